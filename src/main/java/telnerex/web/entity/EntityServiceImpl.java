/*
 * Serves as the session's single source of entity data for the web tier: clients, agents,
 * instances, backupsets, subclients, client groups, storage policies, alert entity lists, VM lists
 * and database instance lists, each fetched as a REST request through the injected ServerBroker.
 * initCaches runs once after injection and builds one DataProvider per data kind, each an
 * anonymous subclass whose load method turns a key (an id, a Pair, a CacheKey or a URL string)
 * into a request and a parsed response. The public getters only normalise their arguments into
 * those keys and call get or getUnchecked, while the other getters and the two setters go to the
 * server directly on every call. Loaders share conventions: an EntitySecurityData header on
 * single-entity reads, a mode EdgeMode header on most client-list reads, a new empty list when a
 * list response is missing or has errors, and a ServerException when a single entity cannot be
 * found.
 */
package telnerex.web.entity;

import telnerex.msgs.web.Api.DBPointSolutionInfo;
import telnerex.msgs.web.Api.DBPointSolutionInfoResp;
import telnerex.msgs.web.Api.GetOrganizationPropertiesResponse;
import telnerex.msgs.web.Api.PlanSummary;
import telnerex.msgs.web.App.BackupSetInfo;
import telnerex.msgs.web.App.ClientInfo;
import telnerex.msgs.web.App.CloudAppsClientInfo;
import telnerex.msgs.web.App.CloudAppsClientsResponse;
import telnerex.msgs.web.App.DbSubclientType;
import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.GetAgentPropertiesResponse;
import telnerex.msgs.web.App.GetBackupsetPropertiesResponse;
import telnerex.msgs.web.App.GetClientPropertiesResponse;
import telnerex.msgs.web.App.GetInstancePropertiesResponse;
import telnerex.msgs.web.App.GetSQLDatabasesResponse;
import telnerex.msgs.web.App.GetSQLInstancesResponse;
import telnerex.msgs.web.App.GetServerListResp;
import telnerex.msgs.web.App.GetSubClientPropertiesResponse;
import telnerex.msgs.web.App.IDAInfo;
import telnerex.msgs.web.App.InstanceInformation;
import telnerex.msgs.web.App.ListOperationType;
import telnerex.msgs.web.App.ListPropertyLevels;
import telnerex.msgs.web.App.SQLDatabaseBaseInfo;
import telnerex.msgs.web.App.SQLInstanceDetails;
import telnerex.msgs.web.App.ServerGroup;
import telnerex.msgs.web.App.SetClientPropertiesRequest;
import telnerex.msgs.web.App.SetClientPropertiesResponse;
import telnerex.msgs.web.App.SharepointBackupSetType;
import telnerex.msgs.web.App.SqlSubClientType;
import telnerex.msgs.web.App.StoragePolicyCopyInfo;
import telnerex.msgs.web.App.StoragePolicyInfoResp;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.App.UserStoragePolicyMsg;
import telnerex.msgs.web.App.VMStatusInfo;
import telnerex.msgs.web.App.VMStatusInfoResp;
import telnerex.msgs.web.App.VSPseudoClientInfo;
import telnerex.msgs.web.App.VSPseudoClientsResponse;
import telnerex.msgs.web.CVGui.AlertMsgsForLocaleResp;
import telnerex.msgs.web.CVGui.EntityListForAlertRule;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.StoragePolicyEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.EVGui.ApplicationProp;
import telnerex.msgs.web.TMMsg.AppTypes;
import telnerex.web.commonForAllAgents.ClientService;
import telnerex.web.commonForAllAgents.utils.AppTypesUtil;
import telnerex.web.config.CVConfig;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.DataProvider;
import telnerex.web.core.LoginContext;
import telnerex.web.core.model.UIError;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.reportsplus.common.ReportsPlusGsonUtil;
import telnerex.web.reportsplus.service.ReportsPlusService;
import telnerex.web.users.model.PlanSummaryWrapper;
import telnerex.web.util.CacheKey;
import telnerex.web.util.ClientPropertiesUtil;
import telnerex.web.util.Pair;
import telnerex.web.util.refresh.RefreshListenerRegistry;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.SessionScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Session-scoped implementation of {@link EntityService} that loads and caches client, agent, instance,
 * backupset and subclient data.
 *
 */
@Named("entityCache")
@SessionScoped
public class EntityServiceImpl implements EntityService, Serializable {

    private Logger logger = LoggerFactory.getLogger(EntityServiceImpl.class);

    /**
     * Keyed by (client id, isArchiverClient); a true flag adds isArchiverClient=true to the
     * request, so the same id with true and with false are different keys.
     */
    private DataProvider<Pair<Long, Boolean>, ClientInfo> clients;
    /**
     * Keyed by subclient id; entityCache also reads subclients through this provider.
     */
    private DataProvider<Long, SubClientInfo> subclientDetails;

    /**
     * Keyed by (subclient id, property level); the level goes into filterOptions/propertyLevel,
     * and getSubClientDetailsWithPropertyLevel substitutes 30 when none is given.
     */
    private DataProvider<Pair<Long, Long>, SubClientInfo> subclientDetailsPropertyLevel;
    /**
     * Keyed by (client id, application id); its loader delegates to getSubclientsForClient with
     * property level 20.
     */
    private DataProvider<Pair<Integer, Integer>, List<SubClientInfo>> subclientsPerClient;
    /**
     * Keyed by subclient id; each CVEntity is assembled from a subclientDetails entry plus the
     * owning client's display name read from clients.
     */
    private DataProvider<Long, CVEntity> entityCache;
    /**
     * Keyed by client id; holds only agents that pass the application-id filter in its loader, so
     * getAgentOfIdForClient can never find the others.
     */
    private DataProvider<Long, List<IDAInfo>> agentsPerClient;
    /**
     * Keyed by (client id, application id); the application id also selects the request form and
     * the post-filtering in the loader.
     */
    private DataProvider<Pair<Integer, Integer>, List<BackupSetInfo>> backupSetsPerClient;
    /**
     * Keyed by (client id, application id); ids 80 and 81 get a property level in the request and
     * id 22 is filtered after loading.
     */
    private DataProvider<Pair<Integer, Integer>, List<InstanceInformation>> instancesPerClient;
    /**
     * Its loader ignores the Long key; getClientsListForSummary always passes 2L.
     */
    private DataProvider<Long, List<ClientInfo>> clientsForSummary;
    private DataProvider<Long, InstanceInformation> instanceDetails;
    private DataProvider<Long, BackupSetInfo> backupSetDetails;
    /**
     * Keyed by organization id, where 0 stands for the logged-in user's organization when the
     * request is built.
     */
    private DataProvider<Long, GetOrganizationPropertiesResponse> organizationDetails;
    private DataProvider<Long, List<ServerGroup>> clientGroups;
    /**
     * Keyed by a CacheKey whose entity id is a client group id; 0 means no group filter.
     */
    private DataProvider<CacheKey, List<ClientInfo>> clientsForGroup;
    private DataProvider<CacheKey, List<ClientInfo>> fsClientsForGroup;
    /**
     * Keyed by company id (null becomes the empty string in getVSAClients), although the loader's
     * request does not include it.
     */
    private DataProvider<String , List<VSPseudoClientInfo>> vsaClients;
    private DataProvider<Long, List<CloudAppsClientInfo>> cappsClients;
    private DataProvider<CacheKey, List<ClientInfo>> sharepointClients;
    private DataProvider<Pair<Long,Boolean>, List<GenericEntity>> entityListbyAlertType;
    /**
     * The loader ignores the key; getDBInstanceInfo and getDBInstanceList both pass 2L and filter
     * the single list in memory.
     */
    private DataProvider<Long, List<DBPointSolutionInfo>> dbsInstanceList;
    /**
     * Keyed by the full request path, which the caller supplies.
     */
    private DataProvider<String,List<SQLInstanceDetails>> sqlServerInstanceList;
    private DataProvider<String,List<SQLInstanceDetails>> sqlServerInstanceDetailsList;
    private DataProvider<String,List<SQLDatabaseBaseInfo>> sqlServerRestoreDatabaseList;
    /**
     * Maps the fsId argument of getFSClientsForClientGroup to the application ids it filters on;
     * initCaches fills it with keys 1, 2 and 3 only.
     */
    private Map<Integer, int[]> fsToApplicationIds = new HashMap<Integer, int[]>();
    /**
     * Read from the servlet context attribute timeZoneList during initialisation; this class does
     * not build the map itself.
     */
    private Map<Integer, String> timezoneList;
    private DataProvider<Long, List<StoragePolicyEntity>> storagePolicies;
    private DataProvider<Long,List<StoragePolicyCopyInfo>> storagePolicyCopies;
    /**
     * Keyed by ((alert type id, criteria id), (locale id, query id)); getTemplateAndTokenList
     * builds the nested pair in that order and the loader unpacks it the same way.
     */
    private DataProvider<Pair<Pair<Integer, Integer>,Pair<Integer,Integer>>, AlertMsgsForLocaleResp> templateAndTokenList;
    /**
     * Keyed by VM status; consulted only when getUserVmList receives neither a company id nor a
     * URL.
     */
    private DataProvider<Long, VMStatusInfoResp> userVmList;
    /**
     * Keyed by VM GUID, which the loader URL-encodes before sending.
     */
    private DataProvider<String, VMStatusInfoResp> vmDetails;
    /**
     * Keyed by instance id; the loader returns the Application response without checking any error
     * fields.
     */
    private DataProvider<Long, ApplicationProp> appPropsForInstance;

    /**
     * All server traffic in this class goes through this broker; getResponse parses the reply into
     * the message class passed with the request.
     */
    @Inject
    private ServerBroker serverBroker;

    @Inject
    private ReportsPlusService reportPlusService;

    @Inject
    private CVConfig cvConfig;

    @Inject
    private ClientPropertiesUtil clientPropUtil;

    /**
     * Supplies the locale for localised error text, the operator company id sent with organization
     * reads and the isMultiComcellAware switch used by the client-group lists.
     */
    @Inject
    CVSessionContext sessionContext;

    /**
     * Supplies the organization id substituted when organizationDetails is asked for id 0.
     */
    @Inject
    LoginContext loginContext;
    
    @Inject
    private RefreshListenerRegistry rlReg;
    
    /**
     * Used during initialisation to reach the servlet context, and in getClientsForClientGroup to
     * read the _cn header as the data source.
     */
    @Inject
    private HttpServletRequest httpRequest;
    
    @Inject
    private ClientService clientService;
    
	private void invalidateClient(Integer clientId) {
		// No cache invalidation is performed.
	}
	
