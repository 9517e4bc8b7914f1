/*
 * Handles the Business button of the messenger-choice dialog: it dismisses the dialog, then has
 * the direct-chat activity open the chat in the com.whatsapp.w4b package.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.norritia.statusgbworld.activity.MSD_DirectChatActivity;

public final class DirectChatBusinessListener implements DialogInterface.OnClickListener {
    public final MSD_DirectChatActivity activity;

    public DirectChatBusinessListener(MSD_DirectChatActivity mSD_DirectChatActivity) {
        this.activity = mSD_DirectChatActivity;
    }

    @Override
    public final void onClick(DialogInterface dlgInterface, int which) {
        dlgInterface.dismiss();
        activity.openChat("com.whatsapp.w4b");
    }
}
