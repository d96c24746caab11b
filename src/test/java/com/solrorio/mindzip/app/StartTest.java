package com.solrorio.mindzip.app;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solrorio.mindzip.app.io.Constant;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.io.db.user.helper.RealmString;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.MainActivity;
import com.solrorio.mindzip.app.ui.login.LoginActivity;
import com.solrorio.mindzip.app.ui.login.LoginFragment;
import com.solrorio.mindzip.app.ui.study.view.StudyCoachFragment;
import com.solrorio.mindzip.backend.BackendStore;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestCase {

    @Test
    public void firstRunCreatesTheDeviceAccountAndShowsTheLoginSlider() {
        LoginActivity login = startAsDeviceUser();

        // Only accounts with a deviceId are counted, so this fails if the splash registers the
        // device more than once.
        assertEquals(1, backend().getStore().accounts.values().stream().filter(a -> a.deviceId != null).count());
        BackendStore.Account account = backend().getStore().accounts.values().stream()
                .filter(a -> a.deviceId != null).findFirst().get();
        Realm realm = Realm.getDefaultInstance();
        UserRealmObject user = Utils.getCurrentUser(realm);
        assertEquals(account.id, user.getId());
        assertEquals(account.token, user.getToken());
        assertEquals(account.token, Utils.getToken());
        assertTrue(user.isVendorUser());
        List<String> languages = new ArrayList<>();
        for (RealmString l : user.getAllLanguages()) languages.add(l.getBody());
        List<String> served = new ArrayList<>();
        for (JsonObject l : backend().getStore().languages) served.add(l.get("code").getAsString());
        // The stored languages must equal the served codes in the same order, not merely hold the
        // same codes.
        assertEquals(served, languages);
        realm.close();

        assertTrue(login.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LoginFragment);
        ViewPager slider = login.findViewById(R.id.article_slider);
        // it starts at 35 and moves on every 2 s of real time, which a loaded machine may have taken
        assertTrue(slider.getCurrentItem() >= 35);
        // Uses allTexts, which also reads hidden views, so the phrase is found on any slider page,
        // whether or not it is the one on screen.
        assertTrue(allTexts(login.getWindow().getDecorView()).contains("Remember everything you learn"));
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_with_facebook).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.sign_in_with_email).getVisibility());
    }

    @Test
    public void laterRunOpensTheHomeTabOfTheMainScreen() {
        startAsDeviceUser();
        // The first run's token, compared at the end to show the later start kept it.
        String token = Utils.getToken();

        launch(SplashActivity.class);
        MainActivity main = follow(MainActivity.class);

        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof StudyCoachFragment);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(Constant.HOME).isVisible());
        // The home tab's label must carry the selected bar colour.
        assertEquals(Utils.getColor(R.color.color_bar_find, main),
                ((TextView) main.findViewById(R.id.home_text)).getCurrentTextColor());
        // Still one device account: the second splash uses the stored user instead of registering
        // again.
        assertEquals(1, backend().getStore().accounts.values().stream().filter(a -> a.deviceId != null).count());
        assertEquals(token, Utils.getToken());
    }

    /** The texts of all text views, hidden ones too. */
    private static List<String> allTexts(View view) {
        // Recurses into every child whatever its visibility, unlike AppTestCase.texts, which skips
        // hidden views.
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(allTexts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
