/*
 * A modal-style properties dialog for one media library: it builds a form from an MMLibraryNode,
 * lets the user edit alias, WWN, ranges, door interval, drive slot count and option flags, and
 * sends changed values to GUIMMServer. The dialog is the ObserverEx for every request it sends, so
 * all server replies come back through update, which dispatches on message type and subtype.
 * Replies either rebuild the displayed library node, ask for media agent credentials and resend,
 * or chain into saveChanges. Two nodes are kept: libraryNode may be replaced by a freshly fetched
 * node when the user picks another device, while origLibraryNode keeps the node the dialog opened
 * with, and most enable and visibility rules read from it. modify blocks in wait until update's
 * end-of-list message calls releaseLock.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.ListCollector;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.components.HexaDecimalField;
import telnerex.cvmmInst.components.HostSlotRange;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMDeviceCandidateNode;
import telnerex.cvmmInst.treenode.MMLibraryNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.table.ReadOnlyTableModel;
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
import java.util.ArrayList;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * The dialog listens to its own device button and VTL check box, receives server replies as an
 * ObserverEx, and receives ListCollector end-of-list callbacks.
 */
public class LibraryPropertiesDialog extends MMPropertyDialog implements ActionListener, ObserverEx, ListCollectorListener {

	/**
	 * The node whose values are shown and compared against; update replaces it with a new
	 * MMLibraryNode when a library-properties reply ends, and saveChanges or a delete reply sets
	 * it to null when the dialog closes.
	 */
	private MMLibraryNode libraryNode;
    /**
     * The node the dialog was opened with; it is never reassigned except to null on close, so
     * comparing its controller object address with libraryNode's tells whether the user switched
     * to another device.
     */
    private MMLibraryNode origLibraryNode;

    NameTextField libraryAliasTextField = new NameTextField(63, "");
    SComboBox scsiAddressesComboBox = new SComboBox();
    HexaDecimalField wwnTextField = new HexaDecimalField(16);
    /**
     * Both numeric fields start with text "1" and a NumericDocument built with bounds 1 and
     * Integer.MAX_VALUE; saveChanges checks isInvalidValue before reading either of them.
     */
    JNumericTextField doorCheckIntervalNumericTextField = new JNumericTextField("1", new NumericDocument(1, Integer.MAX_VALUE),1); //$NON-NLS-1$
    JNumericTextField driveSlotCountNumericTextField = new JNumericTextField("1", new NumericDocument(1, Integer.MAX_VALUE),1); //$NON-NLS-1$
    JCheckBox disableRSMCheckBox = new JCheckBox(CvmmInstStringBank.Disable_RSM.getI18n());
    JButton deviceButton = new JButton (StringBank.MODIFY_DOT_1.getI18n());
    JSLabel nameLabel;
    JSLabel libraryNameLabel;
    /**
     * Set to true when a replace-library reply (request 61) succeeds; the "nothing changed" close
     * path then refreshes the device tree so the replacement shows.
     */
    public boolean isReplaced = false;
    JCheckBox doorLockCheckBox = new JCheckBox(CvmmInstStringBank.Lock_door_when_Library_is_online.getI18n());
    JCheckBox barcodeReaderInstalledCheckBox = new JCheckBox(CvmmInstStringBank.Barcode_Reader_Installed.getI18n());
    JCheckBox autoDDSCheckBox = new JCheckBox(CvmmInstStringBank.Auto_Configure_DDS_DrivePool.getI18n());
    JCheckBox autoFailoverCheckBox = new JCheckBox(CvmmInstStringBank.Auto_Configure_Failover_Library_Controller.getI18n());
    JCheckBox autoSPCheckBox = new JCheckBox(CvmmInstStringBank.cvmmInst_dialog_LibraryPropertiesDialog_key35.getI18n());
    JCheckBox VTLCheckBox = new JCheckBox(CvmmInstStringBank.Is_a_Virtual_Tape_Library.getI18n());
    SComboBox VTLTypeComboBox = new SComboBox();
    
    JCheckBox useACSLSCleanCheckBox = new JCheckBox(CvmmInstStringBank.List_ACSLS_Clean_Media.getI18n());
    JCheckBox useIPDriveIDCheckBox = new JCheckBox(CvmmInstStringBank.Use_Drive_ID_for_Drive_Replacement.getI18n());
    
    JSLabel manufacturerLabel;
    JSLabel modelLabel;
    JSLabel firmwareLabel;
    JSLabel serialNumberLabel;
    JSLabel baseAddrLabel;
    JSLabel driveSlotCountLabel;
    JSLabel driveCountLabel;    
    JSLabel configuredDriveCountLabel;
    JTextField volumeRangeField = new JTextField ();
    JTextField slotRangeField = new JTextField ();
    JSLabel slotCountLabel;
    JPanel slotTablePanel = new JPanel(new GridBagLayout());
    /**
     * Column names and rows for the assigned-slot table; setSingleInsTablepanel appends to these
     * vectors and hands them to a ReadOnlyTableModel.
     */
    Vector slotColumnNames = new Vector();
    Vector slotRows = new Vector();
    NTable slotTableValues;
    
    /**
     * Both node fields start as the same object, so until modify fetches another device every
     * "changed device" comparison is false; init then builds the whole form.
     */
    public LibraryPropertiesDialog(MMLibraryNode libraryNode) {
        super(libraryNode, CVMMInstDialog.instance(libraryNode.getContext()), CvmmInstStringBank.Library_Properties.getI18n(), true);
        
        this.libraryNode = libraryNode;
        origLibraryNode = libraryNode;
        init();
    }
    
