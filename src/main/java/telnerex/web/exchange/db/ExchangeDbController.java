/*
 * Serves the web console's HTTP endpoints for database clients, DAG pseudo-clients, subclients,
 * recovery points and restore destinations, each bound to a URL and HTTP verb by annotations. Most
 * handlers pass their decoded parameters straight to ExchangeDBClientService and return its result
 * as the response body. A few reshape data first: the subclient handler builds a summary map, the
 * DAG discovery handler turns string IDs into integers, the DAG create and update handlers copy a
 * separately sent password into the credential object, and the media-agent handler intersects two
 * lists. No state is shared between requests beyond the injected services.
 */
package telnerex.web.exchange.db;

import telnerex.msgs.web.App.ClientInfo;
import telnerex.msgs.web.App.ClientType;
import telnerex.msgs.web.App.CreatePseudoClientRequest;
import telnerex.msgs.web.App.ExchRestoreClient;
import telnerex.msgs.web.App.ExchangeDBSubclientProp;
import telnerex.msgs.web.App.ExchangeVersion;
import telnerex.msgs.web.App.MediaAgentInfo;
import telnerex.msgs.web.App.SubClientContents;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.EVGui.MAInfo;
import telnerex.msgs.web.Ida.DAGDBResp;
import telnerex.msgs.web.Ida.DAGPseudoClientPropsResp;
import telnerex.msgs.web.Ida.DAGSetup;
import telnerex.msgs.web.Ida.RecoveryPointsObject;
import telnerex.msgs.web.Ida.UpdateDAGPsuedoClientProps;
import telnerex.msgs.web.databrowse.ApplicationMiningConnectionInfo;
import telnerex.web.browse.RestoreService;
import telnerex.web.commonForAllAgents.ClientService;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.entity.EntityService;
import telnerex.web.exchange.model.ExchangeDBRestoreMessageHelperObj;
import telnerex.web.exchange.model.ExchangeDBSubClient;
import telnerex.web.exchange.model.RecoveryPointHelperObj;
import telnerex.web.storage.LD.StorageService;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class ExchangeDbController {
	
	private static Logger logger = LoggerFactory.getLogger(ExchangeDbController.class);
	
	/**
	 * The services are set by injection, and every handler dereferences them without a null check,
	 * so they must be in place before any request is routed here.
	 */
	@Inject 
	private EntityService entityService;
	
	@Inject 
	private ClientService clientService;
	
	@Inject 
	ExchangeDBClientService exDbClientService;
	
	@Inject 
	private RestoreService restoreService;

	@Inject 
	private StorageService storageService;
	
	/**
	 * Shares its URL with the DELETE handler further down; only the HTTP verb decides which method
	 * runs.
	 */
	@RequestHandlerMethod(url = "exDbClient.do", requestMethod = RequestMethod.GET)
	@RespBody
	public ClientInfo exchangeDbClient(@ReqParam Integer clientId) {
		return exDbClientService.getExchangeDbClient(clientId);
	}
	
	@RequestHandlerMethod(url = "setExDbContentIndexing.do", requestMethod = RequestMethod.POST)
	@RespBody
	public String setContentIndexing(@ReqParam Integer clientId, @ReqParam Boolean action) {
		return exDbClientService.setContentIndexing(clientId, action);
	}
	
	@RequestHandlerMethod(url = "exDbSubclients.do", requestMethod = RequestMethod.GET)
	@RespBody
	public Map<String, Object> getSubclientsInfo(@ReqParam Integer serverId) {
		// 53 is the Exchange database app type
		List<SubClientInfo> subclientList = entityService.getSubclientsForClient(serverId, 53);
		Map<String, Object> subclientInfo = new HashMap<String, Object>();

		if(subclientList != null && !subclientList.isEmpty()) {
			// The instance and backup set put in the map are read from the first subclient only;
			// the whole list is still returned unchanged under the subclients key.
			SubClientInfo sc = subclientList.get(0);
			SubClientEntity scEntity = sc.getSubClientEntity();
			
			Integer instanceId = scEntity.getInstanceId();
			String instanceName = scEntity.getInstanceName();
			Integer backupSetId = scEntity.getBackupsetId();
			String backupSetName = scEntity.getBackupsetName();
			
			subclientInfo.put("instanceId", instanceId);
			subclientInfo.put("instanceName", instanceName);
			subclientInfo.put("backupSetId", backupSetId);
			subclientInfo.put("backupSetName", backupSetName);
			subclientInfo.put("subclients", subclientList);
		}
		return subclientInfo;
	}
	
	/**
	 * Removes the client by releasing its license through ClientService, passing null as the
	 * second argument, two true flags and app type 53; nothing is written to the response.
	 */
	@RequestHandlerMethod(url = "exDbClient.do", requestMethod = RequestMethod.DELETE)
	public void deleteExchangeDBClient(@ReqParam Integer clientId, @ReqParam String clientName) {
		
		String status = clientService.releaseLicense(clientId, null, true, true, 53);
		
		if(status.equals("Success")) {
		}
	}
	
	@RequestHandlerMethod(url = "exDbDAGDiscover.do", requestMethod = RequestMethod.POST)
	@RespBody
	public List<DAGSetup> getDAGDiscover(@ReqParam String domName, @ReqParam String userName, @ReqParam String password,
			@ReqParam Boolean useProxy, @ReqParam String proxyName, @ReqParam String proxyId, @ReqParam String clientName,
			@ReqParam String clientId) {
		
		// Both IDs arrive as strings, and any value that Integer.parseInt rejects, including null
		// or empty, becomes 0. For example, proxyId "12" gives 12, while "" or "abc" gives 0.
		Integer iProxyId = 0;
		Integer iClientId = 0;
		try {
			iProxyId = Integer.parseInt(proxyId);
		} catch (NumberFormatException nfe) {
			iProxyId = 0;
		}

		try {
			iClientId = Integer.parseInt(clientId);
		} catch (NumberFormatException nfe) {
			iClientId = 0;
		}
		
		return exDbClientService.getDAGDiscover(domName, userName, password, useProxy, proxyName, iProxyId, clientName, iClientId);
	}
	
	@RequestHandlerMethod(url = "exDbDAGProxyList.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<ClientEntity> getDAGProxyList() {
		List<ClientEntity> DAGProxyList = exDbClientService.getDAGProxyList();
		
		return DAGProxyList;
	}
	
	@RequestHandlerMethod(url = "exDbDAGPseudoClient.do", requestMethod = RequestMethod.POST)
	@RespBody
	public DAGPseudoClientPropsResp fetchDAGPseudoClient(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true) ClientEntity clientEntity) {
		DAGPseudoClientPropsResp dagPseudoClientPropsResp = exDbClientService.getDAGPseudoClient(clientEntity);
		
		return dagPseudoClientPropsResp;
	}
	
	@RequestHandlerMethod(url = "updateExDbSC.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType=RespBody.ContentType.PLAIN)
	public String updateExDbSubClientDetails(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true) SubClientEntity subClientEntity, 
			@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) ExchangeDBSubclientProp exchangeDBSCProps, @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) List<SubClientContents> scContents) {
		
		return exDbClientService.updateExDbSubClientDetails(subClientEntity, exchangeDBSCProps, scContents);
		
	}

	/**
	 * The password travels as its own request parameter rather than inside the JSON body. It
	 * replaces the password in the user account only when it is non-empty, so a blank value leaves
	 * the account object as the client sent it.
	 */
	@RequestHandlerMethod(url = "updateExchDAGServer.do", requestMethod = RequestMethod.POST)
	public void updateExchDAGServer(@ReqParam String userPassword, @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required=true, validate=true) UpdateDAGPsuedoClientProps dagClient)
	{
		if(dagClient != null)
		{
			if(userPassword != null && !userPassword.isEmpty()) {
				UserPassword creds = dagClient.getUserAccount();
				// The string is turned into bytes with the platform default charset before being
				// stored on the credentials.
				creds.setPassword(userPassword.getBytes());
				dagClient.setUserAccount(creds);
			}
			exDbClientService.updateExchDAGServer(dagClient);
		}
	}
	
	/**
	 * Returns the new client's ID from the service, or 0 when no request body was decoded.
	 */
	@RequestHandlerMethod(url = "createExchDAGServer.do", requestMethod = RequestMethod.POST)
	@RespBody
	public Integer createExchDAGServer(@ReqParam String userPassword, @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required=true, validate=true) CreatePseudoClientRequest dagClient, @ReqParam Integer planId, 
			@ReqParam Boolean autoDiscover)
	{
		if (dagClient != null)
		{
			// The client type is always overwritten with the DAG client type, whatever the caller
			// sent, before the request is passed on.
			dagClient.getClientInfo().setClientType(ClientType.EXCHANGE_2010_DAG_CLIENT);
			UserPassword creds = dagClient.getClientInfo().getDagClientProperties().getAdCredentials(false);
			// Copies the separately sent password into the AD credentials of the DAG properties
			// and writes them back before the create call.
			creds.setPassword(userPassword.getBytes());
			dagClient.getClientInfo().getDagClientProperties().setAdCredentials(creds);
			
			Integer clientId = exDbClientService.createExchDAGServer(dagClient, planId, autoDiscover);

			return clientId;
		}
		return 0;
	}
	
	@RequestHandlerMethod(url = "exDbDagDbServerAssoc.do", requestMethod = RequestMethod.POST)
	@RespBody
	public DAGDBResp discoverDagDbServerAssoc(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true) ClientEntity clientEntity) {
		DAGDBResp dagDbResp = exDbClientService.discoverDagDbServerAssoc(clientEntity);
		
		return dagDbResp;
	}
	
	@RequestHandlerMethod(url = "exDbGetDBNotAssocToAnySCForClient.do", requestMethod = RequestMethod.POST)
	@RespBody
	public DAGDBResp getDBNotAssocToAnySCForClient(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true) ClientEntity clientEntity) {
		
		DAGDBResp dagDbAssoc = exDbClientService.discoverDBNotAssocToAnySCForClient(clientEntity);
		
		return dagDbAssoc;
	}
	
	@RequestHandlerMethod(url = "exDbAddNewSubclient.do", requestMethod = RequestMethod.POST)
	@RespBody
	public int addNewSubclient(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) ExchangeDBSubClient subclientModel) {
		
		return exDbClientService.addNewSubclient(subclientModel);
	}

	
	
	@RequestHandlerMethod(url= "exDbRecoveryPoints.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<RecoveryPointsObject> exchangeDbGetRecoveryPointsList(@ReqParam Integer clientId,
			@ReqParam Integer instanceId, @ReqParam Integer backupsetId, @ReqParam Integer subclientId){
		// All four IDs are passed unchanged to the service, which decides how to list the recovery
		// points for that subclient.
		return exDbClientService.getRecoveryPointsList(clientId, instanceId, backupsetId, subclientId);
	}
	/**
	 * Builds the list of media agents that are also restore destination clients. The version
	 * passed to the restore-client query is 0, and restoreOption is passed through unchanged.
	 */
	@RequestHandlerMethod(url= "exDbRestoreClientsMediaAgents.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<MAInfo> exchangeDbGetV11MediaAgentsAsRestoreDestClients(@ReqParam Integer restoreOption){
		
		List<ExchRestoreClient> restoreDestClients = exDbClientService.getExchDbRestoreClientsList(0, restoreOption);
		// The "NONE" argument is passed through to StorageService unchanged; the full media agent
		// list it returns is then filtered below.
		List<MediaAgentInfo> maNodes = storageService.getMediaAgentList("NONE");
		
		List<MAInfo> maListGreaterThanV11AndRestoreDestClient = new ArrayList<MAInfo>();
		
		// Return only those MAs that are greater than V11 and are also restore destination clients.
		for (MediaAgentInfo maNode : maNodes) {
			for (ExchRestoreClient client : restoreDestClients) {
				// IDs are compared with intValue() because == on two Integer objects compares
				// references, not values. An agent qualifies when its ID matches a restore client
				// and its release ID is at least 16. For example, with agents 5 and 7 and restore
				// clients 7 and 9, only agent 7 can be returned, and only if its release ID is 16
				// or more.
				if (maNode.getMediaAgent().getMediaAgentId().intValue() == client.getClientId().intValue() && maNode.getVersionInfo().getGalaxyRelease().getReleaseID() >= 16) {
					MAInfo maNodeInfo = new MAInfo();
					maNodeInfo.setMaId(maNode.getMediaAgent().getMediaAgentId());
					maNodeInfo.setMaName(maNode.getMediaAgent().getMediaAgentName());
					maListGreaterThanV11AndRestoreDestClient.add(maNodeInfo);
					// Stops at the first matching client, so an agent is added at most once even
					// if its ID appears twice in the client list.
					break;
				}
			}
		}
		
		return maListGreaterThanV11AndRestoreDestClient;
	}

	/**
	 * The connection info is optional and may reach the service as null; the recovery point object
	 * is required.
	 */
	@RequestHandlerMethod(url= "exDbCleanupRP.do", requestMethod = RequestMethod.POST)
	@RespBody
	public void cleanupRecoveryPointObj(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true) RecoveryPointsObject recoveryPointObj, 
			@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required=false) ApplicationMiningConnectionInfo connectionInfo){
		exDbClientService.cleanupRecoveryPointsObject(recoveryPointObj, connectionInfo);
	}
	
	/**
	 * The job ID from the service is returned as plain text rather than JSON.
	 */
	@RequestHandlerMethod(url = "exDbCreateRecoveryPointObj.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType=RespBody.ContentType.PLAIN)
	public int createRecoveryPointObj(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true) RecoveryPointHelperObj createRecoveryPointObj){
		int retCreateRecPointJobId  = exDbClientService.createRecoveryPointObj(createRecoveryPointObj);
		return retCreateRecPointJobId;
	}
	
	@RequestHandlerMethod(url = "exDbExtendRP.do", requestMethod = RequestMethod.POST)
	@RespBody
	public void extendRecoveryPointObj(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true) RecoveryPointsObject recoveryPointObj, @ReqParam String extendDateString){
		exDbClientService.extendRecoveryPointObject(recoveryPointObj, extendDateString);
	}
	
	/**
	 * Returns the session ID produced by the service as plain text, for the caller to use in later
	 * browse requests.
	 */
	@RequestHandlerMethod(url = "exDbInitSessionForAppMiningBrowse.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType=RespBody.ContentType.PLAIN)
	public String initSessionForAppMiningBrowse(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true) RecoveryPointHelperObj recoveryPointObj){
		String sessionId = exDbClientService.initSessionForAppMiningBrowse(recoveryPointObj);
		return sessionId;
	}
	
	@RequestHandlerMethod(url = "exDbRestoreMessageObj.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType=RespBody.ContentType.PLAIN)
	public int restoreExDbMessageObj(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true) ExchangeDBRestoreMessageHelperObj restoreExDbMessageObj){
		int retRestoreMessageJobId = exDbClientService.restoreExDbMessageObj(restoreExDbMessageObj);
		return retRestoreMessageJobId;
	}

	@RequestHandlerMethod(url= "exchDbRestoreClients.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<ExchRestoreClient> exchangeDbGetRestoreClientsList(@ReqParam Integer exchVersion, @ReqParam Integer restoreOption){
		return exDbClientService.getExchDbRestoreClientsList(exchVersion, restoreOption);
	}

	@RequestHandlerMethod(url= "getExchangeVersions.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<ExchangeVersion> getExchangeVersions(){
		List<ExchangeVersion> exchangeVersionList = exDbClientService.getExchangeVersions();
		return exchangeVersionList;
	}
}
