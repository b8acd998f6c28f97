package com.WelsaRix;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.admob.android.ads.AdView;

public class BazookaRabbitDemo extends Activity {
	private BazookaRabbitDemoView gameView;
    private WakeLock wakeLock;
	private AdView adView;
	
	
	
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
            
        // Window features must be requested before setContentView, otherwise the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.main);

        
        // The view with id lunar must be a BazookaRabbitDemoView, or this cast fails.
        gameView = (BazookaRabbitDemoView) findViewById(R.id.lunar);
    	// The ad view is 250 by 50, centred at the bottom, and starts invisible. The game view
    	// keeps a reference to it.
    	adView = new AdView(this.getBaseContext());
    	adView.setLayoutParams(new FrameLayout.LayoutParams(250, 50, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    	adView.setVisibility(AdView.INVISIBLE);
    	gameView.setAdView(adView);
    	// Added on top of the inflated layout, so the ad floats over the game view.
    	getWindow().addContentView(adView, adView.getLayoutParams());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
       
        
        
        if (savedInstanceState == null) {
    		Log.w( getClass().getName(), "SIS is null");
    	} else {
    		Log.w( getClass().getName(), "SIS is nonnull");
    	}
        
        
    }
	
	@Override
    protected void onDestroy() {
    	super.onDestroy();
    	// the lock is normally already released in onPause
    	if (wakeLock != null && wakeLock.isHeld()) {
    		wakeLock.release();
    	}
	}
	
	/**
	 * Invoked when the Activity loses user focus.
	 */
	@Override 
	protected void onPause() {  
		super.onPause();
		System.out.println("Activity paused");
		// Releases the lock taken in onResume, which always runs before onPause.
		this.wakeLock.release();		
		gameView.pauseGame();
	}

	/**
	 * Invoked when the Activity gains user focus.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		System.out.println("Activity resumed");
		// A new lock is created on every resume, so wakeLock always holds the one the next onPause
		// must release.
		this.setDeviceNoSleep();
		gameView.resumeGame();
	}

	/**
	 * Notification that something is about to happen, to give the Activity a
	 * chance to save state.
	 * 
	 * @param outState the Bundle into which the Activity should
	 * save its state
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// onCreate only logs whether a bundle came back. This entry just marks that state was
		// saved.
		outState.putBoolean("prova", true);
		super.onSaveInstanceState(outState);
	}

	/**
     * Make device no sleep (if for example the user didn't used the device for long time).
     */
    public void setDeviceNoSleep() {
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// Keeps the screen on and bright while the lock is held.
		this.wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK,"Bazooka Rabbit Demo");
		this.wakeLock.acquire();
    }
    
  
}
