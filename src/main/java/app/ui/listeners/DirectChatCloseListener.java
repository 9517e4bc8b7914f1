/*
 * Click handler that closes the direct-chat screen by finishing its activity; the activity passed
 * to the constructor is the only state it keeps.
 */
package app.ui.listeners;

import android.view.View;

import com.norritia.statusgbworld.activity.MSD_DirectChatActivity;

public final class DirectChatCloseListener implements View.OnClickListener {
    public final MSD_DirectChatActivity activity;

    public DirectChatCloseListener(MSD_DirectChatActivity mSD_DirectChatActivity) {
        this.activity = mSD_DirectChatActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
