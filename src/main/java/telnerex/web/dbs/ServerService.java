/*
 * Gathers the server-side operations for database servers and their instances: pushing agent
 * installs to a new server, listing and grouping database instances, querying SQL instances and
 * databases through REST paths on the server broker, and building schedule tasks for live-sync
 * replication groups. Listing methods read instance lists from EntityService and filter or
 * deduplicate them in memory. Replication methods fill a CreateTaskReq or ModifyTaskReq with one
 * site-replication subtask and post it through the broker. Their replies then pass through
 * processResponseAndThrowError, which turns error replies into ServerException. The Oracle path
 * also runs a baseline backup through submitBackupForEntity before it creates the schedule. The
 * class keeps no mutable state of its own; all shared state lives in the injected services and the
 * login and CommCell info.
 */
package telnerex.web.dbs;

import telnerex.net.IdNameItem;
import telnerex.msgs.web.Api.AssociateCompanyReq;
import telnerex.msgs.web.Api.DBPointSolutionInfo;
import telnerex.msgs.web.App.AssociateDBToPlanRequest;
import telnerex.msgs.web.App.GetSQLDatabasesResponse;
import telnerex.msgs.web.App.GetSQLInstancesResponse;
import telnerex.msgs.web.App.InstanceInformation;
import telnerex.msgs.web.App.LiveSyncReplicationResp;
import telnerex.msgs.web.App.SQLDatabaseBaseInfo;
import telnerex.msgs.web.App.SQLInstanceDetails;
import telnerex.msgs.web.App.SetAgentPropertiesRequest;
import telnerex.msgs.web.App.StoragePolicyInfoResp;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.App.SybBrowseReq;
import telnerex.msgs.web.App.SybBrowseResp;
import telnerex.msgs.web.CVInstallManager.Components;
import telnerex.msgs.web.CVInstallManager.InstallerFlags;
import telnerex.msgs.web.CVInstallManager.SQLAgent;
import telnerex.msgs.web.CvEntities.AgentTypeEntity;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.Ida.CvltOneClientConfig;
import telnerex.msgs.web.TMMsg.BackupLevel;
import telnerex.msgs.web.TMMsg.BackupOption;
import telnerex.msgs.web.TMMsg.BaselineBackup;
import telnerex.msgs.web.TMMsg.ClientInfo;
import telnerex.msgs.web.TMMsg.CreateTaskReq;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.msgs.web.TMMsg.DBDataMaskingOptions;
import telnerex.msgs.web.TMMsg.FileRstOption;
import telnerex.msgs.web.TMMsg.FreqType;
import telnerex.msgs.web.TMMsg.GenericResp;
import telnerex.msgs.web.TMMsg.InitFromType;
import telnerex.msgs.web.TMMsg.JobOption;
import telnerex.msgs.web.TMMsg.ModifyTaskReq;
import telnerex.msgs.web.TMMsg.OracleLiveSyncOpt;
import telnerex.msgs.web.TMMsg.OracleRstOption;
import telnerex.msgs.web.TMMsg.Pattern;
import telnerex.msgs.web.TMMsg.PolicyType;
import telnerex.msgs.web.TMMsg.RestoreOption;
import telnerex.msgs.web.TMMsg.SubTask;
import telnerex.msgs.web.TMMsg.SubTaskInfo;
import telnerex.msgs.web.TMMsg.SubTaskType;
import telnerex.msgs.web.TMMsg.TModifyOperationType;
import telnerex.msgs.web.TMMsg.Task;
import telnerex.msgs.web.TMMsg.TaskInfo;
import telnerex.msgs.web.TMMsg.TaskOperationType;
import telnerex.msgs.web.TMMsg.TaskType;
import telnerex.web.common.PagingInfo;
import telnerex.web.common.SortingInfo;
import telnerex.web.commonForAllAgents.AgentService;
import telnerex.web.commonForAllAgents.utils.AppTypesUtil;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.CSInfo;
import telnerex.web.core.CVUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.dbs.model.InstanceFilterOptions;
import telnerex.web.dbs.model.OracleReplicationGroup;
import telnerex.web.dbs.model.ReplicationGroup;
import telnerex.web.dbs.model.SQLReplicationGroup;
import telnerex.web.entity.EntityService;
import telnerex.web.storage.StorageService;
import telnerex.web.util.ClientPropertiesUtil;
import telnerex.web.vsa.PushService;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stateless facade over the injected services; every method builds its own request objects, so
 * calls can come in any order.
 */
public class ServerService {

    private static Logger logger = LoggerFactory.getLogger(ServerService.class);

    @Inject
    protected CVUtil cvUtil;
    @Inject
    private EntityService entityService;
    @Inject
    PushService pushService;

    @Inject
    ServerBroker serverBroker;

    @Inject
    LoginContext loginContext;

    @Inject
    AgentService agentService;

    @Inject
    CSInfo csInfo;

    @Inject
    StorageService storageService;

    @Inject
    protected ClientPropertiesUtil clientPropUtil;
    
    @Inject
    protected CVSessionContext sessionContext;
    
