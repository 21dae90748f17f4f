package telnerex.features.pushinstall;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.TMMsg.ClientDiscoveryType;
import telnerex.msgs.TMMsg.ClientInstallOption;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.msgs.TMMsg.PushInstallMode;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * This class will hold the AD server configuration panel in push
 * installer wizard page
 *
 */
public class InstallerAutoDiscoverySelectionPage extends InstallerWizardPage {

    private IContext context;
    private ClientInstallOption clientInstallOption = null;
    private InstallerConfigureADServerPanel configureADServerPanel = null;

    public InstallerAutoDiscoverySelectionPage(IContext context, PushInstallerWizardDialog wizardDialog, ClientInstallOption clientInstallOption, PushInstallMode pushInstallMode) {
        super(wizardDialog, pushInstallMode);
        this.context = context;
        this.clientInstallOption = clientInstallOption;
    }

    /**
     * This method initialize the dialog components
     */
    @Override
    public void createWizardContentPage() {
        // The title depends on the OS type.
        setTitle(clientInstallOption.getInstallOSType());

        JPanel wizardPanel = getWizardContentPanel();
        wizardPanel.setLayout(new BorderLayout());
        // Unix installs get the panel's Unix variant.
        configureADServerPanel = new InstallerConfigureADServerPanel(context, clientInstallOption.getAdServerInfo(), clientInstallOption.getInstallOSType() == InstallOSType.UNIX);
        wizardPanel.add(configureADServerPanel, BorderLayout.CENTER);
    }

    /**
     * This method returns true if ADServer List is not empty
     *
     * @return boolean
     */
    @Override
    public boolean isUserInputValid() {
        // The error is shown if the panel was never built or the server list is empty.
        if (configureADServerPanel != null) {
            if (configureADServerPanel.getAdServers().size() > 0) {
                return true;
            }
        }
        Utilities.showErrorMessage(FeatureStringBank.AdServer_List_cannot_be_empty.getI18n());
        return false;
    }

    /**
     * This method updates backing object with ADServer List
     */
    @Override
    protected void updateWithUserInput() {

        if (configureADServerPanel != null) {
            clientInstallOption.setAdServerInfo(configureADServerPanel.getAdServers());
        }
    }

    /**
     * This method returns true to skip this page if Manual mode is selected
     *
     * @return boolean
     */
    @Override
    public boolean canSkip() {
        // The page is needed only for auto-discovery; in manual mode the AD server list is never
        // asked for.
        return clientInstallOption.getDiscoveryType() == ClientDiscoveryType.MANUAL;
    }
}
