/*
 * Handles the Send button of the error-report dialog. When a network is available and both the
 * name and query fields are filled, it builds an email holding the thought text, the name and the
 * query. It then opens an email-client chooser and dismisses the dialog. Without a network, only a
 * no-internet toast is shown.
 */
package com.lorrovo.hindi;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import com.lorrovo.suvichar.data.NetworkUtils;

class QueryEmailListener implements DialogInterface.OnClickListener {
	final SuvicharMain activity;
	final EditText nameField;
	final EditText queryField;
	final String suvicharText;
	QueryEmailListener(
            SuvicharMain activity,EditText nameField, 
			EditText suggestion,
						String suvichar) {
		this.activity = activity;
		this.nameField = nameField;
		queryField = suggestion;
		suvicharText = suvichar;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (NetworkUtils.isNetworkAvailable(activity.context)) {
			String name, suggestionTxt;
			name = nameField.getText().toString();
		
			suggestionTxt = queryField.getText()
					.toString();
			// An empty name or query only shows a toast, and no email is built or sent.
			if (name.equals("") || suggestionTxt.equals("")) {
				Toast.makeText(activity.context, "Fields are not empyty..", Toast.LENGTH_SHORT).show();
			} else {
				Intent emailIntent = new Intent(
						android.content.Intent.ACTION_SEND);
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"support@app.example"});
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "त्रुटी");
				emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
						" \n " + "सुविचार" + suvicharText
								+ "\n" + "   आपका नाम "
								+ " :- " + name + " \n " + "Your query " 
								+ " :-" + suggestionTxt);
				// The message/rfc822 type limits the chooser to apps that handle email.
				emailIntent.setType("message/rfc822");
				activity.startActivity(Intent.createChooser(emailIntent,
						"Choose an Email client :"));
				dialog.dismiss();
			}
		} else {
			NetworkUtils.showNoInternetToast(activity.context);
		}

	}

}