	/**
	 * Fetches a VM list in one of two forms. With a non-blank url, that text is treated as a query
	 * string, appended to /VM? and sent as is, with no paging headers and no client-side sort.
	 * Otherwise it asks for /VM?forUser=true&status=<status> with the fixed pagingInfo and
	 * sortingInfo headers and then re-sorts the returned list in place. companyId only changes the
	 * log lines, never the request.
	 */
	private VMStatusInfoResp getUserVMListsHelper(Long status, String companyId, String url) {
        if (companyId == null || StringUtils.isEmpty(companyId))
            logger.debug("Request received for VM List");
        else
            logger.debug("Request received for VM List for companyId: " + companyId);
        
    	 // Both values are sent verbatim as header values; their format is whatever the /VM
    	 // endpoint expects.
    	 String sortingInfo="asc:2";
         String pagingInfo= "0,10000";
		RequestObject reqObj = null;
		VMStatusInfoResp vmResp = null;
		
		// A url made only of spaces counts as absent and falls through to the default request.
		if(url != null && !url.trim().equals("")) {
			url = "/VM?" + url;
			reqObj = RequestObject.get(url);
			vmResp = serverBroker.getResponse(reqObj,VMStatusInfoResp.class);
		}
		else {
			
			reqObj = RequestObject
					.get("/VM?forUser=true&status="+status);
			// Default paging and sorting for the VM list
	        reqObj.addCustomHeader("pagingInfo", pagingInfo);
	        reqObj.addCustomHeader("sortingInfo", sortingInfo);
		 vmResp = serverBroker.getResponse(reqObj,
				VMStatusInfoResp.class);
		 // The sort mutates the list held by the response, so the caller receives it already
		 // ordered and whatever order the server applied is replaced; e.g. names beta, Alpha,
		 // gamma come back as Alpha, beta, gamma.
		 if(vmResp!=null)
			 Collections.sort(vmResp.getVmStatusInfoList(), new Comparator<VMStatusInfo>(){
					@Override
					public  int compare( VMStatusInfo v1, VMStatusInfo v2) {
						// Comparing lower-cased names makes the order case-insensitive; a VM whose
						// name is null throws NullPointerException here.
						return v1.getName().toLowerCase().compareTo(v2.getName().toLowerCase());
					}
				}); 
		}
		if (companyId == null || StringUtils.isEmpty(companyId))
			logger.debug("Response received for VM List");
		else
			logger.debug("Response received for VM List for companyId: " + companyId);

		return vmResp;
			

	}
	
