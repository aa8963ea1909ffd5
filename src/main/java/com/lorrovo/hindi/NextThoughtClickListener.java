/*
 * Advances TodaysThoughts to the next quote id by incrementing the static currentIndex. It then
 * loads that quote, its category, its author and its like state from the database. The single
 * field currentSuvichar holds the quote, then the category, then the author, so the author key is
 * saved first. Going past 1194 shows "समाप्त" and keeps the index at 1194 without changing the
 * view.
 */
package com.lorrovo.hindi;

import android.view.View;
import android.widget.Toast;

import com.lorrovo.myhindisuvichar.R;

/**
 * Implements the step-forward action on the TodaysThoughts screen.
 * Past quote 1194, shows the "Samapt" (End) message and keeps the
 * index at 1194.
 */
class NextThoughtClickListener implements View.OnClickListener {
    final TodaysThoughts thoughts;

    NextThoughtClickListener(TodaysThoughts thoughts) {
        this.thoughts = thoughts;
    }

    @Override
    public void onClick(View view) {
        TodaysThoughts.currentIndex++;
        // Example: at 1194 a tap makes 1195, which is clamped back to 1194.
        if (TodaysThoughts.currentIndex > 1194) {
            TodaysThoughts.currentIndex = 1194;
            Toast.makeText(this.thoughts.context, "समाप्त", Toast.LENGTH_SHORT).show();

        } else {
            this.thoughts.currentSuvichar = this.thoughts.database.getSuvichar("" + TodaysThoughts.currentIndex);
            this.thoughts.cardLayout.startAnimation(this.thoughts.leftToRightAnim);
            this.thoughts.suvicharView.setText(this.thoughts.currentSuvichar.getText());
            this.thoughts.suvicharView.scrollTo(0, 0);
            // Saved here because the category lookup next overwrites currentSuvichar and its
            // author key.
            String authorKey = this.thoughts.currentSuvichar.getAuthorId();
            this.thoughts.currentSuvichar = this.thoughts.database.getCategoryById(this.thoughts.currentSuvichar.getCategoryKey());
            this.thoughts.categoryView.setText("*-- " + this.thoughts.currentSuvichar.getCategoryName() + " --*");
            this.thoughts.currentSuvichar = this.thoughts.database.getAuthorById(authorKey);
            this.thoughts.authorView.setText(this.thoughts.currentSuvichar.getAuthorName());
            TodaysThoughts.authorId = this.thoughts.currentSuvichar.getAuthorId();
            // The like state is a separate lookup keyed by the index as a string, e.g. "57".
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
}
