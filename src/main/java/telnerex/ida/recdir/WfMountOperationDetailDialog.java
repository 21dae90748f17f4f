package telnerex.ida.recdir;

import telnerex.components.StringBank;

/**
 * A dialog to ask for operation details for Mount operation
 */
public class WfMountOperationDetailDialog
	extends telnerex.dialog.PropertyDialog2
{
    /**
     * true if this dialog is for Mount operation
     */
    private boolean mount = false;

	/**
	 * It will be true if the user clicked OK at the end.
	 */
	private boolean okClicked = false;
	
	/**
	 * Constructor
	 * 
	 * @param context
	 * @param owner
	 * @param title
	 * @param isMountNotUnmount true if this dialog is for Mount operation
	 */
	public WfMountOperationDetailDialog(
			telnerex.cte.component.dock.IContext context,
			javax.swing.JDialog owner,
			String title,
			boolean isMountNotUnmount) {
		// The dialog is modal, so the caller blocks until it closes and then reads isOkClicked.
		super(context, owner, title, true);

		// The mode must be set before initDialog, which chooses the command label from it.
		mount = isMountNotUnmount;
		
		initDialog();
		
		super.setLocationRelativeTo(owner);
	}

	/**
	 * The labels
	 */
	private telnerex.cte.component.JSLabel hostLb, commandLb;
	
	/**
	 * Host selection combo box model & combo box
	 */
	private telnerex.cte.component.SortedComboBoxModel hostsModel;
	private telnerex.cte.component.SComboBox hostsCombo;
	
	/**
	 * To input the mount/unmount command
	 */
	private javax.swing.JTextField commandTf;
	
	/**
	 * Builds dialog layout
	 */
	private void initDialog() {
		// panel->field combinations
		hostLb = new telnerex.cte.component.JSLabel(
				StringBank.EXECUTION_HOST_1.getI18n()); 
		hostsModel = new telnerex.cte.component.SortedComboBoxModel();
		hostsCombo = new telnerex.cte.component.SComboBox(hostsModel);
		// The prototype string fixes the combo width so it does not resize with its contents.
		hostsCombo.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
		
		String text = RecdirStringBank.Mount_Command7.getI18n();
		if (!mount)
			text = RecdirStringBank.Unmount_Command7.getI18n();
		
		commandLb = new telnerex.cte.component.JSLabel(text);
		commandTf = new javax.swing.JTextField(25);

		javax.swing.JPanel p = getCenterPanel(); 
		p.setLayout(new java.awt.BorderLayout());
		
		javax.swing.JPanel centerPanel = 
			new javax.swing.JPanel(new java.awt.GridBagLayout());
		p.add(centerPanel, java.awt.BorderLayout.NORTH);
		
		java.awt.GridBagConstraints c1 = new java.awt.GridBagConstraints();
		c1.anchor = java.awt.GridBagConstraints.WEST;
		c1.insets = new java.awt.Insets(12, 15, 6, 10);
		
		java.awt.GridBagConstraints c2 = new java.awt.GridBagConstraints();
		// REMAINDER ends the row, so each label and field pair takes one row.
		c2.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		c2.weightx = 1;
		c2.fill = java.awt.GridBagConstraints.HORIZONTAL;
		c2.insets = new java.awt.Insets(12, 10, 6, 20);

		// add components
		centerPanel.add(hostLb, c1);
		centerPanel.add(hostsCombo, c2);

		c1.insets = new java.awt.Insets(6, 15, 6, 10);
		c2.insets = new java.awt.Insets(6, 10, 6, 20);
		
		centerPanel.add(commandLb, c1);
		centerPanel.add(commandTf, c2);
		
		pack();
	}
	
	/**
	 * Replaces the model, so hosts given here drop any earlier entries; a selected host not in the
	 * list may not be selected.
	 */
	public void initData(Object[] hosts, Object selectedHost, String command) {
		hostsModel = new telnerex.cte.component.SortedComboBoxModel(hosts);
		hostsCombo.setModel(hostsModel);
		hostsCombo.setSelectedItem(selectedHost);
		
		commandTf.setText(command);
	}

	/**
	 * Called when user clicks OK button.
	 */
	public void okButtonActionPerformed(
			java.awt.event.ActionEvent arg0)
	{
		// Set before the super call, which may close the dialog.
		okClicked = true;
		
		super.okButtonActionPerformed(arg0);
	}
	
	public boolean isOkClicked() {
		return okClicked;
	}
	
	/**
	 * Get the selected host
	 * 
	 * @return
	 */
	public Object getSelectedHost() {
		return hostsCombo.getSelectedItem();
	}
	
	/**
	 * Get the command text
	 * 
	 * @return
	 */
	public String getCommand() {
		// Trimmed, so a blank command comes back as an empty string.
		return commandTf.getText().trim();
	}
}
