/*
 * Completion listener that moves the splash activity on when a primary app-open ad ends. The load
 * callback argument is ignored.
 */
package app.splash;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.norritia.statusgbworld.MsdApp;
import com.norritia.statusgbworld.activity.MSD_SplashingActivity;

public class SplashDismissCallback implements MsdApp.AdCompleteListener
{
	public SplashDismissCallback(AppOpenAd.AppOpenAdLoadCallback loadCallback){}

	@Override
	public void onComplete(){
		try{MSD_SplashingActivity.instance.openNext();}catch(Exception e){}
	}
    
}
