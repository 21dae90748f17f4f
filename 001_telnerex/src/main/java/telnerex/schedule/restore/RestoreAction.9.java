package telnerex.schedule.restore;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.events.CTEAction;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.sybase.SybaseTableBrowseInstanceNode;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.TMMsg.CtrlandSpFileBackupType;
import telnerex.msgs.TMMsg.DB2RestoreType;
import telnerex.msgs.TMMsg.DB2RstOption;
import telnerex.msgs.TMMsg.InformixRestoreOptionType;
import telnerex.msgs.TMMsg.InformixRestoreType;
import telnerex.msgs.TMMsg.OracleRstOption;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SybaseRstOption;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.GUIMessage;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.CVTask;

/**
 * Maps restore options from a browse-tree source into a CVTask, one filler method per database
 * agent; each filler only writes fields of the task it is given and reads the chosen source node.
 */
public class RestoreAction extends CTEAction implements CommCellAware {

	private CommNetBrowseTreeNode source;
    
	/**
	 * Drops the Oracle options entirely and marks data masking as standalone; anything set on the
	 * Oracle options before this call is discarded.
	 */
	private void setDefaultForOracleDataMaskingStandAlone(final CVTask task) {
		task.getRestoreOptions().setOracleOpt(null);
		task.getRestoreOptions().getDbDataMaskingOptions().setIsStandalone(true);
	}
	
	/**
	 * Drops the SQL Server options and marks data masking as standalone, discarding the values set
	 * earlier in setDefaultForSqlServer.
	 */
	private void setDefaultForSQLDataMaskingStandAlone(final CVTask task) {
		task.getRestoreOptions().setSqlServerRstOption(null);
		task.getRestoreOptions().getDbDataMaskingOptions().setIsStandalone(true);
	}
	
	/**
	 * Overwrites the first subtask's operation and restore options for a scheduled replication
	 * run, so it must run after the normal Oracle defaults or they would replace these values. The
	 * subtask list must have at least one entry.
	 */
	private void setDefaultForOracleLiveSync(final CVTask task) {
		((SubTaskInfo)(task.getTaskInfo().getSubTasks().get(0))).getSubTask().setOperationType(TaskOperationType.SITE_REPLICATION);
		task.getTaskInfo().getTask().setTaskType(TaskType.SCHEDULE);
		((SubTaskInfo)(task.getTaskInfo().getSubTasks().get(0))).getOptions().getRestoreOptions().getCommonOptions().setSyncRestore(true);
		((SubTaskInfo)(task.getTaskInfo().getSubTasks().get(0))).getOptions().getRestoreOptions().getOracleOpt().setNoCatalog(true);
		((SubTaskInfo)(task.getTaskInfo().getSubTasks().get(0))).getOptions().getRestoreOptions().getOracleOpt().setRestoreControlFile(true);
		((SubTaskInfo)(task.getTaskInfo().getSubTasks().get(0))).getOptions().getRestoreOptions().getOracleOpt().setPartialRestore(false);
		((SubTaskInfo)(task.getTaskInfo().getSubTasks().get(0))).getOptions().getRestoreOptions().getOracleOpt().setRecoverFrom(3);
		((SubTaskInfo)(task.getTaskInfo().getSubTasks().get(0))).getOptions().getRestoreOptions().getOracleOpt().setRestoreFrom(3);
		((SubTaskInfo)(task.getTaskInfo().getSubTasks().get(0))).getOptions().getRestoreOptions().getOracleOpt().setCtrlRestoreFrom(true);
		((SubTaskInfo)(task.getTaskInfo().getSubTasks().get(0))).getOptions().getRestoreOptions().getOracleOpt().setCtrlFileBackupType(CtrlandSpFileBackupType.AUTO_BACKUP);
	}
	
