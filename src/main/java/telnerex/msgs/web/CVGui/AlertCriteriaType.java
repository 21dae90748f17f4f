/*
 * Lists the kinds of alert criteria, each tied to a fixed integer code that getEnumValue returns.
 * Codes are passed explicitly to the constructor rather than taken from ordinal(). For the
 * constants shown they run from 1 to 122 with no gaps, so each code is always ordinal() + 1. Some
 * constants carry a Text annotation with display text and others carry none. No lookup from an
 * integer code back to a constant is defined here.
 */
package telnerex.msgs.web.CVGui;

import telnerex.cte.common.xml.Text;

public enum AlertCriteriaType {
	/**
	 * SUCCEEDED has ordinal 0 and code 1, and each later constant adds one to both; inserting a
	 * constant mid-list would shift ordinal() but not the codes of existing constants.
	 */
	SUCCEEDED(1),
	FAILURE_ATTEMTS(2),
	FAILED(3),
	SKIPPED(4),
	DELAYED(5),
	MEDIA_REQUIRED(6),
	INITIATED(7),
	ROLLED_BACK(8),
	MEDIA_NEEDS_IMPORT(9),
	MEDIA_HANDLING_REQUIRED(10),
	MEDIA_PICKED_UP(11),
	MEDIA_REACHED_DESTINATION(12),
	MEDIA_RET_SOURCE(13),
	JOB_ACTIVITY(14),
	ASR_BACKUP_OCCURED(15),
	PROPERTIES_MODIFIED(16),
	ALERT_MODIFIED(17),
	DISK_SPACE_LOW(18),
	FORCED_DECONF(19),
	LIBRARY_OFFLINE(20),
	SCHEDULER_CHANGES(21),

	/**
	 * Codes continue from 21 without a gap even though the list has a blank line here; the blank
	 * lines only group constants visually.
	 */
	INSUFF_STORAGE(22),
	TAPE_HANDLING_ERR(23),
	TAPE_HANDLING_REQ(24),
	TAPE_MOUNT_ERR(25),
	MAINT_REQ(26),
	MAINT_OCCURED(27),
	USE_OVERWRITE_MEDIA(28),
	DRIVE_OFFLINE(29),
	MEDIAAGENT_OFFLINE(30),
	MOUNTPATH_OFFLINE(31),

	NW_FAILURE_ATTEMTS(32),
	JOURNAL_MAILBOX(33),

	JR_DISK_SPACE_LOW(34),
	IC_DISK_SPACE_LOW(35),
	UPDATE_REQUIRED(36),
	DOWNLOAD_REQUIRED(37),
	UPDATES_AVAILABLE(38),
	RELEASE_UPGRADE_REQUIRED(39),
	UPDATES_REQUIRED(40),
	MEDIA_READY_IN_CAP(41),

	FLR_LOG_FILE_HIGH(42),
	FLR_FREE_SPACE_LOG_FILE_VOL_LOW(43),
	FLR_NO_PLAY_ACTIVITY(44),
	FLR_NO_TRANSFER_ACTIVITY(45),
	NO_DATA_PROTECTION(46),
	CLASSIFICATION_FAILED(47),
	FLR_FAILED_REPLICATION(48),
	SHAREPOINT_VIRTUAL_SERVERS(49),
	SHAREPOINT_V3_UPGRADE(50),

	LIBR_MEDIA_RECALLED(51),
	BACKUP_SIZE_ANOMALY_INCR(52),
	BACKUP_SIZE_ANOMALY_DECR(53),
	JOB_STARTED(54),
	LOGIN_FAILED(55),
	AUXCOPY_FALLEN_BEHIND(56),
	SUCCESS_WITH_ERRORS(57),
	/**
	 * The space before the parenthesis has no effect; the code is still 58.
	 */
	LICENSE_EXPIRY (58),
	CCP_MODIFIED (59),
	LICENSE_CONSUMED(60),
	LOG_MONITORING(61),
	EVENT_MONITORING(62),
	LIBR_NONENCRYPTED_MEDIA_EXPORT(63),
	CICOPY_FALLEN_BEHIND(64),
	CLIENT_JOB_NOT_RUN(65),
	CLIENT_CERTIFICATE_EXPIRY(66),
	JOB_EXCEEDED_RUNNINGTIME(67),
	FILES_FAILED_COUNT(68),
	FILES_FAILED_PERCENT(69),
	DDB_CORRUPTED(70),
	SUCCESSIVE_FAILED(71),
	DDB_DISK_SPACE_LOW(72),
	JOBS_PENDING_STATE(73),
	BACKUP_SIZE(74),
	GENERIC_QUERY(75),
	JOB_COMMITTED(76),
	/**
	 * From this point many constants carry a Text annotation with a display string; constants
	 * before it have none.
	 */
	@Text(text = "Disk space low for Job results directory")
	JOB_RESULTS_DISK_SPACE_LOW(77),
	@Text(text = "Disk Space low for Index Cache")
	INDEX_CACHE_DISK_SPACE_LOW(78),
	@Text(text = "Disk space low for software install directory")
	GALAXY_DIR_DISK_SPACE_LOW(79),
	@Text(text = "Quota exceeded")
	QUOTA_EXCEEDED(80),
	@Text(text = "Quota reaching threshold")
	QUOTA_THREASHOLD(81),
	@Text(text = "Quota validation failed")
	QUOTA_VALIDATION_FAILED(82),
	
