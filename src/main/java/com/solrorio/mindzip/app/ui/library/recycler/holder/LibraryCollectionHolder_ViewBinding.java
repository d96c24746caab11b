/*
 * Wires a LibraryCollectionHolder to its layout through ButterKnife. The constructor finds each
 * required view in the source view by id and expected type and stores it in the holder's matching
 * field, and unbind clears those fields again. After unbind the binding holds no target, so a
 * second unbind throws.
 */
package com.solrorio.mindzip.app.ui.library.recycler.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class LibraryCollectionHolder_ViewBinding implements Unbinder {
  private LibraryCollectionHolder target;

  @UiThread
  public LibraryCollectionHolder_ViewBinding(LibraryCollectionHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing from the layout or
    // the view has the wrong type.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.focusListTitle = Utils.findRequiredViewAsType(source, R.id.focus_list_title, "field 'focusListTitle'", TextView.class);
    target.focusListAuthor = Utils.findRequiredViewAsType(source, R.id.focus_list_author, "field 'focusListAuthor'", TextView.class);
    target.progress = Utils.findRequiredView(source, R.id.focus_list_progress, "field 'progress'");
    target.showPopup = Utils.findRequiredViewAsType(source, R.id.show_down_popup, "field 'showPopup'", ImageView.class);
    target.marker = Utils.findRequiredView(source, R.id.marker, "field 'marker'");
    target.markerIcon = Utils.findRequiredViewAsType(source, R.id.marker_icon, "field 'markerIcon'", ImageView.class);
    target.markerTitle = Utils.findRequiredViewAsType(source, R.id.marker_title, "field 'markerTitle'", TextView.class);
    target.frontLanguage = Utils.findRequiredViewAsType(source, R.id.front_language, "field 'frontLanguage'", ImageView.class);
    target.backLanguage = Utils.findRequiredViewAsType(source, R.id.back_language, "field 'backLanguage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryCollectionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a newly bound field needs a line
    // in both places.
    target.icon = null;
    target.focusListTitle = null;
    target.focusListAuthor = null;
    target.progress = null;
    target.showPopup = null;
    target.marker = null;
    target.markerIcon = null;
    target.markerTitle = null;
    target.frontLanguage = null;
    target.backLanguage = null;
  }
}
