/*
 * Gives the DB2 panels a typed view of a restore task's DB2 options, built on the shared
 * DbRestoreOptionsData base. Most getters and setters read or write
 * task.getRestoreOptions().getDb2Option() or its destination directly. Those accessors hold no
 * copy, so they always reflect the task's current state. A few UI flags, the redirect data and the
 * chosen time zone are kept only in this object. The time zone is loaded from the task during
 * construction and written back as a CVTimeZone entity through setTimeZone.
 */
package telnerex.schedule.restore.db2;

import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.util.Application;
import telnerex.ida.db2.DB2BackupImage;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.Ida.DatabaseType;
import telnerex.msgs.TMMsg.DB2RestoreType;
import telnerex.msgs.TMMsg.DB2RollForwardType;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.DbRestoreOptionsData;
import telnerex.schedule.restore.RestoreTaskUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class Db2RestoreOptionsData extends DbRestoreOptionsData {

	/**
	 * The timeZone field initializer runs after super(task) but before this body. That lets a zone
	 * id missing from the application's collection fall back to the panel's browse zone. When the
	 * documentum option reports the SQL database type, the lookup is skipped and the default
	 * stays.
	 */
	public Db2RestoreOptionsData(CVTask task) {
		super(task);
		if (task.getRestoreOptions().getDocumentumOption().getDatabaseType() != DatabaseType.SQL.ordinal()) {
			timeZone = getTimeZoneId(task.getRestoreOptions().getDb2Option()
					.getTimeZone().getTimeZoneID());
		}
	}

	/**
	 * Builds a new item on each call from the context and from the source item's client, app type,
	 * instance, backup set and subclient parts, so later changes to the source show up on the next
	 * call.
	 */
	public SelfAppIdItem getSelfAppIdItem() {
		return new SelfAppIdItem(getContext(), getSourceAppIdItem()
				.getClientIdNameItem(), getSourceAppIdItem()
				.getAppTypeIdNameItem(), getSourceAppIdItem()
				.getInstanceIdNameItem(), getSourceAppIdItem()
				.getBackupSetIdNameItem(), getSourceAppIdItem()
				.getSubclientIdNameItem(), getSourceAppIdItem()
				.getBackupSetIdNameItem());
	}

	/**
	 * UI flag kept only in this object, not in the task. It defaults to true.
	 */
	private boolean enableComponents = true;

	/**
	 * The advanced-tab flag and the restore-data check box flag are local UI state that is never
	 * written to the task.
	 */
	private boolean isAdvncedTabSelected = false;

	private boolean restoreDataCBselected;

	public void setAdvancedTabSelected(boolean isAdvncedTabSelected) {
		this.isAdvncedTabSelected = isAdvncedTabSelected;
	}

	public boolean isAdvancedTabSelected() {
		return this.isAdvncedTabSelected;
	}

	public void setRestoreDataCBselected(boolean restoreDataCBselected) {
		this.restoreDataCBselected = restoreDataCBselected;
	}

	public boolean isRestoreDataCBselected() {
		return restoreDataCBselected;
	}

	/**
	 * Restore type is stored on the task's DB2 option, so every panel sharing the task sees the
	 * same value.
	 */
	public DB2RestoreType getRestoreType() {
		return task.getRestoreOptions().getDb2Option().getRestoreType();
	}

	public void setRestoreType(DB2RestoreType restoreype) {
		task.getRestoreOptions().getDb2Option().setRestoreType(restoreype);
	}

	/**
	 * Returns the base class reference time. The arguments panel treats 0 as meaning no browse
	 * time was chosen.
	 */
	public int getBrowseTime() {
		return getRefTime();
	}

	/**
	 * Both this getter and getClientIdName read from a freshly built SelfAppIdItem.
	 */
	public IdNameItem getIdName() {
		return getSelfAppIdItem().getIdName();
	}

	public IdNameItem getClientIdName() {
		return getSelfAppIdItem().getClientIdNameItem();
	}

	/**
	 * Defaults to TimeZonePanel.browseTimeZone as read when this object is created. The
	 * constructor may replace it with the task's saved zone.
	 */
	private TimeZone timeZone = TimeZonePanel.browseTimeZone;

	public TimeZone getTimeZone() {
		return timeZone;
	}

	/**
	 * Kept only in this object; nothing here writes it to the task.
	 */
	private DB2RedirectDatas db2RedirectData;

	/**
	 * Keeps the zone locally and also stores a new CVTimeZone on the task. That entity carries the
	 * numeric id from RestoreTaskUtil and, as its name, the Java zone id. A null zone fails at
	 * getID.
	 */
	public void setTimeZone(TimeZone timeZone) {
		this.timeZone = timeZone;
		CVTimeZone timeZoneObj = new CVTimeZone();
		timeZoneObj.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(this.timeZone));
		timeZoneObj.setTimeZoneName(this.timeZone.getID());
		timeZoneObj.set_type_(EntityType.TIME_ZONE);
		task.getRestoreOptions().getDb2Option().setTimeZone(timeZoneObj);
	}

	/**
	 * Looks the id up in the application's time-zone collection. If nothing is found there, it
	 * falls back to the current timeZone field.
	 */
	private TimeZone getTimeZoneId(int timeZoneId) {
		TimeZone timeZone = (TimeZone) Application.instance().getTimezones()
				.get(timeZoneId);
		if (timeZone == null) {
			timeZone = this.timeZone;
		}
		return timeZone;
	}

	public void setDestinationClientID(int id) {
		setDestClientId(id);
	}

	/**
	 * isRollForward and getRollForward read the same task value.
	 */
	public boolean isRollForward() {
		return task.getRestoreOptions().getDb2Option().getRollForward();
	}

	public void setRollForward(boolean rollForward) {
		task.getRestoreOptions().getDb2Option().setRollForward(rollForward);
	}

	public boolean getRollForward() {
		return task.getRestoreOptions().getDb2Option().getRollForward();
	}

	public boolean isRestoreArchiveLogs() {
		return task.getRestoreOptions().getDb2Option().getRestoreArchiveLogs();
	}

	public void setRestoreArchiveLogs(boolean restoreArchiveLogs) {
		task.getRestoreOptions().getDb2Option().setRestoreArchiveLogs(
				restoreArchiveLogs);
	}

	public boolean isRestoreOnline() {
		return task.getRestoreOptions().getDb2Option().getRestoreOnline();
	}

	public void setRestoreOnline(boolean restoreOnline) {
		task.getRestoreOptions().getDb2Option()
				.setRestoreOnline(restoreOnline);
	}

	public boolean isRestoreData() {
		return task.getRestoreOptions().getDb2Option().getRestoreData();
	}

	public void setRestoreData(boolean restoreData) {
		task.getRestoreOptions().getDb2Option()
				.setRestoreData(restoreData);
	}

	public ClientEntity getDestClient() {
		return task.getRestoreOptions().getDestination().getDestClient();
	}

	/**
	 * Destination client and instance are converted from IdNameItem into task entities on write.
	 * For that reason the getters return ClientEntity and InstanceEntity rather than IdNameItem.
	 */
	public void setDestClient(IdNameItem destClient) {
		task.getRestoreOptions().getDestination().setDestClient(
				RestoreTaskUtil.convertToClientEntity(destClient));
	}

	public void setDestInstance(IdNameItem destinationInstance) {
		task.getRestoreOptions().getDestination().setDestinationInstance(
				RestoreTaskUtil.convertToInstanceEntity(destinationInstance));
	}

	public InstanceEntity getDestInstance() {
		return task.getRestoreOptions().getDestination().getDestinationInstance();
	}

	public String getTargetDb() {
		return task.getRestoreOptions().getDb2Option().getTargetDb();
	}

	public void setTargetDb(String targetDb) {
		task.getRestoreOptions().getDb2Option().setTargetDb(targetDb);
	}

	public void setTargetPath(String targetPath) {
		task.getRestoreOptions().getDb2Option().setTargetPath(targetPath);
	}

	public String getTargetPath() {
		return task.getRestoreOptions().getDb2Option().getTargetPath();
	}

	public boolean isRedirect() {
		return task.getRestoreOptions().getDb2Option().getRedirect();
	}

	public void setRedirect(boolean redirect) {
		task.getRestoreOptions().getDb2Option().setRedirect(redirect);
	}

	public IdNameItem getAppTypeIdItem() {
		return getSourceAppIdItem().getAppTypeIdNameItem();
	}

	public void setRedirectAllPaths(String redirectAllPaths) {
		task.getRestoreOptions().getDb2Option().setRedirectAllPaths(
				redirectAllPaths);
	}

	public String getRedirectAllPaths() {
		return task.getRestoreOptions().getDb2Option().getRedirectAllPaths();
	}

	public DB2RedirectDatas getDb2RedirectData() {
		return this.db2RedirectData;
	}

	public void setDb2RedirectData(DB2RedirectDatas db2RedirectData) {
		this.db2RedirectData = db2RedirectData;
	}

	public void setReportFile(String reportFile) {
		task.getRestoreOptions().getDb2Option().setReportFile(reportFile);
	}

	public String getReportFile() {
		return task.getRestoreOptions().getDb2Option().getReportFile();
	}

	public void setBuffers(int buffers) {
		task.getRestoreOptions().getDb2Option().setBuffers(buffers);
	}

	public int getBuffers() {
		return task.getRestoreOptions().getDb2Option().getBuffers();
	}

	public void setBufferSize(int bufferSize) {
		task.getRestoreOptions().getDb2Option().setBufferSize(bufferSize);
	}

	public int getBufferSize() {
		return task.getRestoreOptions().getDb2Option().getBufferSize();
	}

	/**
	 * Stores only each image's toString text, so getBackupImages returns those strings rather than
	 * DB2BackupImage objects. An empty argument stores an empty list.
	 */
	public void setBackupImages(List<DB2BackupImage> backupImages) {
		List timeStamps = new ArrayList();
		for (DB2BackupImage db2BackupImage : backupImages) {
			timeStamps.add(db2BackupImage.toString());
		}
		task.getRestoreOptions().getDb2Option().setTimeStamps(timeStamps);
	}

	public List getBackupImages() {
		return task.getRestoreOptions().getDb2Option().getTimeStamps();
	}

	public void setRestoreIncremental(boolean restoreIncremental) {
		task.getRestoreOptions().getDb2Option().setRestoreIncremental(
				restoreIncremental);
	}

	public boolean isRestoreIncremental() {
		return task.getRestoreOptions().getDb2Option().getRestoreIncremental();
	}

	public boolean isArchiveLogTime() {
		return task.getRestoreOptions().getDb2Option().getArchiveLogTime();
	}

	public void setArchiveLogTime(boolean archiveLogTime) {
		task.getRestoreOptions().getDb2Option().setArchiveLogTime(
				archiveLogTime);
	}

	public void setLogTimeStart(boolean logTimeStart) {
		task.getRestoreOptions().getDb2Option().setLogTimeStart(logTimeStart);
	}

	public boolean isLogTimeStart() {
		return task.getRestoreOptions().getDb2Option().getLogTimeStart();
	}

	public void setLogTimeEnd(boolean logTimeEnd) {
		task.getRestoreOptions().getDb2Option().setLogTimeEnd(logTimeEnd);
	}

	public boolean isLogTimeEnd() {
		return task.getRestoreOptions().getDb2Option().getLogTimeEnd();
	}

	/**
	 * Start and end log times live in the task's existing log time range object, which the two
	 * setters change in place instead of replacing.
	 */
	public int getStartLogTime() {
		return task.getRestoreOptions().getDb2Option().getLogTimeRange()
				.getFromTime();
	}

	public void setStartLogTime(int startLogTime) {
		task.getRestoreOptions().getDb2Option().getLogTimeRange().setFromTime(
				startLogTime);
	}

	public int getEndLogTime() {
		return task.getRestoreOptions().getDb2Option().getLogTimeRange()
				.getToTime();
	}

	public void setEndLogTime(int endLogTime) {
		task.getRestoreOptions().getDb2Option().getLogTimeRange().setToTime(
				endLogTime);
	}

	public boolean isArchiveLogLSN() {
		return task.getRestoreOptions().getDb2Option().getArchiveLogLSN();
	}

	public void setArchiveLogLSN(boolean archiveLogLSN) {
		task.getRestoreOptions().getDb2Option().setArchiveLogLSN(archiveLogLSN);
	}

	public boolean isStartLSN() {
		return task.getRestoreOptions().getDb2Option().getStartLSN();
	}

	public void setStartLSN(boolean startLSN) {
		task.getRestoreOptions().getDb2Option().setStartLSN(startLSN);
	}

	public boolean isEndLSN() {
		return task.getRestoreOptions().getDb2Option().getEndLSN();
	}

	public void setEndLSN(boolean endLSN) {
		task.getRestoreOptions().getDb2Option().setEndLSN(endLSN);
	}

	/**
	 * The start and end LSN numbers are plain ints on the DB2 option, stored separately from the
	 * StartLSN and EndLSN flags above.
	 */
	public int getStartLSNNum() {
		return task.getRestoreOptions().getDb2Option().getStartLSNNum();
	}

	public void setStartLSNNum(int startLSNNum) {
		task.getRestoreOptions().getDb2Option().setStartLSNNum(startLSNNum);
	}

	public int getEndLSNNum() {
		return task.getRestoreOptions().getDb2Option().getEndLSNNum();
	}

	public void setEndLSNNum(int endLSNNum) {
		task.getRestoreOptions().getDb2Option().setEndLSNNum(endLSNNum);
	}

	public boolean isRollForwardPending() {
		return task.getRestoreOptions().getDb2Option().getRollForwardPending();
	}

	public void setRollForwardPending(boolean rollForwardPending) {
		task.getRestoreOptions().getDb2Option().setRollForwardPending(
				rollForwardPending);
	}

	public boolean isUseAlternateLogFile() {
		return task.getRestoreOptions().getDb2Option().getUseAlternateLogFile();
	}

	/**
	 * Has no setter here, so the value can only come from the task as loaded.
	 */
	public boolean isUseSnapRestore() {
		return task.getRestoreOptions().getDb2Option().getUseSnapRestore();
	}

	public void setUseAlternateLogFile(boolean useAlternateLogFile) {
		task.getRestoreOptions().getDb2Option().setUseAlternateLogFile(
				useAlternateLogFile);
	}

	public String getAlternateLogFile() {
		return task.getRestoreOptions().getDb2Option().getAlternateLogFile();
	}

	public void setAlternateLogFile(String alternateLogFile) {
		task.getRestoreOptions().getDb2Option().setAlternateLogFile(
				alternateLogFile);
	}

	public String getRollForwardDir() {
		return task.getRestoreOptions().getDb2Option().getRollForwardDir();
	}

	public void setRollForwardDir(String rollForwardDir) {
		task.getRestoreOptions().getDb2Option().setRollForwardDir(
				rollForwardDir);
	}

	public List getRedirectInfo() {
		return task.getRestoreOptions().getDb2Option().getRedirectInfo();
	}

	public void setRedirectInfo(List redirectInfo) {
		task.getRestoreOptions().getDb2Option().setRedirectInfo(redirectInfo);
	}

	/**
	 * True only for TO_END; TO_TIME and TO_BACKUP both read as false.
	 */
	public boolean isRollForwardToEnd() {
		return task.getRestoreOptions().getDb2Option().getRollForwardToEnd() == DB2RollForwardType.TO_END;
	}

	/**
	 * Passing false always stores TO_TIME, so this setter never selects TO_BACKUP. The arguments
	 * panel sets that value through its bound radio button instead.
	 */
	public void setRollForwardToEnd(boolean rollForwardToEnd) {
		if (rollForwardToEnd)
			task.getRestoreOptions().getDb2Option().setRollForwardToEnd(
					DB2RollForwardType.TO_END);
		else
			task.getRestoreOptions().getDb2Option().setRollForwardToEnd(
					DB2RollForwardType.TO_TIME);
	}

	public boolean getRedirectAllTableSpacesSelected() {
		return task.getRestoreOptions().getDb2Option()
				.getRedirectAllTableSpacesSelected();
	}

	public void setRedirectAllTableSpacesSelected(
			boolean redirectAllTableSpacesSelected) {
		task.getRestoreOptions().getDb2Option().setRedirectAllTableSpacesSelected(
				redirectAllTableSpacesSelected);
	}

	public String getRedirectAllTableSpacesValue() {
		return task.getRestoreOptions().getDb2Option()
				.getRedirectAllTableSpacesValue();
	}

	public void setRedirectAllTableSpacesValue(
			String redirectAllTableSpacesValue) {
		task.getRestoreOptions().getDb2Option().setRedirectAllTableSpacesValue(
				redirectAllTableSpacesValue);
	}

	/**
	 * The roll-forward time is kept as a CVDate. The getter unwraps its int time, and the setter
	 * stores a new CVDate rather than changing the old one.
	 */
	public int getRollForwardTime() {
		return task.getRestoreOptions().getDb2Option().getRollForwardTime()
				.getTime();
	}

	public void setRollForwardTime(int rollForwardTime) {
		CVDate cvDate = new CVDate();
		cvDate.setTime(rollForwardTime);
		task.getRestoreOptions().getDb2Option().setRollForwardTime(cvDate);
	}

	/**
	 * isRecover and setRecover are aliases for the recoverDb accessors below, which write the DB2
	 * option.
	 */
	public boolean isRecover() {
		return getRecoverDb();
	}

	public void setRecover(boolean recover) {
		setRecoverDb(recover);
	}

	public boolean isEnableComponets() {
		return enableComponents;
	}

	public void setEnableComponents(boolean enableComponents) {
		this.enableComponents = enableComponents;
	}

	public void setRecoverDb(boolean recover) {
		task.getRestoreOptions().getDb2Option().setRecoverDb(recover);
	}

	public boolean getRecoverDb() {
		return task.getRestoreOptions().getDb2Option().getRecoverDb();
	}

	/**
	 * The copy id comes from the task's entity, not from the DB2 options.
	 */
	public int getCopyId() {
		return task.getEntity().getCopyId();
	}

	/**
	 * Delegates to the task, so the edit state always matches the task's.
	 */
	@Override
	public boolean isEditing() {
		return task.isEditing();
	}

	public boolean isResubmitJob() {
		return this.task.isResubmitJob();
	}

	/**
	 * Auto-storage flag set by callers and kept only in this object. It defaults to false.
	 */
	private boolean autoStorageEnabled;

	public void setAutoStorageEnabled(boolean enable) {
		autoStorageEnabled = enable;
	}

	public boolean getAutoStorageEnabled() {
		return autoStorageEnabled;
	}
}
