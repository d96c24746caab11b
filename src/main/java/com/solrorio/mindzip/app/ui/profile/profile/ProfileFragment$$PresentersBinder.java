/*
 * Lists one presenter field for ProfileFragment and tells the MVP library how to create and assign
 * it. The presenter is a LOCAL ProfilePresenter built with its no-argument constructor. The
 * library calls providePresenter to make the instance and bind to store it in the fragment's
 * package-visible presenter field.
 */
package com.solrorio.mindzip.app.ui.profile.profile;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class ProfileFragment$$PresentersBinder extends PresenterBinder<ProfileFragment> {

    public class presenterBinder extends PresenterField<ProfileFragment> {
        public presenterBinder() {
            // Registers this binding under the name presenter with LOCAL scope for the
            // ProfilePresenter class.
            super("presenter", PresenterType.LOCAL, null, ProfilePresenter.class);
        }

        @Override
        public void bind(ProfileFragment target, MvpPresenter presenter) {
            target.presenter = (ProfilePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProfileFragment target) {
            return new ProfilePresenter();
        }
    }

    @Override
    public List<PresenterField<ProfileFragment>> getPresenterFields() {
        List<PresenterField<ProfileFragment>> list =
                new ArrayList<>();
        list.add(new presenterBinder());
        return list;
    }

}
