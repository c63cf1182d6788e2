/*
 * Server base address from the kanjia.host system property, else localhost.
 */
package com.telroro.kanjiaestate.utils;

/** App-wide constants. */
public class Constants {

    public static String host = System.getProperty("kanjia.host", "http://localhost:8080/");
}
