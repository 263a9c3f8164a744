package com.rallerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void themeKeysRecreate() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity before = controller.get();
        PreferenceManager.getDefaultSharedPreferences(before).edit().putString("application_theme", "dark").commit();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity after = controller.get();
        assertNotSame(before, after);
        NavController nav = Navigation.findNavController(after, R.id.nav_host_fragment_container);
        assertEquals(R.id.nav_product_aisles, nav.getCurrentDestination().getId());
    }
}
