/*
 * Connects a ChoiceTailorViewHolder to the views of its item layout through ButterKnife's Unbinder
 * contract. The constructor looks up the icon, title, card and check-mark views by id and writes
 * them into the holder's fields, and it fails if a required view is absent. unbind later nulls
 * those fields and the stored target.
 */
package com.solrorio.mindzip.app.ui.discover.choice_tailor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class DiscoverTailorAdapter$ChoiceTailorViewHolder_ViewBinding implements Unbinder {
  private DiscoverTailorAdapter.ChoiceTailorViewHolder target;

  @UiThread
  public DiscoverTailorAdapter$ChoiceTailorViewHolder_ViewBinding(
      DiscoverTailorAdapter.ChoiceTailorViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.checked = Utils.findRequiredView(source, R.id.checked, "field 'checked'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverTailorAdapter.ChoiceTailorViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.cardView = null;
    target.checked = null;
  }
}
