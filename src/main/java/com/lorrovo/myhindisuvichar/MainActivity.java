/*
 * Runs the app's home screen, which shows a thought with its category and author, a grid menu and
 * an interstitial ad. The thought is either saved, passed in through the intent or picked at
 * random. Text sizes and colours come from shared preferences or from
 * SuvicharDatabase.backupColors. onCreate sets up OneSignal, prepares the database and fills the
 * views. onPause, onPostResume and onResume each call backupData, which writes liked entries and
 * both colours to a file on external storage. The static exitPending flag, the shared Timer and
 * onBackPressed make a second back press save that file and end the process.
 */
package com.lorrovo.myhindisuvichar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrovo.suvichar.data.SuvicharDatabase;
import com.lorrovo.suvichar.data.SuvicharEntry;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("NewApi")
public class MainActivity extends SettingsMain {

	/**
	 * Four labels handed to MenuAdapter to build the grid menu in onCreate.
	 */
	final static String categoryNames[] = { "विचारक", "सुविचार", "विभाग",
			"पसंदीदा सुविचार" };
	TimerTask exitTask;
	ArrayList<SuvicharEntry> suvichars;
	LinearLayout mainBackground;
	/**
	 * Colours are held as decimal int strings that Integer.parseInt reads before use. suviId is
	 * the id of the shown thought and is later looked up with getSuvichar.
	 */
	public static String backColorNo, colorNo, suviId;
	String savedKeyName, savedCatName, savedAuthorName, categorySize,
			suvicharSize, authorSize, currentSuvichar;
	String authorId;
	/**
	 * Static, so it is shared by every MainActivity instance; onDestroy clears it.
	 */
	static Boolean exitPending = false;
	private InterstitialAd interstitialAd;
	int colorValue;
	ProgressDialog progressDialog;
	private CountDownTimer countDownTimer;
	LinearLayout suviBackground;
	/**
	 * Set by startTimer and read in onResume to start a fresh countdown with timerDelay.
	 */
	boolean timerRunning;
	String categoryName;

	long timerDelay;

	Context activity;
	String authorName;
	SharedPreferences latestPrefs, settingPrefs2, timePrefs2, colorPrefs,
			suviColorPrefs;
	SuvicharEntry suvichar, selectedSuvichar;
	TextView suvicharText, categoryText, authorText;
	GridView gridView;
	Timer timer;
	SuvicharDatabase dbHelper;
	/**
	 * Static across instances: the first onCreate sets it, and any later instance reordered to the
	 * front finishes at once.
	 */
	private static boolean launched = false;
	final String apiUrl = "https://hindi-suvichar.example/hindi/hindi_date/hindi_date.txt";

	public MainActivity() {
		// Built before onCreate has run; onCreate replaces it with a helper built from the created
		// activity.
		dbHelper = new SuvicharDatabase(this);
		timer = new Timer();
	}
	/**
	 * Cancels any running countdown first, so two AdCountdownTimer instances never run side by
	 * side. The caller must start the new one.
	 */
	private void restartTimer( long delaySeconds ) {
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}

