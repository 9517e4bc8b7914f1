/*
 * Exercises the status saver against files written under external storage. It covers the
 * folder-access pickers opened from the main screen, the image and video tabs that list the
 * statuses of the WA and WB folders, saving a status into NewGbStatus in the files directory,
 * previewing and sharing through the FileProvider, and the downloaded list with its delete
 * confirmation. Each helper-written file holds its own name as content, so a saved copy can be
 * checked by reading it back. The saver tests store tree URIs in PreferenceStore before the screen
 * starts. tab picks a pager page and lays out its list, and rowFiles clicks every row to learn
 * which file it opens.
 */
package com.norritia.statusgbworld.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialManager;
import app.splash.PreferenceStore;

import com.norritia.statusgbworld.AppTest;
import com.norritia.statusgbworld.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.ExternalStorageProvider;

public class StatusSaverTest extends AppTest {
    /**
     * Relative paths of the two status folders under external storage; folder, tree and the picker
     * checks all build on them.
     */
    private static final String WA = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
    private static final String WB = "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses";

    /** FileProvider keeps its roots across tests, but each Robolectric test has its own storage. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // Reflection is needed because sCache is private and static; if the field is missing,
        // setup fails with NoSuchFieldException.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private static File folder(String relative, String... names) throws Exception {
        // Resolves the relative path against the external storage root; with no names, folder(WA)
        // only makes sure the directory exists and returns it.
        return folder(new File(Environment.getExternalStorageDirectory(), relative), names);
    }

    private static File folder(File dir, String... names) throws Exception {
        // mkdirs returns false when the directory already exists, which is ignored here;
        // Files.write creates or truncates each file and fills it with its name's UTF-8 bytes.
        dir.mkdirs();
        for (String name : names) {
            Files.write(new File(dir, name).toPath(), name.getBytes("UTF-8"));
        }
        return dir;
    }

    private static Uri tree(String relative) {
        // The document id is "primary:" followed by the relative path, the same form the picker's
        // initial URI is checked against.
        return DocumentsContract.buildTreeDocumentUri(ExternalStorageProvider.AUTHORITY, "primary:" + relative);
    }

    /** The rows of a status tab, laid out as on screen. */
    private static RecyclerView tab(MSD_StatusSaverActivity saver, int position) {
        // Switching the page and idling lets the pager attach that page's fragment before it is
        // looked up.
        saver.binding.viewPager.setCurrentItem(position);
        idle();
        // "android:switcher:<viewPager id>:<position>" is the tag FragmentPagerAdapter gives its
        // fragments; requireView throws if the fragment has no view yet.
        View page = saver.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position).requireView();
        // Page 0 holds the image list and any other page the video list.
        return laidOut(page.findViewById(position == 0 ? R.id.rvImage : R.id.rvVideo));
    }

    private static RecyclerView laidOut(RecyclerView rv) {
        // Exact 1080x1920 specs give the list a real size, so layout creates view holders; without
        // them findViewHolderForAdapterPosition would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** The file each row of a tab opens in the preview, in row order. */
    private static List<String> rowFiles(MSD_StatusSaverActivity saver, int position) {
        RecyclerView rv = tab(saver, position);
        List<String> names = new ArrayList<>();
        // Clicks each row's image and keeps the file name from the "path" extra of the intent that
        // was started; a row outside the laid-out area would have no holder.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            names.add(new File(clickThrough(saver, row.findViewById(R.id.imgImage)).getStringExtra("path")).getName());
        }
        return names;
    }

    private static MSD_StatusSaverActivity saver(String type) {
        PreferenceStore prefs = new PreferenceStore(RuntimeEnvironment.getApplication());
        prefs.setWaUri(tree(WA).toString());
        prefs.setWbUri(tree(WB).toString());
        // statusType is static, so it is set before the activity is built and stays set for later
        // builds in the same test.
        MSD_StatusSaverActivity.statusType = type;
        return Robolectric.buildActivity(MSD_StatusSaverActivity.class).setup().get();
    }

    @Test
    public void startButtonGetsFolderAccessAndListsImagesAndVideosOfBothApps() throws Exception {
        // Both packages are installed and storage permissions granted, so the start button goes
        // straight to the folder pickers.
        installApps("com.whatsapp", "com.whatsapp.w4b");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        folder(WA, "a.jpg", "clip.mp4", "notes.txt");
        folder(WB, "b.png", "biz.mp4", "notes.txt");
        MSD_MainActivity main = Robolectric.buildActivity(MSD_MainActivity.class).setup().get();

        main.findViewById(R.id.btnStart).performClick();
        // The pickers come in order, WA and then WB, and each opens at its folder's document URI.
        for (String folder : new String[]{WA, WB}) {
            Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
            assertEquals(DocumentsContract.buildDocumentUri(ExternalStorageProvider.AUTHORITY, "primary:" + folder),
                    picker.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI));
            // Zeroing lastShownTime before each result keeps the interstitial timing from holding
            // back the next step.
            InterstitialManager.getInstance().lastShownTime = 0;
            // Answering with the tree URI grants that folder; after the second answer the saver
            // screen is started.
            shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree(folder)));
            idle();
        }
        assertEquals(MSD_StatusSaverActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        MSD_StatusSaverActivity saver = Robolectric.buildActivity(MSD_StatusSaverActivity.class).setup().get();
        // notes.txt is left out of both folders, and each tab lists WA's file before WB's.
        assertEquals(List.of("a.jpg", "b.png"), rowFiles(saver, 0));
        assertEquals(List.of("clip.mp4", "biz.mp4"), rowFiles(saver, 1));

        // Empties both folders; folder(folder) with no names only returns the directory.
        for (String folder : new String[]{WA, WB}) {
            for (File file : folder(folder).listFiles()) {
                file.delete();
            }
        }
        saver = Robolectric.buildActivity(MSD_StatusSaverActivity.class).setup().get();
        for (int position = 0; position < 2; position++) {
            View page = tab(saver, position);
            // With no files, each list is hidden and its sibling txtNoData view is shown.
            assertEquals(View.GONE, page.getVisibility());
            assertEquals(View.VISIBLE, ((View) page.getParent()).findViewById(R.id.txtNoData).getVisibility());
        }
    }

    @Test
    public void downloadButtonCopiesStatusIntoNewGbStatusAndHides() throws Exception {
        // Only WA gets files, matching the "wa" status type used below.
        folder(WA, "a.jpg", "clip.mp4");
        MSD_StatusSaverActivity saver = saver("wa");
        // Saved copies are expected in NewGbStatus under the app's files directory.
        File saved = new File(saver.getFilesDir(), "NewGbStatus");
        for (int position = 0; position < 2; position++) {
            View button = tab(saver, position).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDownload);
            assertEquals(View.VISIBLE, button.getVisibility());
            button.performClick();
            assertEquals(View.GONE, button.getVisibility());
            assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());
        }
        // A copy must hold the source's bytes, which are the file's own name.
        assertEquals("a.jpg", new String(Files.readAllBytes(new File(saved, "a.jpg").toPath()), "UTF-8"));
        assertEquals("clip.mp4", new String(Files.readAllBytes(new File(saved, "clip.mp4").toPath()), "UTF-8"));
        // A fresh screen still hides both buttons, so the saved state outlives the screen that
        // saved it.
        saver = saver("wa");
        for (int position = 0; position < 2; position++) {
            View button = tab(saver, position).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDownload);
            assertEquals(View.GONE, button.getVisibility());
        }
    }

    @Test
    public void statusOpensPreviewAndSharesContentUri() throws Exception {
        folder(WB, "b.png", "biz.mp4");
        MSD_StatusSaverActivity saver = saver("wb");
        for (int position = 0; position < 2; position++) {
            View row = tab(saver, position).findViewHolderForAdapterPosition(0).itemView;
            Intent intent = clickThrough(saver, row.findViewById(R.id.imgImage));
            assertEquals(MSD_PreviewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("status", intent.getStringExtra("type"));
            MSD_PreviewActivity preview = Robolectric.buildActivity(MSD_PreviewActivity.class, intent).setup().get();
            assertEquals(View.GONE, preview.findViewById(R.id.btnDelete).getVisibility());
            // Only the video preview, at position 1, creates a player.
            assertEquals(position == 1, preview.player != null);

            preview.findViewById(R.id.btnShare).performClick();
            Intent chooser = shadowOf(preview).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(position == 0 ? "image/*" : "video/*", send.getType());
            Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("content", stream.getScheme());
            // The stream is a content URI under the app's FileProvider authority rather than a
            // file path.
            assertEquals("com.norritia.statusgbworld.provider", stream.getAuthority());
            assertTrue(stream.getPath().endsWith(position == 0 ? "/b.png" : "/biz.mp4"));
        }
    }

    @Test
    public void downloadedListsVisibleFilesByNameOpensAndDeletesAfterYes() throws Exception {
        // Two images whose names differ in case, a hidden file, a video and a sub-directory; only
        // the three visible files should be listed, ordered by name with case ignored: a.png,
        // B.jpg, c.mp4.
        File dir = folder(new File(RuntimeEnvironment.getApplication().getFilesDir(), "NewGbStatus"), "B.jpg", "a.png", ".hidden.jpg", "c.mp4");
        new File(dir, "sub").mkdir();
        MSD_StatusSaverActivity saver = saver("wa");
        Intent intent = clickThrough(saver, saver.findViewById(R.id.btnDownloads));
        ActivityController<MSD_DownloadedStatusActivity> screen = Robolectric.buildActivity(MSD_DownloadedStatusActivity.class, intent).setup();
        MSD_DownloadedStatusActivity downloaded = screen.get();
        RecyclerView rv = laidOut(downloaded.binding.recyclerView);
        List<String> names = new ArrayList<>();
        for (var item : ((MSD_DownloadedStatusActivity.StatusAdapter) rv.getAdapter()).items) {
            names.add(item.getTitle());
        }
        assertEquals(List.of("a.png", "B.jpg", "c.mp4"), names);

        // Row 1 is B.jpg, following the order checked above.
        intent = clickThrough(downloaded, rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgImage));
        assertEquals("downloaded", intent.getStringExtra("type"));
        MSD_PreviewActivity preview = Robolectric.buildActivity(MSD_PreviewActivity.class, intent).setup().get();
        preview.findViewById(R.id.btnShare).performClick();
        Intent send = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared URI maps the path under the files directory through the provider's files
        // root.
        assertEquals("content://com.norritia.statusgbworld.provider/files/NewGbStatus/B.jpg",
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        preview.findViewById(R.id.btnDelete).performClick();
        // Delete only asks first; the file stays until Yes is pressed.
        assertTrue(new File(dir, "B.jpg").exists());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(new File(dir, "B.jpg").exists());
        assertEquals("Deleted successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(preview.isFinishing());
        // After a pause and resume the list screen reflects the deletion, with two items left.
        screen.pause().resume();
        assertEquals(2, downloaded.binding.recyclerView.getAdapter().getItemCount());
        assertTrue(new File(dir, "a.png").exists());
    }
}
