package com.telroro.kanjiaestate;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.*;
import android.view.*;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.telroro.kanjiaestate.backend.Backend;

import java.lang.reflect.Field;
import java.util.*;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Base of the tests: backend stand-in, ButterKnife's debounce, waits, clicks. */
@RunWith(RobolectricTestRunner.class)
public abstract class TestSupport extends Assert {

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

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    public static void click(View view) {
        idle();
        view.performClick();
        idle();
    }

    public static <T extends android.app.Activity> T setup(Class<T> type, android.content.Intent intent) {
        return org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <T extends android.app.Activity> T setup(Class<T> type) {
        return setup(type, null);
    }

    /** A listener of the given interface that adds "prefix method args..." to calls. */
    public static <T> T recorder(Class<T> type, java.util.List<String> calls, String prefix) {
        return type.cast(java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
            calls.add((prefix + " " + m.getName() + (args == null ? "" : " " + java.util.Arrays.toString(args))).trim());
            return null;
        }));
    }

    /** Clicks a menu until it opens (its options load from the backend) and returns its dialog. */
    public static android.app.AlertDialog openMenu(View menu) {
        android.app.AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        waitUntil(() -> {
            click(menu);
            return ShadowAlertDialog.getLatestAlertDialog() != before;
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Picks a filter menu's item (0: 不限). */
    public static void choose(View menu, int item) {
        shadowOf(openMenu(menu)).clickOnItem(item);
    }

    /** Idles the main looper until the condition holds (the backend answers on its thread). */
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

    /** The class of the next activity started from the given one. */
    public static String started(android.app.Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    public static <T extends Fragment> T tagged(FragmentActivity activity, String tag) {
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The view of the dialog fragment under tag, once it is shown. */
    public static View dialog(FragmentActivity activity, String tag) {
        waitUntil(() -> tagged(activity, tag) != null && ((DialogFragment) tagged(activity, tag)).getView() != null);
        return ((DialogFragment) tagged(activity, tag)).getView();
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

    /** The current user writes count comments of a kind. */
    public static void write(Backend backend, String kind, int count) {
        for (int i = 0; i < count; i++) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("phone", backend.currentUser);
            row.put("kind", kind);
            row.put("project_name", "测试楼盘");
            row.put("content", kind + " 点评 " + i);
            row.put("star", 4);
            row.put("create_time", "2019-07-01");
            backend.insert("comments", row);
        }
    }
}
