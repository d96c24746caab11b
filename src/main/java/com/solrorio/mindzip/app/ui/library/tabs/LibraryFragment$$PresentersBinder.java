/*
 * Tells the Moxy MVP library how to fill LibraryFragment's presenter field. getPresenterFields
 * returns one field descriptor. That descriptor's providePresenter makes a fresh LibraryPresenter,
 * and its bind casts the presenter it is given and stores it in the fragment.
 */
package com.solrorio.mindzip.app.ui.library.tabs;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.solrorio.mindzip.app.ui.library.presenter.LibraryPresenter;

import java.util.ArrayList;
import java.util.List;

public class LibraryFragment$$PresentersBinder extends PresenterBinder<LibraryFragment> {
    @Override
    public List<PresenterField<LibraryFragment>> getPresenterFields() {
        List<PresenterField<LibraryFragment>> list = new ArrayList<>();
        list.add(new LibraryFragment$$PresentersBinder.presenterBinder());
        return list;
    }

    public class presenterBinder extends PresenterField<LibraryFragment> {
        public presenterBinder() {
            // Registers the field under the tag "presenter" as a LOCAL presenter of class
            // LibraryPresenter, with null passed as the third argument.
            super("presenter", PresenterType.LOCAL, null, LibraryPresenter.class);
        }

        @Override
        public void bind(LibraryFragment target, MvpPresenter presenter) {
            target.presenter = (LibraryPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LibraryFragment delegate) {
            return new LibraryPresenter();
        }
    }
}
