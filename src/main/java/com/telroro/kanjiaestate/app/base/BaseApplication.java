/*
 * Records the running Application in a static field, starts the Sensors Analytics SDK, and serves
 * one AppComponent built on first request.
 */
package com.telroro.kanjiaestate.app.base;

import android.app.Application;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.AppComponents;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

/** The app's Application: holds the instance, starts analytics and provides the AppComponent. */
public class BaseApplication extends Application implements App {

    private static BaseApplication sInstance;
    private AppComponent mAppComponent;

    /**
     * Returns null until onCreate has run.
     */
    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        SensorsDataAPI.startWithConfigOptions(this, new SAConfigOptions(""));
    }

    @Override
    public AppComponent getAppComponent() {
        // Built on the first call and reused by every later one.
        if (mAppComponent == null) {
            mAppComponent = AppComponents.create(this);
        }
        return mAppComponent;
    }
}
