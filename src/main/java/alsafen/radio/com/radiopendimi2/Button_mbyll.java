/*
 * Dismisses the notification named by the intent's "id" extra and stops playback through
 * RadioManager's static mService.
 */
package alsafen.radio.com.radiopendimi2;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import co.mobiwise.library.radio.RadioManager;

public class Button_mbyll extends BroadcastReceiver {
@Override
   public void onReceive(Context context, Intent intent) {
NotificationManager nMgr = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
nMgr.cancel(intent.getExtras().getInt("id"));
// If mService is null or stopping fails, the exception is caught and ignored, so the receiver
// returns without error.
try {
	RadioManager.mService.stop(); 
 	
} catch (Exception e) {
}

  }
  public RadioManager mRadioManager;
}
