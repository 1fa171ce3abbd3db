package POG.utile;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * A convenience implementation of FileFilter that filters out all files except
 * for directories and those with the specified file extension.
 */
class MyFileFilter extends FileFilter {

    private String _ext = null;

    public MyFileFilter(String ext) {
        super();
        _ext = ext;
    }

    @Override
    public boolean accept(final File fich) {
        // Directories always pass, so the chooser can still browse into them.
        if (fich.isDirectory()) {
            return true;
        }
        // Plain suffix match, case-sensitive. "txt" without a dot also accepts "mytxt".
        return fich.getName().endsWith(_ext);
    }

    @Override
    public String getDescription() {
        // The chooser shows the raw extension string.
        return (_ext);
    }
}
