/*
 * Saves the picker colour under a key chosen by MyColor.changeColorType, then closes the colour
 * screen.
 */
package com.lorrovo.myhindisuvichar;

import android.view.View;

import com.larswerkman.holocolorpicker.ColorPicker;

class ColorSaveListener implements View.OnClickListener {
    final MyColor colorActivity;
    final ColorPicker picker;

    ColorSaveListener(MyColor colorActivity, ColorPicker picker) {
        this.colorActivity = colorActivity;
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        // The two compared values match the extras the two open-colour listeners send; any other
        // value saves nothing but still finishes.
        if (MyColor.changeColorType.equals("mySuvicharBackGround")) {
            // Stored as a signed decimal string; for example, opaque red 0xFFFF0000 becomes
            // "-65536".
            colorActivity.suviColorEditor.putString("backColorNo", picker.getColor() + "");
            colorActivity.suviColorEditor.commit();
        } else if (MyColor.changeColorType.equals("myBackGround")) {
            colorActivity.colorEditor.putString("ColorNo", picker.getColor() + "");
            colorActivity.colorEditor.commit();
        }
        colorActivity.finish();
    }
}
