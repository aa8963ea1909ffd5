/*
 * Checks the backup file under external storage, which holds liked quote ids followed by "@" and
 * two colours. Pausing the home screen writes the file from the database and the colour
 * preferences. Preparing a database that does not exist yet reads the file back, setting the likes
 * and the static backupColors that the home screen then applies. The before-method clears both
 * static colour strings and settingsChanged so no colours carry over. Tests that restore write the
 * file before anything creates the database.
 */
package com.lorrovo.myhindisuvichar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.view.View;

import com.lorrovo.suvichar.data.SuvicharDatabase;
import com.lorrovo.suvichar.data.SuvicharEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Likes and colours go to HindiSuvichar/back_up.dat and come back on a fresh install. */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {
    /**
     * Two opaque ARGB colours. As Java ints they are negative, so their decimal forms in the file
     * start with a minus sign.
     */
    static final int BACK = 0xFF445566, MAIN = 0xFF112233;
    Context app;
    File backup;

    @Before
    public void resetStatics() {
        app = RuntimeEnvironment.getApplication();
        SuvicharDatabase.backupColors = "";
        SuvicharEntry.backupColors = "";
        SettingsMain.settingsChanged = false;
        backup = new File(Environment.getExternalStorageDirectory(), "HindiSuvichar/back_up.dat");
    }

    ActivityController<MainActivity> startHome() {
        return Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
    }

    String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Collects getSubtitle of each liked entry. The tests compare these values with quote ids such
     * as "3", so the subtitle carries the id here.
     */
    List<String> likedIds() throws Exception {
        List<String> ids = new ArrayList<>();
        for (SuvicharEntry e : new SuvicharDatabase(app).getLikedSuvichars()) {
            ids.add(e.getSubtitle());
        }
        return ids;
    }

    @Test
    public void pauseWritesLikesAndColours() throws Exception {
        app.getSharedPreferences("color", Context.MODE_PRIVATE).edit().putString("ColorNo", "" + MAIN).commit();
        app.getSharedPreferences("suvi_color", Context.MODE_PRIVATE).edit().putString("backColorNo", "" + BACK).commit();
        ActivityController<MainActivity> home = startHome();
        SuvicharDatabase db = new SuvicharDatabase(app);
        db.updateLike("3", "1");
        db.updateLike("700", "1");
        home.pause();
        // Expected form: liked ids 3 and 700, then "@", then the back colour, then the main
        // colour, all separated by commas.
        assertEquals("3,700,@" + BACK + "," + MAIN, read(backup));
    }

    @Test
    public void freshInstallRestoresLikesAndColoursFromBackup() throws Exception {
        backup.getParentFile().mkdirs();
        Files.write(backup.toPath(), ("3,700,@" + BACK + "," + MAIN).getBytes(StandardCharsets.UTF_8));
        // A restore only happens when no "suvichar" database exists yet, so this check ensures
        // that starting home is what creates it.
        assertFalse(app.getDatabasePath("suvichar").exists());
        ActivityController<MainActivity> c = startHome();
        MainActivity home = c.get();
        assertEquals(List.of("3", "700"), likedIds());
        // After a restore the static string keeps only the part after "@", here BACK + "," + MAIN.
        assertEquals(BACK + "," + MAIN, SuvicharDatabase.backupColors);
        assertEquals(MAIN, ((ColorDrawable) home.findViewById(R.id.main_background).getBackground()).getColor());
        GradientDrawable rounded = (GradientDrawable) home.findViewById(R.id.main_suvi_background).getBackground();
        assertEquals(BACK, rounded.getColor().getDefaultColor());
        // With no colour prefs yet, the next backup keeps the restored colours.
        c.pause();
        assertEquals("3,700,@" + BACK + "," + MAIN, read(backup));
    }

    @Test
    public void backupWithoutColoursKeepsItsLikesAfterTheAuthorsOpen() throws Exception {
        ActivityController<MainActivity> home = startHome();
        new SuvicharDatabase(app).updateLike("3", "1");
        home.pause();
        // With no colour preferences and nothing restored, both colour slots are empty, giving
        // "3,@,".
        assertEquals("3,@,", read(backup));
        // Opening AuthorMain sits between the two pauses. The second backup must still equal the
        // first, with the like kept.
        Robolectric.buildActivity(AuthorMain.class).setup();
        home.resume().pause();
        assertEquals("3,@,", read(backup));
    }

    @Test
    public void unlikeOnARowStaysWhenAnotherListOpens() throws Exception {
        backup.getParentFile().mkdirs();
        Files.write(backup.toPath(), "10,@,".getBytes(StandardCharsets.UTF_8));
        // Restores "10,@," into a new database, so quote 10 starts liked and no colours are set.
        new SuvicharDatabase(app).prepareDatabase();
        Intent cat = new Intent(app, CategoryListMain.class).putExtra("catID", "3").putExtra("catName", "मित्रता");
        // Row 1 of category 3 is quote 10, because that category's rows start at ids 2 and 10.
        View like = QuoteRowsTest.row(Robolectric.buildActivity(CategoryListMain.class, cat).setup().get(), 1)
                .findViewById(R.id.imageView1); // quote 10
        // The tag reads "like" before the click. After the click the database holds "0" for quote
        // 10, and author 11's list shows "unlike" on the same quote.
        assertEquals("like", like.getTag());
        like.performClick();

        // Author 11 is used because quote 10 is its first row, so row 0 reflects the change made
        // in the category list.
        Intent author = new Intent(app, AuthorSuvicharList.class).putExtra("authorId", "11").putExtra("name", "विचारक 11");
        AuthorSuvicharList list = Robolectric.buildActivity(AuthorSuvicharList.class, author).setup().get();
        assertEquals("0", new SuvicharDatabase(app).getSuvicharLike("10").getTitle());
        assertEquals("unlike", QuoteRowsTest.row(list, 0).findViewById(R.id.imageView1).getTag());
    }

    @Test
    public void existingDatabaseIsNotRestoredAndBadBackupsRestoreNothing() throws Exception {
        backup.getParentFile().mkdirs();
        // This backup has no "@". Preparing a fresh database with it restores neither likes nor
        // colours.
        Files.write(backup.toPath(), "3,700,".getBytes(StandardCharsets.UTF_8));
        new SuvicharDatabase(app).prepareDatabase();
        assertTrue(likedIds().isEmpty());
        assertEquals("", SuvicharDatabase.backupColors);

        // This second backup does contain "@", but preparation now finds the database created
        // above and restores nothing.
        Files.write(backup.toPath(), "4,@1,2".getBytes(StandardCharsets.UTF_8));
        new SuvicharDatabase(app).prepareDatabase();
        assertTrue("an existing database is left alone", likedIds().isEmpty());
    }
}
