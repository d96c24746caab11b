/*
 * Tells the MVP library how to create and attach the one presenter field of SplashActivity.
 * getPresenterFields returns a single field descriptor; the library calls providePresenter to
 * build a new LoginPresenter and bind to store it in the activity's presenter field.
 */
package com.solrorio.mindzip.app;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.solrorio.mindzip.app.ui.login.login_alert.LoginPresenter;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity$$PresentersBinder extends PresenterBinder<SplashActivity> {

    @Override
    public List<PresenterField<SplashActivity>> getPresenterFields() {

        ArrayList<PresenterField<SplashActivity>> arrayList = new ArrayList<>();
        arrayList.add(new SplashActivity$$PresentersBinder.presenterBinder());

        return arrayList;
    }

    public class presenterBinder extends PresenterField<SplashActivity> {

        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, LoginPresenter.class);
        }

        @Override
        public void bind(SplashActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter for this field always returns a
            // LoginPresenter.
            target.presenter = (LoginPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SplashActivity delegate) {
            return new LoginPresenter();
        }
    }
}
