/*
 * Accepts an 11-digit mobile number: 1, then 3 to 9, then nine digits; null fails.
 */
package com.telroro.kanjiaestate.utils;

/** Input checks. */
public class EditUtils {

    public static boolean isPhoneNO(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
