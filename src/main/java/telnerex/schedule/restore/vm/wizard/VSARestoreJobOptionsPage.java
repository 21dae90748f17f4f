/*
 * Wizard page that embeds a JobInitiationPanel, built on the restore task, and sends validation
 * and updates to that panel. The panel is created in initUI. isTaskDetailsValid and
 * updateTaskDetails therefore work only after the UI is built, because jobPanel stays null until
 * then.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.cte.component.LayoutUtils;
import telnerex.dialog.WizardDialog;
import telnerex.schedule.common.JobInitiationPanel;
import telnerex.schedule.restore.RestoreStringBank;

import java.awt.GridBagLayout;

public class VSARestoreJobOptionsPage extends VSARestoreBasePage {
    private JobInitiationPanel jobPanel;

    public VSARestoreJobOptionsPage(WizardDialog dialog, VSARestoreInfo restoreOption) {
        super(dialog, restoreOption);
        init();
    }

    /**
     * Always true; the only input check on this page is in isTaskDetailsValid, which defers to the
     * panel.
     */
    public boolean checkValid() {
        return true;
    }

    public void activated() {

    }
    

    public void initProperties() {

    }

    /**
     * The panel is built on the same CVTask that restoreOption holds, so updateTaskDetails writes
     * the user's choices straight into that task.
     */
    public void initUI() {
        componentPanel.setLayout((new GridBagLayout()));
        jobPanel = new JobInitiationPanel(restoreOption.getTask());
        LayoutUtils.addRow(componentPanel, null, jobPanel, true, 10);
        LayoutUtils.fillRemaining(jobPanel);
        LayoutUtils.fillRemaining(componentPanel);

    }

    private static final long serialVersionUID = 1L;

    @Override
    public String getTitle() {
        return RestoreStringBank.VSA_Restore_Job_Options.getI18n();
    }

    @Override
    public boolean isTaskDetailsValid() {
        return jobPanel.isUserInputValid();
    }

    public void updateTaskDetails() {
        jobPanel.updateCVTaskWithUserInput();

    }

	/**
	 * Returns null, so this page never supplies an error message of its own.
	 */
	@Override
	public String getValidationError() {
		return null;
	}
}
