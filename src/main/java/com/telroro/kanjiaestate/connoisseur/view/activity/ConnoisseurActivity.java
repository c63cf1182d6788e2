/*
 * Hosts a single container that shows one of three expert pages, picked from the launching intent.
 * initData reads the entrance and id extras once and loads the matching fragment as the root of
 * fl_container, handing the id to that fragment. Nothing is loaded on a restored state, when there
 * is no intent, or when the entrance extra is absent.
 */
package com.telroro.kanjiaestate.connoisseur.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.connoisseur.view.fragment.ConnoisseurContentDetailFragment;
import com.telroro.kanjiaestate.connoisseur.view.fragment.ConnoisseurDetailFragment;
import com.telroro.kanjiaestate.connoisseur.view.fragment.ConnoisseurPaySuccessFragment;

/** Host of the expert pages; the first page is chosen by the entrance extra and gets the id extra. */
public class ConnoisseurActivity extends AppSupportActivity {

    public static final String BUNDLE_CONNOISSEUR_ENTRANCE = "bundle_connoisseur_entrance";
    public static final String BUNDLE_CONNOISSEUR_ID = "bundle_connoisseur_id";
    public static final int ENTRANCE_CONTENT_DETAIL = 1;
    public static final int ENTRANCE_CONNOISSEUR_DETAIL = 2;
    public static final int ENTRANCE_PAY_SUCCESS = 3;

    /**
     * No dependencies are injected for this activity, so the component hook is left empty.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_root;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // On recreation the fragment manager restores the earlier root page itself; loading it
        // again here would stack a second copy.
        if (savedInstanceState != null || intent == null || !intent.hasExtra(BUNDLE_CONNOISSEUR_ENTRANCE)) {
            return;
        }
        String id = intent.getStringExtra(BUNDLE_CONNOISSEUR_ID);
        // Since hasExtra already passed, the default of 1 matters only if the extra is not an int;
        // a value outside 1 to 3 matches no case and leaves the container empty.
        switch (intent.getIntExtra(BUNDLE_CONNOISSEUR_ENTRANCE, ENTRANCE_CONTENT_DETAIL)) {
            case ENTRANCE_CONTENT_DETAIL:
                loadRootFragment(R.id.fl_container, ConnoisseurContentDetailFragment.newInstance(id));
                break;
            case ENTRANCE_CONNOISSEUR_DETAIL:
                loadRootFragment(R.id.fl_container, ConnoisseurDetailFragment.newInstance(id));
                break;
            case ENTRANCE_PAY_SUCCESS:
                loadRootFragment(R.id.fl_container, ConnoisseurPaySuccessFragment.newInstance(id));
                break;
        }
    }
}
