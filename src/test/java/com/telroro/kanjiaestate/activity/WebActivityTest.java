package com.telroro.kanjiaestate.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.telroro.kanjiaestate.utils.PageSkipUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private Intent skip(String url, String pageName, String orderId) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PageSkipUtils.onSkipByProtocol(from, url, pageName, orderId);
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void protocolRoutesWebAddressesAndAppPages() {
        Intent web = skip("https://m.kanjia.test/feedback?x=1", "p_user_service_details", "88");
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://m.kanjia.test/feedback?x=1&from_page=p_user_service_details&order_id=88",
                web.getStringExtra("url"));

        Intent service = skip("kanjia://service_detail", null, "88");
        assertEquals("com.telroro.kanjiaestate.activity.MyServiceDetailActivity", service.getComponent().getClassName());
        assertEquals("88", service.getStringExtra("service_orderid"));

        Intent comments = skip("kanjia://my_comment", null, null);
        assertEquals("eventbus_select_my_comment", comments.getStringExtra("eventbus_select_my_comment"));

        assertNull(skip("kanjia://unknown", null, null));
    }

    @Test
    public void webPageBackShareCloseAndRetry() throws Exception {
        com.telroro.kanjiaestate.TestSupport.enableClicks();
        WebActivity activity = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("url", "https://m.kanjia.test/a")).setup().get();
        ShadowWebView web = shadowOf(activity.webView);
        assertEquals("https://m.kanjia.test/a", web.getLastLoadedUrl());

        web.setCanGoBack(true);
        activity.ivBackPic.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, web.getGoBackInvocations());

        activity.ivBackTitlebarShare.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://m.kanjia.test/a", share.getStringExtra(Intent.EXTRA_TEXT));

        web.getWebViewClient().onReceivedError(activity.webView, -2, "", "");
        assertEquals(View.VISIBLE, activity.llNoNet.getVisibility());
        activity.btAgainLoad.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.llNoNet.getVisibility());
        assertEquals(1, web.getReloadInvocations());

        activity.ivClose.performClick();
        assertTrue(activity.isFinishing());
    }
}
