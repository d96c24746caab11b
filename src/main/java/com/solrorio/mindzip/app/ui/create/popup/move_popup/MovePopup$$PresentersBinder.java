/*
 * Tells the Moxy delegate which presenter field MovePopup has and how to fill it. It lists a
 * single field, "presenter". providePresenter creates a new MovePresenter for the popup, and bind
 * casts the presenter it receives and stores it in the popup's field.
 */
package com.solrorio.mindzip.app.ui.create.popup.move_popup;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter binder
 * Helps to bind presenter fields to delegates
 */
public class MovePopup$$PresentersBinder extends PresenterBinder<MovePopup> {
    @Override
    public List<PresenterField<MovePopup>> getPresenterFields() {
        List<PresenterField<MovePopup>> presenters = new ArrayList<>(1);

        presenters.add(new MovePopup$$PresentersBinder.presenterBinder());

        return presenters;
    }

    /**
     * Describes the field named "presenter": LOCAL scope, a null tag and MovePresenter as its
     * class.
     */
    public class presenterBinder extends PresenterField<MovePopup> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, MovePresenter.class);
        }

        @Override
        public void bind(MovePopup target, MvpPresenter presenter) {
            target.presenter = (MovePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MovePopup target) {
            return new MovePresenter();
        }
    }

}
