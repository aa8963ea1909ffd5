/*
 * Sends a submitted suvichar by email. When a network is available and both the author and body
 * fields are filled, it builds a send intent from the form fields and the selected category, opens
 * a chooser, and clears the three text fields. A missing connection or an empty field only shows a
 * toast and keeps the input.
 */
package com.lorrovo.myhindisuvichar;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

 class SendEmailClickListener implements View.OnClickListener
{

    // Activity whose input fields are read and cleared
    final SubmitSuvichar activity;
    SendEmailClickListener(SubmitSuvichar act)
    {
        this.activity=act;
    }

    @Override
    public void onClick(View v)
    {
        if (activity.connectionChecker.isNetworkAvailable(activity.context))
        {
            // Sending Email
            String author=activity.authorEdit.getText().toString();
            String suvicharBody=activity.suvicharBodyEdit.getText().toString();
            // The sender name is stored on the activity, and unlike author and body it may be
            // empty.
            activity.senderName=activity.senderNameEdit.getText().toString();

            // Text is not trimmed, so a field holding only spaces counts as filled.
            if(author.equals("") || suvicharBody.equals(""))
            {
                Toast.makeText(activity.context,"Please Fill All Field..",Toast.LENGTH_SHORT)
                        .show();
            }
            else
            {
                Intent email = new Intent(Intent.ACTION_SEND);
                email.putExtra(Intent.EXTRA_EMAIL,
                        new String[]{"feedback@suvichar-app.example"});
                String suggestion="हिंदी सुविचार";


                // The subject joins the fixed prefix, the author and the selected category with no
                // separators.
                email.putExtra(Intent.EXTRA_SUBJECT, suggestion+author+activity.categorySpinner.getSelectedItem());
                email.putExtra(Intent.EXTRA_TEXT, "विचारक :" + author
                        + " \n "+activity.senderName+" \n विभाग:"+activity.categorySpinner.getSelectedItem()
                        +"\nसुविचार" + suvicharBody);
                // This MIME type limits the chooser to apps that handle email messages.
                email.setType("message/rfc822");
                activity.startActivity(Intent.createChooser(email,
                        "Choose an Email client :"));

                // Clearing values
                activity.authorEdit.setText("");
                // Fields are cleared as soon as the chooser starts, whatever the user then picks.
                activity.suvicharBodyEdit.setText("");
                activity.senderNameEdit.setText("");
            }
        }
        else
        {
            activity.connectionChecker.showNoInternetToast(activity.context);
        }
    }
}
