/*
 * Decides whether a collection is large enough for a regular publish, showing a toast through the
 * view state when it is not.
 */
package com.solrorio.mindzip.app.ui.publish.invite_only.popup;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionThought;
import com.solrorio.mindzip.app.ui.bace.BaseView;

@InjectViewState
public class InviteOnlyPopupPresenter extends MvpPresenter<BaseView> {

    // A collection can be published with at least 6 thoughts or 1000 characters of text
    public boolean checkCollection(CollectionRealm collection) {
        boolean back;
        int thoughtsCount = collection.getThoughts().size();
        int textLength = 0;
        // Front and back names both add to the length, and the loop stops once 1000 is reached
        // because more text cannot change the result; the thought count was already taken from the
        // whole list. E.g. two thoughts of 600 characters stop after the second at 1200.
        for (CollectionThought c: collection.getThoughts()) {
            textLength += c.getName().length();
            if (c.getBackSide() != null && c.getBackSide().getName() != null)
                textLength += c.getBackSide().getName().length();
            if (textLength >= 1000)
                break;
        }
        back = thoughtsCount >= 6 || textLength >= 1000;
        if (!back) getViewState().showToast(R.string.collection_publish_limit);
        return back;
    }
}
