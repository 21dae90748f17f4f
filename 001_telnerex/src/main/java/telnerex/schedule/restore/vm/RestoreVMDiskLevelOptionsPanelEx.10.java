package telnerex.schedule.restore.vm;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VMDataStoreInfo;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VMNetworkInfo;
import telnerex.msgs.TMMsg.DiskLevelVMDataStoreInfo;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.TMMsg.DiskOption;
import telnerex.msgs.TMMsg.VirtualServerRestoreOption;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.reports.util.Capacity;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreTaskUtil;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;

public class RestoreVMDiskLevelOptionsPanelEx extends BindingPanel implements BrowsePath, 
	CommCellAware, RestoreVMDiskLevelPanel, DiskLevelVMRestoreOption.Fields {
	
	private JButton vmdestSelection;
	private JTextField dataCenter;
	private JTextField hostCluster;
	private JTextField vmFolderName;
	private JComboBox networkSettings;
	private NetworkSettingsItemListener listener = new NetworkSettingsItemListener();

	private DataStoreInfoPanel dataStoreInfoPanel;

  private InstantVMRestoreUsingVMotionPanel instantVMRestorePanel;

	protected VirtualServerRestoreOption virtualServerRestoreOption;

	private int clientID;
	
	private IContext context;

	protected CVTask task = null;

	private JCheckBox overrideDef = null; 
	
	private JComboBox diskOptionCombo = null;
	private JCheckBox overwriteVMChkBox = null;

	private VMWBrowseRestoreVMPanel vmBrowsePanel = null;
	private VMWBrowseRestoreVMPanel vmBrowsePanelForDisk = null;

	private UserPasswordPanel upPanel = null; 

	private VSABrowseRestorePanelBase vsaBrowsePanel;
	private VSABrowseRestorePanelBase vsaBrowsePanelForDisk;

	private boolean isVMConversion;

	private VSVendor destVendor;
	
	private JCheckBox restoreVappConfig = null;
	
	@Override
	public void validateUserInput() {
		// The UUID-shaped data store check runs only for XEN_SERVER destinations whose client is
		// older than version 10.
		if(destVendor == VSVendor.XEN_SERVER &&  !ClientsUtil.getInstance(context).is10OrMoreRecentClient(clientID)) {
			if(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getDataStore().getDataStoreName().trim().length() == 0) {
				addError(IdasStringBank.Please_enter_Data_Store_path.getI18n());
			} else {
				// the data store name must contain a UUID-formatted identifier
				String regex = "[0-9a-zA-Z]{8}[-][0-9a-zA-Z]{4}[-][0-9a-zA-Z]{4}[-][0-9a-zA-Z]{4}[-][0-9a-zA-Z]{12}";
				Pattern p = Pattern.compile(regex);
				// find() accepts the pattern anywhere in the trimmed name, so extra text around
				// the identifier still passes.
				if (!p.matcher(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getDataStore().getDataStoreName().trim()).find()) {
					addError(IdasStringBank.Please_enter_Data_Store_path.getI18n());
				}
			}
		}
		// For XEN_SERVER without the override box selected, the host name is cleared only when
		// validation so far has no errors, so a failed data store check leaves the entered value
		// in place.
		if(destVendor == VSVendor.XEN_SERVER && overrideDef != null && !overrideDef.isSelected() && getValidationResult().getErrors().size() == 0) {
			virtualServerRestoreOption.getDiskLevelVMRestoreOption().setEsxServerName("");
		}
		if(diskOptionCombo != null) {
			virtualServerRestoreOption.getDiskLevelVMRestoreOption().setDiskOption((DiskOption)diskOptionCombo.getSelectedItem());
		}
		
		setShowErrorMessage(true);

		// A browse panel failure stops validation at once, so none of the confirmation prompts
		// below are shown for invalid input.
		if(isVMRestore()) {
			if(vmBrowsePanel != null) {
				if(!vmBrowsePanel.isValidInput(overwriteVMChkBox.isSelected())) {
					addError(vmBrowsePanel.getErrorMessage());
					return;
				}
			} else if (vsaBrowsePanel != null) {
				if(!vsaBrowsePanel.isValidInput(overwriteVMChkBox.isSelected())) {
					addError(vsaBrowsePanel.getErrorMessage());
					return;
				}
			}
		}
		// overwriteVMChkBox is dereferenced unconditionally here, so it must be set before
		// validation runs.
		if (overwriteVMChkBox.isSelected() && isVMRestore()) {
			int count = 0;
			// for replication tasks a confirmed overwrite is remembered on the check box
			boolean alreadyAsked = RestoreTaskUtil.isReplicationTask(task) && overwriteVMChkBox.getClientProperty(overwriteVMChkBox) instanceof Integer
									&& (Integer)overwriteVMChkBox.getClientProperty(overwriteVMChkBox) == 0;
			if (!alreadyAsked) {
				String message = "";
 
                // VMware messages get a fixed 600 by 200 dialog; -1 leaves the size to the dialog
                // for other vendors.
                int width = destVendor == VSVendor.VMW ? 600 : -1;
                int height = destVendor == VSVendor.VMW ? 200 : -1;
                // Disk attach restores get the attach warning before the vendor and replication
                // cases are checked.
                if (task != null && task.getRestoreOptions() != null && task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() ==
                VolumeLevelRestoreType.DISK_ATTACH){
                    if( destVendor == VSVendor.AMAZON) {
                        message = IdasStringBank.Unconditional_overrwrite_warning_Attach_disk_Amazon.getI18n();
                    } else {
                        message = IdasStringBank.Unconditional_overrwrite_warning_Attach_disk.getI18n();
                    }
                } else if ((destVendor == VSVendor.VMW || destVendor == VSVendor.MICROSOFT) && RestoreTaskUtil.isReplicationTask(task)){
					message = IdasStringBank.Unconditional_overrwrite_warning_repl.getI18n();
				} else {
				    if( destVendor == VSVendor.AMAZON) {
				        message = IdasStringBank.Unconditional_overrwrite_warning_Amazon.getI18n();
                    } else if( destVendor == VSVendor.AZURE || destVendor == VSVendor.AZURE_V2 || destVendor == VSVendor.AZURE_STACK) {
                        message = IdasStringBank.Unconditional_overrwrite_warning_Azure.getI18n();
                    } else {
                        message = destVendor == VSVendor.VMW ? IdasStringBank.Unconditional_overrwrite_warning_VMW.getI18n() :
						IdasStringBank.Unconditional_overrwrite_warning_Gen.getI18n();
                    }
                }
 
 				int ret = Utilities.showYesNoMessage(getContext(), this, Utilities.wrapStringInHtml(message, true), StringBank.CONFIRM.getI18n(), 2, 1, height, width);
				// A return of 1 cancels: an empty error is added so validation fails, and the
				// error display is turned off so no blank message is shown to the user.
				if (ret == 1) {
					addError("");
					setShowErrorMessage(false);
					return;
				} else if (RestoreTaskUtil.isReplicationTask(task) && ret == 0) {
					overwriteVMChkBox.putClientProperty(overwriteVMChkBox, 0);
				}
			}
		}

		// The differential-disk prompt applies to vmBrowsePanel only during a VM conversion, but
		// to vsaBrowsePanel whenever one is present.
		if ((isVMConversion && vmBrowsePanel != null && vmBrowsePanel.isDifferentialDiskFound())
			|| (vsaBrowsePanel != null && vsaBrowsePanel.isDifferentialDiskFound())) {
			String message = "";

			switch(destVendor) {
				case AMAZON:
					message = IdasStringBank.Amazon_DifferentialDsk_Not_Uploaded.getI18n();
					break;
				case AZURE:
				case AZURE_V2:
					message = IdasStringBank.Azure_DifferentialDsk_Not_Uploaded.getI18n();
					break;
				default:
					message = IdasStringBank.DifferentialDsk_Not_converted.getI18n();
					break;
			}
			int ret = Utilities.showYesNoMessage(getContext(), this, Utilities.wrapStringInHtml(message, true), StringBank.CONFIRM.getI18n(), 2, 1, -1, -1);
			if (ret == 1) {
				addError("");
				setShowErrorMessage(false);
				return;
			}
		}

		if (overwriteVMChkBox.isSelected() && isDiskRestore()) {
			String message = IdasStringBank.Unconditional_overrwrite_warning_disk.getI18n();
			// Here the OK/Cancel dialog returns 2 for cancel, unlike the yes/no dialogs above,
			// where 1 means no.
			int ret = Utilities.showOKCancelMessage(getContext(), this, message, StringBank.WARNING.getI18n(), 2, 2, 150);
			if (ret == 2) {
				addError("");
				setShowErrorMessage(false);
				return;
			}
		}

		if(restoreVappConfig != null && restoreVappConfig.isSelected()) {
			// Any answer other than 0 deselects the vApp configuration option instead of failing
			// validation.
			if(Utilities.showYesNoMessage(IdasStringBank.Restore_Vapp_Configuration_Confirmation.getI18n(), IdasStringBank.Restore_Copy_Confirm.getI18n()) != 0) {
				restoreVappConfig.setSelected(false);
			}
		}

    // When the instant restore panel exists, its errors are merged into this panel's result and
    // the disk attach checks are skipped; otherwise task and its restore options must be non-null.
    if (instantVMRestorePanel != null) {
      instantVMRestorePanel.validateUserInput();
      super.getValidationResult().addAll(instantVMRestorePanel.getValidationResult().getErrors());
    } else if (task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.DISK_ATTACH) {
			if(vmBrowsePanelForDisk != null) {
				if(!vmBrowsePanelForDisk.isValidInput(overwriteVMChkBox.isSelected())) {
					addError(vmBrowsePanelForDisk.getErrorMessage());
				}
			}
			if(vsaBrowsePanelForDisk != null) {
				if(!vsaBrowsePanelForDisk.isValidInput(overwriteVMChkBox.isSelected())) {
					addError(vsaBrowsePanelForDisk.getErrorMessage());
				}
			}
		}
	}

	@Override
	public void setSrcPath(Object obj) {
		if (obj instanceof VMHostInfo) {
			VMHostInfo vmInfo = (VMHostInfo) obj;
			dataCenter.setText(vmInfo.getDataCenterName());
			
			// Data store fields and host or cluster on the option are updated only when the host
			// reports at least one data store; the first one is used.
			if (vmInfo.getDataStore().size() > 0) {
				VMDataStoreInfo temp = (VMDataStoreInfo) vmInfo.getDataStore().get(0);
				virtualServerRestoreOption.getDiskLevelVMRestoreOption().getDataStore().setDataStoreName(temp.getDataStoreName());
				virtualServerRestoreOption.getDiskLevelVMRestoreOption().getDataStore().setTotalSizeInBytes(temp.getTotalSizeInBytes());
				virtualServerRestoreOption.getDiskLevelVMRestoreOption().getDataStore().setFreeSpaceInBytes(temp.getFreeSpaceInBytes());
				
				virtualServerRestoreOption.getDiskLevelVMRestoreOption().setHostOrCluster(vmInfo.getEsxServerName());
			}
			hostCluster.setText(vmInfo.getEsxServerName());
			vmFolderName.setText(vmInfo.getVmFolderPath());
			
			// The listener is detached while the list is rebuilt, so removing and adding items
			// does not write transient selections into the restore option.
			networkSettings.removeItemListener(listener);
			networkSettings.removeAllItems();
			// NONE_1 is always the first entry, ahead of the host's networks.
			networkSettings.addItem(StringBank.NONE_1);
			List<VMNetworkInfo> networkList = (List<VMNetworkInfo>) (List) vmInfo.getNetworkSettings();
			for (VMNetworkInfo netInfo : networkList) {
				networkSettings.addItem(netInfo.getNetworkName());
			}
			networkSettings.addItemListener(listener);
			
			dataStoreInfoPanel.refreshData(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getDataStore());
		}
		// The destination button is re-enabled even when obj is not a VMHostInfo.
		vmdestSelection.setEnabled(true);
	}

	private JPanel createRightAlignedComponent(JComponent comp) {
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(comp, BorderLayout.EAST);
		return panel;
	}

	private class NetworkSettingsItemListener implements
			ItemListener {
		@Override
		public void itemStateChanged(ItemEvent evt) {
			String selectedItem = (String) networkSettings.getSelectedItem();
			// Null or empty selections, such as those seen while the combo box is cleared, leave
			// the stored network setting unchanged.
			if ((selectedItem == null) || (selectedItem.equals("")))
				return;
			virtualServerRestoreOption.getDiskLevelVMRestoreOption().setNetworkSettings(selectedItem);
		}
	}

	private class DataStoreInfoPanel extends BindingPanel implements DiskLevelVMDataStoreInfo.Fields {
		private DiskLevelVMDataStoreInfo vmDataStoreInfo;
		private JSLabel usedSpace;
		private JSLabel freeSpace;
		private JSLabel totalSpace;

		public DataStoreInfoPanel(DiskLevelVMDataStoreInfo vmDataStoreInfo) {
			super(vmDataStoreInfo);
			this.vmDataStoreInfo = vmDataStoreInfo;
			initDataStorePanel();
			loadData();
		}
		
		private void initDataStorePanel() {
			this.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Data_Store.getI18n()));
 
			JTextField temp = this.createTextField("dataStoreName");
			temp.setEditable(false);
			LayoutUtils.addRow(this, new JSLabel(getLabel("dataStoreName")), temp, true);

			usedSpace = new JSLabel();
			LayoutUtils.addRow(this, new JSLabel(IdasStringBank.Used_Space.getI18n()), usedSpace);

			freeSpace = new JSLabel();
			LayoutUtils.addRow(this, new JSLabel("freeSpaceInBytes"), freeSpace, true);
			
			LayoutUtils.addRow(this, new JSeparator(), true);

			totalSpace = new JSLabel();
			LayoutUtils.addRow(this, new JSLabel("totalSizeInBytes"), totalSpace, true);			

			LayoutUtils.fillRemaining(this);
		}
		
		/**
		 * Replaces the shown data store object and recomputes the three capacity labels from it.
		 */
		public void refreshData(DiskLevelVMDataStoreInfo vmDataStoreInfo) {
			this.vmDataStoreInfo = vmDataStoreInfo;
			loadData();
		}
		
		private void loadData() {
			// Used space is total minus free, for example 500 GB total with 120 GB free shows 380
			// GB used.
			long usedSpaceBytes = vmDataStoreInfo.getTotalSizeInBytes() - vmDataStoreInfo.getFreeSpaceInBytes(); 
			usedSpace.setText((new Capacity(usedSpaceBytes)).toString());
			freeSpace.setText((new Capacity(vmDataStoreInfo.getFreeSpaceInBytes())).toString());
			totalSpace.setText((new Capacity(vmDataStoreInfo.getTotalSizeInBytes())).toString());
		}		
	}
	
	public IContext getContext() {
		return context;
	}
	
	// Disk provisioning is not supported for replication tasks
	boolean isDiskProvisionSupportedForMicrosoft() {
		// Replication tasks never support disk provisioning; every other task does.
		if(RestoreTaskUtil.isReplicationTask(task)) {
			return false;
		}
		return true;
	}

	/**
	 * Shows or hides the vCloud credential options and the vApp configuration check box together;
	 * either may be absent.
	 */
	public void showVCloudOptions(boolean flag) {
		if(upPanel != null) {
			upPanel.showVCloudOptions(flag);
		}
		if(restoreVappConfig != null) {
			restoreVappConfig.setVisible(flag);
		}
	}
}
