package com.telroro.kanjiaestate.net;

import android.os.Handler;
import android.os.Looper;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/** The main thread as an RxJava 1 scheduler, for observeOn of the ServerApi calls. */
public class RxSchedulers {

    public static Scheduler mainThread() {
        return Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command));
    }
}
