/*
 * Backs a laptop client's content dialog and its data-security actions: it renders the sync
 * content page, builds DLP and secure-erase property updates, toggles archiving, lock state,
 * passkey and restore authorization, and deletes, deconfigures or reconfigures a file-system
 * client. Each handler reads parameters through the injected RequestUtil or annotated arguments,
 * builds a request message and sends it with serverBroker to a path under getBaseURL(). Handlers
 * that change client properties or delete a client then clear the matching CLIENT_LIST cache
 * context, so later reads see the new state. Most results go back as plain text through write():
 * "Success"/"success", "Error: ..." or the password check's own status string.
 */
package telnerex.web.summary;

import com.google.gson.Gson;

import telnerex.msgs.web.App.AuthorizeForRestoreRequest;
import telnerex.msgs.web.App.AuthorizeForRestoreResponse;
import telnerex.msgs.web.App.ClientInfo;
import telnerex.msgs.web.App.ClientProps;
import telnerex.msgs.web.App.DLPProperties;
import telnerex.msgs.web.App.DLPRMProperties;
import telnerex.msgs.web.App.FeatureDetails;
import telnerex.msgs.web.App.Features;
import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.GenericResponse;
import telnerex.msgs.web.App.GetSyncClientContentReq;
import telnerex.msgs.web.App.GetSyncClientContentResp;
import telnerex.msgs.web.App.LapTopClientInfo;
import telnerex.msgs.web.App.ModifyFeatureReq;
import telnerex.msgs.web.App.ModifyFeatureResp;
import telnerex.msgs.web.App.SetClientPropertiesRequest;
import telnerex.msgs.web.App.SetClientPropertiesResponse;
import telnerex.msgs.web.App.SetPasskeyRequest;
import telnerex.msgs.web.App.SetPasskeyResponse;
import telnerex.msgs.web.App.SyncContent;
import telnerex.msgs.web.App.ValidateDataSecurityRequest;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.TMMsg.LicInfo;
import telnerex.msgs.web.TMMsg.LicInfoEx;
import telnerex.msgs.web.TMMsg.LicenseReconfigurationReq;
import telnerex.msgs.web.TMMsg.ReleaseConsumedLicenseReq;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ServerUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.CacheCandidate;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.tag.CapabilityTag;
import telnerex.web.handlers.LoginService;
import telnerex.web.login.idpSSO.IDPSSOUtils;
import telnerex.web.model.AppType;
import telnerex.web.model.cci.CachedClientInfo;
import telnerex.web.model.cci.FsCci;
import telnerex.web.model.cci.FsCciKey;
import telnerex.web.util.ClientManager;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
@CacheCandidate
public class ContentDialogEdithandler extends DefaultHandler {

    /**
     * Names of the request parameters read by the DLP and secure-erase handlers; the content and
     * filter parameters carry JSON arrays of strings.
     */
    private static final String PARAM_DLPCONTENT_LIST = "dlpContents";
    private static final String PARAM_DLPFILTER_LIST = "dlpFilters";
    private static final String PARAM_SECURE_ERASE_CONTENT_LIST = "secureEraseContents";
    private static final String PARAM_SECURE_ERASE_FILTER_LIST = "secureEraseFilters";
    private static final String PARAM_OS_DELIM = "osDelim";
    private static final String PARAM_IS_SECURE_ERASE_ENABLED_ON_CLIENT = "isSecureEraseEnabledOnClient";
    private static final String PARAM_IS_DELETE_ALL_CONTENT = "isDeleteAllContent";
    private static final String PARAM_ENABLE_DLP = "enableDLP";
    private static final String PARAM_MARK_STOLEN = "markAsStolenDLP";
    private static final String PARAM_ACTUAL_DLP_CONTENTS = "actualDLPContents";

    /**
     * Comma-separated filter patterns sent as the default filter list; split on "\\s*,\\s*", so
     * spaces around a comma are dropped, e.g. "*.bat, *.dll" gives ["*.bat", "*.dll"].
     */
    private static final String DEFAULT_FILTERS = "*.bat,*.dll,*.exe,*.ini,*.lnk,*.tmp,~$*";
    /**
     * Localized display names of the special folders; an incoming content or filter item equal to
     * one of these is turned back into a delimiter plus its reverse-localized moniker before it is
     * sent.
     */
    private final String DESKTOP_NAME = Util.getLocalizedStringFromDefaultBundle("moniker.Desktop");
    private final String DOCUMENTS_NAME = Util.getLocalizedStringFromDefaultBundle("moniker.Documents");
    private final String MUSIC_NAME = Util.getLocalizedStringFromDefaultBundle("moniker.Music");
    private final String PICTURES_NAME = Util.getLocalizedStringFromDefaultBundle("moniker.Pictures");
    private final String VIDEOS_NAME = Util.getLocalizedStringFromDefaultBundle("moniker.Videos");

