package com.telroro.kanjiaestate.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

/** The bottom bar of the house pages. */
public class LeavePhoneNumBottomBar extends LinearLayout {

    private final TextView mFavoriteText;
    private final TextView mLeavePhoneText;

    public LeavePhoneNumBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = getResources().getDimensionPixelSize(R.dimen.house_padding);
        mFavoriteText = new TextView(context);
        mFavoriteText.setId(R.id.tv_bar_favorite);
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
        addView(mLeavePhoneText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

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
}
