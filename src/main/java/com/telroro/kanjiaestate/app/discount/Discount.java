/*
 * Holds, unchanged after construction, what a leave-phone submission sends, together with the page
 * name and analytics properties reported with it; the maps are kept as given, not copied.
 */
package com.telroro.kanjiaestate.app.discount;

import java.util.Map;

/** What a discount (leave-phone) dialog submits, and the analytics sent with its result. */
public class Discount {
    public final String opType;
    public final int isAgree;
    public final String projectId;
    public final Map<String, Object> params;
    public final String pageName;
    public final Map<String, Object> buryPoint;

    public Discount(String opType, int isAgree, String projectId, Map<String, Object> params,
                    String pageName, Map<String, Object> buryPoint) {
        this.opType = opType;
        this.isAgree = isAgree;
        this.projectId = projectId;
        this.params = params;
        this.pageName = pageName;
        this.buryPoint = buryPoint;
    }
}
