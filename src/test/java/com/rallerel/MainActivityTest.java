/*
 * Checks which default-preference changes make MainActivity recreate itself. Theme keys and the
 * database-restore key do; the lockscreen key, unknown keys and a cleared store do not.
 * recreatedBy commits an edit, drains the main looper so that any work the change posted runs, and
 * then compares the controller's activity with the one held before. The restore test also swaps
 * the database file on disk and checks that the recreated screen reads the swapped-in data.
 */
package com.rallerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallerel.data.RallerelDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new test instance for each test method, so each test starts from its own fully
     * set-up activity.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

    private SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(controller.get());
    }

    private boolean recreatedBy(SharedPreferences.Editor change) {
        MainActivity before = controller.get();
        change.commit();
        shadowOf(Looper.getMainLooper()).idle();
        // Recreation replaces the activity the controller returns, so a different reference means
        // the change recreated it.
        return controller.get() != before;
    }

    @Test
    public void themeKeysRecreate() {
        assertTrue(recreatedBy(preferences().edit().putString("application_theme", "dark")));
        assertTrue(recreatedBy(preferences().edit().putBoolean("dynamic_color", true)));
        assertTrue(recreatedBy(preferences().edit().putBoolean("pure_black_style", true)));
        NavController nav = Navigation.findNavController(controller.get(), R.id.nav_host_fragment_container);
        // The navigation survives three recreations in a row and still shows the product-aisles
        // destination.
        assertEquals(R.id.nav_product_aisles, nav.getCurrentDestination().getId());
    }

    @Test
    public void lockscreenKeySetsShowWhenLocked() {
        assertFalse(recreatedBy(preferences().edit().putBoolean("display_lockscreen", true)));
        // The lockscreen flag shows on the same activity instance, since that change did not
        // recreate it.
        assertTrue(shadowOf(controller.get()).getShowWhenLocked());
    }

    @Test
    public void unknownAndNullKeysChangeNothing() {
        assertFalse(recreatedBy(preferences().edit().putString("unknown", "x")));
        // clear() reports a null key.
        assertFalse(recreatedBy(preferences().edit().clear()));
        // show-when-locked stays false because no change in this test set it.
        assertFalse(shadowOf(controller.get()).getShowWhenLocked());
    }

    @Test
    public void restoreDatabaseReadsTheRestoredFile() throws Exception {
        MainActivity activity = controller.get();
        // The backup is built under its own file name with the program's own database code, apart
        // from the open rallerel.db.
        RallerelDatabase backup = TestDb.open(activity, "backup.db");
        TestDb.fill(backup);
        backup.close();
        File current = activity.getDatabasePath("rallerel.db");
        // The program has opened rallerel.db (in write-ahead mode) before the restore.
        TestDb.waitFor(() -> new File(current + "-wal").exists());
        // A restore puts the file in place of rallerel.db, without the open database's journal.
        Files.copy(activity.getDatabasePath("backup.db").toPath(), current.toPath(), StandardCopyOption.REPLACE_EXISTING);
        Files.delete(new File(current + "-wal").toPath());
        Files.delete(new File(current + "-shm").toPath());

        assertTrue(recreatedBy(preferences().edit().putBoolean("restore_database", true)));
        NavController nav = Navigation.findNavController(controller.get(), R.id.nav_host_fragment_container);
        // After the restore, the recreated activity sits on the graph's start destination.
        assertEquals(nav.getGraph().getStartDestinationId(), nav.getCurrentDestination().getId());
        // Rows load asynchronously, so the test polls until both filled shops are listed before it
        // reads the first one.
        TestDb.waitFor(() -> list().getChildCount() == 2);
        assertEquals("Shop B", ((TextView) list().getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
    }

    private RecyclerView list() {
        // The list screen is the nav host's primary navigation fragment, and its root view is the
        // RecyclerView itself.
        return (RecyclerView) controller.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container).getChildFragmentManager().getPrimaryNavigationFragment().getView();
    }
}
