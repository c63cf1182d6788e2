/*
 * Mixes two RxJava generations. hasRegist and register use RxJava 1 ServerApi Observables with
 * RxJava 1's io scheduler and the Handler-backed main-thread scheduler. The SMS code uses
 * HomeService with RxJava 2 schedulers. Each call answers IRegisterView on the main thread,
 * passing the server message on a refusal and LoginPresenter.NET_ERROR on a transport error.
 * register hands its LoginRes to the view without calling LoginManager.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IRegisterView;
import com.telroro.kanjiaestate.api.service.HomeService;
import com.telroro.kanjiaestate.bean.request.RegisterReq;
import com.telroro.kanjiaestate.home.model.entity.SendCodeRequest;
import com.telroro.kanjiaestate.net.Retrofit2Helper;
import com.telroro.kanjiaestate.net.RxSchedulers;
import com.telroro.kanjiaestate.net.ServerApi;
import com.telroro.kanjiaestate.presenter.IPresenter.IRegisterPresenter;
import com.telroro.kanjiaestate.utils.Constants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The registration check and registration go through ServerApi, the SMS code through HomeService. */
public class RegisterPresenter implements IRegisterPresenter {

    private final IRegisterView mView;
    private final ServerApi mApi;
    private final HomeService mService;

    public RegisterPresenter(IRegisterView view) {
        mView = view;
        // Both proxies come from the same cached Retrofit, which has adapters for both RxJava
        // versions, so each interface gets its own Observable type.
        mApi = Retrofit2Helper.getInstance().getRetrofit(Constants.host).create(ServerApi.class);
        mService = Retrofit2Helper.getInstance().getRetrofit(Constants.host).create(HomeService.class);
    }

    @Override
    public void hasRegist(String phone) {
        // Code and password are left null, and Gson's default settings omit null fields from the
        // JSON body.
        mApi.hasRegist(new RegisterReq(phone, null, null))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(res -> {
                    // A code-0 reply without data goes to hasRegistFail with the server's msg.
                    if (res.code == 0 && res.data != null) {
                        mView.hasRegistSuccess(res.data);
                    } else {
                        mView.hasRegistFail(res.msg);
                    }
                }, e -> mView.hasRegistFail(LoginPresenter.NET_ERROR));
    }

    @Override
    public void getCaptrue(String phone) {
        mService.getSendCode(new SendCodeRequest(phone))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.isSuccess()) {
                        mView.sendCodeSuccess();
                    } else {
                        mView.sendCodeFail(res.getMsg());
                    }
                }, e -> mView.sendCodeFail(LoginPresenter.NET_ERROR));
    }

    @Override
    public void register(String phone, String code, String password) {
        mApi.register(new RegisterReq(phone, code, password))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(res -> {
                    // Unlike hasRegist, code 0 alone counts as success, so registerSuccess can
                    // receive null data.
                    if (res.code == 0) {
                        mView.registerSuccess(res.data);
                    } else {
                        mView.registerFail(res.msg);
                    }
                }, e -> mView.registerFail(LoginPresenter.NET_ERROR));
    }
}
