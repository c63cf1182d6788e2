package com.telroro.kanjiaestate.activity;

import com.telroro.kanjiaestate.*;
import static com.telroro.kanjiaestate.MyCommentSupport.write;
import static org.junit.Assert.*;

import android.support.v4.app.Fragment;
import android.view.*;
import android.widget.TextView;

import com.telroro.kanjiaestate.adapter.housedetail.EstateDetailAdapter;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MyPraiseActivityTest extends TestSupport {

    private static View page(MyPraiseActivity activity, int index) {
        Fragment fragment = ((EstateDetailAdapter) activity.vpMyPraise.getAdapter()).getItem(index);
        return fragment.getView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void opensOnPraiseGotWhenNoneGiven() throws Exception {
        mBackend.currentUser = "13700000001";
        write(mBackend, "house", 1);
        Map<String, Object> praise = new LinkedHashMap<>();
        praise.put("phone", "13900139000");
        praise.put("comment_id", mBackend.table("comments").get(mBackend.table("comments").size() - 1).get("id"));
        praise.put("create_time", "2019-07-02");
        mBackend.insert("praise", praise);

        MyPraiseActivity activity = Robolectric.buildActivity(MyPraiseActivity.class).setup().get();
        waitUntil(() -> activity.ckLiked.getText().toString().equals("获得的赞(1)"));
        assertEquals("赞过的内容(0)", activity.ckLikedContent.getText().toString());
        assertEquals(1, activity.vpMyPraise.getCurrentItem());
        assertTrue(activity.ckLiked.isChecked());

        View got = page(activity, 1);
        waitUntil(() -> ((ViewGroup) got.findViewById(R.id.rv_my_comment)).getChildCount() > 0);
        assertEquals("139****9000", text(got, R.id.tv_user_name));
        assertEquals("house 点评 0", text(got, R.id.tv_content));
        View given = page(activity, 0);
        waitUntil(() -> given.findViewById(R.id.ll_no_result).getVisibility() == View.VISIBLE);
        assertEquals("还没有赞过的内容", text(given, R.id.tv_title));
    }

    @Test
    public void staysOnPraiseGivenWhenThereIsSome() throws Exception {
        // the seeded user gave one praise and got two
        mBackend.currentUser = "13800138000";
        MyPraiseActivity activity = Robolectric.buildActivity(MyPraiseActivity.class).setup().get();
        waitUntil(() -> activity.ckLiked.getText().toString().equals("获得的赞(2)"));
        assertEquals("赞过的内容(1)", activity.ckLikedContent.getText().toString());
        assertEquals(0, activity.vpMyPraise.getCurrentItem());
        assertTrue(activity.ckLikedContent.isChecked());

        View given = page(activity, 0);
        waitUntil(() -> ((ViewGroup) given.findViewById(R.id.rv_my_comment)).getChildCount() > 0);
        assertEquals("139****9000", text(given, R.id.tv_user_name));
        assertEquals("翠湖名苑", text(given, R.id.tv_project_name));
    }
}
