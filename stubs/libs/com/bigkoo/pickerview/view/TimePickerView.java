// Stand-in for Android-PickerView's TimePickerView: a framework DatePickerDialog within the given range that reports the chosen date.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private final int mSubmitColor;
    private final int mCancelColor;
    private final Calendar mStart;
    private final Calendar mEnd;
    private Calendar mDate;

    public TimePickerView(Context context, OnTimeSelectListener listener, int submitColor, int cancelColor,
                          Calendar start, Calendar end) {
        mContext = context;
        mListener = listener;
        mSubmitColor = submitColor;
        mCancelColor = cancelColor;
        mStart = start;
        mEnd = end;
    }

    public void show() {
        Calendar shown = (Calendar) (mDate != null ? mDate : Calendar.getInstance()).clone();
        if (mStart != null && shown.before(mStart)) {
            shown = (Calendar) mStart.clone();
        }
        if (mEnd != null && shown.after(mEnd)) {
            shown = (Calendar) mEnd.clone();
        }
        final Calendar base = shown;
        // The View passed to onTimeSelect is the dialog's DatePicker in this stub;
        // Android-PickerView passes the view given to show(View), which is null after a plain
        // show().
        DatePickerDialog dialog = new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
            Calendar chosen = (Calendar) base.clone();
            chosen.set(year, month, dayOfMonth);
            mDate = chosen;
            if (mListener != null) {
                mListener.onTimeSelect(chosen.getTime(), view);
            }
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        if (mStart != null) {
            dialog.getDatePicker().setMinDate(startOfDay(mStart));
        }
        if (mEnd != null) {
            dialog.getDatePicker().setMaxDate(startOfDay(mEnd) + 24L * 3600 * 1000 - 1);
        }
        dialog.show();
        if (mSubmitColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(mSubmitColor);
        }
        if (mCancelColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(mCancelColor);
        }
    }

    private static long startOfDay(Calendar c) {
        Calendar day = (Calendar) c.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }
}
