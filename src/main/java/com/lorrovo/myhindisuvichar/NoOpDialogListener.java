/*
 * Dialog button handler that performs no action of its own when any button is pressed.
 */
package com.lorrovo.myhindisuvichar;

import android.content.DialogInterface;

final class NoOpDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
