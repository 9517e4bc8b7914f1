/*
 * Ignores the Mobile Ads initialization status, and INSTANCE provides one reusable listener object
 * for that callback.
 */
package app.splash;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdEventLogger implements OnInitializationCompleteListener {
    public static final AdEventLogger INSTANCE = new AdEventLogger();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }

}
