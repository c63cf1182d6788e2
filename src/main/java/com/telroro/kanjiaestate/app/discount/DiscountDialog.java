/*
 * Shows the leave-phone offer and submits a Discount through DiscountUtils when confirm is tapped.
 * The display texts travel in the fragment arguments, each being a given string, a string resource
 * or a default. The Discount itself is set separately with setDiscount and must be in place before
 * confirm is tapped.
 */
package com.telroro.kanjiaestate.app.discount;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.manager.LoginManager;

/** The leave-phone dialog: the offer, the user's phone, confirm submits the discount, close dismisses. */
public class DiscountDialog extends DialogFragment {

    private Discount mDiscount;

    static DiscountDialog newInstance(int iconRes, String title, String content, int titleRes, int contentRes,
                                      String button) {
        // Arguments are kept by the framework when the dialog is recreated, unlike fields; a 0
        // icon or resource means none was given.
        Bundle args = new Bundle();
        args.putInt("icon", iconRes);
        args.putString("title", title);
        args.putString("content", content);
        args.putInt("title_res", titleRes);
        args.putInt("content_res", contentRes);
        args.putString("button", button);
        DiscountDialog dialog = new DiscountDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setDiscount(Discount discount) {
        mDiscount = discount;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_discount, container, false);
        Bundle args = getArguments();
        ImageView icon = view.findViewById(R.id.iv_discount_icon);
        // Only a nonzero icon is shown; otherwise the icon view keeps the visibility the layout
        // gives it.
        if (args.getInt("icon") != 0) {
            icon.setImageResource(args.getInt("icon"));
            icon.setVisibility(View.VISIBLE);
        }
        ((TextView) view.findViewById(R.id.tv_discount_title)).setText(
                text(args.getString("title"), args.getInt("title_res"), R.string.discount_title));
        ((TextView) view.findViewById(R.id.tv_discount_content)).setText(
                text(args.getString("content"), args.getInt("content_res"), R.string.discount_content));
        ((TextView) view.findViewById(R.id.tv_discount_phone)).setText(
                getString(R.string.discount_phone, LoginManager.getPhone()));
        TextView confirm = view.findViewById(R.id.bt_discount_confirm);
        confirm.setText(text(args.getString("button"), 0, R.string.discount_confirm));
        confirm.setOnClickListener(v -> {
            // Disabled before submitting so further taps cannot send the same discount again;
            // enableConfirm turns it back on.
            v.setEnabled(false);
            DiscountUtils.submit(this, mDiscount);
        });
        // dismissAllowingStateLoss still closes the dialog after its state has been saved, where
        // dismiss would throw.
        view.findViewById(R.id.iv_discount_close).setOnClickListener(v -> dismissAllowingStateLoss());
        return view;
    }

    /**
     * Uses the given string if it is non-empty, else the resource, else the default: a null title
     * with title_res 0 yields R.string.discount_title. The button passes 0, so its text is either
     * the given string or the default.
     */
    private String text(String given, int res, int defRes) {
        if (!TextUtils.isEmpty(given)) {
            return given;
        }
        return getString(res != 0 ? res : defRes);
    }

    public void enableConfirm() {
        // getView is null before the view is created and after it is destroyed, and then there is
        // no button to enable.
        if (getView() != null) {
            getView().findViewById(R.id.bt_discount_confirm).setEnabled(true);
        }
    }
}
