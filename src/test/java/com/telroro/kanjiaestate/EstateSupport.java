package com.telroro.kanjiaestate;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.telroro.kanjiaestate.backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

/** The estate pages' tests: the backend stand-in runs; an estate as a house row hands it over. */
public abstract class EstateSupport {

    protected Backend mBackend;

    @Before
    public void startBackend() throws Exception {
        mBackend = Backend.startForApp();
    }

    @After
    public void stopBackend() {
        mBackend.stop();
    }

    /** 阳光花园 (101), which has two user comments in the seed data. */
    public static Intent estate(Class<?> page) {
        return new Intent(RuntimeEnvironment.getApplication(), page)
                .putExtra("project", "101").putExtra("project_name", "阳光花园")
                .putExtra("price", "52000元/㎡").putExtra("tags", "近地铁,品牌房企")
                .putExtra("pics", "http://localhost/a.jpg,http://localhost/b.jpg")
                .putExtra("phone", "4001234567").putExtra("consultant_name", "王顾问")
                .putExtra("bundle_area_id", 1).putExtra("bundle_house_type_id", 1001);
    }

    public static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** A bound click; ButterKnife's debounce is re-armed first (a click of an earlier test may have left it off). */
    public static void click(View root, int id) throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        assertTrue(root.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
