/*
 * Shows the settings screen and keeps its state in five private preference files, each opened once
 * in onCreate with an editor kept for the listeners. Each option row hands its click to a listener
 * object that calls back into one of the show or open methods below. The notification checkbox and
 * the time row show what the "turnOFF" and "time" files hold. Scheduling the alarm is left to the
 * boot receiver, while cancelling rebuilds the same service PendingIntent. backupData writes the
 * liked ids and the two colour numbers to external storage.
 */
package com.lorrovo.myhindisuvichar;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lorrovo.hindi.HindiReciver;
import com.lorrovo.hindi.NotifyService;
import com.lorrovo.suvichar.data.SuvicharDatabase;
import com.lorrovo.suvichar.data.SuvicharEntry;

import java.io.File;
import java.io.FileWriter;

/**
 * The settings screen: font sizes, colours, the daily notification and its time. MainActivity
 * extends it, so onCreate also runs as MainActivity's super before the home layout replaces this
 * one.
 */
public class SettingsMain extends Activity {
	/**
	 * Static values shared across the app; of these, onCreate here sets only amPmLabel.
	 */
	public static int authorFontSize, categoryFontSize, suvicharFontSize;
	public static int hour, minute;
	public static String amPmLabel;
	public static boolean settingsChanged = false;

	/**
	 * Files by name: setting holds the three font sizes, time the alarm hour and minute, turnOFF
	 * the alarm switch, and color and suvi_color the two colour numbers; every value is stored as
	 * a string.
	 */
	SharedPreferences settingPrefs, timePrefs, turnOffPrefs, colorPrefs, suvicharColorPrefs;
	SharedPreferences.Editor settingEditor, timeEditor, turnOffEditor, colorEditor,
			suvicharColorEditor;
	CheckBox androidCheckBox;
	TextView turnOffAlarmView, currentSetTimeView;
	int currentHour, currentMinute;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings_main);
		settingPrefs = getSharedPreferences("setting", Context.MODE_PRIVATE);
		timePrefs = getSharedPreferences("time", Context.MODE_PRIVATE);
		turnOffPrefs = getSharedPreferences("turnOFF", Context.MODE_PRIVATE);
		colorPrefs = getSharedPreferences("color", Context.MODE_PRIVATE);
		suvicharColorPrefs = getSharedPreferences("suvi_color", Context.MODE_PRIVATE);
		settingEditor = settingPrefs.edit();
		timeEditor = timePrefs.edit();
		turnOffEditor = turnOffPrefs.edit();
		colorEditor = colorPrefs.edit();
		suvicharColorEditor = suvicharColorPrefs.edit();

		// Each listener keeps this activity and calls back into one of the methods below.
		findViewById(R.id.font_size_option).setOnClickListener(new SettingsItemListener(this));
		findViewById(R.id.color_option).setOnClickListener(new SettingsGroupListener(this));
		findViewById(R.id.restore_option).setOnClickListener(new SettingsActionListener(this));
		findViewById(R.id.about_option).setOnClickListener(new SettingsClickListener(this));
		findViewById(R.id.extra_option).setOnClickListener(new ExtraSettingsListener(this));
		findViewById(R.id.font_face_option).setOnClickListener(new FontFaceClickListener(this));

		// The alarm is on unless it was turned off; 8:00 is the time until another is picked.
		androidCheckBox = (CheckBox) findViewById(R.id.androidCheckBox);
		turnOffAlarmView = (TextView) findViewById(R.id.turnOffAlarmView);
		// Only the exact value "turnOFF" means off; a missing key reads as the empty string and so
		// counts as on.
		boolean alarmOn = !turnOffPrefs.getString("chkTrueORFalse", "").equals("turnOFF");
		androidCheckBox.setChecked(alarmOn);
		turnOffAlarmView.setText(alarmOn ? R.string.settings_notification_on
				: R.string.settings_notification_off);
		androidCheckBox.setOnClickListener(new NotificationToggleListener(this));

		currentSetTimeView = (TextView) findViewById(R.id.currentSetTimeView);
		// Both values are strings; a stored non-number would make parseInt throw here and stop the
		// screen from opening.
		currentHour = Integer.parseInt(timePrefs.getString("hour", "8"));
		currentMinute = Integer.parseInt(timePrefs.getString("minute", "0"));
		// The hour stays in 24-hour form and the minute is not padded, so 13 and 5 show as "13 : 5
		// PM" and the defaults as "8 : 0 AM".
		amPmLabel = currentHour >= 12 ? "PM" : "AM";
		currentSetTimeView.setText(" अभी सेट किया हुवा वक्त :" + currentHour + " : "
				+ currentMinute + " " + amPmLabel);
		currentSetTimeView.setOnClickListener(new ShowDialogListener(this));
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Id 0 is the reminder picker, seeded with the time read in onCreate and shown as a
		// 12-hour clock; every other id goes to the framework.
		if (id == 0) {
			return new TimePickerDialog(this, new ReminderTimeListener(this), currentHour,
					currentMinute, false);
		}
		return super.onCreateDialog(id);
	}

	/** Schedules the daily alarm for NotifyService at the saved time, as the boot receiver does. */
	void setAlarm() {
		new HindiReciver().onReceive(this, new Intent());
	}

	void cancelAlarm() {
		// AlarmManager cancels any alarm whose PendingIntent matches this one, meaning the same
		// NotifyService component and request code 0.
		AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		alarmManager.cancel(PendingIntent.getService(this, 0,
				new Intent(this, NotifyService.class), 0));
	}

	/** Writes the liked ids, "@", and the two saved colours to HindiSuvichar/back_up.dat. */
	public void backupData() {
		try {
			// mkdirs returns false when the folder already exists; that result is ignored and the
			// write goes ahead.
			File folder = new File(Environment.getExternalStorageDirectory() + "/HindiSuvichar");
			folder.mkdirs();
			StringBuilder sb = new StringBuilder();
			// Every id is followed by a comma, so liked ids 4 and 9 with colours 3 and 5 give
			// "4,9,@3,5". With nothing liked, the file starts with "@".
			for (SuvicharEntry entry : new SuvicharDatabase(this).getLikedSuvichars()) {
				sb.append(entry.getSubtitle() + ",");
			}
			try (FileWriter writer = new FileWriter(new File(folder, "back_up.dat"))) {
				writer.write(sb + "@" + suvicharColorPrefs.getString("backColorNo", "") + ","
						+ colorPrefs.getString("ColorNo", ""));
			}
		} catch (Exception e) {
			// Any failure to read the database or to open or write the file is only printed, and
			// the caller gets no signal.
			e.printStackTrace();
		}
	}

	void showFontSizeDialog() {
		// A fresh editor, so moves left by a cancelled dialog are never committed.
		settingEditor = settingPrefs.edit();
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		// Each addPreview call runs before its bar is added, so every preview sits just above the
		// bar whose listener updates it. The sizes 16, 18 and 16 are used when nothing was saved.
		addFontSizeBar(layout, "category", 16, new CategoryFontSizeListener(this, addPreview(layout)));
		addFontSizeBar(layout, "suvichar", 18, new SuvicharFontSizeListener(this, addPreview(layout)));
		addFontSizeBar(layout, "author", 16, new AuthorFontSizeListener(this, addPreview(layout)));
		new AlertDialog.Builder(this).setTitle("Font Size").setView(layout)
				.setPositiveButton("Save", new SaveSettingsListener(this))
				.setNegativeButton("Cancel", new CancelPrefsListener(this)).show();
	}

	private TextView addPreview(LinearLayout layout) {
		TextView preview = new TextView(this);
		layout.addView(preview);
		return preview;
	}

	private void addFontSizeBar(LinearLayout layout, String key, int defaultSize,
			SeekBar.OnSeekBarChangeListener listener) {
		SeekBar bar = new SeekBar(this);
		// Sizes run from 0 to 50.
		bar.setMax(50);
		layout.addView(bar);
		// The listener is set first so that setProgress reports the saved size to it; a saved 0
		// equals the starting progress and fires no callback.
		bar.setOnSeekBarChangeListener(listener);
		bar.setProgress(Integer.parseInt(settingPrefs.getString(key, "" + defaultSize)));
	}

	void showColorSettingsDialog() {
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		Button background = new Button(this);
		background.setText("पृष्ठभूमि का रंग (Background)");
		background.setOnClickListener(new OpenBackgroundColorListener(this));
		layout.addView(background);
		Button suvicharBackground = new Button(this);
		suvicharBackground.setText("सुविचार का रंग (Suvichar background)");
		suvicharBackground.setOnClickListener(new OpenSuvicharColorListener(this));
		layout.addView(suvicharBackground);
		new AlertDialog.Builder(this).setTitle("Colours").setView(layout)
				.setNegativeButton("Cancel", new CancelAlertListener(this)).show();
	}

	void showRestoreSettingsDialog() {
		new AlertDialog.Builder(this).setTitle("Restore colours")
				.setMessage("Clear both saved colours?")
				.setPositiveButton("Reset", new ResetColorsListener(this))
				.setNegativeButton("Cancel", new CancelDialogListener(this)).show();
	}

	void showAboutDialog() {
		new AlertDialog.Builder(this).setTitle(R.string.app_name)
				.setMessage("Hindi quotes: daily suvichar, authors and categories.")
				.setNegativeButton("Close", new CancelSettingsListener(this)).show();
	}

	/** Opens the system's settings page for this app (notifications, storage). */
	void showExtraSettings() {
		// The "package:" URI points the details page at this app's own package.
		startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
				Uri.parse("package:" + getPackageName())));
	}

	/** "face" shows the font face that the quote screens use. */
	void openSettingOption(String option) {
		// Any other option string does nothing.
		if (option.equals("face")) {
			TextView sample = new TextView(this);
			// The typeface is loaded from the assets again each time the sample is shown.
			sample.setTypeface(Typeface.createFromAsset(getAssets(), "Lato-Regular.ttf"));
			sample.setTextSize(20);
			sample.setText("सुविचार Suvichar 123");
			new AlertDialog.Builder(this).setTitle("Font face: Lato-Regular").setView(sample)
					.setNegativeButton("Close", new CancelSettingsListener(this)).show();
		}
	}
}
