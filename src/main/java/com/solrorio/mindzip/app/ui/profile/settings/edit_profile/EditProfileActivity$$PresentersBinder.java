/*
 * Tells Moxy how to fill the activity's presenter field. getPresenterFields returns one entry: its
 * providePresenter builds a fresh EditProfilePresenter, and its bind casts that presenter and
 * stores it in target.presenter.
 */
package com.solrorio.mindzip.app.ui.profile.settings.edit_profile;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the activity's single presenter field so the MVP framework can create it and assign it to
 * the activity.
 */
public class EditProfileActivity$$PresentersBinder extends PresenterBinder<EditProfileActivity> {
  @Override
  public List<PresenterField<EditProfileActivity>> getPresenterFields() {
    List<PresenterField<EditProfileActivity>> presenterBinders = new ArrayList<PresenterField<EditProfileActivity>>();

    presenterBinders.add(new presenterBinder());

    return presenterBinders;
  }

  public class presenterBinder extends PresenterField<EditProfileActivity> {
    public presenterBinder() {
      // "presenter" is the tag, LOCAL scopes the presenter to this activity's own delegate, and
      // the null id means no custom presenter id.
      super("presenter", PresenterType.LOCAL, null, EditProfilePresenter.class );
    }

    @Override
    public void bind(EditProfileActivity target, MvpPresenter presenter) {
      target.presenter = (EditProfilePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(EditProfileActivity target) {
      return new EditProfilePresenter();
    }
  }
}
