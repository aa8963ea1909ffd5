/*
 * Seek bar handler that uses the bar position directly as the author font size, previews it on a
 * TextView and stages it in SettingsMain.settingEditor.
 */
package com.lorrovo.myhindisuvichar;

import android.widget.SeekBar;
import android.widget.TextView;

class AuthorFontSizeListener implements SeekBar.OnSeekBarChangeListener {
    final SettingsMain settings;
    final TextView preview;

    AuthorFontSizeListener(SettingsMain settings, TextView preview) {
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
        SettingsMain.authorFontSize = progress;
        preview.setTextSize(SettingsMain.authorFontSize);
        // Staged as a string such as "18" but not committed here; it is written only when
        // settingEditor.commit() runs, as SaveSettingsListener does.
        settings.settingEditor.putString("author", SettingsMain.authorFontSize + "");
        preview.setText("Author Font Size : " + SettingsMain.authorFontSize + "px");
    }
}
