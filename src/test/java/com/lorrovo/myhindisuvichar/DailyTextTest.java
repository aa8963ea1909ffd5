/*
 * Drives the daily text screen against a local HTTPS ContentServer. The server is started per test
 * with the JVM's trust store settings and two bundled files, a text line and an image. AsyncTask
 * background work is routed to one single-thread executor. open() holds that executor shut until a
 * TextWatcher is on the text view, then drains it, then idles the main looper, so the watcher sees
 * every change and can check which thread made it. Tests read the shown text and bitmap, the cache
 * directory and the server's request count, and stop the server and executor afterwards.
 */
package com.lorrovo.myhindisuvichar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrovo.contentserver.ContentServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The content server's stand-in listens on 127.0.0.1:443; the pom maps content.example there and trusts its key. */
@RunWith(RobolectricTestRunner.class)
public class DailyTextTest {
    ContentServer server;
    Path text, image;
    final ExecutorService background = Executors.newSingleThreadExecutor();
    /**
     * Cache directory on external storage where the screen keeps hindi_date.dat and test.jpg.
     */
    Path cache;

    @Before
    public void startServer() throws Exception {
        cache = Environment.getExternalStorageDirectory().toPath().resolve("MyHindiFiles");
        text = Path.of(getClass().getResource("/content/hindi_date.txt").toURI());
        image = Path.of(getClass().getResource("/content/hindi_test.jpg").toURI());
        // Port 443 with the trust store named in system properties, so the screen's HTTPS calls
        // reach this server and are accepted.
        server = new ContentServer(443, System.getProperty("javax.net.ssl.trustStore"),
                System.getProperty("javax.net.ssl.trustStorePassword"), text, image);
        // AsyncTask background work runs on this executor, which the test can block and drain.
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    @After
    public void stopServer() {
        server.stop();
        background.shutdownNow();
    }

    AndroidInternetTxt open(String chekFile) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AndroidInternetTxt.class).putExtra("chekFile", chekFile);
        CountDownLatch go = new CountDownLatch(1);
        // Parks the single thread on the latch, so any task the screen submits during setup waits
        // in the queue until the watcher is attached.
        background.execute(() -> { try { go.await(); } catch (InterruptedException e) { } });
        AndroidInternetTxt screen = Robolectric.buildActivity(AndroidInternetTxt.class, intent).setup().get();
        // Starts as the main thread and is replaced only when the text changes on a thread without
        // a Looper. That is how the assertion below catches a change made from background work.
        Thread[] setter = {Looper.getMainLooper().getThread()};
        ((TextView) screen.findViewById(R.id.textmsg)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
            public void onTextChanged(CharSequence s, int a, int b, int c) { if (Looper.myLooper() == null) setter[0] = Thread.currentThread(); }
            public void afterTextChanged(Editable s) { }
        });
        go.countDown();
        // An empty task submitted after the release finishes only once every earlier queued task
        // has run, because the executor has one thread.
        background.submit(() -> { }).get();
        // Runs what the background work posted to the main thread, such as setting the text.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the text view is set on the main thread", Looper.getMainLooper().getThread(), setter[0]);
        return screen;
    }

    static String shownText(AndroidInternetTxt screen) {
        return ((TextView) screen.findViewById(R.id.textmsg)).getText().toString();
    }

    static Bitmap shownImage(AndroidInternetTxt screen) {
        BitmapDrawable d = (BitmapDrawable) ((ImageView) screen.findViewById(R.id.imageView1)).getDrawable();
        // Returns null when no drawable has been set.
        return d == null ? null : d.getBitmap();
    }

    @Test
    public void downloadsTheDailyTextAndImageAndReusesThemUntilTheSavedDate() throws Exception {
        String line = Files.readString(text).trim();
        AndroidInternetTxt first = open("download");
        assertEquals(line, shownText(first));
        // The stored text is the part after the first double quote, index 1 of the split.
        assertEquals(line.split("\"")[1], AndroidInternetTxt.fileText);
        assertNotNull(shownImage(first));
        assertEquals(line, Files.readString(cache.resolve("hindi_date.dat")));
        assertArrayEquals(Files.readAllBytes(image), Files.readAllBytes(cache.resolve("test.jpg")));
        // At least two requests are expected, one for the text and one for the image.
        int requests = server.requests();
        assertTrue(requests >= 2);

        AndroidInternetTxt again = open("download");
        // The saved date in hindi_date.dat is still ahead, so the second open uses only the cache
        // and the request count stays the same.
        assertEquals("saved date ahead: cache only", requests, server.requests());
        assertEquals(line, shownText(again));
        assertNotNull(shownImage(again));

        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Writes today's date in the same date-quote-text form so the saved date counts as
        // reached. fileText is cleared so its new value must come from a fresh download.
        Files.writeString(cache.resolve("hindi_date.dat"), today + "\"कल का विचार");
        AndroidInternetTxt.fileText = null;
        AndroidInternetTxt fresh = open("download");
        assertEquals(line.split("\"")[1], AndroidInternetTxt.fileText);
        assertTrue("saved date reached: downloads again", server.requests() > requests);
        assertEquals(line, shownText(fresh));
        assertEquals(line, Files.readString(cache.resolve("hindi_date.dat")));
        assertNotNull(shownImage(fresh));
    }

    @Test
    public void offlineShowsAToastAndExistsShowsTheCachedImage() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen shows a toast and sends no request.
        shadowOf(cm).setActiveNetworkInfo(null);
        open("download");
        assertEquals("No Internet Connection Available", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests());

        Files.createDirectories(cache);
        Files.write(cache.resolve("test.jpg"), Files.readAllBytes(image));
        // "exists" mode loads test.jpg from the cache without the network. The 8-pixel width comes
        // from the copied bundled image.
        Bitmap cached = shownImage(open("exists"));
        assertNotNull(cached);
        assertEquals(8, cached.getWidth());
        assertEquals(0, server.requests());
    }
}
