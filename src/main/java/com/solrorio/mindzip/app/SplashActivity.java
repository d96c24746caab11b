/*
 * Entry screen that starts screen-recording SDKs, saves the screen size, and routes to the main
 * screen when a user is stored, otherwise toward login. With no user, LoginPresenter is asked to
 * create a vendor user and its callback opens LoginActivity. Each route forwards the incoming
 * deep-link path or extras and then finishes this activity.
 */
package com.solrorio.mindzip.app;

import android.content.Intent;
import android.os.Bundle;

import com.appsee.Appsee;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.MainActivity;
import com.solrorio.mindzip.app.ui.bace.BaseActivity;
import com.solrorio.mindzip.app.ui.login.LoginActivity;
import com.solrorio.mindzip.app.ui.login.login_alert.LoginPresenter;
import com.solrorio.mindzip.app.ui.login.login_alert.helper.LoginCallBack;
import com.uxcam.UXCam;

public class SplashActivity extends BaseActivity {
    @InjectPresenter
    LoginPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Appsee.start("YOUR_APPSEE_API_KEY");
        UXCam.startWithKey("YOUR_UXCAM_APP_KEY");
        Utils.saveScreenSize(this);
        if (Utils.hasUser()){
            // Identifies the stored user to analytics before leaving for the main screen.
            Segment.authorizeUser();
            startNewActivity(MainActivity.class, handleIntent());
        }else{
            // The second argument only finishes this activity, opening no other screen.
            presenter.createVendorUser(false,()-> finish());
            presenter.setCallBack(new LoginCallBack() {
                @Override
                public void onLogin(boolean loginAvailable) {
                    startNewActivity(LoginActivity.class, handleIntent());
                }
            });
        }


    }
    /**
     * A deep link takes priority: only its path is passed, under Constant.LINK_ID, e.g. a link
     * ending in /c/42 yields "/c/42"; otherwise the launching extras are returned, or null when
     * there are none.
     */
    public Bundle handleIntent() {
        Intent intent = getIntent();
        if (intent.getData() != null && intent.getData().getPath() != null) {
            Bundle bundle = new Bundle();
            bundle.putString(Constant.LINK_ID, intent.getData().getPath());
            return bundle;
        }
        if (intent.getExtras() != null) return intent.getExtras();
        return null;
    }

    private void startNewActivity(Class clazz, Bundle extras) {
        Intent intent = new Intent(this, clazz);
        if (extras != null) intent.putExtras(extras);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back does not return to it.
        finish();
    }
}
