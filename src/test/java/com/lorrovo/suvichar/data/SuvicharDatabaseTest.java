/*
 * Checks SuvicharDatabase on a fresh install, prepared by prepareDatabase before each test. It
 * covers quote lookup together with its category and author, a null result for an unknown id,
 * likes written by updateLike and read back two ways, and getSuvicharPage. SuvicharEntry fields
 * are reused: getTitle holds the like flag, getSubtitle the quote id, and getText or getKey the
 * quote text.
 */
package com.lorrovo.suvichar.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SuvicharDatabaseTest {
    SuvicharDatabase database;

    @Before
    public void freshInstall() {
        database = new SuvicharDatabase(RuntimeEnvironment.getApplication());
        database.prepareDatabase();
    }

    @Test
    public void quoteFiveComesWithItsAuthorAndCategory() {
        SuvicharEntry quote = database.getSuvichar("5");
        assertTrue(quote.getText(), quote.getText().startsWith("सुविचार 5: मन शांत हो"));
        // A quote that has never been liked reads "0" as its like flag.
        assertEquals("0", quote.getTitle());
        assertEquals("शांति", database.getCategoryById(quote.getCategoryKey()).getCategoryName());
        assertEquals("विचारक 6", database.getAuthorById(quote.getAuthorId()).getAuthorName());
        // An id past the stored quotes gives null rather than an empty entry.
        assertNull(database.getSuvichar("5000"));
    }

    @Test
    public void likesAreWrittenWhereTheHelperReads() throws Exception {
        database.updateLike("5", "1");
        // The flag written by updateLike must be seen both by the single-quote read and by the
        // liked list.
        assertEquals("1", database.getSuvicharLike("5").getTitle());
        ArrayList<SuvicharEntry> liked = database.getLikedSuvichars();
        assertEquals(1, liked.size());
        // getSubtitle carries the quote id in liked entries.
        assertEquals("5", liked.get(0).getSubtitle());
    }

    @Test
    public void pageSkipsThenCounts() throws Exception {
        // With arguments 20 and 10 the page starts at quote 20 and holds 10 entries; getKey
        // carries the quote text.
        ArrayList<SuvicharEntry> page = database.getSuvicharPage(20, 10);
        assertEquals(10, page.size());
        assertEquals("20", page.get(0).getSubtitle());
        assertTrue(page.get(0).getKey().startsWith("सुविचार 20: "));
    }
}
