/*
 * Supplies FusionCompute captions to the restore wizard via VSARestoreInfo overrides and turns on
 * disk provisioning. When the wizard asks for a provisioning type's caption, the eager-zeroed
 * thick type gets a product-specific label. Every other type falls back to the enum's generic
 * localized text.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.DiskOption;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;

public class VSARestoreInfoFusionCompute extends VSARestoreInfo {

    public VSARestoreInfoFusionCompute(IContext context, CVTask task, VirtaulServerInstanceInfo item) {
        super(context, task, item);
    }
    
    @Override
    public String getProxyClientLabel()
    {
        return IdasStringBank.VSA_Restore_Proxy_Client.getI18n();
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
        return IdasStringBank.FusionCompute.getI18n();
    }
    @Override
    public String getDestinationVendorInstanceID()
    {
        // Fixed destination vendor identifier string.
        return "801";
    }
    @Override
    public String getAddNewServerLabel()
    {
        return RestoreStringBank.Add_New_FusionCompute_vrm.getI18n();
    }
    @Override
    boolean isDiskProvisionSupported()
    {
        // Disk provisioning is offered for every task, with no replication check as in the Hyper-V
        // variant.
        return true;
    }

    @Override
    public String getDiskProvisionTypeLabel(DiskOption diskProvisionType)
    {
        // Only DiskOption.ThickEagerZero is relabelled; Thin, for example, goes to
        // EnumUtil.getI18n and shows its default text.
        if(diskProvisionType == DiskOption.ThickEagerZero)
        {
            return RestoreStringBank.FusionCompute_Thick_Provision.getI18n();
        }            
        return EnumUtil.getI18n(diskProvisionType);            
    }

}
