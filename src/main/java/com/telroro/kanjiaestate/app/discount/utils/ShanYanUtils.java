package com.telroro.kanjiaestate.app.discount.utils;

/**
 * State of the one-key login.
 */
public class ShanYanUtils {

    /** The page that started the current login check. */
    public static String PAGE_NAME = "";
}
