/*
 * Shows one quote at a time from lists passed in through the launching Intent, and lets the user
 * move forward and back, like, copy, share or report it, with a banner ad below. onCreate reads
 * five parallel lists and a starting quote id from the Intent, turns that id into an index in
 * position, and fills the quote, category, author and like icon, looking category, author and like
 * state up in SuvicharDatabase. showNext and showPrevious move position within the lists and
 * refresh the same views in the same way. Several current-quote fields are static, so their values
 * outlive this instance and are visible to other classes. Text sizes come from the "setting"
 * preferences on create and again on every resume.
 */
package com.lorrovo.hindi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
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

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.lorrovo.myhindisuvichar.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.lorrovo.suvichar.data.NetworkUtils;
import com.lorrovo.suvichar.data.SuvicharDatabase;
import com.lorrovo.suvichar.data.SuvicharEntry;

import java.util.ArrayList;
import java.util.Random;

@SuppressLint("NewApi")
public class SuvicharMain extends Activity
{

	/**
	 * Its tag is set to "like" or "unlike" together with the drawable each time the quote changes,
	 * so code reading the tag sees the same state the icon shows.
	 */
	ImageView likeImage;
	int sdkVersion;
	/**
	 * Like flag of the opening quote: "1" is shown as liked, any other value as not liked.
	 */
	String currentLikeUnlike = "";

	/**
	 * Loaded in onCreate and null until then, so showNext and showPrevious depend on onCreate
	 * having run.
	 */
	Animation flipInAnim, flipOutAnim, flipInReverseAnim, flipOutReverseAnim,
	accelerateAnim, leftToRightAnim, rightToLeftAnim;
	SharedPreferences settingsPrefs;

	SharedPreferences colorPrefs;
	/**
	 * Background colour as a decimal ARGB int in text form; for example "-1" parses to 0xFFFFFFFF,
	 * opaque white. Being static, the last value read stays visible to other classes.
	 */
	public static String colorNo;
	String categoryPref, authorPref, suvicharPref;
	int colorValue;
	LinearLayout backgroundLayout;

	Button previousButton, rotateButton, nextButton;
	/**
	 * Static current-quote state: values written here stay after this activity finishes and are
	 * seen by any code that reads these fields.
	 */
	public static String currentPosition = "", currentCatId = "", currentAuthorName = "", currentAuthorId = "";
	public static int currentId = 0;
	public static String currentData = "";
	/**
	 * Index into the parallel lists for the quote on screen; showNext and showPrevious clamp it to
	 * 0..idList.size()-1.
	 */
	public static int position = 0;
	TextView suvicharText, categoryText, authorText;
	LinearLayout suvicharLayout;
	SuvicharDatabase dbHelper = new SuvicharDatabase(this);	
	Context context;
	/**
	 * Scratch holder reused for the quote, category and author lookups; each lookup replaces the
	 * previous entry.
	 */
	SuvicharEntry suvicharInfo;
	SuvicharEntry likeInfo;

	public static String currentSuvicharId = null;	

	/**
	 * Parallel lists: one index gives a quote's id, text, like flag, category id and author id.
	 * Navigation checks indexes only against idList, so the other four need at least idList's
	 * length.
	 */
	ArrayList<String> idList = new ArrayList<String>();
	ArrayList<String> dataList = new ArrayList<String>();
	ArrayList<String> likeUnlikeList = new ArrayList<String>();
	ArrayList<String> categoryList = new ArrayList<String>();
	ArrayList<String> authorList = new ArrayList<String>();
	NetworkUtils dataHelper;

	private AdView adView;
	private final String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";	

	GestureDetector gestureDetector;

	GestureDetector.SimpleOnGestureListener gestureListener = new QuoteSwipeGestureListener(this);

