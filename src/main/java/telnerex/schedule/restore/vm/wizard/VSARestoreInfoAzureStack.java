/*
 * Provides restore wizard captions and switches for this Azure variant by overriding
 * VSARestoreInfo. It shares the Azure captions and overwrite warning and returns its own vendor
 * identifier. It turns off early release outright and hides the power option for replication
 * tasks, otherwise following the base class.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreTaskUtil;

public class VSARestoreInfoAzureStack extends VSARestoreInfo {

    public VSARestoreInfoAzureStack(IContext context, CVTask task, VirtaulServerInstanceInfo item)
    {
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
        return IdasStringBank.VSA_Restore_Azure_Instance_Details.getI18n();
    }

    @Override
    public String getVirtualizationUserLabel()
    {
        return IdasStringBank.User.getI18n();
    }

    @Override
    public String getVirtualizationHostLabel()
    {
        return IdasStringBank.VSA_Restore_Azure_Subscription_ID.getI18n();
    }

    @Override
    public String getDestinationVendorInstanceID()
    {
        // Fixed identifier string, distinct from the other Azure variants in this package.
        return "403";
    }

    @Override
    public String getOverwriteVMWarning()
    {
        return IdasStringBank.Unconditional_overrwrite_warning_Azure.getI18n();
    }

    @Override
    public boolean isEarlyReleaseSupport()
    {
        // Early release is never offered for this destination, whatever the task.
        return false;
    }

    @Override
    boolean isPowerOptionSupported()
    {
        // The task comes from the base class; replication tasks lose the power option and others
        // keep the inherited answer.
        if (RestoreTaskUtil.isReplicationTask(super.getTask()))
        {
            return false;
        }
        else
        {
            return super.isPowerOptionSupported();
        }
    }
}
