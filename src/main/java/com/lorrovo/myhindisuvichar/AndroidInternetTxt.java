/*
 * Shows a day's text and image, kept as a cache in a folder on external storage and refreshed from
 * two fixed web URLs. onCreate picks a path from the "chekFile" extra and from the date at the
 * front of the cached text: it only shows the cached image, loads the cached text, fetches just a
 * missing image, or clears the cache and starts LoadTextTask. downloadText reads the remote text,
 * hands it to textView and saveText on the UI thread, then calls downloadImage, which writes the
 * picture that showImage later decodes with decodeOptions. The cached text holds a date and a
 * message split by a double quote.
 */
package com.lorrovo.myhindisuvichar;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrovo.suvichar.data.NetworkUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("NewApi")
@TargetApi(9)
public class AndroidInternetTxt extends Activity {
	String fileDate;
	/**
	 * Static, so one value is shared by every instance and outlives the activity until the process
	 * ends; onCreate takes it from the "chekFile" extra, and "exists" selects the show-image-only
	 * path.
	 */
	public static String fileStatus;
	/**
	 * Public static copy of the text after the first double quote of the cached text, left
	 * unchanged whenever that split fails.
	 */
	public static String fileText;
	TextView textView;
	ImageView imageView;
	Context context;
	final String url = "https://content.example/home/hindi/hindi_date/hindi_date.txt";
	ProgressDialog progressDialog;
	
	/**
	 * The three paths share one folder; downloadImage builds its own path to the same folder and
	 * file name, so showImage reads exactly what it writes.
	 */
	File storageDir = new File(Environment.getExternalStorageDirectory()
			+ "/MyHindiFiles");
	File dataFile = new File(Environment.getExternalStorageDirectory()
			+ "/MyHindiFiles/hindi_date.dat");
	File imageFile = new File(Environment.getExternalStorageDirectory()
			+ "/MyHindiFiles/test.jpg");
	/**
	 * inSampleSize is set to 2 only on the refresh path of onCreate, which decodes the image at
	 * half width and half height; the "exists" path decodes at full size.
	 */
	BitmapFactory.Options decodeOptions = new BitmapFactory.Options();

	// Saves the text of the view to the data file

	public void saveText() {
		try {
			// Does nothing when the file already exists; the FileOutputStream below truncates it
			// in either case.
			dataFile.createNewFile();
			FileOutputStream fIn = new FileOutputStream(dataFile);
			OutputStreamWriter myOutWriter = new OutputStreamWriter(fIn);

			try {

				// The whole view text is written with the platform default charset, with no line
				// break added.
				myOutWriter.write("" + textView.getText().toString());

			} catch (NullPointerException e) {
				e.printStackTrace();
			} catch (ArrayIndexOutOfBoundsException e) {
				e.printStackTrace();
			} finally {
				// Closing the writer first flushes its buffered characters into the stream before
				// the stream itself is closed.
				myOutWriter.close();
				fIn.close();
			}

		} catch (Exception e) {

			// Any failure to create, open, write or close the file is shown to the user as a short
			// toast.
			Toast.makeText(getBaseContext(), e.getMessage(), Toast.LENGTH_SHORT)
					.show();
		}
	}

	// Downloads the text from the website

	public void downloadText() {
		URL textUrl;
		try {
			textUrl = new URL(url);
			BufferedReader br = new BufferedReader(new InputStreamReader(
					textUrl.openStream()));
			// readLine drops line terminators, so lines are joined with no separator: remote lines
			// "a" and "b" give "ab".
			String strTemp = "";
			String text = "";
			try {
				while (null != (strTemp = br.readLine())) {

					text = text + strTemp;

				}
			} finally {
				br.close();
			}
			final String downloaded = text;
			// Runs off the UI thread (LoadTextTask): the view is set, then saved, on the UI thread.
			runOnUiThread(() -> { textView.setText(downloaded); saveText(); });
			// An IOException here reaches the catch below, which posts the error text after the
			// runnable above; the saved file keeps the downloaded text while the view ends up
			// showing the error.
			downloadImage(); // this method downloads image and saves to the
								// created
								// folder

		} catch (MalformedURLException e) {
			e.printStackTrace();
			runOnUiThread(() -> textView.setText(e.toString()));
		} catch (IOException e) {
			e.printStackTrace();
			runOnUiThread(() -> textView.setText(e.toString()));
		}

	}

	// This function loads data from file on the local storage

	public void loadTextFromFile() {

		try {
			FileInputStream fIn = new FileInputStream(dataFile);
			BufferedReader myReader = new BufferedReader(new InputStreamReader(
					fIn));

			String aDataRow = "";
			String aBuffer = "";
			// Lines are joined with no separator, matching how downloadText built the text before
			// it was saved.
			while ((aDataRow = myReader.readLine()) != null) {
				aBuffer += aDataRow;
			}

			myReader.close();
			textView.setText(aBuffer);

		} catch (Exception e) {

			// Any failure, including a missing file, leaves the view with its previous text.
			e.getMessage();
		}

	}

