package com.solrorio.mindzip.app.ui.publish.get_user_popup;

/**
 * Lets the MVP library create the popup's presenter and assign it to `GetUserPopup.presenter`. The
 * library reads the list of presenter fields and calls `providePresenter` to build a new
 * `GetUserPopupPresenter`. It then calls `bind` to store that presenter in the target's field.
 */
public class GetUserPopup$$PresentersBinder extends com.arellomobile.mvp.PresenterBinder<GetUserPopup> {
    @Override
    public java.util.List<com.arellomobile.mvp.presenter.PresenterField<GetUserPopup>> getPresenterFields() {
        java.util.List<com.arellomobile.mvp.presenter.PresenterField<GetUserPopup>> presenters = new java.util.ArrayList<>(1);

        presenterBinder presenterBinder = new presenterBinder();
        presenters.add(presenterBinder);

        return presenters;
    }

    public class presenterBinder extends com.arellomobile.mvp.presenter.PresenterField<GetUserPopup> {
        public presenterBinder() {
            // Tag "presenter", LOCAL scope and a null presenter id. The class argument names the
            // presenter type this field holds.
            super("presenter", com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, GetUserPopupPresenter.class);
        }

        @Override
        public void bind(GetUserPopup target, com.arellomobile.mvp.MvpPresenter presenter) {
            // The cast relies on `providePresenter` below always returning a
            // `GetUserPopupPresenter`.
            target.presenter = (GetUserPopupPresenter) presenter;
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter<?> providePresenter(GetUserPopup target) {
            return new GetUserPopupPresenter();
        }
    }
}
