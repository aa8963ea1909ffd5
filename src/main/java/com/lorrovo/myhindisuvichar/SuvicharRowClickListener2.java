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
	final String position;
	final String likeState;
	final String categoryId;
	final String authorName;

	SuvicharRowClickListener2(SuvicharListAdapter adapter, String position,
			String likeState, String categoryId, String authorName) {
		this.adapter = adapter;
		this.position = position;
		this.likeState = likeState;
		this.categoryId = categoryId;
		this.authorName = authorName;
	}

	@Override
	public void onClick(View v) {
		// Items are appended in adapter order, so index i in each of the five lists describes the
		// same entry.
		adapter.idList.clear(); adapter.dataList.clear(); adapter.likeUnlikeList.clear(); adapter.categoryList.clear(); adapter.authorList.clear();
		for (int i = 0; i < adapter.items.size(); i++) {
			SuvicharEntry userDetails = (SuvicharEntry) adapter.items.get(i);
			adapter.idList.add(userDetails.getSubtitle());
			adapter.dataList.add(userDetails.getKey());
			adapter.likeUnlikeList.add(userDetails.getMeaning());
			adapter.categoryList.add(userDetails.getNote());
			adapter.authorList.add(userDetails.getSource());
		}
		Intent intent = new Intent(adapter.context, SuvicharMain.class);
		// currentPosition is the entry's subtitle id; totalLength is the adapter's string, empty
		// unless assigned after construction.
		intent.putExtra("currentPosition", position);
		intent.putExtra("totalLength", adapter.totalLength);
		intent.putExtra("IDlist", adapter.idList);
		intent.putExtra("Datalist", adapter.dataList);
		intent.putExtra("likeUnlike", adapter.likeUnlikeList);
		intent.putExtra("currentLikeUnlike", likeState);
		intent.putExtra("currentCatID", categoryId);
		intent.putExtra("fetchCategory", adapter.categoryList);
		intent.putExtra("currentAuthorName", authorName);
		intent.putExtra("fetchAuthor", adapter.authorList);
		adapter.context.startActivity(intent);
	}
}
