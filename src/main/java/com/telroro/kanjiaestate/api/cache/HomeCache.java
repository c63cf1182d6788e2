/*
 * Declares an RxCache provider that caches location results for each city key, with eviction
 * controlled by the caller.
 */
package com.telroro.kanjiaestate.api.cache;

import com.telroro.kanjiaestate.home.model.entity.LocationEntity;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.concurrent.TimeUnit;

public interface HomeCache {
    /**
     * Once a day has passed, the cached reply expires and the passed response observable is
     * fetched again.
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
    Observable<Reply<LocationEntity>> getLocation(Observable<LocationEntity> response, DynamicKey cityKey , EvictProvider evictDynamicKey);
}
