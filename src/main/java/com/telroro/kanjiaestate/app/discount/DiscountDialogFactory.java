package com.telroro.kanjiaestate.app.discount;

/**
 * The discount dialogs. Texts given as strings win over the resource ids; 0 or "" leaves the
 * default.
 */
public class DiscountDialogFactory {

    /**
     * The submit dialog: icon (0 none), title, content, then title and content as resources, and
     * the confirm button's text.
     */
    public static DiscountDialog makeDiscountDialogForSub(int iconRes, String title, String content,
                                                          int titleRes, int contentRes, String button) {
        return DiscountDialog.newInstance(iconRes, title, content, titleRes, contentRes, button);
    }
}
