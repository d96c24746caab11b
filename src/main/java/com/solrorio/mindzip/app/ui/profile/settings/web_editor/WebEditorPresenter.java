/*
 * Presenter that sends a link request through UserInteractor and reports the outcome as a toast.
 * The constructor injects the interactor from the app component, which must happen before sendLink
 * runs. In sendLink, value chooses the web editor request when it equals WEB_EDITOR and the Chrome
 * add-on request otherwise.
 */
package com.solrorio.mindzip.app.ui.profile.settings.web_editor;

import com.arellomobile.mvp.InjectViewState;
import com.solrorio.mindzip.app.App;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.domain.UserInteractor;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.ui.bace.BasePresenter;
import com.solrorio.mindzip.app.ui.bace.BaseView;

import javax.inject.Inject;

@InjectViewState
public class WebEditorPresenter extends BasePresenter<BaseView> {

    @Inject
    UserInteractor interactor;

    public WebEditorPresenter() {
        // Injection fills interactor through WebEditorPresenter_MembersInjector. Without this
        // call, sendLink would hit a null interactor.
        App.getAppComponent().inject(this);
    }

    /**
     * value must be non-null, because equals is called on it. Every error, whatever its cause,
     * shows the no-network toast; success shows the link-sent toast.
     */
    public void sendLink(String link, String value) {
        (value.equals(Constant.WEB_EDITOR) ?
                interactor.sendWebEditorLink(link)
                :
                interactor.sendChromeAddonLink(link))
                .compose(showProgressCompletable())
                .subscribe(() -> getViewState().showToast(R.string.webclipper_linkSent),
                        throwable -> getViewState().showToast(R.string.intercom_no_network_connection));

    }

}
