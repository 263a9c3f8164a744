/*
 * Sets the layout, opens the database through the activity's DataManager, and listens to the
 * default shared preferences between onCreate and onDestroy. Each getDataManager call goes through
 * a ViewModelProvider, so all calls on one activity share one DataManager.
 */
package com.rallerel;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.rallerel.data.DataManager;

import unnamed.PreferenceChangeListener;

/** The launcher: hosts the navigation graph's screens over the program's database. */
public final class MainActivity extends AppCompatActivity {
    private final PreferenceChangeListener preferenceChangeListener = new PreferenceChangeListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Called only for its effect: getDatabase builds the database on first use, so it opens as
        // the activity starts.
        getDataManager().getDatabase();
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(preferenceChangeListener);
    }

    @Override
    protected void onDestroy() {
        // Removes the same final listener that onCreate added, so it gets no more changes after
        // the activity ends.
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(preferenceChangeListener);
        super.onDestroy();
    }

    public DataManager getDataManager() {
        return new ViewModelProvider(this, DataManager.factory(this)).get(DataManager.class);
    }
}
