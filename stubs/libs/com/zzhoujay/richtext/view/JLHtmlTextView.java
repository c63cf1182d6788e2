// Stand-in for zzhoujay's JLHtmlTextView: a TextView that shows an HTML string.
package com.zzhoujay.richtext.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

public class JLHtmlTextView extends TextView {

    public JLHtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHtmlText(String html) {
        setText(Html.fromHtml(html == null ? "" : html));
    }
}
