package telnerex.table;

import com.jidesoft.comparator.ObjectComparatorManager;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.component.table.decorator.SortableValue;
import telnerex.ida.common.Utils;
import telnerex.jobmanager.CXJob;
import telnerex.msgs.JobManager.JMBackupLevel;
import telnerex.msgs.MediaManager.MMConfigsParam;
import telnerex.msgs.MediaManager.MMConfigsParamReq;
import telnerex.msgs.MediaManager.MMConfigsParamResp;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import java.rmi.RemoteException;
import java.text.NumberFormat;
import java.util.Date;
import java.util.List;
import java.util.Observer;
import java.util.Vector;

public class BackupHistoryTableModel extends NTableModel implements Observer,
		CommCellAware {

	private int historyFilterType = 0;

	private double totalEstMediaSizeInMB = 0.0;

	private SelectionLevel selectionLevel;

	private boolean isFromOneTouch = false;

	private Vector columnIdentifiers = new Vector();

	/**
	 * Asks the media-manager server for the MMCONFIG_SHOW_JOB_MEDIA_REFRESH parameter. Returns
	 * null when the request throws RemoteException, gets no response, or reports a nonzero error
	 * code, so callers must handle null.
	 */
	private List<MMConfigsParam> getConfigParam() {
		MMConfigsParamReq paramReq = new MMConfigsParamReq();
		MMConfigsParamResp paramResp = null;
		paramReq.getParamReqList().add("MMCONFIG_SHOW_JOB_MEDIA_REFRESH");
		try {
			paramResp = (MMConfigsParamResp) XMLServerObject.getInstance(
					getContext()).requestServer(paramReq);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		if (paramResp != null && paramResp.getError().getErrorCode() == 0) {
			return paramResp.getParamRespList();
		}
		return null;
	}

	IdNameItem backupStatusItem = new IdNameItem(
			0, StringBank.UNAVAILABLE.getI18n());
	IdNameItem updateJobStatus = new IdNameItem(0,
			StringBank.UNAVAILABLE.getI18n());
	boolean isDisabled = false;
	boolean bJobMarkedBad;
	boolean bPinnedForManualRetention = false;
	boolean isTombStoned = false;
	boolean isPruned = false;
	boolean issnaptoBackupCopy = false;
	boolean JobMarkedDoNotCopy = false;

	/**
	 * Decodes the server's disabled-status bitmask into per-job flags and caches the derived
	 * status. The flags stay on the model after the call, so each call overwrites the values left
	 * by the previous job.
	 */
	private void setJobAttributes(int jobDisabledStatus) {
		bJobMarkedBad = ((jobDisabledStatus & 0x080) > 0);
		isDisabled = (jobDisabledStatus & 0x02) > 0
				|| (jobDisabledStatus & 0x08) > 0
				|| (jobDisabledStatus & 0x020) > 0;
		bPinnedForManualRetention = (jobDisabledStatus & 0x0400) > 0;
		// Of the two bits in 0x300, only 0x100 may be set. So 0x100 counts as tombstoned, but
		// 0x300 does not.
		isTombStoned = (jobDisabledStatus & 0x300) == 0x100;
		isPruned = (jobDisabledStatus & 0x40) > 0
				&& (jobDisabledStatus & 0x3F) == 0;
		issnaptoBackupCopy = (jobDisabledStatus & 0x8000) > 0;
		JobMarkedDoNotCopy = (jobDisabledStatus & 0x800) > 0;
		backupStatusItem = getOldStatus(jobDisabledStatus);
		// Keeps a separate item with the same id and name, so updateJobStatus can be changed later
		// without changing backupStatusItem.
		updateJobStatus = new IdNameItem(backupStatusItem.getId(),
				backupStatusItem.getName());
	}
	/**
	 * Severity is graded only for jobs whose status id is 1006, 1004 or 1015. All other jobs get
	 * the level for -9999.
	 */
	private EventSeverity getSeverity(CXJob anyJob) {
		EventSeverity eventSeverity = EventSeverity
				.getEventSeverity(-9999);
		if (anyJob.getJobStatus().getId() != 1006
				&& anyJob.getJobStatus().getId() != 1004
				&& anyJob.getJobStatus().getId() != 1015) {
			return eventSeverity;
		}

		// age of the job in days
		int age = ((int) (Utils.getTimeInCSTimeZone((new Date().getTime()))
				.getTime() / 1000) - anyJob.getStartTimeAsInt())
				/ (60 * 60 * 24);
		// Thresholds are checked from the oldest down: 90 or more days gives 9, 30 to 89 gives 6,
		// 7 to 29 gives 3. Younger jobs keep the -9999 level.
		if (age >= 90) {
			eventSeverity = EventSeverity.getEventSeverity(9);
		} else if (age >= 30) {
			eventSeverity = EventSeverity.getEventSeverity(6);
		} else if (age >= 7) {
			eventSeverity = EventSeverity.getEventSeverity(3);
		}
		return eventSeverity;
	}

	private boolean isSiloPrimaryCopy;

	public void setPrimarySiloCopyFlag(boolean isSiloPrimaryCopy) {
		this.isSiloPrimaryCopy = isSiloPrimaryCopy;

	}

	private boolean isSeverityColHidden;

	public void setIsSeverityColHidden(boolean flag) {
		isSeverityColHidden = flag;
	}

	public Vector getColumnIdentifiers() {
		return columnIdentifiers;
	}

	/**
	 * Turns a job's backup type into a localized label. Some app type ids relabel the same level,
	 * so FULL may show as a new index and INCREMENTAL as a transaction log. Unknown types give an
	 * empty string, not the "unavailable" text.
	 */
	private String getBackupLevel(CXJob job) {
		String level = StringBank.UNAVAILABLE.getI18n();

		int jobType = job.getBackupType();
		BackupLevel.FULL.getEnumValue();
		if (jobType == JMBackupLevel.FULL.getEnumValue()) {

			if (job.getAppType().getId() == 45	|| job.getAppType().getId() == 57
					|| job.getAppType().getId() == 56	|| job.getAppType().getId() == 58
					|| job.getAppType().getId() == 73 ) {
				level = StringBank.NewIndex.getI18n();

			} else {
				level = StringBank.FULL.getI18n();
			}

		} else if (jobType == JMBackupLevel.INCREMANTAL.getEnumValue()) {
			if (job.getAppType().getId() == 4 || job.getAppType().getId() == 16 
					|| job.getAppType().getId() == 70 || job.getAppType().getId() == 5 
					|| job.getAppType().getId() == 81 || job.getAppType().getId() == 125) {
				level = StringBank.TRANSACTION_LOG.getI18n();
			} else {
				level = StringBank.INCREMENTAL.getI18n();
			}

		} else if (jobType == JMBackupLevel.ASR.getEnumValue()) {
			level = StringBank.ASR_1.getI18n();

		} else if (jobType == JMBackupLevel.DIFFERENTIAL.getEnumValue()) {
			if (job.getAppType().getId() == 37 || job.getAppType().getId() == 62) {
				level = StringBank.Delta.getI18n();

			} else {
				level = StringBank.DIFFERENTIAL.getI18n();
			}

		} else if (jobType == JMBackupLevel.SYNTHETIC_FULL.getEnumValue() || jobType == JMBackupLevel.SYNTHETIC_FULL_AND_INCR.getEnumValue()) {
			level = StringBank.SYNTHETIC_FULL.getI18n();

		} else if (jobType == JMBackupLevel.INCR_NOTRUNC.getEnumValue()) {
			level = StringBank.TRANSACTION_LOG_NO_TRUNCATION.getI18n();

		} else if (jobType == JMBackupLevel.SEL_OFFLINE_FULL.getEnumValue()) {
			level = StringBank.OfflineFull.getI18n();

		} else if (jobType == JMBackupLevel.SEL_ONLINE_FULL.getEnumValue()) {
			level = StringBank.OnlineFull.getI18n();

		} else if (jobType == JMBackupLevel.SNAPSHOTBKP.getEnumValue()) {
			level = StringBank.Snapshot.getI18n();
			
		} else if (jobType == JMBackupLevel.CREATEREPLICABKP.getEnumValue()) {
			level = StringBank.CreateReplica.getI18n();
			
		} else if (jobType == JMBackupLevel.UPDATEREPLICABKP.getEnumValue()) {
			level = StringBank.UpdateReplica.getI18n();
			
		} else {
			level = "";
		}

		return level;
	}

	/**
	 * Maps a bitmask status to a display name and a status id. The order of the checks decides
	 * precedence: 0x4000 wins over everything, then the pruned pattern, then bad (0x80). The
	 * pinned, deferred and missing-snap bits are applied after the base status, so a later bit
	 * overwrites statusIndex.
	 */
	private IdNameItem getOldStatus(int disabledStatus) {
		String status = "";
		int statusIndex = 0;
		if ((disabledStatus & 0x4000) == 0x4000) {
			status = StringBank.NOT_SELECTED_1.getI18n();
			statusIndex = 1007;
		}
		else if ((disabledStatus & 0x040) > 0 && (disabledStatus & 0x03F) == 0) {
			status = TableStringBank.Pruned.getI18n();
			statusIndex = 1016;
		} else {
			
			if ((disabledStatus & 0x80) > 0) { // bad
				status = StringBank.BAD_1.getI18n();
				statusIndex = 1010;
			} else if ((disabledStatus & 0x03) > 0
					&& (disabledStatus & 0x07C) == 0) { // Available
				status = StringBank.AVAILABLE_1.getI18n();
				statusIndex = 1002;
			} else if ((disabledStatus & 0x030) > 0
					&& (disabledStatus & 0x04F) == 0) { // To Be Copied
				status = TableStringBank.To_Be_Copied.getI18n();
				statusIndex = 1006;
			} else if ((((disabledStatus & 0x010) > 0 && (disabledStatus & 0x07) > 0)
					|| (disabledStatus & 0x004) > 0)
					&& (disabledStatus & 0x168) == 0) { // Partially copied
				status = TableStringBank.Partially_Copied.getI18n();
				statusIndex = 1015;
			} else {
				status = TableStringBank.Partially_Available.getI18n();
				statusIndex = 1014;
			}
			// Pinned ids depend on the base status chosen above, found by comparing the localized
			// text. Changing a label's wording in the string bank therefore changes no id, but
			// reordering the base branches does.
			if ((disabledStatus & 0x0400) > 0) { // Pinned
				if ((disabledStatus & 0x80) > 0) {
					statusIndex = 1011;
				} else if (status.equals(TableStringBank.Partially_Available
						.getI18n())) {
					statusIndex = 1018;
				} else if (status.equals(TableStringBank.Partially_Copied
						.getI18n())) {
					statusIndex = 1019;
				} else if (status.equals(StringBank.AVAILABLE_1.getI18n())) {
					statusIndex = 1003;
				}
			}
			// Deferred and missing-snap add a suffix to the text instead of replacing it. If both
			// bits are set the id ends as 1013, because that check runs last.
			if ((disabledStatus & 0x01000) > 0) {
				status += TableStringBank.andDeferred.getI18n(); // Deferred
				statusIndex = 1009;
			}
			if ((disabledStatus & 0x02000) > 0) { // Missing Snap
				status += TableStringBank.With_Missing_Snaps.getI18n();
				statusIndex = 1013;
			}
		}
		return new IdNameItem(statusIndex, status);
	}

	/**
	 * Maps a status id to its "disabled" variant, mostly by appending the digit 2 (1002 becomes
	 * 10022). The 9000x ids step by one instead (90001 becomes 90002). Unlisted ids, including
	 * 1012 and 1017, are returned unchanged.
	 */
	private int getDisabledStatus(int status) {
		switch (status) {
		case 1001:
			return 10012;
		case 1002:
			return 10022;
		case 1003:
			return 10032;
		case 1004:
			return 10042;
		case 1005:
			return 10052;
		case 1006:
			return 10062;
		case 1007:
			return 10072;
		case 1008:
			return 10082;
		case 1009:
			return 10092;
		case 1010:
			return 10102;
		case 1011:
			return 10112;
		case 1013:
			return 10132;
		case 1014:
			return 10142;
		case 1015:
			return 10152;
		case 1016:
			return 10162;
		case 1018:
			return 10182;
		case 1019:
			return 10192;
		case 1100:
			return 11002;
		case 90001:
			return 90002;
		case 90003:
			return 90004;
			
		default:
			return status;
		}
	}

	public void setSelectionevel(SelectionLevel selectionLevel) {
		this.selectionLevel = selectionLevel;
	}

	public SelectionLevel getSelectionLevel() {
		return selectionLevel;
	}

	public Feature.FeatureType getFeatureType() {
		SelectionLevel level = getSelectionLevel();
		if (level == null)
			return Feature.FeatureType.BACKUP_HISTORY;
		if (level == SelectionLevel.Commcell)
			return Feature.FeatureType.BACKUP_HISTORY_COMMCELL;
		if (level == SelectionLevel.Client)
			return Feature.FeatureType.BACKUP_HISTORY;
		if (level == SelectionLevel.Instance_Agent)
			return Feature.FeatureType.BACKUP_HISTORY_AGENT;
		if (level == SelectionLevel.Backupet)
			return Feature.FeatureType.BACKUP_HISTORY_BACKUPSET;
		if (level == SelectionLevel.SubClient)
			return Feature.FeatureType.BACKUP_HISTORY_SUBCLIENT;
		if (level == SelectionLevel.SchedulePolicy)
			return Feature.FeatureType.BACKUP_HISTORY_SCHEDULEPOLICY;
		if (level == SelectionLevel.ClientGroup)
			return Feature.FeatureType.BACKUP_HISTORY_CLIENT_GROUP;
		if (level == SelectionLevel.Compliance)
			return Feature.FeatureType.BACKUP_HISTORY_COMPLIAINCE;
		return Feature.FeatureType.BACKUP_HISTORY;
	}

	/**
	 * Filtering is offered only when historyFilterType is 0 and the view is at client, agent,
	 * backupset or subclient level. A null selection level counts as client level here.
	 */
	public boolean isFilterSupported() {
		if (historyFilterType == 0) {
			return (getFeatureType() == Feature.FeatureType.BACKUP_HISTORY
					|| getFeatureType() == Feature.FeatureType.BACKUP_HISTORY_AGENT
					|| getFeatureType() == Feature.FeatureType.BACKUP_HISTORY_BACKUPSET
					|| getFeatureType() == Feature.FeatureType.BACKUP_HISTORY_SUBCLIENT);
		}
		return false;
	}

	public void clearData() {
		if (data != null) {
			data.clear();
		}
	}
	
	public void setIsFromOneTouch(boolean isFromOneTouch) {
		this.isFromOneTouch = isFromOneTouch;
	}

	public String getTotalEstMediaSize() {

		// The cast truncates the fractional megabytes before formatting.
		return "" + (new Capacity((long) totalEstMediaSizeInMB, true)).toString();
	}

	/**
	 * Helper class to display File Size in Human readable format
	 */
	public static class FileSize implements SortableValue {
		/**
		 * Initialize the comparator for sorting
		 */
		static {
			ObjectComparatorManager.registerComparator(FileSize.class,
					new FileSizeComparartor());
		}

		private long size_;

		private String quantity_;
		private String unit_;

		private static final long ONE_KB = 1024;
		private static final long ONE_MB = ONE_KB * ONE_KB;
		private static final long ONE_GB = ONE_KB * ONE_MB;
		private static final long ONE_TB = ONE_KB * ONE_GB;
		private static final long ONE_PB = ONE_KB * ONE_TB;

		/**
		 * This shared formatter always prints exactly two fraction digits. NumberFormat is not
		 * thread-safe, so every FileSize built on any thread uses this one instance.
		 */
		private static NumberFormat nf = NumberFormat.getNumberInstance();
		static {
			nf.setMaximumFractionDigits(2);
			nf.setMinimumFractionDigits(2);
		}

		public FileSize() {
			;
		}

		/**
		 * Chooses the largest binary unit (1024-based) that the size reaches. For example, 1536
		 * bytes shows as "1.50" KB. Sizes below 1 KB are shown as a plain whole number, without
		 * the two-decimal format.
		 */
		public FileSize(long size) {
			size_ = size;
			double difThousandths = 0;
			double quantity = 0;
			if (size_ >= ONE_PB) {
				quantity = ((double) size_ / (double) ONE_PB);
				unit_ = StringBank.PB.getI18n();
			} else if (size_ >= ONE_TB) {
				quantity = ((double) size_ / (double) ONE_TB);
				unit_ = StringBank.TB.getI18n();
			} else if (size_ >= ONE_GB) {
				quantity = ((double) size_ / (double) ONE_GB);
				unit_ = StringBank.GB_1.getI18n();
			} else if (size_ >= ONE_MB && size_ < ONE_GB) {
				quantity = ((double) size_ / (double) ONE_MB);
				unit_ = StringBank.MB_1.getI18n();
			} else if (size_ >= ONE_KB && size_ < ONE_MB) {
				quantity = ((double) size_ / (double) ONE_KB);
				unit_ = StringBank.KB_1.getI18n();
			} else {
				quantity = size_;
				unit_ = StringBank.BYTES_1.getI18n();
			}
			if (size_ < ONE_KB) {
				quantity_ = String.valueOf(size_);
			} else {
				quantity_ = nf.format(quantity);
			}
		}

		public long getSize() {
			return size_;
		}

		public String getQuantity() {
			return quantity_;
		}

		/**
		 * Replaces the displayed text and clears the unit, but size_ keeps its old value, so
		 * sorting still uses the original byte count.
		 */
		public void setQuantity(String quantity) {
			quantity_ = quantity;
			unit_ = "";
		}

		/**
		 * The hash uses only the quantity text, which stays consistent with equals because equal
		 * objects have equal quantities.
		 */
		public final int hashCode() {
			return quantity_.hashCode();
		}

		public final boolean equals(Object obj) {
			return obj instanceof FileSize
					&& unit_.equalsIgnoreCase(((FileSize) obj).unit_)
					&& quantity_.equals(((FileSize) obj).getQuantity());
		}

		public String toString() {
			return quantity_ + " " + unit_;
		}

		/**
		 * Rebuilds the object from the plain byte count written by getStringToSaveInFile. Text
		 * that is not a number throws NumberFormatException.
		 */
		public Object getObjectFromString(String str) {
			return new FileSize(new Long(str).longValue());
		}

		@Override
		public String getStringToSaveInFile() {
			return new Long(size_).toString();
		}
	}

	public enum SelectionLevel {
		Commcell, Client, ClientGroup, Instance_Agent, Backupet, SubClient, SchedulePolicy, Compliance
	}

}
