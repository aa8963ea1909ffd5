/*
 * Drives the app's launch path under Robolectric. The splash screen is built and checked for its
 * progress view and start sound. The test then polls until the splash finishes and reads the
 * intent the splash started. It builds the home screen from that intent, then checks and prints
 * the home screen's quote, category, author and grid labels. The before-method must run first so
 * the splash's media player can prepare its sound. A second test switches the ringer to silent
 * before building the splash and checks that the sound stays off.
 */
package com.lorrovo.myhindisuvichar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.widget.GridView;
import android.widget.TextView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the app as its launcher does and prints the home screen (the README's start command). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void knowTheStartSound() {
        // Robolectric's media player plays only media it is told about.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @Test
    public void splashHandsOverToHomeScreen() throws Exception {
        MainSplashScreen splash = Robolectric.buildActivity(MainSplashScreen.class).setup().get();
        assertNotNull(splash.findViewById(R.id.pbHeaderProgress));
        assertTrue("start sound plays in normal ringer mode", splash.player.isPlaying());

        Application app = RuntimeEnvironment.getApplication();
        // SplashThread starts the home screen, then finishes the splash: wait for both.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            // Polls every 100 ms for at most 100 rounds, giving SplashThread about 10 seconds
            // before the checks. The loop ends early once isFinishing turns true.
            Thread.sleep(100);
        }
        // getNextStartedActivity removes the intent from the shadow's queue, so it is read once
        // here and reused below to build the home screen.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("SplashThread opens the home screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Building MainActivity from the intent the splash started keeps the home screen on the
        // same launch path as a real start.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        String quote = ((TextView) home.findViewById(R.id.textView1)).getText().toString();
        String category = ((TextView) home.findViewById(R.id.category_txt)).getText().toString();
        String author = ((TextView) home.findViewById(R.id.authorTxt)).getText().toString();
        assertTrue(quote, quote.startsWith("सुविचार "));
        assertTrue(category, category.startsWith("*-- "));
        assertTrue(author, author.startsWith("विचारक "));

        GridView grid = (GridView) home.findViewById(R.id.gridView1);
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            labels.append("[").append(grid.getAdapter().getItem(i)).append("] ");
        }
        // The printed block is the test's output of the home screen; nothing asserts on it.
        System.out.println("== Home screen ==\n" + quote + "\n" + category + "\n" + author + "\n" + labels);
    }

    @Test
    public void splashIsQuietOutsideNormalRingerMode() {
        Application app = RuntimeEnvironment.getApplication();
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        // The ringer mode is changed before setup so that the splash sees silent mode when it
        // decides whether to start its player.
        MainSplashScreen splash = Robolectric.buildActivity(MainSplashScreen.class).setup().get();
        assertFalse(splash.player.isPlaying());
    }
}
