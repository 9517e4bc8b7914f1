/*
 * Home screen that routes to status saving. onCreate restores appType from preferences and wires
 * five buttons. loadStatus and onActivityResult form a loop: a missing folder grant opens the tree
 * picker, and its result stores the grant and calls loadStatus again, until the interstitial leads
 * into the status saver. selectedAppType must be set before the picker opens, because
 * onActivityResult reads it to pick the preference that receives the tree Uri.
 */
package com.norritia.statusgbworld.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.InterstitialManager;
import app.ads.NativeBannerLoader;
import app.splash.PreferenceStore;
import app.ui.binding.GalleryBinding;
import app.ui.listeners.AppSettingsDialogListener;
import app.ui.listeners.MainBackListener;
import app.ui.listeners.MainDirectChatClickListener;
import app.ui.listeners.MainExitDialogListener;
import app.ui.listeners.MainFeatureClickListener;
import app.ui.listeners.MainStartClickListener;
import app.ui.listeners.MainStatusSaverCallback;
import app.ui.listeners.MoreMenuClickListener;

import com.norritia.statusgbworld.MsdApp;
import com.norritia.statusgbworld.R;

/**
 * Main screen: status saver, direct chat, more tools and the more menu; back leads to the exit
 * screen.
 */
public class MSD_MainActivity extends AppCompatActivity {

    public Context context;
    /**
     * These codes keep the permission result and the picker result apart, so the two values must
     * differ.
     */
    public int permissionRequestCode = 100;
    public int treeRequestCode = 101;
    /**
     * "wa", "wb" or "both": the installed apps, as last saved; selectedAppType is the one whose
     * folder is being opened.
     */
    public String appType;
    public String selectedAppType;
    public GalleryBinding binding;
    public PreferenceStore prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        prefs = new PreferenceStore(this);
        // Empty until saveAppType has run once.
        appType = prefs.prefs.getString("app_type", "");
        setContentView(R.layout.activity_main);
        binding = new GalleryBinding(findViewById(R.id.root), findViewById(R.id.btnBack), findViewById(R.id.btnStart),
                findViewById(R.id.btnDirectChat), findViewById(R.id.adContainer), findViewById(R.id.btnMoreTools),
                null, null, null, null, findViewById(R.id.btnMenu));
        binding.imageOne.setOnClickListener(new MainBackListener(this));
        binding.imageTwo.setOnClickListener(new MainStartClickListener(this));
        binding.imageThree.setOnClickListener(new MainDirectChatClickListener(this));
        binding.imageFour.setOnClickListener(new MainFeatureClickListener(this));
        binding.imageFive.setOnClickListener(new MoreMenuClickListener(this));
        NativeBannerLoader.showBanner(this, binding.adContainer, (RelativeLayout) binding.adContainer.getParent());
    }

    public boolean isAppInstalled(String packageName) {
        return MsdApp.instance.isAppInstalled(packageName);
    }

    public void saveAppType(String type) {
        appType = type;
        prefs.editor.putString("app_type", type);
        // commit writes synchronously, so the value is stored before saveAppType returns.
        prefs.editor.commit();
    }

    /**
     * From API 30 on, the status folder of "wa" or "wb" is read through a granted document tree;
     * without one kept, the folder picker opens at that folder first. With "both", WhatsApp's
     * folder comes first, then Business's, then the status saver opens.
     */
    public void loadStatus(String type) {
        if (TextUtils.isEmpty(type)) {
            Toast.makeText(this, "App not Installed!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Below API 30 the grant check is skipped. Any type other than "wa" is checked against the
        // wb Uri and, when that is missing, gets the Business folder in the picker.
        if (Build.VERSION.SDK_INT >= 30 && TextUtils.isEmpty("wa".equals(type) ? prefs.getWaUri() : prefs.getWbUri())) {
            String folder = "wa".equals(type) ? "Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
                    : "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses";
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            // EXTRA_INITIAL_URI only sets where the picker opens. The user may choose another
            // folder, and whatever tree is returned is what gets stored.
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI,
                    DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:" + folder));
            startActivityForResult(intent, treeRequestCode);
            return;
        }
        // This line runs only once the "wa" grant exists, or below API 30. With "both" and no
        // grants: the wa picker result is stored, loadStatus("wa") reaches here, the wb picker
        // opens, its result is stored, and loadStatus("wb") goes on to the saver.
        if ("both".equals(appType) && "wa".equals(type)) {
            selectedAppType = "wb";
            loadStatus("wb");
            return;
        }
        // statusType is a static on the saver screen, so it is set before the interstitial. It
        // comes from appType, not type, so with "both" the saver receives "both".
        MSD_StatusSaverActivity.statusType = appType;
        InterstitialManager.getInstance().showInterstitial(this, new MainStatusSaverCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns RESULT_CANCELED and ends the loop here without any message.
        if (requestCode == treeRequestCode && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri tree = data.getData();
            // Persisting the permission keeps the tree readable after the process restarts.
            // Without it, the stored Uri would stop granting access.
            getContentResolver().takePersistableUriPermission(tree,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // Any value other than "wa", including null, is stored as the wb Uri.
            if ("wa".equals(selectedAppType)) {
                prefs.setWaUri(tree.toString());
            } else {
                prefs.setWbUri(tree.toString());
            }
            loadStatus(selectedAppType);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are left to super.
        if (requestCode != permissionRequestCode) return;
        // One denied permission is enough to show the dialog and stop. An empty grantResults array
        // skips the loop and falls through to the click.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
                        .setMessage("Storage permission is needed to show statuses.")
                        .setPositiveButton("Settings", new AppSettingsDialogListener(this))
                        .setNegativeButton("Cancel", MainExitDialogListener.instance)
                        .show();
                return;
            }
        }
        // Re-runs the start button's listener now that every requested permission was granted.
        binding.imageTwo.performClick();
    }

    @Override
    public void onBackPressed() {
        // This screen never finishes itself on back; the exit screen decides what happens.
        startActivity(new Intent(this, MSD_ExitingActivity.class));
    }
}
