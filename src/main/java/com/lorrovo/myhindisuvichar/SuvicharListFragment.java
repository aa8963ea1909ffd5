/*
 * Builds the list screen: it creates a database, picks a random range, loads that page into a
 * SuvicharAdapter and attaches ScrollRefreshListener. That listener and onResume reload the same
 * range into the same adapter through the shared database, rangeStart, rangeEnd and suvichars
 * fields.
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

/**
 * Lists a randomly chosen slice of suvichars. It re-queries that slice in onResume() and on every scroll
 * state change.
 */
public class SuvicharListFragment extends Fragment {
    /**
     * Set from getActivity() in onCreateView and used to build the adapter.
     */
    Context context;
    ListView listView;
    ArrayList items = new ArrayList();
    SuvicharDatabase database;
    /**
     * Created only when the first query succeeds; onResume and ScrollRefreshListener both reach
     * it.
     */
    SuvicharAdapter adapter;
    /**
     * These initial values are overwritten in onCreateView() before any query.
     */
    int rangeStart = 207, rangeEnd = 412;
    /**
     * List of SuvicharEntry objects, replaced on every query.
     */
    ArrayList suvichars;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();

        View rootView = inflater.inflate(R.layout.suvichar_list_main_layout, container, false);
        database = new SuvicharDatabase(getActivity());
        listView = (ListView) rootView.findViewById(R.id.listView1);
        Random rn = new Random();
        // nextInt(200) yields 0 to 199, so rangeStart falls in 150 to 349, and rangeEnd, drawn
        // separately, falls in 200 to 449. For example, draws of 50 and 100 give 200 and 300.
        rangeStart = rn.nextInt(200) + 150;
        rangeEnd = rn.nextInt(250) + 200;
        Log.d("Reading: ", "Reading all DATA..");
        try {
            suvichars = database.getSuvicharPage(rangeStart, rangeEnd);
            Log.d("Suvichar Data", "" + suvichars);
            for (Object cn : suvichars) {
                String log = "Suvichar: " + ((SuvicharEntry) cn).getKey();
                Log.d("Suvichar: ", log);
            }
            adapter = new SuvicharAdapter(context, suvichars);
            listView.setAdapter(adapter);
            database.close();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Attached outside the try, so the listener is set even if the first query throws.
        listView.setOnScrollListener(new ScrollRefreshListener(this));

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Re-queries the range chosen in onCreateView(), so the slice stays the same across reloads.
            suvichars = database.getSuvicharPage(rangeStart, rangeEnd);
            adapter.updateList(suvichars);
            adapter.notifyDataSetChanged();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
