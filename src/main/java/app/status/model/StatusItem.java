/*
 * Describes one status entry: its title, path, content Uri and source file, with the video flag
 * fixed once in the constructor.
 */
package app.status.model;

import android.net.Uri;

import java.io.File;

public class StatusItem {
    public Uri uri;
    private String title;
    private String path;
    private File file;
    private boolean isVideo;
    public StatusItem(File file, String title, String path, Uri uri) {
        this.title = title;
        this.path = path;
        // The test is case-sensitive, so "clip.mp4" counts as a video but "clip.MP4" does not.
        isVideo = file.getName().endsWith(".mp4");
        this.uri = uri;
        this.file = file;
    }
    public String getPath() {
        return this.path;
    }

    public boolean isVideo() {
        return this.isVideo;
    }
    public String getTitle() {
        return this.title;
    }
}