	/**
	 * Same ordering rule as the Oracle live sync defaults: called at the end of
	 * setDefaultForSqlServer so these forced values replace what was copied from the argument.
	 * Needs a first subtask with SQL Server options present.
	 */
	private void setDefaultForSQLLiveSync(final CVTask task) {
		((SubTaskInfo)(task.getTaskInfo().getSubTasks().get(0))).getSubTask().setOperationType(TaskOperationType.SITE_REPLICATION);
		task.getTaskInfo().getTask().setTaskType(TaskType.SCHEDULE);
		((SubTaskInfo)(task.getTaskInfo().getSubTasks().get(0))).getOptions().getRestoreOptions().getCommonOptions().setSyncRestore(true);
		((SubTaskInfo)(task.getTaskInfo().getSubTasks().get(0))).getOptions().getRestoreOptions().getSqlServerRstOption().setHotServer(true);
		((SubTaskInfo)(task.getTaskInfo().getSubTasks().get(0))).getOptions().getRestoreOptions().getSqlServerRstOption().setLogShippingOnly(true);
		((SubTaskInfo)(task.getTaskInfo().getSubTasks().get(0))).getOptions().getRestoreOptions().getSqlServerRstOption().setLatestBkpData(true);
		((SubTaskInfo)(task.getTaskInfo().getSubTasks().get(0))).getOptions().getRestoreOptions().getSqlServerRstOption().setPartialRestore(false);
		((SubTaskInfo)(task.getTaskInfo().getSubTasks().get(0))).getOptions().getRestoreOptions().getSqlServerRstOption().setOverWrite(true);
		((SubTaskInfo)(task.getTaskInfo().getSubTasks().get(0))).getOptions().getRestoreOptions().getSqlServerRstOption().setDropConnectionsToDatabase(true);
	}
	
	private void setDefaultForOracleRestore(final CVTask task, final RestoreOptionsArgument argument) {
		final OracleRstOption oracleOpt = task.getRestoreOptions().getOracleOpt();
		
		// The clone flag is only taken from the root when the browse tree is rooted at a
		// ClientRootNode2; otherwise the existing value stays.
		if(source != null && source.getRoot() instanceof ClientRootNode2) {
			oracleOpt.setCloneEnv(((ClientRootNode2)source.getRoot()).isIscreateClone());
		}
		
		oracleOpt.setRecover(argument.getOracleRstTask().getRecover());
    	oracleOpt.setOsID(argument.getOracleRstTask().getClientBrowseAppTypeId());
    	oracleOpt.setRestoreData(argument.getOracleRstTask().getRestoreData());
		// A null destination instance leaves the existing destination instance untouched, while
		// the destination client on the next line is always replaced.
		if (argument.getOracleRstTask().getDestinationInstance() != null)
             task.getRestoreOptions().getDestination().setDestinationInstance(RestoreTaskUtil.convertToInstanceEntity(argument.getOracleRstTask().getDestinationInstance()));
        task.getRestoreOptions().getDestination().setDestClient(RestoreTaskUtil.convertToClientEntity(argument.getOracleRstTask().getDestClient()));
        oracleOpt.setSourcePaths(argument.getOracleRstTask().getSrcPath());
        oracleOpt.setPartialRestore(argument.getOracleRstTask().getPatial());
        
        task.getSourceAppId().setInstanceName(argument.getOracleRstTask().getInst().getName());
        task.getSourceAppId().setClientName(argument.getOracleRstTask().getClient().getName());
        if (argument.getOracleRstTask().getAppType() != null) {
	        task.getSourceAppId().setAppName(argument.getOracleRstTask().getAppType().getName());
	        // For SAP application types the instance name is also written to the task entity, not
	        // only to the source app id.
	        if (GUIMessage.isSAPApptype(argument.getOracleRstTask().getAppType().getId())) {
	        	task.getEntity().setInstanceName(argument.getOracleRstTask().getInst().getName());
	        }
        }
        
        // For database archive restores none of the control file, archive log, SP file, duplicate,
        // catalog, stream, validate or table/view settings are copied from the argument.
        if( !task.getRestoreOptions().getCommonOptions().getIsDBArchiveRestore()) {
        	oracleOpt.setRestoreControlFile(argument.getOracleRstTask().getControlFile());
        	oracleOpt.setArchiveLog(argument.getOracleRstTask().getArchiveLog());
        	oracleOpt.setRestoreSPFile(argument.getOracleRstTask().getSPFile());
        	oracleOpt.setDuplicate(argument.getOracleRstTask().getDuplicate());
        	oracleOpt.setNoCatalog(argument.getOracleRstTask().getNoCatalog());
        	oracleOpt.setRestoreStream(argument.getOracleRstTask().getRestoreStream());
        	oracleOpt.setValidate(argument.getOracleRstTask().getValidate());
        	oracleOpt.setDuplicateToName(argument.getOracleRstTask().getDuplicateToName());
        	// Table/view restore is on exactly when table restore options data is present; archive
        	// restores skip this whole block, so the flag keeps whatever value the task already
        	// had.
        	oracleOpt.setTableViewRestore(argument.getOracleRstTask().getOracleTableRestoreOptionsData() != null ? true : false);
        }
        
		oracleOpt.setRestoreFrom(argument.getOracleRstTask().getRestoreFrom());
		oracleOpt.getRestoreTime().setTime(argument.getOracleRstTask().getRestoreTime());
		
		task.getEntity().setCopyId(argument.getOracleRstTask().getCopyId());
		
		task.getRestoreOptions().getFileOption().setSourceItem(argument.getSrcPaths());
		
		// The time zone is built only when one was supplied; ID comes from RestoreTaskUtil and the
		// name is the Java zone ID string.
		if (argument.getTimeZone() != null) {
			CVTimeZone timeZone = new CVTimeZone();
			timeZone.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(argument.getTimeZone()));
         	timeZone.setTimeZoneName(argument.getTimeZone().getID());
         	timeZone.set_type_(EntityType.TIME_ZONE);
         	task.getRestoreOptions().getOracleOpt().setTimeZone(timeZone);
		}
		task.getTask().setIsEZOperation(argument.isEzOperation());
		
