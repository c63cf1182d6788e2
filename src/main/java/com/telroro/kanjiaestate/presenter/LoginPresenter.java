/*
 * Wraps two HomeService calls, each subscribed on the io scheduler and answered on the main
 * thread. getCapture reports whether the code was sent. login stores the user through
 * LoginManager, which also fires any listener waiting on checkLogin, and only then tells the view.
 * A server refusal passes the server's message to the view, and a transport error passes
 * NET_ERROR.
 */
package com.telroro.kanjiaestate.presenter;

import android.content.Context;

import com.telroro.kanjiaestate.activity.view.ILoginView;
import com.telroro.kanjiaestate.api.service.HomeService;
import com.telroro.kanjiaestate.home.model.entity.LoginRequest;
import com.telroro.kanjiaestate.home.model.entity.SendCodeRequest;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.net.Retrofit2Helper;
import com.telroro.kanjiaestate.presenter.IPresenter.ILoginPresenter;
import com.telroro.kanjiaestate.utils.Constants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Sends the SMS code and logs in through HomeService; a login is stored by LoginManager before the view hears of it. */
public class LoginPresenter implements ILoginPresenter {

    /**
     * Package-private so RegisterPresenter shows the same text for transport errors.
     */
    static final String NET_ERROR = "网络异常，请稍后重试";

    private final ILoginView mView;
    private final HomeService mService;

    public LoginPresenter(ILoginView view) {
        mView = view;
        // One service proxy per presenter, built on the Retrofit cached for Constants.host.
        mService = Retrofit2Helper.getInstance().getRetrofit(Constants.host).create(HomeService.class);
    }

    @Override
    public void getCapture(String phone) {
        mService.getSendCode(new SendCodeRequest(phone))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // A refused send shows the server's own message. Only exceptions map to
                    // NET_ERROR.
                    if (res.isSuccess()) {
                        mView.sendCodeSuccess();
                    } else {
                        mView.sendCodeFail(res.getMsg());
                    }
                }, e -> mView.sendCodeFail(NET_ERROR));
    }

    @Override
    public void login(Context context, int loginType, String phone, String password, String code, String token) {
        // The callback captures the application context, not the passed one, so it does not hold
        // the calling screen while the request is in flight.
        Context app = context.getApplicationContext();
        mService.getLogin(new LoginRequest(loginType, phone, password, code, token))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // A success without data counts as failure, because onLoginSuccess reads
                    // fields of the user.
                    if (res.isSuccess() && res.getData() != null) {
                        // State is saved and any pending checkLogin listener runs before
                        // mView.loginSuccess, so isLogin() is already true when the view reacts.
                        LoginManager.onLoginSuccess(app, res.getData());
                        mView.loginSuccess(res.getData());
                    } else {
                        mView.loginFail(res.getMsg());
                    }
                }, e -> mView.loginFail(NET_ERROR));
    }
}
