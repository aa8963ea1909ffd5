/*
 * Shows one author's details: onCreate takes the "authorId" extra, asks the database for a
 * SuvicharEntry, sets the title, fills five views through Html.fromHtml and picks a portrait from
 * SuvicharEntry's authorImages array whose index matches the id. The options menu shows only the
 * home item, handled by AuthorInfoHomeMenuListener.
 */
package com.lorrovo.myhindisuvichar;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrovo.suvichar.data.SuvicharDatabase;
import com.lorrovo.suvichar.data.SuvicharEntry;

public class AuthorInfo extends Activity {

	TextView nameTextView;
	TextView birthdateTextView;
	TextView nationalityTextView;
	TextView educationTextView;
	TextView bioTextView;
	ImageView imageView;

	String authorId;

	SuvicharEntry author;
	/**
	 * Built at field initialisation with the activity as context, before onCreate runs.
	 */
	SuvicharDatabase database = new SuvicharDatabase(this);

	// Finds the views of the layout set in onCreate.

	private void initViews() {
		imageView = (ImageView) findViewById(R.id.imageView1);
		nameTextView = (TextView) findViewById(R.id.nameTxt);
		birthdateTextView = (TextView) findViewById(R.id.birthdateTxt);
		nationalityTextView = (TextView) findViewById(R.id.nationalityTxt);
		educationTextView = (TextView) findViewById(R.id.educationTxt);
		bioTextView = (TextView) findViewById(R.id.bioTxt);
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.author_info_layout);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			authorId = extras.getString("authorId");

		}

		// authorId is null when there are no extras.
		author = database.getAuthorDetails(authorId);

		// The title needs no views, so it can be set before initViews finds them.
		this.setTitle(author.getAuthorName());
		initViews();

		// Lets the bio scroll inside its own TextView when the text is longer than the view.
		bioTextView.setMovementMethod(new ScrollingMovementMethod());

		// Created only to reach its authorImages array.
		SuvicharEntry imageHolder = new SuvicharEntry();

		try {
			// fromHtml renders the <b> tag so the name shows in bold after its Hindi label.
			this.nameTextView.setText(Html.fromHtml(" नाम   :- <b>"
					+ this.author.getAuthorName() + "</b>"));
			
			birthdateTextView.setText(Html.fromHtml(" जन्म - मृत्यु :- "
					+ this.author.getBirthDate()));
			nationalityTextView
					.setText(Html.fromHtml(" राष्ट्रीयत्व / जन्मस्थल   :-"
							+ this.author.getNationality()));
			educationTextView
					.setText(Html.fromHtml(" कार्यक्षेत्र :-   "
							+ this.author.getDesignation()));
			bioTextView.setText(Html.fromHtml(this.author.getBio()));

			// The id is compared as a decimal string with each index: "3" selects authorImages[3],
			// while an id such as "03" or one past the array's end sets no image.
			for (int i = 0; i < imageHolder.authorImages.length; i++) {
				if (authorId.equals(i + "")) {
					imageView.setImageResource(imageHolder.authorImages[i]);
					return;
				}
			}

		} catch (NullPointerException e) {
			e.printStackTrace();
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.author_main_menu, menu);

		MenuItem home = menu.findItem(R.id.home);
		home.setOnMenuItemClickListener(new AuthorInfoHomeMenuListener(this));

		// Of the items this screen touches, only home stays visible.
		menu.findItem(R.id.item5).setVisible(false);
		menu.findItem(R.id.shared).setVisible(false);
		menu.findItem(R.id.shared).setIcon(R.drawable.my_shared_new);
		menu.findItem(R.id.home).setVisible(true);
		menu.findItem(R.id.home).setIcon(R.drawable.my_home);

		return true;
	}

}
