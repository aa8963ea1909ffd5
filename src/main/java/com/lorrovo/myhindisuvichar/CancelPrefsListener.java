/*
 * Dialog button handler that calls cancel() on its dialog for every button index and touches no
 * preferences.
 */
package com.lorrovo.myhindisuvichar;

import android.content.DialogInterface;

class CancelPrefsListener implements DialogInterface.OnClickListener {
    final SettingsMain settings;

    CancelPrefsListener(SettingsMain settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
