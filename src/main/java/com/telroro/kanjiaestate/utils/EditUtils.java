package com.telroro.kanjiaestate.utils;

/**
 * Input checks.
 */
public class EditUtils {

    /** A mainland mobile number: 11 digits starting 13 to 19. */
    public static boolean isPhoneNO(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
