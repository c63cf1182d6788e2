/*
 * Fetches one project's user comments from the server and turns each entry into a MyCommentInfo
 * row for both fragments. Success delivers the rows to onData. A non-zero code or any error goes
 * to onFail.
 */
package com.telroro.kanjiaestate.fragment.eastatedetail;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.bean.request.ProjectReq;
import com.telroro.kanjiaestate.bean.response.HouseCommentRes;
import com.telroro.kanjiaestate.bean.response.MyCommentInfo;
import com.telroro.kanjiaestate.net.Retrofit2Helper;
import com.telroro.kanjiaestate.net.RxSchedulers;
import com.telroro.kanjiaestate.net.ServerApi;
import com.telroro.kanjiaestate.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/** An estate's user comments as rows of My comments. */
class EstateComments {

    /**
     * Returns the Subscription, and the caller must unsubscribe it when its views go away.
     */
    static Subscription users(String projectId, Action1<List<MyCommentInfo>> onData, Action1<String> onFail) {
        ProjectReq req = new ProjectReq();
        req.project_id = projectId;
        // The request runs on io and callbacks run on the main thread, so onData and onFail may
        // touch views. Any throwable is reported as the no_net string.
        return Retrofit2Helper.getInstance().getRetrofit(Constants.host).create(ServerApi.class).houseComments(req)
                .subscribeOn(Schedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> {
                    // A non-zero code passes the server message to onFail, and no rows are built.
                    if (response.code != 0) {
                        onFail.call(response.msg);
                        return;
                    }
                    List<MyCommentInfo> rows = new ArrayList<>();
                    for (HouseCommentRes.ListBean item : response.data.list) {
                        MyCommentInfo row = new MyCommentInfo();
                        // The phone value goes into project_name, so the row's name field shows
                        // it.
                        row.project_name = item.phone;
                        row.content = item.content;
                        row.star = item.star;
                        row.pics = item.pics;
                        row.create_time = item.create_time;
                        rows.add(row);
                    }
                    onData.call(rows);
                }, throwable -> onFail.call(BaseApplication.getInstance().getString(R.string.no_net)));
    }
}
