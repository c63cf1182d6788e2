// Stand-in for zzhoujay's RichText: renders an HTML string into a TextView with Html.fromHtml, images shown as the placeholder.
package com.zzhoujay.richtext;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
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

    // Kept for the callers; images are not scaled here.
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
        textView.setText(toSpanned(mHtml, mPlaceHolder != null ? mPlaceHolder : mError));
    }

    // Images are not fetched: each <img> shows the given drawable, if any.
    private static Spanned toSpanned(String html, final Drawable image) {
        Html.ImageGetter getter = null;
        if (image != null) {
            getter = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    Drawable d = image.getConstantState() != null
                            ? image.getConstantState().newDrawable().mutate() : image;
                    d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    return d;
                }
            };
        }
        return Html.fromHtml(html == null ? "" : html, getter, null);
    }
}
