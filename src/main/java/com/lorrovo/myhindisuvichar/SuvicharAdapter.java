package com.lorrovo.myhindisuvichar;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrovo.suvichar.data.SuvicharDatabase;
import com.lorrovo.suvichar.data.SuvicharEntry;

import java.util.ArrayList;

/**
 * Adapter for suvichar rows: quote text, author name and a like toggle; taps open SuvicharMain
 * with the whole list.
 */
public class SuvicharAdapter extends BaseAdapter
{
    Context context;

    SuvicharDatabase database;

    public int selectedPosition=0;
    /**
     * Sent to SuvicharMain as "totalLength"; stays "" unless code outside this class sets it.
     */
    public String filter="";

    ArrayList items;

    /**
     * Parallel lists filled by the click listeners; index i in each list describes the same entry.
     */
    ArrayList ids=new ArrayList();
    ArrayList texts=new ArrayList();
    ArrayList likeStates=new ArrayList();
    ArrayList categories=new ArrayList();
    ArrayList authors=new ArrayList();

    LayoutInflater inflater;

    public static int defaultValue=1;

    public static String colorNo;
    SharedPreferences prefs=null;
    LinearLayout mainBackground;
    int colorValue;


    public SuvicharAdapter(Context c,ArrayList list)
    {
        this.items=list;
        this.context=c;
        inflater=LayoutInflater.from(context);
        database=new SuvicharDatabase(c);
    }
    //***** Replaces the shown list and refreshes the ListView ********//
    public void updateList(ArrayList list)
    {
        // Replaces items outright; getView reads the new list on the next layout pass.
        this.items=list;
        this.notifyDataSetChanged();
    }

    //***** Default method used by ListView to determine how many rows to draw ********//


    @Override
    public int getCount() {
        return items.size();
    }

    //***** getItem method to get a specific row from listview Array items ********//

    @Override
    public Object getItem(int position)
    {
        // *** Returning position *** //
        return position;
    }

    //***** getItem method returns unique id/value for listview row ********//

    @Override
    public long getItemId(int position)
    {
        return position;
    }


    //***** getView method draws a single row for listview.
    //**** convertView is a recycled row, or null when a new one must be created ********//

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        SuvicharViewHolder holder;
        View ownerView;

        if(convertView==null)
        {

            // Holder keeps the row's views

            holder=new SuvicharViewHolder(this);

            // Inflating the layout of a single row

            convertView=inflater.inflate(R.layout.suvichar_list,null);

            holder.textView=(TextView)convertView.findViewById(R.id.textView1);
            holder.likeView=(ImageView) convertView.findViewById(R.id.imageView1);
            holder.authorView=(TextView)convertView.findViewById(R.id.textView2);

            try
            {
                // Reading the backup colours and changing background color

                SuvicharEntry entry = new SuvicharEntry();
                String backupColors = entry.getBackupColors();
                if (backupColors.equals(""))
                {
                    // No backup colours: color is read from sharedPrefs under the "ColorNo" key
                    prefs = context.getSharedPreferences("color", Context.MODE_PRIVATE);
                    mainBackground = (LinearLayout) convertView.findViewById(R.id.main_background);
                    colorNo = prefs.getString("ColorNo", "");
                    if (!colorNo.equals(""))
                    {
                        colorValue = Integer.parseInt(colorNo);
                        mainBackground.setBackgroundColor(colorValue);
                    }
                }
                else
                {
                    // Backup colours: their second part is the row background color

                    colorNo = backupColors.split(",")[1];
                    prefs = context.getSharedPreferences("color", Context.MODE_PRIVATE);
                    mainBackground = (LinearLayout) convertView.findViewById(R.id.main_background);

                    if (!colorNo.equals(""))
                    {
                        colorValue = Integer.parseInt(colorNo);
                        mainBackground.setBackgroundColor(colorValue);
                    }
                }
            }
            catch (NullPointerException e)
            {
                e.printStackTrace();
            }
            catch (ArrayIndexOutOfBoundsException e)
            {
                e.printStackTrace();
            }
            catch (NumberFormatException e)
            {
                e.printStackTrace();
            }


            // Associating holder instance reference with view
            convertView.setTag(holder);
        }

        else {

            // Reusing the holder stored in the recycled row

            ownerView=convertView;
            holder = (SuvicharViewHolder) ownerView.getTag();
        }

        // Loading data to current row

        SuvicharEntry suvichar= (SuvicharEntry) items.get(position);

        // getSource() is used as the author id for the lookup and is also passed to the listeners
        // as the author value.
        String authorId=suvichar.getSource().trim();

        // --- Getting author details ------//

        Log.d("Reading: ", "Reading all DATA..");
        try {

            // If no author comes back, the NullPointerException is caught and the author view
            // keeps whatever text it had.
            SuvicharEntry entry = database.getAuthorDetails(authorId);
            holder.authorView.setText(entry.key);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // Texts over 75 characters are cut to 75 and get "..." with no closing quote; a
        // 100-character text shows an opening quote, 75 characters and "...".
        if(suvichar.getKey().length()>75)
        {
            String shortString=suvichar.getKey().substring(0,75);
            holder.textView.setText("\"" + shortString + "..."  );
        }
        else
        {
            holder.textView.setText("\"" + suvichar.getKey()+ "\"");
        }



        // Entry fields: subtitle is the row id, meaning the like flag, note the category id,
        // source the author.
        String currentPosition=suvichar.getSubtitle();
        String like=suvichar.getMeaning();
        String catID=suvichar.getNote();
        String source=suvichar.getSource();


        // Any value other than "1", including "", counts as not liked.
        if(like.equals("1"))
        {
            like="1";
            holder.likeView.setImageResource(R.drawable.like);
            // LikeClickListener reads this tag to choose the toggle direction, so every bind must
            // set it.
            holder.likeView.setTag("like");

        }

        else{
            like="0";
            holder.likeView.setImageResource(R.drawable.unlike);
            holder.likeView.setTag("unlike");
        }

        holder.textView.setOnClickListener(new SuvicharTextClickListener(this,currentPosition,like,catID,source));

        // The holder is passed so the listener can change this row's icon directly.
        holder.likeView.setOnClickListener(new LikeClickListener(this, currentPosition, holder));

        convertView.setOnClickListener(new SuvicharRowClickListener(this, currentPosition, like, catID, source));

        return convertView;
    }


    /**
     * Only delegates to the superclass.
     */
    @Override
    public void notifyDataSetChanged()
    {
       super.notifyDataSetChanged();
    }


}
