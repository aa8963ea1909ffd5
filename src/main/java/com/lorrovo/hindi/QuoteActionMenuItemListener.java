package com.lorrovo.hindi;

import android.view.MenuItem;

/**
 * Handles the "Share as Image" action item in the SuvicharMain options menu.
 * When sdkVersion is 8 to 13 it shares the quote with "face", as the
 * long-press does; otherwise it shares the quote as an image.
 */
class QuoteActionMenuItemListener implements MenuItem.OnMenuItemClickListener {
    final SuvicharMain main;

    QuoteActionMenuItemListener(SuvicharMain main) {
        this.main = main;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // This uses the same 8-to-13 split as the long press, but every other version shares as an
        // image without a menu.
        if (this.main.sdkVersion == 8 || this.main.sdkVersion == 9 || this.main.sdkVersion == 10 || this.main.sdkVersion == 11 || this.main.sdkVersion == 12 || this.main.sdkVersion == 13) {
            this.main.shareSuvichar("face");
        } else {
            this.main.shareAsImage();
        }
        // Returning false lets the framework continue its normal handling of the item.
        return false;
    }
}
