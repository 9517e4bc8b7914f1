package app.status.model;

import java.io.File;
import java.io.FileFilter;

import kotlin.text.StringsKt;

/**
 * Directory counterpart of VisibleFileFilter. Directories pass only when StringsKt.startsWith(name, ".",
 * false) returns false.
 */
public final class VisibleDirectoryFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        String fileName = file.getName();
        boolean isDirectory = file.isDirectory();
        return isDirectory && !StringsKt.startsWith(fileName, ".", false);
    }
    
       public static final VisibleDirectoryFilter instance = new VisibleDirectoryFilter();
}
