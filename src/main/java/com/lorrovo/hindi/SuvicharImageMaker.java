/*
 * Renders a thought and its author as white text on a randomly chosen background image and passes
 * the result to a share chooser. createSuvicharImage loads the font and decodes one of ten
 * background resources into a mutable bitmap. It lays the text out with a StaticLayout, draws it
 * around the vertical centre of a fixed rectangle, then calls saveAndShare. saveAndShare writes
 * the bitmap as a PNG to the external cache and starts an ACTION_SEND chooser for it.
 */
package com.lorrovo.hindi;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.lorrovo.suvichar.data.SuvicharEntry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class SuvicharImageMaker {		
	
	
	/**
	 * The whole string is measured as a single run, so the result is the height of its glyphs'
	 * tight bounding box, not the height of several laid-out lines.
	 */
	private float measureTextHeight(String text, Paint textPaint) {
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }
	
	
	
	public Bitmap createSuvicharImage(Context context, int randNo, String suvicharTxt, String suvicharAuthor)
	{
		Resources resources = context.getResources();
    	Typeface quoteTypeface = Typeface.createFromAsset(context.getAssets(), "ekmukta.ttf");
    	
    	// Every size below is given in dp and multiplied by this density. At density 2.0, for
    	// example, the text size 36 becomes 72 px and x2 becomes 1120.
    	float scale = resources.getDisplayMetrics().density;
        
    	/*
    	 * Author text - Points to be used to specify location of bounding rectangle of author text
    	 * p2............p3
    	 * .              .
    	 * .              .
    	 * p1............p4
    	 * */
    	int x1 = (int) (100 * scale);
    	int y1 = (int) (100 * scale);
    	int x2 = (int) (560 * scale);
    	int y2 = (int) (680 * scale);
    	
    	// Only this rectangle's left edge and vertical centre are used for placement. At density 1
    	// its centre Y is (100 + 680) / 2 = 390.
    	Rect suvicharBounds = new Rect(x1,y1,x2,y2); 
    	       
    	TextPaint authorTextPaint = new TextPaint();
    	authorTextPaint.setTypeface(quoteTypeface);
    	authorTextPaint.setTextSize((int) (36 * scale));       
    	authorTextPaint.setColor(Color.WHITE);   
    	authorTextPaint.setShadowLayer(1, 0, 1, Color.WHITE);
      
		SuvicharEntry suviEntry = new SuvicharEntry();
		// nextInt(10) yields 0 to 9, so backgroundImages must hold at least ten entries.
		int imageNo = new Random().nextInt(10);
		Bitmap iconBackground = BitmapFactory.decodeResource(context.getResources(), suviEntry.backgroundImages[imageNo]);		
			
			Log.d("share", "create image");
	    
	    Bitmap.Config bitmapConfig = iconBackground.getConfig();
	    
	    // set default bitmap config if none
	    if(bitmapConfig == null) {
	    	bitmapConfig = Bitmap.Config.ARGB_8888;
	    }
	    // resource bitmaps are imutable, 
	    // so we need to convert it to mutable one
	    iconBackground = iconBackground.copy(bitmapConfig, true);

	    // Drawing on this canvas writes into the mutable copy, which is the bitmap that is later
	    // saved, shared and returned.
	    Canvas canvas = new Canvas(iconBackground);
    	Log.d("share", "  "+suvicharAuthor);   	    	
    	
    	WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    	Display display = wm.getDefaultDisplay();
    	
    	int width=display.getWidth();
    	int height=display.getHeight();
    	
    	Log.d("share", height+"  "+width);

    	String longAuthorString = suvicharTxt;
    	longAuthorString = longAuthorString + "\n\n\t\t\t "+suvicharAuthor;
    	
    	// The text wraps at 850 dp with 1.5 line spacing, and the author follows the thought after
    	// a blank line and a tab indent.
    	StaticLayout authorTextLayout = new StaticLayout(longAuthorString, authorTextPaint, (int) (850 * scale), Layout.Alignment.ALIGN_NORMAL, 1.5f, 1.0f, true);
    	// save and restore keep the translation below from affecting any later drawing on this
    	// canvas.
    	canvas.save();        
        float truePaneHeight = measureTextHeight(longAuthorString, authorTextPaint);                
        // The offset is half of one measured glyph height times the line count. For example, a 40
        // px box over 6 lines gives 40 * 6 / 2 = 120.
        float textOffsetY = (truePaneHeight * authorTextLayout.getLineCount() / 2f);    
        
        // With centre Y 390 and offset 120, the text block starts at y = 270, at the rectangle's
        // left edge.
        float authorName_y_offset = suvicharBounds.exactCenterY() - textOffsetY;
        float authorName_x_offset = suvicharBounds.left;
        
        Log.d("share", authorName_x_offset +" & "+ authorName_y_offset);
        canvas.translate(authorName_x_offset, authorName_y_offset);         
        authorTextLayout.draw(canvas);        
        canvas.restore();
              
        // Sharing happens before the bitmap is returned, so each call that saves successfully also
        // opens a chooser.
        saveAndShare(context, iconBackground);
        return iconBackground;
	}
		
	
	/**
	 * Writes the bitmap to a new, uniquely named temporary file with the prefix "abc" in the
	 * external cache directory and offers it through an ACTION_SEND chooser. Any exception is
	 * printed and swallowed, so the caller never sees a failure.
	 */
	void saveAndShare(Context context, Bitmap bitmap) {

		try {
		    File file = File.createTempFile("abc", ".png", context.getExternalCacheDir());
		    
		    FileOutputStream fOut = new FileOutputStream(file);
		    // PNG is lossless, so the encoder ignores the quality value 50.
		    bitmap.compress(Bitmap.CompressFormat.PNG, 50, fOut);
		    fOut.flush();
		    fOut.close();
		    
		    Uri contentUri = Uri.parse("file://"+new File(file.getAbsolutePath()));
			
		    if(contentUri != null){
		        Intent share = new Intent();
		        share.setAction(Intent.ACTION_SEND);
		        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		        share.setDataAndType(contentUri, context.getContentResolver().getType(contentUri));
		        // setType clears the data URI set just above and keeps only the image/png type, so
		        // the image reaches the receiving app through EXTRA_STREAM.
		        share.setType("image/png");    
		        share.putExtra(Intent.EXTRA_STREAM,contentUri);    
		        context.startActivity(Intent.createChooser(share, "Choose an app"));
		    }
		    
		} catch (IOException e){
		    e.printStackTrace();
		    } catch (Exception e) {
		    e.printStackTrace();
		    }
		}
	
}
