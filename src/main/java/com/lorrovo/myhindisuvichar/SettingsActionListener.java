/*
 * Click handler that opens the restore settings dialog through
 * SettingsMain.showRestoreSettingsDialog() on each click.
 */
package com.lorrovo.myhindisuvichar;

import android.view.View;

class SettingsActionListener implements View.OnClickListener {
    final SettingsMain settings;

    SettingsActionListener(SettingsMain settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.showRestoreSettingsDialog();
    }
}
