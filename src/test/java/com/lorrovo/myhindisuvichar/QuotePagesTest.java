/*
 * Runs the paged quote screens against a freshly prepared SuvicharDatabase. MySuvichar's six
 * action-bar tabs must stay in step with its ViewPager in both directions. BelowActivity moves
 * through the quotes in blocks of 56 with next and prev, and shows "Not More..." at either end
 * without replacing the adapter. FavoirateSuvicharList must reload liked quotes when it resumes.
 * BelowActivity's paging indexes and SuvicharEntry.backupColors are static and outlive each
 * activity, so prepare resets them before every test; row and pageList read the rows as the
 * adapters draw them.
 */
package com.lorrovo.myhindisuvichar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.AbsListView;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The quote pages (MySuvichar, BelowActivity) and the liked list. */
@RunWith(RobolectricTestRunner.class)
public class QuotePagesTest {
    /**
     * Application context used to build the database and the intents.
     */
    Context app;
    /**
     * Database helper prepared fresh for each test; the liked-list test also writes likes through
     * it.
     */
    SuvicharDatabase db;

    @Before
    public void prepare() {
        app = RuntimeEnvironment.getApplication();
        // A static value shared across tests, so it is reset before each one.
        SuvicharEntry.backupColors = "";
        db = new SuvicharDatabase(app);
        db.prepareDatabase();
        // Puts BelowActivity back on its first block: firstIndex 1 and currentIndex 0 are what the
        // paging tests expect at start.
        BelowActivity.firstIndex = 1;
        BelowActivity.lastIndex = 206;
        BelowActivity.currentIndex = 0;
    }

