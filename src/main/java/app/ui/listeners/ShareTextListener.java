/*
 * Click handler that shares one fixed string as plain text through the system chooser, launched
 * from the font preview activity.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.norritia.statusgbworld.activity.MSD_FontPreviewActivity;

public final class ShareTextListener implements View.OnClickListener {
    public final String text;
    public final MSD_FontPreviewActivity activity;

    public ShareTextListener(String text, MSD_FontPreviewActivity activity) {
        this.text = text;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The text is fixed when the listener is built; the chooser lists apps that accept
        // ACTION_SEND with plain text.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", text);
        activity.startActivity(Intent.createChooser(intent, "Share With"));
    }
}
