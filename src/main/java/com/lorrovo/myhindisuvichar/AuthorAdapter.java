/*
 * Turns a list of author entries into list rows. Each row shows the author's name, and also an
 * image when the author id, read as a decimal index, falls inside the image array. A row's
 * background colour is set once, when the row is first inflated, from backup colours or else from
 * the "color" preferences. Every bind attaches three new listeners: one on the image that passes
 * the entry's detail fields, and two on the name and the whole row that pass the name and id.
 */
package com.lorrovo.myhindisuvichar;

import android.content.Context;
import android.content.SharedPreferences;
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

public class AuthorAdapter extends BaseAdapter
{
    Context context;

    SuvicharDatabase database;


    /**
     * Each element is cast to SuvicharEntry in getView, so an element of any other type fails
     * there.
     */
    ArrayList items;


    LayoutInflater inflater;


    /**
     * Static, so the last colour string read by any AuthorAdapter instance is shared by all of
     * them.
     */
    public static String colorNo;
    SharedPreferences prefs=null;
    LinearLayout mainBackground;
    int colorValue;


    public AuthorAdapter(Context c,ArrayList list)
    {
        this.items=list;
        this.context=c;
        inflater=LayoutInflater.from(context);
        database=new SuvicharDatabase(c);
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public Object getItem(int position)
    {
        // Returns the position as an Integer, not the entry at that position.
        return position;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        CategoryItemHolder holder;
        View ownerView;

        if(convertView==null)
        {

            // Holder keeps the row's views

            holder=new CategoryItemHolder(this);

            // Inflating the layout of a single row

            convertView=inflater.inflate(R.layout.author_list,null);

            // Colour is applied only at inflation, so recycled rows keep the colour they were
            // created with; a later change to the preference shows only on newly inflated rows.
            try
            {
                // Reading the backup colours and changing background color

                SuvicharEntry entry = new SuvicharEntry();
                String backupColors = entry.getBackupColors();
                // The backup colours come from a freshly built entry, not from the row's entry. If
                // they were null, equals would throw NullPointerException, which is caught below.
                if (backupColors.equals(""))
                {
                    // No backup colours: color is read from sharedPrefs under the "ColorNo" key
                    prefs = context.getSharedPreferences("color", Context.MODE_PRIVATE);
                    mainBackground = (LinearLayout) convertView.findViewById(R.id.main_background);
                    colorNo = prefs.getString("ColorNo", "");
                    if (!colorNo.equals(""))
                    {
                        // ColorNo must hold a signed decimal ARGB int. A non-numeric value throws
                        // NumberFormatException, caught below, and the layout keeps its own
                        // background.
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

                    // The split above takes the second comma field, so "a,-65536" yields -65536
                    // (0xFFFF0000, opaque red). A string with no comma splits into one element, so
                    // index 1 throws ArrayIndexOutOfBoundsException, which is caught below.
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

            // Views are looked up after the colour block, so an exception caught there still
            // leaves the holder filled.
            holder.nameText=(TextView)convertView.findViewById(R.id.textView1);

            holder.iconImage=(ImageView) convertView.findViewById(R.id.imageView1);



            // Associating holder instance reference with view
            convertView.setTag(holder);
        }

        else {

            // Reusing the holder stored in the recycled row

            ownerView=convertView;
            holder = (CategoryItemHolder) ownerView.getTag();
        }



        // Binding runs for both new and recycled rows and overwrites whatever the recycled holder
        // showed.
        SuvicharEntry entry= (SuvicharEntry) items.get(position);

        holder.nameText.setText(entry.getAuthorName());

        SuvicharEntry suvicharImages=new SuvicharEntry();
        // indexText and authorId hold the same trimmed id. A null id or name throws
        // NullPointerException here, and getView does not catch it.
        String indexText =entry.getAuthorId().trim();
        int authorImageRefId=-1;
        String author_name=entry.getAuthorName().trim();
        String authorId=entry.getAuthorId().trim();

        // The designation is sent as the education; summary, sent as the occupation, is never set.
        String authorBdate=entry.getBirthDate().trim();
        String authorNationality=entry.getNationality().trim();
        String authorEducation=entry.getDesignation().trim();
        String authorOccupation=entry.getSummary().trim();
        String authorBioInfo=entry.getBio().trim();


        // The author id is the index of the author's image
        for(int i=0;i<suvicharImages.authorImages.length;i++)
        {
            String averageIndex=""+i;

            if(indexText.equals(averageIndex))
            {
                authorImageRefId=suvicharImages.authorImages[i];
                holder.iconImage.setImageResource(authorImageRefId);
                break;
            }
        }

        // A new listener is built on every bind so it carries this row's values, not those of the
        // row the view was recycled from.
        holder.iconImage.setOnClickListener(new AuthorClickListener(this,author_name,authorId
                    ,authorBdate,authorNationality,authorEducation,authorOccupation,authorBioInfo));


        holder.nameText.setOnClickListener(new AuthorSuvicharClickListener(this,author_name,authorId));

        convertView.setOnClickListener(new AuthorSuvicharTapListener(this,author_name,authorId));

        return convertView;
    }
}
