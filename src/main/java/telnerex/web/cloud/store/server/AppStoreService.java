/*
 * Serves Software Store web requests: it lists downloadable packages from the server, logs store
 * users in, and returns store configuration and download-center status. Login requests go through
 * handleLogin, which picks one of three paths: credential or SAML login, a remote-config token, or
 * CommCell auto-login checked by a license workflow. Each path ends in handleLoginResp, which
 * fills the HTTP session and the CVSession, then calls initLicenses. initLicenses records the
 * licensed applications and the "Authorized" flag that appStoreLogin later reads. Failures become
 * ClientResp objects built by sendLoginError, whose message keys map to numeric error codes, and
 * each outcome is written to the debug log and the audit-trail log.
 */
package telnerex.web.cloud.store.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.msgs.web.App.CommCellVersionInfo;
import telnerex.msgs.web.App.DownloadPackageDescription;
import telnerex.msgs.web.App.GetDownloadPackagesReq;
import telnerex.msgs.web.App.MachineBrowseItem;
import telnerex.msgs.web.App.MachineBrowseResp;
import telnerex.msgs.web.CvEntities.GalaxyRelease;
import telnerex.msgs.web.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.DM2ContentIndexing.ApplicationLicense;
import telnerex.msgs.web.DM2ContentIndexing.ApplicationLicenseRequest;
import telnerex.msgs.web.DM2ContentIndexing.ApplicationLicenseResponse;
import telnerex.msgs.web.DM2ContentIndexing.AutoLoginType;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialReq;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.DM2ContentIndexing.DM2ClientType;
import telnerex.msgs.web.DM2ContentIndexing.ProviderServiceType;
import telnerex.msgs.web.DM2ContentIndexing.SiteMode;
import telnerex.msgs.web.DM2ContentIndexing.WebConsoleApplications;
import telnerex.msgs.web.WebReport.StoreConfig;
import telnerex.web.cireports.dashboard.CVSession;
import telnerex.web.cloud.store.StoreUtil;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.FormatUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerException;
import telnerex.web.download.DownloadInfo;
import telnerex.web.downloadcenter.util.DCUtil;
import telnerex.web.handlers.LoginHandler;
import telnerex.web.handlers.LoginService;
import telnerex.web.login.LoginContextImpl;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each method marked with RequestHandlerMethod is bound to the URL and HTTP method in its
 * annotation; the injected collaborators are used by the instance, while serverBroker and the base
 * URL come from DefaultHandler.
 */
@MultiRequestHandler
public class AppStoreService extends DefaultHandler {
    private static Logger logger = LoggerFactory.getLogger(AppStoreService.class);
    /**
     * A separate named logger, so that login successes and failures also reach the audit trail
     * through logAndAudit.
     */
    private static Logger GUIAuditTrailLogger = LoggerFactory.getLogger("AuditTrail");
    @Inject
    private LoginContext loginContext;
    @Inject
    private RequestUtil reqUtil;
    @Inject
    private LoginHandler loginHandler;
    @Inject
    private CVConfig cvConfig;
    @Inject
    private LoginService loginService;
    @Inject
    private StoreService storeService;
    /**
     * The four error keys from INVALID_COMMCELL_INFO to EXPIRED_ACCOUNT are the switch cases in
     * sendLoginError. Other methods pass the same text as literals, so the literal and constant
     * values must stay equal or the error code falls to -1.
     */
    private static final String INVALID_LOGIN = "appstore.login.invalid";
    private static final String DISABLED_ACCOUNT = "appstore.disabled.account";
    private static final String EXPIRED_ACCOUNT = "appstore.expired.account";
    private static final String INVALID_COMMCELL_INFO = "appstore.invalid.commcell.details";
    private static final String LICENSE_API_FAILED = "appstore.license.api.failure";
    /**
     * Same text as the session attribute key that handleLoginResp uses to store the CommCell GUID.
     */
    private static final String DEVICE_ID = "appstore.login.commcell.guid";

