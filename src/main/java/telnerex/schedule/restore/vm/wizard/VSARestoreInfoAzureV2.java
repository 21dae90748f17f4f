/*
 * Overrides VSARestoreInfo hooks to give the wizard Azure captions, an Azure overwrite warning and
 * its own vendor identifier. Beyond captions it sets three switches: early release is off, the
 * power option is off for replication tasks, and creating a VM on failover is on.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreTaskUtil;

public class VSARestoreInfoAzureV2 extends VSARestoreInfo {

    public VSARestoreInfoAzureV2(IContext context, CVTask task,
            VirtaulServerInstanceInfo item) {
        super(context, task, item);
    }

    @Override
    public String getProxyClientLabel() {
        return IdasStringBank.VSA_Restore_Proxy_Client.getI18n();
    }

    @Override
    public String getVirtualizationClientLabel() {
        return IdasStringBank.VSA_Restore_Virtualization_Client.getI18n();
    }

    @Override
    public String getVirtualizationClientDetailLabel() {
        return IdasStringBank.VSA_Restore_Azure_Instance_Details.getI18n();
    }

    @Override
    public String getVirtualizationUserLabel() {
        return IdasStringBank.User.getI18n();
    }

    @Override
    public String getVirtualizationHostLabel() {
        return IdasStringBank.VSA_Restore_Azure_Subscription_ID.getI18n();
    }

    @Override
    public String getDestinationVendorInstanceID() {
        return "402";
    }

    @Override
    public String getOverwriteVMWarning() {
        return IdasStringBank.Unconditional_overrwrite_warning_Azure.getI18n();
    }

    @Override
    public boolean isEarlyReleaseSupport() {
        // Branches on the source vendor from the base class, but AZURE, MICROSOFT and every other
        // value all return false. Early release is therefore never supported, whatever the source.
        switch (getSourceVendor()) {
        case AZURE: {
            return false;
        }
        case MICROSOFT: {
            return false;
        }
        default: {
            return false;
        }
        }
    }

    @Override
    boolean isPowerOptionSupported() {
        // Replication tasks hide the power option; other tasks use the base class's decision.
        if (RestoreTaskUtil.isReplicationTask(super.getTask())) {
            return false;
        } else {
            return super.isPowerOptionSupported();
        }
    }

    @Override
    boolean isCreateVMWhenFailoverSupported() {
        // Failover may create the VM; the other two Azure variants leave this to the base class.
        return true;
    }
}
