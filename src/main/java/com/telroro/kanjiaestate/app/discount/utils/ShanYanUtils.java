package com.telroro.kanjiaestate.app.discount.utils;

/**
 * The one-tap login's shared state.
 */
public class ShanYanUtils {

    /**
     * The page that started the last login check.
     */
    public static String PAGE_NAME;
}
