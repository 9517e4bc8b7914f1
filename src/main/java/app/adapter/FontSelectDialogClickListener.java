/*
 * Click handler that gives the shared InterstitialManager the adapter's activity and a
 * FontPreviewRetryListener bound to this row.
 */
package app.adapter;

import android.view.View;

import app.ads.InterstitialManager;

// Shows an interstitial, then opens the font preview through FontPreviewRetryListener.
public final class FontSelectDialogClickListener implements View.OnClickListener {
    public final FontAdapter outer;
    public final FontAdapter.FontViewHolder viewHolder;

    public FontSelectDialogClickListener(FontAdapter outer, FontAdapter.FontViewHolder viewHolder) {
        this.outer = outer;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Starting the preview is left entirely to the listener's onResult. One listener is
        // created per tap, holding the same adapter and holder as this handler.
        InterstitialManager.getInstance().showInterstitial(outer.activity, new FontPreviewRetryListener(outer, viewHolder));
    }
}
