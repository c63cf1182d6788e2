/*
 * Hosts one page per launch, chosen by an int entrance extra, and offers static helpers other
 * pages use to open pages and dialogs. initData first tries the estate entrances, whose fragments
 * are built from the intent's whole extras. Otherwise it picks a house page, gives it the extras
 * as arguments and loads it as the root fragment, while any other entrance falls to the house list
 * added by a plain transaction.
 */
package com.telroro.kanjiaestate.house.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.connoisseur.view.activity.ConnoisseurActivity;
import com.telroro.kanjiaestate.consultant.view.fragment.ConsultantDetailFragment;
import com.telroro.kanjiaestate.fragment.roomModel.AroundModelFragment;
import com.telroro.kanjiaestate.house.view.fragment.AreaDataFragment;
import com.telroro.kanjiaestate.house.view.fragment.CityDataFragment;
import com.telroro.kanjiaestate.house.view.fragment.HouseListFragment;
import com.telroro.kanjiaestate.house.view.fragment.HouseMeasureFragment;
import com.telroro.kanjiaestate.house.view.fragment.HouseTypeDetailFragment;
import com.telroro.kanjiaestate.manager.LoginManager;

import me.yokeyword.fragmentation.SupportFragment;

/** Host of the house pages, chosen by the "bundle_house_entrance" extra. */
public class HouseActivity extends AppSupportActivity {

    public static final String BUNDLE_HOUSE_ENTRANCE = "bundle_house_entrance";
    /**
     * Boolean extra for HouseListFragment.newInstance; initData reads it as true when it is
     * absent.
     */
    public static final String IS_SKIP_HOUSE_LIST_PROTOCOL = "is_skip_house_list_protocol";
    // 户型详情 (bundle_house_type_id)
    public static final int ENTRANCE_HOUSE_TYPE_DETAIL = 1;
    // 楼盘测评 (bundle_project_id)
    public static final int ENTRANCE_HOUSE_MEASURE = 2;
    // 城市行情 (the chosen city)
    public static final int ENTRANCE_CITY_DATA = 3;
    // 区域行情 (bundle_area_id)
    public static final int ENTRANCE_AREA_DATA = 4;
    // 楼盘列表
    public static final int ENTRANCE_HOUSE_LIST = 7;
    public static final String BUNDLE_PROJECT_ID = "bundle_project_id";
    public static final String BUNDLE_HOUSE_TYPE_ID = "bundle_house_type_id";
    public static final String BUNDLE_AREA_ID = "bundle_area_id";
    // op types of the house pages' discount entries
    public static final String OP_TYPE_MEASURE = "10041";
    public static final String OP_TYPE_HOUSE_TYPE = "10042";
    public static final String OP_TYPE_MARKET_CONSULT = "10043";
    public static final String OP_TYPE_MARKET_ORDER = "10044";

    /** The page with the id it shows, as its arguments. */
    public static SupportFragment page(SupportFragment page, String key, int id) {
        // Replaces any arguments the page had with a single int, e.g. page(new AreaDataFragment(),
        // BUNDLE_AREA_ID, 12) gives arguments holding bundle_area_id = 12.
        Bundle args = new Bundle();
        args.putInt(key, id);
        page.setArguments(args);
        return page;
    }

    /** The discount (leave-phone) dialog of an entry for a logged-in user. */
    public static void discount(Fragment page, String opType, int projectId) {
        // isResumed is checked when the login callback fires, so a page no longer in front at that
        // moment gets no dialog.
        LoginManager.checkLogin(page.getContext(), result -> {
            if (page.isResumed()) {
                // A projectId of 0 is sent as an empty string and any other as its decimal text,
                // e.g. 305 becomes "305"; the page's class name goes along too.
                DiscountUtils.setDiscount(page.getContext(), page.requireFragmentManager(),
                        DiscountDialogFactory.makeDiscountDialogForSub(0, "", "", 0, 0, ""),
                        DiscountFactory.makeDiscountForLogin(opType, 1, projectId == 0 ? "" : String.valueOf(projectId), null,
                                page.getClass().getSimpleName(), null));
            }
        });
    }

    /** The expert's page. */
    public static void openExpert(Context context, String expertId) {
        // Opens the expert detail entrance of ConnoisseurActivity with the given id as its extra.
        context.startActivity(new Intent(context, ConnoisseurActivity.class)
                .putExtra(ConnoisseurActivity.BUNDLE_CONNOISSEUR_ENTRANCE, ConnoisseurActivity.ENTRANCE_CONNOISSEUR_DETAIL)
                .putExtra(ConnoisseurActivity.BUNDLE_CONNOISSEUR_ID, expertId));
    }

    // estate pages, opened with the estate's data as extras
    public static final int ENTRANCE_AROUND = 101;
    public static final int ENTRANCE_CONSULTANT_DETAIL = 102;

    public static Intent estateIntent(Context context, int entrance, Bundle data) {
        // The caller's bundle goes in first and the entrance after it, so an entrance key already
        // inside data is overwritten by the argument.
        return new Intent(context, HouseActivity.class).putExtras(data).putExtra(BUNDLE_HOUSE_ENTRANCE, entrance);
    }

    private SupportFragment estatePage(int entrance) {
        // These pages get the whole extras bundle, the entrance key included.
        Bundle data = getIntent().getExtras();
        switch (entrance) {
            case ENTRANCE_AROUND:
                return AroundModelFragment.newInstance(data);
            case ENTRANCE_CONSULTANT_DETAIL:
                return ConsultantDetailFragment.newInstance(data);
            default:
                // null tells initData this entrance is not an estate page, so it goes on to the
                // house pages.
                return null;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must contain fl_container, which every branch of initData loads into.
        return R.layout.activity_video_root;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // On a restore the fragment manager brings back the pages it held, so adding one again
        // would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = getIntent();
        // Read with default 0, which matches no estate entrance, so a launch with no entrance
        // extra falls through.
        SupportFragment estatePage = estatePage(intent.getIntExtra(BUNDLE_HOUSE_ENTRANCE, 0));
        if (estatePage != null) {
            loadRootFragment(R.id.fl_container, estatePage);
            return;
        }
        SupportFragment page;
        // Read again with ENTRANCE_HOUSE_LIST as the default, so a missing extra shows the house
        // list, and any value without its own case ends there too.
        switch (intent.getIntExtra(BUNDLE_HOUSE_ENTRANCE, ENTRANCE_HOUSE_LIST)) {
            case ENTRANCE_HOUSE_TYPE_DETAIL:
                page = new HouseTypeDetailFragment();
                break;
            case ENTRANCE_HOUSE_MEASURE:
                page = new HouseMeasureFragment();
                break;
            case ENTRANCE_CITY_DATA:
                page = new CityDataFragment();
                break;
            case ENTRANCE_AREA_DATA:
                page = new AreaDataFragment();
                break;
            default:
                // a plain Fragment (MainActivity hosts it too), so not through loadRootFragment
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fl_container, HouseListFragment.newInstance(intent.getBooleanExtra(IS_SKIP_HOUSE_LIST_PROTOCOL, true)))
                        .commit();
                return;
        }
        // The extras become the arguments, so the id extras named at the entrance constants reach
        // the page under the same keys; AreaDataFragment, for one, reads BUNDLE_AREA_ID from them.
        page.setArguments(intent.getExtras());
        loadRootFragment(R.id.fl_container, page);
    }
}
