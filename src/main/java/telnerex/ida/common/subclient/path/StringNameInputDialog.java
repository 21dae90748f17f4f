/*
 * Shows a one-field dialog that asks for a name and returns it from getName. The constructor lays
 * out a label and a NameTextField and removes the help button. The OK handler validates the
 * trimmed text and disposes the dialog only when the text is valid. Which component the dialog is
 * centred on depends on caller, taken from the triggering event or from setCaller.
 */
package telnerex.ida.common.subclient.path;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.ida.sql.SqlStringBank;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.EventObject;

import javax.swing.JPanel;

@SuppressWarnings("serial")
public class StringNameInputDialog extends PropertyDialog2{
	NameTextField textField = null;
	String retString = null;
	Component caller = null;

	public StringNameInputDialog(IContext parentContext, String title, String labelText, EventObject event) {
		super(parentContext);
		try {
			// A null event or a non-Component source throws here; the exception is swallowed and
			// caller stays null, so setVisible centres on BaseFrame.instance() instead.
			caller = (Component)event.getSource();
		} catch (Exception e){}
		setTitle(title);
		JSLabel label = new JSLabel(labelText);
		textField = new NameTextField();
		JPanel panel = (JPanel)getCenterPanel();
		panel.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.weightx = 1.0;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(18,20,2,25);
		panel.add(label, constraints);
		constraints.insets = new Insets(2,45,9,30);
		panel.add(textField, constraints);
		textField.setColumns(35);
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		// This empty filler has weighty 1 and fills both ways, so it takes up the extra height and
		// keeps the label and field at the top.
		panel.add(new JPanel(), constraints);
		m_buttonPanel.remove(helpButton);
		pack();
	}

	public void okButtonActionPerformed(ActionEvent e) {
		retString = textField.getText().trim();
		// The trimmed text must be 1 to 1024 characters; for example "   " trims to "" and is
		// rejected. The error is shown and the dialog stays open for correction.
		if (retString.length() > 1024 || retString.length() == 0) {
			Utilities.showErrorMessage(SqlStringBank.STRING_NAME_LENGTH_ERROR.getI18n());
			return;
		}

		if (retString != null) dispose();
	}

	public void setVisible(boolean b) {
		// When showing, the dialog is placed relative to the caller if one is known; otherwise it
		// is placed relative to BaseFrame.instance(), including on hide.
		if (b && caller != null) {
			setLocationRelativeTo(caller);
			textField.requestFocus();
		} else {
			setLocationRelativeTo(BaseFrame.instance());
			textField.requestFocus();
		}
		super.setVisible(b);
	}
	public void setText(String text) {
		textField.setText(text);
		
	}
	public void cancelButtonActionPerformed(ActionEvent e) {
		dispose();
	}
	public void setCaller(Component c) {
		caller = c;
	}
	/**
	 * Shows the dialog and then returns whatever retString holds when setVisible(true) returns.
	 */
	public String getName() {
		setVisible(true);
		return retString;
	}
}
