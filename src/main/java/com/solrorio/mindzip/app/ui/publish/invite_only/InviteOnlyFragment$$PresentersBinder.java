/*
 * Tells Moxy how to create and attach the fragment's presenter. getPresenterFields returns a
 * single field descriptor: its providePresenter builds a new InviteOnlyPresenter, and its bind
 * writes that presenter into the fragment's presenter field.
 */
package com.solrorio.mindzip.app.ui.publish.invite_only;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class InviteOnlyFragment$$PresentersBinder extends PresenterBinder<InviteOnlyFragment> {
    @Override
    public List<PresenterField<InviteOnlyFragment>> getPresenterFields() {
        List<PresenterField<InviteOnlyFragment>> list = new ArrayList<>();
        list.add(new presenterBinder());
        return list;
    }

    public class presenterBinder extends PresenterField<InviteOnlyFragment> {

        public presenterBinder() {
            // LOCAL ties the presenter to this fragment instead of sharing it across screens.
            super("presenter", PresenterType.LOCAL, null, InviteOnlyPresenter.class);
        }

        @Override
        public void bind(InviteOnlyFragment target, MvpPresenter presenter) {
            // The cast relies on providePresenter having created an InviteOnlyPresenter.
            target.presenter = (InviteOnlyPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(InviteOnlyFragment delegated) {
            return new InviteOnlyPresenter();
        }
    }

}
