/*
 * Opens MyColor to pick the suvichar background, passing "mySuvicharBackGround", the value
 * ColorSaveListener maps to the backColorNo key.
 */
package com.lorrovo.myhindisuvichar;

import android.content.Intent;
import android.view.View;

class OpenSuvicharColorListener implements View.OnClickListener {
    final SettingsMain settings;

    OpenSuvicharColorListener(SettingsMain settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        Intent myIntent = new Intent(settings,
                MyColor.class);
        myIntent.putExtra("changeColorType",
                "mySuvicharBackGround");
        settings.startActivity(myIntent);
    }
}
