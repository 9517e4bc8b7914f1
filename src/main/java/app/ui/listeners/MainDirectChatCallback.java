/*
 * Result callback used after the main screen's interstitial: when invoked, it starts the
 * direct-chat activity from the main activity's context and ignores the string it receives.
 */
package app.ui.listeners;

import android.content.Intent;

import app.ads.ResultCallback;
import com.norritia.statusgbworld.activity.MSD_DirectChatActivity;
import com.norritia.statusgbworld.activity.MSD_MainActivity;

public final class MainDirectChatCallback implements ResultCallback {
    public final MSD_MainActivity activity;

    public MainDirectChatCallback(MSD_MainActivity mSD_MainActivity) {
        this.activity = mSD_MainActivity;
    }

    @Override
    public final void onResult(String str) {
        activity.startActivity(new Intent(activity.context, MSD_DirectChatActivity.class));
    }
}
