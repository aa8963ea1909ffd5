/*
 * Advances SuvicharMain to the next quote through its parallel lists idList, dataList,
 * categoryList and authorList, which share the index SuvicharMain.position. The category name, the
 * author name and the like state are read from the database for the new position, and the shared
 * statics currentSuvicharId and currentAuthorId are updated. Stepping past the last entry shows
 * "समाप्त" and holds position at the last index.
 */
package com.lorrovo.hindi;

import android.view.View;
import android.widget.Toast;

import com.lorrovo.myhindisuvichar.R;

/**
 * Implements the step-forward action on the SuvicharMain screen.
 * When already at the last quote in the list, shows the "Samapt" (End)
 * message and leaves the view on the last quote.
 */
class NextQuoteClickListener implements View.OnClickListener {
    final SuvicharMain main;

    NextQuoteClickListener(SuvicharMain main) {
        this.main = main;
    }

    @Override
    public void onClick(View v) {
        SuvicharMain.position++;

        // Example: with 10 ids, pressing next at position 9 makes it 10, which equals the size and
        // lands here, where it is reset to 9.
        if (SuvicharMain.position == main.idList.size()) {

            Toast.makeText(main.context, "समाप्त", Toast.LENGTH_SHORT).show();
            SuvicharMain.position = main.idList.size() - 1;
            // Only the text and the like icon are refreshed here. Category, author, animation and
            // the current IDs keep their earlier values.
            main.suvicharText.setText(""+main.dataList.get(main.idList.size() - 1));
            main.suvicharText.scrollTo(0, 0);

            if(main.dbHelper.getSuvicharLike(main.idList.get(main.idList.size() - 1)).getTitle().equals("1")) {
                main.likeImage.setImageResource(R.drawable.like);
                main.likeImage.setTag("like");
            } else {
                main.likeImage.setImageResource(R.drawable.unlike);
                main.likeImage.setTag("unlike");
            }

        } else {
            SuvicharMain.currentSuvicharId = main.idList.get(SuvicharMain.position);
            main.suvicharLayout.startAnimation(main.leftToRightAnim);
            main.suvicharText.setText(""+main.dataList.get(SuvicharMain.position));
            main.suvicharText.scrollTo(0, 0);
            // suvicharInfo is overwritten by each lookup, so currentAuthorId can only be read
            // after the author fetch below.
            main.suvicharInfo = main.dbHelper.getCategoryById(main.categoryList.get(SuvicharMain.position));
            main.categoryText.setText("*-- " + main.suvicharInfo.getCategoryName() + " --*");
            main.suvicharInfo = main.dbHelper.getAuthorById(main.authorList.get(SuvicharMain.position));
            main.authorText.setText(main.suvicharInfo.getAuthorName());
            SuvicharMain.currentAuthorId = main.suvicharInfo.getAuthorId();
            main.likeInfo = main.dbHelper.getSuvicharLike(main.idList.get(SuvicharMain.position));

            if(main.likeInfo.getTitle().equals("1")) {
                main.likeImage.setImageResource(R.drawable.like);
                main.likeImage.setTag("like");
            } else {
                main.likeImage.setImageResource(R.drawable.unlike);
                main.likeImage.setTag("unlike");
            }
        }
    }
}