    /**
     * Runs once per session bean after injection, so serverBroker, sessionContext and the other
     * injected fields are already set when the anonymous providers capture them. It only wires the
     * providers and lookup maps and calls no loader. Every public getter depends on this having
     * run, because the provider fields remain null until then.
     */
    @SuppressWarnings("unchecked")
    @PostConstruct
    private void initCaches() {
    	
    	
    	// The map is read from the servlet context only when not already present; a missing
    	// attribute leaves it null.
    	if(timezoneList == null) {
    		// HttpServletRequest.getSession() creates a session when the request has none, so this
    		// call always yields a session to read the servlet context from.
    		ServletContext servletContext= httpRequest.getSession().getServletContext();
			timezoneList = (Map<Integer, String>)servletContext.getAttribute("timeZoneList");
    	}
    	// Each fsId maps to the application ids that getFSClientsForClientGroup joins into its
    	// applicationId parameter; the numbers are passed to the server unchanged.
    	fsToApplicationIds.put(1, new int[] {11, 33, 34, 42, 43});	
    	fsToApplicationIds.put(2, new int[] {17, 18, 19, 20, 21, 29, 36, 38, 63, 64, 74});
    	fsToApplicationIds.put(3, new int[] {13});	

    	// Builds /Client/<id>, adding ?isArchiverClient=true when the flag is set, and asks for
    	// entity security data. Only the first entry of clientProperties is returned, with the
    	// response metaInfo copied onto it; an empty list raises a ServerException carrying the
    	// localised error.getServerDetails text. The Boolean flag is unboxed by the if, so a key
    	// with a null second value throws NullPointerException.
    	clients = new DataProvider<Pair<Long, Boolean>, ClientInfo>() {
            @Override
            public synchronized ClientInfo load(Pair<Long, Boolean> clientParams) throws Exception {
                Long clientId = clientParams.getFirst();
                Boolean isArchiverClient = clientParams.getSecond();
                StringBuilder reqUrl = new StringBuilder("/Client/" + clientId);
                if(isArchiverClient){
                    reqUrl.append("?isArchiverClient=true");
                }
                RequestObject req = RequestObject.get(reqUrl.toString());
                Map<String,String> reqHeader = new HashMap<String, String>();
                reqHeader.put("EntitySecurityData","true");
                req.setCustomHeaders(reqHeader);
                GetClientPropertiesResponse clientPropsResp = serverBroker.getResponse(req,
                        GetClientPropertiesResponse.class);
                logger.debug("Received server info for server {}", clientId);
                List<ClientInfo> clientProps = clientPropsResp.getClientProperties();
                if (clientProps.size() > 0) {
                	ClientInfo client = clientProps.get(0);
                	// The metaInfo is copied onto the client because callers receive only the
                	// ClientInfo, not the surrounding response.
                	client.setMetaInfo(clientPropsResp.getMetaInfo());
                    return client;
                } else {
                    logger.error("Server Info empty for id {}", clientId);
                throw new ServerException(clientPropUtil.localizeWithClientBundle("error.getServerDetails",
                			       "localization.serversJs", sessionContext.getLocale()));
                }
            }
        };

         // Reads /Subclient/<id> with entity security data, returns the first subclient with the
         // response metaInfo attached, and throws the localised error.getCollectionDetails message
         // when the list is null or empty. An id of 0, which the getters substitute for null,
         // still reaches the server as /Subclient/0.
         subclientDetails = new DataProvider<Long, SubClientInfo>() {
            @Override
            public synchronized SubClientInfo load(Long scId) throws Exception {
                RequestObject reqObj = RequestObject
                        .get("/Subclient/" + scId);
                
                Map<String,String> subclientReqHeaders = new HashMap<String, String>();
                subclientReqHeaders.put("EntitySecurityData","true");
                reqObj.setCustomHeaders(subclientReqHeaders);
                
                GetSubClientPropertiesResponse scPropsResp = serverBroker
                        .getResponse(reqObj, GetSubClientPropertiesResponse.class);
                logger.debug("Received collection for id {}", scId);
                List<SubClientInfo> scPropsList = scPropsResp.getSubClientProperties();
                if(scPropsList != null && !scPropsList.isEmpty()) {
                	SubClientInfo subclientInfo = scPropsList.get(0);
                	subclientInfo.setMetaInfo(scPropsResp.getMetaInfo());
                    return subclientInfo;
                } else {
                    logger.error("Collection Info empty for id {}", scId);
                    throw new ServerException(clientPropUtil.localizeWithClientBundle("error.getCollectionDetails",
     			       "localization.serversJs", sessionContext.getLocale()));
                }
            }
         };
         
         // Same lookup as subclientDetails but with filterOptions/propertyLevel in the query; it
         // sends no EntitySecurityData header and does not copy metaInfo onto the result, so
         // entries from the two providers are not interchangeable.
         subclientDetailsPropertyLevel = new DataProvider<Pair<Long, Long>, SubClientInfo>() {
             @Override
             public synchronized SubClientInfo load(Pair<Long, Long> subclient) throws Exception {
                 GetSubClientPropertiesResponse scPropsResp = serverBroker
                         .getResponse(RequestObject.get("/Subclient/" + subclient.getFirst() + "?filterOptions/propertyLevel=" + subclient.getSecond()), GetSubClientPropertiesResponse.class);
                 logger.debug("Received collection for id {}", subclient.getFirst());
                 List<SubClientInfo> scPropsList = scPropsResp.getSubClientProperties();
                 if(scPropsList != null && !scPropsList.isEmpty()) {
                 	SubClientInfo subclientInfo = scPropsList.get(0);
                     return subclientInfo;
                 } else {
                     logger.error("Collection Info empty for id {}", subclient.getFirst());
                     throw new ServerException(clientPropUtil.localizeWithClientBundle("error.getCollectionDetails",
     			       "localization.serversJs", sessionContext.getLocale()));
                 }
             }
          };
         
         // Delegates to getSubclientsForClient with property level 20; the two-argument public
         // getter is synchronized on this bean, so a load through it holds the bean lock first and
         // then this provider's lock.
         subclientsPerClient = new DataProvider<Pair<Integer, Integer>, List<SubClientInfo>>() {
            @Override
            public synchronized List<SubClientInfo> load(Pair<Integer, Integer> clientApp) throws Exception {
                return getSubclientsForClient(clientApp.getFirst(), clientApp.getSecond(), 20);
            }
        };

        // Builds a CVEntity from two other providers: subclientDetails for the subclient's ids and
        // names, and clients for the owning client's display name. Unlike its neighbours this load
        // is not synchronized. The client key is (clientId, false), the same key
        // getClientForId(Integer) builds, and the Long is made from the client id's int value. A
        // failure in either nested get propagates out of this load.
        entityCache = new DataProvider<Long, CVEntity>() {
            @Override
            public CVEntity load(Long scId) throws Exception {
                SubClientInfo sc = subclientDetails.get(scId);
                SubClientEntity scEntity = sc.getSubClientEntity();
                return new CVEntity.Builder()
                        .withSubclientId(scEntity.getSubclientId())
                        .withSubclientName(scEntity.getSubclientName())
                        .withClientId(scEntity.getClientId())
                        .withBackupsetId(scEntity.getBackupsetId())
                        .withBackupsetName(scEntity.getBackupsetName())
                        .withInstanceId(scEntity.getInstanceId())
                        .withClientName(scEntity.getClientName())
                        .withApplicationName(scEntity.getAppName())
	            	.withDisplayClientName(clients.get(new Pair<Long,Boolean>(Long.valueOf(scEntity.getClientId().intValue()), false)).getClient().getDisplayName())
                        .withAppTypeId(scEntity.getApplicationId())
                        .build();
            }
        };

        // Requests the client's agents at property level 20 with entity security data, keeps only
        // agents that pass the application-id filter below, and attaches the response metaInfo to
        // each one kept. A null response, a response with errors, or an empty agent list all give
        // a new empty list; if agents exist but none pass the filter, the empty filtered list is
        // returned instead.
        agentsPerClient = new DataProvider<Long, List<IDAInfo>>() {
            @Override
            public synchronized List<IDAInfo> load(Long clientId) throws Exception {
                RequestObject agentReq = RequestObject
                        .get("/Agent?clientId=" + clientId + "&propertyLevel=20");
                Map<String, String> customHeaders = new HashMap<>();
                customHeaders.put("EntitySecurityData", "true");
                agentReq.setCustomHeaders(customHeaders);
                GetAgentPropertiesResponse agentPropsResp = serverBroker
                        .getResponse(agentReq, GetAgentPropertiesResponse.class);
                logger.debug("Response received for agents list");
                if (agentPropsResp != null &&  agentPropsResp.getErrors().isEmpty()) {
                    List<IDAInfo> agentProps = new ArrayList<IDAInfo>();
                    if (!agentPropsResp.getAgentProperties(true).isEmpty()) {
                        logger.debug("Agents found for client {}", clientId);
                        for (IDAInfo agentInfo : agentPropsResp.getAgentProperties(true)) {
                        	// An agent is skipped only when every condition in the test holds,
                        	// that is when no AppTypesUtil check matches and its id is outside the
                        	// listed set. Id 5 is special: its conjunct is true whenever
                        	// cvConfig.showSybaseServers() returns false, so id 5 is kept only
                        	// when that method returns true. For example, id 64 is always kept,
                        	// while an id matched by no AppTypesUtil check and absent from the
                        	// list is skipped.
                        	int applicationId = agentInfo.getIdaEntity().getApplicationId();
                        	// Only the supported agent types are kept
                        	if (!AppTypesUtil.isFileSystemAgent(applicationId) && !AppTypesUtil.isNASAgent(applicationId) && applicationId != 81 && applicationId != 106 && applicationId != 22 && applicationId != 80 && applicationId != 135 && applicationId != 3 &&
                        			!AppTypesUtil.isDB2AppType(applicationId) && applicationId != 125 && applicationId != 104 && (!cvConfig.showSybaseServers() || applicationId != 5) &&
                        			 applicationId != 134 && applicationId != 137 && applicationId != 53 && applicationId != 41 && !AppTypesUtil.isAzureADApp(applicationId) && applicationId != 78 && applicationId != 64)
                        		continue;
                        	
                            agentInfo.setMetaInfo(agentPropsResp.getMetaInfo());
                            agentProps.add(agentInfo);
                        }
                        return agentProps;
                    }
                }
                logger.warn("No Agents found for client {}", clientId);
                return new ArrayList<IDAInfo>();
            }
        };

        // Chooses one of three request forms by application id: 64 asks for basic properties with
        // no instance filter; 78 and ids for which AppTypesUtil.isAzureADApp is true send only
        // client and application; every other id pins instanceId=1 and basic properties. The
        // application id is unboxed for these comparisons, so a key with a null second value
        // throws NullPointerException.
        backupSetsPerClient = new DataProvider<Pair<Integer, Integer>, List<BackupSetInfo>>() {
            @Override
            public synchronized List<BackupSetInfo> load(Pair<Integer, Integer> clientApp) throws Exception {
                Integer clientId = clientApp.getFirst();
                Integer applicationId = clientApp.getSecond();
                GetBackupsetPropertiesResponse backupSetPropsResp;
                if(applicationId == 64 ){
                	backupSetPropsResp = serverBroker
                        .getResponse(RequestObject.get("/Backupset?clientId=" + clientId +
                                "&applicationId=" + applicationId + "&propertyLevel=" + ListPropertyLevels.BasicProperties.getEnumValue()),
                                GetBackupsetPropertiesResponse.class);
                }
                else if (applicationId == 78 || AppTypesUtil.isAzureADApp(applicationId)) {
                  	backupSetPropsResp = serverBroker.getResponse(RequestObject.get("/Backupset?clientId=" + clientId +
                            "&applicationId=" + applicationId),
                            GetBackupsetPropertiesResponse.class);
                }
                else {
                	backupSetPropsResp = serverBroker
                        .getResponse(RequestObject.get("/Backupset?clientId=" + clientId +
                                "&applicationId=" + applicationId + "&instanceId=1&propertyLevel=" + ListPropertyLevels.BasicProperties.getEnumValue()),
                                GetBackupsetPropertiesResponse.class);
                }
                logger.debug("Response received for backupsets list");
                if (backupSetPropsResp != null && backupSetPropsResp.getErrors().isEmpty()) {
                    List<BackupSetInfo> backupSetProps = backupSetPropsResp.getBackupsetProperties();
                    
                    // For application 78 only backupsets whose getSharepointBackupSet type is
                    // DATABASE, DOCUMENT or OFFICE365 are kept; e.g. three backupsets of types
                    // DOCUMENT, some other type and OFFICE365 leave two.
                    if(backupSetProps.size() > 0 && applicationId == 78){
                        List<BackupSetInfo> listOfBackupSets = new ArrayList<BackupSetInfo>(backupSetPropsResp.getBackupsetProperties().size());
    	            	for (BackupSetInfo backupSetInformation : backupSetProps) {
    	            		if(backupSetInformation.getSharepointBackupSet().getSharepointBackupSetType() == SharepointBackupSetType.DATABASE || backupSetInformation.getSharepointBackupSet().getSharepointBackupSetType() == SharepointBackupSetType.DOCUMENT || backupSetInformation.getSharepointBackupSet().getSharepointBackupSetType() == SharepointBackupSetType.OFFICE365){
    	            			listOfBackupSets.add(backupSetInformation);
    	            		}
    	            	}
    	            	backupSetProps = listOfBackupSets;
                    }
                    
                    
                    // Both a server that returns no backupsets and a filter that removes them all
                    // end at the fresh empty list below.
                    if (!backupSetProps.isEmpty()) {
                        logger.debug("BackupSets found for client {}", clientApp.getFirst());
                        return backupSetProps;
                    }
                }
                logger.warn("No BackupSets found for client {}", clientApp.getFirst());
                return new ArrayList<BackupSetInfo>();
            }
        };

        // Application ids 80 and 81 request basic properties; all other ids send no property
        // level. A missing response, any error entry or an empty list gives a new empty list.
        instancesPerClient = new DataProvider<Pair<Integer, Integer>, List<InstanceInformation>>() {
            @Override
            public synchronized List<InstanceInformation> load(Pair<Integer, Integer> clientApp) throws Exception {
                Integer clientId = clientApp.getFirst();
                Integer applicationId = clientApp.getSecond();
                GetInstancePropertiesResponse instancePropsResp;
                if (applicationId == 80 || applicationId == 81)
                	instancePropsResp = serverBroker
                    .getResponse(RequestObject.get("/Instance?clientId=" + clientId +
                            "&applicationId=" + applicationId + "&propertyLevel=" + ListPropertyLevels.BasicProperties.getEnumValue()),
                            GetInstancePropertiesResponse.class);
                else 
                	 instancePropsResp = serverBroker
                     .getResponse(RequestObject.get("/Instance?clientId=" + clientId +
                             "&applicationId=" + applicationId),
                             GetInstancePropertiesResponse.class);
                logger.debug("Response received for instances list");
                if (instancePropsResp != null && instancePropsResp.getErrors().isEmpty()) {
                	List<InstanceInformation> instances = instancePropsResp.getInstanceProperties(true);
                    if (!instances.isEmpty()) {
                    	// For application 22 instances whose getOracleInstance().getIsOnDemand()
                    	// is true are dropped; if that removes all of them, the empty filtered
                    	// list is returned rather than the fresh one below.
                    	if(applicationId == 22) {
                    		List<InstanceInformation> listOfInstance = new ArrayList<InstanceInformation>(instances.size());
                    		for(InstanceInformation instanceInformation : instances) {
                    			if(!instanceInformation.getOracleInstance().getIsOnDemand())
                    				listOfInstance.add(instanceInformation);
                    		}
                    		instances = listOfInstance;
                    	}
                        logger.debug("Instances found for client {}", clientId);
                        return instances;
                    }
                }
                logger.warn("No instances found for client {}", clientId);
                return new ArrayList<InstanceInformation>();
            }
        };

        // Fetches one instance at property level 30 with entity security data and returns the
        // first entry with metaInfo attached; unlike the list loaders, an error or empty response
        // throws a ServerException naming the id.
        instanceDetails = new DataProvider<Long, InstanceInformation>() {
            @Override
            public synchronized InstanceInformation load(Long instanceId) throws Exception {
                RequestObject reqHolder = RequestObject
                        .get("/Instance/" + instanceId + "?propertyLevel=30");

                Map<String,String> instanceDetailsReqHeader = new HashMap<String, String>();
                instanceDetailsReqHeader.put("EntitySecurityData","true");
                reqHolder.setCustomHeaders(instanceDetailsReqHeader);

                GetInstancePropertiesResponse instancePropsResp = serverBroker
                        .getResponse(reqHolder, GetInstancePropertiesResponse.class);
                logger.debug("Received instance for id {}", instanceId);
                if (instancePropsResp != null && instancePropsResp.getErrors().isEmpty()) {
                    List<InstanceInformation> instanceProps = instancePropsResp.getInstanceProperties(true);
                    if (!instanceProps.isEmpty()) {
                    	InstanceInformation instanceInformation = instanceProps.get(0);
                    	instanceInformation.setMetaInfo(instancePropsResp.getMetaInfo());
                        return instanceInformation;
                    }
                }
                logger.error("Instance Info empty for instance {}", instanceId);
                throw new ServerException("Instance Info empty for instance " + instanceId);
            }
        };


        // Fetches one backupset with entity security data and no property level, returning the
        // first entry with metaInfo attached; an error or empty response throws a ServerException
        // naming the id.
        backupSetDetails = new DataProvider<Long, BackupSetInfo>() {
            @Override
            public synchronized BackupSetInfo load(Long backupsetId) throws Exception {
                RequestObject reqHolder = RequestObject
                        .get("/Backupset/" + backupsetId);

                Map<String,String> backupSetDetailsReqHeader = new HashMap<String, String>();
                backupSetDetailsReqHeader.put("EntitySecurityData","true");
                reqHolder.setCustomHeaders(backupSetDetailsReqHeader);

                GetBackupsetPropertiesResponse backupSetPropsResp = serverBroker
                        .getResponse(reqHolder, GetBackupsetPropertiesResponse.class);
                logger.debug("Received backupset for id {}", backupsetId);
                if (backupSetPropsResp != null && backupSetPropsResp.getErrors().isEmpty()) {
                    List<BackupSetInfo> backupSetProps = backupSetPropsResp.getBackupsetProperties(true);
                    if (!backupSetProps.isEmpty()) {
                    	BackupSetInfo backupSetInfo = backupSetProps.get(0);
                    	backupSetInfo.setMetaInfo(backupSetPropsResp.getMetaInfo());
                        return backupSetInfo;
                    }
                }
                logger.error("Backupset Info empty for backupset {}", backupsetId);
                throw new ServerException("Backupset Info empty for backupset " + backupsetId);
            }
        };


        // An id of 0, which getOrganizationPropertiesForId also substitutes for null, is replaced
        // by the logged-in user's organization id before the request is built, so the key stays 0
        // while the request names the real organization.
        organizationDetails = new DataProvider<Long, GetOrganizationPropertiesResponse>() {
            @Override
            public synchronized GetOrganizationPropertiesResponse load(Long orgId) throws Exception {
            	if (orgId == 0) {
            		orgId = Long.valueOf(loginContext.getOrganizationId());
                }
                String url = "organization/" + orgId;
                if (orgId != null) {
                    url += "?propertyLevel=" + ListPropertyLevels.ExtentedProperties;
                }
                RequestObject reqObj = RequestObject
                        .get(url);
                
                Map<String,String> reqHeader = new HashMap<String, String>();
            	reqHeader.put("EntitySecurityData","true");
            	
            	// Pass the operator company to the server when one is set
            	if(sessionContext.getOperatorCompanyId() != null && !StringUtils.isEmpty(sessionContext.getOperatorCompanyId())){
            		reqHeader.put("operatorCompanyId", sessionContext.getOperatorCompanyId());
            	}
            	
            	reqObj.setCustomHeaders(reqHeader);
                
                GetOrganizationPropertiesResponse response = serverBroker
                        .getResponse(reqObj, GetOrganizationPropertiesResponse.class);
                logger.debug("Received corganization response for id {}", orgId);
                // Success is judged only by an empty error message. The plan list is then
                // rewrapped: each PlanSummary becomes a PlanSummaryWrapper, which must be a
                // PlanSummary subtype because addAll into List<PlanSummary> compiles, and the new
                // list replaces planDetails on the response before it is returned.
                if (response != null && response.getError().getErrorMessage().isEmpty()) {
					List<PlanSummaryWrapper> planSummaryWrapperList = response.getOrganizationInfo().getPlanDetails().stream()
							.collect(Collectors.mapping(planObj -> {
								return new PlanSummaryWrapper(planObj);
							}, Collectors.toList()));
					List<PlanSummary> planSummaryList = new ArrayList<PlanSummary>();
					planSummaryList.addAll(planSummaryWrapperList);
					response.getOrganizationInfo().setPlanDetails(planSummaryList);
					return response;
                } else {
                    logger.error("Orngainization Info empty for organizationId " + orgId);
                    throw new ServerException("Orngainization Info empty for organizationId " + orgId);
                }
            }
        };


        // The key is ignored; the request asks for every client with version, OS and agent lists
        // at AllProperties, and the response's client list is returned with no error check.
        clientsForSummary = new DataProvider<Long, List<ClientInfo>>() {
            @Override
            public synchronized List<ClientInfo> load(Long commcellId) throws Exception {
                String url = "/client?allEntities=true&versionInfo=true&osInfo=true&idaList=true&propertyLevel=AllProperties";
                GetClientPropertiesResponse clientResp = serverBroker
                        .getResponse(RequestObject.get(url), GetClientPropertiesResponse.class);
                logger.debug("Response received for client list");
                return clientResp.getClientProperties();

            }
        };

        // Delegates to the helper with no company id and no URL, so it always uses the default
        // paged and sorted /VM request.
        userVmList = new DataProvider<Long, VMStatusInfoResp>() {

			@Override
			public synchronized VMStatusInfoResp load(Long vmStatus) throws Exception {
				return getUserVMListsHelper(vmStatus, null, null);
			}

		};
		// Looks up one VM by GUID. The GUID is URL-encoded first, so reserved characters arrive in
		// percent form; UTF-8 is a charset every Java platform supports, so the catch that throws
		// the localised vm.detail message is reached only if encoding itself fails.
		vmDetails = new DataProvider<String, VMStatusInfoResp>(){
				@Override
				public synchronized VMStatusInfoResp load(String vmGuid)throws Exception {
				
					
					RequestObject object = null;
					
					try {
						object = RequestObject
								.get("/VM?guid=" +URLEncoder.encode(vmGuid, "UTF-8"));
					} catch (UnsupportedEncodingException e) {
						throw new ServerException(
								clientPropUtil.localizeWithClientBundle("vm.detail",
										"localization.errorMap",
										sessionContext.getLocale()));
					}
					
					VMStatusInfoResp response = serverBroker
							.getResponse(object, VMStatusInfoResp.class);
					
					// Any non-zero errorCode becomes a ServerException. The anonymous UIError
					// picks the text: code 101 uses the localised vm.detail message and any other
					// code uses the server's errorMessage as received. Both setters must run
					// before getErrorMessage, because the switch reads the errorCode and
					// errorMessage fields they fill.
					if(response.getErrorCode() != 0){
					UIError uiError = new UIError() {
						@Override
						public String getErrorMessage() {
							switch (errorCode) {
							case 101:
								return getErrorMessage("vm.detail", null,
										sessionContext.getLocale());
							default:
								return errorMessage;
							}
						}
					};
					
					uiError.setErrorCode(response.getErrorCode());
					uiError.setErrorMessage(response.getErrorMessage());
					throw new ServerException(uiError.getErrorMessage(), true);
					
					}
					
					return response;
				}};
        // Try pre loading all localized literals
        clientPropUtil.localizeWithClientBundle("All_Clients",
                "localization.clients", sessionContext.getLocale());

        // The key is ignored; the returned groups are copied into a new list, and only a wholly
        // null response throws.
        clientGroups = new DataProvider<Long, List<ServerGroup>>() {
            @Override
            public synchronized List<ServerGroup> load(Long commcellId) throws Exception {
                GetServerListResp serverListResp = serverBroker
                        .getResponse(RequestObject.get("/ClientGroup"), GetServerListResp.class);
                logger.debug("Received client groups info");
                List<ServerGroup> groups = new ArrayList<ServerGroup>();
                if (serverListResp != null) {
                    groups.addAll(serverListResp.getGroups());
                    return groups;
                } else {
                    logger.error("No client groups returned");
                    throw new ServerException("No client groups returned");
                }
            }
        };

        // The key is ignored; policies are copied into a new list, and a null response throws the
        // localised error.storagePolicies message.
        storagePolicies = new DataProvider<Long, List<StoragePolicyEntity>>() {
            @Override
            public synchronized List<StoragePolicyEntity> load(Long commcellId) throws Exception {
                UserStoragePolicyMsg respMsg = serverBroker
                        .getResponse(RequestObject.get("/storagePolicy?getAll=true"), UserStoragePolicyMsg.class);
                logger.debug("Received storage policies list");
                List<StoragePolicyEntity> storagePoliciesList = new ArrayList<StoragePolicyEntity>();
                if (respMsg != null) {
                    storagePoliciesList.addAll(respMsg.getPolicies());
                    return storagePoliciesList;
                } else {
                    logger.error("No storage policies returned");
                    throw new ServerException(clientPropUtil.localizeWithClientBundle(
                            "error.storagePolicies", "localization.storage",
                            sessionContext.getLocale()));
                }
            }
        };

        // Keyed by storage policy id; returns a new list holding the policy's copies, and a null
        // response throws the localised error.storagePolicyInfo message.
        storagePolicyCopies = new DataProvider<Long, List<StoragePolicyCopyInfo>>() {
            @Override
            public synchronized List<StoragePolicyCopyInfo> load(Long storagePolicyId) throws Exception {
                StoragePolicyInfoResp respMsg = serverBroker
                        .getResponse(RequestObject.get("/storagePolicy/" + storagePolicyId), StoragePolicyInfoResp.class);
                logger.debug("Received storage policy info");
                List<StoragePolicyCopyInfo> storagePolicyCopyList = new ArrayList<StoragePolicyCopyInfo>();
                if (respMsg != null) {
                    storagePolicyCopyList.addAll(respMsg.getCopy());
                    return storagePolicyCopyList;
                } else {
                    logger.error("No storage policy info returned");
                    throw new ServerException(clientPropUtil.localizeWithClientBundle(
                            "error.storagePolicyInfo", "localization.storage",
                            sessionContext.getLocale()));
                }
            }
        };
        // Long.valueOf converts the CacheKey's entity id to the group id; 0 drops the
        // clientGroupId filter and lists all clients. Hidden clients are included, the EdgeMode
        // header is set, and the client list is returned without an error check.
        clientsForGroup = new DataProvider<CacheKey, List<ClientInfo>>() {
            @Override
            public synchronized List<ClientInfo> load(CacheKey key) throws Exception {
                Long clientGroupId = Long.valueOf(key.getEntityId());
                String url = "";
                if(clientGroupId.equals(0L)){
                    url = "/client?propertylevel=10&Hiddenclients=true";
                } else {
                    url = "/client?clientGroupId=" + clientGroupId + "&propertylevel=10&Hiddenclients=true";
                }
                GetClientPropertiesResponse clientResp = serverBroker
                        .getResponse(RequestObject.get(url).addCustomHeader("mode", "EdgeMode"),
                                GetClientPropertiesResponse.class);
                logger.debug("Response received for client list of client group " + clientGroupId);
                return clientResp.getClientProperties();
            }
        };
        
        // Same shape as clientsForGroup, but hidden clients are excluded, the list is limited to
        // the AppTypes.APPGRP_FileSystemIDA application group, and hideLaptopAndDummyClients=true
        // is added.
        fsClientsForGroup = new DataProvider<CacheKey, List<ClientInfo>>() {
            @Override
            public synchronized List<ClientInfo> load(CacheKey key) throws Exception {
                Long clientGroupId = Long.valueOf(key.getEntityId());
                String url = "";
                if(clientGroupId.equals(0L)){
                    url = "/client?propertylevel=10&Hiddenclients=false&appGroupId=" + AppTypes.APPGRP_FileSystemIDA.getAppGroup() + "&hideLaptopAndDummyClients=true";
                } else {
                    url = "/client?clientGroupId=" + clientGroupId + "&propertylevel=10&Hiddenclients=false" + "&appGroupId=" + AppTypes.APPGRP_FileSystemIDA.getAppGroup() + "&hideLaptopAndDummyClients=true";
                }
                GetClientPropertiesResponse clientResp = serverBroker
                        .getResponse(RequestObject.get(url).addCustomHeader("mode", "EdgeMode"),
                                GetClientPropertiesResponse.class);
                logger.debug("Response received for client list of client group " + clientGroupId);
                return clientResp.getClientProperties();
            }
        };
        
        // Lists VSPseudo pseudo-clients. The companyId key is not part of the request, so the
        // result does not depend on the key.
        vsaClients = new DataProvider<String, List<VSPseudoClientInfo>>() {
            @Override
            public synchronized List<VSPseudoClientInfo> load(String  companyId) throws Exception {
                String url = "/Client?PseudoClientType=VSPseudo";
                VSPseudoClientsResponse pseudoClientResp = serverBroker
                        .getResponse(RequestObject.get(url), VSPseudoClientsResponse.class);
                logger.debug("Response received for client list");
                return pseudoClientResp.getVSPseudoClientsList();
            }
        };
        // The key is ignored; getCAppsClients always passes 2L and receives the CloudApps
        // pseudo-client list.
        cappsClients = new DataProvider<Long, List<CloudAppsClientInfo>>() {
            @Override
            public synchronized List<CloudAppsClientInfo> load(Long  commcellId) throws Exception {
                String url = "/Client?PseudoClientType=CloudApps";
                CloudAppsClientsResponse pseudoClientResp = serverBroker
                        .getResponse(RequestObject.get(url), CloudAppsClientsResponse.class);
                logger.debug("Response received for client list");
                return pseudoClientResp.getCloudAppsClientsList();
            }
        };
        // Same shape as fsClientsForGroup for the AppTypes.APPGRP_SharePointDoc application group,
        // without the laptop filter; unlike most loaders here, this load is not synchronized.
        sharepointClients = new DataProvider<CacheKey, List<ClientInfo>>() {

			@Override
			public List<ClientInfo> load(CacheKey key) throws Exception {
                Long clientGroupId = Long.valueOf(key.getEntityId());
                String url = "";
                if(clientGroupId.equals(0L)){
                    url = "/client?propertylevel=10&Hiddenclients=false&appGroupId=" + AppTypes.APPGRP_SharePointDoc.getAppGroup();
                } else {
                    url = "/client?clientGroupId=" + clientGroupId + "&propertylevel=10&Hiddenclients=false" + "&appGroupId=" + AppTypes.APPGRP_SharePointDoc.getAppGroup();
                }
                GetClientPropertiesResponse clientResp = serverBroker
                        .getResponse(RequestObject.get(url).addCustomHeader("mode", "EdgeMode"),
                                GetClientPropertiesResponse.class);
                logger.debug("Response received for client list");
                return clientResp.getClientProperties();
			}
        
        };
        // Asks for the entities of one alert type, adding showVMsOnly from the flag;
        // Boolean.toString(isVM) unboxes, so a null flag throws NullPointerException. The
        // associations are returned only when errorCode is 0 and the list is non-empty, otherwise
        // a new empty list.
        entityListbyAlertType = new DataProvider<Pair<Long,Boolean>, List<GenericEntity>>() {
            @Override
            public synchronized List<GenericEntity> load(Pair<Long, Boolean> alert) throws Exception {
            	Long alertType = alert.getFirst();
            	Boolean isVM = alert.getSecond();
            	String alertsReqURL = "AlertRule/EntityList/AlertType/" + alertType + "?showVMsOnly=" + Boolean.toString(isVM);
            	RequestObject reqHolder = RequestObject.get(alertsReqURL);
                EntityListForAlertRule resp = serverBroker.getResponse(reqHolder, EntityListForAlertRule.class);
                
                logger.debug("Response received for getEntityListForAlertType");
                if(resp != null && resp.getErrorResp().getErrorCode() == 0) {
                	List<GenericEntity> entityList = resp.getAssociations();
                	if (!entityList.isEmpty()) {
                		return entityList;
                	}
                }
                logger.warn("No Entities found for the alertType {}", alertType);
                return new ArrayList<GenericEntity>(); 
            }
         };
         
         // Unpacks the nested key into four ids, requests the alert template for that type,
         // locale, query and criteria, and returns the response without checking its error fields.
         templateAndTokenList = new DataProvider<Pair<Pair<Integer,Integer>,Pair<Integer,Integer>>, AlertMsgsForLocaleResp>() {
             @Override
             public synchronized AlertMsgsForLocaleResp load(Pair<Pair<Integer, Integer>, Pair<Integer, Integer>> alert) throws Exception {
             	Integer alertTypeId = alert.getFirst().getFirst();
             	Integer alertCriteriaId = alert.getFirst().getSecond();
             	Integer localeId = alert.getSecond().getFirst();
             	Integer queryId = alert.getSecond().getSecond();
             	
            	String alertsReqURL = "AlertRule/Template/" + alertTypeId + "?Locale=" + localeId + "&queryId=" + queryId +""+"&criteriaid="+alertCriteriaId; 
            	RequestObject reqHolder = RequestObject.get(alertsReqURL);
                AlertMsgsForLocaleResp resp = serverBroker.getResponse(reqHolder, AlertMsgsForLocaleResp.class);
                logger.debug("Response received for templateAndTokensbyAlertType");
                return resp;
             }
          };
          
        // The key is ignored; the whole point-solution instance list is returned when errorCode is
        // 0, otherwise a new empty list.
        dbsInstanceList = new DataProvider<Long, List<DBPointSolutionInfo>>() {
            @Override
            public synchronized List<DBPointSolutionInfo> load(Long commCellId) throws Exception {
            	logger.debug("Request received for DB Instances list");
            	String apiURL = "/Instance/PointSolution";
            	RequestObject reqHolder = RequestObject.get(apiURL);
                DBPointSolutionInfoResp resp = serverBroker.getResponse(reqHolder, DBPointSolutionInfoResp.class);
                if(resp != null && resp.getError().getErrorCode() == 0) {
                	logger.debug("Response received for DB Instances list size is : "+ resp.getDbSolutionInfo().size());
                	return resp.getDbSolutionInfo();
                }
                logger.warn("No Instances found");
                return new ArrayList<DBPointSolutionInfo>(); 
            }
        };
        
          // The key is used as the complete request path, so callers must pass a path. Only a null
          // instance list leads to the new empty list; an empty one from the server is returned as
          // is.
          sqlServerInstanceList = new DataProvider<String, List<SQLInstanceDetails>>() {
            @Override
            public synchronized List<SQLInstanceDetails> load(String apiUrl ) throws Exception {
            	logger.debug("Request received for Sql server Instances list");
            	RequestObject reqHolder = RequestObject.get(apiUrl);
                GetSQLInstancesResponse resp = serverBroker.getResponse(reqHolder, GetSQLInstancesResponse.class);
                if(resp != null && resp.getSqlInstance(false) != null) {
                	logger.debug("Response received for Sql server Instances list size is : "+ resp.getSqlInstance(false).size());
                	return resp.getSqlInstance(false);
                }
                logger.warn("No Instances found");
                return new ArrayList<SQLInstanceDetails>(); 
            }
        };
        
        
       // Requests one instance id at property level 20 and returns the list the response holds;
       // only a null list falls back to a new empty one.
       sqlServerInstanceDetailsList = new DataProvider<String, List<SQLInstanceDetails>>() {
            @Override
            public synchronized List<SQLInstanceDetails> load(String  instanceId) throws Exception {
            	logger.debug("Request received for Sql server Instances list");
            	String apiURL = "/sql/instance/"+instanceId + "?propertyLevel=20";
            	RequestObject reqHolder = RequestObject.get(apiURL);
                GetSQLInstancesResponse resp = serverBroker.getResponse(reqHolder, GetSQLInstancesResponse.class);
                if(resp != null && resp.getSqlInstance(false) != null) {
                	logger.debug("Response received for Sql server Instances list size is : "+ resp.getSqlInstance(false).size());
                	return resp.getSqlInstance(false);
                }
                logger.warn("No Instances found");
                return new ArrayList<SQLInstanceDetails>(); 
            }
        };
        
        
      // Lists restorable databases for the instance id; as with the instance loaders, only a null
      // list falls back to a new empty one.
      sqlServerRestoreDatabaseList = new DataProvider<String, List<SQLDatabaseBaseInfo>>() {
            @Override
            public synchronized List<SQLDatabaseBaseInfo> load(String  instanceId) throws Exception {
            	logger.debug("Request received for Sql server restore databases list");
            	String apiURL = "/sql/databases?instance="+instanceId;
            	RequestObject reqHolder = RequestObject.get(apiURL);
                GetSQLDatabasesResponse resp = serverBroker.getResponse(reqHolder, GetSQLDatabasesResponse.class);
                if(resp != null && resp.getSqlDatabase(false) != null) {
                	logger.debug("Response received for Sql server restore databases list size is : "+ resp.getSqlDatabase(false).size());
                	return resp.getSqlDatabase(false);
                }
                logger.warn("No Databases found");
                return new ArrayList<SQLDatabaseBaseInfo>(); 
            }
        };
        
        // Returns the parsed Application response directly, with no error or null check.
        appPropsForInstance = new DataProvider<Long, ApplicationProp>() {

			@Override
			public synchronized ApplicationProp load(Long instanceId) throws Exception {
				logger.debug("Request received for app properties for instanceId : " + instanceId);
				RequestObject reqHolder = RequestObject.get("Application/"+instanceId);
				ApplicationProp appProp = serverBroker.getResponse(reqHolder, ApplicationProp.class);
				return appProp;
			}
        };
    }

