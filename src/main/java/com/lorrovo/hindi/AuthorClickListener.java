/*
 * Opens the AuthorInfo screen when a view is clicked, passing SuvicharMain's static
 * currentAuthorId as the "authorId" extra so that screen knows which author to show.
 */
package com.lorrovo.hindi;

import android.content.Intent;
import android.view.View;

import com.lorrovo.myhindisuvichar.AuthorInfo;

class AuthorClickListener implements View.OnClickListener {
	final SuvicharMain activity;

	AuthorClickListener(SuvicharMain activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {

		Intent intent = new Intent(activity,AuthorInfo.class);
		intent.putExtra("authorId", SuvicharMain.currentAuthorId);
		activity.startActivity(intent);
	}

}
