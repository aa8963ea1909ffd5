/*
 * Click handler that calls SettingsMain.showDialog with id 0 on each click.
 */
package com.lorrovo.myhindisuvichar;

import android.view.View;

class ShowDialogListener implements View.OnClickListener {
    final SettingsMain settings;

    ShowDialogListener(SettingsMain settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.showDialog(0);
    }
}
