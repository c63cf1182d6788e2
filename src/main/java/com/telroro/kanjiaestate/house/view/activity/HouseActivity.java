package com.telroro.kanjiaestate.house.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.consultant.view.fragment.ConsultantDetailFragment;
import com.telroro.kanjiaestate.fragment.roomModel.AroundModelFragment;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Host of the house pages, chosen by the "bundle_house_entrance" extra.
 */
public class HouseActivity extends AppSupportActivity {

    public static final String BUNDLE_HOUSE_ENTRANCE = "bundle_house_entrance";
    public static final String IS_SKIP_HOUSE_LIST_PROTOCOL = "is_skip_house_list_protocol";
    // 楼盘列表
    public static final int ENTRANCE_HOUSE_LIST = 7;

    // estate pages (issue 10), opened with the estate's data as extras
    public static final int ENTRANCE_AROUND = 101;
    public static final int ENTRANCE_CONSULTANT_DETAIL = 102;

    public static Intent estateIntent(Context context, int entrance, Bundle data) {
        return new Intent(context, HouseActivity.class).putExtras(data).putExtra(BUNDLE_HOUSE_ENTRANCE, entrance);
    }

    private SupportFragment estatePage(int entrance) {
        Bundle data = getIntent().getExtras();
        switch (entrance) {
            case ENTRANCE_AROUND:
                return AroundModelFragment.newInstance(data);
            case ENTRANCE_CONSULTANT_DETAIL:
                return ConsultantDetailFragment.newInstance(data);
            default:
                return null;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_host;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // estate pages (issue 10)
        SupportFragment estatePage = estatePage(getIntent().getIntExtra(BUNDLE_HOUSE_ENTRANCE, 0));
        if (savedInstanceState == null && estatePage != null) {
            loadRootFragment(R.id.fl_container, estatePage);
        }
    }
}
