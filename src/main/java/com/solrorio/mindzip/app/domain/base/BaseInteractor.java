/*
 * Shared Rx transformers that interactors apply with compose() to pick threads: the work always
 * starts on a fresh thread, and results arrive either on another fresh thread or on the Android
 * main thread.
 */
package com.solrorio.mindzip.app.domain.base;

import io.reactivex.CompletableTransformer;
import io.reactivex.FlowableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BaseInteractor {

    /**
     * Schedulers.newThread() creates a new thread for each subscription, so every subscribe and
     * every observe step runs on its own thread.
     */
    public <T> SingleTransformer<T, T> threadSingle() {
        return f -> f.subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread());
    }

    public CompletableTransformer threadCompletable() {
        return f -> f.subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread());
    }

    public <T> FlowableTransformer<T, T> threadFlowable() {
        return f -> f.subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread());
    }

    /**
     * Results are delivered on the main thread, so subscribers can touch views directly; the work
     * itself never runs there.
     */
    public <T> SingleTransformer<T, T> threadToUiSingle() {
        return f -> f.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public <T> FlowableTransformer<T, T> threadToUiFlowable() {
        return f -> f.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