    /**
     * Installs the agents chosen in the one-client config on the source client and returns
     * whatever pushService.pushInstallSoftwarePackages returns. Optional installer flags and
     * components are built only when their inputs are present; otherwise null is passed for them.
     */
    public Integer addDbServer(CvltOneClientConfig oneClient, String unixGroup, String db2LogPath, String installDirectory, SQLAgent sqlAgent) {
        // Collects the app type id of every selected application, in list order, as the package
        // list for the install.
        List<Integer> appIdsList = new ArrayList<>(oneClient.getApplication_list().size());
        for(AgentTypeEntity agentType: oneClient.getApplication_list()) {
            appIdsList.add(agentType.getAppTypeId());
        }
        
        String passwordString = null;

        // The password is turned into a String only when present, so a config without one passes a
        // null password.
        if(oneClient.getOsCredentials().getPassword() != null) {
            passwordString = new String(oneClient.getOsCredentials().getPassword());
        }

        ClientInfo clientInfo = new ClientInfo();
        clientInfo.getClientEntity().setHostName(oneClient.getSrcClient().getHostName());
        clientInfo.getClientEntity().setClientName(oneClient.getSrcClient().getClientName());

        InstallerFlags inFlags = null;

        // Unix group overrides are sent only for a non-null, non-empty group; they set fixed
        // access values of 7 for the group and 5 for others, and otherwise the installer flags
        // stay null.
        if(unixGroup != null && unixGroup.isEmpty()==false) {
            inFlags = new InstallerFlags();
            inFlags.setUnixGroup(unixGroup);
            inFlags.setOverrideUnixGroupAndPermissions(true);
            inFlags.setUnixGroupAccess(7);
            inFlags.setUnixOtherAccess(5);
        }

        Components compoents = null;

        // DB2 log folders are derived from one base path: for example "/db2/logs" becomes
        // "/db2/logs/Archive", "/db2/logs/Retrieve" and "/db2/logs/AuditError", and on a WINDOWS
        // client "D:\logs" becomes "D:\logs\Archive" and so on.
        if(db2LogPath != null && db2LogPath.isEmpty()==false) {
            String separator = "/";

            //If client is windows, we need to give paths accordingly
            if(oneClient.getSrcClient().getOsType().equalsIgnoreCase("WINDOWS")) {
                separator = "\\";
            }

            // A trailing separator is added only when missing, so "/db2/logs/" and "/db2/logs"
            // give the same three paths.
            if(db2LogPath.endsWith(separator) == false) {
                db2LogPath = db2LogPath + separator;
            }

            compoents = new Components();
            compoents.getDb2().setDb2ArchivePath(db2LogPath + "Archive");
            compoents.getDb2().setDb2RetrievePath(db2LogPath + "Retrieve");
            compoents.getDb2().setDb2AuditErrorPath(db2LogPath + "AuditError");
        }

        // Components may already exist from the DB2 branch; reusing them lets one request carry
        // both the DB2 paths and the SQL agent settings.
        if(sqlAgent != null) {
            if(compoents == null) {
                compoents = new Components();
            }
            compoents.setSqlAgent(sqlAgent);
        }

        return (pushService.pushInstallSoftwarePackages(clientInfo, oneClient.getSrcClient().getOsType(), oneClient.getOsCredentials().getUser().getUserName(), passwordString, appIdsList, oneClient.getPlan().getPlanId(), inFlags, compoents ,installDirectory));
    }
    
    /*
     * Returns a map from application id to the distinct clients that have instances of that application
     */
    public Map<String, List> getDbServersList() {
        // Keys are the application id turned into a String, so id 81 is stored under "81".
        Map<String, List> serversMap = new HashMap<>();
        // Passing null asks EntityService for instances on all clients; a null result gives an
        // empty map.
        List instansList = entityService.getDBInstanceList(null);
        if(instansList != null){
            for (Object object : instansList) {
                GenericEntity inEntity = ((DBPointSolutionInfo) object).getEntityInfo();
                String appId = inEntity.getApplicationId()+"";
                List clients = serversMap.get(appId);
                if(clients == null){
                    clients = new ArrayList<IdNameItem>();
                    serversMap.put(appId, clients);
                }
                IdNameItem clientIdName = new IdNameItem(inEntity.getClientId(), inEntity.getClientName());
                // Deduplication uses List.contains, which relies on IdNameItem equality, so a
                // client with several instances of one application appears once under that
                // application.
                if(clients.contains(clientIdName) == false){
                    clients.add(clientIdName);
                }
            }
        }
        return serversMap;
    }

    /*
     * Returns one database instance per distinct client name
     */
    public List<DBPointSolutionInfo> getDBServers() {
        // Walks instances from all clients and keeps the first instance seen for each client name;
        // order follows the returned list.
        List<DBPointSolutionInfo> instansList = entityService.getDBInstanceList(null);
        List<String> clientList = new ArrayList<String>();
        List<DBPointSolutionInfo> retList = new ArrayList<DBPointSolutionInfo>();
        for(DBPointSolutionInfo dbInsInfo: instansList){
            // The check is by client name, not id, and it scans the growing list, so the cost
            // grows with the square of the number of instances.
            if(clientList.contains(dbInsInfo.getEntityInfo().getClientName()) == false){
                clientList.add(dbInsInfo.getEntityInfo().getClientName());
                retList.add(dbInsInfo);
            }
        }
        return retList;
    }

    /**
     * Delegates straight to EntityService for a single instance's details.
     */
    public DBPointSolutionInfo getDBInstanceInfo( Integer instanceId){
        return entityService.getDBInstanceInfo(instanceId);
    }
    
