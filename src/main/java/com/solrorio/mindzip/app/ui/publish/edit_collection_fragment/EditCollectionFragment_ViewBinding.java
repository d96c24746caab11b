/*
 * Connects an EditCollectionFragment to the views in its layout. The constructor looks up each
 * required view by id, stores it in a fragment field, and gives five of the views click listeners
 * that all forward to the fragment's single onClick. unbind undoes this by clearing every field
 * and listener, and it may be called only once after construction.
 */
package com.solrorio.mindzip.app.ui.publish.edit_collection_fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.study.tools.view.TagBuilder;

public class EditCollectionFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a null here means the bindings were already cleared.
   */
  private EditCollectionFragment target;

  /**
   * The five viewNNN fields hold the views that got click listeners, only so that unbind can
   * detach them. In order of assignment they are the collection icon, done, choice language,
   * cancel and add tag. Cancel and add tag are held only here, because the fragment has no field
   * for them.
   */
  private View view2131230908;

  private View view2131230996;

  private View view2131230892;

  private View view2131230850;

  private View view2131230783;

  @UiThread
  public EditCollectionFragment_ViewBinding(final EditCollectionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error quoting the description string if source lacks this id,
    // so a layout missing the view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.collection_icon, "field 'collectionIcon' and method 'onClick'");
    target.collectionIcon = Utils.castView(view, R.id.collection_icon, "field 'collectionIcon'", ImageView.class);
    view2131230908 = view;
    // The debouncing listener drops clicks that arrive before the previous click's re-enable has
    // run on the main thread, which keeps a double tap from reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, so the fragment must tell the views apart by
        // their ids.
        target.onClick(p0);
      }
    });
    target.paintTitle = Utils.findRequiredViewAsType(source, R.id.paint_description, "field 'paintTitle'", ImageView.class);
    target.paintDescription = Utils.findRequiredViewAsType(source, R.id.paint_title, "field 'paintDescription'", ImageView.class);
    target.collectionTitle = Utils.findRequiredViewAsType(source, R.id.collection_title, "field 'collectionTitle'", EditText.class);
    target.collectionDescription = Utils.findRequiredViewAsType(source, R.id.collection_description, "field 'collectionDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.done, "field 'done' and method 'onClick'");
    target.done = Utils.castView(view, R.id.done, "field 'done'", TextView.class);
    view2131230996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choice_language, "field 'choiceLanguage' and method 'onClick'");
    target.choiceLanguage = Utils.castView(view, R.id.choice_language, "field 'choiceLanguage'", TextView.class);
    view2131230892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tagBuilder = Utils.findRequiredViewAsType(source, R.id.tag_builder, "field 'tagBuilder'", TagBuilder.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    target.terms = Utils.findRequiredViewAsType(source, R.id.terms_click, "field 'terms'", TextView.class);
    target.checkBoxView = Utils.findRequiredView(source, R.id.check_box_con, "field 'checkBoxView'");
    // Cancel is bound only for its click, so it gets no fragment field.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view2131230850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_tag, "method 'onClick'");
    view2131230783 = view;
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
    EditCollectionFragment target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding on to views from a hierarchy it no
    // longer shows.
    target.collectionIcon = null;
    target.paintTitle = null;
    target.paintDescription = null;
    target.collectionTitle = null;
    target.collectionDescription = null;
    target.done = null;
    target.count = null;
    target.choiceLanguage = null;
    target.tagBuilder = null;
    target.checkBox = null;
    target.terms = null;
    target.checkBoxView = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the fragment.
    view2131230908.setOnClickListener(null);
    view2131230908 = null;
    view2131230996.setOnClickListener(null);
    view2131230996 = null;
    view2131230892.setOnClickListener(null);
    view2131230892 = null;
    view2131230850.setOnClickListener(null);
    view2131230850 = null;
    view2131230783.setOnClickListener(null);
    view2131230783 = null;
  }
}
