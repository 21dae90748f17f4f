/*
 * Exposes the web endpoints for cloud apps clients and their instances, subclients, discovery,
 * Salesforce orgs, analytics data sources and cloud inventory browsing. Each public method is
 * bound to a URL and HTTP method by its annotations. Its plain or JSON-decoded request parameters
 * are handed to CAppsClientService, and when @RespBody is present the result becomes the response
 * body. The controller keeps no state of its own beyond the injected collaborators. Most endpoints
 * pass straight through; only the client listing, subclient info, proxy lookup, create-or-update
 * and browse/preview endpoints shape the data themselves.
 */
package telnerex.web.capps;

import telnerex.msgs.web.Api.GetResourcePoolDetailsResp;
import telnerex.msgs.web.App.AddSalesforceOrgRequest;
import telnerex.msgs.web.App.BackupSetInfo;
import telnerex.msgs.web.App.CCAccountFolders;
import telnerex.msgs.web.App.ClientInfo;
import telnerex.msgs.web.App.CloudAppsClientsResponse;
import telnerex.msgs.web.App.CloudAppsInstanceType;
import telnerex.msgs.web.App.CloudDBEntity;
import telnerex.msgs.web.App.CloudServiceOptionGroup;
import telnerex.msgs.web.App.CreatePseudoClientRequest;
import telnerex.msgs.web.App.DiscoveryContent;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.GetCloudServiceOptionsListResp;
import telnerex.msgs.web.App.MemberServer;
import telnerex.msgs.web.App.SalesforceSyncDbTestConnectionRequest;
import telnerex.msgs.web.App.SalesforceValidateConnectionRequest;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.Common.VSVendor;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.DM2ContentIndexing.CreateDataSourceReq;
import telnerex.msgs.web.DM2ContentIndexing.GetCollectionsResp;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.web.capps.model.CAppsClient;
import telnerex.web.capps.model.CAppsClientInstanceProperties;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.ReqParamObject.ObjectType;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.entity.EntityService;
import telnerex.web.vsa.model.ProxyEntity;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class CAppsClientController {
    /**
     * Used only by createCAppServer to record which branch, update or create, a request took and
     * what id came back.
     */
    private static Logger logger = LoggerFactory.getLogger(CAppsClientController.class);

    /**
     * Used only by getSubclientsInfo; every other endpoint goes through cappsClientService.
     */
    @Inject private EntityService entityService;
    @Inject CAppsClientService cappsClientService;
    /**
     * The current request; only its locale is read, and it is handed to getClients so the service
     * receives the caller's locale.
     */
    @Inject private HttpServletRequest httpRequest;

    /**
     * API to get the configured cloud apps clients, with duplicate client ids removed.
     * @return : List of clients
     */
    @RequestHandlerMethod(url="cappsClients.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<CAppsClient> getCappsClients() {
        // The service list may repeat a client id, so the entries are filtered below before
        // returning.
        List<CAppsClient> clients=  cappsClientService.getClients(httpRequest.getLocale());
        List<CAppsClient> clientsNoDup = new ArrayList<CAppsClient>();
        Set<Integer> set = new HashSet<>();
        // Keeps the first entry seen for each client id and preserves the service's order; for ids
        // [5, 7, 5, 9] the result is [5, 7, 9], and the second 5 is dropped even if its other
        // fields differ.
        for(CAppsClient client: clients) {
            if(set.contains(client.getClientId())) {
                continue;
            }
            set.add(client.getClientId());
            clientsNoDup.add(client);
        }
        return clientsNoDup;
    }

    /**
     * API to get the configured cloud apps clients of given type
     * @return : List of clients
     */
    @RequestHandlerMethod(url="cappsClientsByType.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<CAppsClient> getCappsClientsByType(@ReqParam String cloudAppType,
            @ReqParam(required=false, defaultVal="false")boolean includeDeconfiguredInstances) {
        
        // Enum valueOf needs the exact constant name, so an unknown or differently-cased
        // cloudAppType throws IllegalArgumentException before the service is called.
        CloudAppsInstanceType instanceType = CloudAppsInstanceType.valueOf(cloudAppType);
        List<CAppsClient> clients=  cappsClientService.getCappClientsForType(instanceType, includeDeconfiguredInstances);
        return clients;
    }

    /**
     * API to get the all the sub clients for cloud apps backup set.
     * If any sub clients exist, the instance details of the first one are also returned.
     */
    @RequestHandlerMethod(url="cappsSubclients.do", requestMethod = RequestMethod.GET)
    @RespBody
    public Map<String, Object> getSubclientsInfo(@ReqParam Integer serverId, @ReqParam Integer appId) { 
    	// Subclients are looked up by the server id and app id exactly as received.
    	List<SubClientInfo> subclientList = entityService.getSubclientsForClient(serverId, appId);
    	Map<String, Object> subclientInfo = new HashMap<String, Object>();
    	// On a null or empty list the map is returned empty, with no keys at all, so callers must
    	// test for key presence rather than for null values.
    	if(subclientList != null && !subclientList.isEmpty()) {
    		// Instance id and name come from the first subclient only; the remaining subclients
    		// are returned in the list but not compared against it.
    		SubClientInfo sc = subclientList.get(0);
    		SubClientEntity scEntity = sc.getSubClientEntity();
    		Integer instanceId = scEntity.getInstanceId();
    		String instanceName = scEntity.getInstanceName();
    		subclientInfo.put("instanceId", instanceId);
    		subclientInfo.put("instanceName", instanceName);
            subclientInfo.put("subclients", subclientList);
    	}
    	return subclientInfo;
    }
    
    /**
     * Function to get the list of proxy servers.
     */
    @RequestHandlerMethod(url="cappsBackupClients.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<ClientEntity> getProxyServers(@ReqParam String cloudAppType, @ReqParam(required = false) Integer osFlag, 
    		@ReqParam(defaultVal = "false") boolean isActivateProxy) {
    	
    	// osFlag is optional, and when it is absent 0 is forwarded; for example, no osFlag gives
    	// getCAppsBackupClients(type, 0, isActivateProxy).
    	Integer osType = 0;
    	if(osFlag != null) {
    		osType = osFlag;
    	}
    	
    	List<ClientEntity> cAppBackupClients = cappsClientService.getCAppsBackupClients(cloudAppType, osType, isActivateProxy);
    	return cAppBackupClients;
    }

    /**
     * Serves both update and create: a positive client id updates the existing instance and
     * returns the instance id from the service, while a null or non-positive id creates a new
     * client and returns the new server id, so the meaning of the returned number depends on the
     * branch taken.
     */
    @RequestHandlerMethod(url = "addModifyCappServer.do", requestMethod = RequestMethod.POST)
    @RespBody
    public Integer createCAppServer(@ReqParamObject(objectType = ObjectType.JSON, required=true, validate=true) CAppsClientInstanceProperties clientInstanceProps) {
    	// 0 is the value returned when no model could be bound.
    	Integer serverId = 0;
    	// Checked first so the client id getters below are never called on a null model.
    	if(clientInstanceProps == null) {
    		logger.info("clientInstanceProps is null. Model is not populated. ");
    		return serverId;
    	}
    	// The null test must come before the comparison, because unboxing a null Integer for "> 0"
    	// would throw; clientId 12 takes the update path, while clientId 0 or null falls through
    	// to create.
    	if(clientInstanceProps.getClientId() != null && clientInstanceProps.getClientId() > 0) {
        	logger.info("Request to update instance for clientName/appName : {} , IntanceName:{} , InstanceId:{}, CloudAppType: {}", 
        			clientInstanceProps.getClientName(), clientInstanceProps.getInstanceName(), 
        			clientInstanceProps.getInstanceId(), clientInstanceProps.getCloudAppType());
        	Integer retInstanceId = cappsClientService.updateCAppInstance(clientInstanceProps);
        	logger.info("Instance Updated for client:{} :InstanceId: {}, CloudAppType: {}", clientInstanceProps.getClientName(), retInstanceId, clientInstanceProps.getCloudAppType());
    		return retInstanceId;
    	}
    	logger.info("Request received to create new client/App for type: {}", clientInstanceProps.getCloudAppType());
    	// Reached only when no positive client id was supplied.
    	serverId =  cappsClientService.createCAppServer(clientInstanceProps);
    	logger.info("Server created: for AppType:{} ServerId {}", clientInstanceProps.getCloudAppType(), serverId);
    	return serverId;
    }

    @RequestHandlerMethod(url = "cappsClient.do", requestMethod = RequestMethod.DELETE)
    public void deleteCAppClient(@ReqParam Integer clientId, @ReqParam String clientName) {
        cappsClientService.deleteCAppClient(clientId, clientName);
    }

    /**
     * Named like the CAppsClient model type but returns the service's ClientInfo for the id.
     */
    @RequestHandlerMethod(url="CAppsClient.do", requestMethod = RequestMethod.GET)
    @RespBody
    public ClientInfo CAppsClient(@ReqParam Integer clientId){
        return cappsClientService.getCappsClient(clientId);
    }

    /**
     * Same parameters as the group discovery endpoint below; only the service method differs.
     */
    @RequestHandlerMethod(url = "CAppsManualDiscover.do", requestMethod = RequestMethod.GET)
    @RespBody
    public DiscoveryContent CAppsManualDiscover(@ReqParam Integer instanceId,
                                                @ReqParam Integer clientId) {
        return this.cappsClientService.getManualDiscoveryContents(instanceId, clientId);
    }

    @RequestHandlerMethod(url = "CAppsGroupDiscover.do", requestMethod = RequestMethod.GET)
    @RespBody
    public DiscoveryContent CAppsGroupDiscover(@ReqParam Integer instanceId,
                                               @ReqParam Integer clientId) {
        // Group discovery counterpart of CAppsManualDiscover, forwarding the same instance and
        // client ids.
        return this.cappsClientService.getGroupsDiscoveryContents(instanceId, clientId);
    }

    /**
     * API to discover users for destination of OOP restore.
     */
    @RequestHandlerMethod(url = "cappsOOPRestoreMailboxDiscover.do", requestMethod = RequestMethod.GET)
    @RespBody
    public DiscoveryContent cappsOOPRestoreMailboxDiscover(@ReqParam Integer instanceId,
        @ReqParam Integer clientId) {
        return this.cappsClientService.getOOPRestoreDiscoveredDestUsers(instanceId, clientId);
    }

    /**
     * API to discover folders in the mailbox for destination of OOP restore.
     */
    @RequestHandlerMethod(url = "cappsOOPRestoreFolderDiscover.do", requestMethod = RequestMethod.GET)
    @RespBody
    public CCAccountFolders cappsOOPRestoreFolderDiscover(@ReqParam Integer instanceId,
                 @ReqParam Integer clientId,
                 @ReqParam String mailbox,
                 @ReqParam String folder) {

        // Mailbox and folder strings are passed through unparsed, so their format is decided by
        // the service.
        return this.cappsClientService.getOOPRestoreDiscoveredDestFolders(instanceId, clientId,
            mailbox, folder);
    }

    /**
     * Every argument, including the three JSON content lists and the boxed Boolean flags, is
     * forwarded unchanged to createSubClientGAPI, which builds the subclient and returns its
     * entity.
     */
    @RequestHandlerMethod(url = "createCAppSubClient.do", requestMethod = RequestMethod.POST)
    @RespBody
    public SubClientEntity createCAppSubClient(@ReqParam String name,
                                               @ReqParam Integer planId,
                                               @ReqParamObject(objectType = ObjectType.JSON, required=true, validate=true)
                                               CAppsClientInstanceProperties clientInstanceProps,
                                               @ReqParamObject(objectType = ObjectType.JSON)
                                               List<Map<String, String>> newScUserContent,
                                               @ReqParamObject(objectType = ObjectType.JSON)
                                               List<Map<String, String>> newScGoogleGroupContent,
                                               @ReqParamObject(objectType = ObjectType.JSON)
                                               List<Map<String, String>> newScRegexContent,
                                               @ReqParam Integer storageId,
                                               @ReqParam String domainId,
                                               @ReqParam Boolean enableTeamDrive,
                                               @ReqParam Boolean enableMultiDomain,
                                               @ReqParam Boolean enableOneNote) {
        
        return cappsClientService.createSubClientGAPI(name, planId, clientInstanceProps, newScUserContent, newScGoogleGroupContent, newScRegexContent,
                storageId, domainId, enableTeamDrive, enableMultiDomain, enableOneNote);
    }
    
    @RequestHandlerMethod(url = "modifyCAppSubClientContent.do", requestMethod = RequestMethod.POST)
    public void modifySubClientContent(@ReqParamObject(objectType = ObjectType.JSON, required=true, validate=true) SubClientEntity subClientEntity,
    							   @ReqParamObject(objectType = ObjectType.JSON, required=true, validate=true) CAppsClientInstanceProperties clientInstanceProps,
    							   @ReqParamObject(objectType = ObjectType.JSON) List<Map<String, String>> newScUserContent, 
                                   @ReqParamObject(objectType = ObjectType.JSON) List<Map<String, String>> newScGoogleGroupContent,
                                   @ReqParamObject(objectType = ObjectType.JSON) List<Map<String, String>> newScRegexContent,
                                   @ReqParamObject(objectType = ObjectType.JSON) List<Map<String, String>> removedScUserContent,
                                   @ReqParamObject(objectType = ObjectType.JSON) List<Map<String, String>> removedScGoogleGroupContent){
        cappsClientService.modifySubClientContent(subClientEntity, clientInstanceProps, newScUserContent, newScGoogleGroupContent, newScRegexContent,
        		removedScUserContent, removedScGoogleGroupContent);
    }

    /**
     * The response is written as plain text, so the service's string is returned verbatim rather
     * than as JSON.
     */
    @RequestHandlerMethod(url = "setCAppsContentIndexing.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String setContentIndexing(@ReqParam Integer clientId, @ReqParam Boolean action) {
        return cappsClientService.setContentIndexing(clientId, action);
    }

    @RequestHandlerMethod(url = "getSalesforceBackupsetForStartupPage.do", requestMethod = RequestMethod.GET)
    @RespBody
    public BackupSetInfo getSalesforceBackupsetForStartupPage() {
        // Always passes true to the service; this endpoint takes no parameters.
        return cappsClientService.getSalesforceBackupsetForStartupPage(true);
    }

    /**
     * The JSON request body is required and goes to the service as a whole.
     */
    @RequestHandlerMethod(url = "validateSalesforceConnection.do", requestMethod = RequestMethod.POST)
    public @RespBody GenericResp validateSalesforceConnection(@ReqParamObject(objectType = ObjectType.JSON, required = true) SalesforceValidateConnectionRequest request) {
        return cappsClientService.validateSalesforceConnection(request);
    }
    
    /**
     * Same shape as validateSalesforceConnection but uses the sync database test request type.
     */
    @RequestHandlerMethod(url = "validateSalesforceDbConnection.do", requestMethod = RequestMethod.POST)
    public @RespBody GenericResp validateSalesforceDbConnection(@ReqParamObject(objectType = ObjectType.JSON, required = true) SalesforceSyncDbTestConnectionRequest request) {
        return cappsClientService.validateSalesforceDbConnection(request);
    }
    
    /**
     * The subclient ids are primitive ints and both must be present; dates, path and the two props
     * values arrive as raw strings and are only parsed, if at all, by the service.
     */
    @RequestHandlerMethod(url = "salesforceMetadataDiff.do", requestMethod = RequestMethod.GET)
    public @RespBody GenericResp salesforceMetadataDiff(@ReqParam int sourceSubclientId,
                                                        @ReqParam int destSubclientId,
                                                        @ReqParam String sourceDate,
                                                        @ReqParam String destDate,
                                                        @ReqParam String path,
                                                        @ReqParam String srcProps,
                                                        @ReqParam String destProps) {
        return cappsClientService.salesforceMetadataDiff(sourceSubclientId,
                                                          destSubclientId,
                                                          sourceDate,
                                                          destDate,
                                                          path,
                                                          srcProps,
                                                          destProps);
    }

    /**
     * One of two createCAppsClient overloads; they differ by request type and are bound to
     * different URLs, so the dispatcher picks by URL, not by argument type.
     */
    @RequestHandlerMethod(url = "addSalesforceOrg.do", requestMethod = RequestMethod.POST)
    @RespBody
    public GenericEntity createCAppsClient(@ReqParamObject(objectType = ObjectType.JSON, required=true)
                                           AddSalesforceOrgRequest request) {
        GenericEntity clientEntity = cappsClientService.createCappsClient(request);
        return clientEntity;
    }
    
    @RequestHandlerMethod(url="getResourcePoolConfigured.do", requestMethod = RequestMethod.GET)
    @RespBody
    public GetResourcePoolDetailsResp getResourcePoolConfigured(@ReqParam Integer planId, @ReqParam Integer resourcePoolAppType) {
    	// Plan id and resource pool app type are forwarded as given.
    	return cappsClientService.getResourcePoolConfigured(planId, resourcePoolAppType);
    }
    
    /**
     * The other overload: planId is optional and may reach the service as null.
     */
    @RequestHandlerMethod(url = "createCAppsClient.do", requestMethod = RequestMethod.POST)
    @RespBody
    public GenericEntity createCAppsClient(@ReqParamObject(objectType = ObjectType.JSON, required=true)
                                           CreatePseudoClientRequest request, @ReqParam(required = false) Integer planId) {
        GenericEntity clientEntity = cappsClientService.createCappsClient(request, planId);
        return clientEntity;
    }

    @RequestHandlerMethod(url = "createAnalyticsDataSource.do", requestMethod = RequestMethod.POST)
    @RespBody
    public GetCollectionsResp createAnalyticsDataSource(@ReqParamObject(objectType = ObjectType.JSON ) CreateDataSourceReq createDataSourceReq) {
        // The request object is not marked required here.
        return cappsClientService.createAnalyticsDataSource(createDataSourceReq);
    }
    
    /**
     * The entity arrives as a raw JSON string and is not decoded in this controller; decoding is
     * left to the service.
     */
    @RequestHandlerMethod(url = "CloudAppsAnalyticsJob.do", requestMethod = RequestMethod.POST)
    @RespBody
    public CreateTaskResp submitAnalyticsJob(@ReqParam String genericEntityJSON) {
        return cappsClientService.submitAnalyticsJob(genericEntityJSON);
    }

    /**
     * The entity, browse path and instance type are required; member servers, region and the
     * empty-account flag are optional.
     */
    @RequestHandlerMethod(url = "cloudInventoryBrowse.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<CloudDBEntity> cloudInventoryBrowse(
        @ReqParamObject(objectType = ObjectType.JSON, required = true) SubClientEntity entity,
        @ReqParam(required = true) String browsePath,
        @ReqParamObject(objectType = ObjectType.JSON, required = true) CloudAppsInstanceType instanceType,
        @ReqParamObject(objectType = ObjectType.JSON, required = false) List<MemberServer> memberServers,
        @ReqParam(required = false) boolean includeEmptyAccounts,
        @ReqParam(required = false) String region){
        // Only the children of the root CloudDBEntity in the service response are returned, so the
        // root node itself never reaches the caller.
        return cappsClientService.cloudInventoryBrowse(entity, browsePath, instanceType, memberServers, 
                                                       includeEmptyAccounts, region).getCloudDBEntity().getChildren();}

    @RequestHandlerMethod(url = "previewCloudContent.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<CloudDBEntity> previewCloudContent(
            @ReqParamObject(objectType = ObjectType.JSON, required = true) SubClientEntity entity,
            @ReqParamObject(objectType = ObjectType.JSON, required = true) List<CloudDBEntity> content,
            @ReqParamObject(objectType = ObjectType.JSON, required = true) List<CloudDBEntity> filters,
            @ReqParamObject(objectType = ObjectType.JSON, required = true) CloudAppsInstanceType instanceType){
            // Like cloudInventoryBrowse, returns only the root's children from the preview result.
            return cappsClientService.previewCloudContent(entity, content, filters, instanceType).getCloudDBEntity().getChildren();}

    /**
     * API to get the list of cloud accounts matching the given vendor and instance type.
     * @param vendor the vendor type
     * @param instanceType the instance type
     */
    @RequestHandlerMethod(url = "cloudAccounts.do", requestMethod = RequestMethod.GET)
    @RespBody
    public CloudAppsClientsResponse getCloudAccounts(
        @ReqParamObject(objectType = ObjectType.JSON, required = false) VSVendor vendor,
        @ReqParamObject(objectType = ObjectType.JSON, required = false) CloudAppsInstanceType instanceType
    ){
        // Both filters are optional and may reach the service as null.
        return cappsClientService.getCloudAccounts(vendor, instanceType);
    }

    /**
     * API to return the cloud apps instance type of the specified entity.
     * @param entityType the entity type
     * @param entityId the entity id
     */
    @RequestHandlerMethod(url = "cloudAppsInstanceType.do", requestMethod = RequestMethod.GET)
    @RespBody
    public CloudAppsInstanceType getCloudAppsInstanceType(
        @ReqParam String entityType,
        @ReqParam Integer entityId
    ) {
        // The entity type string is resolved with EntityType.valueOf, so a name that is not an
        // exact constant throws before the service runs.
        return cappsClientService.getCloudAppsInstanceType(EntityType.valueOf(entityType), entityId);
    }

    /**
     * API to return the list of cloud service options available for the specified instance type of cloud app.
     * @param instanceType the instance type of the cloud app
     * @param vendor the vendor type of the cloud app
     * @param optionGroup the option group for which the list of options is requested.
     */
    @RequestHandlerMethod(url = "cloudServiceOptionsList.do", requestMethod = RequestMethod.GET)
    @RespBody
    public GetCloudServiceOptionsListResp getCloudServiceOptionsList(
        @ReqParamObject(objectType = ObjectType.JSON) CloudAppsInstanceType instanceType,
        @ReqParamObject(objectType = ObjectType.JSON, required = false) VSVendor vendor,
        @ReqParamObject(objectType = ObjectType.JSON) CloudServiceOptionGroup optionGroup
    ) {
        // Instance type and option group are not marked optional, unlike vendor.
        return cappsClientService.getCloudServiceOptionsList(instanceType, vendor, optionGroup);
    }
    
    /**
     * Returns nothing to the caller; any outcome of the rename stays in the service.
     */
    @RequestHandlerMethod(url="changeCAppsClientName.do", requestMethod = RequestMethod.POST)
    public void changeCAppsClientName(@ReqParam int id, @ReqParam String name) {
    	cappsClientService.changeCAppsClientName(id, name);
    }

    @RequestHandlerMethod(url = "cloudAppsAccessNodes.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<ProxyEntity> GetAccessNodes(
            @ReqParamObject(objectType = ObjectType.JSON) CloudAppsInstanceType instanceType,
            @ReqParam(defaultVal = "false") boolean excludeClientGroups
    ){
        // Capitalized method name kept as is; the instance type and the client-group exclusion
        // flag, which defaults to false, are forwarded.
        return cappsClientService.GetAccessNodes(instanceType, excludeClientGroups);
    }

    /**
     * Change salesforce organization name
     *
     * @param id clientid corresponding to a Salesforce Org
     * @param name the new organization name.
     * @return The response of the rename operation.
     */
    @RequestHandlerMethod(url = "salesforceOrganizationName.do", requestMethod = RequestMethod.POST)
    @RespBody
    public  GenericResp changeSalesforceOrganizationName(@ReqParam int id, @ReqParam String name){
        // Unlike changeCAppsClientName, this rename returns the service's GenericResp to the
        // caller.
        return cappsClientService.changeSalesforceOrganizationName(id, name);
    }
}
