/*
 * Shows and edits a disk device's properties: name, ID type and ID. Devices with a positive SAN
 * database id also show DRU host, LUN, start offset, block count and block size. For those devices
 * the constructor creates a ListCollector, and setUpdated asks GUIMMServer for the DRU host list.
 * receivedEndOfList then fills the combo box and preselects the device's current host. On OK, a
 * changed name is checked against sibling disk devices, a changed host is detected, and only the
 * changed values go out in one setMMDiskDevice request.
 */
package telnerex.cvmmInst.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMDDDeviceNode;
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
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class DiskDevicePropertiesDialog extends MMPropertyDialog implements ListSelectionListener, ListCollectorListener, CommCellAware 
{	
	/**
	 * Taken from the device node in the constructor, before any request is made through
	 * getContext.
	 */
	private telnerex.cte.component.dock.IContext context;
	public telnerex.cte.component.dock.IContext getContext()
	{
		return context;
	}
	
	MMDDDeviceNode deviceNode = null;
	NameTextField deviceNameTextField = new NameTextField(63.0,"");
	SComboBox m_DRUHostComboBox = new SComboBox();
	/**
	 * Created only when the SAN database id is positive; setUpdated applies the same check, and
	 * the field stays null otherwise.
	 */
	ListCollector theDRUHostListener;

	public DiskDevicePropertiesDialog(MMDDDeviceNode deviceNode) 
	{
		super(deviceNode,CVMMInstDialog.instance(deviceNode.getContext()),CvmmInstStringBank.Disk_Device_Properties.getI18n(),true);
		context = deviceNode.getContext();
		this.deviceNode = deviceNode;
		contentPane.removeAll() ;
		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints() ;

		Dimension buttonSize = new Dimension(200,24);
		deviceNameTextField.setPreferredSize(buttonSize) ;
		deviceNameTextField.setText(deviceNode.getDeviceName()) ;
		// The name can be edited only for configured devices; for others OK finds the text
		// unchanged and skips validation.
		deviceNameTextField.setEnabled(deviceNode.isConfigured());
		deviceNameTextField.setEditable(deviceNode.isConfigured());
		JSLabel dnLabel = new JSLabel(StringBank.DEVICE_NAME_1.getI18n());
		dnLabel.setLabelFor(deviceNameTextField);
		dnLabel.setDisplayedMnemonic('N');
		addRow(contentPane, gbc, dnLabel, deviceNameTextField, 20);

		JSLabel idLabel = new JSLabel(deviceNode.getGuidTypeString());
		JSLabel idtLabel = new JSLabel(CvmmInstStringBank.ID_Type7.getI18n());
		addRow(contentPane, gbc, idtLabel, idLabel, 10);

		// Metallic storage shows its device type text in the ID field, other devices their GUID;
		// the field is read-only in both cases.
		JTextField idTextField = new JTextField(deviceNode.isMetallicStorage() ? MMDDDeviceNode.getDeviceTypeString(deviceNode.getDeviceType()) : deviceNode.getGuid());
		idTextField.setEditable(false);
		idTextField.setPreferredSize(buttonSize) ;
		JSLabel guidLabel = new JSLabel(CvmmInstStringBank.ID7.getI18n());
		addRow(contentPane, gbc, guidLabel, idTextField, 10);
		
		if(deviceNode.getSanDBId() > 0)
		{
			//Host
			JSLabel hLabel = new JSLabel(CvmmInstStringBank.DRU_Host7.getI18n());
			m_DRUHostComboBox.setPreferredSize(buttonSize);
			addRow(contentPane, gbc, hLabel, m_DRUHostComboBox, 10);
			// Collects the host list sent back for this dialog's request and calls
			// receivedEndOfList on this dialog when the list is complete.
			theDRUHostListener = new ListCollector(getContext(), 11420, 2, this);	
			m_DRUHostComboBox.addActionListener(this);

			//LUN
			JSLabel luneLabel = new JSLabel(Integer.toString(deviceNode.getScsiLun()));
			JSLabel lunLabel = new JSLabel(StringBank.LUN_COLON.getI18n());
			addRow(contentPane, gbc, lunLabel, luneLabel, 10);

			//LBA Start Offset
			JSLabel sOffLabel = new JSLabel(Integer.toString(deviceNode.getStartLBA()));
			JSLabel sOffeLabel = new JSLabel(CvmmInstStringBank.LB_Offset7.getI18n());
			addRow(contentPane, gbc, sOffeLabel, sOffLabel, 10);

			//Block Count
			JSLabel bCountLabel = new JSLabel(Integer.toString(deviceNode.getBlockCount()));
			JSLabel bCountLLabel = new JSLabel(CvmmInstStringBank.Block_Count7.getI18n());
			addRow(contentPane, gbc, bCountLLabel, bCountLabel, 10);

			//Block Size
			JSLabel bSizeLabel = new JSLabel(Integer.toString(deviceNode.getBlockSize()));
			JSLabel bSizeLLabel = new JSLabel(CvmmInstStringBank.Block_Size7.getI18n());
			addRow(contentPane, gbc, bSizeLLabel, bSizeLabel, 10);
		}

		JPanel bpanel = new JPanel(new FlowLayout(FlowLayout.CENTER,5,0));
		bpanel.add(okButton);
		bpanel.add(cancelButton);
		bpanel.add(helpButton);
		//set the default size of the button
		okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		contentPane.add(bpanel,Utilities.getConstraints(gbc,-1,-1,0,0,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(15,5,5,5)));
		// Enable default button (ok button)
		okButton.setDefaultOn(true);
		// Runs before pack, so for SAN devices the host request is sent while the form is being
		// sized; hosts are added later, when receivedEndOfList is called.
		setUpdated() ;
		pack();
		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-SharedDiskDeviceProperties");
		// SAN devices replace the shared-disk help topic chosen just above.
		if(deviceNode.getSanDBId() > 0)
		{
			setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-DiskDeviceProperties");
		}
		setLocationRelativeTo(CVMMInstDialog.instance(deviceNode.getContext()));
	}
	
/**
 * Placement is handed to LayoutUtils.addRow, which pairs the label with its component on one row.
 */
private void addRow(Container container, GridBagConstraints gbc, JSLabel propertyLabel, JComponent propertyComponent, int yPadding)
{
	LayoutUtils.addRow(container, propertyLabel, propertyComponent, true);
}

	// Request the DRU host list for SAN devices
	public synchronized void setUpdated()
	{
		// The combo box and the collector's names are cleared first, so a repeated call doesn't
		// add every host twice.
		if(deviceNode.getSanDBId() > 0)
		{
			m_DRUHostComboBox.removeAllItems();
			theDRUHostListener.getListNames().clear();
			setFullBusyCursor();
			CVMMInstDialog.instance(deviceNode.getContext()).setRequestStatusMessage();
			GUIMMServer.instance(getContext()).getDRUHostList(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,theDRUHostListener);
		}
	}
	
	/**
     * Receive end of the DRU host list from the list collector
     *
     */
	public void receivedEndOfList( telnerex.cte.component.ListCollector listCollector)
	{
	    if( listCollector.isErrorReceived() )
	    {
	        if( !listCollector.getDisplayMsgOnError() )
	        {
	            Utilities.showErrorMessage(this, listCollector.getErrorText(), StringBank.ERROR.getI18n());
	        }
	        resetFullBusyCursor();
			return;
	    }
	    
	    ArrayList hosts = listCollector.getListNames();
	    SortedComboBoxModel listModel = (SortedComboBoxModel)m_DRUHostComboBox.getModel();
	    IdNameItem theDru = null;
		for (int i = 0; i < hosts.size(); i++)
		{
			listModel.addElement((IdNameItem)hosts.get(i));
			if (deviceNode.getDRUId() == ((IdNameItem)hosts.get(i)).getId())
			{
				theDru = (IdNameItem)hosts.get(i);
			}
		}

		if (theDru != null)
		{
			m_DRUHostComboBox.setSelectedItem(theDru);
		}

	    resetFullBusyCursor();
		RuntimeContext.setProgress(0);
		CVMMInstDialog.instance(deviceNode.getContext()).resetStatusMessage() ;
	}

	public void valueChanged(ListSelectionEvent e)
	{
	}

	// Handle OK button click
	public void okButtonActionPerformed(ActionEvent e)
	{
		// A name counts as changed only when the text differs from the stored name by exact,
		// case-sensitive comparison.
		boolean nameChanged = true;
	    boolean druChanged = false;

		if(deviceNameTextField.getText().equals(deviceNode.getDeviceName()))
			nameChanged = false  ;

		if(nameChanged)
		{
			if(!Utilities.isNameValid(deviceNameTextField,CvmmInstStringBank.Disk_Device.getI18n()))
			{
				deviceNameTextField.requestFocus();
				return;
			}
			// Children that aren't disk devices yield a null name and never match. The device
			// itself can't match either, because its name already differs from the new text.
			for(int i = 0; i < deviceNode.getParent().getChildCount(); i++)
			{
				CommNetTreeNode child = (CommNetTreeNode)(deviceNode.getParent().getChildAt(i) ) ;
				String diName = null ;
				if(child instanceof MMDDDeviceNode)diName = ((MMDDDeviceNode)(child)).getDeviceName() ;

				if (deviceNameTextField.getText().equals(diName) )
				{
					Utilities.showErrorMessage(this,CvmmInstStringBank.A_Disk_device_with_this_name_already_exists6.getI18n());
					deviceNameTextField.requestFocus();
					return ;
				}
			}
		}
		
	    // For SAN devices, the host counts as changed when the selected item's id differs from the
	    // stored DRU id.
	    if (deviceNode.getSanDBId() > 0)
	    {
			IdNameItem nameItem = (IdNameItem)(m_DRUHostComboBox.getSelectedItem());
		    if (nameItem.getId() != deviceNode.getDRUId())
		    {
		    	druChanged = true;
		    }
		}

        if(nameChanged || druChanged)
        {
			// Unchanged values are sent as null name and DRU id -1, so the request carries only
			// what changed. If only the host moves from 4 to 9, it sends null and 9.
			String strName = null;
			int druId = -1;
			
			if (nameChanged)
			{
				strName = deviceNameTextField.getText();
			}

			if (druChanged)
			{
				IdNameItem nameItem = (IdNameItem)(m_DRUHostComboBox.getSelectedItem());
				druId = nameItem.getId();
			}
            CVMMInstDialog.instance(deviceNode.getContext()).setFullBusyCursor();
			RuntimeContext.setProgress(0);
			CVMMInstDialog.instance(deviceNode.getContext()).setRequestStatusMessage();
            GUIMMServer.instance(
				getContext()).setMMDiskDevice(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
				deviceNode.getId(),strName,druId,
				deviceNode.getObjectAddress(),
				3,
				deviceNode) ;
        }
        // From here on this dialog has no device node, so nothing called afterwards on it may read
        // deviceNode.
        deviceNode = null ;
		super.okButtonActionPerformed(e);
	}
}