    /**
     * Builds a GenericEntity for a tree node from the matching detail provider. nodeType must be
     * an EntityType constant name, since EntityType.valueOf throws IllegalArgumentException
     * otherwise; any other valid type gives an empty entity. The display name falls back to the
     * client name when getDisplayName(false) is null or empty, e.g. an instance with an empty
     * display name on client srv1 shows srv1. Failures in the instance and backupset lookups
     * propagate, while any exception in the subclient case is logged at debug level and leaves the
     * entity empty.
     */
    @Override
    public GenericEntity getNodeEntity(String nodeType, int entityId) {
        GenericEntity entity = new GenericEntity();
        EntityType entityType = EntityType.valueOf(nodeType);
        switch (entityType) {
            case INSTANCE_ENTITY:
                InstanceInformation instInfo = getInstanceForId(entityId);
                entity.setClientId(instInfo.getInstance().getClientId());
                entity.setClientName(instInfo.getInstance().getClientName());
                if(instInfo.getInstance().getDisplayName(false) != null && !instInfo.getInstance().getDisplayName(false).isEmpty()){
                    entity.setDisplayName(instInfo.getInstance().getDisplayName());
                }
                else{
                    entity.setDisplayName(instInfo.getInstance().getClientName());
                }
                entity.setInstanceId(instInfo.getInstance().getInstanceId());
                entity.setInstanceName(instInfo.getInstance().getInstanceName());
                entity.setApplicationId(instInfo.getInstance().getApplicationId());
                entity.setAppName(instInfo.getInstance().getAppName());
                break;
            case BACKUPSET_ENTITY:
                BackupSetInfo backupSetInfo = getBackupSetForId(entityId);
                entity.setClientId(backupSetInfo.getBackupSetEntity().getClientId());
                entity.setClientName(backupSetInfo.getBackupSetEntity().getClientName());
                if(backupSetInfo.getBackupSetEntity().getDisplayName(false) != null && !backupSetInfo.getBackupSetEntity().getDisplayName(false).isEmpty()){
                    entity.setDisplayName(backupSetInfo.getBackupSetEntity().getDisplayName());
                }
                else{
                    entity.setDisplayName(backupSetInfo.getBackupSetEntity().getClientName());
                }
                entity.setBackupsetId(backupSetInfo.getBackupSetEntity().getBackupsetId());
                entity.setBackupsetName(backupSetInfo.getBackupSetEntity().getBackupsetName());
                entity.setApplicationId(backupSetInfo.getBackupSetEntity().getApplicationId());
                entity.setAppName(backupSetInfo.getBackupSetEntity().getAppName());
                entity.setInstanceId(backupSetInfo.getBackupSetEntity().getInstanceId());
                entity.setInstanceName(backupSetInfo.getBackupSetEntity().getInstanceName());
                break;
            case SUBCLIENT_ENTITY:
                try {
                    SubClientInfo subInfo = getSubclientForId(entityId);
                    if (subInfo != null) {
                        entity.setClientId(subInfo.getSubClientEntity().getClientId());
                        entity.setClientName(subInfo.getSubClientEntity().getClientName());
                        if(subInfo.getSubClientEntity().getDisplayName(false) != null && !subInfo.getSubClientEntity().getDisplayName(false).isEmpty()){
                            entity.setDisplayName(subInfo.getSubClientEntity().getDisplayName());
                        }
                        else{
                            entity.setDisplayName(subInfo.getSubClientEntity().getClientName());
                        }
                        entity.setInstanceId(subInfo.getSubClientEntity().getInstanceId());
                        entity.setInstanceName(subInfo.getSubClientEntity().getInstanceName());
                        entity.setApplicationId(subInfo.getSubClientEntity().getApplicationId());
                        entity.setAppName(subInfo.getSubClientEntity().getAppName());
                        entity.setBackupsetId(subInfo.getSubClientEntity().getBackupsetId());
                        entity.setBackupsetName(subInfo.getSubClientEntity().getBackupsetName());
                        entity.setSubclientId(subInfo.getSubClientEntity().getSubclientId());
                        entity.setSubclientName(subInfo.getSubClientEntity().getSubclientName());
                    }
                } catch (Exception e) {
                    logger.debug("Failed to get subclient entity " + e);
                }
                break;
            default:
                break;
        }
        return entity;
    }

