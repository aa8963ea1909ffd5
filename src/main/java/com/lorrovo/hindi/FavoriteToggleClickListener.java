/*
 * Toggles the favorite state of the quote at TodaysThoughts.currentIndex and uses the like image's
 * tag as the current state. The tag "unlike" stores "1" in the database and switches to the like
 * icon. Any other tag stores "0" and switches back.
 */
package com.lorrovo.hindi;

import android.view.View;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.lorrovo.myhindisuvichar.R;

class FavoriteToggleClickListener implements View.OnClickListener {
    final TodaysThoughts thoughts;

    FavoriteToggleClickListener(TodaysThoughts thoughts) {
        this.thoughts = thoughts;
    }

    @Override
    public void onClick(View view) {
        // The tag must already be a non-null String, or the cast or the equals call throws; both
        // branches set the tag, so the next click flips it again.
        if (((String) view.getTag()).equals("unlike")) {
            // Record the favorite as an analytics event before saving it
            Answers.getInstance().logCustom(new CustomEvent("Favorite Hindi Suvichar").putCustomAttribute("suviid", Integer.valueOf(TodaysThoughts.currentIndex)));
            this.thoughts.database.updateLike(TodaysThoughts.currentIndex + "", "1");
            this.thoughts.likeImage.setImageResource(R.drawable.like);
            this.thoughts.likeImage.setTag("like");
            return;
        }
        this.thoughts.database.updateLike(TodaysThoughts.currentIndex + "", "0");
        this.thoughts.likeImage.setImageResource(R.drawable.unlike);
        this.thoughts.likeImage.setTag("unlike");
    }
}
