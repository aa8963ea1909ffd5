/*
 * Seek bar handler that uses the bar position directly as the suvichar font size, previews it on a
 * TextView and stages it in SettingsMain.settingEditor.
 */
package com.lorrovo.myhindisuvichar;

import android.widget.SeekBar;
import android.widget.TextView;

class SuvicharFontSizeListener implements SeekBar.OnSeekBarChangeListener {
    final SettingsMain settings;
    final TextView preview;

    SuvicharFontSizeListener(SettingsMain settings, TextView preview) {
        this.settings = settings;
        this.preview = preview;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        SettingsMain.suvicharFontSize = progress;
        preview.setTextSize(SettingsMain.suvicharFontSize);
        preview.setText("Suvichar Font Size : " + SettingsMain.suvicharFontSize + "px");
        // Staged as a string such as "20" but not committed; it is persisted only when
        // settingEditor.commit() runs, as SaveSettingsListener does.
        settings.settingEditor.putString("suvichar", SettingsMain.suvicharFontSize + "");
    }
}
