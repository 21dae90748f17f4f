/*
 * Builds the Google Cloud form of the per-VM restore options dialog on top of
 * VSARestoreConfigBaseDlg, adding a project/zone picker, a machine type combo, a public IP
 * checkbox and one network row per NIC. The zone button opens a popup holding a browse dialog, and
 * the chosen host comes back through setSrcPath, which clears the network rows and machine types
 * when the zone really changes. The machine type list is filled lazily from vmInfoCacheHandler
 * each time its popup opens. isValidUserInput checks the zone, the NIC networks and the machine
 * type. updateUserInput writes the values back into the table row's TreeNode and needs networks
 * and vmMachineTypesCombo to have been built first.
 */
package telnerex.schedule.restore.vm;

import com.jidesoft.grid.TreeTable;
import com.jidesoft.popup.JidePopup;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.SubnetInfo;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VMNetworkInfo;
import telnerex.msgs.EVGui.VMSizeInfo;
import telnerex.msgs.EVGui.VirtualMachineDestination;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsNic;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.vm.components.NetworkInventoryBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Most behaviour comes from the base dialog; this class supplies the Google Cloud controls, the
 * zone browse popup and Google Cloud specific validation.
 */
public class VSARestoreConfigGoogleCloudDlg extends VSARestoreConfigBaseDlg
{
    /**
     * Kept so the same context can be handed to the browse dialog and to every
     * NetworkInventoryBox.
     */
    private IContext                           context;
    private VMWBrowseDestinationDlgGoogleCloud browseLookupDlg;
	/**
	 * Its initial state comes from the TreeNode in getNetworkConfigPanel, and updateUserInput
	 * copies it back.
	 */
	private JCheckBox						   cbCreatePublicIP = new JCheckBox();
	/**
	 * Stays null until getNetworkConfigPanel runs, which is why setSrcPath checks for null and
	 * validateNetworks treats null as an error.
	 */
	private List<NetworkInventoryBox>          networks = null;

	/**
	 * Created in initHypervisorComponents; clearMachineTypesList, isValidUserInput and
	 * updateUserInput all dereference it.
	 */
	private JComboBox	vmMachineTypesCombo = null;

	/**
	 * gceProjectId is not passed to the base constructor, so it is stored afterwards in projectId
	 * together with the context.
	 */
	public VSARestoreConfigGoogleCloudDlg(CvEntity entity, IContext ctx, String vmName,  Component parentComp, CVTask task, int row, int col, JTable table, String esxName, String gceProjectId, String gceZoneId, String preFix, VMInfoCacheHandler vmInfo, VSVendor vendorType, boolean isPreserve, TreeTable treeTable, HashSet<TreeNode> selTreeNodes)
	{
		super (entity, ctx, vmName, parentComp, task, row, col, table, esxName, gceZoneId, preFix, vmInfo, vendorType, isPreserve, treeTable, selTreeNodes);
		projectId = gceProjectId;
		context = ctx;
		// projectId and context are assigned before initUI, so anything built there that reads
		// them sees the values passed in.
		initUI();
	}