	/**
	 * Field initializers run before this body, so gestureListener already exists when the detector
	 * is built.
	 */
	public SuvicharMain()
	{
		sdkVersion = Build.VERSION.SDK_INT;
		gestureDetector = new GestureDetector(gestureListener);
	}
	/**
	 * Set by copyToClipboard and cleared in onPause.
	 */
	boolean copied = false;
	/**
	 * Every touch the activity receives goes to the gesture detector, and its result is returned
	 * as the handled flag.
	 */
	public boolean onTouchEvent(MotionEvent event){
		return gestureDetector.onTouchEvent(event);
	}   

	/**
	 * The item added with id 1 is the one onOptionsItemSelected routes to showQueryDialog; shared
	 * and home get their click listeners and icons here, and item5 is hidden.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.author_main_menu, menu);
		menu.add(0,1,0,R.string.truti_suvichar);
		menu.findItem(R.id.shared).setOnMenuItemClickListener(new QuoteActionMenuItemListener(this));
		menu.findItem(R.id.home).setOnMenuItemClickListener(new QuoteHomeMenuItemListener(this));
		menu.findItem(R.id.item5).setVisible(false);
		menu.findItem(R.id.shared).setVisible(true);
		menu.findItem(R.id.shared).setIcon(R.drawable.my_shared_new);
		menu.findItem(R.id.home).setVisible(true);
		menu.findItem(R.id.home).setIcon(R.drawable.my_home);
		return true;
	}	

	/**
	 * Filled from the "data1" and "generatedID" extras; used in onCreate only when data1 is
	 * neither empty nor the text "null".
	 */
	String data1 = "";
	public String generatedId="";

	/**
	 * The shared text is built from what the views show, quote then author joined by a hyphen, and
	 * the user picks the target app through a chooser.
	 */
	final void shareSuvichar(String suvichar)
	{
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		String shareBody = suvicharText.getText().toString()+"-"+authorText.getText().toString();
		sharingIntent .putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
		startActivity(Intent.createChooser(sharingIntent, " सुविचार  शेअर किजिये "));
	}

	/**
	 * Advances first, then checks. With five quotes at index 4, position becomes 5, equals the
	 * size, and is set back to 4; in that case a toast is shown and only the text and like icon
	 * are refreshed.
	 */
	final void showNext() {
		position++;
		if (position==idList.size() || position>idList.size()) {
			// Past the last quote: stay on the last one
			Toast.makeText(context, "समाप्त", Toast.LENGTH_SHORT).show();
			position= idList.size()-1;
			suvicharText.setText(""+dataList.get(idList.size()-1));				
			suvicharText.scrollTo(0, 0);
			// At the end boundary the like flag comes from the Intent's likeUnlike list, not the
			// database.
			String fetchLikeUnlike = likeUnlikeList.get(idList.size()-1);
			if (fetchLikeUnlike.equals("1")) {
				likeImage.setImageResource(R.drawable.like);
				likeImage.setTag("like");
			} else {
				likeImage.setImageResource(R.drawable.unlike);
				likeImage.setTag("unlike");
			}
		}
		else {
			// In range: id, text, category, author and like icon are all refreshed for the new
			// index, with category and author names looked up by the ids in the parallel lists.
			currentSuvicharId= idList.get(position);
			suvicharLayout.setAnimation(flipInReverseAnim);
			suvicharLayout.setAnimation(flipOutReverseAnim);
			suvicharLayout.startAnimation(leftToRightAnim);
			suvicharText.setText(""+dataList.get(position));				
			suvicharText.scrollTo(0, 0);
			String categoryID = categoryList.get(position);
			suvicharInfo = dbHelper.getCategoryById(categoryID);
			categoryText.setText("*-- "+suvicharInfo.getCategoryName()+" --*");				

			String authorID = authorList.get(position);
			suvicharInfo = dbHelper.getAuthorById(authorID);
			authorText.setText(suvicharInfo.getAuthorName());
			// Static, so it keeps the author of the quote now showing for other code.
			currentAuthorId = suvicharInfo.getAuthorId();
			nextButton.startAnimation(leftToRightAnim);
			String idForLike = idList.get(position);
			// Here the like state is read from the database rather than likeUnlikeList, so a
			// toggle made since the lists were built shows up.
			likeInfo = dbHelper.getSuvicharLike(idForLike);
			String fetchLikeUnlike = likeInfo.getTitle();
			if (fetchLikeUnlike.equals("1")) {
				likeImage.setImageResource(R.drawable.like);
				likeImage.setTag("like");
			} else {
				likeImage.setImageResource(R.drawable.unlike);
				likeImage.setTag("unlike");
			}
		}
	}

