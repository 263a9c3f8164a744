/*
 * Builds AboutActivity under Robolectric and checks one instance twice: the version preference's
 * summary text, and that the action bar's up arrow is on and leads to MainActivity.
 */
package com.rallerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;

import androidx.appcompat.app.ActionBar;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Test
    public void showsVersionAndGoesUpToMainActivity() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The cast expects a PreferenceFragmentCompat in the R.id.activity_about container.
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.activity_about);
        Preference version = fragment.findPreference("about_support_version");
        assertEquals("Rallerel 1.0", version.getSummary().toString());

        ActionBar bar = activity.getSupportActionBar();
        // DISPLAY_HOME_AS_UP is one bit of the display options, so the masked value is non-zero
        // only when the up arrow is enabled.
        assertNotEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        // The up arrow leads to the parent activity that the manifest names.
        Intent up = activity.getSupportParentActivityIntent();
        assertEquals(MainActivity.class.getName(), up.getComponent().getClassName());
    }
}
