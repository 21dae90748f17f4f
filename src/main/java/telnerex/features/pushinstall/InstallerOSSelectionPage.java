/*
 * Shows the push-install wizard step where the target operating system is chosen as Windows or
 * Unix through two radio buttons bound to the client install option's OS type field. The page
 * refuses to continue while that type is unset or ANY. canSkip passes over it when the wizard
 * starts from a client or media agent, or installs external software, and the OS is already a
 * concrete type.
 */
package telnerex.features.pushinstall;

import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.TMMsg.ClientInstallOption;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.msgs.TMMsg.InvokedFrom;
import telnerex.msgs.TMMsg.PushInstallMode;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class InstallerOSSelectionPage extends InstallerWizardPage
{
    private ClientInstallOption clientInstallOption;
    private InvokedFrom startingPoint = null;

    public InstallerOSSelectionPage(PushInstallerWizardDialog wizard, 
                                            ClientInstallOption clientInstallOption,
                                            PushInstallMode pushInstallMode,
                                            InvokedFrom startingPoint)
    {
        super(wizard, pushInstallMode);
        this.clientInstallOption = clientInstallOption;
        this.startingPoint = startingPoint;
    }


    @Override
    public void createWizardContentPage()
    {
        JPanel pageContent  = getWizardContentPanel();

        pageContent.setLayout(new BorderLayout());
        pageContent.add(new OSPanel(clientInstallOption), BorderLayout.NORTH);
    }
    
    /**
     * Binding panel over the page's own ClientInstallOption; both radio buttons use its
     * INSTALL_OS_TYPE field, which isUserInputValid and canSkip then read.
     */
    private class OSPanel extends BindingPanel implements ClientInstallOption.Fields
    {
        public OSPanel(ClientInstallOption clientInstallOption)
        {
            super(clientInstallOption);
            initPanel();
        }
    
        private void initPanel()
        {
            LayoutUtils.addRow(this, createRadioButton(INSTALL_OS_TYPE, InstallOSType.WINDOWS), true);
            LayoutUtils.addRow(this, createRadioButton(INSTALL_OS_TYPE, InstallOSType.UNIX), true);
        }
    }

    @Override
    public boolean isUserInputValid()
    {
        // The false argument lets an unset type come back as null, which is treated like ANY and
        // keeps the user on the page.
        if(clientInstallOption.getInstallOSType(false) == null || 
                clientInstallOption.getInstallOSType() == InstallOSType.ANY)
        {
            Utilities.showErrorMessage(FeatureStringBank.os_cannot_be_empty.getI18n());
            return false;
        }
        else
            return true;
    }


    @Override
    public boolean canSkip()
    {
        // For example, starting from CLIENT with the OS set to UNIX skips the page, while the same
        // start with ANY or no OS keeps it shown.
        return (startingPoint == InvokedFrom.CLIENT || startingPoint == InvokedFrom.MEDIAAGENT || pushInstallMode == PushInstallMode.EXTERNAL_SOFTWARE)&&
               (clientInstallOption.getInstallOSType(false) != null &&
                clientInstallOption.getInstallOSType() != InstallOSType.ANY);
    }

}
