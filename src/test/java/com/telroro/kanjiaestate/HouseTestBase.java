package com.telroro.kanjiaestate;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroro.kanjiaestate.backend.Backend;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Base of the house pages' tests: the backend stand-in, and waiting for its answers.
 */
public abstract class HouseTestBase {

    protected Backend mBackend;

    @Before
    public void startBackend() throws Exception {
        mBackend = Backend.startForApp();
    }

    @After
    public void stopBackend() {
        // lets ButterKnife's click debouncing (one flag for all views) turn clicks on again
        idle();
        mBackend.stop();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A click after the previous one has been let through. */
    protected static void click(View view) {
        idle();
        view.performClick();
    }

    /** Opens a filter menu and picks its item (0: 不限). */
    protected static void choose(View menu, int item) {
        click(menu);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    /** Runs the main looper until the condition holds (the backend answers on the IO thread). */
    protected static void await(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
        assertTrue(condition.getAsBoolean());
    }

    /** The texts of the shown views, one per line. */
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
