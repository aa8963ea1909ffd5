/*
 * Lets the user pick a colour with a ColorPicker linked to SV, opacity, saturation and value bars.
 * The picked colour is saved through ColorSaveListener, which receives this activity and the
 * picker. Editors are opened here on the "color" and "suvi_color" preference files, the same files
 * MainActivity reads under "ColorNo" and "backColorNo". Which colour is being changed comes from
 * the "changeColorType" intent extra, kept in a static field.
 */
package com.lorrovo.myhindisuvichar;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.widget.Button;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.OpacityBar;
import com.larswerkman.holocolorpicker.SVBar;
import com.larswerkman.holocolorpicker.SaturationBar;
import com.larswerkman.holocolorpicker.ValueBar;

public class MyColor extends Activity implements ColorPicker.OnColorChangedListener{
	Button changeButton, cancelButton;
	/**
	 * Static: when the intent has no extras, the value from the previous screen stays.
	 */
	public static String changeColorType;
	SharedPreferences suviColorPrefs, colorPrefs;
	SharedPreferences.Editor colorEditor, suviColorEditor;
	@Override
	protected void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		setContentView(R.layout.my_pick_color);
		changeButton = (Button) findViewById(R.id.my_button1);
		cancelButton = (Button) findViewById(R.id.my_cancel);
		colorPrefs = getApplicationContext().getSharedPreferences("color",
				Context.MODE_PRIVATE);
		suviColorPrefs = getApplicationContext().getSharedPreferences(
				"suvi_color", Context.MODE_PRIVATE);
		// Editors are created up front, ready for the save listener to use through this activity's
		// fields.
		colorEditor = colorPrefs.edit();
		suviColorEditor = suviColorPrefs.edit();
		 try {
	            ColorPicker picker = (ColorPicker) findViewById(R.id.picker);
	            SVBar svBar = (SVBar) findViewById(R.id.svbar);
	            OpacityBar opacityBar = (OpacityBar) findViewById(R.id.opacitybar);
	            SaturationBar saturationBar = (SaturationBar) findViewById(R.id.saturationbar);
	            ValueBar valueBar = (ValueBar) findViewById(R.id.valuebar);
	            Bundle extras = getIntent().getExtras();
	    	    if (extras != null) 
	    	    {
	    	    	changeColorType = extras.getString("changeColorType");
	    	    }
	            // Each bar must be attached before use so that dragging it updates the picker's
	            // colour.
	            picker.addSVBar(svBar );
	            picker.addOpacityBar(opacityBar);
	            picker.addSaturationBar(saturationBar);
	            picker.addValueBar(valueBar);
	            picker.getColor();
	            // The centre's old colour is set to the current one and then hidden, so only the
	            // new colour shows.
	            picker.setOldCenterColor(picker.getColor());
	            picker.setOnColorChangedListener(this);
	            picker.setShowOldCenterColor(false);
	            changeButton.setOnClickListener(new ColorSaveListener(this,picker));
	            cancelButton.setOnClickListener(new ColorCancelListener(this));
		 }
		 catch(NullPointerException e)
			{
				// Catches a NullPointerException from a missing view in the layout, which leaves
				// the buttons without listeners.
				e.printStackTrace();
			}
	}
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		return true;
	}
	@Override
	public void onColorChanged(int color) {
		
	}
	

}
