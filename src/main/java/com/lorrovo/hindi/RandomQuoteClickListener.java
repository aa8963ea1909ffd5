package com.lorrovo.hindi;

import android.view.View;
import android.view.animation.Animation;

import com.lorrovo.myhindisuvichar.R;

import java.util.Random;

/**
 * Implements the "get a random quote" behaviour on the SuvicharMain screen.
 * Picks a random quote ID below 1194, fetches the quote, its category and
 * its author from the local database, and updates the view, including the
 * like-status icon.
 */
class RandomQuoteClickListener implements View.OnClickListener {
    final SuvicharMain main;
    final Animation animation;

    RandomQuoteClickListener(SuvicharMain main, Animation animation) {
        this.main = main;
        this.animation = animation;
    }

    @Override
    public void onClick(View view) {
        this.main.rotateButton.startAnimation(this.animation);
        this.main.suvicharLayout.startAnimation(this.main.accelerateAnim);

        // Use a random index into the 1194-quote dataset
        SuvicharMain.currentId = new Random().nextInt(1194);
        // nextInt(1194) yields 0 to 1193 inclusive. The number is passed as a decimal string, so
        // 42 becomes "42".
        this.main.suvicharInfo = this.main.dbHelper.getSuvichar("" + SuvicharMain.currentId);
        this.main.suvicharText.setText("" + this.main.suvicharInfo.getText());
        this.main.suvicharText.scrollTo(0, 0);
        String authorKey = this.main.suvicharInfo.getAuthorId();
        SuvicharMain.currentSuvicharId = this.main.suvicharInfo.getReference();
        String likeFlag = this.main.suvicharInfo.getTitle();
        this.main.suvicharInfo = this.main.dbHelper.getCategoryById(this.main.suvicharInfo.getCategoryKey());
        this.main.categoryText.setText("*-- " + this.main.suvicharInfo.getCategoryName() + " --*");
        this.main.suvicharInfo = this.main.dbHelper.getAuthorById(authorKey);
        this.main.authorText.setText(this.main.suvicharInfo.getAuthorName());
        SuvicharMain.currentAuthorId = this.main.suvicharInfo.getAuthorId();
        if (likeFlag.equals("1")) {
            this.main.likeImage.setImageResource(R.drawable.like);
            this.main.likeImage.setTag("like");
            return;
        }
        this.main.likeImage.setImageResource(R.drawable.unlike);
        this.main.likeImage.setTag("unlike");
    }
}
