/*
 * Menu item click handler that chooses a screen from the item's label and starts it with the
 * adapter's context; a label matching none of the four does nothing.
 */
package com.lorrovo.myhindisuvichar;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.text.ParseException;

class MenuClickListener implements View.OnClickListener {
    final MenuAdapter owner;
    final String label;

    MenuClickListener(MenuAdapter owner, String label) {
        this.owner = owner;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        if (label.equals("सुविचार")) {
            // API levels 8 through 13 get BelowActivity; every other level, higher or lower, gets
            // MySuvichar.
            if (owner.sdkVersion == 8 || owner.sdkVersion == 9
                    || owner.sdkVersion == 10 || owner.sdkVersion == 11
                    || owner.sdkVersion == 12 || owner.sdkVersion == 13) {
                Intent intent = new Intent(owner.context, BelowActivity.class);
                owner.context.startActivity(intent);
            } else {
                Intent intent = new Intent(owner.context, MySuvichar.class);
                owner.context.startActivity(intent);
            }
        } else if (label.equals("पसंदीदा सुविचार")) {
            try {
                // Reloads the liked entries into the adapter's shared list on each click, so the
                // check below reflects the latest likes.
                owner.entries = owner.database.getLikedSuvichars();
                // An empty result shows a toast instead of opening the list screen.
                if (owner.entries.size() > 0) {
                    Intent intent = new Intent(owner.context, FavoirateSuvicharList.class);
                    owner.context.startActivity(intent);
                } else {
                    Toast.makeText(owner.context, "आपने अबतक कोई भी सुविचार पसंद नही किया है ", Toast.LENGTH_SHORT).show();
                }
            } catch (ParseException e) {
                // On a parse failure only the stack trace is printed; neither the screen nor the
                // toast appears.
                e.printStackTrace();
            }
        } else if (label.equals("विचारक")) {
            Intent intent = new Intent(owner.context, AuthorMain.class);
            owner.context.startActivity(intent);
        } else if (label.equals("विभाग")) {
            Intent intent = new Intent(owner.context, SuvicharCategoryMain.class);
            owner.context.startActivity(intent);
        }
    }
}
