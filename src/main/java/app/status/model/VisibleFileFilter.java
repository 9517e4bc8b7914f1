package app.status.model;

import java.io.File;
import java.io.FileFilter;

import kotlin.text.StringsKt;

/**
 * Accepts regular files only, and only when StringsKt.startsWith(name, ".", false) returns false.
 */
public final class VisibleFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        String fileName = file.getName();
        boolean isFile = file.isFile();
        return isFile && !StringsKt.startsWith(fileName, ".", false);
    }
    
      public static final VisibleFileFilter instance = new VisibleFileFilter();
}
