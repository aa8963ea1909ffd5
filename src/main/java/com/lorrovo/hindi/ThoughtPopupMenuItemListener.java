package com.lorrovo.hindi;

import android.view.MenuItem;
import android.widget.PopupMenu;

class ThoughtPopupMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final ThoughtLongClickListener listener;

    ThoughtPopupMenuItemListener(ThoughtLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Matches popup_menu's copy title exactly. Any other title, including a changed one,
        // falls through to sharing as an image.
        if (menuItem.getTitle().toString().equals("कॉपी")) {
            this.listener.thoughts.copySuvichar();
        } else {
            this.listener.thoughts.shareAsImage();
        }
        return true;
    }
}
