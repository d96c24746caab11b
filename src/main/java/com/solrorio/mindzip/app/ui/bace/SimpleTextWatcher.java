/*
 * Adapts TextWatcher to a one-method listener. The two earlier callbacks do nothing, and
 * afterTextChanged hands over the full current text as a String.
 */
package com.solrorio.mindzip.app.ui.bace;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Passes the whole text to the listener after every edit.
 */
public class SimpleTextWatcher implements TextWatcher {

    /**
     * Receives the whole text after the edit, not just the range that changed.
     */
    public interface OnTextChanged {
        void onTextChanged(String text);
    }

    private OnTextChanged listener;

    /**
     * The listener must not be null, since afterTextChanged calls it directly.
     */
    public SimpleTextWatcher(OnTextChanged listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        listener.onTextChanged(editable.toString());
    }
}
