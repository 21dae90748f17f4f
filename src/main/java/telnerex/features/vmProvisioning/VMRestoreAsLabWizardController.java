/*
 * Builds the wizard that restores backed-up VMs as a lab policy of a VMware or Microsoft backup
 * lab template type. The policy type comes from the given policy or is defaulted. It picks the
 * labels of the location pages in initPageVectors and decides whether addPages includes restore
 * options. Pages run in this order: name, three location pages, network settings, optional restore
 * options, user and user group members, and summary. The inherited nextPage and prevPage rebuild
 * this list at the first page.
 */
package telnerex.features.vmProvisioning;

import telnerex.components.Utilities;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.Ida.VMAllocationPolicy;

public class VMRestoreAsLabWizardController extends VMLabWizardController{
	
	protected NetworkSettingsPage networkSettingsPage;
	public RestoreOptionsWizardPage restoreOptionsPage;
	public VMRestoreAsLabWizardController(int mode, VMAllocationPolicy vmAllocationPolicy, boolean policyIsBeingModified) {
		
		// A null policy defaults the type to MICROSOFT_BACKUP_LABTEMPLATE; otherwise the type is
		// read from the policy's entity.
		this(mode, vmAllocationPolicy == null ? VMAllocationPolicyType.MICROSOFT_BACKUP_LABTEMPLATE :vmAllocationPolicy.getEntity().getPolicyType(),vmAllocationPolicy, policyIsBeingModified);
	}
	
	public VMRestoreAsLabWizardController(int mode, VMAllocationPolicyType type,VMAllocationPolicy vmAllocationPolicy,
			boolean policyIsBeingModified) {
		super(mode, type, vmAllocationPolicy, policyIsBeingModified);		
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
		addPage(networkSettingsPage);

		// Both the VMware backup type and the enabled flag are required, so a Microsoft type skips
		// restore options even when the console setting built the page.
		if(type == VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE && isRestorePageEnabled)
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
		// The same three page fields get either the VMware labels (DATACENTER, ESXSERVERS,
		// DATASTORES) or the HYPERV and VOLUMES labels. For any other type, none of the three is
		// assigned here, so they keep their earlier values.
		if(type == VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE){
		this.dataCenterPage = new VMProvisioningWizardPage(dialog, DialogStringBank.DATACENTER.getI18n(), getData());
		this.ESXHostsSelectionPage = new VMProvisioningWizardPage(dialog, DialogStringBank.ESXSERVERS.getI18n(), getData());
		this.dataStoresSelectionPage = new VMProvisioningWizardPage(dialog, DialogStringBank.DATASTORES.getI18n(), getData());
		} else if (type == VMAllocationPolicyType.MICROSOFT_BACKUP_LABTEMPLATE){
			this.dataCenterPage = new VMProvisioningWizardPage(dialog, DialogStringBank.HYPERVDATACENTER.getI18n(), getData());
			this.ESXHostsSelectionPage = new VMProvisioningWizardPage(dialog, DialogStringBank.HYPERVNODES.getI18n(), getData());
			this.dataStoresSelectionPage = new VMProvisioningWizardPage(dialog, DialogStringBank.VOLUMES.getI18n(), getData());
		}

		this.networkSettingsPage = new NetworkSettingsPage(dialog, IdasStringBank.Network.getI18n(), getData());
		
		
		// The restore page and its flag are set only when the console setting reads true, with
		// false as the default.
		if ((Boolean) Utilities.getConsoleSettingKeyValue("bEnablePMachinesforDRPlans", false) == true)
		{
			this.restoreOptionsPage = new  RestoreOptionsWizardPage(dialog, Dialog2StringBank.RestoreOptions.getI18n(), getData());
			isRestorePageEnabled = true;
		}
		
		this.userAndUserGroupMembersSelectionPage = new VMProvisioningWizardPage(dialog,
				DialogStringBank.UserUserGroup.getI18n(), getData());
		this.summaryPage = new VMProvisioningWizardPage(dialog, DialogStringBank.SUMMARY.getI18n(), getData());

		this.correspondingTreeNode = treeNode;
	}//end initPageVectors

	
}
