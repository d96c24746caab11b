/*
 * Tells the MVP library how to fill CreateCollectionActivity's single presenter field. The one
 * PresenterField it lists names the field "presenter" with LOCAL type and makes a new
 * CreatePresenter when one is needed. It assigns the presenter it is handed to target.presenter.
 */
package com.solrorio.mindzip.app.ui.create.get_collection.create_collection;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class CreateCollectionActivity$$PresentersBinder extends PresenterBinder<CreateCollectionActivity> {
    @Override
    public List<PresenterField<CreateCollectionActivity>> getPresenterFields() {
        List<PresenterField<CreateCollectionActivity>> presenters = new ArrayList<>(1);

        PresenterField<CreateCollectionActivity> presenterField;

        presenterField = new presenterBinder();
        presenters.add(presenterField);

        return presenters;
    }


    public class presenterBinder extends PresenterField<CreateCollectionActivity> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, CreatePresenter.class);
        }

        @Override
        public void bind(CreateCollectionActivity target, MvpPresenter presenter) {
            // The cast needs the activity's presenter field to be a CreatePresenter, as the class
            // given in the constructor says.
            target.presenter = (CreatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CreateCollectionActivity delegated) {
            return new CreatePresenter();
        }
    }
}
