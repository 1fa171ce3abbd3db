/*
 * Checks how a modal DialogueBox with no owner sets its return status from the Oui, Non and Cancel
 * buttons, from Enter pressed on a button, from Escape pressed on the dialog, and from a
 * window-closing event. The dialog is never shown. Buttons are found by walking the content pane,
 * and key events are handed straight to listeners, so no display focus is needed. JUnit creates a
 * new instance for each test, so every test starts with a fresh dialog.
 */
package POG.outil.html.pika;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;

import javax.swing.JButton;

import org.junit.Test;

public class DialogueBoxTest {

    private final DialogueBox dialogue = new DialogueBox(null, true);

    /**
     * Depth-first search through nested containers for the first JButton whose text matches
     * exactly. It returns null when nothing matches, so a renamed button makes the caller throw
     * NullPointerException.
     */
    private JButton bouton(Container c, String texte) {
        for (Component comp : c.getComponents()) {
            if (comp instanceof JButton && texte.equals(((JButton) comp).getText())) {
                return (JButton) comp;
            }
            if (comp instanceof Container) {
                JButton b = bouton((Container) comp, texte);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /**
     * Builds a KEY_PRESSED event and calls keyPressed on each listener directly instead of
     * dispatching it. Only listeners registered on this exact component are reached.
     */
    private void touche(Component c, int code) {
        KeyEvent e = new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
        for (KeyListener l : c.getKeyListeners()) {
            l.keyPressed(e);
        }
    }

    @Test
    public void lesBoutonsDonnentLeurChoix() {
        bouton(dialogue.getContentPane(), "Oui").doClick();
        assertEquals(DialogueBox.RET_OK, dialogue.getReturnStatus());
        bouton(dialogue.getContentPane(), "Non").doClick();
        assertEquals(DialogueBox.RET_NON, dialogue.getReturnStatus());
        bouton(dialogue.getContentPane(), "Cancel").doClick();
        assertEquals(DialogueBox.RET_CANCEL, dialogue.getReturnStatus());
    }

    @Test
    public void entreeChoisitLeBoutonEtUneAutreToucheRien() {
        touche(bouton(dialogue.getContentPane(), "Oui"), KeyEvent.VK_ENTER);
        assertEquals(DialogueBox.RET_OK, dialogue.getReturnStatus());
        // A key other than Enter on Non must leave the earlier RET_OK in place.
        touche(bouton(dialogue.getContentPane(), "Non"), KeyEvent.VK_A);
        assertEquals(DialogueBox.RET_OK, dialogue.getReturnStatus());
        touche(bouton(dialogue.getContentPane(), "Non"), KeyEvent.VK_ENTER);
        assertEquals(DialogueBox.RET_NON, dialogue.getReturnStatus());
        touche(bouton(dialogue.getContentPane(), "Cancel"), KeyEvent.VK_ENTER);
        assertEquals(DialogueBox.RET_CANCEL, dialogue.getReturnStatus());
    }

    @Test
    public void echapOuFermerAnnule() {
        // Oui is clicked first so the status is not already RET_CANCEL, which proves that Escape
        // is what changes it.
        bouton(dialogue.getContentPane(), "Oui").doClick();
        touche(dialogue, KeyEvent.VK_ESCAPE);
        assertEquals(DialogueBox.RET_CANCEL, dialogue.getReturnStatus());
        bouton(dialogue.getContentPane(), "Non").doClick();
        // dispatchEvent sends the event through the window's listeners, as a click on the
        // title-bar close button would.
        dialogue.dispatchEvent(new WindowEvent(dialogue, WindowEvent.WINDOW_CLOSING));
        assertEquals(DialogueBox.RET_CANCEL, dialogue.getReturnStatus());
    }
}