    /**
     * Both building the key and the provider load run while holding this bean's lock.
     */
    @Override
    public synchronized List<SubClientInfo> getSubclientsForClient(Integer clientId, Integer applicationId) {
        Pair<Integer, Integer> clientApp = new Pair<Integer, Integer>(clientId, applicationId);
        return subclientsPerClient.getUnchecked(clientApp);
    }

    @Override
    public synchronized SubClientInfo getSubclientForId(Integer scId) {
        // A null id becomes key 0, which is still sent to the server as /Subclient/0.
        return subclientDetails.getUnchecked(scId != null ? scId.longValue() : 0);
    }

    @Override
    public synchronized SubClientInfo getSubClientDetailsWithPropertyLevel(Integer scId, Integer propertyLevel) {
        // Defaults a null id to 0 and a null level to 30; e.g. (15, null) becomes key (15, 30).
        return subclientDetailsPropertyLevel.getUnchecked(
        		new Pair<Long, Long>(scId != null ? scId.longValue() : 0, propertyLevel != null ? propertyLevel.longValue() : 30));
    }

    @Override
    public synchronized ClientInfo getClientForId(Integer serverId) {
        // Uses false for isArchiverClient, matching the key entityCache builds.
        return getClientForId(serverId, false);
    }

    @Override
    public synchronized ClientInfo getClientForId(Integer serverId, Boolean isArchiverClient) {
        // isArchiverClient is kept as given; a null value fails when the loader unboxes it.
        return clients.getUnchecked(new Pair<>(serverId != null ? serverId.longValue() : 0, isArchiverClient));
    }

    @Override
    public synchronized CVEntity getEntityForSubclient(Integer subclientId) {
        return entityCache.getUnchecked(subclientId != null ? subclientId.longValue() : 0);
    }

    @Override
    public List<IDAInfo> getAgentsForClient(Integer clientId) {
        return agentsPerClient.getUnchecked(clientId != null ? clientId.longValue() : 0);
    }

