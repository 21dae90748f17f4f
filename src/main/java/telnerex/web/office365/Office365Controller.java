/*
 * Exposes the Office 365 backup features as HTTP endpoints: client listing, OneDrive, SharePoint
 * and Exchange associations, discovery, browse, Azure app setup, index server and access node
 * edits, and mail download. Each handler is mapped by @RequestHandlerMethod to a .do URL and HTTP
 * method, with scalar inputs bound through @ReqParam and JSON bodies through @ReqParamObject.
 * Handlers keep no state of their own. Nearly every one passes its bound arguments straight to
 * Office365Service and returns that result, which @RespBody writes as the response body (plain
 * text where ContentType.PLAIN is set). The exceptions are the Azure auth callback, which builds
 * its own redirect, and the download and recall endpoints, which give the raw request and response
 * to the service so it can write the body itself.
 */
package telnerex.web.office365;

import telnerex.msgs.web.App.AzureAdAppCreationReq;
import telnerex.msgs.web.App.AzureAdAppCreationResp;
import telnerex.msgs.web.App.AzureAdAppReadyReq;
import telnerex.msgs.web.App.CheckGlobalAdminRightReq;
import telnerex.msgs.web.App.CloudConnectorPseudoClientProperties;
import telnerex.msgs.web.App.CloudOperationResp;
import telnerex.msgs.web.App.DiscoveryContent;
import telnerex.msgs.web.App.GetInstancePropertiesResponse;
import telnerex.msgs.web.App.GetSharepointTenantUrlReq;
import telnerex.msgs.web.App.GetSharepointTenantUrlResp;
import telnerex.msgs.web.App.MemberServer;
import telnerex.msgs.web.App.Office365Client;
import telnerex.msgs.web.App.Office365JobResultDirectoryUpdateReq;
import telnerex.msgs.web.App.OneDriveInstance;
import telnerex.msgs.web.App.SpOffice365BackupSetProp;
import telnerex.msgs.web.CVGui.GenericResp;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.MediaAgentEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.Ida.CloudAppAssociation;
import telnerex.msgs.web.Ida.CloudAppAssociationsResp;
import telnerex.msgs.web.Ida.CloudAppDiscoverInfo;
import telnerex.msgs.web.Ida.FilterInfo;
import telnerex.msgs.web.Ida.GetCloudAppAssociationsResp;
import telnerex.msgs.web.Ida.GetEmailAssociationsResp;
import telnerex.msgs.web.Ida.GetExchangeCloudAppUserResponse;
import telnerex.msgs.web.Ida.Office365ItemsSelectionBySLA;
import telnerex.msgs.web.Ida.SortInfo;
import telnerex.msgs.web.TMMsg.IdIdName;
import telnerex.msgs.web.databrowse.BrowsePaging;
import telnerex.msgs.web.databrowse.BrowseResponseList;
import telnerex.msgs.web.databrowse.BrowseTimeRange;
import telnerex.msgs.web.databrowse.FacetRequests;
import telnerex.msgs.web.databrowse.SortParam;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.ReqParamObject.ObjectType;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.ann.RespBody.ContentType;
import telnerex.web.entity.EntityService;

import jakarta.inject.Inject;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Its only fields are the static logger and the injected services, so one instance can serve every
 * request at once; per-call values must stay in locals or parameters, never in new instance
 * fields.
 */
@MultiRequestHandler
public class Office365Controller {
    /**
     * Static and shared by all requests; the handlers here only log at debug level before
     * delegating.
     */
    private static Logger logger = LoggerFactory.getLogger(Office365Controller.class);

    @Inject
    private EntityService entityService;

    /**
     * Target of every delegating handler. Field injection means it is populated only when the
     * container builds this controller; an instance made with new would have it null.
     */
    @Inject
    private Office365Service office365Service;

    /**
     * When the query omits agentType, the declared default "7" is bound and passed to the service
     * unchanged.
     */
    @RequestHandlerMethod(url = "office365clients.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<Office365Client> getOffice365Clients(@ReqParam(required = false, defaultVal = "7") int agentType) {
        return office365Service.getOffice365Clients(agentType);
    }

