// Stand-in for MVPArms (com.jess.arms): hands out the Retrofit services the models call.
package com.jess.arms.integration;

import android.support.annotation.NonNull;

public interface IRepositoryManager {

    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
