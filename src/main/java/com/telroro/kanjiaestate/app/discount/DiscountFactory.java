package com.telroro.kanjiaestate.app.discount;

import java.util.Map;

/**
 * The discounts the entries submit.
 */
public class DiscountFactory {

    /**
     * The discount left right after a login.
     *
     * @param isAgree   1 agreed to be called, 2 not
     * @param params    further request fields, or null
     * @param buryPoint properties of the confirm event
     */
    public static Discount makeDiscountForLogin(String opType, int isAgree, String projectId, Map<String, Object> params,
                                                String pageName, Map<String, Object> buryPoint) {
        return new Discount(opType, isAgree, projectId, params, pageName, buryPoint);
    }
}
