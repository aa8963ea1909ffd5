/*
 * Shows one randomly chosen range of suvichar rows in a list. The range bounds are drawn when the
 * view is created, and the rows are loaded from the database into a SuvicharAdapter. The same
 * bounds are reloaded on resume, and through RandomSuvicharScrollListener on every scroll state
 * change. The fields are package-visible so that listener can reach the database, adapter and
 * bounds.
 */
package com.lorrovo.myhindisuvichar;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lorrovo.suvichar.data.SuvicharDatabase;
import com.lorrovo.suvichar.data.SuvicharEntry;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Random;

public class RandomSuvicharFragment extends Fragment
{
    ListView listView;
    SuvicharAdapter adapter;
    SuvicharDatabase database;

    ArrayList items=new ArrayList();

    ArrayList suvicharList;

    /**
     * Overwritten in onCreateView before any query, so these starting values are never passed to
     * the database.
     */
    int startPos=413,endPos=618;

    Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        context=getActivity();
        // R.layout.suvichar_list_main_layout refers to the layout to inflate

        View view = inflater.inflate(R.layout.suvichar_list_main_layout, container, false);

        database = new SuvicharDatabase(getActivity());

        // Random range of suvichar rows to show
        Random random = new Random();
        // nextInt(300)+250 gives 250 to 549, and the next line gives 300 to 649. The two are drawn
        // independently, so either bound may be larger, for example 540 and 310.
        startPos=random.nextInt(300)+250;
        endPos=random.nextInt(350)+300;

        listView=(ListView)view.findViewById(R.id.listView1);
        Log.d("Reading: ", "Reading all DATA..");

        try
        {
            suvicharList=database.getSuvicharPage(startPos,endPos);
            Log.d("Suvichar Data",""+suvicharList);
            for (Object suvichar : suvicharList)
            {
                Log.d("Suvichar: ", "Suvichar: " + ((SuvicharEntry) suvichar).getKey());
            }

            adapter=new SuvicharAdapter(context,suvicharList);
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            database.close();
        }

        catch (NullPointerException e)
        {
            e.printStackTrace();
        }

        catch (ParseException e)
        {
            e.printStackTrace();
        }

        // Attached outside the try, so the listener is set even when the first load threw.
        listView.setOnScrollListener(new RandomSuvicharScrollListener(this));

        return view;

    }

    @Override
    public void onResume()
    {
        super.onResume();
        try
        {
            // Reloads the same range into the adapter
            suvicharList=database.getSuvicharPage(startPos,endPos);
            // Uses the same bounds as onCreateView, so resuming picks up rows changed elsewhere,
            // such as likes, without choosing a new range.
            adapter.updateList(suvicharList);
            // updateList already notifies, so this call repeats the refresh.
            adapter.notifyDataSetChanged();
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
    }


}
