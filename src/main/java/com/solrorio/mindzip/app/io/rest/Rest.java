/*
 * Wraps ApiGet requests in RxJava scheduling: get returns the service, and each call overload
 * composes restCall so the request subscribes on a new thread and delivers on the Android main
 * thread. The four-argument void call is the hub that the shorter overloads delegate to, passing
 * null for the view or a stack-trace printer for onError. It shows the view's progress indicator
 * around the request. The Single form turns the one-item Observable into a Single for callers to
 * subscribe to.
 */
package com.solrorio.mindzip.app.io.rest;

import com.solrorio.mindzip.app.io.rest.base.BaseResponse;
import com.solrorio.mindzip.app.ui.bace.BaseView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class Rest {

    /**
     * Both overloads delegate to ApiFactory, and the one taking url passes it through.
     */
    public ApiGet get() {
        return ApiFactory.getApiService();
    }

    public ApiGet get(String url) {
        return ApiFactory.getApiService(url);
    }

    /**
     * After an error, the returned Single fails with that error, so its observers get the error
     * callback. A source that completes without an item makes singleOrError fail with
     * NoSuchElementException.
     */
    public <T extends BaseResponse> Single<T> call(Observable<T> observable) {
        // singleOrError also fails, with IllegalArgumentException, if the source emits more than
        // one item.
        return observable
                .compose(restCall())
                .singleOrError();
    }

    public <T extends BaseResponse> void call(
            BaseView view
            , Observable<T> observable
            , Consumer<T> onNext
            , Consumer<Throwable> onError) {

        // doOnSubscribe sits below subscribeOn, so showProgress runs on the thread that calls
        // subscribe, while doOnNext and doOnError come after observeOn and run on the main thread;
        // a null onError falls back to printing the stack trace.
        observable
                .compose(restCall())
                .doOnSubscribe(disposable -> {
                    if (view != null)
                        view.showProgress();
                })
                .doOnNext(ok -> {
                    if (view != null)
                        view.hideProgress();
                })
                .doOnError(e -> {
                    if (view != null)
                        view.hideProgress();
                })
                .subscribe(onNext,
                        onError == null ? Throwable::printStackTrace : onError);
    }

    public <T extends BaseResponse> void call(
            Observable<T> observable
            , Consumer<T> onNext,
              Consumer<Throwable> onError) {
        call(null, observable, onNext, onError);
    }

    public <T extends BaseResponse> void call(Observable<T> observable, Consumer<T> onNext) {
        call(null, observable, onNext, Throwable::printStackTrace);
    }

    public <T extends BaseResponse> void call(BaseView view, Observable<T> observable, Consumer<T> onNext) {
        call(view, observable, onNext, Throwable::printStackTrace);
    }


    /**
     * Result callback for the call overloads: call receives the response on the main thread.
     */
    public static abstract class onFinishCaller<T> implements Consumer<T> {

        public abstract void call(T result);

        @Override
        public void accept(T result) {
            call(result);
        }
    }

    public <T> ObservableTransformer<T, T> restCall() {
        // Schedulers.newThread starts a fresh thread for each subscription instead of reusing a
        // pool.
        return transformers -> transformers.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Applies the same scheduling as restCall to Single sources.
     */
    public <T> SingleTransformer<T, T> singleCall() {
        return transformers -> transformers.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
