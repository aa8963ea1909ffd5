package com.lorrovo.myhindisuvichar;

import android.content.Intent;
import android.view.View;

/**
 * Opens AuthorInfo with one author's details as string extras; the keys must match what AuthorInfo
 * reads.
 */
class AuthorClickListener implements View.OnClickListener
{
    // Adapter whose context starts the activity
    final AuthorAdapter adapter;

    final String name;
    final String authorId;
    final String bdate;
    final String nationality;
    final String education;
    final String occupation;
    final String bioInfo;


    AuthorClickListener(AuthorAdapter current,String authorName,String id,String date,String nation,
                        String edu,String occup,String info)
    {
        this.adapter=current;
        this.name=authorName;
        this.authorId=id;
        this.bdate=date;
        this.nationality=nation;
        this.education=edu;
        this.occupation=occup;
        this.bioInfo=info;
    }

    @Override
    public void onClick(View v)
    {
        // Starting new activity to show Author Info

        Intent i = new Intent(adapter.context, AuthorInfo.class);

        /***** Sending data to new activity ****/
        i.putExtra("name", name);
        i.putExtra("authorId",authorId);
        // These values come from the entry's birthDate, nationality, designation, summary and bio
        // fields, in that order, as read in AuthorAdapter.
        i.putExtra("bdate",bdate);
        i.putExtra("nationality",nationality);
        i.putExtra("education",education);
        i.putExtra("occupation",occupation);
        i.putExtra("bioInfo",bioInfo);



        adapter.context.startActivity(i);
    }
}
