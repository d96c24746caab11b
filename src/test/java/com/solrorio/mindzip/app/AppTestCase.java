package com.solrorio.mindzip.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrorio.mindzip.app.io.db.collection.data_base.CollectionRealm;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.MainActivity;
import com.solrorio.mindzip.app.ui.create.model.CreateInteractor;
import com.solrorio.mindzip.app.ui.login.LoginActivity;
import com.solrorio.mindzip.backend.BackendServer;
import com.solrorio.mindzip.backend.BackendStore;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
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
        return launchController(type, intent).get();
    }

    private <T extends Activity> ActivityController<T> launchController(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        settle();
        return controller;
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Waits for the activity that the app starts next, checks its class and launches it with the app's intent. */
    protected <T extends Activity> T follow(Class<T> type) {
        return open(type).get();
    }

    /** Like follow(), keeping the controller so that the test drives the activity's life cycle. */
    protected <T extends Activity> ActivityController<T> open(Class<T> type) {
        final Intent[] next = new Intent[1];
        waitFor("an activity to start", () ->
                (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        if (!type.getName().equals(next[0].getComponent().getClassName())) {
            fail("expected " + type.getName() + " but " + next[0].getComponent().getClassName() + " started");
        }
        return launchController(type, next[0]);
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

    /** Lets the time pass that the screens wait for (delayed posts, animations), then settles. */
    protected void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    /** A server that gives new accounts no tutorial: for tests of the plan over the collections they get. */
    protected void withoutTutorial() {
        backend().getStore().topics.remove("c-tutorial");
    }

    /** The program's later start: the stored device user opens the main screen. */
    protected MainActivity startMain() {
        startAsDeviceUser();
        launch(SplashActivity.class);
        return follow(MainActivity.class);
    }

    /** Logs in with e-mail through the app's login screen and follows it to the main screen. */
    protected MainActivity loginAs(String email, String password) {
        LoginActivity login = startAsDeviceUser();
        click(login.findViewById(R.id.sign_in_with_email));
        click(login.findViewById(R.id.change_mode));
        type(login.findViewById(R.id.email), email);
        type(login.findViewById(R.id.password), password);
        click(login.findViewById(R.id.event_button));
        return follow(MainActivity.class);
    }

    /** A collection of the user's own, made as the create flow makes it, with its one "Key thoughts" chapter. */
    protected String ownCollection(String name) {
        String id = new CreateInteractor().saveNewCollection(name, null, "").blockingGet();
        waitFor("the collection on the server", () -> backend().getStore().topics.containsKey(id));
        return id;
    }

    protected BackendStore.Account account(String id) {
        return backend().getStore().accounts.get(id);
    }

    protected CollectionRealm stored(String id) {
        Realm realm = Realm.getDefaultInstance();
        CollectionRealm c = realm.where(CollectionRealm.class).equalTo("id", id).findFirst();
        realm.close();
        return c;
    }

    protected UserRealmObject currentUser() {
        Realm realm = Realm.getDefaultInstance();
        UserRealmObject user = Utils.getCurrentUser(realm);
        realm.close();
        return user;
    }

    /** The screen shown in the activity's container. */
    protected static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of the visible text views, skipping hidden views and all inside them. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The visible view showing the text, or null. */
    protected static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The view showing the text, hidden or not, or null. */
    protected static View findAny(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findAny(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row (the child of a RecyclerView) that shows the text. */
    protected static View row(View root, String text) {
        View found = find(root, text);
        if (found == null) throw new AssertionError("no view shows " + text + " in " + texts(root));
        while (!(found.getParent() instanceof RecyclerView)) found = (View) found.getParent();
        return found;
    }
}
