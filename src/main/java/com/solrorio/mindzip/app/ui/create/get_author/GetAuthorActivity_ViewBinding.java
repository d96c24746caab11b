/*
 * Wires GetAuthorActivity to its layout. The constructor looks up the tag builder and the author
 * field and stores them in the activity, then sends clicks on the back and done buttons to the
 * activity's single onClick. unbind undoes every step, and it may run only once.
 */
package com.solrorio.mindzip.app.ui.create.get_author;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.study.tools.view.TagBuilder;

public class GetAuthorActivity_ViewBinding implements Unbinder {
  private GetAuthorActivity target;

  private View view2131230814;

  private View view2131230997;

  @UiThread
  public GetAuthorActivity_ViewBinding(GetAuthorActivity target) {
    // Searches from the window's decor view, so the views must already be in the window when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetAuthorActivity_ViewBinding(final GetAuthorActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws an exception naming the field or method if the id is absent
    // or the view has the wrong type.
    target.tagBuilder = Utils.findRequiredViewAsType(source, R.id.tag_builder, "field 'tagBuilder'", TagBuilder.class);
    target.enterAuthor = Utils.findRequiredViewAsType(source, R.id.enter_author, "field 'enterAuthor'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onClick'");
    view2131230814 = view;
    // The debouncing listener ignores a rapid repeat click, so one tap on done cannot submit the
    // result twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both buttons call the same onClick, which picks the action from the clicked view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.done_button, "method 'onClick'");
    view2131230997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetAuthorActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagBuilder = null;
    target.enterAuthor = null;

    // Each listener is removed before its reference is dropped, so neither button calls back into
    // the activity.
    view2131230814.setOnClickListener(null);
    view2131230814 = null;
    view2131230997.setOnClickListener(null);
    view2131230997 = null;
  }
}
