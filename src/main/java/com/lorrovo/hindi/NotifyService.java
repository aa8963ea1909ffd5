/*
 * Posts one notification showing a randomly chosen quote each time the service is started, for
 * example by the alarm HindiReciver sets. onStartCommand picks a random quote id and looks up the
 * quote, then its category and its author, in SuvicharDatabase. It copies these details into the
 * "MyPref" preferences and into extras of an intent that opens TodaysThoughts. It then posts the
 * notification and stops itself.
 */
package com.lorrovo.hindi;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.lorrovo.myhindisuvichar.R;
import com.lorrovo.suvichar.data.SuvicharDatabase;
import com.lorrovo.suvichar.data.SuvicharEntry;

import java.util.Random;

public class NotifyService extends Service {

    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    public NotifyService() {
    }

    /**
     * Binding throws, so callers must start this service rather than bind to it.
     */
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");



    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Log.d("notify", "service");
        SuvicharDatabase db = new SuvicharDatabase(this);


        Intent thoughtIntent = new Intent(getApplicationContext(), TodaysThoughts.class);
        Random rn = new Random();
        // nextInt(1194) yields 0 to 1193 inclusive; the number is passed to getSuvichar as a
        // decimal string and is also saved as suvi_id.
        int randomId = rn.nextInt(1194);

        SuvicharEntry entry = db.getSuvichar("" + randomId);


        String msg = entry.getText();
        preferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        // Edits collect in this editor and are written only by commit near the end, so nothing
        // reaches "MyPref" if a lookup below throws first.
        editor = preferences.edit();
        editor.putString("key_name", entry.getText());
        thoughtIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        thoughtIntent.putExtra("data1", msg);
        thoughtIntent.putExtra("suvi_id","" + randomId);
        thoughtIntent.putExtra("key_name", entry.getText());
        String catId = entry.getCategoryKey();
        String authorId =entry.getAuthorId();

        editor.putString("suvi_id", "" + randomId);
        SuvicharEntry category = db.getCategoryById(catId);
        editor.putString("cat_name", category.getCategoryName());
        thoughtIntent.putExtra("cat_name",category.getCategoryName());

        SuvicharEntry author = db.getAuthorById(authorId);
        editor.putString("author_name",author.getAuthorName());
        thoughtIntent.putExtra("author_name",author.getAuthorName());
        editor.putString("author_id",author.getAuthorId());
        thoughtIntent.putExtra("author_id",author.getAuthorId());


        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
        // extras, so the notification always opens with the latest quote's details.
        PendingIntent pIntent = PendingIntent.getActivity(this, 0, thoughtIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        int resid = 0;

        // pick the author's image; falls back to the last entry when no index matches
        for (int i= 0; i<author.authorImages.length; i++){

            // Matches only when the id string equals the decimal index exactly; for example, id
            // "5" picks authorImages[5], while "05" matches nothing.
            if(author.getAuthorId().equals("" + i)){
                resid = author.authorImages[i];
                break;
            }
            resid = author.authorImages[i];
        }




        // build notification with the support library's notification builder
        Notification notification = new NotificationCompat.Builder(this)

                .setAutoCancel(true)
                .setContentTitle("From :-"+author.getAuthorName())
                .setContentText("*-सुविचार-* "+msg)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), resid))
                .setSmallIcon(R.drawable.desk_icon1)
                .setContentIntent(pIntent)
                .setSound(soundUri)
                .getNotification();
        // commit writes synchronously, so the saved quote details are stored before the
        // notification that refers to them is shown.
        editor.commit();
        // The fixed id 1 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(1, notification);

        stopSelf();

        return  Service.START_STICKY;
    }
}
