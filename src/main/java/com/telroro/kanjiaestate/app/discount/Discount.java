package com.telroro.kanjiaestate.app.discount;

import java.util.Map;

/**
 * What a discount (leave-phone) dialog submits, and the analytics sent with its result.
 */
public class Discount {
    /** The entry's operation code, e.g. "10040" login. */
    public final String opType;
    /** 1 agreed to be called, 2 not. */
    public final int isAgree;
    public final String projectId;
    /** Further fields of the entry, or null. */
    public final Map<String, Object> params;
    public final String pageName;
    /** Properties of e_click_confirm_leave_phone, or null for no event. */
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
