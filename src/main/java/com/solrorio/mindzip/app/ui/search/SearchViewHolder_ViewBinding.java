/*
 * Fills the optional view fields of a SearchViewHolder from an inflated row by resource id, and
 * clears them again on unbind. Each lookup is optional, so an id missing from the layout leaves
 * its field null instead of failing. The binding keeps its target only until unbind.
 */
package com.solrorio.mindzip.app.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class SearchViewHolder_ViewBinding implements Unbinder {
  private SearchViewHolder target;

  @UiThread
  public SearchViewHolder_ViewBinding(SearchViewHolder target, View source) {
    this.target = target;

    // The string names the field, for use in error messages if the found view is of the wrong
    // type.
    target.title = Utils.findOptionalViewAsType(source, R.id.text, "field 'title'", TextView.class);
    target.focusListPictures = Utils.findOptionalViewAsType(source, R.id.focus_list_pictures, "field 'focusListPictures'", ImageView.class);
    target.focusListTitle = Utils.findOptionalViewAsType(source, R.id.focus_list_title, "field 'focusListTitle'", TextView.class);
    target.focusListAuthor = Utils.findOptionalViewAsType(source, R.id.focus_list_author, "field 'focusListAuthor'", TextView.class);
    target.focusListClick = Utils.findOptionalViewAsType(source, R.id.focus_list_click, "field 'focusListClick'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchViewHolder target = this.target;
    // A second unbind throws, since the target is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the reference before the fields are nulled, so any later call hits the check above.
    this.target = null;

    target.title = null;
    target.focusListPictures = null;
    target.focusListTitle = null;
    target.focusListAuthor = null;
    target.focusListClick = null;
  }
}
