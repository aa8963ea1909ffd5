/*
 * Click handler that forwards every click to SettingsMain.showExtraSettings(), whichever view was
 * clicked.
 */
package com.lorrovo.myhindisuvichar;

import android.view.View;

class ExtraSettingsListener implements View.OnClickListener {
    final SettingsMain settings;

    ExtraSettingsListener(SettingsMain settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.showExtraSettings();
    }
}
