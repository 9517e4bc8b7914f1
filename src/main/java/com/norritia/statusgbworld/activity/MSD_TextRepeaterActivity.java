/*
 * Text repeater screen. onCreate binds the input fields, the three join checkboxes, the output
 * text and the send button into a FormBinding, and gives each one a listener that works on this
 * activity. The three boolean fields record which join options are on. openMessenger sends
 * whatever the output field currently shows as plain text to one app, and isAppInstalled lets the
 * listeners check for that app first.
 */
package com.norritia.statusgbworld.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.FormBinding;
import app.ui.listeners.BannerAdManager;
import app.ui.listeners.ScrollDisallowTouchListener;
import app.ui.listeners.TextRepeaterCheckListener;
import app.ui.listeners.TextRepeaterClickListener;
import app.ui.listeners.TextRepeaterFinishListener;
import app.ui.listeners.TextRepeaterOtherCharToggleListener;
import app.ui.listeners.TextRepeaterRepeatClickListener;
import app.ui.listeners.TextRepeaterToggleListener;

import com.norritia.statusgbworld.MsdApp;
import com.norritia.statusgbworld.R;

/**
 * Repeats a text a number of times, joined by new lines, spaces or another character, and sends
 * the result.
 */
public class MSD_TextRepeaterActivity extends AppCompatActivity {

    public Context context;
    public FormBinding binding;
    /**
     * The join options: new line, white space, and another character typed in otherCharInput.
     */
    public boolean firstOptionChecked;
    public boolean secondOptionChecked;
    /**
     * All three flags start false, so no join option counts as chosen until its checkbox listener
     * sets one.
     */
    public boolean isChecked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_text_repeater);
        binding = new FormBinding(findViewById(R.id.root), findViewById(R.id.adContainer), findViewById(R.id.btnBack),
                findViewById(R.id.btnRepeat), null, findViewById(R.id.inputText), findViewById(R.id.repeatCountInput),
                findViewById(R.id.otherCharInput), findViewById(R.id.outputText), findViewById(R.id.checkNewLine),
                findViewById(R.id.checkSpace), findViewById(R.id.checkOther), findViewById(R.id.btnSend),
                null, null, null, null, null);
        binding.imageOne.setOnClickListener(new TextRepeaterFinishListener(this));
        binding.imageTwo.setOnClickListener(new TextRepeaterRepeatClickListener(this));
        binding.resultContainer.setOnClickListener(new TextRepeaterClickListener(this));
        binding.firstOptionCheck.setOnClickListener(new TextRepeaterCheckListener(this));
        binding.secondOptionCheck.setOnClickListener(new TextRepeaterToggleListener(this));
        binding.checkIcon.setOnClickListener(new TextRepeaterOtherCharToggleListener(this));
        // A single shared listener instance serves this touch handling; nothing from this activity
        // is passed to it.
        binding.outputText.setOnTouchListener(ScrollDisallowTouchListener.instance);
        BannerAdManager.getInstance().loadBanner(this, binding.adContainer, (RelativeLayout) binding.adContainer.getParent());
    }

    public FormBinding getBinding() {
        return binding;
    }

    /**
     * Only delegates to the app-wide MsdApp instance, so listeners holding this activity can check
     * a package without a reference to MsdApp.
     */
    public boolean isAppInstalled(String packageName) {
        return MsdApp.instance.isAppInstalled(packageName);
    }

    /**
     * Sends the repeated text to the given app.
     */
    public void openMessenger(String packageName) {
        // ACTION_SEND with text/plain and EXTRA_TEXT is the standard share form. setPackage sends
        // it only to the named app, so no chooser appears, and startActivity throws
        // ActivityNotFoundException if that app cannot take it.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The text is read at send time, so any edits made to the output field since the last
        // repeat are sent exactly as they appear.
        intent.putExtra(Intent.EXTRA_TEXT, binding.outputText.getText().toString());
        intent.setPackage(packageName);
        startActivity(intent);
    }
}
