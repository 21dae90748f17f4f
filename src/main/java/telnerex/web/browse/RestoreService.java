/*
 * Builds restore, clone, virtualization and disaster-recovery requests from UI inputs and sends
 * them to the server through the injected ServerBroker. Some go as CreateTaskReq tasks, submitted
 * through RestoreServiceUtil or posted to CreateTask; the rest are direct REST calls. A restore
 * always follows one path: an association entity and a single RESTORE subtask are created, the
 * agent-specific JSON is parsed into the option type chosen by the entity's application id, time
 * strings are turned into integer UTC times, and the finished request is handed to restoreUtil.
 * Replication and failover methods build a DROrchestrationOption with DROrchestration.Builder,
 * wrap it in an admin task through createDROrchestrationTaskRequest, and post it with executeTask.
 * The class keeps no per-call state; helpers such as decodeSourceItems, getSQLRestoreOptions,
 * getReplicationTarget and getVMGroupReplicationDetails are shared between the submission paths.
 */
package telnerex.web.browse;

import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.web.Api.AddOperationWindowReq;
import telnerex.msgs.web.Api.GetClientsForRestoreResponse;
import telnerex.msgs.web.Api.GetSQLRestoreOptionsRequest;
import telnerex.msgs.web.Api.GetSQLRestoreOptionsResponse;
import telnerex.msgs.web.Api.MSSQLRestoreOperationType;
import telnerex.msgs.web.Api.OperationWindow;
import telnerex.msgs.web.Api.SQLBrowseResponse;
import telnerex.msgs.web.Api.SQLDbDevicesItem;
import telnerex.msgs.web.Api.SetOperationWindowResp;
import telnerex.msgs.web.Api.UpdateOperationWindowReq;
import telnerex.msgs.web.App.AppPostgresIsParallelDumpEnabledAtTimeReq;
import telnerex.msgs.web.App.AppPostgresIsParallelDumpEnabledAtTimeResp;
import telnerex.msgs.web.App.BackupSetInfo;
import telnerex.msgs.web.App.CloudAppsInstanceType;
import telnerex.msgs.web.App.ConnectionInfo;
import telnerex.msgs.web.App.DistributedAppsRestoreOptions;
import telnerex.msgs.web.App.FWConfigToCS;
import telnerex.msgs.web.App.GetStoragePolicyCopyPrecedenceResp;
import telnerex.msgs.web.App.InstanceInformation;
import telnerex.msgs.web.App.LiveSyncReplicationInfo;
import telnerex.msgs.web.App.LiveSyncReplicationResp;
import telnerex.msgs.web.App.SQLDatabaseInfo;
import telnerex.msgs.web.App.SetVSAReplicationReq;
import telnerex.msgs.web.App.VSAReplicationInfo;
import telnerex.msgs.web.App.VSAReplicationResp;
import telnerex.msgs.web.App.VSAReplicationStatus;
import telnerex.msgs.web.CVGui.GetResponseFilesReq;
import telnerex.msgs.web.CVGui.ResponseFileResp;
import telnerex.msgs.web.Common.VSVendor;
import telnerex.msgs.web.CvEntities.AgentTypeEntity;
import telnerex.msgs.web.CvEntities.BackupSetEntity;
import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.CommCellType;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.CvEntities.SubtaskEntity;
import telnerex.msgs.web.CvEntities.VMAllocationPolicyEntity;
import telnerex.msgs.web.CvEntities.VirtualMachineEntity;
import telnerex.msgs.web.EVGui.VMSnapshot;
import telnerex.msgs.web.EVGui.VirtualGuestHost;
import telnerex.msgs.web.EVGui.VirtualGuestHostList;
import telnerex.msgs.web.Ida.GetVMPolicyResp;
import telnerex.msgs.web.Ida.Location;
import telnerex.msgs.web.Ida.NetworkCard;
import telnerex.msgs.web.Ida.VMAllocationPolicy;
import telnerex.msgs.web.Ida.VMAllocationPolicyReq;
import telnerex.msgs.web.Ida.VMAllocationPolicyResp;
import telnerex.msgs.web.Ida.VMOpReq;
import telnerex.msgs.web.Ida.VMPolicyAction;
import telnerex.msgs.web.Ida.VMTargetType;
import telnerex.msgs.web.Ida.VirtualMachine;
import telnerex.msgs.web.ResponseFile.ClientInfo;
import telnerex.msgs.web.ResponseFile.DestinationClientInfo;
import telnerex.msgs.web.ResponseFile.DiskInfo;
import telnerex.msgs.web.ResponseFile.HardwareConfig;
import telnerex.msgs.web.ResponseFile.MountPoint;
import telnerex.msgs.web.ResponseFile.MountPointSizeDiskNameMap;
import telnerex.msgs.web.ResponseFile.Platform;
import telnerex.msgs.web.ResponseFile.ResponseFileBean;
import telnerex.msgs.web.ResponseFile.ResponseFileUserCredentials;
import telnerex.msgs.web.ResponseFile.vmDiskType;
import telnerex.msgs.web.TMMsg.ActiveDirectoryRstOption;
import telnerex.msgs.web.TMMsg.AdminOption;
import telnerex.msgs.web.TMMsg.AzureADItemToRestore;
import telnerex.msgs.web.TMMsg.AzureADRstOption;
import telnerex.msgs.web.TMMsg.BackupLevel;
import telnerex.msgs.web.TMMsg.BackupOption;
import telnerex.msgs.web.TMMsg.BrowseOption;
import telnerex.msgs.web.TMMsg.CloudAppsRestoreOptions;
import telnerex.msgs.web.TMMsg.CloudDBMigrationOptions;
import telnerex.msgs.web.TMMsg.CommonOption;
import telnerex.msgs.web.TMMsg.CreateTaskReq;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.msgs.web.TMMsg.DB2RstOption;
import telnerex.msgs.web.TMMsg.DBDataMaskingOptions;
import telnerex.msgs.web.TMMsg.DRConfigOption;
import telnerex.msgs.web.TMMsg.DROrchestrationOption;
import telnerex.msgs.web.TMMsg.DROrchestrationType;
import telnerex.msgs.web.TMMsg.DRReplicationInfo;
import telnerex.msgs.web.TMMsg.DbArchiveRestoreOptions;
import telnerex.msgs.web.TMMsg.DbDumpRestoreOptions;
import telnerex.msgs.web.TMMsg.DirectAccessChoice;
import telnerex.msgs.web.TMMsg.ExchangeRstOption;
import telnerex.msgs.web.TMMsg.FileRstOption;
import telnerex.msgs.web.TMMsg.GetTaskDetailResp;
import telnerex.msgs.web.TMMsg.HanaRstOption;
import telnerex.msgs.web.TMMsg.Impersonate;
import telnerex.msgs.web.TMMsg.InformixRestoreOptionType;
import telnerex.msgs.web.TMMsg.InformixRstOption;
import telnerex.msgs.web.TMMsg.InitFromType;
import telnerex.msgs.web.TMMsg.JobOption;
import telnerex.msgs.web.TMMsg.MySqlRstOption;
import telnerex.msgs.web.TMMsg.OptionFilter;
import telnerex.msgs.web.TMMsg.OracleRstOption;
import telnerex.msgs.web.TMMsg.Pattern;
import telnerex.msgs.web.TMMsg.PolicyType;
import telnerex.msgs.web.TMMsg.PostgresRstOption;
import telnerex.msgs.web.TMMsg.QRRstOption;
import telnerex.msgs.web.TMMsg.RDSRestoreOptions;
import telnerex.msgs.web.TMMsg.RestoreACLsType;
import telnerex.msgs.web.TMMsg.RestoreCommonOptions;
import telnerex.msgs.web.TMMsg.RestoreDestination;
import telnerex.msgs.web.TMMsg.RestoreOption;
import telnerex.msgs.web.TMMsg.SharePointDBRestoreOption;
import telnerex.msgs.web.TMMsg.SharePointDocRstOption;
import telnerex.msgs.web.TMMsg.SharePointRestoreToDisk;
import telnerex.msgs.web.TMMsg.SharePointRstOption;
import telnerex.msgs.web.TMMsg.SqlRestoreType;
import telnerex.msgs.web.TMMsg.SqlServerRstOption;
import telnerex.msgs.web.TMMsg.StripLevelType;
import telnerex.msgs.web.TMMsg.SubTask;
import telnerex.msgs.web.TMMsg.SubTaskInfo;
import telnerex.msgs.web.TMMsg.SubTaskType;
import telnerex.msgs.web.TMMsg.SybaseRstOption;
import telnerex.msgs.web.TMMsg.TModifyOperationType;
import telnerex.msgs.web.TMMsg.Task;
import telnerex.msgs.web.TMMsg.TaskInfo;
import telnerex.msgs.web.TMMsg.TaskOpType;
import telnerex.msgs.web.TMMsg.TaskOperationReq;
import telnerex.msgs.web.TMMsg.TaskOperationType;
import telnerex.msgs.web.TMMsg.TaskType;
import telnerex.msgs.web.TMMsg.VMOperationType;
import telnerex.msgs.web.TMMsg.VMProvisioningOption;
import telnerex.msgs.web.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.msgs.web.TMMsg.VSABkpOption;
import telnerex.msgs.web.TMMsg.VSASelectiveVMInfo;
import telnerex.msgs.web.TMMsg.VirtualServerRestoreOption;
import telnerex.msgs.web.TMMsg.VolumeRestoreOption;
import telnerex.msgs.web.Workflow.StartWorkflow;
import telnerex.msgs.web.Workflow.StartWorkflowResponse;
import telnerex.msgs.web.databrowse.BrowseRequest;
import telnerex.msgs.web.databrowse.Criteria;
import telnerex.msgs.web.databrowse.FacetInfo;
import telnerex.msgs.web.databrowse.FilteredBrowseField;
import telnerex.msgs.web.databrowse.Query;
import telnerex.msgs.web.databrowse.QueryType;
import telnerex.web.backupbrowse.MetadataSearchHelper;
import telnerex.web.commonForAllAgents.ClientGroupService;
import telnerex.web.commonForAllAgents.ClientService;
import telnerex.web.commonForAllAgents.utils.AppTypesUtil;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.CSInfo;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CVUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.model.UIError;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.entity.EntityService;
import telnerex.web.model.ACLAndStripLevelType;
import telnerex.web.schedule.ScheduleConverterUtil;
import telnerex.web.schedule.model.Schedule;
import telnerex.web.sql.SQLUtil;
import telnerex.web.util.ClientPropertiesUtil;
import telnerex.web.util.UrlString;
import telnerex.web.vsa.VmService;
import telnerex.web.vsa.model.DROrchestration;
import telnerex.web.vsa.model.DrVmValidationStatusEnum;

