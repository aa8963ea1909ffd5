/*
 * Click handler that opens TodaysThoughts with the main screen's current suvichar, category and
 * author text, two author values, the suvichar id and a "mainActivity" origin marker.
 */
package com.lorrovo.myhindisuvichar;

import android.content.Intent;
import android.view.View;

import com.lorrovo.hindi.TodaysThoughts;

class TodaysThoughtsListener implements View.OnClickListener {
    final MainActivity activity;
    final String authorId;

    TodaysThoughtsListener(MainActivity activity, String authorId) {
        this.activity = activity;
        this.authorId = authorId;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, TodaysThoughts.class);
        // The texts are read and trimmed at click time, so they match what is on screen at that
        // moment.
        intent.putExtra("key_name", activity.suvicharText.getText().toString().trim());
        intent.putExtra("cat_name", activity.categoryText.getText().toString().trim());
        intent.putExtra("author_name", activity.authorText.getText().toString().trim());
        intent.putExtra("suvi_id", MainActivity.suviId);
        // The constructor's authorId goes under "currentAuthorName", while activity.authorId goes
        // under "author_id".
        intent.putExtra("currentAuthorName", authorId);
        intent.putExtra("author_id", activity.authorId);
        intent.putExtra("from", "mainActivity");
        activity.startActivity(intent);
    }
}
