/*
 * Click handler that opens SettingsMain's font size dialog whenever its view is clicked.
 */
package com.lorrovo.myhindisuvichar;

import android.view.View;

class SettingsItemListener implements View.OnClickListener {
    final SettingsMain settings;

    SettingsItemListener(SettingsMain settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.showFontSizeDialog();
    }
}
