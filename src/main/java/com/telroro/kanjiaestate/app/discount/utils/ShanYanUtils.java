package com.telroro.kanjiaestate.app.discount.utils;

/** State of the one-key login. */
public class ShanYanUtils {

    public static String PAGE_NAME = "";
}
