/*
 * Forwards every key press on the Cancel button to the dialog, which closes it as cancelled only
 * when the key is Enter.
 */
package POG.outil.html.pika;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CancelKeyListener extends KeyAdapter {

    private final DialogueBox dialogue;

    CancelKeyListener(DialogueBox dialogue) {
        this.dialogue = dialogue;
    }

    @Override
    public void keyPressed(KeyEvent evt) {
        dialogue.cancelButtonKeyPressed(evt);
    }

}
