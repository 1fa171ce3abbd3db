/*
 * Forwards the window-closing request, such as the title bar close control, to the dialog, which
 * then hides itself with the cancel status.
 */
package POG.outil.html.pika;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowCloseListener extends WindowAdapter {

    private final DialogueBox dialogue;

    WindowCloseListener(DialogueBox dialogue) {
        this.dialogue = dialogue;
    }

    @Override
    public void windowClosing(WindowEvent evt) {
        dialogue.closeDialog(evt);
    }

}
