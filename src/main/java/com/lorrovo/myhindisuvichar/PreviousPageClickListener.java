/*
 * Moves BelowActivity back one page of 56 suvichars, sharing the static firstIndex, lastIndex and
 * currentIndex with NextPageClickListener. It checks the page index before touching the bounds, so
 * on the first page nothing shifts and nothing needs undoing.
 */
package com.lorrovo.myhindisuvichar;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lorrovo.suvichar.data.SuvicharEntry;

import java.text.ParseException;
import java.util.Iterator;

/**
 * Shows the previous page of suvichars in BelowActivity.
 */
class PreviousPageClickListener implements View.OnClickListener {
	final BelowActivity activity;

	PreviousPageClickListener(BelowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		try {
			BelowActivity.currentIndex = BelowActivity.currentIndex - 1;
			// From page 0 a click gives -1, which is reset to 0 with a toast; firstIndex and
			// lastIndex are left as they were.
			if (BelowActivity.currentIndex < 0) {
				BelowActivity.currentIndex = 0;
				Toast.makeText(activity.context, "Not More...",
						Toast.LENGTH_SHORT).show();
			} else {
				// For example, going from page 2 to page 1 subtracts 56 from each bound.
				BelowActivity.firstIndex = BelowActivity.firstIndex - 56;
				BelowActivity.lastIndex = BelowActivity.lastIndex - 56;
				activity.suvicharList.clear();
				activity.suvicharList = activity.database.getSuvicharPage(
						BelowActivity.firstIndex, BelowActivity.lastIndex);
				// Updating the activity's range makes later scroll reloads fetch this page.
				activity.rangeStart = BelowActivity.firstIndex;
				activity.rangeEnd = BelowActivity.lastIndex;

				Log.d("Suvichar Data", "" + activity.suvicharList);
				for (Iterator iterator = activity.suvicharList.iterator(); iterator
						.hasNext();) {
					SuvicharEntry cn = (SuvicharEntry) iterator.next();
					String log = "Suvichar: " + cn.getKey();
					Log.d("Suvichar: ", log);
				}
				activity.adapter = new SuvicharAdapter(activity.context,
						activity.suvicharList);

				activity.listView.setAdapter(activity.adapter);
				activity.adapter.notifyDataSetChanged();
				activity.database.close();
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
}