    /**
     * Returns the entity info of one instance per client name, limited to instances whose
     * application id matches the argument, taking the first match seen per client.
     */
    public List<GenericEntity> getDBClients(Integer applicationId){
        List<GenericEntity> dbClients = new ArrayList<GenericEntity>();
        List<DBPointSolutionInfo> instansList = entityService.getDBInstanceList(null);
        List<String> clientList = new ArrayList<String>();
        for(DBPointSolutionInfo dbInsInfo: instansList){
            if(dbInsInfo.getEntityInfo().getApplicationId().equals(applicationId) && 
                    clientList.contains(dbInsInfo.getEntityInfo().getClientName()) == false){
                clientList.add(dbInsInfo.getEntityInfo().getClientName());
                dbClients.add(dbInsInfo.getEntityInfo());
            }
        }
        return dbClients;
    }
    
    /**
     * Delegates to EntityService; a null clientId is the form used elsewhere here to ask for
     * instances on all clients.
     */
    public List<DBPointSolutionInfo> getdbInstances(Integer clientId){
        
        return entityService.getDBInstanceList(clientId);
       
    }

    
     public boolean setSqlDatabasePlan(AssociateDBToPlanRequest dbtoPlan) {
        RequestObject reqHolder = RequestObject.put("/sql/database/plan", dbtoPlan);
        GetSQLInstancesResponse instanceListResp = null;

        try {
            instanceListResp = serverBroker.getResponse(reqHolder, GetSQLInstancesResponse.class);

        } catch (Exception e) {
        }

        return true;
    }
    
    /**
     * Decodes the JSON filter options and turns them into a GET on /sql/instances with paging
     * always on. Paging and sorting info must be present in the JSON, since their getters are
     * called without checks.
     */
    public GetSQLInstancesResponse getSqlServerInstances(String instanceFilterOptionsJson) {
        InstanceFilterOptions instanceReq = (InstanceFilterOptions)CVGson.buildGson().fromJson(instanceFilterOptionsJson, InstanceFilterOptions.class);
        PagingInfo pagingInfo = instanceReq.getPagingInfo();
        SortingInfo sortingInfo = instanceReq.getSortingInfo();
        String url = "/sql/instances";
        url += "?propertyLevel=" + instanceReq.getPropertyLevel();
        url += "&slaOnly="+ instanceReq.getSlaOnly();
        url += "&paging="+ 1;
        url += "&max=" + pagingInfo.getLimit();
        // The page from the client starts at 1 while the start parameter sent starts at 0, so page
        // 3 with limit 20 is sent as max=20&start=2.
        url += "&start=" + (pagingInfo.getPage()-1);
        url += "&sortBy=" + sortingInfo.getSortField();
        url += "&sortDir=" + sortingInfo.getSortdir();
        // Search term, instance name and client name are appended only when non-null and
        // non-empty, so empty filter fields leave the query unfiltered.
        if(instanceReq.getSearchTerm() != null && instanceReq.getSearchTerm().length() > 0) {
            url += "&search_term=" + instanceReq.getSearchTerm();
        }

        if(instanceReq.getName() != null && instanceReq.getName().length() > 0) {
            url += "&instanceName=" + instanceReq.getName();
        }

        if(instanceReq.getSname() != null && instanceReq.getSname().length() >0) {
            url += "&clientName=" + instanceReq.getSname();
        }

        RequestObject reqHolder = RequestObject.get(url);
        GetSQLInstancesResponse instanceListResp = serverBroker.getResponse(reqHolder, GetSQLInstancesResponse.class);
        return instanceListResp;
    }
    /**
     * Delegates to EntityService for the details of one SQL instance.
     */
    public List<SQLInstanceDetails> getSqlServerInstanceDetails(String instanceId) {
        return entityService.getSqlServerInstanceDetails(instanceId);
    }
    /**
     * Same pattern as getSqlServerInstances but against /sql/databases for one instance, adding
     * the copy precedence and an optional point-in-time bound for the restore browse.
     */
    public GetSQLDatabasesResponse getSqlServerInstanceRestoreDatabases(String instanceFilterOptionsJson) {
        InstanceFilterOptions instanceReq = (InstanceFilterOptions)CVGson.buildGson().fromJson(instanceFilterOptionsJson, InstanceFilterOptions.class);
        PagingInfo pagingInfo = instanceReq.getPagingInfo();
        SortingInfo sortingInfo = instanceReq.getSortingInfo();
        String url = "/sql/databases";
        url += "?instance=" + instanceReq.getInstanceId();
        url += "&propertyLevel=" + instanceReq.getPropertyLevel();
        url += "&copyPrecedence=" + instanceReq.getCopyPrecedence();
        url += "&slaOnly="+ instanceReq.getSlaOnly();
        url += "&paging="+ 1;
        url += "&max=" + pagingInfo.getLimit();
        // Sends page minus one as start; for example page 1 gives start=0.
        url += "&start=" + (pagingInfo.getPage()-1);
        url += "&sortBy=" + sortingInfo.getSortField();
        url += "&sortDir=" + sortingInfo.getSortdir();
        if(instanceReq.getToTimestamp().length() > 0){
            url +="&toTime=" +instanceReq.getToTimestamp();
        }
        // Optional filters are added only when non-null and non-empty; databaseName and clientName
        // narrow the database list.
        if(instanceReq.getSearchTerm() != null && instanceReq.getSearchTerm().length() > 0) {
            url += "&search_term=" + instanceReq.getSearchTerm();
        }

        if(instanceReq.getDbname() != null && instanceReq.getDbname().length() > 0) {
            url += "&databaseName=" + instanceReq.getDbname();
        }

        if(instanceReq.getSname() != null && instanceReq.getSname().length() >0) {
            url += "&clientName=" + instanceReq.getSname();
        }

        RequestObject reqHolder = RequestObject.get(url);
        GetSQLDatabasesResponse instanceListResp = serverBroker.getResponse(reqHolder, GetSQLDatabasesResponse.class);
        return instanceListResp;
    }


