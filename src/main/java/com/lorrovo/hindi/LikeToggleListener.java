/*
 * Toggles the favourite state of SuvicharMain's current thought on click. The clicked view's tag
 * tells the current state, and the new state is written to the database, the like image and that
 * image's tag.
 */
package com.lorrovo.hindi;

import android.view.View;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.lorrovo.myhindisuvichar.R;

class LikeToggleListener implements View.OnClickListener {
	final SuvicharMain activity;

	LikeToggleListener(SuvicharMain activity) {
		this.activity = activity;

	}

	@Override
	public void onClick(View view) {
		// The tag "unlike" means the thought is not yet a favourite, so a click logs an analytics
		// event and stores "1". Any other tag stores "0" and switches the image back to unlike.
		if (((String) view.getTag()).equals("unlike")) {
            Answers.getInstance()
                    .logCustom(new CustomEvent("Favorite Hindi Suvichar").putCustomAttribute(
                            "suviid", SuvicharMain.currentSuvicharId));
            activity.dbHelper.updateLike(SuvicharMain.currentSuvicharId, "1");
			activity.likeImage.setImageResource(R.drawable.like);
			activity.likeImage.setTag("like");
		} else {
            activity.dbHelper.updateLike(SuvicharMain.currentSuvicharId, "0");
			activity.likeImage.setImageResource(R.drawable.unlike);
			activity.likeImage.setTag("unlike");
		}
	}

}