    /**
     * Receives the POST carrying an OAuth 2.0 authorization response and bounces it into the
     * browser route #processAzureAuthToken, so client-side code can finish the flow. Nothing is
     * validated or exchanged here.
     */
    @RequestHandlerMethod(url = "processAzureAuthToken.do", requestMethod = RequestMethod.POST)
    public void processAzureAuthToken(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        // The standard OAuth response parameter names. On success only code and state are present;
        // on failure error and error_description are set instead.
        String req_AuthCode = request.getParameter("code");
        String req_State = request.getParameter("state");
        String req_Error = request.getParameter("error");
        String req_Error_Description = request.getParameter("error_description");

        // Each missing or empty value becomes "", so the redirect never holds the text "null" and
        // always carries all four keys. For example, a callback with only code=abc and state=s1
        // yields error= and error_description= with nothing after the equals sign.
        String authCode = StringUtils.isNotEmpty(req_AuthCode) ? req_AuthCode : "";
        String state = StringUtils.isNotEmpty(req_State) ? req_State : "";
        String error = StringUtils.isNotEmpty(req_Error) ? req_Error : "";
        String errorDescription = StringUtils.isNotEmpty(req_Error_Description) ? req_Error_Description : "";

        // The context path prefix keeps the redirect right when the app is deployed under a
        // sub-path. With context "/app", code "abc" and state "s1", the target is
        // "/app/#processAzureAuthToken?code=abc&state=s1&error=&error_description=". Everything
        // after # stays in the browser, so the route reads these values client side. sendRedirect
        // commits the response, and its IOException propagates to the caller.
        response.sendRedirect(request.getContextPath() + "/#processAzureAuthToken?code=" + authCode + "&state=" + state
                + "&error=" + error + "&error_description=" + errorDescription);
    }

    /**
     * Takes a boxed Integer and forwards it without a null check, so any handling of a missing id
     * is left to the service.
     */
    @RequestHandlerMethod(url = "office365clientDetails.do", requestMethod = RequestMethod.GET)
    @RespBody
    public Office365Client getOffice365ClientDetails(@ReqParam Integer clientId) {
        return office365Service.getOffice365ClientDetails(clientId);
    }

    /**
     * A read served over POST. instanceId is optional and reaches the service as whatever the
     * binder yields when it is absent.
     */
    @RequestHandlerMethod(url = "oneDriveClassicUsers.do", requestMethod = RequestMethod.POST)
    @RespBody
    public List<CloudAppAssociation> getOneDriveClassicUsers(@ReqParam int clientId,
            @ReqParam(required = false) Integer instanceId) {
        logger.debug("Fetching OneDrive User List");
        return office365Service.getOneDriveClassicUsers(clientId, instanceId);
    }

    /**
     * The client properties come from the JSON body and the rest from request parameters. All are
     * forwarded in declared order, and the service's int result is returned unchanged.
     */
    @RequestHandlerMethod(url = "createOneDriveClassicClient.do", requestMethod = RequestMethod.POST)
    @RespBody
    public int CreatePseudoClientResponse(
            @ReqParamObject(objectType = ObjectType.JSON) CloudConnectorPseudoClientProperties cloudClonnectorProperties,
            @ReqParam String clientName, @ReqParam(required = false) int planId,
            @ReqParam(required = false, defaultVal = "false") boolean isSaas,
            @ReqParam(required = false, defaultVal = "false") boolean useResourcePoolInfo,
            @ReqParam(required = false, defaultVal = "1") int resourcePoolAppType) {
        // planId is a primitive int marked optional, so it can never be null on the way to the
        // service.
        logger.debug("Creating Office365 OneDrive client");
        return office365Service.createOneDriveClassicClient(cloudClonnectorProperties, clientName, planId, isSaas,
                useResourcePoolInfo, resourcePoolAppType);
    }

