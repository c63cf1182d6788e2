// Stand-in for MVPArms (com.jess.arms): builds the AppComponent (the library does this with Dagger and its GlobalConfigModule).
package com.jess.arms.di.component;

import android.app.Application;
import android.support.annotation.NonNull;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

public final class AppComponents {

    private static Application sLastApplication;

    private AppComponents() {
    }

    @NonNull
    public static AppComponent create(@NonNull Application application) {
        IRepositoryManager repositoryManager = new RepositoryManager();
        ImageLoader imageLoader = new ImageLoader();
        // Each call builds a fresh manager and loader, and replaces the Application that
        // ArmsUtils.startActivity uses.
        sLastApplication = application;
        return new AppComponent() {
            @Override
            public Application application() {
                return application;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }
        };
    }

    public static Application lastApplication() {
        return sLastApplication;
    }
}
