// Stand-in for RxCache: builds providers from an interface that cache each method's Observable result in memory per dynamic key.
package io.rx_cache2.internal;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

public final class RxCache {

    /**
     * Entries live only in this instance's memory and are lost with it, unlike RxCache, which also
     * keeps them in a disk directory across restarts.
     */
    private final Map<String, Map<Object, Entry>> mStore = new ConcurrentHashMap<>();

    private RxCache() {
    }

    public static final class Builder {
        public RxCache build() {
            return new RxCache();
        }
    }

    private static final class Entry {
        final Object value;
        final long expiresAt;

        Entry(Object value, long expiresAt) {
            this.value = value;
            this.expiresAt = expiresAt;
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class
                        ? method.invoke(this, args) : call(method, args));
    }

    @SuppressWarnings("unchecked")
    private Observable<Reply<Object>> call(Method method, Object[] args) {
        Observable<Object> source = null;
        Object key = "";
        boolean evict = false;
        for (Object arg : args == null ? new Object[0] : args) {
            if (arg instanceof Observable && source == null) {
                source = (Observable<Object>) arg;
            } else if (arg instanceof DynamicKey) {
                key = String.valueOf(((DynamicKey) arg).getDynamicKey());
            } else if (arg instanceof EvictProvider) {
                evict = ((EvictProvider) arg).evict();
            }
        }
        if (source == null) {
            throw new IllegalArgumentException(method.getName() + " needs an Observable as its source");
        }
        LifeCache life = method.getAnnotation(LifeCache.class);
        long lifeMillis = life == null ? Long.MAX_VALUE : life.timeUnit().toMillis(life.duration());
        Map<Object, Entry> entries = mStore.computeIfAbsent(method.getName(), name -> new ConcurrentHashMap<>());
        Observable<Object> cloud = source;
        Object entryKey = key;
        boolean evictFirst = evict;
        return Observable.defer(() -> {
            if (evictFirst) {
                entries.clear();
            }
            Entry entry = entries.get(entryKey);
            if (entry != null && entry.expiresAt > System.currentTimeMillis()) {
                return Observable.just(new Reply<>(entry.value));
            }
            return cloud.map(value -> {
                long now = System.currentTimeMillis();
                long expiresAt = lifeMillis > Long.MAX_VALUE - now ? Long.MAX_VALUE : now + lifeMillis;
                entries.put(entryKey, new Entry(value, expiresAt));
                return new Reply<>(value);
            });
        });
    }
}