    /**
     * Fetches the package list for the logged-in user and writes a JSON array of DownloadInfo.
     * Only items with an XML description that has a custom-script section are kept, and the
     * "category" parameter decides whether workflow packages are the only ones included or are
     * left out.
     */
    @RequestHandlerMethod(url = "availableCustomReportsFromCloud.do", requestMethod = RequestMethod.POST)
    public void getPackagagesFromCloud() {
        logger.debug("Start Software Store Request...");
        MachineBrowseResp response = null;
        GetDownloadPackagesReq request = new GetDownloadPackagesReq();
        try {
            request.setUser(loginContext.getUserEntity());
            // The request carries the current user entity, so the server can answer for that user.
            RequestObject reqObj = new RequestObject(getBaseURL() + "getDownloadPackages", request);

            List<DownloadInfo> softwareList = new ArrayList<>();
            response = (MachineBrowseResp) this.serverBroker.getResponse(reqObj, MachineBrowseResp.class);
            // A null response or a null item list still writes an empty JSON array rather than an
            // error.
            if (response != null && response.getBrowseItems() != null) {
                String category = this.reqUtil.getParameter("category");
                for (MachineBrowseItem item : response.getBrowseItems()) {
                    DownloadInfo info = new DownloadInfo();
                    info.setFileName(item.getName());
                    // The absolute name is set only when the response gives a non-empty path;
                    // otherwise it stays unset.
                    if (response.getPath() != null && response.getPath().length() > 0) {
                        info.setAbsoluteFileName(response.getPath() + File.separator + item.getName());
                    }
                    // A missing modification time becomes 0.
                    info.setFileModifiedTime(item.getUtime() != null ? item.getUtime().longValue() : 0L);
                    // Sizes of zero or less show as an empty string instead of a formatted size.
                    if (item.getFileSize() > 0L) {
                        info.setFileSize(Util.formatSizeString(item.getFileSize()));
                    } else {
                        info.setFileSize("");
                    }
                    String xmlString = item.getDescription();
                    // Descriptions that are empty or do not start with an XML declaration are
                    // skipped, so such items never reach the list.
                    if (xmlString != null && xmlString.length() > 0 && xmlString.startsWith("<?xml")) {
                        DownloadPackageDescription packageDesc = new DownloadPackageDescription();
                        XMLDecoder.decode(xmlString, packageDesc);
                        // An item is kept only when getCustomScriptDescription(false) gives a
                        // non-null result.
                        if (packageDesc != null && packageDesc.getCustomScriptDescription(false) != null) {
                            // With category "workflow" (any case), only workflow packages are
                            // added, and the continue skips the non-workflow handling below. Any
                            // other or absent category drops workflow packages and adds the rest.
                            if (category != null && category.equalsIgnoreCase("workflow")) {
                                if (packageDesc.getPackageType().equalsIgnoreCase("workflow")) {
                                    updateDownloadInfo(info, packageDesc);
                                    softwareList.add(info);
                                }
                                
                                continue;
                            } 
                            if (packageDesc.getPackageType().equalsIgnoreCase("workflow")) {
                                continue;
                            }
                            updateDownloadInfo(info, packageDesc);
                            softwareList.add(info);
                        }
                    }
                }
            }
            String json = CVCoreUtil.getJsonForObject(softwareList);
            logger.debug("Response sent to client: " + json);

            write(json, "application/json");

        } catch (Exception e) {
            logger.error("Download Package Description decode failed.", e);
            try {
                logger.error("Download Package Request: " + CVCoreUtil.encodeXml(request));
                logger.error("Download Package Response: " + CVCoreUtil.encodeXml(response));
            } catch (Exception e1) {
                logger.error("", e1);
            }
            ClientResp resp = new ClientResp();
            resp.setErrorResponse("Unexpected Error");
            write(resp.toJson(), "application/json");
        }

    }

    /**
     * Copies the display fields from the decoded package description onto the DownloadInfo. It
     * also makes a formatted creation-time string.
     */
    private void updateDownloadInfo(DownloadInfo info, DownloadPackageDescription packageDesc) {

        info.setDisplayName(packageDesc.getDisplayName());
        info.setPlatform(packageDesc.getPlatform());
        info.setCategory(packageDesc.getCategory());
        // Release ID and string are copied only when a version section is present; otherwise they
        // stay unset.
        if (packageDesc.getVersion(false) != null) {
            info.setReleaseID(packageDesc.getVersion().getReleaseID());
            info.setReleaseString(packageDesc.getVersion().getReleaseString());
        }
        info.setBuildNumber(packageDesc.getBuildNumber());
        info.setPackagedCreatedTime(packageDesc.getPackagedCreatedTime());
        DateFormat modTimeFormatter = FormatUtil.getTableDateTimeFormatter();
        Date modTime = null;
        Long modTimeNum = packageDesc.getPackagedCreatedTime();
        // The creation time is in seconds and Date needs milliseconds, so 1700000000 becomes
        // 1700000000000. A null or zero value leaves the formatted string empty.
        if (modTimeNum != null && modTimeNum.longValue() != 0L) {
            modTime = new Date(modTimeNum.longValue() * 1000L);
        }

        String modCol = "";
        if (modTime != null) {
            modCol = modTimeFormatter.format(modTime);
        }
        info.setPackagedCreatedTimeString(modCol);
        info.setRecutNumber(packageDesc.getRecutNumber());
        info.setDescription(packageDesc.getDescription());
        info.setCustomScriptDescription(packageDesc.getCustomScriptDescription());

    }

