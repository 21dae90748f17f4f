/*
 * Shows an OpenStack restore as a tree table of VM rows (getLevela() of 0) with disk rows under
 * them. It picks one of three column layouts from the task's volume-level restore type: disk
 * attach to an existing instance, VM files (VMDK_FILES), or full VM restore. initUI may first
 * rewrite the task, then either hands off to the base initUI or builds the tree and TreeTable
 * itself. getColumns, getValueAtColumn, SetValueAtColumn, isCellEditableForHypervisor and
 * initTableCellRenderer all branch on the same restore-type checks, so their column indices must
 * match the array getColumns returns. Validation walks the VM rows, and updateRestoreOptions and
 * updateDiskRestoreOptions copy the edited row values back into restore option messages.
 */
package telnerex.schedule.restore.vm;

import com.jidesoft.grid.RootExpandableRow;
import com.jidesoft.grid.TreeTable;

import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.components.Utilities;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VMDataStoreInfo;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsDisk;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsNic;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.vm.components.DataStoreCellEditor;
import telnerex.schedule.restore.vm.components.RenameDiskCellEditor;
import telnerex.schedule.restore.vm.components.RestoreAsCellEditor;
import telnerex.schedule.restore.vm.wizard.VSARestoreConfigOpenstackPage;
import telnerex.schedule.restore.vm.wizard.VSARestoreUtilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Subclass of VSABrowseRestorePanelBase that supplies the OpenStack column sets, cell values,
 * editability, renderers, validation and multi-row propagation that the base panel calls through
 * its overridable hooks.
 */
