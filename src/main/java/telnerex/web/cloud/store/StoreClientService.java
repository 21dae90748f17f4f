/*
 * Checks the software store for newer revisions of items installed on this CommCell and installs
 * them, along with items the store marks as pushed to clients, when auto update is enabled.
 * doCheckStoreUpdates drives the flow: it lists installed items, asks the store for their
 * revisions, reads the saved auto-update setting, filters the candidates, and hands them to
 * updateStoreItems. updateStoreItems logs in to the store with the saved config token and installs
 * each item. The rest of the class saves and reads the auto-update setting, caches the store's
 * feature list per HTTP session, logs in and out of store sessions, and downloads scripts. GUIDs
 * of pushed items already installed are kept in a session set and written to a global parameter,
 * so the same pushed item is not installed again.
 */
package telnerex.web.cloud.store;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import telnerex.cte.util.EnumUtil;
import telnerex.msgs.web.App.CommCellVersionInfo;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.QueryDetail;
import telnerex.msgs.web.App.StoreApp;
import telnerex.msgs.web.App.StoreUpdateMethod;
import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.WebReport.StoreAutoUpdateDetail;
import telnerex.msgs.web.WebReport.StoreAutoUpdatePreference;
import telnerex.msgs.web.WebReport.StoreAutoUpdateReq;
import telnerex.msgs.web.WebReport.StoreAutoUpdateResp;
import telnerex.msgs.web.WebReport.StoreAutoUpdateStatus;
import telnerex.msgs.web.WebReport.StoreConfig;
import telnerex.msgs.web.WebReport.StoreFeature;
import telnerex.msgs.web.WebReport.StoreItem;
import telnerex.msgs.web.WebReport.StoreItemResp;
import telnerex.msgs.web.WebReport.StoreItemType;
import telnerex.msgs.web.WebReport.StoreOpType;
import telnerex.web.appbuilder.AppException;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.WebServiceMonitor;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.login.LoginUtils;
import telnerex.web.reports.ReportsUtil;
import telnerex.web.reportsplus.common.v1.dto.WorkflowModel;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * CDI creates one instance per HTTP request, so the injected login context and request utilities
 * refer to the current caller. Anything that must last longer is kept in the HTTP session or the
 * servlet context, never in fields.
 */
@RequestScoped
public class StoreClientService
{
    private static Logger logger = LoggerFactory.getLogger(StoreClientService.class);
    /**
     * A named logger that gets one line for each auto-installed report, workflow or rule,
     * including the acting user's name.
     */
    private static Logger GUIAuditTrailLogger = LoggerFactory.getLogger("AuditTrail");

    @Inject
    private ServerBroker serverBroker;

    @Inject
    private CVConfig cvConfig;

    @Inject
    private LoginContext loginContext;

    @Inject
    private RequestUtil reqUtil;

    @Inject
    private StoreHelper helper;

    /**
     * The software store service that does the revision lookup, the install, and the listing of
     * installed items and created workflows and rules. Several public methods here only delegate
     * to it.
     */
    @Inject
    private telnerex.web.softwarestore.StoreClientService storeV2Service;

    /**
     * Handles proxy setup, the connectivity check, store login and logout for this request.
     */
    @Inject
    private AppStoreClient client;

