package com.lorrovo.myhindisuvichar;

import android.view.View;

/**
 * Cancel handler: clears only author and body, leaving the sender name as typed, then closes the
 * activity.
 */
class ClearAndFinishClickListener implements View.OnClickListener
{
    // Activity whose input fields are cleared before it closes
    final SubmitSuvichar activity;

    ClearAndFinishClickListener(SubmitSuvichar act)
    {
        this.activity=act;
    }

    @Override
    public void onClick(View v)
    {
        activity.authorEdit.setText("");
        activity.suvicharBodyEdit.setText("");
        activity.finish();
    }
}
