package com.telroro.kanjiaestate;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroro.kanjiaestate.backend.Backend;

import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;

/** Base of the house pages' tests: the backend stand-in, waits and clicks. */
public abstract class HouseTestBase {

    protected Backend mBackend;

    @Before
    public void startBackend() throws Exception {
        mBackend = Backend.startForApp();
    }

    @After
    public void stopBackend() {
        // ButterKnife debounces clicks with one flag for all views
        idle();
        mBackend.stop();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        idle();
        view.performClick();
    }

    // a filter menu's item (0: 不限)
    protected static void choose(View menu, int item) {
        click(menu);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    protected static void await(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle();
            LockSupport.parkNanos(20_000_000);
        }
        idle();
        assertTrue(condition.getAsBoolean());
    }

    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                out.append(((TextView) view).getText()).append('\n');
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    protected static String text(TextView view) {
        return view.getText().toString();
    }
}
