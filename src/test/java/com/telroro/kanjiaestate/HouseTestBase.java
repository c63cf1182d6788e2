package com.telroro.kanjiaestate;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.robolectric.shadows.ShadowAlertDialog;

/** Base of the house pages' tests. */
public abstract class HouseTestBase extends TestSupport {

    // a filter menu's item (0: 不限)
    protected static void choose(View menu, int item) {
        click(menu);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    protected static void await(java.util.function.BooleanSupplier condition) {
        waitUntil(condition);
    }
}
