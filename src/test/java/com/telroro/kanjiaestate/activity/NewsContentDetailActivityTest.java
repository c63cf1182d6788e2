package com.telroro.kanjiaestate.activity;

import static org.junit.Assert.*;

import com.telroro.kanjiaestate.EstateSupport;
import com.telroro.kanjiaestate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsContentDetailActivityTest extends EstateSupport {

    @Test
    public void showsTheNewsInRichText() throws Exception {
        NewsContentDetailActivity activity = Robolectric.buildActivity(NewsContentDetailActivity.class,
                estate(NewsContentDetailActivity.class).putExtra(NewsContentDetailActivity.TITLE, "二期开盘")
                        .putExtra(NewsContentDetailActivity.CONTENT, "<p>本周末<b>加推</b>200套</p>")).setup().get();
        assertEquals("阳光花园", activity.tvTitle.getText().toString());
        assertEquals("二期开盘", activity.tvNewContentTitle.getText().toString());
        assertEquals("本周末加推200套", activity.jlTvNewContent.getText().toString().trim());
        click(activity.getWindow().getDecorView(), R.id.iv_back_pic);
        assertTrue(activity.isFinishing());
    }
}