    /**
     * Builds the form top to bottom as label/value rows on a GridBagLayout, choosing which rows
     * appear and which controls are editable from the connection type, stand-alone, LS,
     * RSM-detected, configured and model flags of the original node.
     */
    public void init() {
    	
        setResizable(false);

        int hightOffset = 0;
        if(origLibraryNode.getConnectionType() == MMLibraryNode.connection_IP)
        	hightOffset = 7;
        if(!origLibraryNode.isRSMDetected() && !origLibraryNode.isStandAloneLibrary())
        	hightOffset = hightOffset - 88;
        if(!origLibraryNode.isRSMDetected() && !origLibraryNode.isStandAloneLibrary())
        	hightOffset = hightOffset + 34;
        int vSize = hightOffset - 20 + 68;
        
        
        // The content pane is cleared and given a new GridBagLayout, so calling init again
        // rebuilds the layout instead of appending a second copy of every row.
        contentPane.removeAll();
        contentPane.setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        Dimension fieldDimension = new Dimension(250, 24);
        
        nameLabel = new JSLabel(StringBank.LIBRARY_NAME.getI18n());
        libraryNameLabel = new JSLabel(origLibraryNode.getLibraryName());
        // Each addRow call places a caption and its value as one row; the int is the top inset in
        // pixels, 20 for the first row and 10 for the rest.
        addRow(contentPane, gridBagConstraints, nameLabel, libraryNameLabel, 20);

		libraryAliasTextField.setPreferredSize(fieldDimension);
        LayoutUtils.fillHorizontal(libraryAliasTextField);
        // The alias field is left blank when the alias equals the library name; saveChanges relies
        // on this and treats an empty field in that case as "alias unchanged".
        if(!origLibraryNode.getLibraryName().equals(origLibraryNode.getLibraryAliasName()))
        	libraryAliasTextField.setText(origLibraryNode.getLibraryAliasName());
        nameLabel = new JSLabel(StringBank.ALIAS_1.getI18n());
        nameLabel.setLabelFor(libraryAliasTextField);
        nameLabel.setDisplayedMnemonic('A');
        addRow(contentPane, gridBagConstraints, nameLabel, libraryAliasTextField, 10);
        
        manufacturerLabel = new JSLabel(libraryNode.getManufacturer());
        nameLabel = new JSLabel(StringBank.MANUFACTURER_1.getI18n());
        addRow(contentPane, gridBagConstraints, nameLabel, manufacturerLabel, 10);
        
        modelLabel = new JSLabel(libraryNode.getModel());
        nameLabel = new JSLabel(StringBank.MODEL_1.getI18n());
        addRow(contentPane, gridBagConstraints, nameLabel, modelLabel, 10);
        
        firmwareLabel = new JSLabel(libraryNode.getFirmware());
        // IP-connected libraries that are not LS reuse this row with a Description caption instead
        // of Firmware; stand-alone libraries get no firmware row at all.
        if((libraryNode.getConnectionType() == MMLibraryNode.connection_IP) && !libraryNode.isLSLibrary())
            nameLabel = new JSLabel(StringBank.DESCRIPTION_2.getI18n());        
        else
        	nameLabel = new JSLabel(StringBank.FIRMWARE_1.getI18n());
        if(!origLibraryNode.isStandAloneLibrary()) 
        	addRow(contentPane, gridBagConstraints, nameLabel, firmwareLabel, 10);
        
        serialNumberLabel = new JSLabel(libraryNode.getSerialNo());
        nameLabel = new JSLabel(StringBank.SERIAL_NUMBER_1.getI18n());

        // The serial-number row is added only when the library is neither stand-alone nor an IP
        // library that is not LS.
        if(!(origLibraryNode.getConnectionType() == MMLibraryNode.connection_IP && !libraryNode.isLSLibrary())&&(!origLibraryNode.isStandAloneLibrary()))
        	addRow(contentPane, gridBagConstraints, nameLabel, serialNumberLabel, 10);
        
        wwnTextField.setPreferredSize(fieldDimension);
        LayoutUtils.fillHorizontal(wwnTextField);
        wwnTextField.setText(libraryNode.getWWN());
        // The WWN field stays editable for any library except a stand-alone one, even when its row
        // is not added to the form.
        if(origLibraryNode.isStandAloneLibrary())
        	wwnTextField.setEnabled(false);
        else
        	wwnTextField.setEnabled (true);
        nameLabel = new JSLabel("WWN:");
        nameLabel.setLabelFor(wwnTextField);
        nameLabel.setDisplayedMnemonic('W');
        
        volumeRangeField.setPreferredSize(fieldDimension);
        volumeRangeField.setText(libraryNode.getVolumeRangeString());
        // The volume range is editable only for LS libraries or the models "ACSLS" and "ACSLS
        // SN6000"; the same three-way test decides several rows below and in init2.
        volumeRangeField.setEnabled (origLibraryNode.isLSLibrary() || origLibraryNode.getModel().compareTo("ACSLS") == 0 || origLibraryNode.getModel().compareTo("ACSLS SN6000") == 0); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        // Non-IP, non-stand-alone libraries show the WWN row; every other library takes the else
        // branch, which shows range rows instead of WWN.
        if((!(origLibraryNode.getConnectionType() == MMLibraryNode.connection_IP)) && (!origLibraryNode.isStandAloneLibrary()))
        	addRow(contentPane, gridBagConstraints, nameLabel, wwnTextField, 10);
        else
        {
        	// For models other than the two ACSLS names, only LS libraries get barcode range, slot
        	// count, slot range and the assigned-slot table; other such libraries get none of
        	// these rows.
        	if((origLibraryNode.getModel().compareTo("ACSLS") != 0) && (origLibraryNode.getModel().compareTo("ACSLS SN6000") != 0) )
        	{
        		if(origLibraryNode.isLSLibrary())
        		{
        			nameLabel = new JSLabel(CvmmInstStringBank.Barcode_Range1.getI18n());
		            nameLabel.setLabelFor(volumeRangeField);
		            nameLabel.setDisplayedMnemonic('V');
		            addRow(contentPane, gridBagConstraints, nameLabel, volumeRangeField, 10);
		            nameLabel = new JSLabel(CvmmInstStringBank.SLOT_COUNT_1.getI18n());
		            slotCountLabel = new JSLabel((Integer.toString(origLibraryNode.getSlotCount())));
		            addRow(contentPane, gridBagConstraints, nameLabel, slotCountLabel, 10);
		            nameLabel = new JSLabel(CvmmInstStringBank.SLOT_RANGE.getI18n());
		            nameLabel.setLabelFor(slotRangeField);
		            nameLabel.setDisplayedMnemonic('S');
		            slotRangeField.setPreferredSize(fieldDimension);
		            slotRangeField.setText(libraryNode.getSlotRangeString());
		            addRow(contentPane, gridBagConstraints, nameLabel, slotRangeField, 10);
		            // setSingleInsTablepanel replaces the slotTablePanel field with a new panel,
		            // so the preferred size and the add call that follow act on that new panel.
		            setSingleInsTablepanel();
		            Dimension dimension = new Dimension(250, 150);
		            slotTablePanel.setPreferredSize (dimension);
					contentPane.add(slotTablePanel, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(15, 5, 0, 5)));
        		}
        	}
        	else
        	{
	            // ACSLS models show only the volume range row, under a different caption than the
	            // LS barcode range.
	            nameLabel = new JSLabel(CvmmInstStringBank.Volume_Range7.getI18n());
	            nameLabel.setLabelFor(volumeRangeField);
	            nameLabel.setDisplayedMnemonic('V');
	            addRow(contentPane, gridBagConstraints, nameLabel, volumeRangeField, 10);
        	}
        }
        
        scsiAddressesComboBox.setPreferredSize(fieldDimension);
        scsiAddressesComboBox.setModel(libraryNode.getSCSIAddresses());
        
        // The SCSI address combo is enabled only when every test here passes: the library is
        // configured, it has more than one address, it is SCSI-connected and the user has not
        // switched controllers. For example a configured SCSI library with three addresses is
        // editable, one with a single address is not.
        if(origLibraryNode.isConfigured())
        {
        	if(scsiAddressesComboBox.getItemCount() <= 1)
        		scsiAddressesComboBox.setEnabled (false);
        	else
        		scsiAddressesComboBox.setEnabled (true);
        }
        else
    		scsiAddressesComboBox.setEnabled (false);
        
        // Any non-SCSI connection disables the combo regardless of the configured check above.
        if(origLibraryNode.getConnectionType() != MMLibraryNode.connection_SCSI)
        	scsiAddressesComboBox.setEnabled (false);
        
        // After modify picks a different device, libraryNode's controller address differs from the
        // original's, so the address list belongs to the new device and is locked.
        if(!(origLibraryNode.getLibraryControllerObjectAddress() == libraryNode.getLibraryControllerObjectAddress()))
        	scsiAddressesComboBox.setEnabled (false);
               
        // A negative base address is shown as the Default caption instead of the number.
        if (libraryNode.getBaseAddress() < 0)
            baseAddrLabel = new JSLabel(StringBank.DEFAULT_1.getI18n());
        else
            baseAddrLabel = new JSLabel(Integer.toString(libraryNode.getBaseAddress()));
        // The same value row is captioned Base Address for non-IP or LS libraries and Work Pool
        // Number for other IP libraries.
        if((origLibraryNode.getConnectionType() != MMLibraryNode.connection_IP) || libraryNode.isLSLibrary())
            nameLabel = new JSLabel(CvmmInstStringBank.Base_Address7.getI18n());
        else
        	nameLabel = new JSLabel(CvmmInstStringBank.Work_Pool_Number7.getI18n());
        if(!origLibraryNode.isStandAloneLibrary()) 
        	addRow(contentPane, gridBagConstraints, nameLabel, baseAddrLabel, 10);
        
        nameLabel = new JSLabel(CvmmInstStringBank.Drive_Slot_Count7.getI18n());
        // Only IP libraries that are not LS get an editable drive slot count; others get a
        // read-only label, and stand-alone libraries get no row, which leaves driveSlotCountLabel
        // null.
        if((libraryNode.getConnectionType() == MMLibraryNode.connection_IP) && !libraryNode.isLSLibrary())		
		{
			driveSlotCountNumericTextField.setPreferredSize(fieldDimension);
			driveSlotCountNumericTextField.setInt(libraryNode.getDriveSlotCount());
			nameLabel.setLabelFor(driveSlotCountNumericTextField);
		    nameLabel.setDisplayedMnemonic('C');
			addRow(contentPane, gridBagConstraints, nameLabel, driveSlotCountNumericTextField, 10);
		}
		else
		{
			if(!origLibraryNode.isStandAloneLibrary())
			{
				driveSlotCountLabel = new JSLabel(Integer.toString(libraryNode.getDriveSlotCount()));	
				addRow(contentPane, gridBagConstraints, nameLabel, driveSlotCountLabel, 10);			
			}
		}
		
		nameLabel = new JSLabel(StringBank.DRIVE_COUNT_1.getI18n());
        driveCountLabel = new JSLabel(Integer.toString(libraryNode.getDriveCount()));
        addRow(contentPane, gridBagConstraints, nameLabel, driveCountLabel, 10);
        
        nameLabel = new JSLabel(CvmmInstStringBank.Configured_Drive_Count7.getI18n());
        configuredDriveCountLabel = new JSLabel(Integer.toString(libraryNode.getConfiguredDriveCount()));
        addRow(contentPane, gridBagConstraints, nameLabel, configuredDriveCountLabel, 10);
        
        
        Dimension dimension = new Dimension(100, 24);
        doorCheckIntervalNumericTextField.setPreferredSize(dimension);
        // The door check interval is loaded from the original node and can be changed only while
        // the library is not configured; stand-alone libraries do not show the row.
        doorCheckIntervalNumericTextField.setInt (origLibraryNode.getDoorCheckInterval());
        if(origLibraryNode.isConfigured())
        	doorCheckIntervalNumericTextField.setEnabled (false);
        else
            doorCheckIntervalNumericTextField.setEnabled (true);
        
