/*
 * Collects the old, new and confirmed pass phrase for a client and asks the GUI server to reset
 * it. The constructor builds a label-and-field form, reorders the inherited OK, Cancel and Help
 * buttons below it and removes the inherited tabbed pane. actionPerformed dispatches the three
 * buttons. On Reset the input is validated and resetPassPhrase is sent with the client node's lock
 * handle, domain id and id. The new pass phrase is then handed to the parent dialog before this
 * dialog closes.
 */
package telnerex.dialog;

import telnerex.client.ClientNode;
import telnerex.clientgroup.ClientPropertyDialog;
import telnerex.clientgroup.ClientPropertyDialogXML;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.sys.CommCellRuntimeContext;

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

/**
*	Dialog for resetting the client pass phrase
*
*/
public class ResetPassPhraseDialog extends PDialog implements ActionListener
{
	protected JPasswordField	oldPassPhrase = new JPasswordField();
	protected JPasswordField	newPassPhrase = new JPasswordField();
	protected JPasswordField	confirmPassPhrase = new JPasswordField();
	/**
	 * Holds the note and the three label and field rows; the constructor places it above the
	 * button row inside contentPane.
	 */
	JPanel centerPane = new JPanel(new GridBagLayout());

	PDialog parentDialog;
	ClientNode cNode;

	public ResetPassPhraseDialog( PDialog dialog, ClientNode _cNode )
	{
		super(_cNode.getContext());
		setTitle(DialogStringBank.Reset_Pass15Phrase.getI18n());
		parentDialog = dialog;
		cNode = _cNode;
		oldPassPhrase.setColumns(40);
		newPassPhrase.setColumns(40);
		confirmPassPhrase.setColumns(40);
		JPanel contentPane = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		btnHolder.setLayout(new FlowLayout(FlowLayout.CENTER));
		buttonPane.setLayout(new GridLayout(1,0,8,0));
		btnHolder.add(buttonPane);
		// The inherited buttons are removed and added again so they sit in OK, Cancel, Help order
		// inside a one-row grid with 8-pixel gaps, centred by btnHolder's FlowLayout.
		buttonPane.remove(okButton);
		buttonPane.remove(cancelButton);
		buttonPane.remove(this.helpButton);
		Dimension btnDim = new Dimension(90,24);
		okButton.setPreferredSize(btnDim);
		okButton.setMnemonic('O');
		cancelButton.setPreferredSize(btnDim);
		cancelButton.setMnemonic('C');
		buttonPane.add(okButton);
		buttonPane.add(cancelButton);
		buttonPane.add(helpButton);
		okButton.setText(StringBank.RESET_1.getI18n());

		// Labels keep the default gridwidth and fields use REMAINDER, so each label and field pair
		// forms one row, with the field ending the row.
		GridBagConstraints labelGBC = new GridBagConstraints();
		labelGBC.anchor = GridBagConstraints.WEST;
		labelGBC.insets = new Insets(5,15,5,10);

		GridBagConstraints passwdGBC = new GridBagConstraints();
		passwdGBC.gridwidth = GridBagConstraints.REMAINDER;
		passwdGBC.weightx = 1;
		passwdGBC.anchor = GridBagConstraints.WEST;
		passwdGBC.insets = new Insets(5,5,5,20);

		centerPane.setLayout(new GridBagLayout());

		// A read-only text area given the panel's font and background, so it looks like a label
		// but can hold multi-line text.
		JTextArea note = new JTextArea();
		note.setText(DialogStringBank.dialog_ResetPassPhraseDialog_key3.getI18n());
		note.setFont(contentPane.getFont());
		note.setBackground(contentPane.getBackground());
		note.setEditable(false);
		GridBagConstraints ngbc = new GridBagConstraints();
		ngbc.anchor = GridBagConstraints.WEST;
		ngbc.gridwidth = GridBagConstraints.REMAINDER;
		ngbc.insets = new Insets(5,15,5,10);
		centerPane.add(note, ngbc);

		centerPane.add(new JSLabel(DialogStringBank.Old_Pass15Phrase7.getI18n()), labelGBC);
		centerPane.add(oldPassPhrase, passwdGBC);
		centerPane.add(new JSLabel(DialogStringBank.New_Pass15Phrase7.getI18n()), labelGBC);
		centerPane.add(newPassPhrase, passwdGBC);
		centerPane.add(new JSLabel(DialogStringBank.Re15enter_New_Pass15Phrase7.getI18n()), labelGBC);
		centerPane.add(confirmPassPhrase, passwdGBC);

		contentPane.add(centerPane, Utilities.getConstraints(gbc, 0, 0, 0, 1, 1, 0,
					GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets (15,10,8,5)));

		contentPane.add(btnHolder, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1, 0,
					GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets (15,10,8,5)));
		
