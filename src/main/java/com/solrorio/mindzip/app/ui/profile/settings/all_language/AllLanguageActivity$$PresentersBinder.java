/*
 * Tells the Moxy library how to give AllLanguageActivity its presenter: getPresenterFields lists a
 * single field descriptor, whose providePresenter builds a fresh AllLanguagePresenter and whose
 * bind writes that instance into the activity's presenter field.
 */
package com.solrorio.mindzip.app.ui.profile.settings.all_language;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class AllLanguageActivity$$PresentersBinder extends PresenterBinder<AllLanguageActivity> {

    public class presenterBinder extends PresenterField<AllLanguageActivity> {
        public presenterBinder() {
            // Registers the field under the name presenter, with Moxy's LOCAL type, no tag and
            // AllLanguagePresenter as its class.
            super("presenter", PresenterType.LOCAL, null, AllLanguagePresenter.class);
        }

        @Override
        public void bind(AllLanguageActivity target, MvpPresenter presenter) {
            target.presenter = (AllLanguagePresenter) presenter;

        }

        @Override
        public MvpPresenter<?> providePresenter(AllLanguageActivity delegateTarget) {
            return new AllLanguagePresenter();
        }
    }

    @Override
    public List<PresenterField<AllLanguageActivity>> getPresenterFields() {
        List<PresenterField<AllLanguageActivity>> delegated = new ArrayList<>();
        delegated.add(new presenterBinder());
        return delegated;
    }

}