    /**
     * Returns SUCCESS when there is nothing installed or auto update is off. Otherwise returns the
     * status from updateStoreItems, or an error code for an unsupported store, no connectivity or
     * an exception. The store session is always closed in the finally block, on every path.
     */
    public StoreItemResp doCheckStoreUpdates()
    {
        // Until resp is replaced by the store's answer, msg is the object attached to it, so
        // setting fields on msg changes what the caller gets back.
        StoreItemResp resp = new StoreItemResp();
        GenericResp msg = new GenericResp();
        msg.setErrorCode(0);
        msg.setErrorMessage("");
        resp.setMsg(msg);

        try
        {
            List<StoreItem> allReqItems = storeV2Service.getAllInstalledItems();

            // No items installed on this commcell, no need to check for updates/install server pushed items
            if (!CVCoreUtil.isNullOrEmpty(allReqItems))
            {
                // Proxy settings must be in place before the connectivity check and the store
                // calls that follow.
                client.initProxySettings();

                if (isAutoUpdatesSupported())
                {
                    if (client.isConnectionAvailable())
                    {
                        List<StoreItem> respItems = new ArrayList<StoreItem>();

                        // resp is replaced here. If the store reports a non-zero code, that
                        // response, with the store's own message, is returned unchanged.
                        resp = storeV2Service.getStoreRevision(allReqItems);
                        if (resp.getMsg().getErrorCode() == 0)
                        {
                            respItems = resp.getItems();

                            StoreAutoUpdateDetail detail = getAutoUpdateConfig();

                            // Items with updates exclude pushed items, and the pushed list holds
                            // only pushed items. The two lists are therefore disjoint, and merging
                            // them cannot install an item twice.
                            List<StoreItem> itemsWithUpdates = getItemsWithUpdates(respItems);

                            List<StoreItem> serverPushedItems = getServerPushedItems(respItems, allReqItems);

                            logger.debug("Retrieved " + respItems.size() + " revisions from the Store, and "
                                    + itemsWithUpdates.size() + " of them have updates");

                            // Both conditions must hold. A saved preference of Enabled does
                            // nothing while the check-and-update flag is disabled.
                            if (!detail.getIsCheckAndUpdateDisabled()
                                    && detail.getAUPreference() == StoreAutoUpdatePreference.Enabled)
                            {
                                // Server-pushed items are appended so they install in the same
                                // pass and under the same store login as the regular updates.
                                itemsWithUpdates.addAll(serverPushedItems);
                                GenericResp status = updateStoreItems(detail, itemsWithUpdates);
                                resp.setMsg(status);
                            }
                            else
                            {
                                logger.debug(
                                        "Successfully finished retrieving latest revisions from the Store, and not updating..");
                                msg.setErrorCode(StoreAutoUpdateStatus.SUCCESS.getEnumValue());
                                msg.setErrorMessage(
                                        "Successfully finished retrieving latest revisions from the Store");
                                resp.setMsg(msg);
                            }
                        }
                        else
                        {
                            logger.error("Failed to get store versions of the items, errorCode: "
                                    + resp.getMsg().getErrorCode());
                            logger.error("Error message: " + resp.getMsg().getErrorMessage());
                        }
                    }
                    else
                    {
                        logger.error("Cannot connect to Store server, this WebConsole not be connected to the Internet");
                        msg.setErrorCode(StoreAutoUpdateStatus.SERVICE_UNAVAILABLE.getEnumValue());
                        msg.setErrorMessage(
                                "Cannot connect to Store server, this WebConsole not be connected to the Internet");
                    }
                }
                else
                {
                    logger.info(
                            "Store does not support update checking and auto-updating. Not sending request to the Store."
                    );
                    msg.setErrorCode(StoreAutoUpdateStatus.UNSUPPORTED_STORE.getEnumValue());
                    msg.setErrorMessage(EnumUtil.getI18n(StoreAutoUpdateStatus.UNSUPPORTED_STORE));
                }
            }
            else
            {
                msg.setErrorCode(StoreAutoUpdateStatus.SUCCESS.getEnumValue());
                logger.debug("Nothing to update, request list is empty");
                msg.setErrorMessage("Nothing to update, request list was empty");
            }
        }
        catch (Exception e)
        {
            logger.error("Error processing checkStoreUpdates", e);
            msg.setErrorCode(StoreAutoUpdateStatus.GENERIC_ERROR.getEnumValue());
            msg.setErrorMessage("Something went wrong");
        }
        finally
        {
            logger.trace("Clearing session...");
            client.logout();
        }

        return resp;
    }

