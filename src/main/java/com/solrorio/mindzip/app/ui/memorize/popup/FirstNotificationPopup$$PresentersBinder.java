/*
 * Tells the Moxy MVP library how to supply FirstNotificationPopup's presenter. getPresenterFields
 * returns a single field descriptor. That descriptor creates a new PushSettingsPresenter and
 * assigns it to the popup's package-private presenter field, so the field must keep that name and
 * type.
 */
package com.solrorio.mindzip.app.ui.memorize.popup;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.solrorio.mindzip.app.ui.profile.settings.push_settings.PushSettingsPresenter;

import java.util.ArrayList;
import java.util.List;

public class FirstNotificationPopup$$PresentersBinder extends PresenterBinder<FirstNotificationPopup> {

    @Override
    public List<PresenterField<FirstNotificationPopup>> getPresenterFields() {
        List<PresenterField<FirstNotificationPopup>> list = new ArrayList<>();
        list.add(new presenterBinder());
        return list;
    }

    /**
     * Presenter field info class
     */
    public class presenterBinder extends PresenterField<FirstNotificationPopup> {
        public presenterBinder() {
            // The "presenter" name and the LOCAL type with a null tag tie this presenter to this
            // popup's own fields rather than sharing it globally.
            super("presenter", PresenterType.LOCAL, null, PushSettingsPresenter.class);
        }

        @Override
        public void bind(FirstNotificationPopup target, MvpPresenter presenter) {
            // The cast holds because providePresenter below always creates a
            // PushSettingsPresenter.
            target.presenter = (PushSettingsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FirstNotificationPopup target) {
            return new PushSettingsPresenter();
        }
    }
}
