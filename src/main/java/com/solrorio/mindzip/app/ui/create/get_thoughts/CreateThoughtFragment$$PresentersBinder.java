/*
 * Tells Moxy how to create and attach the fragment's single presenter: getPresenterFields returns
 * one field descriptor, which builds a new CreateThoughtPresenter when asked and writes it into
 * the fragment's presenter field.
 */
package com.solrorio.mindzip.app.ui.create.get_thoughts;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class CreateThoughtFragment$$PresentersBinder extends PresenterBinder<CreateThoughtFragment> {

    public class presenterBinder extends PresenterField<CreateThoughtFragment> {

        public presenterBinder() {
            // LOCAL scope with a null tag ties the presenter to this fragment rather than to a
            // shared global store.
            super("presenter", PresenterType.LOCAL, null, CreateThoughtPresenter.class);
        }

        @Override
        public void bind(CreateThoughtFragment target, MvpPresenter presenter) {
            // The cast is needed because the framework passes the base MvpPresenter type; it holds
            // because providePresenter creates a CreateThoughtPresenter.
            target.presenter = (CreateThoughtPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CreateThoughtFragment target) {
            return new CreateThoughtPresenter();
        }
    }

    @Override
    public List<PresenterField<CreateThoughtFragment>> getPresenterFields() {
        List<PresenterField<CreateThoughtFragment>> presenterBinders = new ArrayList<PresenterField<CreateThoughtFragment>>();
        presenterBinders.add(new presenterBinder());
        return presenterBinders;
    }
}
