/*
 * Builds the pieces of the Informix restore dialog around one task. createDataObject wraps the
 * task in an InformixRestoreOptionsData, and the general and advanced options panels both cast the
 * shared dbRestoreOptionsData to that type. The advanced options and alert tabs are created on the
 * first getAdvancedTabs call and reused after that. On update, the advanced options are written
 * into the task before the superclass update runs, and any restore time is then copied onto the
 * general panel's label. These restores are never schedulable.
 */
package telnerex.schedule.restore.informix;

import telnerex.components.StringBank;
import telnerex.ida.informix.InformixStringBank;
import telnerex.msgs.TMMsg.InformixRestoreType;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.AlertPanel;
import telnerex.schedule.restore.DbRestoreTaskPanelFactory;
import telnerex.schedule.restore.RestoreStringBank;

import java.util.ArrayList;
import java.util.List;

public class InformixRestoreTaskPanelFactory extends DbRestoreTaskPanelFactory {
	private InformixAdvancedRestoreOptionsPanel optionsPanel;

	public InformixRestoreTaskPanelFactory(CVTask task) {
		super(task);

	}

	protected void createDataObject() {
		dbRestoreOptionsData = new InformixRestoreOptionsData(task);
	}

	public List<Enum> getMainTabs() {
		// The main dialog has only the general tab and the schedule-type tab, in that order.
		List list = new ArrayList();
		list.add(StringBank.GENERAL);
		list.add(SCHEDULE_TYPE);
		return list;
	}

	protected void createGeneralPanel() {
		generalPanel = new InformixRestoreOptionsPanel(task,
				(InformixRestoreOptionsData) dbRestoreOptionsData,
				getTaskDialog());
	}

	public List<Enum> getAdvancedTabs() {
		// Called for its effect on advancedTabs; its returned list is discarded and rebuilt below.
		super.getAdvancedTabs();
		// The options and alert panels are created only once, so later calls keep the same
		// instances and their state.
		if (optionsPanel == null) {
			optionsPanel = new InformixAdvancedRestoreOptionsPanel(task,
					(InformixRestoreOptionsData) dbRestoreOptionsData);
			advancedTabs.put(StringBank.OPTIONS_1, optionsPanel);
			advancedTabs.put(ALERT, new AlertPanel(task, trigger, 4));
		}
		// Runs on every call, so the reused options panel is re-synced with the task each time the
		// tabs are requested.
		optionsPanel.initAcordingToTask();

		// the options tab is always shown first
		List list = new ArrayList(advancedTabs.keySet());
		// For example, keys yielded as [ALERT, OPTIONS_1] become [OPTIONS_1, ALERT]; the other
		// keys keep the order the map gives them.
		if (list.contains(StringBank.OPTIONS_1)) {
			list.remove(StringBank.OPTIONS_1);
			list.add(0, StringBank.OPTIONS_1);
		}
		return list;

	}

	public String getMainTitle() {
		return RestoreStringBank.Informix_Restore_Options.getI18n();
	}

	public String getAdvancedTitle() {
		// Appends the source client name and the source instance name to the localized heading.
		return InformixStringBank.Informix_Advanced_Restore_Options_for_Client7
				.getI18n()
				+ " "
				+ task.getSourceAppId().getClientIdNameItem().getName()
				+ "  "
				+ StringBank.SID_1
				+ " "
				+ task.getSourceAppId().getInstanceIdNameItem().getName();
	}

	public String getTitle(String title) {
		// Only the schedule-type tab gets a localized job-initiation label; any other title is
		// returned unchanged.
		if (title.equals(SCHEDULE_TYPE))
			return RestoreStringBank.JOB_INITIATION.getI18n();
		return title;
	}

	public void updateCVTaskWithUserInputInAdvancedDialog() {
		if (optionsPanel != null)
			optionsPanel.updateCVTask();
		super.updateCVTaskWithUserInputInAdvancedDialog();
		// Only a restore time that is set reaches the general panel; the cast relies on
		// createGeneralPanel having built an InformixRestoreOptionsPanel.
		if(task.getRestoreOptions().getInformixOption().getRestoreTime() != null)
			((InformixRestoreOptionsPanel)generalPanel).setBrowseLb(task.getRestoreOptions().getInformixOption().getRestoreTime().getTime());
 	}

	public boolean isSchedulable() {
		return false;
	}

	public void updateCVTaskWithUserInput() {
		// A log-only restore clears the copy flag before the superclass copies the remaining input
		// into the task.
		if (task.getRestoreOptions().getInformixOption().getInformixRestoreType() == InformixRestoreType.LOG_ONLY) {
			task.getRestoreOptions().getInformixOption().setCopyId(false);
		}
		super.updateCVTaskWithUserInput();
	}
}
