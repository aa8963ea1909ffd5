/*
 * Menu handler on an author's suvichar list that opens AuthorInfo for the same author.
 */
package com.lorrovo.myhindisuvichar;

import android.content.Intent;
import android.view.MenuItem;

class AuthorListMenuListener implements MenuItem.OnMenuItemClickListener {
	final AuthorSuvicharList activity;

	AuthorListMenuListener(AuthorSuvicharList activity) {
		this.activity = activity;
	}

	@Override
	public boolean onMenuItemClick(MenuItem menuItem) {
		Intent info = new Intent(activity, AuthorInfo.class);
		// The authorId is read from the activity when the item is clicked, so it carries the
		// field's value at that moment.
		info.putExtra("authorId", activity.authorId);
		activity.startActivity(info);
		return false;
	}
}
