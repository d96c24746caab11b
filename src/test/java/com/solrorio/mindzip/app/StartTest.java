package com.solrorio.mindzip.app;

import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.ui.login.LoginActivity;

import org.junit.Test;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class StartTest extends AppTestCase {

    @Test
    public void firstRunCreatesTheDeviceAccountAndShowsTheLoginScreen() {
        LoginActivity login = startAsDeviceUser();

        Realm realm = Realm.getDefaultInstance();
        UserRealmObject user = realm.where(UserRealmObject.class).findFirst();
        assertNotNull(user);
        assertEquals(1, backend().getStore().accounts.values().stream().filter(a -> a.deviceId != null).count());
        assertNotNull(login.findViewById(R.id.container));
        realm.close();
    }
}
