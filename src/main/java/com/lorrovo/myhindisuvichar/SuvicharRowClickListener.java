/*
 * Opens SuvicharMain for a tapped row. It passes the row's own id, like state, category and
 * source, together with parallel lists of those values for every row in the adapter. The lists are
 * shared fields of the adapter, cleared and refilled on each click, so index i in every list
 * describes items.get(i).
 */
package com.lorrovo.myhindisuvichar;

import android.content.Intent;
import android.view.View;

import com.lorrovo.hindi.SuvicharMain;
import com.lorrovo.suvichar.data.SuvicharEntry;

 class SuvicharRowClickListener implements View.OnClickListener
{
    // Adapter whose rows and lists are passed on
    final SuvicharAdapter adapter;

    final String categoryId;
    final String authorId;
    final String likeUnlike;
    final String suvicharId;

    SuvicharRowClickListener(SuvicharAdapter current,String id,String likes,String catID,String author)
    {
        this.adapter=current;

        this.suvicharId=id;
        this.likeUnlike=likes;
        this.categoryId=catID;
        this.authorId=author;
    }

    @Override
    public void onClick(View v)
    {
        // Starting SuvicharMain with all rows of the adapter


        adapter.ids.clear(); adapter.texts.clear(); adapter.likeStates.clear(); adapter.categories.clear(); adapter.authors.clear();
        // The lists are rebuilt from items on each click so they reflect the latest updateList.
        // Clearing them first stops repeated taps from growing them.
        for (int i = 0; i < adapter.items.size(); i++) {
            SuvicharEntry suvichar = (SuvicharEntry) adapter.items.get(i);
            adapter.ids.add(suvichar.getSubtitle());
            adapter.texts.add(suvichar.getKey());
            adapter.likeStates.add(suvichar.getMeaning());
            adapter.categories.add(suvichar.getNote());
            adapter.authors.add(suvichar.getSource());
        }
        Intent i = new Intent(adapter.context, SuvicharMain.class);

        // sending data to new activity
        i.putExtra("currentPosition",suvicharId);
        // Sends the adapter's public filter string under this key; it is "" unless another caller
        // has set it.
        i.putExtra("totalLength",adapter.filter);
        // ArrayList extras are serialized into the intent, so SuvicharMain receives copies rather
        // than the adapter's own lists.
        i.putExtra("IDlist",adapter.ids);
        i.putExtra("Datalist",adapter.texts);
        i.putExtra("likeUnlike",adapter.likeStates);
        i.putExtra("currentLikeUnlike",likeUnlike);
        i.putExtra("currentCatID",categoryId);
        i.putExtra("fetchCategory", adapter.categories);
        // The source field is sent as the author name, just as SuvicharAdapter looks up author
        // details by it.
        i.putExtra("currentAuthorName",authorId);
        i.putExtra("fetchAuthor", adapter.authors);

        adapter.context.startActivity(i);
    }
}
