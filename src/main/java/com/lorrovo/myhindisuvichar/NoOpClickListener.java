/*
 * Click handler whose click does nothing; it only holds a reference to its MenuAdapter.
 */
package com.lorrovo.myhindisuvichar;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final MenuAdapter owner;

    NoOpClickListener(MenuAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
    }
}
