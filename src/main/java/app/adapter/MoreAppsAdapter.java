/*
 * Binds a list of AppAdItem entries into RecyclerView rows. onCreateViewHolder inflates
 * ad_layout_more_app and MoreAppViewHolder finds the icon and name views once. onBindViewHolder
 * loads the icon URL with Glide, sets the name and attaches an AppLinkClickListener. The adapter's
 * context is shared by inflation, Glide and the click listener, which starts activities through
 * it.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.status.model.AppAdItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.norritia.statusgbworld.R;

import java.util.ArrayList;

// More apps list: Glide icon + title + row click.
public final class MoreAppsAdapter extends RecyclerView.Adapter {
    /**
     * Used for Glide, inflation and AppLinkClickListener's startActivity, so it must be able to
     * start activities.
     */
    public Context context;
    /**
     * Held by reference as passed in, so changes to that list change what the adapter shows once
     * it is notified.
     */
    public ArrayList<AppAdItem> moreApps;

    public MoreAppsAdapter(Context context, ArrayList<AppAdItem> arrayList) {
        this.context = context;
        this.moreApps = arrayList;
    }

    @Override
    public int getItemCount() {
        return this.moreApps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns MoreAppViewHolder.
        MoreAppViewHolder moreAppViewHolder = (MoreAppViewHolder) viewHolder;
        // Any exception while binding is swallowed, so a row can stay partly bound, for example
        // with an icon but no name or click listener.
        try {
            AppAdItem app = this.moreApps.get(position);
            RequestManager requestManager = Glide.with(this.context);
            String iconUrl = app.getAppIcon();
            requestManager.load(iconUrl).into(moreAppViewHolder.appIcon);
            moreAppViewHolder.appName.setText(app.getAppName());
            // Selecting the TextView is what lets a marquee-ellipsized label scroll.
            moreAppViewHolder.appName.setSelected(true);
            // A new listener is set on each bind, replacing the one from the item the recycled row
            // last showed.
            moreAppViewHolder.itemView.setOnClickListener(new AppLinkClickListener(app, this));
        } catch (Exception exception) {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.ad_layout_more_app, viewGroup, false);
        return new MoreAppViewHolder(view);
    }

    /**
     * Caches the icon and name views so binding does no findViewById lookups.
     */
    public static final class MoreAppViewHolder extends RecyclerView.ViewHolder {
        public ImageView appIcon;
        public TextView appName;

        public MoreAppViewHolder(View view) {
            super(view);
            this.appIcon = view.findViewById(R.id.imgAppIcon);
            this.appName = view.findViewById(R.id.txtAppName);
        }
    }
}