    /**
     * Checks a broker reply for the replication-group calls. Either GenericResp type with the
     * passkey-auth error code throws a ServerException carrying the client passkey message. Any
     * other non-zero code throws with the server's own message. A CreateTaskResp is returned as
     * is; a generic reply with code 0, or any other reply type, returns null.
     */
    public CreateTaskResp processResponseAndThrowError(ServerResponse serviceResp, Integer clientId) {
        
        GenericResp tmmsgGenericResp = null;
        telnerex.msgs.web.Api.GenericResp apiGenericResp = null;
        CreateTaskResp resp =null;

        if(serviceResp.getResponse() instanceof GenericResp) {
            tmmsgGenericResp = (GenericResp)serviceResp.getResponse();
            Integer errorCode = tmmsgGenericResp.getErrorCode();
            // The passkey code is looked up under "createDBReplicationGroup" and compared before
            // the general non-zero check, so a passkey failure never surfaces as the raw server
            // message.
            if(errorCode.intValue() == clientPropUtil.getPasskeyAuthErrorCode("createDBReplicationGroup")) {
                throw new ServerException(clientPropUtil.prepareClientPasskeyMessage(clientId, null));
            } else if(errorCode.intValue() != 0) {
                throw new ServerException(tmmsgGenericResp.getErrorMessage());
            } 
        } else if(serviceResp.getResponse() instanceof telnerex.msgs.web.Api.GenericResp) {
            apiGenericResp = (telnerex.msgs.web.Api.GenericResp)serviceResp.getResponse();
            Integer errorCode = apiGenericResp.getErrorCode();
            if(errorCode.intValue() == clientPropUtil.getPasskeyAuthErrorCode("createDBReplicationGroup")) {
                throw new ServerException(clientPropUtil.prepareClientPasskeyMessage(clientId, null));
            } else if(errorCode.intValue() != 0) {
                throw new ServerException(apiGenericResp.getErrorMessage());
            } 
        } else if(serviceResp.getResponse() instanceof CreateTaskResp) {
            resp = (CreateTaskResp)serviceResp.getResponse();
        }
        return resp;
    }

