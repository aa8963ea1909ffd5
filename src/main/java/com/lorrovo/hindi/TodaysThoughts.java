/*
 * An activity that shows one thought at a time from SuvicharDatabase, with its category, author
 * and favourite state. The user can step forward and back through ids 1 to 1194, share, copy,
 * report errors by email and open author details. onCreate restores the thought last saved in the
 * "MyPref" preferences, applies the saved background colour and text sizes, wires click,
 * long-click, gesture and menu listeners, and sets up banner and interstitial ads. The static
 * index, author id and last-text fields are shared by every instance and can be read by other
 * classes. Leaving returns to MainActivity directly or first tries an interstitial ad, depending
 * on the "from" extra.
 */
package com.lorrovo.hindi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.lorrovo.myhindisuvichar.MainActivity;
import com.lorrovo.myhindisuvichar.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.lorrovo.suvichar.data.NetworkUtils;
import com.lorrovo.suvichar.data.SuvicharDatabase;
import com.lorrovo.suvichar.data.SuvicharEntry;

import java.util.Random;

import io.fabric.sdk.android.Fabric;

@SuppressLint("NewApi")
public class TodaysThoughts extends  Activity {
	ImageView likeImage;
	TextView suvicharView, categoryView, authorView;
	/**
	 * Built with this activity during field initialisation, before onCreate runs.
	 */
	SuvicharDatabase database = new SuvicharDatabase(this);
	public String suvicharText, categoryName,authorName,suvicharId;
	SuvicharEntry currentSuvichar,currentLike;
	Button shareButton,nextButton,previousButton;
	LinearLayout backgroundLayout,cardLayout;
	Context context;
	NetworkUtils helper;
	SharedPreferences settingPrefs,colorPrefs,myPrefs;
	int colorValue;
	String origin,categorySetting,suvicharSetting,authorSetting;
	Animation flipInAnim,flipOutAnim,flipInReverseAnim,
	flipOutReverseAnim,accelerateDecelerateAnim,
	leftToRightAnim,rightToLeftAnim;	
	private AdView banner;
	private InterstitialAd interstitialAd;
	private final String adKey = "YOUR_ADMOB_PUBLISHER_ID";
	boolean autoPlaying;
	private CountDownTimer autoTimer;
	long autoDelay;
	public static int shownCount = 0;
	/**
	 * Id of the thought on screen. onCreate sets it from the saved suvi_id, and showNext and
	 * showPrevious keep it within 1 to 1194.
	 */
	public static int currentIndex = 0;
	public static String colorNo,lastText,lastAuthor,lastId = null, authorId= null;
	/**
	 * Set by copySuvichar; onPause checks it and then clears it.
	 */
	boolean copied = false;
	int sdkVersion = android.os.Build.VERSION.SDK_INT;

	/**
	 * Cancels any previous timer first so that only one cooldown runs at once. The new timer is
	 * not started here; callers must call start().
	 */
	private void restartTimer(long delay) {
		if (autoTimer != null)
			autoTimer.cancel();

		autoTimer = new ThoughtCooldownTimer(this, delay, 20);
	}

