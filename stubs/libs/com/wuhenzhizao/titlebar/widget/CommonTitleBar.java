// Stand-in for CommonTitleBar: a title bar with a back ImageButton and a centre title, reporting back clicks as ACTION_LEFT_BUTTON.
package com.wuhenzhizao.titlebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CommonTitleBar extends RelativeLayout {

    public static final int ACTION_LEFT_BUTTON = 2;

    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }

    private final ImageButton mLeftImageButton;
    private final TextView mCenterTextView;
    private OnTitleBarListener mListener;

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (48 * dp));

        mLeftImageButton = new ImageButton(context);
        int back = getResources().getIdentifier("abc_ic_ab_back_material", "drawable", context.getPackageName());
        if (back != 0) {
            mLeftImageButton.setImageResource(back);
        }
        mLeftImageButton.setBackgroundColor(Color.TRANSPARENT);
        mLeftImageButton.setPadding((int) (12 * dp), (int) (12 * dp), (int) (12 * dp), (int) (12 * dp));
        LayoutParams left = new LayoutParams((int) (48 * dp), (int) (48 * dp));
        left.addRule(ALIGN_PARENT_LEFT);
        left.addRule(CENTER_VERTICAL);
        addView(mLeftImageButton, left);
        mLeftImageButton.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClicked(v, ACTION_LEFT_BUTTON, null);
            }
        });

        mCenterTextView = new TextView(context);
        mCenterTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mCenterTextView.setTextColor(Color.BLACK);
        mCenterTextView.setSingleLine(true);
        LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        center.addRule(CENTER_IN_PARENT);
        addView(mCenterTextView, center);

        // Only android:text is read here, into the title; the library's own title bar attributes
        // are ignored and the back button is always shown.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        mCenterTextView.setText(a.getText(0));
        a.recycle();
    }

    public void setListener(OnTitleBarListener listener) {
        mListener = listener;
    }

    public ImageButton getLeftImageButton() {
        return mLeftImageButton;
    }

    public TextView getCenterTextView() {
        return mCenterTextView;
    }
}
