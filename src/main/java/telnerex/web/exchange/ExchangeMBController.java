/*
 * Exposes the Exchange mailbox and Office 365 agent operations as HTTP endpoints. Each method is
 * bound by @RequestHandlerMethod to a ".do" URL and an HTTP verb, takes query parameters through
 * @ReqParam and takes JSON bodies through @ReqParamObject. Almost every handler is a thin
 * pass-through to the injected ExchangeMBService, so business rules, validation and persistence
 * live there. The exceptions are the client fetch and delete, which go to ExchangeService and
 * ClientService, and recovery-point cleanup, which goes to ExchangeDBClientService. The only logic
 * of its own is the routing in setMailboxAssociation, which picks a service call from the
 * discovery type and the operation.
 */
package telnerex.web.exchange;

import telnerex.msgs.web.App.AzureAdAppCreationReq;
import telnerex.msgs.web.App.AzureAdAppCreationResp;
import telnerex.msgs.web.App.AzureAdAppReadyReq;
import telnerex.msgs.web.App.AzureAdOperationType;
import telnerex.msgs.web.App.AzureAppUpdateReq;
import telnerex.msgs.web.App.AzureAppUpdateResp;
import telnerex.msgs.web.App.CloudConnectorPseudoClientProperties;
import telnerex.msgs.web.App.CloudInfo;
import telnerex.msgs.web.App.CloudOperationResp;
import telnerex.msgs.web.App.CreateShareFolderReq;
import telnerex.msgs.web.App.ExchJobResultDirectoryUpdateReq;
import telnerex.msgs.web.App.ExchangeAzureDetails;
import telnerex.msgs.web.App.ExchangeOnePassIdaProp;
import telnerex.msgs.web.App.ExchangeOnePassProperties;
import telnerex.msgs.web.App.FilePath;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.GetClientPropertiesResponse;
import telnerex.msgs.web.App.GetSharedFoldersReq;
import telnerex.msgs.web.App.IDAInfo;
import telnerex.msgs.web.App.InfrastructurePoolResp;
import telnerex.msgs.web.App.MemberServer;
import telnerex.msgs.web.App.ServiceAccountCreationReq;
import telnerex.msgs.web.App.ServiceAccountCreationResp;
import telnerex.msgs.web.App.ShareInfo;
import telnerex.msgs.web.App.SharePointPseudoClientProperties;
import telnerex.msgs.web.App.SharedFoldersResp;
import telnerex.msgs.web.Common.OperationType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.MediaAgentEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchReq;
import telnerex.msgs.web.DM2ContentIndexing.GetCIServerResp;
import telnerex.msgs.web.Ida.ContentStoreClient;
import telnerex.msgs.web.Ida.EmailDiscoverByType;
import telnerex.msgs.web.Ida.EmailDiscoverInfo;
import telnerex.msgs.web.Ida.EmailDiscoverResp;
import telnerex.msgs.web.Ida.GetEmailAssociationsResp;
import telnerex.msgs.web.Ida.GetEmailPolicyAssociationReq;
import telnerex.msgs.web.Ida.RecoveryPointsObject;
import telnerex.msgs.web.TMMsg.IdIdName;
import telnerex.msgs.web.databrowse.ApplicationMiningConnectionInfo;
import telnerex.msgs.web.databrowse.BrowseAdvancedOptions;
import telnerex.msgs.web.databrowse.BrowseRequest;
import telnerex.msgs.web.databrowse.BrowseResponseList;
import telnerex.msgs.web.databrowse.ExchangeMailboxInfo;
import telnerex.web.commonForAllAgents.AgentService;
import telnerex.web.commonForAllAgents.ClientService;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.entity.EntityService;
import telnerex.web.exchange.db.ExchangeDBClientService;
import telnerex.web.exchange.model.RecoveryPointHelperObj;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds many handler methods, each declaring its own URL and verb, so one URL can map to different
 * methods by verb, as exchMBClient.do does for GET and DELETE.
 */
