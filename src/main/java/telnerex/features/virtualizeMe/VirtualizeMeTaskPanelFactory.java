/*
 * Supplies the panels for the task's settings dialog, with no main tabs and three advanced tabs
 * (startup, job retry and alert), and reports advanced support as true. createPanel builds each
 * panel from the task and trigger held by the base class. It stores the startup and retry panels
 * for later validation. The main and advanced titles come from the admin string bank.
 */
package telnerex.features.virtualizeMe;

import telnerex.cte.binder.validation.CVValidationResultModel;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.schedule.common.AlertPanel;
import telnerex.schedule.common.JobRetryPanel;
import telnerex.schedule.common.StartupPanel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class VirtualizeMeTaskPanelFactory extends TaskPanelFactory {
	private StartupPanel startupPanel;
	private JobRetryPanel jobretryPanel;

	public VirtualizeMeTaskPanelFactory(CVTask task) {
		super(task);
	}

	@Override
	public List<Enum> getAdvancedTabs() {
		List<Enum> list = new ArrayList<Enum>();
		list.add(START_UP);
		list.add(JOB_RETRY);
		list.add(ALERT);
		return list;
	}

	@Override
	public List<Enum> getMainTabs() {
		return new ArrayList<Enum>();
	}

	@Override
	public boolean isAdvancedSupported() {
		return true;
	}

	@Override
	public JComponent createPanel(Enum tab) {
		if (tab == START_UP) {
			// Stored because isUserInputValidInAdvancedDialog reads this field, so the startup tab
			// has to be created before that check.
			return startupPanel = new StartupPanel(task, trigger, false);
		} else if (tab == JOB_RETRY) {
			return jobretryPanel = new JobRetryPanel(task, trigger);
		} else if (tab == ALERT) {
			// The alert panel is not kept, since no validation here inspects it.
			return new AlertPanel(task, trigger, 51);
		}
		// Any tab other than the three above is left to the base class.
		return super.createPanel(tab);
	}

	@Override
	public String getMainTitle() {
		return AdminStringBank.Options.getI18n();
	}

	@Override
	public String getAdvancedTitle() {
		return AdminStringBank.Advanced.getI18n();
	}

	@Override
	public boolean isUserInputValid() {
		boolean val = true;
		// Resetting the model clears earlier messages; with no checks added, the method returns
		// true.
		validationResultModel = new CVValidationResultModel();

		return val;
	}

	@Override
	public boolean isUserInputValidInAdvancedDialog() {
		boolean val = true;
		validationResultModel = new CVValidationResultModel();
		// Neither check stops early, so one call gathers the messages of both panels into the same
		// model.
		if (!jobretryPanel.isUserInputValid()) {
			val = false;
			validationResultModel.addValidationMessages(jobretryPanel);
		}

		if (!startupPanel.isUserInputValid()) {
			val = false;
			validationResultModel.addValidationMessages(startupPanel);
		}

		return val;
	}
}
