/*
 * Fills a job-history table from a backup-history request sent to the GUI server. It keeps every
 * returned job in one list, and in a second list only the jobs whose client, agent, instance,
 * backup set and subclient match the entity held by the model. getBackupHistory clears all state,
 * creates an empty job holder and registers this model as the observer of the reply. update then
 * handles the replies: one message type resets the lists, another streams items that fill the
 * current job until a job-closing item files it, and a final type copies the chosen list into the
 * table. showAllJobs and showEZBackupJobs switch between the two lists without sending a new
 * request.
 */
package telnerex.features.ClientBackup;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.jobmanager.CXJob;
import telnerex.jobmanager.jobhistory.JobHistoryStatus;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.table.HistoryJobStatus;
import telnerex.table.NTableModel;

import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JDialog;

public class EZBackupHistoryTableModel extends NTableModel implements Observer,
		CommCellAware {

	private IContext m_context;

	@Override
	public IContext getContext() {
		return this.m_context;
	}

	/**
	 * Every job parsed from the last reply, in arrival order; m_ezBackupJobs holds the matching
	 * subset, and both lists refer to the same job objects.
	 */
	Vector rows = new Vector();
	Vector m_ezBackupJobs = new Vector();

	/**
	 * Entity each parsed job is compared against; changing it through setEZAppIdItem affects only
	 * jobs parsed afterwards, not jobs already sorted into the lists.
	 */
	CvEntity ezAppId = null;
	/**
	 * Chooses which list addAllRows copies into the table; it starts false, so only matching jobs
	 * are shown until showAllJobs is called.
	 */
	boolean showAllJobs = false;

	/**
	 * Job being built from the streamed items. Item messages dereference it, so they must come
	 * after getBackupHistory creates it and before the closing message sets it to null.
	 */
	CXJob aJob = null;

	/**
	 * The context is taken from appId, so appId must not be null.
	 */
	public EZBackupHistoryTableModel(CvEntity appId) {

		super();
		m_context = appId.getContext();
		ezAppId = appId;

		initColumns();

	}

	/**
	 * The column order must match the order in which update adds elements to each job: id, status,
	 * agent, backup set, subclient, start, end, storage policy.
	 */
	protected void initColumns() {
		columnNames.removeAllElements();
		columnNames.add(StringBank.JOB_ID.getI18n());
		columnNames.add(StringBank.STATUS.getI18n());
		columnNames.add(StringBank.AGENT_TYPE.getI18n());
		columnNames.add(StringBank.BACKUP_SET.getI18n());
		columnNames.add(StringBank.SUBCLIENT.getI18n());
		columnNames.add(StringBank.START_TIME.getI18n());
		columnNames.add(StringBank.END_TIME.getI18n());
		columnNames.add(StringBank.STORAGE_POLICY.getI18n());

	}

	/**
	 * Column 1 reports HistoryJobStatus so that a renderer registered for that class can draw the
	 * status cell.
	 */
	public Class getColumnClass(int column) {
		switch (column) {
		case 1:
			return HistoryJobStatus.class;
		default:
			return super.getColumnClass(column);
		}
	}

	/**
	 * Narrows the long job id to int, so an id above Integer.MAX_VALUE wraps to a different value.
	 */
	public int getJobId(int row) {
		return (int) ((CXJob) data.elementAt(row)).getJobId();
	}

	public CXJob getJob(int row) {
		return ((CXJob) data.elementAt(row));
	}

	/**
	 * Queued network commands that would call back into this model are cancelled before the dialog
	 * reference is dropped.
	 */
	public void clearup() {
		/* Cancel any commands in queue from this model */
		CommCellRuntimeContext.instance(getContext())
				.getNetworkThread().commandQueueCleanup(this);
		parent = null;
		super.clearup();
	}

	protected JDialog parent;

	public void setDialog(JDialog m) {
		parent = m;
	}

	/**
	 * Only the table rows are removed; the two job lists stay, so showAllJobs or showEZBackupJobs
	 * can restore the rows.
	 */
	public void refresh() {
		removeAllRows();
	}

	public void setEZAppIdItem(CvEntity appId) {
		ezAppId = appId;
	}

	public void setShowAllJobs(boolean show) {
		showAllJobs = show;
	}

	/**
	 * The reply arrives later through update. The busy cursor needs setDialog to have been given a
	 * BasicJDialog, because of the cast.
	 */
	public void getBackupHistory(long clientId, int type, int lvl, int agentID,
			int backupSetId, int subClientId, int fromTime, int toTime,
			int status, int numJobs, int storagePolicyId, int retainByNumCycles,
			boolean retentionDone) {
		if (parent != null) {
			((BasicJDialog) parent).setBusyCursor();
		}
		rows.removeAllElements();
		m_ezBackupJobs.removeAllElements();
		removeAllRows();

		aJob = new telnerex.jobmanager.CXJob(
				getContext());
		CommCellRuntimeContext.instance(
				getContext()).getGUIServer().getBackupHistory(clientId,
						CommCellRuntimeContext.DEFAULT_DOMAIN_ID, type, lvl,
				agentID, backupSetId, subClientId, fromTime, toTime, status,
				numJobs, storagePolicyId, retainByNumCycles,
				retentionDone, 0, 0, 0, this);
	}

	/**
	 * show only EZ backup jobs
	 */
	public void showEZBackupJobs() {
		this.showAllJobs = false;
		this.removeAllRows();
		addAllRows();
	}

	/**
	 * show all jobs
	 */
	public void showAllJobs() {
		this.showAllJobs = true;
		this.removeAllRows();
		addAllRows();
	}

	/** add rows into table */
	private void addAllRows() {
		// New rows are appended after the existing ones. For example, an empty table plus 3 jobs
		// fires an insert for rows 0 to 2. An empty list returns early because the range would end
		// before it starts.
		int curRow, lastRow;

		if (this.showAllJobs) {
			if (rows == null || rows.size() == 0) {
				return;
			}
			lastRow = rows.size();
			curRow = data.size();
			data.addAll(rows);
			fireTableRowsInserted(curRow, curRow + lastRow - 1);
		} else {
			lastRow = m_ezBackupJobs.size();
			if (lastRow == 0) {
				return;
			}
			curRow = data.size();
			data.addAll(m_ezBackupJobs);
			fireTableRowsInserted(curRow, curRow + lastRow - 1);
		}
	}

	public void update(Observable o, Object arg) {
		int ctor;

		// The notification argument must be a GUIMessageIterator, or the cast throws.
		GUIMessageIterator iter = (GUIMessageIterator) arg;

		switch (iter.getType()) {
		case 7:
			// Start of a reply: the table and both lists are emptied so that jobs from an earlier
			// request don't mix in.
			removeAllRows();
			if (rows == null)
				rows = new Vector();
			else
				rows.removeAllElements();

			m_ezBackupJobs.removeAllElements();
			break;

		case 8:
			// End of a reply: the selected list is shown, the holder is released, and the busy
			// cursor set in getBackupHistory is reset.
			addAllRows();
			aJob = null;

			if (parent != null) {
				((BasicJDialog) parent).resetCursor();
			}
			break;

		case 9:

			try {
				while (iter.next()) {
					ctor = iter.getItemType();
					iter.getItemSize();

					// Job-closing item. The job's elements are rebuilt in column order and the job
					// is filed in rows, and also in m_ezBackupJobs when CvEntity.compare returns
					// 0. A fresh holder is then created, so the items that follow fill a new job
					// instead of overwriting the filed one.
					if (ctor == 2052) {

						/* add a job */
						aJob.removeAllElements();
						aJob.addElement(new Long(aJob.getJobId()));
						aJob.addElement(aJob.getJobStatus());
						aJob.addElement(aJob.getAppType());
						aJob.addElement(aJob.getBackupSet());
						aJob.addElement(aJob.getSubClient());
						aJob.addElement(aJob.getStartedTime());
						aJob.addElement(aJob.getEndTime());
						aJob.addElement(aJob.getDataArchiveGroup());

						rows.addElement(aJob);

						{
							// Built from the ids that earlier items set for this job (client,
							// agent type, instance, backup set, subclient).
							CvEntity appId = new CvEntity(getContext(), aJob
									.getClient().getId(), aJob.getAppType()
									.getId(), aJob.getInstance().getId(),
									aJob.getBackupSet().getId(), aJob
											.getSubClient().getId());

							if (CvEntity.compare(ezAppId, appId) == 0) {
								m_ezBackupJobs.addElement(aJob);
							}
						}
						aJob = new telnerex.jobmanager.CXJob(
								getContext());// create new CXJob object;
						continue;

					}
					// Reads three ints and then a string, in this order; the order must match the
					// stream.
					if (ctor == 4020) {
						int totalStreams = iter.readInt();
						int totalCopies = iter.readInt();
						int libraryId = iter.readInt();
						IdNameItem idName = new IdNameItem(libraryId,
								iter.getUTFString());
						aJob.setDataArchiveGroup(idName);
						aJob.setNumOfStreams(totalStreams);
						aJob.setNumOfCopies(totalCopies);
						continue;

					}

					if (ctor == 2018) {
						IdNameItem idName = iter.getIdNameItem();
						aJob.setCommcell(idName);
						Object[] msgArray = { "COMM_CELL_ITEM: "
								+ idName.getId() + " " + idName.toString() };
						Logger.instance().println(msgArray);
						continue;
					} else if (ctor == 2180) {
						long id = iter.readLong();
						aJob.setJobId(id);
						Object[] msgArray = { "JOB_ID_ITEM=" + ctor + ", id="
								+ id };
						Logger.instance().println(msgArray);
						continue;
					} else if (ctor == 4302) {
						int initBy = iter.readInt();
						aJob.setInitiatedBy(initBy);
						continue;
					} else if (ctor == 2758) {
						String val = iter.getUTFString();
						aJob.setJobStartedBy(val);
						Object[] msgArray = { "USER_NAME_FOR_JOB=" + ctor
								+ ", name=" + val };
						Logger.instance().println(msgArray);
						continue;
					} else if (ctor == 2009) {
						IdNameItem idName = iter.getIdNameItem();
						aJob.setClient(idName);
						continue;
					} else if (ctor == 2230) {
						IdNameItem idName = iter.getIdNameItem();
						aJob.setAppType(idName);
						continue;
					} else if (ctor == 2011) {
						IdNameItem idName = iter.getIdNameItem();
						aJob.setInstance(idName);
						continue;
					} else if (ctor == 2012) {
						IdNameItem idName = iter.getIdNameItem();
						aJob.setBackupSet(idName);
						continue;
					} else if (ctor == 2013) {
						IdNameItem idName = iter.getIdNameItem();
						aJob.setSubClient(idName);
						continue;
					} else if (ctor == 5767) {
						int val = iter.readInt();
						Object[] msgArray = { "agedDataItem = " + val };
						Logger.instance().println(msgArray);
						continue;
					} else if (ctor == 4150) {
						String name = iter.getUTFString();
						aJob.setBackupLevel(name);
						Object[] msgArray = { "LEVEL_ITEM=" + ctor + ", name="
								+ name };
						Logger.instance().println(msgArray);
						continue;
					} else if (ctor == 4151) {
						// The server's status name is replaced with the description
						// JobHistoryStatus gives for the id; the 8482 item keeps the name as sent.
						IdNameItem idName = iter.getIdNameItem();
						idName.setName(JobHistoryStatus.getStatusDesc(idName
								.getId()));
						aJob.setJobStatus(idName);
						continue;
					} else if (ctor == 8482) {
						IdNameItem idName = iter.getIdNameItem();
						aJob.setJobStatus(idName);
						continue;
					} else if (ctor == 4152) {
						String elapsedTime = iter.getUTFString();
						aJob.setDuration(elapsedTime);
						continue;
					} else if (ctor == 4153) {
						String serverStartedTime = iter.getUTFString();
						aJob.setStartedTime(serverStartedTime);
						continue;
					} else if (ctor == 4154) {
						String serverEndTime = iter.getUTFString();
						aJob.setEndTime(serverEndTime);
						Object[] msgArray = { "SERVER_END_TIME_ITEM = "
								+ serverEndTime };
						Logger.instance().println(msgArray);
						continue;
					} else if (ctor == 4201) {
						// These integer times are formatted by Utilities.getDateString and
						// overwrite any string time set by 4153 or 4154; whichever item arrives
						// later wins.
						int serverStartedTime = iter.readInt();
						String ss = Utilities
								.getDateString(serverStartedTime);
						aJob.setStartedTime(ss);
						continue;
					} else if (ctor == 4202) {
						int serverEndTime = iter.readInt();
						String se = Utilities.getDateString(serverEndTime);
						aJob.setEndTime(se);
						continue;
					} else if (ctor == 4159) {
						long v = iter.readLong();
						aJob.setBytesUncompressed(v);
						continue;
					} else if (ctor == 4160) {
						long v = iter.readLong();
						aJob.setBytesCompressed(v);
						continue;
					}
				}
			} catch (Exception e) {
				// Any exception ends this message. Jobs already filed stay in the lists, and
				// fields already read stay in the current holder.
				Object[] msgArray = { e };
				Logger.instance().println(msgArray);
			}
			break;
		}
	}
}
