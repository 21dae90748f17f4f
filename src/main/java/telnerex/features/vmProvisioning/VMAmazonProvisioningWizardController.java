/*
 * Drives the Amazon variant of the VM provisioning wizard. initPageVectors creates ten pages
 * sharing the controller's policy data, and addPages queues them in wizard order, so
 * initPageVectors must run first. nextPage holds the user on the regions page until a key pair is
 * available and on the network and security page until an RSA key exists. It also skips the
 * templates page when a VPC network is selected, and prevPage skips it in reverse.
 * hasActiveNextPage reports related blocking conditions.
 */
package telnerex.features.vmProvisioning;

import telnerex.components.Utilities;
import telnerex.dialog.DialogStringBank;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.Ida.VMAllocationPolicy;

public class VMAmazonProvisioningWizardController extends VMProvisioningWizardController{
    
    public VMProvisioningWizardPage availabilityZonesPage;
    public VMProvisioningWizardPage instanceTypesPage;
    public VMProvisioningWizardPage amazonResourcesPage;
    public VMProvisioningWizardPage regionsPage;
    
    boolean policyIsBeingModified;
    boolean finishButtonOff;

    public VMAmazonProvisioningWizardController (int vs, VMAllocationPolicy data, boolean isAddPolicy) {
        super(vs, data, isAddPolicy);
    }

    @Override
    public void addPages () {
        VMProvisioningWizardPage.mtc();
        addPage (namePage);
        addPage (regionsPage);
        addPage (availabilityZonesPage);
        addPage (instanceTypesPage);
        addPage (amazonResourcesPage);
        addPage (templatesSelectionPage);
        addPage (storagePage);
        addPage (namingPage);
        addPage (userAndUserGroupMembersSelectionPage);
        addPage (summaryPage);
    }

    @Override
    public void initPageVectors (VMProvisioningWizardDialog wizard, AbstractVMPoliciesNode treeNode) {
        VMProvisioningWizardPage.mtc();
        // Each page is a plain VMProvisioningWizardPage told apart only by its title. The creation
        // order here differs from the order in addPages, which alone decides the sequence.
        namePage = new VMProvisioningWizardPage (wizard, DialogStringBank.Name.getI18n(), getData ());
        regionsPage = new VMProvisioningWizardPage (wizard, DialogStringBank.REGIONS.getI18n(), getData ());
        availabilityZonesPage = new VMProvisioningWizardPage (wizard, DialogStringBank.AVAILABILITY_ZONES.getI18n(), getData ());
        instanceTypesPage = new VMProvisioningWizardPage (wizard, DialogStringBank.InstanceTypes.getI18n(), getData ());
        templatesSelectionPage = new VMProvisioningWizardPage (wizard, DialogStringBank.TEMPLATES.getI18n(), getData ());
        amazonResourcesPage = new VMProvisioningWizardPage (wizard, FeatureStringBank.Network_Security.getI18n(), getData ());
        storagePage = new VMProvisioningWizardPage (wizard, DialogStringBank.STORAGE.getI18n(), getData ());
        namingPage = new VMProvisioningWizardPage (wizard, DialogStringBank.InstanceNaming.getI18n(), getData ());
        userAndUserGroupMembersSelectionPage = new VMProvisioningWizardPage (wizard, DialogStringBank.UserUserGroup.getI18n(), getData ());
        summaryPage = new VMProvisioningWizardPage (wizard, DialogStringBank.SUMMARY.getI18n(), getData ());
        correspondingTreeNode = treeNode;
    }
    
    public synchronized boolean hasActiveNextPage()
    {
        // True when the regions page lacks a key pair, or when the resources page lacks an RSA key
        // while a security group is selected or available or a VPC network is selected.
        if (getCurrentPage() == regionsPage && (!regionsPage.keypairAvailable(true))) {
            return true;
        }
        else if (getCurrentPage() == amazonResourcesPage && (!amazonResourcesPage.RSAKeyExists()) && (amazonResourcesPage.isSecurityGroupSelectedOrAvailable() || amazonResourcesPage.isVPCNetworkSelected() )) {
            return true;
        }
        else
            return false;
    }
    
    @Override
    public synchronized void nextPage() {
        // A missing key pair keeps the wizard on the regions page; the check here passes false,
        // whereas hasActiveNextPage passes true.
        if (getCurrentPage() == regionsPage && (!regionsPage.keypairAvailable(false))) {
            return;
        }
        else if (getCurrentPage() == amazonResourcesPage && (!amazonResourcesPage.RSAKeyExists())) {
            // Makes the missing-key label visible, and the wizard stays on the page.
            amazonResourcesPage.lblKeyPairMissing.setVisible(!amazonResourcesPage.RSAKeyExists());
            return;
        }
        else if ((getCurrentPage() == amazonResourcesPage || getCurrentPage() == templatesSelectionPage) && amazonResourcesPage.isVPCNetworkSelected() ) {
            // the templates page is skipped when a VPC network is selected
            templatesSelectionPage.setEnabled(false);
            // This step, plus the one at the end of the method, advances twice; from the resources
            // page that lands on the storage page.
            super.nextPage();
        }
        else if (getCurrentPage() == amazonResourcesPage && !amazonResourcesPage.isVPCNetworkSelected() ) {
            // Without a VPC network, the templates page is re-enabled and a single step is taken.
            templatesSelectionPage.setEnabled(true);
        }
        super.nextPage();   
    }
    
    @Override
    public synchronized void prevPage() {
        VMProvisioningWizardPage.mtc();

        // Mirrors the skip in nextPage: from the storage page with a VPC network, two steps back
        // reach the resources page.
        if (getCurrentPage() == storagePage && amazonResourcesPage.isVPCNetworkSelected()) {
            super.prevPage();
        }
        super.prevPage();   
        // Back at the first page, the page list is cleared and refilled in the standard order.
        if (currentIndex == 0) {
            removeAllPages();
            addPages ();
        }
    }
    
    public boolean isAmazonVirtualLabSupported()
    {
        // Reads the console setting bEnableAmazonLabTemplates, with false passed as the default
        // value.
        Boolean isVirtualLabEnabled =(Boolean) Utilities.getConsoleSettingKeyValue("bEnableAmazonLabTemplates", false);
        if (isVirtualLabEnabled)
            return true;
        else
            return false;
    }

}
