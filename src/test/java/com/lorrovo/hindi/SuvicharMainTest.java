/*
 * Drives SuvicharMain the way a user reaches it: by tapping a row in CategoryListMain for category
 * 3 and building the activity from the intent that row started. The tests cover the ad banner and
 * the quote shown, stepping with the buttons and with horizontal flings, and the end-of-list
 * toast. They also cover opening author info, random picks of liked quotes, the like toggle,
 * copying and sharing as a PNG, and the report dialog. That dialog sends only when both fields are
 * filled and a network is active. The static helpers are reused by TodaysThoughtsTest.
 */
package com.lorrovo.hindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Window;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.lorrovo.myhindisuvichar.AuthorInfo;
import com.lorrovo.myhindisuvichar.CategoryListMain;
import com.lorrovo.myhindisuvichar.R;
import com.lorrovo.suvichar.data.SuvicharDatabase;
import com.lorrovo.suvichar.data.SuvicharEntry;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** SuvicharMain, opened as a category list row opens it: steps, likes, sharing and reports. */
@RunWith(RobolectricTestRunner.class)
public class SuvicharMainTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SuvicharDatabase db;

    @Before
    public void prepare() {
        // Static, so it is reset before each test; otherwise it would carry over from one test to
        // the next.
        SuvicharEntry.backupColors = "";
        db = new SuvicharDatabase(app);
        // Creates and fills the suvichar database that every test reads and changes.
        db.prepareDatabase();
    }

    /** Category 3 lists quotes 2, 10, 18, ..., 1194 (150 rows); taps row i and opens what the row sends. */
    private SuvicharMain openRow(int i) {
        // Category 3 is मित्रता; the category id is 1 + id % 8, so its quotes are those with id %
        // 8 == 2: 2, 10, ..., 1194.
        Intent cat = new Intent(app, CategoryListMain.class).putExtra("catID", "3").putExtra("catName", "मित्रता");
        CategoryListMain list = Robolectric.buildActivity(CategoryListMain.class, cat).setup().get();
        ListView lv = list.findViewById(R.id.listView1);
        // getView builds the row and performClick fires its listener, which starts SuvicharMain;
        // the started intent is then taken from the list activity's shadow.
        lv.getAdapter().getView(i, null, lv).performClick();
        return Robolectric.buildActivity(SuvicharMain.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /** Picks an options-menu item as the window does: its click listener, else onOptionsItemSelected. */
    static void menu(Activity a, int id) {
        // Dispatches through the window's options panel, so the activity's own menu handling runs
        // as it would on a real press.
        a.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, id, 0);
    }

    private static String text(SuvicharMain m, int id) {
        return ((TextView) m.findViewById(id)).getText().toString();
    }

    private static void fling(SuvicharMain m, float from, float to) {
        long t = SystemClock.uptimeMillis();
        // DOWN, MOVE and UP at y 100, 10 ms apart, form a horizontal fling from x from to x to.
        m.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 100, 0));
        m.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (from + to) / 2, 100, 0));
        m.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, to, 100, 0));
    }

    @Test
    public void showsTappedQuoteAndStepsThroughTheList() {
        SuvicharMain m = openRow(1);
        LinearLayout banner = m.findViewById(R.id.linear);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // A non-zero height shows that the quote view was laid out with room to show.
        assertTrue("the quote can be seen", m.findViewById(R.id.textView1).getHeight() > 0);
        assertEquals(db.getSuvichar("10").getText(), text(m, R.id.textView1));
        assertEquals("*-- मित्रता --*", text(m, R.id.category_txt));
        // Row 1 is quote 10, so the author is 1 + 10 % 30 = 11.
        assertEquals("विचारक 11", text(m, R.id.authorTxt));

        // button1 steps back one row, to quote 2; a second press at row 0 only shows the end
        // toast.
        m.findViewById(R.id.button1).performClick();
        assertEquals(db.getSuvichar("2").getText(), text(m, R.id.textView1));
        assertEquals("विचारक 3", text(m, R.id.authorTxt));
        ShadowToast.reset();
        m.findViewById(R.id.button1).performClick();
        assertEquals("समाप्त", ShadowToast.getTextOfLatestToast());
        assertEquals(db.getSuvichar("2").getText(), text(m, R.id.textView1));
        // A left-to-right fling moves forward to quote 10, and a right-to-left fling moves back to
        // quote 2.
        fling(m, 100, 400);
        assertEquals(db.getSuvichar("10").getText(), text(m, R.id.textView1));
        fling(m, 400, 100);
        assertEquals(db.getSuvichar("2").getText(), text(m, R.id.textView1));

        // Row 149 is the last, quote 1194, so button3 shows the end toast and the quote stays.
        m = openRow(149);
        ShadowToast.reset();
        m.findViewById(R.id.button3).performClick();
        assertEquals("समाप्त", ShadowToast.getTextOfLatestToast());
        assertEquals(db.getSuvichar("1194").getText(), text(m, R.id.textView1));
        m.findViewById(R.id.button1).performClick();
        // 1186 % 30 = 16, so the author is 17.
        assertEquals("विचारक 17", text(m, R.id.authorTxt)); // quote 1186
        // Tapping the author opens AuthorInfo with the author id as a string extra.
        m.findViewById(R.id.authorTxt).performClick();
        Intent info = shadowOf(m).getNextStartedActivity();
        assertEquals(AuthorInfo.class.getName(), info.getComponent().getClassName());
        assertEquals("17", info.getStringExtra("authorId"));
    }

    @Test
    public void randomPickOfLikedQuoteShowsLikeAndLikeIconToggles() {
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(app.getDatabasePath("suvichar").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // With every quote marked liked, the random pick lands on a liked quote whatever it
        // chooses.
        raw.execSQL("UPDATE suvichar_en_db SET suvi_like='1'");
        raw.close();
        SuvicharMain m = openRow(0);
        m.findViewById(R.id.button2).performClick();
        String shown = text(m, R.id.textView1);
        // Quote texts begin with "सुविचार <id>:", so the id is read back from the text shown.
        int id = Integer.parseInt(shown.substring("सुविचार ".length(), shown.indexOf(':')));
        assertEquals(db.getSuvichar("" + id).getText(), shown);
        assertEquals("विचारक " + (1 + id % 30), text(m, R.id.authorTxt));
        assertEquals("*-- " + db.getCategoryById("" + (1 + id % 8)).getCategoryName() + " --*", text(m, R.id.category_txt));
        assertEquals("like", m.findViewById(R.id.imageView1).getTag());

        // Tapping the icon flips its tag to unlike and writes "0" as that quote's like value.
        m.findViewById(R.id.imageView1).performClick();
        assertEquals("unlike", m.findViewById(R.id.imageView1).getTag());
        assertEquals("0", db.getSuvicharLike("" + id).getTitle());
    }

    /**
     * Native graphics let the share path draw the quote into a real bitmap.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void popupAndMenuCopyAndShareAsImage() throws Exception {
        assertCopiesAndShares(openRow(0));
    }

    /** Popup copy and share-as-image, then the menu's copy (item8) and share (shared). */
    static void assertCopiesAndShares(Activity a) throws Exception {
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the quote followed directly by the author, with nothing between them.
        String quote = ((TextView) a.findViewById(R.id.textView1)).getText().toString()
                + ((TextView) a.findViewById(R.id.authorTxt)).getText();

        // A long press on the quote opens a popup whose first item copies and whose second shares
        // as an image.
        a.findViewById(R.id.textView1).performLongClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        PopupMenu.OnMenuItemClickListener pick = shadowOf(popup).getOnMenuItemClickListener();
        pick.onMenuItemClick(popup.getMenu().getItem(0));
        assertEquals(quote, clip.getText().toString());

        pick.onMenuItemClick(popup.getMenu().getItem(1));
        assertSharedPng(shadowOf(a).getNextStartedActivity());

        // The clipboard is cleared so the menu copy is checked on its own.
        clip.setText("");
        menu(a, R.id.item8);
        assertEquals(quote, clip.getText().toString());
        menu(a, R.id.shared);
        assertSharedPng(shadowOf(a).getNextStartedActivity());
    }

    static void assertSharedPng(Intent chooser) throws Exception {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        File png = new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        Application app = RuntimeEnvironment.getApplication();
        // The PNG must sit in the app's external cache directory; canonical paths keep symlinks
        // from causing a false mismatch.
        assertEquals(app.getExternalCacheDir().getCanonicalFile(), png.getParentFile().getCanonicalFile());
        // The quote and author are drawn in white on a plain background.
        BufferedImage image = ImageIO.read(png);
        // The top-left pixel is taken as the background; it must not be white, and more than 500
        // white pixels must exist for the drawn text.
        int background = image.getRGB(0, 0), white = 0;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                white += image.getRGB(x, y) == 0xFFFFFFFF ? 1 : 0;
            }
        }
        assertTrue("background " + Integer.toHexString(background), background != 0xFFFFFFFF);
        assertTrue("white text pixels: " + white, white > 500);
    }

    static AlertDialog send(Activity m, String name, String query) {
        // Options item 1 opens the report dialog.
        menu(m, 1);
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) d.findViewById(R.id.sender_name_ed_txt)).setText(name);
        ((EditText) d.findViewById(R.id.suvichar_body)).setText(query);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper makes sure anything posted by the click, such as a toast, has run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        return d;
    }

    @Test
    public void reportDialogSendsOnlyFilledAndOnline() {
        SuvicharMain m = openRow(1);
        // An empty query must give a toast and start nothing.
        send(m, "राम", "");
        assertEquals("Fields are not empyty..", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(m).getNextStartedActivity());

        AlertDialog d = send(m, "राम", "लेखक गलत है");
        // The dialog shows the quote being reported, here quote 10.
        assertEquals(db.getSuvichar("10").getText(), ((TextView) d.findViewById(R.id.query_suvichar)).getText().toString());
        Intent chooser = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("राम") && body.contains("लेखक गलत है") && body.contains(db.getSuvichar("10").getText()));

        // With no active network, a filled dialog must only show a toast and start nothing.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        send(m, "राम", "लेखक गलत है");
        assertEquals("No Internet Connection Available", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(m).getNextStartedActivity());
    }
}
