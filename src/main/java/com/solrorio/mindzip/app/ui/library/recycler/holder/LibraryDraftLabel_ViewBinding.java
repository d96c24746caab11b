/*
 * Attaches the draft label's close-button click to closeAction through ButterKnife and removes
 * that listener on unbind.
 */
package com.solrorio.mindzip.app.ui.library.recycler.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class LibraryDraftLabel_ViewBinding implements Unbinder {
  private LibraryDraftLabel target;

  private View closeLibDraftHintView;

  @UiThread
  public LibraryDraftLabel_ViewBinding(final LibraryDraftLabel target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close_lib_draft_hint, "method 'closeAction'");
    closeLibDraftHintView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap calls closeAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listener drops its reference to the holder; a second unbind throws at the
    // null-target check before reaching this line.
    closeLibDraftHintView.setOnClickListener(null);
    closeLibDraftHintView = null;
  }
}
