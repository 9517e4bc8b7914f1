package app.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.status.model.AppAdItem;

// Row tap: opens the entry's link with a VIEW intent.
public final class MovieLinkClickListener implements View.OnClickListener {
    public final AppAdItem movie;
    public final MoreAppsAdapter adapter;

    public MovieLinkClickListener(AppAdItem movie, MoreAppsAdapter adapter) {
        this.movie = movie;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        AppAdItem movie = this.movie;
        MoreAppsAdapter adapter = this.adapter;
        try {
            // The link goes to Uri.parse unchecked. Only ActivityNotFoundException is caught, so
            // any other exception from startActivity reaches the click dispatcher.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(movie.getAppUrl()));
            adapter.context.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            // No activity can open the link; the tap is ignored.
        }
    }
}
