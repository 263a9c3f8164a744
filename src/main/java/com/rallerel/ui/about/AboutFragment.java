package com.rallerel.ui.about;

import android.os.Bundle;
import android.view.View;

import androidx.preference.Preference;

import checks.Checks;

import edgeui.EdgeToEdgeFragment;

import factory.Factory;
import factory.FactoryInitializer;

import info.AboutInfo;

import lazy.InitMode;
import lazy.LazyValue;

import lazyutil.Lazies;

import prefs.BasePreferenceFragment;

/**
 * Preference screen loaded from R.xml.about that shows version details.
 */
public final class AboutFragment extends BasePreferenceFragment implements EdgeToEdgeFragment {
    public final Object aboutInfo;

    public AboutFragment() {
        Factory factory = new Factory(10, this);
        FactoryInitializer factoryInitializer = new FactoryInitializer(this, factory, 9);
        InitMode initMode = InitMode.NONE;
        // aboutInfo is created on the first getValue call, which happens in buildPreferences.
        this.aboutInfo = Lazies.create(initMode, factoryInitializer);
    }

    @Override
    public final void handleViewCreated(View view, Bundle savedInstanceState) {
        Checks.requireParam(view, "view");
        super.handleViewCreated(view, savedInstanceState);
        EdgeToEdgeFragment.applyWindowInsets(this, view, false, null);
    }

    @Override
    public final void buildPreferences(String rootKey) {
        loadPreferences(rootKey, com.rallerel.R.xml.about);
        Preference preferenceFindPreference = findPref("about_support_version");
        // The summary is set only when the XML defines this key.
        if (preferenceFindPreference != null) {
            preferenceFindPreference.w(resolveString(com.rallerel.R.string.about_support_version_summary, ((AboutInfo) ((LazyValue) this.aboutInfo).getValue()).version));
        }
    }
}
