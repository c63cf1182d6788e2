package com.telroro.kanjiaestate;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.telroro.kanjiaestate.backend.Backend;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Shared steps of the My comments and My praise tests. */
public class MyCommentSupport {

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

    /** Runs the main looper until the backend has answered and the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * A click, then the main looper runs the debounce reset the binding posted. The debounce is
     * opened first: an earlier test may have ended before its reset ran.
     */
    public static void click(View view) throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
