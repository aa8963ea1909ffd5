/*
 * Dialog button handler that commits everything staged in settingEditor, including the seek bars'
 * font sizes, then dismisses the dialog.
 */
package com.lorrovo.myhindisuvichar;

import android.content.DialogInterface;

class SaveSettingsListener implements DialogInterface.OnClickListener {
    final SettingsMain settings;

    SaveSettingsListener(SettingsMain settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        settings.settingEditor.commit();
        dialog.dismiss();
    }
}
