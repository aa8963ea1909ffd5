package com.lorrovo.hindi;

import android.content.Intent;
import android.view.View;

import com.lorrovo.myhindisuvichar.AuthorInfo;

/**
 * Handles the tap on the author name in the TodaysThoughts screen.
 * Launches the AuthorInfo activity and passes the current author ID.
 */
class AuthorInfoClickListener implements View.OnClickListener {
    final TodaysThoughts thoughts;

    AuthorInfoClickListener(TodaysThoughts thoughts) {
        this.thoughts = thoughts;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.thoughts, AuthorInfo.class);
        // Passes the static authorId as it stands at tap time. The key "authorId" must match the
        // one AuthorInfo reads.
        intent.putExtra("authorId", TodaysThoughts.authorId);
        this.thoughts.startActivity(intent);
    }
}
