package com.lorrovo.suvichar.data;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.text.ParseException;
import java.util.ArrayList;

/**
 * Helper for the "suvichar" database at version 1. The quote, author and category tables are not
 * created here; they exist only in the file that prepareDatabase copies from assets.
 */
@SuppressLint("SdCardPath")
public class SuvicharDatabase extends SQLiteOpenHelper {

	Context context;
	private SQLiteDatabase database;
	/**
	 * Static, so every instance sees the colours last read from the backup file by restoreBackup or
	 * loadBackupColors.
	 */
	public static String backupColors = "";
	public SuvicharDatabase(Context context) {
		super(context, "suvichar", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Only my_images is created here. The other tables the queries read come from the asset
		// copy.
		db.execSQL("CREATE TABLE my_images(_id INTEGER PRIMARY KEY,image_name TEXT )");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Runs only once the version passed to super is raised above 1. It drops my_images, so any
		// rows in it are lost.
		db.execSQL("DROP TABLE IF EXISTS my_images");
		onCreate(db);
	}

	/**
	 * Overwrites whatever file is at the target path. mkdir creates only the last directory, so
	 * the parent must already exist.
	 */
	private void copyDatabaseFromAssets() throws IOException {
		InputStream myInput = context.getAssets().open("suvichar");
		Log.e("sample", "Starting copying");

		String outFileName = context.getDatabasePath("suvichar").getPath();

		// create the databases folder if it does not exist
		File f = context.getDatabasePath("suvichar").getParentFile();
		if (!f.exists()) {
			f.mkdir();
		}

		// Open the target database file as the output stream
		OutputStream myOutput = new FileOutputStream(outFileName);
		// transfer bytes from the input file to the output file
		int size = 1024;
		byte[] buffer = new byte[size];
		int length;
		// read returns -1 at end of stream, which ends the loop.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		Log.e("sample", "Completed");

		// Close the streams
		myOutput.flush();
		myOutput.close();
		myInput.close();

	}
	 /* Decodes a lowercase hex string; a trailing odd character is ignored */
	 private static byte[] hexToBytes(String str) {
			int pos = 0;
			int len = str.length() / 2;
			byte[] buffer = new byte[len];
			for (int i = 0; i < len; i++) {
				int high = str.charAt(pos++);
				if (high >= 'a') {
					high = high - 'a' + 10;
				} else {
					high -= '0';
				}
				int low = str.charAt(pos++);
				if (low >= 'a') {
					low = low - 'a' + 10;
				} else {
					low -= '0';
				}
				// Example: "4a" gives high 4 and low 10, so the byte is 0x4a.
				buffer[i] = (byte) ((high << 4) | low);
			}
			return buffer;
		 }
	 /**
	  * Returns null when no row has this _id.
	  */
	 public SuvicharEntry getSuvichar(String key) {

			SuvicharEntry suvicharEntry = null;
			SQLiteDatabase database = this.getReadableDatabase();

			Cursor cursor = database.query("suvichar_en_db",
			new String[] { "_id", "suvi_like", "suvi_author", "suvi_category", "suvichar_txt" }, "_id=?",
			new String[] { key }, null, null, null, null);

			if (cursor != null && cursor.moveToFirst()) {
				// The constructor gets the raw stored text. setText below replaces it with the
				// decoded form.
				suvicharEntry = new SuvicharEntry(cursor.getString(4));
				suvicharEntry.setReference(cursor.getString(0));
				suvicharEntry.setTitle(cursor.getString(1));
				suvicharEntry.setCategoryKey(cursor.getString(3));
				suvicharEntry.setAuthorId(cursor.getString(2));
				String objectString = cursor.getString(4);
				// the text is stored hex-encoded twice
				suvicharEntry.setText(new String(hexToBytes(new String(hexToBytes(objectString)))));

			}
			cursor.close();
			database.close();
			return suvicharEntry;
	 }

	/* Get all Authors from database */
	 public ArrayList<SuvicharEntry> getAllAuthors() {
			ArrayList<SuvicharEntry> authorList = new ArrayList<SuvicharEntry>();
			// Select All Query

			SQLiteDatabase db = this.getWritableDatabase();
			String selectQuery = "SELECT * FROM author";

			Cursor cursor = db.rawQuery(selectQuery, null);
			Log.d("Chaeck in  database", "" + cursor);
			// looping through all rows and adding to list
			if (cursor.moveToFirst()) {
				int i = 0;
				do {
					SuvicharEntry entry = new SuvicharEntry();
					entry.setAuthorId(cursor.getString(0));
					entry.setAuthorName(cursor.getString(1));
					entry.setBirthDate(cursor.getString(2));
					entry.setNationality(cursor.getString(3));
					entry.setDesignation(cursor.getString(4));
					entry.setBio(cursor.getString(5));


					// Adding author to list
					authorList.add(entry);

					i++;
					Log.d("Counter", "" + i);

				} while (cursor.moveToNext());

			}
			cursor.close();
			db.close();
			return authorList;

		}
	 
	 /* Get All Suvicharenglish Page wise*/
	 public ArrayList<SuvicharEntry> getSuvicharPage(int skip, int count) throws ParseException {
			ArrayList<SuvicharEntry> pagelist = new ArrayList<SuvicharEntry>();

			// Select All Query
			SQLiteDatabase db = this.getWritableDatabase();
			// In SQLite's "LIMIT x,y" form, x is the number of rows skipped and y is the row
			// count: (20, 10) returns the 21st to 30th rows in _id order.
			String selectQuery = "SELECT * FROM suvichar_en_db ORDER BY _id LIMIT " + skip
		            + "," + count;
			Cursor cursor = db.rawQuery(selectQuery, null);
			
			Log.d("Chapter data", "" + cursor);
			if (cursor.moveToFirst()) {
				do {
					SuvicharEntry entry = new SuvicharEntry();
					// Values are read by position from SELECT *, so these setters depend on the
					// table's column order.
					entry.setSubtitle(cursor.getString(0));
					entry.setMeaning(cursor.getString(1));
					entry.setSource(cursor.getString(2));
					entry.setNote(cursor.getString(3));
					String storedText= cursor.getString(4);
					// Column 4 is hex-encoded twice, as in getSuvichar. Decoding once yields
					// another hex string.
					String keyHex = new String(hexToBytes(storedText));
					entry.setKey(new String(hexToBytes(keyHex)));
					
					

					// Adding entry to list
					pagelist.add(entry);

				} while (cursor.moveToNext());

			}
			cursor.close();
			db.close();
			return pagelist;

		}
	 
	 /* Update Like status in database*/
	 public void updateLike(String id, String likeStatus) {
			SQLiteDatabase database;
			// This opens the helper's file by its path rather than through the helper. The write
			// goes straight to that file.
			database = SQLiteDatabase.openDatabase(
		            context.getDatabasePath("suvichar").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
			ContentValues values = new ContentValues();
			// "1" marks a favourite. getLikedSuvichars selects rows where suvi_like=1.
			values.put("suvi_like", likeStatus);

			database.update("suvichar_en_db", values, "_id=?", new String[] { id });
			database.close();
			Log.d("Update Successfulluy", "key" + id + "and" + likeStatus);
		}
	 
	 /**
	  * Returns null when no category has this _id.
	  */
	 public SuvicharEntry getCategoryById(String rowId) {

			SuvicharEntry categoryEntry = null;
			SQLiteDatabase database = this.getReadableDatabase();

			Cursor cursor = database.query("new_category",
			new String[] { "_id", "suvi_category" }, "_id=?",
			new String[] { rowId }, null, null, null, null);

			if (cursor != null && cursor.moveToFirst()) {
				categoryEntry = new SuvicharEntry();
				categoryEntry.setCategoryKey(cursor.getString(0));
				categoryEntry.setCategoryName(cursor.getString(1));

			}
			cursor.close();
			database.close();
			return categoryEntry;

		}
	 public ArrayList<SuvicharEntry> getAllCategories() {
			ArrayList<SuvicharEntry> categoryList = new ArrayList<SuvicharEntry>();
			// Select All Query

			SQLiteDatabase db = this.getWritableDatabase();
			String selectQuery = "SELECT * FROM new_category";

			Cursor cursor = db.rawQuery(selectQuery, null);
			Log.d("Chaeck in  database", "" + cursor);
			// looping through all rows and adding to list
			if (cursor.moveToFirst()) {
				int i = 0;
				do {
					SuvicharEntry entry = new SuvicharEntry();
					entry.setCategoryKey(cursor.getString(0));
					entry.setCategoryName(cursor.getString(1));
					

					// Adding category to list
					categoryList.add(entry);

					i++;
					Log.d("Counter", "" + i);

				} while (cursor.moveToNext());

			}
			cursor.close();
			db.close();
			return categoryList;

		}
	 
	 /**
	  * Returns null when no author has this _id.
	  */
	 public SuvicharEntry getAuthorById(String rowId) {

			SuvicharEntry authorEntry = null;
			SQLiteDatabase database = this.getReadableDatabase();

			Cursor cursor = database.query("author",
			new String[] { "_id", "author_name" }, "_id=?",
			new String[] { rowId }, null, null, null, null);

			if (cursor != null && cursor.moveToFirst()) {
				authorEntry = new SuvicharEntry();
				authorEntry.setAuthorId(cursor.getString(0));
				authorEntry.setAuthorName(cursor.getString(1));

			}
			cursor.close();
			database.close();
			return authorEntry;

		}
	 
	 /* Get Favourites from database */
	 public ArrayList<SuvicharEntry> getLikedSuvichars() throws ParseException {
			ArrayList<SuvicharEntry> likedSuvichar = new ArrayList<SuvicharEntry>();
			// Select All Query

			SQLiteDatabase db = this.getWritableDatabase();
			String selectQuery = "SELECT * FROM suvichar_en_db WHERE suvi_like="
		            + "1";

			Cursor cursor = db.rawQuery(selectQuery, null);
			Log.d("Chaeck in  database", "" + cursor);
			// looping through all rows and adding to list
			if (cursor.moveToFirst()) {
				int i = 0;
				do {
					SuvicharEntry entry = new SuvicharEntry();
					entry.setSubtitle(cursor.getString(0));
					entry.setMeaning(cursor.getString(1));
					entry.setSource(cursor.getString(2));
					entry.setNote(cursor.getString(3));
					String storedText= cursor.getString(4);
					String keyHex = new String(hexToBytes(storedText));
					entry.setKey(new String(hexToBytes(keyHex)))	;	

					// Adding entry to list
					likedSuvichar.add(entry);

					i++;
					Log.d("Counter", "" + i);

				} while (cursor.moveToNext());

			}
			cursor.close();
			db.close();
			return likedSuvichar;

		}
	 
	 /* Get Suvichar By Authors*/
	 public ArrayList<SuvicharEntry> getSuvicharsByAuthor(String authId) throws ParseException {
			ArrayList<SuvicharEntry> suvicharsByAuthors = new ArrayList<SuvicharEntry>();
			// Select All Query

			SQLiteDatabase db = this.getWritableDatabase();
			String selectQuery = "SELECT * FROM suvichar_en_db WHERE suvi_author="
		            + authId;

			Cursor cursor = db.rawQuery(selectQuery, null);
			Log.d("Chaeck in  database", "" + cursor);
			// looping through all rows and adding to list
			if (cursor.moveToFirst()) {
				int i = 0;
				do {
					SuvicharEntry entry = new SuvicharEntry();
					entry.setSubtitle(cursor.getString(0));
					entry.setMeaning(cursor.getString(1));
					entry.setSource(cursor.getString(2));
					entry.setNote(cursor.getString(3));
					String storedText= cursor.getString(4);
					String keyHex = new String(hexToBytes(storedText));
					entry.setKey(new String(hexToBytes(keyHex)))	;	

					// Adding entry to list
					suvicharsByAuthors.add(entry);

					i++;
					Log.d("Counter", "" + i);

				} while (cursor.moveToNext());

			}
			cursor.close();
			db.close();
			return suvicharsByAuthors;

		}
	 
	 /**
	  * If the file already exists, nothing is copied or restored. Otherwise the copy must come
	  * first, because restoreBackup updates suvichar_en_db, which exists only in the copied file.
	  */
	 public void prepareDatabase() {
			try {
				boolean dbExist = databaseExists();
				if (dbExist) {
				Log.d("Database is Available", "asddddsssssssassssssss");
				
				} else {

				
					this.copyDatabaseFromAssets();
					// This is the field that restoreBackup closes when it finishes.
					database = SQLiteDatabase.openDatabase(context.getDatabasePath("suvichar").getPath(), 
		                    null, SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
					restoreBackup();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}catch(NullPointerException e)
		{
			e.printStackTrace();
		}

		}
	 
	 /**
	  * Only the title is set, from suvi_like, so the result carries just the like status. Returns
	  * null when no row matches.
	  */
	 public SuvicharEntry getSuvicharLike(String key) {

			SuvicharEntry entry = null;
			SQLiteDatabase database = this.getReadableDatabase();

			Cursor cursor = database.query("suvichar_en_db",
					new String[] { "_id", "suvi_like", "suvi_author", "suvi_category", "suvichar_txt" }, "_id=?",
					new String[] { key }, null, null, null, null);

			if (cursor != null && cursor.moveToFirst()) {
				entry = new SuvicharEntry();
				entry.setTitle(cursor.getString(1));
				
			}
			cursor.close();
			database.close();
			return entry;
	 }
	 
	 /**
	  * Tests only that the file is present, not what it contains.
	  */
	 boolean databaseExists() {
			File dbFile = context.getDatabasePath("suvichar");

			return dbFile.exists();
		}
	 public SuvicharEntry getAuthorDetails(String rowId) {

			SuvicharEntry authorEntry = null;
			SQLiteDatabase database = this.getReadableDatabase();

			Cursor cursor = database.query("author",
			new String[] { "_id", "author_name","author_birthdate", "author_nationality", "author_designation", "bio" }, "_id=?",
			new String[] { rowId }, null, null, null, null);

			// Fields are filled by position from the six requested columns.
			if (cursor != null && cursor.moveToFirst()) {
				authorEntry = new SuvicharEntry(cursor.getString(1));
				authorEntry.setAuthorId(cursor.getString(0));
				authorEntry.setAuthorName(cursor.getString(1));
				authorEntry.setBirthDate(cursor.getString(2));
				authorEntry.setNationality(cursor.getString(3));
				authorEntry.setDesignation(cursor.getString(4));
				authorEntry.setBio(cursor.getString(5));
				
			}
			cursor.close();
			database.close();
			return authorEntry;

		}
	 /**
	  * The backup holds comma-separated ids, then "@", then the two colours. For example,
	  * "3,7,12@-1,-16777216" sets suvi_like to "1" for ids 3, 7 and 12 and sets backupColors to
	  * "-1,-16777216". Ids not listed keep their current value.
	  */
	 public void restoreBackup() {

			try {

				File file = new File(Environment.getExternalStorageDirectory() + "/HindiSuvichar/back_up.dat");

				if (file.exists()) {
					FileInputStream fIn = new FileInputStream(file);
					BufferedReader myReader = new BufferedReader(
							new InputStreamReader(fIn));
					String aDataRow = "";
					String aBuffer = "";
					while ((aDataRow = myReader.readLine()) != null) {
						// Lines are joined with no separator, so a line break inside the data
						// disappears.
						aBuffer += aDataRow;
					}
					myReader.close();
					if (!aBuffer.equals("")) {
						SuvicharEntry entry = new SuvicharEntry();
						// Split data from received data
						String backupParts[] = aBuffer.split("@");
						// If there is no "@", this index is out of range. The catch below prints
						// that error, and no likes are restored.
						backupColors = backupParts[1];
						entry.setBackupColors(backupColors);
						String data[] = backupParts[0].split(",");

						for (int i = 0; i < data.length; i++) {
							updateLike(data[i], "1");
						}
					}
				}

			} catch (Exception e) {

				e.printStackTrace();
			} finally {
				database.close();
			}

		}
	 /* Get Suvichar By Category*/
	 public ArrayList<SuvicharEntry> getSuvicharsByCategory(String categoryId) throws ParseException {
			ArrayList<SuvicharEntry> suvicharsByCategory = new ArrayList<SuvicharEntry>();
			// Select All Query

			SQLiteDatabase db = this.getWritableDatabase();
			String selectQuery = "SELECT * FROM suvichar_en_db WHERE suvi_category="
		            + categoryId;

			Cursor cursor = db.rawQuery(selectQuery, null);
			Log.d("Chaeck in  database", "" + cursor);
			// looping through all rows and adding to list
			if (cursor.moveToFirst()) {
				int i = 0;
				do {
					
					SuvicharEntry entry = new SuvicharEntry();
					entry.setSubtitle(cursor.getString(0));
					entry.setMeaning(cursor.getString(1));
					entry.setSource(cursor.getString(2));
					entry.setNote(cursor.getString(3));
					String storedText= cursor.getString(4);
					String keyHex = new String(hexToBytes(storedText));
					entry.setKey(new String(hexToBytes(keyHex)))	;	
				
					// Adding entry to list
					suvicharsByCategory.add(entry);

					i++;
					Log.d("Counter", "" + i);

				} while (cursor.moveToNext());

			}
			cursor.close();
			db.close();
			return suvicharsByCategory;

		}
	 /**
	  * Parses the backup file the same way as restoreBackup but only sets backupColors. No like
	  * status is changed.
	  */
	 public void loadBackupColors() {

			try {

				File file = new File(Environment.getExternalStorageDirectory() + "/HindiSuvichar/back_up.dat");

				if (file.exists()) {
					FileInputStream fIn = new FileInputStream(file);
					BufferedReader myReader = new BufferedReader(
							new InputStreamReader(fIn));
					String aDataRow = "";
					String aBuffer = "";
					while ((aDataRow = myReader.readLine()) != null) {
						aBuffer += aDataRow;
					}
					myReader.close();
					if (!aBuffer.equals("")) {
						SuvicharEntry entry = new SuvicharEntry();
						// Split data from received data
						String backupParts[] = aBuffer.split("@");
						backupColors = backupParts[1];
						entry.setBackupColors(backupColors);
					}
				}

				database.close();

			} catch (Exception e) {

				e.getMessage();
			}

		}



}
