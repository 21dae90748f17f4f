/*
 * Supplies the panels for a scheduled task's settings dialog. It offers no main tabs and three
 * advanced tabs (startup, job retry and alert), yet reports advanced support as false. createPanel
 * builds each panel from the base class's task and trigger. It keeps the startup and retry panels
 * in fields so that the advanced-dialog check can validate them later.
 */
package telnerex.features.virtualapp.operation;

import telnerex.cte.binder.validation.CVValidationResultModel;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.AlertPanel;
import telnerex.schedule.common.JobRetryPanel;
import telnerex.schedule.common.StartupPanel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class VAppLiveMountTaskPanelFactory extends TaskPanelFactory {
	private StartupPanel startupPanel;
	private JobRetryPanel jobretryPanel;

	public VAppLiveMountTaskPanelFactory(CVTask task) {
		super(task);
	}

	@Override
	public List<Enum> getAdvancedTabs() {
		// Each key added here is one that createPanel builds itself rather than passing to the
		// base class.
		List<Enum> list = new ArrayList<Enum>();
		list.add(START_UP);
		list.add(JOB_RETRY);
		list.add(ALERT);
		return list;
	}

	@Override
	public List<Enum> getMainTabs() {
		// An empty list means no main tabs are offered.
		return new ArrayList<Enum>();
	}

	@Override
	public boolean isAdvancedSupported() {
		return false;
	}

	@Override
	public JComponent createPanel(Enum tab) {
		if (tab == START_UP) {
			// The assignment keeps the panel for isUserInputValidInAdvancedDialog, which reads
			// this field, so this tab must be built before that check runs.
			return startupPanel = new StartupPanel(task, trigger, false);
		} else if (tab == JOB_RETRY) {
			return jobretryPanel = new JobRetryPanel(task, trigger);
		} else if (tab == ALERT) {
			// The alert panel is not stored because neither validation method looks at it.
			return new AlertPanel(task, trigger, 51);
		}
		return super.createPanel(tab);
	}

	@Override
	public boolean isUserInputValid() {
		boolean val = true;
		// A fresh model drops messages from any earlier check; nothing is added here, so the
		// result stays true.
		validationResultModel = new CVValidationResultModel();

		
		return val;
	}

	@Override
	public boolean isUserInputValidInAdvancedDialog() {
		boolean val = true;
		validationResultModel = new CVValidationResultModel();
		// Both panels are checked even when the first fails, so the messages from each end up in
		// one model.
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