    /**
     * Passes the download request on to the server-side download handler.
     */
    @RequestHandlerMethod(url = "downloadScriptFromCloud.do", requestMethod = RequestMethod.GET)
    public void downloadScriptFromCloud() {
        forwardTo("/server/doDownload");
    }

    /**
     * Runs the login and, only on success, adds "authenticated" (always true) and "authorized".
     * "authorized" is true when initLicenses has set the session's Authorized flag during this or
     * an earlier login.
     */
    @RequestHandlerMethod(url = "appStoreLoginService.do", requestMethod = RequestMethod.POST)
    public void appStoreLogin() {
        ClientResp res = handleLogin();
        if (res != null) {
            Object isSuccess = res.getData("LOGIN_SUCCESSFUL");
            if (isSuccess != null && ((Boolean) isSuccess).booleanValue()) {
                res.addData("authenticated", Boolean.valueOf(true));
                res.addData("authorized", Boolean.valueOf(checkAuthorization()));
            }
            write(res.toString(), "application/json");
        } else {
            // Sends a generic error response when handleLogin gives back nothing.
            res = new ClientResp();
            res.setErrorResponse();
            write(res.toString(), "application/json");
        }
    }

    /**
     * True if the session holds any value under "Authorized". initLicenses only ever sets it to
     * true and never removes it.
     */
    private boolean checkAuthorization() {
        return getRequest().getSession().getAttribute("Authorized") != null;
    }

    /**
     * Chooses the login path by the first request parameter present, in this order: username,
     * samlToken, remoteconfig, then commCellGuid together with a non-null commCellID. For example,
     * a request that has both a username and a remoteconfig goes through the username path. After
     * the login, the outcome is written to the audit trail.
     */
    private ClientResp handleLogin() {
        HttpServletRequest request = RequestContext.getRequest();
        String commCellGUID = this.reqUtil.getParameter("commCellGuid", "");
        Integer commCellID = this.reqUtil.getIntegerParameter("commCellID", null);
        String commCellName = this.reqUtil.getParameter("commCellName");
        String remoteConfig = request.getParameter("remoteconfig");
        String username = request.getParameter("username");
        String samlToken = request.getParameter("samlToken");

        ClientResp resp = null;
        if (!CVCoreUtil.isNullOrEmpty(username)) {
            logger.debug("Logging in with username: [" + username + "]");
            resp = doRegularLogin();
        } else if (!CVCoreUtil.isNullOrEmpty(samlToken)) {
            logger.debug("Logging in with SAML token");
            // SAML logins share doRegularLogin, which reads samlToken itself and switches the
            // request to SSO.
            resp = doRegularLogin();
        } else if (!CVCoreUtil.isNullOrEmpty(remoteConfig)) {
            logger.debug("Logging in with remoteConfig token");
            resp = doLoginThroughToken();
        } else if (!CVCoreUtil.isNullOrEmpty(commCellGUID) && commCellID != null) {
            logger.debug("Logging in with CommCellID [" + commCellID + "] and GUID: [" + commCellGUID + "]");
            resp = doAutoLogin(commCellGUID, commCellID, commCellName);
        } else {
            logger.error("Failed to login. Invalid parameters...");
            // With none of the parameter sets present, the result is the invalid-CommCell key,
            // which sendLoginError turns into error code 1.
            resp = sendLoginError("appstore.invalid.commcell.details");
        }

        if (resp != null) {
            // Success means "isErrorResponse" is not true and "error" is absent or false.
            // Responses from sendLoginError carry error=true, so they always take the failure
            // branch.
            if ((!Util.isTrue(resp.getData("isErrorResponse")) && (resp.getData("error") == null || !((Boolean) resp.getData("error")).booleanValue()))) {
                logAndAudit(String.format("Successfully logged in, with parameters: CommCell Name: [%s], CommCell ID: [%s], CommCell GUID: [%s], User name: [%s], Remote config: [%s], Error message: [%s]", 
                    new Object[] {
                        commCellName, commCellID, commCellGUID, username, remoteConfig, resp.getData("message")
                    }), false);
            } else {
                // The message is taken from "message" first, then "errorMessage". If both are
                // absent, String.valueOf gives the text "null".
                String errorMessage = (String) resp.getData("message");
                if (CVCoreUtil.isNullOrEmpty(errorMessage)) {
                    errorMessage = String.valueOf(resp.getData("errorMessage"));
                }
                
                if (!CVCoreUtil.isNullOrEmpty(username)) {
                    logAndAudit(String.format("Login failed, with parameters: CommCell Name: [%s], CommCell ID: [%s], CommCell GUID: [%s], User name: [%s], Error message: [%s]", 
                        new Object[] {
                            commCellName, commCellID, commCellGUID, username, errorMessage
                        }), true);
                } else if (!CVCoreUtil.isNullOrEmpty(remoteConfig)) {
                    logAndAudit(String.format("Login failed, with parameters: CommCell Name: [%s], CommCell ID: [%s], CommCell GUID: [%s], Remote config: [%s], Error message: [%s]", 
                        new Object[] {
                            commCellName, commCellID, commCellGUID, remoteConfig, errorMessage
                        }), true);
                } else if (!CVCoreUtil.isNullOrEmpty(commCellGUID) && commCellID != null && commCellID.intValue() > 0) {
                    logAndAudit(String.format("Login failed, with parameters: CommCell Name: [%s], CommCell ID: [%s], CommCell GUID: [%s], Error message: [%s]", 
                        new Object[] {
                            commCellName, commCellID, commCellGUID, errorMessage
                        }), true);
                } else {
                    logAndAudit(String.format("Invalid Login method. Login failed, with parameters: CommCell Name: [%s], CommCell ID: [%s], CommCell GUID: [%s], User name: [%s], Remote config: [%s], Error message: [%s]", 
                        new Object[] {
                            commCellName, commCellID, commCellGUID, username, remoteConfig, errorMessage
                        }), true);
                }
            }
        }
        return resp;
    }

