/*
 * Click handler that shows SettingsMain's about dialog each time its view is clicked.
 */
package com.lorrovo.myhindisuvichar;

import android.view.View;

class SettingsClickListener implements View.OnClickListener {
    final SettingsMain settings;

    SettingsClickListener(SettingsMain settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.showAboutDialog();
    }
}
