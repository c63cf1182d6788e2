// Stand-in for MPAndroidChart's LineChart: a plain View that draws the given values as a polyline.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends View {

    private final List<Float> mValues = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.rgb(0xF0, 0x5A, 0x28));
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setData(List<? extends Number> values) {
        mValues.clear();
        if (values != null) {
            for (Number value : values) {
                mValues.add(value == null ? 0f : value.floatValue());
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With fewer than two values this stub draws nothing, while MPAndroidChart's LineChart
        // with no data draws its no-data text.
        if (mValues.size() < 2) {
            return;
        }
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (float v : mValues) {
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        float range = max - min == 0 ? 1 : max - min;
        float left = getPaddingLeft(), top = getPaddingTop();
        float w = getWidth() - left - getPaddingRight(), h = getHeight() - top - getPaddingBottom();
        float step = w / (mValues.size() - 1);
        for (int i = 1; i < mValues.size(); i++) {
            canvas.drawLine(left + step * (i - 1), top + h * (max - mValues.get(i - 1)) / range,
                    left + step * i, top + h * (max - mValues.get(i)) / range, mPaint);
        }
    }
}
