package com.telroro.kanjiaestate.connoisseur.view.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.connoisseur.view.activity.ConnoisseurActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ConnoisseurOrderFragmentTest extends ConnoisseurTestSupport {

    private void openForm(String employeeId) {
        login("13900000001");
        launch(ConnoisseurActivity.ENTRANCE_CONNOISSEUR_DETAIL, employeeId);
        page(ConnoisseurDetailFragment.class, R.id.tv_intro);
        click(R.id.bt_consult_connoisseur);
        page(ConnoisseurOrderFragment.class, R.id.tv_name);
        waitUntil(() -> mBackend.calls().contains("v2/expert-order/check-schedule"));
    }

    private void choose(int viewId, int item) {
        // the choices come with the schedule reply, which may still be on its way
        waitUntil(() -> {
            view(viewId).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing();
        });
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    @Test
    public void nextCreatesTheOrderAndOpensItsPayment() throws Exception {
        openForm("e1");
        click(R.id.btn_next);
        assertEquals(View.VISIBLE, view(R.id.tv_down_payment_error).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.tv_time_error).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.tv_question_error).getVisibility());
        assertFalse(mBackend.calls().contains("v2/expert-order/create-order"));

        ((EditText) view(R.id.et_down_payment_detail)).setText("300");
        ((EditText) view(R.id.et_question_detail)).setText("朝阳哪个盘适合首套？");
        assertEquals("10/200", text(R.id.tv_question_num));
        choose(R.id.tv_district_detail, 1);
        // 周日 10:00-12:00 is taken by a seed order, so the first free slot is 周六 10:00-12:00
        choose(R.id.tv_time_detail, 0);
        assertEquals("周六 10:00-12:00", text(R.id.tv_time_detail));
        click(R.id.btn_next);

        page(ConnoisseurPayOrderFragment.class, R.id.tv_price);
        assertEquals("¥ 199", text(R.id.tv_price));
        assertEquals("海淀", text(R.id.tv_district));
        assertEquals("300", text(R.id.tv_down_payment));
        assertEquals("139****0001", text(R.id.tv_mobile));
        Map<String, Object> order = mBackend.table("expert_orders").get(3);
        assertEquals("13900000001", order.get("phone"));
        assertEquals("unpaid", order.get("status"));
        assertEquals("周六 10:00-12:00", order.get("time"));
        // the form was replaced: back returns to the expert
        clickBack(R.id.title_bar);
        waitUntil(() -> mActivity.getTopFragment() instanceof ConnoisseurDetailFragment);
    }

    @Test
    public void expertBookedUpMeanwhileRefusesTheOrder() throws Exception {
        openForm("e3");
        addUnpaidOrder("13900000009", "e3", "周日 16:00-18:00");
        ((EditText) view(R.id.et_down_payment_detail)).setText("150");
        ((EditText) view(R.id.et_question_detail)).setText("通州值得买吗？");
        choose(R.id.tv_time_detail, 0);
        click(R.id.btn_next);
        waitUntil(() -> "该行家本期预约已满，请选择其他行家".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(mActivity.getTopFragment() instanceof ConnoisseurOrderFragment);
        assertFalse(mBackend.calls().contains("v2/expert-order/create-order"));
    }
}
