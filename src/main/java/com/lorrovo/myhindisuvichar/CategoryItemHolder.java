package com.lorrovo.myhindisuvichar;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * CategoryItemHolder - ViewHolder for the ListView row layout.
 */
public class CategoryItemHolder {
	/**
	 * Both views stay null until they are assigned after the row is inflated.
	 */
	TextView nameText;
	ImageView iconImage;
	final AuthorAdapter host;

	public CategoryItemHolder(AuthorAdapter host) {
		this.host = host;
	}
}
