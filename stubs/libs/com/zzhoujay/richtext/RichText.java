// Stand-in for zzhoujay's RichText: renders an HTML string into a TextView with Html.fromHtml, images shown as the placeholder.
package com.zzhoujay.richtext;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

public class RichText {

    private final String mHtml;
    private Drawable mPlaceHolder;
    private Drawable mError;

    private RichText(String html) {
        mHtml = html;
    }

    public static RichText from(String html) {
        return new RichText(html);
    }

    /**
     * The scale type is ignored in this stub, while RichText applies it to the images it loads.
     */
    public RichText scaleType(int scaleType) {
        return this;
    }

    public RichText placeHolder(Drawable placeHolder) {
        mPlaceHolder = placeHolder;
        return this;
    }

    public RichText error(Drawable error) {
        mError = error;
        return this;
    }

    public void into(TextView textView) {
        Drawable image = mPlaceHolder != null ? mPlaceHolder : mError;
        Html.ImageGetter getter = image == null ? null : source -> {
            Drawable d = image.getConstantState() != null ? image.getConstantState().newDrawable().mutate() : image;
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            return d;
        };
        textView.setText(Html.fromHtml(mHtml == null ? "" : mHtml, getter, null));
    }
}