    /**
     * Errors go to both loggers at error level. Successes go to the main log at debug level and to
     * the audit trail at info level.
     */
    private void logAndAudit(String message, boolean isError) {
        if (isError) {
            logger.error(message);
            GUIAuditTrailLogger.error(message);
        } else {
            logger.debug(message);
            GUIAuditTrailLogger.info(message);
        }
    }

    /**
     * Asks the license workflow about the CommCell. Workflow errorCode 0 with a non-empty token
     * logs in with that token. errorCode 1 maps to the invalid-CommCell key (client code 1). Any
     * other code, an empty token or no answer maps to the license-failure key (client code 2).
     */
    private ClientResp doAutoLogin(String commCellGUID, Integer commCellID, String commCellName) {
        ClientResp clientResp = new ClientResp();
        LicenseServerStoreResponse resp = validateWithLicenseServer(commCellGUID, commCellID);
        if (resp != null) {
            if (resp.getErrorCode() == 0) {
                String token = resp.getToken();
                if (!CVCoreUtil.isNullOrEmpty(token)) {
                    logger.debug("QSDK token is returned by License workflow for CommCell ID: [" + commCellID + "], CommCell GUID: [" + commCellGUID + "], and processing...");
                    logger.trace("QSDK token received from workflow");
                    // The token path reads csVersion from the request here because the method
                    // receives only the GUID, ID and name.
                    String csVersion = RequestContext.getRequest().getParameter("csVersion");
                    clientResp = doLoginThroughToken(token, commCellGUID, csVersion);
                } else {
                    logger.error("QSDK token is returned empty for License workflow for CommCell ID: [" + commCellID + "], CommCell GUID: [" + commCellGUID + "].");
                    logger.error("Considering error from workflow and returning status to client web console...");
                    return sendLoginError("appstore.license.api.failure");
                }
            } else if (resp.getErrorCode() == 1 ) {
                return sendLoginError("appstore.invalid.commcell.details");
            } else {
                return sendLoginError("appstore.license.api.failure");
            }
        } else {
            return sendLoginError("appstore.license.api.failure");
        }

        return clientResp;
    }

