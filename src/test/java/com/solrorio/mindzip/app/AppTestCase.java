package com.solrorio.mindzip.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import com.solrorio.mindzip.app.ui.login.LoginActivity;
import com.solrorio.mindzip.backend.BackendServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.realm.Realm;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared set-up of the job tests: the backend stand-in on 127.0.0.1 (the app's base URLs point at it),
 * an empty Realm store, and waiting for background work and the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    private static BackendServer backend;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUpBackendAndStore() throws ReflectiveOperationException {
        // A new process starts with a new default EventBus; the sandbox keeps the old one and with it
        // the subscribers of earlier tests' app (e.g. their StudyCoachInteractorImp).
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // FileProvider caches each authority's roots for the process; every test has new temp cache dirs.
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        if (backend == null) backend = BackendServer.startForApp();
        else backend.reset();
        Realm realm = Realm.getDefaultInstance();
        if (realm.isInTransaction()) realm.cancelTransaction();
        realm.executeTransaction(r -> r.deleteAll());
        realm.close();
    }

    @After
    public void tearDownActivities() {
        for (ActivityController<?> c : controllers) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app itself
            }
        }
        settle();
    }

    protected BackendServer backend() {
        return backend;
    }

    /** Runs the main looper and the Realm background transactions until both are idle. */
    protected void settle() {
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (Realm.awaitAsyncTransactions());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Keeps the main looper running until the condition holds (network replies arrive on other threads). */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            settle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        settle();
        return controller.get();
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Waits for the activity that the app starts next, checks its class and launches it with the app's intent. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Class<T> type) {
        final Intent[] next = new Intent[1];
        waitFor("an activity to start", () ->
                (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        if (!type.getName().equals(next[0].getComponent().getClassName())) {
            fail("expected " + type.getName() + " but " + next[0].getComponent().getClassName() + " started");
        }
        return launch(type, next[0]);
    }

    /** The program's first start: SplashActivity makes and stores the device account, then the login screen shows. */
    protected LoginActivity startAsDeviceUser() {
        launch(SplashActivity.class);
        return follow(LoginActivity.class);
    }

    protected void click(View view) {
        view.performClick();
        settle();
    }

    protected void type(TextView view, String text) {
        view.setText(text);
        settle();
    }
}
