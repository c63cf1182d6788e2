package com.telroro.kanjiaestate;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.telroro.kanjiaestate.backend.Backend;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.*;

/** The backend stand-in, ButterKnife's debounce reopened, waits and clicks. */
public abstract class TestSupport {

    protected Backend mBackend;

    @Before
    public void startBackend() throws Exception {
        enableClicks();
        mBackend = Backend.startForApp();
    }

    @After
    public void stopBackend() {
        idle();
        mBackend.stop();
    }

    /** An earlier test may have ended before ButterKnife's posted reset ran. */
    public static void enableClicks() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View view) {
        idle();
        view.performClick();
        idle();
    }

    /** Idles the main looper until the condition holds: the backend answers on its own thread. */
    public static void waitUntil(BooleanSupplier condition) {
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

    public static String text(TextView view) {
        return view.getText().toString();
    }

    public static String texts(View view) {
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
}
