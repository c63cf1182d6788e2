/*
 * Lets code in other packages build discount dialogs, since DiscountDialog.newInstance is
 * package-private; arguments pass through unchanged.
 */
package com.telroro.kanjiaestate.app.discount;

/** The discount dialogs. */
public class DiscountDialogFactory {

    public static DiscountDialog makeDiscountDialogForSub(int iconRes, String title, String content,
                                                          int titleRes, int contentRes, String button) {
        return DiscountDialog.newInstance(iconRes, title, content, titleRes, contentRes, button);
    }
}
