/*
 * Click handler that flips the text repeater's first-option flag and swaps its check icon to
 * match, so the flag and the icon stay in step on each tap.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import com.norritia.statusgbworld.R;
import com.norritia.statusgbworld.activity.MSD_TextRepeaterActivity;

public final class TextRepeaterCheckListener implements View.OnClickListener {
    public final MSD_TextRepeaterActivity activity;

    public TextRepeaterCheckListener(MSD_TextRepeaterActivity msd_textRepeaterActivity) {
        this.activity = msd_textRepeaterActivity;
    }

    @Override
    public final void onClick(View view) {
        ImageView checkImage;
        int imageRes;
        // The old value picks the branch: true becomes false with the unchecked icon, and false
        // becomes true with the checked icon.
        if (activity.firstOptionChecked) {
            activity.firstOptionChecked = false;
            checkImage = activity.getBinding().firstOptionCheck;
            imageRes = R.drawable.uncheck;
        } else {
            activity.firstOptionChecked = true;
            checkImage = activity.getBinding().firstOptionCheck;
            imageRes = R.drawable.check;
        }
        checkImage.setImageResource(imageRes);
    }
}
