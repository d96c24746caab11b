/*
 * Tells the Moxy MVP library how to fill SavedPopup's presenter field: getPresenterFields lists
 * one descriptor, providePresenter builds a new instance when one is needed, and bind stores it in
 * the popup.
 */
package com.solrorio.mindzip.app.ui.create.popup.save_popup;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class SavedPopup$$PresentersBinder extends PresenterBinder<SavedPopup> {

    @Override
    public List<PresenterField<SavedPopup>> getPresenterFields() {
        List<PresenterField<SavedPopup>> presenters = new ArrayList<>();

        presenters.add(new presenterBinder());

        return presenters;
    }

    public class presenterBinder extends PresenterField<SavedPopup> {
        public presenterBinder() {
            // The tag matches the field name; the LOCAL type scopes the presenter to this popup
            // instance.
            super("presenter", PresenterType.LOCAL, null, SavedPopupPresenter.class);
        }

        @Override
        public void bind(SavedPopup target, MvpPresenter presenter) {
            // Writes the field directly, so SavedPopup.presenter must stay visible from this
            // package.
            target.presenter = (SavedPopupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SavedPopup target) {
            return new SavedPopupPresenter();
        }
    }
}
