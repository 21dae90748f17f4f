/*
 * Supplies Nutanix captions to the restore wizard through VSARestoreInfo overrides, labelling the
 * host field and the add-new-server action after the CVM. Early release is disabled and failover
 * is allowed to create the VM.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;

public class VSARestoreInfoNutanix extends VSARestoreInfo {

    public VSARestoreInfoNutanix(IContext context, CVTask task,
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
        return IdasStringBank.VSA_Restore_Instance_Details.getI18n();
    }

    @Override
    public String getVirtualizationUserLabel() {
        return IdasStringBank.User.getI18n();
    }

    @Override
    public String getVirtualizationHostLabel() {
        return IdasStringBank.Nutanix_CVM.getI18n();
    }

    @Override
    public String getDestinationVendorInstanceID() {
        // Fixed destination vendor identifier string.
        return "601";
    }
    @Override
    public String getAddNewServerLabel()
    {
        // The add-server action is captioned as choosing a new CVM.
        return RestoreStringBank.Select_New_NutanixCVM.getI18n();
    }
    @Override
    public boolean isEarlyReleaseSupport()
    {
        // Early release is never offered for this destination.
        return false;
    }

    @Override
    boolean isCreateVMWhenFailoverSupported()
    {
        // Creating a VM during failover is always allowed here.
        return true;
    }
}
