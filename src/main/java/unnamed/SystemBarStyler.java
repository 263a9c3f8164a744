/*
 * Applies edge-to-edge system bar styling to a window. The decor stops fitting system windows, and
 * the status and navigation bars each get the dark or light colour of their pair. Bar appearance
 * is set light only for a light theme, through an insets controller chosen by API level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

import java.util.Objects;

public final class SystemBarStyler extends SystemBarStylerBase {

    @Override
    public void applyStyle(BarColors statusBarColors, BarColors navigationBarColors, Window window,
                           View view, boolean darkTheme, boolean statusDarkContent) {
        Objects.requireNonNull(statusBarColors);
        Objects.requireNonNull(navigationBarColors);
        Objects.requireNonNull(window);
        Objects.requireNonNull(view);

        WindowUtil.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(darkTheme ? statusBarColors.darkColor : statusBarColors.lightColor);
        window.setNavigationBarColor(darkTheme ? navigationBarColors.darkColor : navigationBarColors.lightColor);
        getInsetsController(window).setAppearanceLightBars(!darkTheme);
    }

    private InsetsControllerBase getInsetsController(Window window) {
        var sdk = Build.VERSION.SDK_INT;
        // The checks run from the newest API down, so the first match is the highest supported
        // variant; anything below API 26 gets the API 23 controller.
        if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM)
            return new InsetsControllerApi35(window);
        if (sdk >= Build.VERSION_CODES.R)
            return new InsetsControllerApi30(window);
        if (sdk >= Build.VERSION_CODES.O)
            return new InsetsControllerApi26(window);

        return new InsetsControllerApi23(window);
    }
}
