/*
 * Opens MyColor for the screen background, passing the "myBackGround" value that ColorSaveListener
 * maps to the ColorNo key.
 */
package com.lorrovo.myhindisuvichar;

import android.content.Intent;
import android.view.View;

class OpenBackgroundColorListener implements View.OnClickListener {
    final SettingsMain settings;

    OpenBackgroundColorListener(SettingsMain settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        Intent myIntent = new Intent(settings, MyColor.class);
        myIntent.putExtra("changeColorType", "myBackGround");
        settings.startActivity(myIntent);
    }
}
