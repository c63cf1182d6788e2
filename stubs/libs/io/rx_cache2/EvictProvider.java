// Stand-in for RxCache's EvictProvider: when evict() is true, the provider's stored entries are dropped before the call.
package io.rx_cache2;

public class EvictProvider {

    private final boolean mEvict;

    public EvictProvider(boolean evict) {
        mEvict = evict;
    }

    public boolean evict() {
        return mEvict;
    }
}
