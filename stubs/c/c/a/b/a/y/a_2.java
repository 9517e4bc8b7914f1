/*
 * Stand-in for Google Mobile Ads, which no registry serves (ads are not rebuilt here), under the
 * obfuscated name the app calls it by: InterstitialAd. It shows as the app-open stand-in does.
 */
package c.c.a.b.a.y;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.a.b.a.e_2;
import c.c.a.b.a.k;

public class a_2 extends c.c.a.b.a.t.a_2 {

    public static void a(Context context, String unitId, e_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                loadCallback.a(new k());
            } else {
                loadCallback.b(new a_2());
            }
        });
    }

    public void d(Activity activity) {
        c(activity);
    }
}
