/*
 * Wizard controller for Docker container provisioning that reuses the VM provisioning page fields
 * with a Docker host page and an images page. initPageVectors must run before addPages. It creates
 * the six pages over the shared data, and addPages registers them in the order name, host, images,
 * resources, users, summary.
 */
package telnerex.features.vmProvisioning;

import telnerex.dialog.DialogStringBank;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.Ida.VMAllocationPolicy;

public class DockerContainerWizardController extends VMProvisioningWizardController {

	VMProvisioningWizardPage hostPage;
	VMProvisioningWizardPage imagesPage;

	public DockerContainerWizardController(int operationType, VMAllocationPolicy oConfig, boolean showPersNameProv) {
		super(operationType, oConfig, showPersNameProv);
	}

	@Override
	public void addPages() {
		VMProvisioningWizardPage.mtc();

		addPage(namePage);
		// The host page also fills the data-center slot, and the images page the
		// template-selection slot, so that code using those base fields acts on the Docker pages.
		dataCenterPage = hostPage;
		addPage(hostPage);
		templatesSelectionPage = imagesPage;
		addPage(imagesPage);
		addPage(resourcesPage);
		addPage(userAndUserGroupMembersSelectionPage);
		addPage(summaryPage);
	}

	@Override
	public void initPageVectors(VMProvisioningWizardDialog baseDialog, AbstractVMPoliciesNode correspondingTreeNode) {

		// implement general pages from base class
		VMProvisioningWizardPage.mtc();

		namePage = new VMProvisioningWizardPage(baseDialog, DialogStringBank.Name.getI18n(), getData());

		// Each page gets the same getData() result, which the pages share.
		hostPage = new VMProvisioningWizardPage(baseDialog, FeatureStringBank.DOCKER_HOST.getI18n(), getData());
		imagesPage = new VMProvisioningWizardPage(baseDialog, FeatureStringBank.Images.getI18n(), getData());
		resourcesPage = new VMProvisioningWizardPage(baseDialog, DialogStringBank.RESOURCE.getI18n(), getData());

		userAndUserGroupMembersSelectionPage = new VMProvisioningWizardPage(baseDialog, DialogStringBank.UserUserGroup.getI18n(), getData());

		summaryPage = new VMProvisioningWizardPage(baseDialog, DialogStringBank.SUMMARY.getI18n(), getData());

		this.correspondingTreeNode = correspondingTreeNode;

	}
}
