package com.lorrovo.hindi;

import android.view.View;
import android.widget.Toast;

import com.lorrovo.myhindisuvichar.R;

/**
 * Implements the step-back action on the SuvicharMain screen.
 * When already at the first quote in the list, shows the "Samapt" (End)
 * message and resets the view to display the first quote again.
 */
class PreviousQuoteClickListener implements View.OnClickListener {
    final SuvicharMain main;

    PreviousQuoteClickListener(SuvicharMain main) {
        this.main = main;
    }

    @Override
    public void onClick(View v) {
        // position is static and shared by every SuvicharMain listener. It is decremented before
        // the check, so stepping back from 0 gives -1 and the branch below restores 0.
        SuvicharMain.position--;


        if (SuvicharMain.position < 0) {
            SuvicharMain.position = 0;
            Toast.makeText(main.context, "समाप्त", Toast.LENGTH_SHORT).show();
            // At the boundary only the text (from the cached dataList) and the like icon (from the
            // database) are refreshed. Category, author and the current IDs keep their earlier values.
            main.suvicharText.setText(""+main.dataList.get(0));
            main.suvicharText.scrollTo(0, 0);

            if(main.dbHelper.getSuvicharLike(main.idList.get(0)).getTitle().equals("1")) {
                main.likeImage.setImageResource(R.drawable.like);
                main.likeImage.setTag("like");
            } else {
                main.likeImage.setImageResource(R.drawable.unlike);
                main.likeImage.setTag("unlike");
            }

        } else {
            SuvicharMain.currentSuvicharId = main.idList.get(SuvicharMain.position);
            main.suvicharLayout.startAnimation(main.rightToLeftAnim);
            main.suvicharText.setText(""+main.dataList.get(SuvicharMain.position));
            main.suvicharText.scrollTo(0, 0);
            main.suvicharInfo = main.dbHelper.getCategoryById(main.categoryList.get(SuvicharMain.position));
            main.categoryText.setText("*-- " + main.suvicharInfo.getCategoryName() + " --*");
            main.suvicharInfo = main.dbHelper.getAuthorById(main.authorList.get(SuvicharMain.position));
            main.authorText.setText(main.suvicharInfo.getAuthorName());
            main.likeInfo = main.dbHelper.getSuvicharLike(main.idList.get(SuvicharMain.position));
            SuvicharMain.currentAuthorId = main.suvicharInfo.getAuthorId();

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
