/*
 * Tells the Moxy MVP library how to fill RegisterPasswordFragment's presenter field.
 * getPresenterFields returns a single descriptor. That descriptor names the field, creates a fresh
 * LoginPresenter when one is needed, and assigns the presenter it is handed by casting it to
 * LoginPresenter.
 */
package com.solrorio.mindzip.app.ui.login.registration_steps;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.solrorio.mindzip.app.ui.login.login_alert.LoginPresenter;

import java.util.ArrayList;
import java.util.List;

public class RegisterPasswordFragment$$PresentersBinder extends PresenterBinder<RegisterPasswordFragment>
{

    @Override

    public List<PresenterField<RegisterPasswordFragment>> getPresenterFields()
    {
        List<PresenterField<RegisterPasswordFragment>> presenterBinders = new ArrayList<PresenterField<RegisterPasswordFragment>>();
        presenterBinders.add(new presenterBinder());

        return presenterBinders;
    }

    public class presenterBinder extends PresenterField<RegisterPasswordFragment>
    {
        public presenterBinder()
        {
            // The arguments are the field name, the LOCAL presenter type, no custom tag, and the
            // presenter class.
            super("presenter", PresenterType.LOCAL, null, LoginPresenter.class);
        }

        @Override
        public void bind(RegisterPasswordFragment target, MvpPresenter presenter)
        {
                // The cast assumes the library passes back a presenter made by providePresenter.
                target.presenter = (LoginPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegisterPasswordFragment delegated)
        {
            return new LoginPresenter();
        }
    }
}
