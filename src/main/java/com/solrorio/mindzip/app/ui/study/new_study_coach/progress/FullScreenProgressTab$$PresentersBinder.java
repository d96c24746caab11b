/*
 * Tells the MVP library that FullScreenProgressTab has one presenter field, named presenter, of
 * type LOCAL, with no tag and class ProgressTabPresenter. The library calls providePresenter to
 * build a new ProgressTabPresenter when it needs one. It calls bind to cast the instance and store
 * it in the tab's package-private field.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.progress;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class FullScreenProgressTab$$PresentersBinder extends PresenterBinder<FullScreenProgressTab> {
    @Override
    public List<PresenterField<FullScreenProgressTab>> getPresenterFields() {
        List<PresenterField<FullScreenProgressTab>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());
        return presenters;
    }
    
    public class presenterBinder extends PresenterField<FullScreenProgressTab> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, ProgressTabPresenter.class);
        }
        
        @Override
        public void bind(FullScreenProgressTab target, MvpPresenter presenter) {
            target.presenter = (ProgressTabPresenter) presenter;
        }
        
        @Override
        public MvpPresenter<?> providePresenter(FullScreenProgressTab target) {
            return new ProgressTabPresenter();
        }
    }
}
