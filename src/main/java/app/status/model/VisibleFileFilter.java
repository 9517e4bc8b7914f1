package app.status.model;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts regular files only, and only when e.n.e_2.y(name, ".", false, 2) returns false.
 */
public final class VisibleFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        String fileName = file.getName();
        boolean isFile = file.isFile();
        return isFile && !e.n.e_2.y(fileName, ".", false, 2);
    }
    
      public static final VisibleFileFilter instance = new VisibleFileFilter();
}
