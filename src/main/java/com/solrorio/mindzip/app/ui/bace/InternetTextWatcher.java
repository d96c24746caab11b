/*
 * Collects edited text in a PublishSubject and passes it to the consumer only when it is longer
 * than MIN_CHAR and typing has paused for DEBOUNCE milliseconds, delivering on the Android main
 * thread. Constructors set both values before init subscribes; the filter reads MIN_CHAR for each
 * item, while debounce takes DEBOUNCE once at subscription.
 */
package com.solrorio.mindzip.app.ui.bace;

import android.text.Editable;
import android.text.TextWatcher;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class InternetTextWatcher implements TextWatcher {

    private PublishSubject<String> subject = PublishSubject.create();
    private int MIN_CHAR = 3;
    private int DEBOUNCE = 300;

    public InternetTextWatcher(int TimeMillsec,int countChar, Consumer<String> runnable){
        MIN_CHAR=countChar;
        DEBOUNCE = TimeMillsec;
        init(runnable);
    }
    public InternetTextWatcher(int countChar, Consumer<String> runnable){
        MIN_CHAR=countChar;
        init(runnable);
    }
    public InternetTextWatcher( Consumer<String> runnable){
        init(runnable);
    }

    private void init(Consumer<String> runnable){
        // Strictly greater: with the default 3, "abc" is dropped and "abcd" passes, so clearing
        // the field sends nothing; texts arriving within 300 ms of each other collapse to the last
        // one.
        subject.filter((text) -> text.length() > MIN_CHAR)
                .debounce(DEBOUNCE, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(runnable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        subject.onNext(editable.toString());
    }
}
