/*
 * Tests Langues against real POGLangue_*.properties files written into the user's preferences
 * directory. That directory is emptied before each test. The default Locale is restored afterwards
 * because setLangue changes it.
 */
package POG.utile.propriete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LanguesTest {

    private final File rep = new File(Preferences.REPPREF);
    private final Locale avant = Locale.getDefault();

    @Before
    public void videLeRepertoire() {
        // mkdirs runs first so that listFiles does not return null on a first run.
        rep.mkdirs();
        for (File f : rep.listFiles()) {
            f.delete();
        }
    }

    @After
    public void remetLaLocale() {
        Locale.setDefault(avant);
    }

    private void ecrire(String nom, String contenu) throws Exception {
        try (FileWriter w = new FileWriter(new File(rep, nom))) {
            w.write(contenu);
        }
    }

    /**
     * Counts this process's open descriptors whose link target ends with the given name, read from
     * Linux /proc/self/fd. Entries that cannot be read are skipped.
     */
    private int ouverts(String nom) {
        int n = 0;
        for (File fd : new File("/proc/self/fd").listFiles()) {
            try {
                if (Files.readSymbolicLink(fd.toPath()).toString().endsWith(nom)) {
                    n++;
                }
            } catch (Exception e) {
            }
        }
        return n;
    }

    @Test
    public void unFichierMalFormeEstReferme() throws Exception {
        ecrire("POGLangue_fr.properties", "titre=Bonjour\n");
        ecrire("POGLangue_xx.properties", "titre=\\uZZZZ\n");
        // Loading the malformed file must not throw out of the constructor.
        new Langues("xx");
        assertFalse(new Langues("fr").setLangue("xx"));
        // The malformed file is not listed as installed, and setLangue on it fails.
        assertEquals(Arrays.asList(new Locale("fr")), Arrays.asList(Langues.getLanguesInstallees()));
        // Zero open descriptors shows the stream was closed even though loading failed.
        assertEquals(0, ouverts("POGLangue_xx.properties"));
    }

    @Test
    public void valeurDeChercheEnMinuscules() throws Exception {
        ecrire("POGLangue_fr.properties", "titre=Bonjour\n");
        Langues l = new Langues("fr");
        // Key "Titre" finds entry "titre", so the lookup lowercases the key.
        assertEquals("Bonjour", l.valeurDe("Titre"));
        // A key containing a space comes back unchanged, while an absent key gives an empty
        // string.
        assertEquals("deux mots", l.valeurDe("deux mots"));
        assertEquals("", l.valeurDe(""));
        assertEquals("", l.valeurDe("absente"));
    }

    @Test
    public void setLangueChangeOuGardeLaLangue() throws Exception {
        ecrire("POGLangue_fr.properties", "titre=Bonjour\n");
        ecrire("POGLangue_en.properties", "titre=Hello\n");
        Langues l = new Langues("fr");
        assertTrue(l.setLangue("en"));
        assertEquals("Hello", l.valeurDe("titre"));
        assertEquals(new Locale("en"), Locale.getDefault());
        // A language with no file returns false and leaves both the loaded messages and the
        // default Locale as they were.
        assertFalse(l.setLangue("de"));
        assertEquals("Hello", l.valeurDe("titre"));
        assertEquals(new Locale("en"), Locale.getDefault());
    }

    @Test
    public void languesInstalleesListeLesFichiers() throws Exception {
        // With an empty directory the result is fr alone. Once en and de exist, fr is no longer
        // reported, and autre.properties is ignored for lacking the prefix.
        assertEquals(Arrays.asList(new Locale("fr")), Arrays.asList(Langues.getLanguesInstallees()));
        ecrire("POGLangue_en.properties", "version=1\n");
        ecrire("POGLangue_de.properties", "version=1\n");
        ecrire("autre.properties", "version=1\n");
        assertEquals(new HashSet<>(Arrays.asList(new Locale("en"), new Locale("de"))),
                new HashSet<>(Arrays.asList(Langues.getLanguesInstallees())));
    }

    @Test
    public void versionLangueCompareAvecLaVersionEmbarquee() throws Exception {
        ecrire("POGLangue_fr.properties", "version=1\n");
        ecrire("POGLangue_en.properties", "version=2\n");
        ecrire("POGLangue_de.properties", "version=0\n");
        ecrire("POGLangue_it.properties", "titre=Ciao\n");
        // Versions 1 and 2 count as current, but version 0, a missing version key and a missing
        // file all give false.
        assertTrue(Langues.versionLangue("fr"));
        assertTrue(Langues.versionLangue("en"));
        assertFalse(Langues.versionLangue("de"));
        assertFalse(Langues.versionLangue("it"));
        assertFalse(Langues.versionLangue("es"));
    }
}
