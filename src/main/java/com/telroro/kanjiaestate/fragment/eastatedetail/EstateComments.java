package com.telroro.kanjiaestate.fragment.eastatedetail;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.bean.request.ProjectReq;
import com.telroro.kanjiaestate.bean.response.HouseCommentRes;
import com.telroro.kanjiaestate.bean.response.MyCommentInfo;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.net.Retrofit2Helper;
import com.telroro.kanjiaestate.net.RxSchedulers;
import com.telroro.kanjiaestate.net.ServerApi;
import com.telroro.kanjiaestate.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * An estate's user comments (the write-comment issue's call) as rows of My comments.
 */
class EstateComments {

    static Subscription users(String projectId, Action1<List<MyCommentInfo>> onData, Action1<String> onFail) {
        ProjectReq req = new ProjectReq();
        req.project_id = projectId;
        return send(api().houseComments(req), data -> {
            List<MyCommentInfo> rows = new ArrayList<>();
            for (HouseCommentRes.ListBean item : data.list) {
                MyCommentInfo row = new MyCommentInfo();
                row.project_name = item.phone;
                row.content = item.content;
                row.star = item.star;
                row.pics = item.pics;
                row.create_time = item.create_time;
                rows.add(row);
            }
            return rows;
        }, onData, onFail);
    }

    private static ServerApi api() {
        return Retrofit2Helper.getInstance().getRetrofit(Constants.host).create(ServerApi.class);
    }

    private static <T> Subscription send(Observable<ResponseBean<T>> call, Func1<T, List<MyCommentInfo>> rows,
                                         Action1<List<MyCommentInfo>> onData, Action1<String> onFail) {
        return call.subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code == 0) {
                        onData.call(rows.call(response.data));
                    } else {
                        onFail.call(response.msg);
                    }
                }, throwable -> onFail.call(BaseApplication.getInstance().getString(R.string.no_net)));
    }
}
