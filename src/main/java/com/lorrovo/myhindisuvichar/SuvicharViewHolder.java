/*
 * Caches a suvichar row's text, like icon and author views in the row's tag. LikeClickListener
 * keeps a holder to update the icon.
 */
package com.lorrovo.myhindisuvichar;

import android.widget.ImageView;
import android.widget.TextView;

public class SuvicharViewHolder
{
    TextView textView;
    ImageView likeView;

    TextView authorView;

    // Adapter that created this holder
    final SuvicharAdapter adapter;

    public SuvicharViewHolder(SuvicharAdapter current)
    {
        this.adapter=current;
    }



}
