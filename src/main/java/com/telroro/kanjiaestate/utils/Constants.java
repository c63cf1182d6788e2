package com.telroro.kanjiaestate.utils;

/**
 * App-wide constants.
 */
public class Constants {

    /**
     * Server address: the "kanjia.host" setting, by default this machine.
     */
    public static String host = System.getProperty("kanjia.host", "http://localhost:8080/");
}
