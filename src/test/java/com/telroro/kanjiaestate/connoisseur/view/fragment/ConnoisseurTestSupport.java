package com.telroro.kanjiaestate.connoisseur.view.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.backend.Backend;
import com.telroro.kanjiaestate.connoisseur.view.activity.ConnoisseurActivity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * The expert pages as the app shows them: in ConnoisseurActivity, on the backend stand-in.
 */
public abstract class ConnoisseurTestSupport {

    protected Backend mBackend;
    protected ConnoisseurActivity mActivity;

    @Before
    public void startBackend() throws Exception {
        // ButterKnife re-enables clicks by a post that an earlier test may have ended before
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        mBackend = Backend.startForApp();
    }

    @After
    public void stopBackend() {
        mBackend.stop();
    }

    protected void login(String phone) {
        SPUtils.put(RuntimeEnvironment.getApplication(), LoginManager.KEY_IS_LOGIN, true);
        mBackend.currentUser = phone;
    }

    protected void addUnpaidOrder(String phone, String employeeId, String time) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_num", "T" + employeeId);
        order.put("phone", phone);
        order.put("employee_id", employeeId);
        order.put("down_payment", "100");
        order.put("districts", "");
        order.put("time", time);
        order.put("question", "怎么选？");
        order.put("status", "unpaid");
        mBackend.insert("expert_orders", order);
    }

    protected void launch(int entrance, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConnoisseurActivity.class)
                .putExtra(ConnoisseurActivity.BUNDLE_CONNOISSEUR_ENTRANCE, entrance)
                .putExtra(ConnoisseurActivity.BUNDLE_CONNOISSEUR_ID, id);
        mActivity = Robolectric.buildActivity(ConnoisseurActivity.class, intent).setup().get();
    }

    protected void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /**
     * The top page once it is of the given class and has loaded (its view with text viewId set).
     */
    protected <T extends SupportFragment> T page(Class<T> type, int viewId) throws InterruptedException {
        waitUntil(() -> type.isInstance(mActivity.getTopFragment()) && text(viewId).length() > 0);
        return type.cast(mActivity.getTopFragment());
    }

    protected View view(int id) {
        return mActivity.getTopFragment().getView().findViewById(id);
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    protected void click(int id) throws InterruptedException {
        view(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void clickBack(int titleBarId) {
        ((CommonTitleBar) view(titleBarId)).getLeftImageButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
