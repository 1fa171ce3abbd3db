/*
 * Shows a fixed-size modal yes/no/cancel prompt that asks whether to save the current document,
 * and records which answer closed it. Every way out goes through doClose, which stores a status
 * code and hides the dialog: a button click, Enter on a focused button, Escape on the window, or
 * the window close control. Because the dialog is modal, the caller's setVisible(true) blocks
 * until then. Afterwards getReturnStatus reports RET_OK, RET_NON or RET_CANCEL, and the status
 * starts as RET_CANCEL.
 */
package POG.outil.html.pika;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class DialogueBox extends JDialog {
    
    /** Creates the dialog */
    public DialogueBox(Frame parent, boolean modal) {
        // The modal flag passed in here has no lasting effect, because initComponents always sets
        // the dialog modal afterwards.
        super(parent, modal);
        initComponents();
    }
    /**
     * Status codes stored by doClose. RET_CANCEL is also the initial value, so reading the status
     * before any close reports cancel.
     */
    public static final int RET_CANCEL = 0;  
    public static final int RET_OK = 1;
    public static final int RET_NON= 2;
    
	/**
     * @return the return status of this dialog - one of RET_OK, RET_NON or RET_CANCEL
     */
    public int getReturnStatus() {
        // Returns the value most recently stored by doClose. Nothing resets it when the dialog is
        // shown again, so the previous answer stays until another close replaces it.
        return returnStatus;
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        buttonPanel = new JPanel();
        ouiButton = new JButton();
        nonButton = new JButton();
        cancelButton = new JButton();
        TextPanel = new JPanel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        setTitle("Enregistrer ?");
        setModal(true);
        setResizable(false);
        // Key events reach the focused component, so this window-level listener sees Escape only
        // when no button holds focus.
        addKeyListener(new FormKeyListener(this));
        addWindowListener(new WindowCloseListener(this));
        ouiButton.setMnemonic(KeyEvent.VK_O);
        ouiButton.setText("Oui");
        // Tab order cycles from Oui to Non to Cancel and back to Oui.
        ouiButton.setNextFocusableComponent(nonButton);
        ouiButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ouiButtonActionPerformed(evt);
            }
        });
        
        // Enter on the focused button chooses it through this listener, separately from the click
        // handled by the action listener above.
        ouiButton.addKeyListener(new OuiKeyListener(this));
        
        buttonPanel.add(ouiButton);
        
        nonButton.setMnemonic(KeyEvent.VK_N);
        nonButton.setText("Non");
        nonButton.setNextFocusableComponent(cancelButton);
        nonButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                nonButtonActionPerformed(evt);
            }
        });
        
        nonButton.addKeyListener(new NonKeyListener(this));
        
        buttonPanel.add(nonButton);
        
        cancelButton.setMnemonic(KeyEvent.VK_C);
        cancelButton.setText("Cancel");
        cancelButton.setNextFocusableComponent(ouiButton);
        cancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });
        
        cancelButton.addKeyListener(new CancelKeyListener(this));
        
        buttonPanel.add(cancelButton);
        
        // These are BorderLayout constraint names: the buttons sit along the bottom and the
        // two-line message fills the centre.
        getContentPane().add(buttonPanel, "South");
        
        // Two rows in one column with 4 pixels between them, so each label holds one half of the
        // question.
        TextPanel.setLayout(new GridLayout(2, 1, 0, 4));
        
        // The first label is aligned to the bottom and the second to the top, pulling both lines
        // toward the gap so they read as one sentence.
        jLabel2.setVerticalAlignment(SwingConstants.BOTTOM);
        jLabel2.setText("Voulez-vous enregistrer");
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setFont(new Font("Verdana", Font.BOLD, 14));
        jLabel2.setHorizontalTextPosition(SwingConstants.LEADING);
        TextPanel.add(jLabel2);
        
        jLabel3.setVerticalAlignment(SwingConstants.TOP);
        jLabel3.setText("le document en cours ?");
        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setFont(new Font("Verdana", Font.BOLD, 14));
        TextPanel.add(jLabel3);
        
        getContentPane().add(TextPanel, "Center");
        
        // pack lays out the components, but the size is then forced to 350 by 140 pixels
        // regardless of the packed size.
        pack();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        setSize(new Dimension(350, 140));
        // Centres the dialog on screen. For a 1920 by 1080 screen this gives (1920-350)/2 = 785
        // and (1080-140)/2 = 470.
        setLocation((screenSize.width-350)/2,(screenSize.height-140)/2);
    }
    
    final void ouiButtonKeyPressed(KeyEvent evt) {
        // Only Enter acts here; any other key is ignored.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
            doClose(RET_OK);
    }
    
    final void nonButtonKeyPressed (KeyEvent evt)
    {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        doClose(RET_NON);
    }
    
    final void cancelButtonKeyPressed (KeyEvent evt)
    {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        doClose(RET_CANCEL);
    }
    
    final void formKeyPressed(KeyEvent evt)
    {
        // Escape on the dialog window cancels, the same as clicking Cancel.
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE)
        doClose(RET_CANCEL);
    }
    
    
    private void nonButtonActionPerformed(ActionEvent evt) {
        doClose(RET_NON);
    }
    
    private void ouiButtonActionPerformed(ActionEvent evt) {
        doClose(RET_OK);
    }
    
    private void cancelButtonActionPerformed(java.awt.event.ActionEvent evt) {
        doClose(RET_CANCEL);
    }
    
    /** Closes the dialog */
    final void closeDialog(java.awt.event.WindowEvent evt) {
        // Closing the window from its title bar counts as cancel.
        doClose(RET_CANCEL);
    }
    
    /**
     * The status is stored before hiding, so the caller unblocked by hiding the modal dialog reads
     * the new value.
     */
    private void doClose(int retStatus) {
        returnStatus = retStatus;
        setVisible(false);
    }
    
    
    private javax.swing.JButton ouiButton;
    private javax.swing.JButton nonButton;
    private javax.swing.JButton cancelButton;
    private javax.swing.JPanel buttonPanel;
    private javax.swing.JPanel TextPanel;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    
    private int returnStatus = RET_CANCEL;
}
