/*
 * Tests TodaysThoughts opened either by tapping the quote on MainActivity or by an intent marked
 * as coming from mainActivity, in both cases with a quote saved in MyPref beforehand. The tests
 * cover the quote, category and author shown, stepping by id with end toasts at ids 1 and 1194,
 * and opening author info. They also cover random liked picks, the favourite toggle, going back to
 * MainActivity, and copy, share and report through SuvicharMainTest's helpers.
 */
package com.lorrovo.hindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.lorrovo.myhindisuvichar.AuthorInfo;
import com.lorrovo.myhindisuvichar.MainActivity;
import com.lorrovo.myhindisuvichar.R;
import com.lorrovo.suvichar.data.SuvicharDatabase;
import com.lorrovo.suvichar.data.SuvicharEntry;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** TodaysThoughts, opened from the home quote or from the quote MainActivity saved in MyPref. */
@RunWith(RobolectricTestRunner.class)
public class TodaysThoughtsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SuvicharDatabase db;

    @Before
    public void prepare() {
        // Static, so it is reset before each test.
        SuvicharEntry.backupColors = "";
        db = new SuvicharDatabase(app);
        db.prepareDatabase();
    }

    /** Saves quote id in MyPref under the keys MainActivity writes. */
    private void saveThought(int id) {
        // Each key is filled from the database, so the saved values agree with the quote's own
        // row.
        SuvicharEntry q = db.getSuvichar("" + id);
        app.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit()
                .putString("suvi_id", "" + id).putString("key_name", q.getText())
                .putString("cat_name", db.getCategoryById(q.getCategoryKey()).getCategoryName())
                .putString("author_name", db.getAuthorById(q.getAuthorId()).getAuthorName())
                .putString("author_id", q.getAuthorId()).commit();
    }

    private static String text(TodaysThoughts t, int id) {
        return ((TextView) t.findViewById(id)).getText().toString();
    }

    private TodaysThoughts open(int id) {
        saveThought(id);
        // The quote itself comes from MyPref; the intent carries only the from extra.
        Intent i = new Intent(app, TodaysThoughts.class).putExtra("from", "mainActivity");
        return Robolectric.buildActivity(TodaysThoughts.class, i).setup().get();
    }

    @Test
    public void homeQuoteTapOpensItKeepsItAndStepsAround() {
        saveThought(1193);
        // The home screen shows the saved quote 1193, and tapping it starts TodaysThoughts.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.textView1).performClick();
        TodaysThoughts t = Robolectric.buildActivity(TodaysThoughts.class, shadowOf(home).getNextStartedActivity()).setup().get();
        String quote = db.getSuvichar("1193").getText();
        assertEquals(quote, text(t, R.id.textView1));
        assertEquals("*-- जीवन --*", text(t, R.id.category_txt));
        // 1193 gives author 1 + 1193 % 30 = 24 and category index 1193 % 8 = 1, which is जीवन.
        assertEquals("विचारक 24", text(t, R.id.authorTxt));
        assertTrue(((LinearLayout) t.findViewById(R.id.linear)).getChildAt(0) instanceof AdView);
        assertTrue("the quote can be seen", t.findViewById(R.id.textView1).getHeight() > 0);
        // After 1.5 seconds of queued main-thread work the quote must still be 1193, not replaced
        // by anything posted later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(quote, text(t, R.id.textView1));

        // button3 steps to the next id, 1194, which is the last; a second press only shows the end
        // toast.
        t.findViewById(R.id.button3).performClick();
        String last = db.getSuvichar("1194").getText();
        assertEquals(last, text(t, R.id.textView1));
        assertEquals("*-- मित्रता --*", text(t, R.id.category_txt));
        assertEquals("विचारक 25", text(t, R.id.authorTxt));
        ShadowToast.reset();
        t.findViewById(R.id.button3).performClick();
        assertEquals("समाप्त", ShadowToast.getTextOfLatestToast());
        assertEquals(last, text(t, R.id.textView1));
        // button1 steps back to 1193.
        t.findViewById(R.id.button1).performClick();
        assertEquals(quote, text(t, R.id.textView1));
        t.findViewById(R.id.authorTxt).performClick();
        Intent info = shadowOf(t).getNextStartedActivity();
        assertEquals(AuthorInfo.class.getName(), info.getComponent().getClassName());
        assertEquals("24", info.getStringExtra("authorId"));

        // Back must start MainActivity with CLEAR_TOP and finish this screen.
        t.onBackPressed();
        Intent back = shadowOf(t).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(t.isFinishing());
    }

    @Test
    public void firstIdEndRandomLikedAndFavouriteToggle() {
        // Every quote is marked liked, so both quote 1 and the random pick open with the like tag.
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(app.getDatabasePath("suvichar").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        raw.execSQL("UPDATE suvichar_en_db SET suvi_like='1'");
        raw.close();
        // Id 1 is the first, so button1 there only shows the end toast.
        TodaysThoughts t = open(1);
        assertEquals("like", t.findViewById(R.id.imageView1).getTag());
        t.findViewById(R.id.imageView1).performClick();
        assertEquals("0", db.getSuvicharLike("1").getTitle());
        ShadowToast.reset();
        t.findViewById(R.id.button1).performClick();
        assertEquals("समाप्त", ShadowToast.getTextOfLatestToast());
        assertEquals(db.getSuvichar("1").getText(), text(t, R.id.textView1));

        // The random pick shows a liked quote whatever id it lands on, and unliking it writes "0"
        // for that id.
        t.findViewById(R.id.button2).performClick();
        String shown = text(t, R.id.textView1);
        int id = Integer.parseInt(shown.substring("सुविचार ".length(), shown.indexOf(':')));
        assertEquals(db.getSuvichar("" + id).getText(), shown);
        assertEquals("विचारक " + (1 + id % 30), text(t, R.id.authorTxt));
        assertEquals("like", t.findViewById(R.id.imageView1).getTag());
        t.findViewById(R.id.imageView1).performClick();
        assertEquals("0", db.getSuvicharLike("" + id).getTitle());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void popupAndMenuCopyShareAndReport() throws Exception {
        // Runs the SuvicharMain copy and share checks here; quote 500 is the one the report mail
        // must contain.
        TodaysThoughts t = open(500);
        SuvicharMainTest.assertCopiesAndShares(t);

        SuvicharMainTest.send(t, "सीता", "वर्तनी");
        Intent mail = shadowOf(t).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(db.getSuvichar("500").getText()));
    }
}