import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.servlet.http.HttpServletRequest;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RestoreService {

    private static Logger logger = LoggerFactory.getLogger(RestoreService.class);

    /**
     * Converts the date-time strings sent by the UI into the integer UTC times carried by the task
     * messages, through parseDateTimeParam.
     */
    @Inject
    CVUtil cvUtil;

    /**
     * Sends every request in this class; getResponse deserializes the reply into the class passed
     * alongside the request.
     */
    @Inject
    ServerBroker   serverBroker;

    /**
     * Submits finished CreateTaskReq objects and returns the job id for the restore, clone and
     * virtualization paths, while DR orchestration tasks go through executeTask instead.
     */
    @Inject
    RestoreServiceUtil restoreUtil;

    @Inject
    LoginContext loginContext;

    @Inject
    CSInfo csInfo;

    /**
     * Looks up clients, instances, backup sets and node entities that a request lacks, such as the
     * backup set fill-in and the OS type check for destinations.
     */
    @Inject
    EntityService entityService;

    @Inject
    ClientGroupService clientGroupService;

    @Inject
    VmService vmService;

    /**
     * The bean qualified as browseService; it builds browse requests, browses SQL databases and
     * supplies the search criteria helper used for restore filters.
     */
    @Inject
    @Named("browseService")
    BrowseService browseService;

    /**
     * Supplies the keyword and field maps that populateBrowseFilterValues uses to turn search
     * items into criteria.
     */
    @Inject
    private MetadataSearchHelper metaDataSearchHelper;

    /**
     * Maps the passkey authentication error raised on restore submission to a message naming the
     * client.
     */
    @Inject
    private ClientPropertiesUtil clientPropertiesUtil;

    /**
     * Supplies the locale for the localized error messages in the replication target create and
     * delete handlers.
     */
    @Inject
    private CVSessionContext sessionContext;

    @Inject
    private HttpServletRequest httpRequest;

    /**
     * Lists the clients that have a given package installed; used to narrow restore destinations
     * by package.
     */
    @Inject
    private ClientService clientService;
 
    /**
     * Picks the lookup flag from the application id alone: 135 or 136 send flag 8, every other id
     * sends 0, and the five-argument overload does the rest. For example, appId 104 calls the
     * overload with flag 0. applicationId is unboxed for the comparison, so it must be non-null.
     */
    public List<GenericEntity> getRestoreDestinations(Integer clientId, Integer applicationId, String instanceName, Integer instanceId) {
        int flag = 0;
        if (applicationId == 135 || applicationId == 136) {
            flag = 8;
        }
        return getRestoreDestinations(clientId, applicationId, instanceName, instanceId, flag);
    }

    /**
     * Queries the possible destination clients for a restore with a GET to
     * /Restore/GetDestinationsToRestore and returns the entity list exactly as the server sent it.
     */
    public List<GenericEntity> getRestoreDestinations(Integer clientId, Integer applicationId, String instanceName, Integer instanceId, Integer flag) {
        // A zero or negative id is refused before any request is built, so the server never sees
        // it.
        if (applicationId <= 0) {
            logger.error("applicationID is non-positive");
            throw new ServerException("applicationID is non-positive", true);
        }
        UrlString getDestinationApiUrl = new UrlString("/Restore/GetDestinationsToRestore");

        getDestinationApiUrl.add("clientId", clientId);
        getDestinationApiUrl.add("appId", applicationId);
        // Optional parameters are left out of the query string entirely rather than sent as empty
        // values; clientId, appId and flag are always sent.
        if(instanceId!=null){
            getDestinationApiUrl.add("instanceId", instanceId);
        }
        if (instanceName != null) {
            getDestinationApiUrl.add("instanceName", instanceName);
        }
        getDestinationApiUrl.add("flag", flag);
        GetClientsForRestoreResponse response = serverBroker.getResponse(
                RequestObject.get(getDestinationApiUrl.toString()),
                GetClientsForRestoreResponse.class);
        // Only an error with a non-empty message counts as a failure; an error object with an
        // empty message falls through and the list is returned.
        if(response.getGenericerror()!= null && !StringUtils.isEmpty(response.getGenericerror().getErrorMessage())){
            throw new ServerException(response.getGenericerror().getErrorMessage(), false);
        }
        return response.getGenericEntityList();
    }
    
    /**
     * Lists the application ids whose restore destinations must also be narrowed to clients with a
     * matching package installed: 5, 104 and 125. getPackageForAgent must return a package id for
     * each id listed here.
     */
    private boolean isPackageSpecificClientsRequired(int applicationId){
        
            switch(applicationId){
                case 5:
                case 104:
                case 125:
                    return true;
                default:
                    return false;
            }
    }
    
    /**
     * Maps an application id and OS family to the package id passed to
     * clientService.getClientsForPackage. Each listed id has one package for Unix and one for
     * everything else; for example 104 gives 1208 on Unix and 358 otherwise. Ids outside the
     * switch return 0.
     */
    private int getPackageForAgent(int applicationId, boolean isUnix){
        
            switch(applicationId){
                case 5:
                    return isUnix?1202:356;
                case 104:
                    return isUnix?1208:358;
                case 125:
                    return isUnix?1209:362;
                default:
                    return 0;
            }
    }
    
    /**
     * Linear scan for a client id in the package client list. A null list counts as no match, so
     * every candidate is filtered out when the package lookup returns null.
     */
    private boolean isclientPresent(List<ClientEntity> clients, int clientId){
        if(clients==null){
            return false;
        }
        for(ClientEntity ce:clients){
            if(ce.getClientId() == clientId){
                return true;
            }
        }
        return false;        
    }
    
    /**
     * Narrows the destinations to clients that have the agent's package when the source entity
     * reports an OS type, choosing the Unix package by a case-insensitive match on "Unix". With no
     * OS type the full list passes through. Application 125 returns the result in server order
     * with duplicates kept; every other id collapses entries with the same client id in a TreeSet,
     * which also sorts them, so clients [7, 3, 7] come back as [3, 7], keeping the first entry
     * seen for 7.
     */
    private List<GenericEntity> getPackageSpecificClients(GenericEntity entity, List<GenericEntity> allClients){
        
        List<GenericEntity> result = allClients; 
        
        if(entity.getOsType() != null && !entity.getOsType().isEmpty()) {
            boolean isUnix = entity.getOsType().equalsIgnoreCase("Unix");
            int packageId = getPackageForAgent(entity.getApplicationId(), isUnix);
            List<ClientEntity> clients2 = clientService.getClientsForPackage(packageId);
            result = allClients.stream().filter(s->isclientPresent(clients2,s.getClientId())).collect(Collectors.toList());
        }
        if(entity.getApplicationId()==125){
            return result;
        }
        return result.stream()
                .collect(Collectors.collectingAndThen(
                        Collectors.toCollection(() -> new TreeSet<>(Comparator.comparingInt(GenericEntity::getClientId))),
                        ArrayList::new));
    }

    /**
     * Returns the restore destinations for a source entity. The four-argument overload supplies
     * the flag. Application ids 5, 104 and 125 are narrowed by package, and every other id by
     * matching OS type.
     */
    public List<GenericEntity> getRestoreDestinations(GenericEntity entity) {
        List<GenericEntity> restoreClients = getRestoreDestinations(entity.getClientId(), entity.getApplicationId(), entity.getInstanceName(), entity.getInstanceId());
    	
        // The package path is taken only when the lookup returned a list; it does its own OS
        // handling, so isSameOsType is not applied on top of it.
        if (restoreClients != null && isPackageSpecificClientsRequired(entity.getApplicationId())) {
            return getPackageSpecificClients(entity, restoreClients);
        }
        // Each remaining client costs one getClientForId call in isSameOsType. The TreeSet keyed
        // on client id keeps one entry per client, ordered by ascending id.
        return restoreClients.stream()
                .filter(clientEntity -> isSameOsType(clientEntity.getClientId(), entity.getOsType()))
                .collect(Collectors.collectingAndThen(
                        Collectors.toCollection(() -> new TreeSet<>(Comparator.comparingInt(GenericEntity::getClientId))),
                        ArrayList::new));
    }

    /**
     * Gets the copy precedence details of the storage policy for the given backup set and subclient.
     *
     * @param backupsetId
     * @param subclientId
     * @return GetStoragePolicyCopyPrecedenceResp
     */
    public GetStoragePolicyCopyPrecedenceResp getCopyPrecedenceDetails(Integer backupsetId, Integer subclientId) {
        // The ids are concatenated as they are, so a null id is sent as the text null rather than
        // left out.
        String requestUrl = "/StoragePolicy/PrecedenceDetails?backupsetId=" + backupsetId + "&subclientId=" + subclientId;

        return serverBroker.getResponse(
                RequestObject.get(requestUrl),
                GetStoragePolicyCopyPrecedenceResp.class);
    }

    /**
     * Uses flag 16384 for the destination lookup and drops entries whose instance id equals the
     * source's. Objects.equals is used, so two null ids also count as the same instance. The rest
     * are sorted by client name. Unlike getRestoreDestinations(entity), no OS or package filtering
     * and no de-duplication is applied.
     */
    public List<GenericEntity> getStandbyInstances(GenericEntity entity) {
 	    List<GenericEntity> restoreClients = getRestoreDestinations(entity.getClientId(), entity.getApplicationId(), entity.getInstanceName(), entity.getInstanceId(), 16384);
	    List<GenericEntity> result = restoreClients.stream().filter(clientEntity -> !Objects.equals(entity.getInstanceId(), clientEntity.getInstanceId())).collect(Collectors.toList());
	    result.sort(Comparator.comparing(GenericEntity::getClientName));
        return result;
    }

    /**
     * Returns true without any lookup when no OS type is given or the client id is below 1, so
     * such candidates are never filtered out. Otherwise the client's OS type is fetched and
     * compared ignoring case. A failed lookup is printed and leaves the type empty, which never
     * equals a non-empty osType, so that client is dropped.
     */
    private boolean isSameOsType(int clientId, String osType) {
        if (osType == null || clientId < 1 || osType.isEmpty()) return true;
        String clientOsType = "";
        try {
            clientOsType = entityService.getClientForId(clientId).getClient().getOsInfo().getType();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return clientOsType.equalsIgnoreCase(osType);
    }

    /**
     * Builds and submits an immediate, GUI-initiated restore with one RESTORE subtask for the
     * entity and returns the job id from restoreUtil. entityType must be the name of an EntityType
     * constant, since valueOf throws IllegalArgumentException otherwise. The agent JSON is parsed
     * into the option type picked by application id, and the masking and common options are
     * attached after the per-application step.
     */
    public int submitCloneJob(String entityType, GenericEntity genericEntity,
                              BrowseOption browseOption, RestoreDestination destination,
                              String agentSpecificOptions, CommonOption commonOptions,
                              List<String> sourceItemsToRestore,
                              String passwordsInfo,
                              DBDataMaskingOptions dmOptions, Pattern pattern) {
        CreateTaskReq createTaskReq = new CreateTaskReq();
        genericEntity.set_type_(EntityType.valueOf(entityType));
        createTaskReq.getTaskInfo().getAssociations().add(genericEntity);
        createTaskReq.getTaskInfo().getTask().setTaskType(TaskType.IMMEDIATE);
        createTaskReq.getTaskInfo().getTask().setInitiatedFrom(InitFromType.GUI);

        List<SubTaskInfo> subTasks = new ArrayList<>(); // This array has to be passed to task info
        SubTaskInfo subTask = new SubTaskInfo();
        subTask.getSubTask().setOperationType(TaskOperationType.RESTORE);
        subTask.getSubTask().setSubTaskType(SubTaskType.RESTORE);
        if (pattern != null) {
            subTask.setPattern(pattern);
        }
        subTasks.add(subTask);
        createTaskReq.getTaskInfo().setSubTasks(subTasks);

        RestoreOption restoreOptions = subTask.getOptions().getRestoreOptions();
        // The time range type is set to TIME_RANGE on the caller's BrowseOption before it is
        // attached, so browseOption and its time range must be non-null here.
        browseOption.getTimeRange().set_type_(EntityType.TIME_RANGE);

        restoreOptions.setBrowseOption(browseOption);
        restoreOptions.setDestination(destination);

        // Application 81 uses the selected items both as the database list and as the restore
        // source.
        if (genericEntity.getApplicationId() == 81) {
            SqlServerRstOption sqlServerRstOption = (SqlServerRstOption) CVCoreUtil.getRespObjectFromJson(SqlServerRstOption.class, agentSpecificOptions);
            sqlServerRstOption.setDatabase(sourceItemsToRestore);
            sqlServerRstOption.setRestoreSource(sourceItemsToRestore);
            restoreOptions.setSqlServerRstOption(sqlServerRstOption);
        }else if(genericEntity.getApplicationId() == 135 ) {
                HanaRstOption hanaOpt = (HanaRstOption) CVCoreUtil.getRespObjectFromJson(HanaRstOption.class, agentSpecificOptions);

                // Set the destination client name from the first DB instance of the destination instance
                final InstanceInformation instanceInfo = entityService.getInstanceForId(destination.getDestinationInstance().getInstanceId());
                // When the instance lookup returns null or lists no database instances, hanaOpt
                // keeps whatever destination client name the JSON carried.
                if (instanceInfo != null && 
                        instanceInfo.getSaphanaInstance().getDBInstances() != null &&
                        !instanceInfo.getSaphanaInstance().getDBInstances().isEmpty()) {
                    final ClientEntity destEntity = instanceInfo.getSaphanaInstance().getDBInstances().get(0); 
                    hanaOpt.setDestClientName(destEntity.getClientName());                    
                }
                restoreOptions.setHanaOpt(hanaOpt);
        }else if (genericEntity.getApplicationId() == 125) {
            PostgresRstOption postgresRstOption = (PostgresRstOption) CVCoreUtil.getRespObjectFromJson(PostgresRstOption.class, agentSpecificOptions);
            restoreOptions.setPostgresRstOption(postgresRstOption);
            // Applications 125 and 104 ignore sourceItemsToRestore and always restore the single
            // source item "/".
            List<String> sourceItems = Arrays.asList(new String[]{"/"});
            restoreOptions.getFileOption().setSourceItem(sourceItems);
        } else if (genericEntity.getApplicationId() == 104) {
            MySqlRstOption mySqlRstOption = (MySqlRstOption) CVCoreUtil.getRespObjectFromJson(MySqlRstOption.class, agentSpecificOptions);
            restoreOptions.setMySqlRstOption(mySqlRstOption);
            List<String> sourceItems = Arrays.asList(new String[]{"/"});
            restoreOptions.getFileOption().setSourceItem(sourceItems);
        }
        else if (AppTypesUtil.isDB2AppType(genericEntity.getApplicationId())) {
        	DB2RstOption  db2RstOption = (DB2RstOption) CVCoreUtil.getRespObjectFromJson(DB2RstOption.class, agentSpecificOptions);
            restoreOptions.setDb2Option(db2RstOption);
        } else {
            // Fallback branch: every application id not matched above, and not a DB2 type, is read
            // as OracleRstOption JSON. A non-empty passwordsInfo is stored, as bytes in the
            // default charset, as the catalog connection password; otherwise the password from the
            // JSON stays.
            OracleRstOption oracleOpt = (OracleRstOption) CVCoreUtil.getRespObjectFromJson(OracleRstOption.class, agentSpecificOptions);
            if (passwordsInfo != null && !passwordsInfo.isEmpty()) {
                oracleOpt.getCatalogConnect2().setPassword(passwordsInfo.getBytes());
            }
            restoreOptions.getFileOption().setSourceItem(sourceItemsToRestore);
            restoreOptions.setOracleOpt(oracleOpt);
        }
        // The masking options apply to every branch above, not only the fallback.
        if (dmOptions != null) {
            restoreOptions.setDbDataMaskingOptions(dmOptions);
        }

        subTask.getOptions().setCommonOpts(commonOptions);

        return restoreUtil.submitRestoreJob(createTaskReq);
    }

    /**
     * Submits an immediate GUI-initiated restore of database dump data. Unlike submitCloneJob
     * there is no branching by application: the JSON is always read as DbDumpRestoreOptions, and
     * the selected items become the file source items.
     */
    public int submitLogicalDumpRestore(String entityType, GenericEntity genericEntity,
                                        BrowseOption browseOption, RestoreDestination destination,
                                        String dbDumpOptionOptions, CommonOption commonOptions,
                                        List<String> sourceItemsToRestore) {
        CreateTaskReq createTaskReq = new CreateTaskReq();
        genericEntity.set_type_(EntityType.valueOf(entityType));
        createTaskReq.getTaskInfo().getAssociations().add(genericEntity);
        createTaskReq.getTaskInfo().getTask().setTaskType(TaskType.IMMEDIATE);
        createTaskReq.getTaskInfo().getTask().setInitiatedFrom(InitFromType.GUI);

        List<SubTaskInfo> subTasks = new ArrayList<>(); // This array has to be passed to task info
        SubTaskInfo subTask = new SubTaskInfo();
        subTask.getSubTask().setOperationType(TaskOperationType.RESTORE);
        subTask.getSubTask().setSubTaskType(SubTaskType.RESTORE);
        subTasks.add(subTask);
        createTaskReq.getTaskInfo().setSubTasks(subTasks);

        RestoreOption restoreOptions = subTask.getOptions().getRestoreOptions();
        browseOption.getTimeRange().set_type_(EntityType.TIME_RANGE);

        restoreOptions.setBrowseOption(browseOption);
        restoreOptions.setDestination(destination);

        DbDumpRestoreOptions dbDumpOptions = (DbDumpRestoreOptions) CVCoreUtil.getRespObjectFromJson(DbDumpRestoreOptions.class, dbDumpOptionOptions);

        restoreOptions.getFileOption().setSourceItem(sourceItemsToRestore);
        restoreOptions.setDbDumpOptions(dbDumpOptions);
        // These two flags are set on the restore's own OracleOpt section rather than parsed from
        // input, so every logical dump restore asks for both data restore and recovery.
        restoreOptions.getOracleOpt().setRestoreData(true);
        restoreOptions.getOracleOpt().setRecover(true);

        subTask.getOptions().setCommonOpts(commonOptions);

        return restoreUtil.submitRestoreJob(createTaskReq);

    }

    /**
     * Main restore submission. It builds one IMMEDIATE task with a single RESTORE subtask for
     * genericEntity, fills the restore options by application id, attaches commonOptions and
     * submits through restoreUtil, returning the job id. agentSpecificOptions is JSON whose target
     * type depends on the branch, and some branches parse it twice into different types. Most
     * optional arguments are read only by the branch that needs them.
     */
    public int submitRestoreJob(String entityType, GenericEntity genericEntity,
                                BrowseOption browseOption, RestoreDestination destination,
                                String agentSpecificOptions, RestoreCommonOptions commonOptions,
                                CommonOption commonJobOptions, List<String> sourceItemsToRestore,
                                RDSRestoreOptions rdsOption,
                                DBDataMaskingOptions dmOptions, SharePointDBRestoreOption sharePointDBRestoreOption, SqlServerRstOption spSqlServerRstOption, SharePointDocRstOption sharePointDocRstOption, DistributedAppsRestoreOptions distributedAppsRestoreOptions,FileRstOption filePathOption, Impersonate impersonation, Boolean isDecodePath,
                                DbArchiveRestoreOptions dbArchiveRestoreOptions, String sourceDatabaseInfoPwd, String connectDetailsPwd,
                                Integer rpID, final boolean notifyUser, ACLAndStripLevelType aclAndStripLevelType, VolumeRestoreOption volumeRstOption, VirtualServerRestoreOption virtualServerRstOption
                                , CloudDBMigrationOptions cloudDBMigrationRstOption) {
        CreateTaskReq createTaskReq = new CreateTaskReq();
        genericEntity.set_type_(EntityType.valueOf(entityType));
        createTaskReq.getTaskInfo().getAssociations().add(genericEntity);
        createTaskReq.getTaskInfo().getTask().setTaskType(TaskType.IMMEDIATE);

        // Application 134 tasks are marked as command-line initiated with a DATA_PROTECTION policy
        // type; every other id is marked as GUI-initiated.
        if (genericEntity.getApplicationId() == 134) {
            createTaskReq.getTaskInfo().getTask().setInitiatedFrom(InitFromType.COMMANDLINE);
            createTaskReq.getTaskInfo().getTask().setPolicyType(PolicyType.DATA_PROTECTION);
        }else {
            createTaskReq.getTaskInfo().getTask().setInitiatedFrom(InitFromType.GUI);
        }    

        List<SubTaskInfo> subTasks = new ArrayList<>(); // This array has to be passed to task info
        SubTaskInfo subTask = new SubTaskInfo();
        subTask.getSubTask().setOperationType(TaskOperationType.RESTORE);
        subTask.getSubTask().setSubTaskType(SubTaskType.RESTORE);
        // The caller's common job options replace the subtask's own only when supplied. This has
        // to come before the notify flag below; done afterward, it would replace the object that
        // holds that flag.
        if (commonJobOptions != null) {
            subTask.getOptions().setCommonOpts(commonJobOptions);
        }

        // A volume-level restore marks the subtask operation as OVERWRITE, but only for Windows
        // file system agents; a null or false volumeLeveRestore flag leaves the subtask unchanged.
        if (volumeRstOption != null && volumeRstOption.getVolumeLeveRestore() != null && volumeRstOption.getVolumeLeveRestore()) {
            if (AppTypesUtil.isWindowsFileSystem(genericEntity.getApplicationId())) {
                subTask.setSubTaskOperation(TModifyOperationType.OVERWRITE);
            }
        }
        subTask.getOptions().getCommonOpts().setNotifyUserOnJobCompletion(notifyUser);

        subTasks.add(subTask);
        createTaskReq.getTaskInfo().setSubTasks(subTasks);

        RestoreOption restoreOptions = subTask.getOptions().getRestoreOptions();

        // useImpersonation is switched on only when a non-empty user name is present; otherwise
        // the object is passed on with its flag as received.
        if (impersonation != null && impersonation.getUser(false) != null && impersonation.getUser(false).getUserName(false) != null && !impersonation.getUser(false).getUserName(false).isEmpty()) {
            impersonation.setUseImpersonation(true);
        }

        // Each non-empty browse time string is converted to an integer UTC time and then cleared,
        // so only the numeric field is sent. Because the strings are cleared here, the identical
        // conversions repeated in the 5, 125 and 104 branches find them empty and change nothing.
        if (browseOption != null) {
            String fromTimeValue = browseOption.getTimeRange().getFromTimeValue(false);
            if (fromTimeValue != null && !fromTimeValue.isEmpty()) {
                int fromUTCTimeValue = cvUtil.parseDateTimeParam(fromTimeValue);
                browseOption.getTimeRange().setFromTime(fromUTCTimeValue);
                browseOption.getTimeRange().setFromTimeValue(null);
            }

            String toTimeValue = browseOption.getTimeRange().getToTimeValue(false);
            if (toTimeValue != null && !toTimeValue.isEmpty()) {
                int toUTCTimeValue = cvUtil.parseDateTimeParam(toTimeValue);
                browseOption.getTimeRange().setToTime(toUTCTimeValue);
                browseOption.getTimeRange().setToTimeValue(null);
            }
        }
        // For application 125 with backup set DumpBasedBackupSet and impersonation in use, the
        // credentials go to the stage-free share access password and restore-level impersonation
        // stays unset. In every other case the impersonation object, possibly null, is attached as
        // it is. For application 125, getBackupsetName must be non-null.
        if (genericEntity.getApplicationId() == 125) {
            if (genericEntity.getBackupsetName().equals("DumpBasedBackupSet") && impersonation != null && impersonation.getUseImpersonation()) {
                restoreOptions.getDistributedAppsRestoreOptions().getStageFreeRestoreOptions().setShareAccessUserPassword(impersonation.getUser());
            } else {
                restoreOptions.setImpersonation(impersonation);
            }
        }else {
            restoreOptions.setImpersonation(impersonation);
        }

        restoreOptions.setBrowseOption(browseOption);
        restoreOptions.setDestination(destination);

        // File system agents: the JSON becomes the FileRstOption, and the source items are
        // URL-decoded only when isDecodePath is true. isDecodePath is unboxed, so it must be
        // non-null on this path.
        if (AppTypesUtil.isFileSystemAgent(genericEntity.getApplicationId())) {
            FileRstOption fileOption = (FileRstOption) CVCoreUtil.getRespObjectFromJson(FileRstOption.class, agentSpecificOptions);
            if (isDecodePath) {
                fileOption.setSourceItem(decodeSourceItems(sourceItemsToRestore));
            }else {
                fileOption.setSourceItem(sourceItemsToRestore);
            }
            // Take the skip appending version value from the passed file option when it is set
            if(filePathOption !=null && filePathOption.getSkipAppendingVersion() !=0) {
                // Zero in filePathOption counts as not set, so in that case the value parsed from
                // agentSpecificOptions is kept.
                fileOption.setSkipAppendingVersion(filePathOption.getSkipAppendingVersion());
            }
            restoreOptions.setFileOption(fileOption);
            // File system restores always preserve one path level, overriding whatever strip
            // settings came in with commonOptions; commonOptions must be non-null here.
            commonOptions.setPreserveLevel(1);
            commonOptions.setStripLevelType(StripLevelType.PRESERVE_LEVEL);
            // When the destination instance is application 134, the same JSON is parsed a second
            // time as CloudAppsRestoreOptions. A QR option naming the destination application is
            // added only for ONEDRIVE or cloud storage instance types, together with copying the
            // destination app id.
            if(destination.getDestinationInstance().getApplicationId() == 134) {
                CloudAppsRestoreOptions cloudAppsRstOption = (CloudAppsRestoreOptions) CVCoreUtil.getRespObjectFromJson(CloudAppsRestoreOptions.class, agentSpecificOptions);
                restoreOptions.setCloudAppsRestoreOptions(cloudAppsRstOption);
                if (cloudAppsRstOption.getInstanceType() == CloudAppsInstanceType.ONEDRIVE || AppTypesUtil.isCloudStorageApp(cloudAppsRstOption.getInstanceType())) {
                    QRRstOption qrOption = new QRRstOption();
                    qrOption.setDestAppTypeId(destination.getDestinationInstance().getApplicationId());
                    restoreOptions.setQrOption(qrOption);
                    restoreOptions.getDestination().setDestAppId( destination.getDestinationInstance().getApplicationId());
                }
            }
            else if (AppTypesUtil.isFileSystemAgent(destination.getDestAppId()) && (destination.getNoOfStreams().intValue()>1)) {
                   // Otherwise a QR option is added when the destination is itself a file system
                   // agent restored with more than one stream; a single stream gets none.
                   // getNoOfStreams is unboxed here and must be non-null when this test is
                   // reached.
                   QRRstOption qrOption = new QRRstOption();
                   qrOption.setDestAppTypeId(destination.getDestAppId());
                   restoreOptions.setQrOption(qrOption);
            }
            // A non-empty clone mount path also adds a QR option, built from the destination
            // instance's application id. It is set last, so it replaces any QR option chosen
            // above.
            if(!fileOption.getFsCloneOptions().getCloneMountPath().isEmpty()) {
                QRRstOption qrOption = new QRRstOption();
                qrOption.setDestAppTypeId(destination.getDestinationInstance().getApplicationId());
                restoreOptions.setQrOption(qrOption);
            }
            // Only getRestoreACLsType is read from aclAndStripLevelType on this path; the preserve
            // level was already fixed above.
            if(aclAndStripLevelType != null) {
                restoreOptions.setRestoreACLsType(aclAndStripLevelType.getRestoreACLsType());
            }
            if(volumeRstOption != null) {
                restoreOptions.setVolumeRstOption(volumeRstOption);
            }
            if (virtualServerRstOption != null) {
                restoreOptions.setVirtualServerRstOption(virtualServerRstOption);
            }
        }else if (AppTypesUtil.isNASAgent(genericEntity.getApplicationId())) {
            // NAS agents always use direct access and a fixed set of common options: no full
            // registry, ACLs restored, unconditional overwrite and preserve level 1, whatever the
            // caller sent.
            FileRstOption fileOption = (FileRstOption) CVCoreUtil.getRespObjectFromJson(FileRstOption.class, agentSpecificOptions);
            fileOption.setSourceItem(sourceItemsToRestore);
            restoreOptions.setFileOption(fileOption);
            restoreOptions.getNasOption().setUseDirectAccess(DirectAccessChoice.USE_DIRECTACCESS_ON);
            commonOptions.setNoFullRegistry(true);
            commonOptions.setRestoreACLs(true);
            commonOptions.setPreserveLevel(1);
            commonOptions.setUnconditionalOverwrite(true);
            commonOptions.setStripLevelType(StripLevelType.PRESERVE_LEVEL);
            // The strip level depends on the destination: 0 for an in-place restore and 2 for
            // out-of-place. The in-place flag is read from the destination attached just above.
            if (restoreOptions.getDestination().getInPlace()) {
                commonOptions.setStripLevel(0);
            }else {
                commonOptions.setStripLevel(2);
            }
        }
        else if (genericEntity.getApplicationId() == 81) {
            // handle archive restores
            if (dbArchiveRestoreOptions != null) {
                // Passwords arrive as separate strings and are stored as bytes in the default
                // charset; a blank string leaves whatever password the options already held.
                if (StringUtils.isNotBlank(sourceDatabaseInfoPwd)) {
                    dbArchiveRestoreOptions.getSqlArchiveOptions().getSourceDatabaseInfo().getDbCredentials().setPassword(sourceDatabaseInfoPwd.getBytes());
                }
                if (StringUtils.isNotBlank(connectDetailsPwd)) {
                    dbArchiveRestoreOptions.getConnectDetails().setPassword(connectDetailsPwd.getBytes());
                }
                restoreOptions.setDbArchiveRestoreOptions(dbArchiveRestoreOptions);
            }

            // process Restore option irrespective
            SqlServerRstOption sqlServerRstOption = (SqlServerRstOption) CVCoreUtil.getRespObjectFromJson(SqlServerRstOption.class, agentSpecificOptions);

            // set the db name and db source cases for non-archive case
            if (dbArchiveRestoreOptions == null) {
                sqlServerRstOption.setDatabase(sourceItemsToRestore);
                sqlServerRstOption.setRestoreSource(sourceItemsToRestore);
                // DATABASE_RESTORE is forced only when there are no archive options; with archive
                // options the restore type stays as parsed from the JSON.
                sqlServerRstOption.setSqlRestoreType(SqlRestoreType.DATABASE_RESTORE);
            }

            // For a point-in-time restore, a non-empty time string is converted to UTC and
            // cleared, so only the numeric time is sent; with an empty string the parsed numeric
            // time is kept.
            if (sqlServerRstOption.getPointOfTimeRst()) {
                String pitTimeValue = sqlServerRstOption.getPointInTime().getTimeValue(false);
                if (pitTimeValue != null && !pitTimeValue.isEmpty()) {
                    int toUTCTimeValue = cvUtil.parseDateTimeParam(pitTimeValue);
                    sqlServerRstOption.getPointInTime().setTime(toUTCTimeValue);
                    sqlServerRstOption.getPointInTime().setTimeValue(null);
                }
            }
            restoreOptions.setSqlServerRstOption(sqlServerRstOption);
            // A supplied filePathOption replaces the default file option for this application.
            if (filePathOption != null) {
                restoreOptions.setFileOption(filePathOption);
            }
            if (dmOptions != null) {
                restoreOptions.setDbDataMaskingOptions(dmOptions);
            }

            // Cloud DB migration options are attached only when given; the 125 and 104 branches
            // follow the same rule.
            if(cloudDBMigrationRstOption != null){
                restoreOptions.setCloudDBMigrationOptions(cloudDBMigrationRstOption);
            }
        } 
        else if(genericEntity.getApplicationId() == 137) {
            // Application 137 decodes source items with the overload that keeps literal plus
            // signs. When filePathOption carries search items, they become an XML query through
            // populateBrowseFilterValues, and the browse option's backup set is pinned to the
            // entity's backup set and client, which needs a non-null browseOption.
            ExchangeRstOption exchMbRStOption = (ExchangeRstOption) CVCoreUtil.getRespObjectFromJson(ExchangeRstOption.class, agentSpecificOptions);
            FileRstOption fileOptions = new FileRstOption();
            fileOptions.setSourceItem(decodeSourceItems(sourceItemsToRestore,genericEntity.getApplicationId()));
			if (filePathOption != null && !filePathOption.getSearchItem().isEmpty()) {
                fileOptions.setRestoreFilters(populateBrowseFilterValues(filePathOption));
                restoreOptions.getBrowseOption().getBackupset().setBackupsetId(genericEntity.getBackupsetId());
                restoreOptions.getBrowseOption().getBackupset().setClientId(genericEntity.getClientId());
            }
            // rpID is unboxed for the comparison, so a non-null value is needed on this path; 0
            // means no recovery point and leaves the JSON's value in place.
            if (rpID != 0) {
                exchMbRStOption.setRecoveryPointId(rpID.longValue());
            }
            restoreOptions.setFileOption(fileOptions);
            restoreOptions.setExchangeOption(exchMbRStOption);
            // The stub flag is always derived rather than taken from input: restoring as stubs
            // turns data restore off, and the reverse.
            commonOptions.setRestoreDataInsteadOfStub(!commonOptions.getRestoreAsStubs());
        }
        else if (genericEntity.getApplicationId() == 134) {
            // Application 134: the JSON is read as CloudAppsRestoreOptions. Cloud storage instance
            // types get association and backup set fix-ups plus a QR option for the destination
            // app; other types only get a backup set filled in when exactly one exists. Both paths
            // attach the cloud apps options and decode the source items into a fresh file option.
            CloudAppsRestoreOptions cloudAppsRstOption = (CloudAppsRestoreOptions) CVCoreUtil.getRespObjectFromJson(CloudAppsRestoreOptions.class,
                    agentSpecificOptions);
            if(AppTypesUtil.isCloudStorageApp(cloudAppsRstOption.getInstanceType()) ) {
                // The edits below go to the first association of the task request.
                GenericEntity entity = (GenericEntity)createTaskReq.getTaskInfo().getAssociations().get(0);
                // restoring an instance to a Unix file system: drop the subclient from the association
                if(entity.get_type_() == EntityType.INSTANCE_ENTITY && AppTypesUtil.isUnixFileSystemAgent(destination.getDestAppId())){
                    entity.setSubclientId(-1);
                }
                // With no backup set id, the instance's first backup set is used and the
                // association is promoted to BACKUPSET_ENTITY; a null or empty list leaves the
                // association as it was.
                if (genericEntity.getBackupsetId()<=0){
                    List<BackupSetInfo> backupsets = entityService.getBackupSetsByInstance(genericEntity.getClientId(),
                            genericEntity.getApplicationId(),
                            genericEntity.getInstanceId());
                    if(backupsets != null && backupsets.size() > 0) {
                        entity.setBackupsetId(backupsets.get(0).getBackupSetEntity().getBackupsetId());
                        entity.setBackupsetName(backupsets.get(0).getBackupSetEntity().getBackupsetName());
                        entity.set_type_(EntityType.BACKUPSET_ENTITY);
                    }
                }
                // The GCP_SPANNER instance type always gets restore ACL type ACL_DATA.
                if (cloudAppsRstOption.getInstanceType() == CloudAppsInstanceType.GCP_SPANNER) {
                    restoreOptions.setRestoreACLsType(RestoreACLsType.ACL_DATA);
                }

                QRRstOption qrOption = new QRRstOption();
                qrOption.setDestAppTypeId(destination.getDestAppId());
                restoreOptions.setQrOption( qrOption);
                restoreOptions.getDestination().setDestAppId(destination.getDestAppId());

                // default to preserve level 1
                if ((cloudAppsRstOption.getInstanceType() == CloudAppsInstanceType.GCP_SPANNER) ||
                        (cloudAppsRstOption.getInstanceType() == CloudAppsInstanceType.GIT_HUB) ||
                        commonOptions.getStripLevelType() == null) {
                    // Preserve level 1 is forced for GCP_SPANNER and GIT_HUB. For other types it
                    // is only a default, used when the caller gave no strip level type.
                    commonOptions.setPreserveLevel(1);
                    commonOptions.setStripLevelType(StripLevelType.PRESERVE_LEVEL);
                }

            } else if(genericEntity.getBackupsetId()<=0){
                    // Non-cloud-storage types fill in the backup set only when the instance has
                    // exactly one, so the choice is unambiguous; the association type is not
                    // changed on this path.
                    List<BackupSetInfo> backupsets = entityService.getBackupSetsByInstance(genericEntity.getClientId(), 
                            genericEntity.getApplicationId(), 
                            genericEntity.getInstanceId());
                    if (backupsets.size() == 1) {
                        genericEntity.setBackupsetId(backupsets.get(0).getBackupSetEntity().getBackupsetId());
                        genericEntity.setBackupsetName(backupsets.get(0).getBackupSetEntity().getBackupsetName());
                    }
                }
                restoreOptions.setCloudAppsRestoreOptions(cloudAppsRstOption );

            // Source items are always URL-decoded here, whatever the instance type.
            FileRstOption fileOptions = new FileRstOption();
            fileOptions.setSourceItem(decodeSourceItems(sourceItemsToRestore));
            restoreOptions.setFileOption(fileOptions);

        }
		else if (AppTypesUtil.isDB2AppType(genericEntity.getApplicationId())) {
        	 DB2RstOption db2Opt = (DB2RstOption) CVCoreUtil.getRespObjectFromJson(DB2RstOption.class, agentSpecificOptions);
        	 restoreOptions.getFileOption().setSourceItem(sourceItemsToRestore);
        	 // process the POT option 
             if (db2Opt.getRollForwardTime(false) != null) {
                // The roll-forward time is converted whenever the object is present; unlike other
                // branches, its string stays in the options alongside the numeric time.
                int pitTimeValue = cvUtil.parseDateTimeParam(db2Opt.getRollForwardTime(false).getTimeValue());
                db2Opt.getRollForwardTime(false).setTime(pitTimeValue);
                
            }
        	restoreOptions.setDb2Option(db2Opt);
        }        
        else if(genericEntity.getApplicationId() == 61) {
            // Application 61 forces three fields whatever the JSON says: no catalog, switch
            // database mode and recover are all set to true.
            OracleRstOption oracleOpt = (OracleRstOption) CVCoreUtil.getRespObjectFromJson(OracleRstOption.class, agentSpecificOptions);
            oracleOpt.setNoCatalog(true);
            oracleOpt.setSwitchDatabaseMode(true);
            oracleOpt.setRecover(true);
            restoreOptions.setOracleOpt(oracleOpt);

            FileRstOption fileOptions = new FileRstOption();
            fileOptions.setSourceItem(sourceItemsToRestore);
            restoreOptions.setFileOption(fileOptions);
        }
        else if(genericEntity.getApplicationId() == 5) {
        	// Application 5: a point-in-time restore converts its time and also uses it as the
        	// reference time. The from time is converted whenever its string is non-empty,
        	// whatever the point-in-time flag; getFromTime().getTimeValue() must be non-null for
        	// that check.
        	SybaseRstOption sybaseRstOption = (SybaseRstOption) CVCoreUtil.getRespObjectFromJson(SybaseRstOption.class, agentSpecificOptions);
            restoreOptions.getFileOption().setSourceItem(sourceItemsToRestore);
            // process the POT option
            if (sybaseRstOption.getPointofTime()) {
                int pitTimeValue = cvUtil.parseDateTimeParam(sybaseRstOption.getPointInTime().getTimeValue());
                sybaseRstOption.getPointInTime().setTime(pitTimeValue);
                sybaseRstOption.getPointInTime().setTimeValue(null);
                CVDate pitTime = sybaseRstOption.getPointInTime();
                sybaseRstOption.setRefTime(pitTime);
            }
            if ( !sybaseRstOption.getFromTime().getTimeValue().isEmpty()) {
                int fromTimeValue = cvUtil.parseDateTimeParam(sybaseRstOption.getFromTime().getTimeValue());
                sybaseRstOption.getFromTime().setTime(fromTimeValue);
                sybaseRstOption.getFromTime().setTimeValue(null);
            }
        	restoreOptions.setSybaseRstOption(sybaseRstOption);
            if (browseOption != null) {
                String fromTimeValue = browseOption.getTimeRange().getFromTimeValue(false);
                if (fromTimeValue != null && !fromTimeValue.isEmpty()) {
                    int fromUTCTimeValue = cvUtil.parseDateTimeParam(fromTimeValue);
                    browseOption.getTimeRange().setFromTime(fromUTCTimeValue);
                    browseOption.getTimeRange().setFromTimeValue(null);
                }

                String toTimeValue = browseOption.getTimeRange().getToTimeValue(false);
                if (toTimeValue != null && !toTimeValue.isEmpty()) {
                    int toUTCTimeValue = cvUtil.parseDateTimeParam(toTimeValue);
                    browseOption.getTimeRange().setToTime(toUTCTimeValue);
                    browseOption.getTimeRange().setToTimeValue(null);
                }
            }
            // For a restore to disk, the browse job id is added to the restore's job id list, so
            // browseOption must be non-null then.
            if(commonOptions!= null && commonOptions.getRestoreToDisk()){
                restoreOptions.getJobIds().add(browseOption.getBrowseJobId());
            }
        }
        else if(genericEntity.getApplicationId() == 125) {
            // Application 125: the converted point in time is also set as the from time and the
            // reference time, so all three carry the same UTC value.
            PostgresRstOption postgresRstOption = (PostgresRstOption) CVCoreUtil.getRespObjectFromJson(PostgresRstOption.class, agentSpecificOptions);
            restoreOptions.getFileOption().setSourceItem(sourceItemsToRestore);

            if (postgresRstOption.getPointInTime()) {
                int pitTimeValue = cvUtil.parseDateTimeParam(postgresRstOption.getPointOfTime().getTimeValue());
                postgresRstOption.getPointOfTime().setTime(pitTimeValue);
                postgresRstOption.getPointOfTime().setTimeValue(null);
                CVDate pitTime = postgresRstOption.getPointOfTime();
                postgresRstOption.setFromTime(pitTime);
                postgresRstOption.setRefTime(pitTime);
            }
            restoreOptions.setPostgresRstOption(postgresRstOption);
            if (browseOption != null) {
                String fromTimeValue = browseOption.getTimeRange().getFromTimeValue(false);
                if (fromTimeValue != null && !fromTimeValue.isEmpty()) {
                    int fromUTCTimeValue = cvUtil.parseDateTimeParam(fromTimeValue);
                    browseOption.getTimeRange().setFromTime(fromUTCTimeValue);
                    browseOption.getTimeRange().setFromTimeValue(null);
                }

                String toTimeValue = browseOption.getTimeRange().getToTimeValue(false);
                if (toTimeValue != null && !toTimeValue.isEmpty()) {
                    int toUTCTimeValue = cvUtil.parseDateTimeParam(toTimeValue);
                    browseOption.getTimeRange().setToTime(toUTCTimeValue);
                    browseOption.getTimeRange().setToTimeValue(null);
                }

            }
            if(commonOptions!= null && commonOptions.getRestoreToDisk()){
                restoreOptions.getJobIds().add(browseOption.getBrowseJobId());
            }

            if(cloudDBMigrationRstOption != null){
                restoreOptions.setCloudDBMigrationOptions(cloudDBMigrationRstOption);
            }
            
        }
        
        else if(genericEntity.getApplicationId() == 104) {
            // Application 104: a missing backup set id is filled from the instance's first backup
            // set, and the association becomes BACKUPSET_ENTITY, as in the cloud storage path of
            // 134.
            if(genericEntity.getBackupsetId()<=0){
                List<BackupSetInfo> backupsets = entityService.getBackupSetsByInstance(
                        genericEntity.getClientId(),
                        genericEntity.getApplicationId(),
                        genericEntity.getInstanceId());
                if (backupsets != null && backupsets.size() > 0) {
                    GenericEntity entity = (GenericEntity)createTaskReq.getTaskInfo().getAssociations().get(0);
                    entity.setBackupsetId(backupsets.get(0).getBackupSetEntity().getBackupsetId());
                    entity.setBackupsetName(backupsets.get(0).getBackupSetEntity().getBackupsetName());
                    entity.set_type_(EntityType.BACKUPSET_ENTITY);
                }
            }

            MySqlRstOption mySqlRstOption = (MySqlRstOption) CVCoreUtil.getRespObjectFromJson(MySqlRstOption.class, agentSpecificOptions);
            restoreOptions.getFileOption().setSourceItem(sourceItemsToRestore);
            // process the POT option
            if (mySqlRstOption.getPointofTime()) {
                // As for application 125, the converted point in time is copied into both fromTime
                // and refTime.
                int pitTimeValue = cvUtil.parseDateTimeParam(mySqlRstOption.getPointInTime().getTimeValue());
                mySqlRstOption.getPointInTime().setTime(pitTimeValue);
                mySqlRstOption.getPointInTime().setTimeValue(null);
                CVDate pitTime = mySqlRstOption.getPointInTime();
                mySqlRstOption.setFromTime(pitTime);
                mySqlRstOption.setRefTime(pitTime);
            }
            restoreOptions.setMySqlRstOption(mySqlRstOption);
            if (browseOption != null) {
                String fromTimeValue = browseOption.getTimeRange().getFromTimeValue(false);
                if (fromTimeValue != null && !fromTimeValue.isEmpty()) {
                    int fromUTCTimeValue = cvUtil.parseDateTimeParam(fromTimeValue);
                    browseOption.getTimeRange().setFromTime(fromUTCTimeValue);
                    browseOption.getTimeRange().setFromTimeValue(null);
                }

                String toTimeValue = browseOption.getTimeRange().getToTimeValue(false);
                if (toTimeValue != null && !toTimeValue.isEmpty()) {
                    int toUTCTimeValue = cvUtil.parseDateTimeParam(toTimeValue);
                    browseOption.getTimeRange().setToTime(toUTCTimeValue);
                    browseOption.getTimeRange().setToTimeValue(null);
                }
            }

            if(cloudDBMigrationRstOption != null){
                restoreOptions.setCloudDBMigrationOptions(cloudDBMigrationRstOption);
            }
        }
        
        else if(genericEntity.getApplicationId() == 53) {
            // Application 53 decodes source items with the plain URL decoder, so a plus sign
            // becomes a space, and reads the JSON as ExchangeRstOption.
            FileRstOption fileOptions = new FileRstOption();
            fileOptions.setSourceItem(decodeSourceItems(sourceItemsToRestore));
            restoreOptions.setFileOption(fileOptions);
            ExchangeRstOption exchDbRStOption = (ExchangeRstOption) CVCoreUtil.getRespObjectFromJson(ExchangeRstOption.class, agentSpecificOptions);
            restoreOptions.setExchangeOption(exchDbRStOption);
        }
        else if(genericEntity.getApplicationId()== 3) {
            InformixRstOption informixOption = (InformixRstOption) CVCoreUtil.getRespObjectFromJson(InformixRstOption.class, agentSpecificOptions);
            // Only the TIME restore type carries a time to convert; its string is kept alongside
            // the numeric value.
            if(informixOption.getInformixRestoreOptionType() == InformixRestoreOptionType.TIME){
                int pitTimeValue = cvUtil.parseDateTimeParam(informixOption.getRestoreTime().getTimeValue());
                informixOption.getRestoreTime().setTime(pitTimeValue);
            }
            restoreOptions.setInformixOption(informixOption);
            FileRstOption fileOptions = new FileRstOption();
            fileOptions.setSourceItem(sourceItemsToRestore);
            restoreOptions.setFileOption(fileOptions);
        }
        else if(genericEntity.getApplicationId() == 135) {
            // Application 135 attaches only the parsed options; source items, browse time and
            // destination are used as set above.
            HanaRstOption hanaOpt = (HanaRstOption) CVCoreUtil.getRespObjectFromJson(HanaRstOption.class, agentSpecificOptions);
            restoreOptions.setHanaOpt(hanaOpt);
            
        }
        else if (genericEntity.getApplicationId() == 78) {
            // Application 78 is filled by setSharePointRestoreOptions, which returns the same
            // RestoreOption it was given after filling it.
            restoreOptions = setSharePointRestoreOptions(genericEntity, browseOption, restoreOptions, sourceItemsToRestore, destination, agentSpecificOptions, commonOptions, sharePointDBRestoreOption, spSqlServerRstOption, sharePointDocRstOption);
        }
        else if(genericEntity.getApplicationId() == 64) {

            // Application 64: the QR option takes the destination instance's application id, and
            // the distributed apps options are attached as given, possibly null.
            FileRstOption fileOptions = new FileRstOption();
            fileOptions.setSourceItem(sourceItemsToRestore);
            restoreOptions.setFileOption(fileOptions);
            QRRstOption qrOption = new QRRstOption();
            qrOption.setDestAppTypeId(destination.getDestinationInstance().getApplicationId());
            restoreOptions.setQrOption( qrOption);
            restoreOptions.setDistributedAppsRestoreOptions(distributedAppsRestoreOptions);
            if(aclAndStripLevelType != null) {
                restoreOptions.setRestoreACLsType(aclAndStripLevelType.getRestoreACLsType());
            }
            CloudAppsRestoreOptions cloudAppsRstOption = (CloudAppsRestoreOptions) CVCoreUtil.getRespObjectFromJson(CloudAppsRestoreOptions.class, agentSpecificOptions);
            restoreOptions.setCloudAppsRestoreOptions(cloudAppsRstOption );
        }

        else if(genericEntity.getApplicationId() == 41) {
            // Application 41 gets decoded source items plus the JSON read as
            // ActiveDirectoryRstOption.
            FileRstOption fileOptions = new FileRstOption();
            fileOptions.setSourceItem(decodeSourceItems(sourceItemsToRestore));
            restoreOptions.setFileOption(fileOptions);

            ActiveDirectoryRstOption activeDirectoryRstOption = (ActiveDirectoryRstOption) CVCoreUtil.getRespObjectFromJson(ActiveDirectoryRstOption.class,
                    agentSpecificOptions);

            restoreOptions.setActiveDirectoryRstOption(activeDirectoryRstOption);
        }
        else if(genericEntity.getApplicationId() == 139) {
                // Application 139: when the first item is a query, its searchFilters JSON becomes
                // browse parameters, is completed with defaults, is turned into a BrowseRequest by
                // browseService, and is XML-encoded back into the same field. Non-query items are
                // sent unchanged. A failure in either step is logged and rethrown as a
                // ServerException with a fixed message.
                AzureADRstOption azureADOption = (AzureADRstOption) CVCoreUtil.getRespObjectFromJson(AzureADRstOption.class, agentSpecificOptions);
                if (azureADOption.getItems().size() > 0 && azureADOption.getItems().get(0).getIsQuery()) {
                    String searchFilter = azureADOption.getItems().get(0).getSearchFilters();
                    
                    Map<String, Object> retMap = new Gson().fromJson(searchFilter, Map.class);
                    GenericEntity entity = null;
                    try {
                        // The filter JSON must hold entityType and subclientId; a missing key
                        // makes toString throw, which is reported as the browse error.
                        entity = entityService.getNodeEntity(retMap.get("entityType").toString(), Integer.parseInt(retMap.get("subclientId").toString()));
                    }
                    catch(Exception e) {
                       logger.error("Error occurred while idaBrowse For AD. Error is:[{}]", e.getMessage());
                       throw new ServerException("Error occurred while idaBrowse For AD.", false);
                    }
                    try {
                        // mode 3 and fetchFileProperties are always set, overriding any values in
                        // the filter; criteria receives the fixed ParentObjectGUID value only when
                        // the filter has none.
                        retMap.put("mode", 3);
                        //below is added to keep a default browse search filters. 
                        retMap.put("fetchFileProperties", true);
                        String browseCrieria = (String) retMap.get("criteria");
                        if(browseCrieria == null) { //in case for search all.
                            retMap.put("criteria", FilteredBrowseField.ParentObjectGUID.toString() + ":00000000000000000000000000000001"); 
                        }

                         String fromTime = (String)retMap.get("fromTime");                         
                         String toTime = (String)  retMap.get("toTime");
                        
                         if(fromTime!=null) {
                          retMap.put("fromTime", fromTime);
                         }
                         if(toTime!=null) {
                          retMap.put("toTime", toTime);
                          }
                          
                        BrowseRequest request =  browseService.createBrowseRequest(entity,retMap);
                        String XMLSearchFilter = XMLEncoder.encode(request);
                        azureADOption.getItems().get(0).setSearchFilters(XMLSearchFilter);
                    }
                    catch(Exception e) {
                       logger.error("Error occurred while processing Browse Response For AD. Error is:[{}]", e.getMessage());
                       throw new ServerException("Error occurred while processing Browse Response For AD.", false); 
                    }
                }
            restoreOptions.setAzureADOption(azureADOption);
        }
        else if(genericEntity.getApplicationId() == 22
                || genericEntity.getApplicationId() == 80) {
            // Applications 22 and 80. When the destination instance is application 134, the
            // restore is redirected as an ORACLE_RDS cloud apps restore to a file system, and the
            // destination instance's application id is rewritten to 22. The first destination path
            // then becomes the staging path.
            restoreOptions.getFileOption().setSourceItem(sourceItemsToRestore);
            // restore through a cloud apps destination instance
            if (destination.getDestinationInstance().getApplicationId()== 134) {
                GenericEntity entity = (GenericEntity)createTaskReq.getTaskInfo().getAssociations().get(0);
                if (genericEntity.getBackupsetId()<=0) {
                    List<BackupSetInfo> backupsets = entityService.getBackupSetsByInstance(genericEntity.getClientId(), 
                            genericEntity.getApplicationId(), 
                            genericEntity.getInstanceId());
                    if(backupsets != null && backupsets.size() > 0) {
                        entity.setBackupsetId(backupsets.get(0).getBackupSetEntity().getBackupsetId());
                        entity.setBackupsetName(backupsets.get(0).getBackupSetEntity().getBackupsetName());
                        entity.set_type_(EntityType.BACKUPSET_ENTITY);
                    }
                }
                final CloudAppsRestoreOptions cloudAppsRstOption = new CloudAppsRestoreOptions();
                cloudAppsRstOption.getCloudStorageRestoreOptions().setOverrideCloudLogin(false);
                cloudAppsRstOption.getCloudStorageRestoreOptions().setRestoreToFileSystem(true);
                cloudAppsRstOption.setInstanceType(CloudAppsInstanceType.ORACLE_RDS);
                restoreOptions.setCloudAppsRestoreOptions(cloudAppsRstOption);
                destination.getDestinationInstance().setApplicationId(22);
                // first destination path is used as the staging path
                if (destination.getDestPath() != null && destination.getDestPath().size() > 0) {
                    restoreOptions.getOracleOpt().getRdsRmanImportOpt().setStagingPath(destination.getDestPath().get(0));
                }
            }
            OracleRstOption oracleOpt = (OracleRstOption) CVCoreUtil.getRespObjectFromJson(OracleRstOption.class, agentSpecificOptions);
            // The catalog connection password is always replaced with an empty byte array for
            // these applications.
            oracleOpt.getCatalogConnect2().setPassword("".getBytes());
            // When recoverFrom is 1, the recover time string is parsed once. That value goes to
            // the recover and restore times, and to the control file and SP file times when those
            // files are restored, which also switches on their specify flags. Only the recover
            // time string is cleared afterward.
            if (oracleOpt.getRecoverFrom() == 1) {
                int pitTimeValue = cvUtil.parseDateTimeParam(oracleOpt.getRecoverTime().getTimeValue());
                if (oracleOpt.getRestoreControlFile()) {
                    oracleOpt.setSpecifyControlFileTime(true);
                    oracleOpt.getControlFileTime().setTime(pitTimeValue);
                }
                if (oracleOpt.getRestoreSPFile()) {
                    oracleOpt.setSpecifySPFileTime(true);
                    oracleOpt.getSPFileTime().setTime(pitTimeValue);
                }
                oracleOpt.getRecoverTime().setTime(pitTimeValue);
                oracleOpt.getRestoreTime().setTime(pitTimeValue);
                oracleOpt.getRecoverTime().setTimeValue(null);
            }
            restoreOptions.setOracleOpt(oracleOpt);
            if (dmOptions != null) {
                restoreOptions.setDbDataMaskingOptions(dmOptions);
            }
        }
        
        else if(AppTypesUtil.isNotesDb(genericEntity.getApplicationId())) {
            FileRstOption fileOptions = new FileRstOption();
            fileOptions.setSourceItem(decodeSourceItems(sourceItemsToRestore));
            restoreOptions.setFileOption(fileOptions);
        }
        else {
            // Any application id not handled above stops here, before any job is submitted.
            throw new ServerException("Invalid or Unimplemented apptype");
        }
        // The common options, including any preserve, strip or stub settings the branch above
        // changed, are attached to the restore options.
        restoreOptions.setCommonOptions(commonOptions);
        int jobId = -1;
        
        // A rejection whose response code equals the passkey authentication code for RestoreToDisk
        // is replaced with a passkey message naming the entity's client; any other ServerException
        // is rethrown unchanged. The initial -1 is never returned, because a failed submission
        // always throws.
        try {
            jobId = restoreUtil.submitRestoreJob(createTaskReq);
        } catch (ServerException serverException) {
            if (serverException.getRespCode() == clientPropertiesUtil.getPasskeyAuthErrorCode("RestoreToDisk")) {
                throw new ServerException(clientPropertiesUtil.prepareClientPasskeyMessage(genericEntity.getClientId(), genericEntity.getClientName()));
            } else {
                throw serverException;
            }
        }
        return jobId;

    }
    
    /**
     * Builds the restore filters for an item search. A single DATA query with id "0" gets a where
     * clause built from the search items with the keyword and field maps, using Contains_Email as
     * the default field. The query is XML-encoded into a one-element list; an encoding failure is
     * printed and yields an empty list.
     */
    private List<String> populateBrowseFilterValues(FileRstOption filePathOption) {
        List<String> browseFilters = new ArrayList<>();
        List<Query> queries = new ArrayList<>();
        Query query = new Query();
        query.setType(QueryType.DATA);
        query.setQueryId(String.valueOf(0));
        queries.add(query);
		
		List<Criteria> searchCriteriaList = browseService.browseSearchUtil.buildCriterionListFromKeywords(
				filePathOption.getSearchItem(),
				metaDataSearchHelper.getExchSearchKeywordMap(), metaDataSearchHelper.getExchFieldMap(),
				FilteredBrowseField.Contains_Email);

        for (Query q : queries) {
            q.getWhereClause().addAll(searchCriteriaList);
			if (!filePathOption.getBrowseFilters().isEmpty()) {
                String facets = filePathOption.getBrowseFilters().get(0);
                // The TypeToken makes the first browse filter deserialize as a list of FacetInfo
                // rather than generic maps. A null result still sets the facet flag but adds no
                // facet requests.
                Type facetType = new TypeToken<ArrayList<FacetInfo>>() {
				}.getType();
				List<FacetInfo> facetInfoList = (List<FacetInfo>) CVCoreUtil.getRespObjectFromJson(facetType, facets);
                if (facetInfoList != null) {
                    q.getFacetRequests().setFacetRequest(facetInfoList);
                }
                q.setIsFacet(1);
            }
        }
        try {
            browseFilters.add(0, XMLEncoder.encode(queries.get(0), false));
        } catch (Exception e) {
			e.printStackTrace();           
        }
        return browseFilters;
    }

    /**
     * Fills restoreOptions for application 78 and returns it. With document options the restore
     * works on items, and the paths are pre-escaped so the final decode keeps literal % and +
     * characters. Without them it works on databases: the SQL options get device information built
     * from a browse of the instance, and the JSON becomes SharePointRstOption with restore to disk
     * off. Both ways end with decoded source items in the file option.
     */
    private RestoreOption setSharePointRestoreOptions(GenericEntity genericEntity, BrowseOption browseOption, RestoreOption restoreOptions, List<String> sourceItemsToRestore, RestoreDestination destination, String agentSpecificOptions, RestoreCommonOptions commonOptions, SharePointDBRestoreOption sharePointDBRestoreOption, SqlServerRstOption spSqlServerRstOption, SharePointDocRstOption sharePointDocRstOption) {
        if (sharePointDocRstOption != null) {
            if (sharePointDocRstOption != null) {
                restoreOptions.setSharePointDocRstOption(sharePointDocRstOption);
            }
            SharePointRstOption sharePointRstOption = (SharePointRstOption) CVCoreUtil.getRespObjectFromJson(SharePointRstOption.class, agentSpecificOptions);
            restoreOptions.setSharePointRstOption(sharePointRstOption);
            // % is escaped before +, so the %2B added for a plus is not escaped again. Example:
            // a+b%c becomes a+b%25c and then a%2Bb%25c, and the final decodeSourceItems turns it
            // back into a+b%c instead of turning + into a space.
            List<String> sourceItemsToRestoreEscaped = new ArrayList<String>();
            for (String encodeStr: sourceItemsToRestore) {
                encodeStr= encodeStr.replace("%", "%25");
                encodeStr= encodeStr.replace("+", "%2B");
                sourceItemsToRestoreEscaped.add(encodeStr);
            }
            sourceItemsToRestore = sourceItemsToRestoreEscaped;
            // Destination paths are decoded without this escaping, so a plus sign in them becomes
            // a space.
            restoreOptions.getDestination().setDestPath(decodeSourceItems(destination.getDestPath()));
        } else {
            if (spSqlServerRstOption != null) {
                // getDeviceInfo carries the names of the databases to look up on entry. It is
                // later cleared or replaced with generated device lines, so those names do not
                // survive in their original form.
                List<String> spDatabaseNames = spSqlServerRstOption.getDeviceInfo();
                if (spDatabaseNames.size() > 0) {
                    // Browses the instance's databases over the browse option's time window; the
                    // to time is passed before the from time.
                    SQLBrowseResponse sqlBrowseResp = browseService.browseSQLDB(
                            Integer.toString(genericEntity.getInstanceId()),
                            "sqlDbBrowse",
                            browseOption.getTimeRange().getToTimeValue(),
                            browseOption.getTimeRange().getFromTimeValue(),
                            ""
                    );
                    // Any browse error clears the device info, so the restore goes out without
                    // device entries instead of failing.
                    if (sqlBrowseResp.getGenericerror().getErrorCode() > 0) {
                        logger.error("Error occurred while performing SQL browse for clientId:[{}], instanceId:[{}]. Not poupulating devideInfo, device etc.", genericEntity.getClient().getClientId(), genericEntity.getInstanceId());
                        spSqlServerRstOption.getDeviceInfo().clear();
                    } else {
                        List<SQLDatabaseInfo> sqlDatabases = sqlBrowseResp.getSqlDatabase();
                        List<SQLDatabaseInfo> sqlDatabasesToGetDeviceInfo = new ArrayList<>();
                        // Each requested name takes the first database whose name matches it
                        // ignoring case. Names with no match are dropped silently, and if none
                        // match, the device info is cleared below.
                        for (String spDbName: spDatabaseNames) {
                            for (SQLDatabaseInfo sqlDatabase: sqlDatabases) {
                                if (spDbName.equalsIgnoreCase(sqlDatabase.getDatabaseName())) {
                                    sqlDatabasesToGetDeviceInfo.add(sqlDatabase);
                                    break;
                                }
                            }
                        }
                        if (sqlDatabasesToGetDeviceInfo.size() > 0 ) {
                            // Passing appId 78 makes getSQLRestoreOptions send restore DB type 256
                            // instead of computing it from the databases.
                            GetSQLRestoreOptionsResponse deviceInfoParams = getSQLRestoreOptions(genericEntity.getInstanceId(), sqlDatabasesToGetDeviceInfo, 78);
                            if (deviceInfoParams != null && deviceInfoParams.getError().getErrorCode() > 0) {
                                logger.error("Error while fetching DB info for clientId:[{}], instanceId:[{}]]", genericEntity.getClient().getClientId(), genericEntity.getInstanceId());
                                spSqlServerRstOption.getDeviceInfo().clear();
                            } else {
                                List<String> deviceInfoStrs = new ArrayList<>();
                                List<String> deviceStrs = new ArrayList<>();
                                SQLDbDevicesItem entity;
                                String  deviceInfoStr, deviceStr;
                                // Each device yields two strings from its physical file name,
                                // split at the last backslash: D:\data\db.mdf gives the folder
                                // D:\data and the file db.mdf. The device info line is
                                // tab-separated, uses the restore-to-disk path as its folder when
                                // one is set, and ends with a tab. The device line separates
                                // fields with the character of code 18 and always keeps the
                                // original folder.
                                for (Iterator it = deviceInfoParams.getSqlDbdeviceItem().iterator(); it.hasNext(); ) {
                                    entity = (SQLDbDevicesItem) it.next();
                                    String physicalPath = entity.getFileName();
                                    int lastIndex = physicalPath.lastIndexOf('\\');
                                    String oopFilePath = spSqlServerRstOption.getRestoreToDiskPath();
                                    String physicalFilePath = StringUtils.isNotEmpty(oopFilePath)?oopFilePath:physicalPath.substring(0, lastIndex);
                                    String origPhysicalFilePath = physicalPath.substring(0, lastIndex);
                                    String physicalFileName = physicalPath.substring(lastIndex + 1);
                                    String seperator = Character.toString('\t');
                                    String seperator12 = Character.toString((char)18);
                                    deviceInfoStr = entity.getSqlDBInfo().getDatabaseId() + seperator + entity.getSqlDBInfo().getDatabaseName() + seperator + entity.getId() + seperator + " "+seperator+ physicalFilePath + "\\" + physicalFileName +seperator+ entity.getLogicalFileName() + seperator + entity.getFileMaxSize()+ seperator + entity.getSqlDBInfo().getDatabaseName() + seperator;
                                    deviceInfoStrs.add(deviceInfoStr);
                                    deviceStr = entity.getSqlDBInfo().getDatabaseName() + seperator12 + entity.getSqlDBInfo().getDatabaseName() + seperator12 + entity.getLogicalFileName() + seperator12 + "\\" + physicalFileName + seperator12 + origPhysicalFilePath + "\\" + physicalFileName;
                                    deviceStrs.add(deviceStr);
                                }
                                spSqlServerRstOption.setDeviceInfo(deviceInfoStrs);
                                // Device mappings are set only for out-of-place restores; in
                                // place, only the device info is sent.
                                if (!destination.getInPlace()) {
                                    spSqlServerRstOption.setDevice(deviceStrs);
                                }
                            }
                        } else {
                            spSqlServerRstOption.getDeviceInfo().clear();
                        }
                    }
                } else {
                    logger.debug("For populating deviceInfo and device in SQL restore options for SP, did not receive any input database names from directive for SPCLient:[{}], instanceId:[{}]", genericEntity.getClient().getClientId(), genericEntity.getInstanceId());
                }
                restoreOptions.setSqlServerRstOption(spSqlServerRstOption);
            }

            if (sharePointDBRestoreOption != null) {
                restoreOptions.setSharePointDBRestoreOption(sharePointDBRestoreOption);
            }

            // The JSON is read as SharePointRstOption in both branches. Here restore to disk is
            // always switched off, and the decoded source items become its path list.
            SharePointRstOption sharePointRstOption = (SharePointRstOption) CVCoreUtil.getRespObjectFromJson(SharePointRstOption.class, agentSpecificOptions);
            SharePointRestoreToDisk spRestoreToDisk = new SharePointRestoreToDisk();
            spRestoreToDisk.setRestoreToDisk(false);
            sharePointRstOption.setSpRestoreToDisk(spRestoreToDisk);
            sharePointRstOption.setPath(decodeSourceItems(sourceItemsToRestore));
            restoreOptions.setSharePointRstOption(sharePointRstOption);
        }
        // Runs for both branches; in the document branch sourceItemsToRestore now holds the
        // escaped copies.
        FileRstOption fileOptions = new FileRstOption();
        fileOptions.setSourceItem(decodeSourceItems(sourceItemsToRestore));
        restoreOptions.setFileOption(fileOptions);
        return restoreOptions;
    }

    /**
     * URL-decodes each item as UTF-8 into a new list, leaving the input untouched. URLDecoder
     * turns + into a space and %XX into bytes, so a+b%20c becomes a b c. A malformed escape such
     * as a lone % throws IllegalArgumentException, which is not caught here.
     */
    public List<String> decodeSourceItems(List<String> sourceItemsToRestore) {
        List<String> sourceItemsToRestoreEscaped = new ArrayList<>();
        try {
            for (String encodedStr: sourceItemsToRestore) {
                String decodedStr = URLDecoder.decode(encodedStr, "UTF-8");
                sourceItemsToRestoreEscaped.add(decodedStr);
            }
        } catch (UnsupportedEncodingException e) {
            logger.error(e.getMessage());
            throw new ServerException("Unable to decode the restore request");
        }
        return sourceItemsToRestoreEscaped;
    }
    /**
     * Works like the one-argument overload, except that for application 137 every + is first
     * rewritten to %2b so it decodes to a literal plus. Example: a+b%20c decodes to a+b c for 137
     * and to a b c otherwise.
     */
    public List<String> decodeSourceItems(List<String> sourceItemsToRestore , int AppID) {
        List<String> sourceItemsToRestoreEscaped = new ArrayList<>();
        try {
            for (String encodedStr: sourceItemsToRestore) {
                String decodedStr ;
                if(AppID == 137){
                    decodedStr = URLDecoder.decode(encodedStr.replaceAll("\\+","%2b"), "UTF-8");
                } else {
                    decodedStr = URLDecoder.decode(encodedStr, "UTF-8");
                }
                sourceItemsToRestoreEscaped.add(decodedStr);
            }
        } catch (UnsupportedEncodingException e) {
            logger.error(e.getMessage());
            throw new ServerException("Unable to decode the restore request");
        }
        return sourceItemsToRestoreEscaped;
    }

    /**
     * Used by the device-info lookup: no restore type and no point in time, with the caller's
     * application id.
     */
    public GetSQLRestoreOptionsResponse getSQLRestoreOptions(Integer instanceId,
                                                             List<SQLDatabaseInfo> sourceItems, int appId) {
        return getSQLRestoreOptions(instanceId, sourceItems, appId, null, null);
    }

    /**
     * Requests SQL restore options for the selected databases with a POST to /SQL/RestoreOptions.
     * SQLUtil computes the restore DB type from the databases when appId is 0; it is fixed at 256
     * when appId is 78 and is 0 for any other id. A non-empty point-in-time string is converted
     * with parseDateTimeParam and sent as a long.
     */
    public GetSQLRestoreOptionsResponse getSQLRestoreOptions(Integer instanceId,
                                                             List<SQLDatabaseInfo> sourceItems, int appId, String restoreType, String pointInTime) {
        int restoreDbType = 0;
        if (appId == 0) {
            restoreDbType = SQLUtil.calculateRestoreDbType(sourceItems);
        } else if (appId == 78) {
            restoreDbType = 256;
        }
        UrlString url = new UrlString("/SQL/RestoreOptions");
        GetSQLRestoreOptionsRequest req = new GetSQLRestoreOptionsRequest();
        req.setSourceInstanceId(instanceId);
        req.setSelectedDatabases(sourceItems);
        req.setRestoreDbType(restoreDbType);

        if (pointInTime != null && !pointInTime.isEmpty()) {
            int pointInTimeUTC = cvUtil.parseDateTimeParam(pointInTime);
            req.setPointInTime((long) pointInTimeUTC);
        }

        // restoreType must name a MSSQLRestoreOperationType constant; valueOf throws
        // IllegalArgumentException otherwise, before any request is sent. An empty or null value
        // means REGULAR.
        if (!StringUtils.isEmpty(restoreType)) {
            req.setRestoreType(MSSQLRestoreOperationType.valueOf(restoreType));
        } else {
            req.setRestoreType(MSSQLRestoreOperationType.REGULAR);
        }
        GetSQLRestoreOptionsResponse response = serverBroker.getResponse(
                RequestObject.post(url.toString(), req),
                GetSQLRestoreOptionsResponse.class);

        // Any error object whose message is not success, compared ignoring case, fails the call,
        // and a null message fails it too. A reply without an error object is returned as it is.
        if (response.getError() != null && !StringUtils.equalsIgnoreCase("success", response.getError().getErrorMessage()))
            throw new ServerException(response.getError().getErrorMessage(), true);

        return response;
    }

    /**
     * Overload for callers without an application id: appId 0 makes SQLUtil compute the DB type.
     */
    public GetSQLRestoreOptionsResponse getSQLRestoreOptions(Integer instanceId,
                                                             List<SQLDatabaseInfo> sourceItems, String restoreType, String pointInTime) {
        return getSQLRestoreOptions(instanceId, sourceItems, 0, restoreType, pointInTime);
    }

    /**
     * Plain overload: computed DB type, REGULAR restore type, no point in time.
     */
    public GetSQLRestoreOptionsResponse getSQLRestoreOptions(Integer instanceId,
                                                             List<SQLDatabaseInfo> sourceItems) {
        return getSQLRestoreOptions(instanceId, sourceItems, 0, null, null);
    }

    /**
     * Lists replication targets, asking for resource group policies only and full details.
     * isoEnabledOnly adds isoEnabledOnly=true and showOnlyAssociationPolicy adds flags=0; a null
     * argument counts as false.
     */
    public List<VMAllocationPolicy> getReplicationTargets(Boolean isoEnabledOnly, Boolean showOnlyAssociationPolicy){
        GetVMPolicyResp vmResp = null;
        String requestUrl= "/VMAllocationPolicy?showResourceGroupPolicy=true&showNonResourceGroupPolicy=false&deep=true";
        if(isoEnabledOnly!=null && isoEnabledOnly){
            requestUrl= requestUrl+"&isoEnabledOnly=true";
        }
        
        if(showOnlyAssociationPolicy!= null && showOnlyAssociationPolicy){
            requestUrl= requestUrl+"&flags=0";
        } 
        
        vmResp = (GetVMPolicyResp)serverBroker.getResponse(RequestObject.get(requestUrl), GetVMPolicyResp.class);
        return vmResp.getPolicy();
    }
    
    /**
     * Fetches one target by id and returns the first policy in the reply, or null when there is
     * none; submitVirtualizationJob uses it for the memory size.
     */
    public VMAllocationPolicy getReplicationTarget(Integer targetId) {
        GetVMPolicyResp vmResp = (GetVMPolicyResp) serverBroker.getResponse(RequestObject.get("/VMAllocationPolicy/" + targetId), GetVMPolicyResp.class);
        if (vmResp != null && vmResp.getPolicy().size() > 0) {
            return vmResp.getPolicy().get(0);
        }
        return null;
    }

    /**
     * Creates a target with a POST; the target is always marked as a resource group policy and
     * enabled, overriding what the caller set. The UIError override replaces error code 100 with
     * the localized replicationTarget.add message in the session locale, and other codes keep the
     * server's message.
     */
    public VMAllocationPolicyResp createReplicationTarget (VMAllocationPolicy replicationTarget) {
        VMAllocationPolicyReq req = new VMAllocationPolicyReq();
        replicationTarget.setIsResourceGroupPolicy(true);
        replicationTarget.setEnabled(true);
        req.setAction(VMPolicyAction.CREATE);
        req.setPolicy(replicationTarget);
        RequestObject reqObj = RequestObject.post("/VMAllocationPolicy", req);
        VMAllocationPolicyResp allocationPolicyResp = (VMAllocationPolicyResp) serverBroker.getResponse(reqObj, VMAllocationPolicyResp.class, new UIError(){

            @Override
            public String getErrorMessage() {
                switch(errorCode) {
                    case 100:
                        return getErrorMessage("replicationTarget.add", null, sessionContext.getLocale());
                    default:
                        return this.errorMessage;
                }
            }
        });
        return allocationPolicyResp;
    }

    /**
     * Edits a target with a PUT to its own id, forcing the same resource group and enabled flags
     * as creation; the entity's policy id must be set.
     */
    public VMAllocationPolicyResp updateReplicationTarget(VMAllocationPolicy replicationTarget) {
        VMAllocationPolicyReq req = new VMAllocationPolicyReq();
        replicationTarget.setIsResourceGroupPolicy(true);
        replicationTarget.setEnabled(true);
        req.setAction(VMPolicyAction.EDIT);
        req.setPolicy(replicationTarget);
        RequestObject reqObj = RequestObject.put("/VMAllocationPolicy/" + replicationTarget.getEntity().getVmAllocPolicyId(), req );

        return (VMAllocationPolicyResp) serverBroker.getResponse(reqObj, VMAllocationPolicyResp.class);
    }

    /**
     * Deletes a target by id, showing error code 2 as the localized replicationTarget.delete
     * message. The empty response created first is always replaced by the broker's reply.
     */
    public VMAllocationPolicyResp deleteReplicationTarget(Integer targetId) {
        VMAllocationPolicyResp resp = new VMAllocationPolicyResp();
        RequestObject reqObj = RequestObject.delete("/VMAllocationPolicy/" + targetId);
        resp = (VMAllocationPolicyResp) serverBroker.getResponse(reqObj, VMAllocationPolicyResp.class, new UIError(){

            @Override
            public String getErrorMessage() {
                switch(errorCode) {
                    case 2:
                        return getErrorMessage("replicationTarget.delete", null, sessionContext.getLocale());
                    default:
                        return this.errorMessage;
                }
            }
        });
        return resp;
    }

    /**
     * Shortcut for monitor details with no task id.
     */
    public LiveSyncReplicationResp getVMGroupReplicationDetails(Integer subclientId) {
        return getVMGroupReplicationDetails(subclientId, null);
    }

    /**
     * Builds the query string by hand: subclientId comes first when present, and taskId is added
     * only when positive, after ? or & depending on what precedes it. Example: subclient 5 and
     * task 9 give /V2/Replications/Monitors/streaming?subclientId=5&taskId=9, task 9 alone gives
     * ?taskId=9, and task 0 is dropped.
     */
    public LiveSyncReplicationResp getVMGroupReplicationDetails(Integer subclientId, Integer taskId) {
        String subclientSubstring = subclientId != null ? "subclientId="+subclientId : null;
        String taskSubstring = (taskId != null && taskId > 0) ? "taskId="+taskId : null;
        String api = "/V2/Replications/Monitors/streaming";
        if (subclientSubstring != null) {
            api += ( "?" + subclientSubstring );
        }
        if (taskSubstring != null) {
            if (subclientSubstring == null) {
                taskSubstring = "?" + taskSubstring;
            } else {
                taskSubstring = "&" + taskSubstring;
            }
            api += ( taskSubstring );
        }
        LiveSyncReplicationResp resp = (LiveSyncReplicationResp) serverBroker.getResponse(RequestObject.get(api) , LiveSyncReplicationResp.class);
        return resp;
    }

    /**
     * Starts the failover workflow named by failType. With a non-zero subclientId, the
     * replicationId argument is replaced by every replication id of that VM group: each id is
     * appended with a comma and the last comma is cut, so ids 11 and 12 give 11,12. The list is
     * quoted inside a replicationInfo element and run through executeWorkFlow.
     */
    public StartWorkflowResponse vmGroupFailover ( Integer subclientId,  String replicationId, String failType)  {

        if( subclientId != null && subclientId != 0 ) {
            StringBuilder repIdsCSV = new StringBuilder();
            LiveSyncReplicationResp replicationResp = getVMGroupReplicationDetails(subclientId, null);

            for(LiveSyncReplicationInfo vmInfo : replicationResp.getSiteInfo()) {
                repIdsCSV.append(vmInfo.getReplicationId()).append(",");
            }

            replicationId = repIdsCSV.substring(0, repIdsCSV.length() - 1);
        }

        StringBuilder workFlowOptions = new StringBuilder("<replicationInfo>\"") // Replication Id can be a comma separated list
                .append(replicationId)
                .append("\"</replicationInfo>");

        return executeWorkFlow(workFlowOptions.toString(), failType);
    }

    /**
     * Starts the VSAFailbackVM workflow. Ids are joined with a leading comma that is then dropped,
     * so [4, 7] gives 4,7; replicationIds must be non-empty, because substring(1) relies on that
     * comma. The restore options are XML-encoded without a header, wrapped in failbackXML, and
     * followed by the quoted id list in replicationInfo.
     */
    public StartWorkflowResponse vmFailback(VirtualServerRestoreOption vsRstOption, List<Integer> replicationIds) throws Exception {
        StringBuilder sb = new StringBuilder();
        for(Integer replicationId:replicationIds) {
            sb=sb.append(",").append(replicationId);
        }
        String repIds = sb.substring(1);
        String vsRstXML = XMLEncoder.encodeWithoutXmlHeader(vsRstOption);
        StringBuilder workFlowOptions = new StringBuilder("<failbackXML>")
                .append(vsRstXML)
                .append("</failbackXML>");
        workFlowOptions.append("<replicationInfo>\"") // Replication Id can be a comma separated list
                .append(repIds)
                .append("\"</replicationInfo>");

        return executeWorkFlow(workFlowOptions.toString(), "VSAFailbackVM");
    }

    /**
     * Runs a named workflow with a POST to its Execute action. The options fragment is inserted
     * verbatim between the fixed jobId, vappId and initiatedFromMonitor inputs and the closing
     * tag, so callers must pass well-formed XML. The workflow name goes both into the message and
     * into the URL path.
     */
    public StartWorkflowResponse executeWorkFlow (String workFlowOptions, String workFlowName) {
        StringBuilder workFlowOptionsXML = new StringBuilder()
                .append("<inputs><jobId /><vappId>0</vappId><initiatedFromMonitor>1</initiatedFromMonitor>")
                .append(workFlowOptions)
                .append("</inputs>");

        StartWorkflow workFlow = new StartWorkflow();
        workFlow.setOptions(workFlowOptionsXML.toString());
        workFlow.getWorkflow().setWorkflowName(workFlowName);
        workFlow.getClient().setClientId(0); // Hardcoded zero

        StartWorkflowResponse resp = (StartWorkflowResponse) serverBroker.getResponse(RequestObject.post("/workflow/"+workFlowName+"/Action/Execute?outputOnly=0", workFlow), StartWorkflowResponse.class);
        return resp;
    }

    /**
     * Sets the same status on every VM entry and sends the whole list in one PUT. For
     * VSAREP_PENDING, each entry also gets last restore time 1 and spare1 "1" before sending.
     */
    public void setVMReplicationStatus(List<VSAReplicationInfo> vmInfoList, VSAReplicationStatus status) {
        for (VSAReplicationInfo info: vmInfoList) {
            info.setStatus(status);
            if (VSAReplicationStatus.VSAREP_PENDING.equals(status)) {
                info.setLastRestoreTime((long)1);
                info.setSpare1("1");
            }
        }
        SetVSAReplicationReq reqObj = new SetVSAReplicationReq();
        reqObj.setSiteInfo(vmInfoList);
        serverBroker.getResponse(RequestObject.put("/Replications/Monitors/streaming", reqObj), VSAReplicationResp.class);
    }

    /**
     * Sends the VM list as given in one PUT to the same endpoint as setVMReplicationStatus,
     * without changing any field of the entries.
     */
    public void setDrVmValidationStatus(List<VSAReplicationInfo> vmInfoList, DrVmValidationStatusEnum status) {
        SetVSAReplicationReq reqObj = new SetVSAReplicationReq();
        reqObj.setSiteInfo(vmInfoList);
        serverBroker.getResponse(RequestObject.put("/Replications/Monitors/streaming", reqObj), VSAReplicationResp.class);
    }

    /**
     * Fetches the response file that describes a backup set's system state, asking for
     * virtualization, through a qcommand POST. The platform is LINUX only when the text matches it
     * ignoring case, and WINDOWS for anything else, including null. recoveryTime is sent only when
     * given.
     */
    public ResponseFileBean getSystemState(BackupSetEntity backupSetEntity, String platform, CVDate recoveryTime) {
        String applicationType = "";
        Platform platformValue = Platform.WINDOWS;
        if (Platform.WINDOWS.name().equalsIgnoreCase(platform)) {
            platformValue = Platform.WINDOWS;
        } else if (Platform.LINUX.name().equalsIgnoreCase(platform)) {
            platformValue = Platform.LINUX;
        }
        
        GetResponseFilesReq responseFileReq = new GetResponseFilesReq();
        responseFileReq.setPlatform(platformValue);
        responseFileReq.setVirtualizeME(Boolean.TRUE);
        responseFileReq.setEntity(backupSetEntity);
        if (recoveryTime != null)
            responseFileReq.setRecoveryTime(recoveryTime);
            
        RequestObject reqHolder = RequestObject.post("qcommand/qoperation execute",responseFileReq);
        ResponseFileResp responseFileResponse = serverBroker.getResponse(reqHolder, ResponseFileResp.class);
        return responseFileResponse.getResponseFile();
    }

    /**
     * Converts a ResponseFileBean given as JSON into XML; any failure is printed and wrapped in a
     * ServerException.
     */
    public String getOneTouchRestoreXML(String request) {
        try {
            String xml = CVCoreUtil.convertJsonToXml(request, ResponseFileBean.class);
            return xml;
        }catch (Exception e){
            e.printStackTrace();
            throw new ServerException(e);
        }
    }

    /**
     * Applies the user's mount point selection to the system state and always switches mount point
     * selection on, unless there is no hardware config. When the state lists more mount points
     * than were selected, the unselected ones are disabled and the disk reference counts are
     * reduced. Otherwise the state's list is simply replaced by the selection.
     */
    private void processMountPointList(ResponseFileBean systemState, List<MountPoint> selectedMountPointList) {
        if (systemState.getHwconfig(false) != null) {
            List<MountPoint> unselectedList = new ArrayList<>();
            if (systemState.getHwconfig().getMtpt_list().size() > selectedMountPointList.size()) {
                Set<String> selectedSet = selectedMountPointList.stream().map(MountPoint::getMtpt_name).collect(Collectors.toSet());
                unselectedList = systemState.getHwconfig().getMtpt_list().stream().filter(c->!selectedSet.contains(c.getMtpt_name())).collect(Collectors.toList());
                // Mount points with an empty name, and those flagged as always enabled, stay
                // enabled.
                systemState.getHwconfig().getMtpt_list().stream().filter(c->!(StringUtils.isEmpty(c.getMtpt_name()) || selectedSet.contains(c.getMtpt_name()) || c.getAlwaysEnabled())).forEach(m->m.setEnabled(false));
                systemState.getHwconfig().setUseMtptSelection(true);
                // Counts, per disk name, the unselected named mount points that use it, then
                // subtracts the count from the matching SCSI and IDE disks. Example: disk sda used
                // by two unselected mount points with refcnt 3 ends at 1. Empty disk names are
                // never counted.
                Map<String, Integer> diskRefCountList = new HashMap<String, Integer>();
                for(MountPoint mp : unselectedList){
                    if(!StringUtils.isEmpty(mp.getMtpt_name())) {
                        for (MountPointSizeDiskNameMap diskList : mp.getDiskname_list()) {
                            String key = diskList.getDiskName();
                            if(!StringUtils.isEmpty(key)) {
                                diskRefCountList.put(key, diskRefCountList.getOrDefault(key, 0) + 1);
                            }
                        }
                    }
                }
                Integer refCount = null;
                if(diskRefCountList.size() >=1) {
                    for (DiskInfo scsiDisk : systemState.getHwconfig().getScsi_disks()) {
                        refCount = diskRefCountList.get(scsiDisk.getName());
                        if (refCount != null) {
                            scsiDisk.setRefcnt(scsiDisk.getRefcnt() - refCount);
                        }
                    }
                    for (DiskInfo ideDisk : systemState.getHwconfig().getIde_disks()) {
                        refCount = diskRefCountList.get(ideDisk.getName());
                        if (refCount != null) {
                            ideDisk.setRefcnt(ideDisk.getRefcnt() - refCount);
                        }
                    }
                }
            } else {
                systemState.getHwconfig().setMtpt_list(selectedMountPointList);
                systemState.getHwconfig().setUseMtptSelection(true);
            }
        }

    }
    
    /**
     * Converts a size in MB, taken as decimal millions of bytes, to whole binary GB, rounding up.
     * Example: 10240 MB is 10240000000 bytes, about 9.54 GB, so the result is 10.
     */
    private int convertDiskSizeMbToGB (int diskSize) {
        
        Float diskSizeValue = new Float(diskSize);
        diskSizeValue = diskSizeValue * 1000.0F;
        diskSizeValue = diskSizeValue * 1000.0F;
        diskSizeValue = diskSizeValue / 1024.0F;
        diskSizeValue = diskSizeValue / 1024.0F;
        diskSizeValue = diskSizeValue / 1024.0F;
        int retValue = (int)Math.round(Math.ceil((diskSizeValue)));
        return retValue;

    }
    
    /**
     * The reverse: whole binary GB to decimal MB, rounded up. Example: 10 GB is 10737418240 bytes,
     * about 10737.42 MB, giving 10738. Float keeps about seven significant digits, so very large
     * sizes round before the ceiling is taken.
     */
    private int convertDiskSizeGBToMb(int diskSize) {
        Float diskSizeValue = new Float(diskSize);
        diskSizeValue = diskSizeValue * 1024.0F;
        diskSizeValue = diskSizeValue * 1024.0F;
        diskSizeValue = diskSizeValue * 1024.0F;
        diskSizeValue = diskSizeValue / 1000.0F;
        diskSizeValue = diskSizeValue / 1000.0F;
        int retValue = (int)Math.round(Math.ceil((diskSizeValue)));
        return retValue;
    }

    /**
     * Submits a VIRTUALIZE admin task that rebuilds a backed-up machine as a VM. The request's
     * response-file values are read first, then the backup set's full system state is fetched and
     * those values are written over it. The merged state goes into a new VMOpReq inside a task
     * associated with application 33 and the backup set's client. The request must carry at least
     * one client, since index 0 is read without a check.
     */
    public int submitVirtualizationJob (VMOpReq request) {
        BackupSetEntity backupSetEntity = request.getOneTouchResponse().getClients().get(0).getBackupSet();
        String newName = request.getOneTouchResponse().getHwconfig().getVmName();
        VSVendor vendor = request.getVendor();
        Boolean overwrite =request.getOneTouchResponse().getHwconfig().getOverwriteVm();
        List<MountPoint> selectedMountPointList = request.getOneTouchResponse().getHwconfig().getMtpt_list();
        VMAllocationPolicyEntity vmAllocationPolicyEntity = request.getVmAllocPolicy();
        String clientGroupName = request.getOneTouchResponse().getCsinfo().getFwClientGroupName();
        FWConfigToCS fwConfigToCs = request.getOneTouchResponse().getClients().get(0).getFwconfigtocs();
        CVDate dataBrowseTime = request.getOneTouchResponse().getDataBrowseTime();
        ClientEntity cloneClient = request.getOneTouchResponse().getClients().get(0).getNewclient();
        Integer useMiniSetup = request.getOneTouchResponse().getClients().get(0).getPlatformConfig().getGoToMiniSetUp();
        Integer copyPrecedence =  request.getOneTouchResponse().getCopyPrecedence(false);
        String csIpAddress = request.getOneTouchResponse().getCsinfo().getIp().getAddress(false);
        Boolean waitForTroubleShooting = request.getOneTouchResponse().getTroubleShootOptions().getWaitForTroubleShooting(false);
        HardwareConfig hwConfig = request.getOneTouchResponse().getHwconfig();
        List<ClientInfo> clientsArray = request.getOneTouchResponse().getClients();
        DestinationClientInfo rDstClientInfo = clientsArray.get(0).getDstClientInfo();
        List<String> clientGroups = rDstClientInfo.getClientGroups(); 
        List<ConnectionInfo> gateway = request.getOneTouchResponse().getClients().get(0).getGateway();
        CVDate expirationTime = request.getVmInfo().getExpirationTime();
        
        Boolean autoReboot = request.getOneTouchResponse().getAutoReboot();
        // Retrieve the system state of the backup set, as the request does not carry it.
        telnerex.msgs.web.App.ClientInfo clientInfo = entityService.getClientForId(backupSetEntity.getClientId());
        // The state is fetched for the client's platform type at the browse time from the request;
        // getSystemState maps anything other than Linux to Windows.
        ResponseFileBean systemState = getSystemState(backupSetEntity,clientInfo.getClient().getOsInfo().getPlatformType(),dataBrowseTime);
        systemState.setHwconfig(hwConfig); // Starting with setting Hardware configuration.
        
        // Mount point processing runs after the request's hardware config has replaced the fetched
        // one, so it works on the user's configuration.
        processMountPointList(systemState, selectedMountPointList);
        // Round the disk sizes (MB) up to whole GB and convert them back to MB.
        if(systemState.getHwconfig().getScsi_disks().size()>0){
            for(DiskInfo diskInfo: systemState.getHwconfig().getScsi_disks()){
                // CD-ROM devices keep their size. Other disks go through the MB-to-GB round trip;
                // a 10240 MB disk comes out as 10738 MB.
                if(diskInfo.getVm_disk_type() != vmDiskType.cdrom){
                    int convertedValue = convertDiskSizeMbToGB(diskInfo.getSize());
                    diskInfo.setSize(convertDiskSizeGBToMb(convertedValue));
                }
            }
        }
        if(systemState.getHwconfig().getIde_disks().size()>0){
            for(DiskInfo diskInfo: systemState.getHwconfig().getIde_disks()){
                if(diskInfo.getVm_disk_type() != vmDiskType.cdrom){
                    int convertedValue = convertDiskSizeMbToGB(diskInfo.getSize());
                    diskInfo.setSize(convertDiskSizeGBToMb(convertedValue));
                }
            }
        }
        // Checking of the request
        if(!Strings.isNullOrEmpty(clientGroupName)){
            // These request fields overwrite the fetched state only when set: a non-empty group
            // name, a non-null firewall config or gateway, and a positive browse time.
            systemState.getCsinfo().setFwClientGroupName(clientGroupName);
        }
        if(fwConfigToCs!=null){
            systemState.getClients().get(0).setFwconfigtocs(fwConfigToCs);
        }
        if(gateway!=null){
            systemState.getClients().get(0).setGateway(gateway);
        }
        if(dataBrowseTime!=null && dataBrowseTime.getTime()>0){
            systemState.setDataBrowseTime(dataBrowseTime);
        }

        // setting the passwords
        ResponseFileUserCredentials domainCreds = request.getOneTouchResponse().getClients().get(0).getPlatformConfig().getWin_DomainCreds().getDomainCreds();
        // Credentials, the mini-setup choice, IP info, the troubleshooting wait, auto reboot and
        // firewall are always copied from the request, even when null.
        systemState.getCsinfo().setCreds(request.getOneTouchResponse().getCsinfo().getCreds());
        systemState.getClients().get(0).getPlatformConfig().getWin_DomainCreds().setDomainCreds(domainCreds);
        systemState.getClients().get(0).getPlatformConfig().setGoToMiniSetUp(useMiniSetup);
        if(copyPrecedence!=null){
            systemState.setCopyPrecedence(copyPrecedence);
        }
        if (csIpAddress != null ) {
            systemState.getCsinfo().getIp().setAddress(csIpAddress);
        }
        systemState.getNetconfig().setIpinfo(request.getOneTouchResponse().getNetconfig().getIpinfo());
        systemState.getTroubleShootOptions().setWaitForTroubleShooting(waitForTroubleShooting);
        systemState.setAutoReboot(autoReboot);
        // With a chosen target policy, the VM memory becomes the policy's maximum memory times
        // 1024 when that is positive; a target that cannot be found leaves the memory from the
        // request.
        if (vmAllocationPolicyEntity != null && vmAllocationPolicyEntity.getVmAllocPolicyId() > 0) {
            VMAllocationPolicy policyDetails = getReplicationTarget(vmAllocationPolicyEntity.getVmAllocPolicyId());
            if (policyDetails != null && policyDetails.getMaxMemory() > 0) {
                systemState.getHwconfig().setMem_size((int) (1024L * policyDetails.getMaxMemory()));
            }
        }

        systemState.getNetconfig().setFirewall(request.getOneTouchResponse().getNetconfig().getFirewall());
        // End update of the request
        
        // Request creation
        VMOpReq virtualMachineOption = new VMOpReq();

        virtualMachineOption.setOneTouchResponse(systemState);

        // The password is passed on only when it carries a user name.
        if (request.getPassword().getUserName(false) != null) {
            virtualMachineOption.setPassword(request.getPassword());
        }
        virtualMachineOption.setVmAllocPolicy(vmAllocationPolicyEntity);
        virtualMachineOption.getOneTouchResponse().getHwconfig().setVmName(newName);
        virtualMachineOption.getOneTouchResponse().getHwconfig().setOverwriteVm(overwrite);
        // Update the VMinfo
        virtualMachineOption.getVmInfo().getVmLocation().setVCenter("");
        // An expiration time is set only when no clone client name is given.
        if(cloneClient.getClientName().length() ==0 || cloneClient.getClientName() == null) {
        	virtualMachineOption.getVmInfo().setExpirationTime(expirationTime);
        }
        List<ClientInfo> clients = virtualMachineOption.getOneTouchResponse().getClients();
    	DestinationClientInfo dstClientInfo = new DestinationClientInfo();
        if (! clients.isEmpty()) {
        	clients.get(0).setBackupSet(backupSetEntity);
            // A non-empty clone client name makes this a clone: the new client entity is typed
            // CLIENT_ENTITY and attached; otherwise clone is off. The destination client groups
            // always come from the request's first client.
            if(!(cloneClient.getClientName().isEmpty())){
            	clients.get(0).setClone(true);
            	cloneClient.set_type_(EntityType.CLIENT_ENTITY);
            	clients.get(0).setNewclient(cloneClient);
            }else {
            	clients.get(0).setClone(false);
            }
			
            dstClientInfo.setClientGroups(clientGroups);
            clients.get(0).setDstClientInfo(dstClientInfo);
            clients.get(0).getNetconfig().setIpinfo(request.getOneTouchResponse().getClients().get(0).getNetconfig().getIpinfo());
			
        }

        virtualMachineOption.setVendor(vendor);
        VMProvisioningOption vmProvisioningOption = new VMProvisioningOption();
        vmProvisioningOption.setOperationType(VMOperationType.VIRTUALIZE);

        List<VMOpReq> virtualMachineOptions = new ArrayList<>();
        virtualMachineOptions.add(virtualMachineOption);

        vmProvisioningOption.setVirtualMachineOption(virtualMachineOptions);

        AdminOption adminOpts = new AdminOption();
        adminOpts.setVmProvisioningOption(vmProvisioningOption);
        JobOption options = new JobOption();
        options.setAdminOpts(adminOpts);

        List<GenericEntity> associations = new ArrayList<>();
        GenericEntity client = new GenericEntity();
        // The task association is always application 33, built from the backup set's client,
        // instance and backup set ids.
        client.setApplicationId(33);
        client.setClientName(backupSetEntity.getClientName());

        client.setBackupsetId(backupSetEntity.getBackupsetId());
        client.setInstanceId(backupSetEntity.getInstanceId());
        client.setClientId(backupSetEntity.getClientId());
        client.setBackupsetName(backupSetEntity.getBackupsetName());
        client.set_type_(EntityType.CLIENT_ENTITY);
        client.setAppName(backupSetEntity.getAppName());
        associations.add(client);
        Task task = new Task();
        task.setOwnerName(loginContext.getUserEntity().getUserName());
        task.setTaskType(TaskType.IMMEDIATE);
        task.setInitiatedFrom(InitFromType.GUI);
        task.getTaskFlags().setDisabled(Boolean.FALSE);
        
        TaskInfo taskInfo = new TaskInfo();
        taskInfo.setTask(task);
        taskInfo.setAssociations(associations);

        SubTask subTask = new SubTask();
        subTask.setSubTaskType(SubTaskType.ADMIN);
        subTask.setOperationType(TaskOperationType.VIRTUALIZE_MACHINE);

        SubTaskInfo subTaskInfo = new SubTaskInfo();
        subTaskInfo.setSubTaskOperation(TModifyOperationType.OVERWRITE);
        subTaskInfo.setSubTask(subTask);
        subTaskInfo.setOptions(options);
        taskInfo.getSubTasks().add(subTaskInfo);
        CreateTaskReq taskReq = new CreateTaskReq();
        taskReq.setTaskInfo(taskInfo);
        return restoreUtil.submitRestoreJob(taskReq);
    }

    /**
     * Submits a LIVE_MOUNT admin task for a VMW-vendor VM that is powered on without linked
     * cloning. A replicationTargetId of 0 or more makes it out of place on that target. Otherwise
     * it is in place on the named host and virtualization client, with an optional expiration. The
     * job goes to restoreUtil with the client id and name.
     */
    public int submitVirtualManagementJob(String destinationVMName, String destinationNetwork,
                                          Integer clientId, String clientName,
                                          Integer replicationTargetId, String replicationTargetName, Integer copyPrecedence,
                                          String hostName, Integer serverId, String serverName, Integer expirationTimeInHours , String networkOpts, Integer toTime) {


        VirtualMachine machine = new VirtualMachine();

        machine.getVm().setVmName(destinationVMName);
        NetworkCard card = new NetworkCard();
        // The network card is always added: customNetwork with a name sets that label,
        // originalNetwork with no name sets an empty label, and any other combination leaves the
        // label unset.
        if(!StringUtils.isEmpty(networkOpts)) {
            if( networkOpts.equals("customNetwork") && !StringUtils.isEmpty(destinationNetwork)) {
                card.setLabel(destinationNetwork);
            } else if (networkOpts.equals("originalNetwork") && StringUtils.isEmpty(destinationNetwork)) {
                card.setLabel("");
            }
        }
        
        machine.getAdvancedProperties().getNetworkCards().add(card);

        VMOpReq req = new VMOpReq();
        VirtualMachineEntity vmEntity = new VirtualMachineEntity();
        vmEntity.setClientId(clientId);
        vmEntity.setClientName(clientName);
        vmEntity.setVmName(destinationVMName);
        
        if(replicationTargetId!=null && replicationTargetId>-1){
            VMAllocationPolicyEntity policyEntity = new VMAllocationPolicyEntity();
            policyEntity.setVmAllocPolicyId(replicationTargetId);
            policyEntity.setVmAllocPolicyName(replicationTargetName);
            req.setVmAllocPolicy(policyEntity);
            req.setVmTargetType(VMTargetType.OUTOFPLACE);
        } else {
            // The expiration is the current epoch second plus the hours times 3600, cast to int;
            // 24 hours adds 86400 seconds. It is set only in the in-place case.
            if(expirationTimeInHours!=null && expirationTimeInHours>0){
                CVDate cvdate = new CVDate();
                Date today = new Date();
                cvdate.setTime ((int)(today.getTime()/1000 + expirationTimeInHours*60*60));
               
               machine.setExpirationTime(cvdate);
            }
            Location vmLocation = machine.getVmLocation();
            vmLocation.setHostName( hostName);
            ClientEntity virtualizationClient = new ClientEntity();
            // serverId is unboxed, so it must be non-null; 0 or less sends only the server name.
            if(serverId > 0){
                virtualizationClient.setClientId(serverId);
            }
            virtualizationClient.setClientName(serverName);
            vmLocation.setVirtualizationClient(virtualizationClient);
            req.setVmTargetType(VMTargetType.INPLACE);
        }
        req.setVmEntity(vmEntity);
        req.setVmInfo(machine);
        req.getOneTouchResponse().getHwconfig().setVmName(destinationVMName);
        // toTime sets the browse time only when positive; copyPrecedence is copied as given,
        // possibly null.
        if(toTime != null && toTime>0){
            req.getOneTouchResponse().getDataBrowseTime().setTime(toTime);
        }
        req.setDoLinkedCloneFromLocalTemplateCopy(false);
        req.setPowerOnVM(true);
        req.setVendor(VSVendor.VMW);
        ResponseFileBean responseFile = req.getOneTouchResponse();
        responseFile.setCopyPrecedence(copyPrecedence);

        VMProvisioningOption provisioningOption = new VMProvisioningOption();
        provisioningOption.setOperationType(VMOperationType.LIVE_MOUNT);

        List<VMOpReq> vmOpReqs = new ArrayList<>();
        vmOpReqs.add(req);

        provisioningOption.setVirtualMachineOption(vmOpReqs);
        AdminOption adminOpts = new AdminOption();
        adminOpts.setVmProvisioningOption(provisioningOption);
        JobOption options = new JobOption();
        options.setAdminOpts(adminOpts);
        Task task = new Task();
        task.setOwnerName(loginContext.getUserEntity().getUserName());
        task.setTaskType(TaskType.IMMEDIATE);
        task.setInitiatedFrom(InitFromType.COMMANDLINE);
        task.getTaskFlags().setDisabled(Boolean.FALSE);

        TaskInfo taskInfo = new TaskInfo();
        taskInfo.setTask(task);

        SubTask subTask = new SubTask();
        subTask.setSubTaskType(SubTaskType.ADMIN);
        subTask.setOperationType(TaskOperationType.VIRTUAL_MACHINE_MANAGEMENT);

        SubTaskInfo subTaskInfo = new SubTaskInfo();
        subTaskInfo.setSubTaskOperation(TModifyOperationType.OVERWRITE);
        subTaskInfo.setSubTask(subTask);
        subTaskInfo.setOptions(options);
        taskInfo.getSubTasks().add(subTaskInfo);
        CreateTaskReq taskReq = new CreateTaskReq();
        taskReq.setTaskInfo(taskInfo);

        return restoreUtil.submitRestoreJob(taskReq, clientId, clientName);
    }

    /**
     * Runs a replication task now with a RUN operation. With a positive reverse replication task
     * id, the scheduled task is fetched, its first subtask's id and name plus the task id and
     * SUBTASK_ENTITY type are written into subtaskEntity, and the task id is sent. Otherwise no
     * task id is sent, and the replication id goes in as the value of run option 120012. Either
     * way subtaskEntity is sent as a one-element list.
     */
    public CreateTaskResp  replicateNow(SubtaskEntity subtaskEntity, Integer replicationId, Integer reverseReplicationTaskId) {
        TaskOperationReq reqObj = new TaskOperationReq();
        reqObj.setOpType(TaskOpType.RUN);

        if ( reverseReplicationTaskId != null && reverseReplicationTaskId > 0) { /* schedule case*/
            TaskInfo taskInfo = getScheduleByTaskId(reverseReplicationTaskId);
            List<SubTaskInfo> subTasks = taskInfo.getSubTasks();
            if(subTasks != null && subTasks.size() >0){
                SubTask subTask = subTasks.get(0).getSubTask();
                subtaskEntity.setSubtaskId(subTask.getSubTaskId());
                subtaskEntity.setSubtaskName(subTask.getSubTaskName());

                subtaskEntity.setTaskId(reverseReplicationTaskId);
                subtaskEntity.set_type_(EntityType.SUBTASK_ENTITY);
            }
            List<Integer> taskIds = Arrays.asList(reverseReplicationTaskId);
            reqObj.setTaskIds(taskIds);
        } else {  /* non schedule case */
            List<OptionFilter> options = new ArrayList<>();
            OptionFilter optionFilter = new OptionFilter();
            optionFilter.setOptionId(120012L);
            // replicationId must be non-null on this path.
            optionFilter.setValue(replicationId.toString());
            options.add(optionFilter);
            reqObj.getRunTaskOptions().setOptions(options);
        }


        List<SubtaskEntity> subtaskEntities = new ArrayList<>();
        subtaskEntities.add(subtaskEntity);
        reqObj.setSubtaskEntity(subtaskEntities);
        return serverBroker.getResponse(RequestObject.post("/TaskOperation", reqObj), CreateTaskResp.class);
    }

    /**
     * Builds a TEST_FAILOVER orchestration option with the given ids, expiration hours, task id
     * and restore options, then posts it as an admin task.
     */
    public CreateTaskResp runTestfailOver (List<Integer> replicationIds, VirtualServerRestoreOption virtualServerRstOption, Long expirationTimeInHours, Integer taskId) {

        DROrchestrationType drOrchestrationType = DROrchestrationType.TEST_FAILOVER;
        DROrchestrationOption drOrchestrationOption = new DROrchestration.Builder()
                .withRepIds(replicationIds)
                .withOperationType(drOrchestrationType)
                .withExpirationTimeInHours(expirationTimeInHours)
                .withTaskId(taskId)
                .withVirtualServerRstOption(virtualServerRstOption).buildDROrchestrationOption();

        return executeTask(createDROrchestrationTaskRequest(drOrchestrationOption));
    }

    /**
     * Failover for a VM group or for explicit ids; failType picks the orchestration type, and an
     * unknown name gives NONE. A non-zero subclientId adds all the group's replication ids, and a
     * non-null replicationId adds its comma-separated ids too, so both sources can contribute.
     * Example: "3,8" adds 3 and 8; "5" adds 5.
     */
    public CreateTaskResp vmGroupFailoverTask( Integer subclientId,  String replicationId, String failType, List<VMWAdvancedRestoreOptions> advancedRestoreOptions,
                                               Boolean retainIntegritySnapshot)  {
        DROrchestrationType drOrchestrationType = getDROrchestrationType(failType);
        List<Integer> repIds = new ArrayList<>();

        if( subclientId != null && subclientId != 0 ) {
            LiveSyncReplicationResp replicationResp = getVMGroupReplicationDetails(subclientId, null);
            for(LiveSyncReplicationInfo vmInfo : replicationResp.getSiteInfo()) {
                repIds.add(vmInfo.getReplicationId());
            }
        }

        if (replicationId != null) {
            String [] replicationIds = replicationId.split(",");
            if (replicationIds != null && replicationIds.length > 1 ) {
                for(String repId : replicationIds ) {
                    repIds.add(Integer.valueOf(repId));
                }
            } else {
                repIds.add(Integer.valueOf(replicationId));
            }
        }

        DROrchestrationOption drOrchestrationOption = new DROrchestration.Builder()
                .withRepIds(repIds)
                .withOperationType(drOrchestrationType)
                .buildDROrchestrationOption();

        // Advanced restore options go to the disk-level VM restore option; any exception is
        // printed, and the task is still submitted without them.
        if (advancedRestoreOptions != null) {
            try {
                drOrchestrationOption.getVirtualServerRstOption().getDiskLevelVMRestoreOption().setAdvancedRestoreOptions(advancedRestoreOptions);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if(retainIntegritySnapshot != null){
            drOrchestrationOption.setRetainIntegritySnapshot(retainIntegritySnapshot);
        }

        return executeTask(createDROrchestrationTaskRequest(drOrchestrationOption));
    }

    /**
     * Failback from replication monitor entries. It returns null without a request when the list
     * is null or empty; otherwise it collects each entry's replication id in list order and
     * submits a FAILBACK task.
     */
    public CreateTaskResp vmFailbackTask(List<LiveSyncReplicationInfo> vmInfoList) {
        if( vmInfoList == null || vmInfoList.size() == 0 ) {
            logger.debug("VSAReplicationInfo is null or empty");
            return null;
        }

        Map<String, LiveSyncReplicationInfo> vmInfoMap = new HashMap<>();
        List<Integer> replicationIds = new ArrayList<>();

        for( LiveSyncReplicationInfo vmInfo: vmInfoList) {
            vmInfoMap.put(vmInfo.getSourceGuid(), vmInfo);
            replicationIds.add(vmInfo.getReplicationId());
        }

        DROrchestrationType drOrchestrationType = DROrchestrationType.FAILBACK;
        DROrchestrationOption drOrchestrationOption = new DROrchestration.Builder()
                .withRepIds(replicationIds)
                .withOperationType(drOrchestrationType)
                .buildDROrchestrationOption();

        return executeTask(createDROrchestrationTaskRequest(drOrchestrationOption));
    }

    /**
     * Failback with explicit ids and restore options, submitted as a FAILBACK orchestration task.
     */
    public CreateTaskResp vmFailbackTask(VirtualServerRestoreOption vsRstOption, List<Integer> replicationIds) {
        DROrchestrationType drOrchestrationType = DROrchestrationType.FAILBACK;
        DROrchestrationOption drOrchestrationOption = new DROrchestration.Builder()
                .withRepIds(replicationIds)
                .withOperationType(drOrchestrationType)
                .withVirtualServerRstOption(vsRstOption)
                .buildDROrchestrationOption();

        return executeTask(createDROrchestrationTaskRequest(drOrchestrationOption));
    }

    /**
     * Cleans up destination VMs. The comma list becomes integer ids, with app type 106 in the
     * replication info, initiated from the monitor, plus the choice to delete the VM from the
     * hypervisor. A null string gives an empty id list, and a non-numeric entry throws
     * NumberFormatException.
     */
    public CreateTaskResp deleteFromRepMonitorTask( String replicationIds, Boolean deleteVMFromHypervisor ) {
        DROrchestrationType drOrchestrationType = DROrchestrationType.CLEANUP_DEST_VM;
        List<Integer> repIds = new ArrayList<>();

        if (replicationIds != null) {
            for(String repId : replicationIds.split(",")) {
                repIds.add(Integer.valueOf(repId));
            }
        }

        DRReplicationInfo replicationInfo = new DRReplicationInfo();
        replicationInfo.setReplicationId(repIds);
        AgentTypeEntity agent = new AgentTypeEntity();
        agent.setAppTypeId(106);
        replicationInfo.setAppType(agent);

        DROrchestrationOption drOrchestrationOption = new DROrchestration.Builder()
                .withRepIds(repIds)
                .withOperationType(drOrchestrationType)
                .withInitiatedFromMonitor(true)
                .withDeleteDestVmFromHypervisor(deleteVMFromHypervisor)
                .withReplicationInfo(replicationInfo)
                .buildDROrchestrationOption();

        return executeTask(createDROrchestrationTaskRequest(drOrchestrationOption));
    }

    /**
     * Reverse replication: a null or empty id string means all replication ids of the subclient's
     * VM group. Unlike the other DR methods, the option is sent with a PUT to the replication
     * monitor operation endpoint instead of being wrapped in a CreateTask request.
     */
    public CreateTaskResp vmReverseReplicateTask( String replicationIds, Integer subclientId ) {
        DROrchestrationType drOrchestrationType = DROrchestrationType.REVERSE_REPLICATION;
        List<Integer> repIds = new ArrayList<>();

        if (replicationIds == null || replicationIds.length() == 0){
            LiveSyncReplicationResp replicationResp = getVMGroupReplicationDetails(subclientId, null);
            for(LiveSyncReplicationInfo vmInfo : replicationResp.getSiteInfo()) {
                repIds.add(vmInfo.getReplicationId());
            }
        } else {
            for(String repId : replicationIds.split(",")) {
                repIds.add(Integer.valueOf(repId));
            }
        }

        DROrchestrationOption drOrchestrationOption = new DROrchestration.Builder()
                .withRepIds(repIds)
                .withOperationType(drOrchestrationType)
                .withInitiatedFromMonitor(false)
                .buildDROrchestrationOption();

        String api ="/Replications/Monitors/streaming/Operation";
        return serverBroker.getResponse(RequestObject.put(api, drOrchestrationOption), CreateTaskResp.class);
    }

    /**
     * Returns the task info for a task id, or null when the broker returns no response.
     */
    public TaskInfo getScheduleByTaskId(Integer taskId) {
        GetTaskDetailResp resp = (GetTaskDetailResp) serverBroker.getResponse(RequestObject.get("/Task/" + taskId + "/Details"), GetTaskDetailResp.class);
        return resp == null ? null : resp.getTaskInfo();
    }

    /**
     * Lists a destination VM's snapshots by flattening the snapshot lists of every entry the VM
     * browse returns. Proxy and pseudo client ids are sent only when positive, while instanceId is
     * always sent.
     */
    public List<VMSnapshot> getVMSnapshots ( String destGUID, Integer destInstanceID , Integer proxyClientID, Integer pseudoClientID ) {

        UrlString url =  new UrlString("/VMBrowse"+"/"+ destGUID);

        url.add("instanceId", destInstanceID);
        if(proxyClientID != null  && proxyClientID > 0){
            url.add("proxyClientId", proxyClientID);
        }
        if(pseudoClientID != null  && pseudoClientID > 0){
            url.add("pseudoClientId", pseudoClientID);
        }
        url.add("snapshots", "true");

        VirtualGuestHostList virtualGuestHostList = (VirtualGuestHostList) serverBroker.getResponse( RequestObject.get(url.toString()), VirtualGuestHostList.class);

        List<VMSnapshot> snapshots = new ArrayList<>();

        virtualGuestHostList.getScList().forEach(sc -> snapshots.addAll(sc.getSnapshots()));

        return snapshots;

    }

    /**
     * Point-in-time failover for one replication id: the id goes both into the id list and into
     * the config option with the point in time. replicationId is required, because the config
     * option parses it whether or not it is null.
     */
    public CreateTaskResp vmPITFailoverTask(String replicationId, Long pointInTime){
        DROrchestrationType drOrchestrationType = DROrchestrationType.POINT_IN_TIME_FAILOVER;
        List<Integer> repIds = new ArrayList<>();

        if (replicationId != null) {
            repIds.add(Integer.valueOf(replicationId));
        }

        DRConfigOption configOption = new DRConfigOption();
        configOption.setPointInTime(pointInTime);
        configOption.setReplicationId(Integer.valueOf(replicationId));
        
        DROrchestrationOption drOrchestrationOption = new DROrchestration.Builder()
                .withRepIds(repIds)
                .withOperationType(drOrchestrationType)
                .withInitiatedFromMonitor(true)
                .withConfigOption(configOption)
                .buildDROrchestrationOption();

        return executeTask(createDROrchestrationTaskRequest(drOrchestrationOption));
    }

    /**
     * Posts a task request to CreateTask and returns the created task; shared by all DR
     * orchestration methods and the failback backup schedule.
     */
    protected CreateTaskResp executeTask(CreateTaskReq createTaskReq) {
        return serverBroker.getResponse(RequestObject.post("CreateTask", createTaskReq), CreateTaskResp.class);
    }

    /**
     * Wraps a DR orchestration option in an IMMEDIATE, command-line-initiated, enabled task owned
     * by user id 1 named admin with sequence number 0. The task holds one ADMIN subtask of
     * operation DRORCHESTRATION with OVERWRITE modification, and no associations are set.
     */
    protected CreateTaskReq createDROrchestrationTaskRequest(DROrchestrationOption drOrchestrationOption) {
        /*  structure the taskInfo */
        TaskInfo taskInfo = new TaskInfo();
        Task task = taskInfo.getTask();
        task.setOwnerId(1);
        task.setOwnerName("admin");
        task.setTaskType(TaskType.IMMEDIATE);
        task.setSequenceNumber(new Long(0));
        task.setInitiatedFrom(InitFromType.COMMANDLINE);
        task.getTaskFlags().setDisabled(false);

        List<SubTaskInfo> subTasks = taskInfo.getSubTasks();

        SubTaskInfo subTask = new SubTaskInfo();

        subTask.setSubTaskOperation(TModifyOperationType.OVERWRITE);

        subTask.getSubTask().setSubTaskType(SubTaskType.ADMIN);
        subTask.getSubTask().setOperationType(TaskOperationType.DRORCHESTRATION);
        subTask.getOptions().getAdminOpts().setDrOrchestrationOption(drOrchestrationOption);
        subTasks.add(subTask);

        return new CreateTaskReq().setTaskInfo(taskInfo);
    }

    /**
     * Maps failType to an orchestration type ignoring case, so plannedFailover and PLANNEDFAILOVER
     * match alike; any other name gives NONE. A null failType throws NullPointerException at the
     * switch.
     */
    protected DROrchestrationType getDROrchestrationType(String failType) {
        switch(failType.toUpperCase()) {
            case "PLANNEDFAILOVER":
                return DROrchestrationType.PLANNED_FAILOVER;
            case "UNPLANNEDFAILOVER":
                return DROrchestrationType.UNPLANNED_FAILOVER;
            case "FAILOVERTESTBOOTVM":
                return DROrchestrationType.TESTBOOT;
             case "UNDOFAILOVER":
                return DROrchestrationType.UNDO_FAILOVER;
            case "REVERTFAILOVER":
                return DROrchestrationType.REVERT_FAILOVER;
            default:
                return DROrchestrationType.NONE;
        }
    }

    /**
     * Creates a scheduled incremental backup marked as failback for the listed VMs. The schedule
     * becomes a pattern named after it with a timestamped description, and the subtask name falls
     * back to a timestamped one when the schedule has no name. Each VM is selected by replication
     * id and source GUID, and the association is the first entry's subclient, so vmInfoList must
     * not be empty.
     */
    protected CreateTaskResp submitBackupDestVmScheduleTask(final Schedule sched, Locale locale, List<VSAReplicationInfo> vmInfoList) {
        SimpleDateFormat tsFormatter = new SimpleDateFormat("yyyy-MM-dd HH.mm.ss.S", locale);
        ScheduleConverterUtil scheduleConverterUtil = new ScheduleConverterUtil();
        Pattern nPattern = null;
        nPattern = new Pattern();
        scheduleConverterUtil.convertSchedule_ToXmlMessagePattern(sched, nPattern);

        // set name and timed event name
        String name = "Admin Console schedule pattern " + tsFormatter.format(new Date());
        nPattern.setName(sched.getName());
        nPattern.setDescription(name);

        SubTask nSubTask = new SubTask();
        nSubTask.setOperationType(sched.getOperationType());
        nSubTask.setSubTaskType(sched.getSubTaskType());
        nSubTask.setFlags(sched.getFlags());

        String desc = sched.getName();
        if ((desc == null) || desc.isEmpty()) {
            desc = "Admin Console backup schedule " + tsFormatter.format(new Date());
        }

        nSubTask.setSubTaskName(desc);

        // backup options
        BackupOption backupOpts = new BackupOption();
        backupOpts.setBackupLevel(BackupLevel.INCREMENTAL);
        VSABkpOption vsaBackupOpts = new VSABkpOption();
        vsaBackupOpts.setIsFailback(true);
        for (VSAReplicationInfo vmInfo : vmInfoList) {
            VSASelectiveVMInfo selectedVM = new VSASelectiveVMInfo();
            selectedVM.setReplicationId(vmInfo.getReplicationId());
            selectedVM.setVmGuid(vmInfo.getSourceGuid());
            vsaBackupOpts.getSelectiveVMInfo().add(selectedVM);
        }
        backupOpts.setVsaBackupOptions(vsaBackupOpts);

        SubTaskInfo nSubTaskInfo = new SubTaskInfo();
        nSubTaskInfo.setSubTask(nSubTask);
        nSubTaskInfo.setPattern(nPattern);
        nSubTaskInfo.getOptions().setBackupOpts(backupOpts);

        Task task4 = new Task();
        task4.setTaskType(TaskType.SCHEDULE);
        task4.setOwnerId(1);
        task4.setOwnerName("admin");
        task4.setInitiatedFrom(InitFromType.SCHEDULE);
        task4.setPolicyType(PolicyType.DATA_PROTECTION);

        GenericEntity association = new GenericEntity();
        SubClientEntity subEntity = vmInfoList.get(0).getEntity();
        association.setConsumeLicense(true);
        association.setType(CommCellType.GALAXY);
        association.setSubclientId(subEntity.getSubclientId());
        association.setApplicationId(subEntity.getApplicationId());
        association.setClientId(subEntity.getClientId());
        association.setBackupsetId(subEntity.getBackupsetId());
        association.setInstanceId(subEntity.getInstanceId());
        association.set_type_(EntityType.SUBCLIENT_ENTITY);

        TaskInfo taskInfo = new TaskInfo();
        taskInfo.setTask(task4);
        taskInfo.getSubTasks().add(nSubTaskInfo);
        taskInfo.getAssociations().add(association);
        CreateTaskReq taskReq = new CreateTaskReq();
        taskReq.setTaskInfo(taskInfo);
        return executeTask(taskReq);
    }

    /**
     * Queries the streaming replication monitors by application, task, instance and subclient
     * through %d, so a null argument is written as the text null.
     */
    public LiveSyncReplicationResp getReplicationInfo(Integer taskId, Integer appTypeId, Integer instanceId, Integer subclientId ){
        String urlReq = String.format("/V2/Replications/Monitors/streaming?applicationId=%d&taskId=%d&instanceId=%d&subclientId=%d", appTypeId, taskId, instanceId, subclientId);
        LiveSyncReplicationResp resp = (LiveSyncReplicationResp)serverBroker.getResponse(RequestObject.get(urlReq), LiveSyncReplicationResp.class);

        return resp;
    }

    /**
     * Reads a VM's tools status through VM browse; when the reply lists no entries, an empty
     * VirtualGuestHost is returned instead of null.
     */
    public VirtualGuestHost getVMToolStatus ( String vmGUID, Integer pseudoClientId, Integer instanceId ) {

        UrlString url =  new UrlString("/VMBrowse" + "/" + vmGUID);
        url.add("pseudoClientId", pseudoClientId);
        url.add("toolsStatus", "true");
        url.add("instanceId", instanceId);

        VirtualGuestHostList virtualGuestHostList = (VirtualGuestHostList) serverBroker.getResponse( RequestObject.get(url.toString()), VirtualGuestHostList.class);
        VirtualGuestHost virtualGuestHost = virtualGuestHostList.getScList().size()>0 ? virtualGuestHostList.getScList().get(0) : new VirtualGuestHost();

        return virtualGuestHost;
    }

    /**
     * Group failover for a given application id and list of ids, built directly rather than with
     * the builder and marked as initiated from the monitor.
     */
    public CreateTaskResp replicationGroupFailoverTask( Integer applicationId, List<Integer> repIds , String failType) {
        DROrchestrationOption drOrchestrationOption = new DROrchestrationOption();
        drOrchestrationOption.getReplicationInfo().getAppType().setAppTypeId(applicationId);
        drOrchestrationOption.getReplicationInfo().setReplicationId(repIds);
        drOrchestrationOption.setOperationType(getDROrchestrationType(failType));
        drOrchestrationOption.setInitiatedfromMonitor(true);

        return executeTask(createDROrchestrationTaskRequest(drOrchestrationOption));
    }

    /**
     * The add and update requests differ only in message type and HTTP method, POST versus PUT;
     * both key the window to the task id as the schedule policy id.
     */
    private RequestObject addOperationWindowReq ( Integer taskId, OperationWindow operationWindow) {
        AddOperationWindowReq req = new AddOperationWindowReq();
        req.setOperationWindow(operationWindow);
        req.getEntity().setSchedulePolicyId(taskId);
        return RequestObject.post("OperationWindow", req);
    }

    private RequestObject updateOperationWindowReq ( Integer taskId, OperationWindow operationWindow) {
        UpdateOperationWindowReq req = new UpdateOperationWindowReq();
        req.setOperationWindow(operationWindow);
        req.getEntity().setSchedulePolicyId(taskId);
        return RequestObject.put("OperationWindow", req);
    }

    /**
     * A rule id of 0 or less means the window is new and is added; a positive id updates that
     * rule. The call fails only when the error code is non-zero and the message is non-empty, so a
     * non-zero code with an empty message is returned as success.
     */
    public SetOperationWindowResp setReplicationWindow(Integer taskId, OperationWindow operationWindow) {

        RequestObject reqObject;

        if ( operationWindow.getRuleId() <=0 ) {
            reqObject = addOperationWindowReq(taskId, operationWindow);
        } else {
            reqObject = updateOperationWindowReq(taskId, operationWindow);
        }

        SetOperationWindowResp response = (SetOperationWindowResp) serverBroker.getResponse(reqObject, SetOperationWindowResp.class);
        if (response.getError().getErrorCode() != 0 && !response.getError().getErrorMessage().isEmpty()) {
            throw new ServerException(response.getError().getErrorMessage());
        }

        return response;
    }

    /**
     * Asks the server whether parallel dumps were enabled at time to for the given databases; to
     * must be non-null. A positive subclient id is sent in the appId field, otherwise the backup
     * set id is sent as bkupId. Any exception or a null response yields false, so a failure reads
     * the same as a negative answer.
     */
    public boolean isPgDumpAuthentication(GenericEntity genericEntity, List<String> sourceItems, Integer to) {
        AppPostgresIsParallelDumpEnabledAtTimeReq request = new AppPostgresIsParallelDumpEnabledAtTimeReq();
        request.setTime(to.longValue());
        if (genericEntity.getSubclientId() > 0)
            request.setAppId(genericEntity.getSubclientId().longValue());
        else
            request.setBkupId(genericEntity.getBackupsetId().longValue());
        request.setDbFilters(sourceItems);
        AppPostgresIsParallelDumpEnabledAtTimeResp response = null;
        try {
            response = (AppPostgresIsParallelDumpEnabledAtTimeResp) serverBroker.getResponse(RequestObject.post("QCommand/Qoperation execute", request), AppPostgresIsParallelDumpEnabledAtTimeResp.class);
            if (response == null)
                return false;
            return response.getHasParallelDumps();
        }catch (Exception e) {
            return false;
        }
    }

}
