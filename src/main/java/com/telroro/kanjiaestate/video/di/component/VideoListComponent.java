/*
 * Dagger component for one video list fragment: it takes app-wide bindings from AppComponent and
 * the view and model from VideoListModule, and injects them into VideoListFragment.
 */
package com.telroro.kanjiaestate.video.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.video.di.module.VideoListModule;
import com.telroro.kanjiaestate.video.view.fragment.VideoListFragment;

import dagger.Component;

@FragmentScope
@Component(modules = VideoListModule.class, dependencies = AppComponent.class)
public interface VideoListComponent {
    void inject(VideoListFragment fragment);
}