public class VSABrowseRestorePanelOpenstack extends
		VSABrowseRestorePanelBase {


	
	/**
	 * Full VM restore headers; their order matches cases 0 to 4 of getVMRestoreValueAt and
	 * isCellEditableForRestoreVM. Each header is resolved through getI18n once, when the panel is
	 * created.
	 */
	private String[] columnsPanelOpenstackRestore = {
			IdasStringBank.VM_and_Disk_Amazon.getI18n(),
			IdasStringBank.Rename_as_Openstack.getI18n(),
			IdasStringBank.Availability_Zone.getI18n(),
			IdasStringBank.Openstack_Volume_Type.getI18n(),
			IdasStringBank.hyperv_settings.getI18n() };
	
	/*Array for Attach Disk to Existing VM in OpenStack*/
	private String[] attachDiskExistingVMOpenStackColumns = {
			IdasStringBank.Inventory_type_OpenStack_Volumes.getI18n(),
			IdasStringBank.Restore_to_Existing_Instance.getI18n(),
			IdasStringBank.Attach_Disk_Rename_as.getI18n(), 
			IdasStringBank.Availability_Zone.getI18n(),
			IdasStringBank.Openstack_Volume_Type.getI18n() };
	
	/*Array for VMFiles Restore to Openstack*/
	private String[] vmFilesRestoreOpenStackColumns = {
			IdasStringBank.Inventory_type_OpenStack_Volumes.getI18n(),
			IdasStringBank.Availability_Zone.getI18n(), 
			IdasStringBank.Attach_Disk_Rename_as.getI18n(), 
			IdasStringBank.Openstack_Volume_Type.getI18n() };
	
	
	/**
	 * Disk type that marks glance image disks. Such rows show an empty zone and volume type,
	 * cannot take a zone edit, are skipped by validation, get empty zone and datastore in the
	 * saved disk options, and are dropped from the browse paths on a first-run attach or files
	 * restore.
	 */
	public static final int GLANCE_IMAGE_DISK_TYPE = 31;
	
	public VSABrowseRestorePanelOpenstack(CVTask task,
			IGroupContext groupContext, boolean isVMRestore, VMInfoCacheHandler cacheHandler,
			VSVendor destVendor, int applicationId, boolean isReplicationTask) {
		// selfRef is set right after the base constructor returns, and initUI runs last, so it can
		// rewrite the task's browse paths and restore type before the table is built.
		super(task, groupContext, isVMRestore, cacheHandler, destVendor,
				applicationId, isReplicationTask);
		selfRef = this;

		initUI();
	}

	/**
	 * Same setup as the other constructor, but it also forwards the source client, the VM list
	 * component and the button panel to the base class.
	 */
	public VSABrowseRestorePanelOpenstack(CVTask task,
			IGroupContext groupContext, boolean isVMRestore, VMInfoCacheHandler cacheHandler,
			VSVendor destVendor, int applicationId, VirtaulServerInstanceInfo sourceClient,
			JComponent vmList, JPanel btnPanel, boolean isReplicationTask) {
		super(task, groupContext, isVMRestore, cacheHandler, destVendor,
				applicationId, sourceClient, vmList, btnPanel,
				isReplicationTask);
		selfRef = this;

		initUI();

	}

	@Override
	String[] getColumns() {
		
		
		// The two static checks compare the same enum field with different values, so at most one
		// holds and the order of the tests does not change the result.
		if(this.isDiskAttachRestore(task))
			return attachDiskExistingVMOpenStackColumns;
		
		else if(this.isVMFilesRestore(task))
			return vmFilesRestoreOpenStackColumns;
		else 
			return columnsPanelOpenstackRestore;
	}
	
	@Override
	public boolean isDiskNode(VMBrowsePathNode diskNode) {
		
		// Outside disk attach the base rule applies. In disk attach, a path counts as a disk when
		// it has no ".json" in any letter case: "vm1\\disk1.vmdk" is a disk, "vm1\\VM1.JSON" is
		// not, and a null path is never a disk.
		if(!this.isDiskAttachRestore(task) )
			return super.isDiskNode(diskNode);
		else{
			String browsePath = diskNode.getBrowsePath();
			if(browsePath == null)
				return false;
			return browsePath.toLowerCase().indexOf(".json") == -1;
		}
	}
	

	@Override
	void setVMNodeFromRestoreTask(VMBrowsePathNode vmNode,
			VMWAdvancedRestoreOptions rstOptions) {
		// Loads the saved instance settings into a browse node; the false argument is passed to
		// every getter. The password is turned into a String only when present, and
		// updateRestoreOptions later writes most of these fields back.
		vmNode.setDatacenter(rstOptions.getDatacenter(false));
		vmNode.setCluster(rstOptions.getCluster(false));
		vmNode.setVmSize(rstOptions.getVmSize(false));
		
		vmNode.setSecurityGroups(rstOptions.getSecurityGroups(false));
		vmNode.setNics(rstOptions.getNics(false));
		
		if (rstOptions.getInstanceAdminPassword(false) != null)
			vmNode.setAdminPassword(new String(rstOptions.getInstanceAdminPassword(false)));
		vmNode.setKeyPair(rstOptions.getKeypairList(false));
		vmNode.setNewVMGuid(rstOptions.getNewGuid(false));
	}
	
	@Override
	boolean isDiskRenameSupported() {
		return true;
	}

	@Override
	public boolean isValidAttachToDiskInput(boolean isBackupValidation) {
		
		// errorMessage is cleared first so that, when the delegated check returns false, it holds
		// only that check's reason.
		errorMessage = "";
		((RootExpandableRow) jXmodel.getRoot()).getChildren();


		if (!isValidVMHypervisorRestoreInput(isBackupValidation))
			return false;
		return true;
	}
	
	@Override
	Object getValueAtColumn(TreeNode node, int columnIndex, Object value) {
		/*Overrides the getValueAt method for the table (OpenStack)*/
		
		 if(this.isVMFilesRestore(task)){
			// Each restore type has its own value function because the same column index holds
			// different data in each layout, for example index 1 is Rename as, Restore to Existing
			// Instance, or Availability Zone.
			return getVMFilesValueAt(node, columnIndex, value);

		}else if(this.isDiskAttachRestore(task)){
			return getAttachDiskValueAt(node, columnIndex, value);
			
		}else{
			return getVMRestoreValueAt(node, columnIndex, value);
		}
		
	}
	
	/*
	 * Returns the value of specific column which needs to be displayed in Columns(Parent or Disk Nodes) for a full VM restore
	 */
	Object getVMRestoreValueAt(TreeNode node, int columnIndex,
			Object value) {

		switch (columnIndex) {

		case 0:// VM_Name column
			return value;
		case 1:// Rename as column
			// A blank name is filled in while the cell is read: VM rows default to their node name
			// and disk rows to "". The node keeps this value, so later reads and the saved options
			// see the default.
			if (node.getNewName() == null
					|| node.getNewName().trim().length() == 0) {
				if (node.getLevela() == 0)
					node.setNewName(node.getNodeName());
				else
					node.setNewName("");
			}
			return node.getNewName();
		case 2: // Availability Zone
			// VM rows always show a zone path; disk rows show one only when the destination is
			// OpenStack. For datacenter "dc1", cluster "c1" and zone "nova", a VM row shows
			// "dc1/c1/nova" and a disk row shows "nova"; empty parts are left out.
			if (node.getLevela() == 0 || destVendor == VSVendor.OPENSTACK){
				StringBuffer sBuf = new StringBuffer();
				if(node.getDiskType() == GLANCE_IMAGE_DISK_TYPE)
					return "";
				if (node.getLevela() == 0) {
					
					if ((node.getDatacenter() != null)
							&& (!node.getDatacenter().isEmpty()))
						sBuf.append(node.getDatacenter()).append("/");
					
					if ((node.getCluster() != null)
							&& (!node.getCluster().isEmpty()))
						sBuf.append(node.getCluster()).append("/");
				}
				
				if ((node.getEsxServerName() != null)
						&& (!node.getEsxServerName().isEmpty()))
					sBuf.append(node.getEsxServerName());
				
				return sBuf.toString();
			} else 
				return "";

		case 3: // DataStore Box
			//VM rows and glance image disks have no volume type
			if(node.getLevela() ==0 || node.getDiskType() == GLANCE_IMAGE_DISK_TYPE)
				return "";
			
			return node.getDataStoreBox();

		case 4: //Configure Button
			// Only VM rows that own a configure button expose it; disk rows and VM rows without a
			// button render "".
			if (node.getLevela() == 0 && node.getConfigureOptionsButton() != null)
				return node.getConfigureOptionsButton();
			return "";

		default:
			return value;
		}
	}
	/*
	 * Returns the value of specific column which needs to be displayed in Columns(Parent or Disk Nodes) to be copied to
	 *  Existing VM(Attach a Disk)
	 */
	
	private Object getAttachDiskValueAt(TreeNode node, int columnIndex,
			Object value){

		// In this layout newName holds the chosen instance on a VM row (column 1) and the new disk
		// name on a disk row (column 2), so each column shows it only at its own level.
		switch (columnIndex) {

		case 0: // VM and Disk Name
			return value;
		case 1: //Restore to Existing Instance
			if(node.getLevela()!=0)
				return "";
			return node.getNewName();
		
		case 2: //Attach Disk Rename As
			if(node.getLevela() == 0)
				return "";
			return node.getNewName();
			
		case 3: // Availability Zone
			if(node.getLevela() == 0)
				return "";
			else{
				// Glance disks get no zone even when a zone name is set on the node.
				if(node.getDiskType() == GLANCE_IMAGE_DISK_TYPE){
					return "";
				}
				if(node.getEsxServerName()!=null && !node.getEsxServerName().isEmpty())
					return node.getEsxServerName();
			}
			return "";
		case 4:
			// Volume type boxes exist only on non-glance disk rows.
			if(node.getLevela()==0 || node.getDiskType() == GLANCE_IMAGE_DISK_TYPE)
				return "";
			return node.getDataStoreBox();
		case 5: //configure Options
			return "";
		default:
			return value;
		}
	}

	/*
	 * Returns the value of specific column which needs to be displayed in Columns(Parent or Disk Nodes) to be copied to
	 *  different VM(Restore VMFiles)
	 */
	private Object getVMFilesValueAt(TreeNode node, int columnIndex,
			Object value) {
		
		switch (columnIndex) {

		case 0:// VM_Name column
			return value;
		case 1: //Availability Zone
			// Disk rows for a non-OpenStack destination show only the zone name, and a glance disk
			// shows "". If such a row reports getLevel() of 0, it falls through to the empty
			// string returned after the branch.
			if(node.getLevela() != 0 && destVendor!=VSVendor.OPENSTACK) {
				if (node.getLevel() != 0) {
					if(node.getDiskType() != GLANCE_IMAGE_DISK_TYPE && 
							(node.getEsxServerName()!=null && !node.getEsxServerName().isEmpty()))
								return node.getEsxServerName();

					return "";
				}
			} else {
				// VM rows, and disk rows bound for OpenStack, use the same path format as the full
				// restore: "dc1/c1/nova" for a VM row, just "nova" for a disk row.
				StringBuffer sBuf = new StringBuffer();
				if(node.getDiskType() == GLANCE_IMAGE_DISK_TYPE)
					return "";
				if (node.getLevela() == 0) {
					if ((node.getDatacenter() != null)
							&& (!node.getDatacenter().isEmpty()))
						sBuf.append(node.getDatacenter()).append("/");
					
					if ((node.getCluster() != null)
							&& (!node.getCluster().isEmpty()))
						sBuf.append(node.getCluster()).append("/");
				}
				if ((node.getEsxServerName() != null)
						&& (!node.getEsxServerName().isEmpty()))
					sBuf.append(node.getEsxServerName());

				return sBuf.toString();
			}
			return "";
			
		case 2:
			if(node.getLevela() == 0 )
				return "";
			return node.getNewName();
			
		case 3: // DataStore Box
			//VM rows and glance image disks have no volume type
			if(node.getLevela() ==0 || node.getDiskType() == 31)
				return "";
			return node.getDataStoreBox();
		default:
			return value;
		}
	}
	
	@Override
	public boolean SetValueAtColumn(Object value, int rowIndex, int columnIndex) {
		// Attach and VM files restores share one setter, which stores only the rename column; the
		// full restore uses the base setter.
		if(this.isDiskAttachRestore(task)){
			return SetValueAtColumnAttachDisk(value,rowIndex, columnIndex);
			
		}
		
		else if(isVMFilesRestore(task)){
			return SetValueAtColumnAttachDisk(value, rowIndex, columnIndex);
		}
		else
			return super.SetValueAtColumn(value, rowIndex, columnIndex);
	}
	
	/*
	 * Sets Values to be shown in specific indexes of the rows for the columns in Attach Disk To Existing VM & VMFiles Restore
	 */
	private boolean SetValueAtColumnAttachDisk(Object value, int rowIndex, int columnIndex) { 
		
		// The row's TreeNode is read from model column 0. Other columns return false, and this
		// method stores nothing for them.
		if (columnIndex == 2) {
			TreeNode node = (TreeNode) jXmodel
					.getValueAt(rowIndex, 0);
			node.setNewName((String) value);
			return true;
		}
		return false;
	}
	
	private boolean isCellEditableForAttachDisk(TreeNode node, int columnIndex){ 
		boolean isEditable = false;
		
		switch (columnIndex) {

		case 1: // Restore to Existing Instance	
			// Only VM rows can pick the instance to attach to.
			isEditable =  (node.getLevela() == 0);
			break;
			
		case 3: // Availability Zone
			/*Availability Zone only need to show for disk node*/
			if(node.getLevela() == 0){
				isEditable = false;
				break;
			}else{
				//Disk Node
				TreeNode parentNode = node.getParent();
				// A disk's zone becomes editable only once its parent VM row has a non-empty new
				// VM GUID, meaning an instance has been chosen. Each branch breaks, so there is no
				// fall-through into the rename case.
				if(parentNode != null && parentNode.getNewVmGuid() != null && !parentNode.getNewVmGuid().isEmpty()){
					//only if VM is associated/selected, we need to enable availability zone
					isEditable = true;
					break;
				}else{
					isEditable = false;
					break;
				}
			}
		case 2: // Rename As
		case 4:/*DataStore box only disk node*/
			// Rename and volume type are disk-level settings, so only non-VM rows accept them.
			isEditable =  (node.getLevela() != 0);
			break;
			
		default:
			break;
		}
		// Every false answer clears the multi-row selection, so calling this check is not free of
		// side effects.
		if(!isEditable)
			this.clearMultipleRowSelection();
		return isEditable;
	}
	
	private boolean isCellEditableForVMFilesRestore(TreeNode node, int columnIndex){
		/*editable cells in VMFileRestore Case*/
		
		boolean isEditable = false;
		switch (columnIndex) {
		case 1: // Availability Zone 
			
			/*glance type disk, is ISO image*/
			if (node.getLevela() !=0 && node.getDiskType() == GLANCE_IMAGE_DISK_TYPE)
				isEditable = false;
			else
				isEditable = true;
			break;
		case 2: // Rename As
		case 3: // DataStore
			// Rename and volume type can only be edited on disk rows.
			isEditable =  (node.getLevela() != 0);
			break;
		default:
			break;
		}
		if(!isEditable)
			this.clearMultipleRowSelection();
		return isEditable;
	}


	@Override
	boolean isCellEditableForHypervisor(TreeNode node, int columnIndex) {
		
		// Uses the same restore-type split as getColumns, so the case indices below line up with
		// the column array in use.
		if(this.isVMFilesRestore(this.task))
			return isCellEditableForVMFilesRestore(node, columnIndex);
		else if(this.isDiskAttachRestore(this.task))
			return isCellEditableForAttachDisk(node, columnIndex);
		else
			return isCellEditableForRestoreVM(node, columnIndex);
	
	}
	/*
	 * Editable cells for the table in VM Restore
	 */
	boolean isCellEditableForRestoreVM(TreeNode node, int columnIndex) {
		
		boolean isEditable = false;
		switch (columnIndex) {
		// Rename (1) and zone (2) share the rule: editable except on glance disk rows.
		case 1:
		case 2: // Availability Zone 
			/*glance type disk, is ISO image*/
			if (node.getLevela() !=0 && node.getDiskType() == GLANCE_IMAGE_DISK_TYPE)
				isEditable = false;
			else
				isEditable = true;
			break;
		case 3: // DataStore
			isEditable =  (node.getLevela() != 0);
			break;
		case 4: // Configure Button
			// The configure button column can only be edited on VM rows, where the button is
			// shown.
			isEditable =  (node.getLevela() == 0);
			break;
		default:
			break;
		}
		if(!isEditable)
			this.clearMultipleRowSelection();
		return isEditable;
	}


	/*Renders the availability zone path of a node*/
	public class ZoneCellRenderer extends DefaultTableCellRenderer {

		@Override
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {

			if (value instanceof TreeNode) {
				TreeNode node = (TreeNode) value;
				StringBuffer sBuf = new StringBuffer();
				if ((node.getDatacenter() != null)
						&& (!node.getDatacenter().isEmpty()))
					sBuf.append(node.getDatacenter()).append("/");
				
				if ((node.getCluster() != null)
						&& (!node.getCluster().isEmpty()))
					sBuf.append(node.getCluster()).append("/");
				
				if ((node.getEsxServerName() != null)
						&& (!node.getEsxServerName().isEmpty()))
					sBuf.append(node.getEsxServerName());

				// DefaultTableCellRenderer returns itself, which is a JLabel, so the cast holds.
				return (JLabel) super.getTableCellRendererComponent(table,
						sBuf.toString(), getCurrentSelection(isSelected, row),
						hasFocus, row, column);
			}
			return super.getTableCellRendererComponent(table, value,
					getCurrentSelection(isSelected, row), hasFocus, row, column);
		}
	}

	//Sets the Cell Renderer/Editors for the Columns of table
	@Override
	void initTableCellRenderer() {
		// Needs jxTable to exist with getColumns' column count. In the full restore, columns 2 to
		// 4 get OpenStack renderers and editors only when the destination is OpenStack; otherwise
		// they keep the table defaults.
		if(!this.isDiskAttachRestore(this.task) && !this.isVMFilesRestore(task)){
			jxTable.getColumnModel().getColumn(0).setCellRenderer(new VMNameCellRenderer());
			jxTable.getColumnModel().getColumn(1).setCellRenderer(new DefaultRenderer());
			jxTable.getColumnModel().getColumn(1).setCellEditor(new RestoreAsCellEditor(VSVendor.OPENSTACK, this));
			if (destVendor == VSVendor.OPENSTACK) {
				jxTable.getColumnModel().getColumn(2)
						.setCellRenderer(new ESXCellRenderer(Source.OpenStackFullVM));
				jxTable.getColumnModel().getColumn(2)
						.setCellEditor(new ESXCellEditor());
				jxTable.getColumnModel().getColumn(3).setCellRenderer(new DefaultRenderer());
				jxTable.getColumnModel().getColumn(3)
						.setCellEditor(new DataStoreCellEditor(VSVendor.OPENSTACK, this));
				jxTable.getColumnModel().getColumn(4).setCellRenderer(new DefaultRenderer());
				jxTable.getColumnModel().getColumn(4).setCellEditor(new ConfigCellEditor());
			}
		}else{
			if(this.isVMFilesRestore(task)){
				initTableCellRendererForVMFiles();
			
			}else if(this.isDiskAttachRestore(task)){
				initTableCellRendererForDiskAttach();
			}
		}
	} 
	/*
	 * Sets the Cell Renderer/Editors for the Columns of table in Attach Disk Restore Case
	 */
	private void initTableCellRendererForDiskAttach(){
		
		jxTable.getColumnModel().getColumn(0).setCellRenderer(new VMNameCellRenderer());
		// VMCellEditor picks the existing instance on column 1. Columns 1 and 3 share the
		// OpenStackAttachDisk ESX renderer, and only column 3 uses the zone editor.
		jxTable.getColumnModel().getColumn(1)
				.setCellEditor(new VMCellEditor());
		jxTable.getColumnModel().getColumn(1)
				.setCellRenderer(new ESXCellRenderer(Source.OpenStackAttachDisk));
		jxTable.getColumnModel().getColumn(2).setCellEditor(new RenameDiskCellEditor(jXmodel));
		jxTable.getColumnModel().getColumn(2).setCellRenderer(new DefaultRenderer());
		jxTable.getColumnModel().getColumn(3).setCellRenderer(new ESXCellRenderer(Source.OpenStackAttachDisk));
		jxTable.getColumnModel().getColumn(3).setCellEditor(new ESXCellEditor());
		jxTable.getColumnModel().getColumn(4).setCellEditor(new DataStoreCellEditor(VSVendor.OPENSTACK,this));
		jxTable.getColumnModel().getColumn(4).setCellRenderer(new DefaultRenderer());
		
	
	}
	
	/*
	 * Sets the Cell Renderer/Editors for the Columns of table in File Level Restore Case
	 */
	private void initTableCellRendererForVMFiles(){
		jxTable.getColumnModel().getColumn(0).setCellRenderer(new VMNameCellRenderer());
		// Columns 1 to 3 are set up only for an OpenStack destination; otherwise only the name
		// column gets a custom renderer.
		if (destVendor == VSVendor.OPENSTACK) {
			jxTable.getColumnModel().getColumn(1).setCellRenderer(new ZoneCellRenderer());
			jxTable.getColumnModel().getColumn(1)
					.setCellEditor(new ESXCellEditor());
			jxTable.getColumnModel().getColumn(2).setCellEditor(new RenameDiskCellEditor(jXmodel));
			jxTable.getColumnModel().getColumn(2).setCellRenderer(new DefaultRenderer());
			jxTable.getColumnModel().getColumn(3).setCellEditor(new DataStoreCellEditor(VSVendor.OPENSTACK, this));
			jxTable.getColumnModel().getColumn(3).setCellRenderer(new DefaultRenderer());
			
		}
	}
	
	@Override
	boolean isNetworkConfigRuleBased() {
		return false;
	}

	/**
	 * Added VM nodes need no OpenStack-specific changes, so this hook does nothing.
	 */
	@Override
	void updateAddedVMnode(VMBrowsePathNode vmNode) {
	
	}
	
	@Override
	boolean isValidVMHypervisorRestoreInput(boolean isSkipMapping) {
		
		// With no model, or no rows yet, there is nothing to check and the input counts as valid.
		if(jXmodel ==null){
			return true;
		}
		
		RootExpandableRow root = (RootExpandableRow) jXmodel.getRoot();
		if(root == null || root.getChildren() == null){
			return true;
		}

		// The raw double cast lets the root's children be read as TreeNode; every child of the
		// root must be a TreeNode.
		List<TreeNode> vmNodeList = (List<TreeNode>) (List) root.getChildren();
		
		for (final TreeNode node : vmNodeList) {
				/* select a VM in attach A Disk to Existing VM scenario */
				if(node.getLevela() == 0 &&  VSARestoreUtilities.isDiskAttachRestore(task) && !VSARestoreConfigOpenstackPage.getIsVolumeLevelRestoreTypeChanged() && (node.getNewName() == null || node.getNewName().isEmpty())){
					errorMessage = IdasStringBank.Openstack_Select_Restore_VM.getI18n();
					return false;
				}
				
				// Only VM rows that have disk rows are checked further; the first failed check
				// sets errorMessage and stops the walk.
				if (node.getLevela() == 0 && node.getChildrenCount() > 0) {
					
					 // The else-if below still runs when this test fails because the zone is set,
					 // so a VM files restore with a VM zone continues to the per-disk checks.
					 if (node.getLevela() == 0 && !VSARestoreUtilities.isDiskAttachRestore(task) &&
					   (node.getEsxServerName()==null || node.getEsxServerName().trim().length()==0)){ 
						errorMessage = IdasStringBank.Please_enter_Openstack_Availability_Zone.getI18n(); 
						return false; 
					} 
					
					else if (srcVendor == VSVendor.OPENSTACK
							&& (VSARestoreUtilities
									.isDiskAttachRestore(task) || VSARestoreUtilities.isVMFilesRestore(task))) {
						
						// Each non-glance disk needs a zone and a volume type; a blank or the
						// localized "Select" placeholder counts as missing, and the zone is
						// checked before the volume type.
						for (TreeNode diskNode : node.getChildren()) {
							if(diskNode.getDiskType() == GLANCE_IMAGE_DISK_TYPE)
								continue;
							
							else if (diskNode.getEsxServerName() == null
									|| diskNode.getEsxServerName().trim().length() == 0) {
								errorMessage = IdasStringBank.Please_enter_Openstack_Availability_Zone
										.getI18n();
								return false;
							} else if (diskNode.getDataStoreName() == null
									|| diskNode.getDataStoreName().trim().length() == 0
									|| (diskNode.getDataStoreName().equals(
											IdasStringBank.Select.getI18n()))) {
								errorMessage = IdasStringBank.Openstack_Select_Volume_Type
										.getI18n();
								return false;
							} 
						}
					}
					// This block runs after the checks above for every non-OpenStack source,
					// whichever branch ran.
					if(srcVendor != VSVendor.OPENSTACK){
						boolean nicConfigured = false;
						if(node.getNicAdapters() != null){
							for(VMWAdvancedRestoreOptionsNic nic : node.getNicAdapters()){
								// A NIC counts as configured when it has a network name or a
								// subnet id; one is enough.
								if(!nic.getNetworkName().isEmpty() || !nic.getSubnetId().isEmpty()){
									nicConfigured = true;
									break;
								}
							}
						}
						if (node.getEsxServerName() == null || node.getEsxServerName().trim().length() == 0 || node.getEsxServerName().equals(IdasStringBank.Select.getI18n()))  {
							errorMessage =  IdasStringBank.Please_enter_Openstack_Availability_Zone.getI18n();
							return false;
						}
					
						else{
							for (TreeNode diskNode : node.getChildren()) {
								if(diskNode.getDiskType()!=GLANCE_IMAGE_DISK_TYPE)
								{
									if (diskNode.getDataStoreName() == null
										|| diskNode.getDataStoreName().trim().length() == 0
										|| (diskNode.getDataStoreName().equals(
												IdasStringBank.Select.getI18n()))) {
										errorMessage = IdasStringBank.Openstack_Select_Volume_Type
												.getI18n();
										return false;
									}
								}
							}
							// Checked last, so a missing zone or volume type is reported before a
							// missing network.
							if((node.getNicAdapters()== null || node.getNicAdapters().isEmpty() || !nicConfigured)){
								errorMessage =  IdasStringBank.Openstack_Virtual_Network_is_mandatory.getI18n();
								return false;
							}
						}
					}
				}
		}
		return true;
	}

	@Override
	void updateRestoreOptions(VMWAdvancedRestoreOptions advRstOptions, TreeNode node) {

		// Writes the VM-level settings back from the row. The password is stored as
		// String.getBytes() in the platform default charset and is left unset when null.
		advRstOptions.setDatacenter(node.getDatacenter());
		advRstOptions.setCluster(node.getCluster());
		advRstOptions.setVmSize(node.getVmSize());
		advRstOptions.setSecurityGroups(node.getSecurityGroups());
		advRstOptions.setNics(node.getNicAdapters());
		advRstOptions.setKeypairList(node.getKeyPair());
		if (node.getAdminPassword() != null)
			advRstOptions.setInstanceAdminPassword(node.getAdminPassword().getBytes());
	}

	@Override
	protected void updateESXServerForSelectedRows(TreeNode startNode,
			boolean isCrossVendor, int columnIndex) {
		// Only a start row that has a zone is copied. A null datastore name becomes "" first, so
		// no selected row receives null. Every selected row then takes the start row's datastore,
		// zone, cluster, datacenter, NICs, security groups and size.
		if (selectedRows != null) {
			if(startNode.getEsxServerName()!= null){
				if(startNode.getDataStoreName() ==null)
					startNode.setDataStoreName("");
				
				for (TreeNode node : selectedRows) {
					
					node.setDataStoreName(startNode.getDataStoreName());
					node.setDataStoreObj(startNode.getDataStoreObj());
					node.setEsxServerName(startNode.getEsxServerName());
					node.setCluster(startNode.getCluster());
					node.setDatacenter(startNode.getDatacenter());
					node.setNicAdapters(startNode.getNicAdapters());
					node.setSecurityGroups(startNode.getSecurityGroups());
					node.setVmSize(startNode.getVmSize());
					
				}
				
				jXmodel.refresh();
				jxTable.repaint();
			}
		}
	}

	@Override
	public void updateDatastoreForSelectedRows(DataStoreItem item,
			int columnIndex) {
		// Refills the volume type boxes of all selected rows after one of them changes. A single
		// selected row or a null item needs no propagation.
		if (selectedRows != null) {
			// Nothing to propagate when a single row is selected
			if (selectedRows.size() == 1)
				return;
			if (item != null) {

				VMDataStoreInfo info = item.getDataStoreObj();
				// An item without a datastore object sets every row's datastore name to "".
				String dataStoreName = "";
				if (info != null)
					dataStoreName = info.getDataStoreName();

				for (TreeNode node : selectedRows) {

					if (node.getDataStoreBox() != null) {
						// Boxes already in the middle of a model update are skipped so the refill
						// does not run into them again.
						if (node.getDataStoreBox().isUpdatingModel())
							continue;
						
						if(isReplicationTask()){
							TreeNode driveNode;
							if (node.getLevela() == 0) {
								driveNode = node;
							} else
								driveNode = node.getParent();
							
							// In replication tasks, rows whose VM row cell in this column is not
							// editable keep their box. A row index below 0, meaning the row was
							// not found, does not skip the row.
							int rowIndex = jxTable.getRowIndex(driveNode);
							if(rowIndex >=0 && !jxTable.isCellEditable(rowIndex, columnIndex))
								continue;
						}
						/*
						 * remove all listeners except the common datastore
						 * listener while the list is updated, then add them back
						 */
						ItemListener[] listeners = node.getDataStoreBox()
								.getItemListeners();
						// Every listener except DatastoreListener is detached while the list is
						// replaced, so filling the box does not fire them, and is reattached
						// afterwards.
						if (listeners != null) {
							for (ItemListener listener : listeners) {
								if (!(listener instanceof DatastoreListener))
									node.getDataStoreBox().removeItemListener(
											listener);
							}
						}

						node.setDataStoreName(dataStoreName);
						node.setDataStoreObj(info);

						TreeNode parentNode;
						// The cache key comes from the VM row, or from the row itself when it is a
						// VM row or has no parent.
						if (node.getLevela() == 0 || node.getParent() == null) {
							parentNode = node;
						} else
							parentNode = node.getParent();

						// The key joins the non-empty parts with SPLITTER: datacenter "dc1", empty
						// cluster and zone "nova" give "dc1" + SPLITTER + "nova", while a missing
						// datacenter leaves a leading SPLITTER before the cluster.
						String view = "";
						{
							StringBuffer sBuf = new StringBuffer();
							if ((parentNode.getDatacenter() != null)
									&& (!parentNode.getDatacenter().isEmpty()))
								sBuf.append(parentNode.getDatacenter());
							if ((parentNode.getCluster() != null)
									&& (!parentNode.getCluster().isEmpty()))
								sBuf.append(VSARestoreConfigOpenstackDlg.SPLITTER).append(parentNode.getCluster());
							if ((parentNode.getEsxServerName() != null)
									&& (!parentNode.getEsxServerName().isEmpty()))
								sBuf.append(VSARestoreConfigOpenstackDlg.SPLITTER).append(parentNode.getEsxServerName());

							view = sBuf.toString();
						}

						Vector<DataStoreItem> dataStoreList = vmInfoCacheHandler
								.getDataStores(view, true);
						// On a cache miss the cache is filled under a busy cursor and read again.
						// The second read can still be null, and that value is passed to the box
						// as is.
						if (dataStoreList == null) {
							Utilities.setBusyCursor();
							vmInfoCacheHandler.populateDataStoreCache(view);
							Utilities.resetBusyCursor();

							dataStoreList = vmInfoCacheHandler.getDataStores(
									view, true);
						}

						// A leading "-- Do Not Attach --" entry is dropped, so that choice is
						// never offered in these boxes.
						if (dataStoreList != null && (!dataStoreList.isEmpty())
								&& dataStoreList.get(0).toString().equals("-- Do Not Attach --")){
							dataStoreList.remove(0);
						}

						node.getDataStoreBox().setDataStoreList(dataStoreList);

						if (listeners != null) {
							for (ItemListener listener : listeners) {
								if (!(listener instanceof DatastoreListener))
									node.getDataStoreBox().addItemListener(
											listener);
							}
						}
					}
				}
				jXmodel.refresh();
				jxTable.repaint();
			}
		}
	}

	@Override
	protected void updateDiskRestoreOptions(
			List<VMWAdvancedRestoreOptionsDisk> disks, TreeNode node) {
		// Builds one disk entry per child of the VM row. Each child must have a non-null datastore
		// name, because it is compared directly, and children set to "-- Do Not Attach --" in any
		// letter case are left out.
		for (int i = 0; i < node.getChildrenCount(); i++) {

			TreeNode childNode = (TreeNode) node.getChildAt(i);
		
			if (!childNode.getDataStoreName().equalsIgnoreCase(
							"-- Do Not Attach --")) {

				VMWAdvancedRestoreOptionsDisk iVmDisks = new VMWAdvancedRestoreOptionsDisk();
				iVmDisks.setDatastore(childNode.getDataStoreName());
				iVmDisks.setName(childNode.getNodeName());
				iVmDisks.setNewName(childNode.getNewName());
				// Glance disks are saved with empty zone and datastore whatever the row holds;
				// other disks take the zone name only when it is set.
				if ((childNode.getDiskType() == GLANCE_IMAGE_DISK_TYPE)){
					iVmDisks.setAvailabilityZone("");
					iVmDisks.setDatastore("");
				}
				else if (childNode.getEsxServerName() != null)
					iVmDisks.setAvailabilityZone(childNode.getEsxServerName());

				disks.add(iVmDisks);
			}
			
		}
	
	}
	
	/**
	 * Static so it can be used before the panel exists. It reads the volume-level restore type
	 * straight from the task each time, so a change made by initUI is seen by every later call.
	 */
	public static boolean isVMFilesRestore(CVTask task){
		
		
		return ((task).getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.VMDK_FILES);
	}
	

	public static boolean isDiskAttachRestore(CVTask task){
		
		return ((task).getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.DISK_ATTACH);
	}

	
	/**
	 * Steps run in order: the resubmit check may switch the restore type, the first-run pruning
	 * edits the browse paths, and only then is the build path chosen from the resulting type.
	 */
	@Override
	protected void initUI() {

		/*
		 * On resubmit of a disk attach restore, switch the restore type to VMDK_FILES
		 * when an option has no instance selected
		 */
		if(task.isResubmitJob() /*task is resubmit job*/ && isDiskAttachRestore(task)&& srcVendor == VSVendor.OPENSTACK){
			
			ArrayList<VMWAdvancedRestoreOptions> disks = null;
			// Any exception while reading or casting the saved options leaves disks null, and the
			// switch is skipped.
			try{
				disks = (ArrayList<VMWAdvancedRestoreOptions>)((ArrayList<VMWAdvancedRestoreOptions>)task.getJob().getOptions().getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getAdvancedRestoreOptions());
			}
			catch(Exception ex){}
			
			if(disks!=null){
				Iterator<VMWAdvancedRestoreOptions> rstItr = disks.iterator();
				
				while(rstItr.hasNext()){
					
					VMWAdvancedRestoreOptions rstOption = rstItr.next();
					if(rstOption.getNewGuid().equals("") || rstOption.getNewGuid()==null || rstOption.getNewGuid().isEmpty())
						//VM is not selected(i.e only disks present) , we set the restore type to VMDK_FILES
						task.getRestoreOptions().getVolumeRstOption().setVolumeLevelRestoreType(VolumeLevelRestoreType.VMDK_FILES);
						
				}	
			}
		}
		List<VMBrowsePathNode> vmbrowsePathsNew = new ArrayList<VMBrowsePathNode>();
		
		// Matching nodes are collected first and removed after the loop, because removing from the
		// Vector inside its own for-each would break the iteration.
		if(!task.isResubmitJob() /* First time job*/ && (isDiskAttachRestore(task) || isVMFilesRestore(task))){
			
			for(VMBrowsePathNode vmNode : task.getVmbrowsePaths()){
				/*
				 * Case1: If volume level restore type is DISK_ATTACH or VMDK_FILES Restore , remove Disk node of type GLANCE_IMAGE
				 */
				if(vmNode.getDiskType() == GLANCE_IMAGE_DISK_TYPE){
					vmbrowsePathsNew.add(vmNode);
				}
			}
			
			for(VMBrowsePathNode vmNode : vmbrowsePathsNew){
				task.getVmbrowsePaths().removeElement(vmNode);
			}
			vmbrowsePathsNew.clear();
			
					
			/*
			 * Case2: remove disk nodes whose VM has no other node with the same GUID in the selection
			 */
			for(VMBrowsePathNode vmNodeDisk : task.getVmbrowsePaths()){
				
				boolean vmNodeExists = false;
				
				String newGuid =  vmNodeDisk.getVMGuid();
				
				for(VMBrowsePathNode vmNode : task.getVmbrowsePaths()){
					if(!vmNode.equals(vmNodeDisk))
					vmNodeExists =  newGuid.equals(vmNode.getVMGuid());
					if(vmNodeExists == true)
						break;
				}
				
				if(vmNodeDisk.isDriveNode() && (vmNodeExists == false))
					vmbrowsePathsNew.add(vmNodeDisk);
			}
			for(VMBrowsePathNode vmNode : vmbrowsePathsNew){
				task.getVmbrowsePaths().removeElement(vmNode);
			}
			
			
			// rebuild the source item list of the file option from the remaining browse paths
			
			ArrayList<String> sourceList = new ArrayList<String>();
			boolean break_flage = false;
			for(VMBrowsePathNode vmNode : task.getVmbrowsePaths()){
				
				if(vmNode.isDriveNode()) /* Drive Node , no need to update restore Options*/
					continue;
				else{
					/*
					 * The source item is the browse path with its first component
					 * replaced by the VM GUID, prefixed with a backslash
					 */
					try{
						String path = vmNode.getBrowsePath();
						String str = vmNode.getBrowsePath().split("\\\\")[0];
						sourceList.add("\\" + path.replaceFirst(str, vmNode.getVMGuid()));
						
						if(!break_flage)
							break_flage = true;
						
					}catch(ArrayIndexOutOfBoundsException e)
					{
						e.printStackTrace();
						break_flage= false;
						break;
					}	
				}
			}
			
			// Source items are replaced only when at least one was built and no split failed.
			if(break_flage){
			task.getRestoreOptions().getFileOption().getSourceItem().clear();
			
			task.getRestoreOptions().getFileOption().setSourceItem(sourceList);
			}
		}
		
		if(!isVMFilesRestore(task)){
			
			// A first-run disk attach starts with no zone on any browse path before the base panel
			// builds the table.
			if(isDiskAttachRestore(task) && !task.isResubmitJob()){
				for(VMBrowsePathNode vm : task.getVmbrowsePaths()){
					vm.setEsxHost("");
				}
			}
			super.initUI();
		}else{
			initTaskProperties();
			/*fill the browse paths from the restore options when none are set*/
			if (task.getVmbrowsePaths().isEmpty()) {
				RestoreTaskUtil
						.copyBrowsePaths(
								task.getRestoreOptions()
										.getVirtualServerRstOption()
										.getDiskLevelVMRestoreOption(), task
										.getVmbrowsePaths());
			}
			int driveCount = 0;
		
			//placement values are kept only for resubmitted jobs
			for (VMBrowsePathNode vmNode : task.getVmbrowsePaths()) {

				// Placement values are cleared only on a first run; a resubmit keeps the saved
				// ones.
				if (!task.isResubmitJob()) {
					vmNode.setDatacenter("");
					vmNode.setCluster("");
					vmNode.setEsxHost("");
				}
				
				vmNode.getBrowsePath();

				if (vmNode.isDriveNode())
					driveCount++;

				String newVMName = "";

				for (VMWAdvancedRestoreOptions advRestOptions : (List<VMWAdvancedRestoreOptions>) (List) task
						.getRestoreOptions().getVirtualServerRstOption()
						.getDiskLevelVMRestoreOption()
						.getAdvancedRestoreOptions()) {

					// Options are matched to nodes by VM GUID. When several match, the last
					// non-blank new name wins, and the setting loads run for each match.
					if ((advRestOptions.getGuid() != null)
							&& (vmNode.getVMGuid() != null)) {
						if (advRestOptions.getGuid().equals(vmNode.getVMGuid())) {
							// Now, set all the values from advanced options to
							// vmNode
							if ((advRestOptions.getNewName(false) != null)
									&& (advRestOptions.getNewName(false).trim()
											.length() > 0))
								newVMName = advRestOptions.getNewName(false);

							setVMNodeFromRestoreTask(vmNode, advRestOptions);

							if (advRestOptions.getDisks(false) != null) {
								for (VMWAdvancedRestoreOptionsDisk disks : (List<VMWAdvancedRestoreOptionsDisk>) (List) advRestOptions
										.getDisks(false)) {
									/*
									 * The disk is matched by the last component
									 * of the node's browse path
									 */

									if (vmNode.getBrowsePath() == null) // Edge Case
										continue;
									// A disk is renamed when its name equals the path's last
									// component, ignoring letter case: "vm1\\disk2.vmdk" matches a
									// disk named "DISK2.VMDK".
									String[] pathParts = vmNode.getBrowsePath()
											.split("\\\\");
									if (pathParts != null
											&& pathParts.length > 0
											&& disks != null
											&& disks.getName()
													.equalsIgnoreCase(
															pathParts[pathParts.length - 1])) {

										vmNode.setNewName(disks.getNewName());
									}

								}
							}
						}

					}
				}

				// Add item
				sstm.addToTree(vmNode, "\\", newVMName, true);
			}

			// Nodes are created only after every browse path has been added.
			sstm.createNodes();
			
			// An empty tree hides the panel, except for an OpenStack destination, where it is
			// shown again.
			if(sstm.getRootNode().getChildren().size() == 0){
				this.setVisible(false);
				if(destVendor == VSVendor.OPENSTACK)
					this.setVisible(true);
			}

			// Init the table
			initTableModel(getColumns());
			
			
			jxTable = new TreeTable(jXmodel) {
				public String getToolTipText(MouseEvent e) {

					int rowIndex = jxTable.rowAtPoint(e.getPoint());
					int colIndex = jxTable.columnAtPoint(e.getPoint());
					if (colIndex != -1 && rowIndex != -1) {
						// Tooltips show a volume type box's selected text, or a cell's trimmed
						// text when the value's class equals the column class; blank values give
						// no tooltip.
						Object obj = jxTable.getValueAt(rowIndex, colIndex);
						if (obj == null)
							return null;

						if (obj instanceof DataStoreBox) {
							Object selectedItem = ((DataStoreBox) obj)
									.getSelectedItem();
							if ((selectedItem != null)
									&& (selectedItem.toString().trim().length() != 0))
								return selectedItem.toString().trim();
							else
								return null;
						}

						if ((obj != null)
								&& (obj.toString().trim().length() != 0))
							if (obj.getClass() == jxTable
									.getColumnClass(colIndex))
								return obj.toString().trim();
							else
								return null;
					}

					return null;
				}
			};
			// With the JIDE managers turned off, the table uses the renderers and editors set on
			// its columns.
			jxTable.setCellRendererManagerEnabled(false);
			jxTable.setCellEditorManagerEnabled(false);
			
			jxTable.setShowTreeLines(false);
			jxTable.setRowSelectionAllowed(true);
			jxTable.setRowHeight(20);
			jxTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			
			// Set the cell renderer for the restore column
			initTableCellRenderer();

			jxTable.setPreferredScrollableViewportSize(new Dimension(750, 200));
			// Create the scroll pane and add the table to it.
			scroll = new JScrollPane();
			scroll.setViewport(viewPort);

			scroll.setViewportView(jxTable);
			scroll.setMinimumSize(new Dimension(750, 200));

			// The tree starts expanded when this is not a VM restore or when exactly one drive
			// node was added.
			if ((!isVMRestore) || (driveCount == 1))
				jxTable.expandAll();

			this.setLayout(new BorderLayout());
			this.add(scroll, BorderLayout.CENTER);
		}
		// Both build paths end with a repaint, so the panel redraws with its new contents.
		this.repaint();
	}
}
