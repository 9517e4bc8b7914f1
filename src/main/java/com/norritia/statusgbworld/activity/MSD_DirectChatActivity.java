/*
 * Direct-chat screen. onCreate binds the layout, attaches listeners to the back and send buttons,
 * and loads a banner. isAppInstalled and openChat are public calls that take a package name.
 * openChat reads the bound inputs, so it needs onCreate to have set binding first.
 */
package com.norritia.statusgbworld.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.PhoneInputBinding;
import app.ui.listeners.BannerAdManager;
import app.ui.listeners.DirectChatCloseListener;
import app.ui.listeners.DirectChatSendListener;

import com.norritia.statusgbworld.MsdApp;
import com.norritia.statusgbworld.R;

/**
 * Opens a chat with a number that is not in the contacts, with a first message typed here.
 */
public class MSD_DirectChatActivity extends AppCompatActivity {

    public Context activityContext;
    public PhoneInputBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        setContentView(R.layout.activity_direct_chat);
        // closeButton holds the send button.
        binding = new PhoneInputBinding(findViewById(R.id.root), findViewById(R.id.countryCodePicker),
                findViewById(R.id.phoneInput), findViewById(R.id.messageInput), findViewById(R.id.adContainer),
                findViewById(R.id.btnBack), findViewById(R.id.btnSend), null, null, null, null, null);
        binding.backButton.setOnClickListener(new DirectChatCloseListener(this));
        binding.closeButton.setOnClickListener(new DirectChatSendListener(this));
        // The banner container's parent is cast to RelativeLayout. The layout must therefore keep
        // adContainer directly inside a RelativeLayout, or onCreate throws ClassCastException.
        BannerAdManager.getInstance().loadBanner(this, binding.adContainer, (RelativeLayout) binding.adContainer.getParent());
    }

    public PhoneInputBinding getBinding() {
        return binding;
    }

    /**
     * Delegates to the application object, so MsdApp.onCreate must already have set instance.
     */
    public boolean isAppInstalled(String packageName) {
        return MsdApp.instance.isAppInstalled(packageName);
    }

    /**
     * Opens the chat with the country code and number, digits only, in the given app.
     */
    public void openChat(String packageName) {
        // The code and the number are joined before non-digits are stripped. For example, code 91
        // and input "98 765-43210" give 919876543210.
        String phone = (binding.countryCodePicker.getSelectedCountryCode() + binding.phoneInput.getText()).replaceAll("[^0-9]", "");
        // Uri.encode percent-encodes the message so spaces and ampersands do not break the query.
        // An empty message sends an empty text parameter.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + phone
                + "&text=" + Uri.encode(binding.messageInput.getText().toString())));
        // setPackage pins the intent to the given app. If that app is missing, startActivity
        // throws ActivityNotFoundException, which nothing here catches.
        intent.setPackage(packageName);
        startActivity(intent);
    }
}
