package telnerex.schedule.restore.vm;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.TMMsg.RestoreOption;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.msgs.TMMsg.VirtualServerRestoreOption;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreTaskUtil;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;

@SuppressWarnings("serial")
public class RestoreVMDiskLevelOptionsPanelEx extends BindingPanel implements BrowsePath, CommCellAware, RestoreVMDiskLevelPanel, DiskLevelVMRestoreOption.Fields {

	protected VirtualServerRestoreOption virtualServerRestoreOption;
	private RestoreOption restoreOption;

	private int clientID;

	private IContext context;
	// Context
	protected IGroupContext groupContext = null;
	protected CVTask task = null;

	private JCheckBox powerOnChkBox = null;
    private JCheckBox overwriteVMChkBox = null;
	private JCheckBox distributeWorkloadChk = null;
	private JSLabel vmPerJobLbl = null;
	private JSpinner numOfVMsPerJob = null;

	protected VMInfoCacheHandler vmInfoCacheHandler = null;

	private VMWBrowseRestoreVMPanel vmBrowsePanel = null;
	private VMWBrowseRestoreVMPanel vmBrowsePanelForDisk = null;
	private JCheckBox restoreInPlaceBox = new JCheckBox(IdasStringBank.Restore_in_place.getI18n());
	private JPanel vmNamePanel = null;

	private JRadioButton restoreInPlaceChk;
	private JRadioButton defaultDestPathChk;
	private JRadioButton customDestPathChk;

    private boolean isFailbackTask = false;

	private VSABrowseRestorePanelBase vsaBrowsePanel;
	private VSABrowseRestorePanelBase vsaBrowsePanelForDisk;
    private boolean isVMConversion;
    private VSVendor destVendor;
    private VSVendor srcVendor;
	private boolean hideRestoreInPlace = false;

