/*
 * Callback used after an interstitial to open MSD_FontPreviewActivity, carrying the text shown in
 * the font row's TextView.
 */
package app.adapter;

import android.content.Intent;

import app.ads.ResultCallback;

import com.norritia.statusgbworld.activity.MSD_FontPreviewActivity;

// Opens the font preview screen with the text of the item.
public final class FontPreviewListener implements ResultCallback {
    public final FontAdapter outer;
    public final FontAdapter.FontViewHolder viewHolder;

    public FontPreviewListener(FontAdapter outer, FontAdapter.FontViewHolder viewHolder) {
        this.outer = outer;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onResult(String result) {
        // The adapter's activity is both the Intent's context and the caller of startActivity, so
        // the preview joins that activity's task.
        Intent intent = new Intent(outer.activity, MSD_FontPreviewActivity.class);
        // The holder's text is copied into a String at onResult time, so a holder rebound before
        // the callback sends the newer text. The result argument plays no part.
        intent.putExtra("text", viewHolder.textView.getText().toString());
        outer.activity.startActivity(intent);
    }
}
