package com.telroro.kanjiaestate.house.view.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;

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
    }
}
