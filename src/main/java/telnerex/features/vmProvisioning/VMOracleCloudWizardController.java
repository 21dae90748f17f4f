/*
 * Builds the page sequence of a policy wizard that asks for name, virtualization client, shapes,
 * images, network security, storage, naming, user and user group members, and a summary.
 * initPageVectors creates each of these pages on the policy object from getData, and it must run
 * before addPages, which only appends the fields it reads. The inherited nextPage and prevPage
 * call this class's addPages whenever the wizard is at the first page, so the list is rebuilt from
 * these fields.
 */
package telnerex.features.vmProvisioning;

import telnerex.dialog.DialogStringBank;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.Ida.VMAllocationPolicy;

public class VMOracleCloudWizardController extends VMProvisioningWizardController {
	public VMOracleCloudWizardController(int mode, VMAllocationPolicy vmAllocationPolicy, boolean policyIsBeingModified) {
		super(mode, vmAllocationPolicy, policyIsBeingModified);
	}

	/**
	 * Add the pages to this wizard.
	 */
	public void addPages() {
		VMProvisioningWizardPage.mtc();

		addPage(namePage);
		addPage(dataCenterPage);

		addPage(shapesPage);
		// the images page takes the place of the templates page
		templatesSelectionPage = imagesPage;
		addPage(imagesPage);
		addPage(networkSecuriryPage);
		addPage(storagePage);

		addPage(namingPage);
		addPage(userAndUserGroupMembersSelectionPage);
		addPage(summaryPage);
	}//end addPages

	/**
	 * Initialize the pageVector with pages for creating an new policy.
	 */
	public void initPageVectors(VMProvisioningWizardDialog dialog, AbstractVMPoliciesNode treeNode) {
		VMProvisioningWizardPage.mtc();

		this.namePage = new VMProvisioningWizardPage(dialog, DialogStringBank.Name.getI18n(), getData());

		// The data center slot is labelled as a virtualization client here rather than as a data
		// center.
		this.dataCenterPage = new VMProvisioningWizardPage(dialog, DialogStringBank.VIRTUALIZATION_CLIENT.getI18n(), getData());

		this.shapesPage = new VMProvisioningWizardPage(dialog, FeatureStringBank.Shapes.getI18n(), getData());
		this.imagesPage = new VMProvisioningWizardPage(dialog, FeatureStringBank.Images.getI18n(), getData());
		this.networkSecuriryPage = new VMProvisioningWizardPage(dialog, FeatureStringBank.Network_Security.getI18n(), getData());
		this.storagePage = new VMProvisioningWizardPage(dialog, DialogStringBank.STORAGE.getI18n(), getData());

		this.namingPage = new VMProvisioningWizardPage(dialog, DialogStringBank.Naming.getI18n(), getData());
		this.userAndUserGroupMembersSelectionPage = new VMProvisioningWizardPage(dialog,
				DialogStringBank.UserUserGroup.getI18n(), getData());
		this.summaryPage = new VMProvisioningWizardPage(dialog, DialogStringBank.SUMMARY.getI18n(), getData());

		this.correspondingTreeNode = treeNode;
	}//end initPageVectors

	public VMProvisioningWizardPage shapesPage;
	public VMProvisioningWizardPage imagesPage;
	public VMProvisioningWizardPage networkSecuriryPage;
}
