/*
 * Reacts to shared preference changes for MainActivity. Restoring the database resets the data,
 * returns navigation to the start destination and recreates the activity. Theme-related keys
 * recreate the activity, and the lockscreen key toggles showing over the lock screen.
 */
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
        // A null key is skipped before the switch, because switching on a null String throws
        // NullPointerException.
        if (key != null) {
            switch (key) {
                case "restore_database":
                    activity.getDataManager().reset();
                    NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment_container);
                    // return to the start destination before recreating
                    navController.popBackStack(navController.getGraph().getStartDestinationId(), false);
                    // popBackStack with inclusive false keeps the start destination on the stack,
                    // and navigate then pushes a fresh copy of it on top.
                    navController.navigate(navController.getGraph().getStartDestinationId(), null, null);
                    activity.recreate();
                    break;
                case "application_theme":
                    activity.recreate();
                    break;
                case "dynamic_color":
                    activity.recreate();
                    break;
                case "pure_black_style":
                    activity.recreate();
                    break;
                case "display_lockscreen":
                    // Reads the new value with false as the default, so a removed key turns
                    // lockscreen display off.
                    boolean showWhenLocked = sharedPreferences.getBoolean(key, false);
                    // setShowWhenLocked needs O_MR1, so older versions ignore this preference.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                        activity.setShowWhenLocked(showWhenLocked);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
