package com.telroro.kanjiaestate.activity;

import com.telroro.kanjiaestate.TestSupport;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.telroro.kanjiaestate.bean.EventBusBean;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import me.picker.PickerActivity;

import org.greenrobot.eventbus.*;
import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

public class WriteCommentActivityTest extends TestSupport {

    private WriteCommentActivity mActivity;

    /**
     * Registered on the default EventBus to collect the key of every EventBusBean posted while a
     * test runs.
     */
    public static class Events {
        final List<String> keys = new ArrayList<>();

        @Subscribe
        public void on(EventBusBean bean) {
            keys.add(bean.getKey());
        }
    }

    @Before
    public void setUp() {
        // The "project" extra picks the estate; the comment row later carries its name.
        mActivity = Robolectric.buildActivity(WriteCommentActivity.class,
                new Intent().putExtra("project", "102")).setup().get();
    }

    private void publish(String text) {
        mActivity.etWriteCommentOutlook.setText(text);
        mActivity.btWriteCommentPublish.performClick();
        // Runs the work that the click queued, so toasts and started requests are visible to the
        // next assertion.
        idle();
    }

    private void pick(String... paths) {
        // Hands back a picker result with the chosen paths under "outputList", using request code
        // 66 and RESULT_OK.
        mActivity.onActivityResult(66, Activity.RESULT_OK,
                new Intent().putExtra("outputList", new ArrayList<>(Arrays.asList(paths))));
    }

    /**
     * Each case fails a different check, in this order. Empty text asks for a review. Three spaces
     * are under 10 characters. 301 copies of one character exceed 300. Valid text with no star
     * rating asks for a star. None of these reach the backend.
     */
    @Test
    public void publishChecksRunInOrder() {
        publish("");
        assertEquals("请输入您对楼盘的评价", ShadowToast.getTextOfLatestToast());
        publish("   ");
        assertEquals("评价内容不能少于10个字", ShadowToast.getTextOfLatestToast());
        // new char[301] holds 301 '\0' characters; replace turns them into 301 copies of one
        // Chinese character.
        publish(new String(new char[301]).replace('\0', '好'));
        assertEquals("评价内容不能超过300个字", ShadowToast.getTextOfLatestToast());
        publish("这个楼盘的位置和配套都很不错");
        assertEquals("请您选择评价星级", ShadowToast.getTextOfLatestToast());
        assertTrue(mBackend.calls().isEmpty());
    }

    @Test
    public void picturesAreCappedAtNine() {
        // Child 0 of the empty grid is the add tile that opens the picker.
        View add = mActivity.rvWirteComment.getChildAt(0);
        add.performClick();
        Intent picker = shadowOf(mActivity).getNextStartedActivityForResult().intent;
        assertEquals(PickerActivity.class.getName(), picker.getComponent().getClassName());

        // The batches show the counts. Six pictures give 7 items, six plus the add tile. Adding
        // four would make ten, so the whole batch is refused with a toast. Adding three reaches
        // nine pictures, and the item count is 9, so the add tile is no longer shown.
        pick("a", "b", "c", "d", "e", "f");
        pick("g", "h", "i", "j");
        assertEquals("超出上传图片数量", ShadowToast.getTextOfLatestToast());
        assertEquals(7, mActivity.rvWirteComment.getAdapter().getItemCount());
        pick("g", "h", "i");
        assertEquals(9, mActivity.rvWirteComment.getAdapter().getItemCount());
    }

    @Test
    public void uploadsThePicturesThenSendsTheComment() throws Exception {
        Events events = new Events();
        EventBus.getDefault().register(events);
        File one = File.createTempFile("one", ".jpg");
        File two = File.createTempFile("two", ".jpg");
        Files.write(one.toPath(), new byte[]{1, 2, 3});
        Files.write(two.toPath(), new byte[]{4, 5});
        mBackend.currentUser = "13700003333";
        // The http address is already remote, so only the two local files are uploaded; that gives
        // two upload calls before the write.
        pick("http://h/0.jpg", one.getPath(), two.getPath());
        // Checking the owner box after the viewing box unchecks the viewing box, so the two are
        // exclusive; "user_status" 1 is the expected result.
        mActivity.cbLookEastate.performClick();
        mActivity.cbIsOwner.performClick();
        assertTrue(!mActivity.cbLookEastate.isChecked());
        // Star child 3 is the fourth star, so "star" is 4 and the label reads "满意".
        mActivity.srv.getChildAt(3).performClick();
        assertEquals("满意", text(mActivity.tvStarCommentText));
        publish("绿化很好，学校就在小区旁边");
        waitUntil(mActivity::isFinishing);
        EventBus.getDefault().unregister(events);

        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("updata_eastate_comment"), events.keys);
        assertEquals(Arrays.asList("v1/comment/upload", "v1/comment/upload", "v1/comment/write"), mBackend.calls());
        Map<String, Object> row = mBackend.table("comments").get(mBackend.table("comments").size() - 1);
        assertEquals("13700003333 保利天悦 4 1", row.get("phone") + " " + row.get("project_name")
                + " " + row.get("star") + " " + row.get("user_status"));
        assertEquals("http://h/0.jpg", ((List<?>) row.get("pics")).get(0));
        assertEquals(3, ((List<?>) row.get("pics")).size());
        // The third picture address points at the uploaded copy of the second file, so fetching it
        // returns that file's bytes {4, 5}. This shows the pictures keep their picked order.
        assertArrayEquals(new byte[]{4, 5}, okio.Okio.buffer(okio.Okio.source(new java.net.URL((String) ((List<?>) row.get("pics")).get(2)).openStream())).readByteArray());
    }

    @Test
    public void failedUploadsAreShown() throws Exception {
        mBackend.currentUser = "13700003333";
        mActivity.srv.getChildAt(4).performClick();
        pick(File.createTempFile("empty", ".jpg").getPath());
        publish("绿化很好，学校就在小区旁边");
        waitUntil(() -> mActivity.llNoNet.getVisibility() == View.VISIBLE);
        assertEquals("文件为空", ShadowToast.getTextOfLatestToast());

        pick("/no/such.jpg");
        mActivity.btAgainLoad.performClick();
        waitUntil(() -> "发布失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(mBackend.calls().contains("v1/comment/write"));
    }

    @Test
    public void failureShowsTheNoNetPanelWhoseRetryPublishesAgain() {
        mActivity.srv.getChildAt(4).performClick();
        publish("绿化很好，学校就在小区旁边");
        waitUntil(() -> mActivity.llNoNet.getVisibility() == View.VISIBLE);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        mBackend.currentUser = "13700003333";
        mActivity.btAgainLoad.performClick();
        waitUntil(mActivity::isFinishing);
        assertEquals(View.GONE, mActivity.llNoNet.getVisibility());
    }
}
