/*
 * Seek bar handler that uses the bar position directly as the category font size, previews it on a
 * TextView and stages it in SettingsMain.settingEditor.
 */
package com.lorrovo.myhindisuvichar;

import android.widget.SeekBar;
import android.widget.TextView;

class CategoryFontSizeListener implements SeekBar.OnSeekBarChangeListener {
    final SettingsMain settings;
    final TextView preview;

    CategoryFontSizeListener(SettingsMain settings, TextView preview) {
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
        SettingsMain.categoryFontSize = progress;
        preview.setTextSize(SettingsMain.categoryFontSize);
        preview.setText("Category Font Size : " + SettingsMain.categoryFontSize + "px");
        // Staged as a string such as "22" without a commit; it is persisted only when
        // settingEditor.commit() runs, as in SaveSettingsListener.
        settings.settingEditor.putString("category", SettingsMain.categoryFontSize + "");
    }
}