    /**
     * Parameter and API path pieces for lock/unlock, password validation and archiving.
     */
    private static final String PARAM_CLIENT_LOCKED = "clientLockStatus";
    private static final String PARAM_USER_PWD = "password";
    private static final String LOCK_API = "Lock";
    private static final String UNLOCK_API = "Unlock";
    private static final String ARCHIVE_API = "PlanFeatures";

    private static Logger logger = LoggerFactory.getLogger(ContentDialogEdithandler.class);

    @Inject
    private RequestUtil reqUtil;

    @Inject
    private LoginService loginService;

    /**
     * Prepares the content dialog page: sets the directory delimiter, full-directory flag, client
     * entity, selected path and the sync content list as request attributes, then forwards to the
     * JSP.
     */
    @RequestHandlerMethod(url = "openContentWindow2.do", requestMethod = RequestMethod.GET)
    public void handleAddFolderReq() {
        HttpServletRequest request = RequestContext.getRequest();
        ClientEntity clientEntity = new ClientEntity();
        // A missing clientId defaults to 0 rather than failing.
        int clientId = reqUtil.getIntegerParameter(request, "clientId", Integer.valueOf(0));
        String clientName = request.getParameter("clientName");
        String selectedPath = reqUtil.getParameter(request, "selectedPath", "");
        int fullDirShow = reqUtil.getIntegerParameter(request, "fullDirShow", Integer.valueOf(0));

        // Looked up before the zero check, so with clientId 0 the key 0 is used and its cached
        // client id then replaces the 0.
        CachedClientInfo clientInfo = ClientManager.getClientInfo(new FsCciKey(clientId));

        if (clientId == 0) {
            clientId = clientInfo.getClientId();
        }

        clientEntity.setClientId(clientId);
        clientEntity.setClientName(clientName);
        String osDelim = "";
        osDelim = clientInfo.getOsDelim();
        // A lone backslash delimiter is doubled, so the attribute holds "\\\\" in Java source
        // terms, i.e. two backslash characters.
        if (osDelim.equals("\\")) {
            osDelim = "\\\\";
        }
        RequestContext.getRequest().setAttribute("DIR_DELIM", osDelim);
        RequestContext.getRequest().setAttribute("fullDirShow", fullDirShow);
        request.setAttribute("CLIENT_DETAIL", clientEntity);
        // Every backslash in the selected path is doubled, e.g. C:\Users becomes C:\\Users,
        // matching the delimiter treatment above.
        request.setAttribute("SELECTED_PATH", selectedPath.replace("\\", "\\\\"));

        // A failure to load content is only logged; the page is still forwarded, just without the
        // contentList attribute.
        try {
            getSyncAndBackupContent(request, clientId);
        } catch (Exception e) {
            logger.error("Error getting Synced and Backup Content", e);
        }

        // Marks the request as a file-system app before forwarding.
        CapabilityTag.setAppTypeRequestAttribute(AppType.FILESYSTEM);
        forwardTo("/sync/syncContentDialog.jsp");
    }

    /**
     * Fetches the client's sync content list and stores it as the contentList request attribute.
     */
    private void getSyncAndBackupContent(HttpServletRequest request, Integer clientId) {
        GetSyncClientContentReq req = new GetSyncClientContentReq();
        SubClientEntity clientEntity = new SubClientEntity();
        clientEntity.setClientId(clientId);

        CachedClientInfo clientInfo = ClientManager.getClientInfo(new FsCciKey(clientId));

        // The ids set on the entity come from the cached info, so they override the clientId set
        // just above.
        clientEntity.setClientId(clientInfo.getClientId());
        clientEntity.setSubclientId(clientInfo.getSubclientId());
        req.setClient(clientEntity);

        // The server's response supplies the list directly; nothing here filters or sorts it.
        GetSyncClientContentResp resp = (GetSyncClientContentResp) serverBroker.getResponse(new RequestObject(getBaseURL() + "GetSyncClientContent", req), GetSyncClientContentResp.class);
        List<SyncContent> contentList = resp.getContentList();

        request.setAttribute("contentList", contentList);
    }

