package unnamed;

import android.view.WindowManager;

public final class DisplayCutoutHelper {
    public static final DisplayCutoutHelper INSTANCE = new DisplayCutoutHelper();

    /**
     * 3 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, so the window may extend into cutouts on every
     * edge.
     */
    public final void setAlwaysShowCutout(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 3;
    }
}
