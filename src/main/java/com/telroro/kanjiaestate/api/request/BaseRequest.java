/*
 * Request body holding the city and channel, both read from shared preferences when the object is
 * built, and serialized as JSON.
 */
package com.telroro.kanjiaestate.api.request;

import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class BaseRequest {

    @SerializedName("city_id")
    private int cityId;
    @SerializedName("channel_id")
    private String channelId;

    public BaseRequest(){
        // The saved city id must parse as an integer; "2" is used when none is saved.
        cityId = Integer.valueOf((String) SPUtils.get(BaseApplication.getInstance(), SPUtils.CITY_ID, "2"));
        channelId = (String) SPUtils.get(BaseApplication.getInstance() , SPUtils.CHNNEL_ID , "-1");
    }

    public int getCityId() {
        return cityId;
    }

    public String getChannelId() {
        // Maps a null channel to an empty string.
        return channelId == null ? "" : channelId;
    }

    @Override
    public String toString() {
        // Gson writes the fields under the city_id and channel_id keys.
        return new Gson().toJson(this);
    }
}
