/*
 * Runs the radio stream in the background through a RadioManager tied to this service. onCreate
 * builds the manager, every start command begins the first channel's stream, and onDestroy stops
 * it. Binding is refused.
 */
package alsafen.radio.com.radiopendimi2;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import co.mobiwise.library.radio.RadioManager;

public class MyService extends Service{
    private final String RADIO_URL[] = {""};
    public RadioManager mRadioManager;

    @Override
    public void onCreate(){
        /**
         * Initialize Radio Manager with this service
         */
        mRadioManager = RadioManager.with(this)
                ;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId){
        mRadioManager.startRadio("http://radio-station.example:8006");
        // Since Android 2.0 the superclass returns START_STICKY, so the system may recreate the
        // service after killing it.
        return super.onStartCommand(intent,flags,startId);
    }

 

    @Override
    public void onDestroy(){
        mRadioManager.stopRadio();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
