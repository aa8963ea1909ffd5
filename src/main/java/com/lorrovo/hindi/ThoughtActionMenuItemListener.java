/*
 * Handles the share menu item on TodaysThoughts. When sdkVersion is 8 through 13 it calls
 * shareSuvichar with "face", otherwise shareAsImage. Returning false leaves the click unconsumed,
 * so normal menu handling still runs.
 */
package com.lorrovo.hindi;

import android.view.MenuItem;

class ThoughtActionMenuItemListener implements MenuItem.OnMenuItemClickListener {
    final TodaysThoughts thoughts;

    ThoughtActionMenuItemListener(TodaysThoughts thoughts) {
        this.thoughts = thoughts;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (this.thoughts.sdkVersion == 8 || this.thoughts.sdkVersion == 9 || this.thoughts.sdkVersion == 10 || this.thoughts.sdkVersion == 11 || this.thoughts.sdkVersion == 12 || this.thoughts.sdkVersion == 13) {
            this.thoughts.shareSuvichar("face");
        } else {
            this.thoughts.shareAsImage();
        }
        return false;
    }
}
