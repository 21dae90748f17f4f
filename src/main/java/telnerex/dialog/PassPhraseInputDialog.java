/*
 * Prompts for a pass phrase typed twice and returns it to the caller. The constructor can prefill
 * both boxes and lays out a description, two label and field rows, and a button row. getPassword
 * shows the dialog and returns passPhrase, which okButtonActionPerformed sets only after both
 * boxes match and are not empty, so any other close leaves it null.
 */
package telnerex.dialog;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.dock.IContext;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * This is the pass phrase input dialog.
 */
public class PassPhraseInputDialog extends PropertyDialog {
    private JTextField passwordField = new JPasswordField(); //the password text typed by user in Password box
    private JTextField confirmPasswordField = new JPasswordField(); //the password text typed by user in Reenter passphrase box
    private JSLabel passwordLabel = new JSLabel(DialogStringBank.Pass_Phrase7.getI18n());
    private JSLabel confirmPasswordLabel = new JSLabel(DialogStringBank.Re15enter_Pass15Phrase7.getI18n());

    
    private LabelLikeTextArea textField = new LabelLikeTextArea(
                             DialogStringBank.dialog_PassPraseInputDialog_key3.getI18n());
    /**
     * Null unless OK accepted the input; getPassword returns it unchanged.
     */
    private String passPhrase = null; //the pass phrase was input

    /**
     * @param context a <code>IContext</code> value
     * @param title the title of this dialog
     * @param password a password to be placed in the boxes
     * @param dg a <code>Dialog</code> value
     */
    public PassPhraseInputDialog(IContext context, String title, String password, Dialog dg) {
        super(context, dg);

        setTitle(title);

        passPhrase = password;

        // The passed value only prefills the boxes and is then cleared, so closing without OK
        // returns null rather than this value.
        if (passPhrase != null) {
            passwordField.setText(passPhrase);
            confirmPasswordField.setText(passPhrase);
            passPhrase = null;    
        }
        
        passwordLabel.setDisplayedMnemonic('P');
		passwordLabel.setLabelFor(passwordField);
		confirmPasswordLabel.setDisplayedMnemonic('A');
		confirmPasswordLabel.setLabelFor(confirmPasswordField);
        
        
        Dimension nameDim = new Dimension(200, 24);
        passwordField.setPreferredSize(nameDim);
        confirmPasswordField.setPreferredSize(nameDim);

        // The buttons are taken out of the content pane and moved to their own panel, because the
        // content pane's layout is replaced with a GridBagLayout below.
        this.getContentPane().remove(okButton);  //get buttons from the default panel
        this.getContentPane().remove(cancelButton);
        this.getContentPane().remove(helpButton);

        
        Container c = getContentPane();
        JPanel panel = new JPanel();
        
        panel.add(okButton);
        panel.add(cancelButton);
        panel.add(helpButton);
        
        getContentPane().setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
		// A gridwidth of 0 is GridBagConstraints.REMAINDER, so the description fills a whole row
		// and stretches both ways.
		gridBagConstraints.gridwidth = 0;
		gridBagConstraints.weightx = 1.0d;
		gridBagConstraints.weighty = 1.0d;
		gridBagConstraints.insets = new Insets(10,30,0,30);
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		c.add(textField,gridBagConstraints);

		
		// This replaces the 200 by 24 size set earlier for the first box only; the confirm box
		// keeps 200 by 24.
		Dimension textAreaDim = new Dimension(280, 50);
        passwordField.setPreferredSize(textAreaDim);

		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		// Each label goes in a left cell, and its field, with REMAINDER, ends the row and takes
		// the spare width.
		gridBagConstraints2.insets = new Insets(5,30,0,10);
		gridBagConstraints2.anchor = GridBagConstraints.WEST;
		c.add(passwordLabel, gridBagConstraints2);
		
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.insets = new Insets(5,0,0,30);
		gridBagConstraints3.anchor = GridBagConstraints.WEST;
		gridBagConstraints3.weightx = 1.0d;
		gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL ;
		gridBagConstraints3.gridwidth = GridBagConstraints.REMAINDER ;
		c.add(passwordField,gridBagConstraints3);

		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.insets = new Insets(5,30,0,10);
		gridBagConstraints4.anchor = GridBagConstraints.WEST;
		c.add(confirmPasswordLabel, gridBagConstraints4);
		
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.insets = new Insets(5,0,0,30);
		gridBagConstraints5.anchor = GridBagConstraints.WEST;
		gridBagConstraints5.weightx = 1.0d;
		gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL ;
		gridBagConstraints5.gridwidth = GridBagConstraints.REMAINDER ;
		c.add(confirmPasswordField,gridBagConstraints5);

		
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		gridBagConstraints6.insets = new Insets(10,30,10,30);
		gridBagConstraints6.weightx = 1.0d;
		gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL ;
		gridBagConstraints6.gridwidth = GridBagConstraints.REMAINDER ;
		c.add(panel,gridBagConstraints6);

        pack();

        // The help title and extension both come from Utilities for module index 0 and are
        // combined into the help id below.
        int i = 0;
        String helpTitle = Utilities.getHelpModuleTitle(i);
        String helpExtention = Utilities.getHelpModuleExtension(i);

        //create help broker and add help button on
        createHelpBroker(helpTitle);
        String helpID = "english-en-us-"+helpExtention+"-NO_TOCHEADINGS.txt-EncryptionONLYforImmediatelyRestore"; 
        setCurrentID(helpID);
    }

    /**
     * Get password
     *
     * @return a <code>String</code> value
     */
    public String getPassword() {
        // The returned value reflects this session's input only if setVisible does not return
        // until the dialog is closed.
        setVisible(true);

        return passPhrase;
    }

    /**
     * <code>okButtonActionPerformed</code>:this is overwritten to ensure
     * the value of 2 TextFields in the dialog.
     * @param e
     */
    public void okButtonActionPerformed(ActionEvent e) {

        // Match is checked before emptiness: "abc" and "abd" fail here, while two empty boxes pass
        // here and fail the next check.
        if (!passwordField.getText().equals(confirmPasswordField.getText())) { 
            Utilities.showErrorMessage(this,DialogStringBank.Pass_Phrase_do_not_match6.getI18n());    
            return;
        }

        //we don't allow empty string as password
        if (passwordField.getText().length() == 0) {
            Utilities.showErrorMessage(this,DialogStringBank.Empty_pass_phrase_is_not_allowed6.getI18n());    
            return;
        } else {
            passPhrase = passwordField.getText();
        }

        super.okButtonActionPerformed(e);
    }
}
