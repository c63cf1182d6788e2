// Stand-in for RxCache's Reply: the data of a provider call and where it came from.
package io.rx_cache2;

public class Reply<T> {

    private final T mData;
    private final Source mSource;

    public Reply(T data, Source source) {
        mData = data;
        mSource = source;
    }

    public T getData() {
        return mData;
    }

    public Source getSource() {
        return mSource;
    }
}
