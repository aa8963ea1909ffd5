/*
 * Schedules a daily wake-up alarm that starts NotifyService at the time stored in the "time"
 * preferences. onReceive loads the stored hour and minute into the fields, substitutes 8:00 when
 * both are empty, and then calls scheduleAlarm, which parses those same fields, so they must be
 * set first.
 */
package com.lorrovo.hindi;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import java.util.Calendar;

public class HindiReciver extends BroadcastReceiver {
    String hour,minute,amPm,turnOffFlag;
    SharedPreferences timePrefs,turnOffPrefs;
    @Override
    public void onReceive(Context context, Intent intent) {

        timePrefs = context.getApplicationContext().getSharedPreferences("time", Context.MODE_PRIVATE);
        turnOffPrefs = context.getApplicationContext().getSharedPreferences("turnOFF", Context.MODE_PRIVATE);
        hour = timePrefs.getString("hour", "");
        minute = timePrefs.getString("minute", "");
        amPm = timePrefs.getString("am_pm", "");

        turnOffFlag= turnOffPrefs.getString("chkTrueORFalse","");
        Log.d("service on","boot stared");

            // The default applies only when both values are empty; if just one is empty,
            // Integer.parseInt in scheduleAlarm receives "" and throws NumberFormatException.
            if ((hour == null || hour.isEmpty() || hour == "")&&(minute == null || minute.isEmpty() || minute == "")){
                hour ="8";
                minute ="00";
            }
            scheduleAlarm(context);

    }
    void scheduleAlarm(Context context){
        int timeHr, timeMin;
        timeHr = Integer.parseInt(hour);
        timeMin = Integer.parseInt(minute);

        Log.d("share","Time"+timeHr+":"+timeMin);


        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MINUTE, timeMin);
        // HOUR_OF_DAY runs from 0 to 23, so a stored "8" means 08:00 and "20" means 20:00; the
        // am_pm value read earlier plays no part here.
        cal.set(Calendar.HOUR_OF_DAY, timeHr);
        cal.set(Calendar.SECOND, 00);
        Toast.makeText(context,"Marathi Receiver Start Time"+timeHr+" : "+timeMin, Toast.LENGTH_LONG).show();


        Intent myIntent = new Intent(context, NotifyService.class);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Request code 0 and an equal intent give the same PendingIntent on every run, so
        // setRepeating replaces the earlier alarm instead of adding another.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, myIntent, 0);


        Log.d("share","Calender"+cal);

        long timeToNotify = cal.getTimeInMillis();
        // Example: at 09:30 with 8:00 stored, cal is 08:00 today, which has already passed, so the
        // first alarm fires at 08:00 tomorrow and then every 24 hours.
        if (cal.getTimeInMillis() < System.currentTimeMillis()) {
            // IF THE GIVEN TIME HAS ALREADY PAST, THEN SCHEDULE IT FOR NEXT DAY
            timeToNotify = timeToNotify + AlarmManager.INTERVAL_DAY;
        }
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,timeToNotify, AlarmManager.INTERVAL_DAY, pendingIntent);



    }

}
