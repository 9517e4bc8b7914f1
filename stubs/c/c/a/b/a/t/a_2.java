/*
 * Stand-in for Google Mobile Ads, which no registry serves (ads are not rebuilt here), under the
 * obfuscated name the app calls it by: AppOpenAd. Loading and showing answer later on the main
 * thread, as the real one does: a request with a unit id loads, and showing reports showed, then
 * dismissed; on a missing, finishing or destroyed activity it reports a failure to show.
 */
package c.c.a.b.a.t;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.a.b.a.e_2;
import c.c.a.b.a.j;
import c.c.a.b.a.k;

public class a_2 {
    private j callback;

    public static void a(Context context, String unitId, e_2 request, int orientation, a_3 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                loadCallback.a(new k());
            } else {
                loadCallback.b(new a_2());
            }
        });
    }

    public void b(j callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null && (activity == null || activity.isFinishing() || activity.isDestroyed())) {
                callback.b(new c.c.a.b.a.a_2());
            } else if (callback != null) {
                callback.c();
                callback.a();
            }
        });
    }

    /**
     * The load callback: b(ad) loaded, a(k) failed.
     */
    public abstract static class a_3 {

        public void b(Object ad) {
        }

        public void a(k error) {
        }
    }
}
