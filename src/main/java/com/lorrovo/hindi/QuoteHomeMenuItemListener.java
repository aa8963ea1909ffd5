package com.lorrovo.hindi;

import android.content.Intent;
import android.view.MenuItem;

import com.lorrovo.myhindisuvichar.MainActivity;

/**
 * Handles the "Home" action item in the SuvicharMain options menu.
 * Clears the activity back-stack and navigates back to MainActivity.
 */
class QuoteHomeMenuItemListener implements MenuItem.OnMenuItemClickListener {
    final SuvicharMain main;

    QuoteHomeMenuItemListener(SuvicharMain main) {
        this.main = main;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Intent intent = new Intent(main, MainActivity.class);
        // An existing MainActivity in the task has the activities above it finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.main.startActivity(intent);
        this.main.finish();
        return false;
    }
}
