package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.net.Retrofit2Helper;
import com.telroro.kanjiaestate.net.RxSchedulers;
import com.telroro.kanjiaestate.net.ServerApi;
import com.telroro.kanjiaestate.utils.Constants;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/** The ServerApi calls of My comments and My praise: sent on the io thread, answered on the main thread with the data (code 0), or with the server's message, or with the no-net text. */
class MyCommentCalls {

    static ServerApi api() {
        return Retrofit2Helper.getInstance().getRetrofit(Constants.host).create(ServerApi.class);
    }

    static <T> void send(Observable<ResponseBean<T>> call, Action1<T> onData, Action1<String> onFail) {
        call.subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code == 0) {
                        onData.call(response.data);
                    } else {
                        onFail.call(response.msg);
                    }
                }, throwable -> onFail.call(BaseApplication.getInstance().getString(R.string.no_net)));
    }
}
