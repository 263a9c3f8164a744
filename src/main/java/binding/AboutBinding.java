/*
 * Holds three views of the About screen as final fields, set once by the constructor and never
 * changed afterwards.
 */
package binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/** View binding of activity_about: the views that AboutActivity uses. */
public final class AboutBinding {
    public final CoordinatorLayout rootView;
    public final AppBarLayout appBarLayout;
    public final MaterialToolbar toolbar;

    /**
     * Stores each view as passed, with no null checks or view lookups, so the caller must find the
     * views first.
     */
    public AboutBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
    }
}
