/*
 * Callbacks the presenter uses to report a username check and move on.
 */
package com.solrorio.mindzip.app.ui.publish.user_name_popup;

import com.solrorio.mindzip.app.ui.bace.BaseView;

public interface ClaimUsernameView extends BaseView {

    void isUserExisted(boolean isExisted);

    void openNextFragment();
}
