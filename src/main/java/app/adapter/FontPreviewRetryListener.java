/*
 * When onResult is called, starts MSD_FontPreviewActivity from the adapter's activity with the
 * holder's text under the "text" extra.
 */
package app.adapter;

import android.content.Intent;

import app.ads.ResultCallback;

import com.norritia.statusgbworld.activity.MSD_FontPreviewActivity;

/**
 * Holds the adapter and holder for the callback; it is created fresh for each tap in
 * FontSelectDialogClickListener.
 */
public final class FontPreviewRetryListener implements ResultCallback {
    public final FontAdapter outer;
    public final FontAdapter.FontViewHolder viewHolder;

    public FontPreviewRetryListener(FontAdapter outer, FontAdapter.FontViewHolder viewHolder) {
        this.outer = outer;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onResult(String result) {
        Intent intent = new Intent(outer.activity, MSD_FontPreviewActivity.class);
        // The text is taken when the callback runs, and the result string is not consulted.
        intent.putExtra("text", viewHolder.textView.getText().toString());
        outer.activity.startActivity(intent);
    }
}
