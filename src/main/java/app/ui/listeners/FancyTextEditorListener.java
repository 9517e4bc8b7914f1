/*
 * Keyboard action handler for the fancy-text screen. On the Done action it reads the input field.
 * If the text is blank, it flags an error; otherwise it pushes the text into the font list adapter
 * and refreshes the list. The arrow icon is switched to match each outcome.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.FontAdapter;
import com.norritia.statusgbworld.R;
import com.norritia.statusgbworld.activity.MSD_FancyTextActivity;

public final class FancyTextEditorListener implements TextView.OnEditorActionListener {
    public final MSD_FancyTextActivity activity;

    public FancyTextEditorListener(MSD_FancyTextActivity msd_fancyTextActivity) {
        this.activity = msd_fancyTextActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_DONE) {
            String text = activity.getBinding().inputText.getText().toString();
            ImageView arrowImage;
            int imageRes;
            // trim makes input of only spaces count as empty, so "   " shows the error and leaves
            // the adapter text unchanged.
            if (text.trim().length() == 0) {
                activity.getBinding().inputText.setError("Enter Text");
                arrowImage = activity.getBinding().arrowImage;
                imageRes = R.drawable.dropdown_right;
            } else {
                FontAdapter fontAdapter = activity.myrvFontList;
                // The adapter text is set before notifyDataSetChanged, so the rebound rows use the
                // new string.
                fontAdapter.text = text;
                activity.myrvFontList.notifyDataSetChanged();
                arrowImage = activity.getBinding().arrowImage;
                imageRes = R.drawable.dropdown;
            }
            arrowImage.setImageResource(imageRes);
            // Returning false in both branches lets the default handling of the action run as
            // well.
            return false;
        }
        return false;
    }
}
