/*
 * Tells the Moxy framework how to fill AllThoughtFragment's presenter field. Its single
 * PresenterField describes the field as a local AllThoughtsPresenter without a tag. The field
 * creates a new presenter on request and assigns the presenter it is given to the fragment.
 */
package com.solrorio.mindzip.app.ui.collection.all_thought_activity;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class AllThoughtFragment$$PresentersBinder extends PresenterBinder<AllThoughtFragment> {


    public class presenterBinder extends PresenterField<AllThoughtFragment> {
        public presenterBinder() {
            // LOCAL ties the presenter to this fragment's own delegate rather than sharing it
            // through a global tag, which is why the tag is null.
            super("presenter", PresenterType.LOCAL, null, AllThoughtsPresenter.class);
        }

        @Override
        public void bind(AllThoughtFragment target, MvpPresenter presenter) {
            // The cast relies on Moxy passing the presenter that providePresenter created for this
            // field.
            target.presenter = (AllThoughtsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AllThoughtFragment target) {
            return new AllThoughtsPresenter();
        }
    }

    @Override
    public List<PresenterField<AllThoughtFragment>> getPresenterFields() {
        // Each call builds a new list holding the one field description.
        List<PresenterField<AllThoughtFragment>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());
        return presenters;
    }

}