	//Edge Drive actions
	@Text(text = "Operation on drive/Share")
	EDGE_DRIVE_ACTION(83),

	@Text(text = "Deduplication database went offline.")
	NT_DDB_OFFLINE (84),

	@Text(text = "Increase in object count by X percent")
	NT_OBJECT_COUNT_INCR_PERCENT (85),

	@Text(text = "Failover started")
	NT_FAILOVER_STARTED (86),

	@Text(text = "Failover activity")
	NT_FAILOVER_ACTIVITY (87),

	@Text(text = "Failover completed")
	NT_FAILOVER_COMPLETE (88),

	@Text(text = "Failover failed")
	NT_FAILOVER_FAILED (89),
	
	@Text(text = "Production CommServe host is not reachable.")
	NT_FAILOVER_CS_UNREACHABLE (90),

	@Text(text = "Production CommServe host is not running.")
	NT_FAILOVER_CS_NOT_RUNNING (91),
	
	@Text(text = "Passive node is not reachable.")
	NT_FAILOVER_PASSIVE_NODE_UNREACHABLE (92),
	
	@Text(text = "Anomaly in events")
	NT_ADMIN_ALERT_EVENT_ANOMALOUS (93),

	@Text(text = "Runtime anomaly in jobs")
	NT_ADMIN_ALERT_JOB_RUNTIME_ANOMALOUS (94),

	@Text(text = "Anomaly in pending jobs")
	NT_ANOMALOUS_PENDING_JOBS (95),
	
	@Text(text = "Anomaly in failed jobs")
	NT_ANOMALOUS_FAILED_JOBS (96),

	//All alerts criteria
	NT_ALL_CRITERIA(97),
	
	@Text(text = "File system Quota Exceeded")
	NT_FILE_SYSTEM_QUOTA_EXCEEDED(98),
	@Text(text = "File system Quota exceeding threshold")
	NT_FILE_SYSTEM_QUOTA_THRESHOLD(99),
	@Text(text = "File system Quota validation failed")
	NT_FILE_SYSTEM_QUOTA_VALIDATION_FAILED(100),
	@Text(text = "Job activity anomaly")
	NT_ADMIN_ALERT_JOB_ACTIVITY_ANOMALOUS (101),
	@Text(text = "Anomaly in succeeded jobs")
	NT_ANOMALOUS_SUCCEEDED_JOBS (102),
	/**
	 * No Text annotation on this one, although the constants around it have one.
	 */
	NT_CLIENT_OFFLINE(103),
	@Text(text = "Anomaly in DDB pruning")
	NT_ADMIN_ALERT_DDB_PRUNING_ANOMALOUS (104),

	@Text(text = "Smart MediaAgent state management")
	NT_ADMIN_ALERT_SMART_STATE_MA (105),
	
	@Text(text = "Job succeeded with warnings")
	NT_JOB_SUCCEEDED_WITH_WARNINGS (106),

	@Text(text = "Predict fall in SLA")
	NT_ADMIN_ALERT_PREDICT_SLA_FALL (107),

	@Text(text = "Salesforce object backup anomaly")
	NT_ADMIN_ALERT_SALESFORCE_OBJECT_BACKUP_ANOMALOUS (108),
	
	//Replication
	@Text(text = "Replication job not run in X days")
	NT_REPLICATION_JOB_NOT_RUN(109),
	@Text(text = "Replication delayed by X hours")
	NT_DELAYED_REPLICATION(110),
	@Text(text = "In Sync")
	NT_REPLICATION_STATUS_IN_SYNC(111),
	@Text(text = "Sync Pending")
	NT_REPLICATION_STATUS_SYNC_PENDING(112),
	@Text(text = "Sync Paused")
	NT_REPLICATION_STATUS_SYNC_PAUSED(113),
	@Text(text = "Sync Failed")
	NT_REPLICATION_STATUS_SYNC_FAILED(114),
	
	//Failover status
	@Text(text = "Failover Failed")
	NT_FAILOVER_STATUS_FAILOVER_FAILED(115),
	@Text(text = "Failover Complete")
	NT_FAILOVER_STATUS_FAILOVER_COMPLETE(116),
	@Text(text = "Failback Failed")
	NT_FAILOVER_STATUS_FAILBACK_FAILED(117),
	@Text(text = "Failback Complete")
	NT_FAILOVER_STATUS_FAILBACK_COMPLETE(118),
	
	@Text(text = "Undo Failover Failed")
	NT_FAILOVER_STATUS_REVERT_FAILOVER_FAILED(119),
	@Text(text = "Undo Failover Complete")
	NT_FAILOVER_STATUS_REVERT_FAILOVER_COMPLETE(120),
	
	//SLA Alerts
	@Text(text = "Missed SLA")
	NT_ADMIN_ALERT_MISSED_SLA (121),
	
	/**
	 * The last constant is closed with a semicolon; any new constant must go before it and keep
	 * its own code, because nothing here stops two constants from sharing a code.
	 */
	@Text(text = "Overload")
	NT_ADMIN_ALERT_OVERLOAD(122);
	/**
	 * Package-private and not final, so any class in this package can read or assign it directly
	 * rather than through getEnumValue.
	 */
	int value;
	AlertCriteriaType(int enumVal){
		// The code is stored as given, with no range or uniqueness check.
		value = enumVal;
	}
	public int getEnumValue(){
		// Returns the explicit code, which is independent of declaration order.
		return value;
	}
}
