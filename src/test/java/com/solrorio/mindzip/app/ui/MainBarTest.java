/*
 * Drives the main screen's bottom bar end to end under Robolectric. A device user is started from
 * the splash screen, each bar button is clicked, and assertShown checks the fragment in the
 * container, the highlighted bar title and the status-bar padding. The Realm user record is the
 * shared state: the test changes it so that the discover button switches from the category picker
 * to the discover feed. The back stack is then unwound with presses spaced on the main looper's
 * clock, and the last press must finish the activity.
 */
package com.solrorio.mindzip.app.ui;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.solrorio.mindzip.app.AppTestCase;
import com.solrorio.mindzip.app.R;
import com.solrorio.mindzip.app.SplashActivity;
import com.solrorio.mindzip.app.io.db.user.UserRealmObject;
import com.solrorio.mindzip.app.io.helper.Utils;
import com.solrorio.mindzip.app.ui.create.CreateActivity;
import com.solrorio.mindzip.app.ui.create.get_thoughts.CreateThoughtFragment;
import com.solrorio.mindzip.app.ui.discover.choice_category.DiscoverCategoryFragment;
import com.solrorio.mindzip.app.ui.discover.view.DiscoverFragment;
import com.solrorio.mindzip.app.ui.library.MainLibraryFragment;
import com.solrorio.mindzip.app.ui.profile.push_list.PushFragment;
import com.solrorio.mindzip.app.ui.study.view.StudyCoachFragment;

import org.junit.Test;

import java.time.Duration;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's bottom bar, from a later start of the program. */
public class MainBarTest extends AppTestCase {

    @Test
    public void eachBarButtonShowsItsScreenAndBackReturnsThroughThem() {
        // The user has to exist before the splash screen is launched; follow then takes the
        // MainActivity that the splash screen starts, and the home screen is the first one it
        // shows.
        startAsDeviceUser();
        launch(SplashActivity.class);
        MainActivity main = follow(MainActivity.class);
        assertShown(main, StudyCoachFragment.class, R.id.home_text);

        click(main.findViewById(R.id.discover_button));
        assertShown(main, DiscoverCategoryFragment.class, R.id.discover_text);
        click(main.findViewById(R.id.home_button));
        assertShown(main, StudyCoachFragment.class, R.id.home_text);
        click(main.findViewById(R.id.library_button));
        assertShown(main, MainLibraryFragment.class, R.id.library_text);
        click(main.findViewById(R.id.profile_button));
        assertShown(main, PushFragment.class, R.id.profile_text);

        // The user is changed directly in Realm so that the next discover click sees a user who
        // has chosen categories and has one tailor-experience entry.
        Realm realm = Realm.getDefaultInstance();
        UserRealmObject user = Utils.getCurrentUser(realm);
        // Realm objects can only be changed inside a transaction. Closing the instance afterwards
        // releases the handle this test opened.
        realm.executeTransaction(r -> user.setCategorySelected(true).getTailorExperience().add("learner"));
        realm.close();
        click(main.findViewById(R.id.discover_button));
        // The same button that opened DiscoverCategoryFragment before the change now has to open
        // DiscoverFragment.
        assertShown(main, DiscoverFragment.class, R.id.discover_text);

        click(main.findViewById(R.id.create_button));
        // The create button starts a separate activity, so the main screen's back stack is left as
        // it was, with the discover feed on top.
        CreateActivity create = follow(CreateActivity.class);
        assertTrue(create.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CreateThoughtFragment);

        // back pops one screen and the bar follows; a second back within 200 ms is ignored
        main.onBackPressed();
        // The pops run on the main looper, so it is drained before each check. The first press
        // drops the discover feed and shows the profile screen again.
        settle();
        assertShown(main, PushFragment.class, R.id.profile_text);
        main.onBackPressed();
        settle();
        assertShown(main, PushFragment.class, R.id.profile_text);
        // Moving the looper clock on by 200 ms lets the next press through. Without it, that press
        // would also be dropped and the library screen would never show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        main.onBackPressed();
        settle();
        assertShown(main, MainLibraryFragment.class, R.id.library_text);

        // the last screen left closes the main screen instead of leaving it empty
        while (main.getSupportFragmentManager().getBackStackEntryCount() > 1) {
            // Each press in the unwinding loop needs the same 200 ms gap, or the loop would stop
            // making progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            main.onBackPressed();
            settle();
        }
        // With one entry left the activity is still open. The check relies on the next press
        // finishing it rather than popping the last fragment.
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * Checks three things for each screen: a visible fragment of the expected class is in the
     * container, the bar title of that screen has the color_bar_find colour, and the fragment's
     * root view is padded by the status bar height.
     */
    private static void assertShown(MainActivity main, Class<? extends Fragment> screen, int barTitle) {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        // The message names both the expected and the actual fragment, so a wrong screen can be
        // identified from the failure alone. The visibility check matters because a hidden
        // fragment of the right class would otherwise pass.
        assertTrue(screen.getSimpleName() + " expected, " + shown + " shown", screen.isInstance(shown) && shown.isVisible());
        assertEquals(Utils.getColor(R.color.color_bar_find, main), ((TextView) main.findViewById(barTitle)).getCurrentTextColor());
        // each of these screens asks for the status bar's padding
        assertEquals(Utils.getStatusBarHeight(), shown.getView().getPaddingTop());
    }
}
