/*
 * Caches a category row's title view in the row's tag so recycled rows skip the lookup.
 */
package com.lorrovo.myhindisuvichar;

import android.widget.TextView;

public class CategoryViewHolder
{
    TextView titleView;

    // Adapter that created this holder
    final CategoryAdapter adapter;

    public CategoryViewHolder(CategoryAdapter current)
    {
        this.adapter=current;
    }



}
