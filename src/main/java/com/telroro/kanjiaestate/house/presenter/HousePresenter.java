/*
 * Runs each page request off the main thread and delivers its outcome on the main thread, split
 * into data or a failure message. A successful BaseResponse hands its data to the data callback,
 * an unsuccessful one hands the server's message to the failure callback, and a stream error hands
 * that callback null. Subclasses pair these callbacks with their view's methods, often using
 * showMessage for failures.
 */
package com.telroro.kanjiaestate.house.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.house.model.HouseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/** Base of the house pages' presenters. */
public class HousePresenter<V extends IView> extends BasePresenter<HouseModel, V> {

    /**
     * Holds every subscription made by request so onDestroy can cancel them together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public HousePresenter(HouseModel model, V rootView) {
        super(model, rootView);
    }

    protected <T> void request(Observable<BaseResponse<T>> call, Consumer<T> onData, Consumer<String> onFail) {
        mDisposables.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The response's own success flag decides the branch, so a reply that arrived
                    // fine can still end in onFail with the server's message.
                    if (response.isSuccess()) {
                        onData.accept(response.getData());
                    } else {
                        onFail.accept(response.getMsg());
                    }
                }, error -> onFail.accept(null)));
    }

    protected void showMessage(String msg) {
        // A null message, which request passes on a stream error, becomes the no-network string.
        mRootView.showMessage(msg != null ? msg : BaseApplication.getInstance().getString(R.string.no_net));
    }

    @Override
    public void onDestroy() {
        // Cleared first so no reply still in flight reaches the view once the presenter is torn
        // down.
        mDisposables.clear();
        super.onDestroy();
    }
}
