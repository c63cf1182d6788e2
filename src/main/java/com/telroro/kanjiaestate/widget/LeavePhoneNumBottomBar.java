package com.telroro.kanjiaestate.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.manager.LoginManager;

/**
 * Bottom bar of the estate pages: phone consult (a dial intent) and leave-phone (the discount flow).
 */
public class LeavePhoneNumBottomBar extends LinearLayout implements View.OnClickListener {

    // the estate pages' leave-phone entries: one op type, one lead per user and estate
    public static final String OP_TYPE_ESTATE = "900100";
    public static final String PAGE_NAME = "p_project_details_project";

    private final TextView mTvPhone;
    private String mProjectId;
    private String mPhone;

    public LeavePhoneNumBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTvPhone = addButton(R.string.estate_tel_consult, R.color.colorWhite, R.color.estate_text);
        addButton(R.string.estate_get_discount, R.color.colorKanJia, R.color.colorWhite);
    }

    private TextView addButton(int text, int bg, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundResource(bg);
        tv.setTextColor(ContextCompat.getColor(getContext(), color));
        tv.setOnClickListener(this);
        addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return tv;
    }

    /**
     * The estate the bar leaves the phone for, and the number it dials (none: the phone button hides).
     */
    public void setHouse(String projectId, String phone) {
        mProjectId = projectId;
        mPhone = phone;
        mTvPhone.setVisibility(TextUtils.isEmpty(phone) ? GONE : VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v == mTvPhone) {
            getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhone)));
        } else if (getContext() instanceof FragmentActivity) {
            leavePhone((FragmentActivity) getContext(), mProjectId);
        }
    }

    /**
     * The discount flow of an estate: the login check, then the leave-phone dialog.
     */
    public static void leavePhone(final FragmentActivity activity, final String projectId) {
        LoginManager.checkLogin(activity, result -> DiscountUtils.setDiscount(activity, activity.getSupportFragmentManager(),
                DiscountDialogFactory.makeDiscountDialogForSub(0, "", "", 0, 0, ""),
                DiscountFactory.makeDiscountForLogin(OP_TYPE_ESTATE, 1, projectId, null, PAGE_NAME, null)));
    }
}
