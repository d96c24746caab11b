/*
 * Tells the MVP library how to fill the popup's presenter field: one local presenter entry named
 * "presenter", created fresh per popup and written straight into that field.
 */
package com.solrorio.mindzip.app.ui.publish.invite_only.popup;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class InviteOnlyPopup$$PresentersBinder extends PresenterBinder<InviteOnlyPopup> {

	@Override
	public List<PresenterField<InviteOnlyPopup>> getPresenterFields() {
		List<PresenterField<InviteOnlyPopup>> list = new ArrayList<>();
		list.add(new presenterBinder());
		return list;
	}

	/**
	 * bind casts the presenter handed back by the library to InviteOnlyPopupPresenter, which
	 * matches the class passed to super and the object providePresenter builds.
	 */
	public class presenterBinder extends PresenterField<InviteOnlyPopup> {
      public presenterBinder() {
         super("presenter", PresenterType.LOCAL, null, InviteOnlyPopupPresenter.class);
      }

        @Override
		public void bind(InviteOnlyPopup target, MvpPresenter presenter) {
			target.presenter = (InviteOnlyPopupPresenter) presenter;
		}

        @Override
		public MvpPresenter<?> providePresenter(InviteOnlyPopup target) {
			return new InviteOnlyPopupPresenter();
		}
	}
}
