/*
 * Thread that waits 4.5 seconds, starts MainActivity, releases the splash player and finishes the
 * splash screen.
 */
package com.lorrovo.myhindisuvichar;

import android.content.Intent;

class SplashThread extends Thread {

    final MainSplashScreen splashScreen;

    SplashThread(MainSplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void run() {
        try {
            // An interrupt during the sleep lands in the empty catch, which skips the launch and
            // the release.
            sleep(4500);
            Intent i = new Intent(splashScreen.getBaseContext(), MainActivity.class);
            splashScreen.startActivity(i);

            splashScreen.player.release();

            splashScreen.finish();
        } catch (Exception e) {
        }
    }
}
