/*
 * Checks that both file filters accept files by name suffix and always accept directories, and
 * checks what each returns as its description. TemporaryFolder creates real files and folders, so
 * the directory test works on actual directories.
 */
package POG.utile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FiltresTest {

    @Rule
    public TemporaryFolder dossier = new TemporaryFolder();

    @Test
    public void multiFiltrePasseLesExtensionsEtLesDossiers() throws Exception {
        MyMultiFileFilter filtre = new MyMultiFileFilter(".html");
        filtre.addExt(".htm");
        File sousDossier = dossier.newFolder("sous");
        assertTrue(filtre.accept(dossier.newFile("a.html")));
        assertTrue(filtre.accept(dossier.newFile("b.htm")));
        // The folder has no extension and is still accepted, because directories pass regardless
        // of name.
        assertTrue(filtre.accept(sousDossier));
        assertFalse(filtre.accept(dossier.newFile("c.txt")));
        // The description lists the extensions in brackets, in the order they were added.
        assertEquals("[.html, .htm]", filtre.getDescription());

        // A filter with no extensions still accepts directories but rejects every file.
        MyMultiFileFilter vide = new MyMultiFileFilter();
        assertTrue(vide.accept(sousDossier));
        assertFalse(vide.accept(dossier.newFile("d.html")));
    }

    @Test
    public void filtrePasseLeSuffixeEtLesDossiers() throws Exception {
        MyFileFilter filtre = new MyFileFilter(".txt");
        assertTrue(filtre.accept(dossier.newFolder("sous")));
        assertTrue(filtre.accept(dossier.newFile("a.txt")));
        assertFalse(filtre.accept(dossier.newFile("b.html")));
        assertEquals(".txt", filtre.getDescription());
    }
}
