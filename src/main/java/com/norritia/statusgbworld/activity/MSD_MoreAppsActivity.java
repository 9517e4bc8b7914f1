/*
 * Shows the more-apps list. onCreate inflates the layout, wraps its views in an IconListBinding,
 * hands the back icon to MoreAppsFinishListener, and fills a vertical list from the more-apps data
 * held by the app-wide MsdApp instance.
 */
package com.norritia.statusgbworld.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.MoreAppsAdapter;
import app.ui.binding.IconListBinding;
import app.ui.listeners.MoreAppsFinishListener;

import com.norritia.statusgbworld.MsdApp;
import com.norritia.statusgbworld.R;

/**
 * The More apps list from the config; a row opens the app's link.
 */
public class MSD_MoreAppsActivity extends AppCompatActivity {

    public IconListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);
        // The slots passed as null stay unset; of the bound views, only iconView and recyclerView
        // are used here.
        binding = new IconListBinding(findViewById(R.id.root), findViewById(R.id.btnBack), null, findViewById(R.id.recyclerView), null);
        binding.iconView.setOnClickListener(new MoreAppsFinishListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new MoreAppsAdapter(this, MsdApp.instance.getMoreApps()));
    }
}
