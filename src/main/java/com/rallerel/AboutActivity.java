/*
 * Inflates the about screen's layout, checks that its root, app bar and toolbar views exist, and
 * wraps them in an AboutBinding. The toolbar then becomes the action bar with an up arrow.
 * Edge-to-edge drawing is turned on with transparent system bars, and a WindowInsetsListener is
 * attached to the app bar. If any required view is missing, a NullPointerException names the first
 * one not found.
 */
package com.rallerel;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import binding.AboutBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import insets.WindowInsetsListener;

public final class AboutActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;
    public AboutBinding binding;

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        View view = getLayoutInflater().inflate(R.layout.activity_about, null, false);
        // Id of the required view being looked up, reported if it is missing
        int missingId = R.id.activity_about;
        if (view.findViewById(R.id.activity_about) != null) {
            // missingId moves on before each lookup so the error names the view that failed; for
            // example, a missing toolbar reports R.id.toolbar's resource name.
            missingId = R.id.app_bar_layout;
            AppBarLayout appBarLayout = view.findViewById(R.id.app_bar_layout);
            if (appBarLayout != null) {
                missingId = R.id.toolbar;
                MaterialToolbar toolbar = view.findViewById(R.id.toolbar);
                if (toolbar != null) {
                    this.binding = new AboutBinding((CoordinatorLayout) view, appBarLayout, toolbar);
                    setContentView(binding.rootView);
                    setSupportActionBar(binding.toolbar);
                    ActionBar actionBar = getSupportActionBar();
                    // With no action bar, no up arrow is shown.
                    if (actionBar != null) {
                        actionBar.setDisplayHomeAsUpEnabled(true);
                    }
                    EdgeToEdge.enable(this, SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT));
                    ViewCompat.setOnApplyWindowInsetsListener(binding.appBarLayout, new WindowInsetsListener());
                    return;
                }
            }
        }
        // This is reached only when one of the lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