    /**
     * Logs in as the configured internal store user and uses that session token to run the license
     * workflow, then parses the JSON reply. The result is null when no internal user is
     * configured, when that login gives no credential, or when the call or parsing throws.
     */
    private LicenseServerStoreResponse validateWithLicenseServer(String commCellGUID, Integer commCellID) {
        String username = cvConfig.getSWStoreInternalSystemUser();
        if (CVCoreUtil.isNullOrEmpty(username)) {
            logger.error("Invalid configuration. Proxy user for open Store login is null.");
            return null;
        }
        String requestJson = getCheckPremiumWorkflowRequestJson(commCellID, commCellGUID);
        if (logger.isTraceEnabled())
            logger.trace("Request to workflow: " + requestJson);
        // With outputOnly=true in the query, the execute call answers with the workflow output
        // that is then parsed as a LicenseServerStoreResponse.
        RequestObject reqObj = RequestObject.post(getBaseURL() + "workflow/" + cvConfig.getStoreLicenseWorkflowName() + "/Action/Execute?outputOnly=true", requestJson);
        CheckCredentialResp credential = this.loginService.doDummyLogin(this.baseUrl, username, cvConfig.getCsGuid());
        if (credential != null) {
            String token = credential.getToken();
            // The internal user's token overrides the cookie token, so the workflow runs as that
            // user rather than the caller. A null token leaves the request unchanged.
            if (token != null) {
                reqObj.setOverrideCookieToken(token);
            }
            reqObj.setReqContentType("application/json");
            reqObj.setAcceptHeader("application/json");
            try {
                String json = this.serverBroker.getStringResponseForReq(reqObj);
                Gson gson = CVGson.buildGson();
                LicenseServerStoreResponse resp = (LicenseServerStoreResponse) gson.fromJson(json, LicenseServerStoreResponse.class);
                logger.info("Successfully validated CommCellID: [" + commCellID + "] and GUID: [" + commCellGUID + "] with license server");
                return resp;
            } catch (Exception ex) {
                logger.error("Failed to check if the provided CommCell information belongs to premium Store or not.", ex);
                return null;
            }
        }
        logger.error("Failed to contact the API, autoLogin user credential was null.");
        return null;
    }


    /**
     * Builds
     * {"Workflow_StartWorkflow":{"outputFormat":"1","options":{"inputs":{"commcellId":…,"guid":…}}}}.
     * The ID is sent as lowercase hex, for example 4095 becomes "fff" and -1 becomes "ffffffff". A
     * null ID throws, but handleLogin only reaches this path with a non-null ID.
     */
    private String getCheckPremiumWorkflowRequestJson(Integer commCellID, String commCellGUID) {
        JsonObject json = new JsonObject();
        JsonObject startWF = new JsonObject();
        JsonObject options = new JsonObject();
        JsonObject inputs = new JsonObject();
        inputs.add("commcellId", new JsonPrimitive(Integer.toHexString(commCellID.intValue())));
        inputs.add("guid", new JsonPrimitive(commCellGUID));
        options.add("inputs", inputs);
        startWF.add("outputFormat", new JsonPrimitive("1"));
        startWF.add("options", options);
        json.add("Workflow_StartWorkflow", startWF);
        return json.toString();
    }

    /**
     * Builds a SoftwareStore credential check from the request parameters and posts it to the
     * server's Login endpoint. The reply goes to handleLoginResp.
     */
    private ClientResp doRegularLogin() {
        HttpServletRequest request = RequestContext.getRequest();
        String username = request.getParameter("username");
        String password = request.getParameter("password");
        String commCellGuid = this.reqUtil.getParameter("commCellGuid", "");
        String csVersion = request.getParameter("csVersion");
        String samlToken = request.getParameter("samlToken");

        CheckCredentialReq loginReq = new CheckCredentialReq();
        loginReq.setClientType(DM2ClientType.SoftwareStore);
        String[] unParts = null;
        if(username != null && username.contains("\\")) {
        	unParts = username.split("\\\\");
        	try {
        		loginReq.setDomain(unParts[0]);
        	} catch(ArrayIndexOutOfBoundsException ex) {
        		loginReq.setDomain("");
        	}
        	try {
        		username = unParts[1];
        	} catch(ArrayIndexOutOfBoundsException ex) {
        		username = "";
        	}
        	
        } else if (username != null && username.contains("@")) {
        	loginReq.setIsCommCellLogin(false);
        }
        if(unParts != null) {
			loginReq.setIsCommCellLogin(false);
		}
        
        loginReq.setUsername(username);
        loginReq.setPassword(password);
        loginReq.setMode(SiteMode.WebConsole);
        // The device ID and flags 2 are sent only when a CommCell GUID is present. A version
        // without a GUID only logs a message.
        if (CVCoreUtil.isNullOrEmpty(commCellGuid) && CVCoreUtil.isNullOrEmpty(csVersion)) {
            logger.debug("CommCell GUID and version information not received");
        } else if (CVCoreUtil.isNullOrEmpty(commCellGuid)) {
            logger.debug("CommCell GUID not received");
        } else {
            loginReq.setDeviceId(commCellGuid);
            loginReq.setFlags(2);
        }
        // A non-blank SAML token switches auto-login to web-console SSO and carries the token as
        // the encrypted message. Otherwise auto-login is explicitly NONE.
        if (StringUtils.isNotBlank(samlToken)) {
            loginReq.getAutoLogin().setAutoLoginType(AutoLoginType.WEBCONSOLE_SSO);
            loginReq.getAutoLogin(true).setEncryptedMessage(samlToken);
        } else {
            loginReq.getAutoLogin(true).setAutoLoginType(AutoLoginType.NONE);
        }
        CheckCredentialResp response = (CheckCredentialResp) this.serverBroker
            .getResponse(new RequestObject(getBaseURL() + "Login", loginReq), CheckCredentialResp.class);
            
        return handleLoginResp(response, loginReq);
    }

