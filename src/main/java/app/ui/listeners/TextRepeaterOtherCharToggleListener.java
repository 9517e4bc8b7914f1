/*
 * Toggles the text repeater's "other character" option. The activity's isChecked flag, the extra
 * input's visibility and the check icon always change together. TextRepeaterRepeatClickListener
 * reads the same flag to decide whether that input is required and appended to each copy.
 */
package app.ui.listeners;

import android.view.View;

import com.norritia.statusgbworld.R;
import com.norritia.statusgbworld.activity.MSD_TextRepeaterActivity;

public final class TextRepeaterOtherCharToggleListener implements View.OnClickListener {
    public final MSD_TextRepeaterActivity activity;

    public TextRepeaterOtherCharToggleListener(MSD_TextRepeaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The extra input text is cleared on both hide and show, so an earlier value never
        // survives a toggle.
        if (activity.isChecked) {
            // The flag is set first so it matches the now hidden input. GONE also frees the
            // input's space in the layout.
            activity.isChecked = false;
            activity.getBinding().otherCharInput.setVisibility(View.GONE);
            activity.getBinding().otherCharInput.getText().clear();
            activity.getBinding().checkIcon.setImageResource(R.drawable.uncheck);

        } else {
            // Once the flag is on, the repeat listener rejects an empty extra input, so the input
            // is shown blank and waits for a value.
            activity.isChecked = true;
            activity.getBinding().otherCharInput.setVisibility(View.VISIBLE);
            activity.getBinding().otherCharInput.getText().clear();
            activity.getBinding().checkIcon.setImageResource(R.drawable.check);
        }
    }
}
