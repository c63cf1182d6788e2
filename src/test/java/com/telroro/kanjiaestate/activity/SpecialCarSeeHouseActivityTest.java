package com.telroro.kanjiaestate.activity;

import com.telroro.kanjiaestate.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.*;

import com.telroro.kanjiaestate.backend.Backend;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.manager.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class SpecialCarSeeHouseActivityTest extends TestSupport {

    private SpecialCarSeeHouseActivity mActivity;

    private void start() throws Exception {
        mActivity = Robolectric.buildActivity(SpecialCarSeeHouseActivity.class).setup().get();
        waitUntil(() -> mActivity.tvOrderNum.getText().toString().contains("1268"));
    }

    private void login(String phone, int noDisturb) {
        LoginRes user = new LoginRes();
        user.phone = phone;
        user.no_disturb = noDisturb;
        LoginManager.onLoginSuccess(BaseApplication.getInstance(), user);
        mBackend.currentUser = phone;
    }

    /** Opens the picker and takes the day so many days from today; returns the date shown. */
    private String pickDate(int days) throws Exception {
        click(mActivity.tvData);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, days);
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
    }

    private View dialog(String tag) throws Exception {
        waitUntil(() -> mActivity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && ((DialogFragment) mActivity.getSupportFragmentManager().findFragmentByTag(tag)).getView() != null);
        return ((DialogFragment) mActivity.getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }

    @Test
    public void bookingInTheRangeReachesTheBackendAndTheCountGrows() throws Exception {
        login("13800000000", 0);
        start();
        assertEquals("已有 1268 人成功预约免费专车", mActivity.tvOrderNum.getText().toString());
        click(mActivity.ckWoman);
        assertTrue(mActivity.ckWoman.isChecked());
        assertFalse(mActivity.ckMan.isChecked());

        String date = pickDate(5);
        assertEquals(date, mActivity.tvData.getText().toString());
        // the picker runs from tomorrow to 30 days on
        DatePicker picker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(picker.getMinDate());
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(picker.getMaxDate());
        Calendar today = Calendar.getInstance();
        assertEquals(1, daysBetween(today, min));
        assertEquals(30, daysBetween(today, max));

        click(mActivity.btOrderConfirm);
        View discount = dialog("discount");
        assertEquals("看房日期：" + date + "，专车将按时接您看房",
                ((TextView) discount.findViewById(R.id.tv_discount_content)).getText().toString());
        click(discount.findViewById(R.id.bt_discount_confirm));
        waitUntil(() -> mActivity.tvOrderNum.getText().toString().contains("1269"));
        Map<String, Object> row = mBackend.table("leave_phone").get(0);
        assertEquals("900088", row.get("op_type"));
        assertEquals("{\"see_house_time\":\"" + date + "\",\"gender\":2}", row.get("params").toString());
    }

    private static int daysBetween(Calendar from, Calendar to) {
        Calendar a = (Calendar) from.clone();
        int days = 0;
        while (a.get(Calendar.YEAR) != to.get(Calendar.YEAR) || a.get(Calendar.DAY_OF_YEAR) != to.get(Calendar.DAY_OF_YEAR)) {
            a.add(Calendar.DAY_OF_YEAR, 1);
            days++;
        }
        return days;
    }

    @Test
    public void confirmChecksLoginThenDateThenNoDisturb() throws Exception {
        start();
        click(mActivity.btOrderConfirm);
        assertEquals(LoginJingDongActivity.class.getName(),
                shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
        // the login completes: no date yet
        login("13900000000", 1);
        assertEquals("请先选择看房日期", getTextOfLatestToast());

        pickDate(1);
        click(mActivity.btOrderConfirm);
        View disturb = dialog("disturb");
        assertNull(mActivity.getSupportFragmentManager().findFragmentByTag("discount"));
        assertTrue(((TextView) disturb.findViewById(R.id.tv_disturb_content)).getText().toString().startsWith("预约专车需要"));
        click(disturb.findViewById(R.id.bt_disturb_cancel));
        waitUntil(() -> mActivity.getSupportFragmentManager().findFragmentByTag("disturb") == null);
        assertNull(mActivity.getSupportFragmentManager().findFragmentByTag("discount"));

        click(mActivity.btOrderConfirm);
        click(dialog("disturb").findViewById(R.id.bt_disturb_confirm));
        dialog("discount");
        assertEquals(0, LoginManager.getUserNoDisturb());
        assertEquals(0, mBackend.table("users").get(1).get("no_disturb"));
        assertTrue(mBackend.table("leave_phone").isEmpty());
    }
}
