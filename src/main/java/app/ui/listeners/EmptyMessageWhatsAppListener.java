package app.ui.listeners;

import android.content.DialogInterface;

import com.norritia.statusgbworld.activity.MSD_EmptyMessageActivity;

/**
 * Dialog button that closes the dialog first, then passes the "com.whatsapp" package to openMessenger.
 */
public final class EmptyMessageWhatsAppListener implements DialogInterface.OnClickListener {
    public final MSD_EmptyMessageActivity activity;

    public EmptyMessageWhatsAppListener(MSD_EmptyMessageActivity mSD_EmptyMessageActivity) {
        this.activity = mSD_EmptyMessageActivity;
    }

    @Override
    public final void onClick(DialogInterface dlgInterface, int which) {
        dlgInterface.dismiss();
        activity.openMessenger("com.whatsapp");
    }
}
