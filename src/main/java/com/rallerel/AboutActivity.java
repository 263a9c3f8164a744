package com.rallerel;

import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import appbar.BarController;

import base.BaseActivity;

import binding.AboutBinding;

import checks.Checks;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import edge.EdgeDisplay;

import insets.EdgeHelper;
import insets.WindowInsetsListener;

import java.util.WeakHashMap;

import style.BarStyle;

import views.Views;

import viewutil.ViewInsets;
import viewutil.ViewStates;

/**
 * Builds the about screen: inflates the layout, checks that the required views exist, then sets up
 * the toolbar with up navigation and an insets listener on the app bar.
 */
public final class AboutActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS;
    public AboutBinding binding;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        EdgeHelper edgeHelper = new EdgeHelper(this);
        installEdgeHelper(edgeHelper);
        registerEdgeHelper(edgeHelper);
        // Inflated with no parent and not attached; setContentView below attaches it.
        View view = getLayoutInflater().inflate(R.layout.activity_about, null, false);
        // Id of the required view being looked up, reported if it is missing
        int missingId = R.id.activity_about;
        if ((FragmentContainerView) Views.findChild(view, R.id.activity_about) != null) {
            missingId = R.id.app_bar_layout;
            AppBarLayout appBarLayout = (AppBarLayout) Views.findChild(view, R.id.app_bar_layout);
            if (appBarLayout != null) {
                missingId = R.id.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) Views.findChild(view, R.id.toolbar);
                if (toolbar != null) {
                    CoordinatorLayout rootView;
                    // The cast assumes the layout's root is a CoordinatorLayout.
                    this.binding = new AboutBinding(rootView = (CoordinatorLayout) view, appBarLayout, toolbar, 8);
                    setContentView(rootView);
                    AboutBinding aboutBinding = this.binding;
                    // binding was assigned just above, so this branch is not taken here.
                    if (aboutBinding == null) {
                        Checks.failUninitialized("binding");
                        throw null;
                    }
                    useToolbar((MaterialToolbar) aboutBinding.toolbar);
                    BarController barController = getBarController();
                    // With no bar controller, no up arrow is shown.
                    if (barController != null) {
                        barController.showHomeAsUp(true);
                    }
                    EdgeDisplay.apply(this, BarStyle.create(0, 0));
                    AboutBinding aboutBinding2 = this.binding;
                    if (aboutBinding2 == null) {
                        Checks.failUninitialized("binding");
                        throw null;
                    }
                    AppBarLayout barLayout = (AppBarLayout) aboutBinding2.appBarLayout;
                    WindowInsetsListener insetsListener = new WindowInsetsListener(9);
                    WeakHashMap viewMap = ViewStates.states;
                    ViewInsets.setInsetsListener(barLayout, insetsListener);
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
