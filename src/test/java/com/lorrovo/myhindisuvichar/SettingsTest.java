/*
 * Drives SettingsMain, opened from MainActivity's menu item1, and MyColor through their dialogs.
 * Results are checked in the SharedPreferences files "setting", "color", "suvi_color", "time" and
 * "turnOFF", in a backup file on external storage, in AlarmManager and in started intents.
 * clickFor taps an option and returns the newest AlertDialog; moveBars sets its SeekBars in order;
 * press clicks a button and drains the main looper so posted listeners finish.
 * SettingsMain.settingsChanged is static, so it is cleared after each test.
 */
package com.lorrovo.myhindisuvichar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.lorrovo.hindi.NotifyService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen and the colour picker. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Application used to read the preference files and system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void resetStatic() {
        // The static flag would otherwise carry over into the next test.
        SettingsMain.settingsChanged = false;
    }

    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private SettingsMain openSettings() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Menu item1 must start SettingsMain, which is checked by class name before the screen is
        // built from that intent.
        shadowOf(home).clickMenuItem(R.id.item1);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsMain.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingsMain.class, intent).setup().get();
    }

    private static AlertDialog clickFor(SettingsMain settings, int option) {
        settings.findViewById(option).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void moveBars(AlertDialog dialog, int category, int suvichar, int author) {
        // The dialog's view holds the SeekBars in the order category, suvichar, author. Any other
        // children are skipped, and b counts only SeekBars.
        ViewGroup bars = (ViewGroup) shadowOf(dialog).getView();
        int[] sizes = {category, suvichar, author};
        for (int i = 0, b = 0; i < bars.getChildCount(); i++) {
            if (bars.getChildAt(i) instanceof SeekBar) ((SeekBar) bars.getChildAt(i)).setProgress(sizes[b++]);
        }
    }

    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Draining the looper lets work posted by the click finish before preferences are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String savedSizes() {
        SharedPreferences p = prefs("setting");
        // Joins the three stored sizes with spaces, giving for example "21 27 13"; a missing key
        // gives an empty part.
        return p.getString("category", "") + " " + p.getString("suvichar", "") + " " + p.getString("author", "");
    }

    private static float size(MainActivity home, int id) {
        // getTextSize returns pixels, so dividing by scaledDensity gives back the sp value that
        // was saved.
        return ((TextView) home.findViewById(id)).getTextSize()
                / home.getResources().getDisplayMetrics().scaledDensity;
    }

    @Test
    public void savedFontSizesReachTheHomeScreenAndCancelKeepsThem() {
        SettingsMain settings = openSettings();
        AlertDialog dialog = clickFor(settings, R.id.font_size_option);
        // The positive button stores each bar's progress as a string.
        moveBars(dialog, 21, 27, 13);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("21 27 13", savedSizes());

        dialog = clickFor(settings, R.id.font_size_option);
        // Cancel must leave the saved sizes untouched even though the bars moved.
        moveBars(dialog, 40, 40, 40);
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("21 27 13", savedSizes());

        // A new home screen must apply the saved sizes: category 21, quote text 27, author 13.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(21f, size(home, R.id.category_txt), 0.01f);
        assertEquals(27f, size(home, R.id.textView1), 0.01f);
        assertEquals(13f, size(home, R.id.authorTxt), 0.01f);
    }

    @Test
    public void resetClearsBothColoursAndTheBackupsColours() throws Exception {
        SettingsMain settings = openSettings();
        // The colours are stored as decimal ARGB ints, the same form MyColor writes further below.
        prefs("color").edit().putString("ColorNo", "-16776961").commit();
        prefs("suvi_color").edit().putString("backColorNo", "-65536").commit();
        File backup = new File(Environment.getExternalStorageDirectory(), "HindiSuvichar/back_up.dat");
        // The backup file is seeded with both colours after an "@"; after the reset it must end in
        // "@," with both colour slots empty.
        Files.write(backup.toPath(), "@-65536,-16776961".getBytes(StandardCharsets.UTF_8));
        press(clickFor(settings, R.id.restore_option), DialogInterface.BUTTON_POSITIVE);
        // The default "x" tells an empty stored value apart from a missing key.
        assertEquals("", prefs("color").getString("ColorNo", "x"));
        assertEquals("", prefs("suvi_color").getString("backColorNo", "x"));
        String saved = new String(Files.readAllBytes(backup.toPath()), StandardCharsets.UTF_8);
        assertTrue(saved, saved.endsWith("@,"));
    }

    @Test
    public void notificationCheckboxSchedulesAtThePickedTimeAndCancels() {
        SettingsMain settings = openSettings();
        settings.findViewById(R.id.currentSetTimeView).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The time picker opens at hour 8 by default.
        assertEquals(8, shadowOf(picker).getHourOfDay());
        picker.updateTime(21, 30);
        press(picker, DialogInterface.BUTTON_POSITIVE);
        // The picked time is saved as the strings "21" and "30".
        assertEquals("21", prefs("time").getString("hour", ""));
        assertEquals("30", prefs("time").getString("minute", ""));

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        CheckBox box = settings.findViewById(R.id.androidCheckBox);
        // The box starts checked. The first click turns the reminder off, stores "turnOFF" and
        // leaves no alarm scheduled.
        assertTrue("on by default", box.isChecked());
        box.performClick();
        assertEquals("turnOFF", prefs("turnOFF").getString("chkTrueORFalse", ""));
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        // Turning it back on schedules exactly one daily repeating alarm whose PendingIntent
        // targets NotifyService.
        box.performClick();
        assertEquals("turnON", prefs("turnOFF").getString("chkTrueORFalse", ""));
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().get(0);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(NotifyService.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(21, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        // The first trigger is 21:30 within the next 24 hours, so if 21:30 has already passed
        // today it must fall tomorrow.
        long ahead = alarm.getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(ahead > 0 && ahead <= AlarmManager.INTERVAL_DAY);

        // A third click cancels the alarm again.
        box.performClick();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void aboutExtraAndFontFaceDoWhatTheySay() {
        SettingsMain settings = openSettings();
        AlertDialog about = clickFor(settings, R.id.about_option);
        assertEquals(settings.getString(R.string.app_name), shadowOf(about).getTitle().toString());

        // The extra option opens the system app-details screen with a "package:" URI for this app.
        settings.findViewById(R.id.extra_option).performClick();
        Intent extra = shadowOf(settings).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, extra.getAction());
        assertEquals("package:" + settings.getPackageName(), extra.getDataString());

        AlertDialog face = clickFor(settings, R.id.font_face_option);
        // The font-face dialog names Lato-Regular in its title and shows a TextView with a
        // typeface set.
        assertTrue(shadowOf(face).getTitle().toString().contains("Lato-Regular"));
        assertNotNull(((TextView) shadowOf(face).getView()).getTypeface());
    }

    @Test
    public void colourButtonsOpenMyColorWhichSavesOrCancels() {
        SettingsMain settings = openSettings();
        // Child 0 of the colour dialog opens MyColor for the "color"/"ColorNo" value, and child 1
        // opens it for "suvi_color"/"backColorNo". Both intents are captured before either screen
        // runs.
        ViewGroup buttons = (ViewGroup) shadowOf(clickFor(settings, R.id.color_option)).getView();
        buttons.getChildAt(0).performClick();
        Intent background = shadowOf(settings).getNextStartedActivity();
        buttons.getChildAt(1).performClick();
        Intent suvichar = shadowOf(settings).getNextStartedActivity();
        assertEquals(MyColor.class.getName(), suvichar.getComponent().getClassName());

        // my_button1 saves the picked colour as a decimal string, only under its own key.
        pickAndPress(background, 0xFF0000FF, R.id.my_button1);
        assertEquals("" + 0xFF0000FF, prefs("color").getString("ColorNo", ""));
        assertFalse(prefs("suvi_color").contains("backColorNo"));

        // Cancel writes nothing, and the same intent can be reused for a later attempt.
        pickAndPress(suvichar, 0xFFFF0000, R.id.my_cancel);
        assertFalse(prefs("suvi_color").contains("backColorNo"));
        pickAndPress(suvichar, 0xFFFF0000, R.id.my_button1);
        assertEquals("" + 0xFFFF0000, prefs("suvi_color").getString("backColorNo", ""));
        // Saving the second colour must not touch the first.
        assertEquals("" + 0xFF0000FF, prefs("color").getString("ColorNo", ""));
    }

    private static void pickAndPress(Intent intent, int colour, int button) {
        // The test builds MyColor, sets the picker's colour, presses the button and expects the
        // screen to finish for either button.
        MyColor screen = Robolectric.buildActivity(MyColor.class, intent).setup().get();
        ((ColorPicker) screen.findViewById(R.id.picker)).setColor(colour);
        screen.findViewById(button).performClick();
        assertTrue(screen.isFinishing());
    }
}
