/*
 * Opens the main screen's overflow menu as a focusable popup near the top-right corner and dims
 * the screen behind it. It then wires four rows of that popup to listeners, each given the
 * activity and the popup window so the action can close it.
 */
package app.ui.listeners

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.norritia.statusgbworld.R
import com.norritia.statusgbworld.activity.MSD_MainActivity

class MoreMenuClickListener(private val activity: MSD_MainActivity) : View.OnClickListener {

    @SuppressLint("InflateParams")
    override fun onClick(view: View) {

        // inflate the popup menu layout
        val inflater = activity.layoutInflater
        val popupView = inflater.inflate(R.layout.more_menu_custom, null)
        // The final true makes the popup focusable, so it takes input focus while shown.
        val popupWindow = PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog)

        // With TOP|RIGHT gravity, the 50 and 130 offsets are pixels in from the right edge and
        // down from the top.
        popupWindow.showAtLocation(view, Gravity.TOP or Gravity.RIGHT, 50, 130)
        // dim the screen behind the popup
        val popupDrawable = popupWindow.background
        // Picks the view treated as the popup window's root, chosen by API level and by whether a
        // background drawable is set. With a background on API 23 and up, the root is two parents
        // above the content view; in the other cases it is one parent up or the content view
        // itself.
        val container: View = if (popupDrawable == null) {
            if (Build.VERSION.SDK_INT < 23) {
                popupWindow.contentView!!
            } else {
                popupWindow.contentView.parent as View
            }
        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                popupWindow.contentView.parent.parent as View
            } else {
                popupWindow.contentView.parent as View
            }
        }
        container.let {
            val windowManager = popupWindow.contentView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val layoutParams = it.layoutParams as WindowManager.LayoutParams
            // Assigning the flag replaces all other window flags rather than adding to them.
            // updateViewLayout then applies the new params to the window already on screen, so
            // this must run after showAtLocation.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            layoutParams.dimAmount = 0.38f
            windowManager.updateViewLayout(it, layoutParams)
        }


        val rateusLL: LinearLayout = popupView.findViewById(R.id.rateus_popup_linear)
        val shareappLL: LinearLayout = popupView.findViewById(R.id.shareapp_popup_linear)
        val privacyLL: LinearLayout = popupView.findViewById(R.id.privacy_popup_linear)
        val moreLL: LinearLayout = popupView.findViewById(R.id.more_popup_linear)

        rateusLL.setOnClickListener(MainPopupRateListener(activity, popupWindow))
        shareappLL.setOnClickListener(ShareAppClickListener(activity, popupWindow))
        privacyLL.setOnClickListener(PrivacyLinkClickListener(activity, popupWindow))
        moreLL.setOnClickListener(MainPopupAdListener(activity, popupWindow))

    }
}
