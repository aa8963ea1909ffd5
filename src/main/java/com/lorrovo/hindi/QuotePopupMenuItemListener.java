package com.lorrovo.hindi;

import android.view.MenuItem;
import android.widget.PopupMenu;

/**
 * Handles item selections inside the popup menu that appears on long-press
 * in the SuvicharMain layout: the "copy" item copies the quote, any other
 * item shares it as an image.
 */
class QuotePopupMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final QuoteLongClickListener listener;

    QuotePopupMenuItemListener(QuoteLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // This branches on the visible title text, so changing the title in popup_menu changes the
        // outcome. Any other title, including a new item, shares as an image.
        if (menuItem.getTitle().toString().equals("कॉपी")) {
            this.listener.main.copyToClipboard();
            return true;
        }
        this.listener.main.shareAsImage();
        return true;
    }
}
