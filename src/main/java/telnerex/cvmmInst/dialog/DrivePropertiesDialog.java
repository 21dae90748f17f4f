/*
 * Shows a drive's properties in a modal dialog and sends the user's edits to the media management
 * server. The edits cover alias, WWN, SCSI address, access path and drive id. init builds the form
 * from the drive node. The Modify button (modify) picks a replacement device candidate, fetches
 * its properties and redraws the hardware fields through init2. OK either asks the server to
 * replace the drive and then save, or saves directly. Server replies arrive in update, which
 * chains the next request on success: a replace leads to saveChanges, and a login check leads to
 * saveChanges(true). A login request opens a login dialog and resends the operation with
 * credentials.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.components.HexaDecimalField;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMDeviceCandidateNode;
import telnerex.cvmmInst.treenode.MMDriveNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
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
import java.io.IOException;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

@SuppressWarnings({ "serial", "unused" })
public class DrivePropertiesDialog extends MMPropertyDialog implements ActionListener, ObserverEx
{

	// Operation ids sent to the server and echoed back in its responses
	private static final int OPERATION_SAVE = 3;
	private static final int OPERATION_REPLACE_DRIVE = 61;
	private static final int OPERATION_CHECK_MA_LOGIN = 62;

	// Starts as the same object as origDriveNode; update replaces it with a fresh node built from
	// a properties reply, and okButtonActionPerformed treats that difference as a pending drive
	// replacement.
	MMDriveNode driveNode;
	// The drive the dialog was opened for; its parent chain, id and object address identify the
	// drive in save, replace and login-check requests.
	MMDriveNode origDriveNode;

	NameTextField driveAliasTextField = new NameTextField(63.0,"");
	SComboBox scsiAddressesComboBox = new SComboBox();
	HexaDecimalField wwnTextField = new HexaDecimalField(16.0);
	JTextField accessPathTextField = new JTextField();
	SComboBox acslsDriveIdStrComboBox = new SComboBox();
	JButton deviceButton = new JButton(StringBank.MODIFY_DOT_1.getI18n());
	JSLabel nameLabel;
	JSLabel driveNameLabel;
	// Set only when a replace reply reports success; it makes the later close path refresh the
	// whole device tree instead of reloading one library's children.
	boolean isReplaced = false;
	JSLabel manufacturerLabel;
	JSLabel modelLabel;
	JSLabel firmwareLabel;
	JSLabel serialNumberLabel;

	// Both node fields start as the same object, so until Modify supplies a candidate, OK goes
	// straight to saveChanges.
	public DrivePropertiesDialog(MMDriveNode driveNode)
	{
		super(driveNode,
	    	  CVMMInstDialog.instance(driveNode.getContext()),
	    	  CvmmInstStringBank.Drive_Properties.getI18n(),
	    	  true);
		this.driveNode = driveNode;
		this.origDriveNode = driveNode;
		init();
	}

	// Clears and rebuilds the content pane as label/value rows. Name, alias, unique id and media
	// agent come from origDriveNode, and the hardware fields come from driveNode.
	public void init()
	{
		setResizable(false);
		contentPane.removeAll();
		contentPane.setLayout(new GridBagLayout());		
		GridBagConstraints gBC = new GridBagConstraints();
		// Shared preferred size for every editable field, so the value column lines up.
		Dimension dim = new Dimension(250, 24);		
		nameLabel = new JSLabel(CvmmInstStringBank.Drive_Name7.getI18n());
		driveNameLabel = new JSLabel(origDriveNode.getDriveName());
		addRow(contentPane, gBC, nameLabel, driveNameLabel, 20);
		driveAliasTextField.setPreferredSize(dim);		
		// The alias field is left empty when the alias equals the drive name; saveChanges treats
		// an empty field in that case as "no change".
		if(!(origDriveNode.getDriveName()).equals(origDriveNode.getDriveAliasName()))
			driveAliasTextField.setText(origDriveNode.getDriveAliasName());
		nameLabel = new JSLabel(StringBank.ALIAS_1.getI18n());
		nameLabel.setLabelFor(driveAliasTextField);
		nameLabel.setDisplayedMnemonic('A');
		addRow(contentPane, gBC, nameLabel, driveAliasTextField, 10);
		JSLabel uniqueIdLabel;
		// Unconfigured drives have no meaningful id, so a placeholder text is shown instead of the
		// number.
		if(origDriveNode.isConfigured())
			uniqueIdLabel = new JSLabel(Integer.toString(origDriveNode.getId()));
		else
			uniqueIdLabel = new JSLabel(StringBank.UNASSIGNED_1.getI18n());
		nameLabel = new JSLabel(StringBank.UNIQUE_ID_2.getI18n());
		addRow(contentPane, gBC, nameLabel, uniqueIdLabel, 10);
		JSLabel mediaAgentNameLabel = new JSLabel(origDriveNode.getMediaAgentName());
		nameLabel = new JSLabel(StringBank.MEDIA_AGENT2.getI18n());
		addRow(contentPane, gBC, nameLabel, mediaAgentNameLabel, 10);
		manufacturerLabel = new JSLabel(driveNode.getManufacturer());
		nameLabel = new JSLabel(StringBank.MANUFACTURER_1.getI18n());
		addRow(contentPane, gBC, nameLabel, manufacturerLabel, 10);
		modelLabel = new JSLabel(driveNode.getModel());
		nameLabel = new JSLabel(StringBank.MODEL_1.getI18n());
		addRow(contentPane, gBC, nameLabel, modelLabel, 10);
		firmwareLabel = new JSLabel(driveNode.getFirmware());
		nameLabel = new JSLabel(StringBank.FIRMWARE_1.getI18n());
		addRow(contentPane, gBC, nameLabel, firmwareLabel, 10);
		serialNumberLabel = new JSLabel(driveNode.getSerialNo());
		nameLabel = new JSLabel(StringBank.SERIAL_NUMBER_1.getI18n());
		addRow(contentPane, gBC, nameLabel, serialNumberLabel, 10);
		wwnTextField.setPreferredSize(dim);		
		wwnTextField.setText(driveNode.getWWN());
		nameLabel = new JSLabel("WWN:");
		nameLabel.setLabelFor(wwnTextField);
		nameLabel.setDisplayedMnemonic('W');
		addRow(contentPane, gBC, nameLabel, wwnTextField, 10);
		// The combo box shows the node's SCSI address model directly. It is enabled only for a
		// configured drive with more than one address: for example, a configured drive with 1
		// address gets a disabled box, and one with 3 addresses gets an enabled box.
		scsiAddressesComboBox.setModel(driveNode.getSCSIAddresses());
		if(origDriveNode.isConfigured())
		{
			if(driveNode.getSCSIAddresses().getSize() <= 1)
				scsiAddressesComboBox.setEnabled(false);
			else
				scsiAddressesComboBox.setEnabled(true);
		}
		else
		{
			scsiAddressesComboBox.setEnabled(false);
		}
		scsiAddressesComboBox.setPreferredSize(dim);
		nameLabel = new JSLabel(StringBank.SCSI_ADDRESS_1.getI18n());
		nameLabel.setLabelFor(scsiAddressesComboBox);
		nameLabel.setDisplayedMnemonic('S');
		addRow(contentPane, gBC, nameLabel, scsiAddressesComboBox, 10);		
		accessPathTextField.setPreferredSize(dim);
		// The access path list is indexed in parallel with the SCSI address list, so the path
		// shown is the entry at the selected address's index.
		accessPathTextField.setText((String) driveNode.getAccessPaths().getElementAt(scsiAddressesComboBox.getSelectedIndex()));
		// Only NDMP drives may edit the access path; saveChanges likewise considers an access path
		// change only for NDMP drives.
		if(origDriveNode.IsNDMP())
			accessPathTextField.setEditable(true);
		else
			accessPathTextField.setEditable(false);
		nameLabel = new JSLabel(StringBank.ACCESS_PATH_1.getI18n());
		nameLabel.setLabelFor(accessPathTextField);
		nameLabel.setDisplayedMnemonic('P');
		addRow(contentPane, gBC, nameLabel, accessPathTextField, 10);
		// With no ACSLS drive id list the combo stays empty and disabled, and its row is never
		// added below; saveChanges then sees zero items and reports no drive id change.
		if(origDriveNode.getACSLSDriveIdS() == null || origDriveNode.getACSLSDriveIdS().getSize() == 0)
		{
			acslsDriveIdStrComboBox.setEnabled(false);
		}
		else
		{
			acslsDriveIdStrComboBox.setEnabled(true);		
			acslsDriveIdStrComboBox.setModel(origDriveNode.getACSLSDriveIdS());
			acslsDriveIdStrComboBox.setSelectedItem(origDriveNode.getACSLSDriveIdStr());			
		}		
		acslsDriveIdStrComboBox.setPreferredSize(dim);
		nameLabel = new JSLabel(CvmmInstStringBank.Drive_ID7.getI18n());
		nameLabel.setLabelFor(acslsDriveIdStrComboBox);
		nameLabel.setDisplayedMnemonic('A');
		
		if(origDriveNode.getACSLSDriveIdS() != null && origDriveNode.getACSLSDriveIdS().getSize() != 0)
			addRow(contentPane, gBC, nameLabel, acslsDriveIdStrComboBox, 10);
		// Replacing a device through Modify is offered only for configured drives whose library is
		// not a PnP disk library.
		deviceButton.setEnabled(origDriveNode.isConfigured() && !origDriveNode.getLibraryNode().IsPnPDiskLibrary());
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
		deviceButton.addActionListener(this);
		panel.add(deviceButton);
		panel.add(okButton);panel.add(cancelButton);panel.add(helpButton);
		deviceButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		// The button row spans the remaining columns and takes all leftover space, so it sits
		// centred below the last field row.
		contentPane.add(panel, Utilities.getConstraints(gBC,
		    GridBagConstraints.RELATIVE,
		    GridBagConstraints.RELATIVE,
		    GridBagConstraints.REMAINDER,
		    GridBagConstraints.REMAINDER,
		    1.0d,
		    1.0d,
		    GridBagConstraints.CENTER,
		    GridBagConstraints.BOTH,
		    new Insets(15, 5, 5, 5)));
		okButton.setDefaultOn(true);		
		pack();
		createHelpBroker(Utilities.MAINHELPMODULE);
    
		// Help topic id used by the help broker created just above.
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-DriveProperties");
		setLocationRelativeTo(CVMMInstDialog.instance(getContext()));
	
	}
	
	// Redraws only the fields that depend on driveNode after modify swaps in candidate data. Name,
	// alias, id and media agent keep showing origDriveNode, and the same SCSI enable rule as in
	// init is applied.
	public void init2()
	{
		manufacturerLabel.setText(driveNode.getManufacturer());
		modelLabel.setText(driveNode.getModel());
		firmwareLabel.setText(driveNode.getFirmware());
		serialNumberLabel.setText(driveNode.getSerialNo());
		wwnTextField.setText(driveNode.getWWN());		
		scsiAddressesComboBox.setModel(driveNode.getSCSIAddresses());
		if(origDriveNode.isConfigured())
		{
			if(driveNode.getSCSIAddresses().getSize() <= 1)
				scsiAddressesComboBox.setEnabled(false);
			else
				scsiAddressesComboBox.setEnabled(true);
		}
		else
		{
			scsiAddressesComboBox.setEnabled(false);
		}
		accessPathTextField.setText((String) driveNode.getAccessPaths().getElementAt(scsiAddressesComboBox.getSelectedIndex()));			
	}

	// Adds one form row. The label takes one cell with no stretch, and the component ends the row
	// (REMAINDER) and absorbs all horizontal growth. RELATIVE placement makes successive calls
	// stack downward, and topInset spaces the rows: 20 for the first row, 10 for the others.
	private void addRow(Container container, GridBagConstraints constraints,
			JSLabel label, JComponent component, int topInset)
	{
		container.add(
				label,
				Utilities.getConstraints(constraints,
						GridBagConstraints.RELATIVE,
						GridBagConstraints.RELATIVE,
						1, 1, 0.0d, 0.0d,
						GridBagConstraints.WEST,
						GridBagConstraints.NONE,
						new Insets(topInset, 15, 0, 10)));
		container.add(
				component,
				Utilities.getConstraints(constraints,
						GridBagConstraints.RELATIVE,
						GridBagConstraints.RELATIVE,
						GridBagConstraints.REMAINDER, 1, 1.0d, 0.0d,
						GridBagConstraints.WEST,
						GridBagConstraints.BOTH,
						new Insets(topInset, 0, 0, 15)));		
	}


	// Asks the root node to check driveNode against origDriveNode; a null result means no
	// candidate, and nothing changes. Otherwise it requests the candidate's properties and blocks
	// in wait() on this dialog's monitor, so the method must be synchronized. releaseLock is what
	// notifies that monitor.
	synchronized public void modify()
	{
		MMDeviceCandidateNode deviceCandidateNode = 
			((CVMMInstDialog) CVMMInstDialog.instance(getContext())).getRootNode().verifyDeviceCandidate(driveNode, origDriveNode, true);
		if(deviceCandidateNode != null)
		{
			setFullBusyCursor();
			((CVMMInstDialog) CVMMInstDialog.instance(getContext())).setRequestStatusMessage();
			((GUIMMServer) GUIMMServer.instance(getContext())).getMMDriveProperties(
					CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                    -1,
                    -1,
                    -1,
                    -1,
                    deviceCandidateNode.getObjectAddress(),
					DrivePropertiesDialog.this);
			try{ wait(); } catch(Exception e){ e.printStackTrace(); }
			// Once the wait ends, the current drive node takes the candidate's object address,
			// which replaceDevice later sends as the new device.
			driveNode.setObjectAddress(deviceCandidateNode.getObjectAddress());
			init2();
		}
	}

	// Only the Modify button is handled here; OK, Cancel and Help fall through to the base dialog.
	@Override
	public void actionPerformed(ActionEvent evt)
	{
		if(evt.getSource().equals(deviceButton))
		{
			modify();
		}
		else
		{
			super.actionPerformed(evt);
		}
	}

	// A field rather than a local so update can read it after the save reply to choose between
	// reloading the library and refreshing the whole tree; the code here only ever clears it,
	// starting from true.
	boolean isSCSIAddressChanged = true;
	
	// Compares each field with the original node to build a change set and validates the alias. It
	// asks for confirmation unless isWarningOff is true, and then sends one save request
	// (OPERATION_SAVE) or simply closes when nothing changed. A null value in the request marks an
	// unchanged field.
	public void saveChanges(boolean isWarningOff)
	{
		boolean isAliasChanged = true;
		int newAliasId = -1;
		String newAliasName = null;
		int newSCSIAddressId = -1;
		String newSCSIAddress = null;
		boolean isWWNChanged = true;
		String newWWN = null;
		boolean isAccessPathChanged = true;
		String newAccessPath = null;
		boolean isACSLSDriveIdChanged = true;
		String newACSLSDriveId = null;		
		
		// Typing the current alias back counts as no change.
		if((driveAliasTextField.getText()).equals(origDriveNode.getDriveAliasName()))
			isAliasChanged = false;

		// When the alias equals the drive name, the field was shown empty, so leaving it empty is
		// also no change. For example, name "D1" with alias "D1" and an empty field gives
		// isAliasChanged false.
		if((origDriveNode.getDriveName()).equals(origDriveNode.getDriveAliasName()))
		{
			if(driveAliasTextField.getText().length() == 0)
				isAliasChanged = false;
		}
		// Name validation runs only for a changed, non-empty alias; an empty alias that counts as
		// a change is not validated.
		if((isAliasChanged == true) && (driveAliasTextField.getText().length() != 0))
		{
			if(Utilities.isNameValid(driveAliasTextField, StringBank.DRIVE.getI18n()) == false)
			{
				driveAliasTextField.requestFocus();
				return;
			}
		}
		// Rejects an alias already used by any drive under the same parent. Non-drive children
		// leave driveAliasName null and so never match.
		if(isAliasChanged)
		{
			int i = 0;
			CommNetTreeNode node;
			for(i = 0; i < (origDriveNode.getParent()).getChildCount(); i++)
			{
				node = (CommNetTreeNode) (origDriveNode.getParent()).getChildAt(i);
				String driveAliasName = null;
				if(node instanceof MMDriveNode)
					driveAliasName = ((MMDriveNode) node).getDriveAliasName();
				if(((driveAliasTextField.getText().equals(driveAliasName))))
				{					
					Utilities.showErrorMessage(this, CvmmInstStringBank.A_drive_with_this_name_already_exists6.getI18n());
					driveAliasTextField.requestFocus();
					return;
				}
			}
		}

		// With at most one address there is no choice to make, so the address is treated as
		// unchanged.
		if(scsiAddressesComboBox.getModel().getSize() <= 1)
		{
			isSCSIAddressChanged = false;
		}
		else
		{
			newSCSIAddressId = ((IdNameItem) scsiAddressesComboBox.getSelectedItem()).getId();
			newSCSIAddress = ((IdNameItem) scsiAddressesComboBox.getSelectedItem()).getName();
			if((newSCSIAddress.equals(origDriveNode.getSCSIAddresses())))
			{
				isSCSIAddressChanged = false;
				newSCSIAddress = null;
			}
		}
		// An empty drive id combo means the drive has no ACSLS ids, as init arranges.
		if(acslsDriveIdStrComboBox.getItemCount() == 0)
		{
			isACSLSDriveIdChanged = false;
		}
		else
		{
			newACSLSDriveId = (String) acslsDriveIdStrComboBox.getSelectedItem();
			if((newACSLSDriveId.equals(origDriveNode.getACSLSDriveIdStr())))
			{
				isACSLSDriveIdChanged = false;
				newACSLSDriveId = null;
			}			
		}	
		// The WWN is compared with driveNode, which after Modify is the candidate, not the
		// original drive.
		if((wwnTextField.getText()).equals(driveNode.getWWN()))
		{
			isWWNChanged = false;
		}
		else
		{			
			newWWN = wwnTextField.getText();
		}
		// Access path edits count only for NDMP drives and only when the text differs from the
		// path at the selected SCSI index.
		if((driveNode.IsNDMP()) && (!(accessPathTextField.getText()).equals((String) driveNode.getAccessPaths().getElementAt(scsiAddressesComboBox.getSelectedIndex()))))
		{
			newAccessPath = accessPathTextField.getText();
		} 
		else
		{
			isAccessPathChanged = false;
		}		
		// Prompts in this order: access path, drive id, SCSI address. Declining any of them aborts
		// the save.
		if(isWarningOff == false)
		{
			if(isAccessPathChanged == true && Utilities.showYesNoMessage(this, CvmmInstStringBank.Are_sure_you_want_to_change_access_path9.getI18n(),StringBank.CONFIRM.getI18n()) != 0)
			{
				return;
			}
			if(isACSLSDriveIdChanged == true && Utilities.showYesNoMessage(this, CvmmInstStringBank.Are_sure_you_want_to_change_Drive_ID9.getI18n(),StringBank.CONFIRM.getI18n()) != 0)
			{
				return;
			}
			// A confirmed SCSI change is not saved here; a login check is sent first. Its success
			// reply calls saveChanges(true), which skips these prompts and falls through to the
			// save request.
			if(isSCSIAddressChanged)
			{
				if(Utilities.showYesNoMessage(this, CvmmInstStringBank.Are_sure_you_want_to_change_SCSI_Address9.getI18n(),StringBank.CONFIRM.getI18n()) != 0)
				{
					return;
				}
				else
				{
					checkMediaAgentLoginInfo(null,null,null);
					return;
				}
			}
		}		
		// With nothing to save, the dialog closes at once, refreshing the tree first if a replace
		// already went through, and drops both node references.
		if((isAliasChanged == false) && (isSCSIAddressChanged == false) && (isWWNChanged == false) && (isACSLSDriveIdChanged == false) && (isAccessPathChanged == false))
		{
			if (isReplaced)
			{
				((CVMMInstDialog) CVMMInstDialog.instance(getContext())).refreshDeviceTree();
			}
			setVisible(false);
			if(disposeOnClose)
				dispose();
			driveNode = null;
			origDriveNode = null;					
			return;
		}
		String aliasName = null;
		// The alias is sent only when changed; otherwise null leaves it untouched.
		if (isAliasChanged)
			aliasName = driveAliasTextField.getText();
		((CVMMInstDialog) CVMMInstDialog.instance(getContext())).setFullBusyCursor();
		// The drive is addressed by the ids of its parent, grandparent and great-grandparent tree
		// nodes plus its own id. The reply comes back through update with OPERATION_SAVE.
		RuntimeContext.instance().setProgress(0);
		((CVMMInstDialog) CVMMInstDialog.instance(getContext())).setRequestStatusMessage();
		((GUIMMServer) GUIMMServer.instance(getContext())).setMMDrive(
				CommCellRuntimeContext.DEFAULT_DOMAIN_ID, 					
                ((CommNetTreeNode) (origDriveNode.getParent().getParent().getParent())).getId(),
                ((CommNetTreeNode) (origDriveNode.getParent().getParent())).getId(),
                ((CommNetTreeNode) (origDriveNode.getParent())).getId(),
				origDriveNode.getId(),
				aliasName,
				newAliasId,
				newAliasName,
				newWWN,
				newSCSIAddressId,
				newSCSIAddress,
				newAccessPath,
				newACSLSDriveId,
				origDriveNode.getObjectAddress(),
                OPERATION_SAVE,				
				DrivePropertiesDialog.this);
	}
	
	// After a Modify, driveNode is a different object, so the replace runs first; its success
	// reply in update then calls saveChanges(false).
	@Override
	public void okButtonActionPerformed(ActionEvent evt)
	{
		if(!(driveNode.equals(origDriveNode)))
		{
			replaceDevice(null,null,null);
		}
		else
		{
			saveChanges(false);
		}
	}
	
	// Asks the server to swap origDriveNode's object address for driveNode's. The first call
	// passes null credentials. If the server replies with a login request, update calls this again
	// with the media agent name and the user's credentials.
	public void replaceDevice(String anAddress,
							  String userName,
			                  String password)
	{
		setFullBusyCursor();
		RuntimeContext.instance().setProgress(0);
		((CVMMInstDialog) CVMMInstDialog.instance(getContext())).setRequestStatusMessage();
		((GUIMMServer) GUIMMServer.instance(getContext())).setMMControl(
				CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                -1,
                -1,
                -1,
                -1,
                -1,
                -1,
                -1,
				anAddress,
				userName,
				password,
				null,
				origDriveNode.getObjectAddress(),
				driveNode.getObjectAddress(),
                OPERATION_REPLACE_DRIVE,								
				DrivePropertiesDialog.this);
	}
	
	// Sent before a SCSI address save. With null credentials the server may answer with a login
	// request, which update turns into a second call carrying the user's entries; a success reply
	// leads to saveChanges(true).
	public void checkMediaAgentLoginInfo(String aMediaAgentName,
			                             String userName,
			                             String password)
	{
		setFullBusyCursor();
		RuntimeContext.instance().setProgress(0);
		((CVMMInstDialog) CVMMInstDialog.instance(getContext())).setRequestStatusMessage();
		((GUIMMServer) GUIMMServer.instance(getContext())).checkMediaAgentLoginInfo(
				CommCellRuntimeContext.DEFAULT_DOMAIN_ID, 
				aMediaAgentName,
				userName,
				password,
				origDriveNode.getObjectAddress(),
                OPERATION_CHECK_MA_LOGIN,
				DrivePropertiesDialog.this);
	}
	

	
	// Server callback for every request this dialog sends. Error messages reset the busy state and
	// wake any modify blocked in wait(); data messages are dispatched by subtype.
	@Override
	public void update(Observable obs, Object obj)
	{
		GUIMessageIterator it = (GUIMessageIterator) obj;
		switch(it.getType())
		{
			case 8: // error
				resetFullBusyCursor();
				(RuntimeContext.instance().getStatusBar()).setProgress(0);
				((CVMMInstDialog) CVMMInstDialog.instance(getContext())).resetStatusMessage();
				releaseLock();				
				break;
				
			case 9: // data
				Logger.instance().println(new Object[]{"noOfItems=" + it.getNoOfItems()});
				try
				{
					// The reply handling depends on item order: 4001 must come before 2051,
					// because the response id is interpreted with whatever operation id was read
					// last.
					if(it.getSubType() == 1024) // operation status
					{
						((CVMMInstDialog) CVMMInstDialog.instance(getContext())).setResponseStatusMessage();
						int operationId = 0;
						int responseId = 0;
						String responseText = null;
						String errorMessage = null;									
						while(it.next())
						{
							if(it.getItemType() == 4001)
							{
								operationId = it.readInt();
								Logger.instance().println(new Object[]{"operationId=" + operationId});
							}
							else if(it.getItemType() == 2051)
							{
								responseId = it.readInt();
								Logger.instance().println(new Object[]{"responseId=" + responseId});
								responseText = it.getUTFString();
								Logger.instance().println(new Object[]{"responseText=" + responseText});
								// The raw response text is tokenized into the message shown to the
								// user.
								errorMessage = Utilities.tokenize(responseText);
								resetFullBusyCursor();
								(RuntimeContext.instance().getStatusBar()).setProgress(0);
								// A failed replace shows the error and leaves the dialog open, so
								// the user can retry or cancel.
								if(operationId == OPERATION_REPLACE_DRIVE && responseId == 0)
								{
									Utilities.showErrorMessage(DrivePropertiesDialog.this, errorMessage);
								}
								else if(operationId == OPERATION_REPLACE_DRIVE && responseId == 1)
								{
									// The replace succeeded; shared drives get an extra notice
									// before the save runs with prompts enabled.
									isReplaced = true;
									if(origDriveNode.isSharedDrive())
										Utilities.showInfoMessage(DrivePropertiesDialog.this,
																  CvmmInstStringBank.cvmmInst_dialog_DrivePropertiesDialog_key23.getI18n(),
																  CvmmInstStringBank.Shared_Device_Properties.getI18n());
									saveChanges(false);		
								}
								else if(operationId == OPERATION_CHECK_MA_LOGIN && responseId == 1)
								{
									saveChanges(true);
								}
								else if(operationId == OPERATION_SAVE && responseId == 1)
								{
									// A plain save reloads only the drive's library children;
									// after a replace or a SCSI change the whole device tree is
									// refreshed.
									if(isReplaced == false && isSCSIAddressChanged == false)
										((CVMMInstDialog) CVMMInstDialog.instance(getContext())).reloadChildren(origDriveNode.getLibraryNode().getObjectAddress());
									else
										((CVMMInstDialog) CVMMInstDialog.instance(getContext())).refreshDeviceTree();
									setVisible(false);
									if(disposeOnClose)
										dispose();
									driveNode = null;
									origDriveNode = null;									
								}
								else if(operationId == OPERATION_SAVE && responseId == 0)
								{									
									if(isReplaced == false && isSCSIAddressChanged == false)
										((CVMMInstDialog) CVMMInstDialog.instance(getContext())).reloadChildren(origDriveNode.getLibraryNode().getObjectAddress());
									else
										((CVMMInstDialog) CVMMInstDialog.instance(getContext())).refreshDeviceTree();
									setVisible(false);
									if(disposeOnClose)
										dispose();
									driveNode = null;
									origDriveNode = null;
									Utilities.showErrorMessage(DrivePropertiesDialog.this, errorMessage);
								}
								else if(responseId == 0)
								{
									Utilities.showErrorMessage(DrivePropertiesDialog.this, errorMessage);
								}							
							}
						}
					}
					else if(it.getSubType() == 11022) // drive properties
					{
						((CVMMInstDialog) CVMMInstDialog.instance(getContext())).setResponseStatusMessage();
						int type = 0;
						int size = 0;
						int id = 0;
						int dmsId = 0;
						String name = null;
						String aliasName = null;
						String description = null;
						String mediaAgentName = UTF8String.emptyString;
						int mediaAgentOSType = -1;
						String manufacturer = UTF8String.emptyString;
						String model = UTF8String.emptyString;
						String firmware = UTF8String.emptyString;
						String serialNo = UTF8String.emptyString;
						String wwn = UTF8String.emptyString;
						int scsiAddress = -1;
						String accessPath = UTF8String.emptyString;
						int serviceStatus = -1;
						String serviceStatusStr = UTF8String.emptyString;
						int driveNumber = -1;
						int state = -1;
						int connectionType = -1;
						int rsmDetected = -1;
						int rsmEnabled = -1;
						int isExhaustiveDetected = -1;
						int isNDMP = 0;
						int isSharedDrive = 0;
						String driveIdStr = UTF8String.emptyString;
						String acslsDriveIdStr = UTF8String.emptyString;
						String toolTipText = UTF8String.emptyString;
						boolean isEnabled = true;
						int iconType = 0;
						
						while (it.next())
						{
							type = it.getItemType();
							size = it.getItemSize();
							Logger.instance().println(new Object[]{"Type = " + type + " Size = "+ size});
							// The first item of the reply switches the status bar to the response
							// status text.
							if(it.getCurrentItemNo() == 0)
								((CVMMInstDialog) CVMMInstDialog.instance(getContext())).setStatusMessage(CommNetTreeNode.responseStatusString);
							// Item 2240 starts a new node from the id and name, and each following
							// item fills that node. Items read before it would go to the node
							// previously held in driveNode.
							if(it.getItemType() == 2240)
							{
								id = it.readInt();
								name = it.getUTFString();
                                driveNode = new MMDriveNode(getContext(), name, id);
								driveNode.setDriveName(name);
								Logger.instance().println(new Object[]{"DriveId=" + id+ ", DriveName=" + name});								
							}
							else if(it.getItemType() == 8252)
							{
								aliasName = it.getUTFString();
								driveNode.setDriveAliasName(aliasName);
								Logger.instance().println(new Object[]{"DriveAliasName=" + aliasName});
							}
							else if(it.getItemType() == 11184)
							{
								dmsId = it.readInt();
								driveNode.setDMSId(dmsId);
								Logger.instance().println(new Object[]{"dmsId=" + dmsId});
							}							
							else if(it.getItemType() == 8203)
							{
							}
							else if(it.getItemType() == 11031)
							{
								description = it.getUTFString();
								driveNode.setDescription(description);
								Logger.instance().println(new Object[]{"Description=" + description});
							}
							else if(it.getItemType() == 2048)
							{
								it.skip(4); // skips an unused int
								mediaAgentName = it.getUTFString();
								driveNode.setMediaAgentName(mediaAgentName);
								Logger.instance().println(new Object[]{"MediaAgentName=" + mediaAgentName});
							}
							else if(it.getItemType() == 11030)
							{
								mediaAgentOSType = it.readInt();
								driveNode.setMediaAgentOSType(mediaAgentOSType);
								Logger.instance().println(new Object[]{"MediaAgentOSType=" + mediaAgentOSType});
							}
							else if(it.getItemType() == 2281)
							{
								manufacturer = it.getUTFString();
								driveNode.setManufacturer(manufacturer);
								Logger.instance().println(new Object[]{"Manufacturer=" + manufacturer});
							}
							else if(it.getItemType() == 11032)
							{
								model = it.getUTFString();
								driveNode.setModel(model);
								Logger.instance().println(new Object[]{"Model=" + model});
							}
							else if(it.getItemType() == 8202)
							{
								firmware = it.getUTFString();
								driveNode.setFirmware(firmware);
								Logger.instance().println(new Object[]{"Firmware=" + firmware});
							}
							else if(it.getItemType() == 2282)
							{
								serialNo = it.getUTFString();
								driveNode.setSerialNo(serialNo);
								Logger.instance().println(new Object[]{"SerialNo=" + serialNo});
							}
							else if(it.getItemType() == 11023)
							{
								wwn = it.getUTFString();
								driveNode.setWWN(wwn);
								Logger.instance().println(new Object[]{"WWN=" + wwn});
							}
							else if(it.getItemType() == 11054)
							{
								// Each 11054 item adds one address with its access path, which
								// builds the parallel lists that init2 indexes by the selected
								// address.
								scsiAddress = it.readInt();
								accessPath = it.getUTFString();
								driveNode.addSCSIAddress(scsiAddress, accessPath);
								Logger.instance().println(new Object[]{"SCSI Address=" + scsiAddress});
							}								
							else if(it.getItemType() == 11024)
							{
								accessPath = it.getUTFString();
								driveNode.addAccessPaths(accessPath);
								Logger.instance().println(new Object[]{"AccessPath=" + accessPath});
							}
							else if(it.getItemType() == 11011)
							{
								serviceStatus = it.readInt();
								serviceStatusStr = it.getUTFString();
								driveNode.setServiceStatus(serviceStatus,serviceStatusStr);
								Logger.instance().println(new Object[]{"serviceStatus=" + serviceStatus+ ", serviceStatusStr=" + serviceStatusStr});
							}								
							else if(it.getItemType() == 11043)
							{
								driveNumber = it.readInt();
								driveNode.setDriveNumber(driveNumber);
								Logger.instance().println(new Object[]{"driveNumber=" + driveNumber});
							}
							else if(it.getItemType() == 11053)
							{
								state = it.readInt();
								driveNode.setState(state);
								Logger.instance().println(new Object[]{"state=" + state});
							}
							else if(it.getItemType() == 11056)
							{
								isNDMP = it.readInt();
								if(isNDMP == 0)
									driveNode.setNDMP(false);		
								else
									driveNode.setNDMP(true);
								Logger.instance().println(new Object[]{"isNDMP=" + isNDMP});								
							}				
							else if(it.getItemType() == 11094)
							{
								isSharedDrive = it.readInt();
								if(isSharedDrive == 0)
									driveNode.setSharedDrive(false);		
								else
									driveNode.setSharedDrive(true);
								Logger.instance().println(new Object[]{"isSharedDrive=" + isSharedDrive});									
							}							
							else if(it.getItemType() == 11135)
							{
								acslsDriveIdStr = it.getUTFString();
								driveNode.setACSLSDriveIdStr(acslsDriveIdStr);
								Logger.instance().println(new Object[]{"DriveIdStr=" + acslsDriveIdStr});								
							}
							else if(it.getItemType() == 11150)
							{
								toolTipText = it.getUTFString();
								driveNode.setToolTipText(toolTipText);
								Logger.instance().println(new Object[]{"ToolTipText=" + toolTipText});
							}
							else if(it.getItemType() == 11078)
							{
								rsmDetected = it.readInt();
								rsmEnabled = it.readInt();
								driveNode.setRSMDetected(rsmDetected);
								driveNode.setRSMEnabled(rsmEnabled);
								Logger.instance().println(new Object[]{"RSMDetected=" + rsmDetected + ",RSMEnabled=" + rsmEnabled});								
							}
							else if(it.getItemType() == 11115)
							{
								connectionType = it.readInt();
								driveNode.setConnectionType(connectionType);
								Logger.instance().println(new Object[]{"connectionType=" + connectionType});								
							}
							else if(it.getItemType() == 11149)
							{
								isExhaustiveDetected = it.readInt();
								driveNode.setExhaustiveDetected(isExhaustiveDetected);
								Logger.instance().println(new Object[]{"isExhaustiveDetected=" + isExhaustiveDetected});								
							}							
							else if(it.getItemType() == 11162)
							{
								isEnabled = it.readInt() == 0? false: true;
								driveNode.setEnabled(isEnabled);
								Logger.instance().println(new Object[]{"isEnabled=" + isEnabled});								
							}
							else if(it.getItemType() == 11116)
							{
								// The icon type is read to keep the iterator in step but is only
								// logged.
								iconType = it.readInt();
								Logger.instance().println(new Object[]{"iconType=" + iconType});								
							}
							else if(it.getItemType() == 11136)
							{
								String tmpAcslsDriveIdStr = it.getUTFString();
								driveNode.addACSLSDriveIdStr(tmpAcslsDriveIdStr);
								Logger.instance().println(new Object[]{"acslsDriveIdStr=" + tmpAcslsDriveIdStr});								
							}
							else if(it.getItemType() == 2052)
							{
								it.readInt();
								Logger.instance().println(new Object[]{"EndItem"});								
							}
							else
							{
								// Unrecognised items are skipped by their declared size, so the
								// items after them are still read at the right position.
								it.skip(size);
								Logger.instance().println(new Object[]{"UnknownItem=" + type});								
							}
						}
					}
					else if(it.getSubType() == 11104) // media agent login info request
					{
						((CVMMInstDialog) CVMMInstDialog.instance(getContext())).setResponseStatusMessage();
						int type = 0;
						int size = 0;
						int actionId = -1;
						String aMediaAgentName = UTF8String.emptyString;
						while(it.next())
						{
							type = it.getItemType();
							size = it.getItemSize();
							Logger.instance().println(new Object[]{"Type = " + type + " Size = "+ size});
							if(it.getItemType() == 2048)
							{
								it.readInt();
								aMediaAgentName = it.getUTFString();
								Logger.instance().println(new Object[]{"MediaAgentName =" + aMediaAgentName});
							}								
							else if(it.getItemType() == 4001)
							{
								actionId = it.readInt();
								Logger.instance().println(new Object[]{"Operation Type =" + actionId});
							}
							else if(it.getItemType() == 2052)
							{
								it.readInt();
								Logger.instance().println(new Object[]{"EndItem"});
								// The end item triggers the login prompt, using the media agent
								// name and action id collected from the earlier items.
								MMLoginDialog loginDialog = new MMLoginDialog(getContext(), aMediaAgentName);
								loginDialog.setVisible(true);
								// A cancelled login sends nothing, and action ids other than
								// replace and login check are ignored.
								if(loginDialog.isCancelled() == false)
								{ 
									if(actionId == OPERATION_REPLACE_DRIVE)
									{
										replaceDevice(aMediaAgentName, loginDialog.getUserName(), loginDialog.getPassword());
									}
									else if(actionId == OPERATION_CHECK_MA_LOGIN)
									{
										checkMediaAgentLoginInfo(aMediaAgentName,loginDialog.getUserName(),loginDialog.getPassword());
									}
								}
							}
							else
							{
								it.skip(size);
								Logger.instance().println(new Object[]{"UnknownItem=" + type});
							}
						}
					}
					else if(it.getSubType() == 11055) // status messages
					{
						// Each 11102 item carries an int that is not used, then a status text
						// shown in the main dialog's status bar.
						while(it.next())
						{
							if(it.getItemType() == 11102)
							{
								String status = null;
								it.readInt(); // unused
								status = it.getUTFString();
								Logger.instance().println(new Object[]{"Status= " + status});
								((CVMMInstDialog) CVMMInstDialog.instance(getContext())).setStatusMessage(status);
							}
						}
					}
				}
				catch(IOException e)
				{
					e.printStackTrace();
				}			
				break;
		}
	}
	
	
	// Wakes a thread blocked in modify's wait(); it is synchronized because notify requires
	// holding this dialog's monitor.
	synchronized public void releaseLock()
	{
		try
		{
			notify();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
		
	// The context comes from the current drive node, which after Modify is the candidate node
	// built in update.
	@Override
	public IContext getContext()
	{
		return driveNode.getContext();
	}
}
