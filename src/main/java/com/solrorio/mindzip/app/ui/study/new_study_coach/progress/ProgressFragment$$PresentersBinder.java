/*
 * Declares the single presenter field of ProgressFragment for the MVP library: named presenter,
 * type LOCAL, no tag, class ProgressPresenter. providePresenter builds a new ProgressPresenter on
 * request. bind casts the supplied instance and writes it into the fragment's package-private
 * field.
 */
package com.solrorio.mindzip.app.ui.study.new_study_coach.progress;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class ProgressFragment$$PresentersBinder extends PresenterBinder<ProgressFragment> {
    @Override
    public List<PresenterField<ProgressFragment>> getPresenterFields() {
        List<PresenterField<ProgressFragment>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());
        return presenters;
    }
    
    public class presenterBinder extends PresenterField<ProgressFragment> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, ProgressPresenter.class);
        }
        
        @Override
        public void bind(ProgressFragment target, MvpPresenter presenter) {
            target.presenter = (ProgressPresenter) presenter;
        }
        
        @Override
        public MvpPresenter<?> providePresenter(ProgressFragment target) {
            return new ProgressPresenter();
        }
    }
}
