/*
 * Prompts for one password under a caller-supplied label. init builds the label, a 28-column
 * password field and the buttons without help. okButtonActionPerformed copies the typed chars into
 * retPath and sets isOKPressed, and getPassword shows the dialog and returns retPath.
 * allowEmptyPasswords decides whether an empty entry is accepted as "" or rejected.
 */
package telnerex.dialog;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;
import javax.swing.JPasswordField;

public class PasswordInputDialog extends PropertyDialog2 {
	JPasswordField textField = null;
	String retPath = null;
	boolean allowEmptyPasswords = false;	//a boolean to indicate whether the input password can be empty. If true, client has to use isOKPressed to check if OK was pressed
	/**
	 * Set to true only when OK accepts the input; it is needed to tell an accepted empty password
	 * from a cancel when empty passwords are allowed.
	 */
	public boolean isOKPressed = false;

	/**
	 * Creates a new <code>PasswordInputDialog</code> instance.
	 *
	 * @param s the label text
	 * @param title a <code>String</code> value
	 */
	public PasswordInputDialog(IContext context, String s, String title) {
	    super(context);
		init (s, title);
     }
	
public PasswordInputDialog(IContext context, String s, String title, boolean allowEmptyPasswords) {
    super(context);
	init (s, title);		
   	// Set after init, which does not read this flag.
   	this.allowEmptyPasswords = allowEmptyPasswords;
}

public void init ( String s, String title) {
	setTitle(title);
	JSLabel label =  new JSLabel(s);
	
	textField = new JPasswordField();

	JPanel c = getCenterPanel();
	c.setLayout(new GridBagLayout());

	GridBagConstraints gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
	gridBagConstraints.weightx = 1.0d;

	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.insets = new Insets(7,15,1,25);

	c.add(label, gridBagConstraints);
	gridBagConstraints.insets = new Insets(1,32,10,25);
	c.add(textField,gridBagConstraints);
	textField.setColumns(28);

	m_buttonPanel.remove(helpButton);
	
	pack();
}



    /**
     * <code>okButtonActionPerformed</code>: stores the entered password;
     * 			if empty items are okay, we don't care
     * @param e
     */
    public void okButtonActionPerformed(ActionEvent e) {
    	// With empty passwords allowed, an empty field yields "" and closes the dialog. Otherwise
    	// an empty field leaves retPath null and the dialog stays open.
    	if (allowEmptyPasswords){
	    	isOKPressed = true;
		    retPath =   new String(textField.getPassword());
	    	setVisible(true);
	    	dispose();
    	} else{
		    if (textField.getPassword() == null) return;
		    retPath =   new String(textField.getPassword());
		    if (retPath.length() == 0) { 
		    	retPath = null;
		        return;
		    } 
			isOKPressed = true;
			setVisible(true);
	    	dispose();
    	}
    }

    public void cancelButtonActionPerformed(ActionEvent e) {
    	setVisible(true);
    	dispose();
    }

	/**
	 * Returns the stored result without showing the dialog again.
	 */
	public String getPassword2() {
		return retPath;
	}

	/**
	 * @return User entered password
	 */
	public String getPassword() {
		setVisible(true);
		return retPath;
	}


    /**
     * <code>setFirstFocus</code>: this is overwritten to set the proper focus
     */
    public void setFirstFocus() {
		// textField is null until init has run.
		if (textField != null) {
			textField.requestFocus();
		}
    }
}