	@Override
	public void setSrcPath(Object srcNode) {
		if (srcNode instanceof VMHostInfo) {
			VMHostInfo newVMHostInfo = (VMHostInfo) srcNode;
			String newEsx = newVMHostInfo.getEsxServerName();

			if (newEsx != null && !newEsx.equalsIgnoreCase(esxServerTxt.getText())) {
				esxServerTxt.setText(newVMHostInfo.getDataCenterName() + "/" + newVMHostInfo.getEsxServerName());

				// Network rows and machine types are reset only when the datacenter/server pair
				// differs from the stored esxName, so reselecting the current zone keeps the
				// user's choices.
				if (!esxName.equals(newVMHostInfo.getDataCenterName() + "/" + newVMHostInfo.getEsxServerName())) {
					// Clear region specific settings only in case of regional change
					if (networks != null) {
						for (NetworkInventoryBox n : networks) {
							n.clear();
							n.setServer(newVMHostInfo.getDataCenterName() + Character.toString('\u0012')
									+ Character.toString('\u0012') + newVMHostInfo.getEsxServerName());
						}
					}

					clearMachineTypesList();
				}

				// Updated after the comparison above so that the next selection is compared
				// against this one.
				datacenterName = newVMHostInfo.getDataCenterName();
				esxName = newVMHostInfo.getEsxServerName();
			}
		}
		// The popup is closed on every call, whatever the node type.
		popup.setVisible(false);
		popup.hidePopup();
	}
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == esxSelectButton) {
			// A fresh popup is built on every click; the listener disables the button while it is
			// shown so a second popup cannot be opened on top of it.
			popup = new JidePopup();
			popup.addPopupMenuListener(new PopupMenuListener() {
				public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
					esxSelectButton.setEnabled(false);
				}

				public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
					esxSelectButton.setEnabled(true);
				}

				public void popupMenuCanceled(PopupMenuEvent e) {
				}
			});
			popup.getContentPane().setLayout(new BorderLayout());
			// Browse content is embedded only when column 0 of the edited row holds a TreeNode;
			// otherwise the popup opens empty.
			if (table.getModel().getValueAt(row, 0) instanceof TreeNode) {
				VMBrowseReqType etfRequestType = VMBrowseReqType.INVENTORY;
				browseLookupDlg = new VMWBrowseDestinationDlgGoogleCloud(cvEntity, context, this, task.getRestoreOptions().getDestination().getDestClient().getClientId(),
						task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(), etfRequestType, false, this, vmInfoCacheHandler, destVendor, "");
				popup.setOwner(esxSelectButton);
				browseLookupDlg.getContentPane().setPreferredSize(new Dimension(300, 300));
				// Only the browse dialog's content pane is reused, placed inside the popup rather
				// than shown as a window of its own.
				popup.getContentPane().add(browseLookupDlg.getContentPane());
			}
			popup.setResizable(true);
			popup.setMovable(false);
			popup.setTransient(true);
			popup.showPopup();
		} else if (e.getSource() == okButton) {
			okButtonActionPerformed();
		} else if (e.getSource() == cancelButton) {
			// Cancel just hides and disposes the dialog, leaving the TreeNode untouched.
			this.setVisible(false);
			this.dispose();
		} else {
			super.actionPerformed(e);
		}
	}
	
	/*
	 * Create component containing networking section
	 */	
    JPanel getNetworkConfigPanel()
    {
    	// Layout is one row for the public IP checkbox followed by one labelled row per NIC.
    	JPanel netCfgPanel = new JPanel(new GridBagLayout());
    	cbCreatePublicIP.setText(IdasStringBank.GoogleCloud_Create_Public_IP.getI18n());
    	cbCreatePublicIP.setSelected(treeNode.getCreatePublicIP());
    	cbCreatePublicIP.setVisible(true);
    	LayoutUtils.addRow(netCfgPanel, new JComponent[] { cbCreatePublicIP }, 7, true, 0);
    	
    	List<VMWAdvancedRestoreOptionsNic> nicAdapters = treeNode.getNicAdapters();
    	networks = new ArrayList<NetworkInventoryBox>();
    	
        // Create a placeholder NIC if there is no info about it
    	if (nicAdapters == null || nicAdapters.size() == 0) {
    		// A placeholder NIC keeps at least one network row on screen; this placeholder is the
    		// object bound to the created box.
    		nicAdapters = Arrays.asList(new VMWAdvancedRestoreOptionsNic());
        }
        int instanceNum = 0;
        StringBuffer rowStr = new StringBuffer();

        for (VMWAdvancedRestoreOptionsNic nic : nicAdapters) {        	        	
        	rowStr.append(IdasStringBank.Network_Interface.getI18n()).append(" ");
        	
            // Numbers are added only for several NICs: two adapters give labels ending in 1 and 2,
            // a single one gets no number.
            if (nicAdapters.size() > 1) {
                rowStr.append((instanceNum + 1));
            }           

            // Build a display name from network and subnet when none is set
            if (nic.getNetworkDisplayName() == null || nic.getNetworkDisplayName().length() == 0) {
            	if (nic.getNetworkName() != null && nic.getNetworkName().length() != 0 && nic.getSubnetId() != null) {
            		// For example network "default" with subnet "sub-a" gets the display name
            		// "default\sub-a"; a NIC with no subnet id keeps its empty display name.
            		nic.setNetworkDisplayName(nic.getNetworkName() + "\\" + nic.getSubnetId());
            	}
            }
                   
            JLabel nicLabel = new JLabel(rowStr.toString());            
            // Each box is bound to the zone text shown at build time; setSrcPath later rebinds it
            // with setServer.
            NetworkInventoryBox networkListBox = new NetworkInventoryBox(context, cvEntity, task, nic, esxServerTxt.getText(), destVendor, vmInfoCacheHandler);
            LayoutUtils.addRow(netCfgPanel, new JComponent[] { nicLabel, networkListBox }, 10, true, 15);
            networks.add(networkListBox);
            instanceNum++;
            // The buffer is reused for the next NIC, so it is emptied here.
            rowStr.setLength(0);
        }

		return netCfgPanel;
    }
	
    String getNetworkConfigBorderLabel()
    {
        return IdasStringBank.Network_Settings.getI18n();
    }

    void initHypervisorComponents()
    {
    	setTitle(IdasStringBank.Google_Cloud_Options.getI18n());
        esxNameLbl.setText(IdasStringBank.Project_Zone_Google_Cloud.getI18n());
        // Replication tasks reuse the destination VM name label; other tasks label the field as
        // the instance display name.
        vmNameLbl.setText(RestoreTaskUtil.isReplicationTask(task) ? IdasStringBank.Destination_VM_Name_Amazon.getI18n() : IdasStringBank.Instance_Display_Name.getI18n());
        vmMachineTypesCombo = new JComboBox();
        // Shown as "project/zone"; loadVMMachineTypes turns this text into its cache key.
        esxServerTxt.setText(projectId + "/" + esxName);

        vmMachineTypesCombo.setRenderer(new DefaultListCellRenderer() {
			private static final long serialVersionUID = 1L;
			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
					boolean cellHasFocus) {
				JLabel tmpLabel = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
				if (value instanceof VMSizeInfo) {
					VMSizeInfo vmSizeInfo = (VMSizeInfo) value;
			    	String str = "";
			    	// For example 2 CPUs and 4096 MB render as the name followed by "(2 Core, 4 GB
			    	// )"; memory is divided by 1024 with integer division, so 1536 MB shows as 1
			    	// GB; entries with no CPU or memory show just the name.
			    	if (vmSizeInfo.getMemoryInMB() == 0 && vmSizeInfo.getNumOfCpu() == 0) 
			    		str = vmSizeInfo.getName();
			    	else if (vmSizeInfo.getMemoryInMB() == 0)
			    		str = vmSizeInfo.getName()+ "  (" +Integer.toString(vmSizeInfo.getNumOfCpu())+" Core )";
			    	else
			    		str = vmSizeInfo.getName()+ "  (" +Integer.toString(vmSizeInfo.getNumOfCpu())+" Core, "+Integer.toString(vmSizeInfo.getMemoryInMB()/1024)+" GB )";
			    	
					tmpLabel.setText(str);
					tmpLabel.setToolTipText(((VMSizeInfo) value).getName());

				}

				return tmpLabel;
			}
		});
        // An empty stored size falls back to the localized auto-select entry.
        String destInstanceSize =  (treeNode.getVmSize() == null || treeNode.getVmSize().length() == 0 ) ? IdasStringBank.AUTO_SELECT.getI18n() : treeNode.getVmSize();
        VMSizeInfo vmSize = GetVMMachineTypeInfoForMachineType(destInstanceSize);
        if (vmSize != null) {
        	// The combo starts with just this one entry; the full list is loaded when its popup
        	// opens.
        	vmMachineTypesCombo.addItem(vmSize);
        	vmMachineTypesCombo.setSelectedItem(vmSize);
        }
        LayoutUtils.addRow(mainPanel, new JComponent[] { new JSLabel(IdasStringBank.Machine_Type.getI18n()), vmMachineTypesCombo}, 20, true, 0);
        vmMachineTypesCombo.addPopupMenuListener(new ConfigPopupMenuListener());
    }
	
	class ConfigPopupMenuListener implements PopupMenuListener{
		@Override
		public void popupMenuCanceled(PopupMenuEvent e) {
		}

		@Override
		public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		}

		@Override
		public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
			// The list is reloaded each time the popup opens, so a zone change made since the last
			// opening is picked up.
			if (e.getSource() == vmMachineTypesCombo)
				loadVMMachineTypes();
		}
		
	}
	
	private void loadVMMachineTypes() {
		if (vmInfoCacheHandler == null || vmMachineTypesCombo == null)
			return;
		
		// Without a zone there is no cache key, so the user is told to pick one first.
		if (esxServerTxt.getText().equals("") ) {
			String errMsg = IdasStringBank.Please_enter_Google_Cloud_Zone_First.getI18n();
			Utilities.showErrorMessage(errMsg);
			return;
		}
		
		VMSizeInfo currentSize = (VMSizeInfo) vmMachineTypesCombo.getSelectedItem();
		String server = esxServerTxt.getText().replace("/", Character.toString('\u0012') + Character.toString('\u0012'));

		// The remote query runs only on a cache miss; after a RemoteException the message is shown
		// and the list is still built from whatever the cache holds.
		if (vmInfoCacheHandler.getVMSizesFromCache(server) == null) {
			telnerex.components.Utilities.setBusyCursor(this);
			try {
				vmInfoCacheHandler.populateCache(task.getRestoreOptions().getDestination().getDestClient().getClientId(),
						cvEntity, server,
						VMBrowseReqType.AVAILABLE_VM_SIZE, false, server, null);
			} catch (RemoteException e) {
				String errMsg = e.getMessage();
				Utilities.showErrorMessage(errMsg);
				e.printStackTrace();
			}
			telnerex.components.Utilities.resetBusyCursor(this);			
		}
		Vector<VMSizeInfo> vmSizes = new Vector<VMSizeInfo>();
		// The auto-select entry always heads the list, even when no sizes could be loaded.
		vmSizes.add(GetVMMachineTypeInfoForMachineType(IdasStringBank.AUTO_SELECT.getI18n()));

		VirtualMachineDestination realVMDestInfo = vmInfoCacheHandler.getVMSizesFromCache(server);		
		if (realVMDestInfo != null && realVMDestInfo.getHostInfo() != null) {
			List<VMHostInfo> hostInfo = realVMDestInfo.getHostInfo();
			if (hostInfo.size() > 0) {
				// Only the first host's sizes are listed.
				VMHostInfo host = hostInfo.get(0);
				if (host != null  && host.getVmSizes() != null) {
					vmSizes.addAll(host.getVmSizes());
				}
			}
		}
		vmMachineTypesCombo.setModel(new DefaultComboBoxModel(vmSizes));
		if ( currentSize != null) {
			// The old selection is looked up again by name so that the matching entry from the new
			// list is selected.
			VMSizeInfo currentSelectedSize = GetVMMachineTypeInfoForMachineType(currentSize.getName());
			vmMachineTypesCombo.setSelectedItem(currentSelectedSize);
		}
	}

	/*
	 * Returns correct VMSizeInfo structure for supplied machine type.
	 */
	private VMSizeInfo GetVMMachineTypeInfoForMachineType(String destInstanceSize) {
	    // Names are matched without regard to case against the first host's sizes cached under
	    // esxName; null is returned only when there is no cache handler.
	    if (vmInfoCacheHandler == null)
	    	return null;
	   	VirtualMachineDestination realESXVMInfo = vmInfoCacheHandler.getVMSizesFromCache(esxName);
	    if (realESXVMInfo != null && realESXVMInfo.getHostInfo() != null) {
	        List<VMHostInfo> hostInfo = realESXVMInfo.getHostInfo();
	        if (hostInfo.size() > 0) {
	        	VMHostInfo host = hostInfo.get(0);
	        	for(VMSizeInfo vmSize:(List<VMSizeInfo>) host.getVmSizes()) {
	        		if (vmSize.getName().equalsIgnoreCase(destInstanceSize)) 
	        			return vmSize;	        		
	        	}
	        }	        
	    }
	    
	    // Not found in the cache: return an entry carrying only the machine type name
	    VMSizeInfo machineTypeInfo = new VMSizeInfo();
	    machineTypeInfo.setId(destInstanceSize);
	    machineTypeInfo.setMemoryInMB(0);
	    machineTypeInfo.setNumOfCpu(0);
	    machineTypeInfo.setName(destInstanceSize);
	    return machineTypeInfo;
    }
	
    private void clearMachineTypesList() {
    	// Leaves the auto-select entry as the only and selected item.
    	vmMachineTypesCombo.removeAllItems();
    	vmMachineTypesCombo.addItem(GetVMMachineTypeInfoForMachineType(IdasStringBank.AUTO_SELECT.getI18n()));
    	vmMachineTypesCombo.setSelectedIndex(0);
    }
    
    boolean isValidUserInput()
    {
        //validate user input
        if (esxServerTxt.getText() == null || esxServerTxt.getText().trim().length() == 0) {
			// Checks run in order zone, networks, machine type; each failure shows a message
			// prefixed with the VM name and stops at the first one.
			String errMsg = vmName + " : " + IdasStringBank.Please_enter_Google_Cloud_Zone.getI18n();
			Utilities.showErrorMessage(errMsg);
			return false;
		}
		
		if (!validateNetworks())
			return false;
		
		if (((VMSizeInfo)vmMachineTypesCombo.getSelectedItem()).getName().isEmpty()) {
			String errMsg = vmName + " : " + IdasStringBank.Please_enter_Google_Cloud_Machine_Type.getI18n();
			Utilities.showErrorMessage(errMsg);
			return false;
		}
		
        return true;
    }
    
    /*
     *  Validate selected networks and reject duplicate networks or subnets
     */
    private boolean validateNetworks() {		
		// At least one network row must exist.
		if (networks == null || networks.size() == 0 ) {
			String errMsg = vmName + " : " + IdasStringBank.Please_select_valid_network_settings.getI18n();
			Utilities.showErrorMessage(errMsg);
			return false;
		}

    	ArrayList<String> nicNetworks = new ArrayList<String>();
		ArrayList<String> nicSubNets = new ArrayList<String>();
		
		for (NetworkInventoryBox networkBox : networks) {
			VMWAdvancedRestoreOptionsNic nic = networkBox.getSelectedNetwork();
			
			// Every row must have a network chosen; the first row without one aborts validation.
			if (nic == null || nic.getNetworkName() == null || nic.getNetworkName().isEmpty()) {
				String errMsg = vmName + " : " + IdasStringBank.Please_select_valid_network_settings.getI18n();
				Utilities.showErrorMessage(errMsg);
				return false;	
			} else {
				nicNetworks.add(nic.getNetworkName());
			
				// Populate subnetwork address if it wasn't done yet
				if (networkBox.getSubnetAddress() == null || networkBox.getSubnetMask() == null) {
					// Missing subnet address and mask are looked up in the cached network cards
					// for the row's server, matching the network name and then the subnet name
					// against the NIC's subnet id.
					if (vmInfoCacheHandler != null && vmInfoCacheHandler.getNetworkCards(treeNode.getEsxServerName()) != null) {
						List<VMNetworkInfo> networkCards =  vmInfoCacheHandler.getNetworkCards(treeNode.getEsxServerName());
						for (VMNetworkInfo networkInfo : networkCards) {
							if (networkInfo.getNetworkName().equals(nic.getNetworkName()) && networkInfo.getSubnets().size() > 0) {
								for (SubnetInfo subnet : (List<SubnetInfo>) networkInfo.getSubnets()) {
									if (subnet.getName().equals(nic.getSubnetId())) {
										networkBox.setSubnetAddress(subnet.getNetworkAddress());
										networkBox.setSubnetMask(subnet.getSubnetMask());
										break;
									}
								}
							}
						}
					}
				}
				// Rows whose subnet could not be resolved are left out of the duplicate subnet
				// check.
				if (networkBox.getSubnetAddress() != null && networkBox.getSubnetMask() != null)
					nicSubNets.add(networkBox.getSubnetAddress()+"/"+networkBox.getSubnetMask());
			}
		}
		
		// Duplicate networks are not allowed
		if (new HashSet<String>(nicNetworks).size() < nicNetworks.size()) {
			String errMsg = vmName + " : " + IdasStringBank.Google_Cloud_different_network_for_nic.getI18n();
			Utilities.showErrorMessage(errMsg);
			return false;																							
		}
		
		// Duplicate subnets are not allowed
		if (new HashSet<String>(nicSubNets).size() < nicSubNets.size()) {
			String errMsg = vmName + " : " + IdasStringBank.Google_Cloud_non_overlapping_subnets.getI18n();
			Utilities.showErrorMessage(errMsg);
			return false;					
		}	
			
		return true;
    }
	
    
    void updateUserInput ()
    {
        // This local TreeNode is the edited table row and shadows the inherited field.
        TreeNode treeNode = (TreeNode)  table.getModel().getValueAt(row, 0);
        
        if (prefixSuffixPanel != null && selectedRows != null) { // apply prefix and suffix to all selected vms
       	  for (TreeNode virtMach : selectedRows) {
       		  // Only editable top-level rows get the prefix and suffix; an empty new name is first
       		  // reset to the original name, so prefix "r-" on "vm1" gives "r-vm1".
       		  if (virtMach != null && virtMach.getLevela() == 0 && virtMach.isEditable()) {
       			  if ( virtMach.getNewName() == null || virtMach.getNewName().trim().isEmpty() ) {
       				  virtMach.setNewName (virtMach.getOrigNewName());
       			  }
       			  
       			  virtMach.setNewName (prefixSuffixPanel.getPrefixText() + virtMach.getNewName() +
       					  prefixSuffixPanel.getSuffixText() );
       		  }
       	  }
        }
        
        if (esxServerTxt != null && esxServerTxt.getText().length() > 0) {
            String oldEsxName = treeNode.getEsxServerName();
            // Only the last "/" segment is stored, so "proj/zone-a" saves "zone-a"; listeners get
            // the old and new names.
            String[] parts = esxServerTxt.getText().split("/");
            treeNode.setEsxServerName(parts[parts.length - 1]);
            if (parentRestorePanel instanceof VMWBrowseRestoreVMPanel) {
                ((VMWBrowseRestoreVMPanel) parentRestorePanel).fireChangeEvent(VMWBrowseRestoreVMPanel.ChangeEvent.ESX_CHANGE, oldEsxName, treeNode.getEsxServerName());
            }
        }
        treeNode.setProjectId(projectId);
        // The datacenter is cleared because the project and zone fully describe the location.
        treeNode.setDatacenter("");

        if (vmMachineTypesCombo.getSelectedItem() instanceof VMSizeInfo) {
        	treeNode.setVmSize(((VMSizeInfo) vmMachineTypesCombo.getSelectedItem()).getName());
        }

        List<VMWAdvancedRestoreOptionsNic> nicAdapters = new ArrayList<VMWAdvancedRestoreOptionsNic>();
        for(NetworkInventoryBox networkBox:networks) {
        	VMWAdvancedRestoreOptionsNic nic = networkBox.getSelectedNetwork();
        	// NICs with no name are dropped from the saved list.
        	if (nic != null && nic.getName() != null && nic.getName().length() !=0)
        		nicAdapters.add(nic);
        }
        treeNode.setNicAdapters(nicAdapters);
        treeNode.setCreatePublicIP(cbCreatePublicIP.isSelected());
    }

    /**
     * These flags report which base sections apply here: VM name, zone and network configuration
     * do, datastore and IP address configuration do not.
     */
    public boolean isVMNameApplicable()
    {
        return true;
    }

    public boolean isESXServerApplicable()
    {
        return true;
    }

    public boolean isDatastoreApplicable()
    {
        return false;
    }

    public boolean isNetworkConfigApplicable()
    {
        return true;
    }

    public boolean isIPAddressConfigApplicable()
    {
        return false;
    }
    
    /**
     * Same request type the zone popup uses for its browse dialog.
     */
    public VMBrowseReqType getBrowseRequestType() {
        return VMBrowseReqType.INVENTORY;
    }
}
