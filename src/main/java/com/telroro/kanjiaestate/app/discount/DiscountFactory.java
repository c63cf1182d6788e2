/*
 * Builds a Discount from its six parts, passing them through unchanged in the order the
 * constructor takes them.
 */
package com.telroro.kanjiaestate.app.discount;

import java.util.Map;

/** The discounts the entries submit. */
public class DiscountFactory {

    public static Discount makeDiscountForLogin(String opType, int isAgree, String projectId, Map<String, Object> params,
                                                String pageName, Map<String, Object> buryPoint) {
        return new Discount(opType, isAgree, projectId, params, pageName, buryPoint);
    }
}
