/*
 * Tells the MVP library how to fill PushSettingsActivity's presenter field. getPresenterFields
 * returns a single field entry, which creates a new PushSettingsPresenter on request and then
 * stores the instance it is handed into the activity.
 */
package com.solrorio.mindzip.app.ui.profile.settings.push_settings;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class PushSettingsActivity$$PresentersBinder extends PresenterBinder<PushSettingsActivity> {
  @Override
  public List<PresenterField<PushSettingsActivity>> getPresenterFields() {
    List<PresenterField<PushSettingsActivity>> presenterBinders = new ArrayList<PresenterField<PushSettingsActivity>>();

    presenterBinders.add(new presenterBinder());

    return presenterBinders;
  }

  public class presenterBinder extends PresenterField<PushSettingsActivity> {
    public presenterBinder() {
      // Registers the field under the tag "presenter" as a LOCAL presenter with no extra tag,
      // typed as PushSettingsPresenter.
      super("presenter", PresenterType.LOCAL, null, PushSettingsPresenter.class );
    }

    @Override
    public void bind(PushSettingsActivity target, MvpPresenter presenter) {
      target.presenter = (PushSettingsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(PushSettingsActivity target) {
      return new PushSettingsPresenter();
    }
  }
}
