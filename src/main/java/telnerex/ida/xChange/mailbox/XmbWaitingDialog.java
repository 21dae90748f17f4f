/*
 * Non-modal dialog that shows a caller-supplied message above a fixed please-wait line, with no
 * buttons.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.xChange.XChangeStringBank;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JPanel;

public class XmbWaitingDialog extends PropertyDialog2
{
	public XmbWaitingDialog(IContext context, String msg)
	{
		super(context);

		// Because the dialog is not modal, setVisible returns at once and the caller can go on
		// with its work while the dialog stays open.
		setModal(false);
		setTitle(XChangeStringBank.Loading_Contents.getI18n());
		// All buttons are removed, so the dialog offers no button for the user to close it.
		m_buttonPanel.removeAll();

		JSLabel label = new JSLabel(msg);
		JPanel panel = getCenterPanel();

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(20, 20, 10, 30);
		panel.add(label,gridBagConstraints);

		label = new JSLabel(XChangeStringBank.Please_wait666.getI18n());
		// The same constraints are reused and only the insets change; REMAINDER puts the second
		// label on its own row below the message.
		gridBagConstraints.insets = new Insets(10, 20, 25, 30);
		panel.add(label,gridBagConstraints);

		pack();
	}
}
