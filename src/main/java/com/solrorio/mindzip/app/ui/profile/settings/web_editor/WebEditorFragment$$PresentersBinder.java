/*
 * Tells the MVP library how to create and attach the presenter for WebEditorFragment.
 * getPresenterFields returns a single field descriptor: its providePresenter builds a fresh
 * WebEditorPresenter, and its bind stores that instance in the fragment's presenter field.
 */
package com.solrorio.mindzip.app.ui.profile.settings.web_editor;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

// Injector for com.solrorio.mindzip.app.ui.profile.settings.web_editor.WebEditorFragment

public class WebEditorFragment$$PresentersBinder extends PresenterBinder<WebEditorFragment> {

    @Override
    public List<PresenterField<WebEditorFragment>> getPresenterFields() {
        List<PresenterField<WebEditorFragment>> presenters = new ArrayList<>();

        PresenterField<WebEditorFragment> presenterField;
        // One descriptor is needed for each @InjectPresenter field. The fragment has only the
        // presenter field, so the list holds exactly one entry.
        presenterField = new presenterBinder();
        presenters.add(presenterField);

        return presenters;
    }

    /**
     * Presenter binder for field WebEditorFragment.presenter
     */
    public class presenterBinder extends PresenterField<WebEditorFragment> {

        public presenterBinder() {
            // The name must match the fragment's field. The class passed here is the type that
            // bind casts the supplied presenter to.
            super("presenter", PresenterType.LOCAL, null, WebEditorPresenter.class);
        }

        @Override
        public void bind(WebEditorFragment target, MvpPresenter presenter) {
            // A presenter of any other type would fail this cast with a ClassCastException.
            target.presenter = (WebEditorPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(WebEditorFragment delegate) {
            return new WebEditorPresenter();
        }

    }

}
