/*
 * Checks the daily notification under Robolectric. Booting the receiver must schedule a repeating
 * wake-up alarm for NotifyService at the time saved in the "time" preferences. Running the service
 * must save a quote in MyPref and post notification 1, whose tap opens TodaysThoughts on that
 * quote. bootAndCheck fakes the local clock by changing the default time zone, so each case starts
 * at a chosen hour.
 */
package com.lorrovo.hindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import com.lorrovo.myhindisuvichar.R;
import com.lorrovo.suvichar.data.SuvicharDatabase;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class DailyNotificationTest {
    /**
     * One day in milliseconds: both the expected repeat interval and the furthest ahead the next
     * trigger may be.
     */
    static final long DAY = 86400000L;
    final Application app = RuntimeEnvironment.getApplication();

    /** Boots in a zone where the local time is localHour:15 now, and checks the alarm it schedules. */
    void bootAndCheck(int localHour, int hour, int minute) {
        TimeZone saved = TimeZone.getDefault();
        long now = System.currentTimeMillis();
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis(now);
        // Offset in minutes that makes local time localHour:15. For example, at 10:40 UTC with
        // localHour 3 it is 195 - 640 = -445, a zone 7 hours 25 minutes behind UTC.
        int offsetMin = (localHour * 60 + 15) - (utc.get(Calendar.HOUR_OF_DAY) * 60 + utc.get(Calendar.MINUTE));
        TimeZone zone = new SimpleTimeZone(offsetMin * 60000, "Test");
        try {
            TimeZone.setDefault(zone);
            new HindiReciver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        } finally {
            // The default zone is restored even if onReceive throws, so later tests see the real
            // zone.
            TimeZone.setDefault(saved);
        }
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        String at = "local " + localHour + ":15, alarm for " + hour + ":" + minute;
        assertEquals(at, AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(at, DAY, alarm.getIntervalMs());
        assertTrue(at, shadowOf(alarm.operation).isServiceIntent());
        assertEquals(at, NotifyService.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // The trigger is read in the test zone, the zone the receiver ran under.
        Calendar trigger = Calendar.getInstance(zone);
        trigger.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(at, hour, trigger.get(Calendar.HOUR_OF_DAY));
        assertEquals(at, minute, trigger.get(Calendar.MINUTE));
        // The trigger must be the next occurrence: at local 3:15 an 8:00 alarm is later the same
        // day, and at 14:15 it falls on the next day.
        assertTrue(at + ": next one, within a day", alarm.getTriggerAtMs() > now
                && alarm.getTriggerAtMs() <= now + DAY);
    }

    @Test
    public void bootSchedulesTheDailyAlarmAtTheSavedTime() {
        bootAndCheck(3, 8, 0);
        bootAndCheck(14, 8, 0);
        // Saved as strings under the keys SettingsMain reads. The cases then check 3:15 and 14:15,
        // both before 21:30 that day, and 22:15, past it, so the alarm falls on the next day.
        app.getSharedPreferences("time", 0).edit().putString("hour", "21").putString("minute", "30").commit();
        bootAndCheck(3, 21, 30);
        bootAndCheck(14, 21, 30);
        bootAndCheck(22, 21, 30);
    }

    @Test
    public void serviceSavesAQuoteAndItsNotificationOpensIt() {
        new SuvicharDatabase(app).prepareDatabase();
        Robolectric.buildService(NotifyService.class).create().startCommand(0, 1);

        SharedPreferences pref = app.getSharedPreferences("MyPref", 0);
        int id = Integer.parseInt(pref.getString("suvi_id", ""));
        // The test data ties quote id to author 1 + id % 30 and to category index id % 8, so id 10
        // gives author 11 and मित्रता.
        String author = "विचारक " + (1 + id % 30);
        String[] categories = {"प्रेरणा", "जीवन", "मित्रता", "सफलता", "समय", "शांति", "शिक्षा", "परिश्रम"};
        String quote = pref.getString("key_name", "");
        assertTrue(quote, quote.startsWith("सुविचार " + id + ":"));
        assertEquals(author, pref.getString("author_name", ""));
        assertEquals("" + (1 + id % 30), pref.getString("author_id", ""));
        assertEquals(categories[id % 8], pref.getString("cat_name", ""));

        // Notification id 1 is the one the service posts; its title is the author after a fixed
        // prefix.
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(1);
        assertEquals("From :-" + author, n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // The saved intent inside the notification's PendingIntent builds the screen, as a tap
        // would.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        TodaysThoughts screen = Robolectric.buildActivity(TodaysThoughts.class, open).setup().get();
        assertEquals(quote, ((TextView) screen.findViewById(R.id.textView1)).getText().toString());
        assertEquals(author, ((TextView) screen.findViewById(R.id.authorTxt)).getText().toString());
        assertEquals("*-- " + categories[id % 8] + " --*",
                ((TextView) screen.findViewById(R.id.category_txt)).getText().toString());
    }

    @Test
    public void aShortQuoteIsNotifiedAndTheNewestNotificationCarriesItsOwnQuote() {
        new SuvicharDatabase(app).prepareDatabase();
        Robolectric.buildService(NotifyService.class).create().startCommand(0, 1);
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(app.getDatabasePath("suvichar").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Every row's text becomes the word hex-encoded twice; the assertions below expect the
        // service to save and show the plain word.
        raw.execSQL("UPDATE suvichar_en_db SET suvichar_txt = lower(hex(lower(hex(?))))", new Object[] {"छोटा"});
        raw.close();
        // Second run with start id 2; it must replace notification 1 with the new quote.
        Robolectric.buildService(NotifyService.class).create().startCommand(0, 2);

        SharedPreferences pref = app.getSharedPreferences("MyPref", 0);
        assertEquals("छोटा", pref.getString("key_name", ""));
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(1);
        assertEquals("*-सुविचार-* छोटा", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        // The intent extras must match the newest saved quote, not the one from the first run.
        assertEquals(pref.getString("suvi_id", ""), open.getStringExtra("suvi_id"));
        assertEquals("छोटा", open.getStringExtra("key_name"));
    }
}
