/*
 * Click handler on a font row that hands the adapter's activity and a new
 * FontPreviewDirectListener to the shared InterstitialManager.
 */
package app.adapter;

import android.view.View;

import app.ads.InterstitialManager;

// Shows an interstitial, then opens the font preview through FontPreviewDirectListener.
public final class FontSelectClickListener implements View.OnClickListener {
    public final FontAdapter outer;
    public final FontAdapter.FontViewHolder viewHolder;

    public FontSelectClickListener(FontAdapter outer, FontAdapter.FontViewHolder viewHolder) {
        this.outer = outer;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // No activity starts here; the preview depends on InterstitialManager invoking the
        // listener's onResult, and each tap builds a new listener.
        InterstitialManager.getInstance().showInterstitial(outer.activity, new FontPreviewDirectListener(outer, viewHolder));
    }
}
