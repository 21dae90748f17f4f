package telnerex.features.virtualapp;

import telnerex.cte.component.wizard.IWizardController;
import telnerex.msgs.Api.VirtualApp;

/**
 * Drives the virtual app wizard; the caller must run initPageVectors before addPages.
 */
public interface IVAppController extends IWizardController {
	
	public void addPages();
	
	/**
	 * Binds the controller to its dialog and tree node ahead of page creation.
	 */
	public void initPageVectors(VAppWizardDialog wizardDialog, VAppBaseNode opNode);
	
	public VAppWizardDialog getWizardDialog();
	
	public boolean isFinishButtonOff();
	
	public boolean isAppBeingModified();
	
	public VAppBaseNode getCorrespondingTreeNode();
		
	// returns the wizard page for the app that is going to be displayed
	public VAppBaseWizardPage getWizardPageInstance(VirtualApp savedApp);
	
}
