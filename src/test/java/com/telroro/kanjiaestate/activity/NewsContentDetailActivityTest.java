/*
 * Checks that NewsContentDetailActivity shows the TITLE extra as text and renders the HTML CONTENT
 * extra without its tags, and that back closes it.
 */
package com.telroro.kanjiaestate.activity;

import com.telroro.kanjiaestate.EstateSupport;
import com.telroro.kanjiaestate.R;

import org.junit.Test;

public class NewsContentDetailActivityTest extends EstateSupport {

    @Test
    public void showsTheNewsInRichText() {
        NewsContentDetailActivity activity = setup(NewsContentDetailActivity.class,
                estate(NewsContentDetailActivity.class).putExtra(NewsContentDetailActivity.TITLE, "二期开盘")
                        .putExtra(NewsContentDetailActivity.CONTENT, "<p>本周末<b>加推</b>200套</p>"));
        assertEquals("二期开盘", text(activity.tvNewContentTitle));
        // Trimmed because the rendered paragraph can carry surrounding whitespace.
        assertEquals("本周末加推200套", text(activity.jlTvNewContent).trim());
        click(activity.getWindow().getDecorView(), R.id.iv_back_pic);
        assertTrue(activity.isFinishing());
    }
}
