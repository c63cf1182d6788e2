// Stand-in for MVPArms (com.jess.arms): the helpers the screens call.
package com.jess.arms.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.AppComponents;

public final class ArmsUtils {

    private ArmsUtils() {
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public static void startActivity(Intent intent) {
        Application application = AppComponents.lastApplication();
        if (application == null) {
            throw new IllegalStateException("no AppComponent yet: the Application has not made one");
        }
        // This stub always starts from the Application as a new task; MVPArms starts from the
        // foreground activity when there is one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }

    @NonNull
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context, "context");
        Context application = context.getApplicationContext();
        if (!(application instanceof App)) {
            throw new IllegalStateException(application.getClass().getName() + " must implement " + App.class.getName());
        }
        return Preconditions.checkNotNull(((App) application).getAppComponent(), "getAppComponent() returned null");
    }
}
