/*
 * Shows a login screen where the user types a phone number, requests a verification code, then
 * logs in with that code through the presenter, which answers through the ILoginView callbacks.
 * onClick dispatches by view id. The code request checks connectivity and the number, starts a
 * countdown on the code label and calls getCapture. The login button calls login and, in every
 * case, has buriedPoint build mMap. loginSuccess and loginFail later add login_state to that same
 * map and log it, so they depend on buriedPoint having run first. A text watcher on both inputs
 * keeps the button background and the clear icon in step with what has been typed.
 */
package com.telroro.kanjiaestate.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.ILoginView;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.ILoginPresenter;
import com.telroro.kanjiaestate.presenter.LoginPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.EditUtils;
import com.telroro.kanjiaestate.utils.TimeCount;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

@EPageView(pageName = "p_activity_link")
public class LoginJingDongActivity extends MvpActivity<ILoginPresenter> implements ILoginView, TextWatcher {

    /**
     * Used as fromPage and toPage in every analytics map, and passed to the discount factory. It
     * matches the page name given in the EPageView annotation.
     */
    private final String mPageName = "p_activity_link";
    @BindView(R.id.et_identity_phone)
    EditText etIdentityPhone;
    @BindView(R.id.tv_identity_code)
    TextView tvIdentityCode;
    @BindView(R.id.et_identity_input_code)
    EditText etIdentityInputCode;
    @BindView(R.id.bt_card)
    Button btCard;
    @BindView(R.id.iv_phone_clear)
    ImageView ivPhoneClear;
    @BindView(R.id.ctv_agree_call)
    CheckedTextView ctvAgreeCall;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Countdown created anew for each code request and cancelled in onDestroy.
     */
    private TimeCount time;
    /**
     * Created in initViews; used only to delay finish after a discount succeeds.
     */
    private Handler mHandler;
    /**
     * Analytics map created by buriedPoint on each login click. The login callbacks complete it
     * with login_state.
     */
    private Map mMap;

    @Override
    public int bindLayout() {
        return R.layout.activity_login_jing_dong;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mHandler = new Handler();
        initListener();
    }

    private void initListener() {
        // The activity is the watcher for both fields, so an edit in either one re-runs
        // showBtnColor.
        etIdentityPhone.addTextChangedListener(this);
        etIdentityInputCode.addTextChangedListener(this);
    }

    @Override
    public void initVariables() {

    }

