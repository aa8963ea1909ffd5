/*
 * When an ad closes, ends the TodaysThoughts screen and returns to MainActivity, with
 * FLAG_ACTIVITY_CLEAR_TOP finishing any activities stacked above an existing MainActivity.
 */
package com.lorrovo.hindi;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.lorrovo.myhindisuvichar.MainActivity;

class AdCloseListener extends AdListener {
    /**
     * Used only to finish the screen and as the Context for the Intent.
     */
    final TodaysThoughts thoughts;

    AdCloseListener(TodaysThoughts thoughts) {
        this.thoughts = thoughts;
    }

    @Override
    public void onAdClosed() {
        // Finishes this screen before starting MainActivity with FLAG_ACTIVITY_CLEAR_TOP.
        this.thoughts.finish();
        Intent intent = new Intent(this.thoughts, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.thoughts.startActivity(intent);
    }
}
