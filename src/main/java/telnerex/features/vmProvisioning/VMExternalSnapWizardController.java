/*
 * Sets up a three-page wizard for an external snapshot policy: name, external snapshot management,
 * and summary. initPageVectors must run before addPages, because addPages appends the page fields
 * that initPageVectors creates.
 */
package telnerex.features.vmProvisioning;

import telnerex.dialog.DialogStringBank;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.Ida.VMAllocationPolicy;

public class VMExternalSnapWizardController extends VMProvisioningWizardController {

	public ExternalSnapWizardPage externalSnapPage;

	public VMExternalSnapWizardController(int controllerId, VMAllocationPolicy data, boolean isnew) {
		super(controllerId, data, isnew);
	}

	@Override
	public void addPages() {
		VMProvisioningWizardPage.mtc();
		addPage(namePage);
		addPage(externalSnapPage);
		addPage(summaryPage);
	}

	@Override
	public void initPageVectors(VMProvisioningWizardDialog dialog, AbstractVMPoliciesNode correspondingTreeNode) {
		VMProvisioningWizardPage.mtc();
		namePage = new VMProvisioningWizardPage(dialog, DialogStringBank.Name.getI18n(),getData());
		externalSnapPage = new ExternalSnapWizardPage(dialog, FeatureStringBank.External_Snapshot_Management.getI18n(), getData());
		// The summary page is an ExternalSnapWizardPage as well, unlike the name page, which is a
		// plain VMProvisioningWizardPage.
		summaryPage = new ExternalSnapWizardPage(dialog, DialogStringBank.SUMMARY.getI18n(), getData());
		this.correspondingTreeNode = correspondingTreeNode;
	}
}
