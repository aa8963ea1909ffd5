/*
 * Dialog button handler with an empty click body, so pressing the button only triggers the
 * dialog's own dismissal.
 */
package com.lorrovo.myhindisuvichar;

import android.content.DialogInterface;

final class EmptyDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
