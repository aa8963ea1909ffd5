/*
 * Walks from the author and category list screens into their quote lists under Robolectric. The
 * before-method empties both static backupColors fields and prepares the database, so every test
 * reads the same seeded quotes. Helpers fetch a screen's list adapter, its first row's text, a
 * TextView's text, an ImageView's source resource, and the next started activity, asserting that
 * activity's class. The tests click rows, names, portraits and a menu item, and build each
 * following screen from the intent just captured.
 */
package com.lorrovo.myhindisuvichar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrovo.suvichar.data.SuvicharDatabase;
import com.lorrovo.suvichar.data.SuvicharEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** Authors and categories lead to their quotes. */
@RunWith(RobolectricTestRunner.class)
public class AuthorsAndCategoriesTest {
    /**
     * Portrait resource ids indexed by author number: the row at position 2 shows author 3 and is
     * expected to use portraits[3].
     */
    private final int[] portraits = new SuvicharEntry().authorImages;

    @Before
    public void database() {
        // Both static fields are cleared before the database is prepared, so a value left by an
        // earlier test cannot feed into preparation.
        SuvicharEntry.backupColors = "";
        SuvicharDatabase.backupColors = "";
        new SuvicharDatabase(RuntimeEnvironment.getApplication()).prepareDatabase();
    }

    private static ListAdapter list(Activity a) {
        return ((ListView) a.findViewById(R.id.listView1)).getAdapter();
    }

    /**
     * Reads and consumes the next started intent and fails if it targets another class. Callers
     * pass the result straight on to Robolectric.buildActivity.
     */
    private static Intent next(Activity a, Class<?> expected) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String firstRowText(Activity a) {
        // Inflates row 0 directly from the adapter, with the ListView as parent, rather than
        // relying on the list being laid out.
        View row = list(a).getView(0, null, (ListView) a.findViewById(R.id.listView1));
        return ((TextView) row.findViewById(R.id.textView1)).getText().toString();
    }

    private static int resOf(ImageView v) {
        // Compares by the resource id the drawable was created from, since two drawables made from
        // one resource are different objects.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void authorMainLeadsToAuthorInfoAndTheAuthorsQuotes() {
        AuthorMain main = Robolectric.buildActivity(AuthorMain.class).setup().get();
        ListAdapter authors = list(main);
        assertEquals(30, authors.getCount());
        View row = authors.getView(2, null, (ListView) main.findViewById(R.id.listView1));
        TextView name = row.findViewById(R.id.textView1);
        ImageView portrait = row.findViewById(R.id.imageView1);
        assertEquals("विचारक 3", name.getText().toString());
        assertEquals(portraits[3], resOf(portrait));

        // Portrait, whole row and name are clicked separately. The portrait leads to AuthorInfo,
        // and the row and the name each lead to AuthorSuvicharList. Each click queues one intent,
        // which next() consumes.
        portrait.performClick();
        AuthorInfo info = Robolectric.buildActivity(AuthorInfo.class, next(main, AuthorInfo.class)).setup().get();
        assertTrue(text(info, R.id.nameTxt).contains("विचारक 3"));
        assertTrue(text(info, R.id.birthdateTxt).contains("1859-04-04"));
        assertTrue(text(info, R.id.bioTxt).startsWith("विचारक 3 एक काल्पनिक"));
        assertEquals(portraits[3], resOf((ImageView) info.findViewById(R.id.imageView1)));

        row.performClick();
        assertEquals("3", next(main, AuthorSuvicharList.class).getStringExtra("authorId"));
        name.performClick();
        Intent byName = next(main, AuthorSuvicharList.class);
        AuthorSuvicharList quotes = Robolectric.buildActivity(AuthorSuvicharList.class, byName).setup().get();
        assertEquals("विचारक 3", quotes.getTitle().toString());
        // Ids from 2 to 1172 in steps of 30 give (1172 - 2) / 30 + 1 = 40 rows.
        assertEquals(40, list(quotes).getCount()); // ids 2, 32, ..., 1172
        assertTrue(firstRowText(quotes).startsWith("\"सुविचार 2: "));

        // The options menu is filled into a RoboMenu by hand so the shared item can be found,
        // checked visible and clicked. Its click opens AuthorInfo for the same author id 3.
        RoboMenu menu = new RoboMenu(quotes);
        quotes.onCreateOptionsMenu(menu);
        RoboMenuItem shared = (RoboMenuItem) menu.findItem(R.id.shared);
        assertTrue(shared.isVisible());
        shared.click();
        assertEquals("3", next(quotes, AuthorInfo.class).getStringExtra("authorId"));
    }

    @Test
    public void categoriesOpenTheirQuotes() {
        SuvicharCategoryMain main = Robolectric.buildActivity(SuvicharCategoryMain.class).setup().get();
        ListAdapter categories = list(main);
        assertEquals(8, categories.getCount());
        View row = categories.getView(2, null, (ListView) main.findViewById(R.id.listView1));
        assertEquals("मित्रता", ((TextView) row.findViewById(R.id.textView1)).getText().toString());

        row.performClick();
        CategoryListMain quotes = Robolectric.buildActivity(CategoryListMain.class,
                next(main, CategoryListMain.class)).setup().get();
        assertEquals("मित्रता", quotes.getTitle().toString());
        ListAdapter rows = list(quotes);
        // Ids from 2 to 1194 in steps of 8 give (1194 - 2) / 8 + 1 = 150 rows.
        assertEquals(150, rows.getCount()); // ids 2, 10, ..., 1194
        assertTrue(firstRowText(quotes).startsWith("\"सुविचार 2: "));
        // No toast is expected when the category has quotes.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void categoryWithoutQuotesSaysSo() {
        // Category id 9 is built by hand because the main list has only 8 rows. With no quotes the
        // screen sets no adapter and shows a toast instead.
        Intent empty = new Intent(RuntimeEnvironment.getApplication(), CategoryListMain.class)
                .putExtra("catID", "9").putExtra("catName", "खाली");
        CategoryListMain quotes = Robolectric.buildActivity(CategoryListMain.class, empty).setup().get();
        assertNull(list(quotes));
        assertEquals("Record Not Available", ShadowToast.getTextOfLatestToast());
    }
}
