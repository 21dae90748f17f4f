/*
 * Asks for a pass phrase twice, inside a PDialog whose tabbed pane is replaced by a single panel
 * holding the two password fields and an OK/Cancel row. Mode 1 or 2 adds a read-only explanation
 * above the fields; any other mode shows none. When actionPerformed gets an event from okButton,
 * it rejects a mismatch and then a blank phrase. If both checks pass, it pushes the phrase and a
 * not-canceled flag back to the owning ClientPropertyDialog or ClientPropertyDialogXML. An event
 * from cancelButton sets the canceled flag instead, and both branches hide and dispose the dialog.
 */
package telnerex.dialog;

import telnerex.clientgroup.ClientPropertyDialog;
import telnerex.clientgroup.ClientPropertyDialogXML;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;

public class EnterPassPhraseDialog extends PDialog implements ActionListener {

	protected JPasswordField passPhraseTF = new JPasswordField();
	protected JPasswordField passPhraseAgainTF = new JPasswordField();
	JPanel centerPane = new JPanel(new GridBagLayout());
	/**
	 * Owner dialog that receives the result; the OK path requires it to be a ClientPropertyDialog
	 * or a ClientPropertyDialogXML.
	 */
	PDialog dialog;
	/**
	 * Non-editable text area given the panel's background and font so it reads like a label; it is
	 * added to the layout only in modes 1 and 2.
	 */
	JTextArea TA = new JTextArea();

	public EnterPassPhraseDialog(PDialog dial, int mode) {
		super(dial.getContext());
		setTitle(DialogStringBank.Enter_Pass15Phrase.getI18n());
		dialog = dial;
		JPanel prompts = new JPanel();
		TA.setEditable(false);
		TA.setBackground(prompts.getBackground());
		TA.setFont(prompts.getFont());

		// Any mode other than 1 or 2 leaves the text empty, and the area is then never added at
		// 283.
		if(mode == 1)
			TA.setText(DialogStringBank.dialog_EnterPassPhraseDialog_key2.getI18n());
		else if(mode == 2)
			TA.setText(DialogStringBank.dialog_EnterPassPhraseDialog_key3.getI18n());

		JSLabel PassPhraseLbl = new JSLabel(DialogStringBank.Enter_Pass15Phrase7.getI18n());
		JSLabel rePassPhraseLbl = new JSLabel(DialogStringBank.Re15enter_Pass15Phrase7.getI18n());

		passPhraseTF.setColumns(25);
		passPhraseAgainTF.setColumns(25);
    	JPanel docPanel = new JPanel(new GridBagLayout());
    	GridBagConstraints gbcMain = new GridBagConstraints();
        btnHolder.setLayout(new FlowLayout(FlowLayout.CENTER));
		buttonPane.setLayout( new GridLayout(1,0,8,0));
		btnHolder.add(buttonPane);

        // Removes all three inherited buttons and re-adds only OK and Cancel, which drops Help and
        // fixes their order; GridLayout(1,0) gives the two buttons equal widths.
        buttonPane.remove(okButton);
        buttonPane.remove(helpButton);
        buttonPane.remove(cancelButton);

        Dimension prefSize = new Dimension(90, 24);
        okButton.setPreferredSize(prefSize);
        okButton.setMnemonic('O');
        cancelButton.setPreferredSize(prefSize);
        cancelButton.setMnemonic('C');

        buttonPane.add(okButton);
        buttonPane.add(cancelButton);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(5, 15, 5, 10);

        GridBagConstraints gbcEntry = new GridBagConstraints();
		// REMAINDER ends the row after each field, so every label and field pair sits on its own
		// line.
		gbcEntry.gridwidth=GridBagConstraints.REMAINDER;
		gbcEntry.weightx=1.0;
		gbcEntry.anchor=GridBagConstraints.WEST;
		gbcEntry.insets = new Insets(5,5,5,20);

        centerPane.setLayout(new GridBagLayout());

        if(mode == 1 || mode == 2){
			GridBagConstraints gbcPf = new GridBagConstraints();
			gbcPf.anchor=GridBagConstraints.WEST;
			gbcPf.gridwidth=GridBagConstraints.REMAINDER;
			gbcPf.insets = new Insets(5, 15, 5, 10);
			centerPane.add(TA,gbcPf);
        }

        centerPane.add(PassPhraseLbl, gbc);
        centerPane.add(passPhraseTF,gbcEntry);
        centerPane.add(rePassPhraseLbl, gbc);
        centerPane.add(passPhraseAgainTF,gbcEntry);
        docPanel.add(centerPane,Utilities.getConstraints(gbcMain,0,0,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(15,10,8,5)));
		docPanel.add(btnHolder,Utilities.getConstraints(gbcMain,0,1,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(15,10,8,5)));
		// Drops the inherited tabbed pane and hands the whole content area to docPanel through a
		// fresh BorderLayout.
		getContentPane().remove(tabbedPane);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(docPanel, "Center");
		pack();

	}

	public void actionPerformed(ActionEvent e){

		if(e.getSource() == okButton ){
			String passPhrase = new String (passPhraseTF.getPassword());
			String rePassPhrase = new String (passPhraseAgainTF.getPassword());
			// Mismatch is tested before blankness: two empty fields match, pass here and are
			// caught by the blank check that follows.
			if (passPhrase.compareTo(rePassPhrase) != 0) {

				Utilities.showErrorMessage(DialogStringBank.dialog_EnterPassPhraseDialog_key6.getI18n());
				return;
			}

			// check for blank
			if (passPhrase.compareTo(new String("")) == 0) {

				Utilities.showErrorMessage(DialogStringBank.dialog_EnterPassPhraseDialog_key7.getI18n());
				return;
			}
			// An owner that is not a ClientPropertyDialog is cast straight to
			// ClientPropertyDialogXML, so only these two owner types are supported here.
			if(dialog instanceof ClientPropertyDialog){
				((ClientPropertyDialog)dialog).isEnterPassWardDialogCanceled(false);
				((ClientPropertyDialog)dialog).setUserSpecifiedPassPhrase(passPhrase);
			}
			else{
				((ClientPropertyDialogXML)dialog).isEnterPassWardDialogCanceled(false);
				((ClientPropertyDialogXML)dialog).setUserSpecifiedPassPhrase(passPhrase);
			}

			setVisible(false);
			dispose();
		}
		else if(e.getSource() == cancelButton){
			setVisible(false);
			// Unlike OK, cancel checks both types, so an owner of any other type simply sees the
			// dialog close.
			if(dialog instanceof ClientPropertyDialog){
				((ClientPropertyDialog)dialog).isEnterPassWardDialogCanceled(true);
			}
			else if(dialog instanceof ClientPropertyDialogXML){
				((ClientPropertyDialogXML)dialog).isEnterPassWardDialogCanceled(true);
			}
			dispose();
		}

	}
}
