/*
 * Shows the splash layout with a visible progress bar after Crashlytics is set up through Fabric.
 * It plays the start sound only when the ringer is in normal mode, then hands this activity to a
 * SplashThread. A static launched flag makes any later instance reordered to the front finish at
 * once.
 */
package com.lorrovo.myhindisuvichar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

public class MainSplashScreen extends Activity {
MediaPlayer player;
ProgressBar progressBar;
    /**
     * Static, so the first splash instance marks it and it holds for every later instance.
     */
    private static boolean launched = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
		setContentView(R.layout.main_splash_screen);
        // Already launched and only reordered to the front: close this instance
        if (launched && getIntent() != null &&
                (getIntent().getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0){
            finish();
        }
        else {
            launched = true;
		progressBar=(ProgressBar)findViewById(R.id.pbHeaderProgress);
		progressBar.setVisibility(View.VISIBLE);
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		player = MediaPlayer.create(MainSplashScreen.this, R.raw.start_final);
		// Silent and vibrate modes leave the prepared player unused, so the sound plays only in
		// normal mode.
		switch( audioManager.getRingerMode() ){
		    case AudioManager.RINGER_MODE_SILENT:
		    {
		    	
		        break;}
		    case AudioManager.RINGER_MODE_VIBRATE:
		    {
		    	
		        break;}
		    case AudioManager.RINGER_MODE_NORMAL:
		    {
		    	
		    	player.start();
		        break;}
		}
		// Started after the sound so the splash work runs off the main thread while the layout
		// stays visible.
		SplashThread background =  new SplashThread(MainSplashScreen.this);
		background.start();
    }
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