    /**
     * Reads remoteconfig, commCellGuid and csVersion from the request and delegates to the
     * three-argument form. commCellGuid and csVersion are used there only in log messages.
     */
    private ClientResp doLoginThroughToken() {
        HttpServletRequest request = RequestContext.getRequest();
        String config = request.getParameter("remoteconfig");
        String commCellGuid = request.getParameter("commCellGuid");
        String csVersion = request.getParameter("csVersion");
        return doLoginThroughToken(config, commCellGuid, csVersion);
    }

    /**
     * Turns a remote config into a session token, asks the server who the token belongs to, and
     * builds a credential response from that user. That response then goes through
     * handleLoginResp. Server errors become a localized invalid-login message for
     * UNAUTHORIZED_REQUEST, and a generic store error otherwise.
     */
    private ClientResp doLoginThroughToken(String config, String commCellGuid, String csVersion) {
        HttpServletRequest request = RequestContext.getRequest();
        try {
            if (CVCoreUtil.isNullOrEmpty(config)) {
                logger.error("Invalid configuration, operation failed");
                throw new IllegalAccessError("Invalid configuration, operation failed");
            }

            // The StoreService result is used as the login token from here on.
            String remoteConfig = this.storeService.getConfigForConnection(config);
            CheckCredentialResp resp = new CheckCredentialResp();

            resp.setToken(remoteConfig);
            request.getSession().setAttribute("LOGIN_TOKEN_INFO", resp);

            String baseUrl = Util.getBaseUrl();

            RequestObject reqObj = new RequestObject(baseUrl + "WhoAmI");
            ProcessingInstructionInfo info = (ProcessingInstructionInfo) this.serverBroker.getResponse(reqObj, ProcessingInstructionInfo.class);
            UserEntity user = info.getUser();
            resp.setUserName(user.getUserName());
            // The alias field carries the numeric user ID as text, and handleLoginResp later
            // stores it in the session as USERID.
            resp.setAliasName("" + user.getUserId());
            resp.setUserGUID(user.getUserGUID());
            LoginContextImpl context = (LoginContextImpl) CVCoreUtil.lookup(LoginContextImpl.class);
            if (context.getUserEntity() == null) {
                context.init();
            }
            context.getUserEntity().setUserId(user.getUserId());
            request.getSession().setAttribute("LOGIN_TOKEN_INFO", resp);
            // Clears any cached login context object before setSessionVariables runs with the new
            // credential.
            RequestContext.getSession().setAttribute("LOGIN_CONTEXT_OBJECT", null);
            this.loginHandler.setSessionVariables(request.getSession(), resp, null, user.getUserName(), true);

            // The request holds only the user name, so handleLoginResp sees no domain and uses the
            // plain user name as LOGIN_ID.
            CheckCredentialReq loginReq = new CheckCredentialReq();
            loginReq.setUsername(user.getUserName());

            return handleLoginResp(resp, loginReq);
        } catch (ServerException se) {
            ClientResp resp = new ClientResp();
            if (se.getMessage().equals("UNAUTHORIZED_REQUEST")) {
                logger.error("Failed to login with remote qsdk token from a CommCell with GUID: " +
                        commCellGuid + " and version: " + csVersion + ", probably the session expired...");
                logger.trace("", se);
                resp.setErrorResponse(CVCoreUtil.getLocalizedStringForBundle("invalid.login", "localization.messages", request));
            } else {
                logger.error("Something went wrong during login using token.", se);
                resp.setErrorResponse(getString("store.package.generic.error"));
            }
            return resp;
        } catch (Exception e) {
            logger.error("Something went wrong during login using token.", e);
            ClientResp resp = new ClientResp();
            resp.setErrorResponse(getString("store.package.generic.error"));
            return resp;
        }
    }

    
    /**
     * A non-empty token in the credential counts as success. The session and the CVSession are
     * then filled, licenses are loaded, and the client gets the token, a success flag and the CSRF
     * token. Without a token, the first entry in the credential's error list selects the message
     * key. A null credential gives the invalid-login key (client code -1).
     */
    protected ClientResp handleLoginResp(CheckCredentialResp credential, CheckCredentialReq loginReq) {
        HttpServletRequest request = getRequest();
        CVSession cvsession = CVSession.getInstance();

        ClientResp resp = new ClientResp();
        if (credential != null) {
            if (credential.getToken(false) != null && !credential.getToken().isEmpty()) {
                // With a "loggedIn" parameter the session is given a negative timeout, which under
                // the Servlet API means it never expires by inactivity.
                if (request.getParameter("loggedIn") != null) {
                    request.getSession().setMaxInactiveInterval(-1);
                }
                HttpSession session = request.getSession();
                session.setAttribute("LOGIN_TOKEN_INFO", credential);
                session.setAttribute("username", credential.getUserName());
                session.setAttribute("USERID", credential.getAliasName());
                session.setAttribute("appstore.login.commcell.guid", this.reqUtil.getParameter("commCellGuid", ""));
                String domain = loginReq.getDomain();
                session.setAttribute("USER_DOMAIN", domain);
                // The user counts as a domain user only when the provider type is ActiveDirectory.
                session.setAttribute("IS_DOMAIN_USER", Boolean.valueOf((credential
                            .getProviderType() != null && credential
                            .getProviderType().equals(ProviderServiceType.ActiveDirectory))));
                String loginId = loginReq.getUsername();

                // A non-empty domain is prefixed with a backslash, so "corp" and "alice" give the
                // LOGIN_ID "corp\alice".
                if (domain != null && !domain.isEmpty()) {
                    loginId = domain + '\\' + loginId;
                }

                LoginContextImpl context = (LoginContextImpl) CVCoreUtil.lookup(LoginContextImpl.class);
                if (context.getUserEntity() == null) {
                    context.init();
                }
                session.setAttribute("LOGIN_ID", loginId);
                cvsession.setCcn(credential.getCcn());
                cvsession.setDomain(loginReq.getDomain());
                cvsession.setUserGuid(credential.getUserGUID());
                cvsession.setUserName(loginReq.getUsername());
                cvsession.setSessionToken(credential.getToken());
                cvsession.setAllDomains(credential.getDomains());

                // csVersion must be an integer string, or Integer.parseInt throws. Without the
                // parameter, the release 10.0 enum value is used.
                if (request.getParameter("csVersion") != null) {
                    cvsession.setCsVersion(Integer.parseInt(request.getParameter("csVersion")));
                } else {
                    cvsession.setCsVersion(GalaxyRelease.REL_10_0.getEnumValue());
                }
                resp.addData("CLOUD_LOGIN_TOKEN", credential.getToken());
                resp.addData("LOGIN_SUCCESSFUL", Boolean.valueOf(true));
                // Returns whatever the session holds under X-CSRF-Token, which may be null.
                resp.addData("storeCsrf", session.getAttribute("X-CSRF-Token"));
                logger.debug("login successful...");
                // Runs last, after the session token is set, so the license lookup uses the new
                // login.
                initLicenses();
                return resp;
            }
            // Error code 1131 in the first error entry selects the disabled-account key, and 1132
            // the expired-account key. Anything else, including an empty error list, gives the
            // invalid-login key.
            if (credential.getErrList().size() > 0 && ((telnerex.msgs.web.DM2ContentIndexing.Error) credential.getErrList().get(0)).getErrorCode().intValue() == 1131) {
                return sendLoginError("appstore.disabled.account");
            }
            if (credential.getErrList().size() > 0 && ((telnerex.msgs.web.DM2ContentIndexing.Error) credential.getErrList().get(0)).getErrorCode().intValue() == 1132) {
                return sendLoginError("appstore.expired.account");
            }
            return sendLoginError("appstore.login.invalid");
        }

        return sendLoginError("appstore.login.invalid");
    }

