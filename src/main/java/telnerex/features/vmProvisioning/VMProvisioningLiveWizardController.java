/*
 * Drives a live VM provisioning policy wizard: name, data center, ESX hosts, data stores,
 * resources, an optional restore options page, user and user group members, and summary.
 * initPageVectors builds the pages and uses a console setting to decide whether the restore page
 * exists, and addPages then appends them in order. nextPage and prevPage rebuild the list around
 * the first page, so addPages runs again with the current isRestorePageEnabled.
 */
package telnerex.features.vmProvisioning;

import telnerex.components.Utilities;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.msgs.Ida.VMAllocationPolicy;

public class VMProvisioningLiveWizardController extends VMProvisioningWizardController {

    public RestoreOptionsWizardPage restoreOptionsPage;


    public VMProvisioningLiveWizardController(int mode, VMAllocationPolicy vmAllocationPolicy, boolean policyIsBeingModified) {
        super(mode, vmAllocationPolicy, policyIsBeingModified);
    }

    /**
     * Add the pages to this wizard.
     */
    public void addPages() {
        VMProvisioningWizardPage.mtc();

        addPage(namePage);
        addPage(dataCenterPage);

        addPage(ESXHostsSelectionPage);
        addPage(dataStoresSelectionPage);
        addPage(resourcesPage);
        // restoreOptionsPage is built only when isRestorePageEnabled gets set, so this flag keeps
        // a page that was never created out of the list.
        if (isRestorePageEnabled)
            addPage(restoreOptionsPage);

        addPage(userAndUserGroupMembersSelectionPage);
        addPage(summaryPage);
    }//end addPages

    /**
     * Initialize the pageVector with pages for creating an new policy.
     */
    public void initPageVectors(VMProvisioningWizardDialog dialog, AbstractVMPoliciesNode treeNode) {
        VMProvisioningWizardPage.mtc();

        this.namePage = new VMProvisioningWizardPage(dialog, DialogStringBank.Name.getI18n(), getData());

        this.dataCenterPage = new VMProvisioningWizardPage(dialog, DialogStringBank.DATACENTER.getI18n(), getData());

        this.ESXHostsSelectionPage = new VMProvisioningWizardPage(dialog, DialogStringBank.ESXSERVERS.getI18n(), getData());
        this.dataStoresSelectionPage = new VMProvisioningWizardPage(dialog, DialogStringBank.DATASTORES.getI18n(), getData());

        this.resourcesPage = new VMProvisioningWizardPage(dialog, DialogStringBank.RESOURCE.getI18n(), getData());

        // Reads the console setting with false as its default. When it is true, the restore page
        // is built and the flag is raised. Nothing here sets the flag back to false, so a second
        // call keeps an earlier true.
        if ((Boolean) Utilities.getConsoleSettingKeyValue("bEnablePMachinesforDRPlans", false) == true) {
            this.restoreOptionsPage = new RestoreOptionsWizardPage(dialog, Dialog2StringBank.RestoreOptions.getI18n(), getData());
            isRestorePageEnabled = true;
        }

        this.userAndUserGroupMembersSelectionPage = new VMProvisioningWizardPage(dialog,
                DialogStringBank.UserUserGroup.getI18n(), getData());
        this.summaryPage = new VMProvisioningWizardPage(dialog, DialogStringBank.SUMMARY.getI18n(), getData());

        this.correspondingTreeNode = treeNode;
    }//end initPageVectors

    /**
     * Go to the next page, rebuilding the page list when leaving the first page.
     */
    public synchronized void nextPage() {
        VMProvisioningWizardPage.mtc();
        // Leaving index 0 clears and re-adds the pages before advancing, so the steps after the
        // first page come from addPages as it stands at that moment.
        if (currentIndex == 0) {
            removeAllPages();
            addPages();
        }

        super.nextPage();
    }//end void nextPage()


    public synchronized void prevPage() {
        VMProvisioningWizardPage.mtc();
        super.prevPage();

        // This check comes after stepping back, so it sees the new index; landing on index 0
        // triggers the same rebuild.
        if (currentIndex == 0) {
            removeAllPages();
            addPages();
        }

    }//end void prevPage()

    public VMAllocationPolicy getData() {
        VMProvisioningWizardPage.mtc();
        return (VMAllocationPolicy) super.getData();
    }
}
