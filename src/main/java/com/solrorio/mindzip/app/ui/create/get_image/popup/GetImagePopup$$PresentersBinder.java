/*
 * Supplies the MVP library with GetImagePopup's one presenter field. getPresenterFields returns a
 * one-item list holding presenterBinder, which names the field "presenter", marks it LOCAL with no
 * tag, makes a new GetImagePresenter in providePresenter and stores it in the popup through bind.
 */
package com.solrorio.mindzip.app.ui.create.get_image.popup;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class GetImagePopup$$PresentersBinder extends PresenterBinder<GetImagePopup> {
    @Override
    public List<PresenterField<GetImagePopup>> getPresenterFields() {
        List<PresenterField<GetImagePopup>> list = new ArrayList();
        list.add(new GetImagePopup$$PresentersBinder.presenterBinder());
        return list;
    }

    public GetImagePopup$$PresentersBinder() {
    }

    public class presenterBinder extends PresenterField<GetImagePopup> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, (String)null, GetImagePresenter.class);
        }

        public void bind(GetImagePopup target, MvpPresenter presenter) {
            // This writes straight into the popup's field from another class, so that field must
            // not be private.
            target.presenter = (GetImagePresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(GetImagePopup delegated) {
            GetImagePresenter presenter = new GetImagePresenter();
            return presenter;
        }
    }
}