	/**
	 * Mirrors showNext: from index 0, position becomes -1 and is reset to 0, showing the first
	 * quote's text and its flag from likeUnlikeList.
	 */
	final void showPrevious() {
		position--;
		if (position < 0)
		{
			// Before the first quote: stay on the first one
			position=0;
			suvicharText.setText(""+dataList.get(0));
			Toast.makeText(context, "समाप्त", Toast.LENGTH_SHORT).show();
			String fetchLikeUnlike = likeUnlikeList.get(0);
			if (fetchLikeUnlike.equals("1")) {
				likeImage.setImageResource(R.drawable.like);
				likeImage.setTag("like");
			} else {
				likeImage.setImageResource(R.drawable.unlike);
				likeImage.setTag("unlike");
			}
		}
		else
		{
			// In range the layout and the previous button play the right-to-left animation, and
			// the views are refreshed as in showNext.
			currentSuvicharId= idList.get(position);
			suvicharLayout.setAnimation(flipInAnim);
			suvicharLayout.setAnimation(flipOutAnim);
			suvicharLayout.startAnimation(rightToLeftAnim);
			suvicharText.setText(""+dataList.get(position));
			suvicharText.scrollTo(0, 0);

			String categoryID = categoryList.get(position);
			suvicharInfo = dbHelper.getCategoryById(categoryID);
			categoryText.setText("*-- "+suvicharInfo.getCategoryName()+" --*");

			String authorID = authorList.get(position);
			suvicharInfo = dbHelper.getAuthorById(authorID);
			authorText.setText(suvicharInfo.getAuthorName());
			currentAuthorId = suvicharInfo.getAuthorId();
			previousButton.startAnimation(rightToLeftAnim);
			String idForLike = idList.get(position);
			likeInfo = dbHelper.getSuvicharLike(idForLike);
			String fetchLikeUnlike = likeInfo.getTitle();
			if (fetchLikeUnlike.equals("1")) {
				likeImage.setImageResource(R.drawable.like);
				likeImage.setTag("like");
			} else {
				likeImage.setImageResource(R.drawable.unlike);
				likeImage.setTag("unlike");
			}
		}
	}

	/**
	 * Copies the current category, quote and author into the dialog's text views next to two input
	 * fields. data joins the three strings with no separator; that snapshot and both input fields
	 * go to QueryEmailListener on the Send button.
	 */
	public void showQueryDialog()
	{		
		AlertDialog.Builder builder;
		AlertDialog alertDialog;
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.query_layout,
				(ViewGroup) findViewById(R.id.query_layout));

		TextView vibhagTextView = (TextView) layout.findViewById(R.id.query_vibhag);
		TextView suvicharTextView = (TextView) layout.findViewById(R.id.query_suvichar);
		TextView vicharvantTextView = (TextView) layout.findViewById(R.id.query_vicharvant);
		final EditText sender_name_ed_txt = (EditText) layout.findViewById(R.id.sender_name_ed_txt);
		final EditText suvichar_body = (EditText) layout.findViewById(R.id.suvichar_body);

		String data=""+categoryText.getText().toString()+suvicharText.getText().toString()+authorText.getText().toString();

		vibhagTextView.setText(categoryText.getText().toString());
		suvicharTextView.setText(suvicharText.getText().toString());
		vicharvantTextView.setText(authorText.getText().toString());		

