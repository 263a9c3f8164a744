/*
 * Records once, at class load, whether the device runs Android 9 (API 28) or later.
 */
package unnamed;

import android.os.Build;

public abstract class ApiLevels {
    public static final boolean isApi28OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
}
