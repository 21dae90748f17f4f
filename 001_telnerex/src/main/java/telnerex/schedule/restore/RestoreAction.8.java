package telnerex.schedule.restore;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.events.CTEAction;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.db2.tablebrowse.DB2TableBrowseBackupSetNode;
import telnerex.ida.oracle.OVolumeBrowseInstanceNode;
import telnerex.ida.oracle.tablebrowse.OracleTableBrowseInstanceNode;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.TMMsg.CtrlandSpFileBackupType;
import telnerex.msgs.TMMsg.DB2RestoreType;
import telnerex.msgs.TMMsg.DB2RollForwardType;
import telnerex.msgs.TMMsg.DB2RstOption;
import telnerex.msgs.TMMsg.InformixRestoreOptionType;
import telnerex.msgs.TMMsg.InformixRestoreType;
import telnerex.msgs.TMMsg.OracleRstOption;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.oldschedule.ida.common.restore.RestoreTaskExtendedOptions;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.CommonTaskUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

public class RestoreAction extends CTEAction implements CommCellAware {

	private CommNetBrowseTreeNode source;

	/**
	 * This assumes the source root is a ClientRootNode2 and that the task has at least one
	 * subtask. It marks the task as a scheduled site replication that shows deleted items.
	 */
	private void setDefaultsForFSLiveSync( CVTask task)
	{
		RestoreTaskExtendedOptions extendedOptions = ((ClientRootNode2)source.getRoot()).getExtendedOptions();
		// extended option 112: volume browse
		task.getRestoreOptions().getVirtualServerRstOption().setIsVolumeBrowse(extendedOptions.isExtendedOptionExists(112));
		task.getRestoreOptions().getVolumeRstOption().setVolumeLeveRestore(extendedOptions.isExtendedOptionExists(112));
		// The browse node is kept on the task as its user object.
		task.setUserObject(source);
		((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getSubTask().setOperationType(TaskOperationType.SITE_REPLICATION);
		task.getTaskInfo().getTask().setTaskType(TaskType.SCHEDULE);	
		task.getRestoreOptions().getBrowseOption().setShowDeletedItems(true);
	}

	/**
	 * Paths are converted to strings first, then size values are stripped from image-level paths;
	 * only after that are they stored as source and filter items.
	 */
	private void setDefaultsForImage(CVTask task,Vector sourceV,Vector filterV) 
	{
		RestoreTaskUtil.convertToStringPath(task,sourceV,filterV);
		removeSizeValueFromImageLevelPaths(task.getSourceAppId().getApplicationId(), sourceV);
		task.getRestoreOptions().getFileOption().setSourceItem(sourceV);
		task.getRestoreOptions().getFileOption().setFilterItem(filterV);

		// Regular expressions are auto-detected for image restores. Power restore and wildcard
		// follow the search-and-retrieve and wildcard checks.
		setAutoDetectRegularExpression(task, true);
		task.getRestoreOptions().getCommonOptions().setPowerRestore(RestoreTaskUtil.isSearchAndRetrieve());
		task.getRestoreOptions().getCommonOptions().setWildCard(RestoreTaskUtil.isWildCard(task));
	}

	private void setDefaultForInformixRestore(CVTask task) {
		RestoreOptionsArgument argument = source.restoreAllAutoAction();
		task.getSourceAppId().setInstanceName(argument.getInformixTask().getInstanceId().getName());
		task.getSourceAppId().setClientName(argument.getInformixTask().getClientId().getName());
		task.getSourceAppId().setAppName(argument.getInformixTask().getAppTypeId().getName());
		task.getRestoreOptions().getDestination()
		.setDestClient(RestoreTaskUtil
				.convertToClientEntity(argument.getInformixTask().getDestClientId()));
		task.getRestoreOptions().getFileOption().setSourceItem(argument.getInformixTask().getSrcPath());

		// Modes 6, 7 and 1 are mapped. Any other mode falls back to an entire instance restore.
		if (argument.getInformixTask().getRestoreMode() == 6)
			task.getRestoreOptions().getInformixOption().setInformixRestoreType(InformixRestoreType.ENTIRE_INSTANCE_RESTORE);
		else if (argument.getInformixTask().getRestoreMode() == 7)
			task.getRestoreOptions().getInformixOption().setInformixRestoreType(InformixRestoreType.PARTIAL_RESTORE);
		else if (argument.getInformixTask().getRestoreMode() == 1)
			task.getRestoreOptions().getInformixOption().setInformixRestoreType(InformixRestoreType.WHOLE_SYSTEM_RESTORE);
		else 
			task.getRestoreOptions().getInformixOption().setInformixRestoreType(InformixRestoreType.ENTIRE_INSTANCE_RESTORE);

		CVDate date = new CVDate();
		date.setTime(argument.getInformixTask().getRestoreTime());
		task.getRestoreOptions().getInformixOption().setRestoreTime(date);

		int ifxOption = argument.getInformixTask().getRestoreFrom();

		// A restoreFrom outside 0 to 2 leaves the option type unchanged.
		if (ifxOption == 0)
			task.getRestoreOptions().getInformixOption().setInformixRestoreOptionType(InformixRestoreOptionType.LATEST);
		else if (ifxOption == 1)
			task.getRestoreOptions().getInformixOption().setInformixRestoreOptionType(InformixRestoreOptionType.TIME);
		else if (ifxOption == 2)
			task.getRestoreOptions().getInformixOption().setInformixRestoreOptionType(InformixRestoreOptionType.UPTOLOGICAL);

		task.getRestoreOptions().getInformixOption().setNumRestoreStreams(argument.getInformixTask().getNumberofStreams());
		task.getEntity().setCopyId(argument.getInformixTask().getCopyId());
		// The copy id is always stored on the entity, but the Informix copy flag is set only for a
		// positive id.
		if (argument.getInformixTask().getCopyId() > 0) {
			task.getRestoreOptions().getInformixOption().setCopyId(true);
		}
		// The time zone is attached only when the argument carries one; otherwise the option keeps
		// its existing zone.
		if(argument.getTimeZone() != null) {
			CVTimeZone timeZone = new CVTimeZone();
			timeZone.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(argument.getTimeZone()));
			timeZone.setTimeZoneName(argument.getTimeZone().getID());		
			timeZone.set_type_(EntityType.TIME_ZONE);
			task.getRestoreOptions().getInformixOption().setTimeZone(timeZone);
		}
	}

	private void setDefaultForDB2Restore(CVTask task) {
		DB2RstOption db2RstOption = task.getRestoreOptions().getDb2Option();
		RestoreOptionsArgument argument = source.restoreAllAutoAction();
		// Only types 0, 1 and 2 are mapped. Any other value leaves whatever restore type the
		// option already had.
		if (argument.getDB2Task().getRestoreType() == 0)
			db2RstOption.setRestoreType(DB2RestoreType.ENTIREDB);

		if (argument.getDB2Task().getRestoreType() == 1)
			db2RstOption.setRestoreType(DB2RestoreType.PARTIALDB);

		if (argument.getDB2Task().getRestoreType() == 2)
			db2RstOption.setRestoreType(DB2RestoreType.HISTORYFILE);

		// A positive reference time selects roll forward to that time. The table-browse and job-id
		// branches below may overwrite this.
		if(source.getActualRefTime() > 0){
			db2RstOption.getRollForwardTime().setTime(source.getActualRefTime());
			db2RstOption.setRollForwardToEnd(DB2RollForwardType.TO_TIME);
		}

		if (argument.getDB2Task().getAppTypeIdItem() != null)
			task.getSourceAppId().setAppName(argument.getDB2Task().getAppTypeIdItem().getName());

		// Table browse overrides several earlier choices: the restore type is forced to ENTIREDB,
		// and the roll-forward type set above from the reference time is re-decided below.
		if ((Object) source instanceof DB2TableBrowseBackupSetNode) {

			db2RstOption.setTableViewRestore(true);
			task.getRestoreOptions().getDb2Option().setRecoverDb(false);
			task.getRestoreOptions().getDb2Option().setRestoreType(DB2RestoreType.ENTIREDB);
			task.getRestoreOptions().getDb2Option().setRestoreIncremental(false);
			task.getRestoreOptions().getDb2Option().setRestoreOnline(false);
			task.getRestoreOptions().getDb2Option().getDatabaseTableRstOptions().setExtractDDLStatements(true);
			task.getRestoreOptions().getDb2Option().setDbHistoryFilepath(false);
			task.getRestoreOptions().getDb2Option().setAlternateLogFile("");
			task.getRestoreOptions().getDb2Option().setArchiveLogLSN(false);
			task.getRestoreOptions().getDb2Option().setStartLSN(false);
			task.getRestoreOptions().getDb2Option().setEndLSN(false);
			task.getRestoreOptions().getDb2Option().setStartLSNNum(1);
			task.getRestoreOptions().getDb2Option().setEndLSNNum(1);
			task.getRestoreOptions().getDb2Option().setRollForward(true);
			task.getRestoreOptions().getDb2Option().setRollForwardDir("");
			task.getRestoreOptions().getDb2Option().setRollForwardPending(false);
			task.getRestoreOptions().getDb2Option().setUseAlternateLogFile(false);
			task.getRestoreOptions().getDb2Option().setUseLatestImage(true);
			task.getRestoreOptions().getDb2Option().setUseSnapRestore(false);     	   			

			if (this.source.getJobId() != null && this.source.getJobId() > 0L)
			{
				db2RstOption.setRollForwardToEnd(DB2RollForwardType.TO_TIME);
				db2RstOption.setRestoreArchiveLogs(true);
				task.getRestoreOptions().getDb2Option().setArchiveLogTime(false);
				task.getRestoreOptions().getDb2Option().getLogTimeRange().setFromTime(argument.getDB2Task().getFromTime());
				// The log range ends 10 * 60 = 600 seconds past the browse time. A browse time of
				// 1000 gives a to-time of 1600.
				task.getRestoreOptions().getDb2Option().getLogTimeRange().setToTime(argument.getDB2Task().getBrowseTime()+ 10 * 60);
			}
			else{
				if(source.getActualRefTime() <= 0 )
				{
					db2RstOption.setRollForwardToEnd(DB2RollForwardType.TO_END);
					db2RstOption.setRestoreArchiveLogs(false);
					task.getRestoreOptions().getDb2Option().setArchiveLogTime(false);
				}
				else{
					db2RstOption.setRollForwardToEnd(DB2RollForwardType.TO_TIME);
					db2RstOption.setRestoreArchiveLogs(false);
					task.getRestoreOptions().getDb2Option().setArchiveLogTime(false);
					// With no job id but a reference time set, the log range starts one hour (3600
					// s) before the from-time and ends 600 s after the browse time.
					task.getRestoreOptions().getDb2Option().getLogTimeRange().setFromTime(argument.getDB2Task().getFromTime() - 60*60);
					task.getRestoreOptions().getDb2Option().getLogTimeRange().setToTime(argument.getDB2Task().getBrowseTime()+ 10 * 60);
				}
			}
		}
		else{
			db2RstOption.setTableViewRestore(false);
			if (this.source.getJobId() != null && this.source.getJobId() > 0L)
				db2RstOption.setRollForwardToEnd(DB2RollForwardType.TO_TIME);
		}

		task.getRestoreOptions().getFileOption().setSourceItem(argument.getDB2Task().getSrcPaths());

		task.getRestoreOptions().getBrowseOption().getTimeRange().setToTime(argument.getDB2Task().getBrowseTime());
		task.getRestoreOptions().getBrowseOption().getTimeRange().setFromTime(argument.getDB2Task().getFromTime());
		task.getEntity().setCopyId(argument.getDB2Task().getCopyId());

		task.getRestoreOptions().getDestination().setDestClient(RestoreTaskUtil.convertToClientEntity(argument.getDB2Task().getDestClient()));
		if (argument.getDB2Task().getDestInstance() != null)
		{
			task.getRestoreOptions().getDestination()
			.setDestinationInstance(RestoreTaskUtil
					.convertToInstanceEntity(argument.getDB2Task().getDestInstance()));
			// The destination instance takes its client and application identity from the source
			// app, replacing what the conversion produced.
			InstanceEntity entity = task.getRestoreOptions().getDestination().getDestinationInstance();
			if (entity != null)
			{
				entity.setClientName(task.getSourceAppId().getClientName());
				entity.setAppName(task.getSourceAppId().getAppName());
				entity.setApplicationId(task.getSourceAppId().getApplicationId());
				entity.setClientId(task.getSourceAppId().getClientId());
			}
		}
		if(argument.getTimeZone() != null) {
			CVTimeZone timeZone = new CVTimeZone();
			timeZone.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(argument.getTimeZone()));
			timeZone.setTimeZoneName(argument.getTimeZone().getID());		
			timeZone.set_type_(EntityType.TIME_ZONE);
			db2RstOption.setTimeZone(timeZone);
		}
		if( argument.getDB2Task().getTargetDb() != null)
			db2RstOption.setTargetDb(argument.getDB2Task().getTargetDb());
		
		// Clone recovery is set only when the root is a ClientRootNode2; otherwise the option
		// keeps its prior value.
		if(source.getRoot() instanceof ClientRootNode2) 
			db2RstOption.setCloneRecovery(((ClientRootNode2)source.getRoot()).isIscreateClone());
		
		// Live sync defaults run last so they apply on top of the DB2 options set above.
		if (isReplicationJob()) {
			setDefaultForDb2LiveSync(task);
		}
	}
	
