/*
 * Watches a text field on the fancy-text screen and, on every change, sets the activity's arrow
 * image to the right-pointing dropdown drawable. The before and after callbacks do nothing.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.norritia.statusgbworld.R;
import com.norritia.statusgbworld.activity.MSD_FancyTextActivity;

public final class FancyTextWatcher implements TextWatcher {
    public final MSD_FancyTextActivity activity;

    public FancyTextWatcher(MSD_FancyTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // This runs on each edit, so the image is set again even when it already shows this
        // drawable.
        activity.getBinding().arrowImage.setImageResource(R.drawable.dropdown_right);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
