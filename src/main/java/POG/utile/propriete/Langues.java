package POG.utile.propriete;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * Gestion des fichiers de langue POGLangue_xx.properties
 * du repertoire des preferences.
 */

public class Langues {

    /**
     * Le nom de base du fichier d'origine ressource
     */
    public static final String NOMBASE = "POGLangue";

    /**
     * La langue par defaut
     */
    public static final String LANGUEDEFAUT = "fr";

    /**
     * Les ressources de la langue courante
     */
    private ResourceBundle _langue;

    /**
     * Compare la version du fichier de langue installe a celle embarquee.
     *
     * @param langue code de la langue
     * @return true si le fichier installe est au moins aussi recent.
     */
    public static boolean versionLangue(String langue) {
        FileInputStream fis = null;

        try {
            fis = new FileInputStream(Preferences.REPPREF + NOMBASE + '_' + langue + ".properties");
            ResourceBundle rbf = new PropertyResourceBundle(fis);
            // Any failure yields false: no installed file, no "version" entry, or a non-numeric
            // value. Only an installed version at least equal to the bundled one passes.
            int i = Integer.parseInt(rbf.getString("version"));
            ResourceBundle rs = ResourceBundle.getBundle("POG/" + NOMBASE, new Locale(langue));
            int j = Integer.parseInt(rs.getString("version"));
            fis.close();
            return i >= j;
        } catch (Exception e) {
            try {
                fis.close();
            } catch (Exception ee) {
            }
        }

        return false;
    }


    /**
     * Quel langue au depart ?
     * Le parametre passe est le code de la langue.
     */
    public Langues(String langue) {

        try {
            Locale locale = new Locale(langue);
            try (FileInputStream fis = new FileInputStream(Preferences.REPPREF + NOMBASE + '_' + langue + ".properties")) {
                _langue = new PropertyResourceBundle(fis);
            }
            Locale.setDefault(locale);
        } catch (Exception e) {
            // On failure _langue stays null and the default locale is unchanged.
            e.printStackTrace();
        }
    }


    /**
     * La valeur de la chaine de caractere
     *
     * @param cle Nom de la ressource string
     * @return la valeur de la ressource string
     */
    public String valeurDe(String cle) {

        // Keys that are empty or contain a space are returned unchanged as literal text. Other
        // keys are looked up in lower case, and a missing key yields "".
        if (cle.indexOf(" ") == -1 && !cle.equals("")) {
            try {

                cle = _langue.getString(cle.toLowerCase());

            } catch (Exception e) {
                System.out.println("Langue : !" + cle.toLowerCase() + "! not found");
                cle = "";
            }
        }
        return cle;

    }


    /**
     * Change la langue courante.
     *
     * @param langue code de la langue
     * @return true or false.
     */
    public boolean setLangue(String langue) {

        Locale locale = new Locale(langue);

        try {
            try (FileInputStream fis = new FileInputStream(Preferences.REPPREF + NOMBASE + '_' + langue + ".properties")) {
                _langue = new PropertyResourceBundle(fis);
            }
            // The default locale changes only after the bundle has loaded.
            Locale.setDefault(locale);
            return true;
        } catch (Exception e) {
            // On failure the previous bundle and default locale are kept.
            return false;
        }
    }

    public static Locale[] getLanguesInstallees() {
        ArrayList al = new ArrayList();
        File rep = new File(Preferences.REPPREF);
        File[] fichiers = null;
        if (rep.exists() && rep.isDirectory()) {

            fichiers = rep.listFiles(
                    new FilenameFilter() {
                        public boolean accept(File dir, String name) {
                            return name.startsWith(NOMBASE + '_') &&
                                    name.endsWith(".properties");
                        }
                    });

            for (int i = 0; i < fichiers.length; i++) {
                String nom = fichiers[i].getName();
                int debut = nom.indexOf('_');
                int fin = nom.indexOf('.');
                try {
                    // The locale code sits between the first '_' and the first '.', so
                    // "POGLangue_en.properties" gives "en".
                    Locale l = new Locale(nom.substring(debut + 1, fin));
                    // The file is parsed only to check that it loads. Unreadable files are
                    // skipped.
                    try (FileInputStream fis = new FileInputStream(fichiers[i])) {
                        new PropertyResourceBundle(fis);
                    }
                    al.add(l);
                } catch (Exception e) {

                }
            }
        }
        // The result is never empty and falls back to the default language.
        if (al.size() == 0) {
            al.add(new Locale(LANGUEDEFAUT));
        }
        Locale[] retval = new Locale[al.size()];

        int i = 0;
        for (Iterator it = al.iterator(); it.hasNext(); ) {
            retval[i] = (Locale) it.next();
            i++;
        }

        return retval;
    }
}
