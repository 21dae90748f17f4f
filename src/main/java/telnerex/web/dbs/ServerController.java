/*
 * Maps the database server URLs (*.do) to ServerService. Each handler takes its query parameters
 * or JSON body and passes them unchanged to one ServerService method, which builds the result. The
 * covered tasks are registering database servers, listing agents, clients and instances, creating
 * Oracle and SQL replication groups and live sync tasks, associating SQL databases with plans,
 * reading SQL instance, restore and SLA data, browsing Sybase data and moving servers to another
 * company. Nothing is cached or changed in the controller's own fields between calls.
 */
package telnerex.web.dbs;

import telnerex.msgs.web.Api.DBPointSolutionInfo;
import telnerex.msgs.web.App.AssociateDBToPlanRequest;
import telnerex.msgs.web.App.GetSQLDatabasesResponse;
import telnerex.msgs.web.App.GetSQLInstancesResponse;
import telnerex.msgs.web.App.InstanceInformation;
import telnerex.msgs.web.App.LiveSyncReplicationResp;
import telnerex.msgs.web.App.SQLDatabaseBaseInfo;
import telnerex.msgs.web.App.SQLInstanceDetails;
import telnerex.msgs.web.App.StoragePolicyInfoResp;
import telnerex.msgs.web.App.SybBrowseReq;
import telnerex.msgs.web.App.SybBrowseResp;
import telnerex.msgs.web.CVInstallManager.SQLAgent;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.Ida.CvltOneClientConfig;
import telnerex.web.core.CSInfo;
import telnerex.web.core.CVUtil;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.dbs.model.OracleReplicationGroup;
import telnerex.web.dbs.model.ReplicationGroup;
import telnerex.web.dbs.model.SQLReplicationGroup;
import telnerex.web.entity.EntityService;
import telnerex.web.job.JobService;
import telnerex.web.util.UtilService;
import telnerex.web.vsa.PushService;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class ServerController {

	private static Logger logger = LoggerFactory.getLogger(ServerController.class);

	@Inject
	private EntityService entityService;

	@Inject
	ServerService serverService;

	@Inject
	PushService pushService;

	@Inject
	JobService jobService;

	@Inject
	CSInfo csInfo;
	
	@Inject
    private HttpServletRequest httpRequest;
	
	@Inject
    CVUtil cvUtil;

	@Inject
	UtilService utilService;
	
	/**
	 * Registers the server for a particular agent
	 * 
	 * @param oneClient
	 *            client configuration of the server
	 * @return Integer
	 */
	@RequestHandlerMethod(url = "addDbServer.do", requestMethod = RequestMethod.POST)
	@RespBody
	public Integer addDbServer(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) CvltOneClientConfig oneClient,
			@ReqParam(required = false) String unixGroup, @ReqParam(required = false) String db2LogPath,
			@ReqParam(required = false) String installDirectory,
			@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = false) SQLAgent sqlAgent) {
		// oneClient is required, but unixGroup, db2LogPath, installDirectory and the sqlAgent JSON
		// are optional and reach the service as null when omitted.
		return serverService.addDbServer(oneClient, unixGroup, db2LogPath, installDirectory, sqlAgent);

	}
		
	/**
	 * @return lists of database servers
	 */
	@RequestHandlerMethod(url = "dbServersList.do", requestMethod = RequestMethod.GET)
	@RespBody
	public Map<String, List> getDbServersList() {
		// The map is keyed by String with raw List values. Its contents are built by the service,
		// not here.
		return serverService.getDbServersList();
	}

	/**
	 * Retrieves Database agents
	 * 
	 * @return list of DBPointSolutionInfo
	 */
	@RequestHandlerMethod(url = "dbServers.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<DBPointSolutionInfo> getDBServers() {
		return serverService.getDBServers();
	}

	/**
	 * Retrieves DB clients
	 * 
	 * @return list of GenericEntity
	 */
	@RequestHandlerMethod(url = "dbClients.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<GenericEntity> getDBClients(@ReqParam Integer applicationId) {
		// applicationId is a required query parameter that selects which agent's clients are
		// listed.
		return serverService.getDBClients(applicationId);
	}

	/**
	 * Retrieves DB instance
	 * @param instanceId
	 * @return DB instance object
	 */
	@RequestHandlerMethod(url = "dbInstance.do", requestMethod = RequestMethod.GET)
	@RespBody
	public DBPointSolutionInfo getDBInstanceInfo(@ReqParam Integer instanceId) {
		// Returns one instance's details by instanceId, while dbInstances.do returns a list.
		return serverService.getDBInstanceInfo(instanceId);
	}
	
	/**
	 * Retrieves DB instances
	 * 
	 * @return list of DBPointSolutionInfo
	 */
	@RequestHandlerMethod(url = "dbInstances.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<DBPointSolutionInfo> getdbInstances(@ReqParam(required = false) Integer clientId) {
		// clientId is optional. When it is omitted, null is passed through and the service decides
		// what that lists.
		return serverService.getdbInstances(clientId);
	}

	/**
	 * creates oracle replication group
	 * @param oracleReplicationGroup object
	 * @return Integer
	 */
	@RequestHandlerMethod(url = "oracleReplicationGroup.do", requestMethod = RequestMethod.POST)
	@RespBody
	public int createOracleReplicationGroup(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) OracleReplicationGroup oracleReplicationGroup) {
		// The int result of the service is returned as the response body. The Oracle and SQL group
		// endpoints differ only in the JSON model type.
		return serverService.createOracleReplicationGroup(oracleReplicationGroup);
	}
	
	/**
	 * creates SQL replication group
	 * @param sqlReplicationGroup object
	 * @return Integer
	 */
	@RequestHandlerMethod(url = "sqlReplicationGroup.do", requestMethod = RequestMethod.POST)
	@RespBody
	public int createSQLReplicationGroup(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) SQLReplicationGroup sqlReplicationGroup) {
		return serverService.createSQLReplicationGroup(sqlReplicationGroup);
	}
	/**
	 * retrieves instance db's
	 * @param instanceId
	 * @return
	 */
	@RequestHandlerMethod(url = "liveSyncDatabses.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<SQLDatabaseBaseInfo> getLiveSyncDatabasesList(@ReqParam Integer instanceId) {
		// The path spelling "liveSyncDatabses.do" is the mapped URL, so clients must call it
		// exactly as written.
		return serverService.getLiveSyncDatabasesList(instanceId);
	}

	/**
	 * updates the agents discover flag
	 * 
	 * @param clientId
	 * @param appId
	 * @param discoverFlag
	 */
	@RequestHandlerMethod(url = "setAgentDiscoverFlag.do", requestMethod = RequestMethod.POST)
	@RespBody
	public void setAgentDiscoverFlag(@ReqParam(required = true) Integer clientId,
			@ReqParam(required = true) Integer appId, @ReqParam(required = true) boolean discoverFlag) {
		// All three parameters are required. discoverFlag is a primitive boolean, so it has no
		// null case.
		serverService.setAgentDiscoverFlag(clientId, appId, discoverFlag);
	}
	
	/**
	 * 
	 * @param taskId replication task id
	 * @return
	 */
	@RequestHandlerMethod(url = "sqlReplicationMonitors.do", requestMethod = RequestMethod.GET)
	@RespBody
	public LiveSyncReplicationResp getSQLReplicationMonitors(@ReqParam Integer taskId) {
		// taskId selects the replication task whose live sync monitor data is returned.
		return serverService.getSQLReplicationMonitors(taskId);
	}
	
	/**
	 * Associates Databases to plan
	 * 
	 * @param dbtoPlan
	 * 
	 * @return true/false
	 */
	@RequestHandlerMethod(url = "sqlPlanToDatabase.do", requestMethod = RequestMethod.POST)
	@RespBody
	public boolean setSqlDatabasePlan(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) AssociateDBToPlanRequest dbtoPlan)
			throws Exception {
		// Exceptions from the plan association are declared as Exception and pass through to the
		// request framework unchanged.
		return serverService.setSqlDatabasePlan(dbtoPlan);
	}

	
	/**
	 * Retrieves SQL Server Instances (All, Filtered and Shared)
	 * 
	 * @return GetSQLInstancesResponse
	 */
	@RequestHandlerMethod(url = "sqlServerInstances.do", requestMethod = RequestMethod.GET)
	@RespBody
	public GetSQLInstancesResponse getSqlServerInstances(@ReqParam String instanceFilterOptions) throws Exception {
		// instanceFilterOptions is a single required string that the service reads. Its format is
		// handled there, not in this handler.
		return serverService.getSqlServerInstances(instanceFilterOptions);
	}
	
	@RequestHandlerMethod(url = "sqlInstanceDetails.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<SQLInstanceDetails> getSqlServerInstanceDetails(@ReqParam(required = true) String instanceId) {
		// The instance id arrives as a String here, unlike the Integer ids used by the other
		// endpoints.
		return serverService.getSqlServerInstanceDetails(instanceId);
	}
	
	/**
	 * Retrieves Instance Databases for restore
	 * 
	 * @return GetSQLDatabasesResponse
	 */
	@RequestHandlerMethod(url = "sqlInstanceRestore.do", requestMethod = RequestMethod.GET)
	@RespBody
	public GetSQLDatabasesResponse getSqlServerInstanceRestoreDatabases(@ReqParam String instanceFilterOptions) throws Exception {
		// This uses the same filter parameter as sqlServerInstances.do but returns databases for
		// restore.
		return serverService.getSqlServerInstanceRestoreDatabases(instanceFilterOptions);
	}
	
	/**
	 * Retrieves SLA data of SQL Server Instances
	 * 
	 * @return GetSQLInstancesResponse
	 */
	@RequestHandlerMethod(url = "sqlInstanceSLA.do", requestMethod = RequestMethod.GET)
	@RespBody
	public GetSQLInstancesResponse getSqlServerInstanceSLAData() {
		return serverService.getSqlServerInstanceSLAData();
	}
	
	@RequestHandlerMethod(url = "associatedStoragePolicy.do", requestMethod = RequestMethod.GET)
    @RespBody
    public StoragePolicyInfoResp getAssociatedStoragePolicyDetails(@ReqParam Integer clientId, @ReqParam Integer applicationId, @ReqParam Integer instanceId) {
		// All three ids are required query parameters and are passed in the order clientId,
		// applicationId, instanceId.
		return serverService.getAssociatedStoragePolicyDetails(clientId,applicationId,instanceId);
	}
	
	/**
	 * @return List<InstanceInformation> of SQL Instances
	 */
	@RequestHandlerMethod(url = "sqlDatabaseEngineInstances.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<InstanceInformation> getSQLDatabaseEngineInstances()
	{
		// This takes no parameters. The service alone decides which SQL database engine instances
		// are listed.
		return serverService.getSQLDatabaseEngineInstances();
	}
	
	/** submit live sync task 
	 * @param replicationGroup
	 * @return Integer
	 */
	@RequestHandlerMethod(url = "liveSync.do", requestMethod = RequestMethod.POST)
	@RespBody
	public int submitLiveSyncTask(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) ReplicationGroup replicationGroup) {
		// The JSON body binds to the ReplicationGroup model, and the service's int result is sent
		// back.
		return serverService.submitLiveSyncTask(replicationGroup);
	}

	/** getSybaseBrowse (database / log)
	 * @return SybBrowseResp
	 */
	@RequestHandlerMethod(url = "getSybaseBrowseData.do", requestMethod = RequestMethod.POST)
	@RespBody
	public SybBrowseResp getSybaseBrowseData(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) SybBrowseReq request) {
		// This is mapped as POST so that the SybBrowseReq can travel as a JSON body, even though
		// it only reads data.
		return serverService.getSybaseBrowseData(request);
	}
	
	@RequestHandlerMethod( url = "changeCompanyForServers.do", requestMethod = RequestMethod.POST)
    @RespBody
	public void changeCompanyForServers(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) List<GenericEntity> entities,
			@ReqParam(required=true) Integer companyId) {
		// companyId is required, and every entity in the JSON list is handed to the service in one
		// call.
		serverService.changeCompanyForServers(entities, companyId);

	}
}
