/*
 * Holder for a menu row's image and text views, tied to the MenuAdapter passed in.
 */
package com.lorrovo.myhindisuvichar;

import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {
    final MenuAdapter owner;
    ImageView image;
    TextView text;

    public ViewHolder(MenuAdapter owner) {
        this.owner = owner;
    }
}