    /**
     * A linear search over the filtered agent list; Integer.equals compares values, and a miss
     * returns a new empty IDAInfo rather than null, so callers must check its contents instead of
     * testing for null.
     */
    @Override
    public IDAInfo getAgentOfIdForClient(Integer clientId, Integer applicationId) {
        List<IDAInfo> agentsOfClient = getAgentsForClient(clientId);
        for(IDAInfo idaInfo : agentsOfClient) {
            if(idaInfo.getIdaEntity().getApplicationId().equals(applicationId)) {
                return idaInfo;
            }
        }
        return new IDAInfo();
    }

    @Override
    public List<BackupSetInfo> getBackupSetsForClient(Integer clientId, Integer applicationId) {
        Pair<Integer, Integer> clientApp = new Pair<Integer, Integer>(clientId, applicationId);
        return backupSetsPerClient.getUnchecked(clientApp);
    }

    @Override
    public List<BackupSetInfo> getBackupSetsByInstance(Integer clientId, Integer applicationId,
                                                       Integer instanceId) {
        // Defaults excludeHidden to false.
        return getBackupSetsByInstance(clientId, applicationId, instanceId, false);
    }
    
    @Override
    public List<BackupSetInfo> getBackupSetsByInstance(Integer clientId, Integer applicationId,
            Integer instanceId, Boolean excludeHidden) {
    	// Defaults the property level to the enum value of ListPropertyLevels.BasicProperties.
    	return getBackupSetsByInstance(clientId, applicationId,
                instanceId, excludeHidden, ListPropertyLevels.BasicProperties.getEnumValue());
    }
    
    /**
     * Not routed through a provider, so every call sends a request. && binds tighter than ||, so
     * excludeHidden=1 is sent when excludeHidden is true or, whatever the flag, when applicationId
     * is 135; e.g. (false, 135) sends 1 and (null, 22) sends 0. The applicationId comparison
     * unboxes, so a null id throws. A missing or erroneous response gives a new empty list.
     */
    @Override
    public List<BackupSetInfo> getBackupSetsByInstance(Integer clientId, Integer applicationId,
            Integer instanceId, Boolean excludeHidden, Integer propertyLevel) {
    	String excludeHiddenParam = "0"; 
    	if(excludeHidden != null && excludeHidden || applicationId == 135) {
    		excludeHiddenParam = "1";
    	}
        GetBackupsetPropertiesResponse backupSetPropsResp = serverBroker
                .getResponse(RequestObject.get("/Backupset?clientId=" + clientId +
                        "&applicationId=" + applicationId + "&instanceId=" + instanceId + "&excludeHidden=" + excludeHiddenParam + "&propertyLevel=" + propertyLevel),
                        GetBackupsetPropertiesResponse.class);
        logger.debug("Response received for backupsets list by instanceId");
        if (backupSetPropsResp != null && backupSetPropsResp.getErrors().isEmpty()) {
            List<BackupSetInfo> backupSetProps = backupSetPropsResp.getBackupsetProperties();
            return backupSetProps;
        } else {
            return new ArrayList<BackupSetInfo>();
        }
    }

    @Override
    public BackupSetInfo getBackupSetForId(Integer backupsetId) {
        return backupSetDetails.getUnchecked(backupsetId != null ? backupsetId.longValue() : 0);
    }

    @Override
	public GetOrganizationPropertiesResponse getOrganizationPropertiesForId(Integer organizationId) {
		return organizationDetails.getUnchecked(organizationId != null ? organizationId.longValue() : 0);
	}

    /**
     * Every call sends a request at property level 30 filtered by client, application, instance
     * and backupset, then keeps subclients by per-application rules. The branches are tested in
     * order and the first whose application test matches decides, so an application id that
     * matches none of them is dropped unless noDDBFilter is true. An error, a missing response or
     * an empty list returns a new empty list.
     */
    @Override
    public List<SubClientInfo> getSublientsForClient(Integer clientId, Integer applicationId, Integer instanceId, Integer backupsetId,
			Boolean noDDBFilter) {
        GetSubClientPropertiesResponse subclientPropsResp = serverBroker
                .getResponse(RequestObject.get("/Subclient?clientId=" + clientId +
                        "&applicationId=" + applicationId + "&instanceId=" + instanceId + "&backupsetId=" + backupsetId +"&propertyLevel=30"),
                        GetSubClientPropertiesResponse.class);
        if (subclientPropsResp != null && subclientPropsResp.getErrors().isEmpty()) {
            List<SubClientInfo> subclientProps = subclientPropsResp.getSubClientProperties(true);
            if (!subclientProps.isEmpty()) {
            	ArrayList<SubClientInfo> filteredSubclients = new ArrayList<SubClientInfo>();
            	for (SubClientInfo sc : subclientProps) {
            		// For ids accepted by isWindowsFileSystem, isSharePointApp,
            		// isActiveDirectoryApp or isNotesDb, subclients flagged as DDB are dropped
            		// unless noDDBFilter is true; e.g. with noDDBFilter null a DDB subclient is
            		// skipped, with true it is kept.
            		if(AppTypesUtil.isWindowsFileSystem(applicationId) || AppTypesUtil.isSharePointApp(applicationId) || AppTypesUtil.isActiveDirectoryApp(applicationId) || AppTypesUtil.isNotesDb(applicationId)) {
            			if(sc.getFsSubClientProp().getIsDDBSubclient() && (noDDBFilter == null || !noDDBFilter)) {
            				continue;
            			}
            			else {
            				filteredSubclients.add(sc);
            			}
            		}
            		else if (applicationId == 81) {
            			// For 81 only DATABASE-type subclients are kept, or all of them when
            			// noDDBFilter is true.
            			if (sc.getMssqlSubClientProp().getSqlSubclientType().equals(SqlSubClientType.DATABASE) || (noDDBFilter != null && noDDBFilter)) {
            				filteredSubclients.add(sc);
            			}
            		}
            		else if (applicationId == 22 || applicationId == 80 || AppTypesUtil.isDB2AppType(applicationId) || applicationId == 5 || applicationId == 3 || 
            				applicationId == 104) {
            			// For 22 and 80 subclients of ARCHIVE or LOGICAL_DUMP type are dropped;
            			// for every id in this branch the subclient named exactly "(command line)"
            			// is dropped as well.
            			boolean isOracleArchiveOrDump = (applicationId == 22 || applicationId == 80) && (sc.getOracleSubclientProp().getDbSubclientType() == DbSubclientType.ARCHIVE || sc.getOracleSubclientProp().getDbSubclientType() == DbSubclientType.LOGICAL_DUMP);
            			if(!isOracleArchiveOrDump && !sc.getSubClientEntity().getSubclientName().equals("(command line)"))
            			filteredSubclients.add(sc);
            		}
            		else if (applicationId == 135 || applicationId == 61) {
            			// Names are trimmed and compared ignoring case, so " (COMMAND LINE) " is
            			// dropped here, unlike the exact match used in the branch above and for
            			// 134.
            			if (!sc.getSubClientEntity().getSubclientName().trim().equalsIgnoreCase("(Logcommand line)") && !sc.getSubClientEntity().getSubclientName().trim().equalsIgnoreCase("(command line)")) {
            				filteredSubclients.add(sc);
            			}
            		}
            		else if (applicationId == 125) {
						filteredSubclients.add(sc);
					}
            		else if (applicationId == 134) {
						if (!sc.getSubClientEntity().getSubclientName().equals("(command line)")) {
							filteredSubclients.add(sc);
                        }
            		}
            		else if (AppTypesUtil.isUnixFileSystemAgent(applicationId)) {
            			filteredSubclients.add(sc);
            		}
            		else if (AppTypesUtil.isNASAgent(applicationId)) {
            			filteredSubclients.add(sc);
            		}
            		else if (applicationId == 64) {
            			filteredSubclients.add(sc);
            		}
            		else if (noDDBFilter != null && noDDBFilter) {
            			filteredSubclients.add(sc);
            		}
            		else if (AppTypesUtil.isAzureADApp(applicationId)) {
            			filteredSubclients.add(sc);
            		}
            	}
            	return filteredSubclients;
            }
        }
        return new ArrayList<SubClientInfo>();
	}

	@Override
    public DBPointSolutionInfo getDBInstanceInfo(Integer instanceId) {
		// Searches the single list loaded under key 2L; instanceId is unboxed for the int
		// comparison, so null throws, and no match returns null.
		List<DBPointSolutionInfo> instanceList = dbsInstanceList.getUnchecked(2L);
		for(DBPointSolutionInfo dbInsInfo : instanceList) {
			int instanceIdValue = dbInsInfo.getEntityInfo().getInstanceId();
			if(instanceIdValue == instanceId) {
				return dbInsInfo;
			}
		}
		return null;	 
    }
	
	 @Override
	 public List<DBPointSolutionInfo> getDBInstanceList(Integer clientId) {
		// A null clientId returns the provider's list itself, not a copy; otherwise a new list
		// holds only the entries whose client id matches.
		List<DBPointSolutionInfo> instanceList = dbsInstanceList.getUnchecked(2L);
		if(clientId == null) {
			return instanceList;
		}
		
		int clientIntValu = clientId.intValue();
		List<DBPointSolutionInfo> retList = new ArrayList<DBPointSolutionInfo>();
		for(DBPointSolutionInfo dbInsInfo : instanceList) {
			int clientIdValu = dbInsInfo.getEntityInfo().getClientId();
			if(clientIdValu == clientIntValu) {
				retList.add(dbInsInfo);
			}
		}
		return retList;		 
	 }
	

	 @Override
	 public List<SQLInstanceDetails> getSqlServerInstanceList(String propertyLevel) {
			// propertyLevel is passed through as the provider key, and that loader uses it as the
			// full request path.
			List<SQLInstanceDetails> instanceList = sqlServerInstanceList.getUnchecked(propertyLevel);
			return instanceList;		 
		 }

	 
	 @Override
	 public List<SQLInstanceDetails> getSqlServerInstanceDetails(String instanceId) {
			List<SQLInstanceDetails> instanceDetailsList = sqlServerInstanceDetailsList.getUnchecked(instanceId);
			return instanceDetailsList;		 
		 }
	 
	 @Override
	 public List<SQLDatabaseBaseInfo> getSqlServerInstanceRestoreDatabases(String instanceId, boolean reload){
			List<SQLDatabaseBaseInfo> databasesList = sqlServerRestoreDatabaseList.getUnchecked(instanceId);
			return databasesList;		 
	 }
	 
	 @Override
	    public List<InstanceInformation> getInstancesForClient(Integer clientId, Integer applicationId) {
	        Pair<Integer, Integer> clientApp = new Pair<Integer, Integer>(clientId, applicationId);
	        // Returns the provider's list for (clientId, applicationId), filtered as the
	        // instancesPerClient loader describes.
	        return instancesPerClient.getUnchecked(clientApp);
	    }

	    @Override
	    public InstanceInformation getInstanceForId(Integer instanceId) {
	        // A null id becomes key 0.
	        return instanceDetails.getUnchecked(instanceId != null ? instanceId.longValue() : 0);
	    }

	    @Override
	    public synchronized VMStatusInfoResp getUserVmList(Integer status, String companyId, String url) {
	    	VMStatusInfoResp vmListResponse = null;
	         // A non-empty companyId or url bypasses the userVmList provider and sends a request
	         // through the helper on every call; only the plain status lookup goes through the
	         // provider keyed by status. status is unboxed with longValue, so it must not be null.
	         if (( (companyId != null && !StringUtils.isEmpty(companyId)) || (url != null && !StringUtils.isEmpty(url)))) {
	        	 vmListResponse = getUserVMListsHelper(status.longValue(), companyId, url);
	         } else
	          vmListResponse = userVmList.getUnchecked(status.longValue());

			return vmListResponse;
		}
		  
