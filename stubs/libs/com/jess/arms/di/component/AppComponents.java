// Stand-in for MVPArms (com.jess.arms): builds the AppComponent (the library does this with Dagger and its GlobalConfigModule).
package com.jess.arms.di.component;

import android.app.Application;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

public final class AppComponents {

    private static AppComponent sLast;

    private AppComponents() {
    }

    /**
     * One component per Application: a Gson, a repository manager on utils.Constants.host and an
     * ImageLoader on Glide.
     */
    @NonNull
    public static AppComponent create(@NonNull Application application) {
        Gson gson = new Gson();
        IRepositoryManager repositoryManager = new RepositoryManager(gson);
        ImageLoader imageLoader = new ImageLoader(new GlideImageLoaderStrategy());
        AppComponent component = new AppComponent() {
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

            @Override
            public Gson gson() {
                return gson;
            }
        };
        sLast = component;
        return component;
    }

    /**
     * The Application of the component made last (null before any): ArmsUtils.startActivity(Intent)
     * starts from it, having no Context of its own.
     */
    public static Application lastApplication() {
        return sLast == null ? null : sLast.application();
    }
}