    /**
     * Builds or updates a schedule task that replicates SQL backups to a destination instance
     * after each job completes, and returns its task id. A group without task info creates a new
     * task; one with task info modifies the existing task and its first subtask.
     */
    public int createSQLReplicationGroup(SQLReplicationGroup sqlReplicationGroup) {
        CreateTaskReq createTaskReq = new CreateTaskReq();
        TaskInfo taskInfo = createTaskReq.getTaskInfo();
        // The association entity's type comes from the group's entity-type string through
        // EntityType.valueOf, which throws for a name that is not a constant.
        sqlReplicationGroup.getGenericEntity().set_type_(EntityType.valueOf(sqlReplicationGroup.getEntityType()));
        Task task = taskInfo.getTask();

        // A group whose status is false is saved as a disabled schedule.
        task.getTaskFlags().setDisabled(!sqlReplicationGroup.getStatus());
        task.setPolicyType(PolicyType.DATA_PROTECTION);
        task.setTaskType(TaskType.SCHEDULE);
        task.setInitiatedFrom(InitFromType.GUI);
        task.setOwnerName(loginContext.getUserEntity().getUserName());

        SubTaskInfo subTasks = new SubTaskInfo();
        subTasks.setSubTaskOperation(TModifyOperationType.OVERWRITE);
        SubTask sTask = subTasks.getSubTask();
        sTask.setOperationType(TaskOperationType.SITE_REPLICATION);
        sTask.setSubTaskName(sqlReplicationGroup.getName());
        sTask.setSubTaskType(SubTaskType.RESTORE);
        Pattern pattern = subTasks.getPattern();
        pattern.setFreq_type(FreqType.After_Job_Completes);
        // The sync delay is multiplied by 60 into the pattern interval, so a delay of 5 gives 300;
        // zero or negative leaves the interval unset.
        if (sqlReplicationGroup.getSyncDelay() > 0) {
            pattern.setFreq_interval(sqlReplicationGroup.getSyncDelay() * 60);
        }
        JobOption option = subTasks.getOptions();
        RestoreOption restoreOptions = option.getRestoreOptions();
        // The destination instance is typed as an instance entity before the destination is
        // attached to the restore options.
        sqlReplicationGroup.getRestoreDestination().getDestinationInstance().set_type_(EntityType.INSTANCE_ENTITY);
        restoreOptions.setCommonOptions(sqlReplicationGroup.getCommonOptions());
        restoreOptions.setBrowseOption(sqlReplicationGroup.getBrowseOption());
        restoreOptions.setDestination(sqlReplicationGroup.getRestoreDestination());
        restoreOptions.setSqlServerRstOption(sqlReplicationGroup.getSqlServerRstOptions());
        // Stamps the local CommCell id on the browse option taken from the group; this must follow
        // setBrowseOption so it lands on the object that is sent.
        restoreOptions.getBrowseOption().setCommCellId(csInfo.getCcId());
        OracleRstOption oracleRstOptions = restoreOptions.getOracleOpt();
        // The Oracle options in the restore block get a single restore stream and the standby
        // flag, even though this task is for SQL.
        oracleRstOptions.setRestoreStream(1);
        OracleLiveSyncOpt liveSyncOpt = oracleRstOptions.getLiveSyncOpt();
        liveSyncOpt.setRestoreInStandby(sqlReplicationGroup.isRestoreInStandbyMode());
        DBDataMaskingOptions dbDataMaskingOptions = restoreOptions.getDbDataMaskingOptions();
        dbDataMaskingOptions.setIsStandalone(sqlReplicationGroup.isStandAlone());
        // The undo file path is sent as the rename-files suffix only when non-null and non-empty.
        if (sqlReplicationGroup.getUndoFilePath() != null && !sqlReplicationGroup.getUndoFilePath().isEmpty()) {
            FileRstOption fileOption = restoreOptions.getFileOption();
            fileOption.getMapFiles().setRenameFilesSuffix(sqlReplicationGroup.getUndoFilePath());
        }
        taskInfo.getSubTasks().add(subTasks);

        ServerResponse serviceResp = null;
        
        // No task info means a new group: the group's entity is associated and a create request is
        // posted.
        if(sqlReplicationGroup.getTaskInfo() == null) {
            taskInfo.setAssociations(Arrays.asList(sqlReplicationGroup.getGenericEntity()));
            createTaskReq.setTaskInfo(taskInfo);
            serviceResp = serverBroker.getServerResponse(RequestObject.post("qcommand/qoperation execute", createTaskReq),CreateTaskResp.class,GenericResp.class);
        } else {
            // Editing reuses the existing task id and the id of its first subtask, with the MODIFY
            // operation, so the server updates that subtask instead of adding a second one. The
            // group's task info must hold at least one subtask.
            task.setTaskId(sqlReplicationGroup.getTaskInfo().getTask().getTaskId());
            taskInfo.setTaskOperation(TModifyOperationType.MODIFY);
            taskInfo.setAssociations(Arrays.asList(sqlReplicationGroup.getGenericEntity()));
            sTask.setSubTaskId(sqlReplicationGroup.getTaskInfo().getSubTasks().get(0).getSubTask().getSubTaskId());
            ModifyTaskReq modifyTaskReq = new ModifyTaskReq();
            modifyTaskReq.setTaskInfo(taskInfo);
            serviceResp = serverBroker.getServerResponse(RequestObject.post("qcommand/qoperation execute", modifyTaskReq),CreateTaskResp.class,GenericResp.class);
        }
        CreateTaskResp resp = processResponseAndThrowError(serviceResp, sqlReplicationGroup.getGenericEntity().getClientId());
        
        subTasks.setSubTask(sTask);
        return resp.getTaskId();
    }
    /**
     * Builds or updates the Oracle replication schedule the same way as the SQL one, using the
     * group's Oracle restore options. A new group first runs a baseline backup of the instance's
     * default subclient and records that job in the restore options, so replication starts from
     * it.
     */
    public int createOracleReplicationGroup(OracleReplicationGroup oracleReplicationGroup) {
        CreateTaskReq createTaskReq = new CreateTaskReq();
        TaskInfo taskInfo = createTaskReq.getTaskInfo();
        oracleReplicationGroup.getGenericEntity().set_type_(EntityType.valueOf(oracleReplicationGroup.getEntityType()));
        Task task = taskInfo.getTask();
        task.getTaskFlags().setDisabled(!oracleReplicationGroup.getStatus());
        task.setPolicyType(PolicyType.DATA_PROTECTION);
        task.setTaskType(TaskType.SCHEDULE);
        task.setInitiatedFrom(InitFromType.GUI);
        task.setOwnerName(loginContext.getUserEntity().getUserName());
        SubTaskInfo subTasks = new SubTaskInfo();
        subTasks.setSubTaskOperation(TModifyOperationType.OVERWRITE);
        SubTask sTask = subTasks.getSubTask();
        sTask.setOperationType(TaskOperationType.SITE_REPLICATION);
        sTask.setSubTaskName(oracleReplicationGroup.getName());
        sTask.setSubTaskType(SubTaskType.RESTORE);
        Pattern pattern = subTasks.getPattern();
        pattern.setFreq_type(FreqType.After_Job_Completes);
        JobOption option = subTasks.getOptions();
        RestoreOption restoreOptions = option.getRestoreOptions();
        oracleReplicationGroup.getRestoreDestination().getDestinationInstance().set_type_(EntityType.INSTANCE_ENTITY);
        restoreOptions.setCommonOptions(oracleReplicationGroup.getCommonOptions());
        restoreOptions.setBrowseOption(oracleReplicationGroup.getBrowseOption());
        restoreOptions.getBrowseOption().setCommCellId(csInfo.getCcId());
        restoreOptions.setDestination(oracleReplicationGroup.getRestoreDestination());
        restoreOptions.setOracleOpt(oracleReplicationGroup.getoracleRstOptions());
        taskInfo.getSubTasks().add(subTasks);
        ServerResponse serviceResp = null;
        if(oracleReplicationGroup.getTaskInfo() == null) {
            // Finds the default subclient of the source instance; the baseline backup runs against
            // that subclient.
            SubClientInfo defaultSubclientInfo = getDefaultSubclient(oracleReplicationGroup.getGenericEntity().getClientId(), oracleReplicationGroup.getGenericEntity().getApplicationId(), oracleReplicationGroup.getGenericEntity().getInstanceId());
            // A separate GenericEntity, built from the group's entity, receives the subclient ids
            // and, inside submitBackupForEntity, the subclient type; the group's own entity is the
            // one associated with the schedule.
            GenericEntity genericEntity = new GenericEntity(oracleReplicationGroup.getGenericEntity());
            genericEntity.setSubclientId(defaultSubclientInfo.getSubClientEntity().getSubclientId());
            genericEntity.setSubclientName(defaultSubclientInfo.getSubClientEntity().getSubclientName());
            // Baseline reference time is taken in epoch seconds just before the backup is
            // submitted.
            long baselineRefTime = System.currentTimeMillis()/1000;

            CreateTaskResp taskResp = null;
            BackupOption backupOption = new BackupOption();

            // NEW_FULL in the common options asks for a full baseline backup; any other value runs
            // an incremental one, and the schedule's backup options record the same level.
            if(restoreOptions.getCommonOptions().getBaselineBackup() == BaselineBackup.NEW_FULL) {
                taskResp = submitBackupForEntity(EntityType.SUBCLIENT_ENTITY, genericEntity, BackupLevel.FULL, null);
                backupOption.setBackupLevel(BackupLevel.FULL);
            } else {
                taskResp = submitBackupForEntity(EntityType.SUBCLIENT_ENTITY, genericEntity, BackupLevel.INCREMENTAL, null);
                backupOption.setBackupLevel(BackupLevel.INCREMENTAL);
            }
            // The first job id of the backup reply, a String, is parsed to a long as the baseline
            // job id; the reply must hold at least one job id.
            restoreOptions.getCommonOptions().setBaselineJobId(Long.parseLong(taskResp.getJobIds().get(0)));
            restoreOptions.getCommonOptions().setBaselineRefTime(baselineRefTime);
            subTasks.getOptions().setBackupOpts(backupOption);
            taskInfo.setAssociations(Arrays.asList(oracleReplicationGroup.getGenericEntity()));
            createTaskReq.setTaskInfo(taskInfo);
            serviceResp = serverBroker.getServerResponse(RequestObject.post("qcommand/qoperation execute", createTaskReq),CreateTaskResp.class,GenericResp.class);
        } else {
            // Editing reuses the existing task id and first subtask id with MODIFY and runs no new
            // baseline backup.
            task.setTaskId(oracleReplicationGroup.getTaskInfo().getTask().getTaskId());
            taskInfo.setTaskOperation(TModifyOperationType.MODIFY);
            taskInfo.setAssociations(Arrays.asList(oracleReplicationGroup.getGenericEntity()));
            sTask.setSubTaskId(oracleReplicationGroup.getTaskInfo().getSubTasks().get(0).getSubTask().getSubTaskId());
            ModifyTaskReq modifyTaskReq = new ModifyTaskReq();
            modifyTaskReq.setTaskInfo(taskInfo);
            serviceResp = serverBroker.getServerResponse(RequestObject.post("qcommand/qoperation execute", modifyTaskReq),CreateTaskResp.class,GenericResp.class);
        }
        CreateTaskResp resp = processResponseAndThrowError(serviceResp, oracleReplicationGroup.getGenericEntity().getClientId());
        
        subTasks.setSubTask(sTask);
        return resp.getTaskId();
    }
    /**
     * Queries every database of the instance and keeps those that pass the recovery-model and
     * system-database checks.
     */
    public List<SQLDatabaseBaseInfo> getLiveSyncDatabasesList(Integer instanceId) {
        /* Only databases in the FULL recovery model that are not system databases qualify */
        String url = "/sql/databases?instance="+instanceId;
        RequestObject reqHolder = RequestObject.get(url);
        GetSQLDatabasesResponse sqlDatabases = serverBroker.getResponse(reqHolder, GetSQLDatabasesResponse.class);
        List<SQLDatabaseBaseInfo> liveSyncDatabases = new ArrayList<>();
        List<String> systemDatabasesList = new ArrayList<>();
        systemDatabasesList.add("master");
        systemDatabasesList.add("model");
        systemDatabasesList.add("msdb");
        for (SQLDatabaseBaseInfo db : sqlDatabases.getSqlDatabase()) {
            // Names are lower-cased before the check, so "MASTER" and "Msdb" are excluded too; the
            // recovery model compares case-insensitively.
            if (db.getRModel().equalsIgnoreCase("FULL") && !systemDatabasesList.contains(db.getDbName().toLowerCase())) {
                liveSyncDatabases.add(db);
            }
        }
        return liveSyncDatabases;
    }

