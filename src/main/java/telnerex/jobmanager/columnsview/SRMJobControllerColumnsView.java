/*
 * Column layout for the SRM view of the job controller. Its command is the JOBCONTROLLER constant
 * plus "_SRM", its label is the fixed, untranslated string "SRM", and it is not the default. Its
 * selection map covers fewer column keys than the default view. Keys such as CLIENT_GROUP,
 * DEST_CLIENT_COMPUTER, APPLICATION_SIZE and the throughput columns have no entry here at all.
 */
package telnerex.jobmanager.columnsview;

import telnerex.CX;
import telnerex.jobmanager.JobControllerTableModel;
import telnerex.menu.MenuBarAction;

import java.util.HashMap;
import java.util.Map;

public class SRMJobControllerColumnsView implements JobControllerColumnsView {

	@Override
	public String actionCommand() {
		// String concatenation uses the constant's toString, giving a command that differs from
		// the default view's name-based command.
		return MenuBarAction.JOBCONTROLLER + "_SRM";
	}

	@Override
	public String getName() {
		return "SRM";
	}

	@Override
	public boolean isDefault() {
		return false;
	}

	@Override
	public Map<String, Boolean> getSelectionMap() {
		Map<String, Boolean> get = new HashMap<>();
		// The COMM_CELL key gets an entry only when multiCommCell is true; otherwise it is absent
		// from this map.
		if (CX.ConsoleParams.multiCommCell == true) {
			get.put(JobControllerTableModel.COMM_CELL, true);
		}
		get.put(JobControllerTableModel.ALERT_LEVEL, true);
		get.put(JobControllerTableModel.JOB_ID, true);
		get.put(JobControllerTableModel.OPERATION, true);
		get.put(JobControllerTableModel.SRC_CLIENT_COMPUTER, true);
		get.put(JobControllerTableModel.IDATAAGENT, true);
		get.put(JobControllerTableModel.INSTANCE, false);
		get.put(JobControllerTableModel.BACKUPSET, false);
		// SUBCLIENT, PHASE, STORAGE_POLICY, MEDIA_AGENT, PENDING_REASON and USER_DESCRIPTION are
		// set to false here but to true in the default view.
		get.put(JobControllerTableModel.SUBCLIENT, false);
		get.put(JobControllerTableModel.JOB_TYPE, true);
		get.put(JobControllerTableModel.PROTECTION_TYPE, true);
		get.put(JobControllerTableModel.PHASE, false);
		get.put(JobControllerTableModel.STORAGE_POLICY, false);
		get.put(JobControllerTableModel.MEDIA_AGENT, false);
		get.put(JobControllerTableModel.USER, false);
		get.put(JobControllerTableModel.PRIORITY, false);
		get.put(JobControllerTableModel.STATUS, true);
		get.put(JobControllerTableModel.START, false);
		get.put(JobControllerTableModel.ELAPSED, false);
		get.put(JobControllerTableModel.PROGRESS, true);
		get.put(JobControllerTableModel.LIBRARIES_BEING_USED, false);
		get.put(JobControllerTableModel.DRIVES_BEING_USED, false);
		get.put(JobControllerTableModel.PENDING_CATEGORY, true);
		get.put(JobControllerTableModel.LAST_UPDATE_TIME, false);
		get.put(JobControllerTableModel.ERROR_CODE, false);
		get.put(JobControllerTableModel.TRANSFERRED, false);
		get.put(JobControllerTableModel.TIME_TO_COMPLETION, false);

		get.put(JobControllerTableModel.PENDING_REASON, false);
		get.put(JobControllerTableModel.ALERT, false);
		get.put(JobControllerTableModel.JOB_STARTED_FROM, false);
		get.put(JobControllerTableModel.STREAMS_REQUESTED, false);
		get.put(JobControllerTableModel.STREAMS_CONSUMED, false);
		get.put(JobControllerTableModel.JOB_RETRY_INTERVAL, false);
		get.put(JobControllerTableModel.JOB_RETRY_NUMBER, false);
		get.put(JobControllerTableModel.USER_DESCRIPTION, false);
		return get;
	}
}
