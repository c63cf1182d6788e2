package com.telroro.kanjiaestate.house.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.house.view.fragment.HouseListFragment;

/**
 * Host of the house pages, chosen by the "bundle_house_entrance" extra.
 */
public class HouseActivity extends AppSupportActivity {

    public static final String BUNDLE_HOUSE_ENTRANCE = "bundle_house_entrance";
    public static final String IS_SKIP_HOUSE_LIST_PROTOCOL = "is_skip_house_list_protocol";
    // 楼盘列表
    public static final int ENTRANCE_HOUSE_LIST = 7;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_host;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = getIntent();
        switch (intent.getIntExtra(BUNDLE_HOUSE_ENTRANCE, ENTRANCE_HOUSE_LIST)) {
            default:
                // a plain Fragment (MainActivity hosts it too), so not through loadRootFragment
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fl_container, HouseListFragment.newInstance(intent.getBooleanExtra(IS_SKIP_HOUSE_LIST_PROTOCOL, true)))
                        .commit();
                break;
        }
    }
}
