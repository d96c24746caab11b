/*
 * Tells the MVP framework how to create and inject GetAuthorActivity's presenter.
 * getPresenterFields returns a single field descriptor: its providePresenter builds a
 * GetAuthorPresenter, and its bind stores that presenter into the activity's presenter field.
 */
package com.solrorio.mindzip.app.ui.create.get_author;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class GetAuthorActivity$$PresentersBinder extends PresenterBinder<GetAuthorActivity> {

    @Override
    public List<PresenterField<GetAuthorActivity>> getPresenterFields() {
        List<PresenterField<GetAuthorActivity>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField<GetAuthorActivity> {
        public presenterBinder() {
            // Registers the presenter under the tag "presenter" with LOCAL type and a null id, and
            // names GetAuthorPresenter as the class to create.
            super("presenter", PresenterType.LOCAL, null, GetAuthorPresenter.class);
        }

        @Override
        public void bind(GetAuthorActivity target, MvpPresenter presenter){
            // The cast holds because providePresenter only ever returns a GetAuthorPresenter.
            target.presenter = (GetAuthorPresenter) presenter;
        }
        @Override
        public MvpPresenter<?> providePresenter(GetAuthorActivity target) {
            // Builds a new presenter on each call; the framework decides when to call this and
            // when to reuse an existing presenter.
            return new GetAuthorPresenter();
        }
    }
}