    /**
     * Sets the agent's auto-discover flag and saves it through AgentService. App id 104 writes the
     * MySQL property, 125 the PostgreSQL property, and any DB2 app type the DB2 property. Any
     * other app id sends nothing.
     */
    public void setAgentDiscoverFlag(int clientId, int appId, boolean autoDiscoverFlag){
        SetAgentPropertiesRequest req = new SetAgentPropertiesRequest();

        if(appId == 104){
            req.getAgentProperties().getMySQLProp().setIsAutoDiscoverEnabled(autoDiscoverFlag);
            agentService.updateAgentProperties(req, clientId, 104,  "Auto Discover MySQL instance", "");
        } else if(appId == 125){
            req.getAgentProperties().getPostgresProp().setIsAutoDiscoverEnabled(autoDiscoverFlag);
            agentService.updateAgentProperties(req, clientId, 125,   "Auto Discover PostgreSQL instance", "");
        } else if(AppTypesUtil.isDB2AppType(appId)){
            req.getAgentProperties().getDb2Prop().setIsAutoDiscoveredEnabled(autoDiscoverFlag);
            agentService.updateAgentProperties(req, clientId, appId, "Auto discover DB2 Instance", "");
        }
    }
    
      /**
       * Reads streaming replication monitors for one task, with the application id fixed at 81 in
       * the query.
       */
      public LiveSyncReplicationResp getSQLReplicationMonitors(Integer taskId) {
        String urlReq = String.format("/Replications/Monitors/streaming?applicationId=%d&taskId=%d", 81, taskId);
        return serverBroker.getResponse(RequestObject.get(urlReq), LiveSyncReplicationResp.class);
    }
      /**
       * Fetches SQL instances with the fixed property level 10 and the SLA-only filter on, and no
       * paging.
       */
      public GetSQLInstancesResponse getSqlServerInstanceSLAData() {
        RequestObject reqHolder = RequestObject.get("/sql/instances?propertyLevel=10&slaOnly=1");
        GetSQLInstancesResponse instanceSLAResp = serverBroker.getResponse(reqHolder, GetSQLInstancesResponse.class);
        return instanceSLAResp;
    }
    
