/*
 * Status browser with two tabs. onCreate binds the back and downloads icons to listeners and gives
 * the ViewPager an adapter that builds an image fragment for page 0 and a video fragment for page
 * 1. It then links the tab bar to the pager, so the page titles become the tab labels, and loads a
 * banner into the ad container. statusType is static, so its value outlives this screen.
 */
package com.norritia.statusgbworld.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui.binding.TabPagerBinding;
import app.ui.listeners.BannerAdManager;
import app.ui.listeners.StatusSaverAdListener;
import app.ui.listeners.StatusSaverFinishListener;

import com.norritia.statusgbworld.R;
import com.norritia.statusgbworld.fragment.MSD_FragmentImage;
import com.norritia.statusgbworld.fragment.MSD_FragmentVideo;

/**
 * Image and video statuses in two tabs; the download icon opens the saved statuses.
 */
public class MSD_StatusSaverActivity extends AppCompatActivity {

    /**
     * "wa", "wb" or "both": whose status folders the tabs list.
     */
    public static String statusType = "";
    public Context context;
    public TabPagerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_status_saver);
        binding = new TabPagerBinding(findViewById(R.id.root), findViewById(R.id.adContainer), findViewById(R.id.btnBack),
                findViewById(R.id.btnDownloads), null, null, null, findViewById(R.id.tabLayout), findViewById(R.id.viewPager));
        binding.imageOne.setOnClickListener(new StatusSaverFinishListener(this));
        binding.imageTwo.setOnClickListener(new StatusSaverAdListener(this));
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page; the other tab stays
        // at started until the user swipes to it.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // The adapter calls getItem only when no fragment exists yet for a position, so
                // each call builds a new one. Every position other than 0 gives the video list.
                return position == 0 ? new MSD_FragmentImage() : new MSD_FragmentVideo();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "Images" : "Videos";
            }
        });
        // Must run after setAdapter so the tab layout can read getCount and getPageTitle; it then
        // creates the Images and Videos tabs from them.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        BannerAdManager.getInstance().loadBanner(this, binding.adContainer, (RelativeLayout) binding.adContainer.getParent());
    }
}
