/*
 * Sets up the provisioning wizard for a Hyper-V policy, reusing the base controller's data-center,
 * host, datastore and resource page fields with Hyper-V titles. initPageVectors creates ten pages
 * around getData(), and addPages appends them in display order. Whenever navigation leaves or
 * returns to the first page, the page list is cleared and rebuilt from the current page fields.
 */
package telnerex.features.vmProvisioning;

import telnerex.dialog.DialogStringBank;
import telnerex.msgs.Ida.VMAllocationPolicy;

public class VMHyperVProvisioningWizardController extends VMProvisioningWizardController {
	
	public VMHyperVProvisioningWizardController(int controllerId, VMAllocationPolicy data, boolean isnew) {
		super(controllerId, data, isnew);
	}
	
	public VMHyperVProvisioningWizardController(int controllerId, VMAllocationPolicy data, boolean isnew,
			boolean isLabTemplate) {
	 super (controllerId, data, isnew);
	 // Marks the policy as a lab template after the base constructor has run; the three-argument
	 // constructor leaves that flag as the base sets it.
	 super.setLabTemplatePolicy(isLabTemplate);
	}

	@Override
	public void addPages() {
		VMProvisioningWizardPage.mtc();
		addPage(namePage);
		addPage(dataCenterPage);
		addPage(ESXHostsSelectionPage);
		addPage(dataStoresSelectionPage);
		addPage(templatesSelectionPage);
		addPage(resourcesPage);
		addPage(storagePage);
		addPage(namingPage);
		addPage(userAndUserGroupMembersSelectionPage);
		addPage(summaryPage);
	}

	@Override
	public void initPageVectors(VMProvisioningWizardDialog dialog, AbstractVMPoliciesNode correspondingTreeNode) {
		VMProvisioningWizardPage.mtc();
		namePage = new VMProvisioningWizardPage(dialog, DialogStringBank.Name.getI18n(),
				getData());
		dataCenterPage = new VMProvisioningWizardPage(dialog,
				DialogStringBank.HYPERVDATACENTER.getI18n(), getData());
		// In this wizard the ESX host and datastore fields hold the Hyper-V nodes and volumes
		// pages.
		ESXHostsSelectionPage = new VMProvisioningWizardPage(dialog,
				DialogStringBank.HYPERVNODES.getI18n(), getData());
		dataStoresSelectionPage = new VMProvisioningWizardPage(dialog,
				DialogStringBank.VOLUMES.getI18n(), getData());
		templatesSelectionPage = new VMProvisioningWizardPage(dialog,
				DialogStringBank.TEMPLATES.getI18n(), getData());
		resourcesPage = new VMProvisioningWizardPage(dialog,
				DialogStringBank.RESOURCE.getI18n(), getData());
		storagePage = new VMProvisioningWizardPage(dialog,
				DialogStringBank.STORAGE.getI18n(), getData());
		namingPage = new VMProvisioningWizardPage(dialog,
				DialogStringBank.Naming.getI18n(), getData());
		userAndUserGroupMembersSelectionPage = new VMProvisioningWizardPage(
				dialog, DialogStringBank.UserUserGroup.getI18n(), getData());
		summaryPage = new VMProvisioningWizardPage(dialog,
				DialogStringBank.SUMMARY.getI18n(), getData());

		this.correspondingTreeNode = correspondingTreeNode;

	}
	
	@Override
	public synchronized void nextPage() {
		VMProvisioningWizardPage.mtc();
		// At index 0 the list is rebuilt before advancing, so the step away from the name page
		// walks a list freshly built by addPages.
		if (currentIndex == 0) {
			removeAllPages();
			addPages();
		}
		super.nextPage();

	}

	@Override
	public synchronized void prevPage() {
		VMProvisioningWizardPage.mtc();
		super.prevPage();

		// This check runs after the step back, so landing on index 0 rebuilds the list before the
		// next forward step.
		if (currentIndex == 0) {
			removeAllPages();
			addPages();
		}
	}
	
	@Override
	public VMAllocationPolicy getData() {
		VMProvisioningWizardPage.mtc();
		return super.getData();
	}
}
