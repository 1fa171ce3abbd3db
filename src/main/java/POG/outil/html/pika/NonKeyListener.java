/*
 * Forwards every key press on the Non button to the dialog, which closes it with RET_NON only on
 * Enter.
 */
package POG.outil.html.pika;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class NonKeyListener extends KeyAdapter {

    private final DialogueBox dialogue;

    NonKeyListener(DialogueBox dialogue) {
        this.dialogue = dialogue;
    }

    @Override
    public void keyPressed(KeyEvent evt) {
        dialogue.nonButtonKeyPressed(evt);
    }

}
