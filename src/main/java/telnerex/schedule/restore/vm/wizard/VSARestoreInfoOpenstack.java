/*
 * Adapts the restore wizard to OpenStack by overriding VSARestoreInfo. The title and list labels
 * switch between volume and instance wording according to whether VSARestoreUtilities reports a
 * disk or VM-files restore. A disk-attach restore, checked on the task, removes the power option,
 * the overwrite option and the restore options page. Creating a VM on failover is allowed, and the
 * overwrite warning uses the generic text.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;

public class VSARestoreInfoOpenstack extends VSARestoreInfo {

    public VSARestoreInfoOpenstack(IContext context, CVTask task, VirtaulServerInstanceInfo item) {
        super(context, task, item);
    }
    
    @Override
    public String getProxyClientLabel()
    {
        return IdasStringBank.VSA_Restore_Destination_Client.getI18n();
    }
    @Override
    public String getVirtualizationClientLabel()
    {
        return IdasStringBank.VSA_Restore_Virtualization_Client.getI18n();
    }
    @Override
    public String getVirtualizationClientDetailLabel()
    {
        return IdasStringBank.VSA_Restore_Instance_Details.getI18n();
    }
    @Override
    public String getVirtualizationUserLabel()
    {    
        return IdasStringBank.User.getI18n();
    }
    @Override    
    public String getVirtualizationHostLabel()
    {
        return IdasStringBank.VSA_Restore_Openstack_KeyStone_Address.getI18n();
    }
    @Override
    public String getDestinationVendorInstanceID()
    {
        // Fixed destination vendor identifier string.
        return "901";
    }
    
    @Override
    public String getAddNewServerLabel()
    {
        return RestoreStringBank.Select_Different_Openstack_Server.getI18n();
    }
    @Override
    public String getRestoreVMWizardTitle()
    {
        // Either a disk restore or a VM-files restore gets the volume title; any other restore
        // keeps the instance title.
        if(VSARestoreUtilities.isDiskRestore(this) || VSARestoreUtilities.isVMFilesRestore(this))
        {
          return RestoreStringBank.VSA_Restore_Restore_Volume.getI18n();
        }
        return RestoreStringBank.VSA_Restore_Instance.getI18n();
    }
    @Override
    public String getVirtualMachinesLabel()
    {
        // Uses the same test as the title, so the list label and title always agree: volumes for
        // disk or VM-files restores, instances otherwise.
        if(VSARestoreUtilities.isDiskRestore(this) || VSARestoreUtilities.isVMFilesRestore(this))
        {
            return IdasStringBank.VSA_Restore_Volumes.getI18n();
        }
        return IdasStringBank.VSA_Restore_Instances.getI18n();
    }

    @Override
    public String getLabelForVMCountForSummary()
    {
        // The count, overwrite and power-on summaries always say instances, even when the list is
        // labelled as volumes.
        return IdasStringBank.VSA_Restore_Number_Of_Instances.getI18n();
    }
    @Override
    public String getOverwriteLabelForSummary()
    {
        return IdasStringBank.VSA_Restore_Overwrite_Existing_Instance_Summary.getI18n();
    }
    @Override
    public String getPowerONVMForSummary()
    {
        return IdasStringBank.VSA_Restore_Power_ON_Instance_Summary.getI18n();
    }
    @Override
    public String getOverwriteVMWarning()
    {
        return IdasStringBank.Unconditional_overrwrite_warning_Generic.getI18n();
    }

    @Override
    boolean isPowerOptionSupported()
    {
        // Disk-attach restores hide the power option and every other restore shows it, without
        // consulting the base class's rule.
        if(VSARestoreUtilities.isDiskAttachRestore(getTask()))
        {
            return false;
        }
        else
        {
            return true;
        }
    }
    
    @Override
    boolean isOverwriteOptionSupported()
    {
        // The same disk-attach check decides overwrite and the options page, so these three
        // switches always change together.
        if(VSARestoreUtilities.isDiskAttachRestore(getTask()))
        {
            return false;
        }
        else
        {
            return true;
        }
    }
    
    @Override
    public boolean isRestoreOptionPageSupported()
    {
    	if(VSARestoreUtilities.isDiskAttachRestore(getTask()))
        {
            return false;
        }
        else
        {
            return true;
        }
    }
    
    @Override
    boolean isCreateVMWhenFailoverSupported()
    {
        return true;
    }
}
