/*
 * Row view cache that SuvicharListAdapter.getView stores as each row's tag, so recycled rows reuse
 * the views already found.
 */
package com.lorrovo.myhindisuvichar;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * SuvicharItemHolder - ViewHolder for the ListView row layout.
 */
public class SuvicharItemHolder {
	TextView contentText, authorText;
	ImageView likeIcon;
	final SuvicharListAdapter adapter;

	public SuvicharItemHolder(SuvicharListAdapter adapter) {
		this.adapter = adapter;
	}
}
