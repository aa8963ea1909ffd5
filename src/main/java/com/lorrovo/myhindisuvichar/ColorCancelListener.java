/*
 * Click handler that closes the MyColor screen through finish() without storing the picker's
 * colour.
 */
package com.lorrovo.myhindisuvichar;

import android.view.View;

class ColorCancelListener implements View.OnClickListener {

    final MyColor colorActivity;

    ColorCancelListener(MyColor colorActivity) {
        this.colorActivity = colorActivity;
    }

    @Override
    public void onClick(View v) {
        colorActivity.finish();
    }
}
