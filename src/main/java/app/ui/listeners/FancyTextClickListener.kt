/*
 * Handles the fancy-text submit tap: hides the keyboard, marks blank or whitespace-only input with
 * a field error, otherwise hands the untrimmed input to the font list adapter and redraws every
 * row.
 */
package app.ui.listeners

import android.view.View
import app.splash.PreferenceStore
import com.norritia.statusgbworld.R
import com.norritia.statusgbworld.activity.MSD_FancyTextActivity

class FancyTextClickListener(private val activity: MSD_FancyTextActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        PreferenceStore.hideKeyboard(activity)
        val query = activity.binding.inputText.text.toString()
        if (query.trim().isEmpty())
            activity.binding.inputText.error = "Enter Text"
        else {
            activity.myrvFontList.text = query
            activity.myrvFontList.notifyDataSetChanged()
            activity.binding.arrowImage.setImageResource(R.drawable.dropdown)
        }
    }
}
