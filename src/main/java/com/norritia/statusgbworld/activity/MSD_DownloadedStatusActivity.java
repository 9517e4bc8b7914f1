/*
 * Shows saved status files as a two-column grid. onCreate binds the views and sets up the grid.
 * onResume rebuilds the item list from the save folder and installs a fresh StatusAdapter. Each
 * bound cell loads its file's Uri with Glide and sends taps to DownloadedItemClickListener along
 * with the adapter and the item. The adapter keeps the list it was given and nothing here changes
 * that list, so each refresh goes through a new adapter.
 */
package com.norritia.statusgbworld.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.status.model.FileNameComparator;
import app.status.model.StatusItem;
import app.status.model.VisibleFileFilter;
import app.ui.binding.ListBinding;
import app.ui.listeners.BannerAdManager;
import app.ui.listeners.DownloadedCloseListener;
import app.ui.listeners.DownloadedItemClickListener;

import com.bumptech.glide.Glide;
import com.norritia.statusgbworld.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The saved statuses in the NewGbStatus folder, by name; an item opens its preview.
 */
public class MSD_DownloadedStatusActivity extends AppCompatActivity {

    public ListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloaded);
        binding = new ListBinding(findViewById(R.id.root), findViewById(R.id.adContainer), findViewById(R.id.btnBack),
                null, null, null, null, findViewById(R.id.recyclerView), findViewById(R.id.txtTitle));
        binding.iconView.setOnClickListener(new DownloadedCloseListener(this));
        // The adapter is attached in onResume, not here, so the grid has no adapter until the
        // first resume.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        BannerAdManager.getInstance().loadBanner(this, binding.adContainer, (RelativeLayout) binding.adContainer.getParent());
    }

    /**
     * Lists the folder again on each return, so a status deleted in the preview is gone. The
     * folder is the one the status tabs save into.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // From API 30 the folder is under app-private storage; below that it is under the public
        // Downloads directory. For example, on API 29 it is Downloads/NewGbStatus.
        File folder = Build.VERSION.SDK_INT >= 30 ? new File(getFilesDir(), "NewGbStatus")
                : new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "NewGbStatus");
        List<StatusItem> items = new ArrayList<>();
        // listFiles returns null when the folder does not exist yet or cannot be read. The list
        // then stays empty and an adapter with no items is set.
        File[] files = folder.listFiles(VisibleFileFilter.instance);
        if (files != null) {
            // Sorting the array before building items fixes the grid order, so positions match the
            // comparator's order.
            Arrays.sort(files, FileNameComparator.instance);
            for (File file : files) {
                // Each StatusItem carries the file, its name, its path and a file Uri. The cell
                // image is loaded from that Uri.
                items.add(new StatusItem(file, file.getName(), file.getPath(), Uri.fromFile(file)));
            }
        }
        // Setting a new adapter, instead of updating the old one, drops items whose files are
        // gone.
        binding.recyclerView.setAdapter(new StatusAdapter(this, items));
    }

    public static class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.StatusViewHolder> {
        public final Activity activity;
        public final List<StatusItem> items;

        public StatusAdapter(Activity activity, List<StatusItem> items) {
            this.activity = activity;
            this.items = items;
        }

        @Override
        public StatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the cell itself.
            return new StatusViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.staus_image_adapter, parent, false));
        }

        @Override
        public void onBindViewHolder(StatusViewHolder holder, int position) {
            StatusItem item = items.get(position);
            // Glide is bound to the activity, so its loads follow the activity's lifecycle.
            Glide.with(activity).load(item.uri).into(holder.imageView);
            // A new listener is set on every bind, so a recycled cell's tap goes to the item it
            // now shows.
            holder.imageView.setOnClickListener(new DownloadedItemClickListener(this, item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static class StatusViewHolder extends RecyclerView.ViewHolder {
            public final ImageView imageView;

            public StatusViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imgImage);
                // Saved already: the row's download button has nothing to do here.
                itemView.findViewById(R.id.btnDownload).setVisibility(View.GONE);
            }
        }
    }
}
