/*
 * Prints the installed languages and whether the language named by the first argument is up to
 * date, then prints the translation of every remaining argument taken as a key. It then opens a
 * file chooser restricted to .html and .htm files and a modal dialog, and prints what the user
 * picked in each. The class is run directly as a source file.
 */
import java.util.Arrays;

import javax.swing.JFileChooser;

import POG.outil.html.pika.DialogueBox;
import POG.utile.MyMultiFileFilter;
import POG.utile.propriete.Langues;

/**
 * Exemple : java -cp target/classes exemple/Exemple.java <langue> <cle>...
 */
public class Exemple {

    public static void main(String[] args) {
        // At least one argument is required, or this line throws ArrayIndexOutOfBoundsException.
        String langue = args[0];
        System.out.println("Langues installees : " + Arrays.toString(Langues.getLanguesInstallees()));
        System.out.println("Version a jour : " + Langues.versionLangue(langue));
        Langues langues = new Langues(langue);
        for (int i = 1; i < args.length; i++) {
            System.out.println(args[i] + " = " + langues.valeurDe(args[i]));
        }

        JFileChooser choix = new JFileChooser();
        MyMultiFileFilter filtre = new MyMultiFileFilter(".html");
        filtre.addExt(".htm");
        choix.setFileFilter(filtre);
        if (choix.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
            System.out.println("Fichier choisi : " + choix.getSelectedFile());
        }

        DialogueBox dialogue = new DialogueBox(null, true);
        dialogue.setVisible(true);
        System.out.println("Choix : " + dialogue.getReturnStatus());
        // Swing windows that were opened can keep the JVM running, so the program ends explicitly.
        System.exit(0);
    }
}
