/*
 * Builds one grid cell per label in the array passed to the constructor: the cell shows the label
 * and an icon picked by exact label text. A tap on the icon or on the label goes to a listener
 * bound to that label. Cells are recycled through a holder kept as the view's tag.
 */
package com.lorrovo.myhindisuvichar;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrovo.suvichar.data.SuvicharDatabase;

import java.util.ArrayList;

/**
 * The home grid: one cell, with an icon and a label, for each of MainActivity.categoryNames.
 * MenuClickListener opens the screen that a label names.
 */
public class MenuAdapter extends BaseAdapter {
	int sdkVersion = Build.VERSION.SDK_INT;
	Context context;
	ArrayList entries = new ArrayList();
	SuvicharDatabase database;
	String labels[];

	public MenuAdapter(Context context, String labels[]) {
		this.context = context;
		this.labels = labels;
		database = new SuvicharDatabase(context);
	}

	@Override
	public int getCount() {
		return labels.length;
	}

	@Override
	public Object getItem(int position) {
		return labels[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Inflated with no parent, so the grid supplies the cell's layout params, not the root
			// element of the XML.
			convertView = LayoutInflater.from(context).inflate(R.layout.main_grid_item, null);
			holder = new ViewHolder(this);
			holder.image = (ImageView) convertView.findViewById(R.id.grid_image);
			holder.text = (TextView) convertView.findViewById(R.id.grid_text);
			// The holder stored in the tag lets a recycled cell skip the findViewById lookups.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Text, icon and listeners are all set again on every bind, because a recycled cell may
		// have shown another label before.
		String label = labels[position];
		holder.text.setText(label);
		holder.image.setImageResource(iconFor(label));
		// The icon and the label open the screen; the rest of the cell does nothing.
		holder.image.setOnClickListener(new MenuClickListener(this, label));
		holder.text.setOnClickListener(new MenuClickListener(this, label));
		convertView.setOnClickListener(new NoOpClickListener(this));
		return convertView;
	}

	private int iconFor(String label) {
		// Only these three exact labels get their own icon; any other label falls back to the
		// suvichar icon.
		if (label.equals("विचारक")) {
			return R.drawable.grid_author;
		} else if (label.equals("विभाग")) {
			return R.drawable.grid_category;
		} else if (label.equals("पसंदीदा सुविचार")) {
			return R.drawable.grid_favourite;
		}
		return R.drawable.grid_suvichar;
	}
}
