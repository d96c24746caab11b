/*
 * Base presenter that wraps RxJava Single and Completable streams with progress and error-toast
 * side effects on the view state. The handle overloads all funnel into the four-argument form,
 * which subscribes itself. The one-argument handle only decorates the stream and leaves
 * subscribing to the caller. handleError supplies a ready-made error consumer, and the two
 * transformers add progress to a chain through compose.
 */
package com.solrorio.mindzip.app.ui.bace;

import com.arellomobile.mvp.MvpPresenter;
import com.solrorio.mindzip.app.R;

import io.reactivex.CompletableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;

import java.net.UnknownHostException;

import javax.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public class BasePresenter<T extends BaseView> extends MvpPresenter<T> {
    public <T> Single handle(Single<T> single, @NotNull io.reactivex.functions.Consumer<T> consumer) {
        return handle(single, consumer, null, false);
    }

    public <T> Single handle(Single<T> single, @NotNull io.reactivex.functions.Consumer<T> consumer, boolean showOfflineToast) {
        return handle(single, consumer, null, showOfflineToast);
    }

    public <T> Single handle(Single<T> single, @NotNull io.reactivex.functions.Consumer<T> consumer, @Nullable io.reactivex.functions.Consumer<Throwable> errorConsumer) {
        return handle(single, consumer, errorConsumer, false);
    }

    public <T> Single handle(Single<T> single, @NotNull io.reactivex.functions.Consumer<T> consumer, @Nullable io.reactivex.functions.Consumer<Throwable> errorConsumer, boolean showOfflineToast) {
        // A null error consumer becomes a no-op, so subscribe always gets an error callback.
        if (errorConsumer == null) errorConsumer = e -> {
        };
        // The stream is subscribed here, but the method returns the Single as it was passed in,
        // without these progress and toast steps.
        single.doOnSubscribe(disposable -> getViewState().showProgress())
                .doOnError(e -> {
                    // The offline toast needs both an UnknownHostException and showOfflineToast
                    // set; any other error only hides the progress.
                    if (e instanceof UnknownHostException && showOfflineToast) {
                        getViewState().showToast(R.string.error_youAreOfflineCheckConnection);
                    }
                    getViewState().hideProgress();
                })
                .doOnSuccess(o -> getViewState().hideProgress())
                .subscribe(consumer, errorConsumer);

        return single;
    }

    /**
     * Returns the decorated chain unsubscribed, and always shows the offline toast on
     * UnknownHostException, with no flag to turn it off.
     */
    public <T> Single<T> handle(Single<T> single) {
        return single.doOnSubscribe(disposable -> getViewState().showProgress())
                .doOnError(e -> {
                    if (e instanceof UnknownHostException) {
                        getViewState().showToast(R.string.error_youAreOfflineCheckConnection);
                    }
                    getViewState().hideProgress();
                })
                .doOnSuccess(o -> getViewState().hideProgress());
    }

    /**
     * Maps UnknownHostException to the offline message and every other error to the generic one,
     * then prints the stack trace.
     */
    public io.reactivex.functions.Consumer<Throwable> handleError() {
        return e -> {
            if (e instanceof UnknownHostException) {
                getViewState().showToast(R.string.error_youAreOfflineCheckConnection);
            } else {
                getViewState().showToast(R.string.error_somethingWrong);
            }
            e.printStackTrace();
        };
    }

    /**
     * doFinally hides the progress on success, on error and on dispose. The handle methods hide it
     * only on success or error.
     */
    public <T> SingleTransformer<T, T> showProgressSingle() {
        return single -> single.doFinally(() -> getViewState().hideProgress())
                .doOnSubscribe(disposable -> getViewState().showProgress());
    }

    public CompletableTransformer showProgressCompletable() {
        return completable -> completable.doFinally(() -> getViewState().hideProgress())
                .doOnSubscribe(disposable -> getViewState().showProgress());
    }
}
