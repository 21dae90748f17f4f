/*
 * Prompts twice for a password and keeps it only when both entries match. getText shows the dialog
 * and returns the stored text, which starts as the caller's initial text and is replaced only when
 * OK finds the two fields equal. setMaxCharacters can be chained after construction to cap the
 * length of both fields.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JSeparator;
import javax.swing.text.AbstractDocument;

public class RetypePasswordDialog extends PropertyDialog2
{
	JSLabel enterPasswordLabel = new JSLabel();
	JSLabel confirmPasswordLabel = new JSLabel();
	JPasswordField enterPasswordField = new JPasswordField();
	JPasswordField confirmPasswordField = new JPasswordField();
	JSeparator jsp = new JSeparator();
	/**
	 * Starts as the constructor's initial text and changes only on a successful OK, so getText
	 * returns the initial value if the user cancels or closes the dialog.
	 */
	String text = null;

	/** Create a new RetypePasswordDialog with the specified initial text */
	public RetypePasswordDialog( IContext context, String initialText )
	{
		// The shared labelGBC and dataGBC make each label and field one row, with the field
		// filling the remaining width; the help button is then removed from the inherited button
		// panel.
		super( context, BaseFrame.instance(), StringBank.ENTER_PASSWORD.getI18n(), true);
		text = initialText;
		JPanel centerPanel = getCenterPanel();
		centerPanel.setLayout(new GridBagLayout());
		GridBagConstraints labelGBC = new GridBagConstraints();
		labelGBC.anchor = GridBagConstraints.WEST;
		labelGBC.insets = new Insets(10,15,10,10);
		GridBagConstraints dataGBC = new GridBagConstraints();
		dataGBC.gridwidth = GridBagConstraints.REMAINDER;
		dataGBC.weightx = 1;
		dataGBC.fill = GridBagConstraints.HORIZONTAL;
		dataGBC.anchor = GridBagConstraints.WEST;
		dataGBC.insets = new Insets(10,5,10,20);

		enterPasswordLabel.setText(DialogStringBank.Enter_Password7.getI18n());
		enterPasswordLabel.setDisplayedMnemonic('N');
		enterPasswordLabel.setLabelFor(enterPasswordField);
		centerPanel.add(enterPasswordLabel,labelGBC);
		centerPanel.add(enterPasswordField, dataGBC);
		enterPasswordField.setColumns(25);

		confirmPasswordLabel.setText(StringBank.CONFIRM_PASSWORD.getI18n());
		confirmPasswordLabel.setDisplayedMnemonic('C');
		confirmPasswordLabel.setLabelFor(confirmPasswordField);
		centerPanel.add(confirmPasswordLabel,labelGBC);
		centerPanel.add(confirmPasswordField,dataGBC);
		confirmPasswordField.setColumns(25);

		super.m_buttonPanel.remove(helpButton);
		pack();
	}

    /** Filters the inserted characters in UI to be specified length */
    public RetypePasswordDialog setMaxCharacters(int num)
    {
        // Installs a DocumentSizeFilter on each field whose document accepts filters; a field
        // whose document is not an AbstractDocument is left uncapped. Returns this so the call can
        // be chained before getText.
        if(enterPasswordField.getDocument() instanceof AbstractDocument)
            ((AbstractDocument)enterPasswordField.getDocument()).setDocumentFilter(new DocumentSizeFilter(num));
        if(confirmPasswordField.getDocument() instanceof AbstractDocument)
            ((AbstractDocument)confirmPasswordField.getDocument()).setDocumentFilter(new DocumentSizeFilter(num));
        return this;
    }
	/** Invoked when OK button is clicked */
	public void okButtonActionPerformed( ActionEvent evt )
	{
		String text1 = new String(enterPasswordField.getPassword());
		String text2 = new String(confirmPasswordField.getPassword());

		// Two empty fields count as a match and store an empty string. On a mismatch only the
		// confirmation is cleared and focus goes back to the first field, while text keeps its
		// previous value.
		if ( text1.equals( text2 ) )
		{
			text = text1;
			super.okButtonActionPerformed( evt );
		}
		else
		{
			Utilities.showErrorMessage(this, StringBank.PLEASE_RETYPE_PASSWORD_1.getI18n());
			confirmPasswordField.setText("");
			enterPasswordField.requestFocus();
		}
	}

	/** Set's the first focus on this dialog */
	public void setFirstFocus()
	{
		enterPasswordField.requestFocus();
	}

	/** Shows the dialog and returns the confirmed password */
	public String getText()
	{
		// The stored text is read after setVisible returns: the matched password after OK, or the
		// initial text otherwise.
		setVisible(true);
		return text;
	}
}
