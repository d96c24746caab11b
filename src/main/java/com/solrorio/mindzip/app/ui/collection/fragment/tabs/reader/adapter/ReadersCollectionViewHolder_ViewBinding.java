/*
 * Butter Knife binding for a reader row. The constructor finds every field's view in the item
 * layout and assigns it to the holder. It also sets a click listener on the follow view that calls
 * followReader. It keeps that view in view2131231753 so unbind can take the listener off again.
 * unbind nulls all the holder's view fields, removes the listener, and refuses to run twice.
 */
package com.solrorio.mindzip.app.ui.collection.fragment.tabs.reader.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class ReadersCollectionViewHolder_ViewBinding implements Unbinder {
  private ReadersCollectionViewHolder target;

  /**
   * Kept only so unbind can detach the click listener set in the constructor.
   */
  private View view2131231753;

  @UiThread
  public ReadersCollectionViewHolder_ViewBinding(final ReadersCollectionViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.collections = Utils.findRequiredView(source, R.id.collections, "field 'collections'");
    target.readers = Utils.findRequiredView(source, R.id.readers, "field 'readers'");
    target.collectionCount = Utils.findRequiredViewAsType(source, R.id.collection_count, "field 'collectionCount'", TextView.class);
    target.readersCount = Utils.findRequiredViewAsType(source, R.id.readers_count, "field 'readersCount'", TextView.class);
    target.featureLayout = Utils.findRequiredView(source, R.id.feature_layout, "field 'featureLayout'");
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", ImageView.class);
    // One lookup serves both the follow field and the followReader click, hence the combined
    // description used in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_readers_reader_follow, "field 'follow' and method 'followReader'");
    // Checks the found view is a TextView before it is stored in the field.
    target.follow = Utils.castView(view, R.id.tv_readers_reader_follow, "field 'follow'", TextView.class);
    view2131231753 = view;
    // Butter Knife's debouncing listener ignores rapid repeat taps, so a quick double tap calls
    // followReader once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followReader();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadersCollectionViewHolder target = this.target;
    // target is null after the first unbind, so a repeated call is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.collections = null;
    target.readers = null;
    target.collectionCount = null;
    target.readersCount = null;
    target.featureLayout = null;
    target.menu = null;
    target.follow = null;

    // The listener is removed before the reference is dropped, so the follow view no longer calls
    // into the cleared holder.
    view2131231753.setOnClickListener(null);
    view2131231753 = null;
  }
}
