/*
 * Orders files by their bare name, ignoring case, through one shared stateless instance.
 */
package app.status.model;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator implements Comparator<File> {
    @Override
    public int compare(File f1, File f2) {
        String file1 = f1.getName();
        file1 = file1.toLowerCase();
        String file2 = f2.getName();
        file2 = file2.toLowerCase();
        // Lower-casing first puts "apple.jpg" before "Banana.jpg", although a plain compare would
        // put 'B' (66) before 'a' (97).
        return file1.compareTo(file2);
    }
    
    public static final FileNameComparator instance = new FileNameComparator();
}
