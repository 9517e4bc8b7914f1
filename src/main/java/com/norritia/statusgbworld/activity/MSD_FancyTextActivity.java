/*
 * Builds the font list once in onCreate. fonts.json is read with Gson into LocaleMappings entries,
 * which go to a FontAdapter kept in myrvFontList. The back, arrow, editor-action and text-change
 * listeners each receive this activity and can reach the binding and the adapter through it. A
 * failed read leaves an empty array, so the list then opens with no rows.
 */
package com.norritia.statusgbworld.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.FontAdapter;
import app.status.model.LocaleMappings;
import app.ui.binding.SearchBinding;
import app.ui.listeners.BannerAdManager;
import app.ui.listeners.FancyTextClickListener;
import app.ui.listeners.FancyTextEditorListener;
import app.ui.listeners.FancyTextFinishListener;
import app.ui.listeners.FancyTextWatcher;

import com.google.gson.Gson;
import com.norritia.statusgbworld.R;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Shows the typed text in every font of the fonts.json asset; a row opens its preview.
 */
public class MSD_FancyTextActivity extends AppCompatActivity {

    public SearchBinding binding;
    public FontAdapter myrvFontList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fancy_text);
        binding = new SearchBinding(findViewById(R.id.root), findViewById(R.id.btnBack), null, null, findViewById(R.id.inputText),
                findViewById(R.id.adContainer), findViewById(R.id.btnArrow), null, findViewById(R.id.recyclerView), null, null);
        LocaleMappings[] fonts;
        // try-with-resources closes the reader even when parsing stops early. Only IOException is
        // caught here, so a Gson parse exception still propagates out of onCreate.
        try (Reader reader = new InputStreamReader(getAssets().open("fonts.json"), StandardCharsets.UTF_8)) {
            fonts = new Gson().fromJson(reader, LocaleMappings[].class);
        } catch (IOException e) {
            fonts = new LocaleMappings[0];
        }
        myrvFontList = new FontAdapter(this, fonts);
        // The layout manager is set before the adapter so the list can lay out its rows as soon as
        // it has data.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(myrvFontList);
        binding.backButton.setOnClickListener(new FancyTextFinishListener(this));
        binding.arrowImage.setOnClickListener(new FancyTextClickListener(this));
        binding.inputText.setOnEditorActionListener(new FancyTextEditorListener(this));
        // The watcher is added after the adapter exists, so text changes can reach the adapter
        // through the activity from the first keystroke.
        binding.inputText.addTextChangedListener(new FancyTextWatcher(this));
        BannerAdManager.getInstance().loadBanner(this, binding.adContainer, (RelativeLayout) binding.adContainer.getParent());
    }

    public SearchBinding getBinding() {
        return binding;
    }
}
