/*
 * Toggles one suvichar's like state when its like icon is tapped. It writes "1" or "0" through the
 * adapter's database, then swaps the icon and its tag to match.
 */
package com.lorrovo.myhindisuvichar;

import android.view.View;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

 class LikeClickListener implements View.OnClickListener
{
    // Adapter whose database stores the like state
    final SuvicharAdapter adapter;
    final String suvicharId;
    final SuvicharViewHolder holder;

    LikeClickListener(SuvicharAdapter current,String position,SuvicharViewHolder viewHolder)
    {
        this.adapter=current;
        this.suvicharId =position;
        this.holder=viewHolder;

    }

    @Override
    public void onClick(View v)
    {
        // SuvicharAdapter sets this tag to "like" or "unlike" when binding. Any value other than
        // "unlike" is treated as liked.
        String currentLike=(String) v.getTag();

        if(currentLike.equals("unlike"))
        {
            // Event for the newly liked suvichar, carrying its id
            Answers.getInstance().logCustom(new CustomEvent("Favorite Hindi Suvichar")
                    .putCustomAttribute("suviid", suvicharId));

            // Only a new like is logged as an analytics event; unliking writes to the database
            // without logging.
            adapter.database.updateLike(suvicharId, "1");
            holder.likeView.setImageResource(R.drawable.like);
            holder.likeView.setTag("like");
        }

        else
        {
            adapter.database.updateLike(suvicharId, "0");
            holder.likeView.setImageResource(R.drawable.unlike);
            holder.likeView.setTag("unlike");
        }
    }
}
