package com.telroro.kanjiaestate.connoisseur.view.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.*;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.connoisseur.view.activity.ConnoisseurActivity;

import org.junit.Test;
import android.view.View;
import org.robolectric.shadows.*;
import java.util.Map;

public class ConnoisseurContentDetailFragmentTest extends ConnoisseurTestSupport {

    private void openContent(String contentId) {
        // Waits for the title to have text, so assertions run only after the content reply has
        // been shown.
        launch(ConnoisseurActivity.ENTRANCE_CONTENT_DETAIL, contentId);
        page(ConnoisseurContentDetailFragment.class, R.id.tv_title);
    }

    private DialogFragment tip() {
        // The tip dialog appears after an order check completes, so its tag is polled until the
        // fragment exists.
        waitUntil(() -> tagged(mActivity, "connoisseur_list_a") != null);
        return tagged(mActivity, "connoisseur_list_a");
    }

    @Test
    public void showsContentAndOpensMoreExperts() {
        openContent("c1");
        assertEquals("首套房怎么选：总价、地段与户型", text(R.id.tv_title));
        assertEquals("作者      王思远", text(R.id.tv_author));
        assertTrue(text(R.id.tv_content).startsWith("买首套房，先定总价"));
        // With no open order the button shows the price followed by "立即咨询".
        assertEquals("¥199 立即咨询", text(R.id.bt_consult_connoisseur));
        RecyclerView list = (RecyclerView) view(R.id.rv_more_connoisseur);
        assertEquals(2, list.getAdapter().getItemCount());

        // Tapping the first expert opens that expert's page. Back returns to the content page, and
        // back from there closes the activity.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        page(ConnoisseurDetailFragment.class, R.id.tv_intro);
        assertEquals("李安然", text(R.id.tv_name));
        clickBack(R.id.title_bar);
        waitUntil(() -> mActivity.getTopFragment() instanceof ConnoisseurContentDetailFragment);
        clickBack(R.id.title_bar);
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void consultButtonFollowsLoginAndPayType() {
        // e2 is fully booked: type 2
        openContent("c2");
        // Logged out, the booked-up expert's button reads "已约满" and only leads to login.
        Button button = (Button) view(R.id.bt_consult_connoisseur);
        assertEquals("已约满", text(button));
        assertEquals(0xFFFFFFFF, button.getCurrentTextColor());
        assertEquals(0xFFFA5F35, ((GradientDrawable) button.getBackground()).getColor().getDefaultColor());
        click(R.id.bt_consult_connoisseur);
        assertEquals("com.telroro.kanjiaestate.activity.LoginJingDongActivity",
                started(mActivity));

        // Logged in, the same button gets different text and background colours. Clicking it only
        // shows a toast and skips the open-order check.
        login("13900000001");
        openContent("c2");
        button = (Button) view(R.id.bt_consult_connoisseur);
        assertEquals(0xFFA9BACF, button.getCurrentTextColor());
        assertEquals(0xFFF3F6F9, ((GradientDrawable) button.getBackground()).getColor().getDefaultColor());
        click(R.id.bt_consult_connoisseur);
        assertEquals("该行家本期预约已满，请选择其他行家", ShadowToast.getTextOfLatestToast());
        assertFalse(mBackend.calls().contains("v2/expert-order/is-finish-order"));
    }

    @Test
    public void noOpenOrderOpensTheOrderForm() {
        login("13900000001");
        openContent("c1");
        click(R.id.bt_consult_connoisseur);
        page(ConnoisseurOrderFragment.class, R.id.tv_name);
        assertEquals("王思远", text(R.id.tv_name));
    }

    @Test
    public void orderInServiceAsksBeforeOrderingAgain() {
        login("13900000002");
        openContent("c1");
        click(R.id.bt_consult_connoisseur);
        DialogFragment tip = tip();
        assertEquals("您有一个进行中的咨询，确定再预约一位行家吗？",
                ((TextView) tip.getView().findViewById(R.id.tv_content)).getText().toString());
        tip.getView().findViewById(R.id.btn_go).performClick();
        page(ConnoisseurOrderFragment.class, R.id.tv_name);
        // Accepts any of the states a dismissed DialogFragment can be in at this point.
        assertTrue(tip.isRemoving() || tip.getDialog() == null || !tip.getDialog().isShowing());
    }

    @Test
    public void tooManyOrdersOnlyTellsAndCloses() {
        login("13900000003");
        openContent("c1");
        click(R.id.bt_consult_connoisseur);
        DialogFragment tip = tip();
        assertNull(tip.getView().findViewById(R.id.btn_go));
        tip.getView().findViewById(R.id.btn_close).performClick();
        // Runs the dismissal on the main looper so the tagged dialog is gone before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(tagged(mActivity, "connoisseur_list_a"));
        assertTrue(mActivity.getTopFragment() instanceof ConnoisseurContentDetailFragment);
    }

    @Test
    public void unpaidOrderOfAnotherExpertGoesToItsPayment() {
        // another expert's (the same expert's: ConnoisseurPayOrderFragmentTest)
        login("13900000004");
        addUnpaidOrder("13900000004", "e3", "周日 16:00-18:00");
        openContent("c1");
        click(R.id.bt_consult_connoisseur);
        DialogFragment tip = tip();
        assertEquals("去支付", ((Button) tip.getView().findViewById(R.id.btn_close)).getText().toString());
        tip.getView().findViewById(R.id.btn_close).performClick();
        page(ConnoisseurPayOrderFragment.class, R.id.tv_price);
        assertEquals("赵一鸣", text(R.id.tv_name));
    }

    // the order form, the payment and its success

    /** Through the expert's page, whose texts it returns. */
    private String openForm(String employeeId) {
        login("13900000001");
        launch(ConnoisseurActivity.ENTRANCE_CONNOISSEUR_DETAIL, employeeId);
        page(ConnoisseurDetailFragment.class, R.id.tv_intro);
        String expert = text(R.id.tv_name) + " " + text(R.id.tv_label) + " " + text(R.id.tv_satisfaction)
                + " " + text(R.id.bt_consult_connoisseur);
        click(R.id.bt_consult_connoisseur);
        page(ConnoisseurOrderFragment.class, R.id.tv_name);
        // The form asks for the expert's schedule on opening; waiting for that call lets the
        // district and time choices load.
        waitUntil(() -> mBackend.calls().contains("v2/expert-order/check-schedule"));
        return expert;
    }

    // the choices come with the schedule reply, which may still be on its way
    private void choose(int viewId, int item) {
        // Delegates to the inherited overload that takes the view itself.
        choose(view(viewId), item);
    }

    @Test
    public void nextCreatesTheOrderAndOpensItsPayment() {
        // Empty fields show all three error labels and no order is created.
        openForm("e1");
        click(R.id.btn_next);
        assertEquals(View.VISIBLE, view(R.id.tv_down_payment_error).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.tv_time_error).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.tv_question_error).getVisibility());
        assertFalse(mBackend.calls().contains("v2/expert-order/create-order"));