    /**
     * Logs in with the saved remote config, then installs each item whose minimum CommCell version
     * is met. The NO_ITEMS_TO_UPDATE code survives only when items is null. An empty list gives
     * SUCCESS with "Nothing to update", and any uncaught failure gives UPDATE_FAILED.
     */
    private GenericResp updateStoreItems(StoreAutoUpdateDetail detail, List<StoreItem> items)
    {
        GenericResp status = new GenericResp();
        status.setErrorCode(StoreAutoUpdateStatus.NO_ITEMS_TO_UPDATE.getEnumValue());

        if (items != null)
        {
            try
            {
                // Try to automatically login and get a valid Store session
                List<NameValuePair> requestParams = getRequestParams(true, detail.getAUUserConfig());
                ClientResp clientResp = client.doAppStoreLogin(requestParams);

                // see if the login reported any errors
                if (clientResp.getData("error") != null && (boolean) clientResp.getData("error"))
                {
                    String errorMessage = clientResp.getData("message").toString();
                    status.setErrorCode(StoreAutoUpdateStatus.UNAUTHORIZED.getEnumValue());

                    try
                    {
                        // the returned message is a key, localize it
                        errorMessage = Util.getLocalizedStringForBundle(errorMessage,
                                "localization.CustomReportsMessages");
                        status.setErrorMessage(errorMessage);
                    }
                    catch (Exception e)
                    {
                        logger.error("", e);
                    }
                    clientResp.addData("message", errorMessage);
                }
                else if (clientResp.getData("CLOUD_LOGIN_TOKEN") == null)
                {
                    status.setErrorCode(StoreAutoUpdateStatus.UNAUTHORIZED.getEnumValue());
                    clientResp.addData("error", true);

                    String message = Util.getLocalizedStringForBundle("appstore.login.invalid",
                            "localization.CustomReportsMessages");
                    clientResp.addData("message", message);
                    clientResp.addData("authorized", false);
                    status.setErrorMessage(message);
                    logger.error("Login error. Cloud token is null");
                }
                else
                {
                    if (!items.isEmpty())
                    {

                        // retrieve automatically if configured
                        Set<String> itemGuids = new HashSet<String>();

                        int totalItems = items.size();
                        int failedItems = 0;
                        for (StoreItem storeItem : items)
                        {
                            try
                            {
                                double minCommCellVersion = helper
                                        .getDerivedVersion(storeItem.getMinCommCellVersion());

                                double currentCommCellVersion = helper.getDerivedVersion();

                                // For example, a current derived version of 5.0 against a required
                                // 6.0 skips the item and counts it as failed. Equal values
                                // install.
                                if (currentCommCellVersion < minCommCellVersion)
                                {
                                    failedItems++;
                                    logger.error("Not updating item: [" + storeItem.getName()
                                            + "] of type: [" + storeItem.getType()
                                            + "], as this version is not supported on this CommCell");
                                    logger.debug("Current CommCell internal version value: ["
                                            + currentCommCellVersion + "], required value: ["
                                            + minCommCellVersion + "]");
                                }
                                else
                                {
                                    // A false result from installItem is not added to failedItems.
                                    // Only version skips and exceptions are counted.
                                    boolean result = installItem(storeItem);
                                    if (result && storeItem.getPushToStoreClients())
                                    {
                                        itemGuids.add(storeItem.getId());
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                failedItems++;
                                logger.error("Failed to update item: [" + storeItem.getName() + "] of type: ["
                                        + storeItem.getType() + "]");
                                logger.error("with exception: ", e);
                            }
                        }

                        // getPulledItems returns the set stored in the session, so addAll updates
                        // the session copy in place before the whole set is persisted.
                        Set<String> pulledItems = getPulledItems();
                        pulledItems.addAll(itemGuids);
                        persistPulledItems(pulledItems);

                        // Both branches report SUCCESS and differ only in the message. For 5 items
                        // with 2 failures, the message reads "Updated [3] out of [5] items
                        // available for update".
                        if (failedItems > 0)
                        {
                            status.setErrorCode(StoreAutoUpdateStatus.SUCCESS.getEnumValue());
                            status.setErrorMessage(
                                    "Updated [" + (totalItems - failedItems) + "] out of [" + totalItems
                                            + "] items available for update. Check WebConsole logs for details.");
                        }
                        else
                        {
                            status.setErrorCode(StoreAutoUpdateStatus.SUCCESS.getEnumValue());
                            status.setErrorMessage("Successfully updated all [" + totalItems
                                    + "] items available for update");
                        }
                    }
                    else
                    {
                        status.setErrorCode(StoreAutoUpdateStatus.SUCCESS.getEnumValue());
                        status.setErrorMessage("Nothing to update");
                    }
                }
            }
            catch (Exception e)
            {
                logger.debug("Failed to automatically update components: ", e);
                status.setErrorCode(StoreAutoUpdateStatus.UPDATE_FAILED.getEnumValue());
                status.setErrorMessage("Failed to automatically update components");
            }
        }
        return status;
    }

    /**
     * Writes an audit line for reports, workflows, rules and quick access tools, then installs the
     * package and platform through the store service. Returns true only when the install reply has
     * error code 0. An AppException is logged and gives false, and other exceptions reach the
     * caller's per-item catch.
     */
    private boolean installItem(StoreItem storeItem)
    {
        Integer packageId = storeItem.getPackageId();
        Integer platformId = storeItem.getPlatformId();

        String logActionMsg = storeItem.getPushToStoreClients() ? "Installing server pushed" : "Updating";

        // Types are compared against the localized name of each enum value, because StoreItem
        // carries its type as that string. Items of other types are installed with no audit line.
        if (storeItem.getType().equals(EnumUtil.getI18n(StoreItemType.CUSTOM_REPORTS)))
        {
            GUIAuditTrailLogger.info("AUTOUPDATE: " + logActionMsg + " report with GUID: " + storeItem.getId()
                    + " and name: " + storeItem.getName() + " with user name: ["
                    + loginContext.getUserEntity().getUserName() + "]");
        }
        else if (storeItem.getType().equals(EnumUtil.getI18n(StoreItemType.WORKFLOWS)))
        {
            GUIAuditTrailLogger.info("AUTOUPDATE: " + logActionMsg + " workflow with GUID: " + storeItem.getId()
                    + " and name: " + storeItem.getName() + " with user name: ["
                    + loginContext.getUserEntity().getUserName() + "]");
        }
        else if (storeItem.getType().equals(EnumUtil.getI18n(StoreItemType.CUSTOM_RULES)))
        {
            GUIAuditTrailLogger.info("AUTOUPDATE: " + logActionMsg + " alert with GUID: " + storeItem.getId()
                    + " and name: " + storeItem.getName() + " with user name: ["
                    + loginContext.getUserEntity().getUserName() + "]");
        }
        else if (storeItem.getType().equals(EnumUtil.getI18n(StoreItemType.QUICK_ACCESS_TOOLS)))
        {
            GUIAuditTrailLogger.info("AUTOUPDATE: " + logActionMsg + " alert with GUID: " + storeItem.getId()
                    + " and name: " + storeItem.getName() + " with user name: ["
                    + loginContext.getUserEntity().getUserName() + "]");
        }

        try
        {
            // AUTO_UPDATE marks this install as automatic rather than user-started.
            StoreApp app = storeV2Service.doInstallFromAppStore(packageId, platformId,
                    StoreUpdateMethod.AUTO_UPDATE);
            if (app.getMsg().getErrorCode() == 0)
            {
                return true;
            }
        }
        catch (AppException e)
        {
            logger.error("", e);
        }
        return false;
    }

    // returns list of tracked bundles
    private Set<String> getPulledItems()
    {
        // Looks in the session first, then the servlet context, and finally creates an empty set.
        // Whatever is found or created is stored in the session, so later calls in the same
        // session get the same mutable set.
        HttpSession session = RequestContext.getSession();

        // in session?
        Set<String> gSet = (Set<String>) session.getAttribute("SWStorePulledGUIDs");
        if (gSet != null)
        {
            logger.debug("Already pullded and installed GUIDS: " + gSet);
            return gSet;
        }

        // in servlet context?
        gSet = (Set<String>) RequestContext.getServletContext().getAttribute("SWStorePulledGUIDs");
        if (gSet != null)
        {
            // A set found in the servlet context is shared as the same object, not copied, so
            // additions made later in this session also show up there.
            session.setAttribute("SWStorePulledGUIDs", gSet);
            return gSet;
        }

        // none of above. Create in memory list of bundles.
        gSet = new HashSet<String>();
        session.setAttribute("SWStorePulledGUIDs", gSet);
        return gSet;
    }

    /**
     * Stores the GUID set as one comma-separated global parameter. For example, {a, b} is stored
     * as "a, b" (in HashSet order), and an empty or null set is stored as an empty string.
     * Failures are logged and swallowed, so the in-session set stays the only record.
     */
    private void persistPulledItems(Set<String> itemGuids)
    {
        try
        {
            ServletContext sc = RequestContext.getServletContext();

            String guids = "";
            if (itemGuids != null && !itemGuids.isEmpty())
            {
                guids = itemGuids.stream().collect(Collectors.joining(", "));
            }
            ReportsUtil.setGlobalParam(sc, "SWStorePulledGUIDs", guids);

        }
        catch (Exception e)
        {
            logger.error("", e);
        }
    }

    /**
     * Only admin users may change the setting. Others get status 1 and a localized not-authorized
     * message without any save being tried. For admins, status and message come straight from the
     * save response, and 0 means it was saved.
     */
    public JsonObject doSaveAutoUpdateConfig(boolean auEnabled)
    {
        JsonObject obj = new JsonObject();
        ReportsUtil.initReportsCapability(RequestContext.getRequest());
        if (ReportsUtil.isAdminUser())
        {
            logger.debug("Saving AutoUpdate Settings...");
            StoreAutoUpdateResp resp = saveConfig(auEnabled);
            GenericResp msg = resp.getMsg();
            String message = msg.getErrorMessage();
            int status = msg.getErrorCode();
            obj.add("status", new JsonPrimitive(status));
            obj.add("message", new JsonPrimitive(message));

            if (status == 0)
            {
                logger.debug("Successfully saved configuration and Auto Update is "
                        + (auEnabled ? "Enabled" : "Disabled"));
            }
            else
            {
                logger.debug("Failed to save configuration and Auto Update is "
                        + (!auEnabled ? "Enabled" : "Disabled"));
            }
            logger.debug("Done saving AutoUpdate Settings.");
        }
        else
        {
            obj.add("status", new JsonPrimitive(1));
            String message = CVCoreUtil.getLocalizedStringForBundle("store.autoupdates.not_authorized", "localization.SoftwareStoreMessages", RequestContext.getRequest());
            obj.add("message", new JsonPrimitive(message));
        }

        return obj;
    }

    /**
     * Copies only the preference into a new detail object, so the stored user config token and
     * user ID are never serialized into the returned JSON.
     */
    public String doGetAutoUpdateConfig() 
    {
        logger.debug("Getting AutoUpdate Settings...");
        StoreAutoUpdateDetail detail = getAutoUpdateConfig();
        StoreAutoUpdateDetail retval = new StoreAutoUpdateDetail();
        retval.setAUPreference(detail.getAUPreference());
        logger.debug("Done getting AutoUpdate Settings.");
        return CVCoreUtil.getJsonForObject(retval);
    }

    /**
     * Tries to get script text from the store. The packageId is read from the request parameters,
     * the platform id comes from the reports platform configuration.
     */
    public String getTextFileFromAppStore(String fileName)
    {
        // A missing packageId parameter becomes 0, and the platform always comes from the reports
        // platform configuration.
        int packageId = reqUtil.getIntegerParameter("packageId", 0);
        Integer platformId = cvConfig.getReportsPlatformId();
        return getTextFileFromAppStore(packageId, platformId, fileName);
    }

    public String getTextFileFromAppStore(int packageId, int platformId)
    {
        return getTextFileFromAppStore(packageId, platformId, "");
    }

    /**
     * Downloads the package script as text from the store URL. Any exception gives an empty
     * string, so callers cannot tell a failed download from an empty script.
     */
    public String getTextFileFromAppStore(int packageId, int platformId, String fileName)
    {
        try
        {
            RequestObject req = new RequestObject(
                    StoreUtil.getAppStoreUrl() + "downloadScriptFromCloud.do?type=package&packageId=" + packageId
                            + "&isStore=true&platformId=" + platformId, null);
            req.setRequestMethod(RequestMethod.GET);
            String installScript = client.getResponseAndHandleExceptions(req, String.class);
            return installScript;
        }
        catch (Exception e)
        {
            return "";
        }
    }

    public StoreConfig getStoreConfig()
    {
        return getStoreConfig(RequestContext.getRequest());
    }

    /**
     * Caches the store's configuration in the session under "appstore.server.community.config", so
     * the store is asked at most once per session in the normal case. The local CommCell version
     * is posted so the store can answer for that release.
     */
    public StoreConfig getStoreConfig(HttpServletRequest request)
    {
        // If its already in session, no need to query.
        HttpSession session = request.getSession();
        if (session.getAttribute("appstore.server.community.config") != null)
        {
            return (StoreConfig) session.getAttribute("appstore.server.community.config");
        }

        CommCellVersionInfo versionInfo = null;
        StoreConfig storeConfig = new StoreConfig();
        try
        {
            versionInfo = helper.getLocalCommCellInfo().getCsVersion();

            RequestObject req = RequestObject.post(StoreUtil.getAppStoreUrl() + "storeconfig.do", versionInfo);
            StoreConfig resp = (StoreConfig) serverBroker.getResponse(req, StoreConfig.class);

            // A null reply is not cached, so the next call asks the store again.
            if (resp != null)
            {
                session.setAttribute("appstore.server.community.config", resp);
                return resp;
            }
            else
            {
                logger.debug("Server returned null response, returning empty store config.");
            }
        }
        catch (Exception e)
        {
            logger.error("Unable to initialize store configuration");
            logger.error("", e);

            // An empty config is cached only when the local version was read and the store call
            // then failed. This stops repeated store calls for the rest of the session, and every
            // feature check then reports unsupported. If reading the local version failed, nothing
            // is cached and the next call retries.
            if (versionInfo != null)
            {
                logger.debug("Release ID: " + versionInfo.getReleaseID() + ", SP: "
                        + versionInfo.getServicePack() + ", SP Minor: " + versionInfo.getSpMinorVersion());
                logger.debug(
                        "Store Server maynot be updated to required service pack yet, no need to check this further");
                session.setAttribute("appstore.server.community.config", storeConfig);
            }
        }
        // empty config
        return storeConfig;
    }

    /**
     * Saves the preference through the SoftwareStoreAutoUpdate endpoint. It needs a store login
     * token in the session; without one it returns error code 1 and sends nothing.
     */
    public StoreAutoUpdateResp saveConfig(boolean enable)
    {
        HttpSession session = RequestContext.getSession();
        Object config = session.getAttribute("CLOUD_LOGIN_TOKEN");

        StoreAutoUpdateResp resp = null;
        if (config == null)
        {
            resp = new StoreAutoUpdateResp();
            resp.getMsg().setErrorCode(1); // error
            resp.getMsg().setErrorMessage("Invalid session, relogin to store");
            return resp;
        }

        // The flag is stored as a string. A missing attribute makes Boolean.valueOf(null) return
        // false.
        boolean isLoggedInAutomatically = Boolean
                .valueOf((String) session.getAttribute("storeIsLoggedInAutomatically"));

        // dont keep config if auto update is disabled or the session was logged in automatically
        if (!enable || isLoggedInAutomatically == true)
        {
            config = "";
        }

        StoreAutoUpdateReq req = new StoreAutoUpdateReq();
        req.setOpType(StoreOpType.MODIFY);
        StoreAutoUpdateDetail detail = new StoreAutoUpdateDetail();
        detail.setAUPreference(enable ? StoreAutoUpdatePreference.Enabled : StoreAutoUpdatePreference.Disabled);
        detail.setAUUserConfig(getConfigForDB(String.valueOf(config)));
        detail.setAUUserId(loginContext.getUserEntity().getUserId());
        
        // Custom reports, workflows and custom rules are enabled in the stored settings. Quick
        // access tools are not listed.
        StoreClientSettings settings = new StoreClientSettings();
        settings.getAuPreferences().add(StoreClientSettings.FeaturePreference.of(StoreItemType.CUSTOM_REPORTS, true));
        settings.getAuPreferences().add(StoreClientSettings.FeaturePreference.of(StoreItemType.WORKFLOWS, true));
        settings.getAuPreferences().add(StoreClientSettings.FeaturePreference.of(StoreItemType.CUSTOM_RULES, true));
        detail.setSettingsJson(CVCoreUtil.getJsonForObject(settings));
        req.setDetail(detail);

        RequestObject reqObj = RequestObject.post(cvConfig.getBaseUrl() + "SoftwareStoreAutoUpdate", req);
        resp = (StoreAutoUpdateResp) serverBroker.getResponse(reqObj, StoreAutoUpdateResp.class);

        return resp;
    }


    /**
     * Uses the same endpoint as saveConfig with a GET operation and returns the stored detail,
     * which other methods read for the preference, the disabled flag and the saved token.
     */
    public StoreAutoUpdateDetail getAutoUpdateConfig()
    {
        StoreAutoUpdateReq req = new StoreAutoUpdateReq();
        req.setOpType(StoreOpType.GET);

        RequestObject reqObj = RequestObject.post(cvConfig.getBaseUrl() + "SoftwareStoreAutoUpdate", req);
        StoreAutoUpdateResp resp = (StoreAutoUpdateResp) serverBroker.getResponse(reqObj,
                StoreAutoUpdateResp.class);

        StoreAutoUpdateDetail detail = resp.getDetail();
        return detail;
    }

    /**
     * Only inputs that start with "QSDK" produce a token. For example, "QSDK abc" becomes "abc",
     * while "abc" or an empty input becomes "".
     */
    public String getConfigForDB(String input)
    {
        // Extract out config token from input
        if (!CVCoreUtil.isNullOrEmpty((input)))
        {
            logger.trace("Processing config");
            if (input.startsWith("QSDK"))
            {
                return input.replaceFirst("QSDK", "").trim();
            }
        }
        logger.trace("empty config");
        return "";
    }

    /**
     * Sets the reports platform ID on every item, changing the caller's objects, then posts them
     * wrapped in a success response to UpdateStoreItemCache. A server error is only logged and not
     * returned.
     */
    public void saveItemsInCache(List<StoreItem> storeItems)
    {
        logger.trace("Entering saveItemsInCache");

        if (CVCoreUtil.isNullOrEmpty(storeItems))
        {
            logger.error("Invalid storeItems passed: ", storeItems);
            return;
        }

        logger.debug("Saving " + storeItems.size() + " items in the StoreItemCache");

        for (StoreItem item : storeItems)
        {
            item.setPlatformId(cvConfig.getReportsPlatformId());
        }

        StoreItemResp resp = new StoreItemResp();
        resp.setItems(storeItems);
        GenericResp msg = new GenericResp();
        msg.setErrorCode(0);
        msg.setErrorMessage("Success");
        resp.setMsg(msg);

        RequestObject requestObject = RequestObject.post(cvConfig.getBaseUrl() + "UpdateStoreItemCache", resp);
        StoreItemResp r = (StoreItemResp) serverBroker.getResponse(requestObject, StoreItemResp.class);

        if (r.getMsg().getErrorCode() != 0)
        {
            logger.error("Error updating the latest store item revision status in the local cache. ");
            logger.error("Error message returned from server is : " + r.getMsg().getErrorMessage());
        }
        else
        {
            logger.debug("Successfully updated the store cache.");
        }

        logger.trace("Returning saveItemsInCache");
    }

    private void logOutFromStore(String token)
    {
        try
        {
            RequestObject req = new RequestObject(StoreUtil.getStoreWebServiceUrl() + "Logout");
            // The token is sent as the cookie override, so this closes the store session that
            // token belongs to, not necessarily the caller's own. Failures are logged at debug
            // level only.
            req.setOverrideCookieToken(token);

            String r = serverBroker.getStringResponseForReq(req);
            logger.trace("Logout Resp: " + r);
        }
        catch (Exception e)
        {
            logger.debug("unable to connect to store: " + e.getMessage());
        }
    }

    /**
     * When auto update is off, both the current session token and any saved token are logged out.
     * When it is on, only a current token that differs from the saved one is logged out, so the
     * saved token stays valid for later automatic updates.
     */
    public void cleanupStoreSessions()
    {
        StoreAutoUpdateDetail savedDetail = getAutoUpdateConfig();
        String savedConfig = savedDetail.getAUUserConfig();
        String currentConfig = String.valueOf(RequestContext.getSession().getAttribute("CLOUD_LOGIN_TOKEN"));

        // auto update is disabled then logout of possibly two
        // sessions
        if (savedDetail.getIsCheckAndUpdateDisabled()
                || savedDetail.getAUPreference() == StoreAutoUpdatePreference.Disabled)
        {
            logOutFromStore(currentConfig);
            if (!CVCoreUtil.isNullOrEmpty(savedConfig))
            {
                logOutFromStore(savedConfig);
            }
        }
        else if (savedDetail.getAUPreference() == StoreAutoUpdatePreference.Enabled
                && !CVCoreUtil.isNullOrEmpty(savedConfig)
                && !CVCoreUtil.isNullOrEmpty(currentConfig)
                && !savedConfig.equals(currentConfig))
        {
            // Auto update is enabled, log out of the current session only if it differs from the saved one
            logOutFromStore(currentConfig);
        }
    }

    public List<WorkflowModel> getCreatedWorkflows() throws Exception
    {
        return storeV2Service.getCreatedWorkflows();
    }

    public List<QueryDetail> getCreatedRules()
    {
        return storeV2Service.getCreatedRules();
    }

    /**
     * A feature counts as supported only if its enum value appears in the session-cached store
     * configuration.
     */
    public boolean isFeatureSupported(StoreFeature feature, HttpServletRequest request)
    {
        StoreConfig storeConfig = getStoreConfig(request);
        if (storeConfig.getFeatureList().contains(feature.getEnumValue()))
        {
            return true;
        }
        return false;
    }

    public boolean isFeatureSupported(StoreFeature feature)
    {
        return isFeatureSupported(feature, RequestContext.getRequest());
    }

    public boolean isCommunitySupported(HttpServletRequest request)
    {
        boolean flag = isFeatureSupported(StoreFeature.COMMUNITY_REPORTS, request);
        logger.debug("Community Store " + (flag ? "" : "NOT ") + "supported");
        return flag;
    }

    public boolean isCommunitySupported()
    {
        return isCommunitySupported(RequestContext.getRequest());
    }

    public boolean isAutoUpdatesSupported(HttpServletRequest request)
    {
        boolean flag = isFeatureSupported(StoreFeature.AUTO_UPDATE_REPORTS, request);
        logger.debug("Store Auto-Updates-Reports " + (flag ? "" : "NOT ") + "supported");
        return flag;
    }

    public boolean isAutoUpdatesSupported()
    {
        return isAutoUpdatesSupported(RequestContext.getRequest());
    }

    private List<NameValuePair> getRequestParams()
    {
        return getRequestParams(false, "");
    }


    /**
     * Auto-update logins send only the remoteconfig token. Interactive logins pass the request's
     * username, password and samlToken parameters through, even when they are null. Both kinds add
     * the CommCell GUID, ID and name. csVersion and the release, service pack and derived version
     * are added only when they are available.
     */
    private List<NameValuePair> getRequestParams(boolean forAutoUpdates, String config)
    {
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        HttpServletRequest request = RequestContext.getRequest();

        if (forAutoUpdates)
        {
            if (!CVCoreUtil.isNullOrEmpty(config))
            {
                nameValuePairs.add(new BasicNameValuePair("remoteconfig", config));
            }
        }
        else
        {
            nameValuePairs.add(new BasicNameValuePair("username", request.getParameter("username")));
            nameValuePairs.add(new BasicNameValuePair("password", request.getParameter("password")));
            nameValuePairs.add(new BasicNameValuePair("samlToken", request.getParameter("samlToken")));
        }

        // Common to all requests irrespective of auto updates or not:
        CommCellEntity commCell = helper.getCommCellProperties().getCommcell();
        String csGUID = commCell.getCsGUID();
        int commCellID = commCell.getCommCellId();
        String commCellName = commCell.getCommCellName();
        nameValuePairs.add(new BasicNameValuePair("commCellGuid", csGUID));
        nameValuePairs.add(new BasicNameValuePair("commCellID", String.valueOf(commCellID)));
        nameValuePairs.add(new BasicNameValuePair("commCellName", commCellName));

        ServletContext servletContext = RequestContext.getServletContext();
        WebServiceMonitor wsMonitor = (WebServiceMonitor) CVCoreUtil.lookup(WebServiceMonitor.class);
        Integer csVersion = wsMonitor.getCachedCsVersion(servletContext);
        if (csVersion != null)
        {
            nameValuePairs.add(new BasicNameValuePair("csVersion", csVersion.toString()));
        }

        CSWSInfo commCellInfo = helper.getLocalCommCellInfo();
        CommCellVersionInfo version = commCellInfo.getCsVersion();

        if (version != null)
        {
            Integer releaseId = version.getReleaseID();
            Integer sp = version.getServicePack();
            String versionString = helper.getDerivedCommCellVersion();

            nameValuePairs.add(new BasicNameValuePair("appstore.client.release.id", String.valueOf(releaseId)));
            nameValuePairs.add(new BasicNameValuePair("appstore.client.service.pack", String.valueOf(sp)));
            nameValuePairs.add(new BasicNameValuePair("appstore.client.version", versionString));
        }

        return nameValuePairs;
    }

    /**
     * Logs in to the store using the username/password/samlToken provided in the request.
     * When autoLoginMode is false and the login is authorized, the configuration is saved
     * if auto update is enabled.
     * @param autoLoginMode when true, only logs in without saving the configuration
     * @return the login response
     */
    public ClientResp doAppStoreLogin(boolean autoLoginMode)
    {
        // Uses getRequestParams(), which is the same as the interactive parameter set used below.
        // The two modes differ only in whether the config is saved.
        if (autoLoginMode)
        {
            return client.doAppStoreLogin(getRequestParams());
        }

        List<NameValuePair> requestParams = getRequestParams(false, "");
        ClientResp resp = client.doAppStoreLogin(requestParams);

        // saveConfig reads the store token from the session. If the login did not leave one there,
        // saveConfig returns an error response, which is ignored here.
        if (resp != null && resp.getData("authorized") != null && Boolean.TRUE.equals(resp.getData("authorized")))
        {
            StoreAutoUpdateDetail detail = getAutoUpdateConfig();
            if (detail.getAUPreference() == StoreAutoUpdatePreference.Enabled)
            {
                saveConfig(true);
            }
        }

        return resp;
    }

    /**
     * Returns true right away for a logged-in session on the Telnerex store. Otherwise it needs
     * the cloudAuthenticated attribute and logs out when the time since cloudAuthenticatedTime
     * exceeds the session's inactive timeout.
     */
    public boolean isCloudSessionAvailable(HttpServletRequest request)
    {
        HttpSession session = request.getSession();
        final Boolean isCVStore = StoreUtil.isCVStore();

        LoginUtils loginUtils = (LoginUtils) CVCoreUtil.lookup(LoginUtils.class);
        if (isCVStore && LoginUtils.isLoggedIn(session))
        {
            return true;
        }

        // If cloudAuthenticated didn't exists means not logged in with cloud server
        if (RequestContext.getSession().getAttribute("cloudAuthenticated") == null)
        {
            return false;
        }

        // Otherwise need to check session timeout, logout when session expired

        // If cloudAuthenticatedTime is null, assume 0
        Long time = (Long) RequestContext.getSession().getAttribute("cloudAuthenticatedTime");
        // A missing timestamp is treated as 0, so the elapsed time equals the full epoch time,
        // which exceeds any positive timeout and forces a logout.
        time = (time == null) ? 0L : time;
        time = new Date().getTime() - time;

        // The timeout is in seconds and the elapsed time in milliseconds. For example, with a
        // 1800-second timeout, a login 1,860,000 ms ago is past the 1,800,000 ms limit and
        // triggers logout.
        if (time > (RequestContext.getSession().getMaxInactiveInterval() * 1000L))
        {
            logout();
        }
        // The attribute is read again so the result reflects whatever state the logout left
        // behind.
        return RequestContext.getSession().getAttribute("cloudAuthenticated") != null;
    }

    /**
     * Closes the client's store session first, then runs cleanupStoreSessions, which logs out
     * store tokens according to the saved auto-update setting.
     */
    private void logout()
    {
        client.logout();
        cleanupStoreSessions();
    }

    /**
     * Checks for store items, reports, workflows and alerts which have updates available
     * @param items items returned by the store
     * @return the items which have updates available
     */
    private List<StoreItem> getItemsWithUpdates(List<StoreItem> items)
    {
        return getItemsWithUpdates(items, StoreItemType.ANY);
    }

    /**
     * Checks for store items, reports, workflows and alerts which have updates available
     * @param items items returned by the store
     * @param type only include the items of this type, use ANY to include all types of items
     * @return the items which have updates available
     */
    private List<StoreItem> getItemsWithUpdates(List<StoreItem> items, StoreItemType type)
    {
        List<StoreItem> itemsWithUpdates = new ArrayList<StoreItem>();

        if (!CVCoreUtil.isNullOrEmpty(items))
        {
            // Keeps items of the requested type that have valid remote and local revisions, are
            // neither pushed by the server nor installed read-only, and whose remote version the
            // store service reports as the latest.
            itemsWithUpdates = items.stream().filter(i -> (type == StoreItemType.ANY || i.getType().equals(EnumUtil.getI18n(type))))
                    .filter(i -> StoreUtil.isValidRevision(i.getRevision()))
                    .filter(i -> StoreUtil.isValidRevision(i.getLocalRevision()))
                    .filter(i -> !i.getPushToStoreClients())
                    .filter(i -> !i.getInstalledAsReadOnly())
                    .filter(storeV2Service::isRemoteVersionIsLatest).collect(Collectors.toList());
        }
        return itemsWithUpdates;
    }

    private List<StoreItem> getServerPushedItems(List<StoreItem> items, List<StoreItem> allReqItems)
    {
        List<StoreItem> itemsBeingPushed = new ArrayList<StoreItem>();

        // Installed GUIDs plus the session's already-pulled GUIDs form the exclusion set, so a
        // pushed item is offered once per session even before its install shows up in the
        // installed list.
        Set<String> existingGuids = allReqItems.stream().map(ri -> ri.getId()).collect(Collectors.toSet());
        // Also use the session cache, this is to avoid back to back auto install during this session.
        existingGuids.addAll(getPulledItems());

        if (!CVCoreUtil.isNullOrEmpty(items))
        {
            itemsBeingPushed = items.stream().filter(i -> !existingGuids.contains(i.getId()))
                    .filter(i -> !i.getRevision().replaceAll("[$Revision: \\s]", "").trim().isEmpty())
                    .filter(i -> i.getPushToStoreClients()).collect(Collectors.toList());
        }
        return itemsBeingPushed;
    }

    public StoreItemResp getStoreRevision(String guidList)
    {
        return storeV2Service.getStoreRevision(guidList);
    }

    /**
     * For example, "<Workflow_WorkflowDefinition ...>...</Workflow_WorkflowDefinition>" becomes
     * "<Workflow_SetWorkflowRequest><workflow ...>...</workflow></Workflow_SetWorkflowRequest>".
     * Anything before the first "<workflow" stays outside the wrapper, and input without the
     * definition tag is returned unchanged.
     */
    public String getWorkflowFromattedXML(String workflowXML)
    {
        if (workflowXML.contains("Workflow_WorkflowDefinition"))
        {
            workflowXML = workflowXML.replaceAll("Workflow_WorkflowDefinition", "workflow");
            StringBuilder builder = new StringBuilder(workflowXML);

            builder.insert(workflowXML.indexOf("<workflow"), "<Workflow_SetWorkflowRequest>");
            builder.append("</Workflow_SetWorkflowRequest>");
            workflowXML = builder.toString();
        }
        return workflowXML;
    }

}
