/*
 * Checks the phone and message fields of the direct-chat form, then opens the chat in whichever
 * messenger package is installed. The checks run in order: empty phone, empty message, then a
 * length of 7 to 15 characters. The first check that fails sets an error on its field and stops.
 * When both packages are installed, the choice goes to a dialog whose buttons are
 * DirectChatNormalListener and DirectChatBusinessListener. Otherwise it opens the one package
 * present, or shows a toast if neither is installed.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.splash.PreferenceStore;
import com.norritia.statusgbworld.R;
import com.norritia.statusgbworld.activity.MSD_DirectChatActivity;

public final class DirectChatSendListener implements View.OnClickListener {
    public final MSD_DirectChatActivity activity;

    public DirectChatSendListener(MSD_DirectChatActivity mSD_DirectChatActivity) {
        this.activity = mSD_DirectChatActivity;
    }

    @Override
    public final void onClick(View view) {
        PreferenceStore.hideKeyboard(activity);
        String phone = activity.getBinding().phoneInput.getText().toString().trim();
        EditText errorField;
        String errorText;
        // The input is trimmed before this test, so a phone field holding only spaces counts as
        // empty.
        if (TextUtils.isEmpty(phone)) {
            errorField = activity.getBinding().phoneInput;
            errorText = "Enter Phone Number";
        } else if (TextUtils.isEmpty(activity.getBinding().messageInput.getText().toString().trim())) {
            errorField = activity.getBinding().messageInput;
            errorText = "Enter msg";
        } else if (phone.length() >= 7 && phone.length() <= 15) {
            // with both messengers installed the user picks one
            if (activity.isAppInstalled("com.whatsapp") && activity.isAppInstalled("com.whatsapp.w4b")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.activityContext, R.style.MyAlertDialogStyle);
                builder.setMessage("Choose Messenger");
                builder.setPositiveButton("Normal", new DirectChatNormalListener(activity));
                builder.setNegativeButton("Business", new DirectChatBusinessListener(activity));
                builder.show();
                return;
            }
            if (activity.isAppInstalled("com.whatsapp")) {
                activity.openChat("com.whatsapp");
                return;
            }
            if (activity.isAppInstalled("com.whatsapp.w4b")) {
                activity.openChat("com.whatsapp.w4b");
                return;
            }
            Toast.makeText(activity.getApplicationContext(), "App not Installed!", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // Reached for a non-empty trimmed phone outside the range, e.g. a 5-character entry,
            // or one of 16 characters or more.
            errorField = activity.getBinding().phoneInput;
            errorText = "Enter Valid Number";
        }
        // Only the three validation branches reach this line; every messenger branch returns
        // before it.
        errorField.setError(errorText);
    }
}
