/*
 * Hosts the login flow. On creation it builds a navigator over the container and shows either the
 * registration-name step or the login screen, passing itself as the LoginCallBack. The
 * registration step is chosen when the starting intent carries a non-empty REGISTER_EMAIL extra.
 * When a screen calls onLogin, it posts a LoginEvent on the default EventBus, hides the keyboard,
 * finishes, and may start the next screen. It also restores the Facebook button after returning to
 * it or after a toast.
 */
package com.solrorio.mindzip.app.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.other.LoginEvent;
import com.solrorio.mindzip.app.ui.MainActivity;
import com.solrorio.mindzip.app.ui.bace.BaseActivity;
import com.solrorio.mindzip.app.ui.login.login_alert.helper.LoginCallBack;
import com.solrorio.mindzip.app.ui.login.registration_steps.RegisterNameFragment;
import com.solrorio.mindzip.app.ui.memorize.MemorizeActivity;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements LoginCallBack {


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    // The navigator must exist before openScreen, which places the first fragment through
    // getNavigator.
    createNavigator(R.id.container);
    openScreen();


  }

  public void openScreen() {
    Intent intent = getIntent();
    if (intent != null
      && !TextUtils.isEmpty(intent.getStringExtra("REGISTER_EMAIL"))) {
      // NEW_USER falls back to false when the intent lacks it.
      getNavigator().replaceFragment(RegisterNameFragment.newInstance(intent.getStringExtra("REGISTER_EMAIL"),
        intent.getBooleanExtra("NEW_USER", false), this));
    } else {
      getNavigator().replaceFragment(LoginFragment.newInstance(this));
    }
  }

  @Override
  public void onLogin(boolean isOpenMemorize) {
    EventBus.getDefault().post(new LoginEvent());
    hideKeyboard();
    finish();
    // A next screen starts only when the activity was launched without a REGISTER_EMAIL extra; a
    // registration launch just finishes.
    if (getIntent() == null || !getIntent().hasExtra("REGISTER_EMAIL")) {
      Intent intent;
      if (isOpenMemorize) {
        intent = new Intent(this, MemorizeActivity.class);
      } else intent = new Intent(this, MainActivity.class);
      // MEMORIZE_FIRST is set to true for both targets.
      intent.putExtra(Constant.MEMORIZE_FIRST,true);
      // CLEAR_TOP closes any activities above an instance of the target that is already in the
      // task.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
        Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
    }
  }

  @Override
  public void onBackPressed() {
    // With one back-stack entry left, popping it would empty the container, so the activity closes
    // instead.
    if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
      finish();
    } else super.onBackPressed();

  }

  @Override
  protected void onResume() {
    super.onResume();
    try {
      // When the Facebook button is not in the current layout, findViewById returns null, and the
      // resulting exception is caught and logged.
      findViewById(R.id.login_with_facebook).setAlpha(1);
      findViewById(R.id.login_with_facebook).setClickable(true);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void showToast(int resId) {
    // Re-enables the buttons after a message, so the user can try again.
    super.showToast(resId);
    try {
      findViewById(R.id.event_button).setAlpha(1);
      findViewById(R.id.event_button).setClickable(true);
      findViewById(R.id.login_with_facebook).setAlpha(1);
      findViewById(R.id.login_with_facebook).setClickable(true);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