		builder = new AlertDialog.Builder(this);
		builder.setIcon(R.drawable.desk_icon1);
		builder.setTitle(Html.fromHtml("<b><font color='#FF7F27'>"+" त्रुटि बताइये "+"</font></b>"));
		builder.setView(layout);
		builder.setPositiveButton(" Send ", new QueryEmailListener(this, sender_name_ed_txt, suvichar_body, data));
		alertDialog = builder.create();
		alertDialog.show();
	}

	/**
	 * Quote and author are copied with no separator; setting copied makes onPause write them again
	 * with a space. Analytics sits in a try block, so a failure there is only printed and the copy
	 * stays.
	 */
	public void  copyToClipboard()
	{
		copied = true;

		ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); 
		clipboard.setText(suvicharText.getText().toString()+authorText.getText().toString());

		try{
			CustomEvent event = new CustomEvent("Suvichar Copied").putCustomAttribute("Suvichar",suvicharText.getText().toString()).putCustomAttribute("Author",authorText.getText().toString());
			Answers.getInstance().logCustom(event);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()){
		// Id 1 is the item added in onCreateOptionsMenu.
		case 1:
			showQueryDialog();
			return true;
		case R.id.item8:
			copyToClipboard();
			// falls through to the default handling
		default:
			return super.onOptionsItemSelected(item);
		}		
	}

	/**
	 * Picks a random int from 0 to 9 and hands it to SuvicharImageMaker with the displayed quote
	 * and author; the analytics event comes after, and an exception from it is printed, not
	 * thrown.
	 */
	public void shareAsImage(){
		Random rand = new Random();
		int randNumber = rand.nextInt(10);
		SuvicharImageMaker imageMaker = new SuvicharImageMaker();
		imageMaker.createSuvicharImage(context,randNumber,suvicharText.getText().toString(), authorText.getText().toString());
		try{
			CustomEvent event = new CustomEvent("Suvichar Image").putCustomAttribute("Suvichar",suvicharText.getText().toString()).putCustomAttribute("Author",authorText.getText().toString());
			Answers.getInstance().logCustom(event);
		}catch(Exception e){
			e.printStackTrace();
		}	
	}

	/**
	 * Finishes the activity directly instead of calling super.
	 */
	public void onBackPressed()
	{
		finish();		
	}

	public void onConfigurationChanged(Configuration newConfig){
		super.onConfigurationChanged(newConfig);
		// Checks the orientation of the screen
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
		}
	}

	/**
	 * Order matters: the content view and views are needed before colours, text sizes and
	 * listeners are applied, and the Intent lists must be read before the loop that finds
	 * position.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);				
		setContentView(R.layout.suvichar_main_layout);

		// The ads SDK is initialized before the banner below requests an ad.
		MobileAds.initialize(getApplicationContext(),getString(R.string.app_id));

		suvicharInfo = new SuvicharEntry();
		likeInfo = new SuvicharEntry();

		context = this;
		dataHelper = new NetworkUtils();

		try{
			colorPrefs = context.getSharedPreferences("color",Context.MODE_PRIVATE);
			backgroundLayout = (LinearLayout) findViewById(R.id.main_background);
			colorNo = colorPrefs.getString("ColorNo","");

			SuvicharEntry colorEntry = new SuvicharEntry();
			String backupColors = colorEntry.getBackupColors();
			// With no backup colours the "ColorNo" preference is used; an empty value leaves the
			// layout's own background.
			if(backupColors.equals("")){
				if(!colorNo.equals("")){
					colorValue = Integer.parseInt(colorNo);
					backgroundLayout.setBackgroundColor(colorValue);
				}
			}else{

				// Non-empty backup colours are comma-separated and the second field holds the
				// color; a missing field or a non-numeric value is caught and the background keeps
				// its layout default.
				String colorParts[] = backupColors.split(",");
				colorNo = colorParts[1];
				if(!colorNo.equals("")){
					colorValue = Integer.parseInt(colorNo);
					backgroundLayout.setBackgroundColor(colorValue);
				}
			}			

		}catch(NullPointerException e){
			e.printStackTrace();
		}
		catch(ArrayIndexOutOfBoundsException e){
			e.printStackTrace();
		}
		catch(NumberFormatException e){
			e.printStackTrace();
		}		

		// The banner is created in code and appended to the LinearLayout with id linear; loadAd
		// starts the request.
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(getString(R.string.banner_unit_id));

		LinearLayout layout = (LinearLayout) findViewById(R.id.linear);
		layout.addView(adView);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		suvicharLayout = (LinearLayout) findViewById(R.id.layout);		
		likeImage = (ImageView)findViewById(R.id.imageView1);
		categoryText = (TextView) findViewById(R.id.category_txt);				
		authorText = (TextView) findViewById(R.id.authorTxt);
		suvicharText = (TextView) findViewById(R.id.textView1);
		String customFont = "Lato-Regular.ttf";
		Typeface typeface = Typeface.createFromAsset(getAssets(), customFont);
		suvicharText.setTypeface(typeface);
		// Lets long quotes scroll inside the TextView; the navigation methods scroll back to the
		// top on each change.
		suvicharText.setMovementMethod(new ScrollingMovementMethod());
		previousButton = (Button) findViewById(R.id.button1);
		rotateButton = (Button) findViewById(R.id.button2);
		nextButton = (Button) findViewById(R.id.button3);	
		settingsPrefs = getApplicationContext().getSharedPreferences("setting", Context.MODE_PRIVATE);

		authorText.setOnClickListener(new AuthorClickListener(this));

		try{
			categoryPref = settingsPrefs.getString("category","");
			suvicharPref = settingsPrefs.getString("suvichar","");
			authorPref = settingsPrefs.getString("author","");

			// All three sizes must be stored, or none is applied; each is parsed as a whole number
			// and passed to setTextSize as sp, so "20" gives 20sp.
			if(categoryPref.equals("") || suvicharPref.equals("") || authorPref.equals("")){

			}else{
				int categoryInt = Integer.parseInt(categoryPref);
				int suvicharInt = Integer.parseInt(suvicharPref);
				int authorInt = Integer.parseInt(authorPref);

				categoryText.setTextSize(categoryInt);
				suvicharText.setTextSize(suvicharInt);
				authorText.setTextSize(authorInt);
			}
		}
		catch(NullPointerException e){
			e.printStackTrace();
		}

		try{
			// These calls replace the empty lists from the field initializers with the Intent's
			// lists.
			idList = getIntent().getStringArrayListExtra("IDlist");
			dataList = getIntent().getStringArrayListExtra("Datalist");
			likeUnlikeList = getIntent().getStringArrayListExtra("likeUnlike");

			categoryList = getIntent().getStringArrayListExtra("fetchCategory");
			authorList = getIntent().getStringArrayListExtra("fetchAuthor");

			Bundle b = getIntent().getExtras();
			if(b != null)
			{
				// currentPosition carries the id of the quote to open, not an index; currentCatID
				// and currentAuthorName are the keys for the category and author lookups below.
				currentPosition = b.getString("currentPosition");
				data1 = b.getString("data1");
				currentLikeUnlike = b.getString("currentLikeUnlike");
				generatedId = b.getString("generatedID");
				currentCatId = b.getString("currentCatID");
				currentAuthorName = b.getString("currentAuthorName");
			}
		}catch(NullPointerException e){
			e.printStackTrace();
		}
		// The loop then turns that id into an index: ids ["7","12","30"] with currentPosition "12"
		// give position 1. With no match, position keeps its earlier value, since it is static.
		currentSuvicharId = currentPosition;

		for(int i=0;i<idList.size();i++)
		{
			if(currentPosition.equals(idList.get(i)))
			{
				position = i;
				break;
			}
		}

		flipInAnim = AnimationUtils.loadAnimation(this, R.anim.flipin);
		flipOutAnim = AnimationUtils.loadAnimation(this,R.anim.flipout);
		flipInReverseAnim = AnimationUtils.loadAnimation(this,R.anim.flipin_reverse);
		flipOutReverseAnim = AnimationUtils.loadAnimation(this,R.anim.flipout_reverse);
		accelerateAnim = AnimationUtils.loadAnimation(this, R.anim.accelerate_decelerate);
		leftToRightAnim = AnimationUtils.loadAnimation(this,R.anim.left_to_right);
		rightToLeftAnim = AnimationUtils.loadAnimation(this,R.anim.right_to_left);
		// Passed to the random-quote button listener below.
		Animation anim = AnimationUtils.loadAnimation(this,R.anim.rotation);

		try{
			// data1 is tested against the text "null" as well as empty. When currentPosition is
			// not "null", the database block below replaces this text, and currentId is then taken
			// from currentPosition.
			if(!data1.equals("") && !data1.equals("null")){
				suvicharText.setText(""+data1);
				currentData = data1;
				currentId = Integer.parseInt(generatedId);	
			}
		}catch(NullPointerException e){
			e.printStackTrace();
		}

		try{
			if(!currentPosition.equals("null")){

				// The quote row supplies both the text and the like flag; category and author are
				// looked up separately by the Intent's keys.
				suvicharInfo = dbHelper.getSuvichar(currentPosition);
				suvicharText.setText(""+suvicharInfo.getText());
				currentLikeUnlike = suvicharInfo.getTitle();

				suvicharInfo = dbHelper.getCategoryById(currentCatId);
				categoryText.setText("*-- "+suvicharInfo.getCategoryName()+" --*");

				suvicharInfo = dbHelper.getAuthorById(currentAuthorName);
				authorText.setText(suvicharInfo.getAuthorName());
				currentAuthorId = suvicharInfo.getAuthorId();
				currentId = Integer.parseInt(currentPosition);

				// The initial like icon and tag come from the database, as a row's toggle left it.
				if(currentLikeUnlike.equals("1")){
					likeImage.setImageResource(R.drawable.like);
					likeImage.setTag("like");
				}else{
					likeImage.setImageResource(R.drawable.unlike);
					likeImage.setTag("unlike");
				}
			}
		}catch(NullPointerException e){
			e.printStackTrace();
		}
		// Listeners get this instance and are attached only after the views, lists, position and
		// animations are in place.
		likeImage.setOnClickListener(new LikeToggleListener(this));

		previousButton.setOnClickListener(new PreviousQuoteClickListener(this));

		nextButton.setOnClickListener(new NextQuoteClickListener(this));

		rotateButton.setOnClickListener(new RandomQuoteClickListener(this, anim));

		suvicharText.setOnLongClickListener(new QuoteLongClickListener(this));
	}

	@Override
	protected void onPause(){
		// One copy causes at most one rewrite, because the flag is cleared on both paths.
		if(copied){
			// Put the quote back on the clipboard when leaving, with a space before the author
			ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			clipboard.setText(suvicharText.getText().toString()+" "+authorText.getText().toString());
			copied = false;
		}else{
			copied = false;
		}
		super.onPause();
	}

	/**
	 * Rereads the three text-size preferences on every resume, so sizes changed on another screen
	 * apply on return; as in onCreate, all three must be set.
	 */
	@Override
	protected void onPostResume() {		
		try{
			categoryPref = settingsPrefs.getString("category","");
			suvicharPref = settingsPrefs.getString("suvichar","");
			authorPref = settingsPrefs.getString("author","");

			if(categoryPref.equals("") || suvicharPref.equals("") || authorPref.equals("")){

			}else{
				int categoryInt = Integer.parseInt(categoryPref);
				int suvicharInt = Integer.parseInt(suvicharPref);
				int authorInt = Integer.parseInt(authorPref);

				categoryText.setTextSize(categoryInt);
				suvicharText.setTextSize(suvicharInt);
				authorText.setTextSize(authorInt);
			}
		}
		catch(NullPointerException e){
			e.printStackTrace();
		}		
		super.onPostResume();
	}
}
