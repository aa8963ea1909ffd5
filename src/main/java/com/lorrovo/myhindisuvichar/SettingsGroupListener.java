/*
 * Click handler that opens SettingsMain's colour settings dialog whenever its view is clicked.
 */
package com.lorrovo.myhindisuvichar;

import android.view.View;

class SettingsGroupListener implements View.OnClickListener {
    final SettingsMain settings;

    SettingsGroupListener(SettingsMain settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.showColorSettingsDialog();
    }
}
