package com.lorrovo.hindi;

import android.view.View;
import android.widget.PopupMenu;

import com.lorrovo.myhindisuvichar.R;

/**
 * Handles the long-press gesture on a quote view in SuvicharMain.
 * When sdkVersion is 8 to 13 it shares the quote with "face" directly.
 * Otherwise it shows the popup menu, anchored to the category label.
 */
class QuoteLongClickListener implements View.OnLongClickListener {
    final SuvicharMain main;

    QuoteLongClickListener(SuvicharMain main) {
        this.main = main;
    }

    @Override
    public boolean onLongClick(View view) {
        // Only values 8 through 13 share directly. Every other sdkVersion, including values below
        // 8, builds the popup.
        if (this.main.sdkVersion == 8 || this.main.sdkVersion == 9 || this.main.sdkVersion == 10 || this.main.sdkVersion == 11 || this.main.sdkVersion == 12 || this.main.sdkVersion == 13) {
            this.main.shareSuvichar("face");
        } else {
            // The popup is anchored to categoryText, not to the long-pressed view.
            PopupMenu popupMenu = new PopupMenu(this.main, this.main.categoryText);
            popupMenu.getMenuInflater().inflate(R.menu.popup_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new QuotePopupMenuItemListener(this));
            popupMenu.show();
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
