package app.ads;

import android.app.Activity;

import c.c.a.b.a.j;

/**
 * Mirrors InterstitialCloseCallback for the alternate slot, but also sets skipNext so a main-slot
 * load failure won't chain into another alternate load.
 */
public class AltCloseCallback extends j {

    public final InterstitialManager owner;
    public final Activity activity;

    public AltCloseCallback(InterstitialManager owner, Activity activity) {
        super();
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void a() {
        this.owner.altAd = null;
        InterstitialManager.loading = false;

        if (this.owner.callback != null) {
            this.owner.callback.onResult("");
            this.owner.callback = null;
        }
        // Set before reloading; loadAltInterstitial sets it again at entry.
        InterstitialManager.skipNext = true;
        this.owner.loadAltInterstitial(this.activity);
    }

    @Override
    public void b(c.c.a.b.a.a_2 error) {
        this.owner.altAd = null;
        InterstitialManager.loading = false;
        if (this.owner.callback != null) {
            this.owner.callback.onResult("");
            this.owner.callback = null;
        }
    }

    @Override
    public void c() {
        // Set as soon as the alternate ad is on screen.
        InterstitialManager.skipNext = true;
        InterstitialManager.loading = true;
    }
}
