/*
 * Runs the search page's calls on the io scheduler and answers IHomeSeekView on the main thread.
 * Every subscription is held in one CompositeDisposable that detach clears. An empty keyword
 * fetches hot words and any other keyword fetches suggestions; only the empty case reports a
 * network failure. Cities go through an RxCache provider keyed by city id, so a cached reply can
 * answer without a request unless evict is true.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IHomeSeekView;
import com.telroro.kanjiaestate.api.cache.HomeCache;
import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.service.HomeService;
import com.telroro.kanjiaestate.house.model.entity.PrivateCarSearchRequest;
import com.telroro.kanjiaestate.net.Retrofit2Helper;
import com.telroro.kanjiaestate.utils.Constants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.internal.RxCache;

/** The search page's calls: suggestions and hot words, and the city list read through HomeCache. */
public class HomeSeekPresenter {

    /**
     * Static, so every instance shares one cache provider.
     */
    private static final HomeCache sHomeCache = new RxCache.Builder().build().using(HomeCache.class);

    private IHomeSeekView mView;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public HomeSeekPresenter(IHomeSeekView view) {
        mView = view;
    }

    /**
     * Creates a new HomeService proxy on each call, while the Retrofit behind it stays cached per
     * host.
     */
    private HomeService service() {
        return Retrofit2Helper.getInstance().getRetrofit(Constants.host).create(HomeService.class);
    }

    /**
     * The error callback drops the throwable and only runs onError. Every subscription joins
     * mDisposables, so detach can cancel it.
     */
    private <T> void run(Observable<T> call, Consumer<T> onNext, Runnable onError) {
        mDisposables.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, error -> onError.run()));
    }

    public void suggest(String keyword) {
        run(service().suggestBuilding(new PrivateCarSearchRequest(keyword)), response -> {
            // The same request serves both cases. An empty keyword reads the hot list; otherwise
            // the suggestion list is shown together with the keyword it answers.
            if (keyword.isEmpty()) {
                mView.showHot(response.getData().getHot());
            } else {
                mView.showSuggest(keyword, response.getData().getList());
            }
        }, () -> {
            // A failed suggestion for typed text is silent. Only the hot-word load shows the
            // no-net state.
            if (keyword.isEmpty()) {
                mView.showNoNet();
            }
        });
    }

    public void loadCities(boolean evict) {
        // DynamicKey is the current city id, so each city gets its own cached entry.
        // EvictProvider(true) drops that entry and forces the network call.
        run(sHomeCache.getLocation(service().getLocation(new BaseRequest()),
                new DynamicKey(new BaseRequest().getCityId()), new EvictProvider(evict)),
                reply -> mView.showCities(reply.getData().getData()), mView::showNoNet);
    }

    /**
     * Cancels pending calls so no callback reaches a gone view. clear, unlike dispose, leaves the
     * container usable for later calls.
     */
    public void detach() {
        mDisposables.clear();
    }
}
