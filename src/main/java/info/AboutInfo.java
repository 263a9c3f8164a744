package info;

import android.content.Context;
import android.content.pm.PackageManager;

/** What the About screen tells of the app: its version name, from the manifest. */
public final class AboutInfo {
    public final String version;

    public AboutInfo(Context context) {
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
