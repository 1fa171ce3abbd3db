/*
 * Forwards every key press on the Oui button to the dialog, which closes it with RET_OK only on
 * Enter.
 */
package POG.outil.html.pika;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class OuiKeyListener extends KeyAdapter {

    private final DialogueBox dialogue;

    OuiKeyListener(DialogueBox dialogue) {
        this.dialogue = dialogue;
    }

    @Override
    public void keyPressed(KeyEvent evt) {
        dialogue.ouiButtonKeyPressed(evt);
    }

}
