/*
 * Drives a five-page virtual-app wizard in which every page is a VAppWizardPage built on the same
 * data, operation and config panel. initPageVectors must run before addPages, because the page
 * fields stay null until then. Moving forward from index 0, or back to it, rebuilds the page list
 * from those fields. The controller also keeps the tree node and the dialog for pages to reach,
 * plus two flags that page Finish checks read.
 */
package telnerex.features.virtualapp;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.wizard.DefaultWizardController;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.Api.VirtualApp;
import telnerex.msgs.Ida.VAppOperation;

public class VAppWizardController extends DefaultWizardController implements
		IVAppController {

	// Pages in the workflow
	public VAppWizardPage namePage;
	public VAppWizardPage clientPage;
	public VAppWizardPage selectMachinesPage;
	public VAppWizardPage opConfigPage;
	public VAppWizardPage summaryPage;

	public VAppBaseNode correspondingTreeNode;
	public VAppWizardDialog wizardDialog;
	public boolean appIsBeingModified;
	public boolean finishButtonOff;

	protected IContext context;
	protected VAppOperation operation;
	protected AbstractOperationPanel configPanel;
	protected VirtualApp vapp;

	public VAppWizardController(int mode, VirtualApp data,
			boolean appIsBeingModified, IContext context,
			VAppOperation operation, AbstractOperationPanel configPanel) {
		super(mode, data);
		this.appIsBeingModified = appIsBeingModified;
		this.context = context;
		// Finish is switched off exactly when the app is not being modified.
		this.finishButtonOff = !appIsBeingModified;
		this.operation = operation;
		this.configPanel = configPanel;
	}

	/**
	 * The order here is the wizard's order. Pages are later recognized by their titles: the dialog
	 * looks for VappTypeConfig and the base page looks for VAppSummary.
	 */
	@Override
	public void addPages() {
		addPage(namePage);
		addPage(clientPage);
		addPage(selectMachinesPage);
		addPage(opConfigPage);
		addPage(summaryPage);
	}

	@Override
	public void initPageVectors(VAppWizardDialog wizDialog,
			VAppBaseNode correspondingTreeNode) {
		this.namePage = new VAppWizardPage(wizDialog,
				FeatureStringBank.VAppNamePage.getI18n(), getData(), operation,
				configPanel);
		this.clientPage = new VAppWizardPage(wizDialog,
				FeatureStringBank.ClientDetails.getI18n(), getData(),
				operation, configPanel);
		this.selectMachinesPage = new VAppWizardPage(wizDialog,
				FeatureStringBank.SelectMachines.getI18n(), getData(),
				operation, configPanel);
		this.opConfigPage = new VAppWizardPage(wizDialog,
				FeatureStringBank.VappTypeConfig.getI18n(), getData(),
				operation, configPanel);
		this.summaryPage = new VAppWizardPage(wizDialog,
				FeatureStringBank.VAppSummary.getI18n(), getData(), operation,
				configPanel);
		this.correspondingTreeNode = correspondingTreeNode;
		this.wizardDialog = wizDialog;

	}

	@Override
	public VAppWizardDialog getWizardDialog() {
		return wizardDialog;
	}

	/**
	 * On leaving index 0, the five page fields are removed and re-added in order before moving on.
	 */
	public synchronized void nextPage() {
		if (currentIndex == 0) {
			removeAllPages();
			addPages();
		}
		super.nextPage();
	}

	/**
	 * The rebuild here happens after stepping back, once the current index is 0 again.
	 */
	public synchronized void prevPage() {
		super.prevPage();
		if (currentIndex == 0) {
			removeAllPages();
			addPages();
		}

	}

	public boolean isFinishButtonOff() {
		return finishButtonOff;
	}

	public boolean isAppBeingModified() {
		return appIsBeingModified;
	}

	public VAppBaseNode getCorrespondingTreeNode() {
		return correspondingTreeNode;
	}

	/**
	 * Builds a new page from the given app and this controller's config panel, apart from the five
	 * wizard pages.
	 */
	public VAppBaseWizardPage getWizardPageInstance(final VirtualApp vapp) {
		return new VAppWizardPage(vapp, this.getConfigPanel());
	}

	public AbstractOperationPanel getConfigPanel() {
		return configPanel;
	}

}
