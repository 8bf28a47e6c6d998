/*
 * Shows the preference screen of settings_preference.xml; activity_settings hosts it in its layout.
 */
package com.solralix.wheretoeat;

import android.os.Bundle;
import android.preference.PreferenceFragment;

public class SettingsFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings_preference);
    }
}
