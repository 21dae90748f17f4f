package telnerex.schedule.restore.vm;
import com.jidesoft.grid.RootExpandableRow;
import com.jidesoft.grid.TreeTable;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreTaskUtil;
import java.text.MessageFormat;
import java.util.Formatter;
import java.util.HashSet;
import java.util.List;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class VMWBrowseRestoreVMPanel extends JPanel implements CommCellAware{
	private CVTask task=null;
	private TreeTable jxTable;
	private DestinationPathModel jXmodel;

	private boolean isVMRestore = false;
	private VMInfoCacheHandler vmInfoCacheHandler = null;

	private VSVendor vendor =VSVendor.VMW;

	private VirtaulServerInstanceInfo sourceInstanceInfo;
	private boolean isConvertVMToHyperV = false;
	private boolean isAmazonProxy = true;
	private boolean isConvertVMToAzure = false;

	private boolean isConvertVMToAmazon;
	private boolean isConvertVMToAzureV2;
	private boolean isConvertVMToVMWare;

	private boolean skipDifferentialDisk = false;
	private HashSet<TreeNode> selectedRows = new HashSet<TreeNode>();
	private boolean isAllowEditLivesyncConfig = false;
	final char[] specialCharactersForDiskName_hyperv = {':','&'};

	/**
	 * Applies the edited row's settings to every other selected level-0 row, then clears the
	 * selection so the next edit starts from a single row. Nothing is copied when exactly one row
	 * is selected.
	 */
	public void updateConfigOptionsForSelectedRows(TreeNode data,boolean setStandardOptionOnly,int col){
		boolean isAllowedToEdit = true;
		if(RestoreTaskUtil.isReplicationTask(task) && (task.isEditing() || task.isResubmitJob() )){
			// In an edited or resubmitted replication task, a row may change only if the row
			// itself is editable or live sync editing was allowed.
			isAllowedToEdit = isAllowEditLivesyncConfig || data.isEditable() ? true : false;
		}

		if(isAllowedToEdit && (isReplicationTask() || task.getRestoreOptions().getVolumeRstOption(false).getDestinationVendor() != VSVendor.MICROSOFT)){
			updateESXServerForSelectedRows(data,setStandardOptionOnly,col);
		}

		if(selectedRows != null){
			if(selectedRows.size() != 1){
				for (TreeNode target : selectedRows) {
					if(target!=data && target.getLevela()==0){
						// Locked replication rows still receive the network settings, but skip the
						// placement fields below.
						if(isReplicationTask() && !target.isEditable()){
							target.setNicAdapters(data.getNicAdapters());
							if(vendor==VSVendor.VMW)
								target.setIPAddressOptions(data.getIPAddressOptions());
							continue;
						}
						if(vendor == VSVendor.VMW || isConvertVMToVMWare ){
							if(isVcloudSelected()){
								target.setrPoolVAppName(data.getrPoolVAppName());
								target.setVCloudOrgVdcName(data.getVCloudOrgVdcName());
								target.setFolder(data.getFolder());
								target.setVCloudVappName(data.getVCloudVappName());
								target.setVCloudOrgName(data.getVCloudOrgName());
								target.setVCloudOwner(data.getVCloudOwner());
								target.setRestoreVappConfig(data.getRestoreVappConfig());
							}else{
								target.setResPoolInfo(data.getResPoolInfo());
								target.setrPoolVAppName(data.getrPoolVAppName());
								target.setFolder(data.getFolder());
								target.setIPAddressOptions(data.getIPAddressOptions());
							}
							target.setVmInventoryPath(data.getVmInventoryPath());
							if(isConvertVMToVMWare){
								target.setVmGuestOS(data.getVmGuestOS());
							}
						}
						// Failover cluster registration is copied only for Hyper-V destinations,
						// whether native or converted.
						if((vendor == VSVendor.MICROSOFT && !isConvertVMToAzureV2 && !isConvertVMToAmazon && !isConvertVMToVMWare) || isConvertVMToHyperV){
							target.setRegisterFailoverCluster(data.isRegisterFailoverCluster());
						}
						target.setNicAdapters(data.getNicAdapters());
						target.setVcloudNicAdapters(data.getVCloudNicAdapters());
					}
				}
				clearMultipleRowSelection();
				jXmodel.refresh();
				jxTable.repaint();
			}
		}
	}

	/**
	 * Multi-row copy of the destination path. For replication, a disk row is checked against the
	 * editability of its parent VM row; a row not found in the table (index below zero) is still
	 * updated.
	 */
	private void updateDestinationPathForSelectedRows(TreeNode data,int col){
		if(selectedRows != null){
			if(selectedRows.size() != 1){
				for (TreeNode target : selectedRows) {
					if(target==data){
						continue;
					}
					if(isReplicationTask()){
						TreeNode diskOfTarget = target;
						if(target.getLevela() != 0){
							diskOfTarget = (TreeNode) target.getParent();
						}
						int targetRow = jxTable.getRowIndex(diskOfTarget);
						if (targetRow >= 0 && !jxTable.isCellEditable(targetRow, col)) {
							continue;
						}
					}
					target.setDestinationPath(data.getDestinationPath());
				}
				clearMultipleRowSelection();
				jXmodel.refresh();
				jxTable.repaint();
			}
		}
	}


	/**
	 * Walks up one row per tree level until the parent is the node named "root". With row 7 at
	 * depth 2 this gives 6, which is correct only when the parent VM row sits directly above.
	 */
	private int findParentRowNumber(int row,TreeNode data){
		if(data.getParent().getNodeName().equals("root"))
			return row;
		else
			return findParentRowNumber(row-1,(TreeNode)data.getParent());
	}

	/**
	 * With copyForEmptyOnly, disks that already hold a non-blank path are left alone. The repaint
	 * happens only if at least one disk changed.
	 */
	private void copyDestinationPathToDisks(TreeNode virtualMachine,boolean copyForEmptyOnly){
		boolean copyDestinationPathToAllDisks = false;
		for(int i=0;i<virtualMachine.getChildrenCount();i++){
			TreeNode childNode = (TreeNode)virtualMachine.getChildAt(i);			
			if(copyForEmptyOnly && (childNode.getDestinationPath()!=null && childNode.getDestinationPath().trim().length()>0)){
				continue;
			}
			childNode.setDestinationPath(virtualMachine.getDestinationPath());
			copyDestinationPathToAllDisks = true;
		}
		if(copyDestinationPathToAllDisks){
			jxTable.repaint();
		}
	}

	/**
	 * A VM restore is checked as in place or out of place; anything else is checked as an
	 * attach-disk restore.
	 */
	public boolean isValidInput(boolean skipNameCheck){
		boolean isValid = false;
		if(isVMRestore){
			if(isRestoreInPlace()){
				isValid = isValidInplaceVMRestoreInput();
			} else{
				isValid = isValidVMRestoreInput(skipNameCheck);
			}				

		}else{
			isValid = isValidAttachToDiskInput(skipNameCheck);
		}
		return isValid;
	}

	/**
	 * Accepts any input; no check is made for any vendor.
	 */
	public boolean isValidInplaceVMRestoreInput(){
		List<TreeNode> vmList = (List<TreeNode>)((RootExpandableRow)this.jXmodel.getRoot()).getChildren(); 
		if(vendor==VSVendor.AMAZON){

		}
		return true;
	}

	/**
	 * Stops at the first failing VM and leaves the reason in errorMessage. A name that is blank
	 * after trimming is rejected before the vendor checks. The same check means the blank-name
	 * fill further down never fires here.
	 */
	public boolean isValidVMRestoreInput(boolean skipNameCheck){
		errorMessage = "";
		List<TreeNode> nodeLevel0List = (List<TreeNode>)((RootExpandableRow)this.jXmodel.getRoot()).getChildren();
		if(isReplicationTask() && (nodeLevel0List ==null || nodeLevel0List.isEmpty())){
			errorMessage = StringBank.Please_Select_VM.getI18n();
			return false;
		}


		// True only for replication back to the same host name as the source, where a VM may not
		// keep its original display name.
		boolean isSameSourceDest = isReplicationTask() && sourceInstanceInfo!=null && sourceInstanceInfo.getHostName() !=null && sourceInstanceInfo.getHostName().equals(this.task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getEsxServerName());
		int vmToFailoverCount = 0;
		for (TreeNode virtualMachine : nodeLevel0List) {
			if(virtualMachine.getNewName().trim().length()==0 ){
				StringBuilder errorMsgBuf = new StringBuilder();
				Formatter formatter = new Formatter(errorMsgBuf);
				String errMsg = IdasStringBank.VM_Name_Empty.getI18n();
				formatter.format(errMsg, virtualMachine.getDisplayName());
				formatter.close();
				errorMessage = errorMsgBuf.toString();
				return false;
			}else if(isReplicationTask() && virtualMachine.getSelectCB() !=null && virtualMachine.getSelectCB().isSelected()){
				if(virtualMachine.getNewName().trim().equals(virtualMachine.getDisplayName().trim())  && isSameSourceDest){
					errorMessage = StringBank.Source_Destination_VM_CanNot_Same.getI18n() + " "+ virtualMachine.getDisplayName();
					return false;
				}
				// The == "" test compares references, not contents; the isEmpty() check after the
				// null test is what catches an empty name, and the null test must stay ahead of
				// it.
				if(isFailbackTask && this.vendor == VSVendor.MICROSOFT && (virtualMachine.getNewName() == "" || virtualMachine.getNewName() == null ||virtualMachine.getNewName().isEmpty())){
					errorMessage = StringBank.Destination_VM_Empty.getI18n();
					return false;
				}
				vmToFailoverCount++;
			}

			if((vendor == VSVendor.VMW && !isConvertVMToHyperV && !isConvertVMToAzureV2 && !isConvertVMToAmazon) || isConvertVMToVMWare){
				if(virtualMachine.getEsxServerName() == null || virtualMachine.getEsxServerName().trim().length()==0){
					errorMessage = IdasStringBank.Please_select_ESX_Server.getI18n();
					return false;
				}
				if(isConvertVMToVMWare && (virtualMachine.getVmGuestOS()==null || virtualMachine.getVmGuestOS().isEmpty() ||  virtualMachine.getVmGuestOS().equals("Select"))){
					errorMessage = IdasStringBank.Please_enter_Guest_OS.getI18n();
					return false;
				}
			}

			// Amazon limits: names and volume names of at most 255 characters; the VM name is
			// trimmed before counting, disk names are not.
			if((isConvertVMToAmazon || this.vendor==VSVendor.AMAZON) && !isConvertVMToVMWare){
				if(virtualMachine.getNewName()!=null && virtualMachine.getNewName().trim().length()>255){
					errorMessage = IdasStringBank.VM_Name_Exceeds_limit_Amazon.getI18n();
					return false;
				}
				boolean isExceeded = false;
				for(int i=0;i<virtualMachine.getChildrenCount();i++){
					TreeNode childNode = (TreeNode)virtualMachine.getChildAt(i);
					if(childNode!=null && childNode.getNewName()!=null && childNode.getNewName().length()>255){
						isExceeded = true;
						break;
					}
				}
				if(isExceeded){
					errorMessage = IdasStringBank.Volume_Name_Exceeds_limit_Amazon.getI18n();
					return false;
				}

				// all selected zones have to belong to the same region
				if(isConvertVMToAmazon || (this.vendor == VSVendor.AMAZON && !isAmazonProxy)){
					for (TreeNode parentNode : nodeLevel0List) {
						// Compares this VM's zone region with every other level-0 row; rows whose
						// data center is not cached are skipped rather than rejected. The cache
						// lookup runs again for each pair.
						if(this.vmInfoCacheHandler!=null && this.vmInfoCacheHandler.getDataCenter(virtualMachine.getEsxServerName()) !=null && this.vmInfoCacheHandler.getDataCenter(parentNode.getEsxServerName())!=null){
							if(parentNode!=virtualMachine && (this.vmInfoCacheHandler.getDataCenter(virtualMachine.getEsxServerName())!=null && this.vmInfoCacheHandler.getDataCenter(parentNode.getEsxServerName())!=null) &&
									!this.vmInfoCacheHandler.getDataCenter(virtualMachine.getEsxServerName()).equals(this.vmInfoCacheHandler.getDataCenter(parentNode.getEsxServerName()))){					
								errorMessage = IdasStringBank.Please_Select_Zones_In_Same_Region_Amazon.getI18n();
								return false;
							}
						}
					}
				}
				if(virtualMachine.getrPoolVAppName() == null || virtualMachine.getrPoolVAppName().length()==0){
					errorMessage = IdasStringBank.Please_select_valid_network_settings.getI18n();
					return false;
				}
			}

			if ((vendor == VSVendor.MICROSOFT) && (!isConvertVMToAzure) && (!isConvertVMToAmazon) && (!isConvertVMToAzureV2 && !isConvertVMToVMWare) || (isConvertVMToHyperV) || (vendor == VSVendor.MICROSOFT  && isFailbackTask)) {
				if(!isReplicationTask() && (virtualMachine.getEsxServerName() == null || virtualMachine.getEsxServerName().trim().length()==0)){
					errorMessage = IdasStringBank.Please_enter_HyperV_Host.getI18n();
					return false;
				}

				if(!isRestoreToDefaultHost()){
					if(virtualMachine.getDestinationPath() == null || virtualMachine.getDestinationPath().trim().length()==0){
						errorMessage = IdasStringBank.Please_enter_Destination_Path.getI18n();
						return false;
					}

					boolean isAllDNodeAreEntered = true;
					for(int i=0;i<virtualMachine.getChildrenCount();i++){
						TreeNode childNode = (TreeNode)virtualMachine.getChildAt(i);
						if(childNode.getDestinationPath() == null || childNode.getDestinationPath().trim().length()==0){
							isAllDNodeAreEntered = false;
							break;
						}
					}
					// Asks before filling blank disk paths from the VM path; only empty disk paths
					// are overwritten, so paths the user typed are kept. A No answer fails
					// validation.
					if(!isAllDNodeAreEntered){
						String msg = MessageFormat.format(IdasStringBank.Restore_Copy_Selective_Confirmation_Message.getI18n(),virtualMachine.getDestinationPath());
						int resp = telnerex.cte.component.Utilities.showYesNoMessage(msg,IdasStringBank.Restore_Copy_Confirm.getI18n());
						if(resp!=JOptionPane.YES_OPTION){
							errorMessage = IdasStringBank.Please_enter_Destination_Path_for_all_disks.getI18n();
							return false;
						}else{
							copyDestinationPathToDisks(virtualMachine,true);
						}
					}
				}
				// The Hyper-V name limit is 100 trimmed characters; each disk file name allows at
				// most 100 characters and may not contain ':' or '&'.
				if(virtualMachine.getNewName().trim().length()>100){
					errorMessage = IdasStringBank.VM_Name_Exceeds_limit_HyperV.getI18n();
					return false;
				}

				for(int i=0;i<virtualMachine.getChildrenCount();i++){
					TreeNode childNode = (TreeNode)virtualMachine.getChildAt(i);
					if(!validateDiskName(childNode)){
						errorMessage = StringBank.VSA_Disk_Types_Do_Not_Match.getI18n();
						return false;
					}
					
					for(char invalidChar : specialCharactersForDiskName_hyperv){
						if (childNode.getNewName().contains(String.valueOf(invalidChar))) {
							errorMessage = MessageFormat.format(StringBank.VSA_Disk_File_Invalid_Character.getI18n(), childNode.getNewName(), virtualMachine.getNodeName());
							return false;
						}						
					}
					if(childNode.getNewName().length()>100){
						errorMessage = StringBank.VSA_Disk_File_Name_Long.getI18n();
						return false;
					}
					
				}
				// Hyper-V destinations skip the vendor checks below and the Azure or Amazon block
				// at the end of the loop; a VM that reaches here has passed every Hyper-V check.
				continue;

			} else	if ((vendor == VSVendor.AMAZON) && (!isConvertVMToVMWare)) {
				if(virtualMachine.getLevela()==0){
					if(virtualMachine.getEsxServerName() == null || virtualMachine.getEsxServerName().trim().length()==0){
						errorMessage = virtualMachine.getDisplayName() +" : " +IdasStringBank.Please_enter_Amazon_AvailabilityZone.getI18n();
						return false;
					}
				}
				continue;
			}
			else if(this.vendor == VSVendor.OPENSTACK){
				// OpenStack needs no further checks
				continue;
			}
			else if((!isConvertVMToAzure && !isConvertVMToAmazon && !isConvertVMToAzureV2) && (virtualMachine.getEsxServerName() == null || virtualMachine.getEsxServerName().trim().length()==0 || virtualMachine.getDataStoreName() == null ||virtualMachine.getDataStoreName().trim().length()==0)){

				// A missing host or datastore fails only for vendors outside this list. RHEV and
				// Oracle VM require the level-0 host, and the listed vendors then require a
				// datastore on each disk.
				if(this.vendor!=VSVendor.REDHAT && this.vendor!=VSVendor.ORACLE_VM && this.vendor!=VSVendor.NUTANIX && this.vendor != VSVendor.FUSIONCOMPUTE && this.vendor != VSVendor.VMW){
					errorMessage = IdasStringBank.Please_enter_Data_Store_path_1.getI18n();
					return false;
				}else if((this.vendor==VSVendor.REDHAT || this.vendor==VSVendor.ORACLE_VM)&& virtualMachine.getLevela()==0 && (virtualMachine.getEsxServerName() == null || virtualMachine.getEsxServerName().trim().length()==0)){
					errorMessage = this.vendor==VSVendor.REDHAT ?IdasStringBank.Please_enter_RHEV_Cluster.getI18n():IdasStringBank.Please_enter_OracleVM_Server.getI18n();
					return false;

				} else{
					if(virtualMachine.getChildrenCount()!=0){
						List<TreeNode> children =virtualMachine.getChildren();

						for (TreeNode childNode : children) {
							if(childNode.getDataStoreName() == null || childNode.getDataStoreName().trim().isEmpty()){
								errorMessage = IdasStringBank.Please_enter_StorageDomain.getI18n();
								if(this.vendor==VSVendor.NUTANIX){
									errorMessage = IdasStringBank.Please_enter_Container.getI18n();
								}
								else if(this.vendor==VSVendor.FUSIONCOMPUTE){
									errorMessage = IdasStringBank.Please_enter_Data_Store_path_1.getI18n();
								}
								
								return false;
							}
						}
					}
				}
			}

			// Cloud conversions need a zone, cloud service or resource group in the ESX server
			// field. Amazon also needs no storage account, and restores to Azure need no guest OS.
			if(isConvertVMToAzure || isConvertVMToAmazon || isConvertVMToAzureV2 || isRestoreToAzure){
				if(virtualMachine.getEsxServerName() == null || virtualMachine.getEsxServerName().trim().length()==0){
					errorMessage = (isConvertVMToAmazon ? virtualMachine.getDisplayName() +" : " : "") +(isConvertVMToAmazon ? IdasStringBank.Please_enter_Amazon_AvailabilityZone.getI18n() : (isConvertVMToAzure || (this.vendor == VSVendor.AZURE)) ? IdasStringBank.Please_enter_Azure_cloud_services.getI18n() : IdasStringBank.Please_enter_Azure_Resource_Group.getI18n());
					return false;
				} else {
					if(!isConvertVMToAmazon && (virtualMachine.getDataStoreName() == null ||virtualMachine.getDataStoreName().trim().length()==0 || virtualMachine.getDataStoreName().equals(IdasStringBank.Select.getI18n()))){
						errorMessage = IdasStringBank.Please_enter_Azure_storage_account.getI18n();
						return false;
					} 
					if(!isRestoreToAzure && (virtualMachine.getVmGuestOS()==null || virtualMachine.getVmGuestOS().trim().length()==0)){
						errorMessage = (isConvertVMToAmazon ? virtualMachine.getDisplayName() +" : " : "")+IdasStringBank.Please_enter_Guest_OS.getI18n();
						return false;
					}
					if(isConvertVMToAzureV2 && (virtualMachine.getVmSize()==null || virtualMachine.getVmSize().trim().isEmpty())){
						errorMessage = virtualMachine.getDisplayName() +" : " +IdasStringBank.Please_Select_VM_Size.getI18n();
						return false;
					}
				}

			}
		}
		if(isReplicationTask() && vmToFailoverCount==0){
			errorMessage = StringBank.Please_Select_VM.getI18n();
			return false;
		}
		// Runs only after every VM passed the per-VM checks, so blank names are filled from the
		// node name only when the whole list is otherwise valid. Amazon conversions are never
		// checked for duplicates.
		if(!skipNameCheck && !isConvertVMToAmazon){
			for (TreeNode virtualMachine : nodeLevel0List) {
				if(virtualMachine.getNewName() == null || virtualMachine.getNewName().trim().length()==0){
					virtualMachine.setNewName(virtualMachine.getNodeName());
				}
			}

			boolean hasDuplicateNameField = false;
			search:
				for (int i = 0; i < (nodeLevel0List.size()); i++) {
					TreeNode virtualMachine = nodeLevel0List.get(i);
					for (int j = (i+1); j < nodeLevel0List.size(); j++) {
						TreeNode virtualMachineToCompare = nodeLevel0List.get(j);
						if(virtualMachine.getNewName().equals(virtualMachineToCompare.getNewName())){
							hasDuplicateNameField=true;
							break search;
						}
					}					
				}

			if(hasDuplicateNameField){
				errorMessage = IdasStringBank.VM_names_with_the_same_name_is_not_allowed.getI18n();
				return false;
			}
		}

		// Asked at most once per panel: after a Yes, skipDifferentialDisk stays true, so later
		// validations of the same panel do not prompt again.
		if(isConvertVMToVMWare && vendor == VSVendor.MICROSOFT && !skipDifferentialDisk && isDifferentialDiskFound()){
			String message=IdasStringBank.VMWare_DifferentialDsk_Not_Uploaded.getI18n();
			int selectedOption=telnerex.cte.component.Utilities.showYesNoMessage(message, IdasStringBank.Confirm.getI18n());
			if(selectedOption == JOptionPane.NO_OPTION)
				return false;
			else
				skipDifferentialDisk = true;
		}
		return true;
	}

	/**
	 * Checks every row of the model: VM rows need a host and a name, and disk rows need a
	 * datastore where the vendor is not Amazon, plus a matching disk type and a name of at most 80
	 * characters.
	 */
	public boolean isValidAttachToDiskInput(boolean skipNameCheck){
		this.jXmodel.getRoot();
		List<TreeNode> childNodes = jXmodel.getRows();
		errorMessage = "";

		for(TreeNode virtualMachine : childNodes){

			if(virtualMachine.getLevela() == 0){
				if(virtualMachine.getEsxServerName() == null || virtualMachine.getEsxServerName().trim().length()==0){
					errorMessage = IdasStringBank.Please_enter_Data_Store_path_1.getI18n();			
					return false;
				}else{
					if(!skipNameCheck && (virtualMachine.getNewName() == null || virtualMachine.getNewName().trim().length()==0)){
						if(isVMRestore)
							errorMessage = IdasStringBank.Please_enter_VM_Name.getI18n();
						else if(this.vendor == VSVendor.AMAZON)
							errorMessage = IdasStringBank.Please_select_instance.getI18n();
						else
							errorMessage = IdasStringBank.Please_select_virtual_machine.getI18n();
						return false;
					}
					if(this.vendor == VSVendor.AMAZON){
						// An AMI is required only when attaching to a new instance; the "Select"
						// placeholder counts as no choice.
						if(isAttachToNewInstance && (virtualMachine.getAMIObj() == null || virtualMachine.getAMIName().isEmpty() || virtualMachine.getAMIName().equalsIgnoreCase(IdasStringBank.Select.getI18n()))){
							errorMessage = IdasStringBank.Please_select_AMI.getI18n();
							return false;
						}
					}

				}
			}else{
				if(this.vendor != VSVendor.AMAZON){
					if(virtualMachine.getDataStoreName() == null || virtualMachine.getDataStoreName().trim().length()==0){
						errorMessage = IdasStringBank.Please_enter_Data_Store_path_1.getI18n();
						return false;
					}
				}

				if(!validateDiskName(virtualMachine)){
					errorMessage = StringBank.VSA_Disk_Types_Do_Not_Match.getI18n();
					return false;
				}
				
				if (virtualMachine.getNewName().length() > 80) {
					errorMessage = StringBank.VSA_Disk_File_Name_Long.getI18n();
					return false;
				}
			}

		}
		return true;

	}

	private String errorMessage = "";

	public String getErrorMessage(){
		return this.errorMessage;
	}

	private boolean isFailbackTask = false;
	private boolean isRestoreToAzure = false;
	private boolean isAttachToNewInstance = false;
}
