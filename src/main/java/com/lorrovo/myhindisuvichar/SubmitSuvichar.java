/*
 * Sets up the form for sending a suvichar: three text fields and a spinner listing every category
 * name from the database. Sending and cancelling go to listeners that keep this activity and read
 * its fields, connection checker and context.
 */
package com.lorrovo.myhindisuvichar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.lorrovo.suvichar.data.NetworkUtils;
import com.lorrovo.suvichar.data.SuvicharDatabase;
import com.lorrovo.suvichar.data.SuvicharEntry;

import java.util.ArrayList;

/**
 * Form for sending a new suvichar by email: author, text, sender name and category.
 */
public class SubmitSuvichar extends Activity {
	EditText authorEdit, suvicharBodyEdit, senderNameEdit;
	Spinner categorySpinner;
	NetworkUtils connectionChecker = new NetworkUtils();
	Context context;
	String senderName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.submit_suvichar);
		// Kept as a field so the listeners can use the activity as a Context.
		context = this;
		authorEdit = (EditText) findViewById(R.id.authorEdit);
		suvicharBodyEdit = (EditText) findViewById(R.id.suvicharBodyEdit);
		senderNameEdit = (EditText) findViewById(R.id.senderNameEdit);
		categorySpinner = (Spinner) findViewById(R.id.categorySpinner);

		ArrayList<String> categoryNames = new ArrayList<String>();
		// Names are added in the order getAllCategories returns them; with no categories the
		// spinner stays empty.
		for (SuvicharEntry category : new SuvicharDatabase(this).getAllCategories()) {
			categoryNames.add(category.getCategoryName());
		}
		categorySpinner.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, categoryNames));

		((Button) findViewById(R.id.send_button)).setOnClickListener(new SendEmailClickListener(this));
		((Button) findViewById(R.id.cancel_button)).setOnClickListener(new ClearAndFinishClickListener(this));
	}
}