	    @Override
	    public synchronized VMStatusInfoResp getVmDetails(String vmGuid) {		
			return vmDetails.getUnchecked(vmGuid);
		}
	    
	/**
	 * Posts a ClientInfo whose display name is the only property this method sets to /Client/<id>.
	 * Every exception, including the ServerException raised for a non-zero error code and any from
	 * an empty response list, is logged and rethrown wrapped in a new ServerException, so callers
	 * always see that type.
	 */
	@Override
    public void changeServerName(Integer serverId, String serverName) {
        try {
            SetClientPropertiesRequest setReq = new SetClientPropertiesRequest();
            ClientInfo clientProperties = new ClientInfo();
            clientProperties.getClient().setDisplayName(serverName);
            setReq.setClientProperties(clientProperties);
            RequestObject reqObj = RequestObject.post("/Client/" + serverId, setReq);
            SetClientPropertiesResponse setClientPropsResp = serverBroker
                    .getResponse(reqObj, SetClientPropertiesResponse.class);
            // Only the first response entry is inspected; a null response list skips the check.
            if(setClientPropsResp.getResponse() != null 
            		&& setClientPropsResp.getResponse().get(0) != null 
            		&& setClientPropsResp.getResponse().get(0).getErrorCode() != 0) {
                throw new ServerException("Error: " + setClientPropsResp.getResponse().get(0).getErrorString());
            }
        } catch (Exception e) {
            logger.error("Attempt to change client name to {} for Id: {} failed", serverName, serverId);
            throw new ServerException(e);
        }
    }

    	/**
    	 * Sends the client's complete group list with operation type OVERWRITE, then calls
    	 * invalidateClient, which is reached only after a zero error code. Failure handling
    	 * matches changeServerName.
    	 */
    	@Override
    	public void editServerGroupsList(Integer clientId, List<ClientGroupEntity> clientGroups) {
        try {
            SetClientPropertiesRequest setReq = new SetClientPropertiesRequest();
            ClientInfo clientInfo = new ClientInfo();
            clientInfo.setClientGroups(clientGroups);
            clientInfo.setClientGroupsOperationType(ListOperationType.OVERWRITE);
            setReq.setClientProperties(clientInfo);
            RequestObject reqObj = RequestObject.post("/Client/" + clientId, setReq);
            SetClientPropertiesResponse setClientPropsResp = serverBroker
                    .getResponse(reqObj, SetClientPropertiesResponse.class);
            if(setClientPropsResp.getResponse() != null 
            		&& setClientPropsResp.getResponse().get(0) != null 
            		&& setClientPropsResp.getResponse().get(0).getErrorCode() != 0) {
                throw new ServerException("Error: " + setClientPropsResp.getResponse().get(0).getErrorString());
            }
            invalidateClient(clientId);
        } catch (Exception e) {
        	logger.error("Attempt to change client groups at the client page, but failed");
        	throw new ServerException(e);
        }
    	}

    @Override
    public List<ClientInfo> getClientsListForSummary() {
        // The loader ignores its key, so any constant would produce the same request;
        // getClientGroups, getAllStoragePoliciesList and getCAppsClients pass 2L the same way.
        return clientsForSummary.getUnchecked(2l);
    }

    @Override
    public List<ServerGroup> getClientGroups() {
        return clientGroups.getUnchecked(2l);
    }
    
    @Override
    public List<StoragePolicyEntity> getAllStoragePoliciesList() {
    	return storagePolicies.getUnchecked(2l);
    }
    
    @Override
    public List<StoragePolicyCopyInfo> getStoragePolicyCopiesList(Integer storagePolicyId) {
    	// storagePolicyId is unboxed, so null throws NullPointerException; the int value becomes
    	// the Long key.
    	return storagePolicyCopies.getUnchecked(new Long(storagePolicyId.intValue()));
    }

    /**
     * Sends a request on every call; companyId plays no part. When
     * sessionContext.isMultiComcellAware() is true, the list instead comes from a fixed dataset on
     * cvConfig's custom report engine URL, read as JSON and parsed by ReportsPlusGsonUtil, and the
     * group id and url are then not used. Failures on that path are logged at warn level and not
     * rethrown.
     */
    @Override
    public List<ClientInfo> getClientsForClientGroup(Integer clientGroupId, String companyId, String dataSource) {
        String url = "";
        // equals(0) compares against Integer 0 by value; group 0 lists non-hidden clients
        // including VMs, while a specific group includes hidden clients and sends no includevm.
        if(clientGroupId.equals(0)){
            url = "/client?propertylevel=10&Hiddenclients=false&includevm=true";
        } else {
            url = "/client?clientGroupId=" + clientGroupId + "&propertylevel=10&Hiddenclients=true";
        }
        GetClientPropertiesResponse clientResp = null;
        if (sessionContext.isMultiComcellAware()) {
            try {
                String allServersUrl = cvConfig.getCustomReportEngineUrl()
                        + "reportsplusengine/datasets/c0defe34-7195-4bce-9371-011781d4624c/data?format=raw";
                // Only a non-empty data source adds the parameter; URLEncoder turns spaces into +
                // and other reserved characters into percent escapes.
                if (dataSource != null && dataSource.length() != 0) {
                    allServersUrl = allServersUrl + "&datasource=" + URLEncoder.encode(dataSource, "UTF-8");
                }
                RequestObject requestObject = RequestObject.get(allServersUrl);
                // The JSON accept header is set because the reply is read as a string and parsed
                // by ReportsPlusGsonUtil rather than by the broker's typed getResponse.
                requestObject.setAcceptHeader("application/json");
                String resp = serverBroker.getStringResponseForReq(requestObject);
                clientResp = (GetClientPropertiesResponse) ReportsPlusGsonUtil.getRespObjectFromJson(GetClientPropertiesResponse.class, resp);
            } catch (Exception e) {
                logger.warn("Failed to retrieve response for multicommcell servers", e);
            }
        } else {
            clientResp = serverBroker.getResponse(RequestObject.get(url).addCustomHeader("mode", "EdgeMode"), GetClientPropertiesResponse.class);
        }
        logger.debug("Response received for client list of client group " + clientGroupId);
        return clientResp.getClientProperties();
    }

    @Override
    public List<ClientInfo> getFSClientsForClientGroup(Integer clientGroupId, String companyId, Integer fsId) {
        String url = "";
        if(clientGroupId.equals(0)){
        	// Arrays.toString of {11, 33, 34, 42, 43} gives "[11, 33, 34, 42, 43]" and the
        	// substring strips the brackets, leaving "11, 33, 34, 42, 43" with its spaces in the
        	// URL; fsId must be 1, 2 or 3, the only keys filled in initCaches. A specific group
        	// ignores fsId and filters by the whole file-system application group.
        	String applicationIds = Arrays.toString(fsToApplicationIds.get(fsId));
            url = "/client?propertylevel=10&Hiddenclients=false&applicationId=" + applicationIds.substring(1, applicationIds.length() - 1) + "&hideLaptopAndDummyClients=true";
        } else {
            url = "/client?clientGroupId=" + clientGroupId + "&propertylevel=10&Hiddenclients=false&appGroupId=" + AppTypes.APPGRP_FileSystemIDA.getAppGroup() + "&hideLaptopAndDummyClients=true";
        }
        GetClientPropertiesResponse clientResp = serverBroker
                .getResponse(RequestObject.get(url).addCustomHeader("mode", "EdgeMode"), GetClientPropertiesResponse.class);
        logger.debug("Response received for client list of client group " + clientGroupId);
        return clientResp.getClientProperties();
    }
    
    @Override
    public List<VSPseudoClientInfo> getVSAClients(String companyId) {
    
        // A null company id becomes the empty string because the provider key is a String.
        return vsaClients.getUnchecked((companyId == null)? "":companyId);
    }
    
    @Override
    public List<CloudAppsClientInfo> getCAppsClients() {
        return cappsClients.getUnchecked(2l);
    }
    
    @Override
    public List<GenericEntity> getEntityListbyAlertType(Integer alertTypeId, Boolean isVM) {
    	// A null alert type becomes 0; isVM is kept as given.
    	return  entityListbyAlertType.getUnchecked(new Pair<Long, Boolean>((alertTypeId != null ? alertTypeId.longValue() : 0l),isVM));
    }
    
    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
	public AlertMsgsForLocaleResp getTemplateAndTokenList(Integer alertTypeId, Integer alertCriteriaId, Integer localeId, Integer queryId) {
    	// The raw Pair constructors build the key in the order ((alertTypeId, alertCriteriaId),
    	// (localeId, queryId)), matching how the loader unpacks it; the suppressed warnings come
    	// from those raw types.
    	return  templateAndTokenList.getUnchecked(new Pair(new Pair(alertTypeId,alertCriteriaId),new Pair(localeId,queryId)));
    }

    @Override
    public List<ClientInfo> getPlainClientList() {
        // Every call requests all clients at property level 10, with no EdgeMode header and no
        // error check.
        GetClientPropertiesResponse clientResp = serverBroker
                .getResponse(RequestObject.get("/client?propertyLevel=10"), GetClientPropertiesResponse.class);
        return clientResp.getClientProperties();
    }

    @Override
    public GetClientPropertiesResponse getClientNamesList(boolean includeVM, boolean hiddenClients, Integer installTypeFilter) {
        // Forwards with no search keyword, paging or field list.
        return getClientNamesList(includeVM, hiddenClients, installTypeFilter, null, null, null, null);
    }

    /**
     * Builds query-string fragments that each start with &, so the result can be appended after
     * existing parameters. A blank keyword adds no Search term, and a null limit or start adds
     * nothing. Example: ("web", 20, 40) gives
     * "&Search=clientProperties.client.clientEntity.displayName:contains:web&limit=20&start=40";
     * the keyword is inserted as given, without URL encoding.
     */
    private String getSearchAndPaginationParams(String keyWord, Integer limit, Integer start) {
        String parameters = "";
        if (keyWord == null || keyWord.trim().isEmpty()) {
            // no op
        } else { // convert request to search
            parameters += "&Search=clientProperties.client.clientEntity.displayName:contains:" + keyWord;
        }

        if (limit != null) {
            parameters += "&limit=" + (limit);
        }

        if (start != null) {
            parameters += "&start=" + (start);
        }
        return parameters;
    }

    @Override
    public GetClientPropertiesResponse getClientNamesList(boolean includeVM, boolean hiddenClients, Integer installTypeFilter, String keyWord, Integer limit, Integer start, String fl) {
        // installTypeFilter is concatenated into the MessageFormat pattern itself, while the two
        // flags are passed as strings so {0} and {1} become true or false. Example: (true, false,
        // 1) produces
        // "/Client?propertyLevel=1&includeVM=true&hiddenClients=false&installTypeFilter=1".
        String api = MessageFormat.format("/Client?propertyLevel=1&includeVM={0}&hiddenClients={1}&installTypeFilter=" + installTypeFilter, String.valueOf(includeVM), String.valueOf(hiddenClients));
        // A non-empty fl is appended as the fl parameter, then search and paging fragments follow;
        // the whole response is returned, errors included, and every call sends a request.
        if (fl != null && !fl.isEmpty()) {
            api += "&fl=" + fl;
        }

        String params = getSearchAndPaginationParams(keyWord, limit, start);
        if (params != null && !params.trim().isEmpty()) {
            api += params;
        }

        RequestObject reqObj = RequestObject.get(api);
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("mode", "EdgeMode");
        reqObj.setCustomHeaders(headers);
        GetClientPropertiesResponse clientResp = serverBroker.getResponse(reqObj, GetClientPropertiesResponse.class);
        return clientResp;
    }

