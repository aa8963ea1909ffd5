/*
 * Opens SubmitSuvichar from MainActivity's menu item2 before each test and checks its send and
 * cancel buttons. When the form is full and a network is available, send starts an ACTION_CHOOSER
 * wrapping an ACTION_SEND email built from the fields and the chosen category, then clears the
 * fields. An empty author or quote, or no active network, shows a toast and starts nothing. Cancel
 * clears the fields and finishes the screen.
 */
package com.lorrovo.myhindisuvichar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sending a new quote by email from the home menu. */
@RunWith(RobolectricTestRunner.class)
public class SubmitSuvicharTest {
    /**
     * The form activity built fresh by the setup method for each test.
     */
    private SubmitSuvichar form;

    @Before
    public void openFromHomeMenu() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.item2);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SubmitSuvichar.class.getName(), intent.getComponent().getClassName());
        form = Robolectric.buildActivity(SubmitSuvichar.class, intent).setup().get();
    }

    private String field(int id) {
        return ((EditText) form.findViewById(id)).getText().toString();
    }

    private void fill(String author, String quote, String sender) {
        ((EditText) form.findViewById(R.id.authorEdit)).setText(author);
        ((EditText) form.findViewById(R.id.suvicharBodyEdit)).setText(quote);
        ((EditText) form.findViewById(R.id.senderNameEdit)).setText(sender);
    }

    @Test
    public void filledFormOpensEmailChooserCarryingIt() {
        Spinner categories = form.findViewById(R.id.categorySpinner);
        // The spinner offers 8 categories; position 2 is the one whose name shows up in the
        // subject and body.
        assertEquals(8, categories.getAdapter().getCount());
        categories.setSelection(2);
        fill("कबीर", "धीरे धीरे रे मना", "राम");
        form.findViewById(R.id.send_button).performClick();

        Intent chooser = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        // The subject is the fixed prefix, the author and the category run together with no
        // separators.
        assertEquals("हिंदी सुविचारकबीरमित्रता", email.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = email.getStringExtra(Intent.EXTRA_TEXT);
        // Only the presence of each labelled part is checked, not their order.
        for (String part : new String[] {"विचारक :कबीर", "राम", "विभाग:मित्रता", "सुविचारधीरे धीरे रे मना"}) {
            assertTrue(text, text.contains(part));
        }
        // After a send, all three fields are emptied.
        assertEquals("", field(R.id.authorEdit) + field(R.id.suvicharBodyEdit) + field(R.id.senderNameEdit));
    }

    @Test
    public void missingFieldOrNoNetworkSendsNothingAndCancelClears() {
        fill("", "धीरे धीरे रे मना", "राम");
        form.findViewById(R.id.send_button).performClick();
        assertEquals("Please Fill All Field..", ShadowToast.getTextOfLatestToast());
        fill("कबीर", "", "राम");
        // Toasts are cleared between attempts so the second message is proven to come from the
        // second click.
        ShadowToast.reset();
        form.findViewById(R.id.send_button).performClick();
        assertEquals("Please Fill All Field..", ShadowToast.getTextOfLatestToast());

        ConnectivityManager net = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, a complete form must still be refused, with its own toast.
        shadowOf(net).setActiveNetworkInfo(null);
        fill("कबीर", "धीरे धीरे रे मना", "राम");
        form.findViewById(R.id.send_button).performClick();
        assertEquals("No Internet Connection Available", ShadowToast.getTextOfLatestToast());
        // No intent is started when the send is refused.
        assertNull(shadowOf(form).getNextStartedActivity());

        // Cancel empties the author and quote fields and finishes the activity.
        form.findViewById(R.id.cancel_button).performClick();
        assertEquals("", field(R.id.authorEdit) + field(R.id.suvicharBodyEdit));
        assertTrue(form.isFinishing());
    }
}