    /**
     * Maps a message key to its client error code. The invalid-CommCell key gives 1. The
     * license-failure, disabled and expired keys give 2. Any other key, such as
     * "appstore.login.invalid", gives -1.
     */
    private ClientResp sendLoginError(String invalidLogin) {
        int errorCode = 0;
        switch(invalidLogin) {
            case INVALID_COMMCELL_INFO:
                errorCode = 1;
                break;
            case LICENSE_API_FAILED:
            case DISABLED_ACCOUNT:
            case EXPIRED_ACCOUNT:
                errorCode = 2;
                break;
            default:
                errorCode = -1;
        }
        return sendLoginError(invalidLogin, errorCode);
    }

    /**
     * Every error response built here has error=true, the message key and the numeric code.
     * handleLogin checks the error flag to choose its audit branch.
     */
    private ClientResp sendLoginError(String invalidLogin, int errorCode) {
        logger.error("Sending store login error: [" + invalidLogin + "], errorCode: [" + errorCode + "]");
        ClientResp clientResponse = new ClientResp();
        clientResponse.addData("error", Boolean.valueOf(true));
        clientResponse.addData("message", invalidLogin);
        clientResponse.addData("errorCode", Integer.valueOf(errorCode));
        return clientResponse;
    }

    /**
     * Asks the server for the current user's application licenses and stores their enum values in
     * the session as APP_LICENSES. When SoftwareStore is among them, it also sets the session's
     * Authorized flag.
     */
    protected void initLicenses() {
        logger.debug("Intializing Licenses");
        ApplicationLicenseRequest serverRequest = new ApplicationLicenseRequest();
        serverRequest.setLoginUser(this.loginContext.getUserEntity());
        RequestObject ro = new RequestObject(getBaseURL() + "getApplicationLicenses", serverRequest);
        ApplicationLicenseResponse resp = (ApplicationLicenseResponse) this.serverBroker.getResponse(ro, ApplicationLicenseResponse.class);

        List<ApplicationLicense> licenses = resp.getApplicationLicense();
        List<Integer> validApps = new ArrayList<>();
        for (ApplicationLicense applicationLicense : licenses) {
            validApps.add(Integer.valueOf(applicationLicense.getApplication().getEnumValue()));
            if (applicationLicense.getApplication() == WebConsoleApplications.SoftwareStore) {
                getRequest().getSession().setAttribute("Authorized", Boolean.valueOf(true));
            }
        }
        RequestContext.getRequest().getSession().setAttribute("APP_LICENSES", validApps);
    }


