/*
 * Menu handler on the AuthorInfo screen that goes back to MainActivity and finishes the author
 * screen.
 */
package com.lorrovo.myhindisuvichar;

import android.content.Intent;
import android.view.MenuItem;

class AuthorInfoHomeMenuListener implements MenuItem.OnMenuItemClickListener {
	final AuthorInfo activity;

	AuthorInfoHomeMenuListener(AuthorInfo activity) {
		this.activity = activity;
	}

	@Override
	public boolean onMenuItemClick(MenuItem menuItem) {
		Intent intent = new Intent(activity, MainActivity.class);
		// With FLAG_ACTIVITY_CLEAR_TOP, a MainActivity already in the task is brought forward and
		// the activities above it close, so no second copy is stacked.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
		activity.finish();
		return false;
	}
}