		// Removes the inherited tabbed pane so only the new form and buttons fill the BorderLayout
		// centre.
		getContentPane().remove(this.tabbedPane);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(contentPane,BorderLayout.CENTER);
		this.pack();
		int helpModule = 0;
		String helpModuleTitle = Utilities.getHelpModuleTitle(helpModule);
		String helpModuleString = Utilities.getHelpModuleExtension(helpModule);
		this.createHelpBroker(helpModuleTitle);
		this.setCurrentID("english-en-us-"+helpModuleString+"-NO_TOCHEADINGS.txt-ResetPass-Phrase");  
	}

	public void actionPerformed(ActionEvent evt)
	{
		if ( evt.getSource() == okButton )
		{
			// Checks run in order, and the first failure shows its message and keeps the dialog
			// open: the new and confirmed phrases differ, the new one is empty, or the old one
			// equals the confirmation (which by then equals the new one).
			String confirmPass = new String(confirmPassPhrase.getPassword());
			String newPass = new String(newPassPhrase.getPassword());
			String oldPass = new String(oldPassPhrase.getPassword());
			String empty = new String("");
			if ( newPass.compareTo(confirmPass) != 0 )
			{
				Utilities.showErrorMessage(DialogStringBank.dialog_ResetPassPhraseDialog_key7.getI18n());
				return;
			}
			if ( newPass.compareTo(empty) == 0 )
			{
				Utilities.showErrorMessage(DialogStringBank.dialog_ResetPassPhraseDialog_key8.getI18n());
				return;
			}
			if ( oldPass.compareTo(confirmPass) == 0 )
			{
				Utilities.showErrorMessage(DialogStringBank.dialog_ResetPassPhraseDialog_key9.getI18n());
				return;
			}

			// Both branches pass the parent to the server call and then give it the new pass
			// phrase through setUserSpecifiedPassPhrase, so the parent must be castable to
			// ClientPropertyDialogXML.
			if ( (Object)parentDialog instanceof ClientPropertyDialog )
			{
				
				CommCellRuntimeContext.instance(getContext()).getGUIServer().resetPassPhrase(cNode.getLockHandle(), cNode.getDomainId(), cNode.getId(), newPass, oldPass, (ClientPropertyDialog)(Object)parentDialog);
				((ClientPropertyDialogXML)(Object)parentDialog).setUserSpecifiedPassPhrase(newPass);
			}
			else
			{
				CommCellRuntimeContext.instance(getContext()).getGUIServer().resetPassPhrase(cNode.getLockHandle(), cNode.getDomainId(), cNode.getId(), newPass, oldPass, (ClientPropertyDialogXML)(Object)parentDialog);
				((ClientPropertyDialogXML)(Object)parentDialog).setUserSpecifiedPassPhrase(newPass);
			}
			// The dialog closes right after the request is issued; the parent dialog passed to
			// resetPassPhrase is the one kept for the server call.
			this.setVisible(false);
			this.dispose();
		}
		else if ( evt.getSource() == cancelButton )
		{
			this.setVisible(false);
			this.dispose();
		}
		else if( evt.getSource() == helpButton )
		{
			super.helpButtonActionPerformed(evt);
		}
	}
}
