/*
 * The constructor's lookups throw IllegalStateException when an id is missing or a type differs.
 * So the layout must provide an EditText with id search, a TextView with id cancel and a
 * NetworkRecyclerView with id recycler.
 */
package com.solrorio.mindzip.app.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.search.helper.NetworkRecyclerView;

/**
 * Wires the search field, the cancel button and the result list of SearchFragment.
 */
public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  @UiThread
  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    // The view with id recycler must be the NetworkRecyclerView subclass, not a plain
    // RecyclerView, or the type check throws.
    target.networkRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'networkRecyclerView'", NetworkRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.search = null;
    target.cancel = null;
    target.networkRecyclerView = null;
  }
}
