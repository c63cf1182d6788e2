/*
 * Gives every expert presenter one request helper. The helper unwraps BaseResponse, feeds the data
 * to a callback, and turns both server refusals and stream errors into messages on the view. All
 * subscriptions share one CompositeDisposable.
 */
package com.telroro.kanjiaestate.connoisseur.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.app.base.BaseApplication;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/** The expert pages' server calls: run on io, answered on the main thread, dropped when the page goes away. */
public class BaseConnoisseurPresenter<M extends IModel, V extends IView> extends BasePresenter<M, V> {

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public BaseConnoisseurPresenter(M model, V rootView) {
        super(model, rootView);
    }

    /**
     * onEnd may be null, and onData sees only the data of a successful response. An
     * IllegalStateException with a message is shown as that message, which lets a chained step
     * abort with its own text. Any other error, or one without a message, shows the no_net string.
     */
    protected <T> void request(Observable<BaseResponse<T>> call, Action onEnd, Consumer<T> onData) {
        mDisposables.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(onEnd != null ? onEnd : () -> {
                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        onData.accept(response.getData());
                    } else {
                        mRootView.showMessage(response.getMsg());
                    }
                }, e -> mRootView.showMessage(e instanceof IllegalStateException && e.getMessage() != null
                        ? e.getMessage() : BaseApplication.getInstance().getString(R.string.no_net))));
    }

    @Override
    public void onDestroy() {
        // doFinally also runs on dispose, so clearing here can fire a pending onEnd, such as
        // hideLoading, while the page is torn down.
        mDisposables.clear();
        super.onDestroy();
    }
}
