/*
 * Shows a wait notice while datacenters are being refreshed. It displays an icon, a
 * caller-supplied message and a "please wait" line, with a single button. The button only hides
 * the dialog and restores the parent's cursor, letting the refresh carry on in the background.
 */
package telnerex.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.Common.VSVendor;
import telnerex.net.SequenceIdManager;
import telnerex.sys.image.ImageManager;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class RefreshDatacentersDialog extends PropertyDialog2 implements CommCellAware {

	private IContext context;

	@Override
	public IContext getContext() {
		return this.context;
	}

	/**
	 * The instance created here is replaced by the caller's seq in the constructor.
	 */
	private SequenceIdManager seqManager = new SequenceIdManager();
	JSLabel labelIcon = new JSLabel("");
	JButton cancelBt = new JButton(DialogStringBank.Do_In_Background.getI18n());

	public RefreshDatacentersDialog (IContext context, String labelStr, SequenceIdManager seq, JDialog parent, VSVendor st) {
		super(context, parent);
		// Only AMAZON, AZURE, ORACLE_CLOUD and DOCKER get their own titles; every other vendor
		// uses the plain datacenter title.
		if (st == VSVendor.AMAZON)
			setTitle(DialogStringBank.RefreshAmazonRegions.getI18n());
		else if (st == VSVendor.AZURE)
			setTitle(DialogStringBank.RefreshAzureDatacenters.getI18n());
		else if (st == VSVendor.ORACLE_CLOUD)
			setTitle(DialogStringBank.Refresh_Oracle_Cloud.getI18n());
		else if (st == VSVendor.DOCKER)
			setTitle(DialogStringBank.Refresh_Docker.getI18n());
		else
			setTitle(DialogStringBank.RefreshDatacenters.getI18n());
		// All inherited buttons are removed, and cancelBt is the only one added back, so the
		// dialog offers one action.
		m_buttonPanel.remove(okButton);
		m_buttonPanel.remove(cancelButton);
		m_buttonPanel.remove(helpButton);

		JPanel cp = getCenterPanel();
		cp.setLayout(new GridBagLayout());

		JSLabel mainLabel = new JSLabel(labelStr);
		JSLabel waitLabel = new JSLabel(DialogStringBank.Please_wait666.getI18n());

		GridBagConstraints c = new GridBagConstraints();
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(15, 20, 20, 30);
		cp.add(labelIcon, Utilities.getConstraints(c, 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 10, 5, 1)));
		cp.add(mainLabel, Utilities.getConstraints(c, 1, 2, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 1, 5, 1)));
		cp.add(waitLabel, Utilities.getConstraints(c, 2, 3, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 1, 5, 1)));

		m_buttonPanel.add(cancelBt, c);
		cancelBt.addActionListener(this);
		pack();
		// The caller's sequence manager replaces the default one.
		seqManager = seq;
		// The icon is set after the first pack, so the second pack resizes the window to fit it.
		labelIcon.setIcon(ImageManager.getInstance().getIcon("GenerateReportIcon"));
		pack();
	}


	@Override
	public void actionPerformed(ActionEvent ae) {
		// cancelBt is the only listener source registered here. Its click hides the dialog without
		// cancelling any work and resets the parent's cursor to the default.
		setVisible(false);
		getParent().setCursor(Cursor.getDefaultCursor());
	}
}
