/*
 * Maps a set of URLs ending in .do to handler methods that bind query parameters and JSON request
 * bodies into message objects and forward them, nearly always unchanged, to EdiscoveryService. The
 * close and edit client calls go to ClientService instead. Results are returned as response bodies
 * wherever @RespBody is present. The only logic of its own is in the two preview handlers, which
 * parse a JSON string through getObjectFromString, reject it unless it round-trips exactly, and
 * pass on just its filters. The class holds no state besides the injected services, so the
 * handlers can be called in any order and share nothing between requests.
 */
package telnerex.web.ediscovery;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import telnerex.msgs.web.Api.AssociateClientToPlanReq;
import telnerex.msgs.web.Api.AssociateEntityToPlanResp;
import telnerex.msgs.web.App.CVCentralIndexItemReq;
import telnerex.msgs.web.App.CloudOperationResp;
import telnerex.msgs.web.App.CreatePseudoClientRequest;
import telnerex.msgs.web.App.CreatePseudoClientResponse;
import telnerex.msgs.web.App.DCPlanInfo;
import telnerex.msgs.web.App.DeleteClientResponse;
import telnerex.msgs.web.App.EDiscoveryActionReq;
import telnerex.msgs.web.App.EDiscoveryActionResp;
import telnerex.msgs.web.App.EDiscoveryClientProperties;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.GetEDiscoveryClientPropertiesResponse;
import telnerex.msgs.web.App.GetEligibleDCPlansResponse;
import telnerex.msgs.web.App.IndexServerInfo;
import telnerex.msgs.web.App.SetClientPropertiesRequest;
import telnerex.msgs.web.App.SetEDiscoveryClientPropertiesRequest;
import telnerex.msgs.web.App.SetEDiscoveryClientPropertiesResponse;
import telnerex.msgs.web.App.UserCapability;
import telnerex.msgs.web.CVGui.StartPowerRestoreResp;
import telnerex.msgs.web.DM2ContentIndexing.CIServer;
import telnerex.msgs.web.DM2ContentIndexing.CVIndexOperationReq;
import telnerex.msgs.web.DM2ContentIndexing.CVIndexOperationResp;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchFilter;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchReq;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchResp;
import telnerex.msgs.web.DM2ContentIndexing.CaseClientEntities;
import telnerex.msgs.web.DM2ContentIndexing.CaseInfo;
import telnerex.msgs.web.DM2ContentIndexing.ClientDatasource;
import telnerex.msgs.web.DM2ContentIndexing.ContainerDeleteRequest;
import telnerex.msgs.web.DM2ContentIndexing.ContainerItemOpearationReq;
import telnerex.msgs.web.DM2ContentIndexing.ContainerOperationReq;
import telnerex.msgs.web.DM2ContentIndexing.ContainerOperationResp;
import telnerex.msgs.web.DM2ContentIndexing.ContentAnalyzer;
import telnerex.msgs.web.DM2ContentIndexing.CvEventUser;
import telnerex.msgs.web.DM2ContentIndexing.DownloadRequest;
import telnerex.msgs.web.DM2ContentIndexing.DownloadResp;
import telnerex.msgs.web.DM2ContentIndexing.GDPRDatasourceStatsResp;
import telnerex.msgs.web.DM2ContentIndexing.GDownLoadItem;
import telnerex.msgs.web.DM2ContentIndexing.GSearchClients;
import telnerex.msgs.web.DM2ContentIndexing.GetAdminPrefOperReq;
import telnerex.msgs.web.DM2ContentIndexing.GetAdminPrefResp;
import telnerex.msgs.web.DM2ContentIndexing.GetAllContainerResp;
import telnerex.msgs.web.DM2ContentIndexing.GetAllUserAndGroupListReq;
import telnerex.msgs.web.DM2ContentIndexing.GetAllUserAndGroupListResp;
import telnerex.msgs.web.DM2ContentIndexing.GetCollectionsResp;
import telnerex.msgs.web.DM2ContentIndexing.GetContainerItemReq;
import telnerex.msgs.web.DM2ContentIndexing.GetContainerItemResp;
import telnerex.msgs.web.DM2ContentIndexing.GetContainersReq;
import telnerex.msgs.web.DM2ContentIndexing.GetContainersResp;
import telnerex.msgs.web.DM2ContentIndexing.GetPrintPrefResp;
import telnerex.msgs.web.DM2ContentIndexing.KeywordSuggestion;
import telnerex.msgs.web.DM2ContentIndexing.RestoreAllReq;
import telnerex.msgs.web.DM2ContentIndexing.SECollectionInfo;
import telnerex.msgs.web.DM2ContentIndexing.SEDSStatus;
import telnerex.msgs.web.DM2ContentIndexing.SEJobResp;
import telnerex.msgs.web.DM2ContentIndexing.SaveTagReq;
import telnerex.msgs.web.DM2ContentIndexing.SaveTagResp;
import telnerex.msgs.web.Ida.CMDefinitionReq;
import telnerex.msgs.web.Ida.CMDefinitionResp;
import telnerex.msgs.web.Ida.OCRLanguage;
import telnerex.msgs.web.TMMsg.CreateTaskReq;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.msgs.web.WebReport.CommcellProfileResp;
import telnerex.web.commonForAllAgents.ClientService;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.ediscovery.preview.PreviewFilter;
import telnerex.web.entity.EntityService;
import telnerex.web.settings.model.CountryInfo;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@MultiRequestHandler()
public class EdiscoveryPlanController {

