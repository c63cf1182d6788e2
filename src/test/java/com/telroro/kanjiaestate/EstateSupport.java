/*
 * Helpers for tests of the estate pages: an intent with fixed estate extras, a way to take the
 * network away, and a click on a view found by id.
 */
package com.telroro.kanjiaestate;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

/** The estate pages' tests: an estate as a house row hands it over (万科翡翠公园 101 has two user comments). */
public abstract class EstateSupport extends TestSupport {

    /**
     * Builds the intent for the given page class with project, name, price, tags, comma-separated
     * pics, phone, consultant and the area and house-type ids.
     */
    public static Intent estate(Class<?> page) {
        return new Intent(RuntimeEnvironment.getApplication(), page)
                .putExtra("project", "101").putExtra("project_name", "万科翡翠公园")
                .putExtra("price", "52000元/㎡").putExtra("tags", "近地铁,品牌房企")
                .putExtra("pics", "http://localhost/a.jpg,http://localhost/b.jpg")
                .putExtra("phone", "4001234567").putExtra("consultant_name", "王顾问")
                .putExtra("bundle_area_id", 1).putExtra("bundle_house_type_id", 1001);
    }

    /**
     * With no active network info, code that asks ConnectivityManager for the current network
     * finds none.
     */
    public static void offline() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /**
     * Looks the view up under root and passes it to the one-argument click.
     */
    public static void click(View root, int id) {
        click(root.findViewById(id));
    }
}
