/*
 * Forwards every key press on the dialog window itself to the dialog, which closes it as cancelled
 * only on Escape.
 */
package POG.outil.html.pika;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class FormKeyListener extends KeyAdapter {

    private final DialogueBox dialogue;

    FormKeyListener(DialogueBox dialogue) {
        this.dialogue = dialogue;
    }

    @Override
    public void keyPressed(KeyEvent evt) {
        dialogue.formKeyPressed(evt);
    }

}
