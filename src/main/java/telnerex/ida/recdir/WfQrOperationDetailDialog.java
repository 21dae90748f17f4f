/*
 * Dialog for a replication task that lets the user choose a full QR copy or an incremental QR
 * update and open the destination-volume dialog for it. The task item's options decide which radio
 * button starts selected, and updateTask writes the choice back into that same item both before
 * the destination dialog opens and when OK is pressed. Callers read isOkClicked after the dialog
 * closes to know whether to use the updated task item.
 */
package telnerex.ida.recdir;

import telnerex.snrconfig.ReplicationBackupSourceDestinationDialog;
import telnerex.snrconfig.ReplicationBackupTaskItem;
import telnerex.snrconfig.ReplicationSubClientNode;

/**
 * A dialog to ask options for QR operation.
 * 
 */
public class WfQrOperationDetailDialog
	extends telnerex.dialog.PropertyDialog2
{
    /**
     * Supplies the subclient data the destination dialog needs.
     */
    private ReplicationSubClientNode subNode;
	
    /**
     * Task whose options this dialog reads and writes; it is also handed to the destination
     * dialog.
     */
    private ReplicationBackupTaskItem taskItem;
    
	/**
	 * It will be true if the user clicked OK at the end.
	 */
	private boolean okClicked = false;
	
	/**
	 * ctor
	 * 
	 * @param owner
	 * @param title
	 * @param subNode
	 * @param taskItem
	 */
	public WfQrOperationDetailDialog(javax.swing.JDialog owner, String title,
                                     ReplicationSubClientNode subNode,
                                     ReplicationBackupTaskItem taskItem)
	{
		// The sub-client node is passed as the base dialog's context.
		super(subNode, owner, title, true);

        this.subNode = subNode;
        
		this.taskItem = taskItem;
		
		initDialog();
		
		super.setLocationRelativeTo(owner);
	}

	private javax.swing.JRadioButton fullRb, increRb;
	
    private javax.swing.JButton destBt;
    
	private void initDialog() {
		// create radio buttons
		fullRb = new javax.swing.JRadioButton(RecdirStringBank.Full_QR_Copy.getI18n());
		increRb = new javax.swing.JRadioButton(RecdirStringBank.Incremental_QR_Update.getI18n()); 
		// Grouping makes the two choices mutually exclusive.
		javax.swing.ButtonGroup bg = new javax.swing.ButtonGroup();
		bg.add(fullRb);
		bg.add(increRb);
		
        // defaults
		fullRb.setSelected(true);
		// Incremental starts selected only when bit 0x100000 is set, the same bit updateTask
		// writes for it; options 0x100001 selects incremental, while 0x80000 leaves full selected.
		if ((taskItem.getOptions() & 0x100000) == 0x100000)
			increRb.setSelected(true); 

		javax.swing.Action action = new SetDestinationVolumesAction();
		destBt = new javax.swing.JButton(action);

		javax.swing.JPanel typePanel = new javax.swing.JPanel(new java.awt.GridBagLayout());
		typePanel.setBorder(javax.swing.BorderFactory.createTitledBorder(
                            RecdirStringBank.Enter_Job_Type.getI18n()));

		javax.swing.JPanel p = getCenterPanel(); 
		p.setLayout(new java.awt.BorderLayout());
		
		javax.swing.JPanel centerPanel = 
			new javax.swing.JPanel(new java.awt.GridBagLayout());
		p.add(centerPanel, java.awt.BorderLayout.NORTH);
		
		java.awt.GridBagConstraints c1 = new java.awt.GridBagConstraints();
		c1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	    c1.weightx = 1;
	    c1.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    c1.insets = new java.awt.Insets(12, 15, 6, 20);
        // type panel
        centerPanel.add(typePanel, c1);
        
		// c1 is reused: the button keeps the REMAINDER width but is not stretched and sits
		// right-aligned on its own row.
		c1.fill = java.awt.GridBagConstraints.NONE;
		c1.anchor = java.awt.GridBagConstraints.EAST;
		c1.insets = new java.awt.Insets(6, 15, 6, 20);
        // dest button
        centerPanel.add(destBt, c1);

		// Fresh constraints for the radio buttons inside typePanel, one per row.
		c1 = new java.awt.GridBagConstraints();
		c1.anchor = java.awt.GridBagConstraints.WEST;
		// add components
        c1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        c1.weightx = 1;
        c1.insets = new java.awt.Insets(5,5,5,5);

        typePanel.add(fullRb, c1);
        typePanel.add(increRb, c1);
        
		pack();
	}

	/**
	 * To set destination volumes for replication
	 */
	private class SetDestinationVolumesAction
		extends javax.swing.AbstractAction
	{
		public SetDestinationVolumesAction() {
			super(RecdirStringBank.Set_Destination_Volumes.getI18n());
		}
		
		/**
		 * Show replication source/destination dialog
		 */
		public void actionPerformed(java.awt.event.ActionEvent e) {
			// save current information to taskItem
			updateTask();
			
			// updateTask runs first, so the destination dialog gets the task item with the current
			// full or incremental choice.
			ReplicationBackupSourceDestinationDialog dlg
				= new ReplicationBackupSourceDestinationDialog(WfQrOperationDetailDialog.this,
						subNode.getSubclientData(), taskItem);
			
			dlg.setVisible(true);
		}
	}

	/**
	 * Update the task according to the user's selection
	 */
	private void updateTask() {
        // Options start from 0, so any other bits the task item held are dropped and only one of
        // the two is stored; 0x100001 with full selected becomes 0x80000.
        int options = 0;
        
		if (fullRb.isSelected())
			options |= 0x80000;
		else
			options |= 0x100000;
		
		this.taskItem.setOptions(options);
	}
	
	/**
	 * Called when user clicks OK button.
	 */
	public void okButtonActionPerformed(
			java.awt.event.ActionEvent arg0)
	{
        // first update the task item
        updateTask();
        
		// okClicked is set only after the task is updated, so a caller that sees true also sees
		// the chosen options.
		okClicked = true;
		super.okButtonActionPerformed(arg0);
	}
	
	public boolean isOkClicked() {
		return okClicked;
	}
}