	// This function downloads and save image to the folder on the local storage

	public void downloadImage() throws IOException {
		String imageUrl = "https://content.example/home/hindi/hindi_image/hindi_test.jpg";

		final URL url = new URL(imageUrl);
		final InputStream in = url.openStream();
		try {
			File storagePath = new File(Environment.getExternalStorageDirectory()
					+ "/MyHindiFiles");
			OutputStream os = new FileOutputStream(new File(storagePath,
					"test.jpg"));
			try {
				// Copies in 200-byte chunks until read returns -1; a read of 0 bytes writes
				// nothing and loops again.
				final byte[] b = new byte[200];
				int read;
				while ((read = in.read(b, 0, b.length)) >= 0) {
					os.write(b, 0, read);

				}
			} finally {
				os.close();
			}
		} finally {
			in.close();
		}
	}

	// The following function displays the downloaded image

	public void showImage() {
		// decodeFile returns null for a missing or undecodable file, and setting a null bitmap
		// clears the view.
		Bitmap bitMap = BitmapFactory.decodeFile(imageFile.toString(),
				decodeOptions);
		imageView.setImageBitmap(bitMap);

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
		// Ending the process resets the static fileStatus and fileText for the next launch.
		System.exit(0);
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.android_internet_text);

		textView = (TextView) findViewById(R.id.textmsg);
		// Creates the cache folder before any write; it does nothing when the folder already
		// exists.
		storageDir.mkdirs();

		imageView = (ImageView) findViewById(R.id.imageView1);
		context = this;

		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(" Loading... ");
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setIndeterminate(true);
		
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			fileStatus = extras.getString("chekFile");

		}

		imageView.setOnClickListener(new InternetLinkClickListener(this));

		if (fileStatus.equals("exists")) {
			showImage();
		} else {
			// Formatting today and parsing it back with target drops the time of day, so the
			// comparison below compares whole days only.
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
			Date date = new Date();
			String date1 = dateFormat.format(date);
			SimpleDateFormat target = new SimpleDateFormat("yyyy-MM-dd");

			// permitAll lets the main thread use the network, which the downloadImage call in the
			// branch below does directly.
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);

			decodeOptions.inSampleSize = 2;

			// Shows whatever image is already cached before deciding whether to refresh.
			showImage();

			if (dataFile.exists()) {

				loadTextFromFile();
				try {
					String str = textView.getText().toString();
					// Cached text D"T splits into st[0] = "D" and st[1] = "T"; text with no quote
					// gives one element, so st[1] throws and fileDate and fileText stay as they
					// were.
					String st[] = str.split("\"");
					fileDate = st[0];
					fileText = st[1];

				} catch (ArrayIndexOutOfBoundsException e) {
					e.printStackTrace();
				}

				try {
					Date today = target.parse(date1);
					Date savedDate = target.parse(fileDate);

					// The condition holds only when today is strictly before the saved date; the
					// saved date equal to today or in the past takes the else branch.
					if (today.compareTo(savedDate) != 0 && today.compareTo(savedDate) <= 0) {
						// saved date is still ahead of today: only fetch a missing image
						if (!imageFile.exists()) {
							try {
								if (NetworkUtils
										.isNetworkAvailable(context)) {
									downloadImage();
									showImage();
									// downloadImage does not touch textView, so this split reads
									// the same cached text as the one above.
									try {
										String str1 = textView.getText()
												.toString();
										String st1[] = str1.split("\"");
										fileDate = st1[0];
										fileText = st1[1];

									} catch (ArrayIndexOutOfBoundsException e) {
										e.printStackTrace();
									}

								}
							} catch (IOException e) {
								e.printStackTrace();
							}

						}

					} else {
						// saved date reached: clear the cached files and download again, when online
						if (NetworkUtils
								.isNetworkAvailable(context)) {
							storageDir.delete();
							dataFile.delete();
							imageFile.delete();
							// execute returns before the download finishes, so the split below
							// reads what the view shows now, not the new text.
							new LoadTextTask(this).execute();
							try {
								String str1 = textView.getText()
										.toString();
								String st1[] = str1.split("\"");
								fileDate = st1[0];
								fileText = st1[1];

							} catch (ArrayIndexOutOfBoundsException e) {
								e.printStackTrace();
							}

						}

					}
				} catch (ParseException e) {
					e.printStackTrace();
				}

			} else if (NetworkUtils.isNetworkAvailable(context)) {
				
				// With no cached file the view has no loaded text yet, so the split usually yields
				// one element and the caught exception leaves the fields as they were.
				new LoadTextTask(this).execute();
				try {
					String str1 = textView.getText().toString();
					String st1[] = str1.split("\"");
					fileDate = st1[0];
					fileText = st1[1];

				} catch (ArrayIndexOutOfBoundsException e) {
					e.printStackTrace();
				}

			} else {
				// No cache and no network: only a toast is shown and the view keeps its layout
				// content.
				NetworkUtils.showNoInternetToast(context);
			}

		}

	}

}
