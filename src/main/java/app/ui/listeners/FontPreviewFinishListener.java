/*
 * Click handler that finishes the font preview activity it was built with, taking the user back to
 * the screen beneath it in the back stack.
 */
package app.ui.listeners;

import android.view.View;

import com.norritia.statusgbworld.activity.MSD_FontPreviewActivity;

public final class FontPreviewFinishListener implements View.OnClickListener {
    public final MSD_FontPreviewActivity activity;

    public FontPreviewFinishListener(MSD_FontPreviewActivity msd_fontPreviewActivity) {
        this.activity = msd_fontPreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
