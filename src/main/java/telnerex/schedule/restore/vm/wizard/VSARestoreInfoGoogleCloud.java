/*
 * Configures the restore wizard for this cloud by overriding VSARestoreInfo: proxy, client and
 * user captions, an instance-oriented title, list and count labels, and its own vendor identifier.
 * Early release is disabled and the restore options page is always enabled.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;

public class VSARestoreInfoGoogleCloud extends VSARestoreInfo {

    public VSARestoreInfoGoogleCloud(IContext context, CVTask task,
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
        // The host field reuses the oraclecloud_endPoint string, so changing that key's text also
        // changes this caption.
        return IdasStringBank.oraclecloud_endPoint.getI18n();
    }

    @Override
    public String getDestinationVendorInstanceID() {
        // Fixed destination vendor identifier string.
        return "1301";
    }

    @Override
    public boolean isEarlyReleaseSupport()
    {
        return false;
    }

    @Override
    public String getRestoreVMWizardTitle()
    {
        return RestoreStringBank.VSA_Restore_Instance.getI18n();
    }
    @Override
    public String getVirtualMachinesLabel()
    {
        return IdasStringBank.VSA_Restore_Instances.getI18n();
    }

    @Override
    public String getLabelForVMCountForSummary()
    {
        return IdasStringBank.VSA_Restore_Number_Of_Instances.getI18n();
    }

    @Override
    public boolean isRestoreOptionPageSupported()
    {
        // The restore options page is shown for every task of this type.
        return true;
    }

}
