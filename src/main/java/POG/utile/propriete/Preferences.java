package POG.utile.propriete;

import java.io.File;

/**
 * Le repertoire des preferences : ~/.POG/
 */
public class Preferences {

    /**
     * Chemin du repertoire des preferences, termine par le separateur
     */
    public static final String REPPREF = System.getProperty("user.home") + File.separator + ".POG" + File.separator;
}
