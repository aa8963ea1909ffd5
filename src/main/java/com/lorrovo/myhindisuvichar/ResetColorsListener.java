/*
 * Dialog confirm handler that clears both stored background colours, flags
 * SettingsMain.settingsChanged, then backs up and closes the dialog.
 */
package com.lorrovo.myhindisuvichar;

import android.content.DialogInterface;

class ResetColorsListener implements DialogInterface.OnClickListener {
    final SettingsMain settings;

    ResetColorsListener(SettingsMain settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SettingsMain.settingsChanged = true;
        settings.colorEditor.putString("ColorNo", "");
        settings.colorEditor.commit();
        settings.suvicharColorEditor.putString("backColorNo", "");
        settings.suvicharColorEditor.commit();
        // Called only after both editors have committed the empty values.
        settings.backupData();
        dialog.dismiss();
    }
}
