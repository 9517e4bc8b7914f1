/*
 * Click handler that simply finishes the text repeater activity, closing that screen and returning
 * to whatever screen lies beneath it.
 */
package app.ui.listeners;

import android.view.View;

import com.norritia.statusgbworld.activity.MSD_TextRepeaterActivity;

public final class TextRepeaterFinishListener implements View.OnClickListener {
    public final MSD_TextRepeaterActivity activity;

    public TextRepeaterFinishListener(MSD_TextRepeaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
