package com.telroro.kanjiaestate.activity;

import com.telroro.kanjiaestate.TestSupport;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.telroro.kanjiaestate.utils.PageSkipUtils;

import org.junit.Test;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWebView;
import java.util.*;

public class WebActivityTest extends TestSupport {

    /**
     * Routes one address from a bare Activity and returns whatever intent that produced, or null
     * when the address matched nothing.
     */
    private Intent skip(String url, String pageName, String orderId) {
        Activity from = setup(Activity.class);
        PageSkipUtils.onSkipByProtocol(from, url, pageName, orderId);
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void protocolRoutesWebAddressesAndAppPages() {
        // The web address already has a query, so the expected result puts from_page and order_id
        // after it with "&": "?x=1" becomes "?x=1&from_page=p_user_service_details&order_id=88".
        Intent web = skip("https://m.kanjia.test/feedback?x=1", "p_user_service_details", "88");
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://m.kanjia.test/feedback?x=1&from_page=p_user_service_details&order_id=88",
                web.getStringExtra("url"));

        // The service page takes the order id through its own "service_orderid" extra. No page
        // name is needed.
        Intent service = skip("kanjia://service_detail", null, "88");
        assertEquals("com.telroro.kanjiaestate.activity.MyServiceDetailActivity", service.getComponent().getClassName());
        assertEquals("88", service.getStringExtra("service_orderid"));

        // The comment page is identified by an extra whose key and value are the same string.
        Intent comments = skip("kanjia://my_comment", null, null);
        assertEquals("eventbus_select_my_comment", comments.getStringExtra("eventbus_select_my_comment"));

        assertNull(skip("kanjia://unknown", null, null));
    }

    @Test
    public void webPageBackShareCloseAndRetry() {
        WebActivity activity = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("url", "https://m.kanjia.test/a")).setup().get();
        ShadowWebView web = shadowOf(activity.webView);
        assertEquals("https://m.kanjia.test/a", web.getLastLoadedUrl());

        // Back only steps the WebView back when it reports history. Here that is forced on, so one
        // goBack is expected.
        web.setCanGoBack(true);
        activity.ivBackPic.performClick();
        idle();
        assertEquals(1, web.getGoBackInvocations());

        activity.ivBackTitlebarShare.performClick();
        idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://m.kanjia.test/a", share.getStringExtra(Intent.EXTRA_TEXT));

        // Simulates a failed load through the page's own WebViewClient. That client has to show
        // the no-network panel.
        web.getWebViewClient().onReceivedError(activity.webView, -2, "", "");
        assertEquals(View.VISIBLE, activity.llNoNet.getVisibility());
        // Retry hides the panel again and reloads the WebView once.
        activity.btAgainLoad.performClick();
        idle();
        assertEquals(View.GONE, activity.llNoNet.getVisibility());
        assertEquals(1, web.getReloadInvocations());

        activity.ivClose.performClick();
        assertTrue(activity.isFinishing());
    }

    // the photo viewers

    @Test
    public void pagerShowsTheCounterFromOneAndTheCaption() {
        ShowUserCommentPhotoActivity activity = Robolectric.buildActivity(ShowUserCommentPhotoActivity.class, new Intent()
                .putStringArrayListExtra("photoUrls", new ArrayList<>(Arrays.asList("http://h/a.jpg", "http://h/b.jpg", "http://h/c.jpg")))
                .putExtra("currentPhotoIndex", 2)
                .putExtra("photo_introduce", "样板间")).setup().get();
        // currentPhotoIndex is zero-based: index 2 of three photos shows "3/3" and selects pager
        // item 2.
        assertEquals("3/3", activity.tv_index.getText().toString());
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertEquals("样板间", activity.tvPicIntroduce.getText().toString());
        assertEquals(View.GONE, activity.tvAllPhoto.getVisibility());
        activity.ivBack.performClick();
        assertTrue(activity.isFinishing());

        ShowUserCommentPhotoActivity single = Robolectric.buildActivity(ShowUserCommentPhotoActivity.class, new Intent()
                .putStringArrayListExtra("photoUrls", new ArrayList<>(Arrays.asList("http://h/a.jpg")))).setup().get();
        // With a single photo the counter is hidden rather than showing "1/1".
        assertEquals(View.GONE, single.tv_index.getVisibility());
    }

    @Test
    public void aTapOnThePhotoCloses() {
        ShowPhotoActivity activity = Robolectric.buildActivity(ShowPhotoActivity.class,
                new Intent().putExtra("photoUrl", "http://h/a.jpg")).setup().get();
        // The tap handler is called directly with arbitrary coordinates; any tap closes the
        // viewer.
        activity.onViewTap(activity.photo, 10, 10);
        assertTrue(activity.isFinishing());
        // no address: the error image, no spinner
        activity = Robolectric.buildActivity(ShowPhotoActivity.class).setup().get();
        // With no "photoUrl" extra, loading ends at once: the spinner is gone and the photo still
        // has a drawable set.
        assertEquals(View.GONE, activity.pbLoading.getVisibility());
        assertNotNull(activity.photo.getDrawable());
    }
}
