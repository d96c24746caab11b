/*
 * Runs the Runnable when the editor action id equals the configured one and reports it handled;
 * any other action returns false so default handling continues.
 */
package com.solrorio.mindzip.app.ui.bace;

import android.view.KeyEvent;
import android.widget.TextView;

public class SimpleKeyListener implements TextView.OnEditorActionListener{

    private int listenKey;
    private Runnable runnable;

    public SimpleKeyListener(int listenKey,Runnable runnable) {
        this.listenKey = listenKey;
        this.runnable = runnable;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if(i == listenKey) {
            runnable.run();
            return true;
        }
        return false;
    }
}
