package com.telroro.kanjiaestate.connoisseur.view.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.*;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.connoisseur.view.activity.ConnoisseurActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConnoisseurContentDetailFragmentTest extends ConnoisseurTestSupport {

    private void openContent(String contentId) {
        launch(ConnoisseurActivity.ENTRANCE_CONTENT_DETAIL, contentId);
        page(ConnoisseurContentDetailFragment.class, R.id.tv_title);
    }

    private DialogFragment tip() {
        waitUntil(() -> mActivity.getSupportFragmentManager().findFragmentByTag("connoisseur_list_a") != null);
        return (DialogFragment) mActivity.getSupportFragmentManager().findFragmentByTag("connoisseur_list_a");
    }

    @Test
    public void showsContentAndOpensMoreExperts() throws Exception {
        openContent("c1");
        assertEquals("首套房怎么选：总价、地段与户型", text(R.id.tv_title));
        assertEquals("作者      王思远", text(R.id.tv_author));
        assertTrue(text(R.id.tv_content).startsWith("买首套房，先定总价"));
        assertEquals("¥199 立即咨询", text(R.id.bt_consult_connoisseur));
        RecyclerView list = (RecyclerView) view(R.id.rv_more_connoisseur);
        assertEquals(2, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        page(ConnoisseurDetailFragment.class, R.id.tv_intro);
        assertEquals("李安然", text(R.id.tv_name));
        clickBack(R.id.title_bar);
        waitUntil(() -> mActivity.getTopFragment() instanceof ConnoisseurContentDetailFragment);
        clickBack(R.id.title_bar);
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void consultButtonFollowsLoginAndPayType() throws Exception {
        // e2 is fully booked: type 2
        openContent("c2");
        Button button = (Button) view(R.id.bt_consult_connoisseur);
        assertEquals("已约满", button.getText().toString());
        assertEquals(0xFFFFFFFF, button.getCurrentTextColor());
        assertEquals(0xFFFA5F35, ((GradientDrawable) button.getBackground()).getColor().getDefaultColor());
        click(R.id.bt_consult_connoisseur);
        assertEquals("com.telroro.kanjiaestate.activity.LoginJingDongActivity",
                shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());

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
    public void noOpenOrderOpensTheOrderForm() throws Exception {
        login("13900000001");
        openContent("c1");
        click(R.id.bt_consult_connoisseur);
        page(ConnoisseurOrderFragment.class, R.id.tv_name);
        assertEquals("王思远", text(R.id.tv_name));
    }

    @Test
    public void orderInServiceAsksBeforeOrderingAgain() throws Exception {
        login("13900000002");
        openContent("c1");
        click(R.id.bt_consult_connoisseur);
        DialogFragment tip = tip();
        assertEquals("您有一个进行中的咨询，确定再预约一位行家吗？",
                ((TextView) tip.getView().findViewById(R.id.tv_content)).getText().toString());
        tip.getView().findViewById(R.id.btn_go).performClick();
        page(ConnoisseurOrderFragment.class, R.id.tv_name);
        assertTrue(tip.isRemoving() || tip.getDialog() == null || !tip.getDialog().isShowing());
    }

    @Test
    public void tooManyOrdersOnlyTellsAndCloses() throws Exception {
        login("13900000003");
        openContent("c1");
        click(R.id.bt_consult_connoisseur);
        DialogFragment tip = tip();
        assertEquals(null, tip.getView().findViewById(R.id.btn_go));
        tip.getView().findViewById(R.id.btn_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, mActivity.getSupportFragmentManager().findFragmentByTag("connoisseur_list_a"));
        assertTrue(mActivity.getTopFragment() instanceof ConnoisseurContentDetailFragment);
    }

    @Test
    public void unpaidOrderGoesToItsPayment() throws Exception {
        // same expert: straight to the payment
        login("13900000001");
        addUnpaidOrder("13900000001", "e1", "周六 10:00-12:00");
        openContent("c1");
        assertEquals("去支付", text(R.id.bt_consult_connoisseur));
        click(R.id.bt_consult_connoisseur);
        page(ConnoisseurPayOrderFragment.class, R.id.tv_price);

        // another expert: the tip's button goes to that order's payment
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
}