@MultiRequestHandler
public class ExchangeMBController {
	
	/**
	 * Static logger shared by all requests; most handlers log one debug or trace line before
	 * delegating.
	 */
	private static Logger logger = LoggerFactory.getLogger(ExchangeMBController.class);
	
	/**
	 * Service behind nearly every operation here; handlers return its result unchanged or, for the
	 * discovery calls, unwrap part of it.
	 */
	@Inject
	private ExchangeMBService exchMBService;

	/**
	 * Used only to read the mailbox client by id.
	 */
	@Inject
	private ExchangeService exchService;

	@Inject
	private EntityService entityService;
	
	/**
	 * Used only by the DELETE handler, to release the client's license.
	 */
	@Inject
	private ClientService clientService;
	
	@Inject
	HttpServletRequest httpRequest;
	
	@Inject
	AgentService agentService;
	
	@Inject
	ExchangeMBBrowseService exchangeMBBrowseService;
	
	/**
	 * Used only for recovery-point cleanup, which does not go through exchMBService.
	 */
	@Inject
	ExchangeDBClientService exDbClientService;
	
	/**
	 * GET and DELETE share the URL exchMBClient.do, and the verb picks the handler.
	 */
	@RequestHandlerMethod(url = "exchMBClient.do", requestMethod = RequestMethod.GET)
	@RespBody
	public IDAInfo getExchMBClient(@ReqParam Integer clientId)
    {
		logger.trace("Fetching Exchange Mailbox Client for clientId {}", clientId);
		// Passes the fixed value 137, the same value deleteExchMBClient hands to releaseLicense,
		// so the two handlers must be changed together.
		return exchService.getExchClient(clientId, 137);
	}

	@RequestHandlerMethod(url = "exchMBClient.do", requestMethod = RequestMethod.DELETE)
	public void deleteExchMBClient(@ReqParam Integer clientId)
    {
		logger.debug("Deleting exchange client");
		// Deletion is done by releasing the license; null and the two boolean flags are passed
		// through as written, with 137 matching the GET handler.
		clientService.releaseLicense(clientId, null, true, false, 137);
	}

