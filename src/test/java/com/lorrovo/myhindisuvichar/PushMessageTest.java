/*
 * Checks how MainActivity answers an opened push notification, by calling OneSignal.deliver with a
 * payload built in the test. A payload whose extra data holds "share" gets a three-button dialog,
 * and its Copy button puts text on the clipboard. A payload with no extra data gets a single "Ok"
 * dialog. The activity is set up first, and then the two notifications are delivered in order;
 * each dialog is read back with ShadowAlertDialog.getLatestAlertDialog.
 */
package com.lorrovo.myhindisuvichar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void pushMessageOpensTheDialogForItsKind() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();

        // The extra data {"share":1} is what picks the sharing dialog; the title and message
        // become the dialog's title and body.
        OneSignal.deliver(new OSNotificationOpenResult(new OSNotification(new OSNotificationPayload("नया सुविचार", "आज का संदेश", new JSONObject("{\"share\":1}")))));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("नया सुविचार", shadowOf(dialog).getTitle().toString());
        assertEquals("आज का संदेश", shadowOf(dialog).getMessage().toString());
        assertEquals("Share with image", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        Button copy = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        assertEquals("Copy", copy.getText().toString());
        copy.performClick();
        // The Copy click may post work to the main thread, so the looper is drained before the
        // clipboard is read.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is three parts joined by blank lines: the app's store-page address, then
        // the title, then the message.
        assertEquals("https://play.google.com/store/apps/details?id=com.lorrovo.myhindisuvichar\n\n"
                        + "नया सुविचार\n\nआज का संदेश",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // A null extra-data object must fall back to the plain message dialog.
        OneSignal.deliver(new OSNotificationOpenResult(new OSNotification(new OSNotificationPayload("सूचना", "केवल पढ़ें", null))));
        AlertDialog plain = ShadowAlertDialog.getLatestAlertDialog();
        // A second delivery must build a new dialog, not refill the first one.
        assertNotSame(dialog, plain);
        assertTrue(plain.isShowing());
        assertEquals("केवल पढ़ें", shadowOf(plain).getMessage().toString());
        assertEquals("Ok", plain.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // AlertDialog keeps all three button views even when a button is unused, so the unused
        // Copy and Cancel are checked by visibility rather than by null.
        assertFalse(plain.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility() == View.VISIBLE);
        assertFalse(plain.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility() == View.VISIBLE);
    }
}
