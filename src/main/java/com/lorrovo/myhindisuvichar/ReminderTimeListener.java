/*
 * Time picker callback that records the chosen reminder time in SettingsMain's fields, its static
 * copies and timeEditor, and shows it on screen.
 */
package com.lorrovo.myhindisuvichar;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class ReminderTimeListener implements TimePickerDialog.OnTimeSetListener {
    final SettingsMain settings;

    ReminderTimeListener(SettingsMain settings) {
        this.settings = settings;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        settings.currentHour = hourOfDay;
        settings.currentMinute = minute;
        // Hours from 12 upward are PM. For example, 13:05 shows "13 : 5 PM": the hour stays in
        // 24-hour form and the minute is not padded.
        if (hourOfDay >= 12) {
            SettingsMain.amPmLabel = "PM";
        } else {
            SettingsMain.amPmLabel = "AM";
        }
        settings.currentSetTimeView.setText(" अभी सेट किया हुवा वक्त :" + settings.currentHour + " : " + settings.currentMinute + " " + SettingsMain.amPmLabel);
        settings.timeEditor.putString("hour", settings.currentHour + "");
        settings.timeEditor.putString("minute", settings.currentMinute + "");
        settings.timeEditor.putString("am_pm", SettingsMain.amPmLabel);
        // The static copies change before commit() writes the editor.
        SettingsMain.hour = settings.currentHour;
        SettingsMain.minute = settings.currentMinute;
        settings.timeEditor.commit();
    }
}
