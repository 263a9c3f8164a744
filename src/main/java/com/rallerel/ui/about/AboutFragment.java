/*
 * Shows the about preference screen from XML and fills the version entry's summary with the
 * version taken from AboutInfo. AboutInfo is built lazily from requireContext(), so it can only be
 * read once the fragment is attached, as it is in onCreatePreferences. Window insets are applied
 * to the view after it is created.
 */
package com.rallerel.ui.about;

import android.os.Bundle;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import edgeui.EdgeToEdgeFragment;

import info.AboutInfo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class AboutFragment extends PreferenceFragmentCompat implements EdgeToEdgeFragment {
    public final Lazy<AboutInfo> aboutInfo;

    public AboutFragment() {
        // aboutInfo is created on the first getValue call, which happens in onCreatePreferences.
        this.aboutInfo = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new AboutInfo(requireContext()));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        EdgeToEdgeFragment.applyWindowInsets(this, view, false, null);
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(com.rallerel.R.xml.about, rootKey);
        Preference versionPreference = findPreference("about_support_version");
        // If the XML has no preference with this key, the summary is left unset.
        if (versionPreference != null) {
            versionPreference.setSummary(getString(com.rallerel.R.string.about_support_version_summary, aboutInfo.getValue().version));
        }
    }
}
