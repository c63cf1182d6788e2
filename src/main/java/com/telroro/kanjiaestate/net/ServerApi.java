package com.telroro.kanjiaestate.net;

/**
 * The server calls that no api/service interface declares (RxJava 1), built by
 * Retrofit2Helper.getInstance().getRetrofit(Constants.host).create(ServerApi.class).
 */
public interface ServerApi {
}