    /**
     * Receives almost every call below; each handler invokes one of its methods with the bound
     * arguments and returns its result as it comes.
     */
    @Inject
    private EdiscoveryService eDiscoveryService;
    @Inject
    private EntityService entityService;
    /**
     * Used only by the close and edit client endpoints, which act on a client through
     * ClientService rather than through eDiscoveryService.
     */
    @Inject
    private ClientService clientService;

    /**
     * Both flags come from query parameters and reach getAllDistinctAnalyticsEngines unchanged,
     * withWebServer first, so any filtering of the engine list happens in the service.
     */
    @RequestHandlerMethod(url = "getAnalyticsEngines.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<CIServer> getAllAnalyticsEngines(@ReqParam boolean withWebServer,@ReqParam boolean retrieveAll) {
        return eDiscoveryService.getAllDistinctAnalyticsEngines(withWebServer, retrieveAll);
    }

    /**
     * Takes no input; the whole list comes from the service.
     */
    @RequestHandlerMethod(url = "getContentAnalyzer.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<ContentAnalyzer> getAllContentAnalyzer() {
        return eDiscoveryService.getAllContentAnalyzer();
    }

    /**
     * Bound to the DELETE verb; the clientId is passed on as given, and the service's
     * DeleteClientResponse becomes the body.
     */
    @RequestHandlerMethod(url = "deleteEdiscoveryClient.do", requestMethod = RequestMethod.DELETE)
    @RespBody
    public DeleteClientResponse deleteClient(@ReqParam Integer clientId) {
        return eDiscoveryService.deleteClient(clientId);
    }

    @RequestHandlerMethod(url = "closeEdiscoveryClient.do", requestMethod = RequestMethod.POST)
    public void closeCaseClient(@ReqParam Integer clientId) {
        clientService.releaseLicense(clientId, null, true, true, 0);
    }

