/*
 * Supplies the video list view it was built with and binds the model interface to the injected
 * VideoListModel, both scoped to the fragment, so the component reuses one instance of each.
 */
package com.telroro.kanjiaestate.video.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.telroro.kanjiaestate.video.contract.VideoListContract;
import com.telroro.kanjiaestate.video.model.VideoListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoListModule {

    private VideoListContract.View view;

    public VideoListModule(VideoListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    VideoListContract.View provideVideoListView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    VideoListContract.Model provideVideoListModel(VideoListModel model) {
        return model;
    }
}
