package com.telroro.kanjiaestate.connoisseur.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.TestSupport;
import com.telroro.kanjiaestate.connoisseur.view.activity.ConnoisseurActivity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.robolectric.*;

import java.util.*;

import me.yokeyword.fragmentation.SupportFragment;

/** The expert pages in ConnoisseurActivity, on the backend stand-in. */
public abstract class ConnoisseurTestSupport extends TestSupport {
    /**
     * Replaced by every launch, so it always refers to the most recent activity.
     */
    protected ConnoisseurActivity mActivity;

    protected void login(String phone) {
        // Both are needed: the stored flag makes the app treat the user as logged in, and
        // currentUser makes the backend answer for that phone.
        SPUtils.put(RuntimeEnvironment.getApplication(), LoginManager.KEY_IS_LOGIN, true);
        mBackend.currentUser = phone;
    }

    protected void addUnpaidOrder(String phone, String employeeId, String time) {
        Map<String, Object> order = new LinkedHashMap<>();
        // The order number is derived from the expert id, so "e3" gives "T" + "e3" = "Te3".
        order.put("order_num", "T" + employeeId);
        order.put("phone", phone);
        order.put("employee_id", employeeId);
        order.put("down_payment", "100");
        // An empty district leaves the payment page's district row hidden.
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
        mActivity = setup(ConnoisseurActivity.class, intent);
    }

    /** The top page once it is of the given class and its view viewId has text. */
    protected <T extends SupportFragment> T page(Class<T> type, int viewId) {
        // Requiring text in viewId as well keeps callers from reading a page that is on top but
        // still waiting for its reply.
        waitUntil(() -> type.isInstance(mActivity.getTopFragment()) && text(viewId).length() > 0);
        return type.cast(mActivity.getTopFragment());
    }

    protected View view(int id) {
        // Only the top fragment's view is searched, so ids on pages further down the stack are not
        // found.
        return mActivity.getTopFragment().getView().findViewById(id);
    }

    protected String text(int id) {
        return text((TextView) view(id));
    }

    protected void click(int id) {
        click(view(id));
    }

    protected void clickBack(int titleBarId) {
        // Back is the left image button of the given CommonTitleBar.
        click(((CommonTitleBar) view(titleBarId)).getLeftImageButton());
    }
}
