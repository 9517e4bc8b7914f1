package app.status.model;

import java.io.File;
import java.io.FileFilter;

/**
 * Directory counterpart of VisibleFileFilter. Directories pass only when e.n.e_2.y(name, ".",
 * false, 2) returns false.
 */
public final class VisibleDirectoryFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        String fileName = file.getName();
        boolean isDirectory = file.isDirectory();
        return isDirectory && !e.n.e_2.y(fileName,".", false, 2);
    }
    
       public static final VisibleDirectoryFilter instance = new VisibleDirectoryFilter();
}
