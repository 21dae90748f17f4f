package telnerex.schedule.restore.vm;
import com.jidesoft.grid.Row;
import com.jidesoft.grid.TreeTable;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVJViewPort;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsDisk;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.vm.wizard.VSARestoreUtilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;

public class VMWBrowseRestoreVMPanel extends JPanel implements CommCellAware
    {
    private CVTask task = null;
    private HashMap<String, VMBrowsePathNode> browsePathNodeMap = new HashMap<>();
    private CVJViewPort viewPort = new CVJViewPort(true, StringBank.LOADING_DOTS.getI18n());
    private TreeTable jxTable;
    private DestinationPathModel jXmodel;
    private JScrollPane scroll = null;
    private static final String RESTORE_AS = IdasStringBank.Rename_as.getI18n();
    private final String RESTORE_AS_1 = IdasStringBank.Rename_as_1.getI18n();
    private static final String RESTORE_AS_AMAZON = IdasStringBank.Rename_as_Amazon.getI18n();
    private final String RENAME_DISK_TO = IdasStringBank.Attach_Disk_Rename_as.getI18n();
    private boolean isVMRestore = false;
    private VSVendor vendor = VSVendor.VMW;
    private boolean enableDestPathEdit = true;
    private boolean noDestPathFound = true;
    private HashMap<String, VMBrowsePathNode> cache = new HashMap<>();
    private VirtaulServerInstanceInfo instanceInfo;
    private boolean isConvertVMToHyperV = false;
    private boolean isConvertVMToAzure = false;
    private boolean isConvertVMToAmazon;
    private boolean isConvertVMToAzureV2;
    private boolean isConvertVMToVMWare;
    private boolean isConvertVMToRedHat;
    private boolean isNewRpoolGUI = false;
    final StringSplitTreeModel sstm = new StringSplitTreeModel();
    private boolean isAllowEditLivesyncConfig = false;
    final HashSet<String> selectedVMGuids = new HashSet<>();
    protected boolean isRestoreByEndUSer = false;
    private boolean restoreInPlace = true;
    private boolean isFailbackTask = false;
    private boolean isRestoreToAzure = false;
    private boolean isAttachToNewInstance = false;
    private String[] columnsPanelRHEV = {IdasStringBank.VM_and_Disk.getI18n(), RESTORE_AS,
            IdasStringBank.RHEV_Cluster.getI18n(), IdasStringBank.RHEV_Storage_Domain.getI18n(), "", ""};
    private String[] columnsPanelOracleVM = {IdasStringBank.VM_and_Disk.getI18n(), RESTORE_AS,
            IdasStringBank.OracleVM_Server.getI18n(), IdasStringBank.OracleVM_Repository.getI18n(), "", ""};
    private String[] columnsPanelNntanix = {IdasStringBank.VM_and_Disk.getI18n(), RESTORE_AS,
            IdasStringBank.Nutanix_Protection_Domain.getI18n(), IdasStringBank.Nutanix_Container.getI18n(), "", ""};
    private String[] columnsPanelAlibabaCloudRestore = {IdasStringBank.VM_and_Disk_Amazon.getI18n(),
            RESTORE_AS_AMAZON, IdasStringBank.Availability_Zone.getI18n(),
            IdasStringBank.Alibaba_Cloud_Options.getI18n()};
    private String[] columnsPanelOpenstackRestore = {IdasStringBank.VM_and_Disk_Amazon.getI18n(),
            VMWBrowseRestoreVMPanel.RESTORE_AS_OPENSTACK, IdasStringBank.Host.getI18n()};
    private String[] columnsPanelFusionCompute = {IdasStringBank.VM_and_Disk.getI18n(),
            RESTORE_AS, IdasStringBank.Cluster_or_Host.getI18n(),
            IdasStringBank.Datastore.getI18n()};
    private String[] attachDiskColumnsPanel = {IdasStringBank.VM_and_Disk.getI18n(),
            IdasStringBank.Restore_to_Existing_VM.getI18n(), IdasStringBank.Attach_Disk_Rename_as.getI18n(),
            IdasStringBank.Datastore.getI18n()};
    private String[] attachDiskAmazonColumnsPanel = {IdasStringBank.VM_and_Disk_Amazon.getI18n(),
            IdasStringBank.Restore_to_Existing_Instance.getI18n(), IdasStringBank.Attach_Volume_Rename_as.getI18n()};

    public class RowSelectCellRenderer extends DefaultTableCellRenderer {
        
    	/**
    	 * The checkbox of column 0's node is the cell component. Disk rows get a disabled
    	 * checkbox, so only VM rows can be toggled. If column 0 holds no TreeNode, null is
    	 * returned.
    	 */
    	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		TreeNode tn = null;
		
		if(table.getModel().getValueAt(row, 0) instanceof TreeNode) {
		    tn = (TreeNode) table.getModel().getValueAt(row, 0);
		    if (tn.getLevela() != 0 && tn.getSelectCB() != null) {
			tn.getSelectCB().setEnabled(false);
		    }
		    return tn.getSelectCB();
		}
		return null;
	    }
	}

    /**
     * Builds the VM and disk tree table and lays out the panel.
     */
    private void initUI()
        {

        boolean isReplicationTask = isReplicationTask();
        boolean isReplSchedule = isReplicationSchedule();
        // LiveSync configuration may be edited only in replication tasks, and there only when it
        // is globally allowed or the task is a failback.
        isAllowEditLivesyncConfig = (isReplicationTask ? (Utilities.isEditLivesyncConfigAllowed() || isFailbackTask) : false);
        
        if (task.getRestoreOptions() != null) {
            isAttachToNewInstance = task.getRestoreOptions().getVirtualServerRstOption().getIsAttachToNewVM();
        }

        VSVendor destinationVendor = task.getRestoreOptions().getVolumeRstOption(false).getDestinationVendor();
        if (task.getRestoreOptions() != null
                && task.getRestoreOptions().getVolumeRstOption(false) != null
                && task.getRestoreOptions().getVolumeRstOption(false)
                        .getVolumeLevelRestoreType(false) == VolumeLevelRestoreType.VIRTUAL_MACHINE) {
            if (destinationVendor == VSVendor.MICROSOFT && vendor != VSVendor.MICROSOFT)
        	isConvertVMToHyperV = true;
            else if (destinationVendor == VSVendor.AZURE && vendor != VSVendor.AZURE)
        	isConvertVMToAzure = true;
            else if (destinationVendor == VSVendor.AZURE_V2 && vendor != VSVendor.AZURE_V2)
        	isConvertVMToAzureV2 = true;
            else if (destinationVendor == VSVendor.VMW && vendor != VSVendor.VMW)
        	isConvertVMToVMWare = true;
            else if (destinationVendor == VSVendor.REDHAT && vendor != VSVendor.REDHAT)
        	isConvertVMToRedHat = true;
            // A conversion to Amazon always turns off in-place restore. The other conversion flags
            // leave it unchanged.
            isConvertVMToAmazon = destinationVendor == VSVendor.AMAZON && vendor != VSVendor.AMAZON;
            if(isConvertVMToAmazon)
        	restoreInPlace = false;
        }
        // Azure-to-Azure (same generation) counts as a restore to Azure. It shares the Azure
        // columns and editors with the conversions.
        isRestoreToAzure = ((vendor == VSVendor.AZURE && destinationVendor == VSVendor.AZURE)
        	|| (vendor == VSVendor.AZURE_V2 && destinationVendor == VSVendor.AZURE_V2)) ;

        // If browse paths are empty then copy browse paths
        if(task.getVmbrowsePaths().isEmpty()) {
            RestoreTaskUtil.copyBrowsePaths(task.getRestoreOptions().getVirtualServerRstOption().
                    getDiskLevelVMRestoreOption(), task.getVmbrowsePaths());
        }
        
        Vector vmbrowsePathNodes = task.getVmbrowsePaths();
        initVMConversionProperties();
        int NoOfVMRestores = 0;
        for (VMBrowsePathNode browsePathNode : (Vector<VMBrowsePathNode>) vmbrowsePathNodes)
            {
            
            String displayName = browsePathNode.getBrowsePath();
	    
	    // This counts the drive nodes. When it is exactly one, the tree starts fully expanded.
	    if (browsePathNode.isDriveNode()) {
		++NoOfVMRestores;
	    }

            // Only disk-file nodes and paths without a backslash become rows. Other browse paths
            // are skipped entirely, although they still count toward NoOfVMRestores if they are
            // drive nodes.
            if (isDiskFile(displayName, browsePathNode) ||
                    displayName.indexOf('\\') == -1)
                {
                String newName = "";
                for (VMWAdvancedRestoreOptions advRstOptions :
                        (List<VMWAdvancedRestoreOptions>) task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getAdvancedRestoreOptions())
                    {
                    
                    // This decides which advanced restore option applies to a node. The option
                    // needs a non-blank new name. When the task is being edited, its GUID must
                    // equal the node's VM GUID. For a VMware VM restore the option must match the
                    // node's datastore, ESX host, browse path and resource pool path. For the
                    // other vendors and conversions both GUIDs must be non-null and equal, and the
                    // Azure, Amazon, Azure V2 and VMware conversions also require the browse path
                    // to equal the option name. A new task that is not a VMware VM restore accepts
                    // any option with a name.
                    if (advRstOptions.getNewName(false) != null &&
                            advRstOptions.getNewName(false).trim().length() > 0 &&
                            (task.isEditing() &&
                            advRstOptions.getGuid().equals(browsePathNode.getVMGuid())
                            || (!(task.isEditing()))) && 
                            ((vendor == VSVendor.VMW && ((!isVMRestore) || (browsePathNode.getDatastore().equals(advRstOptions.getDatastore(false)) && 
                            browsePathNode.getVmEsxHost().equals(advRstOptions.getEsxHost(false)) &&
                            browsePathNode.getBrowsePath().equals(advRstOptions.getName(false)) &&
                            browsePathNode.getResourcePoolPath().equals(advRstOptions.getResourcePoolPath(false)))) ||
                            ((vendor == VSVendor.MICROSOFT || isConvertVMToHyperV || vendor == VSVendor.XEN_SERVER || vendor == VSVendor.REDHAT || vendor == VSVendor.ORACLE_VM 
                            || vendor == VSVendor.AMAZON || isRestoreToAzure || vendor == VSVendor.NUTANIX || vendor == VSVendor.OPENSTACK
                            || vendor == VSVendor.FUSIONCOMPUTE || vendor == VSVendor.ALIBABA_CLOUD
                            || ((isConvertVMToAzure || isConvertVMToAmazon || isConvertVMToAzureV2 || isConvertVMToVMWare) 
                             && (browsePathNode.getBrowsePath().equals(advRstOptions.getName(false))))) && 
                             (advRstOptions.getGuid() != null) && 
                             (browsePathNode.getVMGuid() != null) && 
                             (advRstOptions.getGuid().equals(browsePathNode.getVMGuid()))))))
                        {
                        // Every matching option overwrites newName and the node fields below, so
                        // when several options match, the last one in the list wins.
                        newName = advRstOptions.getNewName(false);
                        if (isConvertVMToAzure || isConvertVMToAmazon || isConvertVMToAzureV2 || isRestoreToAzure) {
                        	browsePathNode.setVmSize(advRstOptions.getVmSize());
                    	 	browsePathNode.setVmGuestOS(advRstOptions.getOsName());
                        }
                        if(isConvertVMToVMWare) {
                        	browsePathNode.setVmGuestOS(advRstOptions.getOsName());
                        }
                        if (vendor == VSVendor.VMW || isConvertVMToVMWare) {
                            if(isVMRestore || isReplicationTask()) {
                            	if(!isConvertVMToAzure && !isConvertVMToAmazon && !isConvertVMToHyperV && !isConvertVMToAzureV2) {
                                    browsePathNode.setIPAddressOptions(advRstOptions.getVmIPAddressOptions());
                                    browsePathNode.setCluster(advRstOptions.getCluster());
                                    browsePathNode.setDestComputerName(advRstOptions.getDestComputerName());
                            	}
                            }
                        }
			// For a disk-attach restore, the target VM GUID comes from the option when one is
			// present.
			if (VSARestoreUtilities.isDiskAttachRestore(task) && !advRstOptions.getNewGuid().isEmpty()) {
			    browsePathNode.setNewVMGuid(advRstOptions.getNewGuid());
			}
            		if(vendor == VSVendor.AMAZON || isConvertVMToAmazon)
            			browsePathNode.setSecurityGroups(advRstOptions.getSecurityGroups());
            		
            		if (vendor == VSVendor.OPENSTACK) {
            			browsePathNode.setDatacenter(advRstOptions.getDatacenter());
            			browsePathNode.setCluster(advRstOptions.getCluster());
            		}
                        if (advRstOptions.getDisks(false) != null)
                            {
                            // Disk names are taken from the last backslash-separated segment of
                            // the browse path. For "vm1\disk1.vmdk" the split yields ["vm1",
                            // "disk1.vmdk"], and a disk option named "DISK1.VMDK" matches because
                            // the comparison ignores case.
                            for(VMWAdvancedRestoreOptionsDisk advRstDisk : (List<VMWAdvancedRestoreOptionsDisk>)advRstOptions.getDisks(false))
                                {
                                if(browsePathNode.getBrowsePath() == null)
                                	continue;
                                // The regex "\\\\" is one literal backslash, so the split follows
                                // the same separator that addToTree is given below.
                                String[] bpath = browsePathNode.getBrowsePath().split("\\\\");
                                if(bpath != null && bpath.length > 0)
                            	{
    					    if(advRstDisk != null && advRstDisk.getName().equalsIgnoreCase(bpath[bpath.length-1]))
    						{
                            				browsePathNode.setNewName(advRstDisk.getNewName());   
                            			}
                                }
                                }
                            }
                        // Failover cluster registration applies only to drive nodes restored to
                        // Hyper-V, and not when converting to Azure V2 or Amazon.
                        if(browsePathNode.isDriveNode() && ((vendor == VSVendor.MICROSOFT && !isConvertVMToAzureV2 && !isConvertVMToAmazon) || isConvertVMToHyperV )) {
                    		browsePathNode.setRegisteredFailOverCluster(advRstOptions.getAddToFailoverCluster());
                    	  }
			// This only fills the new VM GUID when the node has none yet, so the first matching
			// option wins here. The disk-attach branch above overwrites on every match.
			if (isAttachDiskRestore() && 
			    browsePathNode.getNewVMGuid().isEmpty() && !advRstOptions.getNewGuid().isEmpty()) {
			    browsePathNode.setNewVMGuid(advRstOptions.getNewGuid());
			}
                        }
                        // The vApp configuration flag is checked for every option, whether or not
                        // it matched above. It is set only on VMware drive nodes in a VM restore
                        // whose placement (datastore, host, name and resource pool) equals the
                        // option's exactly.
                        if( advRstOptions.getRestoreVappConfig() && browsePathNode.isDriveNode() && isVMRestore &&  vendor == VSVendor.VMW &&
                            browsePathNode.getDatastore().equals(advRstOptions.getDatastore(false)) &&
                            browsePathNode.getVmEsxHost().equals(advRstOptions.getEsxHost(false)) &&
                            browsePathNode.getBrowsePath().equals(advRstOptions.getName(false))  &&
                            browsePathNode.getResourcePoolPath().equals(advRstOptions.getResourcePoolPath(false))){
                            browsePathNode.setRestoreVAppConfig(true);
                        }
    			// When a datastore cluster name is set, the option's datastore value is kept as
    			// the node's datastore cluster reference.
    			if(advRstOptions.getDatastoreClusterName() != null && advRstOptions.getDatastoreClusterName().trim().length() != 0) {
                		browsePathNode.setDatastoreClusterMoref(advRstOptions.getDatastore());
                	}
                    }
                // For a new (not edited, not resubmitted) conversion, the source datastore is
                // cleared so it is not offered as a destination on a different hypervisor.
                if (!task.isEditing() && !task.isResubmitJob()) {
		    if (isVMRestore && (isConvertVMToHyperV || isConvertVMToAzure || isConvertVMToAmazon || isConvertVMToAzureV2 || isConvertVMToVMWare)) {
			browsePathNode.setDatastore("");
		    }
                }
                // A replication task makes rows editable only when editing the LiveSync
                // configuration is allowed. Every other task always gets editable rows.
                sstm.addToTree(browsePathNode, "\\", newName, isReplicationTask() ? isAllowEditLivesyncConfig : true);
                // Replication tasks also index nodes by browse path and remember the GUIDs of the
                // selected VMs, keyed by display name, for the LiveSync selection.
                if(isReplicationTask){
                    browsePathNode.setNewDisplayName(newName);
                    browsePathNodeMap.put(browsePathNode.getBrowsePath(),browsePathNode);
                    if(browsePathNode.isDriveNode()) {
                        selectedVMGuids.add(browsePathNode.getVMGuid());
                        cache.put(browsePathNode.getDisplayName(), browsePathNode);
                    }
                }
                // noDestPathFound stays true unless at least one Hyper-V node carries a non-empty
                // datastore.
                if(vendor == VSVendor.MICROSOFT)
		{
		    if(!browsePathNode.getDatastore().equals(""))
                        noDestPathFound = false;
		}
                }
            }
	    // The new placement GUI is possible only for VMware-target VM restores without a
	    // conversion to another hypervisor or cloud, and only when placement options are enabled.
	    if((vendor == VSVendor.VMW || isConvertVMToVMWare) && isVMRestore && (!isConvertVMToHyperV) && (!isConvertVMToAzure) && (!isConvertVMToAmazon) &&
            (!isConvertVMToAzureV2)) {
                isNewRpoolGUI = Utilities.isVSAPlacementOptionsEnabled();
	    }
       
        // createNodes must run after every addToTree call. The root nodes and their datastore
        // boxes used below exist only after this.
        sstm.createNodes();
        List rootNodes  = sstm.getRootNodes();
        // Datastore listeners are attached to the roots and their direct children only, and only
        // when vMotion restore is allowed. Nodes without a datastore box are skipped.
        if((rootNodes != null) && isVMRestore && Utilities.isVMotionRestoreAllowed()){
        	for(TreeNode root : (List<TreeNode>)rootNodes){
        		if(root.getDataStoreBox() == null) continue;
    			root.getDataStoreBox().addItemListener(new DatastoreListener(root));
    			if(root.getChildrenCount() == 0) continue;
        		for(TreeNode node : root.getChildren()){
        			if(node.getDataStoreBox() == null) continue;
    				node.getDataStoreBox().addItemListener(new DatastoreListener(node));
        		}
        	}
        }
        // An empty tree hides the panel, except for replication tasks, which still need the panel
        // so VMs can be added.
        if(sstm.getRootNode().getChildren().size() == 0 && !isReplicationTask())
        {
            setVisible(false);
        }

        String[] columnsPanel_ = new String[0];
        if(isReplicationTask){
	    	if(vendor == VSVendor.VMW && destinationVendor != VSVendor.MICROSOFT){ //default vmware
	    		if(isFailbackTask)
	    			columnsPanel_ = columnsPanelLiveSync;
	    		else{
	    			// The non-failback LiveSync header gains one extra empty column, and the
	    			// third-from-last header is relabeled to vCenter options. For example, 6 names
	    			// become 7, index 6 is blank and index 4 is relabeled.
	    			columnsPanel_ = Arrays.copyOf(columnsPanelLiveSync, columnsPanelLiveSync.length+1);

	    		    columnsPanel_[columnsPanel_.length-1] = "";
	    			if(columnsPanel_.length >= 3)
	    			    columnsPanel_[columnsPanel_.length-3] = IdasStringBank.vCenter_Options.getI18n(); 
	    		}
	    	}	
	    	else if(vendor == VSVendor.MICROSOFT || ((vendor == VSVendor.VMW) && (destinationVendor == VSVendor.MICROSOFT))){ //hyperv
	    		columnsPanel_ = Arrays.copyOf(columnsPanelHypervLiveSync, columnsPanelHypervLiveSync.length+1);
                columnsPanel_[columnsPanel_.length-1] = ""; 
	    	}	
	    }
        
        // This is the base choice of headers. The vendor checks that follow overwrite it in order,
        // so the last matching check decides. A VMware conversion replaces the Nutanix or
        // FusionCompute choice, and Alibaba Cloud overrides everything.
        String[] columnsPanel_1 = isVMRestore ? (isReplicationTask ? columnsPanel_ : 
        ((isConvertVMToAzure || isConvertVMToAzureV2 || isRestoreToAzure) ? AzureConstants.columnsAzurePanel :
        (isNewRpoolGUI ? columnsPanel2 : (vendor == VSVendor.MICROSOFT || isConvertVMToHyperV
        	? columnsPanelHyperv : columnsPanel)))) : attachDiskColumnsPanel;
        
        if (instanceInfo != null && instanceInfo.getVendor()==VSVendor.REDHAT) {
            columnsPanel_1 = columnsPanelRHEV;
        }
        if (instanceInfo != null && instanceInfo.getVendor()==VSVendor.ORACLE_VM) {
            columnsPanel_1 = columnsPanelOracleVM;
        }
        if (isConvertVMToAmazon) {
            columnsPanel_1 = AmazonConstants.columnsAmazonPanel;
        }
	if(vendor == VSVendor.AMAZON) {
	    if(isVMRestore || isAttachToNewInstance) {
	        columnsPanel_1 = columnsPanelAmazonRestore;
	    }
	    else {
	        columnsPanel_1 = attachDiskAmazonColumnsPanel;
	    }
	}
        
        if (vendor == VSVendor.NUTANIX) {
        	columnsPanel_1 = columnsPanelNntanix;
        }
        if (vendor == VSVendor.OPENSTACK) {
                columnsPanel_1 = columnsPanelOpenstackRestore;
	}
        if (vendor == VSVendor.FUSIONCOMPUTE) {
        	columnsPanel_1 = columnsPanelFusionCompute;
        }
        if(isConvertVMToVMWare) {
        	columnsPanel_1 = columnsPanel2;
        }
        if(vendor == VSVendor.ALIBABA_CLOUD) {
            columnsPanel_1 = columnsPanelAlibabaCloudRestore;
        }

        // Column count and header order fix the meaning of the model indices used in getValueAt
        // and isCellEditable below. Changing a header array shifts those cases.
        final String[] columnNames = columnsPanel_1;
        jXmodel = new DestinationPathModel(sstm.getRootNodes(), columnNames, columnNames.length)
            {
            @Override
            public void setValueAt(Object aValue, int rowIndex, int columnIndex)
                {
                // Rename columns are recognized by header text, so an edit in any Restore As or
                // rename column is stored as the node's new name. Every other column goes to the
                // default model handling.
                if (columnNames[columnIndex].equals(RESTORE_AS) ||
                        columnNames[columnIndex].equals(RESTORE_AS_1) ||
                        columnNames[columnIndex].equals(RENAME_DISK_TO) ||
                        columnNames[columnIndex].equals(RESTORE_AS_AMAZON) ||
                        columnNames[columnIndex].equals(IdasStringBank.Attach_Volume_Rename_as.getI18n()))
                    {
                    ((TreeNode)jXmodel.getValueAt(rowIndex, 0)).setNewName((String) aValue);
                    }
                else
                {
                	super.setValueAt(aValue, rowIndex, columnIndex);
                }
                }

            public Class getColumnClass(int columnIndex)
                {
                // Column 0 is typed as TreeNode and all the others as String. The tooltip relies
                // on this to show text only for plain string cells.
                if(columnIndex == 0)
                    return TreeNode.class;
                else
                    return String.class;
                }
            
            
            
            @Override
            public Object getValueAt(int rowIndex, int columnIndex) {
                if (isVMRestore) {
                    return getVMRestoreValueAt(rowIndex, columnIndex);
                } else {
                    return getAttachToDiskValueAt(rowIndex, columnIndex);
                }
            }

            public Object getVMRestoreValueAt(int rowIndex, int columnIndex) {
                if (columnIndex == 0)
                    return super.getValueAt(rowIndex, columnIndex);

                else if (columnIndex == 1) {

                Row nrow =getRowAt(rowIndex);
                
                if (nrow instanceof TreeNode) {
                    TreeNode tnode = (TreeNode) nrow;
                    
                    JTextField tf = new JTextField();
                    
                    // Disk rows (level other than 0) show no Restore As value unless the target
                    // keeps Hyper-V style disk renaming, or the vendor is OpenStack.
                    if (tnode.getLevela() != 0 && vendor != VSVendor.OPENSTACK && ((vendor != VSVendor.MICROSOFT) || isConvertVMToAzure || isConvertVMToAmazon || isConvertVMToAzureV2) && !isAzureToHyperVConversion()) {
                        return "";
                    } else {
                        // Reading this cell has a side effect: an empty VM name defaults to the
                        // node name, and disk names are validated. The loop after the model is
                        // built relies on this.
                        if (tnode.getLevela() == 0) {
                            if (tnode.getNewName() == null || tnode.getNewName().trim().length() == 0){
                            	tnode.setNewName(tnode.getNodeName());
                            }
                        } 
                        else {
                            validateDiskName(tnode);
                        }
                        
                        return tnode.getNewName();
                    }

                }
                }
                if (columnIndex == 2) {

                Row nrow =getRowAt(rowIndex);
                
                if (nrow instanceof TreeNode) {
                    TreeNode tnode = (TreeNode) nrow;

                    // Nutanix shows its datastore box on disk rows only. VMware shows a cluster on
                    // VM rows, falling back to the ESX server name.
                    if(destinationVendor == VSVendor.NUTANIX) {
                    	if (tnode.getLevela() == 0) {
                    		return "";
                    	}
                        return tnode.getDataStoreBox();
                    }
                    else if ((vendor == VSVendor.VMW && destinationVendor != VSVendor.MICROSOFT)   || isConvertVMToVMWare) {
                        if (tnode.getLevela() != 0) {
                            return "";
                        }
                        else {
                        	if(tnode.getCluster() == null || tnode.getCluster().isEmpty()){
                        		if(tnode.getEsxServerName() != null){
                        			return tnode.getEsxServerName();
                        		}
                        		else
                        			return "";
                        	}
                            else
                            return tnode.getCluster();
                        }
                    } else {
                        if (tnode.getLevela() !=0) {
                            return "";
                        }
                        else {
                        	if(tnode.getEsxServerName() != null){
                    			return tnode.getEsxServerName();
                    		}
                    		else
                    			return "";
                        }
                    }
                }
                }
                if (columnIndex == 3) {
                
                Row nrow =getRowAt(rowIndex);
                // RHEV, Nutanix and FusionCompute leave column 3 blank on VM rows. The Amazon
                // conversion puts its Configure button in this column instead of a datastore box.
                if((destinationVendor == VSVendor.REDHAT || destinationVendor == VSVendor.NUTANIX ||
                		destinationVendor == VSVendor.FUSIONCOMPUTE) && nrow.getLevel()==0) {
                    return "";
                }
                if (isConvertVMToAmazon) {
			TreeNode treenode = (TreeNode) nrow;
			if(treenode.getConfigureOptionsButton() != null)
				return treenode.getConfigureOptionsButton();
			else
				return "";
		}
                if (nrow instanceof TreeNode) {
                    return ((TreeNode) nrow).getDataStoreBox();
                }
                }
                if (columnIndex == 4) {

                Row nrow =getRowAt(rowIndex);

				if (nrow instanceof TreeNode) {

					TreeNode treenode = (TreeNode) nrow;
                	if(vendor == VSVendor.AMAZON) {
                		if(treenode.getConfigureOptionsButton() != null)
                			return treenode.getConfigureOptionsButton();
                		else 
                			return "";
                	}
                    // In these modes column 4 holds the Configure button. For replication, the
                    // button is enabled to match whether this cell is editable.
                    if (isNewRpoolGUI || isConvertVMToAzure || isConvertVMToAzureV2 || vendor == VSVendor.NUTANIX || isRestoreToAzure || isConvertVMToVMWare) {
                        if (treenode.getConfigureOptionsButton() != null) {
							if (isReplicationTask) {
								treenode.getConfigureOptionsButton()
										.setEnabled(isCellEditable(rowIndex, columnIndex));
							}
							return treenode.getConfigureOptionsButton();
						}
            			else 
							return "";
                    }

					// Hyper-V keeps the destination path in column 4 and the Configure button in
					// column 5. Other vendors keep the resource pool or vApp in 4 and the
					// destination path in 5.
					if (vendor == VSVendor.MICROSOFT || isConvertVMToHyperV) {
						if (treenode.getDestinationPath() != null)
							return treenode.getDestinationPath();
						else 
							return "";
					}
					if (treenode.getrPoolVAppName() != null)
						return treenode.getrPoolVAppName();
					else
						return "";
                  	}
           
                }
                if (columnIndex == 5) {
                	Row nrow =getRowAt(rowIndex);
                	if (nrow instanceof TreeNode) {
            			TreeNode treenode = (TreeNode) nrow;

            			if (vendor == VSVendor.MICROSOFT || isConvertVMToHyperV) {
            				if (treenode.getConfigureOptionsButton() != null)
            					return treenode.getConfigureOptionsButton();
            				else 
            					return "";
            			} else {
            				if (treenode.getDestinationPath() != null)
            				return treenode.getDestinationPath();
            				else 
            					return "";
            			}
		    }
                }
                // Column 6 exists only for non-failback replication VM restores and holds the
                // row-selection checkbox.
                if (isVMRestore && isReplicationTask && (columnIndex == 6) && !isFailbackTask) {
                    Row nrow = getRowAt(rowIndex);
                    if (nrow instanceof TreeNode) {
                        TreeNode tnode = (TreeNode) nrow;
                        if(tnode.getSelectCB() != null) 
        		    return tnode.getSelectCB();
                        else
                            return "";
                    }
                }
                return super.getValueAt(rowIndex, columnIndex);
            }
            
            public Object getAttachToDiskValueAt(int rowIndex, int columnIndex) {
                if (columnIndex == 0)
                    return super.getValueAt(rowIndex, columnIndex);

                else if (columnIndex == 1) {

                    Row nrow = getRowAt(rowIndex);

                    if (nrow instanceof TreeNode) {
                        TreeNode tnode = (TreeNode) nrow;
                        // When attaching Amazon disks to a new instance, the table behaves like a
                        // VM restore: column 1 is the instance name, 2 the host, 3 the AMI and 4
                        // the options.
                        if(vendor == VSVendor.AMAZON && isAttachToNewInstance) {
                            if (tnode.getLevela() == 0) {
                                if (tnode.getNewName() == null || tnode.getNewName().trim().length() == 0){
                                    tnode.setNewName(tnode.getNodeName());
                                }
                            } 
                            else {
                                validateDiskName(tnode);
                            }
                            return tnode.getNewName();
                        }
                        else{
                            // For a plain disk attach, column 1 names the target VM on VM rows,
                            // and column 2 holds the disk's new name on disk rows.
                            if (tnode.getLevela() != 0) {
                                return "";
                            } else {
                                return tnode.getNewName();
                            }
                        }
                    }
                }
                if (columnIndex == 2) {

                    Row nrow = getRowAt(rowIndex);

                    if (nrow instanceof TreeNode) {
                        TreeNode treenode = (TreeNode) nrow;
                        if(vendor == VSVendor.AMAZON && isAttachToNewInstance) {
                            if (treenode.getLevela() == 0) {
                                    if (treenode.getEsxServerName() != null) {
                                        return treenode.getEsxServerName();
                                    }
                                    else
                                        return "";
                            } else {
                                return "";
                            }
                        }
                        else{
                            if (treenode.getLevela() == 0) {
                                return "";
                            }
                            validateDiskName(treenode);
                            return treenode.getNewName();
                        }
                    }
                }
                if (columnIndex == 3) {

                    Row nrow = getRowAt(rowIndex);
                    if (nrow instanceof TreeNode) {
                        TreeNode treenode = (TreeNode) nrow;
                        if(vendor == VSVendor.AMAZON && isAttachToNewInstance) {
                            if(treenode.getLevela() != 0) {
                                return "";
                            }
                            // The AMI box is created lazily on first read and cached on the node,
                            // so every later read returns the same component.
                            if(treenode.getAMISelectionBox() != null) {
                                return treenode.getAMISelectionBox();
                            }
                            AMISelectionBox amb = new AMISelectionBox(treenode);
                            treenode.setAMISelectionBox(amb);
                            return treenode.getAMISelectionBox();
                        }
                        else{
                            if (treenode.getLevela() != 0) {
                                return treenode.getDataStoreBox();
                            } else {
                                return "";
                            }
                        }
                    }
                }
                if (columnIndex == 4) {
                    if(vendor == VSVendor.AMAZON && isAttachToNewInstance) {
                        Row nrow = getRowAt(rowIndex);
                        if(nrow instanceof TreeNode) {
                            TreeNode treenode = (TreeNode)nrow;
                            // The first read on a VM row creates the Configure button and host
                            // combo, pre-selecting the ESX server name without adding a duplicate
                            // entry, and still returns "". Later reads return the cached button.
                            if(treenode.getConfigureOptionsButton() != null) {
				return treenode.getConfigureOptionsButton();
				    }
                            if(treenode.getLevela() == 0) {
                                JButton btn = new JButton(IdasStringBank.Configure.getI18n());
                                treenode.setConfigureOptionsButton(btn);
                                treenode.setVmConversionCombo1(new JComboBox<>());
                                if(treenode.getEsxServerName() != null) {
                                    if(((DefaultComboBoxModel) treenode.getVmConversionCombo1().getModel()).
                                            getIndexOf(treenode.getEsxServerName()) == -1)
                                        treenode.getVmConversionCombo1().addItem(treenode.getEsxServerName());
                                    treenode.getVmConversionCombo1().setSelectedItem(treenode.getEsxServerName());
                                }
                            }
                            return "";
                        }
                    }
                    else
                        return super.getValueAt(rowIndex, columnIndex);
                }
                return super.getValueAt(rowIndex, columnIndex);
            }

            public boolean isCellEditable(int rowIndex, int columnIndex)
                {
                // While a replication table is loading, no cell can be edited.
                if (isReplicationTask && isLoading()) {
                    return false;
                }
                if (columnIndex == 0)
                    return false;

                Row nrow = getRowAt(rowIndex);

                TreeNode tnode = null;
                
                if (nrow instanceof TreeNode)
                    {
                    tnode = (TreeNode) nrow;
                    }
                if(tnode == null)
                	return false;
                
                // The destination path column is 4 for Hyper-V and 5 otherwise. It is governed by
                // enableDestPathEdit, apart from LiveSync schedules that forbid editing this row.
                if ((vendor == VSVendor.MICROSOFT && (!isConvertVMToVMWare)) || isConvertVMToHyperV) {
                	if(columnIndex == 4) {
                		if(isReplSchedule && !isAllowEditLivesyncConfig && !tnode.isEditable()) {
                			return false;
                		}
                	    return enableDestPathEdit ;
                	}
                }
                else {
                	if(columnIndex == 5)
                		return enableDestPathEdit;
                }
                if(isVMRestore){
                	// An end user may change only the Restore As name.
                	if(isRestoreByEndUSer) {
                		return (columnIndex == 1);
                	}
                	else if(columnIndex == 1)
                	{
						// For these vendors the Restore As name is editable on every row, disks
						// included.
						if (vendor == VSVendor.REDHAT || vendor == VSVendor.AMAZON || vendor == VSVendor.OPENSTACK 
							|| vendor == VSVendor.ORACLE_VM || vendor == VSVendor.FUSIONCOMPUTE || isConvertVMToAmazon || vendor == VSVendor.ALIBABA_CLOUD) {
							return true;
						}
                        if (tnode.getLevela() != 0 && (((vendor != VSVendor.MICROSOFT) || isConvertVMToAzure || isConvertVMToAzureV2 || isConvertVMToVMWare) && !isAzureToHyperVConversion())){
                            return false;
                        }
                        if (isReplSchedule && !isAllowEditLivesyncConfig && !tnode.isEditable()) {
                        	return false;
                        }
			
						// Hyper-V LiveSync disk names are fixed, and .avhd/.avhdx checkpoint
						// differencing disks are never renamable.
						if(vendor == VSVendor.MICROSOFT) {
							if(isReplicationTask && (tnode.getLevela() != 0)) { //restrict editing of HyperV live sync Restore As disk name
								return false;
							}
							if( tnode.getNodeName() != null && (tnode.getNodeName().toLowerCase().endsWith(".avhd") || tnode.getNodeName().toLowerCase().endsWith(".avhdx"))) {
								return false;
							}
						}else if(isAzureToHyperVConversion() && tnode.getLevela() != 0) {
							return false;
						}
                        return true;
                    }
                	else if (columnIndex == 2)
                	{
                		if (isReplSchedule && !isAllowEditLivesyncConfig && !tnode.isEditable()) {
                        	return false;
                        }
                		return true;
                	}
                	else if (columnIndex==3 && (vendor == VSVendor.REDHAT || vendor == VSVendor.FUSIONCOMPUTE ) && tnode.getLevela() == 0) {
                		return false;
                	}
                	else if(columnIndex == 3 && isReplSchedule) { //Disk level
                		return(isAllowEditLivesyncConfig || tnode.isEditable()); 
                	}else if(columnIndex == 3 && vendor == VSVendor.AMAZON) //Disk level
                	{ 
                		return true;
                	}else if(columnIndex == 4)
                	{ 
                		return true;
                	}
                	else if(columnIndex == 6)
                	{
                		// Only VM rows can be selected or deselected for replication.
                		if(tnode.getLevela()==0) return true;
                		else return false;
                	}
                	
                	return true;
                }else{
                    // A plain disk attach allows picking the target VM only on VM rows, and
                    // renaming only on disk rows.
                    if(columnIndex == 1){
                        if(vendor == VSVendor.AMAZON && isAttachToNewInstance) {
                            return true;
                        }
                        if (tnode.getLevela() != 0 ){
                            return false;
                        }
                        return true;
                    }
                    else if(columnIndex == 2)
                    {
                        if(vendor == VSVendor.AMAZON && isAttachToNewInstance) {
                            if(tnode.getLevela() == 0) {
                                return true;
                            }
                            else{
                                return false;
                            }
                        }
                        else {
                            if (tnode.getLevela() != 0){
                                return true;
                            }
                          else{  
                            return false;
                                            }
                        }
                    }
                }

                return true;
                }
            };
   
        
        // Failback VMs are populated before the default-name pass and before the table is built on
        // this model.
        if(isReplicationTask && isFailbackTask){
    		populateVMsToFailback();    
    	}
        // findColumn returns -1 when the Restore As header is not in this layout, such as the
        // Azure or Amazon columns. In that case no defaults are filled here.
        int restoreAs = jXmodel.findColumn(RESTORE_AS);

        // Reading each Restore As cell fills in default new names
        if (isVMRestore) {
            if (restoreAs != -1) {
                for (int iRow = 0; iRow < jXmodel.getRowCount(); iRow++) {
                    Object val = jXmodel.getValueAt(iRow, restoreAs);
                }
            }
        }

        jxTable = new TreeTable(jXmodel){
                @Override 
                public String getToolTipText(MouseEvent e) {
                    int row = jxTable.rowAtPoint(e.getPoint());
                    int col = jxTable.columnAtPoint(e.getPoint());
                    if (col == -1 || row == -1)
                        return null;
                    
                    Object obj = jxTable.getValueAt(row, col);
                    
                    if (obj == null)
                        return null;
                    if(obj instanceof DataStoreBox)
                    {
                        obj = ((DataStoreBox)obj).getSelectedItem();
                        return (obj != null)&&(obj.toString().trim().length() != 0) ? obj.toString().trim() : null;
                    }else if(obj != null && obj.toString().trim().length() != 0 && obj.getClass() == jxTable.getColumnClass(col))
                        return obj.toString().trim();
                    else
                        return null; 
                }
                };
        // The renderer and editor managers are switched off so the per-column renderers and
        // editors assigned below are the ones used.
        jxTable.setCellRendererManagerEnabled(false);
        jxTable.setCellEditorManagerEnabled(false);
        jxTable.setShowTreeLines(false);
        jxTable.setRowSelectionAllowed(true);
        jxTable.setRowHeight(20);
        jxTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        if (isVMRestore)
        {
        	if(isConvertVMToAzure || isConvertVMToAmazon || isConvertVMToAzureV2 || isRestoreToAzure || isConvertVMToVMWare 
                 || (vendor == VSVendor.OPENSTACK) || (vendor == VSVendor.FUSIONCOMPUTE) || (vendor == VSVendor.ALIBABA_CLOUD))
			{
				if(vendor == VSVendor.OPENSTACK)
				{
					jxTable.getColumnModel().getColumn(0).setCellRenderer(new VMNameCellRenderer());
					jxTable.getColumnModel().getColumn(1).setCellRenderer(new DefaultRenderer());
					jxTable.getColumnModel().getColumn(1).setCellEditor(new RestoreAsCellEditor());
					jxTable.getColumnModel().getColumn(2).setCellEditor(new ESXCellEditor());
					jxTable.getColumnModel().getColumn(2).setCellRenderer(VSABrowseRestorePanelBase.getEsxCellRenderer(VSABrowseRestorePanelBase.Source.OpenStackFullVM));
				}else if(vendor == VSVendor.FUSIONCOMPUTE)
				{
					jxTable.getColumnModel().getColumn(0).setCellRenderer(new VMNameCellRenderer());
					jxTable.getColumnModel().getColumn(1).setCellEditor(new RestoreAsCellEditor());
					jxTable.getColumnModel().getColumn(2).setCellEditor(new ESXCellEditor());
					jxTable.getColumnModel().getColumn(3).setCellRenderer(new DefaultRenderer());
					jxTable.getColumnModel().getColumn(3).setCellEditor(new DataStoreCellEditor());
				}else if(vendor == VSVendor.ALIBABA_CLOUD){
				    jxTable.getColumnModel().getColumn(0).setCellRenderer(new VMNameCellRenderer());
				    jxTable.getColumnModel().getColumn(1).setCellRenderer(new DefaultRenderer());
				    jxTable.getColumnModel().getColumn(1).setCellEditor(new RestoreAsCellEditor());
				    jxTable.getColumnModel().getColumn(2).setCellRenderer(new DefaultRenderer());
				    jxTable.getColumnModel().getColumn(2).setCellEditor(new ESXCellEditor());
                } else {
					jxTable.getColumnModel().getColumn(0).setCellRenderer(new VMNameCellRenderer());	
					jxTable.getColumnModel().getColumn(1).setCellEditor(new RestoreAsCellEditor());

					jxTable.getColumnModel().getColumn(2).setCellEditor(new ESXCellEditor());
					if(!isConvertVMToAmazon) {
						jxTable.getColumnModel().getColumn(3).setCellEditor(new DataStoreCellEditor());
						
						if(!isConvertVMToAzureV2 && !isRestoreToAzure && !isConvertVMToAzure && !isConvertVMToVMWare) {
							jxTable.getColumnModel().getColumn(4).setCellEditor(new ConversionVMSizeCellEditor());
							
							jxTable.getColumnModel().getColumn(5).setCellEditor(new ConversionOperatingSystemCellEditor());
							jxTable.getColumnModel().getColumn(5).setCellRenderer(new DefaultRenderer());
						}
						else
							jxTable.getColumnModel().getColumn(4).setCellEditor(new ConfigCellEditor());
						jxTable.getColumnModel().getColumn(4).setCellRenderer(new DefaultRenderer());
                    }
		    else {
			jxTable.getColumnModel().getColumn(3).setCellEditor(new ConfigCellEditor());
			jxTable.getColumnModel().getColumn(2).setCellRenderer(VSABrowseRestorePanelBase.getEsxCellRenderer(VSABrowseRestorePanelBase.Source.AmazonFullVmRestore));
		    }
                    // removeColumn changes only the view, and the view indices of the remaining
                    // columns shift left after each removal. Every getColumn(n) after a removal
                    // refers to the shifted positions.
                    if(isConvertVMToVMWare) {
                    	jxTable.removeColumn(jxTable.getColumnModel().getColumn(5));
                    }
                    
                    jxTable.getColumnModel().getColumn(3).setCellRenderer(new DefaultRenderer());
                    jxTable.getColumnModel().getColumn(2).setCellRenderer(new DefaultRenderer());
                    jxTable.getColumnModel().getColumn(1).setCellRenderer(new DefaultRenderer()); 
				}
			}else{
                jxTable.getColumnModel().getColumn(0).setCellRenderer(new VMNameCellRenderer());
                jxTable.getColumnModel().getColumn(1).setCellEditor(new RestoreAsCellEditor());
                jxTable.getColumnModel().getColumn(2).setCellEditor(new ESXCellEditor());
            	if (vendor == VSVendor.AMAZON) {
                    jxTable.getColumnModel().getColumn(4).setCellEditor(new ConfigCellEditor());
                } else {
                    jxTable.getColumnModel().getColumn(3).setCellEditor(new DataStoreCellEditor());
                }

                if (vendor == VSVendor.MICROSOFT || isConvertVMToHyperV) {
                    jxTable.getColumnModel().getColumn(4).setCellEditor(new DestinationPathCellEditor());
                    jxTable.getColumnModel().getColumn(5).setCellEditor(new ConfigCellEditor());
                } else if(vendor != VSVendor.AMAZON){
                    if (isNewRpoolGUI)
                        jxTable.getColumnModel().getColumn(4).setCellEditor(new ConfigCellEditor());
                    else
                        jxTable.getColumnModel().getColumn(4).setCellEditor(new RPoolVAppCellEditor());
                    jxTable.getColumnModel().getColumn(5).setCellEditor(new DestinationPathCellEditor());
		}
		if(isReplicationTask && !isFailbackTask) {
		    jxTable.getColumnModel().getColumn(6).setCellEditor(new RowSelectCellEditor());
		    jxTable.getColumnModel().getColumn(6).setPreferredWidth(25);
		    jxTable.getColumnModel().getColumn(6).setMaxWidth(25);
		    jxTable.getColumnModel().getColumn(6).setCellRenderer(new RowSelectCellRenderer());

		    jxTable.getColumnModel().getColumn(3).setCellRenderer(new DefaultRenderer());  
		    jxTable.getColumnModel().getColumn(4).setCellRenderer(new ColumnCellRendererNew());
		    jxTable.getColumnModel().getColumn(2).setCellRenderer(new ColumnCellRendererNew());
		    jxTable.getColumnModel().getColumn(1).setCellRenderer(new ColumnCellRendererNew());
		    jxTable.getColumnModel().getColumn(5).setCellRenderer(new ColumnCellRendererNew());

            if (vendor == VSVendor.AMAZON) {
                jxTable.getColumnModel().getColumn(2).setCellRenderer(VSABrowseRestorePanelBase.getEsxCellRenderer(VSABrowseRestorePanelBase.Source.AmazonLiveSync));
            }
		}
		else{		   
		    jxTable.getColumnModel().getColumn(3).setCellRenderer(new DefaultRenderer());
		    jxTable.getColumnModel().getColumn(2).setCellRenderer(new DefaultRenderer());
		    jxTable.getColumnModel().getColumn(4).setCellRenderer(new DefaultRenderer());
		    jxTable.getColumnModel().getColumn(1).setCellRenderer(new DefaultRenderer());
		    jxTable.getColumnModel().getColumn(5).setCellRenderer(new DefaultRenderer());
		}

                if (vendor != VSVendor.MICROSOFT && !isConvertVMToHyperV) {
                    // Non-Hyper-V layouts drop the trailing destination path column first.
                    // XenServer also drops column 4 and relabels the host and storage headers.
                    jxTable.removeColumn(jxTable.getColumnModel().getColumn(5));
                    if (vendor == VSVendor.XEN_SERVER) {
                        jxTable.removeColumn(jxTable.getColumnModel().getColumn(4));
                        jxTable.getColumnModel().getColumn(2).setHeaderValue(IdasStringBank.Xen_Server.getI18n());
                        jxTable.getColumnModel().getColumn(3).setHeaderValue(IdasStringBank.Storage_Repository.getI18n());
                    }
                    if (vendor == VSVendor.REDHAT || vendor == VSVendor.ORACLE_VM || vendor == VSVendor.FUSIONCOMPUTE) {
                        jxTable.removeColumn(jxTable.getColumnModel().getColumn(4));
                    }
		    if (vendor == VSVendor.NUTANIX) {
		// After Nutanix drops view column 2, the former column 4 sits at index 3, which receives
		// the Configure editor.
		jxTable.removeColumn(jxTable.getColumnModel().getColumn(2));
				jxTable.getColumnModel().getColumn(3).setCellEditor(new ConfigCellEditor());
		    }
            if (vendor == VSVendor.AMAZON) {
                // Amazon VM restores do not show the datastore column.
                jxTable.removeColumn(jxTable.getColumnModel().getColumn(3));//removing data store column: we dont need that
            }
                }
                if (vendor == VSVendor.MICROSOFT || isConvertVMToHyperV) {
                    if (!isReplicationTask()) {
                        jxTable.getColumnModel().getColumn(2).setCellEditor(new ESXCellEditor());
                        // After column 3 is removed, the former column 4 (destination path)
                        // becomes view column 3 and gets the host renderer.
                        jxTable.removeColumn(jxTable.getColumnModel().getColumn(3));

                        jxTable.getColumnModel().getColumn(2).setCellRenderer(VSABrowseRestorePanelBase.getEsxCellRenderer(VSABrowseRestorePanelBase.Source.HyperVRestore));
                        jxTable.getColumnModel().getColumn(3).setCellRenderer(VSABrowseRestorePanelBase.getEsxCellRenderer(VSABrowseRestorePanelBase.Source.HyperVRestore));

                        // The Hyper-V host is reset only for new jobs, so a resubmitted job keeps
                        // its saved host.
                        if (!task.isResubmitJob())
                            resetHyperVHost();
                    } else {
                        // Removing index 2 twice drops the original columns 2 and 3, because the
                        // second removal hits the column that shifted into place.
                        jxTable.removeColumn(jxTable.getColumnModel().getColumn(2));
                        jxTable.removeColumn(jxTable.getColumnModel().getColumn(2));
                    }
                }
        }
            // This runs after the removals, so it styles whatever column now sits at view index 2.
            if (destinationVendor == VSVendor.VMW) {
                jxTable.getColumnModel().getColumn(2).setCellRenderer(VSABrowseRestorePanelBase.getEsxCellRenderer(VSABrowseRestorePanelBase.Source.VMWareRestore));
            } else if (destinationVendor == VSVendor.MICROSOFT) {
                jxTable.getColumnModel().getColumn(2).setCellRenderer(VSABrowseRestorePanelBase.getEsxCellRenderer(VSABrowseRestorePanelBase.Source.HyperVRestore));
            }
        }
        else
            {
            jxTable.getColumnModel().getColumn(0).setCellRenderer(new VMNameCellRenderer());
            jxTable.getColumnModel().getColumn(1).setCellEditor(new VMCellEditor());
            jxTable.getColumnModel().getColumn(2).setCellEditor(new RenameDiskCellEditor());
            jxTable.getColumnModel().getColumn(2).setCellRenderer(new DefaultRenderer());
	    if(vendor != VSVendor.AMAZON) {
		jxTable.getColumnModel().getColumn(3).setCellEditor(new DataStoreCellEditor());
		jxTable.getColumnModel().getColumn(3).setCellRenderer(new DefaultRenderer());
	    }
        // Amazon attach-to-new-instance reuses the VM restore editors and hides the sixth column.
        if (vendor == VSVendor.AMAZON && isAttachToNewInstance) {
            jxTable.getColumnModel().getColumn(1).setCellEditor(new RestoreAsCellEditor());
            jxTable.getColumnModel().getColumn(2).setCellEditor(new ESXCellEditor());
            jxTable.getColumnModel().getColumn(4).setCellEditor(new ConfigCellEditor());
            jxTable.getColumnModel().getColumn(4).setCellRenderer(new DefaultRenderer());
            jxTable.getColumnModel().getColumn(3).setCellEditor(new AMISelectionCellEditor());
            jxTable.getColumnModel().getColumn(3).setCellRenderer(new DefaultRenderer());
            jxTable.removeColumn(jxTable.getColumnModel().getColumn(5));
        }
	    if(vendor == VSVendor.VMW) {
	        jxTable.getColumnModel().getColumn(1).setCellRenderer(VSABrowseRestorePanelBase.getEsxCellRenderer(VSABrowseRestorePanelBase.Source.VMWareRestore));
	    }
            }
        
        jxTable.setPreferredScrollableViewportSize(new Dimension(750, 200));
        scroll = new JScrollPane();
        scroll.setViewport(viewPort);

        // Non-failback replication puts the LiveSync configuration panel above the table.
        if(isReplicationTask && !isFailbackTask ){
            viewPort.setDisplayString(StringBank.Please_AddVMs_To_Replicate.getI18n());
            JPanel parent = new JPanel(new BorderLayout());
        	parent.add(new LiveSyncUIComponents().getLiveSyncConfigPanel(), BorderLayout.NORTH );
            parent.add(scroll,BorderLayout.CENTER);
            parent.setPreferredSize(new Dimension(750, 200));
            scroll.setViewportView(jxTable);
            scroll.setMinimumSize(new Dimension(750, 200));
            // The tree expands fully only for disk attach or a single-VM restore. Multi-VM
            // restores start collapsed.
            if((isVMRestore == false) || (NoOfVMRestores == 1))
                {
                jxTable.expandAll();
                }
            setLayout(new BorderLayout());
            add(parent, BorderLayout.CENTER);
        }else
            {
            scroll.setViewportView(jxTable);
            scroll.setMinimumSize(new Dimension(750, 200));
            if((isVMRestore == false) || (NoOfVMRestores == 1))
                {
                jxTable.expandAll();
                }
            setLayout(new BorderLayout());
            add(scroll, BorderLayout.CENTER);
            // Conversion defaults are applied after the table is in place, and never for
            // replication layouts.
            if (isConvertVMToAzure || isConvertVMToAmazon || isConvertVMToAzureV2 || isConvertVMToVMWare) {
                setDefaultConversionValues(false);
            }
            }
        repaint();
        }

    }
