/*
 * Base for the VM restore wizard pages, holding the shared VSARestoreInfo and an optional status
 * callback that subclasses use.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.dialog.WizardDialog;

public abstract class VSARestoreBasePage extends AbstractWizardPage {
	
	protected VSARestoreInfo restoreOption;
	private static final long serialVersionUID = 1L;	
	/**
	 * Null when the two-argument constructor is used.
	 */
	protected IVSARestoreStatusChange statusChange;
	
	public VSARestoreBasePage(WizardDialog dialog, VSARestoreInfo restoreOption, IVSARestoreStatusChange statusChange) {		
		super(dialog);
		this.restoreOption = restoreOption;
		this.statusChange = statusChange;
	}
	
	public VSARestoreBasePage(WizardDialog dialog, VSARestoreInfo restoreOption) {		
		super(dialog);
		this.restoreOption = restoreOption;
	}
	
	/**
	 * Template order: subclasses load properties before building the UI, and updateTaskDetails
	 * runs last so the task reflects the initial widget values.
	 */
	public void init() {
		setTitle(getTitle());
		initProperties();
		initUI();		
		addComponents();
		updateTaskDetails();
	}

	public abstract void initProperties();	
	public abstract void initUI();
	public abstract String getTitle();	
	public abstract boolean isTaskDetailsValid();
	
	public abstract void updateTaskDetails();
	
	public boolean checkValid() {
		return false;
	}	
	
	public void finish() {
	}
	
	/**
	 * Leaving a page writes its current values back into the task.
	 */
	public void deactivated() {
		updateTaskDetails();
	}
	
	public String getWarningMessage() {
		return "";
	}
	
	public abstract String getValidationError();
}
