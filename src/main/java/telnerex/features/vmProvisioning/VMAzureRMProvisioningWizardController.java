/*
 * Builds the page sequence of the provisioning wizard for an Azure Resource Manager style policy
 * and keeps the policy type chosen by the caller. initPageVectors creates every page around the
 * policy data from getData(). addPages then appends those pages in display order, so
 * initPageVectors must run first to set the page fields. Forward navigation is held on the regions
 * page until its key-pair check passes, and hasActiveNextPage reports that same held state.
 */
package telnerex.features.vmProvisioning;

import telnerex.dialog.DialogStringBank;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.Ida.VMAllocationPolicy;

public class VMAzureRMProvisioningWizardController extends VMProvisioningWizardController
{
	public VMProvisioningWizardPage resourceGroupAndStorageAccountPage;
	public VMProvisioningWizardPage instanceTypesPage;
	public VMProvisioningWizardPage regionsPage;
	/**
	 * Defaults to Azure Resource Manager, but the only constructor always overwrites it with its
	 * argument, so a null argument leaves it null.
	 */
	public VMAllocationPolicyType azureRMOrStackPolicyType = VMAllocationPolicyType.AZURE_RESOURCE_MANAGER;
	boolean policyIsBeingModified;
	boolean finishButtonOff;
	
	private VMAllocationPolicyType type;

	public VMAzureRMProvisioningWizardController(int controllerId, VMAllocationPolicy data, boolean isnew, 
			VMAllocationPolicyType azureRMOrStackPolicyType)
	{
		super(controllerId, data, isnew);
		this.azureRMOrStackPolicyType = azureRMOrStackPolicyType;
	}

	@Override
	public void addPages() 
	{
		VMProvisioningWizardPage.mtc();
		
		// Pages appear in this order: name, regions, resource group and storage account, size,
		// templates, storage and network, naming, users, summary.
		addPage(namePage);
		addPage(regionsPage);
		addPage(resourceGroupAndStorageAccountPage);
		addPage(instanceTypesPage);
		addPage(templatesSelectionPage);
		addPage(storagePage);
		addPage(namingPage);
		addPage(userAndUserGroupMembersSelectionPage);
		addPage(summaryPage);
	}

	@Override
	public void initPageVectors(VMProvisioningWizardDialog dialog, AbstractVMPoliciesNode correspondingTreeNode) {
		VMProvisioningWizardPage.mtc();
		
		// Every page is built from getData() with a localized title. The order shown to the user
		// comes from addPages, not from this construction order.
		namePage = new VMProvisioningWizardPage(dialog, DialogStringBank.Name.getI18n(),getData());
		regionsPage= new VMProvisioningWizardPage(dialog, DialogStringBank.REGIONS.getI18n(),getData());
		resourceGroupAndStorageAccountPage= new VMProvisioningWizardPage(dialog, FeatureStringBank.resourceGroupAndStorageAccount.getI18n(),getData());
		instanceTypesPage= new VMProvisioningWizardPage(dialog, FeatureStringBank.Size.getI18n(),getData());
		templatesSelectionPage = new VMProvisioningWizardPage(dialog, DialogStringBank.TEMPLATES.getI18n(), getData());
		storagePage = new VMProvisioningWizardPage(dialog, FeatureStringBank.STORAGE_AND_NETWORK.getI18n(), getData());
		namingPage= new VMProvisioningWizardPage(dialog, DialogStringBank.Naming.getI18n(),getData());
		userAndUserGroupMembersSelectionPage = new VMProvisioningWizardPage(dialog,DialogStringBank.UserUserGroup.getI18n(),getData());
		summaryPage = new VMProvisioningWizardPage(dialog, DialogStringBank.SUMMARY.getI18n(),getData());
		
		this.correspondingTreeNode = correspondingTreeNode;

	}
	
	public synchronized boolean hasActiveNextPage()
	{
		// True only while on the regions page and keypairAvailable(true) returns false, which is
		// the same case in which nextPage refuses to move on. Any other page gives false.
		if (getCurrentPage() == regionsPage && !regionsPage.keypairAvailable(true))
		{
			return true;
		}
		else
		{
			return  false;
		}
	}
	
	@Override
	public synchronized void nextPage() {
        // When the key-pair check fails on the regions page, returning here skips
        // super.nextPage(), so the wizard stays on the regions page.
        if (getCurrentPage() == regionsPage && !regionsPage.keypairAvailable(true))
        {
            return ;
        }

        super.nextPage();
	}
	
	public VMAllocationPolicyType getPolicyType()
	{
		return azureRMOrStackPolicyType;
	}

}