    /**
     * Returns the first subclient of the instance whose common properties mark it as the default,
     * or null when there is none.
     */
    public SubClientInfo getDefaultSubclient(int clientId, int applicationId, int instanceId){
        SubClientInfo defaultSCInfo = null;
        List<SubClientInfo> subclientsInfo = entityService.getSublientsForClient(clientId, applicationId, instanceId, 0, false);
        for(SubClientInfo scInfo : subclientsInfo){
            if(scInfo.getCommonProperties().getIsDefaultSubclient()){
                defaultSCInfo = scInfo;
                break;
            }
        }
        
        return defaultSCInfo;
    }
    
    /**
     * Resolves the default subclient of the instance and returns the details of its data backup
     * storage policy from StorageService. The instance must have a default subclient.
     */
    public StoragePolicyInfoResp getAssociatedStoragePolicyDetails(int clientId, int applicationId, int instanceId){
        SubClientInfo scInfo = getDefaultSubclient(clientId, applicationId, instanceId);
        int storagePolicyId = 0;
        
        storagePolicyId = scInfo.getCommonProperties().getStorageDevice().getDataBackupStoragePolicy().getStoragePolicyId();

        return (storageService.getStoragePolicyDetails(storagePolicyId));
    }

    /**
     * Submits an immediate backup job for one entity and returns the broker's reply. The entity's
     * type is overwritten with the given type, and the level passed in replaces any level already
     * set on the backup option; a null option is replaced by a new one.
     */
    private CreateTaskResp submitBackupForEntity(EntityType entityType, GenericEntity genericEntity, BackupLevel backupLevel, BackupOption backupOption) {

        if (backupOption == null) {
            backupOption = new BackupOption();
        }
        CreateTaskReq taskReq = new CreateTaskReq();
        genericEntity.set_type_(entityType);
        taskReq.getTaskInfo().getAssociations().add(genericEntity);

        taskReq.getTaskInfo().getTask().setTaskType(TaskType.IMMEDIATE);
        SubTaskInfo subTask = new SubTaskInfo();
        subTask.getSubTask().setOperationType(TaskOperationType.BACKUP);
        subTask.getSubTask().setSubTaskType(SubTaskType.BACKUP);
        taskReq.getTaskInfo().getSubTasks().add(subTask);

        backupOption.setBackupLevel(backupLevel);

        // A synthetic full is sent with the incremental run turned off; other levels keep the
        // option's own setting.
        if( backupOption.getBackupLevel() == BackupLevel.SYNTHETIC_FULL ) {
            backupOption.setRunIncrementalBackup(false);
        }

        subTask.getOptions().setBackupOpts(backupOption);
        CreateTaskResp resp = serverBroker.getResponse(RequestObject.post("/CreateTask", taskReq), CreateTaskResp.class);
        return resp;

    }