    /**
     * The body properties, backup set name and plan are marked required; the boolean outcome comes
     * from the service as is.
     */
    @RequestHandlerMethod(url = "createO365SharePointBackupsetV1.do", requestMethod = RequestMethod.POST)
    @RespBody
    public boolean createSharePointOnlineBackupSet(
            @ReqParamObject(objectType = ObjectType.JSON, required = true) SpOffice365BackupSetProp spOffice365BackupSetProp,
            @ReqParam(required = true) String backupsetName, @ReqParam Integer clientId,
            @ReqParam(required = true) Integer planId) {
        return office365Service.createSharePointOnlineBackupSet(spOffice365BackupSetProp, backupsetName, clientId,
                planId);
    }

    @RequestHandlerMethod(url = "editSPBackupStreams.do", requestMethod = RequestMethod.POST)
    public void editExchangeMBIndexServer(@ReqParamObject(objectType = ObjectType.JSON) SubClientEntity scEntity,
            @ReqParam long streams) {
        office365Service.updateSPBackupStreams(scEntity, streams);
    }

    @RequestHandlerMethod(url = "editSPIndexServer.do", requestMethod = RequestMethod.POST)
    public void editSPIndexServer(@ReqParamObject(objectType = ObjectType.JSON) MediaAgentEntity indexServer,
            @ReqParam Integer clientId) {

        office365Service.editSPIndexServer(indexServer, clientId);
    }

    /**
     * Returns the CVGui GenericResp type, which differs from the App.GenericResp returned by
     * validateGlobalAdminCreds.do.
     */
    @RequestHandlerMethod(url = "moveOffice365JobResultsDirectory.do", requestMethod = RequestMethod.POST)
    @RespBody
    public GenericResp moveJobresultsDirectory(@ReqParamObject(
            objectType = ObjectType.JSON) Office365JobResultDirectoryUpdateReq office365JobResultDirectoryUpdateReq) {
        logger.debug("Moving job results directory");
        return office365Service.moveJobResultsDirectory(office365JobResultDirectoryUpdateReq);
    }

    /**
     * discoveryMode is an Integer here, while cloudAppSubclientAssociations.do takes it as a
     * String. Callers must send the form each endpoint expects.
     */
    @RequestHandlerMethod(url = "oneDriveOffice365UsersConfig.do", requestMethod = RequestMethod.GET)
    @RespBody
    public GetCloudAppAssociationsResp getOneDriveUserPolicyAssocitationConfig(@ReqParam Integer subclientId,
            @ReqParam Integer discoveryMode) {
        return office365Service.getOneDriveUserPolicyAssocitationConfig(subclientId, discoveryMode);
    }

    /**
     * The access node list is read from the JSON body as IdIdName entries and passed whole to the
     * service along with the client id.
     */
    @RequestHandlerMethod(url = "editSPAccessNodes.do", requestMethod = RequestMethod.POST)
    public void editSPAccessNodes(@ReqParamObject(objectType = ObjectType.JSON) List<IdIdName> proxies,
            @ReqParam int clientId) {
        office365Service.editSPAccessNodes(proxies, clientId);
    }

    /**
     * Takes no parameters; the list returned depends only on the service.
     */
    @RequestHandlerMethod(url = "getOffice365MemberServers.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<MemberServer> getOffice365MemberServers() {
        return office365Service.getOffice365MemberServers();
    }

    /**
     * Returns the SharePoint webs already associated with the subclient, in the same response type
     * as the auto-discovered and non-associated lists below.
     */
    @RequestHandlerMethod(url = "office365SpAssociatedWebs.do", requestMethod = RequestMethod.GET)
    @RespBody
    public GetCloudAppAssociationsResp getOffice365SpAssociatedWebs(@ReqParam Integer subclientId) {
        return office365Service.getOffice365SpAssociatedWebs(subclientId);
    }

    /**
     * Same input and response type as office365SpAssociatedWebs.do, but the service fills the list
     * from auto-discovered sites instead.
     */
    @RequestHandlerMethod(url = "office365SpAutoDiscoveredSites.do", requestMethod = RequestMethod.GET)
    @RespBody
    public GetCloudAppAssociationsResp office365SpAutoDiscoveredSites(@ReqParam Integer subclientId) {
        return office365Service.office365SpAutoDiscoveredSites(subclientId);
    }

