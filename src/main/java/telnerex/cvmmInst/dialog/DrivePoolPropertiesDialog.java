/*
 * Shows and edits the properties of one media-management drive pool in a modal form, and sends
 * only the values the user changed to the server. The constructor reads the tree node to fill a
 * GridBag form of label/value rows: editable name, read-only id, library, media agent and drive
 * count, plus copy manager, cost category and NDMP host selectors. NDMP host names arrive
 * asynchronously: setUpdated asks the server through a ListCollector that has this dialog as its
 * listener, and receivedEndOfList fills the combo and clears the busy state. On OK, each field is
 * compared with the node, and one setMMDrivePool request carries the changes, with null or -2
 * standing for "unchanged".
 */
package telnerex.cvmmInst.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMDrivePoolNode;
import telnerex.cvmmInst.treenode.MMLibraryNode;
import telnerex.cvmmInst.treenode.MMMasterDrivePoolNode;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DrivePoolPropertiesDialog extends MMPropertyDialog
    implements ListCollectorListener, ActionListener, CommCellAware
{
	/**
	 * Source of every displayed value and of the parent and grandparent ids used on OK; getContext
	 * also reads it.
	 */
	private MMDrivePoolNode drivePoolNode;
	private NameTextField drivePoolTextField = new NameTextField (63.0, "");
	private SComboBox ndmpServersComboBox = new SComboBox ();
	JButton updateNDMPButton = new JButton (CvmmInstStringBank.Update_NDMP_Host_List.getI18n());
	private JTextField accessPathTextField = new JTextField ();
    private SComboBox copyManagerComboBox = new SComboBox ();
    private SComboBox costCategoryComboBox = new SComboBox ();

	/**
	 * Reused for each row's caption, so it holds only the last label created.
	 */
	JSLabel nameLabel;
    ListCollector ndmpServerListCollector;

	public DrivePoolPropertiesDialog (MMDrivePoolNode drivePoolNode)
    {
		super (drivePoolNode, CVMMInstDialog.instance (drivePoolNode.getContext()),
			   CvmmInstStringBank.Drive_Pool_Properties.getI18n(), true);

		this.drivePoolNode = drivePoolNode;
		setResizable (false);
		contentPane.removeAll ();

		contentPane.setLayout (new GridBagLayout ());
		GridBagConstraints gbc = new GridBagConstraints ();

		Dimension dim = new Dimension (200, 24);

		// Drive Pool Name
		nameLabel = new JSLabel (CvmmInstStringBank.Drive_Pool_Name7.getI18n());
		// Only a configured pool may be renamed; otherwise the field is shown read-only and greyed
		// out.
		drivePoolTextField.setText (drivePoolNode.getDrivePoolName());
		drivePoolTextField.setPreferredSize (dim);

        if (drivePoolNode.isConfigured())
            drivePoolTextField.setEditable (true);
        else
        {
            drivePoolTextField.setEditable (false);
            drivePoolTextField.setEnabled (false);
        }

		nameLabel.setLabelFor (drivePoolTextField);
		nameLabel.setDisplayedMnemonic ((int)'D');
		// Top inset 20 separates the first row from the dialog edge; later rows use 10.
		addRow (contentPane, gbc, nameLabel, drivePoolTextField, 20);

        // Id
        nameLabel = new JSLabel (StringBank.UNIQUE_ID_2.getI18n());
        JSLabel lbl;
        if (drivePoolNode.isConfigured())
            lbl = new JSLabel (Integer.toString(drivePoolNode.getId()));
        else
            lbl = new JSLabel (StringBank.UNASSIGNED_1.getI18n());
        addRow (contentPane, gbc, nameLabel, lbl, 10);

        // Library
        nameLabel = new JSLabel (StringBank.LIBRARY_NAME.getI18n());
        lbl = new JSLabel (drivePoolNode.getLibraryName());
        addRow (contentPane, gbc, nameLabel, lbl, 10);

        // Media Agent
        nameLabel = new JSLabel (StringBank.MEDIA_AGENT2.getI18n());
        lbl = new JSLabel (drivePoolNode.getMediaAgentName());
        addRow (contentPane, gbc, nameLabel, lbl, 10);

        // Drive Count
        lbl = new JSLabel (Integer.toString(drivePoolNode.getDriveCount()));
        nameLabel = new JSLabel (StringBank.DRIVE_COUNT_1.getI18n());
        addRow (contentPane, gbc, nameLabel, lbl, 10);

        // Copy Manager
        nameLabel = new JSLabel (CvmmInstStringBank.Copy_Manager7.getI18n());
        
        // Without a controller list the combo stays empty and disabled, so OK finds no selection
        // and leaves the copy manager unchanged.
        if (drivePoolNode.getCopyManagerControllers() != null)
        {
    		copyManagerComboBox.setModel (drivePoolNode.getCopyManagerControllers());

    		// Selects the entry whose id matches the pool's current controller, e.g. ids [3,5,9]
    		// with current 5 selects index 1; with no match the model's default selection stays.
    		for (int i = 0; i < copyManagerComboBox.getItemCount(); i++)
    		{
    			if (((IdNameItem)copyManagerComboBox.getItemAt(i)).getId() == drivePoolNode.getCopyManagerControllerId())
    			{
    				copyManagerComboBox.setSelectedIndex(i);
    				break;
    			}
    		}
    		
    		// A single controller (or none) leaves nothing to choose, so the combo is disabled but
    		// still shown.
    		if (drivePoolNode.getCopyManagerControllers().getSize() <= 1)
    			copyManagerComboBox.setEnabled(false);
        }
        else
        	copyManagerComboBox.setEnabled(false);

		copyManagerComboBox.setPreferredSize (dim);
		nameLabel.setLabelFor (copyManagerComboBox);
		nameLabel.setDisplayedMnemonic ((int)'C');
		addRow (contentPane, gbc, nameLabel, copyManagerComboBox, 10);

        // Cost Category (row shown only when there is a choice)
        nameLabel = new JSLabel (CvmmInstStringBank.Cost_Category7.getI18n());
        if (drivePoolNode.getCostCategoryList()!= null)
        {
	        costCategoryComboBox.setModel (drivePoolNode.getCostCategoryList());
	        // The model is set even when the row is not added; the row and its matching-id
	        // selection appear only when there are at least two categories.
	        if (drivePoolNode.getCostCategoryList().getSize() > 1)
	        {
	        for (int i = 0; i < costCategoryComboBox.getItemCount(); i++)
	        {
	        	if (((IdNameItem)costCategoryComboBox.getItemAt(i)).getId() == drivePoolNode.getCostCategoryId())
	        	{
	        		costCategoryComboBox.setSelectedIndex(i);
	        		break;
	        	}
	        }
	
	        costCategoryComboBox.setPreferredSize (dim);
	        nameLabel.setLabelFor (costCategoryComboBox);
	        nameLabel.setDisplayedMnemonic ((int)'S');
	        addRow (contentPane, gbc, nameLabel, costCategoryComboBox, 10);
	        }
		}
        
        ndmpServersComboBox.setPreferredSize (dim);
        // The NDMP host can be picked only for a pool that is NDMP and not yet configured; in
        // every other case OK treats the host as unchanged.
        if (drivePoolNode.isConfigured() || !drivePoolNode.IsNDMP())
            ndmpServersComboBox.setEnabled (false);
        else
        {
            ndmpServersComboBox.setEnabled (true);
            setUpdated();
        }

		// Passing this as listener routes the fetched host list to receivedEndOfList.
		ndmpServerListCollector = new ListCollector (getContext(), 11058, 1, this);

        nameLabel = new JSLabel (CvmmInstStringBank.NDMP_Servers_Hostname7.getI18n());
        nameLabel.setLabelFor (ndmpServersComboBox);
		nameLabel.setDisplayedMnemonic ((int)'N');
		addRow (contentPane, gbc, nameLabel, ndmpServersComboBox, 10);

		updateNDMPButton.setPreferredSize(new Dimension(165,24));
    	updateNDMPButton.setMaximumSize(new Dimension(165,24));
    	updateNDMPButton.addActionListener(this);
    	// REMAINDER makes the button end its own row, and NONE keeps it at its 165x24 size.
    	contentPane.add (updateNDMPButton,
    			Utilities.getConstraints (gbc, GridBagConstraints.RELATIVE,
    					GridBagConstraints.RELATIVE,
    					GridBagConstraints.REMAINDER,
    					1,
    					1.0, 0.0,
    					GridBagConstraints.WEST,
    					GridBagConstraints.NONE,
    					new Insets(10, 15,	0, 10)));

		// Ok, Cancel, Help buttons
		JPanel buttonsPanel = new JPanel (new FlowLayout (FlowLayout.CENTER, 5, 0));
		buttonsPanel.add (okButton);
		buttonsPanel.add (cancelButton);
		buttonsPanel.add (helpButton);

		okButton.setPreferredSize (Utilities.STANDARD_BUTTON_DIMENSION);
		cancelButton.setPreferredSize (Utilities.STANDARD_BUTTON_DIMENSION);
		helpButton.setPreferredSize (Utilities.STANDARD_BUTTON_DIMENSION);

		// Add buttons panel to content pane
		contentPane.add (buttonsPanel,
						 Utilities.getConstraints (gbc, GridBagConstraints.RELATIVE,
												   GridBagConstraints.RELATIVE,
												   GridBagConstraints.REMAINDER,
												   GridBagConstraints.REMAINDER,
												   1.0, 1.0,
												   GridBagConstraints.CENTER,
												   GridBagConstraints.BOTH,
										   		   new Insets (15, 5, 5, 5)));

		// Make ok button the default button
		okButton.setDefaultOn (true);

		// Pack dialog
		pack ();

        createHelpBroker (Utilities.MAINHELPMODULE);
        setCurrentID ("english-en-us-main-nt-NO_TOCHEADINGS.txt-DrivePoolProperties");
		// Centers the dialog over the main instance dialog of the same context.
		setLocationRelativeTo (CVMMInstDialog.instance(getContext()));
		// Every NDMP pool requests its host list when the dialog opens, so the combo can show the
		// current host.
		if(drivePoolNode.IsNDMP())
			setUpdated();
	}

	/**
	 * Starts the asynchronous host list fetch and shows a busy cursor and status message;
	 * receivedEndOfList undoes both when the list arrives without error.
	 */
	public synchronized void setUpdated ()
	{
		setFullBusyCursor ();
		CVMMInstDialog.instance (getContext()).setRequestStatusMessage ();
		GUIMMServer.instance (getContext()).getMMNDMPServers (CommCellRuntimeContext.DEFAULT_DOMAIN_ID, 0, ndmpServerListCollector);
	}

	/**
	 * Each call adds one form row: the label takes a single non-stretching cell, and the field's
	 * width of 0 (GridBagConstraints.REMAINDER) ends the row and lets the field stretch
	 * horizontally.
	 */
	private void addRow (Container parent, GridBagConstraints gbc, JSLabel label, JComponent field, int topInset)
	{
		parent.add (label,
					Utilities.getConstraints (gbc, GridBagConstraints.RELATIVE,
											  GridBagConstraints.RELATIVE, 1, 1,
											  0.0, 0.0, GridBagConstraints.WEST,
											  GridBagConstraints.NONE,
											  new Insets (topInset, 15, 0, 10)));
		parent.add (field,
					Utilities.getConstraints (gbc, GridBagConstraints.RELATIVE,
											  GridBagConstraints.RELATIVE, 0, 1,
											  1.0, 0.0, GridBagConstraints.WEST,
											  GridBagConstraints.HORIZONTAL,
											  new Insets (topInset, 0, 0, 15)));
	}

    @Override
    public void okButtonActionPerformed (ActionEvent actionEvent)
	{
		// The default pool name is refused even when unchanged, before any other check, so the
		// user must give a distinct name.
		if (drivePoolTextField.getText().equals (StringBank.DRIVEPOOL_1.getI18n()))
		{
			Utilities.showErrorMessage (this, CvmmInstStringBank.Please_use_a_different_Drive_Pool_name6.getI18n());
			drivePoolTextField.requestFocus ();
			return;
		}

		boolean ifChangedDrivePoolName = true;
        boolean ifChangedCopyManager = true;
        boolean ifChangedCostCategory = true;
        boolean ifChangedNDMPServer = true;
        
        // -2 means "unchanged"
        int copyManagerIdChanged = -2;
        int costCategoryIdChanged = -2;
        
        // Names are compared exactly and with case, so "PoolA" to "poola" counts as a rename and
        // is checked again.
        if (drivePoolTextField.getText().equals(drivePoolNode.getDrivePoolName()))
			ifChangedDrivePoolName =  false;

        if (ifChangedDrivePoolName)
			if (!Utilities.isNameValid (drivePoolTextField, StringBank.DRIVEPOOL_1.getI18n()))
			{
				drivePoolTextField.requestFocus ();
				return;
			}

        if (ifChangedDrivePoolName)
		{
			// Sibling pools under the same parent must have unique names; non-pool children give a
			// null name, which never equals the text, e.g. renaming to "PoolB" while a sibling
			// "PoolB" exists stops here with an error.
			for (int i=0; i < drivePoolNode.getParent().getChildCount(); i++)
			{
				CommNetTreeNode child = (CommNetTreeNode)drivePoolNode.getParent().getChildAt(i);

				String name = null;
				if (child instanceof MMDrivePoolNode)
					name = ((MMDrivePoolNode)child).getDrivePoolName();

				if (drivePoolTextField.getText().equals (name))
				{
					Utilities.showErrorMessage (this,
												CvmmInstStringBank.A_drive_pool_with_this_name_already_exists6.getI18n());
					drivePoolTextField.requestFocus ();
					return;
				}
			}
		}

        // Copy Manager
        if (copyManagerComboBox.getSelectedIndex() != -1)
        {
        	// Only a different id is sent, e.g. current 5 and selected 7 sends 7, while
        	// reselecting 5 keeps -2.
        	if (((IdNameItem)copyManagerComboBox.getSelectedItem()).getId() != drivePoolNode.getCopyManagerControllerId())
        		copyManagerIdChanged = ((IdNameItem)copyManagerComboBox.getSelectedItem()).getId();
        	else
        		ifChangedCopyManager = false;
        }
        else
        	ifChangedCopyManager = false;

        // Cost Category
        if (costCategoryComboBox.getSelectedIndex() != -1)
        {
            if (((IdNameItem)costCategoryComboBox.getSelectedItem()).getId() != drivePoolNode.getCostCategoryId())
            	costCategoryIdChanged = ((IdNameItem)costCategoryComboBox.getSelectedItem()).getId();
            else
            	ifChangedCostCategory = false;
        }
        else
        	ifChangedCostCategory = false;

        // The NDMP host counts as changed only when the combo is enabled, has a selection and
        // differs from the node's host; the cast holds because receivedEndOfList adds plain
        // strings.
        if (!ndmpServersComboBox.isEnabled() || (ndmpServersComboBox.getSelectedIndex() == -1) || ((String)ndmpServersComboBox.getSelectedItem()).equals(drivePoolNode.getNDMPServerHost()))
            ifChangedNDMPServer = false;

		// When nothing changed, no request is sent and the dialog just closes.
		if (ifChangedDrivePoolName	|| ifChangedCopyManager	|| ifChangedNDMPServer || ifChangedCostCategory)
		{
			String name = null;
			if (ifChangedDrivePoolName)
				name = drivePoolTextField.getText();

			String ndmpHostName = null;

            if(ifChangedNDMPServer)
            	ndmpHostName = (String)ndmpServersComboBox.getSelectedItem();

			CVMMInstDialog.instance (getContext()).setFullBusyCursor();

			RuntimeContext.instance ();
			RuntimeContext.instance ();
			RuntimeContext.setProgress (0);
			CVMMInstDialog.instance (getContext()).setRequestStatusMessage();

			// Library id comes from the grandparent and master pool id from the parent, so the
			// node must sit under a library's master drive pool; name and host stay null when
			// unchanged.
			GUIMMServer.instance (getContext()).setMMDrivePool (
				CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
				((MMLibraryNode)drivePoolNode.getParent().getParent()).getId(),
				((MMMasterDrivePoolNode)drivePoolNode.getParent()).getId(),
				drivePoolNode.getId(),
				name,
				drivePoolNode.getObjectAddress(),
				ndmpHostName,
				copyManagerIdChanged,
				costCategoryIdChanged,
				drivePoolNode
			);
		}

		drivePoolNode = null;
        super.okButtonActionPerformed (actionEvent);
	}

	/**
	 * Opens the NDMP hosts dialog, then empties both the combo model and the collector's name list
	 * before fetching again, so the new list replaces the old one instead of being appended to it.
	 */
	public void UpdateNDMPHostList()
    {
		NDMPHostsDialog d = new NDMPHostsDialog(getContext(), CVMMInstDialog.instance(getContext()));
	        d.setVisible(true);
	        SortedComboBoxModel sct_model = (SortedComboBoxModel)ndmpServersComboBox.getModel();
	        sct_model.removeAllElements();
        	ndmpServerListCollector.getListNames().clear();
        setUpdated ();
    }
	@Override
	public void actionPerformed(ActionEvent e)
	{
		// Only the update button is handled here; OK, Cancel and Help events go to the base
		// dialog.
		if ( e.getSource().equals(updateNDMPButton) )
		{
			UpdateNDMPHostList();
		}
		else
			super.actionPerformed(e);
	}
	 /**
	  * Called when the NDMP host fetch finishes.
	  */
	 public void receivedEndOfList (telnerex.cte.component.ListCollector lc)
	{
        if (lc.isErrorReceived())
        {
        	// The error text is shown only when getDisplayMsgOnError is false; either way the
        	// method returns early, leaving the busy cursor and status message set.
        	if (!lc.getDisplayMsgOnError())
        	{
        		String title = StringBank.ERROR.getI18n();
    			Utilities.showErrorMessage (this, lc.getErrorText(), title);
        	}
        	return;
        }

        ArrayList nameList = lc.getListNames();
        SortedComboBoxModel sct_model = (SortedComboBoxModel)ndmpServersComboBox.getModel();
    	for(int i=0;i<nameList.size();i++)
    	{
    		sct_model.addElement((String)nameList.get(i));
    	}

		// Selects the pool's current host among the freshly added names; the sorted model decides
		// where each name appears.
		sct_model.setSelectedItem(drivePoolNode.getNDMPServerHost());
		resetFullBusyCursor ();
		RuntimeContext.instance ();
		RuntimeContext.instance ();
		RuntimeContext.setProgress (0);
		CVMMInstDialog.instance (getContext()).resetStatusMessage ();
    }

	@Override
	public IContext getContext()
    {
        // Context comes from the node, so the dialog shares the node's server connection and main
        // window.
        return drivePoolNode.getContext();
    }
}
