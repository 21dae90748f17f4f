/*
 * Configures the VMware destination page of the VM restore wizard. It supplies the destination
 * label, the proxy OS and vendor filters, the panel size and whether a new server can be added.
 * initHypervisorComponents builds a user/password panel over the task's disk-level restore option
 * and adds it to virtualizationClientPanel. It also keeps chkInplace in step with that option's
 * "spareBool2" property. updateVCloudOptions shows or hides the vCloud fields from the shared
 * upPanel. It has an effect only after initHypervisorComponents has created that panel, including
 * when hypervisorVirtualClientItemAction calls it.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.components.IUserPasswordChecker;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.dialog.WizardDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.TMMsg.VirtualServerRestoreOption;
import telnerex.schedule.restore.RestoreTaskUtil;

import java.awt.Dimension;

public class VSARestoreDestinationVMWarePage extends VSARestoreDestinationPage
{

    private static final long serialVersionUID = 1L;

    /**
     * Stays null until initHypervisorComponents runs, and until then updateVCloudOptions does
     * nothing.
     */
    private UserPasswordPanel upPanel = null;

    public VSARestoreDestinationVMWarePage(WizardDialog wizardDialog, VSARestoreInfo vsaRestoreInfo)
    {
        super(wizardDialog, vsaRestoreInfo);
        init();
    }

    @Override
    public String getRestoreAsLabel()
    {
        return IdasStringBank.VSA_Restore_Restore_To.getI18n();
    }

    @Override
    public int applyProxyOSFilter()
    {
        // Returns 713 only when Unix proxies are not enabled for VMware, and 0 otherwise;
        // applyProxyVendorFilter below uses the same check.
        if (!Utilities.isUnixProxyEnabledForVMware())
        {
            return 713;
        }
        return 0;
    }

    @Override
    public Dimension getDestinationPanelSize()
    {
        return new Dimension(750, 200);
    }

    @Override
    public boolean isAddNewServerSupported()
    {
        // A new server can be added only when the task is not a replication task and the
        // destination vendor is VMW.
        return !(RestoreTaskUtil.isReplicationTask(restoreOption.getTask())) &&
                restoreOption.getDestVendor() == VSVendor.VMW;
    }

    @Override
    public VSVendor applyProxyVendorFilter()
    {
        return Utilities.isUnixProxyEnabledForVMware() ? VSVendor.VMW : VSVendor.NONE;
    }

    private void updateVCloudOptions()
    {
        boolean restoreToVCloud = restoreOption.isRestoreToVCloud();
        // restoreToVCloudShown is recorded only when a panel exists to show or hide the vCloud
        // options.
        if (upPanel != null)
        {
            upPanel.showVCloudOptions(restoreToVCloud);
            restoreOption.setRestoreToVCloudShown(restoreToVCloud);
        }
    }

    /**
     * For an in-place restore to vCloud, use the same credentials for the
     * hypervisor and vCloud unless a choice has already been made.
     */
    @Override
    public void initHypervisorComponents()
    {
        if (chkInplace.isSelected())
        {
            // A null result from getUseVcloudCredentials(false) means no choice has been stored
            // yet, so the default of true is applied only to an in-place vCloud restore that has
            // no earlier choice.
            if (restoreOption.isRestoreToVCloud() && restoreOption.getTask().getRestoreOptions().getVirtualServerRstOption()
                    .getDiskLevelVMRestoreOption().getUseVcloudCredentials(false) == null)
                restoreOption.getTask().getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption()
                        .setUseVcloudCredentials(true);
        }

        upPanel = new UserPasswordPanel(restoreOption.getTask().getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption()
                .getUserPassword(), restoreOption.getTask().getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(), true,
                true, false);

        // The checker rejects an empty password and shows an error; the user name is not checked.
        upPanel.setUserPasswordChecker(new IUserPasswordChecker()
        {
            @Override
            public boolean isUserNamePasswordValid(UserPassword userPassword)
            {
                if (userPassword.getPassword().length <= 0)
                {
                    Utilities.showErrorMessage(IdasStringBank.Please_enter_a_password.getI18n());
                    return false;
                }
                return true;
            }
        });

        if (upPanel != null)
        {
            LayoutUtils.addRow(virtualizationClientPanel, upPanel);
        }

        // Runs after the panel is added to the layout, so the vCloud fields start in the state the
        // restore option asks for.
        updateVCloudOptions();

        final VirtualServerRestoreOption virtualServerRstOption = restoreOption.getTask().getRestoreOptions().getVirtualServerRstOption();
        if (virtualServerRstOption.getDiskLevelVMRestoreOption(true) != null)
        {
            // A listener is added each time this method runs.
            virtualServerRstOption.getDiskLevelVMRestoreOption().addPropertyChangeListener((event) ->
            {
                // When spareBool2 becomes true, in-place restore is forced on and its checkbox is
                // locked. When it becomes false, the checkbox is re-enabled and its selection is
                // left as it was.
                if (event.getPropertyName().equalsIgnoreCase("spareBool2"))
                {
                    boolean spareBool2 = virtualServerRstOption.getDiskLevelVMRestoreOption().getSpareBool2();
                    chkInplace.setEnabled(!spareBool2);
                    if (spareBool2 && !chkInplace.isSelected())
                    {
                        chkInplace.setSelected(true);
                    }
                }
            });
        }
    }

    @Override
    public void hypervisorVirtualClientItemAction()
    {
        // Refresh the restore to vcloud options for the new selection
        updateVCloudOptions();
    }
}
