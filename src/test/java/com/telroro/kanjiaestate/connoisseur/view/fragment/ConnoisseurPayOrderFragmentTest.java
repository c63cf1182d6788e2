package com.telroro.kanjiaestate.connoisseur.view.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.RadioGroup;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.connoisseur.view.activity.ConnoisseurActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConnoisseurPayOrderFragmentTest extends ConnoisseurTestSupport {

    @Test
    public void showsTheOrderAndCancelsIt() throws Exception {
        login("13900000001");
        addUnpaidOrder("13900000001", "e1", "周六 14:00-16:00");
        launch(ConnoisseurActivity.ENTRANCE_CONTENT_DETAIL, "c1");
        page(ConnoisseurContentDetailFragment.class, R.id.tv_title);
        click(R.id.bt_consult_connoisseur);
        page(ConnoisseurPayOrderFragment.class, R.id.tv_price);
        assertEquals("王思远", text(R.id.tv_name));
        assertEquals("周六 14:00-16:00", text(R.id.tv_time));
        // no district: neither it nor its label shows
        assertEquals(View.GONE, view(R.id.tv_district_tips).getVisibility());

        click(R.id.btn_confirm);
        assertEquals("暂未开通支付功能，请电话咨询", ShadowToast.getTextOfLatestToast());

        click(R.id.btn_cancel);
        RadioGroup reasons = (RadioGroup) page(ConnoisseurCancelOrderFragment.class, R.id.btn_submit).getView()
                .findViewById(R.id.rg_reason);
        waitUntil(() -> reasons.getChildCount() == 4);
        click(R.id.btn_submit);
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        reasons.getChildAt(1).performClick();
        click(R.id.btn_submit);

        // back past the payment to the content, whose button no longer offers to pay
        waitUntil(() -> mActivity.getTopFragment() instanceof ConnoisseurContentDetailFragment
                && "¥199 立即咨询".equals(text(R.id.bt_consult_connoisseur)));
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("cancelled", mBackend.table("expert_orders").get(3).get("status"));
        assertEquals("时间不合适", mBackend.table("expert_orders").get(3).get("cancel_reason"));
    }
}
