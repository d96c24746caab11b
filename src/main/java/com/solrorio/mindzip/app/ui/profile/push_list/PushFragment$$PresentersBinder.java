/*
 * Tells Moxy how to fill PushFragment's presenter field: getPresenterFields returns a single field
 * descriptor, which creates a PushPresenter on request and assigns it back into the fragment.
 */
package com.solrorio.mindzip.app.ui.profile.push_list;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class PushFragment$$PresentersBinder extends PresenterBinder<PushFragment> {

    @Override
    public List<PresenterField<PushFragment>> getPresenterFields() {
        List<PresenterField<PushFragment>> presenters = new ArrayList<>(1);


        presenters.add(new presenterBinder());

        return presenters;
    }

    /**
     * LOCAL type ties the presenter to this fragment instance's delegate; bind casts the stored
     * presenter to PushPresenter and writes the package-private field.
     */
    public class presenterBinder extends PresenterField<PushFragment> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, PushPresenter.class);
        }

        @Override
        public void bind(PushFragment target, MvpPresenter presenter) {
            target.presenter = (PushPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PushFragment delegateTarget) {
            return new PushPresenter();
        }
    }
}