    @OnClick({R.id.tv_identity_code, R.id.bt_card, R.id.ctv_agree_call
            , R.id.iv_phone_clear,R.id.iv_close})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_identity_code:
                // Connectivity is checked before the number. When offline, only the no-network
                // toast appears and no countdown starts.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this,R.string.no_net);
                } else if (checkPhone(etIdentityPhone)) {
                    requestFocus();
                    // The countdown starts before the presenter call, so the code label counts
                    // down whether or not sending succeeds.
                    time = new TimeCount(60, tvIdentityCode);
                    time.start();
                    //发送验证码
                    mPresenter.getCapture(etIdentityPhone.getText().toString().trim());
                }
                // This click event is logged on every tap, including offline taps and taps with an
                // invalid number.
                Map<String, Object> map = new HashMap<>();
                map.put("fromPage", mPageName);
                map.put("fromItem", "i_get_identify");
                map.put("toPage", mPageName);
                Statistics.onEvent("e_click_get_identify", map);
                break;
            case R.id.ctv_agree_call:
                //是否同意通话
                if (ctvAgreeCall.isChecked()) {
                    ctvAgreeCall.setChecked(false);
                } else {
                    ctvAgreeCall.setChecked(true);
                }
                break;
            case R.id.iv_phone_clear:
                etIdentityPhone.setText("");
                break;
            case R.id.bt_card:
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this,R.string.no_net);
                } else {
                    //登录
                    mPresenter.login(this, 2, etIdentityPhone.getText().toString(), "", etIdentityInputCode.getText().toString(), null);
                }
                // Runs even when offline, so mMap always exists before any login callback for this
                // click.
                buriedPoint();
                break;
            // 点击关闭
            case R.id.iv_close :
                finish();
                break;
            default:
                break;
        }
        // Reports every handled click to the Sensors Data tracker, whatever the id.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Builds a fresh map on each call. A checked box adds check_state 1 and op_type 10040; an
     * unchecked box adds check_state 2. The null check skips both keys if the view has been
     * unbound.
     */
    private void buriedPoint() {
        mMap = new HashMap();
        mMap.put("fromPage", mPageName);
        mMap.put("fromItem", "i_confirm_login");
        mMap.put("toPage", mPageName);
        if (ctvAgreeCall != null) {
            if (ctvAgreeCall.isChecked()) {
                mMap.put("check_state", 1);
                mMap.put("op_type", "10040");
            } else {
                mMap.put("check_state", 2);
            }
        }
    }

    /**
     * Checks the length before the format. For example, "1381234" (7 characters) gets the "not
     * complete" toast. Only numbers of 11 or more characters reach EditUtils.isPhoneNO.
     */
    private boolean checkPhone(EditText etPhone) {
        if (etPhone.getText().toString().trim().length() < 11) {
            XToast.showShort(this,R.string.phone_number_not_complete);
            return false;
        }
        if (!EditUtils.isPhoneNO(etPhone.getText().toString().trim())) {
            XToast.showShort(this,R.string.phone_number_not_legal);
            return false;
        }
        return true;
    }

    private void requestFocus() {
        // Making the field focusable in touch mode first lets requestFocus actually move the
        // cursor to the code input.
        etIdentityInputCode.setFocusable(true);
        etIdentityInputCode.setFocusableInTouchMode(true);
        etIdentityInputCode.requestFocus();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        showBtnColor();
    }


    /**
     * 只要有一项没填写好，确定按钮就使用未填写时的背景
     */
    private void showBtnColor() {
        // The button stays clickable either way. Only its background changes: the selector is used
        // when both fields are non-empty, and the plain shape when either is empty.
        if (TextUtils.isEmpty(etIdentityPhone.getText().toString()) || TextUtils.isEmpty(etIdentityInputCode.getText().toString())) {
            btCard.setBackgroundResource(R.drawable.bg_jingdong_bt_shap);
        } else {
            btCard.setBackgroundResource(R.drawable.bt_login_jingdong_selector);
        }
        // The clear icon is shown only while the phone field has text.
        if (TextUtils.isEmpty(etIdentityPhone.getText().toString())) {
            ivPhoneClear.setVisibility(View.GONE);
        } else {
            ivPhoneClear.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loginSuccess(LoginRes loginRes) {
        // Assumes buriedPoint already created mMap on this login click.
        mMap.put("login_state", 1);
        Statistics.onEvent("e_click_confirm_login", mMap);

        // Encodes agreement as 1 or 2, the same scheme check_state uses.
        final int isAgree;
        if (ctvAgreeCall.isChecked()) {
            isAgree = 1;
        } else {
            isAgree = 2;
        }
        // Passes the agreement flag, operation type 10040, the page name and the leave-phone
        // analytics map to the discount flow.
        DiscountUtils.setDiscount(this, getSupportFragmentManager(),
                DiscountDialogFactory.makeDiscountDialogForSub(0, "", "", 0, R.string.abtest_content_jingdong, ""),
                DiscountFactory.makeDiscountForLogin("10040", isAgree, "", null, mPageName, buryPointOrderLeaveConfirm()));

        DiscountUtils.setOnDiscountSuccessListener(new DiscountUtils.onDiscountSuccessListener() {
            @Override
            public void onDiscountSuccess() {
                // After a discount succeeds, the activity closes 2000 ms later through the
                // handler.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 2000);
            }
        });

    }

    private Map buryPointOrderLeaveConfirm() {
        Map map = new HashMap<String, Object>();
        map.put("fromPage", mPageName);
        map.put("toPage", mPageName);
        map.put("fromItem", "i_confirm_leave_phone");
        // Here login_state records the checkbox, not the login result: 1 when checked, 2 when not.
        if (ctvAgreeCall.isChecked()) {
            map.put("login_state", 1);
        } else {
            map.put("login_state", 2);
        }
        return map;
    }

    @Override
    public void loginFail(String message) {
        XToast.showShort(this,message);
        // Records a failed login in the same map that a success would use, with login_state 2.
        mMap.put("login_state", 2);
        Statistics.onEvent("e_click_confirm_login", mMap);
    }


    @Override
    public void sendCodeSuccess() {
        Toast.makeText(this, "验证码已发送", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void sendCodeFail(String message) {
        XToast.showShort(this,message);
    }

    @Override
    protected ILoginPresenter createPresenter(IBaseView baseView) {
        // Ignores baseView and binds the presenter directly to this activity.
        return new LoginPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any running countdown so it no longer updates the code label after the activity is
        // destroyed.
        if (time != null) {
            time.cancel();
        }
    }
}
