/*
 * Wraps a platform DisplayCutout, exposes its insets as EdgeInsets, and gives the wrapper value
 * equality based on the wrapped cutout.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutCompat {
    public final DisplayCutout a;

    public DisplayCutoutCompat(DisplayCutout displayCutout) {
        this.a = displayCutout;
    }

    public final EdgeInsets a() {
        // Below API 30 the cutout is not consulted and EdgeInsets.NONE is returned.
        if (Build.VERSION.SDK_INT >= 30) {
            return EdgeInsets.from(CutoutHelper.getInsets(this.a));
        }
        return EdgeInsets.NONE;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Equality and hashCode both delegate to the wrapped cutout, so they stay consistent.
        return this.a.equals(((DisplayCutoutCompat) obj).a);
    }

    public final int hashCode() {
        return this.a.hashCode();
    }

    public final String toString() {
        return "DisplayCutoutCompat{" + this.a + "}";
    }
}
