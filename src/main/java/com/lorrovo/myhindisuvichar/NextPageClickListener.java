/*
 * Moves BelowActivity forward one page of 56 suvichars. Paging state lives in BelowActivity's
 * static firstIndex, lastIndex and currentIndex, which PreviousPageClickListener also uses. The
 * new bounds are copied into the activity's rangeStart and rangeEnd so that BelowScrollListener
 * reloads this page. Each page change builds and sets a new SuvicharAdapter.
 */
package com.lorrovo.myhindisuvichar;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lorrovo.suvichar.data.SuvicharEntry;

import java.text.ParseException;
import java.util.Iterator;

/**
 * Shows the next page of suvichars in BelowActivity.
 */
class NextPageClickListener implements View.OnClickListener {
	final BelowActivity activity;

	NextPageClickListener(BelowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		try {
			// Both bounds advance before the page check, so the overflow branch has to undo the
			// shift.
			BelowActivity.firstIndex = BelowActivity.firstIndex + 56;
			BelowActivity.lastIndex = BelowActivity.lastIndex + 56;
			BelowActivity.currentIndex = BelowActivity.currentIndex + 1;

			// The page index is capped at 6. For example, on page 6 a click makes it 7, so it is
			// reset to 6, 56 is subtracted from both bounds and the page stays unchanged with a
			// toast.
			if (BelowActivity.currentIndex > 6) {
				BelowActivity.currentIndex = 6;
				// stay on the last page
				BelowActivity.firstIndex = BelowActivity.firstIndex - 56;
				BelowActivity.lastIndex = BelowActivity.lastIndex - 56;
				Toast.makeText(activity.context, "Not More...",
						Toast.LENGTH_SHORT).show();
			} else {
				activity.suvicharList.clear();
				activity.suvicharList = activity.database.getSuvicharPage(
						BelowActivity.firstIndex, BelowActivity.lastIndex);
				// Without this copy, a scroll would reload the earlier range through
				// BelowScrollListener.
				activity.rangeStart = BelowActivity.firstIndex;
				activity.rangeEnd = BelowActivity.lastIndex;

				Log.d("Suvichar Data", "" + activity.suvicharList);
				for (Iterator iterator = activity.suvicharList.iterator(); iterator
						.hasNext();) {
					SuvicharEntry cn = (SuvicharEntry) iterator.next();
					String log = "Suvichar: " + cn.getKey();
					Log.d("Suvichar: ", log);
				}
				// A new adapter is built around the fetched list rather than updating the old one.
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
