/*
 * Tells the presenter framework how to give a LoginPopup its presenter. getPresenterFields returns
 * one field descriptor, whose providePresenter builds a new LoginPresenter and whose bind casts it
 * and assigns it to the popup's presenter field.
 */
package com.solrorio.mindzip.app.ui.login.login_alert;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class LoginPopup$$PresentersBinder extends PresenterBinder<LoginPopup> {

	@Override
	public List<PresenterField<LoginPopup>> getPresenterFields() {
		List<PresenterField<LoginPopup>> bind = new ArrayList<>();
		bind.add(new LoginPopup$$PresentersBinder.presenterBinder());
		return bind;
	}

	public class presenterBinder extends PresenterField<LoginPopup> {

		public presenterBinder() {
			// The name "presenter" matches the field that bind assigns; the last argument is the
			// presenter class that providePresenter builds.
			super("presenter", PresenterType.LOCAL, null, LoginPresenter.class);
		}

		@Override
		public void bind(LoginPopup target, MvpPresenter presenter) {
			target.presenter = (LoginPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(LoginPopup target) {
			return new LoginPresenter();
		}
	}

}
