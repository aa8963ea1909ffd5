/*
 * Handles the confirm button of a dialog that collects a user name and a query about a quote, and
 * passes them to an email app. It first checks for a network. An empty name or query gets a toast
 * and the dialog stays open. Otherwise it builds an ACTION_SEND intent, opens the app chooser and
 * then dismisses the dialog. Without a network it only shows the no-internet toast.
 */
package com.lorrovo.hindi;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import com.lorrovo.suvichar.data.NetworkUtils;

class EmailDialogClickListener implements DialogInterface.OnClickListener {
    final TodaysThoughts thoughts;
    final EditText nameField;
    final EditText queryField;
    /**
     * The quote text, placed after the word "सुविचार" in the email body.
     */
    final String thought;

    EmailDialogClickListener(TodaysThoughts thoughts, EditText nameField, EditText queryField, String thought) {
        this.thoughts = thoughts;
        this.nameField = nameField;
        this.queryField = queryField;
        this.thought = thought;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (NetworkUtils.isNetworkAvailable(this.thoughts.context)) {
            String userName = this.nameField.getText().toString();
            String userMessage = this.queryField.getText().toString();
            // Only exactly empty strings are rejected, so a name made only of spaces passes.
            if (userName.equals("") || userMessage.equals("")) {
                Toast.makeText(this.thoughts.context, "Fields are not empyty..", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "त्रुटी");
            emailIntent.putExtra(Intent.EXTRA_TEXT, " \n " + ("सुविचार" + this.thought + "\n") + "  आपका नाम :- " + userName + " \n Your query  :-" + userMessage);
            // The message/rfc822 type limits the chooser to apps that handle email.
            emailIntent.setType("message/rfc822");
            this.thoughts.startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
            dialogInterface.dismiss();
            return;
        }
        NetworkUtils.showNoInternetToast(this.thoughts.context);
    }
}