    /**
     * Builds and submits DLP content and filter settings for a client, first converting localized
     * special-folder names back to monikers, and skips the call when nothing has changed.
     */
    @RequestHandlerMethod(url = "submitDLPOptions.do", requestMethod = RequestMethod.POST)
    public void handleSetDLPOptionsReq() {
        HttpServletRequest request = RequestContext.getRequest();
        int clientId = reqUtil.getRequiredIntegerParameter("clientId");
        String contentsString = request.getParameter(PARAM_DLPCONTENT_LIST);
        String actualContentsString = request.getParameter(PARAM_ACTUAL_DLP_CONTENTS);
        String filtersString = request.getParameter(PARAM_DLPFILTER_LIST);

        // Null or empty parameters become "[]" so Gson yields an empty list instead of null and
        // the loops below run zero times.
        if (contentsString == null || contentsString.equals("")) {
            contentsString = new String("[]");
        }
        if (actualContentsString == null || actualContentsString.equals("")) {
            actualContentsString = new String("[]");
        }

        if (filtersString == null || filtersString.equals("")) {
            filtersString = new String("[]");
        }

        // Raw ArrayList as target type makes Gson build a plain ArrayList of JSON values; the code
        // treats each element as a String.
        List<String> contentItems = new Gson().fromJson(contentsString, new ArrayList().getClass());
        List<String> actualContentsitems = new Gson().fromJson(actualContentsString, new ArrayList().getClass());
        List<String> filterItems = new Gson().fromJson(filtersString, new ArrayList().getClass());

        SetClientPropertiesRequest setReq = new SetClientPropertiesRequest();
        ClientInfo clientProperties = new ClientInfo();
        ClientProps clientProps = new ClientProps();
        DLPProperties dlpProperties = new DLPProperties();
        ClientEntity clientEntity = new ClientEntity();

        clientEntity.setClientId(clientId);
        clientEntity.setClientName(ClientManager.getClientName(clientId));
        // Laptop client info supplies the delimiter used for monikers, whether DLP is already on,
        // and the existing DLP lists compared below.
        LapTopClientInfo lbi = ClientManager.retrieveLapTopClientInfo(clientEntity, AppType.FILESYSTEM, true);

        for (int i = 0; i < contentItems.size(); i++) {
            try {
                // Content and filter items are URL-decoded one at a time; if decoding fails the
                // item stays as received.
                contentItems.set(i, URLDecoder.decode(contentItems.get(i), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (contentItems.get(i).equals(DESKTOP_NAME) || contentItems.get(i).equals(DOCUMENTS_NAME) || contentItems.get(i).equals(MUSIC_NAME) || contentItems.get(i).equals(VIDEOS_NAME) || contentItems.get(i).equals(PICTURES_NAME)) {
                // Example: if an item equals the localized Documents name and the delimiter is
                // "\", it becomes "\" followed by the reverse-localized moniker string.
                contentItems.set(i, lbi.getDirDelim() + MonikerUtil.getReverseLocalizedMonikerString(contentItems.get(i)));
            }
        }
        for (int i = 0; i < filterItems.size(); i++) {
            try {
                filterItems.set(i, URLDecoder.decode(filterItems.get(i), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (filterItems.get(i).equals(DESKTOP_NAME) || filterItems.get(i).equals(DOCUMENTS_NAME) || filterItems.get(i).equals(MUSIC_NAME) || filterItems.get(i).equals(VIDEOS_NAME) || filterItems.get(i).equals(PICTURES_NAME)) {
                filterItems.set(i, lbi.getDirDelim() + MonikerUtil.getReverseLocalizedMonikerString(filterItems.get(i)));
            }
        }
        // Actual contents are not URL-decoded, only moniker-mapped.
        for (int i = 0; i < actualContentsitems.size(); i++) {
            if (actualContentsitems.get(i).equals(DESKTOP_NAME) || actualContentsitems.get(i).equals(DOCUMENTS_NAME) || actualContentsitems.get(i).equals(MUSIC_NAME) || actualContentsitems.get(i).equals(VIDEOS_NAME) || actualContentsitems.get(i).equals(PICTURES_NAME)) {
                actualContentsitems.set(i, lbi.getDirDelim() + MonikerUtil.getReverseLocalizedMonikerString(actualContentsitems.get(i)));
            }
        }

        // When DLP is already on, the actual contents are merged into the submitted contents and
        // sent without a change check.
        if (lbi.getIsDLPEnabledOnClient()) {
            contentItems.addAll(actualContentsitems);
            dlpProperties.setEnableDLP(true);
        } else {
            List<String> tempContents = new ArrayList<String>();
            tempContents.addAll(contentItems);
            tempContents.addAll(actualContentsitems);

            // Compares by size plus containsAll, so order is ignored; e.g. server contents [A, B]
            // and request [B, A] with equal filters count as unchanged.
            if (tempContents.size() == lbi.getDlpProperties().getDlpContents().size() && tempContents.containsAll(lbi.getDlpProperties().getDlpContents())
                    && filterItems.size() == lbi.getDlpProperties().getDlpFilters().size() && filterItems.containsAll(lbi.getDlpProperties().getDlpFilters())) {
                // the options are already configured and are unchanged,
                // ignoring the request
                write("Success");
                return;
            }

            // now we know that there are changes in the request, the request
            // should go ahead and set the DLP key now
            dlpProperties.setEnableDLP(true);

            // Client keys are requested only on this path, where DLP was not yet on for the
            // client.
            dlpProperties.setDlpEnableClientKeys(true);
        }

        // An empty list is replaced by a one-element list holding an empty string, so the request
        // never carries an empty content list.
        if (contentItems.isEmpty()) {
            contentItems.add("");
        }

        dlpProperties.setDlpContents(contentItems);

        // With no filters given, a client without DLP gets DEFAULT_FILTERS, while a client with
        // DLP gets [""], the same shape as empty contents above.
        if (filterItems.isEmpty()) {
            if (!lbi.getIsDLPEnabledOnClient()) {
                List<String> dlpFilters = new ArrayList<String>();
                dlpFilters.addAll(Arrays.asList(DEFAULT_FILTERS.split("\\s*,\\s*")));
                dlpProperties.setDlpFilters(dlpFilters);
            } else {
                filterItems.add("");
                dlpProperties.setDlpFilters(filterItems);
            }
        } else {
            dlpProperties.setDlpFilters(filterItems);
        }

        // Only the DLP part of ClientProps is filled; the message is sent to Client/{clientId} as
        // uncacheable.
        clientProps.setDlpPropertise(dlpProperties);
        clientProperties.setClientProps(clientProps);
        setReq.setClientProperties(clientProperties);

        RequestObject reqHolder = new RequestObject(getBaseURL() + "Client/" + clientId, setReq);
        reqHolder.setCacheable(false);
        SetClientPropertiesResponse setClientPropsResp = (SetClientPropertiesResponse) serverBroker.getResponse(reqHolder, SetClientPropertiesResponse.class);
        // Clears the cached client list entry for this client, even if the server reported an
        // error.
        cacheManager.clearContext("CLIENT_LIST", "clientId=\"" + clientId + "\"");

        // Only the first response entry is inspected; a non-zero error code returns its error
        // string, anything else is reported as Success.
        if (setClientPropsResp.getResponse() != null && setClientPropsResp.getResponse().get(0) != null && setClientPropsResp.getResponse().get(0).getErrorCode() != 0) {
            write("Error: " + setClientPropsResp.getResponse().get(0).getErrorString());
        } else {
            write("Success");
        }
    }

    /**
     * Sets or clears the DLP stolen flag for a client, always with DLP enabled in the same
     * request.
     */
    @RequestHandlerMethod(url = "markAsStolen.do", requestMethod = RequestMethod.POST)
    public void markAsStolenReq() {
        int clientId = reqUtil.getRequiredIntegerParameter("clientId");
        // A missing markAsStolenDLP parameter counts as false, which takes the unmark path below.
        Boolean isDLPMarkedStolen = reqUtil.getBooleanParameter(PARAM_MARK_STOLEN, false);
        SetClientPropertiesRequest setReq = new SetClientPropertiesRequest();
        ClientInfo clientProperties = new ClientInfo();
        ClientProps clientProps = new ClientProps();
        DLPProperties dlpProperties = new DLPProperties();
        dlpProperties.setEnableDLP(true);
        dlpProperties.setDlpStolen(isDLPMarkedStolen);
        ClientEntity clientEntity = new ClientEntity();
        clientEntity.setClientId(clientId);
        clientEntity.setClientName(ClientManager.getClientName(clientId));
        // If DLP is not yet on for the client, the request also carries DEFAULT_FILTERS and asks
        // for client keys, as the content-setting handler does.
        if (!ClientManager.retrieveLapTopClientInfo(clientEntity, AppType.FILESYSTEM, true).getIsDLPEnabledOnClient()) {
            List<String> dlpFilters = new ArrayList<String>();
            dlpFilters.addAll(Arrays.asList(DEFAULT_FILTERS.split("\\s*,\\s*")));
            dlpProperties.setDlpFilters(dlpFilters);
            dlpProperties.setDlpEnableClientKeys(true);
        }

        if (!isDLPMarkedStolen) {
            // if the customer is trying to unset the dlp on the server we also want to turn off the secure erase option with it
            DLPRMProperties dlpRMProperties = new DLPRMProperties();
            dlpRMProperties.setDlpRmNow(false);
            dlpRMProperties.setEnableRmDLP(false);
            dlpProperties.setDlpRMProperties(dlpRMProperties);
        }
        clientProps.setDlpPropertise(dlpProperties);
        clientProperties.setClientProps(clientProps);
        setReq.setClientProperties(clientProperties);

        RequestObject reqHolder = new RequestObject(getBaseURL() + "Client/" + clientId, setReq);
        reqHolder.setCacheable(false);
        // Sent uncacheable and followed by the same cache clear and first-entry error check as the
        // DLP content handler.
        SetClientPropertiesResponse setClientPropsResp = (SetClientPropertiesResponse) serverBroker.getResponse(reqHolder, SetClientPropertiesResponse.class);
        cacheManager.clearContext("CLIENT_LIST", "clientId=\"" + clientId + "\"");

        if (setClientPropsResp.getResponse() != null && setClientPropsResp.getResponse().get(0) != null && setClientPropsResp.getResponse().get(0).getErrorCode() != 0) {
            write("Error: " + setClientPropsResp.getResponse().get(0).getErrorString());
        } else {
            write("Success");
        }
    }

    /**
     * Builds and submits secure-erase contents and filters, enabling erase and requesting it now.
     */
    @RequestHandlerMethod(url = "submitSecureErase.do", requestMethod = RequestMethod.POST)
    public void handleSetSecureEraseOptionsReq() {
        HttpServletRequest request = RequestContext.getRequest();
        int clientId = reqUtil.getRequiredIntegerParameter("clientId");
        String contentsString = request.getParameter(PARAM_SECURE_ERASE_CONTENT_LIST);
        String filtersString = request.getParameter(PARAM_SECURE_ERASE_FILTER_LIST);
        String osDelim = request.getParameter(PARAM_OS_DELIM);
        Boolean isSecureEraseEnabledOnClient = reqUtil.getBooleanParameter(PARAM_IS_SECURE_ERASE_ENABLED_ON_CLIENT, false);
        Boolean isDeleteAllContent = reqUtil.getBooleanParameter(PARAM_IS_DELETE_ALL_CONTENT, false);

        try {
            // Unlike the DLP handler, the whole JSON strings are URL-decoded before parsing, not
            // each item; if decoding fails the raw strings are parsed.
            contentsString = URLDecoder.decode(contentsString, "UTF-8");
            filtersString = URLDecoder.decode(filtersString, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // These parameters get no "[]" default, so the lists come straight from Gson on whatever
        // text was sent.
        List<String> contentItems = new Gson().fromJson(contentsString, new ArrayList().getClass());
        List<String> filterItems = new Gson().fromJson(filtersString, new ArrayList().getClass());

        SetClientPropertiesRequest setReq = new SetClientPropertiesRequest();
        ClientInfo clientProperties = new ClientInfo();
        ClientProps clientProps = new ClientProps();
        DLPProperties dlpProperties = new DLPProperties();
        DLPRMProperties dlpRMProperties = new DLPRMProperties();

        ClientEntity clientEntity = new ClientEntity();
        clientEntity.setClientId(clientId);
        clientEntity.setClientName(ClientManager.getClientName(clientId));

        for (int i = 0; i < contentItems.size(); i++) {
            if (contentItems.get(i).equals(DESKTOP_NAME) || contentItems.get(i).equals(DOCUMENTS_NAME) || contentItems.get(i).equals(MUSIC_NAME) || contentItems.get(i).equals(VIDEOS_NAME) || contentItems.get(i).equals(PICTURES_NAME)) {
                // The delimiter comes from the osDelim request parameter here, not from the stored
                // client info.
                contentItems.set(i, osDelim + MonikerUtil.getReverseLocalizedMonikerString(contentItems.get(i)));
            }
        }
        for (int i = 0; i < filterItems.size(); i++) {
            if (filterItems.get(i).equals(DESKTOP_NAME) || filterItems.get(i).equals(DOCUMENTS_NAME) || filterItems.get(i).equals(MUSIC_NAME) || filterItems.get(i).equals(VIDEOS_NAME) || filterItems.get(i).equals(PICTURES_NAME)) {
                filterItems.set(i, osDelim + MonikerUtil.getReverseLocalizedMonikerString(filterItems.get(i)));
            }
        }

        dlpRMProperties.setEnableRmDLP(true);

        // "%all%" is appended after the other items, e.g. ["\\Docs"] becomes ["\\Docs", "%all%"];
        // with no items it becomes ["%all%"], so the empty-list placeholder below is not added.
        if (isDeleteAllContent) {
            contentItems.add("%all%");
        }
        if (contentItems.isEmpty()) {
            contentItems.add("");
        }
        dlpRMProperties.setDlpRmContents(contentItems);
        // Filter defaulting mirrors the DLP handler but is keyed on the
        // isSecureEraseEnabledOnClient request flag instead of server state.
        if (filterItems.isEmpty()) {
            if (!isSecureEraseEnabledOnClient) {
                List<String> dlpFilters = new ArrayList<String>();
                dlpFilters.addAll(Arrays.asList(DEFAULT_FILTERS.split("\\s*,\\s*")));
                dlpRMProperties.setDlpRmFilters(dlpFilters);
            } else {
                filterItems.add("");
                dlpRMProperties.setDlpRmFilters(filterItems);
            }
        } else {
            dlpRMProperties.setDlpRmFilters(filterItems);
        }
        // Erase is requested immediately alongside enabling it; only the RM properties are set on
        // DLPProperties, not the DLP enable flag.
        dlpRMProperties.setDlpRmNow(true);
        dlpProperties.setDlpRMProperties(dlpRMProperties);
        clientProps.setDlpPropertise(dlpProperties);
        clientProperties.setClientProps(clientProps);
        setReq.setClientProperties(clientProperties);

        RequestObject reqHolder = new RequestObject(getBaseURL() + "Client/" + clientId, setReq);
        reqHolder.setCacheable(false);
        SetClientPropertiesResponse setClientPropsResp = (SetClientPropertiesResponse) serverBroker.getResponse(reqHolder, SetClientPropertiesResponse.class);
        cacheManager.clearContext("CLIENT_LIST", "clientId=\"" + clientId + "\"");

        if (setClientPropsResp.getResponse() != null && setClientPropsResp.getResponse().get(0) != null && setClientPropsResp.getResponse().get(0).getErrorCode() != 0) {
            write("Error: " + setClientPropsResp.getResponse().get(0).getErrorString());
        } else {
            write("Success");
        }
    }

    /**
     * Turns the archiving feature on or off for a client through a PUT to
     * Client/{clientId}/PlanFeatures.
     */
    @RequestHandlerMethod(url = "archiveClient.do", requestMethod = RequestMethod.POST)
    public void archiveClientReq() {
        HttpServletRequest request = RequestContext.getRequest();
        int clientId = reqUtil.getRequiredIntegerParameter("clientId");
        boolean enableArchiving = reqUtil.getBooleanParameter("enableArchiving", false);
        // The raw value is checked separately because getBooleanParameter falls back to false and
        // cannot tell a missing parameter from an explicit false.
        String val = request.getParameter("enableArchiving");

        if (val == null || val.isEmpty()) {
            write("Error:Incomplete information");
            return;
        }

        FeatureDetails feature = new FeatureDetails();
        feature.setFeatureType(Features.ARCHIVING);
        feature.setEnable(enableArchiving);
        List<FeatureDetails> featureList = new ArrayList<FeatureDetails>();
        featureList.add(feature);

        ModifyFeatureReq modifyFeatureReq = new ModifyFeatureReq();
        ClientEntity client = new ClientEntity();
        client.setClientId(clientId);
        modifyFeatureReq.setClient(client);
        modifyFeatureReq.setFeatures(featureList);

        StringBuilder url = new StringBuilder(getBaseURL());
        url.append("Client").append("/").append(clientId).append("/").append(ARCHIVE_API);
        RequestObject requestObject = new RequestObject(url.toString(), modifyFeatureReq);
        requestObject.setRequestMethod(RequestMethod.PUT);
        ModifyFeatureResp resp = (ModifyFeatureResp) serverBroker.getResponse(requestObject, ModifyFeatureResp.class);

        GenericResp response = resp.getError();

        // Error codes above 0 return the server message, 0 is success, and a null error or a
        // negative code both fall through to "Error: Server Error".
        if (response != null && response.getErrorCode() > 0) {
            write("Error: " + response.getErrorMessage());
        } else if (response != null && response.getErrorCode() == 0) {
            write("Success");
        } else {
            write("Error: Server Error");
        }
    }

    /**
     * Locks or unlocks a client depending on clientLockStatus, sending an empty
     * ValidateDataSecurityRequest.
     */
    @RequestHandlerMethod(url = "lockClient.do", requestMethod = RequestMethod.POST)
    public void validateClientLockUnlockAction() {
        int clientId = reqUtil.getRequiredIntegerParameter("clientId");
        Boolean isClientLocked = reqUtil.getBooleanParameter(PARAM_CLIENT_LOCKED, false);

        ValidateDataSecurityRequest validateDataSecurityRequest = new ValidateDataSecurityRequest();
        StringBuilder url = new StringBuilder(getBaseURL());
        // Example: clientId 5 with clientLockStatus true gives the base URL plus
        // "V3/Client/5/Lock"; false or missing gives ".../Unlock".
        url.append("V3").append("/").append("Client").append("/").append(clientId).append("/");
        if (isClientLocked) {
            url.append(LOCK_API);
        } else {
            url.append(UNLOCK_API);
        }
        RequestObject requestObject = new RequestObject(url.toString(), validateDataSecurityRequest);
        GenericEntityResponse response = (GenericEntityResponse) serverBroker.getResponse(requestObject, GenericEntityResponse.class);

        // Validate the response from the server
        if (response != null && response.getErrorCode() == 0) {
            if (response != null && response.getErrorCode() == 0) {
                write("Success");
            } else {
                write("Error: Server Error");
            }
        } else {
            write("Error: " + response.getErrorString());
        }
    }

    /**
     * Forwards a passkey request, parsed from the body as plain JSON, to
     * Client/{clientId}/Passkey.
     */
    @RequestHandlerMethod(url = "setPasskey.do", requestMethod = RequestMethod.POST)
    public void setPasskey(@ReqParam Integer clientId,
                           @ReqParamObject(objectType = ReqParamObject.ObjectType.NON_MSG_JSON) SetPasskeyRequest setPasskeyRequest
    ) {
        String api = "/Passkey";
        RequestObject reqObject = RequestObject.post(getBaseURL() + "/Client/" + clientId + api, setPasskeyRequest);
        SetPasskeyResponse response = (SetPasskeyResponse) serverBroker.getResponse(reqObject, SetPasskeyResponse.class);

        // Success when a response exists and either carries no error object or an error code of 0.
        if (response != null && (response.getError() == null || response.getError().getErrorCode() == 0)) {
            write("Success");
        } else {
            write("Error: " + response.getError().getErrorMessage());
        }
    }

    /**
     * Forwards a restore authorization request to Client/{clientId}/AuthRestore, writes a status
     * text and also returns the server response.
     */
    @RequestHandlerMethod(url = "authorizeForRestore.do", requestMethod = RequestMethod.POST)
    public AuthorizeForRestoreResponse authorizeForRestore(@ReqParam Integer clientId,
                                                           @ReqParamObject(objectType = ReqParamObject.ObjectType.NON_MSG_JSON) AuthorizeForRestoreRequest authorizeForRestoreReq) {

        String action = "/AuthRestore";

        RequestObject reqObject = RequestObject.post(getBaseURL() + "/Client/" + clientId + action, authorizeForRestoreReq);
        AuthorizeForRestoreResponse response = (AuthorizeForRestoreResponse) serverBroker.getResponse(reqObject, AuthorizeForRestoreResponse.class);

        // Same success test as setPasskey: a response with no error object or error code 0.
        if (response != null && (response.getError() == null || response.getError().getErrorCode() == 0)) {
            write("Success");
        } else {
            write("Error: " + response.getError().getErrorMessage());
        }
        return response;
    }

    /**
     * After re-checking the user's password, either deletes the client or releases its consumed
     * license, depending on deleteFlag.
     */
    @RequestHandlerMethod(url = "validateNDeleteFsClient.do", requestMethod = RequestMethod.POST)
    public void validateNDeleteFsClient() throws IOException {
        HttpServletRequest request = RequestContext.getRequest();

        IDPSSOUtils idpSSOUtils = (IDPSSOUtils) CVCoreUtil.lookup(IDPSSOUtils.class);
        // Refused outright with a ServerException when IdP SSO is enabled, before any parameter is
        // read.
        if (idpSSOUtils.getIsIDPSSOEnabledFlag()) {
            throw new ServerException("Operation not available.");
        }
        int clientId = reqUtil.getRequiredIntegerParameter("clientId");
        String password = reqUtil.getRequiredParameter(PARAM_USER_PWD);
        String deleteFlag = reqUtil.getRequiredParameter("deleteFlag");
        // Anything other than "success" (case-insensitive) is written back as the response text
        // and stops the handler.
        String respString = loginService.validatePassword(password);
        if (!respString.equalsIgnoreCase("success")) {
            // A "locked" result ends both the server-side login and the local session before the
            // status text is written.
            if (respString.equalsIgnoreCase("locked")) {
                HttpServletResponse response = RequestContext.getResponse();
                loginService.doServerLogout();
                ServerUtil.doLogout(request, response);
            }

            write(respString);
            return;
        }
        boolean res;

        //when delete btn pressed
        if (Util.isTrue(deleteFlag)) {
            FsCci clientInfo = ClientManager.getFsClientInfo(clientId);
            // A client that is not deconfigured is deleted with removeLicFlag true, which adds
            // forceDelete=1 to the delete call.
            boolean isClientDeconfigured = Util.isTrue(clientInfo.getIsClientDeconfigured());
            res = deleteClient(clientId, !isClientDeconfigured);
        } else {
            res = releaseLicense(clientId);
        }

        if (res) {
            write("success");
        } else {
            String errMsg;
            if (Util.isTrue(deleteFlag)) {
                errMsg = CVCoreUtil.getLocalizedStringForBundle("error.client.delete", "localization.ClientDetailsMessages", getRequest());
            } else {
                errMsg = CVCoreUtil.getLocalizedStringForBundle("error.client.deconfigure", "localization.ClientDetailsMessages", getRequest());
            }

            // On failure the localized delete or deconfigure message is thrown rather than
            // written, chosen by the same deleteFlag.
            throw new ServerException(errMsg);
        }
    }

    /**
     * Reconfigures the license of a deconfigured file-system client; for a client that is not
     * deconfigured it writes nothing.
     */
    @RequestHandlerMethod(url = "reconfigureFsClient.do", requestMethod = RequestMethod.POST)
    public void reconfigureFsClient() throws IOException {
        RequestContext.getRequest();

        // Same IdP SSO guard as validateNDeleteFsClient.
        IDPSSOUtils idpSSOUtils = (IDPSSOUtils) CVCoreUtil.lookup(IDPSSOUtils.class);
        if (idpSSOUtils.getIsIDPSSOEnabledFlag()) {
            throw new ServerException("Operation not available.");
        }
        int clientId = reqUtil.getRequiredIntegerParameter("clientId");
        FsCci clientInfo = ClientManager.getFsClientInfo(clientId);
        boolean isClientDeconfigured = Util.isTrue(clientInfo.getIsClientDeconfigured());
        if (isClientDeconfigured) {
            reconfigureClient(clientId);
        }

    }

    /**
     * Sends a license reconfiguration request for the client with platform type 1, writing
     * "success" on error code 0 and otherwise throwing with the server message.
     */
    private void reconfigureClient(Integer clientId) {
        logger.debug("Reconfiguring client {}", clientId);
        LicenseReconfigurationReq req = new LicenseReconfigurationReq();

        ClientEntity clientEntity = new ClientEntity();
        clientEntity.setClientId(clientId);
        List<Integer> platformTypes = new ArrayList<Integer>();
        // Uses the same platform type value as releaseLicense.
        platformTypes.add(1);
        req.setClientInfo(clientEntity);
        req.setPlatformTypes(platformTypes);
        String api = getBaseURL() + "Client/License/Reconfigure ";
        telnerex.msgs.web.CVGui.GenericResp resp = (telnerex.msgs.web.CVGui.GenericResp) serverBroker.getResponse(new RequestObject(api, req), telnerex.msgs.web.CVGui.GenericResp.class);
        if (resp != null && resp.getErrorCode() == 0) {
            write("success");
        } else {
            throw new ServerException(resp.getErrorMessage());
        }
    }

    /**
     * Releases the client's consumed license for platform type 1 and reports true only when the
     * server returns error code 0.
     */
    private boolean releaseLicense(int clientId) {
        String api = "/Client/License/Release";
        LicInfo licInfo = new LicInfo();
        // The license entry is sent with zero app type, zero license type and an empty name; only
        // the platform type and client identify what is released.
        licInfo.setAppType(0);
        licInfo.setLicenseName("");
        licInfo.setLicenseType(0);
        LicInfoEx licInfoEx = new LicInfoEx();
        licInfoEx.setPlatformType(1);
        licInfoEx.setLicense(licInfo);
        List<LicInfoEx> licInfoExList = new ArrayList<LicInfoEx>();
        licInfoExList.add(licInfoEx);

        ClientEntity ce = new ClientEntity();
        ce.setClientId(clientId);
        ReleaseConsumedLicenseReq rclReq = new ReleaseConsumedLicenseReq();
        rclReq.setClientEntity(ce);
        rclReq.setLicensesInfo(licInfoExList);
        telnerex.msgs.web.CVGui.GenericResp resp = (telnerex.msgs.web.CVGui.GenericResp) serverBroker.getResponse(new RequestObject(getBaseURL() + api, rclReq), telnerex.msgs.web.CVGui.GenericResp.class);
        // A non-zero code is logged with its message and reported as false, which the caller turns
        // into a localized error.
        if (resp.getErrorCode() == 0) {
            return true;
        }
        logger.error("Delete client error code: " + resp.getErrorCode() + ", errorMsg: " + resp.getErrorMessage());
        return false;
    }


    /**
     * Deletes the client by a DELETE to Client/{clientId}, adding forceDelete=1 when removeLicFlag
     * is true, e.g. client 7 gives "Client/7?forceDelete=1".
     */
    private boolean deleteClient(int clientId, boolean removeLicFlag) {
        RequestContext.getRequest();
        String api = getBaseURL() + "Client/" + clientId;
        if (removeLicFlag) {
            api += "?forceDelete=1";
        }
        RequestObject ro = new RequestObject(api);
        ro.setRequestMethod(RequestMethod.DELETE);
        ro.setCacheable(false);
        GenericResponse resp = (GenericResponse) serverBroker.getResponse(ro, GenericResponse.class);
        // The cache entry is cleared before the result is checked, so it is dropped even when the
        // delete fails.
        cacheManager.clearContext("CLIENT_LIST", "clientId=\"" + clientId + "\"");
        // Here success is an error code of 1 on the first response entry, unlike the other calls
        // in this class that treat 0 as success.
        if (resp.getResponse().get(0).getErrorCode() == 1) {
            //success
            return true;
        }
        logger.error("Delete client error code: " + resp.getResponse().get(0).getErrorCode() + ", errorMsg: " + resp.getResponse().get(0).getErrorString());
        return false;
    }
}
