/*
 * Keeps the current user's report visibility preferences and report tag list in step with the
 * server for the current web session. Preferences are fetched once through ReportsUtil.sendReq and
 * then kept in the HTTP session under "userPrefs". updateReportVisibility edits the hidden-report
 * list of that cached object, and setHiddenReports sends the whole object back. Every tag call
 * posts a TagViewEditReq carrying the logged-in user's id to the ReportsTagViewEdit endpoint; the
 * calls differ only in whether a ReportEdit or a Tag is attached. The returned tag list is cached
 * in CacheManager per session, read by getReportsTags and overwritten after each successful add or
 * update.
 */
package telnerex.web.reports;

import telnerex.msgs.web.Common.CVUserPreferences;
import telnerex.msgs.web.Common.UserPreferencesReq;
import telnerex.msgs.web.Common.UserPreferencesResp;
import telnerex.msgs.web.WebReport.ReportEdit;
import telnerex.msgs.web.WebReport.ReportTagAssoc;
import telnerex.msgs.web.WebReport.Tag;
import telnerex.msgs.web.WebReport.TagViewEditReq;
import telnerex.msgs.web.WebReport.TagViewEditResp;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CacheManager;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerResponse;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TagUtils {

    private static Logger logger = LoggerFactory.getLogger(TagUtils.class);
    /**
     * Session attribute key under which getUserPreferences stores the fetched preferences, so
     * later calls in the same session reuse that one object.
     */
    private static final String CR_USER_PREFS = "userPrefs";
    private static final String CR_ENGINE_PATH = "HKEY_LOCAL_MACHINE\\SOFTWARE\\TelneRex Systems\\Galaxy\\";
    private static final String CRENGINE_VESION = "uSECRVERSION1";
    private static ServerBroker serverBroker;
    private static CVConfig cvConfig;
    private static CacheManager cacheManager;
    /**
     * Suffix appended to the session id to form the tag cache key, so each session keeps its own
     * list; for example, session id "ABC" gives the key "ABC_Reports_Tags".
     */
    private static final String REPORTS_TAG = "_Reports_Tags";

    static {
        // Collaborators are resolved once, when the class loads, and are shared by all the static
        // methods below.
        serverBroker = CVCoreUtil.getServerBroker();
        cvConfig = CVCoreUtil.lookup(CVConfig.class);
        cacheManager = CVCoreUtil.lookup(CacheManager.class);
    }


    /**
     * No instances are created; all members are static.
     */
    private TagUtils() {

    }

    /**
     * Get the user preferences for current user (reports hidden/visible
     * setting)
     *
     * @return
     */
    public static CVUserPreferences getUserPreferences() {
        // When the session already holds preferences they are returned as is, so the server is
        // asked only once per session after the first successful fetch.
        CVUserPreferences prefs = (CVUserPreferences) RequestContext.getSession().getAttribute(CR_USER_PREFS);
        if (null != prefs) {
            return prefs;
        }
        UserPreferencesReq req = new UserPreferencesReq();
        // Request type 0 is sent with no preferences attached; setHiddenReports uses type 1 with
        // the preferences attached.
        req.setRequestType(0);
        try {
            String serverResponse = ReportsUtil.sendReq(req, "UserPreferences");
            ServerResponse respObject = CVCoreUtil.getRespObjectFromXml(UserPreferencesResp.class, serverResponse);
            // An unsuccessful reply returns null and caches nothing, so the next call sends the
            // request again.
            if (!respObject.isSuccessful()) {
                return null;
            }
            UserPreferencesResp resp = (UserPreferencesResp) respObject.getResponse();
            CVUserPreferences userPrefs = resp.getUserPreferences();
            // Caching the object itself means later edits made through it, as in
            // updateReportVisibility, are seen by every call in this session.
            RequestContext.getSession().setAttribute(CR_USER_PREFS, userPrefs);
            return userPrefs;
        } catch (Exception e) {
            logger.error("Error while getting table preferences", e);
            // Any exception from sending or parsing is logged with its stack trace and replaced by
            // a RuntimeException that carries only a message.
            throw new RuntimeException("Error while getting table preferences");
        }
    }


    /**
     * Returns global tags
     *
     * @return
     */
    public static List<ReportTagAssoc> getTags() {
        try {
            LoginContext loginContext = CVCoreUtil.lookup(LoginContext.class);
            logger.info("Getting global tags");
            int userId = loginContext.getUserEntity().getUserId();
            TagViewEditReq req = new TagViewEditReq();
            // Only the user id is set, so the request carries neither a ReportEdit nor a Tag;
            // addReportsTags and updateTags reuse this endpoint with one of those attached.
            req.setUserId(userId);

            String baseUrl = cvConfig.getBaseUrl();
            RequestObject globalParamRequest = new RequestObject(baseUrl + "ReportsTagViewEdit", req);
            TagViewEditResp globalParamResponse = (TagViewEditResp) serverBroker.getXmlResponse(globalParamRequest);

            // Success means a case-insensitive match of the error string to "Success"; any other
            // value is turned into an exception and handled by the catch below.
            if (!globalParamResponse.getErrorString().toString().equalsIgnoreCase("Success"))
                throw new Exception("Error: " + globalParamResponse.getErrorString());
            return globalParamResponse.getTagInfoList();

        } catch (Exception e) {
            // Every exception in the block is logged and swallowed, so callers see null on any
            // failure.
            logger.error("Error while getting Global Report Tags", e);
        }
        return null;
    }


    /**
     * Modify user preferences object from the caller and create user prefs
     * again.
     *
     * @param hiddenCustomReports
     */
    public static void setHiddenReports(List<Integer> hiddenCustomReports) {
        // Works on the session-cached preferences, so the list set here becomes the cached value
        // even if the server call below fails.
        CVUserPreferences prefs = getUserPreferences();
        prefs.setHiddenCustomReports(hiddenCustomReports);
        UserPreferencesReq req = new UserPreferencesReq();
        // Request type 1 sends the full preferences object, not just the hidden-report list.
        req.setRequestType(1);
        req.setUserPreferences(prefs);
        try {
            String serverResponse = ReportsUtil.sendReq(req, "UserPreferences");
            ServerResponse respObject = CVCoreUtil.getRespObjectFromXml(UserPreferencesResp.class, serverResponse);
            if (!respObject.isSuccessful()) {
                throw new RuntimeException("Something went wrong while setting hidden reports");
            }
        } catch (Exception e) {
            // Exceptions are logged and not rethrown, so the method returns normally whether or
            // not the update succeeded.
            logger.error("Error while getting table preferences", e);
        }

    }

    /**
     * Update the report visibility in user preference.
     *
     * @param reportId
     * @param hide
     */
    public static void updateReportVisibility(Integer reportId, boolean hide) {
        CVUserPreferences prefs = getUserPreferences();
        // This is the cached list itself, so the edits below change the session copy before
        // anything is sent.
        List<Integer> reports = prefs.getHiddenCustomReports();
        if (hide) {
            // The contains check keeps each id in the list at most once. Hiding an id that is
            // already hidden still resends the list.
            if (!reports.contains(reportId))
                reports.add(reportId);
        } else {
            if (reports.contains(reportId))
                reports.remove(new Integer(reportId));
        }
        // Sends the full updated list; for example, hidden [5, 9] with hide(7) gives [5, 9, 7],
        // and a later show(5) gives [9, 7].
        setHiddenReports(reports);
    }

    /**
     * Check if the report is hidden or not.
     *
     * @param reportId
     * @return
     */
    public static boolean isReportHidden(Integer reportId) {
        CVUserPreferences prefs = getUserPreferences();
        // Null preferences and a null hidden list both count as not hidden.
        if (null != prefs) {
            List<Integer> reports = prefs.getHiddenCustomReports();
            if (null != reports) {
                return reports.contains(new Integer(reportId));
            }
        }
        return false;
    }

    public static String getReportsTags() {
        List<ReportTagAssoc> tagList=null;
        //Check cache for reports tags
        Object obj=cacheManager.get(RequestContext.getSession().getId()+REPORTS_TAG);
        // A missing entry, or any value that is not a List, leads to a fresh fetch. That fetch's
        // result, which is null on failure, is stored under the same key.
        if(obj instanceof List) {
            tagList=(List<ReportTagAssoc> )obj;
        }else {
            tagList=getTags();
            cacheManager.put(RequestContext.getSession().getId()+REPORTS_TAG,tagList );
        }
        // The list, or null, is serialized to JSON for the caller.
        return CVCoreUtil.getJsonForObject(tagList);
    }

    public static List<ReportTagAssoc> addReportsTags(ReportEdit reportEdit) {
        try {
            LoginContext loginContext = CVCoreUtil.lookup(LoginContext.class);
            logger.info("Getting Report tags");
            int userId = loginContext.getUserEntity().getUserId();
            TagViewEditReq req = new TagViewEditReq();
            // Attaching the ReportEdit is the only difference from the request that getTags sends.
            req.setReportEdit(reportEdit);
            req.setUserId(userId);

            String baseUrl = cvConfig.getBaseUrl();
            RequestObject globalParamRequest = new RequestObject(baseUrl + "ReportsTagViewEdit", req);
            TagViewEditResp globalParamResponse = (TagViewEditResp) serverBroker.getXmlResponse(globalParamRequest);
            if (!globalParamResponse.getErrorString().toString().equalsIgnoreCase("Success"))
                throw new Exception("Error: " + globalParamResponse.getErrorString());
            // On success the reply's tag list replaces the session cache entry, so getReportsTags
            // returns it without another request. On failure the cache is left unchanged.
            List<ReportTagAssoc> tagList=globalParamResponse.getTagInfoList();
            //Update cache
            cacheManager.put(RequestContext.getSession().getId()+REPORTS_TAG,tagList );

            return tagList;
        } catch (Exception e) {
            // Exceptions are logged and end in a null return.
            logger.error("Error while getting Report Tags", e);
        }
        return null;
    }

    /**
     * Updates Tags Using ReportsTagViewEdit API
     *
     * @param newTag
     * @return List of ReportTagAssoc
     */
    public static List<ReportTagAssoc> updateTags(Tag newTag) {
        try {
            LoginContext loginContext = CVCoreUtil.lookup(LoginContext.class);
            logger.info("Setting Report tags");
            int userId = loginContext.getUserEntity().getUserId();
            TagViewEditReq req = new TagViewEditReq();
            // Same flow as addReportsTags, but with a Tag attached instead of a ReportEdit.
            req.setTag(newTag);
            req.setUserId(userId);

            String baseUrl = cvConfig.getBaseUrl();
            RequestObject globalParamRequest = new RequestObject(baseUrl + "ReportsTagViewEdit", req);
            TagViewEditResp globalParamResponse = (TagViewEditResp) serverBroker.getXmlResponse(globalParamRequest);
            if (!globalParamResponse.getErrorString().toString().equalsIgnoreCase("Success"))
                throw new Exception("Error: " + globalParamResponse.getErrorString());
            // The reply's list overwrites the cached tag list for this session.
            List<ReportTagAssoc> tagList=globalParamResponse.getTagInfoList();
            //Update cache
            cacheManager.put(RequestContext.getSession().getId()+REPORTS_TAG,tagList );

            return tagList;
        } catch (Exception e) {
            logger.error("Error while setting Report Tags", e);
}
        return null;
    }

}
