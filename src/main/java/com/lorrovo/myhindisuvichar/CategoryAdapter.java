package com.lorrovo.myhindisuvichar;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrovo.suvichar.data.SuvicharDatabase;
import com.lorrovo.suvichar.data.SuvicharEntry;

import java.util.ArrayList;

/**
 * Adapter for category rows; each row shows a category name and opens CategoryListMain when
 * tapped.
 */
public class CategoryAdapter extends BaseAdapter
{
    Context context;

    SuvicharDatabase database;

    public int selectedPosition=0;
    public String filter="";

    ArrayList items;

    ArrayList ids=new ArrayList();
    ArrayList titles=new ArrayList();
    ArrayList tags=new ArrayList();

    LayoutInflater inflater;

    public static int defaultValue=1;

    /**
     * Static, so every CategoryAdapter overwrites this same value whenever a row is inflated.
     */
    public static String colorNo;
    SharedPreferences prefs=null;
    LinearLayout mainBackground;
    int colorValue;


    public CategoryAdapter(Context c,ArrayList list)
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
        // Returns the position, not the entry; code that needs the SuvicharEntry reads items
        // directly.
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
        CategoryViewHolder holder;
        View ownerView;

        // The background colour is set only when a row is first inflated; recycled rows keep the
        // colour they got then.
        if(convertView==null)
        {

            // Holder keeps the row's views

            holder=new CategoryViewHolder(this);

            // Inflating the layout of a single row

            convertView=inflater.inflate(R.layout.suvichar_category_list,null);

            holder.titleView=(TextView)convertView.findViewById(R.id.textView1);

            try
            {
                // Reading the backup colours and changing background color

                SuvicharEntry entry = new SuvicharEntry();
                // The backup colours are either empty or comma-separated with a decimal int colour
                // as their second field, e.g. -16777216 (0xFF000000) gives opaque black.
                String backupColors = entry.getBackupColors();
                if (backupColors.equals(""))
                {
                    // No backup colours: color is read from sharedPrefs under the "ColorNo" key
                    prefs = context.getSharedPreferences("color", Context.MODE_PRIVATE);
                    mainBackground = (LinearLayout) convertView.findViewById(R.id.main_background);
                    // An empty preference value leaves the layout's own background.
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
            holder = (CategoryViewHolder) ownerView.getTag();
        }

        // Loading data to current row
        SuvicharEntry entry= (SuvicharEntry) items.get(position);
        String cat_id=entry.getCategoryKey();

        // The trimmed name is both shown and passed to the click listener.
        String cat_name=entry.getCategoryName().trim();

        holder.titleView.setText(cat_name);

        // Assigning click listener to the view
        convertView.setOnClickListener(new CategoryClickListener(this,cat_id,cat_name));

        return convertView;
    }
}
