/*
 * Steps TodaysThoughts back by one quote id by decrementing the shared static currentIndex. It
 * then loads that quote, its category, its author and its like state from the database into the
 * views. Below 1 it shows "समाप्त", holds the index at 1 and leaves the views unchanged. The
 * forward step animates after loading the quote, but here the right-to-left animation starts
 * before any database lookup.
 */
package com.lorrovo.hindi;

import android.view.View;
import android.widget.Toast;

import com.lorrovo.myhindisuvichar.R;

/**
 * Implements the step-back action on the TodaysThoughts screen.
 * Below quote 1, shows the "Samapt" (End) message and keeps the
 * index at 1.
 */
class PreviousThoughtClickListener implements View.OnClickListener {
    final TodaysThoughts thoughts;

    PreviousThoughtClickListener(TodaysThoughts thoughts) {
        this.thoughts = thoughts;
    }

    @Override
    public void onClick(View view) {
        TodaysThoughts.currentIndex--;
        // Example: at 1 a tap makes 0, which is reset to 1.
        if (TodaysThoughts.currentIndex < 1) {
            TodaysThoughts.currentIndex = 1;
            Toast.makeText(this.thoughts.context, "समाप्त", Toast.LENGTH_SHORT).show();
            return;
        }

        this.thoughts.cardLayout.startAnimation(this.thoughts.rightToLeftAnim);
        this.thoughts.currentSuvichar = this.thoughts.database.getSuvichar("" + TodaysThoughts.currentIndex);
        this.thoughts.suvicharView.setText(this.thoughts.currentSuvichar.getText());
        this.thoughts.suvicharView.scrollTo(0, 0);
        // Saved before currentSuvichar is replaced by the category record, because the author
        // lookup needs it.
        String authorKey = this.thoughts.currentSuvichar.getAuthorId();
        this.thoughts.currentSuvichar = this.thoughts.database.getCategoryById(this.thoughts.currentSuvichar.getCategoryKey());
        this.thoughts.categoryView.setText("*-- " + this.thoughts.currentSuvichar.getCategoryName() + " --*");
        this.thoughts.currentSuvichar = this.thoughts.database.getAuthorById(authorKey);
        this.thoughts.authorView.setText(this.thoughts.currentSuvichar.getAuthorName());
        // authorId is the static that the author-name click listener sends to the author info
        // screen.
        TodaysThoughts.authorId = this.thoughts.currentSuvichar.getAuthorId();
        this.thoughts.currentLike = this.thoughts.database.getSuvicharLike(""+TodaysThoughts.currentIndex);
        if (this.thoughts.currentLike.getTitle().equals("1")) {
            this.thoughts.likeImage.setImageResource(R.drawable.like);
            this.thoughts.likeImage.setTag("like");
            return;
        }
        this.thoughts.likeImage.setImageResource(R.drawable.unlike);
        this.thoughts.likeImage.setTag("unlike");
    }
}
