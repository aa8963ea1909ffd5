/*
 * Click handler on a whole row that opens SuvicharMain with the same extras as
 * SuvicharOpenListener plus the adapter's totalLength. It rebuilds the adapter's shared parallel
 * id, text, like, category and author lists from items on every click, so SuvicharMain receives
 * the full list in adapter order.
 */
package com.lorrovo.myhindisuvichar;

import android.content.Intent;
import android.view.View;

import com.lorrovo.hindi.SuvicharMain;
import com.lorrovo.suvichar.data.SuvicharEntry;

/**
 * Opens the full suvichar detail (SuvicharMain) on tapping the row.
 */
class SuvicharRowClickListener2 implements View.OnClickListener {
	final SuvicharListAdapter adapter;
	final String suvicharId;
	final String likeState;
	final String categoryId;
	final String authorId;

	SuvicharRowClickListener2(SuvicharListAdapter adapter, String suvicharId,
			String likeState, String categoryId, String authorId) {
		this.adapter = adapter;
		this.suvicharId = suvicharId;
		this.likeState = likeState;
		this.categoryId = categoryId;
		this.authorId = authorId;
	}

	@Override
	public void onClick(View v) {
		// The lists are adapter fields shared with SuvicharOpenListener, so they are emptied
		// before refilling to avoid duplicate entries.
		adapter.idList.clear(); adapter.dataList.clear(); adapter.likeUnlikeList.clear(); adapter.categoryList.clear(); adapter.authorList.clear();
		// Each list gains one value per item in the same order, which keeps matching indexes
		// aligned.
		for (int i = 0; i < adapter.items.size(); i++) {
			SuvicharEntry suvichar = (SuvicharEntry) adapter.items.get(i);
			adapter.idList.add(suvichar.getSubtitle());
			adapter.dataList.add(suvichar.getKey());
			adapter.likeUnlikeList.add(suvichar.getMeaning());
			adapter.categoryList.add(suvichar.getNote());
			adapter.authorList.add(suvichar.getSource());
		}
		Intent intent = new Intent(adapter.context, SuvicharMain.class);
		// The tapped row's subtitle id is sent here, not its position.
		intent.putExtra("currentPosition", suvicharId);
		// totalLength is sent as the adapter currently holds it; the field starts as an empty
		// string.
		intent.putExtra("totalLength", adapter.totalLength);
		intent.putExtra("IDlist", adapter.idList);
		intent.putExtra("Datalist", adapter.dataList);
		intent.putExtra("likeUnlike", adapter.likeUnlikeList);
		intent.putExtra("currentLikeUnlike", likeState);
		intent.putExtra("currentCatID", categoryId);
		intent.putExtra("fetchCategory", adapter.categoryList);
		intent.putExtra("currentAuthorName", authorId);
		intent.putExtra("fetchAuthor", adapter.authorList);
		adapter.context.startActivity(intent);
	}
}
