/*
 * Binds AuthorController's annotated fields to views found under a source view, and clears them
 * again on unbind. The constructor looks up each id and checks the expected type. A missing view
 * or a wrong type fails there, with the quoted field name in the message. unbind clears the target
 * link first, so a second call throws instead of clearing twice.
 */
package com.solrorio.mindzip.app.ui.create.get_thoughts.view_controller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;

public class AuthorController_ViewBinding implements Unbinder {
  private AuthorController target;

  @UiThread
  public AuthorController_ViewBinding(AuthorController target, View source) {
    this.target = target;

    target.quoteLay = Utils.findRequiredViewAsType(source, R.id.quote_lay, "field 'quoteLay'", ViewGroup.class);
    // quote is bound as a plain View, so no type check is made for it.
    target.quote = Utils.findRequiredView(source, R.id.quote, "field 'quote'");
    target.addAuthor = Utils.findRequiredViewAsType(source, R.id.get_author, "field 'addAuthor'", TextView.class);
    target.quoteLine = Utils.findRequiredViewAsType(source, R.id.quote_line, "field 'quoteLine'", ImageView.class);
    target.holderText = Utils.findRequiredViewAsType(source, R.id.holder_text, "field 'holderText'", TextView.class);
    target.thoughtBody = Utils.findRequiredViewAsType(source, R.id.thought_body, "field 'thoughtBody'", EditText.class);
    target.quoteIcon = Utils.findRequiredViewAsType(source, R.id.quote_icon, "field 'quoteIcon'", ImageView.class);
    target.quoteText = Utils.findRequiredViewAsType(source, R.id.quote_text, "field 'quoteText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorController target = this.target;
    // target is set to null just below, so any later unbind call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the controller's references to the views of this layout.
    target.quoteLay = null;
    target.quote = null;
    target.addAuthor = null;
    target.quoteLine = null;
    target.holderText = null;
    target.thoughtBody = null;
    target.quoteIcon = null;
    target.quoteText = null;
  }
}
