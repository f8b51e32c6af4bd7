/*
 * Plays a live video stream from a fixed address as soon as the activity opens. onCreate inflates
 * the layout and hands the stream URL to playeri. playeri binds the URL to the VideoView and
 * starts playback. It also shows a "LIVE TV" label that it hides after four seconds, and installs
 * an error listener.
 */
package alsafen.radio.com.radiopendimi2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import java.net.URL;

public class Aplayer extends Activity {
	long elapsed;
	String[] urlp;
	String[] emrp;
	String[] urltek;

	String[] emrattek;
	int duration = 99999;
	int dursek = 0;
	int sekevideos = 999999;
	long sekebllokimit = 999999;
	String emrikanalit;
	ListView listView;
	View viewList;
	AudioManager myAudioManager;
	private URL url;

	Dialog dialogMarketList;
	private VideoView myVideoView;
	private String urlStream;
	int kn;
	TextView tx;
	String urlekanalit;

	int numrikanalit;
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.playervet);
		
		urlekanalit="http://radio-station.example/rtvlink.php";

		playeri(urlekanalit);
	}
	
	/**
	 * Call this only after setContentView, because findViewById needs the inflated layout; before
	 * that the views are null and the first call throws a NullPointerException.
	 */
	void playeri(String u)	{

	VideoView myVideoView = findViewById(R.id.myVideoView);	
    myVideoView.setVideoURI(Uri.parse(u));
	
	myVideoView.requestFocus();

	myVideoView.start();


	tx=findViewById(R.id.textView1);
	
	tx.setText("LIVE TV");
	// Hide the channel title after four seconds
	tx.postDelayed(new Runnable() {

	    @Override
	    public void run() {
	    	// INVISIBLE keeps the label's layout space, so the surrounding views do not shift when
	    	// it disappears.
	    	tx.setVisibility(View.INVISIBLE);

	    }
	}, 4000);


	
	// Swallow playback errors so no error dialog is shown
	myVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener(){

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            // Returning true marks the error as handled, which also stops VideoView from going on
            // to call any completion listener.
            return true;
        }           
    });
	
	}




}
