/*
 * Callback that starts MSD_FontPreviewActivity from the adapter's activity when onResult is
 * called, passing the holder's current text as an Intent extra.
 */
package app.adapter;

import android.content.Intent;

import app.ads.ResultCallback;

import com.norritia.statusgbworld.activity.MSD_FontPreviewActivity;

// Opens the font preview screen with the text from the holder.
public final class FontPreviewDirectListener implements ResultCallback {
    public final FontAdapter outer;
    public final FontAdapter.FontViewHolder viewHolder;

    public FontPreviewDirectListener(FontAdapter outer, FontAdapter.FontViewHolder viewHolder) {
        this.outer = outer;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onResult(String result) {
        // An explicit Intent naming the preview class, so no other app can receive it.
        Intent intent = new Intent(outer.activity, MSD_FontPreviewActivity.class);
        // The text is read from the holder when onResult runs, not when the row was tapped. The
        // result string is ignored, and the extra key is "text".
        intent.putExtra("text", viewHolder.textView.getText().toString());
        outer.activity.startActivity(intent);
    }
}
