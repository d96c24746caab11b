/*
 * Shows the first login screen: a sliding carousel, a bottom email-login menu, and buttons for
 * terms, Facebook, email and continuing without an account. Every click goes through onClick.
 * Facebook login runs in LoginPresenter, which receives the LoginCallBack and gets the activity
 * result through setFacebookResult. The LoginController on bottomMenu returns an email, which
 * opens RegisterNameFragment. While a Facebook attempt runs, its button stays dimmed and disabled
 * until onResume or showToast restores it.
 */
package com.solrorio.mindzip.app.ui.login;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.Segment;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.bace.BaseFragment;
import com.solrorio.mindzip.app.ui.login.login_alert.LoginController;
import com.solrorio.mindzip.app.ui.login.login_alert.LoginPresenter;
import com.solrorio.mindzip.app.ui.login.login_alert.helper.LoginCallBack;
import com.solrorio.mindzip.app.ui.login.login_alert.slider.SliderView;
import com.solrorio.mindzip.app.ui.login.registration_steps.RegisterNameFragment;

public class LoginFragment extends BaseFragment {

  @BindView(R.id.sliderView)
  SliderView sliderView;
  @BindView(R.id.bottom_menu)
  View bottomMenu;
  @BindView(R.id.terms_click)
  TextView termСlick;

  @InjectPresenter
  LoginPresenter presenter;
  private LoginCallBack loginCallBack;

  /**
   * The callback is kept in a field, not in the fragment arguments; a recreated fragment takes
   * its activity instead.
   */
  public static LoginFragment newInstance(LoginCallBack loginCallBack) {
    return new LoginFragment().setLoginCallBack(loginCallBack);
  }

  public LoginFragment setLoginCallBack(LoginCallBack loginCallBack) {
    this.loginCallBack = loginCallBack;
    return this;
  }

  @Override
  protected void onCreate() {
    // A fragment that the system recreated has lost its callback, which is its LoginActivity.
    if (loginCallBack == null) loginCallBack = (LoginCallBack) getActivity();

    // The controller is not kept in a field. Its lambda gets an email and replaces this screen
    // with the name step, passing NEW_USER false.
    new LoginController(bottomMenu, presenter, email -> {
      getNavigator().replaceFragment(RegisterNameFragment.newInstance(email, false, loginCallBack));
    });

    // The presenter reports to the same callback that this screen uses.
    presenter.setCallBack(loginCallBack);
    sliderView.show(getChildFragmentManager());
    // ADJUST_PAN pans the window to keep the focused field visible instead of resizing the layout.
    getActivity().getWindow()
      .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

  }


  @Override
  public void onResume() {
    super.onResume();
    // Returning from the Facebook flow brings this screen back, so the dimmed button is restored
    // here. A missing view throws, and the exception is caught and logged.
    try {
      getContainer().findViewById(R.id.login_with_facebook)
        .setAlpha(1f);
      getContainer().findViewById(R.id.login_with_facebook)
        .setClickable(true);
      getActivity().getWindow()
        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    setFacebookResult(requestCode, resultCode, data);
  }

  public void setFacebookResult(int requestCode, int resultCode, Intent data) {
    // Guards against a result that arrives before the presenter has been injected.
    if (presenter != null) {
      presenter.faceBookResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stops the carousel so it does not keep sliding after the fragment is gone.
    sliderView.stopSliding();
  }

  @Override
  protected int getLayout() {
    return R.layout.fragment_login;
  }

  @OnClick({R.id.terms_click, R.id.login_with_facebook, R.id.sign_in_with_email, R.id.without_account})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.terms_click:
        startActivity(new Intent(getContext(), TermsActivity.class));
        break;
      case R.id.sign_in_with_email:
        // Email sign-in only reveals the bottom menu; LoginController handles the rest.
        bottomMenu.setVisibility(View.VISIBLE);
        break;
      case R.id.login_with_facebook:
        presenter.loginFromFaceBook(this);
        // Dims the button to 0.1 and blocks taps, so a second login cannot start while one is
        // running.
        getView().findViewById(R.id.login_with_facebook)
          .setAlpha(0.1f);
        getView().findViewById(R.id.login_with_facebook)
          .setClickable(false);
        break;
      case R.id.without_account:
        // The button is disabled before onLogin(true), which LoginActivity maps to opening
        // MemorizeActivity.
        Utils.enableButton(getContainer().findViewById(R.id.without_account), false);
        Segment.segmentEventTrack("login_withoutAccount");
        if (loginCallBack != null) loginCallBack.onLogin(true);
        break;
    }
  }

  @Override
  public void showToast(int resId) {
    // Restores both buttons after a message, so a failed attempt can be retried.
    super.showToast(resId);
    try {
      getContainer().findViewById(R.id.event_button).setAlpha(1);
      getContainer().findViewById(R.id.event_button).setClickable(true);
      getContainer().findViewById(R.id.login_with_facebook).setAlpha(1);
      getContainer().findViewById(R.id.login_with_facebook).setClickable(true);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
