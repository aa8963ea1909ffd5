/*
 * Background task that shows a cancelable progress dialog, downloads text and then an image off
 * the UI thread, and afterwards shows the image and splits the text.
 */
package com.lorrovo.myhindisuvichar;

import android.os.AsyncTask;

import java.io.IOException;

class LoadTextTask extends AsyncTask<Void, Void, Void> {
    final AndroidInternetTxt activity;

    LoadTextTask(AndroidInternetTxt activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.progressDialog.setCancelable(true);
        activity.progressDialog.setMessage(" Loading... ");
        activity.progressDialog.show();
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // Both downloads share one try, so an IOException from the text download skips the
            // image download too.
            activity.downloadText();
            activity.downloadImage();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Overrides onPostExecute on the UI thread. showImage runs even when a step failed. The
     * downloaded `date"text` is split here, once the view holds it.
     */
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        activity.progressDialog.dismiss();
        activity.showImage();
        try {
            // Example: text abc"def gives fileDate abc and fileText def; text with no quote throws
            // on st[1] after fileDate is already set.
            String st[] = activity.textView.getText().toString().split("\"");
            activity.fileDate = st[0];
            AndroidInternetTxt.fileText = st[1];
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
