/*
 * Click handler for the notification checkbox that records its new state, updates the label and
 * sets or cancels the reminder alarm.
 */
package com.lorrovo.myhindisuvichar;

import android.view.View;

class NotificationToggleListener implements View.OnClickListener {
    final SettingsMain settings;

    NotificationToggleListener(SettingsMain settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        // The checkbox has already toggled when the click arrives, so isChecked() gives the new
        // state.
        if (settings.androidCheckBox.isChecked()) {
            settings.turnOffAlarmView.setText(R.string.settings_notification_on);
            settings.turnOffEditor.putString("chkTrueORFalse", "turnON");
            settings.turnOffEditor.commit();
            // Committed before setAlarm(), so the stored "turnON" is in place when the alarm is
            // scheduled.
            settings.setAlarm();
            settings.androidCheckBox.setChecked(true);
        } else {
            settings.turnOffAlarmView.setText(R.string.settings_notification_off);
            settings.turnOffEditor.putString("chkTrueORFalse", "turnOFF");
            settings.turnOffEditor.commit();
            settings.androidCheckBox.setChecked(false);
            settings.cancelAlarm();
        }
    }
}
