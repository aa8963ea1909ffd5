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
 * SuvicharListAdapter Class.
 */
public class SuvicharListAdapter extends BaseAdapter {

	Context context;
	/**
	 * Holds SuvicharEntry objects; getView and the click listeners cast every element to that
	 * type.
	 */
	ArrayList items;
	LinearLayout mainBackground;
	LayoutInflater inflater;
	SharedPreferences prefs;
	/**
	 * Static, so the last color string read is shared by every adapter instance.
	 */
	public static String colorNo;
	int colorValue;
	SuvicharDatabase dbHelper;

	/**
	 * @parameterizedConstructor
	 * @param context
	 * @param items
	 */
	public SuvicharListAdapter(Context context, ArrayList items) {
		this.items = items;
		this.context = context;
		inflater = LayoutInflater.from(context);
		dbHelper = new SuvicharDatabase(context);
	}

	/**
	 * This method is to update the list of items.
	 * 
	 * @param items
	 */
	public void setItems(ArrayList items) {
		this.items = items;
		notifyDataSetChanged();
	}

	/**
	 * This method is to get the number of items.
	 */
	@Override
	public int getCount() {
		return items.size();
	}

	/**
	 * This method returns the position as the item.
	 */
	@Override
	public Object getItem(int position) {
		// Returns the position, not the entry; read rows through items.get(position).
		return position;
	}

	/**
	 * This method returns the position as the item id.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Lists passed to SuvicharMain when a suvichar is opened.
	 */
	ArrayList idList = new ArrayList();
	ArrayList dataList = new ArrayList();
	ArrayList likeUnlikeList = new ArrayList();
	ArrayList categoryList = new ArrayList();
	ArrayList authorList = new ArrayList();
	/**
	 * Empty unless assigned after construction; only SuvicharRowClickListener2 sends it.
	 */
	public String totalLength = "";

	/**
	 * This method is to set up items that are clickable with the below
	 * properties.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		SuvicharItemHolder holder;
		// The holder and background are set up only for freshly inflated rows; recycled rows keep
		// the color applied when they were inflated.
		if (convertView == null) {
			holder = new SuvicharItemHolder(this);

			convertView = inflater.inflate(R.layout.suvichar_list, null);
			holder.contentText = (TextView) convertView
					.findViewById(R.id.textView1);
			holder.likeIcon = (ImageView) convertView
					.findViewById(R.id.imageView1);
			holder.authorText = (TextView) convertView
					.findViewById(R.id.textView2);

			// Changing background color based on the theme preference.
			try {
				
				SuvicharEntry data=new SuvicharEntry();
				// Without backup colours the saved color preference is used; otherwise the color comes from
				// the backup colours.
				if (data.getBackupColors().equals("")) {
					prefs = context.getSharedPreferences("color",
							Context.MODE_PRIVATE);
					// LinearLayout for Main Background of the layout.
					mainBackground = (LinearLayout) convertView
							.findViewById(R.id.main_background);
					// An empty string means no saved color, and the layout's own background stays.
					colorNo = prefs.getString("ColorNo", "");
					if (!colorNo.equals("")) {
						colorValue = Integer.parseInt(colorNo);
						mainBackground.setBackgroundColor(colorValue);
					}
				} else {
					// getting only the color value, the second
					// comma-separated part of the backup colours
					colorNo = data.getBackupColors().split(",")[1];
					prefs = context.getSharedPreferences("color",
							Context.MODE_PRIVATE);
					// LinearLayout for Main Background of the layout.
					mainBackground = (LinearLayout) convertView
							.findViewById(R.id.main_background);
					// The backup colours need at least two comma-separated parts, e.g. "x,123" gives
					// color value 123; fewer parts or a non-number is caught below and the
					// background stays as inflated.
					if (!colorNo.equals("")) {
						colorValue = Integer.parseInt(colorNo);
						mainBackground.setBackgroundColor(colorValue);
					}
				}
			} catch (NullPointerException e) {
				e.printStackTrace();
			} catch (ArrayIndexOutOfBoundsException e) {
				e.printStackTrace();
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}

			convertView.setTag(holder);
		} else {
			holder = (SuvicharItemHolder) convertView.getTag();
		}
		
		// From how the fields are used: key is the text, meaning the like flag, subtitle the id,
		// note the category id, source the author.
		SuvicharEntry entry = (SuvicharEntry) items.get(position);
		final int textLength = entry.getKey().length();
		final String category = entry.getNote().trim();
		/**
		 * Reading the category of this suvichar
		 */
		Log.d("Reading: ", "Reading all DATA..");

		// A category lookup that throws NullPointerException is printed and the row renders with no category.
		try{
		SuvicharEntry categoryEntry= dbHelper.getCategoryById(category);
		holder.authorText.setText(categoryEntry.getCategoryName());
		}
		catch(NullPointerException e)
		{
			e.printStackTrace();
			holder.authorText.setText("");
		}
		// Over 75 characters shows an opening quote, the first 75 and "..."; a 100-character text
		// shows 1 + 75 + 3 = 79 characters.
		if (textLength > 75) {
			String shortText = entry.getKey().substring(0, 75);

			holder.contentText.setText("\"" + shortText + "...");
		} else {
			holder.contentText.setText("\"" + entry.getKey() + "\"");
		}
		final String suvicharId;
		final String likeFlag;
		final String categoryId;
		final String authorId;
		likeFlag = entry.getMeaning();
		suvicharId = entry.getSubtitle();
		categoryId = entry.getNote();
		authorId = entry.getSource();
		// Only "1" counts as liked; LikeToggleListener reads the tag set here, so keep "like" and
		// "unlike" in step.
		if (likeFlag.equals("1")) {
			holder.likeIcon.setImageResource(R.drawable.like);
			holder.likeIcon.setTag("like");
		} else {
			holder.likeIcon.setImageResource(R.drawable.unlike);
			holder.likeIcon.setTag("unlike");
		}

		// The subtitle id is passed to the listeners as the suvichar id.
		holder.contentText.setOnClickListener(new SuvicharOpenListener(this,
				suvicharId, likeFlag, categoryId,
				authorId));

		holder.likeIcon.setOnClickListener(new LikeToggleListener(this,
				suvicharId, holder));

		convertView.setOnClickListener(new SuvicharRowClickListener2(this,
				suvicharId, likeFlag, categoryId,
				authorId));
		
		return convertView;

	}

}
