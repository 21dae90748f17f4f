/*
 * Drives the Azure variant of the VM provisioning wizard. initPageVectors creates nine pages
 * sharing the controller's policy data, and addPages queues them in wizard order, so
 * initPageVectors must have run first. Forward navigation is held on the regions page while
 * keypairAvailable(true) is false, and hasActiveNextPage reports that same condition. Backward
 * navigation is left to the superclass.
 */
package telnerex.features.vmProvisioning;

import telnerex.dialog.DialogStringBank;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.Ida.VMAllocationPolicy;

public class VMAzureProvisioningWizardController extends VMProvisioningWizardController{
    
    public VMProvisioningWizardPage cloudServiceAndStorageAccountPage;
    public VMProvisioningWizardPage instanceTypesPage;
    public VMProvisioningWizardPage regionsPage;
    
    boolean policyIsBeingModified;
    boolean finishButtonOff;

    public VMAzureProvisioningWizardController (int vs, VMAllocationPolicy data, boolean isAddPolicy) {
        super(vs, data, isAddPolicy);
    }

    @Override
    public void addPages () {
        VMProvisioningWizardPage.mtc();
        addPage (namePage);
        addPage (regionsPage);
        addPage (cloudServiceAndStorageAccountPage);
        addPage (instanceTypesPage);
        addPage (templatesSelectionPage);
        addPage (storagePage);
        addPage (namingPage);
        addPage (userAndUserGroupMembersSelectionPage);
        addPage (summaryPage);
    }

    @Override
    public void initPageVectors (VMProvisioningWizardDialog wizard, AbstractVMPoliciesNode treeNode) {
        VMProvisioningWizardPage.mtc();
        // The titles come from different string bank entries than in the Amazon wizard: the
        // instance types page uses Size, and the storage page uses STORAGE_AND_NETWORK.
        namePage = new VMProvisioningWizardPage (wizard, DialogStringBank.Name.getI18n(), getData ());
        regionsPage = new VMProvisioningWizardPage (wizard, DialogStringBank.REGIONS.getI18n(), getData ());
        cloudServiceAndStorageAccountPage = new VMProvisioningWizardPage (wizard, FeatureStringBank.cloudServiceAndStorageAccount.getI18n(), getData ());
        instanceTypesPage = new VMProvisioningWizardPage (wizard, FeatureStringBank.Size.getI18n(), getData ());
        templatesSelectionPage = new VMProvisioningWizardPage (wizard, DialogStringBank.TEMPLATES.getI18n(), getData ());
        storagePage = new VMProvisioningWizardPage (wizard, FeatureStringBank.STORAGE_AND_NETWORK.getI18n(), getData ());
        namingPage = new VMProvisioningWizardPage (wizard, DialogStringBank.Naming.getI18n(), getData ());
        userAndUserGroupMembersSelectionPage = new VMProvisioningWizardPage (wizard, DialogStringBank.UserUserGroup.getI18n(), getData ());
        summaryPage = new VMProvisioningWizardPage (wizard, DialogStringBank.SUMMARY.getI18n(), getData ());
        correspondingTreeNode = treeNode;
    }
    
    public synchronized boolean hasActiveNextPage()
    {
        // Returns true only while the regions page is current and keypairAvailable(true) is false.
        if (getCurrentPage() == regionsPage && (!regionsPage.keypairAvailable(true))) {
            return true;
        }
        else
            return false;
    }
    
    @Override
    public synchronized void nextPage() {
        // Unlike the Amazon controller, this passes the same argument, true, as hasActiveNextPage,
        // and no other page blocks navigation or is skipped.
        if (getCurrentPage() == regionsPage && (!regionsPage.keypairAvailable(true))) {
            return;
        }
        super.nextPage();   
    }

}
