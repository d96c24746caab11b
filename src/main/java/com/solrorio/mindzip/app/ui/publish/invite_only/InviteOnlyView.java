/*
 * View contract for the invite-only screen; it adds hideFragment to the calls inherited from
 * BaseView.
 */
package com.solrorio.mindzip.app.ui.publish.invite_only;

import com.solrorio.mindzip.app.ui.bace.BaseView;

public interface InviteOnlyView extends BaseView {

  void hideFragment();
}
