/*
 * Click handler for a row's like icon that flips the suvichar's liked state. It writes the new
 * flag to the database and swaps the icon image and tag to match. The icon's tag is the only state
 * it reads, so the tag and the stored flag must always change together.
 */
package com.lorrovo.myhindisuvichar;

import android.view.View;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

/**
 * Toggles the like/unlike state of the suvichar card.
 */
class LikeToggleListener implements View.OnClickListener {
	final SuvicharListAdapter adapter;
	final String suvicharId;
	final SuvicharItemHolder holder;

	LikeToggleListener(SuvicharListAdapter adapter, String suvicharId,
			SuvicharItemHolder holder) {
		this.adapter = adapter;
		this.suvicharId = suvicharId;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		// The tag is set to "like" or "unlike" on every bind in getView; a non-String tag would
		// fail this cast.
		if (((String) v.getTag()).equals("unlike")) {
			// reports the new favorite as a custom event
			Answers.getInstance().logCustom(new CustomEvent("Favorite Hindi Suvichar").putCustomAttribute(
							"suviid", suvicharId));

			// "1" marks liked and "0" unliked, the same values getView checks through getMeaning.
			adapter.dbHelper.updateLike(suvicharId, "1");
			holder.likeIcon.setImageResource(R.drawable.like);
			holder.likeIcon.setTag("like");
		} else {
			adapter.dbHelper.updateLike(suvicharId, "0");
			holder.likeIcon.setImageResource(R.drawable.unlike);
			holder.likeIcon.setTag("unlike");
		}
	}
}