        if(!origLibraryNode.isStandAloneLibrary()) {
	        nameLabel = new JSLabel(CvmmInstStringBank.Door_Check_3Sec47.getI18n());
	        nameLabel.setLabelFor(doorCheckIntervalNumericTextField);
	        nameLabel.setDisplayedMnemonic('D');
	        contentPane.add(nameLabel, Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 15, 0, 10)));
	        contentPane.add(doorCheckIntervalNumericTextField, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 15)));
        }
        
        barcodeReaderInstalledCheckBox.setSelected(libraryNode.isBarcodeReaderInstalled());
        // The barcode reader check box is shown only when RSM is not detected, the library is not
        // stand-alone and the connection is not IP.
        if(!origLibraryNode.isRSMDetected() && !origLibraryNode.isStandAloneLibrary())
        {
        	if(origLibraryNode.getConnectionType() != MMLibraryNode.connection_IP)
            	contentPane.add(barcodeReaderInstalledCheckBox, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 15, 0, 5)));
        }        
        
        // Once configured, the barcode reader setting is read-only, matching the door check
        // interval rule above.
        if(origLibraryNode.isConfigured())
            barcodeReaderInstalledCheckBox.setEnabled (false);
        else
        	barcodeReaderInstalledCheckBox.setEnabled (true);
        
        // VTL controls appear only when RSM is not detected, the library is neither stand-alone
        // nor a PnP disk library, and the connection is not IP.
        if(!origLibraryNode.isRSMDetected() && !origLibraryNode.isStandAloneLibrary() && !(origLibraryNode.IsPnPDiskLibrary()) && (origLibraryNode.getConnectionType() != MMLibraryNode.connection_IP))
        {
	        VTLCheckBox.setSelected(libraryNode.getVTLType() > 0);
	        contentPane.add(VTLCheckBox, Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 15, 0, 5)));
	        contentPane.add(VTLTypeComboBox, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 15)));
	        SortedComboBoxModel vtlTypeModel = libraryNode.getVTLTypeComboModel();
	        VTLTypeComboBox.setModel(vtlTypeModel);
	        // The combo model holds IdNameItem entries; the loop selects the entry whose id equals
	        // the node's VTL type. A type of 0 matches nothing here and leaves the VTL box
	        // unchecked.
	        for(int i = 0; i < vtlTypeModel.getSize(); i++)
	        {
	        	if(libraryNode.getVTLType() == ((IdNameItem)vtlTypeModel.getElementAt(i)).getId())
	        	{
	        		VTLTypeComboBox.setSelectedItem(vtlTypeModel.getElementAt(i));
	        		break;
	        	}
	        }
	        // The type combo starts enabled only when a VTL type greater than 0 is set;
	        // actionPerformed keeps it in step with the check box afterwards.
	        VTLTypeComboBox.setEnabled(libraryNode.getVTLType() > 0);
        }        
        
        // The auto-create storage policy box is added for every library, with no condition.
        autoSPCheckBox.setSelected(libraryNode.getAutoCreateStoragePolicy());
        contentPane.add(autoSPCheckBox, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 15, 0, 5)));
       
        autoDDSCheckBox.setSelected(libraryNode.isAutoDDS());
        if(!origLibraryNode.isStandAloneLibrary()) 
            contentPane.add(autoDDSCheckBox, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 15, 0, 5)));
       
        autoFailoverCheckBox.setSelected(libraryNode.isAutoFailover());
        if(!origLibraryNode.isStandAloneLibrary()) 
            contentPane.add(autoFailoverCheckBox, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 15, 0, 5)));
       
        useACSLSCleanCheckBox.setSelected(libraryNode.isUseACSLSClean());
        // Listing ACSLS clean media applies only to the two ACSLS model names; drive-ID
        // replacement below also applies to model "DAS".
        if(origLibraryNode.getModel().compareTo("ACSLS") == 0 || origLibraryNode.getModel().compareTo("ACSLS SN6000") == 0) //$NON-NLS-1$ //$NON-NLS-2$
            contentPane.add(useACSLSCleanCheckBox, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 15, 0, 5)));
       
        useIPDriveIDCheckBox.setSelected(libraryNode.isUseIPDriveID());
        if(origLibraryNode.getModel().compareTo("ACSLS") == 0 || origLibraryNode.getModel().compareTo("ACSLS SN6000") == 0 || origLibraryNode.getModel().compareTo("DAS") == 0) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            contentPane.add(useIPDriveIDCheckBox, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 15, 0, 5)));
               
		 // The box means "disable", so it is checked when RSM is not enabled; saveChanges compares
		 // it against the original RSM-enabled flag to see whether it was toggled.
		 if(libraryNode.isRSMEnabled())
			 disableRSMCheckBox.setSelected(false);
		 else
			 disableRSMCheckBox.setSelected(true);

		 // The RSM box can be changed only when RSM was detected on the library.
		 if(libraryNode.isRSMDetected())
			 disableRSMCheckBox.setEnabled(true);
		 else
			 disableRSMCheckBox.setEnabled(false);
		 
		 // The Modify device button is enabled for SCSI, NDMP or LS libraries that are not
		 // stand-alone, but it is placed in the button row only when RSM is detected.
		 if(((origLibraryNode.getConnectionType() == MMLibraryNode.connection_SCSI)||(origLibraryNode.getConnectionType() == MMLibraryNode.connection_NDMP)||origLibraryNode.isLSLibrary()) && !origLibraryNode.isStandAloneLibrary())
			 deviceButton.setEnabled(true);
		 else
			 deviceButton.setEnabled(false);

		 // Door locking can be edited only for non-IP, non-stand-alone libraries that do not have
		 // RSM enabled.
		 if((origLibraryNode.getConnectionType() != MMLibraryNode.connection_IP) && !origLibraryNode.isStandAloneLibrary() && !origLibraryNode.isRSMEnabled())
			 doorLockCheckBox.setEnabled (true);
		 else
			 doorLockCheckBox.setEnabled (false);
		 
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER,5,0));
        deviceButton.addActionListener(this);
        VTLCheckBox.addActionListener(this);
        // The button row holds, in order, the optional device button, then OK, Cancel and Help,
        // all sized to the standard button dimension.
        if(origLibraryNode.isRSMDetected())
        	panel.add(deviceButton);
        panel.add(okButton);
        panel.add(cancelButton);
        panel.add(helpButton);
              
        deviceButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        
        // The button panel is added last so it sits below every row; pack then sizes the dialog to
        // its contents.
        contentPane.add(panel, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15, 5, 5, 5)));
        okButton.setDefaultOn (true);
        pack();

        createHelpBroker (Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-LibraryProperties"); //$NON-NLS-1$

        // The dialog is centred on the main CVMMInst dialog for this context.
        setLocationRelativeTo(CVMMInstDialog.instance(getContext()));
    }
    
    /**
     * Refreshes the existing value labels and fields from libraryNode after modify has replaced it
     * with another device's data; enable rules still come from origLibraryNode. It assumes init
     * already created the labels it sets.
     */
    public void init2() {
    	
    	manufacturerLabel.setText(libraryNode.getManufacturer());
    	modelLabel.setText(libraryNode.getModel());
    	firmwareLabel.setText(libraryNode.getFirmware());
    	serialNumberLabel.setText(libraryNode.getSerialNo());
    	wwnTextField.setText(libraryNode.getWWN());
    	
    	if(origLibraryNode.isStandAloneLibrary())
        	wwnTextField.setEnabled(false);
        else
        	wwnTextField.setEnabled (true);
        
       volumeRangeField.setText(libraryNode.getVolumeRangeString());
       // Unlike init, the LS part of this test reads the new libraryNode, so the volume range
       // becomes editable when the newly chosen device is LS.
       volumeRangeField.setEnabled (libraryNode.isLSLibrary() || origLibraryNode.getModel().compareTo("ACSLS") == 0 || origLibraryNode.getModel().compareTo("ACSLS SN6000") == 0); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        
        scsiAddressesComboBox.setModel(libraryNode.getSCSIAddresses());
        
        // Same enabling rules for the SCSI combo as in init; a controller address that now differs
        // from the original always leaves it disabled.
        if(origLibraryNode.isConfigured())
        {
        	if(scsiAddressesComboBox.getItemCount() <= 1)
        		scsiAddressesComboBox.setEnabled (false);
        	else
        		scsiAddressesComboBox.setEnabled (true);
        }
        else
    		scsiAddressesComboBox.setEnabled (false);
        
        if(origLibraryNode.getConnectionType() != MMLibraryNode.connection_SCSI)
        	scsiAddressesComboBox.setEnabled (false);
        
        // This is the check that usually fires after modify, because modify copies the chosen
        // device's address into libraryNode just before calling init2.
        if(!(origLibraryNode.getLibraryControllerObjectAddress() == libraryNode.getLibraryControllerObjectAddress()))
        	scsiAddressesComboBox.setEnabled (false);
               
        if (libraryNode.getBaseAddress() < 0)
            baseAddrLabel.setText(StringBank.DEFAULT_1.getI18n());
        else
            baseAddrLabel.setText(Integer.toString(libraryNode.getBaseAddress()));
        
		// Fills whichever drive slot count control init created: the numeric field for IP
		// libraries that are not LS, otherwise the read-only label.
		if((libraryNode.getConnectionType() == MMLibraryNode.connection_IP) && !libraryNode.isLSLibrary())		
			driveSlotCountNumericTextField.setInt(libraryNode.getDriveSlotCount());
		else
			driveSlotCountLabel.setText(Integer.toString(libraryNode.getDriveSlotCount()));
        driveCountLabel.setText(Integer.toString(libraryNode.getDriveCount()));
        
        configuredDriveCountLabel.setText(Integer.toString(libraryNode.getConfiguredDriveCount()));
        
		// The door lock box is set from the node here, so saveChanges compares against the
		// refreshed node's lock state.
		doorLockCheckBox.setSelected(libraryNode.isLockDoor());

        barcodeReaderInstalledCheckBox.setSelected(libraryNode.isBarcodeReaderInstalled());
               
    }
    
    /**
     * ListCollector callback: on error it shows the collector's error text only when
     * getDisplayMsgOnError is false, and returns without clearing the busy cursor or progress; on
     * success it resets cursor, progress and status message.
     */
    public void receivedEndOfList(ListCollector collector) {
        if (collector.isErrorReceived()) {
            if (!collector.getDisplayMsgOnError())
                Utilities.showErrorMessage(this, collector.getErrorText(), StringBank.ERROR.getI18n());
            return;
        }
      
        resetFullBusyCursor();
        RuntimeContext.instance();
        RuntimeContext.instance();
        RuntimeContext.setProgress(0);
        CVMMInstDialog.instance(getContext()).resetStatusMessage();
    }


    /**
     * Places a caption and a value component on one grid row; the caption gets a 15-pixel left
     * margin and 10 pixels on its right, the value gets 15 pixels on its right, and both use the
     * given top inset.
     */
    private void addRow(Container contentPane, GridBagConstraints gridBagConstraints,
                        JSLabel nameLabel, JComponent valueLabel, int topInset) {
        contentPane.add(nameLabel,
            Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(topInset, 15, 0, 10)));
        contentPane.add(valueLabel,
            Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(topInset, 0, 0, 15)));
    }


    /**
     * Lets the user pick another device, fetches its library controller properties, and blocks on
     * this object's monitor until update's end-of-list message calls releaseLock. wait releases
     * the monitor, so releaseLock, also synchronized, can enter while this thread waits.
     */
    public synchronized void modify() {
        // verifyDeviceCandidate is given the current and original nodes; a null result means no
        // device was chosen and the method returns without sending a request.
        MMDeviceCandidateNode deviceNode = CVMMInstDialog.instance(getContext()).getRootNode().verifyDeviceCandidate(libraryNode, origLibraryNode, true);
        
        // While this thread waits, update parses the library-properties reply and replaces
        // libraryNode with a new node built from it.
        if( deviceNode != null) {
            setFullBusyCursor();
            CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
            GUIMMServer.instance(getContext()).getMMLibraryControllerProperties(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, -1, deviceNode.getId(), deviceNode.getObjectAddress(), this);
            
            try{
				// Any exception from wait, including an interrupt, is printed and the method goes
				// on as if the reply had arrived.
				this.wait();
			}catch(Exception e){
				e.printStackTrace();
			}
			// The new node takes the chosen candidate's object address as both object and
			// controller address; that difference from origLibraryNode is what later makes the OK
			// button send a replace request instead of a plain save.
			libraryNode.setObjectAddress(deviceNode.getObjectAddress());
			libraryNode.setLibraryControllerObjectAddress(deviceNode.getObjectAddress());
	        init2();
        }
    }

    /**
     * The device button starts modify, the VTL box toggles the type combo, and every event,
     * including these two, is then passed to the superclass handler.
     */
    public void actionPerformed(ActionEvent e) {
        if(e.getSource().equals(deviceButton)) {
            modify();
        } else if(e.getSource().equals(VTLCheckBox)) {
        	VTLTypeComboBox.setEnabled (VTLCheckBox.isSelected());
        } 

        super.actionPerformed(e);
    }
    
    /**
     * Sends request id 61 with the original and new controller object addresses and the given
     * credentials. The first call passes nulls; a media-agent-properties reply (subtype 11104)
     * with operation 61 shows a login dialog and calls this again with the entered credentials.
     */
    public void replaceDevice(String passwordMA, String userName, String password)
    {
		setFullBusyCursor();
    	RuntimeContext.instance();
    	RuntimeContext.instance();
    	RuntimeContext.setProgress(0);
    	CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
    	// 61: replace library request
    	GUIMMServer.instance(getContext()).setMMControl(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, -1, -1, -1, -1, -1, -1, -1, passwordMA, userName, password, null, origLibraryNode.getLibraryControllerObjectAddress(), libraryNode.getLibraryControllerObjectAddress(), 61, this);
    }
    
    /**
     * Sends request id 62 for the original controller; as with replaceDevice, a
     * media-agent-properties reply can cause a resend with credentials, and a reply with return
     * code 1 calls saveChanges(true).
     */
    public void checkMediaAgentLoginInfo(String passwordMA, String userName, String password)
    {
		setFullBusyCursor();
    	RuntimeContext.instance();
    	RuntimeContext.instance();
    	RuntimeContext.setProgress(0);
    	CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
    	// 62: check media agent login info request
    	GUIMMServer.instance(getContext()).checkMediaAgentLoginInfo(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, passwordMA, userName, password, origLibraryNode.getLibraryControllerObjectAddress(), 62, this);
    }
    
    /**
     * When the user switched devices the save waits for a successful replace: the request 61 reply
     * calls saveChanges(false). Otherwise the changes are saved at once.
     */
    public void okButtonActionPerformed(ActionEvent e) {
		if(libraryNode.getLibraryControllerObjectAddress() != origLibraryNode.getLibraryControllerObjectAddress())
			replaceDevice(null, null, null);
		else
			saveChanges(false);
    }
    
    /**
     * Reset to false near the top of every saveChanges call, so the confirmation branch depends
     * only on skipCheck and the door lock comparison.
     */
    boolean isSCSIAddressChanged = true;
    /**
     * Drive slot count to send; -1 means "no change", and it is set only for IP libraries that are
     * not LS.
     */
    int newDriveCount = -1;
    /**
     * Works out which properties differ from the node, using -1 for unchanged integers and null
     * for unchanged strings, then either closes the dialog when nothing changed, sends one
     * setMMLibrary request, or asks for confirmation and starts a login check. skipCheck true
     * comes from a successful login check reply and bypasses that confirmation.
     */
    public void saveChanges(boolean skipCheck) {
        int modifyLibraryAlias = 1; // SInt32
        int libraryId = -1; // SInt32
        int mediaAgentId = -1; // SInt32
        String mediaAgentName = null; // UTFString*
        int scsiAddressId = -1; // SInt32
        String scsiAddressName = null; // UTFString*
        int modifyWWN = 1; // SInt32
        String wwn = null; // UTFString*
        int modifyRSMEnabled = -1; // SInt32

        // An alias is unchanged when the field equals the stored alias, or when the stored alias
        // equals the library name and the field is blank. For example name "Lib1", alias "Lib1"
        // shows a blank field, so a blank field is no change, while typing "Lib2" is a change.
        if(libraryAliasTextField.getText().equals(origLibraryNode.getLibraryAliasName()))
            modifyLibraryAlias = 0;
        
        
        if(origLibraryNode.getLibraryName().equals(origLibraryNode.getLibraryAliasName()) && libraryAliasTextField.getText().length() == 0)
            modifyLibraryAlias = 0;
        
        // Only a changed, non-empty alias is validated; on failure focus returns to the field and
        // nothing is sent.
        if(modifyLibraryAlias != 0 && libraryAliasTextField.getText().length() != 0 && !Utilities.isNameValid(libraryAliasTextField, StringBank.LIBRARY.getI18n())) {
            libraryAliasTextField.requestFocus();
            return;
        }
            
        // The box starts as the inverse of RSM enabled, so the two being equal means the user
        // toggled it; 1 is then sent when the box is checked and 0 when it is not, and -1 leaves
        // RSM alone.
        if(origLibraryNode.isRSMEnabled() == disableRSMCheckBox.isSelected())
        {
        	if(disableRSMCheckBox.isSelected() == true)
        		modifyRSMEnabled = 1;
        	else
        		modifyRSMEnabled = 0;
        }
        
        isSCSIAddressChanged = false;

        if(doorCheckIntervalNumericTextField.isInvalidValue())
            return;
        
        // A door check interval equal to the original is turned into -1 so the server leaves it
        // unchanged.
        int modifyDoorInterval = doorCheckIntervalNumericTextField.getInt();

        if(modifyDoorInterval == origLibraryNode.getDoorCheckInterval())
            modifyDoorInterval = -1;

        String importArea = null;
        String exportArea = null;
            
        int volumeRangeMod = 1;
        String volumeRangeString = null;
        String modSlotRange = null;
        
        // The drive slot count field is read only for IP libraries that are not LS; an invalid
        // value aborts the save silently.
        if((libraryNode.getConnectionType() == MMLibraryNode.connection_IP) && !libraryNode.isLSLibrary())
        {
        	if(driveSlotCountNumericTextField.isInvalidValue())
        		return;
			newDriveCount = driveSlotCountNumericTextField.getInt();

            if(newDriveCount == origLibraryNode.getDriveSlotCount())
            	newDriveCount = -1; //no change
        }
        // A WWN differs when the field text does not equal the node's value, and only then is the
        // new text sent.
        if(wwnTextField.getText().equals(libraryNode.getWWN())) {
            modifyWWN = 0;
        } else {
            wwn = wwnTextField.getText();
        }
        // The volume range is compared after trimming, so added spaces alone do not count as a
        // change.
        if(volumeRangeField.getText().trim().equals(libraryNode.getVolumeRangeString())) 
        	volumeRangeMod = 0;
        else
        {
            volumeRangeString = volumeRangeField.getText().trim();
        }
        
        // LS libraries send the slot range and barcode range together in the volume range string,
        // so a change to either one forces both to be sent.
        if(libraryNode.isLSLibrary())
        {
        	// When the slot range is unchanged but the barcode range changed, the current slot
        	// range is reused as the first part of the combined string.
        	if(slotRangeField.getText().trim().equals(libraryNode.getSlotRangeString()))//not modify slot range
        	{
            	if(volumeRangeMod != 0)
           			modSlotRange = libraryNode.getSlotRangeString();
        	}
        	else
        	{
            	// Any slot range edit counts as a volume range change even if the barcode range
            	// field was untouched.
            	volumeRangeMod = 1;
            	modSlotRange =  slotRangeField.getText().trim();
            	
    			if (libraryNode.isLSLibrary() && modSlotRange != null)//set slot range
            	{
    				String wholeSlotRange =  libraryNode.getWholeSlotRangeString();
    				String slotCount = Integer.toString(libraryNode.getSlotCount());
    				// The new and current ranges are both given the fixed "dummy:" prefix before
    				// parsing, and the new one is checked with CheckSlotRange against the whole
    				// slot range string, the slot count and the current range.
    				HostSlotRange newSlotRange = HostSlotRange.utlParseSingleRangeString("dummy:" + modSlotRange); //$NON-NLS-1$
    				HostSlotRange orgSlotRange = HostSlotRange.utlParseSingleRangeString("dummy:" + libraryNode.getSlotRangeString()); //$NON-NLS-1$
    		        
        			// A range that fails to parse or fails the check shows an error, moves focus
        			// to the slot range field and sends nothing.
        			if((newSlotRange == null) || !(newSlotRange.CheckSlotRange(wholeSlotRange,  Integer.parseInt(slotCount), orgSlotRange)))//set slot failed
    		        {
            			Utilities.showErrorMessage(this, CvmmInstStringBank.Please_invald_slot_range.getI18n());
            			slotRangeField.requestFocus();
            			return;
    		        }
        			else//set slot successful
        			{
 		        		// On success the normalised form from getProperRangeString replaces what
 		        		// the user typed.
 		        		modSlotRange = newSlotRange.getProperRangeString();
        			}
            	}
        	}
        	// The combined value is the slot range, then two '~' characters, then the barcode
        	// range when one is given; for example slot range "1-10" and barcode range "A00-A09"
        	// become "1-10~~A00-A09", and a blank barcode range sends just "1-10".
        	if(volumeRangeMod != 0)
        	{
        		volumeRangeString = modSlotRange;
        		if(!volumeRangeField.getText().trim().isEmpty())
        			volumeRangeString = volumeRangeString + '~' + '~' + volumeRangeField.getText();
        	}
        }

        // The direct path is taken when skipCheck is true or the door lock box matches the node;
        // changing door lock without skipCheck goes to the confirmation branch instead.
        if((skipCheck || (!isSCSIAddressChanged && (doorLockCheckBox.isSelected() == libraryNode.isLockDoor())))) { // Saving property without confirmation.
            // useVTL is the selected type's id when the VTL box is checked and 0 otherwise, so
            // unchecking the box counts as a change only if the node had a non-zero type.
            int useVTL = 0;
        	if(VTLCheckBox.isSelected())
        		useVTL = ((IdNameItem)VTLTypeComboBox.getSelectedItem()).getId();
        	
        	// The info message is shown before the nothing-changed test, and that test fails
        	// whenever volumeRangeMod is non-zero, so a range change always leads to a request.
        	if(volumeRangeMod != 0) //show info message about the changed range
        	{
              Utilities.showInfoMessage(CvmmInstStringBank.VolumeRangeChanged.getI18n());
        	}

        	
            // Every edited value has to match its unchanged form here: -1 or 0 sentinels for the
            // computed values, and direct equality between each check box and the node for the
            // rest.
            if(modifyDoorInterval == -1
                && modifyLibraryAlias == 0
                && isSCSIAddressChanged == false
                && modifyWWN == 0
                && modifyRSMEnabled == -1
                && (newDriveCount == -1)
                && doorLockCheckBox.isSelected() == libraryNode.isLockDoor()
                && barcodeReaderInstalledCheckBox.isSelected() == libraryNode.isBarcodeReaderInstalled()
                && autoDDSCheckBox.isSelected() == libraryNode.isAutoDDS()
               	&& autoFailoverCheckBox.isSelected() == libraryNode.isAutoFailover()
               	&& useACSLSCleanCheckBox.isSelected() == libraryNode.isUseACSLSClean()
               	&& useIPDriveIDCheckBox.isSelected() == libraryNode.isUseIPDriveID()
               	&& useVTL == libraryNode.getVTLType()
               	&& autoSPCheckBox.isSelected() == libraryNode.getAutoCreateStoragePolicy()
               	&& volumeRangeMod == 0
               	)
            {
            	// Nothing changed: just close the dialog.
            	if(isReplaced)
            		CVMMInstDialog.instance(getContext()).refreshDeviceTree();
            	// Closing nulls both node fields, so later calls that reach getContext would have
            	// no node to read from.
            	setVisible(false);
            	if(disposeOnClose){
            		dispose();
            	}
            	libraryNode = null;
            	origLibraryNode = null;
            } else {
            	// The storage-policy flag is written to the local node before sending; the
            	// remaining values go only into the request.
            	libraryNode.setAutoCreateStoragePolicy(autoSPCheckBox.isSelected());
            	String modifyLibraryAliasName = null;
            
               if(modifyLibraryAlias != 0)
                   modifyLibraryAliasName = libraryAliasTextField.getText();
            
               CVMMInstDialog.instance(getContext()).setFullBusyCursor();
                     	
               RuntimeContext.instance();
               RuntimeContext.instance();
               RuntimeContext.setProgress(0);
   
               CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
               // A VTL type equal to the node's is sent as -1, and the original node's id and
               // object address identify the library; the reply comes back to update with this
               // dialog as observer.
               GUIMMServer.instance(getContext()).setMMLibrary(
                0, origLibraryNode.getId(), modifyLibraryAliasName, mediaAgentId,
                mediaAgentName,  wwn, scsiAddressId, scsiAddressName,
                modifyDoorInterval, modifyRSMEnabled, newDriveCount, libraryNode.getLibraryAttribute(),
                doorLockCheckBox.isSelected(), barcodeReaderInstalledCheckBox.isSelected(), autoDDSCheckBox.isSelected(), autoFailoverCheckBox.isSelected(),
                useACSLSCleanCheckBox.isSelected(), useIPDriveIDCheckBox.isSelected(),importArea,exportArea, volumeRangeString, useVTL == libraryNode.getVTLType() ? -1 : useVTL, origLibraryNode.getObjectAddress(), this);
            }
        } else { // Saving property with confirmation.
            // Anything other than Yes leaves the dialog open with nothing sent.
            int reply = Utilities.showYesNoMessage(this, CvmmInstStringBank.Are_sure_you_want_to_change_SCSI_Address9.getI18n(), StringBank.CONFIRM.getI18n());
            if(reply != JOptionPane.YES_OPTION)
                return;
            
            // After confirmation the save continues only through the login check: a request 62
            // reply with return code 1 calls saveChanges(true).
            checkMediaAgentLoginInfo(null, null, null);
        }
    }

    /**
     * Handles every server reply for requests this dialog sent: type 8 ends a list and wakes
     * modify, and type 9 carries items whose meaning depends on the subtype.
     */
    public void update(Observable observable, Object obj) {
        GUIMessageIterator libraryIterator = (GUIMessageIterator) obj;
        switch (libraryIterator.getType()) {
            // End of list clears the busy state and calls releaseLock, which wakes modify when it
            // is waiting.
            case 8: // end of list
            	resetFullBusyCursor();
        		RuntimeContext.instance().getStatusBar().setProgress(0);
        		CVMMInstDialog.instance(getContext()).resetStatusMessage();
            	// Called on every end of list, not only those for modify's request; a notify with
            	// no waiting thread has no effect.
            	releaseLock();
            	break;
            case 9: // data
            	Object[] logMessage = new Object[1];
            	logMessage[0] = "noOfItems=" + libraryIterator.getNoOfItems(); //$NON-NLS-1$
            	Logger.instance().println(logMessage);
                
            	// Subtype 0x0400 carries the operation id and return code of a request; the
            	// branches below chain replace and login-check results into saveChanges.
            	if( libraryIterator.getSubType() == 0x0400 ) {
        
            		CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
            		int requestId = 0;
                
                	try {
 		
	                    // Item 4001 must come before item 2051 for its id to be used; if it does
	                    // not, requestId stays 0 and only the generic return-code-0 error branch
	                    // can match.
	                    while ( libraryIterator.next() ) {
	            	
	                        if( libraryIterator.getItemType() == 4001 ) {
	                        	requestId = libraryIterator.readInt();
	                            logMessage[0] = "operationId=" + requestId; //$NON-NLS-1$
	                        	Logger.instance().println(logMessage);
	                        	
	
	                        } else if( libraryIterator.getItemType() == 2051 ) {
	                        	// The return code is read as an int and followed by a text, which
	                        	// is tokenized before being shown; code 1 is handled as success
	                        	// and 0 as failure for requests 61, 62 and 3.
	                        	int returnCode = libraryIterator.readInt();
	                        	logMessage[0] = "responseId=" + returnCode; //$NON-NLS-1$
	                        	Logger.instance().println(logMessage);
	                            String errorString = libraryIterator.getUTFString();
		                        logMessage[0] = "responseText=" + errorString; //$NON-NLS-1$
	                        	Logger.instance().println(logMessage);
	                            // Any other request id with return code 0 shows the error text,
	                            // and other return codes are ignored.
	                            errorString = Utilities.tokenize(errorString);
	                            
		                        // The busy cursor and progress bar are reset before any dialog
		                        // opens, so a follow-up saveChanges starts from an idle state.
		                        resetFullBusyCursor();
		                        RuntimeContext.instance().getStatusBar().setProgress(0);
		                        // 61: replace library, 62: check media agent login info, 3: delete library
		                        if(requestId == 62 && returnCode == 0)
		                        	Utilities.showErrorMessage(this, errorString);
		                        else if(requestId == 62 && returnCode == 1)
		        			    	saveChanges(true);
				            	else if(requestId == 61 && returnCode == 1)
		        			    {
		        			    	// isReplaced is set before saving so that even a save with
		        			    	// nothing else changed refreshes the device tree on close.
		        			    	isReplaced = true;
		        			    	saveChanges(false);
		        			    }
				            	else if(requestId == 61 && returnCode == 0)
				            		Utilities.showErrorMessage(this, errorString);
				            	else if(requestId == 3 && returnCode == 1)
				            	{
				            		// Request 3 success and failure both refresh the tree and
				            		// close the dialog; failure then also shows the error text.
				            		CVMMInstDialog.instance(getContext()).refreshDeviceTree();
				            		setVisible(false);
						            if(disposeOnClose){
						            	dispose();
						            }
						            libraryNode = null;
						            origLibraryNode = null;
				            	}
				            	else if(requestId == 3 && returnCode == 0)
				            	{
				            		CVMMInstDialog.instance(getContext()).refreshDeviceTree();
				            		setVisible(false);
						            if(disposeOnClose){
						            	dispose();
						            }
						            libraryNode = null;
						            origLibraryNode = null;
				            		Utilities.showErrorMessage(this, errorString);				            		
				           	 	}
				            	else if(returnCode == 0)
				            		Utilities.showErrorMessage(this, errorString);	                            
	                        }
	                    }
            	} catch (IOException e) {
	            	e.printStackTrace();
	            }
            }
            else if( libraryIterator.getSubType() == 11173 ) { // library properties
            	
            	// Locals hold each property until the end item arrives; any item that never comes
            	// keeps these defaults, for example -1 for media agent id and connection type and
            	// an empty string for text values.
            	int libraryId = 0;
            	long objectAddress = 0;
            	String libraryName = UTF8String.emptyString;
            	int libraryType = 0;
                String libraryAliasName = UTF8String.emptyString;
                String description = UTF8String.emptyString;
                int mediaAgentId = -1;
                String mediaAgentName = UTF8String.emptyString;
                int mediaAgentOSType = -1;
                int libraryModelType = -1;
                String manufacturer = UTF8String.emptyString;
                String model = UTF8String.emptyString;
                String firmware = UTF8String.emptyString;
                String serialNo = UTF8String.emptyString;
                String WWN = UTF8String.emptyString;
                SortedComboBoxModel availableSCSIAddressesModel = null;
                int baseAddress = 0;
                int driveCount = 0;
                int doorCheckInterval = 0;
                int serviceStatus = -1;
                String serviceStatusStr = UTF8String.emptyString;
                int lowWaterMark = 0;
                String libraryModelTypeStr = UTF8String.emptyString;
                int configuredDriveCount = -1;
                String volumeRangeString = UTF8String.emptyString;
                int state = -1;
                int RSMDetected = -1;
                int RSMEnabled = -1;
                int connectionType = -1;
				int iconType = -1;
				String toolTip = UTF8String.emptyString;
				int isExhaustiveDetected = 0;
				int eDmsCount = 0;
				int dmsCount = 0;
				int driveSlotCount = -1;
				configuredDriveCount = -1;
				int doorLockFlag = 0; 
				int barcodeReaderInstalledFlag = 0;
				boolean isEnabled = true;
				int slotCount = 0;
				String allSlotRanges = UTF8String.emptyString;
				String slotRangeString = UTF8String.emptyString;
				String importAreaString = UTF8String.emptyString;
				String exportAreaString = UTF8String.emptyString;
                
                // Items are read in stream order, and each known type consumes exactly its fields
                // so the iterator stays aligned for the next item.
                try{
                		while(libraryIterator.next()) {
                			int type = libraryIterator.getItemType();
                			int size = libraryIterator.getItemSize();
                			logMessage[0] = "Type = " + type + " Size = " + size; //$NON-NLS-1$ //$NON-NLS-2$
	                        Logger.instance().println(logMessage);
	                        
	                        // The response status is set once, on the first item, falling back to
	                        // the runtime status bar when no main dialog instance exists.
	                        if(libraryIterator.getCurrentItemNo() == 0) {
	                        	if(CVMMInstDialog.instance(getContext()) != null)
	                        		CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
	                        	else
	                        		RuntimeContext.instance().getStatusBar().setStatusMessage(CommNetTreeNode.responseStatusString);
	                        }
	                        if(libraryIterator.getItemType() == 11003) {
	                        	objectAddress = libraryIterator.readLong();
	                            logMessage[0] = "ObjectAddress=" + objectAddress; //$NON-NLS-1$
	                        	Logger.instance().println(logMessage);
	                        } 
	                        else if(libraryIterator.getItemType() == 8215) {
	                        	libraryId = libraryIterator.readInt();
	                        	libraryName = libraryIterator.getUTFString();
	                            logMessage[0] = "LibaryId=" + libraryId + ", LibraryName=" + libraryName; //$NON-NLS-1$ //$NON-NLS-2$
	                        	Logger.instance().println(logMessage);
	                        } 
	                        else if(libraryIterator.getItemType() == 8081) {
	                        	libraryType = libraryIterator.readInt();
	                            logMessage[0] = "LibraryType=" + libraryType; //$NON-NLS-1$
	                        	Logger.instance().println(logMessage);
	                        } 
	                        else if(libraryIterator.getItemType() == 8251) {
	                        	libraryAliasName = libraryIterator.getUTFString();
	                            logMessage[0] = "LibraryAliasName=" + libraryAliasName; //$NON-NLS-1$
	                        	Logger.instance().println(logMessage);
	                        } 
	                        else if(libraryIterator.getItemType() == 11031) {
	                        	description = libraryIterator.getUTFString();
	                            logMessage[0] = "Description=" + description; //$NON-NLS-1$
	                        	Logger.instance().println(logMessage);
	                        } 
	                        else if(libraryIterator.getItemType() == 11004) {
	                        	libraryModelType = libraryIterator.readInt();
	                        	libraryModelTypeStr = libraryIterator.getUTFString();

	                            logMessage[0] = "libraryModelType=" + libraryModelType + ", libraryModelTypeStr=" + libraryModelTypeStr; //$NON-NLS-1$ //$NON-NLS-2$
	                        	Logger.instance().println(logMessage);
	                        }
	                        else if(libraryIterator.getItemType() == 2048) {
	                        	mediaAgentId = libraryIterator.readInt();
	                        	mediaAgentName = libraryIterator.getUTFString();
	                            logMessage[0] = "MediaAgentId = " + mediaAgentId + ", MediaAgentName=" + mediaAgentName; //$NON-NLS-1$ //$NON-NLS-2$
	                        	Logger.instance().println(logMessage);
	                        } 
	                        else if(libraryIterator.getItemType() == 11030) {
	                        	mediaAgentOSType = libraryIterator.readInt();
	                            logMessage[0] = "MediaAgentOSType=" + mediaAgentOSType; //$NON-NLS-1$
	                        	Logger.instance().println(logMessage);
	                        } 
	                        else if(libraryIterator.getItemType() == 2220) {
	                            // Items 2220 and 2221 have four bytes before their text that this
	                            // code skips rather than reads.
	                            libraryIterator.skip(4);
	                            manufacturer = libraryIterator.getUTFString();
	                            logMessage[0] = "Manufacturer=" + manufacturer; //$NON-NLS-1$
	                        	Logger.instance().println(logMessage);
	                        } 
	                        else if(libraryIterator.getItemType() == 2221) {
	                            libraryIterator.skip(4);
	                            model = libraryIterator.getUTFString();
	                            logMessage[0] = "Model=" + model; //$NON-NLS-1$
	                        	Logger.instance().println(logMessage);
	                        } 
	                        else if(libraryIterator.getItemType() == 8213) {
	                        	firmware = libraryIterator.getUTFString();
	                            logMessage[0] = "Firmware=" + firmware; //$NON-NLS-1$
	                        	Logger.instance().println(logMessage);
	                        }
	                        else if(libraryIterator.getItemType() == 11005) {
	                        	serialNo = libraryIterator.getUTFString();
	                            logMessage[0] = "SerialNo=" + serialNo; //$NON-NLS-1$
	                        	Logger.instance().println(logMessage);
	                        }
							else if(libraryIterator.getItemType() == 11006) {
								WWN = libraryIterator.getUTFString();
								logMessage[0] = "WWN=" + WWN; //$NON-NLS-1$
								Logger.instance().println(logMessage);
							}  
	                        else if(libraryIterator.getItemType() == 11007) {
	                        	int scsiAddressId = libraryIterator.readInt();
	                        	String scsiAddressName = libraryIterator.getUTFString();
	                        	// Every 11007 item adds one IdNameItem to a model created on first
	                        	// use; a reply with no such items leaves the node's address model
	                        	// null.
	                        	if(availableSCSIAddressesModel == null)
	                        		availableSCSIAddressesModel = new SortedComboBoxModel();
	                        	availableSCSIAddressesModel.addElement(new IdNameItem(scsiAddressId, scsiAddressName));
	                        	logMessage[0] = "SCSI Address=" + scsiAddressId + ", SCSI Address=" + scsiAddressName; //$NON-NLS-1$ //$NON-NLS-2$
	                        	Logger.instance().println(logMessage);
	                        }
	                        else if(libraryIterator.getItemType() == 11008) {
	                        	baseAddress = libraryIterator.readInt();
	                            logMessage[0] = "BaseAddress=" + baseAddress; //$NON-NLS-1$
	                        	Logger.instance().println(logMessage);
	                        }
	                        else if(libraryIterator.getItemType() == 11158) {
	                        	eDmsCount = libraryIterator.readInt();
	                            logMessage[0] = "EDDmsCount=" + eDmsCount; //$NON-NLS-1$
	                        	Logger.instance().println(logMessage);
	                        }
	                        else if(libraryIterator.getItemType() == 11157) {
	                        	dmsCount = libraryIterator.readInt();
	                            logMessage[0] = "DmsCount=" + dmsCount; //$NON-NLS-1$
	                        	Logger.instance().println(logMessage);
	                        }
	                        else if(libraryIterator.getItemType() == 11009) {
	                        	driveCount = libraryIterator.readInt();
	                            logMessage[0] = "DriveCount=" + driveCount; //$NON-NLS-1$
	                        	Logger.instance().println(logMessage);
	                        }
	                        else if(libraryIterator.getItemType() == 11159) {
	                        	driveSlotCount = libraryIterator.readInt();
	                            logMessage[0] = "driveSlotCount=" + driveSlotCount; //$NON-NLS-1$
	                        	Logger.instance().println(logMessage);
	                        }
	                        else if(libraryIterator.getItemType() == 11160) {
	                        	configuredDriveCount = libraryIterator.readInt();
	                            logMessage[0] = "configuredDriveCount=" + configuredDriveCount; //$NON-NLS-1$
	                        	Logger.instance().println(logMessage);
	                        }
	                        else if(libraryIterator.getItemType() == 11010) {
	                            doorCheckInterval = libraryIterator.readInt();
	                            logMessage[0] = "DoorCheckInterval=" + doorCheckInterval; //$NON-NLS-1$
	                        	Logger.instance().println(logMessage);
	                        }
							else if(libraryIterator.getItemType() == 11164 ) {
	                            doorLockFlag = libraryIterator.readInt();
	                            logMessage[0] = "DoorLockFlag=" + doorLockFlag; //$NON-NLS-1$
	                        	Logger.instance().println(logMessage);
	                        }
	                        else if(libraryIterator.getItemType() == 11011) {
	                        	serviceStatus = libraryIterator.readInt();
	                        	serviceStatusStr = libraryIterator.getUTFString();
	                            logMessage[0] = "serviceStatus=" + serviceStatus + ", serviceStatusStr=" + serviceStatusStr; //$NON-NLS-1$ //$NON-NLS-2$
	                        	Logger.instance().println(logMessage);
	                        }
	                        else if(libraryIterator.getItemType() == 8273) {
	                        	lowWaterMark = libraryIterator.readInt();
	                            logMessage[0] = "LowWaterMark=" + lowWaterMark; //$NON-NLS-1$
	                        	Logger.instance().println(logMessage);
	                        }
	                        else if(libraryIterator.getItemType() == 11053) {
	                        	state = libraryIterator.readInt();
	                        	logMessage[0] = "state=" + state; //$NON-NLS-1$
	                        	Logger.instance().println(logMessage);
	                        }
	                        else if(libraryIterator.getItemType() == 11078 ) {
	                        	RSMDetected = libraryIterator.readInt();
	       				        RSMEnabled = libraryIterator.readInt();
	                            logMessage[0] = "RSMDetected=" + RSMDetected + "," + "RSMEnabled=" + RSMEnabled; //$NON-NLS-1$ //$NON-NLS-2$
	                        	Logger.instance().println(logMessage);
	                        }
	                        else if(libraryIterator.getItemType() == 11115) {
	                            connectionType = libraryIterator.readInt();
	                            logMessage[0] = "connectionType=" + connectionType; //$NON-NLS-1$
	                        	Logger.instance().println(logMessage);
	                        }
	                        else if(libraryIterator.getItemType() == 11150) {
	                        	toolTip = libraryIterator.getUTFString();
	                        	logMessage[0] = "ToolTipText=" + toolTip; //$NON-NLS-1$
	                            Logger.instance().println(logMessage);
	                        }
	                        else if(libraryIterator.getItemType() == 11149) {
	                        	isExhaustiveDetected = libraryIterator.readInt();
	                        	logMessage[0] = "isExhaustiveDetected=" + isExhaustiveDetected; //$NON-NLS-1$
	                            Logger.instance().println(logMessage);
	                        }
							else if(libraryIterator.getItemType() == 11162) {
								isEnabled = (libraryIterator.readInt() != 0);
								logMessage[0] = "isEnabled=" + isEnabled; //$NON-NLS-1$
								Logger.instance().println(logMessage);
							}
	                        else if(libraryIterator.getItemType() == 11116) {
	                        	iconType = libraryIterator.readInt();
	                        	logMessage[0] = "iconType=" + iconType; //$NON-NLS-1$
	                        	Logger.instance().println(logMessage);
	                        }
	                        else if(libraryIterator.getItemType() == 11177) {
	                            barcodeReaderInstalledFlag = libraryIterator.readInt();
	                            logMessage[0] = "BarcodeReaderInstalledFlag=" + barcodeReaderInstalledFlag; //$NON-NLS-1$
	                        	Logger.instance().println(logMessage);
	                        }
	                        else if(libraryIterator.getItemType() == 11414) {
	                        	// These flag items, up to 11416, are written straight into the
	                        	// current libraryNode rather than into locals, before the end item
	                        	// replaces that node.
	                        	libraryNode.setAutoDDS(libraryIterator.readInt());
	                            
	                        	logMessage[0] = "AutoDDS =" + libraryNode.isAutoDDS(); //$NON-NLS-1$
	                        	Logger.instance().println(logMessage);                         	
	                        }

	                        else if(libraryIterator.getItemType() == 11415) {
	                        	libraryNode.setAutoFailover(libraryIterator.readInt());
	                            
	                        	logMessage[0] = "AutoFailover =" + libraryNode.isAutoFailover(); //$NON-NLS-1$
	                        	Logger.instance().println(logMessage);                         	
	                        	
	                        }
	                        else if(libraryIterator.getItemType() == 11430) {
	                        	libraryNode.setUseACSLSClean(libraryIterator.readInt());
	                            
	                        	logMessage[0] = "UseACSLSClean =" + libraryNode.isUseACSLSClean(); //$NON-NLS-1$
	                        	Logger.instance().println(logMessage);                         	
	                        	
	                        }
	                        else if(libraryIterator.getItemType() == 11431) {
	                        	libraryNode.setUseIPDriveID(libraryIterator.readInt());
	                            
	                        	logMessage[0] = "UseIPDriveID =" + libraryNode.isUseIPDriveID(); //$NON-NLS-1$
	                        	Logger.instance().println(logMessage);                         	
	                        	
	                        }
	                        else if(libraryIterator.getItemType() == 11416) {
	                        	libraryNode.setLibraryAttribute(libraryIterator.readInt());
	                            
	                        	logMessage[0] = "LibraryAttribute =" + libraryNode.getLibraryAttribute(); //$NON-NLS-1$
	                        	Logger.instance().println(logMessage);                         	
	                        	
	                        }					
	                        else if(libraryIterator.getItemType() == 11169) {
	                        	importAreaString = libraryIterator.getUTFString();
	                        	logMessage[0] = "ImportAreaString=" + importAreaString; //$NON-NLS-1$
	                        	Logger.instance().println(logMessage);
	                        }
	                        else if(libraryIterator.getItemType() == 11170) {
	                        	exportAreaString = libraryIterator.getUTFString();
	                        	logMessage[0] = "ExportAreaString=" + exportAreaString; //$NON-NLS-1$
	                            Logger.instance().println(logMessage);
	                        }
	                        else if(libraryIterator.getItemType() == 11417) {
	                        	volumeRangeString = libraryIterator.getUTFString();
	                        	logMessage[0] = "volumeRangeString=" + volumeRangeString; //$NON-NLS-1$
	                            Logger.instance().println(logMessage);
	                        }
	                        else if(libraryIterator.getItemType() == 11837) {
	                        	slotCount = libraryIterator.readInt();
	                        	allSlotRanges = libraryIterator.getUTFString();
	                        	logMessage[0] = "slotCount=" + slotCount + " slotRange=" + allSlotRanges; //$NON-NLS-1$ //$NON-NLS-2$
	                            Logger.instance().println(logMessage);
	                        }
	                        else if(libraryIterator.getItemType() == 2052) { // end item
	                            // End item: a new node is built, named from the alias plus
	                            // description when an alias exists, otherwise the library name
	                            // plus description; for example alias "Lib2" and description
	                            // "Tape" give "Lib2 Tape". It then receives every collected local.
	                            int attributes = libraryIterator.readInt();
	                            
	                            if(libraryAliasName.length() != 0)
	                            	libraryNode = new MMLibraryNode(getContext(), libraryAliasName + " " + description, libraryId, true); //$NON-NLS-1$
	                            else
	                           		libraryNode = new MMLibraryNode(getContext(), libraryName + " " + description, libraryId, true); //$NON-NLS-1$

	                            // The fetched object address becomes both object and controller
	                            // address, which modify sets again from the device candidate after
	                            // it wakes.
	                            libraryNode.setObjectAddress(objectAddress);
	                            libraryNode.setLibraryControllerObjectAddress(objectAddress);
		                        libraryNode.setLibraryName(libraryName);
		                        libraryNode.setLibraryType(libraryType);
	                            libraryNode.setLibraryAliasName(libraryAliasName);
	                            libraryNode.setDescription(description);
	                            libraryNode.setMediaAgentId(mediaAgentId);
	                            libraryNode.setMediaAgentName(mediaAgentName);
	                            libraryNode.setMediaAgentOSType(mediaAgentOSType);
	                            libraryNode.setManufacturer(manufacturer);
	                            libraryNode.setModel(model);
	                            libraryNode.setFirmware(firmware);
	                            libraryNode.setSerialNo(serialNo);
								libraryNode.setWWN(WWN);
	                            libraryNode.setSCSIAddresses(availableSCSIAddressesModel);
	                            libraryNode.setBaseAddress(baseAddress);
	                            libraryNode.setDriveCount(driveCount);
	                            libraryNode.setDmsCount(dmsCount);
	                            libraryNode.setEDDmsCount(eDmsCount);
	                            libraryNode.setDriveSlotCount(driveSlotCount);
	                            libraryNode.setConfiguredDriveCount(configuredDriveCount);
	                            libraryNode.setDoorCheckInterval(doorCheckInterval);
	                            libraryNode.setServiceStatus(serviceStatus, serviceStatusStr);
	                            libraryNode.setState(state);
		        		    	libraryNode.setRSMDetected(RSMDetected);
		        		    	libraryNode.setRSMEnabled(RSMEnabled);
								libraryNode.setToolTipText(toolTip);
								libraryNode.setExhaustiveDetected(isExhaustiveDetected);
								libraryNode.setIconType(iconType);
								libraryNode.setConnectionType(connectionType);
								libraryNode.setEnabled(isEnabled);
								libraryNode.setLockDoor(doorLockFlag);
								libraryNode.setBarcodeReaderInstalled(barcodeReaderInstalledFlag);
								libraryNode.setImportAreaString(importAreaString);
								libraryNode.setExportAreaString(exportAreaString);
								libraryNode.setVolumeRangeString(volumeRangeString);
								libraryNode.setWholeSlotRangeString(allSlotRanges);
								libraryNode.setSlotCount(slotCount);
	                            // The address model is cleared so a second library record in the
	                            // same reply starts an empty list.
	                            availableSCSIAddressesModel = null;
                    			
	                            logMessage[0] = "EndItem"; //$NON-NLS-1$
	                        	Logger.instance().println(logMessage);
	                       } 
	                       else {
		                        // Unknown items are skipped by their declared size so the reads
		                        // that follow stay in step.
		                        libraryIterator.skip(size);
	                            logMessage[0] = "UnknownItem=" + type; //$NON-NLS-1$
	                        	Logger.instance().println(logMessage);
	                       }
                		}
                } catch(IOException e) {e.printStackTrace();}
                
                
                
            } else if( libraryIterator.getSubType() == 11104) { // media agent properties

            	// Media agent properties reply: collects the agent name and operation id, and on
            	// the end item asks for login details and resends request 61 or 62 with them.
            	CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
            	String mAName = UTF8String.emptyString;
                int operationID = -1;
            	
                try {
                	while(libraryIterator.next()) {
	                	int type = libraryIterator.getItemType();
		                int size = libraryIterator.getItemSize();
		                logMessage[0] = "Type = " + type + " Size = " + size; //$NON-NLS-1$ //$NON-NLS-2$
		                Logger.instance().println(logMessage);
	                	
	                	if(libraryIterator.getItemType() == 2048) {
	                        int mAId = libraryIterator.readInt();
	                        mAName = libraryIterator.getUTFString();
	                        logMessage[0] = "MediaAgentName =" + mAName; //$NON-NLS-1$
	                        Logger.instance().println(logMessage);
	                	} else if( libraryIterator.getItemType() == 4001 ) {
	                        operationID = libraryIterator.readInt();
	                         
	                        logMessage[0] = "Operation Type =" + operationID; //$NON-NLS-1$
	                        Logger.instance().println(logMessage);
	                
	                	} else if(libraryIterator.getItemType() == 2052) {
	                        libraryIterator.readInt();
	                        logMessage[0] = "EndItem"; //$NON-NLS-1$
	                        Logger.instance().println(logMessage);
	                        // The login dialog is shown with the media agent name; cancelling it
	                        // sends nothing, so the replace or check simply stops.
	                        MMLoginDialog mMLoginDialog = new MMLoginDialog(getContext(), mAName);
	                        mMLoginDialog.setVisible(true);
	                        // Only operation ids 61 and 62 are resent; any other id is ignored
	                        // after login.
	                        if(!mMLoginDialog.isCancelled()) {
	                        	if(operationID == 61)
				        			replaceDevice(mAName, mMLoginDialog.getUserName(), mMLoginDialog.getPassword());
				        		else if(operationID == 62)
				        			checkMediaAgentLoginInfo(mAName, mMLoginDialog.getUserName(), mMLoginDialog.getPassword());
				        	}
	                	} else {
	                        libraryIterator.skip(size);
	                        logMessage[0] = "UnknownItem=" + type; //$NON-NLS-1$
	                        Logger.instance().println(logMessage);
	                	}
                	}
                } catch(IOException e) {e.printStackTrace();}

            } else if(libraryIterator.getSubType() == 11055) { // status count
            	// Status count reply: each 11102 item carries a position and a text, and the text
            	// is shown as the main dialog's status message.
            	try {
                	while(libraryIterator.next()) {
                			
                			if(libraryIterator.getItemType() == 11102) {
	                            int currentPos = libraryIterator.readInt();
	                            String errorString = libraryIterator.getUTFString();
		                        logMessage[0] = "Status= " + errorString; //$NON-NLS-1$
				                RuntimeContext.instance();
				                Logger.instance().println(logMessage);
								CVMMInstDialog.instance(getContext()).setStatusMessage(errorString);
                			}
                	}
            	} catch (IOException e) { e.printStackTrace();}
            }
                
        }
    }
    
    /**
     * Wakes one thread waiting on this dialog's monitor, the one modify blocks in; it must be
     * synchronized because notify requires holding the monitor.
     */
    public synchronized void releaseLock() {
	    	try{
	    		this.notify();
	    	}catch(Exception e){
	    		e.printStackTrace();
	    	}
	}

    /**
     * The context comes from the current libraryNode, so it throws a NullPointerException once the
     * dialog has closed and nulled that field.
     */
    public IContext getContext() {
        return libraryNode.getContext();
    }
    
    /**
     * Builds the titled "assigned slot" table with one row per host range parsed from the node's
     * whole slot range string: host, slot range and barcode range.
     */
    public void setSingleInsTablepanel ()
	{
		GridBagConstraints constraints = new GridBagConstraints ();
		GridBagLayout gridbag = new GridBagLayout();
		slotTablePanel = new JPanel (gridbag);
		slotTablePanel.setBorder(new TitledBorder(" " + CvmmInstStringBank.ASSIGNED_SLOT.getI18n() + " ")); //$NON-NLS-1$ //$NON-NLS-2$
		
		// Column names and rows are appended to the dialog's fields, so each call adds to what
		// earlier calls put there.
		this.slotColumnNames.addElement (StringBank.COMMSERVE_1.getI18n());
		this.slotColumnNames.addElement (CvmmInstStringBank.Slot.getI18n());
		this.slotColumnNames.addElement (CvmmInstStringBank.Barcode_Range.getI18n());
		
		String testString = null;
		HostSlotRange tmpRange = new HostSlotRange();
		// utlParseWholeRangeString turns the whole string into a list of HostSlotRange entries; an
		// empty list gives a table with headers only.
		ArrayList hostList = HostSlotRange.utlParseWholeRangeString(libraryNode.getWholeSlotRangeString());
		for(int i=0; i<hostList.size(); i++)
		{
			Vector slotRow = new Vector ();
			slotRow.addElement (((HostSlotRange) hostList.get(i)).getHost());
			slotRow.addElement (((HostSlotRange) hostList.get(i)).getRangeString());
			slotRow.addElement (((HostSlotRange) hostList.get(i)).getBarcodeRangeString());
			this.slotRows.addElement (slotRow);
		}
		
		// The model is read-only, so the table only displays the ranges; slot changes go through
		// the slot range field and saveChanges.
		ReadOnlyTableModel slotTable = new ReadOnlyTableModel (this.slotRows, this.slotColumnNames);
		this.slotTableValues = new NTable (slotTable);

		constraints = Utilities.getConstraints(constraints, -1, -1, 0, -1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5));
		this.slotTablePanel.add (this.slotTableValues, constraints);
	}
}