    /**
     * Reads a value by key, turns it into text with String.valueOf and parses it as an int. A
     * missing key, an empty string or text that does not parse all give -1, the last with a
     * warning; e.g. 42 or "42" gives 42 and "4x" gives -1.
     */
    private int getIntFromParamData(Map<String, Object> paramData, String key) {
        Object id = paramData.get(key);
        if (id != null) {
            String strId = String.valueOf(id);
            if (!strId.isEmpty()) {
                try {
                    return Integer.parseInt(strId);
                } catch (NumberFormatException e) {
                    logger.warn("Error parsing id from paramData", e);
                    return -1;
                }
            }
        }
        return -1;
    }

   /**
    * Sent on every call, and also the loader behind subclientsPerClient with level 20.
    * Integer.toString keeps clientId free of the grouping separators MessageFormat adds to numeric
    * arguments, which under an English locale would turn 12345 into 12,345. VM pseudo-subclients
    * are always excluded, and a missing response, errors or an empty list yield a new empty list.
    */
   @Override
   public List<SubClientInfo> getSubclientsForClient(Integer clientId, Integer applicationId, int propertyLevel) {
       String reqUrl = MessageFormat.format("Subclient?clientId={0}&PropertyLevel={1}&applicationId={2}&includeVMPseudoSubclients={3}", Integer.toString(clientId), propertyLevel, applicationId, false);
       GetSubClientPropertiesResponse subclientPropsResp = serverBroker.getResponse(RequestObject.get(reqUrl),
           GetSubClientPropertiesResponse.class);
       logger.debug("Response received for subclient list");
       if (subclientPropsResp != null && subclientPropsResp.getErrors().isEmpty()) {
           List<SubClientInfo> scProps = subclientPropsResp.getSubClientProperties(true);
           if (!scProps.isEmpty()) {
               logger.debug("Subclients found for client {}", clientId);
               return scProps;
           }
       }
       logger.warn("No Subclients found for client {}", clientId);
       return new ArrayList<SubClientInfo>();
   }

    /**
     * Sent on every call; unlike the sharepointClients provider it sends no Hiddenclients
     * parameter.
     */
    @Override
    public List<ClientInfo> getSharePointClientsForClientGroup(Integer clientGroupId, String companyId) {
        String url = "";
        if(clientGroupId.equals(0)){
            url = "/client?propertylevel=10&appGroupId=" + AppTypes.APPGRP_SharePointDoc.getAppGroup();
        } else {
            url = "/client?clientGroupId=" + clientGroupId + "&propertylevel=10&appGroupId=" + AppTypes.APPGRP_SharePointDoc.getAppGroup();
        }
        GetClientPropertiesResponse clientResp = serverBroker
                .getResponse(RequestObject.get(url).addCustomHeader("mode", "EdgeMode"), GetClientPropertiesResponse.class);
        logger.debug("Response received for client list of client group " + clientGroupId);
        return clientResp.getClientProperties();
    }
    
    /**
     * Splits the group's clients of the APPGRP_SharePointDoc application group into two lists and
     * returns one of them. For each client it requests the backupsets of each of its agents in
     * turn; the client counts as online once any backupset has type OFFICE365 and the client is
     * not marked deleted, which also stops checking its remaining agents. Example: a client with
     * two agents whose first holds an OFFICE365 backupset costs one backupset request and lands in
     * the online list. Clients with no such backupset, and deleted ones, go to the on-premise
     * list.
     */
    @Override
    public List<ClientInfo> getSortedSharePointClientsGroup(boolean isOnlineOnly, Integer clientGroupId, String companyId) {
	    	String url = "";
	    	boolean Office365 = false;
	    	List<ClientInfo> onlineClients = new ArrayList<ClientInfo>();
		    List<ClientInfo> onpremiseClients = new ArrayList<ClientInfo>();        

	    if(clientGroupId.equals(0)){
	            url = "/client?propertylevel=10&appGroupId=" + AppTypes.APPGRP_SharePointDoc.getAppGroup();
	        } else {
	            url = "/client?clientGroupId=" + clientGroupId + "&propertylevel=10&appGroupId=" + AppTypes.APPGRP_SharePointDoc.getAppGroup();
	        }
	        GetClientPropertiesResponse clientResp = serverBroker
	                .getResponse(RequestObject.get(url).addCustomHeader("mode", "EdgeMode"), GetClientPropertiesResponse.class);
	        logger.debug("Response received for client list of client group " + clientGroupId);
	        
	        List<ClientInfo> clients = clientResp.getClientProperties(); 
	        
	        for(ClientInfo client:clients){
        		ClientEntity clientEntity;
        		List<IDAInfo> items = client.getClient().getIdaList();
        		for(IDAInfo item:items){
        			int applicationId = item.getIdaEntity().getApplicationId();
        			clientEntity = client.getClient().getClientEntity();
        			int clientId = clientEntity.getClientId();
            		GetBackupsetPropertiesResponse backupSetPropsResp = serverBroker
                            .getResponse(RequestObject.get("/Backupset?clientId=" + clientId +
                                    "&applicationId=" + applicationId),
                                    GetBackupsetPropertiesResponse.class);
                    logger.debug("Response received for backupsets list");
                    if (backupSetPropsResp != null && backupSetPropsResp.getErrors().isEmpty()) {
                        List<BackupSetInfo> backupSetProps = backupSetPropsResp.getBackupsetProperties();
                        if (backupSetProps.size() > 0) {
                            List<BackupSetInfo> listOfBackupSets = new ArrayList<BackupSetInfo>(backupSetPropsResp.getBackupsetProperties().size());
        	            	for (BackupSetInfo backupSetInformation : backupSetProps) {
        	            		if(backupSetInformation.getSharepointBackupSet().getSharepointBackupSetType() == SharepointBackupSetType.OFFICE365 && !client.getClientProps().getIsDeletedClient()){
        	            			Office365= true;
        	            			break;
        	            		}
        	            	}
        	            	if(Office365){
        	            		break;
        	            	}
        	            	
                        }
                    }
        		}
        		
        		if (!Office365) {
            		onpremiseClients.add(client);        			
        		} else {
        			onlineClients.add(client);
        		}
        		
        		// The flag lives outside the client loop, so it must be reset here or every client
        		// after the first online one would also be counted online.
        		Office365 = false;
            }    

	        if(isOnlineOnly){
	        	return onlineClients;
	        } else {
	        	return onpremiseClients;
	        }
    }

    /**
     * Requests only the clientEntity field of clients having an agent with the given application
     * id, plus optional search and paging; because the fragments start with &, a keyword gives a
     * URL beginning "/Client?&Search=". A null response or any error entry with a non-zero code
     * throws, and every exception is rewrapped in a ServerException using its message, or a fixed
     * text naming the application id when the message is empty.
     */
    @Override
    public GetClientPropertiesResponse getClientsForApplicationId(int applicationId, String keyWord, Integer limit, Integer start){
        String url = new String("/Client?");
        String params = getSearchAndPaginationParams(keyWord, limit, start);
        if (params != null && !params.trim().isEmpty()) {
            url += params;
        }
        url += "&fl=clientProperties.client.clientEntity";
        url += "&fq=clientProperties.client.idaList.idaEntity.applicationId:in:" + applicationId;
        RequestObject reqObj = RequestObject.get(url);
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("mode", "EdgeMode");
        reqObj.setCustomHeaders(headers);

        try {
            GetClientPropertiesResponse clientResp = serverBroker.getResponse(reqObj, GetClientPropertiesResponse.class);
            logger.debug("Response received for client list of application id " + applicationId);

            if (clientResp == null) {
                throw new ServerException("No response received");
            }
            if (!clientResp.getErrors().isEmpty()) {
                for (GenericEntityResponse response : clientResp.getErrors()) {
                    if (response.getErrorCode() != 0) {
                        throw new ServerException(response.getErrorString());
                    }
                }
            }
            return clientResp;
        } catch (Exception e) {
            throw new ServerException(e.getMessage().isEmpty() ? "Unable to fetch clients for application id" + applicationId : e.getMessage());
        }
    }

    /**
     * Same pattern as getSharePointClientsForClientGroup for the APPGRP_NotesDb application group;
     * sent on every call.
     */
    @Override
    public List<ClientInfo> getNotesDatabaseClientsForClientGroup(Integer clientGroupId, String companyId) {
        String url = "";
        if(clientGroupId.equals(0)){
            url = "/client?propertylevel=10&appGroupId=" + AppTypes.APPGRP_NotesDb.getAppGroup();
        } else {
            url = "/client?clientGroupId=" + clientGroupId + "&propertylevel=10&appGroupId=" + AppTypes.APPGRP_NotesDb.getAppGroup();
        }
        GetClientPropertiesResponse clientResp = serverBroker
                .getResponse(RequestObject.get(url).addCustomHeader("mode", "EdgeMode"), GetClientPropertiesResponse.class);
        logger.debug("Response received for notes database client list of client group " + clientGroupId);
        return clientResp.getClientProperties();
    }

    /**
     * The data source comes from the request's _cn header rather than a parameter. In multi-aware
     * sessions the list comes from the same report-engine dataset as the three-argument overload
     * and the flags are not used; otherwise they are written into the URL, with group 0 meaning no
     * group filter, e.g. (0, false, true, 1) asks for
     * "/client?propertylevel=1&Hiddenclients=false&includevm=true&installTypeFilter=1".
     */
    @Override
    public List<ClientInfo> getClientsForClientGroup(Integer clientGroupId, boolean hiddenClients, boolean includeVM, Integer installTypeFilter) {
        String dataSource = httpRequest.getHeader("_cn");
        GetClientPropertiesResponse clientResp = null;
        if (sessionContext.isMultiComcellAware()) {
            try {
                String allServersUrl = cvConfig.getCustomReportEngineUrl()
                        + "reportsplusengine/datasets/c0defe34-7195-4bce-9371-011781d4624c/data?format=raw";
                if (dataSource != null && dataSource.length() != 0) {
                    allServersUrl = allServersUrl + "&datasource=" + URLEncoder.encode(dataSource, "UTF-8");
                }
                RequestObject requestObject = RequestObject.get(allServersUrl);
                requestObject.setAcceptHeader("application/json");
                String resp = serverBroker.getStringResponseForReq(requestObject);
                clientResp = (GetClientPropertiesResponse) ReportsPlusGsonUtil.getRespObjectFromJson(GetClientPropertiesResponse.class, resp);
            } catch (Exception e) {
                logger.warn("Failed to retrieve response for multicommcell servers", e);
            }
        } else {
            String url;
            if(clientGroupId.equals(0)){
                url = "/client?propertylevel=1&Hiddenclients=" + hiddenClients + "&includevm=" + includeVM + "&installTypeFilter=" + installTypeFilter;
            } else {
                url = "/client?propertylevel=1&clientGroupId=" + clientGroupId + "&Hiddenclients=" + hiddenClients + "&includevm=" + includeVM + "&installTypeFilter=" + installTypeFilter;
            }
            
            clientResp = serverBroker.getResponse(RequestObject.get(url), GetClientPropertiesResponse.class);
        }
        
        logger.debug("Response received for client list of client group " + clientGroupId);
        return clientResp.getClientProperties();
    }
    
    @Override
    public ApplicationProp getAppPropsForInstance(Long instanceId){
    	// Passes the id through unchanged as the provider key.
    	return appPropsForInstance.getUnchecked(instanceId);
    }
	
}
