/*
 * Handles a long press on TodaysThoughts. It first copies the shown quote and author text into the
 * statics lastText and lastAuthor. When sdkVersion is 8 through 13 it then shares directly with
 * "face". Otherwise it opens the copy-or-share popup menu anchored to the category view.
 */
package com.lorrovo.hindi;

import android.view.View;
import android.widget.PopupMenu;

import com.lorrovo.myhindisuvichar.R;

class ThoughtLongClickListener implements View.OnLongClickListener {
    final TodaysThoughts thoughts;

    ThoughtLongClickListener(TodaysThoughts thoughts) {
        this.thoughts = thoughts;
    }

    @Override
    public boolean onLongClick(View view) {
        TodaysThoughts.lastText = this.thoughts.suvicharView.getText().toString();
        TodaysThoughts.lastAuthor = this.thoughts.authorView.getText().toString();
        if (this.thoughts.sdkVersion == 8 || this.thoughts.sdkVersion == 9 || this.thoughts.sdkVersion == 10 || this.thoughts.sdkVersion == 11 || this.thoughts.sdkVersion == 12 || this.thoughts.sdkVersion == 13) {
            this.thoughts.shareSuvichar("face");
        } else {
            PopupMenu popupMenu = new PopupMenu(this.thoughts, this.thoughts.categoryView);
            popupMenu.getMenuInflater().inflate(R.menu.popup_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new ThoughtPopupMenuItemListener(this));
            popupMenu.show();
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
