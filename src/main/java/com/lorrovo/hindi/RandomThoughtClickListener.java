package com.lorrovo.hindi;

import android.view.View;
import android.view.animation.Animation;

import com.lorrovo.myhindisuvichar.R;

import java.util.Random;

/**
 * Implements the "get a random quote" behaviour on the TodaysThoughts screen.
 * Picks a random quote ID below 1194, fetches the quote, its category and
 * its author from the local database, and updates the view, including the
 * like-status icon.
 */
class RandomThoughtClickListener implements View.OnClickListener {
    final TodaysThoughts thoughts;
    final Animation animation;

    RandomThoughtClickListener(TodaysThoughts thoughts, Animation animation) {
        this.thoughts = thoughts;
        this.animation = animation;
    }

    @Override
    public void onClick(View view) {
        this.thoughts.shareButton.startAnimation(this.animation);
        this.thoughts.cardLayout.startAnimation(this.thoughts.accelerateDecelerateAnim);
        // Use a random index into the 1194-quote dataset
        TodaysThoughts.shownCount = new Random().nextInt(1194);
        // shownCount and currentIndex both take the random pick, 0 to 1193, so later next and
        // previous steps continue from it.
        TodaysThoughts.currentIndex = TodaysThoughts.shownCount;
        // The pick is passed as a decimal string, so 57 becomes "57".
        this.thoughts.currentSuvichar = this.thoughts.database.getSuvichar("" + TodaysThoughts.shownCount);
        this.thoughts.suvicharView.setText("" + this.thoughts.currentSuvichar.getText());
        this.thoughts.suvicharView.scrollTo(0, 0);
        String authorKey = this.thoughts.currentSuvichar.getAuthorId();
        TodaysThoughts.lastId = this.thoughts.currentSuvichar.getReference();
        String likeFlag = this.thoughts.currentSuvichar.getTitle();
        this.thoughts.currentSuvichar = this.thoughts.database.getCategoryById(this.thoughts.currentSuvichar.getCategoryKey());
        this.thoughts.categoryView.setText("*-- " + this.thoughts.currentSuvichar.getCategoryName() + " --*");
        this.thoughts.currentSuvichar = this.thoughts.database.getAuthorById(authorKey);
        this.thoughts.authorView.setText(this.thoughts.currentSuvichar.getAuthorName());
        TodaysThoughts.authorId = this.thoughts.currentSuvichar.getAuthorId();
        if (likeFlag.equals("1")) {
            this.thoughts.likeImage.setImageResource(R.drawable.like);
            this.thoughts.likeImage.setTag("like");
            return;
        }
        this.thoughts.likeImage.setImageResource(R.drawable.unlike);
        this.thoughts.likeImage.setTag("unlike");
    }
}
