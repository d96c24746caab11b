/*
 * Tells the Moxy framework how to supply GetTagsActivity's presenter. It has one field descriptor,
 * which builds a fresh GetTagsPresenter on request and writes it into the activity's presenter
 * field.
 */
package com.solrorio.mindzip.app.ui.create.get_tags;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class GetTagsActivity$$PresentersBinder extends PresenterBinder<GetTagsActivity> {

    public class presenterBinder extends PresenterField<GetTagsActivity> {
        public presenterBinder() {
            // Registers the field named "presenter" as a LOCAL presenter with a null tag, backed
            // by GetTagsPresenter.
            super("presenter", PresenterType.LOCAL, null, GetTagsPresenter.class);
        }

        @Override
        public void bind(GetTagsActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter below returns only GetTagsPresenter
            // instances.
            target.presenter = (GetTagsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GetTagsActivity delegated) {
            return new GetTagsPresenter();
        }
    }

    @Override
    public List<PresenterField<GetTagsActivity>> getPresenterFields() {

        List<PresenterField<GetTagsActivity>> presenters = new ArrayList<>();
        // The activity has one injected presenter, so the list has a single entry.
        presenters.add(new presenterBinder());
        return presenters;
    }

}
