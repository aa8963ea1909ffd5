/*
 * Dialog button handler that cancels its dialog on any button press and writes nothing to the
 * settings.
 */
package com.lorrovo.myhindisuvichar;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final SettingsMain settings;

    CancelDialogListener(SettingsMain settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
