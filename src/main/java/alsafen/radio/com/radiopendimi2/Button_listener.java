/*
 * Cancels the notification whose id arrives in the "id" extra, then calls stopAudio on a newly
 * constructed MainActivity instance.
 */
package alsafen.radio.com.radiopendimi2;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class Button_listener extends BroadcastReceiver {
@Override
public void onReceive(Context context, Intent intent) {
NotificationManager nMgr = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
nMgr.cancel(intent.getExtras().getInt("id"));
new MainActivity().stopAudio();
}
}