    @Override
	public void showVMConfigOptions(boolean bShow) {
        // Hyper-V destinations outside replication, and Azure, Azure Stack or Amazon conversions
        // outside replication, only get the vendor-specific overwrite text and whole-panel
        // visibility; the power-on, browse-panel and restore-in-place handling below is skipped
        // for them.
        if(((destVendor == VSVendor.MICROSOFT)&& !RestoreTaskUtil.isReplicationTask(task)) ||
				(isVMConversion && (destVendor == VSVendor.AZURE || destVendor == VSVendor.AZURE_V2  || destVendor == VSVendor.AZURE_STACK || destVendor == VSVendor.AMAZON) && !RestoreTaskUtil.isReplicationTask(task))) {
			if (destVendor == VSVendor.AMAZON) {
				overwriteVMChkBox.setText(IdasStringBank.Unconditionally_overwrite_VM_with_the_same_name_and_UUID_Amazon.getI18n());
			}
			else if (destVendor == VSVendor.AZURE || destVendor == VSVendor.AZURE_V2 || destVendor == VSVendor.AZURE_STACK) {
                overwriteVMChkBox.setText(IdasStringBank.Unconditionally_overwrite_Azure_VM_with_the_same_name_and_UUID.getI18n());
			}
			else {
                overwriteVMChkBox.setText(IdasStringBank.Unconditionally_overwrite_VM_with_the_same_name_and_UUID.getI18n());
			}
            setVisible(bShow);
          	return;
        }

        powerOnChkBox.setVisible(bShow);

		String checkBoxStr = IdasStringBank.Unconditionally_overwrite_VM_with_the_same_name.getI18n();
		if (destVendor == VSVendor.AMAZON) {
			checkBoxStr = IdasStringBank.Unconditionally_overwrite_VM_with_the_same_name_Amazon.getI18n();
		}
		
		// A DISK_ATTACH volume-level restore overwrites disks rather than VMs, so the label
		// switches to the disk wording; this check runs after the Amazon VM text so it takes
		// precedence.
		if(task != null && task.getRestoreOptions() != null && 
				(task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.DISK_ATTACH)) {
			if (destVendor == VSVendor.AMAZON) {
				checkBoxStr = IdasStringBank.Unconditionally_overwrite_Disk_with_the_same_name_Amazon.getI18n();
			}
			else {
				checkBoxStr = IdasStringBank.Unconditionally_overwrite_Disk_with_the_same_name.getI18n();
			}
		}
		
		if (!bShow) {
			// Wrapping the text in HTML lets the checkbox label wrap onto several lines when the
			// panel is shown for disk-level restore.
			checkBoxStr = "<html><p>" + checkBoxStr + "</p></html>";
		}

		overwriteVMChkBox.setText(checkBoxStr);
		
		if(vmBrowsePanel!=null)
			vmBrowsePanel.setVisible(bShow);
		
		if(vsaBrowsePanel!=null)
			vsaBrowsePanel.setVisible(bShow);
		
		// The disk browse panels are shown exactly when the VM browse panels are hidden, so only
		// one destination chooser is ever visible.
		if(vmBrowsePanelForDisk!=null)
			vmBrowsePanelForDisk.setVisible(!bShow);
		
		if(vsaBrowsePanelForDisk!=null) {
			vsaBrowsePanelForDisk.setVisible(!bShow);
			//hide power on in case of amazon in file level
			if (srcVendor == VSVendor.AMAZON) {
				powerOnChkBox.setVisible(!bShow);
			}
		}
		
		// Called after the individual setVisible calls so it can adjust the panels once the show
		// or hide state is settled.
		showVMBrowsePanels();
		if(!bShow) {
			restoreInPlaceBox.setVisible(false);
			if(vmBrowsePanelForDisk!=null) {
				vmBrowsePanelForDisk.setEnabled(true);
				// When the VM config is hidden, restore in place is turned off on the disk panels
				// and they stay enabled for choosing a destination.
				vmBrowsePanelForDisk.setRestoreInPace(false);
			}
			if(vsaBrowsePanelForDisk!=null) {
				vsaBrowsePanelForDisk.setEnabled(true);
				vsaBrowsePanelForDisk.setRestoreInPace(false);
			}
			if (distributeWorkloadChk != null)
				distributeWorkloadChk.setVisible(false);
			if (numOfVMsPerJob != null)
				numOfVMsPerJob.setVisible(false);
			if (vmPerJobLbl != null)
				vmPerJobLbl.setVisible(false);
		}else {
			restoreInPlaceBox.setVisible(!hideRestoreInPlace);
			if(vmBrowsePanelForDisk!=null) {
				vmBrowsePanelForDisk.setEnabled(false);
			}

			if(vsaBrowsePanelForDisk!=null) {
				vsaBrowsePanelForDisk.setEnabled(false);
			}

			// Workload distribution and VMs-per-job controls apply only to replication tasks that
			// are not failback; otherwise they keep their earlier visibility.
			if (RestoreTaskUtil.isReplicationTask(task) && !isFailbackTask)
			{
				if (distributeWorkloadChk != null)
                    distributeWorkloadChk.setVisible(true);

				if (numOfVMsPerJob != null)
				   numOfVMsPerJob.setVisible(true);

				if (vmPerJobLbl != null)
					vmPerJobLbl.setVisible(true);
			}
		}		
		// Block-level replication always goes to a new location, so restore in place is cleared
		// and the overwrite option hidden whatever bShow was.
		if(RestoreTaskUtil.isVMWareBlockLevelReplicationTask(task) ) {
			//DR case						
			if (restoreInPlaceBox != null) {
				restoreInPlaceBox.setSelected(false);
			}
			
			if (vsaBrowsePanel != null) {
				vsaBrowsePanel.setRestoreInPace(false);
			}
			
			
			if (overwriteVMChkBox != null) {
				overwriteVMChkBox.setVisible(false);
			}
			
		}

		// For Azure and Azure V2 disk restores the overwrite option is hidden.
		if (isDiskRestore() && (destVendor == VSVendor.AZURE_V2 || destVendor == VSVendor.AZURE)) {
			overwriteVMChkBox.setVisible(false);
		}

		revalidate();
		// Runs last so restore-in-place enablement reflects the visibility and selection set
		// above.
		enableDisableRestoreInplace();
    }	

	public VMWBrowseRestoreVMPanel getVmBrowsePanel() {
		return vmBrowsePanel;
	}
	
