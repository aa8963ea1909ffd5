/*
 * Click handler that asks SettingsMain to open its setting option for the key "face" on each
 * click.
 */
package com.lorrovo.myhindisuvichar;

import android.view.View;

class FontFaceClickListener implements View.OnClickListener {
    final SettingsMain settings;

    FontFaceClickListener(SettingsMain settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.openSettingOption("face");
    }
}
