/*
 * Loads the push-notification list for the push screen and hands it to the view state, which
 * forwards it to attached views.
 */
package com.solrorio.mindzip.app.ui.profile.push_list;

import com.arellomobile.mvp.InjectViewState;
import com.solrorio.mindzip.app.io.rest.Rest;
import com.solrorio.mindzip.app.io.rest.other.get_pushes.GetPushes;
import com.solrorio.mindzip.app.ui.bace.BasePresenter;

@InjectViewState
public class PushPresenter extends BasePresenter<PushView> {

    private Rest rest = new Rest();

    public void uploadPushData() {
        // Failures are only printed, and the view receives no setAdapter call for them.
        rest.get().getPushNotifications()
                .compose(rest.singleCall())
                .map(GetPushes::getPushList)
                .subscribe(
                        p-> getViewState().setAdapter(p)
                ,Throwable::printStackTrace);
    }
}