        ((EditText) view(R.id.et_down_payment_detail)).setText("300");
        ((EditText) view(R.id.et_question_detail)).setText("朝阳哪个盘适合首套？");
        // The question has 10 characters, so the counter reads "10/200".
        assertEquals("10/200", text(R.id.tv_question_num));
        // District choice 1 is shown on the payment page as "海淀".
        choose(R.id.tv_district_detail, 1);
        // 周日 10:00-12:00 is taken by a seed order, so the first free slot is 周六 10:00-12:00
        choose(R.id.tv_time_detail, 0);
        assertEquals("周六 10:00-12:00", text(R.id.tv_time_detail));
        click(R.id.btn_next);

        page(ConnoisseurPayOrderFragment.class, R.id.tv_price);
        assertEquals("¥ 199", text(R.id.tv_price));
        assertEquals("海淀", text(R.id.tv_district));
        assertEquals("300", text(R.id.tv_down_payment));
        // The mobile number is shown with its middle four digits masked.
        assertEquals("139****0001", text(R.id.tv_mobile));
        // The new order is expected at index 3, after the rows already in the table, and is unpaid
        // until payment.
        Map<String, Object> order = mBackend.table("expert_orders").get(3);
        assertEquals("13900000001", order.get("phone"));
        assertEquals("unpaid", order.get("status"));
        assertEquals("周六 10:00-12:00", order.get("time"));
        // the form was replaced: back returns to the expert
        clickBack(R.id.title_bar);
        waitUntil(() -> mActivity.getTopFragment() instanceof ConnoisseurDetailFragment);
    }

    @Test
    public void expertBookedUpMeanwhileRefusesTheOrder() {
        assertEquals("赵一鸣 投资分析师 满意度96% ¥159 立即咨询", openForm("e3"));
        assertEquals("赵一鸣", text(R.id.tv_name));
        // Another user's unpaid order added after the form opened books e3 up. Next then refuses
        // with a toast, stays on the form and creates nothing.
        addUnpaidOrder("13900000009", "e3", "周日 16:00-18:00");
        ((EditText) view(R.id.et_down_payment_detail)).setText("150");
        ((EditText) view(R.id.et_question_detail)).setText("通州值得买吗？");
        choose(R.id.tv_time_detail, 0);
        click(R.id.btn_next);
        waitUntil(() -> "该行家本期预约已满，请选择其他行家".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(mActivity.getTopFragment() instanceof ConnoisseurOrderFragment);
        assertFalse(mBackend.calls().contains("v2/expert-order/create-order"));
    }

    // the payment and its success

    @Test
    public void showsTheOrderAndCancelsIt() {
        // An unpaid order with e1 turns the content button into "去支付", which opens that order's
        // payment page.
        login("13900000001");
        addUnpaidOrder("13900000001", "e1", "周六 14:00-16:00");
        launch(ConnoisseurActivity.ENTRANCE_CONTENT_DETAIL, "c1");
        page(ConnoisseurContentDetailFragment.class, R.id.tv_title);
        assertEquals("去支付", text(R.id.bt_consult_connoisseur));
        click(R.id.bt_consult_connoisseur);
        page(ConnoisseurPayOrderFragment.class, R.id.tv_price);
        assertEquals("王思远", text(R.id.tv_name));
        assertEquals("周六 14:00-16:00", text(R.id.tv_time));
        // no district: neither it nor its label shows
        assertEquals(View.GONE, view(R.id.tv_district_tips).getVisibility());

        // Confirming payment only shows a notice.
        click(R.id.btn_confirm);
        assertEquals("暂未开通支付功能，请电话咨询", ShadowToast.getTextOfLatestToast());

        click(R.id.btn_cancel);
        RadioGroup reasons = (RadioGroup) page(ConnoisseurCancelOrderFragment.class, R.id.btn_submit).getView()
                .findViewById(R.id.rg_reason);
        // The cancel reasons arrive from the backend, so the test waits for all four before
        // submitting.
        waitUntil(() -> reasons.getChildCount() == 4);
        click(R.id.btn_submit);
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        // Reason child 1 is stored as the order's "cancel_reason".
        reasons.getChildAt(1).performClick();
        click(R.id.btn_submit);

        // back past the payment to the content, whose button no longer offers to pay
        waitUntil(() -> mActivity.getTopFragment() instanceof ConnoisseurContentDetailFragment
                && "¥199 立即咨询".equals(text(R.id.bt_consult_connoisseur)));
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("cancelled", mBackend.table("expert_orders").get(3).get("status"));
        assertEquals("时间不合适", mBackend.table("expert_orders").get(3).get("cancel_reason"));
    }

    @Test
    public void paySuccessShowsTheTipAndCloses() {
        launch(ConnoisseurActivity.ENTRANCE_PAY_SUCCESS, "行家将在24小时内与您联系");
        page(ConnoisseurPaySuccessFragment.class, R.id.tv_tips);
        assertEquals("行家将在24小时内与您联系", text(R.id.tv_tips));
        click(R.id.btn_close);
        assertTrue(mActivity.isFinishing());
    }
}
