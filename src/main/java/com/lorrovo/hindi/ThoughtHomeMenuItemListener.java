package com.lorrovo.hindi;

import android.content.Intent;
import android.view.MenuItem;

import com.lorrovo.myhindisuvichar.MainActivity;

/**
 * Handles the "Home" action item in the TodaysThoughts options menu.
 * Clears the activity stack and navigates back to MainActivity.
 */
class ThoughtHomeMenuItemListener implements MenuItem.OnMenuItemClickListener {
    final TodaysThoughts thoughts;

    ThoughtHomeMenuItemListener(TodaysThoughts thoughts) {
        this.thoughts = thoughts;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Intent intent = new Intent(this.thoughts, MainActivity.class);
        // This matches the SuvicharMain home action, and finish() closes this screen too.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.thoughts.startActivity(intent);
        this.thoughts.finish();
        // Returning false lets normal menu handling continue.
        return false;
    }
}
