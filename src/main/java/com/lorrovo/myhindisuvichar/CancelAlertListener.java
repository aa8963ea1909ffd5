/*
 * Dialog button handler that closes its dialog through cancel() for whichever button index
 * arrives, changing no settings.
 */
package com.lorrovo.myhindisuvichar;

import android.content.DialogInterface;

class CancelAlertListener implements DialogInterface.OnClickListener {
    final SettingsMain settings;

    CancelAlertListener(SettingsMain settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
