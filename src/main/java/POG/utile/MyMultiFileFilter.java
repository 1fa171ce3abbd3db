package POG.utile;

import java.io.File;
import java.util.Vector;

import javax.swing.filechooser.FileFilter;

/**
 * A convenience implementation of FileFilter that filters out all files except
 * for directories and those with one of the specified file extensions.
 */
public class MyMultiFileFilter extends FileFilter {

    /**
     * Extensions are kept in the order added, and duplicates stay.
     */
    private Vector _ext = new Vector();

    public MyMultiFileFilter(String ext) {
        super();
        _ext.add(ext);
    }

    /**
     * With no extension added, only directories are accepted.
     */
    public MyMultiFileFilter() {
    }

    public void addExt(String ext) {
        _ext.add(ext);
    }

    @Override
    public boolean accept(final File fich) {
        final int nb = _ext.size();
        int i = 0;

        if (fich.isDirectory()) {
            return true;
        }
        // Stops at the first matching suffix. Matching is case-sensitive.
        while ((i < nb)) {
            if (fich.getName().endsWith((String) _ext.elementAt(i++))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getDescription() {
        // Description is the list's toString, e.g. "[.html, .htm]".
        return (_ext.toString());
    }
}
