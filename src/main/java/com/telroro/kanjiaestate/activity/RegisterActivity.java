/*
 * Runs the phone-registration screen, where the user enters a phone number, an SMS code and a
 * password. Tapping the get-code label checks the network and the phone number, then asks the
 * presenter whether the number is registered, and only when hasRegistSuccess reports is_reg equal
 * to 0 does it start a 60-step countdown on that label and request the code. The register button
 * stays disabled until all three fields hold text, and on tap it checks the network and isCheck
 * before calling the presenter's register. A successful registration returns RESULT_OK to the
 * caller and closes the screen, and onDestroy cancels any countdown that was started.
 */
package com.telroro.kanjiaestate.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.IRegisterView;
import com.telroro.kanjiaestate.bean.response.IfRegistRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.IRegisterPresenter;
import com.telroro.kanjiaestate.presenter.RegisterPresenter;
import com.telroro.kanjiaestate.utils.EditUtils;
import com.telroro.kanjiaestate.utils.TimeCount;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class RegisterActivity extends MvpActivity<IRegisterPresenter>
        implements IRegisterView, TextWatcher {
    @BindView(R.id.et_register_phone)
    EditText etRegisterPhone;
    @BindView(R.id.tv_register_get_code)
    TextView tvRegisterGetCode;
    @BindView(R.id.et_register_sms_code)
    EditText etRegisterSmsCode;
    @BindView(R.id.et_register_password)
    EditText etRegisterPassword;
    @BindView(R.id.bt_now_register)
    Button btNowRegister;
    @BindView(R.id.iv_back_regist)
    ImageView ivBackRegist;

    /**
     * Created only once a number has been confirmed unregistered, so it stays null if the user
     * never got that far, which is why onDestroy tests it.
     */
    private TimeCount mTime;

    @Override
    protected IRegisterPresenter createPresenter(IBaseView view) {
        // The activity itself is handed over as the view, so the presenter's results arrive in the
        // register, send-code and has-regist callbacks below.
        return new RegisterPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_now_register;
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // All three fields are empty at start, so the button begins disabled and only
        // afterTextChanged turns it on.
        btNowRegister.setEnabled(false);
        // One watcher serves all three fields, so any edit in any field re-evaluates the button
        // state.
        etRegisterPhone.addTextChangedListener(this);
        etRegisterSmsCode.addTextChangedListener(this);
        etRegisterPassword.addTextChangedListener(this);
    }

    @Override
    public void registerSuccess(LoginRes baseRes) {
        // RESULT_OK tells the calling screen that registration finished; a back press finishes
        // without setting it.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void registerFail(String msg) {
        XToast.showShort(this, msg);
    }

    @Override
    public void sendCodeSuccess() {
        XToast.showShort(this, "验证码已发送");
    }

    @Override
    public void sendCodeFail(String msg) {
        XToast.showShort(this, msg);
    }

    @Override
    public void hasRegistSuccess(IfRegistRes baseRes) {
        // Only is_reg equal to 0 goes on to send a code; any other value just shows the
        // already-registered message.
        if (baseRes.is_reg == 0) {
            // The countdown is started before the code request, so the label is counting even if
            // sending then fails.
            mTime = new TimeCount(60, tvRegisterGetCode);
            mTime.start();
            mPresenter.getCaptrue(etRegisterPhone.getText().toString().trim());
        } else {
            XToast.showShort(this, "用户已注册");
        }
    }

    @Override
    public void hasRegistFail(String msg) {

    }

    @OnClick({R.id.iv_back_regist, R.id.tv_register_get_code, R.id.bt_now_register})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_regist:
                finish();
                break;
            case R.id.tv_register_get_code:
                // Offline taps stop here with the no_net toast, so no request reaches the
                // presenter.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                } else {
                    if (checkPhone(etRegisterPhone)) {
                        // This only asks whether the number is registered; the SMS code is
                        // requested later from hasRegistSuccess.
                        mPresenter.hasRegist(etRegisterPhone.getText().toString().trim());
                    }
                }
                break;
            case R.id.bt_now_register:
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                } else {
                    if (isCheck()) {
                        mPresenter.register(etRegisterPhone.getText().toString().trim(),
                                etRegisterSmsCode.getText().toString().trim(),
                                etRegisterPassword.getText().toString().trim());
                    }
                }
                break;
        }
        // Runs after every branch, including back, which has already called finish.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 检查
     *
     * @return true 检查通过
     */
    private boolean isCheck() {
        // Checks run in order and return at the first failure, so only one field shows an error at
        // a time; with a valid phone and the code 123, the code field gets the error and the
        // password is never checked.
        if (!EditUtils.isPhoneNO(etRegisterPhone.getText().toString().trim())) {
            etRegisterPhone.setError(getString(R.string.phone_number_not_complete));
            return false;
        }
        // The length counts untrimmed text while register sends trimmed values, so 123 followed by
        // a space passes as 4 characters but sends 123.
        if (etRegisterSmsCode.length() != 4) {
            etRegisterSmsCode.setError(getString(R.string.capture_length));
            return false;
        }
        // Passwords of 6 or more characters pass; 12345 fails with the minimum-length error.
        if (etRegisterPassword.length() < 6) {
            etRegisterPassword.setError(getString(R.string.pst_min_length));
            return false;
        }
        return true;
    }

    /**
     * 检查手机号是否输入正确
     *
     * @param et 手机号输入框
     */
    private boolean checkPhone(EditText et) {
        // The short-length test comes first to give a distinct message: a 7-digit entry gets not
        // complete, while 11 characters that isPhoneNO rejects get not legal.
        if (et.getText().toString().trim().length() < 11) {
            et.setError(getString(R.string.phone_number_not_complete));
            return false;
        }
        if (!EditUtils.isPhoneNO(et.getText().toString().trim())) {
            et.setError(getString(R.string.phone_number_not_legal));
            return false;
        }
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Emptiness is tested on untrimmed text, so fields holding only spaces still enable the
        // button; isCheck then rejects them on tap.
        if (!TextUtils.isEmpty(etRegisterPhone.getText().toString())
                && !TextUtils.isEmpty(etRegisterSmsCode.getText().toString())
                && !TextUtils.isEmpty(etRegisterPassword.getText().toString())) {
            btNowRegister.setEnabled(true);
        } else {
            btNowRegister.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A countdown exists only if a code was requested, and it is stopped so it no longer runs
        // after the screen is destroyed.
        if (mTime != null) {
            mTime.cancel();
        }
    }
}
