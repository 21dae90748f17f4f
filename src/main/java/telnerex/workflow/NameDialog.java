/*
 * Prompts for a single name with a labelled text field and OK and Cancel buttons, with Help
 * hidden. OK accepts only non-blank text and records it, and Cancel clears it. Callers read
 * isOkClicked and getName after the dialog closes.
 */
package telnerex.workflow;

import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;

import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class NameDialog extends PDialog{
    private JPanel holderPanel=null;
    private JTextField nameFld=null;
    private String name;
    private String message;

    boolean okClicked=false;

    public NameDialog(String title, String label, String message, IContext context) {
        super(context);

        setTitle(title);

        this.message=message;

        nameFld=new JTextField(25);

        holderPanel=new JPanel(new GridBagLayout());

        getContentPane().removeAll();
        getContentPane().add(holderPanel);

        JPanel buttonPanel = new JPanel(new FlowLayout());
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        helpButton.setVisible(false);

        LayoutUtils.addRow(holderPanel, new JLabel(label), nameFld);
        LayoutUtils.addRow(holderPanel, new JLabel(""));
        LayoutUtils.addRow(holderPanel, buttonPanel);
        pack();
    }

    public void okButtonActionPerformed(ActionEvent evt) {
        // Accepts only text that is not blank after trimming, and only when a message is set; the
        // text is stored untrimmed, so " ab " keeps its spaces. Otherwise the message is shown and
        // the dialog stays open.
        if (nameFld.getText().trim().length() > 0 && message!=null) {
            okClicked=true;
            name=nameFld.getText();
            super.okButtonActionPerformed(evt);
        } else {
            JOptionPane.showMessageDialog(this, message);
        }
    }

    public boolean isOkClicked(){
        return okClicked;
    }
    
    /**
     * Returns the entered name, which is null until OK is accepted and null again after Cancel.
     */
    public String getName(){
        return name;
    }

    public void cancelButtonActionPerformed(ActionEvent evt) {
        name=null;
        super.cancelButtonActionPerformed(evt);
    }
}