	private void setDefaultForDb2LiveSync(CVTask task) {
		((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getSubTask().setOperationType(TaskOperationType.SITE_REPLICATION);
		task.getTaskInfo().getTask().setTaskType(TaskType.SCHEDULE);
		((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getRestoreOptions().getCommonOptions().setSyncRestore(true);
		// The pattern is built only after the operation type, task type and sync flag are set on
		// the task.
		task.getJob().setPattern(CommonTaskUtil.createPattern(task));
	}
	
	private void setDefaultForOracleRestore(CVTask task) {
		OracleRstOption oracleRstOption = task.getRestoreOptions().getOracleOpt();
		RestoreOptionsArgument argument = source.restoreAllAutoAction();
		// The file-level flag is read before any options are changed. It then decides both the
		// source paths and whether DB archive is flagged.
		boolean isInFileLevel = task.getRestoreOptions().getDbDumpOptions().getEnabled();

		if (source != null)
		{
			if(source.getRoot() instanceof ClientRootNode2) 
			{
				ClientRootNode2 rootNode = ((ClientRootNode2)source.getRoot());
				oracleRstOption.setCloneEnv(rootNode.isIscreateClone());
				// A control file backup piece switches the control file restore to that piece; a
				// null or empty value leaves the defaults.
				if(rootNode.getOraControlFileBackupPiece() != null && !rootNode.getOraControlFileBackupPiece().isEmpty()) 
				{
					oracleRstOption.setCtrlRestoreFrom(true);
					oracleRstOption.setCtrlFileBackupType(CtrlandSpFileBackupType.BACKUP_PIECE);
					oracleRstOption.setCtrlBackupPiece(rootNode.getOraControlFileBackupPiece());

				}
				// App type 61 never gets a recover SCN. Without a backup LSN on the root's backup
				// job, the recover settings stay as the argument has them.
				if (source.getAppTypeId() != 61
						&& rootNode.getBackupJob()!=null
						&& rootNode.getBackupJob().getOraBackupLsn() != null)
				{
					// This writes recoverFrom 2 into the argument, not the option. It takes effect
					// only because setRecoverFrom copies it from the argument further down, so it
					// must stay before that copy.
					argument.getOracleRstTask().setRecoverFrom(2);
					String scn = rootNode.getBackupJob().getOraBackupLsn();
					// Oracle RAC: pick the lowest SCN across the listed entries
					if(source.getAppTypeId() == 80) {
						try
						{
							// Entries are comma-separated; an entry of the form "a-b" contributes
							// only the trimmed part after the first dash. For "1-500,2-450" the
							// list is [500, 450], and after sorting the lowest, 450, is used.
							String[] scnArry = scn.split(",");
							List<Long> scnList = new ArrayList();
							for (String tempScn : scnArry)
							{
								if(tempScn.contains("-"))
								{
									String[] tempc = tempScn.split("-");
									if (tempc.length > 1 && tempc[1] != null)
									{
										tempScn = tempc[1].trim();                   
									}
								}	            		
								scnList.add((Long.parseLong(tempScn)));
							}
							Collections.sort(scnList);
							scn = scnList.get(0)+"";

						}
						catch (Exception e)
						{
							// On any parse failure scn keeps the raw, unsplit string it was read
							// as, and that string is still passed to setRecoverSCN below.
							System.out.println("Error while parsing Oracle RAC last SCN number : " + e.getMessage());
						}		            			
					}
					oracleRstOption.setRecoverSCN(scn);
				}
			}
		}
		oracleRstOption.setOsID(argument.getOracleRstTask().getClientBrowseAppTypeId());
		oracleRstOption.setRecover(argument.getOracleRstTask().getRecover());
		oracleRstOption.setRestoreData(argument.getOracleRstTask().getRestoreData());
		if( argument.getOracleRstTask().getDestinationInstance() != null)
			task.getRestoreOptions().getDestination().setDestinationInstance(RestoreTaskUtil.convertToInstanceEntity(argument.getOracleRstTask().getDestinationInstance()));
		task.getRestoreOptions().getDestination().setDestClient(RestoreTaskUtil.convertToClientEntity(argument.getOracleRstTask().getDestClient()));
		// At file level the Oracle source paths mirror the task's file source items instead of the
		// argument's paths.
		if (isInFileLevel)
			oracleRstOption.setSourcePaths(task.getRestoreOptions().getFileOption().getSourceItem()) ;
		else
			oracleRstOption.setSourcePaths(argument.getOracleRstTask().getSrcPath()) ;
		oracleRstOption.setPartialRestore(argument.getOracleRstTask().getPatial());
		task.getSourceAppId().setClientName(argument.getOracleRstTask().getClient().getName());
		task.getSourceAppId().setInstanceName(argument.getOracleRstTask().getInst().getName());
		if(argument.getOracleRstTask().getAppType() != null) 
			task.getSourceAppId().setAppName(argument.getOracleRstTask().getAppType().getName());
		oracleRstOption.setRestoreControlFile(argument.getOracleRstTask().getControlFile());
		oracleRstOption.setArchiveLog(argument.getOracleRstTask().getArchiveLog());
		oracleRstOption.setRestoreSPFile(argument.getOracleRstTask().getSPFile());
		oracleRstOption.setDuplicate(argument.getOracleRstTask().getDuplicate());
		oracleRstOption.setNoCatalog(argument.getOracleRstTask().getNoCatalog());
		oracleRstOption.setRestoreStream(argument.getOracleRstTask().getRestoreStream());
		oracleRstOption.setValidate(argument.getOracleRstTask().getValidate());
		oracleRstOption.setDuplicateToName(argument.getOracleRstTask().getDuplicateToName());			
		oracleRstOption.setRestoreFrom(argument.getOracleRstTask().getRestoreFrom());
		oracleRstOption.getRestoreTime().setTime(argument.getOracleRstTask().getRestoreTime());			
		oracleRstOption.setRecoverFrom(argument.getOracleRstTask().getRecoverFrom());
		oracleRstOption.getRecoverTime().setTime(argument.getOracleRstTask().getRecoverTime());
		task.getEntity().setCopyId(argument.getOracleRstTask().getCopyId());			
		task.getEntity().setCopyId(argument.getOracleRstTask().getCopyId());
		if(argument.getTimeZone() != null) {
			CVTimeZone timeZone = new CVTimeZone();
			timeZone.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(argument.getTimeZone()));
			timeZone.setTimeZoneName(argument.getTimeZone().getID());		
			timeZone.set_type_(EntityType.TIME_ZONE);
			task.getRestoreOptions().getOracleOpt().setTimeZone(timeZone);
		}					
		task.getTask().setIsEZOperation(argument.isEzOperation());
		// The table-view flag starts from whether table restore data is present. The node type
		// below can then force it off for DB archive or on for table browse.
		oracleRstOption.setTableViewRestore(argument.getOracleRstTask().getOracleTableRestoreOptionsData() != null);
		if ((Object) source instanceof OVolumeBrowseInstanceNode) 
			task.getRestoreOptions().getVolumeRstOption().setVolumeLeveRestore(true);
		else if((Object) source instanceof telnerex.ida.oracle.tablebrowse.DBArchiveBrowseNode)
		{
			oracleRstOption.setTableViewRestore(false);
			// file-level restores are not flagged as DB archive restores
			if (!isInFileLevel) {
				task.getRestoreOptions().getCommonOptions().setIsDBArchiveRestore(true);
			}
		}
		else if ((Object) source instanceof OracleTableBrowseInstanceNode)
		{
			oracleRstOption.setTableViewRestore(true);
			// Table options are copied only when table restore data exists. An instance node with
			// no data gets the table-view flag with default table options.
			if (argument.getOracleRstTask().getOracleTableRestoreOptionsData() != null) 
			{
				oracleRstOption.setAuxiliaryInstance(argument.getOracleRstTask().getOracleTableRestoreOptionsData().isAuxiliaryInstance());
				oracleRstOption.setDropTable(argument.getOracleRstTask().getOracleTableRestoreOptionsData().isDropTable());
				if(argument.getOracleRstTask().getOracleTableRestoreOptionsData().getDatabaseClient() != null)
					oracleRstOption.setDatabseClient(RestoreTaskUtil.convertToClientEntity(argument.getOracleRstTask().getOracleTableRestoreOptionsData().getDatabaseClient()));
				oracleRstOption.setFileName(argument.getOracleRstTask().getOracleTableRestoreOptionsData().getPfile());
				oracleRstOption.setImportDatabase(argument.getOracleRstTask().getOracleTableRestoreOptionsData().getImportDatatabase());
				oracleRstOption.setStagingPath(argument.getOracleRstTask().getOracleTableRestoreOptionsData().getStagingPath());                		           		                		
			}
		}
		
		// This must run after every setTableViewRestore call above. A table-view restore drops any
		// file-level source items so that only the table options drive the restore.
		if (oracleRstOption.getTableViewRestore() && task.getRestoreOptions().getFileOption(false) != null
				&& task.getRestoreOptions().getFileOption().getSourceItem(false)!=null) 
			task.getRestoreOptions().getFileOption().setSourceItem(null);

		// For application id 135, the HANA clone flag follows the root node's clone setting.
		if (task.getSourceAppId().getApplicationId() == 135 
				&& source != null && source.getRoot() instanceof ClientRootNode2) {
			ClientRootNode2 rootNode = ((ClientRootNode2) source.getRoot());
			if (rootNode != null)  
				task.getRestoreOptions().getHanaOpt().setCloneEnv(rootNode.isIscreateClone());
		}
		
		// Replication takes precedence, so a replication job never receives the data masking
		// defaults.
		if (isReplicationJob()) {
			setDefaultForOracleLiveSync(task);
		}else if (isDataMaskingStandAloneJob()) {
			setDefaultForOracleDataMaskingStandAlone(task);
		}
	}

}
