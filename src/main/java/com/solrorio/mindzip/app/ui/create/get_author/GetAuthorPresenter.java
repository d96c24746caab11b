package com.solrorio.mindzip.app.ui.create.get_author;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.io.rest.Rest;

/**
 * Presenter for GetAuthorActivity
 */


@InjectViewState
public class GetAuthorPresenter extends MvpPresenter<GetAuthorView> {

    private Rest rest = new Rest();

    /**
     * Method, which get a most relevant authors list.
     * @param query relevant search query
     */
    public void uploadUser(String query) {
        // An empty query asks for the default relevant list. The answer goes through the view
        // state, so an activity that attaches later still gets it.
        rest.call(rest.get().getRecentlyUser(Utils.getLanguage(), query),
                getAuthors -> getViewState().setAuthors(getAuthors.getList()));
    }

}
