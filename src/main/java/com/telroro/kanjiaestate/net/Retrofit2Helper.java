/*
 * Caches one Retrofit per base URL in a process-wide singleton. Each instance is built on first
 * request with a Gson converter and call adapters for both RxJava 1 and RxJava 2 return types.
 * Lookup and insert are synchronized, so two threads asking for a new host get the same instance.
 */
package com.telroro.kanjiaestate.net;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** One Retrofit per host, with Gson and both RxJava 1 (ServerApi) and RxJava 2 (api/service) adapters. */
public class Retrofit2Helper {

    private static final Retrofit2Helper INSTANCE = new Retrofit2Helper();
    /**
     * Keyed by the exact host string, so two spellings of one URL build two instances.
     */
    private final Map<String, Retrofit> mRetrofits = new HashMap<>();

    public static Retrofit2Helper getInstance() {
        return INSTANCE;
    }

    public synchronized Retrofit getRetrofit(String host) {
        Retrofit retrofit = mRetrofits.get(host);
        if (retrofit == null) {
            // baseUrl throws on a malformed URL, and nothing is cached in that case.
            retrofit = new Retrofit.Builder()
                    .baseUrl(host)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            mRetrofits.put(host, retrofit);
        }
        return retrofit;
    }
}
