/*
 * Dialog button handler that cancels the dialog on any button, leaving any edits staged in
 * SettingsMain uncommitted here.
 */
package com.lorrovo.myhindisuvichar;

import android.content.DialogInterface;

class CancelSettingsListener implements DialogInterface.OnClickListener {
    final SettingsMain settings;

    CancelSettingsListener(SettingsMain settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