    /** A row's quote text, without the opening quote mark the row adds. */
    static String row(ListView list, int i) {
        // Passing a null convertView makes the adapter inflate a new row, so the text reflects the
        // adapter's current data rather than a recycled view.
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.textView1)).getText().toString().substring(1);
    }

    static ListView pageList(MySuvichar a, ViewPager pager, int page) {
        // The support FragmentPagerAdapter tags each page fragment "android:switcher:<pager
        // id>:<position>". A page can only be found after it is attached, which is why callers
        // idle the looper first.
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + page);
        return (ListView) f.getView().findViewById(R.id.listView1);
    }

    @Test
    public void mySuvicharTabsAndPagerStayInStep() {
        MySuvichar a = Robolectric.buildActivity(MySuvichar.class, new Intent(app, MySuvichar.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ActionBar bar = a.getActionBar();
        ViewPager pager = (ViewPager) a.findViewById(R.id.pager);
        // The tab count must match the pager's page count, and each tab is labelled "PAGE n"
        // counting from 1.
        assertEquals(6, bar.getTabCount());
        assertEquals(6, pager.getAdapter().getCount());
        for (int i = 0; i < 6; i++) {
            assertEquals("PAGE " + (i + 1), bar.getTabAt(i).getText().toString().trim());
        }
        ListView page1 = pageList(a, pager, 0);
        assertTrue(page1.getAdapter().getCount() > 0);
        assertTrue(row(page1, 0), row(page1, 0).startsWith("सुविचार "));

        // Tab to pager: selecting tab 3 must move the pager to item 3 once posted work has run.
        bar.selectTab(bar.getTabAt(3));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
        assertTrue(pageList(a, pager, 3).getAdapter().getCount() > 0);

        // Pager to tab: moving the pager to 5 must select the tab at index 5.
        pager.setCurrentItem(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, bar.getSelectedNavigationIndex());
        assertTrue(pageList(a, pager, 5).getAdapter().getCount() > 0);
    }

    @Test
    public void belowActivityPagesForwardAndBack() {
        BelowActivity a = Robolectric.buildActivity(BelowActivity.class, new Intent(app, BelowActivity.class)).setup().get();
        ListView list = (ListView) a.findViewById(R.id.listView1);
        // rangeEnd is compared with the row count, and the first row must be the quote numbered
        // rangeStart.
        assertEquals(a.rangeEnd, list.getAdapter().getCount());
        assertTrue(row(list, 0), row(list, 0).startsWith("सुविचार " + a.rangeStart + ": "));
        AbsListView.OnScrollListener scroll = shadowOf(list).getOnScrollListener();
        int start = a.rangeStart, count = a.rangeEnd;
        // A touch-scroll state change must leave the drawn range and row count as they were.
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        assertEquals(count, list.getAdapter().getCount());
        assertTrue("scrolling keeps the drawn range: " + row(list, 0), row(list, 0).startsWith("सुविचार " + start + ": "));
        // One next click moves the block by 56, so the first row goes from quote 1 to quote 57.
        a.findViewById(R.id.next_btn).performClick();
        assertTrue(row(list, 0), row(list, 0).startsWith("सुविचार 57: "));
        // Going idle after paging must not redraw back to the old range.
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertTrue(row(list, 0), row(list, 0).startsWith("सुविचार 57: "));
        a.findViewById(R.id.prev_btn).performClick();
        assertTrue(row(list, 0), row(list, 0).startsWith("सुविचार 1: "));
        assertEquals(0, BelowActivity.currentIndex);
    }

    @Test
    public void belowActivityStopsWithNotMoreAtBothEnds() {
        BelowActivity a = Robolectric.buildActivity(BelowActivity.class, new Intent(app, BelowActivity.class)).setup().get();
        ListView list = (ListView) a.findViewById(R.id.listView1);
        ListAdapter shown = list.getAdapter();
        // prev on the first block shows the toast, leaves both indexes unchanged and keeps the
        // same adapter object.
        a.findViewById(R.id.prev_btn).performClick();
        assertEquals("Not More...", ShadowToast.getTextOfLatestToast());
        assertEquals(0, BelowActivity.currentIndex);
        assertEquals(1, BelowActivity.firstIndex);
        assertTrue("list kept", shown == list.getAdapter());

        // Six next clicks reach the last block: 1 + 6 × 56 = 337. Toasts are then cleared so the
        // next check sees only the toast from the seventh click.
        for (int i = 0; i < 6; i++) {
            a.findViewById(R.id.next_btn).performClick();
        }
        ShadowToast.reset();
        assertTrue(row(list, 0), row(list, 0).startsWith("सुविचार 337: "));
        shown = list.getAdapter();
        // A seventh next click stops with the toast; currentIndex stays 6 and firstIndex stays
        // 337.
        a.findViewById(R.id.next_btn).performClick();
        assertEquals("Not More...", ShadowToast.getTextOfLatestToast());
        assertEquals(6, BelowActivity.currentIndex);
        assertEquals(337, BelowActivity.firstIndex);
        assertTrue("list kept", shown == list.getAdapter());
        // prev from the last block steps back 56, from 337 to 281.
        a.findViewById(R.id.prev_btn).performClick();
        assertTrue(row(list, 0), row(list, 0).startsWith("सुविचार 281: "));
    }

    @Test
    public void favouritesListLikedQuotesAndRefreshOnResume() {
        // The like is written before the activity starts, so the first load shows only quote 5.
        db.updateLike("5", "1");
        ActivityController<FavoirateSuvicharList> c =
                Robolectric.buildActivity(FavoirateSuvicharList.class, new Intent(app, FavoirateSuvicharList.class)).setup();
        ListView list = (ListView) c.get().findViewById(R.id.listView1);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(row(list, 0), row(list, 0).startsWith("सुविचार 5: "));

        // The likes change while the screen is open; only the pause and resume cycle should bring
        // the list up to date, with quote 9 in and quote 5 out.
        db.updateLike("9", "1");
        db.updateLike("5", "0");
        c.pause().resume();
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(row(list, 0), row(list, 0).startsWith("सुविचार 9: "));
    }
}
