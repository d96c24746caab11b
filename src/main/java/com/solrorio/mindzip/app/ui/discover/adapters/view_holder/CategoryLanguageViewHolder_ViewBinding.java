/*
 * Connects the two language text views and the two flag images of a CategoryLanguageViewHolder to
 * their layout views, and releases them again. The constructor fills the holder's fields from the
 * source view; unbind empties them and forgets the holder, and may run only once.
 */
package com.solrorio.mindzip.app.ui.discover.adapters.view_holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class CategoryLanguageViewHolder_ViewBinding implements Unbinder {
  private CategoryLanguageViewHolder target;

  @UiThread
  public CategoryLanguageViewHolder_ViewBinding(CategoryLanguageViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in the source view with the given type; the quoted
    // field name only labels the error when it does not.
    target.firstLanguage = Utils.findRequiredViewAsType(source, R.id.first_language, "field 'firstLanguage'", TextView.class);
    target.secondLanguage = Utils.findRequiredViewAsType(source, R.id.second_language, "field 'secondLanguage'", TextView.class);
    target.firstFlag = Utils.findRequiredViewAsType(source, R.id.first_flag, "field 'firstFlag'", ImageView.class);
    target.secondFlag = Utils.findRequiredViewAsType(source, R.id.second_flag, "field 'secondFlag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryLanguageViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstLanguage = null;
    target.secondLanguage = null;
    target.firstFlag = null;
    target.secondFlag = null;
  }
}