		// table/view restores clear the source items
		if(oracleOpt.getTableViewRestore() && (task.getRestoreOptions().getFileOption(false) != null && task.getRestoreOptions().getFileOption().getSourceItem(false) != null)) {
			task.getRestoreOptions().getFileOption().setSourceItem(null);
		}
     }

	 private void setDefaultForDB2Restore(final CVTask task, final RestoreOptionsArgument argument) {
         final DB2RstOption db2Option = task.getRestoreOptions().getDb2Option();
        
         // Restore type codes 0, 1 and 2 map to entire DB, partial DB and history file; any other
         // value leaves the current restore type unchanged.
         if(argument.getDB2Task().getRestoreType() == 0)
         	db2Option.setRestoreType(DB2RestoreType.ENTIREDB);
         if(argument.getDB2Task().getRestoreType() == 1)
         	db2Option.setRestoreType(DB2RestoreType.PARTIALDB);
         if(argument.getDB2Task().getRestoreType() == 2)
         	db2Option.setRestoreType(DB2RestoreType.HISTORYFILE);
         
         task.getSourceAppId().setInstanceName(argument.getDB2Task().getInstanceIdItem().getName());
         task.getSourceAppId().setBackupsetName(argument.getDB2Task().getIdName().toString());         
         task.getSourceAppId().setClientName(argument.getDB2Task().getClientIdName().toString());
             
         task.getRestoreOptions().getFileOption().setSourceItem(argument.getDB2Task().getSrcPaths());
         // The browse window is taken from the DB2 task: browse time is the upper bound and from
         // time the lower bound.
         task.getRestoreOptions().getBrowseOption().getTimeRange().setToTime(argument.getDB2Task().getBrowseTime());
         task.getRestoreOptions().getBrowseOption().getTimeRange().setFromTime(argument.getDB2Task().getFromTime());
         if (argument.getDB2Task().getAppTypeIdItem() != null)
             task.getSourceAppId().setAppName(argument.getDB2Task().getAppTypeIdItem().getName());
           
         task.getEntity().setCopyId(argument.getDB2Task().getCopyId());
         
         task.getRestoreOptions().getDestination().setDestClient(RestoreTaskUtil.convertToClientEntity(argument.getDB2Task().getDestClient()));
    
         if (argument.getDB2Task().getDestInstance() != null)
             task.getRestoreOptions().getDestination().setDestinationInstance(RestoreTaskUtil.convertToInstanceEntity(argument.getDB2Task().getDestInstance()));
        
         if (argument.getTimeZone() != null) {
 			CVTimeZone timeZone = new CVTimeZone();
 			timeZone.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(argument.getTimeZone()));
             timeZone.setTimeZoneName(argument.getTimeZone().getID());
             timeZone.set_type_(EntityType.TIME_ZONE);
             db2Option.setTimeZone(timeZone);
 		}
         db2Option.setTargetDb(argument.getDB2Task().getTargetDb());
    }
	 
	private void setDefaultForInformixRestore(final CVTask task, final RestoreOptionsArgument argument) {
         task.getSourceAppId().setInstanceName(argument.getInformixTask().getInstanceId().getName());
         task.getSourceAppId().setClientName(argument.getInformixTask().getClientId().getName());
         task.getSourceAppId().setAppName(argument.getInformixTask().getAppTypeId().getName());
         task.getRestoreOptions().getDestination().setDestClient(RestoreTaskUtil.convertToClientEntity(argument.getInformixTask().getDestClientId()));
         task.getRestoreOptions().getFileOption().setSourceItem(argument.getInformixTask().getSrcPath());
         // Restore mode 6 and any unlisted mode give entire instance restore, 7 gives partial and
         // 1 gives whole system.
         if (argument.getInformixTask().getRestoreMode() == 6)
        	 task.getRestoreOptions().getInformixOption().setInformixRestoreType(InformixRestoreType.ENTIRE_INSTANCE_RESTORE);
         else if (argument.getInformixTask().getRestoreMode() == 7)
        	 task.getRestoreOptions().getInformixOption().setInformixRestoreType(InformixRestoreType.PARTIAL_RESTORE);
         else if (argument.getInformixTask().getRestoreMode() == 1) 
        	 task.getRestoreOptions().getInformixOption().setInformixRestoreType(InformixRestoreType.WHOLE_SYSTEM_RESTORE);
         else
        	 // apply default value
        	 task.getRestoreOptions().getInformixOption().setInformixRestoreType(InformixRestoreType.ENTIRE_INSTANCE_RESTORE);
         
		CVDate restoreTimeDate = new CVDate();
		restoreTimeDate.setTime(argument.getInformixTask().getRestoreTime());
         task.getRestoreOptions().getInformixOption().setRestoreTime(restoreTimeDate);
         
         int restoreFrom = argument.getInformixTask().getRestoreFrom();
         // Restore-from 0, 1 and 2 select latest, point in time and up to logical log; other
         // values leave the option type unchanged.
         if (restoreFrom == 0)
        	 task.getRestoreOptions().getInformixOption().setInformixRestoreOptionType(InformixRestoreOptionType.LATEST);
         else if(restoreFrom == 1)
        	 task.getRestoreOptions().getInformixOption().setInformixRestoreOptionType(InformixRestoreOptionType.TIME);
         else if(restoreFrom == 2)
        	 task.getRestoreOptions().getInformixOption().setInformixRestoreOptionType(InformixRestoreOptionType.UPTOLOGICAL);
         
         task.getRestoreOptions().getInformixOption().setNumRestoreStreams(argument.getInformixTask().getNumberofStreams());
         task.getEntity().setCopyId(argument.getInformixTask().getCopyId());
         // The copy id is always copied to the entity, but the Informix copy flag is set only for
         // positive ids; zero or negative leaves it as it was.
         if( argument.getInformixTask().getCopyId() > 0)
        	 task.getRestoreOptions().getInformixOption().setCopyId(true);
         
         if (argument.getTimeZone() != null) {
        	CVTimeZone timeZone = new CVTimeZone();
        	timeZone.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(argument.getTimeZone()));
			timeZone.setTimeZoneName(argument.getTimeZone().getID());
			timeZone.set_type_(EntityType.TIME_ZONE);
		    task.getRestoreOptions().getInformixOption().setTimeZone(timeZone);
		}
    }
	
	/**
	 * Argument-driven Sybase variant; unlike the source-driven one below it never sets the
	 * table-level flag.
	 */
	private void setDefaultForSyabseRestore(final CVTask task, final RestoreOptionsArgument argument) {
        final SybaseRstOption sybaseRstOption = task.getRestoreOptions().getSybaseRstOption();
        
        // Sybase options data is dereferenced here, so the null check near the end of this method
        // never protects these reads.
        task.getSourceAppId().setInstanceName(argument.getSybaseRestoreOptionsData().m_appIdItem.getInstanceIdNameItem().getName());
        task.getSourceAppId().setClientName(argument.getSybaseRestoreOptionsData().m_appIdItem.getClientIdNameItem().getName());
        sybaseRstOption.getFromTime().setTime(argument.getSybaseRestoreOptionsData().m_restoreFromTime);

		task.getRestoreOptions().getBrowseOption().getTimeRange().setFromTime(argument.getSybaseRestoreOptionsData().m_restoreFromTime);
		
		sybaseRstOption.getRefTime().setTime(argument.getSybaseRestoreOptionsData().m_restoreRefTime);
		
		sybaseRstOption.setInstanceRestore(argument.getSybaseRestoreOptionsData().m_instanceRestore);

        task.getEntity().setCopyId(argument.getSybaseRestoreOptionsData().m_copyPrecedence);
        
        task.getRestoreOptions().getDestination().getDestClient().setClientId(argument.getDestClientID());
        
        // Instance restores also ask for Sybase devices to be created.
        if (sybaseRstOption.getInstanceRestore()) {
        	task.getRestoreOptions().getCommonOptions().setSybaseCreateDevices(true);
        }
        
        if (argument.getTimeZone() != null) {
        	CVTimeZone timeZone = new CVTimeZone();
        	timeZone.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(argument.getTimeZone()));
			timeZone.setTimeZoneName(argument.getTimeZone().getID());
			timeZone.set_type_(EntityType.TIME_ZONE);
			sybaseRstOption.setTimeZone(timeZone);
		}
        
        if (argument.getSybaseRestoreOptionsData() != null) {
        	sybaseRstOption.setSybaseDatabase(argument.getSybaseRestoreOptionsData().m_databaseList);
        }
   }
		
	private void setDefaultForSqlServer(final CVTask task, final RestoreOptionsArgument argument) {
		if(source != null && source.getRoot() instanceof ClientRootNode2) {
			final ClientRootNode2 root = (ClientRootNode2)source.getRoot();
			task.getRestoreOptions().getSqlServerRstOption().setCloneEnv(root.isIscreateClone());
		}
		
		// SQL Server source paths go to the filter items, not to the source items used by the
		// other agents.
		task.getRestoreOptions().getFileOption().setFilterItem(argument.getSqlRestoreTask().getSrcPaths());
		task.getRestoreOptions().getSqlServerRstOption().setFfgRestore(argument.getSqlRestoreTask().isFFGRestore());
		// A fresh time range replaces the browse range, so only the upper bound is set and any
		// earlier from time is dropped.
		final CVTimeRange timeRange = new CVTimeRange();
		timeRange.setToTime(argument.getSqlRestoreTask().getRefTime());
		task.getRestoreOptions().getBrowseOption().setTimeRange(timeRange);
		task.getRestoreOptions().getSqlServerRstOption().setVSSBackup(argument.getSqlRestoreTask().isVSSBackup());
		task.getSourceAppId().setInstanceName(argument.getSqlRestoreTask().getInstance().getName());
		if (argument.getSqlRestoreTask().getApplication() != null ) {
			task.getSourceAppId().setAppName(argument.getSqlRestoreTask().getApplication().getName());
		}
		task.getEntity().setCopyId(argument.getSqlRestoreTask().getCopyId());
		task.getRestoreOptions().getDestination().getDestClient().setClientId(argument.getDestClientID());
		
		if (argument.getTimeZone() != null) {
			CVTimeZone timeZone = new CVTimeZone();
			timeZone.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(argument.getTimeZone()));
			timeZone.setTimeZoneName(argument.getTimeZone().getID());
			timeZone.set_type_(EntityType.TIME_ZONE);
         	task.getRestoreOptions().getSqlServerRstOption().setTimeZone(timeZone);
		}
		if (argument.getSqlRestoreTask().getDeviceList() != null ) {
			task.getRestoreOptions().getSqlServerRstOption().setDeviceInfo(argument.getSqlRestoreTask().getDeviceList());
		}
		
		// Live sync takes precedence: when the job is a replication job, data masking defaults are
		// not applied even if it is also a data masking job.
		if (isReplicationJob()) {
			setDefaultForSQLLiveSync(task);
		} else if(isDataMaskingStandAloneJob()) {
			setDefaultForSQLDataMaskingStandAlone(task);
		}
	}
	
	/**
	 * Reads its argument from the current source node instead of taking one, so source must not be
	 * null here.
	 */
	private void setDefaultForSyabseRestore(final CVTask task) {
		RestoreOptionsArgument argument = source.restoreAction();
        final SybaseRstOption sybaseRstOption = task.getRestoreOptions().getSybaseRstOption();
        
        task.getSourceAppId().setInstanceName(argument.getSybaseRestoreOptionsData().m_appIdItem.getInstanceIdNameItem().getName());
        task.getSourceAppId().setClientName(argument.getSybaseRestoreOptionsData().m_appIdItem.getClientIdNameItem().getName());
        sybaseRstOption.getFromTime().setTime(argument.getSybaseRestoreOptionsData().m_restoreFromTime);

		task.getRestoreOptions().getBrowseOption().getTimeRange().setFromTime(argument.getSybaseRestoreOptionsData().m_restoreFromTime);
		
		sybaseRstOption.getRefTime().setTime(argument.getSybaseRestoreOptionsData().m_restoreRefTime);
		
		sybaseRstOption.setInstanceRestore(argument.getSybaseRestoreOptionsData().m_instanceRestore);

        task.getEntity().setCopyId(argument.getSybaseRestoreOptionsData().m_copyPrecedence);
        
        task.getRestoreOptions().getDestination().getDestClient().setClientId(argument.getDestClientID());
        
        // Table-level restore is decided by the kind of source node, and the flag is set
        // explicitly either way.
        if ((Object) source instanceof SybaseTableBrowseInstanceNode) 
        {
            sybaseRstOption.setIsTableLevel(true);
        }
        else
        {
        	sybaseRstOption.setIsTableLevel(false);
        }

        if (sybaseRstOption.getInstanceRestore()) {
        	task.getRestoreOptions().getCommonOptions().setSybaseCreateDevices(true);
        }
        
        if (argument.getTimeZone() != null) {
        	CVTimeZone timeZone = new CVTimeZone();
        	timeZone.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(argument.getTimeZone()));
			timeZone.setTimeZoneName(argument.getTimeZone().getID());
			timeZone.set_type_(EntityType.TIME_ZONE);
			sybaseRstOption.setTimeZone(timeZone);
		}
        
        if (argument.getSybaseRestoreOptionsData() != null) {
        	sybaseRstOption.setSybaseDatabase(argument.getSybaseRestoreOptionsData().m_databaseList);
        }
   }
}
