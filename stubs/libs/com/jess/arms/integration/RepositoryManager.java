// Stand-in for MVPArms (com.jess.arms): Retrofit services on utils.Constants.host, Gson converter, RxJava 2 call adapter.
package com.jess.arms.integration;

import android.support.annotation.NonNull;

import com.jess.arms.utils.Preconditions;
import com.telroro.kanjiaestate.utils.Constants;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RepositoryManager implements IRepositoryManager {

    private final Map<Class<?>, Object> mServices = new HashMap<>();
    private Retrofit mRetrofit;
    private String mHost;

    @NonNull
    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Preconditions.checkNotNull(service, "service");
        String host = Preconditions.checkNotNull(Constants.host, "utils.Constants.host is not set");
        // Changing Constants.host rebuilds Retrofit and drops the cached services here; MVPArms
        // keeps the single Retrofit it is injected with.
        if (mRetrofit == null || !host.equals(mHost)) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(host.endsWith("/") ? host : host + "/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            mHost = host;
            mServices.clear();
        }
        Object cached = mServices.get(service);
        if (cached == null) {
            cached = mRetrofit.create(service);
            mServices.put(service, cached);
        }
        return service.cast(cached);
    }
}
