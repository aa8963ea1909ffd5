package com.lorrovo.myhindisuvichar;

import android.content.Intent;
import android.view.View;

/**
 * Opens CategoryListMain for one category; the "catID" and "catName" keys must match what that
 * activity reads.
 */
class CategoryClickListener implements View.OnClickListener
{
    // Adapter whose context starts the activity
    final CategoryAdapter adapter;
    final String catId;
    final String catName;

    CategoryClickListener(CategoryAdapter current,String id,String name)
    {
        this.adapter=current;
        this.catId=id;
        this.catName=name;
    }

    @Override
    public void onClick(View v)
    {
        // Starting new activity for CategoryList based View

        Intent i = new Intent(adapter.context, CategoryListMain.class);

        // sending data to new activity
        i.putExtra("catID", catId);
        i.putExtra("catName",catName);

        adapter.context.startActivity(i);
    }
}
