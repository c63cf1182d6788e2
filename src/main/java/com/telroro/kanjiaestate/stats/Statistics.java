/*
 * Sends a named event to the SensorsData SDK; a null property map is sent as an empty JSON object.
 */
package com.telroro.kanjiaestate.stats;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

import java.util.Map;

/** Analytics events, handed to the SensorsData SDK. */
public class Statistics {

    public static void onEvent(String eventName, Map properties) {
        JSONObject json = properties == null ? new JSONObject() : new JSONObject(properties);
        SensorsDataAPI.sharedInstance().track(eventName, json);
    }
}
