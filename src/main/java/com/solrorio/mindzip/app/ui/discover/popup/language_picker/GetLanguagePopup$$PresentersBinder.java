/*
 * Tells the Moxy presenter machinery how to fill the language popup's presenter field. It
 * describes exactly one field, which is local to each popup and is created fresh as a
 * LanguagePresenter.
 */
package com.solrorio.mindzip.app.ui.discover.popup.language_picker;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class GetLanguagePopup$$PresentersBinder extends PresenterBinder<GetLanguagePopup> {

    public class presenterBinder extends PresenterField<GetLanguagePopup> {
        public presenterBinder() {
            // Field name "presenter", local type and a null tag: each popup instance gets its own
            // presenter instead of a shared one.
            super("presenter", PresenterType.LOCAL, null, LanguagePresenter.class);
        }


        @Override

        public void bind(GetLanguagePopup target, MvpPresenter presenter) {
            // Assigns directly to the popup's field, which works because that field has package
            // access.
            target.presenter = (LanguagePresenter) presenter;
        }



        @Override

        public MvpPresenter<?> providePresenter(GetLanguagePopup target) {
            return new LanguagePresenter();
        }
    }



    @Override

    public List<PresenterField<GetLanguagePopup>> getPresenterFields() {
        ArrayList<PresenterField<GetLanguagePopup>> presenters = new ArrayList<>();
        presenters.add(new GetLanguagePopup$$PresentersBinder.presenterBinder());
        return presenters;
    }
}
