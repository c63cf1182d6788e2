/*
 * Fetches the search filters and house pages from HouseService on the io scheduler and answers
 * ISearchHouseView on the main thread. Every subscription is held in one CompositeDisposable that
 * detach clears. run splits each BaseResponse into data or the server message, and turns a
 * transport error into a null message.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.ISearchHouseView;
import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseService;
import com.telroro.kanjiaestate.house.model.entity.HouseListRequest;
import com.telroro.kanjiaestate.net.Retrofit2Helper;
import com.telroro.kanjiaestate.utils.Constants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/** The house search of the search pages and the map: the filter conditions and the pages of houses. */
public class SearchHousePresenter {

    private final ISearchHouseView mView;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public SearchHousePresenter(ISearchHouseView view) {
        mView = view;
    }

    private HouseService service() {
        return Retrofit2Helper.getInstance().getRetrofit(Constants.host).create(HouseService.class);
    }

    private <T> void run(Observable<BaseResponse<T>> call, Consumer<T> onData, Consumer<String> onFail) {
        mDisposables.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        onData.accept(response.getData());
                    } else {
                        onFail.accept(response.getMsg());
                    }
                }, error -> onFail.accept(null)));
    }

    public void loadConditions() {
        // Condition failures are ignored, so the view hears only of success.
        run(service().getHouseCondition(new BaseRequest()), mView::showConditions, msg -> {
        });
    }

    public void loadHouses(HouseListRequest request) {
        // The page is read before sending, so the reply is tagged with the page that was asked
        // for, even if the request object changes meanwhile. For example, asking page 3 calls
        // showHouses(data, 3).
        int page = request.getPage();
        run(service().getHouseList(request), data -> mView.showHouses(data, page), msg -> mView.showLoadFailed(msg, page));
    }

    public void detach() {
        // Cancels pending calls. clear, unlike dispose, keeps the container usable, so the
        // presenter can load again.
        mDisposables.clear();
    }
}
