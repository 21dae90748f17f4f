/*
 * Default column layout for the job controller table. Its action command is the name of the
 * JOBCONTROLLER menu action, its label comes from the string bank, and it reports itself as the
 * default. getSelectionMap builds a map from JobControllerTableModel column keys to a flag: true
 * for columns this view shows, false for columns it lists but leaves off.
 * JobControllerColumnsViews holds this view alongside the SRM view and picks between them by
 * matching action commands when it creates a JobControllerFrame.
 */
package telnerex.jobmanager.columnsview;

import telnerex.CX;
import telnerex.components.StringBank;
import telnerex.jobmanager.JobControllerTableModel;
import telnerex.menu.MenuBarAction;

import java.util.HashMap;
import java.util.Map;

public class DefaultJobControllerColumnsView implements JobControllerColumnsView {

	@Override
	public String actionCommand() {
		// The SRM view appends "_SRM" to the same constant, which keeps the two commands distinct
		// for the lookup in JobControllerColumnsViews.
		return MenuBarAction.JOBCONTROLLER.name();

	}

	@Override
	public String getName() {
		return StringBank.DEFAULT_1.getI18n();
	}

	@Override
	public boolean isDefault() {
		// Of the two views registered in JobControllerColumnsViews, only this one returns true.
		return true;
	}

	@Override
	public Map<String, Boolean> getSelectionMap() {
		// A fresh map is built on every call, so a caller that changes it does not affect later
		// calls; for a key put more than once, the last value is kept.
		Map<String, Boolean> get = new HashMap<>();
		if (CX.ConsoleParams.multiCommCell == true) {
			get.put(JobControllerTableModel.COMM_CELL, true);
		}
		get.put(JobControllerTableModel.ALERT_LEVEL, true);
		get.put(JobControllerTableModel.JOB_ID, true);
		get.put(JobControllerTableModel.COMM_CELL, true);
		get.put(JobControllerTableModel.OPERATION, true);
		get.put(JobControllerTableModel.SRC_CLIENT_COMPUTER, true);
		// Entries set to false still name the column, but this view does not turn it on.
		get.put(JobControllerTableModel.DEST_CLIENT_COMPUTER, false);
		get.put(JobControllerTableModel.CLIENT_GROUP, false);
		get.put(JobControllerTableModel.IDATAAGENT, true);
		get.put(JobControllerTableModel.INSTANCE, false);
		get.put(JobControllerTableModel.BACKUPSET, false);
		get.put(JobControllerTableModel.SUBCLIENT, true);
		get.put(JobControllerTableModel.JOB_TYPE, true);
		get.put(JobControllerTableModel.PROTECTION_TYPE, true);
		get.put(JobControllerTableModel.PHASE, true);
		get.put(JobControllerTableModel.STORAGE_POLICY, true);
		get.put(JobControllerTableModel.MEDIA_AGENT, true);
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
		get.put(JobControllerTableModel.APPLICATION_SIZE, false);
		get.put(JobControllerTableModel.TRANSFERRED, false);
		get.put(JobControllerTableModel.TIME_TO_COMPLETION, false);

		get.put(JobControllerTableModel.PENDING_REASON, true);
		get.put(JobControllerTableModel.ALERT, false);
		get.put(JobControllerTableModel.JOB_STARTED_FROM, false);
		get.put(JobControllerTableModel.STREAMS_REQUESTED, false);
		get.put(JobControllerTableModel.STREAMS_CONSUMED, false);
		get.put(JobControllerTableModel.JOB_RETRY_INTERVAL, false);
		get.put(JobControllerTableModel.JOB_RETRY_NUMBER, false);
		get.put(JobControllerTableModel.USER_DESCRIPTION, true);
		get.put(JobControllerTableModel.EXTENDED_RETENTION_JOBS, false);
		get.put(JobControllerTableModel.SYSTEM_STATE, false);
		get.put(JobControllerTableModel.ATTEMPT_START_TIME, false);
		get.put(JobControllerTableModel.AVERGE_THROUGHPUT, false);
		get.put(JobControllerTableModel.CURRENT_THROUGHPUT, false);
		get.put(JobControllerTableModel.DDB_STORE_NAME, false);
		get.put(JobControllerTableModel.COPY_NAME, false);
		get.put(JobControllerTableModel.SCHEDULE_NAME, false);
		
		// Totals, source media agent, content indexing policy, network gateway, company name and
		// load are all listed and all set to false in this view.
		get.put(JobControllerTableModel.TOTAL_DATA_TO_PROCESS, false);
		get.put(JobControllerTableModel.TOTAL_DATA_PROCESSED, false);
		get.put(JobControllerTableModel.TOTAL_ITEMS_PROCESSED, false);
		get.put(JobControllerTableModel.Source_MediaAgent, false);
		get.put(JobControllerTableModel.Content_Indexing_Policy, false);
		get.put(JobControllerTableModel.NETWORK_GATEWAY, false);
		get.put(JobControllerTableModel.COMPANY_NAME, false);
		get.put(JobControllerTableModel.LOAD, false);
		return get;
	}
}
