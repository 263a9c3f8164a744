package unnamed;

import android.content.SharedPreferences;
import android.os.Build;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.rallerel.MainActivity;
import com.rallerel.R;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final MainActivity activity;

    public PreferenceChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        MainActivity mainActivity = this.activity;
        int i = MainActivity.STATE_ID;
        // A null key is ignored.
        if (key != null) {
            // Matching on the hash and then on equals guards against different strings that share
            // a hash.
            switch (key.hashCode()) {
                case -445878260:
                    if (key.equals("restore_database")) {
                        // Resets the data, returns to the start destination, and then recreates
                        // the activity so it restarts on the start screen.
                        mainActivity.getDataManager().reset();
                        NavController navController = Navigation.findNavController(mainActivity, R.id.nav_host_fragment_container);
                        // return to the start destination before recreating
                        navController.popBackStack(navController.getGraph().getStartDestinationId(), false);
                        // Navigates to the start destination even when the pop reported no change.
                        navController.navigate(navController.getGraph().getStartDestinationId(), null, null);
                        mainActivity.recreate();
                        break;
                    } else {
                        return;
                    }
                case 24027674:
                    if (!key.equals("application_theme")) {
                        return;
                    }
                    // Theme-related keys only recreate the activity so the new look applies.
                    mainActivity.recreate();
                    break;
                case 831096675:
                    if (!key.equals("dynamic_color")) {
                        return;
                    }
                    mainActivity.recreate();
                    break;
                case 2011639466:
                    if (!key.equals("pure_black_style")) {
                        return;
                    }
                    mainActivity.recreate();
                    break;
                case 2065058036:
                    if (key.equals("display_lockscreen")) {
                        boolean showWhenLocked = sharedPreferences.getBoolean(key, false);
                        // setShowWhenLocked needs API 27, so older versions ignore this
                        // preference.
                        if (Build.VERSION.SDK_INT >= 27) {
                            mainActivity.setShowWhenLocked(showWhenLocked);
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
