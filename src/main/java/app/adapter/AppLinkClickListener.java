package app.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.status.model.AppAdItem;

// Row tap: opens the entry's link with a VIEW intent.
public final class AppLinkClickListener implements View.OnClickListener {
    public final AppAdItem app;
    public final MoreAppsAdapter adapter;

    public AppLinkClickListener(AppAdItem app, MoreAppsAdapter adapter) {
        this.app = app;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        try {
            // The link goes to Uri.parse unchecked. Only ActivityNotFoundException is caught, so
            // any other exception from startActivity reaches the click dispatcher.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(app.getAppUrl()));
            adapter.context.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            // No activity can open the link; the tap is ignored.
        }
    }
}
