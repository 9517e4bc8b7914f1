/*
 * Handles the Normal button of the messenger-choice dialog: it dismisses the dialog, then opens
 * the chat through the com.whatsapp package instead of the business one.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.norritia.statusgbworld.activity.MSD_DirectChatActivity;

public final class DirectChatNormalListener implements DialogInterface.OnClickListener {
    public final MSD_DirectChatActivity activity;

    public DirectChatNormalListener(MSD_DirectChatActivity mSD_DirectChatActivity) {
        this.activity = mSD_DirectChatActivity;
    }

    @Override
    public final void onClick(DialogInterface dlgInterface, int which) {
        dlgInterface.dismiss();
        activity.openChat("com.whatsapp");
    }
}