		countDownTimer = new AdCountdownTimer(this, delaySeconds, 20);
	}

	/**
	 * The context is cast to Activity for the isFinishing check, so callers must pass an Activity.
	 * Nothing is shown on a finishing activity, and any exception while building or showing the
	 * dialog is logged and swallowed.
	 */
	static void showNotificationDialog(final Context context,
			OSNotificationOpenResult result) {
		// When the payload has additional data, the dialog offers share-with-image, copy and cancel.
		// Otherwise it shows only an Ok button.
		if (result.notification.payload.additionalData != null) {
			if(!((Activity)context).isFinishing())
			{
			    Dialog dialog;
				try {
					dialog = new AlertDialog.Builder(context ,R.style.AppCompatAlertDialogStyle)
					.setTitle(result.notification.payload.title)
					.setMessage(result.notification.payload.body)
					.setCancelable(false)
					.setPositiveButton("Share with image",
							new ShareImageListener(context, result))
					.setNeutralButton("Copy", new CopyNotificationListener(result, context))
					.setNegativeButton("Cancel", new NoOpDialogListener()).create();
					dialog.show();
					Log.d("fsf", "inside displayNotification try");
				} catch (Exception e) {
					e.printStackTrace();
					Log.d("fsf", "inside displayNotification exception");
				}
				
			}
		} else {
			if(!((Activity)context).isFinishing())

				{
					Dialog dialog;
					try {
						dialog = new AlertDialog.Builder(context ,R.style.AppCompatAlertDialogStyle)
				.setTitle(result.notification.payload.title)
				.setMessage(result.notification.payload.body)
				.setCancelable(false)
						.setPositiveButton("Ok", new EmptyDialogListener()).create();
						dialog.show();
						Log.d("fsf", "inside displayNotification try");
			} catch (Exception e) {
						e.printStackTrace();
						Log.d("fsf", "inside displayNotification exception "+e.toString());
			}
				
		}
		}
	}
	
	
	/**
	 * Records the delay so that onResume can start a new countdown of the same length when the
	 * activity returns.
	 */
	private void startTimer(long delaySeconds) {
		timerRunning = true;
		timerDelay = delaySeconds;
		restartTimer(delaySeconds);
		countDownTimer.start();
	}

	/**
	 * Used by onBackPressed when no ad has been loaded yet; each call builds a new request.
	 */
	private void loadAndShowInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		interstitialAd.show();
	}

	/**
	 * Writes HindiSuvichar/back_up.dat on external storage, overwriting earlier content. The
	 * format is each liked entry's subtitle followed by a comma, then "@", then the back and main
	 * colours. Example: subtitles 12 and 40 with colours -1 and -16777216 give
	 * "12,40,@-1,-16777216". With no liked entries it gives "@-1,-16777216". Other failures, such
	 * as storage errors, are shown as a toast.
	 */
	@Override
	public void backupData() {
		try {
			File[] folder = { new File(Environment.getExternalStorageDirectory()
					+ "/HindiSuvichar"), };
			folder[0].mkdirs();
			File backUp = new File(Environment.getExternalStorageDirectory()
					+ "/HindiSuvichar", "back_up.dat");
			backUp.createNewFile();
			FileOutputStream fOut = new FileOutputStream(backUp);
			OutputStreamWriter myOutWriter = new OutputStreamWriter(fOut);
			suvichars = dbHelper.getLikedSuvichars();
			StringBuilder sb = new StringBuilder();
			if (suvichars.size() > 0) { // Check value size is greater than 0
				Log.d("Chapter Data", "" + suvichar);
				for (SuvicharEntry likedSuvichar : suvichars) {
					sb.append(likedSuvichar.getSubtitle() + ",");
				}
			} else {
				sb.delete(0, sb.length());
			}
			try {
				// An empty string means no colour was ever saved under that key.
				backColorNo = suviColorPrefs.getString("backColorNo", "");
				colorNo = colorPrefs.getString("ColorNo", "");
				// settingsChanged comes from SettingsMain. While it is false, an empty colour
				// preference falls back to SuvicharDatabase.backupColors, read as "back,color".
				if (!settingsChanged) {

					if (backColorNo.equals("")
							&& !SuvicharDatabase.backupColors.equals("")) {
						// Limit -1 keeps trailing empty parts, so "5," gives back colour "5" and
						// an empty main colour.
						backColorNo = SuvicharDatabase.backupColors.split(",", -1)[0];
						Toast.makeText(
								getBaseContext(),
								"Static" + backColorNo + "From File"
										+ SuvicharDatabase.backupColors,
								Toast.LENGTH_SHORT).show();
					}
					// backupColors without a comma makes [1] throw ArrayIndexOutOfBoundsException.
					// That is caught below, so nothing is written to the file created above.
					if (colorNo.equals("")
							&& !SuvicharDatabase.backupColors.equals(""))
						colorNo = SuvicharDatabase.backupColors.split(",", -1)[1];
				}
				// A NullPointerException, for example while the preference objects are still null,
				// also skips this write, so the file is left empty.
				myOutWriter.write(sb + "@" + backColorNo + "," + colorNo);
			} catch (NullPointerException e) {
				e.printStackTrace();
			} catch (ArrayIndexOutOfBoundsException e) {
				e.printStackTrace();
			} finally {
				// Closing the writer flushes its buffered text into the file; both streams are
				// closed even when the write was skipped.
				myOutWriter.close();
				fOut.close();
			}
		} catch (Exception e) {
			Toast.makeText(getBaseContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Applies the saved colours to both backgrounds. With an empty backupColors they come from
	 * preferences; otherwise they come from backupColors "back,color".
	 */
	public void applySavedColors() {
		try {
			if (SuvicharDatabase.backupColors.equals("")) {
				backColorNo = suviColorPrefs.getString("backColorNo", "");
				if (!backColorNo.equals("")) {
					colorValue = Integer.parseInt(backColorNo);
					// The plain colour is replaced at once by the rounded drawable. The cast then
					// recolours that drawable, so the resource must inflate to a GradientDrawable.
					suviBackground.setBackgroundColor(colorValue);
					suviBackground
							.setBackgroundResource(R.drawable.tags_rounded_corners);
					((GradientDrawable) suviBackground.getBackground())
							.setColor(colorValue);
				}
				colorNo = colorPrefs.getString("ColorNo", "");
				if (!colorNo.equals("")) {
					colorValue = Integer.parseInt(colorNo);
					mainBackground.setBackgroundColor(colorValue);
				}
			} else {
				// Unlike backupData, split without a limit drops trailing empty parts. "5," then
				// yields one part, split[1] throws ArrayIndexOutOfBoundsException, and the catch
				// below leaves both backgrounds unchanged.
				String[] split = SuvicharDatabase.backupColors.split(",");
				backColorNo = split[0];
				colorNo = split[1];
				colorValue = Integer.parseInt(backColorNo);
				suviBackground.setBackgroundColor(colorValue);
				suviBackground
						.setBackgroundResource(R.drawable.tags_rounded_corners);
				((GradientDrawable) suviBackground.getBackground())
						.setColor(colorValue);
				colorValue = Integer.parseInt(colorNo);
				mainBackground.setBackgroundColor(colorValue);

			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (ArrayIndexOutOfBoundsException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {

		// Shows a loaded ad, otherwise requests one. Either way, the exit logic below still runs.
		if (interstitialAd.isLoaded())
			interstitialAd.show();
		else {
			loadAndShowInterstitial();
		}
		// A first press sets the flag and schedules ResetFlagTask on the shared timer after 3000
		// ms. A press while the flag is still set saves the backup, finishes and ends the whole
		// process.
		if (exitPending == false) {
			exitPending = true;
			Toast.makeText(MainActivity.this,
					" फिरसे एकबार प्रेस करिये ", Toast.LENGTH_SHORT)
					.show();

			exitTask = new ResetFlagTask(this);
			timer.schedule(exitTask, 3000);
		} else {
			backupData();
			finish();
			System.exit(0);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_grid_layout);
		MobileAds.initialize(getApplicationContext(), getString(R.string.app_id));

		// Already launched and only reordered to the front: close this instance
		if (launched && getIntent() != null
				&& (getIntent().getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0) {
			finish();
		} else {
			launched = true;

		NotificationReceiver notificationReceiver = new NotificationReceiver(
				this);
		// The same receiver instance is passed as both the opened and the received handler, so
		// it has to be both types.
		OneSignal.startInit(this)
				.setNotificationOpenedHandler(notificationReceiver)
				.setNotificationReceivedHandler(notificationReceiver)
				.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification).init();

		try {
			// Sends the installed version name as a OneSignal tag; a failed lookup is only logged.
			OneSignal.sendTag("version_name", getPackageManager()
					.getPackageInfo(this.getPackageName(), 0).versionName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		mainBackground = (LinearLayout) findViewById(R.id.main_background);
		suviBackground = (LinearLayout) findViewById(R.id.main_suvi_background);
		activity = this;
		// Replaces the helper made in the constructor with one bound to the created activity.
		dbHelper = new SuvicharDatabase(activity);

		progressDialog = new ProgressDialog(activity);

		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setIndeterminate(true);
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		// permitAll lifts every StrictMode thread check, so disk or network work on the main
		// thread is not flagged.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);

		suvicharText = (TextView) findViewById(R.id.textView1);
		categoryText = (TextView) findViewById(R.id.category_txt);
		authorText = (TextView) findViewById(R.id.authorTxt);

		latestPrefs = getApplicationContext().getSharedPreferences("MyPref",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor latestEditor = latestPrefs.edit();
		settingPrefs2 = getApplicationContext().getSharedPreferences("setting",
				Context.MODE_PRIVATE);
		timePrefs2 = getApplicationContext().getSharedPreferences("time",
				Context.MODE_PRIVATE);
		colorPrefs = getApplicationContext().getSharedPreferences("color",
				Context.MODE_PRIVATE);
		suviColorPrefs = getApplicationContext().getSharedPreferences(
				"suvi_color", Context.MODE_PRIVATE);
		NotificationManager notificationManager = (NotificationManager) activity
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Cancels the notification posted with id 1.
		notificationManager.cancel(1);
		categorySize = settingPrefs2.getString("category", "");
		suvicharSize = settingPrefs2.getString("suvichar", "");
		authorSize = settingPrefs2.getString("author", "");
		Bundle extras = getIntent().getExtras();
		try {
			savedKeyName = latestPrefs.getString("key_name", "");
			savedCatName = latestPrefs.getString("cat_name", "");
			savedAuthorName = latestPrefs.getString("author_name", "");
			suviId = latestPrefs.getString("suvi_id", "");
			authorId = latestPrefs.getString("author_id", "");
			// Sizes apply only when all three are saved. A value that is not a number is caught,
			// and the layout's default sizes stay.
			if (!categorySize.equals("") && !suvicharSize.equals("")
					&& !authorSize.equals("")) {
				int categorySize2 = Integer.parseInt(categorySize);
				int suvicharSize2 = Integer.parseInt(suvicharSize);
				int authorSize2 = Integer.parseInt(authorSize);
				categoryText.setTextSize(categorySize2);
				suvicharText.setTextSize(suvicharSize2);
				authorText.setTextSize(authorSize2);
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (ArrayIndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		try {
			// Must run before loadBackupColors and the getSuvichar, category and author lookups
			// further down.
			dbHelper.prepareDatabase();
			// Both branches call applySavedColors. Only backupColors other than "" or the text "null"
			// runs loadBackupColors first.
			if (!(SuvicharDatabase.backupColors.equals("null") || SuvicharDatabase.backupColors
					.equals(""))) {
				dbHelper.loadBackupColors();
				applySavedColors();
			} else {
				applySavedColors();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (ArrayIndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		try {
			// A stored thought exists, so intent extras take priority over it; otherwise the saved
			// text is shown. Only the extras path replaces suviId and authorId, and it frames the
			// category as "** -- x -- **" rather than "*-- x --*".
			if (!(savedKeyName.equals("") || savedKeyName.equals("null"))) {
				if (extras != null) {
					currentSuvichar = extras.getString("data1");
					categoryName = extras.getString("cat_name");
					authorName = extras.getString("author_name");
					suviId = extras.getString("generatedID");
					authorId = extras.getString("author_id");
					suvicharText.setText(currentSuvichar);
					categoryText.setText("** -- " + categoryName + " -- **");
					authorText.setText(authorName);
				} else {
					Log.d("latestSuvichar  ", " Is Not Null");
					suvicharText.setText(savedKeyName);
					categoryText.setText("*-- " + savedCatName + " --*");
					authorText.setText(savedAuthorName);
				}
			} else {
				// No saved thought yet: pick an id from 0 to 1193 and show that entry with its
				// category and author. All of it is stored in MyPref so that later launches take
				// the branch above. The suvichar field is reused for each of the three lookups.
				int rand = new Random().nextInt(1194);
				suvichar = dbHelper.getSuvichar("" + rand);
				suviId = "" + rand;
				String catId = suvichar.getCategoryKey();
				String authId = suvichar.getAuthorId();
				suvicharText.setText(suvichar.getText());
				latestEditor.putString("suvi_id", "" + rand);
				latestEditor.putString("key_name", suvichar.getText());
				suvichar = dbHelper.getCategoryById(catId);
				categoryText.setText("*-- " + suvichar.getCategoryName() + " --*");
				latestEditor.putString("cat_name", suvichar.getCategoryName());
				suvichar = dbHelper.getAuthorById(authId);
				authorText.setText(suvichar.getAuthorName());
				latestEditor.putString("author_name", suvichar.getAuthorName());
				latestEditor.putString("author_id", suvichar.getAuthorId());
				// commit writes synchronously, and only this branch saves to MyPref.
				latestEditor.commit();
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (ArrayIndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		gridView = (GridView) findViewById(R.id.gridView1);
		gridView.setAdapter(new MenuAdapter(this, categoryNames));
		// suviId comes from whichever branch ran above; the click listener gets the author id of
		// that thought.
		selectedSuvichar = dbHelper.getSuvichar(suviId);
		String selectedAuthorId = selectedSuvichar.getAuthorId();
		suvicharText.setOnClickListener(new TodaysThoughtsListener(this,selectedAuthorId));



		// Create the interstitial.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

		// Begin loading your interstitial.
		if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
			// Create ad request.
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
		}
		// Starts the countdown with a delay argument of 500 and records it so onResume can repeat
		// it.
		startTimer(500);
		interstitialAd.setAdListener(new ExitAdListener(this));
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.main_menu, menu);
		// Two entries of main_menu are hidden on this screen.
		menu.findItem(R.id.item5).setVisible(false);
		menu.findItem(R.id.item6).setVisible(false);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// item1 opens SettingsMain and item2 opens SubmitSuvichar. Other items go to
		// SettingsMain's handler, since this class extends it. A NumberFormatException from that
		// handler makes the method return false.
		boolean result = true;
		try {
			switch (item.getItemId()) {
			case R.id.item1:
				startActivity(new Intent(this, SettingsMain.class));
				break;
			case R.id.item2:
				startActivity(new Intent(this, SubmitSuvichar.class));
				break;
			default:
				result = super.onOptionsItemSelected(item);
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
			result = false;
		}

		return result;
	}

	@Override
	protected void onPause() {
		super.onPause();
		try
		{
		// Saves the backup first, then reapplies colours from preferences only, without the
		// backupColors fallback used in applySavedColors.
		backupData();
		backColorNo = suviColorPrefs.getString("backColorNo", "");
		if (!backColorNo.equals("")) {
			colorValue = Integer.parseInt(backColorNo);
			suviBackground.setBackgroundColor(colorValue);
			suviBackground
					.setBackgroundResource(R.drawable.tags_rounded_corners);
			((GradientDrawable) suviBackground.getBackground())
					.setColor(colorValue);
		}
		colorNo = colorPrefs.getString("ColorNo", "");
		if (!colorNo.equals("")) {
			colorValue = Integer.parseInt(colorNo);
			mainBackground.setBackgroundColor(colorValue);
		}
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (ArrayIndexOutOfBoundsException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onPostResume() {
		// Runs onCreate again before anything else, so layout, listeners, OneSignal setup and the
		// ad are rebuilt on each resume. Because launched is already true, an intent carrying
		// FLAG_ACTIVITY_REORDER_TO_FRONT makes this call finish the activity. Sizes and colours
		// are then refreshed from preferences.
		onCreate(null);
		try
		{
		backupData();
		savedKeyName = latestPrefs.getString("key_name", "");
		savedCatName = latestPrefs.getString("cat_name", "");
		savedAuthorName = latestPrefs.getString("author_name", "");
		categorySize = settingPrefs2.getString("category", "");
		suvicharSize = settingPrefs2.getString("suvichar", "");
		authorSize = settingPrefs2.getString("author", "");
		if (!categorySize.equals("") && !suvicharSize.equals("")
				&& !authorSize.equals("")) {
			int categorySize2 = Integer.parseInt(categorySize);
			int suvicharSize2 = Integer.parseInt(suvicharSize);
			int authorSize2 = Integer.parseInt(authorSize);
			categoryText.setTextSize(categorySize2);
			suvicharText.setTextSize(suvicharSize2);
			authorText.setTextSize(authorSize2);
		}
		backColorNo = suviColorPrefs.getString("backColorNo", "");
		if (!backColorNo.equals("")) {
			colorValue = Integer.parseInt(backColorNo);
			suviBackground.setBackgroundColor(colorValue);
			suviBackground
					.setBackgroundResource(R.drawable.tags_rounded_corners);
			((GradientDrawable) suviBackground.getBackground())
					.setColor(colorValue);
		}
		colorNo = colorPrefs.getString("ColorNo", "");
		if (!colorNo.equals("")) {
			colorValue = Integer.parseInt(colorNo);
			mainBackground.setBackgroundColor(colorValue);
		}
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (ArrayIndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		// The superclass callback runs only after the views have been refreshed.
		super.onPostResume();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Restarts the countdown only if startTimer has run before, using its last delay.
		if (timerRunning) {
			startTimer(timerDelay);
		}
		backupData();
	}

	@Override
	protected void onDestroy() {
		// The timer's thread would outlive this screen; a pending exit ends with it.
		timer.cancel();
		exitPending = false;
		super.onDestroy();
	}

}
