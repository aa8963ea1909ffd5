/*
 * Click handler that AuthorAdapter builds for one author row; it launches AuthorSuvicharList
 * through the adapter's context, passing the "name" and "authorId" extras.
 */
package com.lorrovo.myhindisuvichar;

import android.content.Intent;
import android.view.View;

/**
 * Opens AuthorSuvicharList for the clicked author.
 */
class AuthorSuvicharClickListener implements View.OnClickListener {
	final AuthorAdapter host;
	final String name;
	final String authorId;

	/**
	 * Name and id are fixed here, so each row needs its own listener instance.
	 */
	AuthorSuvicharClickListener(AuthorAdapter host, String name, String authorId) {
		this.host = host;
		this.name = name;
		this.authorId = authorId;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(host.context, AuthorSuvicharList.class);
		intent.putExtra("name", name);
		intent.putExtra("authorId", authorId);
		host.context.startActivity(intent);
	}
}
