/*
 * Screen for booking a car to view a house. loadData asks the presenter for data, and
 * specialCarSuccess shows the booking count it delivers. Two check boxes pick a gender, and a date
 * picker limited to tomorrow through thirty days ahead sets mTime. Confirm checks login and
 * requires a chosen date. When the user's no-disturb flag is 1, a dialog must be accepted first,
 * and then a discount request carries the date and gender. After that request succeeds, loadData
 * runs again to refresh the count. Each click is also sent to analytics.
 */
package com.telroro.kanjiaestate.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.ISpecialCarSeeHouseView;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.SpecialCarSeeHouseRes;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.presenter.IPresenter.IEmptyReqPresenter;
import com.telroro.kanjiaestate.presenter.SpecialCarSeeHousePresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.PublicDialogUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@EPageView(pageName = "p_reservation_car_see_house")
public class SpecialCarSeeHouseActivity extends MvpActivity<IEmptyReqPresenter> implements ISpecialCarSeeHouseView {

    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.ck_man)
    CheckBox ckMan;
    @BindView(R.id.ck_woman)
    CheckBox ckWoman;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.iv_check_data)
    ImageView ivCheckData;
    @BindView(R.id.bt_order_confirm)
    Button btOrderConfirm;

    /**
     * Built in initViews by initTimeCheck; the date views show it, so it must exist before they
     * can be clicked.
     */
    private TimePickerView mPvTime;
    /**
     * Day string from getTime, null until a date is picked; the booking is refused while it is
     * empty.
     */
    private String mTime;

    /**
     * mSex, mSexType and mPosition change together in onClick. The label goes to analytics, the
     * numeric type to the request and the index to fromItemIndex.
     */
    private String mSex = "男";
    private int mSexType = 1;
    private int mPosition = 0;
    private final String mPageName = "p_reservation_car_see_house";

    @Override
    protected IEmptyReqPresenter createPresenter(IBaseView baseView) {
        return new SpecialCarSeeHousePresenter(this);
    }

    @Override
    public void loadData() {
        // Also called again after a successful booking so the count shown by specialCarSuccess is
        // refreshed.
        mPresenter.emptyReq();
    }

    @Override
    public void initVariables() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.order_special_car_see_house);
        ivCheckData.setVisibility(View.VISIBLE);

        // Prompt text that stays until the picker replaces it with the chosen date.
        tvData.setText(R.string.confirm_contact_time);

        initTimeCheck();
    }

    @Override
    public void specialCarSuccess(SpecialCarSeeHouseRes data) {
        if (data != null) {
            String totalPeople = data.total_people;
            // An empty or missing count leaves the label as it was.
            if (totalPeople != null && !TextUtils.isEmpty(totalPeople)) {
                tvOrderNum.setText("已有 " + totalPeople + " 人成功预约免费专车");
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_special_car_see_house;
    }

    @OnClick({R.id.iv_back_pic, R.id.ck_man, R.id.ck_woman, R.id.tv_data, R.id.iv_check_data, R.id.bt_order_confirm})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.ck_man://男
                // Both boxes are set explicitly so they behave like radio buttons: exactly one
                // stays checked, even when the checked one is clicked again.
                ckMan.setChecked(true);
                ckWoman.setChecked(false);
                mSex = "男";
                mSexType = 1;
                mPosition = 0;
                break;
            case R.id.ck_woman:
                ckMan.setChecked(false);
                ckWoman.setChecked(true);
                mSex = "女";
                mSexType = 2;
                mPosition = 1;
                break;
            case R.id.tv_data://选择时间
                mPvTime.show();
                break;
            case R.id.iv_check_data:
                mPvTime.show();
                break;
            case R.id.bt_order_confirm://确认
                // The analytics event is recorded right after the login check starts, whatever its
                // outcome, and stores the login state at the time of the click.
                showOrderLogic();
                buryPointOrder();
                break;
        }
        // Runs for every bound view, including back, after the switch has handled the click.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 登录
     */
    private void showOrderLogic() {
        // Booking logic runs only in the callback, after LoginManager has done its check.
        LoginManager.checkLogin(SpecialCarSeeHouseActivity.this, -1, new OnLoginListener() {
            @Override
            public void onLoginComplete(int checkResult) {
                if (mTime != null && !TextUtils.isEmpty(mTime)) {
                    // A user with the no-disturb flag set must accept the dialog before the
                    // booking goes ahead; other users go straight to the booking.
                    if (1 == LoginManager.getUserNoDisturb()) {
                        //开启免打扰弹窗
                        cancelDisturb();
                    } else {
                        setDiscountLogic();
                    }
                } else {
                    XToast.showShort(SpecialCarSeeHouseActivity.this, R.string.order_special_car_see_time);
                }
            }
        });
    }

    /**
     * 取消免打扰
     */
    private void cancelDisturb() {
        // Page context passed to the dialog for its analytics.
        Map buryPointMap = new HashMap();
        buryPointMap.put("fromPage", "p_reservation_car_see_house");
        buryPointMap.put("toPage", "p_reservation_car_see_house");

        PublicDialogUtils.createDisturbDialog(this,
                getSupportFragmentManager(), buryPointMap, new PublicDialogUtils.onDisturbYesListener() {
                    @Override
                    public void disturbYesListener() {
                        setDiscountLogic();
                    }
                });
    }

    private void setDiscountLogic() {
        // The booking is a discount of op type 900088 with the chosen date and gender.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("see_house_time", mTime);
        params.put("gender", mSexType);
        // The dialog text is formatted with mTime. The leave-confirm analytics map is built now,
        // so it records the date and gender at the moment of the call.
        DiscountUtils.setDiscount(this, getSupportFragmentManager(),
                DiscountDialogFactory.makeDiscountDialogForSub(0, "", getString(R.string.special_car_discount_content, mTime),
                        R.string.order_special_car_see_house, 0, getString(R.string.special_car_confirm)),
                DiscountFactory.makeDiscountForLogin("900088", 1, "", params, mPageName, buryPointOrderLeaveConfirm()));
        // 预约成功后刷新预约人数
        DiscountUtils.setOnDiscountSuccessListener(new DiscountUtils.onDiscountSuccessListener() {
            @Override
            public void onDiscountSuccess() {
                loadData();
            }
        });
    }

    /**
     * Analytics payload for the booking confirmation, built from the current date and gender
     * label.
     */
    private Map buryPointOrderLeaveConfirm() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("fromPage", "p_reservation_car_see_house");
        map.put("toPage", "p_reservation_car_see_house");
        map.put("fromItem", "i_confirm_leave_phone");
        // see_house_time is omitted, not sent empty, when no date is picked.
        if (mTime != null && !TextUtils.isEmpty(mTime)) {
            map.put("see_house_time", mTime);
        }
        map.put("gender", mSex);

        return map;
    }

    /**
     * 埋点
     */
    private void buryPointOrder() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("fromPage", "p_reservation_car_see_house");
        map.put("toPage", "p_reservation_car_see_house");
        map.put("fromItem", "i_leave_phone_entry");
        // Sent as text: "0" for the first check box, "1" for the second.
        map.put("fromItemIndex", String.valueOf(mPosition));
        map.put("op_type", "900088");//专车看房
        if (mTime != null && !TextUtils.isEmpty(mTime)) {
            map.put("see_house_time", mTime);
        }

        map.put("gender", mSex);

        // login_state is 1 for a logged-in user and 2 otherwise.
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }

        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    /**
     * 选择时间
     */
    private void initTimeCheck() {
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        // Opened on day D, the picker allows dates from D+1 through D+30.
        startDate.add(Calendar.DAY_OF_YEAR, 1);//明天开始
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.DAY_OF_YEAR, 30);//一个月后
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picked date is kept as text and shown right away; this is what unblocks
                // confirm.
                mTime = getTime(date);
                tvData.setText(mTime);
            }
        }).setSubmitColor(getResources().getColor(R.color.colorKanJia))
                .setCancelColor(getResources().getColor(R.color.colorKanJia))
                .setRangDate(startDate, endDate)
                .build();
    }

    private String getTime(Date date) {
        // Keeps only year, month and day in the default time zone, so the time part of the picked
        // Date is dropped.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