    /**
     * Returns the download-center configuration status code as plain text. A null code is written
     * as "null".
     */
    @RequestHandlerMethod(url = "cloudDCConfigStatus.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String handleCloudDCConfigStatusCode() {
        Integer code = DCUtil.getDCConfigStatusCode();
        return String.valueOf(code);
    }

    /**
     * Decodes the posted XML. Only a CommCellVersionInfo payload gets a store configuration back.
     * Anything else is answered with HTTP 400 and a null body.
     */
    @RequestHandlerMethod(url = "storeconfig.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public StoreConfig handleStoreConfig() throws Exception {
        HttpServletRequest request = RequestContext.getRequest();
        HttpServletResponse response = RequestContext.getResponse();
        String payload = StoreUtil.readPayload(request);
        logger.trace("Store Client Info: " + payload);
        Object obj = Util.decodeXml(payload);
        if (obj != null && obj instanceof CommCellVersionInfo) {
            return this.storeService.doGetStoreConfig((CommCellVersionInfo) obj);
        }
        else {
            logger.error("Invalid store client information sent, request rejected");
            response.sendError(400);
        }
        return null;
    }

    /**
     * Names the resource bundle for SoftwareStore messages.
     */
    protected String getBaseBundleName() {
        return "localization.SoftwareStoreMessages";
    }
    
    /**
     * Target type for the license workflow JSON, which Gson fills by the field names token,
     * errorMessage and errorCode. If errorCode is missing from the JSON, the int stays 0, and
     * doAutoLogin treats 0 as success as long as a token is present.
     */
    private class LicenseServerStoreResponse {
        String token;
        String errorMessage;
        int errorCode;
        
        public String getToken() {
            return this.token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getErrorMessage() {
            return this.errorMessage;
        }

        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public int getErrorCode() {
            return this.errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }
    }
}
