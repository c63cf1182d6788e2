/*
 * Tests SpecialCarSeeHouseActivity, where a user books a free car for a house viewing. The screen
 * shows the booking count, a gender choice and a date picker limited to a range. Confirm checks
 * login, then the date, then the no-disturb flag. Only after the discount dialog is confirmed is a
 * leave_phone row written and the count raised. login sets the same user in LoginManager and on
 * the backend so the two agree.
 */
package com.telroro.kanjiaestate.activity;

import com.telroro.kanjiaestate.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.*;

import com.telroro.kanjiaestate.backend.Backend;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.manager.LoginManager;

import org.junit.Test;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.*;
import java.util.*;

public class SpecialCarSeeHouseActivityTest extends TestSupport {

    private SpecialCarSeeHouseActivity mActivity;

    private void start() {
        mActivity = setup(SpecialCarSeeHouseActivity.class);
        // The booking count comes from the backend, so its number is awaited.
        waitUntil(() -> text(mActivity.tvOrderNum).contains("1268"));
    }

    private void login(String phone, int noDisturb) {
        LoginRes user = new LoginRes();
        user.phone = phone;
        user.no_disturb = noDisturb;
        LoginManager.onLoginSuccess(BaseApplication.getInstance(), user);
        mBackend.currentUser = phone;
    }

    /** Opens the picker and takes the day so many days from today; returns the date shown. */
    private String pickDate(int days) {
        click(mActivity.tvData);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, days);
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Formatted as yyyy-MM-dd, so the caller can compare it with the field.
        return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
    }

    @Test
    public void bookingInTheRangeReachesTheBackendAndTheCountGrows() {
        login("13800000000", 0);
        start();
        assertEquals("已有 1268 人成功预约免费专车", text(mActivity.tvOrderNum));
        click(mActivity.ckWoman);
        assertTrue(mActivity.ckWoman.isChecked());
        assertFalse(mActivity.ckMan.isChecked());

        String date = pickDate(5);
        assertEquals(date, text(mActivity.tvData));
        // the picker runs from tomorrow to 30 days on
        DatePicker picker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        LocalDate today = LocalDate.now();
        // The picker limits are millis, and day turns them into local dates for comparison.
        assertEquals(today.plusDays(1), day(picker.getMinDate()));
        assertEquals(today.plusDays(30), day(picker.getMaxDate()));

        click(mActivity.btOrderConfirm);
        View discount = dialog(mActivity, "discount");
        assertEquals("看房日期：" + date + "，专车将按时接您看房",
                text(discount.findViewById(R.id.tv_discount_content)));
        click(discount.findViewById(R.id.bt_discount_confirm));
        // A confirmed booking raises the count by one.
        waitUntil(() -> text(mActivity.tvOrderNum).contains("1269"));
        Map<String, Object> row = mBackend.table("leave_phone").get(0);
        assertEquals("900088", row.get("op_type"));
        // The chosen date and the woman choice, sent as gender 2, are posted as JSON params under
        // the fixed op_type.
        assertEquals("{\"see_house_time\":\"" + date + "\",\"gender\":2}", row.get("params").toString());
    }

    private static LocalDate day(long millis) {
        // Uses the default zone, so the picker's millis map back to the same calendar day.
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    @Test
    public void confirmChecksLoginThenDateThenNoDisturb() {
        start();
        click(mActivity.btOrderConfirm);
        // Not logged in yet, so confirm sends the user to the login page first.
        assertEquals(LoginJingDongActivity.class.getName(),
                started(mActivity));
        // the login completes: no date yet
        login("13900000000", 1);
        assertEquals("请先选择看房日期", getTextOfLatestToast());

        pickDate(1);
        click(mActivity.btOrderConfirm);
        // With no_disturb at 1, the disturb dialog comes first and the discount dialog is held
        // back.
        View disturb = dialog(mActivity, "disturb");
        assertNull(tagged(mActivity, "discount"));
        assertTrue(text(disturb.findViewById(R.id.tv_disturb_content)).startsWith("预约专车需要"));
        // Cancelling closes the dialog without going on to the discount step.
        click(disturb.findViewById(R.id.bt_disturb_cancel));
        waitUntil(() -> tagged(mActivity, "disturb") == null);
        assertNull(tagged(mActivity, "discount"));

        click(mActivity.btOrderConfirm);
        // Accepting clears no_disturb locally and in the backend, then shows the discount dialog.
        // Nothing is booked until that dialog is confirmed.
        click(dialog(mActivity, "disturb").findViewById(R.id.bt_disturb_confirm));
        dialog(mActivity, "discount");
        assertEquals(0, LoginManager.getUserNoDisturb());
        assertEquals(0, mBackend.table("users").get(1).get("no_disturb"));
        assertTrue(mBackend.table("leave_phone").isEmpty());
    }
}
