/*
 * Shows a bundled HTML page in a full-screen WebView, stores channel 1 under the "radio"
 * preference, starts MyService and posts one notification. The notification's two actions and its
 * delete intent each broadcast to a different receiver and carry the notification's id. The
 * preference is committed synchronously before startService, so the value is already stored when
 * the service starts.
 */
package alsafen.radio.com.radiopendimi2;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import co.mobiwise.library.radio.RadioManager;

public class MainActivity extends Activity {
	// Static, so that the receivers reach the page on screen through a new MainActivity().
	static WebView wv;
	/**
	 * The id used to post the notification; every broadcast intent carries it as the "id" extra so
	 * a receiver can address this notification.
	 */
	int id = 1;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wv = new WebView(this);
		setContentView(wv);
		wv.loadUrl("file:///android_asset/alsafen.html");

		// MyService plays channel 1
		PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("radio", 1).commit();
		startService(new Intent(this, MyService.class));

		Notification notification = new Notification.Builder(this)
				.setSmallIcon(android.R.drawable.ic_media_play)
				.setContentTitle("Radio")
				.addAction(android.R.drawable.ic_media_next, "Tjeter", broadcast(Button_next.class))
				.addAction(android.R.drawable.ic_delete, "Mbyll", broadcast(Button_mbyll.class))
				.setDeleteIntent(broadcast(Button_listener.class))
				.build();
		((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(id, notification);
	}

	/** An intent for the receiver that carries the notification's id. */
	PendingIntent broadcast(Class<?> receiver) {
		// Request code and flags are 0 for all three intents. They still stay distinct because
		// each targets a different component, and PendingIntent matching ignores extras but
		// compares components.
		return PendingIntent.getBroadcast(this, 0, new Intent(this, receiver).putExtra("id", id), 0);
	}

	public void stopAudio() {
		// Requires a radio to have started, since the shared player stays null until then.
		RadioManager.mService.stop();
	}
}
