/*
 * Fills DownBarController's two bar fields from the source view. It fails at once if either id is
 * missing or has the wrong type. unbind clears both fields and can succeed only once.
 */
package com.solrorio.mindzip.app.ui.bace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.ui.custom_view.DownBar;
import com.solrorio.mindzip.app.ui.custom_view.DownBarCollection;

public class DownBarController_ViewBinding implements Unbinder {
  private DownBarController target;

  @UiThread
  public DownBarController_ViewBinding(DownBarController target, View source) {
    this.target = target;

    target.downBar = Utils.findRequiredViewAsType(source, R.id.down_bar, "field 'downBar'", DownBar.class);
    target.downBarCollection = Utils.findRequiredViewAsType(source, R.id.down_bar_black, "field 'downBarCollection'", DownBarCollection.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownBarController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields are cleared is what makes a second unbind hit the check
    // above and throw.
    this.target = null;

    target.downBar = null;
    target.downBarCollection = null;
  }
}
