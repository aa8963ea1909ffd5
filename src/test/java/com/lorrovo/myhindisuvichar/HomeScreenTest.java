/*
 * Builds MainActivity under Robolectric from chosen SharedPreferences and checks what it shows and
 * saves. "MyPref" holds the current quote with its id, category and author. "setting" holds three
 * text sizes, and "color" and "suvi_color" hold the two background colours. The before-method
 * clears the static colour strings and exitPending so no test inherits them. Other tests run the
 * settings reset and NotifyService between pause and resume, press back once, and click grid cells
 * through clickCell.
 */
package com.lorrovo.myhindisuvichar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.lorrovo.hindi.NotifyService;
import com.lorrovo.suvichar.data.SuvicharDatabase;
import com.lorrovo.suvichar.data.SuvicharEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen's quote, sizes, colours, back press and grid. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Category names in the order the tests map ids onto them: quote id n has category
     * CATEGORIES[n % 8].
     */
    static final String[] CATEGORIES = {"प्रेरणा", "जीवन", "मित्रता", "सफलता", "समय", "शांति", "शिक्षा", "परिश्रम"};
    Context app;

    @Before
    public void resetStatics() {
        app = RuntimeEnvironment.getApplication();
        SuvicharDatabase.backupColors = "";
        SuvicharEntry.backupColors = "";
        MainActivity.exitPending = false;
    }

    MainActivity startHome() {
        return Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
    }

    static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Converts a size in sp to pixels with the test device's display metrics, matching the unit
     * getTextSize returns.
     */
    float sp(int size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, app.getResources().getDisplayMetrics());
    }

    @Test
    public void firstStartShowsAndSavesARandomQuote() {
        MainActivity home = startHome();
        SharedPreferences my = prefs("MyPref");
        int id = Integer.parseInt(my.getString("suvi_id", "-1"));
        // The random pick must lie between 0 and 1193.
        assertTrue("id " + id, id >= 0 && id < 1194);
        String quote = text(home, R.id.textView1);
        assertTrue(quote, quote.startsWith("सुविचार " + id + ": "));
        assertEquals(quote, my.getString("key_name", null));
        // Worked example: id 17 gives 17 % 8 = 1, the second name, and author 1 + 17 % 30 = 18.
        assertEquals(CATEGORIES[id % 8], my.getString("cat_name", null));
        assertEquals("*-- " + CATEGORIES[id % 8] + " --*", text(home, R.id.category_txt));
        assertEquals("विचारक " + (1 + id % 30), text(home, R.id.authorTxt));
        assertEquals(text(home, R.id.authorTxt), my.getString("author_name", null));
        // author_id holds only the number, without the name text before it.
        assertEquals("" + (1 + id % 30), my.getString("author_id", null));
    }

    @Test
    public void laterStartShowsSavedQuoteWithSavedSizesAndColours() {
        prefs("MyPref").edit().putString("key_name", "सुविचार 12: saved").putString("cat_name", "सफलता")
                .putString("author_name", "विचारक 13").putString("suvi_id", "12").putString("author_id", "13").commit();
        // Sizes are stored as strings in sp: 21 for the category, 33 for the quote and 25 for the
        // author.
        prefs("setting").edit().putString("category", "21").putString("suvichar", "33").putString("author", "25").commit();
        prefs("color").edit().putString("ColorNo", "" + 0xFF112233).commit();
        prefs("suvi_color").edit().putString("backColorNo", "" + 0xFF445566).commit();
        MainActivity home = startHome();
        assertEquals("सुविचार 12: saved", text(home, R.id.textView1));
        assertEquals("*-- सफलता --*", text(home, R.id.category_txt));
        assertEquals("विचारक 13", text(home, R.id.authorTxt));
        // The 0.01 tolerance absorbs float rounding from the sp conversion.
        assertEquals(sp(21), ((TextView) home.findViewById(R.id.category_txt)).getTextSize(), 0.01);
        assertEquals(sp(33), ((TextView) home.findViewById(R.id.textView1)).getTextSize(), 0.01);
        assertEquals(sp(25), ((TextView) home.findViewById(R.id.authorTxt)).getTextSize(), 0.01);
        assertEquals(0xFF112233, ((ColorDrawable) home.findViewById(R.id.main_background).getBackground()).getColor());
        GradientDrawable rounded = (GradientDrawable) home.findViewById(R.id.main_suvi_background).getBackground();
        assertEquals(0xFF445566, rounded.getColor().getDefaultColor());
    }

    @Test
    public void returnShowsColoursResetInSettingsAndTheDailyNoticesQuote() {
        prefs("MyPref").edit().putString("key_name", "सुविचार 12: saved").putString("suvi_id", "12").commit();
        prefs("color").edit().putString("ColorNo", "" + 0xFF0000FF).commit();
        prefs("suvi_color").edit().putString("backColorNo", "" + 0xFFFF0000).commit();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        assertEquals(0xFF0000FF, ((ColorDrawable) c.get().findViewById(R.id.main_background).getBackground()).getColor());
        // The settings screen is opened from the options menu and built from the captured intent.
        // Home is then paused and stopped, so it is in the background while the reset runs.
        shadowOf(c.get()).clickMenuItem(R.id.item1);
        SettingsMain settings = Robolectric.buildActivity(SettingsMain.class, shadowOf(c.get()).getNextStartedActivity()).setup().get();
        c.pause().stop();
        settings.findViewById(R.id.restore_option).performClick();
        // Confirming the dialog performs the reset. Afterwards both background views have no
        // background at all rather than a default colour.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the service once with flags 0 and start id 1 while home is stopped. After resuming,
        // the quote shown must match whatever key_name holds once the service has run.
        Robolectric.buildService(NotifyService.class).create().startCommand(0, 1);
        c.restart().resume();
        assertNull(c.get().findViewById(R.id.main_background).getBackground());
        assertNull(c.get().findViewById(R.id.main_suvi_background).getBackground());
        assertEquals(prefs("MyPref").getString("key_name", ""), text(c.get(), R.id.textView1));
    }

    @Test
    public void sizesNeedAllThreeAndBackOnceOnlyWarns() {
        // The author size is left unset. With one of the three missing, the saved 30s are ignored
        // and the category and quote show 16 and 18 sp.
        prefs("setting").edit().putString("category", "30").putString("suvichar", "30").commit();
        MainActivity home = startHome();
        assertEquals(sp(16), ((TextView) home.findViewById(R.id.category_txt)).getTextSize(), 0.01);
        assertEquals(sp(18), ((TextView) home.findViewById(R.id.textView1)).getTextSize(), 0.01);
        // A single back press only warns with a toast and sets exitPending. The flag is cleared at
        // the end so it cannot leak into another test.
        home.onBackPressed();
        assertEquals(" फिरसे एकबार प्रेस करिये ", ShadowToast.getTextOfLatestToast());
        assertTrue(MainActivity.exitPending);
        MainActivity.exitPending = false;
    }

    /** Clicks a home grid cell's label (and icon) as the user would; returns the screen it opened. */
    static Intent clickCell(MainActivity home, String label) {
        GridView grid = (GridView) home.findViewById(R.id.gridView1);
        // Each cell is built through the adapter's getView, since the grid is not laid out in the
        // test.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            TextView labelView = (TextView) cell.findViewById(R.id.grid_text);
            if (labelView.getText().toString().equals(label)) {
                // Clicks the icon first, then the label. Each getNextStartedActivity call consumes
                // its intent, so the two results are compared separately, and null means that
                // click opened nothing.
                cell.findViewById(R.id.grid_image).performClick();
                Intent fromIcon = shadowOf(home).getNextStartedActivity();
                labelView.performClick();
                Intent fromLabel = shadowOf(home).getNextStartedActivity();
                assertEquals(fromIcon == null ? null : fromIcon.getComponent(),
                        fromLabel == null ? null : fromLabel.getComponent());
                return fromLabel;
            }
        }
        // Fails the test when no cell has exactly that label.
        throw new AssertionError("no cell " + label);
    }

    @Test
    public void gridCellsOpenTheirScreens() {
        MainActivity home = startHome();
        // A like is stored first so the favourites cell has something to open.
        new SuvicharDatabase(app).updateLike("42", "1");
        assertEquals(MySuvichar.class.getName(), clickCell(home, "सुविचार").getComponent().getClassName());
        assertEquals(FavoirateSuvicharList.class.getName(), clickCell(home, "पसंदीदा सुविचार").getComponent().getClassName());
        assertEquals(AuthorMain.class.getName(), clickCell(home, "विचारक").getComponent().getClassName());
        assertEquals(SuvicharCategoryMain.class.getName(), clickCell(home, "विभाग").getComponent().getClassName());
    }

    @Test
    public void gridFavouritesWithNoLikesToastsAndOldSdkOpensBelowActivity() {
        MainActivity home = startHome();
        // With no likes stored, the favourites cell opens nothing and shows a toast instead.
        assertNull(clickCell(home, "पसंदीदा सुविचार"));
        assertEquals("आपने अबतक कोई भी सुविचार पसंद नही किया है ", ShadowToast.getTextOfLatestToast());
        GridView grid = (GridView) home.findViewById(R.id.gridView1);
        ((MenuAdapter) grid.getAdapter()).sdkVersion = 10;
        // With the adapter's sdkVersion set to 10, the quote cell opens BelowActivity instead of
        // MySuvichar.
        assertEquals(BelowActivity.class.getName(), clickCell(home, "सुविचार").getComponent().getClassName());
    }
}
