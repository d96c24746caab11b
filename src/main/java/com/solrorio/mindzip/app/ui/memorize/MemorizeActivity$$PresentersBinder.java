/*
 * Tells the Moxy library how to fill MemorizeActivity's presenter field. getPresenterFields
 * returns one field descriptor. That descriptor builds a new MemorizePresenter when the library
 * asks for one, then assigns it to the activity.
 */
package com.solrorio.mindzip.app.ui.memorize;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class MemorizeActivity$$PresentersBinder extends PresenterBinder<MemorizeActivity>
{
    public class presenterBinder extends PresenterField<MemorizeActivity>
    {
        public presenterBinder()
        {
            // The field is registered as LOCAL with no tag, so the presenter belongs to this
            // activity's own delegate.
            super("presenter", PresenterType.LOCAL, null, MemorizePresenter.class);
        }

        @Override
        public void bind(MemorizeActivity target, MvpPresenter presenter) {
            // The cast holds because the presenter passed in is the one built by providePresenter
            // below.
            target.presenter = (MemorizePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MemorizeActivity delegated) {
            return new MemorizePresenter();
        }
    }


    @Override
    public List<PresenterField<MemorizeActivity>> getPresenterFields() {
        List<PresenterField<MemorizeActivity>> list = new ArrayList<>();
        list.add(new presenterBinder());
        return list;
    }
}