    /**
     * Returns plain text rather than JSON. accountStatus defaults to "" and planId to "0".
     * isSetAssociation is a primitive boolean, so it always has a value even when omitted.
     */
    @RequestHandlerMethod(url = "setO365SpAssociations.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = ContentType.PLAIN)
    public String editO365SpAssociations(@ReqParam int subclientId,
            @ReqParamObject(objectType = ObjectType.JSON) List<CloudAppAssociation> o365spItems,
            @ReqParam(required = false, defaultVal = "") String accountStatus,
            @ReqParam(required = false, defaultVal = "0") Integer planId,
            @ReqParam(required = false) boolean isSetAssociation) {
        return office365Service.editO365SpAssociations(subclientId, o365spItems, accountStatus, planId,
                isSetAssociation);
    }

    /**
     * accountStatus declares no defaultVal, unlike editO365SpAssociations, so whatever the binder
     * yields for a missing parameter reaches the service as is.
     */
    @RequestHandlerMethod(url = "disAssociateO365SPWebs.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = ContentType.PLAIN)
    public String disAssociateO365SPWebs(@ReqParam int subclientId,
            @ReqParamObject(objectType = ObjectType.JSON) List<CloudAppAssociation> o365spItems,
            @ReqParam(required = false) String accountStatus) {
        return office365Service.disAssociateO365SPWebs(subclientId, o365spItems, accountStatus);
    }

    /**
     * Complement of office365SpAssociatedWebs.do for the same subclient id; the split between the
     * two lists is made by the service.
     */
    @RequestHandlerMethod(url = "office365SpNonAssociatedWebs.do", requestMethod = RequestMethod.GET)
    @RespBody
    public GetCloudAppAssociationsResp getOffice365SpNonAssociatedWebs(@ReqParam Integer subclientId) {
        return office365Service.getOffice365SpNonAssociatedWebs(subclientId);
    }

    /**
     * Combines the optional accountStatus of the disassociate call with the "0" planId default of
     * the set call. The service's plain-text result is returned.
     */
    @RequestHandlerMethod(url = "reAssociateO365SPWebs.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = ContentType.PLAIN)
    public String reAssociateO365SPWebs(@ReqParam int subclientId,
            @ReqParamObject(objectType = ObjectType.JSON) List<CloudAppAssociation> o365spItems,
            @ReqParam(required = false) String accountStatus,
            @ReqParam(required = false, defaultVal = "0") Integer planId) {
        return office365Service.reAssociateO365SPWebs(subclientId, o365spItems, accountStatus, planId);
    }

    /**
     * Paging defaults to page 0 with 20 items, and search to off with an empty keyword. A request
     * giving only the four required ids therefore asks for the first 20 results without a search
     * filter.
     */
    @RequestHandlerMethod(url = "office365OneDriveDiscovery.do", requestMethod = RequestMethod.GET)
    @RespBody
    public CloudAppDiscoverInfo getOffice365OneDriveUsersGroups(@ReqParam Integer instanceId, @ReqParam Integer clientId,
            @ReqParam Integer eDiscoverType, @ReqParam Integer refreshCache,
            @ReqParam(required = false, defaultVal = "20") Long pageSize,
            @ReqParam(required = false, defaultVal = "0") Long pageNumber,
            @ReqParam(required = false, defaultVal = "false") Boolean isSearch,
            @ReqParam(required = false, defaultVal = "") String searchKeyword) {

        return office365Service.getOffice365OneDriveUsersGroups(instanceId, clientId, eDiscoverType, refreshCache,
                pageSize, pageNumber, isSearch, searchKeyword);
    }

    /**
     * Served over GET even though it launches a discovery, so repeated or prefetched GETs start it
     * again. The service's boolean is the whole response.
     */
    @RequestHandlerMethod(url = "office365SharePointDiscovery.do", requestMethod = RequestMethod.GET)
    @RespBody
    public boolean launchSPOffice365ManualDiscovery(@ReqParam Integer instanceId, @ReqParam Integer clientId) {
        return office365Service.launchSPOffice365ManualDiscovery(instanceId, clientId);
    }

    /**
     * LaunchAutoDiscovery is declared first but passed last to the service. Being an optional
     * boxed Boolean, it may arrive unset, while the body, client, subclient and plan are all
     * required.
     */
    @RequestHandlerMethod(url = "setUserAssociaton.do", requestMethod = RequestMethod.POST)
    @RespBody
    public CloudAppAssociationsResp setOffice365OneDriveUserAssociation(
            @ReqParam(required = false) Boolean LaunchAutoDiscovery,
            @ReqParamObject(objectType = ObjectType.JSON, required = true) CloudAppDiscoverInfo cloudAppDiscoverinfo,
            @ReqParam(required = true) Integer clientId, @ReqParam(required = true) Integer subclientId,
            @ReqParam(required = true) Integer planId) {
        // The argument order differs from the handler's declaration; keep the service's order when
        // adding parameters.
        return office365Service.setOffice365OneDriveUserAssociation(cloudAppDiscoverinfo, clientId, subclientId,
                planId, LaunchAutoDiscovery);
    }

    /**
     * Only the node is required. indexDirectory defaults to "" and the roleNames JSON list is
     * optional, so the service must cope with an empty directory and a missing list.
     */
    @RequestHandlerMethod(url = "createCloudIndexServerHAC.do", requestMethod = RequestMethod.POST)
    @RespBody
    public CloudOperationResp createIndexServerInCloudMode(@ReqParam(required = true) Integer node,
            @ReqParam(required = false, defaultVal = "") String indexDirectory,
            @ReqParamObject(objectType = ObjectType.JSON, required = false) List<String> roleNames) {
        return office365Service.createIndexServerInCloudMode(node, indexDirectory, roleNames);
    }

    /**
     * Unlike setUserAssociaton.do, planId is optional here and accountStatus is also accepted, so
     * the same body can change status without changing plan.
     */
    @RequestHandlerMethod(url = "updateUserAssociaton.do", requestMethod = RequestMethod.POST)
    @RespBody
    public CloudAppAssociationsResp updateOffice365OneDriveUserAssociation(
            @ReqParam(required = false) Boolean LaunchAutoDiscovery,
            @ReqParamObject(objectType = ObjectType.JSON, required = true) CloudAppDiscoverInfo cloudAppDiscoverinfo,
            @ReqParam(required = true) Integer clientId, @ReqParam(required = true) Integer subclientId,
            @ReqParam(required = false) Integer planId, @ReqParam(required = false) String accountStatus) {
        // As in the set call, LaunchAutoDiscovery moves from first to last position on its way to
        // the service.
        return office365Service.updateOffice365OneDriveUserAssociation(cloudAppDiscoverinfo, clientId, subclientId,
                planId, accountStatus, LaunchAutoDiscovery);
    }

    /**
     * Single required instance id; the instance properties are returned exactly as the service
     * builds them.
     */
    @RequestHandlerMethod(url = "oneDriveInstanceDetails.do", requestMethod = RequestMethod.GET)
    @RespBody
    public GetInstancePropertiesResponse getOneDriveInstanceDetails(@ReqParam(required = true) Integer instanceId) {
        return office365Service.getOneDriveInstanceDetails(instanceId);
    }

    /**
     * The whole app creation request comes from the JSON body; this handler only logs and
     * delegates.
     */
    @RequestHandlerMethod(url = "createAzureAppForOneDrive.do", requestMethod = RequestMethod.POST)
    @RespBody
    public AzureAdAppCreationResp createAzureAppForOneDrive(
            @ReqParamObject(objectType = ObjectType.JSON) AzureAdAppCreationReq azureAdAppCreationReq) {
        logger.debug("Creating Azure App");
        return office365Service.createAzureAppForOneDrive(azureAdAppCreationReq);

    }

    /**
     * mode defaults to "0" and deleteAllAzureApps to false. azureAppId is marked required yet also
     * declares an empty default.
     */
    @RequestHandlerMethod(url = "updateOneDriveClassicAzureProps.do", requestMethod = RequestMethod.POST)
    @RespBody
    public OneDriveInstance updateOneDriveClassicAppAzureProperties(@ReqParam(required = true) Integer clientId,
            @ReqParam(required = true) Integer instanceId,
            @ReqParamObject(objectType = ObjectType.JSON) AzureAdAppReadyReq azureAdAppReadyReq,
            @ReqParam(required = false, defaultVal = "0") Integer mode,
            @ReqParam(required = true, defaultVal = "") String azureAppId,
            @ReqParam(required = false, defaultVal = "false") Boolean deleteAllAzureApps) {

        // deleteAllAzureApps and azureAppId are swapped relative to the handler signature; they
        // are of different types, so the call only compiles in this order.
        return office365Service.updateOneDriveClassicAppAzureProperties(clientId, instanceId, azureAdAppReadyReq, mode,
                deleteAllAzureApps, azureAppId);
    }

    /**
     * Both the subclient id and the user's guid are required and passed through unchanged.
     */
    @RequestHandlerMethod(url = "getExchangeCloudAppUser.do", requestMethod = RequestMethod.GET)
    @RespBody
    public GetExchangeCloudAppUserResponse getExchangeCloudAppUser(@ReqParam(required = true) Integer subclientId,
            @ReqParam(required = true) String guid) {
        return office365Service.getExchangeCloudAppUser(subclientId, guid);
    }

    /**
     * Only subclientId, path and the additionalOptions JSON map are required. Paging (pageSize,
     * firstNode, skipNode), find and keyword are optional, and multi-user browse defaults to off
     * with an empty GUID list.
     */
    @RequestHandlerMethod(url = "office365OneDriveBrowse.do", requestMethod = RequestMethod.POST)
    @RespBody
    public BrowseResponseList getOffice365OneDriveBroweResults(@ReqParam(required = true) Integer subclientId,
            @ReqParam(required = true) String path, @ReqParam(required = false) Integer pageSize,
            @ReqParam(required = false) Long firstNode, @ReqParam(required = false) Integer skipNode,
            @ReqParam(required = false) Boolean isFind, @ReqParam(required = false) String keyword,
            @ReqParam(required = false, defaultVal = "false") Boolean isMultiUserBrowse,
            @ReqParam(required = false, defaultVal = "") String userGUIDs,
            @ReqParamObject(required = true,
                    objectType = ObjectType.JSON) Map<String, Object> additionalOptions,
            @ReqParamObject(required = false,
                    objectType = ObjectType.JSON) FacetRequests facetRequests,
            @ReqParamObject(required = false, objectType = ObjectType.JSON) BrowseTimeRange timeRange) {
        // All twelve arguments are forwarded in declared order.
        return office365Service.getOffice365OneDriveBroweResults(subclientId, path, pageSize, firstNode, skipNode,
                isFind, keyword, isMultiUserBrowse, userGUIDs, additionalOptions, facetRequests, timeRange);
    }

    /**
     * Unlike office365OneDriveDiscovery.do, this takes no paging or search input and returns
     * DiscoveryContent rather than CloudAppDiscoverInfo.
     */
    @RequestHandlerMethod(url = "oneDriveClassicDiscovery.do", requestMethod = RequestMethod.GET)
    @RespBody
    public DiscoveryContent getOneDriveClassicUsersGroups(@ReqParam Integer instanceId, @ReqParam Integer clientId,
            @ReqParam Integer eDiscoverType, @ReqParam Integer refreshCache) {

        return office365Service.getOneDriveClassicUsersGroups(instanceId, clientId, eDiscoverType, refreshCache);
    }

    /**
     * Paging defaults to page 0 with 20 items. isSearch is an Integer flag defaulting to 0, and
     * deleted items are excluded unless bIncludeDeleted is true. The SLA, filter and sort objects
     * are optional JSON.
     */
    @RequestHandlerMethod(url = "cloudAppSubclientAssociations.do", requestMethod = RequestMethod.POST)
    @RespBody
    public GetCloudAppAssociationsResp getPaginatedOneDriveUserAssocitations(@ReqParam Integer subclientId,
            @ReqParam String discoveryMode, @ReqParam(required = false, defaultVal = "20") Long pageSize,
            @ReqParam(required = false, defaultVal = "0") Long pageNumber,
            @ReqParam(required = false, defaultVal = "0") Integer isSearch,
            @ReqParam(required = false, defaultVal = "") String keyword,
            @ReqParam(required = false, defaultVal = "false") Boolean bIncludeDeleted,
            @ReqParamObject(required = false, objectType = ObjectType.JSON) Office365ItemsSelectionBySLA slaFilter,
            @ReqParamObject(required = false, objectType = ObjectType.JSON) List<FilterInfo> filterInfoList,
            @ReqParamObject(required = false, objectType = ObjectType.JSON) SortInfo sortInfo) {
        // The service expects filterInfoList, sortInfo and then slaFilter, which is not the order
        // they are declared in.
        return office365Service.getPaginatedOneDriveUserAssocitations(subclientId, discoveryMode, pageSize, pageNumber,
                isSearch, keyword, bIncludeDeleted, filterInfoList, sortInfo, slaFilter);
    }
    /**
     * Mirrors cloudAppSubclientAssociations.do for mailboxes but adds bIncludeDisabled, which
     * defaults to true, so disabled mailboxes are listed unless the caller opts out.
     */
    @RequestHandlerMethod(url = "office365ExchangeMailboxAssociations.do", requestMethod = RequestMethod.POST)
    @RespBody
    public GetEmailAssociationsResp getExchangeMailboxAssociations(@ReqParam Integer subclientId,
                                                                   @ReqParam String discoveryMode, @ReqParam(required = false, defaultVal = "20") Long pageSize,
                                                                   @ReqParam(required = false, defaultVal = "0") Long pageNumber,
                                                                   @ReqParam(required = false, defaultVal = "0") Integer isSearch,
                                                                   @ReqParam(required = false, defaultVal = "") String keyword,
                                                                   @ReqParam(required = false, defaultVal = "false") Boolean bIncludeDeleted,
                                                                   @ReqParam(required = false, defaultVal = "true") Boolean bIncludeDisabled,
                                                                   @ReqParamObject(required = false, objectType = ObjectType.JSON) Office365ItemsSelectionBySLA slaFilter,
                                                                   @ReqParamObject(required = false, objectType = ObjectType.JSON) List<FilterInfo> filterInfoList,
                                                                   @ReqParamObject(required = false, objectType = ObjectType.JSON) SortInfo sortInfo) {
        // bIncludeDisabled is inserted after bIncludeDeleted, and the last three objects are
        // reordered the same way as in the OneDrive call.
        return office365Service.getExchangeMailboxAssociations(subclientId, discoveryMode, pageSize, pageNumber,
                isSearch, keyword, bIncludeDeleted, bIncludeDisabled, filterInfoList, sortInfo, slaFilter);
    }

    /**
     * Fully qualified because the simple name GenericResp is already bound to the CVGui import.
     */
    @RequestHandlerMethod(url = "validateGlobalAdminCreds.do", requestMethod = RequestMethod.POST)
    @RespBody
    public telnerex.msgs.web.App.GenericResp isGlobalAdminLoginValid(
            @ReqParamObject(objectType = ObjectType.JSON) CheckGlobalAdminRightReq checkGlobalAdminRightReq) {
        logger.debug("Creating Azure App");
        return office365Service.isGlobalAdminLoginValid(checkGlobalAdminRightReq);

    }

    /**
     * Generic browse keyed by a GenericEntity instead of a subclient id. path, entity and
     * pagingInfo are required, isFind is marked required with a false default, and the sort, time
     * range, facet, search, filter and extra option objects are all optional.
     */
    @RequestHandlerMethod(url = "M365Browse.do", requestMethod = RequestMethod.POST)
    @RespBody
    public BrowseResponseList getM365BroweResults(@ReqParam(required = true) String path,
            @ReqParam(required = true, defaultVal = "false") Boolean isFind,
            @ReqParamObject(required = false, objectType = ObjectType.JSON) SortParam sortInfo,
            @ReqParamObject(required = true, objectType = ObjectType.JSON) GenericEntity entity,
            @ReqParamObject(required = true, objectType = ObjectType.JSON) BrowsePaging pagingInfo,
            @ReqParamObject(required = false, objectType = ObjectType.JSON) BrowseTimeRange timeRange,
            @ReqParamObject(required = false,
                    objectType = ObjectType.JSON) FacetRequests facetRequests,
            @ReqParamObject(required = false,
                    objectType = ObjectType.JSON) Map<String, Object> searchCriteria,
            @ReqParamObject(required = false,
                    objectType = ObjectType.JSON) Map<String, Object> filterCriteria,
            @ReqParamObject(required = false,
                    objectType = ObjectType.JSON) Map<String, Object> additionalOptions) {
        // Calls the service method getM65BroweResults, whose name differs from this handler's.
        // Arguments keep the declared order.
        return office365Service.getM65BroweResults(path, isFind, sortInfo, entity, pagingInfo, timeRange, facetRequests,
                searchCriteria, filterCriteria, additionalOptions);
    }

    /**
     * Browses by subclient and app id with required paging and option map. multiEntityBrowse
     * defaults to false.
     */
    @RequestHandlerMethod(url = "office365Browse.do", requestMethod = RequestMethod.POST)
    @RespBody
    public BrowseResponseList getOffice365BroweResults(@ReqParam(required = true) Integer subclientId,
            @ReqParam(required = true) Integer appId, @ReqParam(required = true) String path,
            @ReqParamObject(required = true,
                    objectType = ObjectType.JSON) Map<String, Object> additionalOptions,
            @ReqParamObject(required = true, objectType = ObjectType.JSON) BrowsePaging paging,
            @ReqParam(required = true, defaultVal = "false") Boolean isFind,
            @ReqParam(required = false, defaultVal = "false") Boolean multiEntityBrowse) {
        // Arguments are forwarded in declared order, with no checks at this layer.
        return office365Service.getOffice365BroweResults(subclientId, appId, path, additionalOptions, paging, isFind,
                multiEntityBrowse);
    }

    @RequestHandlerMethod(url = "office365RefreshEntity.do", requestMethod = RequestMethod.GET)
    @RespBody
    public boolean refreshEntity(@ReqParam(required = true) Integer entityId,
            @ReqParam(required = true) Integer appType) {
        return true;
    }

    /**
     * The request object is required JSON; the service builds the tenant URL response.
     */
    @RequestHandlerMethod(url = "getSharepointTenantUrl.do", requestMethod = RequestMethod.POST)
    @RespBody
    public GetSharepointTenantUrlResp getSharepointTenantURL(
            @ReqParamObject(required = true,
                    objectType = ObjectType.JSON) GetSharepointTenantUrlReq spTenantUrlReq) {
        return office365Service.getSharepointTenantURL(spTenantUrlReq);
    }

    @RequestHandlerMethod(url = "downloadExchangeEmail.do", requestMethod = RequestMethod.GET)
    public void downloadFSFile(@ReqParam String commCellNumb, @ReqParam String subclientId, @ReqParam String path,
                               @ReqParam String name, @ReqParam Integer afId, @ReqParam Long afOffset,
                               @ReqParam(required = false, defaultVal = "false") Boolean isMacOS, @ReqParam String objGuid,
                               @ReqParam String downloadFileName, HttpServletRequest req, HttpServletResponse response) throws IOException {

        // isMacOS is moved after downloadFileName, and the servlet request and response go last.
        // IOException from writing the stream propagates to the caller.
        office365Service.processExchangeMailDownload(commCellNumb, subclientId, path, name, afId, afOffset, objGuid,
                downloadFileName, isMacOS, req, response);
    }

    /**
     * Binds no parameters at all. The service reads what it needs from the raw request and writes
     * the recalled content to the response itself.
     */
    @RequestHandlerMethod(url = "streamRecall.do", requestMethod = RequestMethod.GET)
    public void recall(HttpServletRequest req, HttpServletResponse response) {
        office365Service.streamRecall(req, response);
    }

}
