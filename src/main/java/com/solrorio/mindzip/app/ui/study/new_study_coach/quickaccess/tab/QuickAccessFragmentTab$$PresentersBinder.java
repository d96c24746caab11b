/*
 * Tells Moxy how to supply QuickAccessFragmentTab's presenter. It registers a single LOCAL field
 * named "presenter" with no tag, creates a new QuickAccessPresenter to fill it, and assigns the
 * result by direct field access.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.quickaccess.tab;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class QuickAccessFragmentTab$$PresentersBinder extends PresenterBinder<QuickAccessFragmentTab> {

    @Override
    public List<PresenterField<QuickAccessFragmentTab>> getPresenterFields() {
        List<PresenterField<QuickAccessFragmentTab>> presenters = new ArrayList<>(1);

        presenterBinder presentersBinder = new presenterBinder();
        presenters.add(presentersBinder);

        return presenters;
    }

    public class presenterBinder extends PresenterField<QuickAccessFragmentTab> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, QuickAccessPresenter.class);
        }

        @Override
        public void bind(QuickAccessFragmentTab target, MvpPresenter presenter) {
            // Writes the field directly, so QuickAccessFragmentTab.presenter must stay visible
            // within the package.
            target.presenter = (QuickAccessPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(QuickAccessFragmentTab delegated) {
            return new QuickAccessPresenter();
        }
    }
}
