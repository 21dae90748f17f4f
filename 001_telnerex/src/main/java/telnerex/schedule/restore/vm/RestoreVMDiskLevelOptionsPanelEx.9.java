package telnerex.schedule.restore.vm;

import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.TMMsg.DiskOption;
import telnerex.msgs.TMMsg.RestoreOption;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.msgs.TMMsg.VirtualServerRestoreOption;
import telnerex.msgs.TMMsg.VmWareTransportMode;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.restore.RestoreTaskUtil;
import java.util.List;
import java.util.UUID;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;

/**
 * Disk level restore options panel for VMware/VSA restores.
 *
 * @see BindingPanel
 */
public class RestoreVMDiskLevelOptionsPanelEx extends BindingPanel implements 
        BrowsePath, CommCellAware, RestoreVMDiskLevelPanel,
        DiskLevelVMRestoreOption.Fields{
    private JButton vmdestSelection;
    private InstantVMRestoreUsingVMotionPanel instantVMRestorePanel;
    protected VirtualServerRestoreOption virtualServerRestoreOption;
    private RestoreOption restoreOption;
    protected IGroupContext groupContext = null;
    private boolean isAdvanceTab = false;
    protected CVTask task = null;
    private JCheckBox overrideDef = null;
    private JComboBox diskOptionCombo = null; 
    private VMWBrowseRestoreVMPanel vmBrowsePanel = null;
    private VMWBrowseRestoreVMPanel vmBrowsePanelForDisk = null;
    private boolean allowVMRestore = false;
    private boolean allowAttachToDiskRestore = false;
    private JCheckBox restoreInPlaceBox = new JCheckBox(IdasStringBank.Restore_in_place.getI18n());
    private boolean someNoMetadata = false;
    private JComboBox vmWareTrasportCombo; 
    private JRadioButton restoreInPlaceChk, defaultDestPathChk;
    private boolean isFailbackTask = false;
    private VSABrowseRestorePanelBase vsaBrowsePanel;
    private VSABrowseRestorePanelBase vsaBrowsePanelForDisk;
    private boolean isVMConversion;
    private VSVendor destVendor;
    private JCheckBox restoreVappConfig = null;

    private void showVMBrowsePanels() {
        // Browse panels keep their current state for these destinations, for failback tasks and
        // for VM conversion; Microsoft is skipped only when the task is not a replication task.
        if ((destVendor == VSVendor.MICROSOFT && !RestoreTaskUtil.isReplicationTask(task)) ||
                isFailbackTask || destVendor == VSVendor.XEN_SERVER ||
                destVendor == VSVendor.AMAZON || destVendor == VSVendor.AZURE 
                || destVendor == VSVendor.AZURE_V2 || destVendor == VSVendor.AZURE_STACK
                || isVMConversion) {
            return;
        }
        
        // Resubmitted jobs and schedules restore the saved in-place flag; new tasks default to
        // in-place.
        if (task.isResubmitJob() || task.getTask().getTaskType() == TaskType.SCHEDULE) {
            boolean booleanValue = task.getRestoreOptions().getDestination(false).getInPlace(false);
            restoreInPlaceBox.setSelected(booleanValue);
            restoreInPlaceBox.setEnabled(true);
            // A revert restore keeps the in-place box disabled, and this is checked only when
            // common options exist.
            if(task.getRestoreOptions().getCommonOptions(false)!=null)
                restoreInPlaceBox.setEnabled(!task.getRestoreOptions().getCommonOptions().getRevert());
            // When some items lack metadata the panel state is inverted: panels are enabled when
            // in-place is on, the reverse of the normal case below.
            if (someNoMetadata) {
                if (vmBrowsePanel != null) {
                    vmBrowsePanel.setEnabled(booleanValue);
                    vmBrowsePanel.setRestoreInPace(!booleanValue);
                }
                if (vsaBrowsePanel != null) {
                    vsaBrowsePanel.setEnabled(booleanValue);
                    vsaBrowsePanel.setRestoreInPace(!booleanValue);
                }
                
                if(vmBrowsePanelForDisk!=null){
                    vmBrowsePanelForDisk.setEnabled(booleanValue);
                    vmBrowsePanelForDisk.setRestoreInPace(!booleanValue);
                }
                if(vsaBrowsePanelForDisk!=null){
                    vsaBrowsePanelForDisk.setEnabled(booleanValue);
                    vsaBrowsePanelForDisk.setRestoreInPace(!booleanValue);
                }
            } else {
                if (vmBrowsePanel != null) {
                    vmBrowsePanel.setEnabled(!booleanValue);
                    vmBrowsePanel.setRestoreInPace(booleanValue);
                }
                if (vsaBrowsePanel != null) {
                    vsaBrowsePanel.setEnabled(!booleanValue);
                    vsaBrowsePanel.setRestoreInPace(booleanValue);
                }
                if(vmBrowsePanelForDisk!=null){
                    vmBrowsePanelForDisk.setEnabled(!booleanValue);
                    vmBrowsePanelForDisk.setRestoreInPace(booleanValue);
                }
                if(vsaBrowsePanelForDisk!=null){
                    vsaBrowsePanelForDisk.setEnabled(!booleanValue);
                    vsaBrowsePanelForDisk.setRestoreInPace(booleanValue);
                }
            }
        } else {
            restoreInPlaceBox.setSelected(true);
            restoreInPlaceBox.setEnabled(true);
            // Non-replication tasks lock the main browse panels in-place; replication tasks leave
            // them enabled.
            if(!RestoreTaskUtil.isReplicationTask(task)){
                if (vmBrowsePanel != null) {
                    vmBrowsePanel.setEnabled(false);
                    vmBrowsePanel.setRestoreInPace(true);
                }
                if (vsaBrowsePanel != null) {
                    vsaBrowsePanel.setEnabled(false);
                    vsaBrowsePanel.setRestoreInPace(true);
                }
            }
            // Non-failback replication clears in-place on the VM panel, or on the VSA panel only
            // if no VM panel exists.
            if(RestoreTaskUtil.isReplicationTask(task) && !isFailbackTask){
                if (vmBrowsePanel != null) {
                    vmBrowsePanel.setRestoreInPace(false);
                }else if(vsaBrowsePanel != null){
                    vsaBrowsePanel.setRestoreInPace(false);
                }
            }
            if(vmBrowsePanelForDisk!=null){
                vmBrowsePanelForDisk.setEnabled(false);
                vmBrowsePanelForDisk.setRestoreInPace(true);
            }
            if(vsaBrowsePanelForDisk!=null){
                vsaBrowsePanelForDisk.setEnabled(false);
                vsaBrowsePanelForDisk.setRestoreInPace(true);
            }
        }
        // Block-level VMware replication always re-enables the VSA browse panel, whatever the
        // branches above chose.
        if (RestoreTaskUtil.isVMWareBlockLevelReplicationTask(task)) {
            if (vsaBrowsePanel != null)
                vsaBrowsePanel.setEnabled(true);
        }
    }

    /**
     * Keeps the task's in-place flag and the browse panels in step with the in-place checkbox.
     */
    private void restoreInPlaceAction() {
        // In failback, in-place forces the first disk option and locks the combo.
        if (isFailbackTask && diskOptionCombo != null) {
            diskOptionCombo.setEnabled(!restoreInPlaceBox.isSelected());
            if (restoreInPlaceBox.isSelected()) {
                diskOptionCombo.setSelectedIndex(0);
            }
        }
        task.getRestoreOptions().getDestination().setInPlace((restoreInPlaceBox.isSelected()));
        
        if (vmBrowsePanel != null) {
            vmBrowsePanel.setEnabled(!restoreInPlaceBox.isSelected());
            vmBrowsePanel.setRestoreInPace(restoreInPlaceBox.isSelected());
        } else if (vsaBrowsePanel != null) {
            // For Azure V2 the VSA panel's enabled state is left unchanged; only its in-place flag
            // follows the checkbox.
            if (destVendor != VSVendor.AZURE_V2)
                vsaBrowsePanel.setEnabled(!restoreInPlaceBox.isSelected());
            vsaBrowsePanel.setRestoreInPace(restoreInPlaceBox.isSelected());
        } 
        if(vmBrowsePanelForDisk!=null){
            vmBrowsePanelForDisk.setEnabled(!restoreInPlaceBox.isSelected());
            vmBrowsePanelForDisk.setRestoreInPace(restoreInPlaceBox.isSelected());
        }else if(vsaBrowsePanelForDisk!=null){
            vsaBrowsePanelForDisk.setEnabled(!restoreInPlaceBox.isSelected());
            vsaBrowsePanelForDisk.setRestoreInPace(restoreInPlaceBox.isSelected());
        }
    }
    
    public boolean allowAttachToDiskRestore() {
        return allowAttachToDiskRestore;
    }

    public boolean allowFullVMRestore() {
        return allowVMRestore;
    }
    
    private void browseActionPerformed() {
        if (isUserInputValidForBrowse()) {                            
            // Disabled while the dialog is shown so the browse cannot be started twice, then
            // enabled again when setVisible returns.
            vmdestSelection.setEnabled(false);
            // Assumes groupContext is an AppGroupContext; any other IGroupContext throws
            // ClassCastException.
            new VMWBrowseDestinationDialog(((AppGroupContext)groupContext).getSourceAppId(),
                            getContext(),
                            isAdvanceTab ? IdasStringBank.Browse_for_ESX_Server.getI18n() : IdasStringBank.Browse_for_Datastrore.getI18n(),
                            this,
                            restoreOption.getDestination().getDestClient().getClientId(),
                            isAdvanceTab,
                            virtualServerRestoreOption.getDiskLevelVMRestoreOption()).setVisible(true);
            vmdestSelection.setEnabled(true);
        }       
    }
    
    /**
     * Requires a non-blank ESX server name; user name and password are checked only on the
     * advanced tab or when the default is overridden.
     */
    private boolean isUserInputValidForBrowse(){
        // A null ESX server name here throws NullPointerException instead of showing the message.
        if (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getEsxServerName().trim().length() == 0) {
            Utilities.showErrorMessage(IdasStringBank.Please_enter_ESX_Server_name.getI18n());
            return false;
        }
        if (isAdvanceTab || (overrideDef != null && overrideDef.isSelected())) {
            // A null or empty user name is rejected before the password is checked, so only one
            // error is shown per call.
            if ((virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getUserName() == null) ||
                    (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getUserName() != null &&
                    virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getUserName().length() <= 0)) {                
                Utilities.showErrorMessage(IdasStringBank.Please_enter_user_name.getI18n());
                return false;
            } else if ((virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword() == null) ||
                    ((virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword() != null &&
                    virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword().length <= 0))) {
                Utilities.showErrorMessage(IdasStringBank.Password_cannot_be_empty.getI18n());
                return false;
            }
        }
        return true;
    }
    
    /**
     * Instant VM restore counts as a VM restore.
     */
    public boolean isVMRestore() {
        return task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.VIRTUAL_MACHINE
                || isInstantVMRestore();
    }
    
    public boolean isInstantVMRestore() {
        return task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.INSTANT_VM;
    }
    
    public boolean isDiskRestore() {
        return task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.DISK_ATTACH;
    }
        
    @Override
    public void updateCVTask() {
        // Seeds host-or-cluster from the ESX server; later VMware-specific steps may overwrite it,
        // so this must stay first.
        virtualServerRestoreOption.getDiskLevelVMRestoreOption().setHostOrCluster(virtualServerRestoreOption.getEsxServer());
        if (instantVMRestorePanel != null) {
            instantVMRestorePanel.updateCVTask();
        }
        if (diskOptionCombo != null) {
            virtualServerRestoreOption.getDiskLevelVMRestoreOption().setDiskOption((DiskOption) diskOptionCombo.getSelectedItem());
        }
        // Advanced options come from the VM browse panel when present, else the VSA panel; the
        // same order is used for the disk-attach panels below.
        if (isVMRestore()) {
            if(vmBrowsePanel != null){
                virtualServerRestoreOption.getDiskLevelVMRestoreOption().setAdvancedRestoreOptions(vmBrowsePanel.getVMAdvancedRestoreOptions(task));
            } else if(vsaBrowsePanel != null){
                virtualServerRestoreOption.getDiskLevelVMRestoreOption().setAdvancedRestoreOptions(vsaBrowsePanel.getVMAdvancedRestoreOptions(task));
            }            
            // For Microsoft destinations the in-place and default-host flags are read from the
            // radio buttons, which must be created whenever the destination is Microsoft and a VM
            // restore is chosen, or this throws a NullPointerException.
            if(destVendor == VSVendor.MICROSOFT){                
                task.getRestoreOptions().getDestination().setInPlace(restoreInPlaceChk.isSelected());
                virtualServerRestoreOption.getDiskLevelVMRestoreOption().setRestoreToDefaultHost(
                        defaultDestPathChk.isSelected());                
            }
        } else if(task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType()==VolumeLevelRestoreType.DISK_ATTACH){
            if(vmBrowsePanelForDisk != null){
                virtualServerRestoreOption.getDiskLevelVMRestoreOption().setAdvancedRestoreOptions(vmBrowsePanelForDisk.getVMAdvancedRestoreOptions(task));
            } else if(vsaBrowsePanelForDisk != null){
                virtualServerRestoreOption.getDiskLevelVMRestoreOption().setAdvancedRestoreOptions(vsaBrowsePanelForDisk.getVMAdvancedRestoreOptions(task));
            }
        }

        if (destVendor == VSVendor.VMW) {
            if(isDiskRestore() || task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType()==VolumeLevelRestoreType.VMDK_FILES){
                    // For VMware disk-attach and VMDK-file restores, the host comes from the first
                    // browse path, so this assumes getVmbrowsePaths() is non-empty; an empty list
                    // throws IndexOutOfBoundsException.
                    virtualServerRestoreOption.getDiskLevelVMRestoreOption().setHostOrCluster(((VMBrowsePathNode) task.getVmbrowsePaths().get(0)).getEsxHost());                                                
            } else if (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getAdvancedRestoreOptions() != null && virtualServerRestoreOption.getDiskLevelVMRestoreOption().getAdvancedRestoreOptions().size() != 0) {
                // Otherwise the host or cluster is taken from the first advanced restore option's
                // ESX host, overriding the ESX server value set at the start of updateCVTask.
                virtualServerRestoreOption.getDiskLevelVMRestoreOption().setHostOrCluster(((VMWAdvancedRestoreOptions) virtualServerRestoreOption.getDiskLevelVMRestoreOption().getAdvancedRestoreOptions().get(0)).getEsxHost());
            }
        }
        if (vmWareTrasportCombo != null) {
            virtualServerRestoreOption.getDiskLevelVMRestoreOption().setTransportMode((VmWareTransportMode) vmWareTrasportCombo.getSelectedItem());
        }
        // A replication task that is not resubmitted or edited as a schedule gets a new replication GUID.
        if (RestoreTaskUtil.isReplicationTask(task)
                && virtualServerRestoreOption != null
                && !task.isResubmitJob()
                && (task.getTask().getTaskType() != TaskType.SCHEDULE
                    || !task.isEditing())) {
            virtualServerRestoreOption.setReplicationGuid(UUID.randomUUID().toString());
        }
        if (restoreVappConfig != null && restoreVappConfig.isEnabled()) {
            // Every advanced option is cast to VMWAdvancedRestoreOptions; a list holding another
            // subtype fails with ClassCastException here. The vApp flag is copied only while the
            // checkbox is enabled.
            for (VMWAdvancedRestoreOptions vmwAdvancedRestoreOption : (List<VMWAdvancedRestoreOptions>) (List) virtualServerRestoreOption.getDiskLevelVMRestoreOption().
                    getAdvancedRestoreOptions()) {
                vmwAdvancedRestoreOption.setRestoreVappConfig(restoreVappConfig.isSelected());
            }
        }
    }
}
