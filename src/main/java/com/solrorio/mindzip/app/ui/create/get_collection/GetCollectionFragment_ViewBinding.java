/*
 * Connects GetCollectionFragment's annotated fields and click handlers to its layout. It looks up
 * the recycler, search view, new button and placeholder frame, and attaches debounced click
 * listeners to the search, new, back and holder buttons. It keeps references to the clickable
 * views so that unbind can detach their listeners and clear the fragment's fields.
 */
package com.solrorio.mindzip.app.ui.create.get_collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class GetCollectionFragment_ViewBinding implements Unbinder {
  private GetCollectionFragment target;

  private View searchButton;

  private View newButton;

  private View backButton;

  private View holderButton;

  @UiThread
  public GetCollectionFragment_ViewBinding(final GetCollectionFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    View view;
    // The search view serves as a field and as the source for two click handlers, so one lookup
    // feeds all three.
    view = Utils.findRequiredView(source, R.id.search, "field 'searchView', method 'onClick', and method 'onSearch'");
    target.searchView = Utils.castView(view, R.id.search, "field 'searchView'", SearchView.class);
    searchButton = view;
    // A search click calls onClick, whose search branch expands the view, and then onSearch. The
    // debouncing listener drops taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
        target.onSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.new_button, "field 'newButton' and method 'onClick'");
    target.newButton = Utils.castView(view, R.id.new_button, "field 'newButton'", TextView.class);
    newButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // holder_frame is only a field target, and no listener is attached to it.
    target.holder = Utils.findRequiredView(source, R.id.holder_frame, "field 'holder'");
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onClick'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.holder_button, "method 'onClick'");
    holderButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCollectionFragment target = this.target;
    // A second unbind throws because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.searchView = null;
    target.newButton = null;
    target.holder = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    searchButton.setOnClickListener(null);
    searchButton = null;
    newButton.setOnClickListener(null);
    newButton = null;
    backButton.setOnClickListener(null);
    backButton = null;
    holderButton.setOnClickListener(null);
    holderButton = null;
  }
}
