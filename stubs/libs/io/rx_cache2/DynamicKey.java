// Stand-in for RxCache's DynamicKey: the key that splits one provider's cache into entries.
package io.rx_cache2;

public class DynamicKey {

    private final Object mDynamicKey;

    public DynamicKey(Object dynamicKey) {
        mDynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return mDynamicKey;
    }
}
