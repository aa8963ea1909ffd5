/*
 * Checks the quote rows drawn by CategoryListMain and AuthorSuvicharList against the prepared
 * database. Text is wrapped in quote marks when short, and cut to 75 characters plus "..." when
 * longer. The like icon's tag switches between "unlike" and "like" while the stored like flag
 * switches between "0" and "1". A tap opens SuvicharMain with the id list, the current id and the
 * author ids. Each tap is made twice and the second intent is checked, so repeated taps must send
 * a list of the same size.
 */
package com.lorrovo.myhindisuvichar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrovo.hindi.SuvicharMain;
import com.lorrovo.suvichar.data.SuvicharDatabase;
import com.lorrovo.suvichar.data.SuvicharEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Quote rows of both adapters (SuvicharAdapter in CategoryListMain, SuvicharListAdapter in AuthorSuvicharList). */
@RunWith(RobolectricTestRunner.class)
public class QuoteRowsTest {
    /**
     * Application context used for the database and the activity intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Database helper for reading the expected quote text and the like flags.
     */
    private SuvicharDatabase db;

    @Before
    public void prepare() {
        // Static state shared across tests, reset before each one.
        SuvicharEntry.backupColors = "";
        db = new SuvicharDatabase(app);
        db.prepareDatabase();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Builds a new row from the activity's list adapter with no view to recycle; the adapter's
     * click listeners come with it, so tests can click it directly.
     */
    static View row(Activity a, int i) {
        ListView list = a.findViewById(R.id.listView1);
        ListAdapter adapter = list.getAdapter();
        return adapter.getView(i, null, list);
    }

    @Test
    public void categoryRowLikedThenTappedOpensSuvicharMainShowingTheLike() {
        // The category id and name travel as string extras; the name comes back framed on
        // SuvicharMain.
        Intent cat = new Intent(app, CategoryListMain.class).putExtra("catID", "3").putExtra("catName", "मित्रता");
        CategoryListMain list = Robolectric.buildActivity(CategoryListMain.class, cat).setup().get();
        // Category 3 holds quotes 2, 10, 18, ...; quote 2 is short, quote 10 longer than 75 chars.
        View shortRow = row(list, 0), longRow = row(list, 1);
        // A short quote is shown whole between two quote marks. A long one gets the opening mark,
        // its first 75 characters and "...", with no closing mark.
        assertEquals("\"" + db.getSuvichar("2").getText() + "\"", text(shortRow, R.id.textView1));
        assertEquals("\"" + db.getSuvichar("10").getText().substring(0, 75) + "...", text(longRow, R.id.textView1));
        assertEquals("विचारक 11", text(longRow, R.id.textView2));

        View like = longRow.findViewById(R.id.imageView1);
        // The like state is kept in the icon's tag, which starts as "unlike" for a fresh database.
        assertEquals("unlike", like.getTag());
        like.performClick();
        assertEquals("like", like.getTag());
        // getSuvicharLike(id).getTitle() returns the stored like flag as a string.
        assertEquals("1", db.getSuvicharLike("10").getTitle());

        longRow.performClick();
        longRow.performClick(); // a second tap (after going back) must send the same list, not a doubled one
        // The first started intent is dropped; the second one, from the repeated tap, is the one
        // checked.
        shadowOf(list).getNextStartedActivity();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(SuvicharMain.class.getName(), open.getComponent().getClassName());
        assertEquals("10", open.getStringExtra("currentPosition"));
        // IDlist must hold exactly one id per row of the list.
        assertEquals(((ListView) list.findViewById(R.id.listView1)).getCount(), open.getStringArrayListExtra("IDlist").size());

        // SuvicharMain, built from the captured intent, shows the full text, the category as "*--
        // name --*" and the like state carried over.
        SuvicharMain main = Robolectric.buildActivity(SuvicharMain.class, open).setup().get();
        assertEquals(db.getSuvichar("10").getText(), text(main.getWindow().getDecorView(), R.id.textView1));
        assertEquals("*-- मित्रता --*", text(main.getWindow().getDecorView(), R.id.category_txt));
        assertEquals("like", main.findViewById(R.id.imageView1).getTag());

        // The row's like view still works afterwards, and clicking it again clears the flag back
        // to "0".
        like.performClick();
        assertEquals("0", db.getSuvicharLike("10").getTitle());
    }

    @Test
    public void authorRowShowsCategoryTogglesLikeAndTextTapOpensList() {
        // The author id and display name are string extras; the name is shown again on
        // SuvicharMain.
        Intent author = new Intent(app, AuthorSuvicharList.class).putExtra("authorId", "5").putExtra("name", "विचारक 5");
        AuthorSuvicharList list = Robolectric.buildActivity(AuthorSuvicharList.class, author).setup().get();
        // Author 5 wrote quotes 4, 34, 64, ...; quote 64 (long): category 1 + 64 % 8 = 1.
        View r = row(list, 2);
        // On author rows the second line shows the quote's category name instead of the author.
        assertEquals("प्रेरणा", text(r, R.id.textView2));
        assertEquals("\"" + db.getSuvichar("64").getText().substring(0, 75) + "...", text(r, R.id.textView1));

        View like = r.findViewById(R.id.imageView1);
        like.performClick();
        assertEquals("1", db.getSuvicharLike("64").getTitle());
        // Two clicks return both the stored flag and the tag to where they started.
        like.performClick();
        assertEquals("0", db.getSuvicharLike("64").getTitle());
        assertEquals("unlike", like.getTag());

        // On author rows the tap target is the quote text view, not the whole row.
        r.findViewById(R.id.textView1).performClick();
        r.findViewById(R.id.textView1).performClick();
        shadowOf(list).getNextStartedActivity();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(((ListView) list.findViewById(R.id.listView1)).getCount(), open.getStringArrayListExtra("IDlist").size());
        assertEquals(SuvicharMain.class.getName(), open.getComponent().getClassName());
        assertEquals("64", open.getStringExtra("currentPosition"));
        // IDlist begins with the author's first quote. fetchAuthor runs parallel to it, so index 2
        // holds author 5 for quote 64.
        assertEquals("4", open.getStringArrayListExtra("IDlist").get(0));
        assertEquals("5", open.getStringArrayListExtra("fetchAuthor").get(2));
        SuvicharMain main = Robolectric.buildActivity(SuvicharMain.class, open).setup().get();
        assertEquals("विचारक 5", text(main.getWindow().getDecorView(), R.id.authorTxt));
        assertTrue(text(main.getWindow().getDecorView(), R.id.textView1).startsWith("सुविचार 64:"));
    }
}
