// Stand-in for MVPArms (com.jess.arms): the app-wide objects, as no-arg provision methods for dependent Dagger components.
package com.jess.arms.di.component;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;

public interface AppComponent {

    Application application();

    IRepositoryManager repositoryManager();

    ImageLoader imageLoader();
}
