/*
 * Sets up the VM provisioning wizard for lab-template policies. The constructors fix the policy
 * type and mark the controller as a lab-template one. initPageVectors then creates every page,
 * titling the data-center, host and storage pages for VMware or Microsoft by that type, and
 * addPages registers them in order. initPageVectors must run before addPages, because addPages
 * reuses labVmCountPage as templatesSelectionPage and adds networkSettingsPage, and both are
 * created there.
 */
package telnerex.features.vmProvisioning;

import telnerex.dialog.DialogStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.Ida.VMAllocationPolicy;

public class VMLabWizardController extends VMProvisioningWizardController {

	public LabTemplateCountPage labVmCountPage;
	public UserCredentialsPage labUserCredentialsPage;
	protected NetworkSettingsPage networkSettingsPage;

	/**
	 * Takes the policy type from the given policy's entity, and falls back to
	 * MICROSOFT_LABTEMPLATE when no policy is given.
	 */
	public VMLabWizardController(int witzardMode, VMAllocationPolicy data, boolean isSkipPreloadProxies) {
		super(witzardMode, data, isSkipPreloadProxies);
		if(data != null)
			type = data.getEntity().getPolicyType();
		else
			type = VMAllocationPolicyType.MICROSOFT_LABTEMPLATE;
		isLabTemplatePolicy = true;
	}
	
	/**
	 * Uses the given type as is, even if data's own entity carries a different one.
	 */
	public VMLabWizardController(int wizardMode, VMAllocationPolicyType type, VMAllocationPolicy data, boolean isSkipPreloadProxies) {
		super(wizardMode, data, isSkipPreloadProxies);
		this.type = type;
		isLabTemplatePolicy = true;
	}
	
	@Override
	public void addPages() {
		VMProvisioningWizardPage.mtc();
		this.addPage(namePage);
		this.addPage(dataCenterPage);
		this.addPage(ESXHostsSelectionPage);
		this.addPage(dataStoresSelectionPage);
		// The count page takes the place of the template page, replacing the plain one built in
		// initPageVectors.
		templatesSelectionPage = labVmCountPage;
		this.addPage(labVmCountPage);
		this.addPage(networkSettingsPage);
		this.addPage(resourcesPage);
		this.addPage(storagePage);
		this.addPage(userAndUserGroupMembersSelectionPage);		
		this.addPage(summaryPage);
	}

	@Override
	public void initPageVectors(VMProvisioningWizardDialog wizard, AbstractVMPoliciesNode correspondingLibraryNode) {
		namePage = new VMProvisioningWizardPage(wizard, DialogStringBank.Name.getI18n(), getData());

		// For types other than these two lab templates, this method leaves the data-center, host
		// and datastore pages unassigned.
		if(type == VMAllocationPolicyType.VMW_LABTEMPLATE){
			dataCenterPage = new VMProvisioningWizardPage(wizard, DialogStringBank.DATACENTER.getI18n(), getData());
			ESXHostsSelectionPage = new VMProvisioningWizardPage(wizard, DialogStringBank.ESXSERVERS.getI18n(), getData());
			dataStoresSelectionPage = new VMProvisioningWizardPage(wizard, DialogStringBank.DATASTORES.getI18n(), getData());
		}else if(type == VMAllocationPolicyType.MICROSOFT_LABTEMPLATE){
			dataCenterPage = new VMProvisioningWizardPage(wizard, DialogStringBank.HYPERVDATACENTER.getI18n(), getData());
			ESXHostsSelectionPage = new VMProvisioningWizardPage(wizard, DialogStringBank.HYPERVNODES.getI18n(), getData());
			dataStoresSelectionPage = new VMProvisioningWizardPage(wizard, DialogStringBank.VOLUMES.getI18n(), getData());
		}
		templatesSelectionPage = new VMProvisioningWizardPage(wizard, DialogStringBank.TEMPLATES.getI18n(), getData());
		labVmCountPage = new LabTemplateCountPage(wizard, DialogStringBank.TEMPLATES.getI18n(), getData());
		networkSettingsPage = new NetworkSettingsPage(wizard, IdasStringBank.Network.getI18n(), getData());
		resourcesPage = new VMProvisioningWizardPage(wizard, DialogStringBank.RESOURCE.getI18n(), getData());
		storagePage = new VMProvisioningWizardPage(wizard, DialogStringBank.STORAGE.getI18n(), getData());
		userAndUserGroupMembersSelectionPage = new VMProvisioningWizardPage(wizard, DialogStringBank.UserUserGroup.getI18n(), getData());
		summaryPage = new VMProvisioningWizardPage(wizard, DialogStringBank.SUMMARY.getI18n(), getData());
		this.correspondingTreeNode = correspondingLibraryNode;
	}

	@Override
	public VMAllocationPolicyType getType() {
		return this.type;
	}
	
	@Override
	public void setType(VMAllocationPolicyType policyType) {
		this.type = policyType;
	}
}
