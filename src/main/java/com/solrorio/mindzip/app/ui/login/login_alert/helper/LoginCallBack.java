/*
 * Single-method callback whose boolean argument says whether to open a new activity.
 */
package com.solrorio.mindzip.app.ui.login.login_alert.helper;

public interface LoginCallBack {
    void onLogin(boolean isOpenNewActivity);
}
