/*
 * Click handler that finishes the empty-message activity; the activity reference is set once at
 * construction and is its only state.
 */
package app.ui.listeners;

import android.view.View;

import com.norritia.statusgbworld.activity.MSD_EmptyMessageActivity;

public final class EmptyMessageCloseListener implements View.OnClickListener {
    public final MSD_EmptyMessageActivity activity;

    public EmptyMessageCloseListener(MSD_EmptyMessageActivity mSD_EmptyMessageActivity) {
        this.activity = mSD_EmptyMessageActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
