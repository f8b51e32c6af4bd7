/*
 * Switches playback between two stream channels on a "next" action, but only while RadioManager's
 * shared service is playing. It reads the stored channel number, writes the other number back and
 * shows a toast. Then it restarts the radio on that channel's stream and loads the matching HTML
 * page into the wv field of a newly constructed MainActivity. Any exception is swallowed.
 */
package alsafen.radio.com.radiopendimi2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import co.mobiwise.library.radio.RadioManager;

public class Button_next extends BroadcastReceiver {

@Override
   public void onReceive(Context context, Intent intent) {
	SharedPreferences defaultSharedPreferences=PreferenceManager.getDefaultSharedPreferences(context);
	// With nothing stored the default is 1, so the first press switches to channel 2.
	int channel = defaultSharedPreferences.getInt("radio",1);
	MainActivity mn= new MainActivity();

	// Switch between the two channels while playing
	try {
	if(RadioManager.mService.isPlaying()) {
	if(channel ==2) {
		SharedPreferences.Editor editor=defaultSharedPreferences.edit();
		editor.putInt("radio",1);
		// commit writes synchronously, so a following broadcast reads the new channel.
		editor.commit();
		Toast.makeText(context,"Duke degjuar Kanalin 1",Toast.LENGTH_SHORT).show();
		mRadioManager = RadioManager.with(context);
		mRadioManager.startRadio("http://radio-station.example:8006"); 
		mn.wv.loadUrl("file:///android_asset/alsafen.html");

	}
	// channel is read only once, so after the block above it is still 2 and this block does
	// not also run.
	if(channel ==1) {
		Toast.makeText(context,"Duke degjuar Kanalin 2",Toast.LENGTH_SHORT).show();
		SharedPreferences.Editor editor=defaultSharedPreferences.edit();
		editor.putInt("radio",2);
		editor.commit();


		mRadioManager = RadioManager.with(context);
		mRadioManager.startRadio("http://radio-station.example:8008"); 
		mn.wv.loadUrl("file:///android_asset/alsafen2.html"); 
	}
	} 	
	} catch (Exception e) {
		
	}

  }
  public RadioManager mRadioManager;

}