	private void layoutHypervPanel()
	{
		// The Hyper-V location controls are built only for clients of version 10 or later; older
		// clients get just the VM name panel.
		if (ClientsUtil.getInstance(context).is10OrMoreRecentClient(clientID)) {
			
			// Requires groupContext to be an AppGroupContext; any other type throws
			// ClassCastException.
			vmInfoCacheHandler = new VMInfoCacheHandler(task,((AppGroupContext) groupContext).getSourceAppId(), getContext());
			
			GridBagLayout layout = new GridBagLayout();
			JPanel mainPanel = new JPanel(layout);

			GridBagConstraints gcons= LayoutUtils.getConstraints(new GridBagConstraints(), -1, -1, 0, 1, /*weight = */ 0.0, /*weight = */1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10,0,0,0));

			if (isVMConversion) {
				// In conversions, a change of the destination server name empties the browse
				// model, so VMs listed for the old server cannot be chosen.
				virtualServerRestoreOption.getDiskLevelVMRestoreOption().addPropertyChangeListener("esxServerName",new PropertyChangeListener() {
					@Override
					public void propertyChange(PropertyChangeEvent event) {
						if (vmBrowsePanel != null) {
							vmBrowsePanel.clearModel();
						}
						else if (vsaBrowsePanel != null) {
							vsaBrowsePanel.clearModel();
						}
					}
				});

			}
			
			vmBrowsePanel = new VMWBrowseRestoreVMPanel(task, 
														groupContext, 
														true,
														  vmInfoCacheHandler, srcVendor, restoreOption.getDestination().getDestClient().getClientId(), isFailbackTask);

			restoreInPlaceChk =  new JRadioButton(IdasStringBank.Restore_location_In_Place.getI18n());
			customDestPathChk =  new JRadioButton(IdasStringBank.Restore_location_New_Folder.getI18n());
			defaultDestPathChk = new JRadioButton(IdasStringBank.Restore_location_Default_host_folder.getI18n());

			ButtonGroup bg = new ButtonGroup();
			bg.add(restoreInPlaceChk);
			bg.add(defaultDestPathChk);
			bg.add(customDestPathChk);

			vmBrowsePanel.setEnabled(false);
			// A new, unscheduled job picks its default here: in place for plain restores, except
			// VHD or VMDK file restores, which stay unselected, and a new folder for conversion or
			// replication.
			if ((!task.isResubmitJob()) && (task.getTask().getTaskType() != TaskType.SCHEDULE)) {
				if (!isVMConversion && !(RestoreTaskUtil.isReplicationTask(task))) {
					VolumeLevelRestoreType type = task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType();
					if (type != VolumeLevelRestoreType.VIRTUAL_HARD_DISKS && type != VolumeLevelRestoreType.VMDK_FILES) {
						// This branch is only reached when the task is not replication, so the
						// argument is always true.
						restoreInPlaceChk.setSelected(!(RestoreTaskUtil.isReplicationTask(task)));
					}					
				}
				else {
					customDestPathChk.setSelected(true);
				}
			}
			else {													
				// A resubmitted or scheduled job restores the saved in-place and default-host
				// choices instead of applying defaults.
				restoreInPlaceChk.setSelected(task.getRestoreOptions().getDestination().getInPlace());
				if (isVMConversion || (RestoreTaskUtil.isReplicationTask(task))) {					
					defaultDestPathChk.setSelected(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getRestoreToDefaultHost());
					// Editing an existing Live Sync configuration without permission locks the
					// location choice.
					if (RestoreTaskUtil.isReplicationTask(task) && task.isEditing() && !Utilities.isEditLivesyncConfigAllowed()) {
						customDestPathChk.setEnabled(false);
						defaultDestPathChk.setEnabled(false);
					}					
				}												
			}
			// Writes the resolved radio state back to the task so the destination matches the UI
			// before any listener fires.
			task.getRestoreOptions().getDestination().setInPlace(restoreInPlaceChk.isSelected());
			if(!restoreInPlaceChk.isSelected()){
				// When not in place, the saved default-host flag decides between the default host
				// folder, where the path field is disabled, and a custom folder.
				if (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getRestoreToDefaultHost()) {
					defaultDestPathChk.setSelected(true);					
					vmBrowsePanel.setRestoreToDefaultHost(true);
					vmBrowsePanel.setEnabled(true);
					vmBrowsePanel.enableDestinationPath(false);
				}
				else {
					vmBrowsePanel.setRestoreToDefaultHost(false);
					customDestPathChk.setSelected(true);
					vmBrowsePanel.setEnabled(true);
				}
			}															
			vmBrowsePanel.setRestoreInPace(restoreInPlaceChk.isSelected());

			restoreInPlaceChk.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {
					//Restore Panel Listener										
					task.getRestoreOptions().getDestination().setInPlace(restoreInPlaceChk.isSelected());
					// The browse panel is editable only when the destination is not in place.
					vmBrowsePanel.setEnabled(!restoreInPlaceChk.isSelected());					
					vmBrowsePanel.setRestoreInPace(restoreInPlaceChk.isSelected());
				}
			});

			defaultDestPathChk.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {	
					vmBrowsePanel.enableDestinationPath(!defaultDestPathChk.isSelected());
					vmBrowsePanel.setRestoreToDefaultHost(defaultDestPathChk.isSelected());
					if(defaultDestPathChk.isSelected()) {
						// Choosing the default host discards any custom path typed earlier.
						vmBrowsePanel.resetDestinationToDefault();
					}
					if(defaultDestPathChk.isSelected()) {
						task.getRestoreOptions().getDestination().setInPlace(false);
						vmBrowsePanel.setRestoreInPace(false);
					}
				}
			});
			customDestPathChk.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					vmBrowsePanel.enableDestinationPath(customDestPathChk.isSelected());					
					vmBrowsePanel.setRestoreToDefaultHost(false);
					// The destination is reset even when switching to custom, so a stale
					// default-host path is not kept.
					vmBrowsePanel.resetDestinationToDefault();					
					if (customDestPathChk.isSelected()) {
						task.getRestoreOptions().getDestination().setInPlace(false);
						vmBrowsePanel.setRestoreInPace(false);
					}
				}
			});
			
			JPanel tmpPanel = new JPanel(new GridBagLayout());
            if(RestoreTaskUtil.isReplicationTask(task))
                tmpPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Live_Sync_Location.getI18n()));
            else
                tmpPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Restore_Location.getI18n()));

			// Conversion and replication never offer in-place, so that radio button is left out of
			// the layout.
			if (!isVMConversion && !(RestoreTaskUtil.isReplicationTask(task))) {
				LayoutUtils.addRow(tmpPanel, restoreInPlaceChk);
				LayoutUtils.addComponent(tmpPanel, restoreInPlaceChk, LayoutUtils.getLeftConstraints());
			}
			LayoutUtils.addRow(tmpPanel,customDestPathChk);
			LayoutUtils.addComponent(tmpPanel,customDestPathChk, LayoutUtils.getLeftConstraints());			
			LayoutUtils.addRow(tmpPanel, defaultDestPathChk, new JLabel(), true);

			LayoutUtils.addComponent(mainPanel, tmpPanel, gcons);            

			// Hyper-V replication always keeps the browse panel editable, overriding the disabled
			// state set earlier.
			if(RestoreTaskUtil.isReplicationTask(task) && (destVendor == VSVendor.MICROSOFT)) {
				vmBrowsePanel.setEnabled(true);
			}
			LayoutUtils.addComponent(mainPanel, vmBrowsePanel, gcons);
			LayoutUtils.fillRemaining(mainPanel);
			// Changes the shared constraints after the inner components are added, so only the
			// outer mainPanel gets the smaller top inset.
			gcons.insets.top = 1;
			LayoutUtils.addComponent(this, mainPanel, gcons);
			// Without a destination path in-place cannot work, so the choice falls back to a
			// custom folder and the in-place button is disabled.
			if(vmBrowsePanel.noDestinationPathFound()){
				if(restoreInPlaceChk.isSelected()) {
					customDestPathChk.setSelected(true);
					vmBrowsePanel.setRestoreInPace(false);					
					vmBrowsePanel.enableDestinationPath(true);					
					task.getRestoreOptions().getDestination().setInPlace(false);					
				}
				restoreInPlaceChk.setEnabled(false);	
			}
		}		
		
        GridBagConstraints gcons1= LayoutUtils.getConstraints(new GridBagConstraints(), -1, -1, 0, 1, /*weight = */ 0.0, /*weight = */0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 8,0,0));

		// Added for every client version, after the Hyper-V panel when one was built.
		LayoutUtils.addComponent(this, vmNamePanel, gcons1);
	}
}
