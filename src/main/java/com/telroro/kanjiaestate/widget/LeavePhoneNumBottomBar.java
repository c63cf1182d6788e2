/*
 * The bottom bar of the house pages: a horizontal row with a favorite text on the left and a
 * colored leave-phone text that fills the rest of the width. Callers either attach their own click
 * listeners or call setEstate, which hides the favorite text and points the leave-phone tap at
 * leavePhone. leavePhone first runs the login check and, once its callback arrives, opens the
 * discount dialog through the activity's fragment manager. That dialog opens only if the page is
 * still resumed.
 */
package com.telroro.kanjiaestate.widget;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.manager.LoginManager;

/** The bottom bar of the house pages. */
public class LeavePhoneNumBottomBar extends LinearLayout {

    public static final String OP_TYPE_ESTATE = "900100";
    public static final String PAGE_NAME = "p_project_details_project";

    private final TextView mFavoriteText;
    private final TextView mLeavePhoneText;

    public LeavePhoneNumBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The favorite text gets twice this padding on its sides; the leave-phone text gets it
        // evenly on all four sides.
        int pad = getResources().getDimensionPixelSize(R.dimen.house_padding);
        mFavoriteText = new TextView(context);
        mFavoriteText.setId(R.id.tv_bar_favorite);
        // A color state list lets the favorite text change color with its selected state, which
        // setFavorite toggles.
        mFavoriteText.setTextColor(getResources().getColorStateList(R.color.house_choice_text));
        mFavoriteText.setPadding(pad * 2, pad, pad * 2, pad);
        mFavoriteText.setText(R.string.house_favorite);
        addView(mFavoriteText);
        mLeavePhoneText = new TextView(context);
        mLeavePhoneText.setId(R.id.tv_bar_leave_phone);
        mLeavePhoneText.setGravity(Gravity.CENTER);
        mLeavePhoneText.setPadding(pad, pad, pad, pad);
        mLeavePhoneText.setBackgroundResource(R.color.colorKanJia);
        mLeavePhoneText.setTextColor(getResources().getColor(R.color.colorWhite));
        mLeavePhoneText.setText(R.string.house_leave_phone);
        // Width 0 with weight 1 gives the leave-phone text all the width the favorite text leaves
        // over.
        addView(mLeavePhoneText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * Keeps the selected state and the label in step, so color and wording always agree.
     */
    public void setFavorite(boolean favorite) {
        mFavoriteText.setSelected(favorite);
        mFavoriteText.setText(favorite ? R.string.house_favorite_done : R.string.house_favorite);
    }

    public void setOnFavoriteClickListener(OnClickListener listener) {
        mFavoriteText.setOnClickListener(listener);
    }

    public void setOnLeavePhoneClickListener(OnClickListener listener) {
        mLeavePhoneText.setOnClickListener(listener);
    }

    /**
     * Replaces any leave-phone listener set earlier through setOnLeavePhoneClickListener.
     */
    public void setEstate(FragmentActivity activity, String projectId) {
        mFavoriteText.setVisibility(GONE);
        setOnLeavePhoneClickListener(v -> leavePhone(activity, projectId));
    }

    /**
     * Static, so a page can start the same flow without holding a bar.
     */
    public static void leavePhone(FragmentActivity activity, String projectId) {
        LoginManager.checkLogin(activity, result -> {
            // The login callback can arrive after the user has left the page; below RESUMED the
            // dialog is not shown at all.
            if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                DiscountUtils.setDiscount(activity, activity.getSupportFragmentManager(),
                        DiscountDialogFactory.makeDiscountDialogForSub(0, "", "", 0, 0, ""),
                        DiscountFactory.makeDiscountForLogin(OP_TYPE_ESTATE, 1, projectId, null, PAGE_NAME, null));
            }
        });
    }
}
