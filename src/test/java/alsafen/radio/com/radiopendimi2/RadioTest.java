/*
 * Robolectric tests drive the app as Android would: launch MainActivity, run the service it
 * queued, and fire the notification's pending intents. Each test then checks the stored channel,
 * the shared player's data source and play state, and the page in the static WebView. The setup
 * registers both stream URLs with the shadow player and clears the shared static player, so one
 * test's player is never seen by the next.
 */
package alsafen.radio.com.radiopendimi2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.*;
import co.mobiwise.library.radio.RadioManager;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class RadioTest {
	static final String CHANNEL_1 = "http://radio-station.example:8006";
	static final String CHANNEL_2 = "http://radio-station.example:8008";
	final Application app = RuntimeEnvironment.getApplication();
	final NotificationManager notifications = app.getSystemService(NotificationManager.class);

	@Before
	public void stationsAreFound() {
		// The shadow MediaPlayer only accepts a data source that has registered media info;
		// without it, setDataSource rejects the URL.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(CHANNEL_1), new ShadowMediaPlayer.MediaInfo());
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(CHANNEL_2), new ShadowMediaPlayer.MediaInfo());
		RadioManager.mService = null;
	}

	/** Launches the app as Android does and runs the service that it starts; returns its notification. */
	StatusBarNotification launch() {
		Robolectric.setupActivity(MainActivity.class);
		// Robolectric records startService without running it, so the service is built from the
		// recorded intent and started with flags 0 and start id 1.
		Robolectric.buildService(MyService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
		// Runs queued main-looper work, such as the prepared callback that starts playback after
		// prepareAsync.
		shadowOf(Looper.getMainLooper()).idle();
		return notifications.getActiveNotifications()[0];
	}

	/**
	 * Broadcasts are delivered on the main looper, so idling runs the receiver before the caller
	 * asserts.
	 */
	static void send(PendingIntent intent) throws Exception {
		intent.send();
		shadowOf(Looper.getMainLooper()).idle();
	}

	void assertChannel(int channel, String url, String page) {
		// The default of 0 makes a missing preference fail the check.
		assertEquals(channel, PreferenceManager.getDefaultSharedPreferences(app).getInt("radio", 0));
		assertEquals(DataSource.toDataSource(url), shadowOf(RadioManager.mService).getDataSource());
		assertTrue(RadioManager.mService.isPlaying());
		assertEquals("file:///android_asset/" + page, shadowOf(MainActivity.wv).getLastLoadedUrl());
	}

	@Test
	public void startShowsChannelOneAndPostsNotification() {
		StatusBarNotification posted = launch();
		assertChannel(1, CHANNEL_1, "alsafen.html");
		Notification n = posted.getNotification();
		// Kept in the same order as receivers, so index i pairs each intent with the receiver it
		// must target.
		PendingIntent[] intents = {n.actions[0].actionIntent, n.actions[1].actionIntent, n.deleteIntent};
		Class<?>[] receivers = {Button_next.class, Button_mbyll.class, Button_listener.class};
		for (int i = 0; i < 3; i++) {
			Intent intent = shadowOf(intents[i]).getSavedIntent();
			assertEquals(receivers[i].getName(), intent.getComponent().getClassName());
			assertEquals(posted.getId(), intent.getIntExtra("id", -1));
		}
	}

	@Test
	public void servicePlaysAndStopsWhenDestroyed() {
		// Started with no intent and no preference written, yet it must still pick channel 1.
		ServiceController<MyService> service = Robolectric.buildService(MyService.class).create().startCommand(0, 1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(DataSource.toDataSource(CHANNEL_1), shadowOf(RadioManager.mService).getDataSource());
		assertTrue(RadioManager.mService.isPlaying());
		service.destroy();
		assertFalse(RadioManager.mService.isPlaying());
	}

	@Test
	public void nextFlipsChannelsOnlyWhilePlaying() throws Exception {
		PendingIntent next = launch().getNotification().actions[0].actionIntent;
		// Keeps the first player, which the next switch replaces, to check afterwards that it no
		// longer plays.
		MediaPlayer channel1 = RadioManager.mService;
		send(next);
		assertChannel(2, CHANNEL_2, "alsafen2.html");
		assertEquals("Duke degjuar Kanalin 2", ShadowToast.getTextOfLatestToast());
		assertNotEquals(ShadowMediaPlayer.State.STARTED, shadowOf(channel1).getState());
		send(next);
		assertChannel(1, CHANNEL_1, "alsafen.html");
		assertEquals("Duke degjuar Kanalin 1", ShadowToast.getTextOfLatestToast());
		// With nothing playing, the next press must leave channel 1 and its page unchanged.
		RadioManager.mService.stop();
		send(next);
		assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("radio", 0));
		assertEquals("file:///android_asset/alsafen.html", shadowOf(MainActivity.wv).getLastLoadedUrl());
	}

	@Test
	public void closeCancelsNotificationAndStops() throws Exception {
		// Called directly while no player exists yet, to check that closing copes with a null
		// player.
		new Button_mbyll().onReceive(app, new Intent().putExtra("id", 1)); // nothing played yet
		send(launch().getNotification().actions[1].actionIntent);
		assertEquals(0, notifications.getActiveNotifications().length);
		assertFalse(RadioManager.mService.isPlaying());
	}

	@Test
	public void removingNotificationStopsStream() throws Exception {
		send(launch().getNotification().deleteIntent);
		assertEquals(0, notifications.getActiveNotifications().length);
		assertFalse(RadioManager.mService.isPlaying());
	}

	@Test
	public void liveTvPlaysAndHidesTitle() {
		Activity a = Robolectric.setupActivity(Aplayer.class);
		VideoView v = a.findViewById(R.id.myVideoView);
		TextView title = a.findViewById(R.id.textView1);
		assertEquals("http://radio-station.example/rtvlink.php", shadowOf(v).getVideoURIString());
		assertTrue(v.isPlaying());
		// Returning true reports the error as handled by the activity.
		assertTrue(shadowOf(v).getOnErrorListener().onError(null, 1, 0));
		assertEquals("LIVE TV", title.getText().toString());
		// Advances the looper clock 4 seconds so the delayed task that hides the title runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals(View.INVISIBLE, title.getVisibility());
	}
}
