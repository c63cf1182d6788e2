/*
 * Exercises DiscountUtils, which posts a leave-phone request from a discount dialog shown in
 * MainActivity. submit() builds a fresh dialog each time, wires it and a success listener, and
 * clicks confirm. The test then checks three paths through the backend's "leave_phone" table:
 * first submission, repeat submission and no stored phone.
 */
package com.telroro.kanjiaestate.app.discount.utils;

import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.telroro.kanjiaestate.*;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.discount.*;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.SPUtils;

import org.junit.Test;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

public class DiscountUtilsTest extends TestSupport {

    private FragmentActivity mHost;
    /**
     * Counts success callbacks; it should rise only on a submission the backend accepts.
     */
    private int mSuccesses;

    private View submit() {
        // Each call makes a new dialog, so every submission clicks its own confirm button.
        DiscountDialog dialog = DiscountDialogFactory.makeDiscountDialogForSub(0, "专车看房优惠", "", 0, 0, "");
        DiscountUtils.setDiscount(mHost, mHost.getSupportFragmentManager(), dialog, DiscountFactory.makeDiscountForLogin(
                "900088", 2, "p1", Collections.singletonMap("gender", "1"), "p_reservation_car_see_house", null));
        DiscountUtils.setOnDiscountSuccessListener(() -> mSuccesses++);
        // Commits the dialog's fragment transaction now, so getView() is not null when confirm is
        // clicked.
        mHost.getSupportFragmentManager().executePendingTransactions();
        // Clears toasts from earlier submissions so the waits below match only this one's message.
        ShadowToast.reset();
        click(dialog.getView().findViewById(R.id.bt_discount_confirm));
        return dialog.getView();
    }

    @Test
    public void secondSubmissionGets7002AndNoPhoneGets7001() {
        mHost = setup(MainActivity.class);
        SPUtils.put(BaseApplication.getInstance(), LoginManager.KEY_PHONE, "13712345678");
        // The first submission with a stored phone succeeds once and saves the extra params as
        // JSON.
        submit();
        waitUntil(() -> mSuccesses == 1);
        assertEquals("{\"gender\":\"1\"}", mBackend.table("leave_phone").get(0).get("params").toString());

        // The same phone again is refused with the already-left message, and the success count
        // stays at 1.
        submit();
        waitUntil(() -> "您已留过手机号，置业顾问会尽快联系您".equals(getTextOfLatestToast()));
        assertEquals(1, mSuccesses);

        SPUtils.remove(BaseApplication.getInstance(), LoginManager.KEY_PHONE);
        // Without a stored phone the submission fails. The confirm button is enabled again and no
        // second row is added.
        View view = submit();
        waitUntil(() -> "留资失败".equals(getTextOfLatestToast()));
        assertTrue(view.findViewById(R.id.bt_discount_confirm).isEnabled());
        assertEquals(1, mBackend.table("leave_phone").size());
    }
}
