/*
 * Holds the archive-log selection settings that the presenter edits and ArchiveLogMessageItem
 * flattens into a message. They are a select-by mode, day limits, backed-up counters, optional
 * time, LSN and SCN bounds each with its own selected flag, a like pattern and a destinations
 * list. Subclasses report through isBackupOptions whether the settings are for backup or delete,
 * and the presenter uses that to decide whether to warn. Values and their flags are independent
 * here; only ArchiveLogMessageItem ties an unselected bound to 0 or -1.
 */
package telnerex.ida.oracle;

import java.util.ArrayList;
import java.util.List;

public abstract class ArchiveLogOptions {
	/**
	 * Select-by modes are stored in selectBy and sent as backupArchiveLog; SELECT_BY_ALL is the
	 * default.
	 */
	public static final int SELECT_BY_OLDER_THAN = 1;
	
	public static final int SELECT_BY_NOT_OLDER_THAN = 2;
	
	public static final int SELECT_BY_LOG_TIME = 3;
	
	public static final int SELECT_BY_LSN = 4;
	
	public static final int SELECT_BY_SCN = 5;
	
	public static final int SELECT_BY_LIKE = 6;
	
	public static final int SELECT_BY_ALL = 7;
	
	/**
	 * When this is false, ArchiveLogMessageItem sends 0 instead of selectBy. On the way back, any
	 * select-by above 0 sets it to true.
	 */
	private boolean isExecuteOperation = false;
	
	private int selectBy = SELECT_BY_ALL;

	private int olderThanDays = 0;
	
	private int notOlderThanDays = 0;
	
	private boolean isBackupSelected;
	
	private int backedUpTimes = 0;
	
	private boolean isNotBackupSelected;

	private int notBackedUpTimes = 0;
	
	/**
	 * Each bound below is paired with a flag. This class keeps the value even when its flag is
	 * false and never clears it on its own.
	 */
	private boolean isLogStartTimeSelected = false;
	
	private long logStartTime = 0;

	private boolean isLogEndTimeSelected = false;
	
	private long logEndTime = 0;

	private boolean isStartLsnSelected = false;
	
	private long startLsn = 0;
	
	private boolean isEndLsnSelected = false;
	
	private long endLsn = 0;
	
	private boolean isStartScnSelected = false;
	
	private long startScn = 0;
	
	private boolean isEndScnSelected = false;
	
	private long endScn = 0;

	/**
	 * Sent in a fixed 1024-byte field, so its UTF-8 form must fit in 1024 bytes.
	 */
	private String likeText = "";
	
	private boolean isArchiveLogDestinationsSelected = false;
	
	/**
	 * Starts empty. Both the presenter and ArchiveLogMessageItem add to or remove from the list
	 * returned by getArchiveLogDestinations in place.
	 */
	private List<String> archiveLogDestinations = new ArrayList<String>();
	
	/**
	 * Defaults to true and is protected, so subclasses may read or set it directly;
	 * ArchiveLogMessageItem carries it only for backup options.
	 */
	protected boolean isDeleteBackedupArchiveLog = true;
	
	private boolean isBackupInstanceArchiveLog;
	
	private boolean isFromGenericSchedulePolicy = false;
	
	/**
	 * Every other field takes its declared default; only the generic-schedule-policy origin is set
	 * here.
	 */
	public ArchiveLogOptions(boolean isFromGenericSchedulePolicy) {
		super();
		this.isFromGenericSchedulePolicy = isFromGenericSchedulePolicy;
	}
	
	public long getEndLsn() {
		return endLsn;
	}
	
	public void setEndLsn(long endLsn) {
		this.endLsn = endLsn;
	}
	
	public long getEndScn() {
		return endScn;
	}
	
	public void setEndScn(long endScn) {
		this.endScn = endScn;
	}
	
	public boolean isEndLsnSelected() {
		return isEndLsnSelected;
	}
	
	public void setEndLsnSelected(boolean isEndLsnSelected) {
		this.isEndLsnSelected = isEndLsnSelected;
	}
	
	public boolean isEndScnSelected() {
		return isEndScnSelected;
	}
	
	public void setEndScnSelected(boolean isEndScnSelected) {
		this.isEndScnSelected = isEndScnSelected;
	}
	
	public boolean isLogEndTimeSelected() {
		return isLogEndTimeSelected;
	}
	
	public void setLogEndTimeSelected(boolean isLogEndTimeSelected) {
		this.isLogEndTimeSelected = isLogEndTimeSelected;
	}
	
	public boolean isLogStartTimeSelected() {
		return isLogStartTimeSelected;
	}
	
	public void setLogStartTimeSelected(boolean isLogStartTimeSelected) {
		this.isLogStartTimeSelected = isLogStartTimeSelected;
	}
	
	public boolean isStartLsnSelected() {
		return isStartLsnSelected;
	}
	
	public void setStartLsnSelected(boolean isStartLsnSelected) {
		this.isStartLsnSelected = isStartLsnSelected;
	}
	
	public boolean isStartScnSelected() {
		return isStartScnSelected;
	}
	
	public void setStartScnSelected(boolean isStartScnSelected) {
		this.isStartScnSelected = isStartScnSelected;
	}
	
	public String getLikeText() {
		return likeText;
	}
	
	public void setLikeText(String likeText) {
		this.likeText = likeText;
	}
	
	public long getLogEndTime() {
		return logEndTime;
	}
	
	public void setLogEndTime(long logEndTime) {
		this.logEndTime = logEndTime;
	}
	
	public long getLogStartTime() {
		return logStartTime;
	}
	
	public void setLogStartTime(long logStartTime) {
		this.logStartTime = logStartTime;
	}
	
	public int getNotOlderThanDays() {
		return notOlderThanDays;
	}
	
