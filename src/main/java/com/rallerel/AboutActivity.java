package com.rallerel;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentContainerView;

import binding.AboutBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import insets.WindowInsetsListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the about screen: inflates the layout, checks that the required views exist, then sets up
 * the toolbar with up navigation and an insets listener on the app bar.
 */
public final class AboutActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS;
    public AboutBinding binding;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        // Inflated with no parent and not attached; setContentView below attaches it.
        View view = getLayoutInflater().inflate(R.layout.activity_about, null, false);
        // Id of the required view being looked up, reported if it is missing
        int missingId = R.id.activity_about;
        if ((FragmentContainerView) view.findViewById(R.id.activity_about) != null) {
            missingId = R.id.app_bar_layout;
            AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(R.id.app_bar_layout);
            if (appBarLayout != null) {
                missingId = R.id.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) view.findViewById(R.id.toolbar);
                if (toolbar != null) {
                    CoordinatorLayout rootView;
                    // The cast assumes the layout's root is a CoordinatorLayout.
                    this.binding = new AboutBinding(rootView = (CoordinatorLayout) view, appBarLayout, toolbar);
                    setContentView(rootView);
                    AboutBinding aboutBinding = this.binding;
                    // binding was assigned just above, so this branch is not taken here.
                    if (aboutBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    setSupportActionBar((MaterialToolbar) aboutBinding.toolbar);
                    ActionBar barController = getSupportActionBar();
                    // With no bar controller, no up arrow is shown.
                    if (barController != null) {
                        barController.setDisplayHomeAsUpEnabled(true);
                    }
                    EdgeToEdge.enable(this, SystemBarStyle.auto(0, 0));
                    AboutBinding aboutBinding2 = this.binding;
                    if (aboutBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppBarLayout barLayout = (AppBarLayout) aboutBinding2.appBarLayout;
                    WindowInsetsListener insetsListener = new WindowInsetsListener();
                    ViewCompat.setOnApplyWindowInsetsListener(barLayout, insetsListener);
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
