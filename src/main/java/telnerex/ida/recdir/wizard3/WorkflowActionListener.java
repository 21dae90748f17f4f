/*
 * Handles add, edit and view-schedules requests coming from the workflow management panel by
 * starting the matching child wizard controller on the parent's wizard. Add and edit first lock
 * the workflow's client property sheet through a RecoveryDirectorPropertySheetLocker. If the lock
 * fails, a warning naming the operation is shown; if it succeeds, the locker is handed to the
 * started controller. Viewing schedules takes no lock. Each start path enables Next and disables
 * Finish before the child controller starts.
 */
package telnerex.ida.recdir.wizard3;

import telnerex.commcell.CommCellAware;
import telnerex.components.PropertySheetLocker;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.recdir.RecdirStringBank;
import telnerex.ida.recdir.RecoveryDirectorPropertySheetLocker;
import telnerex.ida.recdir.VolumeUnitNode;
import telnerex.ida.recdir.WorkflowNode;
import telnerex.wizard.DefaultWizardController;
import telnerex.wizard.Wizard;
import telnerex.wizard.Wizard2;

public class WorkflowActionListener implements ManageWorkflowsPanel.IAddListener, ManageWorkflowsPanel.IEditListener,
		ManageWorkflowsPanel.IViewSchedulesListener, CommCellAware {

	private IContext context;
	private DefaultWizardController parentController;
	
	public IContext getContext() {
		return context;
	}
	
	public WorkflowActionListener(IContext context, DefaultWizardController parentController) {
		this.context = context;
		this.parentController = parentController;
	}
	
	public void addClicked(WorkflowNode n, VolumeUnitNode vun) {
		setBusyCursor();
		// The lock is keyed by the id of the workflow's client node, so two add or edit requests
		// on the same client contend for one lock.
		RecoveryDirectorPropertySheetLocker wizardLocker = new RecoveryDirectorPropertySheetLocker(getContext(), n.getClientNode().getId());
		if (!wizardLocker.lock()) {
			// STR_ADD_WORKFLOW names the blocked operation in the warning, and nothing is started
			// in this branch.
			wizardLocker.showOperationSpecificWarningMessage(parentController.getWizard(), STR_ADD_WORKFLOW);
		}
		else {
			startAddController(n, vun, wizardLocker);
		}
		// Runs after both branches, so the busy cursor set at the start is cleared whether or not
		// the lock was obtained.
		resetCursor();
	}
	
	public void editClicked(WorkflowNode n, VolumeUnitNode vun) {
		setBusyCursor();
		RecoveryDirectorPropertySheetLocker wizardLocker = new RecoveryDirectorPropertySheetLocker(getContext(), n.getClientNode().getId());
		if (!wizardLocker.lock()) {
			wizardLocker.showOperationSpecificWarningMessage(parentController.getWizard(), STR_EDIT_WORKFLOW);
		}
		else {
			startEditController(n, vun, wizardLocker);
		}
		resetCursor();
	}
	
	private void startAddController(WorkflowNode n, VolumeUnitNode vun, PropertySheetLocker locker) {
		// The add flag is true here and false in startEditController; the two paths otherwise
		// build identical WorkflowWizardData and differ in the controller class they start.
		WorkflowWizardData wwd = new WorkflowWizardData();
		wwd.add = true;
		wwd.workflowNode = n;
		wwd.volumeUnitNode = vun;
		
		// Assumes the parent's wizard is a Wizard2; any other Wizard type fails here with a
		// ClassCastException.
		Wizard2 wizard = (Wizard2)parentController.getWizard();
		wizard.setNextBtnEnabled(true);
		wizard.setFinishBtnEnabled(false);
		
		WorkflowAddController ctlr = new WorkflowAddController(wizard, wwd);
		ctlr.setPropertySheetLocker(locker);
		// The parent controller is passed as both start arguments.
		ctlr.start(parentController, parentController);
	}
	
	private void startEditController(WorkflowNode n, VolumeUnitNode vun, PropertySheetLocker locker) {
		WorkflowWizardData wwd = new WorkflowWizardData();
		wwd.add = false;
		wwd.workflowNode = n;
		wwd.volumeUnitNode = vun;

		Wizard2 wizard = (Wizard2)parentController.getWizard();
		wizard.setNextBtnEnabled(true);
		wizard.setFinishBtnEnabled(false);
		
		WorkflowController ctlr = new WorkflowController(wizard, wwd);
		ctlr.setPropertySheetLocker(locker);
		ctlr.start(parentController, parentController);
	}
	
	/**
	 * Unlike add and edit, this takes no property-sheet lock and shows no busy cursor.
	 */
	public void viewClicked(WorkflowNode n) {
		Wizard2 wizard = (Wizard2)parentController.getWizard();
		wizard.setNextBtnEnabled(true);
		wizard.setFinishBtnEnabled(false);
		
		WorkflowSchedulesController ctlr = 
			new WorkflowSchedulesController(wizard, n);
		ctlr.start(parentController, parentController);
	}
	
	/**
	 * Checks for a null wizard, so the cursor update is skipped when the parent controller has no
	 * wizard.
	 */
	private void setBusyCursor() {
		Wizard wizard = parentController.getWizard();
		if(wizard != null)
			wizard.setBusyCursor();
	}
	
	private void resetCursor() {
		Wizard wizard = parentController.getWizard();
		if(wizard != null)
			wizard.resetCursor();
	}
	
	/**
	 * Resolved once when the class loads, so both labels use the locale in effect at that point.
	 */
	private static final String STR_ADD_WORKFLOW = RecdirStringBank.Add_Workflow.getI18n();
	private static final String STR_EDIT_WORKFLOW = RecdirStringBank.Edit_Workflow.getI18n();
}
