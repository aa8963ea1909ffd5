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
        // Decremented first: from 1 it becomes 0, is restored to 1, and the method returns with
        // the screen unchanged.
        TodaysThoughts.currentIndex--;
        if (TodaysThoughts.currentIndex < 1) {
            TodaysThoughts.currentIndex = 1;
            Toast.makeText(this.thoughts.context, "समाप्त", Toast.LENGTH_SHORT).show();
            return;
        }

        this.thoughts.cardLayout.startAnimation(this.thoughts.rightToLeftAnim);
        this.thoughts.currentSuvichar = this.thoughts.database.a("" + TodaysThoughts.currentIndex);
        this.thoughts.suvicharView.setText(this.thoughts.currentSuvichar.p());
        this.thoughts.suvicharView.scrollTo(0, 0);
        String authorKey = this.thoughts.currentSuvichar.e();
        this.thoughts.currentSuvichar = this.thoughts.database.b(this.thoughts.currentSuvichar.n());
        this.thoughts.categoryView.setText("*-- " + this.thoughts.currentSuvichar.o() + " --*");
        this.thoughts.currentSuvichar = this.thoughts.database.c(authorKey);
        this.thoughts.authorView.setText(this.thoughts.currentSuvichar.f());
        TodaysThoughts.authorId = this.thoughts.currentSuvichar.e();
        // Like state is keyed by the index string, the same key FavoriteToggleClickListener
        // writes.
        this.thoughts.currentLike = this.thoughts.database.e(""+TodaysThoughts.currentIndex);
        if (this.thoughts.currentLike.d().equals("1")) {
            this.thoughts.likeImage.setImageResource(R.drawable.like);
            this.thoughts.likeImage.setTag("like");
            return;
        }
        this.thoughts.likeImage.setImageResource(R.drawable.unlike);
        this.thoughts.likeImage.setTag("unlike");
    }
}
