/*
 * Assembles the failover plan wizard: initPageVectors creates the step pages, and addPages then
 * registers them in display order. The auto-failover step is both created and added only when the
 * flag passed to the constructor is true. addPages adds the fields that initPageVectors fills in,
 * so initPageVectors has to run first. All pages share one data object, operation and
 * configuration panel, so later pages can read what earlier steps entered.
 */
package telnerex.features.virtualapp.operation;

import telnerex.cte.component.dock.IContext;
import telnerex.features.FeatureStringBank;
import telnerex.features.virtualapp.AbstractOperationPanel;
import telnerex.features.virtualapp.VAppBaseNode;
import telnerex.features.virtualapp.VAppWizardController;
import telnerex.features.virtualapp.VAppWizardDialog;
import telnerex.features.virtualapp.VAppWizardPage;
import telnerex.msgs.Api.VirtualApp;
import telnerex.msgs.Ida.VAppOperation;

public class VAppFailoverWizardController extends
        VAppWizardController {

    /**
     * Stays null unless the auto-failover flag was true when initPageVectors ran.
     */
    public VAppWizardPage autoFailoverPage;
    /**
     * Assigned after the base constructor returns, from the constructor argument.
     */
    public boolean autoFailoverFeatureEnabled = false;

    public VAppFailoverWizardController(int mode,
            VirtualApp vapp,
            boolean readOnly,
            IContext context,
            VAppOperation operationType,
            AbstractOperationPanel configPanel,
            boolean autoFailoverFeatureEnabled) {
        super(mode, vapp, readOnly, context, operationType, configPanel);
        this.autoFailoverFeatureEnabled = autoFailoverFeatureEnabled;
    }

    public boolean autoFailoverFeatureEnabled() {
        return autoFailoverFeatureEnabled;
    }

    /**
     * The order of addPage calls is the step order: name, client, machines, operation config,
     * optional auto-failover, then summary.
     */
    @Override
    public void addPages() {
        addPage(namePage);
        addPage(clientPage);
        addPage(selectMachinesPage);
        addPage(opConfigPage);
        // Checks the same flag as initPageVectors, so a page is never added that was not created.
        if (autoFailoverFeatureEnabled()) {
            addPage(autoFailoverPage);
        }
        addPage(summaryPage);
    }

    @Override
    public void initPageVectors(VAppWizardDialog vDialog,
            VAppBaseNode correspondingTreeNode) {
        // Every step except auto-failover is a VAppFailoverWizardPage. Only the title tells them
        // apart, and page logic such as canSkip compares against that title text.
        namePage = new VAppFailoverWizardPage(vDialog, FeatureStringBank.VAppNamePage.getI18n(), getData(),operation, configPanel);
        clientPage = new VAppFailoverWizardPage(vDialog, FeatureStringBank.ClientDetails.getI18n(), getData(),operation, configPanel);
        selectMachinesPage = new VAppFailoverWizardPage(vDialog, FeatureStringBank.SelectMachines.getI18n(), getData(),operation, configPanel);
        opConfigPage = new VAppFailoverWizardPage(vDialog, FeatureStringBank.VappTypeConfig.getI18n(), getData(),operation, configPanel);
        if (autoFailoverFeatureEnabled()) {
            autoFailoverPage = new VAppAutoFailoverWizardPage(vDialog,
                    FeatureStringBank.AutoFailover.getI18n(), getData(), operation,
                    configPanel);
        }        
        summaryPage = new VAppFailoverWizardPage(vDialog, FeatureStringBank.VAppSummary.getI18n(), getData(),operation, configPanel);

        // Kept on the controller together with the dialog, after all pages exist.
        this.correspondingTreeNode = correspondingTreeNode;
        wizardDialog = vDialog;
    }
}
