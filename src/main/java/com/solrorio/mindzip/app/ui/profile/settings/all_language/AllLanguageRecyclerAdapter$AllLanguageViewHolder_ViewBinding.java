/*
 * Fills an AllLanguageViewHolder's three view fields from its item layout and clears them again in
 * unbind. A second unbind throws IllegalStateException, because target is nulled on the first
 * call.
 */
package com.solrorio.mindzip.app.ui.profile.settings.all_language;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class AllLanguageRecyclerAdapter$AllLanguageViewHolder_ViewBinding implements Unbinder {
  private AllLanguageRecyclerAdapter.AllLanguageViewHolder target;

  @UiThread
  public AllLanguageRecyclerAdapter$AllLanguageViewHolder_ViewBinding(AllLanguageRecyclerAdapter.AllLanguageViewHolder target,
      View source) {
    this.target = target;

    // Each lookup must find a view of the given type, otherwise it throws with the field name in
    // the message.
    target.language = Utils.findRequiredViewAsType(source, R.id.language, "field 'language'", TextView.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", ImageView.class);
    target.nativeLanguage = Utils.findRequiredViewAsType(source, R.id.native_language, "field 'nativeLanguage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllLanguageRecyclerAdapter.AllLanguageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.language = null;
    target.ok = null;
    target.nativeLanguage = null;
  }
}