	/**
	 * clientId is optional and isResourcepoolEnabled defaults to false when the request omits it;
	 * the int produced by the service is returned as is.
	 */
	@RequestHandlerMethod(url = "createExchMBClient.do", requestMethod = RequestMethod.POST)
    @RespBody
    public int createExchMBClient(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) ExchangeOnePassProperties exchOnePassProp,
									@ReqParam String clientName, @ReqParam int planId, @ReqParam(required = false) Integer clientId,
									@ReqParam(required = false, defaultVal = "false") Boolean isResourcepoolEnabled) {
        logger.debug("Creating exchange Mailbox client");
        return exchMBService.createExchMBClient(exchOnePassProp, clientName, planId, clientId, isResourcepoolEnabled);
    }

	/**
	 * Lists the backup sets of the given client as generic entities.
	 */
	@RequestHandlerMethod(url = "getExchMBBackupSet.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<GenericEntity> getExchMBBackupSets(@ReqParam Integer clientId) {
        return exchMBService.getExchangeMBBackupsets(clientId);
    }
	
	/**
	 * backupSetTypeToCreate is optional and reaches the service as null when absent.
	 */
	@RequestHandlerMethod(url = "getExchMBProxies.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<MemberServer> getExchMBProxies(@ReqParam(required=false) String backupSetTypeToCreate) {
		return exchMBService.getExchMBProxies(backupSetTypeToCreate);
	}
	
	/**
	 * Takes the same optional filter as getExchMBProxies but returns MediaAgentEntity entries for
	 * index servers.
	 */
	@RequestHandlerMethod(url = "getExchMBIndexServers.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<MediaAgentEntity> getExchMBIndexServers(@ReqParam(required=false) String backupSetTypeToCreate) {
		return exchMBService.getExchMBIndexServers(backupSetTypeToCreate);
	}
	
	/**
	 * editExchProxiesMB.do takes full MemberServer objects, while editExchMBProxies.do below takes
	 * IdIdName pairs; the two URLs differ only in word order, so check which one a caller uses
	 * before changing either.
	 */
	@RequestHandlerMethod(url = "editExchProxiesMB.do", requestMethod = RequestMethod.POST)
    public void editExchangeMBProxies(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) List<MemberServer> memberServers,
                                      @ReqParam int clientId) {
		exchMBService.editExchangeMBProxies(memberServers, clientId);
    }

	/**
	 * Variant that takes IdIdName references rather than MemberServer objects and forwards them to
	 * a different service method.
	 */
	@RequestHandlerMethod(url = "editExchMBProxies.do", requestMethod = RequestMethod.POST)
    public void editExchangeProxiesMB(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) List<IdIdName> proxies,
            @ReqParam int clientId) {
        exchMBService.editExchangeProxiesMB(proxies, clientId);
    }

	/**
	 * Sends the whole ExchangeOnePassIdaProp body for the client to editExchangeMBServers.
	 */
	@RequestHandlerMethod(url = "editExchMBAccounts.do", requestMethod = RequestMethod.POST)
    public void editExchangeMBServers(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) ExchangeOnePassIdaProp onePassProp,
    													   @ReqParam int clientId) {
		exchMBService.editExchangeMBServers(onePassProp, clientId);
    }

	/**
	 * Takes two JSON bodies, the index server and the Azure details, plus an optional
	 * recallService.
	 */
	@RequestHandlerMethod(url = "editExchMBIndexServer.do", requestMethod = RequestMethod.POST)
	public void editExchangeMBIndexServer(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) MediaAgentEntity indexServer,
										  @ReqParam Integer clientId, @ReqParam(required = false) String recallService,
										  Boolean infraStructurePoolEnabled,
                                          @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) ExchangeAzureDetails azureDetails) {
		// The service takes azureDetails before infraStructurePoolEnabled, the reverse of this
		// handler's parameter order.
		exchMBService.editExchangeIndexServer(indexServer, clientId, recallService, azureDetails, infraStructurePoolEnabled);
	}

	/**
	 * Overload that shares the name editExchangeMBIndexServer; the URL decides which one runs, and
	 * this one only sets the stream count on the given subclient.
	 */
	@RequestHandlerMethod(url = "editExchMBStreams.do", requestMethod = RequestMethod.POST)
	public void editExchangeMBIndexServer(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) SubClientEntity scEntity,
										  @ReqParam Integer streams) {
		exchMBService.updateExchMBStreams(scEntity, streams);
	}
	
	/**
	 * Takes no parameters and returns every content-store mailbox client the service reports.
	 */
	@RequestHandlerMethod(url = "getExchMBContentStoreClients.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<ContentStoreClient> getContentStoreClients() {
		return exchMBService.getContentStoreMailboxClients();
	}
	
	/**
	 * The service returns a discovery response, and only its EmailDiscoverInfo part is sent back.
	 */
	@RequestHandlerMethod(url = "discoverMailboxContent.do", requestMethod = RequestMethod.GET)
	@RespBody
	public EmailDiscoverInfo discoverByType(@ReqParam int backupSetId, @ReqParam String discoverType) {
		return exchMBService.discoverContentByType(backupSetId, discoverType).getDiscoverInfo();
	}
	
	/**
	 * refreshFromDB is optional and reaches the service as null when absent; the result is
	 * unwrapped as in discoverByType.
	 */
	@RequestHandlerMethod(url = "discoverMailboxFromDB.do", requestMethod = RequestMethod.GET)
	@RespBody
	public EmailDiscoverInfo discoverMailboxFromDB(@ReqParam int backupSetId, @ReqParam String discoverType,@ReqParam(required=false) Boolean refreshFromDB) {
		return exchMBService.discoverMailboxFromDB(backupSetId, discoverType, refreshFromDB).getDiscoverInfo();
	}
	
	/**
	 * Paged and sorted variant of discoverMailboxFromDB on its own URL; the defaults give page 0
	 * of 50 entries, sort order and sort index 0, an empty search keyword and showAllMailboxes
	 * false.
	 */
	@RequestHandlerMethod(url = "discoverMailboxFromCache.do", requestMethod = RequestMethod.GET)
	@RespBody
	public EmailDiscoverResp discoverMailboxFromCache(@ReqParam int backupSetId, @ReqParam String discoverType, @ReqParam(required=false, defaultVal="false") Boolean showAllMailboxes,
			@ReqParam(required=false)Boolean refreshFromDB, @ReqParam(required=false, defaultVal="50") int pageSize,
			@ReqParam(required=false, defaultVal="0") int pageNumber,@ReqParam(required=false, defaultVal="0") int sortOrder,
			@ReqParam(required=false, defaultVal="0") int sortIndex,@ReqParam(required=false, defaultVal="") String searchKeyword) {
		
		// Unlike the other discovery handlers, this one returns the whole EmailDiscoverResp rather
		// than only its discover info.
		return exchMBService.discoverMailboxFromDB(backupSetId, discoverType,showAllMailboxes,refreshFromDB,pageSize,pageNumber,sortOrder,sortIndex,searchKeyword);
	}
	
	/**
	 * Calls discoverMailbox, a separate service path from the DB and cache lookups above; the
	 * result is unwrapped to EmailDiscoverInfo.
	 */
	@RequestHandlerMethod(url = "discoverMailbox.do", requestMethod = RequestMethod.GET)
	@RespBody
	public EmailDiscoverInfo discoverMailbox(@ReqParam int backupSetId, @ReqParam String discoverType) {
		return exchMBService.discoverMailbox(backupSetId, discoverType).getDiscoverInfo();
	}
	
	/**
	 * Looks up one item by the required mboxGuid; folder, displayName, aliasName and smtpAddress
	 * are optional and are passed through as null when missing.
	 */
	@RequestHandlerMethod(url = "discoverMailboxItem.do", requestMethod = RequestMethod.POST)
	@RespBody
	public EmailDiscoverInfo discoverMailboxItem(@ReqParam int backupSetId, @ReqParam String discoverType,@ReqParam String mboxGuid, 
			@ReqParam(required=false)String folder, @ReqParam(required=false)String displayName, @ReqParam(required=false)String aliasName,
			@ReqParam(required=false)String smtpAddress) {
		return exchMBService.discoverMailboxItem(backupSetId, discoverType,mboxGuid,folder, displayName, aliasName,smtpAddress).getDiscoverInfo();
	}
	
	/**
	 * Reads associations per subclient, whereas the discovery calls take a backup set id.
	 */
	@RequestHandlerMethod(url = "getExchMBAssociations.do", requestMethod = RequestMethod.GET)
	@RespBody
	public GetEmailAssociationsResp getMailboxAssociations(@ReqParam int subclientId, @ReqParam String discoverType) {
		return exchMBService.getAssociations(subclientId, discoverType);
	}
	
	/**
	 * Picks one of three service methods from the discovery type and the operation; planId and
	 * enableAutoDiscovery go unchanged to whichever is chosen.
	 */
	@RequestHandlerMethod(url = "setExchMBAssociations.do", requestMethod = RequestMethod.POST)
	public void setMailboxAssociation(@ReqParam int subclientId, @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON)  EmailDiscoverInfo discoverInfo,
			@ReqParam(required=false) int planId, @ReqParam(required=false, defaultVal="false") boolean enableAutoDiscovery,
			@ReqParamObject(required=false, objectType = ReqParamObject.ObjectType.JSON)OperationType operationType,
			@ReqParam(required=false, defaultVal="true") boolean changeStatus) {
		// A missing operation is treated as ADD, which also keeps the switch below from receiving
		// null, since switching on a null enum throws NullPointerException.
		if (operationType == null)
			operationType = OperationType.ADD;
		// The five group-wide types (all users, all Office 365 groups, database, AD groups, all
		// public folders) go to autoDiscoverAssociationOperations, which gets the operation but
		// not changeStatus. CONTENTSTORE goes to mailboxAssociationOperations with changeStatus.
		// Every other type, including a null type, falls to the switch. A null discoverInfo body
		// throws here.
		if (discoverInfo.getDiscoverByType() == EmailDiscoverByType.ALL_USERS
				|| discoverInfo.getDiscoverByType() == EmailDiscoverByType.ALL_OFFICE365_GROUPS
				|| discoverInfo.getDiscoverByType() == EmailDiscoverByType.DATABASE
				|| discoverInfo.getDiscoverByType() == EmailDiscoverByType.ADGROUPS
				|| discoverInfo.getDiscoverByType() == EmailDiscoverByType.ALL_PUBLIC_FOLDERS)
			exchMBService.autoDiscoverAssociationOperations(subclientId, discoverInfo, planId, enableAutoDiscovery, operationType);
		else if (discoverInfo.getDiscoverByType() == EmailDiscoverByType.CONTENTSTORE)
			exchMBService.mailboxAssociationOperations(subclientId, discoverInfo, planId, enableAutoDiscovery, operationType, changeStatus);
		else
			switch (operationType) {
			// For the remaining types, an ADD, whether sent or defaulted, goes to setAssociation,
			// which receives neither the operation nor changeStatus. For example, a request whose
			// type is none of the six listed above and that omits operationType becomes ADD and
			// lands here.
			case ADD:
				exchMBService.setAssociation(subclientId, discoverInfo, planId, enableAutoDiscovery);
				break;
			// Any other operation for those types takes the same mailboxAssociationOperations path
			// as CONTENTSTORE, with changeStatus defaulting to true.
			default:
				exchMBService.mailboxAssociationOperations(subclientId, discoverInfo, planId, enableAutoDiscovery, operationType, changeStatus);
				break;
			}
	}
	
	/**
	 * jobResultsRetentionDays is required and passed straight through; no range check happens
	 * here.
	 */
	@RequestHandlerMethod(url = "setJobResultsDir.do", requestMethod = RequestMethod.POST)
    public void setJobResultDir(@ReqParam int clientId, @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON)FilePath jobResultDir,
    							@ReqParam int jobResultsRetentionDays) {
        exchMBService.editJobResultDir(clientId, jobResultDir, jobResultsRetentionDays);
    }
	
	/**
	 * Forwards the CloudInfo body and returns the service's CloudOperationResp.
	 */
	@RequestHandlerMethod(url = "createExchIndexServer.do", requestMethod = RequestMethod.POST)
    @RespBody
    public CloudOperationResp createExchIndexServer(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) CloudInfo cloudInfo) {
        logger.debug("Creating exchange index server");
        return exchMBService.createExchIndexServer(cloudInfo);
    }
	
	/**
	 * serverType chooses which cloud clients are listed; the service interprets the value.
	 */
	@RequestHandlerMethod(url = "getCloudClients.do", requestMethod = RequestMethod.GET)
    @RespBody
    public GetClientPropertiesResponse getCloudClients(@ReqParam String serverType) {
        logger.debug("Creating exchange index server");
        return exchMBService.getCloudClients(serverType);
    }
	
	/**
	 * cloudId arrives as a String and is passed on without parsing.
	 */
	@RequestHandlerMethod(url = "getIndexServerDetail.do", requestMethod = RequestMethod.GET)
    @RespBody
    public GetCIServerResp getIndexServerDetail(@ReqParam String cloudId) {
        logger.debug("Retrieving index server information");
        return exchMBService.getIndexServerDetail(cloudId);
    }
	
	/**
	 * Bound to doBrowse.do but calls the service's doAdminUserErase with the browse request and a
	 * free-form options map; any exception from the service propagates to the framework.
	 */
	@RequestHandlerMethod(url = "doBrowse.do", requestMethod = RequestMethod.POST)
	@RespBody
	public BrowseResponseList doAdminUserErase(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) BrowseRequest browseRequest,
			@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) Map<String, Object> options) throws Exception {
		logger.info("Calling doAdminUserErase on exchange service");
		return exchMBService.doAdminUserErase(browseRequest, options);
	}

	/**
	 * Takes the same inputs as doBrowse.do but returns the CVSearchReq the service derives from
	 * them.
	 */
	@RequestHandlerMethod(url = "convertBrowseReq.do", requestMethod = RequestMethod.POST)
	@RespBody
	public CVSearchReq convertBrowseRequest(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) BrowseRequest browseRequest,
											   @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) Map<String, Object> options) throws Exception {
		logger.info("Calling convertBrowseRequest on exchange service");
		return exchMBService.convertBrowseRequest(browseRequest, options);
	}
	
	/**
	 * planId is required, and infrastructurePoolAppType defaults to 1 when omitted.
	 */
	@RequestHandlerMethod(url = "getPlanInfrastructurePoolConfiguration.do", requestMethod = RequestMethod.GET)
	@RespBody
	public InfrastructurePoolResp getPlanInfrastructurePoolConfiguration(@ReqParam int planId,
                                                                         @ReqParam(required = false,defaultVal = "1") int infrastructurePoolAppType)
	{
		logger.debug("Fetching infrastructure pool configuration.");
		return exchMBService.getPlanInfrastructurePoolConfiguration(planId, infrastructurePoolAppType);
	}
	
	/**
	 * Takes three JSON bodies (Exchange, SharePoint and cloud connector properties) plus optional
	 * flags whose declared defaults are false, 1 and 0; everything is forwarded and the service's
	 * int result is returned.
	 */
	@RequestHandlerMethod(url = "createOffice365Client.do", requestMethod = RequestMethod.POST)        
	@RespBody
	public int CreatePseudoClientResponse(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) ExchangeOnePassProperties exchOnePassProp,
										  @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) SharePointPseudoClientProperties sharepointPseudoClientProperties, 
										  @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) CloudConnectorPseudoClientProperties cloudClonnectorProperties, 
										  @ReqParam String clientName, @ReqParam(required = false) int planId, 
										  @ReqParam(required = false) Integer clientId, @ReqParam(required = false) int indexServerId,
										  @ReqParam(required = false) String indexServerName,
										  @ReqParam(required = false) boolean infrastructurePool, 
										  @ReqParam(required = false, defaultVal = "false") boolean isSaas,
										  @ReqParam(required = false, defaultVal = "false") boolean useResourcePoolInfo, 
										  @ReqParam(required = false, defaultVal = "1") int resourcePoolAppType, 
										  @ReqParam(required = false, defaultVal = "0") int environmentType,
							        	  @ReqParam(required = false, defaultVal = "false") boolean setKeyForMultiTenantApp) {
			logger.debug("Creating Office365 client");
			// The argument order must match the service signature exactly, because several
			// neighbours share a type (the ints planId, indexServerId, resourcePoolAppType and
			// environmentType, and several booleans), so a swap would still compile.
			return exchMBService.createOffice365Client(exchOnePassProp, sharepointPseudoClientProperties, cloudClonnectorProperties, clientName, planId, 
													   clientId, indexServerId, indexServerName, infrastructurePool, isSaas, useResourcePoolInfo, resourcePoolAppType, environmentType, setKeyForMultiTenantApp);
	}

	/**
	 * Forwards the Azure AD app creation request and returns the service's response.
	 */
	@RequestHandlerMethod(url = "createAzureApp.do", requestMethod = RequestMethod.POST)
    @RespBody
    public AzureAdAppCreationResp createAzureApp( @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) AzureAdAppCreationReq azureAdAppCreationReq) {
        logger.debug("Creating Azure App");
        return exchMBService.createAzureApp(azureAdAppCreationReq);
    }

	/**
	 * Creates a service account from the request body and logs the same message as createAzureApp.
	 */
	@RequestHandlerMethod(url = "createServiceAccountInteractively.do", requestMethod = RequestMethod.POST)
	@RespBody
	public ServiceAccountCreationResp createServiceAccountInteractively( @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) ServiceAccountCreationReq servicaAccountCreationReq) {
		logger.debug("Creating Azure App");
		return exchMBService.createServiceAccountInteractively(servicaAccountCreationReq);
	}

	/**
	 * subclientId and count are required, backupsetId defaults to 0 when omitted, and opType
	 * arrives as a JSON body rather than a query parameter.
	 */
	@RequestHandlerMethod(url = "createServiceAccountAndSave.do", requestMethod = RequestMethod.POST)
	@RespBody
	public ServiceAccountCreationResp createServiceAccountAndSave(
			@ReqParam Integer subclientId,
			@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) AzureAdOperationType opType,
			@ReqParam Integer count, @ReqParam(required = false, defaultVal = "0") Integer backupsetId) {
		logger.debug("Creating Azure App");
		return exchMBService.createServiceAccountAndSave(subclientId, opType, count, backupsetId);
	}

	/**
	 * Forwards the share creation request and returns the resulting shared-folders response.
	 */
	@RequestHandlerMethod(url = "createShare.do", requestMethod = RequestMethod.POST)
    @RespBody
    public SharedFoldersResp createShare(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) CreateShareFolderReq createShareReq) {
        logger.debug("Creating share for exchange Mailbox client");
		return exchMBService.createShare(createShareReq);
    }
	
	/**
	 * A read exposed as POST; the query arrives as a JSON GetSharedFoldersReq body.
	 */
	@RequestHandlerMethod(url = "getShareDetails.do", requestMethod = RequestMethod.POST)
	@RespBody
	public List<ShareInfo> getShareDetails(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) GetSharedFoldersReq getSharedFoldersReq) {
		logger.debug("Fetching shared folders details for exchange mailbox");
		return exchMBService.getUserShareDetails(getSharedFoldersReq);
	}

	/**
	 * Deletes by syncWebFolderId alone and returns the service's GenericResp.
	 */
	@RequestHandlerMethod(url = "deleteShare.do", requestMethod = RequestMethod.DELETE)
	@RespBody
	public GenericResp deleteSharedFolder(@ReqParam Integer syncWebFolderId) {
		logger.debug("Deleting shared folder for the selected usermailbox");
		return exchMBService.deleteSharedFolder(syncWebFolderId);
	}

    /**
     * Forwards the Azure AD app readiness request and returns the service's GenericResp.
     */
    @RequestHandlerMethod(url = "azureAppReadyStatus.do", requestMethod = RequestMethod.POST)
    @RespBody
    public GenericResp checkAzureAppReadyStatus( @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) AzureAdAppReadyReq azureAdAppReadyReq) {
        logger.debug("Checking Azure App Ready Status");
        return exchMBService.checkAzureAppReadyStatus(azureAdAppReadyReq);
    }

    /**
     * Forwards the update request and returns the service's AzureAppUpdateResp.
     */
    @RequestHandlerMethod(url = "updateAzureApp.do", requestMethod = RequestMethod.POST)
    @RespBody
    public AzureAppUpdateResp updateAzureApp( @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) AzureAppUpdateReq azureAppUpdateReq) {
        logger.debug("Updating the Azure app");
        return exchMBService.updateAzureApp(azureAppUpdateReq);
    }

    /**
     * Returns the CVGui GenericResp, a different type from the App GenericResp imported for the
     * other handlers, which is why it is fully qualified.
     */
    @RequestHandlerMethod(url = "moveJobResultsDirectory.do", requestMethod = RequestMethod.POST)
    @RespBody
    public telnerex.msgs.web.CVGui.GenericResp moveJobresultsDirectory(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) ExchJobResultDirectoryUpdateReq exchJobResultDirectoryUpdateReq) {
        logger.debug("Moving job results directory");
        return exchMBService.moveJobResultsDirectory(exchJobResultDirectoryUpdateReq);
    }

    /**
     * The response is written as plain text, and all three bodies are required.
     */
    @RequestHandlerMethod(url = "exMbCreateRecoveryPointObj.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public BrowseResponseList createRecoveryPointObj(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true) RecoveryPointHelperObj createRecoveryPointObj,
													 @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true) List<ExchangeMailboxInfo> exchangeMailboxInfo,
													 @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true) BrowseAdvancedOptions browseAdvancedOptions) {

		// Passes the helper object, the mailbox list and the advanced options to the service and
		// returns its browse response as is.
		BrowseResponseList browseResponseList = exchMBService.createRecoveryPointObj(createRecoveryPointObj, exchangeMailboxInfo, browseAdvancedOptions);
		return browseResponseList;
	}
	
	/**
	 * Lists the recovery points of one client.
	 */
	@RequestHandlerMethod(url = "exMbRecoveryPoints.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<RecoveryPointsObject> exchangeMbGetRecoveryPointsList(@ReqParam Integer clientId) {
		return exchMBService.getRecoveryPointsList(clientId);
	}
	
	/**
	 * Returns the session id string from the service as plain text.
	 */
	@RequestHandlerMethod(url = "exMbInitSessionForAppMiningBrowse.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public String initSessionForAppMiningBrowse(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true) RecoveryPointHelperObj recoveryPointObj) {
		String sessionId = exchMBService.initSessionForAppMiningBrowse(recoveryPointObj);
		return sessionId;
	}

	/**
	 * All listed ids go to the service in one call; the new date arrives as a string, and any
	 * parsing of it happens in the service.
	 */
	@RequestHandlerMethod(url = "exMbExtendRPs.do", requestMethod = RequestMethod.POST)
	@RespBody
	public void extendRecoveryPointObj(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true) List<Long> recoveryPointIds,
									   @ReqParam String extendDateString){
		exchMBService.extendRecoveryPointsObject(recoveryPointIds, extendDateString);
	}

	/**
	 * Cleanup is the one recovery-point action sent to ExchangeDBClientService instead of
	 * exchMBService; connectionInfo is optional.
	 */
	@RequestHandlerMethod(url = "exMbCleanupRP.do", requestMethod = RequestMethod.POST)
	@RespBody
	public void cleanupRecoveryPointObj(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true) RecoveryPointsObject recoveryPointObj,
	                                    @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = false) ApplicationMiningConnectionInfo connectionInfo,
										@ReqParam Long recoveryPointId){

		// The id from the query parameter overwrites any id in the JSON body, so the parameter
		// decides which recovery point is cleaned up.
		recoveryPointObj.setId(recoveryPointId);
		exDbClientService.cleanupRecoveryPointsObject(recoveryPointObj, connectionInfo);
	}

	/**
	 * Resubmits a recovery-point job described by the browse request body.
	 */
	@RequestHandlerMethod(url = "exMbResubmitRP.do", requestMethod = RequestMethod.POST)
	@RespBody
	public void resubmitRecoveryPointObj(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true) BrowseRequest browseReq){
		exchMBService.reSubmitRecoveryPointJob(browseReq);
	}

	/**
	 * Unlike getExchMBAssociations, takes the whole association request as a required JSON body,
	 * while returning the same response type.
	 */
	@RequestHandlerMethod(url = "getExchangeMailboxes.do", requestMethod = RequestMethod.POST)
	@RespBody
	public GetEmailAssociationsResp getExchangeMailboxes(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true) GetEmailPolicyAssociationReq getEmailPolicyAssociationReqObj) {
		return exchMBService.getExchangeMailboxes(getEmailPolicyAssociationReqObj);
	}
}
