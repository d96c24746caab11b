/*
 * Tells the Moxy MVP library how to supply LoginFragment's presenter. getPresenterFields returns a
 * single field descriptor. That descriptor builds a new LoginPresenter and writes it into the
 * fragment's presenter field.
 */
package com.solrorio.mindzip.app.ui.login;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.solrorio.mindzip.app.ui.login.login_alert.LoginPresenter;

import java.util.ArrayList;
import java.util.List;

public class LoginFragment$$PresentersBinder  extends PresenterBinder<LoginFragment> {
  @Override
  public List<PresenterField<LoginFragment>> getPresenterFields() {
    List<PresenterField<LoginFragment>> list = new ArrayList<>(1);
    list.add(new presenterBinder());
    return list;
  }

  public class presenterBinder extends PresenterField<LoginFragment> {
    public presenterBinder() {
      // The tag "presenter" and LOCAL type tie this presenter to the fragment instance rather than
      // to a global scope.
      super("presenter", PresenterType.LOCAL, null, LoginPresenter.class);
    }

    @Override
    public void bind(LoginFragment target, MvpPresenter presenter) {
      // The cast holds because providePresenter below only ever returns a LoginPresenter.
      target.presenter = (LoginPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(LoginFragment delegateTarget) {
      return new LoginPresenter();
    }
  }
}
