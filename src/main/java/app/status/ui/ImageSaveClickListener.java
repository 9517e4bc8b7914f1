package app.status.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import app.status.model.StatusItem;

import com.norritia.statusgbworld.fragment.MSD_FragmentImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copies one image status into a "NewGbStatus" folder, using its title as the file name. Any
 * existing file of that name is overwritten.
 */
public final class ImageSaveClickListener implements View.OnClickListener {
    public final MSD_FragmentImage.ImageAdapter.ImageViewHolder holder;
    public final MSD_FragmentImage fragment;
    public final StatusItem status;

    public ImageSaveClickListener(MSD_FragmentImage.ImageAdapter.ImageViewHolder holder, MSD_FragmentImage fragment, StatusItem status) {
        
        this.holder = holder;
        this.fragment = fragment;
        this.status = status;
    }

    @Override
    public final void onClick(View v) {
        // The download button is hidden before the copy starts and shown again if the copy fails.
        holder.downloadButton.setVisibility(View.GONE);
        String uri = status.uri.toString();
        String filename = status.getTitle();
        // app-specific files directory from Android 11 on, public Downloads before
        File file;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Context context = fragment.getContext();
            // A null context gives a null parent, so the folder path resolves relative to the
            // working directory.
            file = new File(context == null ? null : context.getFilesDir(), "NewGbStatus");
        } else {
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "NewGbStatus");
        }

        if (!file.exists()) {
            // The mkdirs result is ignored. A missing folder surfaces as an IOException from
            // FileOutputStream, which the catch reports.
            file.mkdirs(); // creating directory, if not there already
        }
        File file1 = new File(file, filename); // creating file name in directory created above
        InputStream in = null;
        OutputStream out = null;
        try {
            in = fragment.requireActivity().getContentResolver().openInputStream(Uri.parse(uri));
            // writing the status content to the file
            File file2 = new File(file1.toString());
            file2.setWritable(true, false);
            out = new FileOutputStream(file2);
            byte buf[] = new byte[1024];
            int len;
            // Copies 1024 bytes per read until read returns -1. A null stream fails checkNotNull,
            // which is not an IOException.
            while (true) {
                Intrinsics.checkNotNull(in);
                len = in.read(buf);
                if (len <= 0) {
                    break;
                }
                out.write(buf, 0, len);
            }
            out.close();
            in.close();
            Toast.makeText(fragment.getContext(), "Saved Successfully", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // An I/O failure removes the partial file, shows the button again and says so.
            e.printStackTrace();
            file1.delete();
            holder.downloadButton.setVisibility(View.VISIBLE);
            Toast.makeText(fragment.getContext(), "Save failed", Toast.LENGTH_SHORT).show();
        } finally {
            // Both streams are released on every path; closing a closed one does nothing.
            try {
                if (out != null) out.close();
                if (in != null) in.close();
            } catch (IOException ignored) {
            }
        }
    }
}