    /**
     * Forwards the JSON-bound SetClientPropertiesRequest for the given clientId to ClientService
     * with both trailing arguments null; like closeCaseClient, it returns nothing to the caller.
     */
    @RequestHandlerMethod(url = "editEdiscoveryClient.do", requestMethod = RequestMethod.POST)
    public void editCaseClient(@ReqParam Integer clientId,
            @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) SetClientPropertiesRequest clientProperties) {
         clientService.updateClientProperties(clientId, clientProperties, null, null);
    }

    /**
     * A single clientId yields a list of EDiscoveryClientProperties; what the list holds is
     * decided by the service.
     */
    @RequestHandlerMethod(url = "getEdiscoveryClientDetails.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<EDiscoveryClientProperties> getEdiscoveryClientDetails(@ReqParam Integer clientId) {
        return eDiscoveryService.getEdiscoveryClientDetails(clientId);
    }

    /**
     * Shares its Java name with the GET handler above but is a separate overload on its own URL.
     * It takes clientId as a String plus a JSON SetEDiscoveryClientPropertiesRequest and performs
     * an update through updateCaseClientProperties rather than a read.
     */
    @RequestHandlerMethod(url = "updateCaseClientProperties.do", requestMethod = RequestMethod.POST)
    @RespBody
    public SetEDiscoveryClientPropertiesResponse getEdiscoveryClientDetails(@ReqParam String clientId,
            @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) SetEDiscoveryClientPropertiesRequest inputRequest) {
        return eDiscoveryService.updateCaseClientProperties(clientId, inputRequest);
    }

	@RequestHandlerMethod(url = "getDatasourceDetails.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<SECollectionInfo> getDatasourceDetails(@ReqParam Integer id) {
		return eDiscoveryService.getDatasourceDetails(id);
	}

	/**
	 * Paged stats query: start and count are forwarded untouched together with type and the search
	 * text, so any defaults or bounds for the page window belong to the service.
	 */
	@RequestHandlerMethod(url = "getEDiscoveryDatasourceStats.do", requestMethod = RequestMethod.GET)
	@RespBody
	public GDPRDatasourceStatsResp getEdiscoveryDatasourceStats(@ReqParam Integer id, @ReqParam Integer type,
			@ReqParam Integer start, @ReqParam Integer count, @ReqParam String search) {
		return eDiscoveryService.getEdiscoveryDatasourceStats(id, type, start, count, search);
	}

	/**
	 * Status and history take the same three keys, id, dsId and type; status returns one SEJobResp
	 * while history returns a list of SEDSStatus entries.
	 */
	@RequestHandlerMethod(url = "getDatasourceJobStatus.do", requestMethod = RequestMethod.GET)
	@RespBody
	public SEJobResp getDatasourceJobStatus(@ReqParam Integer id, @ReqParam Integer dsId, @ReqParam String type) {
		return eDiscoveryService.getDatasourceJobStatus(id, dsId, type);
	}

	@RequestHandlerMethod(url = "getDatasourceJobHistory.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<SEDSStatus> getDatasourceJobHistory(@ReqParam Integer id, @ReqParam Integer dsId,
			@ReqParam String type) {
		return eDiscoveryService.getDatasourceJobHistory(id, dsId, type);
	}

	/**
	 * The operation code and clientType are forwarded as given; this class applies no check to
	 * them before the crawl request reaches the service.
	 */
	@RequestHandlerMethod(url = "initDatasourceCrawl.do", requestMethod = RequestMethod.GET)
	@RespBody
	public GenericResp initDatasourceCrawl(@ReqParam Integer id, @ReqParam String clientType,
			@ReqParam Integer clientId, @ReqParam Integer operation) {
		return eDiscoveryService.initDatasourceCrawl(id, clientType, clientId, operation);
	}

	/**
	 * DELETE handler needing both the client and the data source id; it returns the App variant of
	 * GenericResp imported above.
	 */
	@RequestHandlerMethod(url = "deleteDatasource.do", requestMethod = RequestMethod.DELETE)
	@RespBody
	public GenericResp deleteDatasource(@ReqParam Integer clientId, @ReqParam Integer datasourceId) {
		return eDiscoveryService.deleteDatasource(clientId, datasourceId);
	}

    /**
     * Takes the whole CreatePseudoClientRequest from the JSON body, unlike createEdiscoveryClient
     * below, which assembles its inputs from separate parameters.
     */
    @RequestHandlerMethod(url = "createCaseClient.do", requestMethod = RequestMethod.POST)
    @RespBody
    public CreatePseudoClientResponse createCaseClient(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON)CreatePseudoClientRequest req) {
        return eDiscoveryService.createCaseClient(req);
    }




	 /**
	  * Combines a JSON list of UserCapability entries with three plain parameters; planId and
	  * clientType are primitive ints, and all four values go to the service in one call.
	  */
	 @RequestHandlerMethod(url = "createEdiscoveryClient.do", requestMethod = RequestMethod.POST) @RespBody public
	 CreatePseudoClientResponse createEdiscoveryClient(
			 @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON)List<UserCapability> userCapability,
	 @ReqParam int planId,
			 @ReqParam int clientType,
			 @ReqParam String clientName) { return eDiscoveryService.createEdiscoveryClient(userCapability, planId,
			 clientType, clientName);
		 }
	 


	/**
	 * Create and edit share the JSON ClientDatasource input and the GetCollectionsResp output and
	 * differ only in the service method; checked exceptions from the service are declared and
	 * propagate out of the handler.
	 */
	@RequestHandlerMethod(url = "createFileInventoryDatasource.do", requestMethod = RequestMethod.POST)
	@RespBody
	public GetCollectionsResp createFileInventoryDatasource(
			@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) ClientDatasource clientDataSource)
			throws Exception {
		return eDiscoveryService.createEdiscoveryDatasource(clientDataSource);
	}

	@RequestHandlerMethod(url = "editFileInventoryDatasource.do", requestMethod = RequestMethod.POST)
	@RespBody
	public GetCollectionsResp editFileInventoryDatasource(
			@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) ClientDatasource clientDataSource)
			throws Exception {
		return eDiscoveryService.editEdiscoveryDatasource(clientDataSource);
	}

	/**
	 * Turns a JSON string into an object of the given type and insists that Gson writes that
	 * object back to exactly the same text, so input carrying anything the type cannot hold is
	 * rejected rather than partly read. HTML escaping is disabled so that characters such as < or
	 * & are written as they are and do not by themselves break the comparison. The type bound
	 * means only Serializable classes can be parsed this way.
	 */
	private <T extends Serializable> T getObjectFromString(String inputStr, Class<T> type) throws Exception {
		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		T outputObject = gson.fromJson(inputStr, type);
		// Re-serializing with the same Gson instance gives compact output with null fields left
		// out. For example, {"filters": []} with a space after the colon comes back as
		// {"filters":[]} and fails the check. Any key the type does not declare also fails, since
		// fromJson drops it.
		String json = gson.toJson(outputObject, type);
		// The comparison is exact string equality, with no normalising of whitespace or key order.
		if (!json.equals(inputStr)) {
			// The message carries both the rewritten and the received text, which shows where the
			// two differ.
			throw new Exception("Cannot serialize properly - Actual" + json + ", Expected - " + inputStr);
		}
		return outputObject;
	}

	/**
	 * Returns plain text rather than a serialized object. The filter arrives as a JSON string
	 * parameter, not a bound body, so it can pass the round-trip check in getObjectFromString
	 * first; a mismatch throws out of this handler.
	 */
	@RequestHandlerMethod(url = "getVariousPreview.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public String getPreview(@ReqParam String cvSearchFilterString) throws Exception {
		PreviewFilter previewFilter = getObjectFromString(cvSearchFilterString, PreviewFilter.class);
		// Only the filters of the parsed PreviewFilter are copied into a new CVSearchFilter; no
		// other field of the request reaches the service.
		CVSearchFilter cvSearchFilter = new CVSearchFilter();
		cvSearchFilter.setFilters(previewFilter.getFilters());
		return eDiscoveryService.getVariousPreview(cvSearchFilter);
	}

    /**
     * Same parsing and filter copy as getPreview; only the service call differs, getEmailPreview
     * instead of getVariousPreview.
     */
    @RequestHandlerMethod(url = "getEmailPreview.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String getEmailPreview(@ReqParam String cvSearchFilterString) throws Exception {
        PreviewFilter previewFilter = getObjectFromString(cvSearchFilterString, PreviewFilter.class);
        CVSearchFilter cvSearchFilter = new CVSearchFilter();
        cvSearchFilter.setFilters(previewFilter.getFilters());
        return eDiscoveryService.getEmailPreview(cvSearchFilter);
    }

    /**
     * Forwards the JSON DownloadRequest unchanged and returns the service's DownloadResp.
     */
    @RequestHandlerMethod(url = "initiateDownload.do", requestMethod = RequestMethod.POST)
    @RespBody
    public DownloadResp initiateDownload(
            @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) DownloadRequest downloadRequest) {
        return eDiscoveryService.initiateDownload(downloadRequest);
    }

    /**
     * Uses the fully qualified DM2ContentIndexing.Error, since a bare Error here would mean
     * java.lang.Error; the two review-set handlers below do the same.
     */
    @RequestHandlerMethod(url = "validateExportInputs.do", requestMethod = RequestMethod.POST)
    @RespBody
    public telnerex.msgs.web.DM2ContentIndexing.Error validateExportInputs(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) GDownLoadItem downloadItem) {
        return eDiscoveryService.validateExportInputs(downloadItem);
    }

    /**
     * The same message type serves as both request and response here, CaseInfo for getAssets and
     * CaseClientEntities for getClientsOrClientGroups.
     */
    @RequestHandlerMethod(url = "getAssets.do", requestMethod = RequestMethod.POST)
    @RespBody
    public CaseInfo getAssets(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) CaseInfo caseInfo) {
        return eDiscoveryService.getAssets(caseInfo);
    }

    @RequestHandlerMethod(url = "getClientsOrClientGroups.do", requestMethod = RequestMethod.POST)
    @RespBody
    public CaseClientEntities getClientsOrClientGroups(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) CaseClientEntities caseClientEntities) {
        return eDiscoveryService.getClientsOrClientGroups(caseClientEntities);
    }

    @RequestHandlerMethod(url = "isDownloadComplete.do", requestMethod = RequestMethod.POST)
    @RespBody
    public int isDownloadComplete(@ReqParam String downloadRequestId) {
        // Converts the service's status to the number from getEnumValue, so the body is a bare int
        // and callers must know that numbering.
        return eDiscoveryService.isDownloadComplete(downloadRequestId).getEnumValue();
    }

    /**
     * Both review-set calls take a handlerId; status adds a downloadToken while initiate takes a
     * query string, and each returns the DM2ContentIndexing Error message as its result.
     */
    @RequestHandlerMethod(url = "getReviewSetDownloadStatus.do", requestMethod = RequestMethod.GET)
    @RespBody
    public telnerex.msgs.web.DM2ContentIndexing.Error getReviewSetDownloadStatus(@ReqParam String handlerId, @ReqParam String downloadToken) {
        return eDiscoveryService.getReviewSetDownloadStatus(handlerId, downloadToken);
    }
    
    @RequestHandlerMethod(url = "initiateReviewSetDownload.do", requestMethod = RequestMethod.GET)
    @RespBody
    public telnerex.msgs.web.DM2ContentIndexing.Error initiateReviewSetDownload(@ReqParam String query, @ReqParam String handlerId) {
        return eDiscoveryService.initiateReviewSetDownload(query, handlerId);
    }


    /**
     * Sends one ContainerDeleteRequest to deleteContainer; the plural deleteContainers handler
     * further down takes the same request type but calls a different service method.
     */
    @RequestHandlerMethod(url = "deleteContainer.do", requestMethod = RequestMethod.POST)
    @RespBody
    public GenericResp deleteContainer(
            @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) ContainerDeleteRequest containerDeleteReq) {
        return eDiscoveryService.deleteContainer(containerDeleteReq);
    }

    @RequestHandlerMethod(url = "downloadFile.do", requestMethod = RequestMethod.GET)
    public void downloadFile(HttpServletRequest req, HttpServletResponse resp, @ReqParam String downloadId,
            @ReqParam String fileName, @ReqParam String fileType) {
        eDiscoveryService.downloadFile(req, resp, downloadId, fileName, fileType);
    }

    /**
     * Mapped to getISOA2Countries.do but served by getCountries; the controller does not change
     * the list.
     */
    @RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "getISOA2Countries.do")
    @RespBody
    public List<CountryInfo> getISOA2Countries() {
        return eDiscoveryService.getCountries();
    }

    @RequestHandlerMethod(url = "getReviewerSuggestions.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<EdiscoveryService.UserAndGroupNode> handleGetUserSuggestions(@ReqParam String term, @ReqParam Integer pageSize, @ReqParam Boolean getGroups, @ReqParam Boolean getCommcellUsers, @ReqParam Boolean includeDisabledAcounts) {
        // An empty search term short-circuits to a new empty list without calling
        // getUsersListFromServer.
        if (term.equals("")) return new ArrayList<EdiscoveryService.UserAndGroupNode>();
        // pageSize and the three Boolean flags pass through in the order the service takes them:
        // getGroups, getCommcellUsers, includeDisabledAcounts.
        return eDiscoveryService.getUsersListFromServer(term, pageSize,getGroups,getCommcellUsers,includeDisabledAcounts);
    }

    /**
     * All case definition actions share this one URL and the single CMDefinitionReq body type.
     */
    @RequestHandlerMethod(url = "caseDefinitionActions.do", requestMethod = RequestMethod.POST)
    @RespBody
    public CMDefinitionResp doCaseDefinitionActions(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON)CMDefinitionReq actionsReq) {
        return eDiscoveryService.doCaseDefinitionActions(actionsReq);
    }

    /**
     * Mailbox removal uses the index operation messages, CVIndexOperationReq in and
     * CVIndexOperationResp out, not the container delete types used elsewhere.
     */
    @RequestHandlerMethod(url = "deleteCaseMailboxes.do", requestMethod = RequestMethod.POST)
	@RespBody
    public CVIndexOperationResp deleteCaseMailboxes(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON)CVIndexOperationReq deleteReq) {
        return eDiscoveryService.deleteCaseMailboxes(deleteReq);
	}

	/**
	 * performActions and createReviewRequestFromAction take the same EDiscoveryActionReq and
	 * return the same EDiscoveryActionResp; only the service method differs, so one request body
	 * fits either URL.
	 */
	@RequestHandlerMethod(url = "performEdiscoveryActions.do", requestMethod = RequestMethod.POST)
	@RespBody
	public EDiscoveryActionResp performActions(
            @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON)EDiscoveryActionReq actionsReq) {
		return eDiscoveryService.performActions(actionsReq);
	}

	@RequestHandlerMethod(url = "createReviewRequestFromAction.do", requestMethod = RequestMethod.POST)
	@RespBody
	public EDiscoveryActionResp createReviewRequestFromAction(
			@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) EDiscoveryActionReq actionsReq) {
		return eDiscoveryService.createReviewRequestFromAction(actionsReq);
	}
	

	/**
	 * Returns the Api variant of GenericResp, distinct from the App and DM2ContentIndexing ones
	 * used by other handlers here. The data source id arrives as a String, and any exception from
	 * the service propagates.
	 */
	@RequestHandlerMethod(url = "updateDocuments.do", requestMethod = RequestMethod.POST)
	public telnerex.msgs.web.Api.GenericResp updateDocuments(@ReqParam String dataSourceId,
            @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) CVCentralIndexItemReq inputRequest) throws Exception{
		return eDiscoveryService.updateDocuments(dataSourceId, inputRequest);
	}

    /**
     * projectId is forwarded unchanged to getTaskDetailsForProject.
     */
    @RequestHandlerMethod(url = "getTaskDetailsForProject.do", requestMethod = RequestMethod.GET)
    @RespBody
    public CommcellProfileResp getTaskDetailsForProject(@ReqParam Integer projectId){
        return eDiscoveryService.getTaskDetailsForProject(projectId);
    }

    /**
     * The six filters are forwarded in declaration order; getDCPlansForClient below takes the same
     * six values plus a clientId and returns a GetEligibleDCPlansResponse instead of a bare list.
     */
    @RequestHandlerMethod(url = "getDCPlans.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<DCPlanInfo> getDCPlans(@ReqParam Integer simPackageId, @ReqParam boolean contentAnalyzerEnabled,
                                       @ReqParam boolean entityPolicyEnabled, @ReqParam boolean ciPolicyEnabled,
       @ReqParam Integer cloudType, @ReqParam Integer appType){
        return eDiscoveryService.getDCPlans(simPackageId, contentAnalyzerEnabled, entityPolicyEnabled, ciPolicyEnabled, cloudType, appType);
    }

    @RequestHandlerMethod(url = "getDCPlansForClient.do", requestMethod = RequestMethod.GET)
    @RespBody
    public GetEligibleDCPlansResponse getDCPlansForClient(@ReqParam Integer simPackageId, @ReqParam boolean contentAnalyzerEnabled,
                                                          @ReqParam boolean entityPolicyEnabled, @ReqParam boolean ciPolicyEnabled,
                                                          @ReqParam Integer cloudType, @ReqParam Integer appType, @ReqParam Integer clientId){
        // Argument order matters because three adjacent booleans and the Integer values share
        // types; swapping two of them would still compile but send the wrong filter.
        return eDiscoveryService.getDCPlansForClient(simPackageId, contentAnalyzerEnabled, entityPolicyEnabled,
                ciPolicyEnabled,
                cloudType, appType, clientId
        );
    }

    /**
     * Takes the partial text as value; unlike getReviewerSuggestions, no empty check is made
     * before the service call.
     */
    @RequestHandlerMethod(url = "getUserSuggestions.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<CvEventUser> getUserSuggestions(@ReqParam String value) {
        return eDiscoveryService.getUserSuggestions(value);
    }

    /**
     * Forwards a CreateTaskReq from the JSON body; checked exceptions from the service are
     * declared and propagate.
     */
    @RequestHandlerMethod(url = "createTask.do", requestMethod = RequestMethod.POST)
    @RespBody
    public CreateTaskResp createTask(
            @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) CreateTaskReq inputRequest) throws Exception {
        return eDiscoveryService.createTask(inputRequest);
    }

    /**
     * checkUserPermissions is an int, not a boolean, and is passed through as given; clientId is a
     * primitive int here, though most handlers take Integer.
     */
    @RequestHandlerMethod(url = "getCaseClientDetails.do", requestMethod = RequestMethod.GET)
    @RespBody
    public GetEDiscoveryClientPropertiesResponse getCaseClientDetails(@ReqParam int clientId,@ReqParam int checkUserPermissions) {
        return eDiscoveryService.getCaseClientDetails(clientId, checkUserPermissions);
    }

    /**
     * Plan association uses the Api message types, AssociateClientToPlanReq in and
     * AssociateEntityToPlanResp out.
     */
    @RequestHandlerMethod(url = "updateClientPlan.do", requestMethod = RequestMethod.POST)
    @RespBody
    public AssociateEntityToPlanResp updateClientPlan(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON)AssociateClientToPlanReq clientToPlanReq) {
        return eDiscoveryService.updateClientPlan(clientToPlanReq);
    }

    /**
     * Container and container item operations take different request types; the item variant
     * further down returns the DM2ContentIndexing GenericResp.
     */
    @RequestHandlerMethod(url = "performContainerOperation.do", requestMethod = RequestMethod.POST)
    @RespBody
    public ContainerOperationResp performContainerOperation(
            @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON)ContainerOperationReq containerOperationReq) {
        return eDiscoveryService.performContainerOperation(containerOperationReq);
    }

    /**
     * Adding and removing tags share this one URL and one SaveTagReq body.
     */
    @RequestHandlerMethod(url = "addRemoveTags.do", requestMethod = RequestMethod.POST)
    @RespBody
    public SaveTagResp addRemoveTags(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON)SaveTagReq saveTagReq) {
        return eDiscoveryService.addRemoveTags(saveTagReq);
    }

    @RequestHandlerMethod(url = "performContainerItemOperation.do", requestMethod = RequestMethod.POST)
    @RespBody
    public telnerex.msgs.web.DM2ContentIndexing.GenericResp performContainerItemOperation(
            @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON)ContainerItemOpearationReq containerItemOperationReq) {
        return eDiscoveryService.performContainerItemOperation(containerItemOperationReq);
    }

    /**
     * Binds two JSON objects from the same request, the item operation and the search query, and
     * passes both to saveQueryToSet in that order.
     */
    @RequestHandlerMethod(url = "saveQueryToSet.do", requestMethod = RequestMethod.POST)
    @RespBody
    public telnerex.msgs.web.DM2ContentIndexing.GenericResp saveQueryToSet(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON)ContainerItemOpearationReq containerItemOperationReq,
                                      @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON)CVSearchReq searchquery) {
        return eDiscoveryService.saveQueryToSet(containerItemOperationReq, searchquery);
    }

    /**
     * Plural form of deleteContainer above: same request type, different service method.
     */
    @RequestHandlerMethod(url = "deleteContainers.do", requestMethod = RequestMethod.POST)
	@RespBody
    public GenericResp deleteContainers(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON)ContainerDeleteRequest containerDeleteReq) {
        return eDiscoveryService.deleteContainers(containerDeleteReq);
	}

    /**
     * getContainers and getContainersWithPermissions take the same GetContainersReq; the second
     * returns an untyped Map whose keys are set by the service.
     */
    @RequestHandlerMethod(url = "getContainers.do", requestMethod = RequestMethod.POST)
	@RespBody
    public GetContainersResp getContainers(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON)GetContainersReq getContainersReq) {
        return eDiscoveryService.getContainers(getContainersReq);
	}

	@RequestHandlerMethod(url = "getComplianceUsersAndGroups.do", requestMethod = RequestMethod.POST)
	@RespBody
    public GetAllUserAndGroupListResp getComplianceUsersAndGroups(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON)GetAllUserAndGroupListReq req) {
        return eDiscoveryService.getComplianceUsersAndGroups(req);
    }

    /**
     * Returns an untyped String-to-Object map built by the service for the given entityId and
     * entityType pair.
     */
    @RequestHandlerMethod(url = "getUserAndGroupListForEntity.do", requestMethod = RequestMethod.GET)
    @RespBody
    public Map<String, Object> getUserAndGroupListForEntity(@ReqParam Integer entityId, @ReqParam Integer entityType) {
        return eDiscoveryService.getUserAndGroupListForEntity(entityId, entityType);
    }

	@RequestHandlerMethod(url = "getContainersWithPermissions.do", requestMethod = RequestMethod.POST)
	@RespBody
	public Map<String, Object> getContainersWithPermissions(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON)GetContainersReq getContainersReq) {
		return eDiscoveryService.getContainersWithPermissions(getContainersReq);
	}


	/**
	 * getContainerItems and getExportFailedItems share both request and response types, so a
	 * GetContainerItemReq built for one can be sent to the other.
	 */
	@RequestHandlerMethod(url = "getContainerItems.do", requestMethod = RequestMethod.POST)
    @RespBody
    public GetContainerItemResp getContainerItems(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON)GetContainerItemReq getContainerItemReq) {
		return eDiscoveryService.getContainerItems(getContainerItemReq);
	}

  
	@RequestHandlerMethod(url = "getExportFailedItems.do", requestMethod = RequestMethod.POST)
    @RespBody
    public GetContainerItemResp getExportFailedItems(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON)GetContainerItemReq getContainerItemReq) {
		return eDiscoveryService.getExportFailedItems(getContainerItemReq);
	}


	/**
	 * Binds a RestoreAllReq and a CVSearchReq from the same request and returns the service's
	 * StartPowerRestoreResp.
	 */
	@RequestHandlerMethod(url = "downloadAllItems.do", requestMethod = RequestMethod.POST)
    @RespBody
    public StartPowerRestoreResp downloadAllItems(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON)RestoreAllReq restoreAllReq,@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON)CVSearchReq searchReq) {
		return eDiscoveryService.downloadAllItems(restoreAllReq, searchReq);
	}

	/**
	 * Two overloads are named doWebSearch: this POST one takes a full CVSearchReq body, while the
	 * GET one below takes only a queryId and calls doWebSearchById.
	 */
	@RequestHandlerMethod(url = "doWebSearch.do", requestMethod = RequestMethod.POST)
    @RespBody
    public CVSearchResp doWebSearch(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON)CVSearchReq cvSearchReq){
        return eDiscoveryService.doWebSearch(cvSearchReq);
    }

	@RequestHandlerMethod(url = "doWebSearchById.do", requestMethod = RequestMethod.GET)
	@RespBody
	public CVSearchResp doWebSearch(@ReqParam String queryId){
		return eDiscoveryService.doWebSearchById(queryId);
	}

    /**
     * fieldName and the search request go together to searchSuggestions, which returns a single
     * KeywordSuggestion.
     */
    @RequestHandlerMethod(url = "searchSuggestions.do", requestMethod = RequestMethod.POST)
    @RespBody
    public KeywordSuggestion searchSuggestions(@ReqParam String fieldName,@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON)CVSearchReq cvSearchReq){
        return eDiscoveryService.searchSuggestions(fieldName, cvSearchReq);
    }

    /**
     * Getter and setter use different response types, GetPrintPrefResp to read and
     * GetAdminPrefResp after a write.
     */
    @RequestHandlerMethod(url = "getComplianceUserPreference.do", requestMethod = RequestMethod.GET)
    @RespBody
    public GetPrintPrefResp getComplianceUserPreference() {
        return eDiscoveryService.getComplianceUserPreference();
    }

    @RequestHandlerMethod(url = "setComplianceUserPreference.do", requestMethod = RequestMethod.POST)
    @RespBody
    public GetAdminPrefResp setComplianceUserPreference(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON)GetAdminPrefOperReq preferenceReq) {
        return eDiscoveryService.setComplianceUserPreference(preferenceReq);
    }

    /**
     * Takes no parameters; any scoping of the client list to the caller is left to the service.
     */
    @RequestHandlerMethod(url = "getClientsListForSearch.do", requestMethod = RequestMethod.GET)
    @RespBody
    public GSearchClients getClientsListForSearch(){
        return eDiscoveryService.getClientsListForSearch();
    }

    /**
     * Hands the JSON IndexServerInfo to the service and returns its CloudOperationResp unchanged.
     */
    @RequestHandlerMethod(url = "createCloudIndexServer.do", requestMethod = RequestMethod.POST)
    @RespBody
    public CloudOperationResp createCloudIndexServer(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) IndexServerInfo indexServerInfo) {
        return eDiscoveryService.createCloudIndexServer(indexServerInfo);
    }

    /**
     * Bound to POST though it takes no parameters; the tag list comes entirely from the service.
     */
    @RequestHandlerMethod(url = "getTagsForUser.do", requestMethod = RequestMethod.POST)
	@RespBody
	public GetAllContainerResp getTagsForUser() {
		return eDiscoveryService.getTagsForUser();
	}

    /**
     * Builds the list from every OCRLanguage constant instead of asking the service, so it always
     * matches the enum and needs no server call; a new list is made on each request.
     */
    @RequestHandlerMethod(url = "getOCRLanguages.do", requestMethod = RequestMethod.GET)
    @RespBody
    public ArrayList<OCRLanguageDetails> getOCRLanguages() {
        ArrayList<OCRLanguageDetails> OCRLanguageResp = new ArrayList<>();
        for(OCRLanguage lang:OCRLanguage.values()){
            // Each entry pairs the constant's toString text with its getEnumValue number, in the
            // order values() returns them, which is declaration order.
            OCRLanguageResp.add(new OCRLanguageDetails(lang.toString(), lang.getEnumValue()));
        }
        return OCRLanguageResp;
    }
	
}
