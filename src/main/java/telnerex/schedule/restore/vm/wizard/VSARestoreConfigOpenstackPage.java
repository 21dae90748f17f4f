/*
 * OpenStack restore-config page that reuses Amazon's power-on and overwrite labels. Its canSkip
 * also rewrites the task's subtasks between the disk-attach and VM-files restore types. A static
 * flag records that canSkip switched the subtasks to disk attach, so that a later call can switch
 * them back. Each new page resets the flag, and other classes read it through the static getter.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.dialog.WizardDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;

import java.util.List;

public class VSARestoreConfigOpenstackPage extends VSARestoreConfigPage {
    private static final long serialVersionUID = 1L;
    /**
     * The flag is static, so its value is shared by every instance and outlives the page that set
     * it.
     */
    private static boolean isVolumeLevelRestoreTypeChanged = false;
    public static boolean getIsVolumeLevelRestoreTypeChanged() {return isVolumeLevelRestoreTypeChanged;}
    
    public VSARestoreConfigOpenstackPage (final WizardDialog wizardDialog, final VSARestoreInfo restoreInfo) {
        super(wizardDialog, restoreInfo);
        isVolumeLevelRestoreTypeChanged = false;
        init();
        
    }

    @Override
    void initHypervisorComponents() {

    }

    @Override
    public String getPowerOnLabel() {
        return IdasStringBank.Power_on_VM_Amazon.getI18n();
    }

    @Override
    public String getOverwriteLabel() {
        return IdasStringBank.Unconditionally_overwrite_VM_with_the_same_name_Amazon.getI18n();
    }
    
    public boolean canSkip() 
    {
  
        // For example, with a VM-files task, the first call sets each subtask to DISK_ATTACH,
        // clears the new GUIDs and sets the flag. If a later call finds a disk-attach task with
        // the flag set, it resets each subtask to VMDK_FILES and clears the flag. Both branches
        // return true, and any other task returns false.
        if (VSARestoreUtilities.isDiskAttachRestore(this.restoreOption.getTask())) 
        {
            if (isVolumeLevelRestoreTypeChanged) 
            {
                isVolumeLevelRestoreTypeChanged = false;

                // Casting through a raw List gives typed iteration over the subtasks, but without
                // a compile-time check on the element type.
                for (SubTaskInfo subTaskInfo : (List<SubTaskInfo>) (List) this.restoreOption.getTask().getTaskInfo().getSubTasks()) 
                {
                    subTaskInfo.getOptions().getRestoreOptions().getVolumeRstOption().
                        setVolumeLevelRestoreType(VolumeLevelRestoreType.VMDK_FILES);
                }
            }
            return true;
        } 
        else if (VSARestoreUtilities.isVMFilesRestore(this.restoreOption.getTask())) 
        {
            for (SubTaskInfo subTaskInfo : (List<SubTaskInfo>) (List) this.restoreOption.getTask().getTaskInfo().getSubTasks()) 
            {
                subTaskInfo.getOptions().getRestoreOptions().getVolumeRstOption().
                    setVolumeLevelRestoreType(VolumeLevelRestoreType.DISK_ATTACH);
                // Clear the new disk GUID, as the volume level restore type has changed
                for (VMWAdvancedRestoreOptions vmwAdvancedRestoreOption : (List<VMWAdvancedRestoreOptions>) (List) subTaskInfo.getOptions().getRestoreOptions().getVirtualServerRstOption().
                    getDiskLevelVMRestoreOption().getAdvancedRestoreOptions()) 
                {
                    vmwAdvancedRestoreOption.setNewGuid("");
                }
            }
            // The flag is set only after every subtask has been rewritten, marking that the
            // disk-attach type came from this method rather than from the task.
            isVolumeLevelRestoreTypeChanged = true;
            return true;
        }
        else 
        {
            return false;
        }
    }
}