    /**
     * Lists the instances on client 0 for app type 81 and keeps those whose server type reads
     * "DATABASE ENGINE" in any case.
     */
    public List<InstanceInformation> getSQLDatabaseEngineInstances() {
        List<InstanceInformation> allInstances = entityService.getInstancesForClient(0, 81);
        List<InstanceInformation> databaseEngineInstances = new ArrayList<>();

        for(InstanceInformation instance: allInstances) {
            // An instance whose SQL details or server type is null throws NullPointerException
            // here and is left out of the result.
            try{
                if(instance.getMssqlInstance().getServerType().equalsIgnoreCase("DATABASE ENGINE")) {
                    databaseEngineInstances.add(instance);
                }
            } catch(java.lang.NullPointerException e){
            }
        }

        return databaseEngineInstances;
    }

    /**
     * Posts the browse request to the Sybase browse path and returns the decoded reply unchanged.
     */
    public SybBrowseResp getSybaseBrowseData(SybBrowseReq request) {
        String url = "/databases/sybase/browse";

        SybBrowseResp resp = serverBroker.getResponse(RequestObject.post(url, request), SybBrowseResp.class);
        return resp;
    }

    /**
     * Creates or edits a live-sync schedule from a replication group and returns the task id.
     * Existing task info means an edit; that task info object is reused and gains the source
     * association and a new subtask. Without task info a new, enabled task is built.
     */
    public int submitLiveSyncTask(ReplicationGroup replicationGroup) {
        CreateTaskResp resp;
        boolean isEditTask = true;
        TaskInfo taskInfo = replicationGroup.getTaskInfo();
        GenericEntity sourceEntity = replicationGroup.getSourceEntity();
        String replicationName = replicationGroup.getReplicationName();
        RestoreOption restoreOption = replicationGroup.getRestoreOption();
        if (taskInfo == null) {
            taskInfo = new TaskInfo();
            isEditTask = false;
            // A new task is explicitly enabled; an edited task keeps whatever disabled flag it
            // already carries.
            taskInfo.getTask().getTaskFlags().setDisabled(false);
        }
        Task task = taskInfo.getTask();
        task.setPolicyType(PolicyType.DATA_PROTECTION);
        task.setTaskType(TaskType.SCHEDULE);
        task.setInitiatedFrom(InitFromType.GUI);
        task.setOwnerName(loginContext.getUserEntity().getUserName());
        // The source is always typed as an instance entity before it is associated, whatever type
        // it came with.
        sourceEntity.set_type_(EntityType.INSTANCE_ENTITY);
        taskInfo.getAssociations().add(sourceEntity);
        SubTaskInfo subTaskInfo = new SubTaskInfo();
        subTaskInfo.setSubTaskOperation(TModifyOperationType.OVERWRITE);
        SubTask subTask = subTaskInfo.getSubTask();
        subTask.setOperationType(TaskOperationType.SITE_REPLICATION);
        subTask.setSubTaskName(replicationName);
        subTask.setSubTaskType(SubTaskType.RESTORE);
        Pattern pattern = subTaskInfo.getPattern();
        pattern.setFreq_type(FreqType.After_Job_Completes);
        // Stamps the CommCell id and types the destination as an instance before the group's
        // restore option becomes the subtask's restore options.
        restoreOption.getBrowseOption().setCommCellId(csInfo.getCcId());
        restoreOption.getDestination().getDestinationInstance().set_type_(EntityType.INSTANCE_ENTITY);
        JobOption option = subTaskInfo.getOptions();
        option.setRestoreOptions(restoreOption);
        taskInfo.getSubTasks().add(subTaskInfo);
        // Both branches post to the same path; only the request wrapper differs, and the reply's
        // task id is returned in either case.
        if (isEditTask) {
            ModifyTaskReq modifyTaskReq = new ModifyTaskReq();
            modifyTaskReq.setTaskInfo(taskInfo);
            resp = serverBroker.getResponse(RequestObject.post("CreateTask", modifyTaskReq), CreateTaskResp.class);
        } else {
            CreateTaskReq createTaskReq = new CreateTaskReq();
            createTaskReq.setTaskInfo(taskInfo);
            resp = serverBroker.getResponse(RequestObject.post("CreateTask", createTaskReq), CreateTaskResp.class);
        }
        return resp.getTaskId();
    }

    /**
     * Moves clients and client groups to a company with a PUT to
     * /company/{companyId}/company-association; for example companyId 5 gives
     * "/company/5/company-association".
     */
    public void changeCompanyForServers(List<GenericEntity> entities, Integer companyId) {
        AssociateCompanyReq associateCompanyReq = new AssociateCompanyReq();
        for (GenericEntity entity : entities) {
            // A positive client id wins over a group id; an entity with neither keeps its existing
            // type.
            if (entity.getClientId() > 0) {
                entity.set_type_(EntityType.CLIENT_ENTITY);
            } else if (entity.getClientGroupId() > 0) {
                entity.set_type_(EntityType.CLIENT_GROUP_ENTITY);
            }
        }
        associateCompanyReq.setEntities(entities);
        RequestObject reqHolder = RequestObject.put("/company/" + companyId + "/company-association", associateCompanyReq);
        telnerex.msgs.web.App.GenericResp resp = serverBroker.getResponse(reqHolder, telnerex.msgs.web.App.GenericResp.class);
        // A non-zero error code throws with the server's message; a null reply is passed over
        // without error.
        if (resp != null && resp.getErrorCode() != 0) {
            throw new ServerException(resp.getErrorMessage());
        }
    }
    
}