	public void setNotOlderThanDays(int notOlderThanDays) {
		this.notOlderThanDays = notOlderThanDays;
	}
	
	public int getOlderThanDays() {
		return olderThanDays;
	}
	
	public void setOlderThanDays(int olderThanDays) {
		this.olderThanDays = olderThanDays;
	}
	
	public int getSelectBy() {
		return selectBy;
	}
	
	public void setSelectBy(int selectBy) {
		this.selectBy = selectBy;
	}
	
	public long getStartLsn() {
		return startLsn;
	}
	
	public void setStartLsn(long startLsn) {
		this.startLsn = startLsn;
	}
	
	public long getStartScn() {
		return startScn;
	}
	
	public void setStartScn(long startScn) {
		this.startScn = startScn;
	}
	
	/**
	 * Returns the stored list itself, so callers' changes show up in this object.
	 */
	public List<String> getArchiveLogDestinations() {
        return archiveLogDestinations;
    }
	
	/**
	 * Replaces the list reference, so later changes made through the passed list appear here too.
	 */
	public void setArchiveLogDestinations(List<String> archiveLogDestinations) {
        this.archiveLogDestinations = archiveLogDestinations;
    }
	
	public boolean isArchiveLogDestinationsSelected() {
        return isArchiveLogDestinationsSelected;
    }
	
	public void setArchiveLogDestinationsSelected(boolean isArchiveLogDestinationsSelected) {
        this.isArchiveLogDestinationsSelected = isArchiveLogDestinationsSelected;
    }
	
	/**
	 * The presenter shows the delete warning only when this returns false.
	 */
	public abstract boolean isBackupOptions();
	
	public boolean isExecuteOperation() {
		return isExecuteOperation;
	}
	public void setExecuteOperation(boolean isExecuteOperation) {
		this.isExecuteOperation = isExecuteOperation;
	}

	public boolean isBackupSelected() {
		return isBackupSelected;
	}

	public void setBackupSelected(boolean isBackupSelected) {
		this.isBackupSelected = isBackupSelected;
	}

	public int getBackedUpTimes() {
		return backedUpTimes;
	}

	public void setBackedUpTimes(int backedUpTimes) {
		this.backedUpTimes = backedUpTimes;
	}

	public boolean isNotBackupSelected() {
		return isNotBackupSelected;
	}

	public void setNotBackupSelected(boolean isNotBackupSelected) {
		this.isNotBackupSelected = isNotBackupSelected;
	}

	public int getNotBackedUpTimes() {
		return notBackedUpTimes;
	}

	public void setNotBackedUpTimes(int notBackedUpTimes) {
		this.notBackedUpTimes = notBackedUpTimes;
	}
    
    /**
     * Builds debug text of the class and the fields, each bound shown as flag then value, ending
     * with a newline.
     */
    public String toString() {
    	StringBuffer sb = new StringBuffer();
    	sb.append("Class:").append(this.getClass()).append(", ");
    	sb.append("isExecute:").append(this.isExecuteOperation).append(", ");
    	sb.append("Select By:").append(this.selectBy).append(", ");
    	sb.append("Older than:").append(this.olderThanDays).append(", ");
    	sb.append("Not older than:").append(this.notOlderThanDays).append(", ");
    	
    	sb.append("Select Backed Up:").append(this.isBackupSelected).append(", ");
    	sb.append("Backed Up:").append(this.backedUpTimes).append(", ");
    	sb.append("Select Not Backed Up:").append(this.isNotBackupSelected).append(", ");
    	sb.append("Not Backed Up:").append(this.notBackedUpTimes).append(", ");
    	
    	sb.append("Start time: ").append(this.isLogStartTimeSelected).append(" ").append(this.logStartTime).append(", ");
    	sb.append("End time: ").append(this.isLogEndTimeSelected).append(" ").append(this.logEndTime).append(", ");
    	
    	sb.append("Start lsn: ").append(this.isStartLsnSelected).append(" ").append(this.startLsn).append(", ");
    	sb.append("End lsn: ").append(this.isEndLsnSelected).append(" ").append(this.endLsn).append(", ");
    	
    	sb.append("Start Scn: ").append(this.isStartScnSelected).append(" ").append(this.startScn).append(", ");
    	sb.append("End Scn: ").append(this.isEndScnSelected).append(" ").append(this.endScn).append(", ");
    	sb.append("Like: ").append(this.likeText).append(", ");
    	sb.append("BackupInstanceArchiveLog: ").append(this.isBackupInstanceArchiveLog).append(", ");
    	
    	sb.append("Select archivelog dest: ").append(this.isArchiveLogDestinationsSelected).append(" ").append(this.archiveLogDestinations).append("\n");
    	return sb.toString();
    }
    
    /**
     * Defaults to true. ArchiveLogMessageItem reads it only in initFromBackupOptions and sets it
     * only in fillBackupOptions.
     */
    public boolean isDeleteBackedupArchiveLog() {
		return isDeleteBackedupArchiveLog;
	}
	
	public void setDeleteBackedupArchiveLog(boolean isDeleteBackedupArchiveLog) {
		this.isDeleteBackedupArchiveLog = isDeleteBackedupArchiveLog;
	}
	
	public boolean isBackupInstanceArchiveLog() {
		return isBackupInstanceArchiveLog;
	}
	
	public void setBackupInstanceArchiveLog(boolean isBackupInstanceArchiveLog) {
		this.isBackupInstanceArchiveLog = isBackupInstanceArchiveLog;
	}
	
	public boolean isFromGenericSchedulePolicy() {
		return isFromGenericSchedulePolicy;
	}
	
	public void setFromGenericSchedulePolicy(boolean isFromGenericSchedulePolicy) {
		this.isFromGenericSchedulePolicy = isFromGenericSchedulePolicy;
	}
}