	/**
	 * Builds the shared plain text from what suvicharView and authorView currently show, with a
	 * leading space and a space between the two.
	 */
	final void shareSuvichar(String text) {
		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, " "
				+ suvicharView.getText().toString() + " " + authorView.getText().toString());                    
		startActivity(Intent.createChooser(shareIntent, " सुविचार  शेअर किजिये  "));
	}

	/**
	 * Records the delay so onResume can restart auto-play with it, then replaces any running timer
	 * and starts the new one.
	 */
	private void startAutoPlay(long delay) {
		autoPlaying = true;
		autoDelay = delay;
		restartTimer(delay);
		autoTimer.start();
	}

	/**
	 * The listener and detector are created during field initialisation. onTouchEvent passes every
	 * touch on the activity to this detector and returns its result.
	 */
	GestureDetector.SimpleOnGestureListener gestureListener = new ThoughtSwipeGestureListener(this);
	GestureDetector gestureDetector = new GestureDetector(gestureListener);
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

	
	/**
	 * When an interstitial is ready, it is shown, a fresh one is requested at once, and the
	 * activity is not finished here. Otherwise the activity finishes and MainActivity is brought
	 * forward with CLEAR_TOP.
	 */
	private void showAdThenExit() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
		} else {
			finish();
			Intent i = new Intent(this, MainActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		}
	}

	@Override
	public void onBackPressed() {
		// origin comes from the "from" extra in onCreate. Coming from MainActivity skips the ad;
		// every other origin, including the "showintrestial" default, goes through showAdThenExit.
		if (origin.equals("mainActivity")) {
			finish();
			Intent i = new Intent(this, MainActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);			
		} else {
			showAdThenExit();
		}
	}

	/**
	 * A new interstitial is requested only when none is loading or loaded, which avoids duplicate
	 * requests.
	 */
	private void loadInterstitial() {
		if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
		}
		// Also arms the cooldown timer, which clears autoPlaying when it finishes.
		startAutoPlay(500);
	}

	/**
	 * Advances to the next id and refreshes the text, category, author and like icon from the
	 * database.
	 */
	final void showNext() {
		currentIndex += 1;
		// 1194 is the upper bound. For example, at 1194 a call increments to 1195, resets to 1194
		// and shows only the end toast, leaving the card unchanged.
		if (currentIndex > 1194) {
			currentIndex = 1194;
			Toast.makeText(context, "समाप्त", Toast.LENGTH_SHORT).show();
		} else {

			// Database lookups take the id as a string.
			currentSuvichar = database.getSuvichar(""+currentIndex);

			// Each setAnimation replaces the one before it, and startAnimation replaces it again,
			// so leftToRightAnim is the one that runs.
			cardLayout.setAnimation(flipInReverseAnim);
			cardLayout.setAnimation(flipOutReverseAnim);
			cardLayout.startAnimation(leftToRightAnim);

			suvicharView.setText(currentSuvichar.getText());
			suvicharView.scrollTo(0, 0);                  
			// The author id is kept before currentSuvichar is reused for the category lookup and
			// then the author lookup, each of which overwrites it.
			String authorKey = currentSuvichar.getAuthorId();

			currentSuvichar = database.getCategoryById(currentSuvichar.getCategoryKey());
			categoryView.setText("*-- " + currentSuvichar.getCategoryName()+ " --*");

			currentSuvichar = database.getAuthorById(authorKey);
			authorView.setText(currentSuvichar.getAuthorName());       
			// authorId is static, so the shown author's id stays readable from other classes.
			authorId = currentSuvichar.getAuthorId();

			// The like record's title holds "1" for a favourite. Any other value shows the unlike
			// icon and tag, and the like listener reads that tag to decide which way to toggle.
			currentLike = database.getSuvicharLike(""+currentIndex);
			nextButton.startAnimation(leftToRightAnim);

			if(currentLike.getTitle().equals("1")){
				likeImage.setImageResource(R.drawable.like);
				likeImage.setTag("like");                                      
			}else{
				likeImage.setImageResource(R.drawable.unlike);
				likeImage.setTag("unlike");
			}
		}
	}

	/**
	 * Steps backwards the same way showNext steps forward, with the index pinned at 1 and a toast
	 * below that. Here the slide animation starts before the database lookups rather than after.
	 */
	final void showPrevious() {
		currentIndex -= 1;
		if (currentIndex < 1) {
			currentIndex = 1;
			Toast.makeText(context, "समाप्त", Toast.LENGTH_SHORT).show();
		} else {

			cardLayout.setAnimation(flipInAnim);
			cardLayout.setAnimation(flipOutAnim);
			cardLayout.startAnimation(rightToLeftAnim);

			currentSuvichar = database.getSuvichar(""+currentIndex);
			suvicharView.setText(currentSuvichar.getText());
			suvicharView.scrollTo(0, 0);                  
			String authorKey = currentSuvichar.getAuthorId();

			currentSuvichar = database.getCategoryById(currentSuvichar.getCategoryKey());
			categoryView.setText("*-- " + currentSuvichar.getCategoryName()+ " --*");                 

			currentSuvichar = database.getAuthorById(authorKey);
			authorView.setText(currentSuvichar.getAuthorName());
			authorId = currentSuvichar.getAuthorId();

			previousButton.startAnimation(rightToLeftAnim);               

			currentLike = database.getSuvicharLike(""+currentIndex);

			if (currentLike.getTitle().equals("1")) {
				likeImage.setImageResource(R.drawable.like);
				likeImage.setTag("like");
			} else {
				likeImage.setImageResource(R.drawable.unlike);
				likeImage.setTag("unlike");
			}
		}
	}
	
	
	/**
	 * Copies the thought and author joined without a separator and sets copied, so onPause
	 * recopies them with a space. It also logs an analytics event, and any failure of that event
	 * is printed and ignored.
	 */
	public void copySuvichar() {
		copied = true;

		ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setText(suvicharView.getText().toString()
				+ authorView.getText().toString());

		try {
			Answers.getInstance()
			.logCustom(new CustomEvent("Suvichar Copied")
					.putCustomAttribute("Suvichar", suvicharView.getText().toString())
					.putCustomAttribute("Author", authorView.getText().toString()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each value is parsed as an integer, and TextView.setTextSize(float) applies it in sp. A
	 * non-numeric string throws NumberFormatException.
	 */
	public void setTextSizes(String catSize,String suviSize,String authorSize) {
		int catTxtSize = Integer.parseInt(catSize);
		int suviTxtSize = Integer.parseInt(suviSize);
		int authorTxtSize = Integer.parseInt(authorSize);
		categoryView.setTextSize(catTxtSize);
		suvicharView.setTextSize(suviTxtSize);
		authorView.setTextSize(authorTxtSize);
	}

	/**
	 * Renders the current thought and author into an image, which SuvicharImageMaker also saves
	 * and shares, then logs an analytics event whose failure is printed and ignored.
	 */
	public void shareAsImage() {     
		Random rand = new Random();
		int randNo = rand.nextInt(10);
		SuvicharImageMaker maker = new SuvicharImageMaker();
		maker.createSuvicharImage(context, randNo, suvicharView.getText().toString(), authorView.getText().toString());
		try {
			Answers.getInstance().logCustom(new CustomEvent("Suvichar Image")
					.putCustomAttribute("Suvichar", suvicharView.getText().toString())
					.putCustomAttribute("Author", authorView.getText().toString()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shows the error-report dialog. Its three labels echo the current category, thought and
	 * author. The Send button's listener gets the name and suggestion fields plus those three
	 * texts joined without separators.
	 */
	public void showQueryDialog() {
		AlertDialog.Builder emailDialog = new AlertDialog.Builder(this);
		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.query_layout,
				(ViewGroup) findViewById(R.id.query_layout));
		TextView queryVibhag = (TextView) layout.findViewById(R.id.query_vibhag);
		TextView queryLekh = (TextView) layout.findViewById(R.id.query_suvichar);
		TextView queryLekhAuthor = (TextView) layout
				.findViewById(R.id.query_vicharvant);
		EditText name = (EditText) layout.findViewById(R.id.sender_name_ed_txt);
		EditText suggestion = (EditText) layout.findViewById(R.id.suvichar_body);
		String suvichar = categoryView.getText().toString() + suvicharView.getText().toString() + authorView.getText().toString();
		queryVibhag.setText(categoryView.getText().toString());
		queryLekh.setText(suvicharView.getText().toString());
		queryLekhAuthor.setText(authorView.getText().toString());
		emailDialog.setIcon(R.drawable.desk_icon1);
		emailDialog.setTitle(Html.fromHtml("<b><font color='#FF7F27'>"
				+ " त्रुटि बताइये " + "</font></b>"));
		emailDialog.setView(layout);
		emailDialog.setPositiveButton(" Send ", new EmailDialogClickListener(this, name, suggestion, suvichar));
		emailDialog.create();
		emailDialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.suvichar_main_layout);		
		
		// Ads and crash reporting are initialised before the banner and interstitial requests made
		// later in this method.
		MobileAds.initialize(getApplicationContext(), getString(R.string.app_id));
		Fabric.with(this, new Crashlytics());
		Bundle extraBundle = getIntent().getExtras();
		likeImage = (ImageView) findViewById(R.id.imageView1);		
		suvicharView = (TextView) findViewById(R.id.textView1);
		suvicharView.setMovementMethod(new ScrollingMovementMethod());
		categoryView = (TextView) findViewById(R.id.category_txt);
		authorView = (TextView) findViewById(R.id.authorTxt);
		// Placeholder entries keep these fields non-null until database lookups replace them.
		currentSuvichar = new SuvicharEntry();
		currentLike = new SuvicharEntry();
		helper = new NetworkUtils();
		// context is this activity; the end-of-list toasts in showNext and showPrevious use it.
		context = this;
		banner = new AdView(this);
		banner.setAdSize(AdSize.BANNER);
		banner.setAdUnitId(this.getString(R.string.banner_unit_id));
		LinearLayout linear = (LinearLayout) this.findViewById(R.id.linear);
		linear.addView(banner);
		AdRequest adRequest = new AdRequest.Builder().build();
		banner.loadAd(adRequest);
		cardLayout = (LinearLayout) findViewById(R.id.layout);
		// settingPrefs holds the three text sizes, and myPrefs holds the thought to show on entry.
		settingPrefs = getApplicationContext().getSharedPreferences("setting",        
				MODE_PRIVATE);
		myPrefs = getApplicationContext().getSharedPreferences("MyPref",        
				MODE_PRIVATE);
		categorySetting = settingPrefs.getString("category", "");
		suvicharSetting = settingPrefs.getString("suvichar", "");
		authorSetting = settingPrefs.getString("author", "");
		// A null value, a backup string without a second comma-separated field, or a non-numeric
		// colour is printed and skipped, and the layout's own background stays.
		try{
			colorPrefs = context.getSharedPreferences("color", MODE_PRIVATE);
			backgroundLayout = (LinearLayout) findViewById(R.id.main_background);
			colorNo = colorPrefs.getString("ColorNo", "");

			SuvicharEntry suviEntry = new SuvicharEntry();
			// With no backup colours, the saved ColorNo preference is used. Otherwise the second
			// comma-separated field of the backup colours is used, e.g. "a,123" gives "123".
			if(suviEntry.getBackupColors().equals("")){

				if (!colorNo.equals("")) {
					colorValue = Integer.parseInt(colorNo);
					backgroundLayout.setBackgroundColor(colorValue);
				}
			}else{
				colorNo = suviEntry.getBackupColors().split(",")[1];                              

				if (!colorNo.equals("")) {
					colorValue = Integer.parseInt(colorNo);
					backgroundLayout.setBackgroundColor(colorValue);
				}
			}
		}catch (NullPointerException ex) {
			ex.printStackTrace();                   
		}catch (ArrayIndexOutOfBoundsException e) {
			e.printStackTrace();                           
		}catch (NumberFormatException ex) {
			ex.printStackTrace();           
		}

		// A NullPointerException anywhere here, for example from a missing extras bundle, is
		// printed, and the rest of this block is skipped with the views left as set so far.
		try {        
			suvicharText= myPrefs.getString("key_name", "");
			categoryName=myPrefs.getString("cat_name", "");
			authorName=myPrefs.getString("author_name", "");
			suvicharId=myPrefs.getString("suvi_id", "");
			authorId=myPrefs.getString("author_id", "");

			// The saved preference wins; the "author_id" extra is used only when the saved id is
			// empty.
			if(authorId.isEmpty()){
				authorId=extraBundle.getString("author_id");
			}		
			origin=extraBundle.getString("from");
			// Both a missing extra and the literal string "null" fall back to "showintrestial",
			// which onBackPressed treats as not coming from MainActivity.
			if(origin==null || "null".equals(origin)){
				origin ="showintrestial";
			}
			// Next and previous step from the saved id, so the index must match the thought
			// restored below.
			currentIndex = Integer.parseInt(suvicharId);
			// This record supplies only the like flag through its title; the visible texts come
			// from the preferences.
			currentSuvichar = database.getSuvichar(""+suvicharId);
			suvicharView.setText(suvicharText);
			categoryView.setText("*-- " + categoryName + " --*");
			authorView.setText(authorName);           

			if (currentSuvichar.getTitle().equals("1")) {
				likeImage.setImageResource(R.drawable.like);
				likeImage.setTag("like");
			} else {
				likeImage.setImageResource(R.drawable.unlike);
				likeImage.setTag("unlike");
			}

			//Sharedpreference
			if (!categorySetting.equals("") && !suvicharSetting.equals("") && !authorSetting.equals("")) {
				// Sizes apply only when all three settings are non-empty; otherwise the layout's
				// sizes stay.
				setTextSizes(categorySetting,suvicharSetting,authorSetting);
			}
		}catch(NullPointerException e){
			e.printStackTrace();
		}	

		previousButton = (Button) findViewById(R.id.button1);
		shareButton = (Button) findViewById(R.id.button2);
		nextButton = (Button) findViewById(R.id.button3);


		flipInAnim = AnimationUtils.loadAnimation(this, R.anim.flipin);
		flipOutAnim = AnimationUtils.loadAnimation(this, R.anim.flipout);
		flipInReverseAnim = AnimationUtils.loadAnimation(this, R.anim.flipin_reverse);
		flipOutReverseAnim = AnimationUtils.loadAnimation(this, R.anim.flipout_reverse);
		accelerateDecelerateAnim = AnimationUtils.loadAnimation(this,R.anim.accelerate_decelerate);
		leftToRightAnim = AnimationUtils.loadAnimation(this, R.anim.left_to_right);
		rightToLeftAnim = AnimationUtils.loadAnimation(this, R.anim.right_to_left);

		Animation rotation = AnimationUtils.loadAnimation(this, R.anim.rotation);	

		shareButton.setOnClickListener(new RandomThoughtClickListener(this,rotation));

		nextButton.setOnClickListener(new NextThoughtClickListener(this));
		previousButton.setOnClickListener(new PreviousThoughtClickListener(this));
		likeImage.setOnClickListener(new FavoriteToggleClickListener(this));                        
		suvicharView.setOnLongClickListener(new ThoughtLongClickListener(this));
		authorView.setOnClickListener(new AuthorInfoClickListener(this));     

		// The interstitial is built after the listeners are wired. loadInterstitial also starts a
		// 500 ms auto-play timer, and the ad listener is attached after the first load request.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(this.getString(R.string.ad_unit_id));	
		loadInterstitial();
		interstitialAd.setAdListener(new AdCloseListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.author_main_menu, menu);

		// Adds an item with id 1 for the error report, which onOptionsItemSelected routes to
		// showQueryDialog.
		menu.add(0,1,0,R.string.truti_suvichar);
		MenuItem item = menu.findItem(R.id.shared); 
		item.setOnMenuItemClickListener(new ThoughtActionMenuItemListener(this));

		MenuItem home = menu.findItem(R.id.home);
		home.setOnMenuItemClickListener(new ThoughtHomeMenuItemListener(this)
		);

		// item5 is hidden, and the shared and home items are shown with this screen's icons.
		menu.findItem(R.id.item5).setVisible(false);

		menu.findItem(R.id.shared).setVisible(true);
		menu.findItem(R.id.shared).setIcon(R.drawable.my_shared_new);
		menu.findItem(R.id.home).setVisible(true);
		menu.findItem(R.id.home).setIcon(R.drawable.my_home);
		return true;

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// item8 copies and id 1 opens the error report, and both return true. Every other item
		// goes to the default handling.
		switch (item.getItemId()) {
		case R.id.item8:
			copySuvichar();
			break;
		case 1:
			showQueryDialog();
			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}


	@Override
	protected void onPause() {
		// lastText and lastAuthor are static, so the last shown thought remains readable after
		// this instance pauses.
		lastText = suvicharView.getText().toString();
		lastAuthor = authorView.getText().toString();

		// After a copy, the clipboard is overwritten with the thought and author separated by a
		// space. copied is reset to false in both branches.
		if (copied) {
			ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			clipboard.setText(suvicharView.getText().toString()
					+ " " + authorView.getText().toString());
			copied = false;
		} else {
			copied = false;
		}
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		try {
			lastText = suvicharView.getText().toString();
			lastAuthor = authorView.getText().toString();

		} catch (NullPointerException ex) {
			ex.printStackTrace();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// If auto-play is still flagged, a fresh timer with the saved delay replaces any running
		// one.
		if (autoPlaying) {
			startAutoPlay(autoDelay);
		}

		try {
			lastText = suvicharView.getText().toString();
			lastAuthor = authorView.getText().toString();
		} catch (NullPointerException ex) {
			ex.printStackTrace();
		}

	}

	@Override
	protected void onPostResume() {
		// The three size settings are read again on every resume, so changes made on another
		// screen apply on return, with the same all-three-present rule as onCreate.
		try{
			lastText = suvicharView.getText().toString();
			lastAuthor = authorView.getText().toString();
			categorySetting = settingPrefs.getString("category", "");
			suvicharSetting = settingPrefs.getString("suvichar", "");
			authorSetting = settingPrefs.getString("author", "");			
			if (!categorySetting.equals("") && !suvicharSetting.equals("") && !authorSetting.equals("")){
				int catTxtSize = Integer.parseInt(categorySetting);
				int suviTxtSize = Integer.parseInt(suvicharSetting);
				int authorTxtSize = Integer.parseInt(authorSetting);
				categoryView.setTextSize(catTxtSize);
				suvicharView.setTextSize(suviTxtSize);
				authorView.setTextSize(authorTxtSize);
			}     
		}catch(NullPointerException e){
			e.printStackTrace();
		}  
		super.onPostResume();
	}

}
