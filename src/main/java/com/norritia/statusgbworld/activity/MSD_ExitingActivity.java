/*
 * Exit prompt screen. onCreate binds the two text views and gives each one a listener that holds
 * this activity; those listeners carry out exit and stay.
 */
package com.norritia.statusgbworld.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.TitleCardBinding;
import app.ui.listeners.ExitAllListener;
import app.ui.listeners.ExitFinishListener;

import com.norritia.statusgbworld.R;

/**
 * Asks whether to leave the app: exit closes every screen, stay only this one.
 */
public class MSD_ExitingActivity extends AppCompatActivity {

    public TitleCardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exiting);
        // txtExit fills titleView and txtStay fills subtitleView. All other slots are null, so
        // this screen has no back button and no banner.
        binding = new TitleCardBinding(findViewById(R.id.root), null, null, null, findViewById(R.id.txtExit), null, findViewById(R.id.txtStay));
        binding.titleView.setOnClickListener(new ExitAllListener(this));
        binding.subtitleView.setOnClickListener(new ExitFinishListener(this));
    }
}
