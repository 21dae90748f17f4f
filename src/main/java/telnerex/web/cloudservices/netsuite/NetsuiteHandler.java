/*
 * Serves two GET endpoints that link NetSuite records to a shared drive folder, and both are gated
 * on the config flag checked by NetsuiteUtilityHelper. netsuiteConfigure.do creates, updates or
 * removes the shared folder for a company and user group and answers with a JSON object of
 * success, message and loginfailed. netsuiteFolderRedirect.do makes sure a folder exists for the
 * given record and redirects the browser to browse it, falling back to a static not-configured
 * page. Both rely on static state cached in NetsuiteUtilityHelper, so the redirect reads whatever
 * share id that cache holds at the time.
 */
package telnerex.web.cloudservices.netsuite;

import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class NetsuiteHandler extends DefaultHandler {
    private static Logger logger = LoggerFactory.getLogger(NetsuiteHandler.class);

    /**
     * Looked up once per handler instance and read only for the NetSuite share folder name.
     */
    private CVConfig cvConfig = (CVConfig) CVCoreUtil.lookup(CVConfig.class);

    @Inject
    private RequestUtil reqUtil;

    @RequestHandlerMethod(url = "netsuiteConfigure.do", requestMethod = RequestMethod.GET)
    public void handleCreateNSFolder() {
        HttpServletRequest req = RequestContext.getRequest();
        HttpSession session = req.getSession();
        String companyId = reqUtil.getRequiredParameter("companyId");
        String appGroupName = reqUtil.getRequiredParameter("appGroupName");
        // deconfigure defaults to false, so a request without it sets up or updates the share
        // instead of removing it.
        Boolean deConfigure = reqUtil.getBooleanParameter("deconfigure", false);
        Boolean success = false;
        Boolean loginFailed = false;
        String message = "";
        JSONObject jsonObj = new JSONObject();
        if (NetsuiteUtilityHelper.isNetsuiteAccessEnabled()) {
            // A CheckCredentialResp stored under LOGIN_TOKEN_INFO counts as a login; without it
            // the helper is never called and loginfailed is returned as true.
            CheckCredentialResp checkCredentialResp = (CheckCredentialResp) req.getSession().getAttribute(
                    "LOGIN_TOKEN_INFO");
            if (checkCredentialResp != null) {
                GenericResp response = NetsuiteUtilityHelper
                        .configureSharedFolderForNetsuite(companyId, appGroupName, deConfigure);
                // Error code 0 from the helper means the create, update or delete went through;
                // for any other code the server's message goes to the log and the client gets a
                // generic one.
                if (response.getErrorCode().intValue() == 0) {
                    message = "Setup Completed successfuly ";
                    success = true;
                } else {
                    success = false;
                    message = "There appears to be some problem, please contact admin";
                    logger.error("Error while configuring netsuite folder for user["
                            + checkCredentialResp.getUserName() + "] with error [" + response.getErrorMessage() + "]");
                }
            } else {
                success = false;
                loginFailed = true;
                message = "Failed to authenticate.";
                logger.info("User with session id[" + session.getId()
                        + "] not logged in. Please authenticate before configuring edge drive fornetsuite");
            }
        } else {
            success = false;
            message = "Netsuite access not allowed.";
        }
        // All branches only set the three values, so they are serialized in this one place and
        // every outcome has the same response shape.
        try {
            jsonObj.put("success", success);
            jsonObj.put("message", message);
            jsonObj.put("loginfailed", loginFailed);

        } catch (JSONException e) {
            logger.info("Error while creating json response. Trying to send as text instead.");
            // The fallback builds the same three fields by hand and writes them as plain text,
            // returning before writeJson is reached.
            String responseStr = "{\"success\":" + success.toString() + ",\"message\":\"" + message
                    + "\",\"loginfailed\":" + loginFailed + "}";
            write(responseStr);
            return;
        }
        writeJson(jsonObj.toString());
    }

    @RequestHandlerMethod(url = "netsuiteFolderRedirect.do", requestMethod = RequestMethod.GET)
    public void redirectToNetsuiteFolder() {
        HttpServletRequest request = RequestContext.getRequest();
        // Default target, kept when access is disabled, when the share folder can't be found, or
        // when the record folder can't be created.
        String redirectUri = request.getContextPath() + "/cloud/netsuite/displayNotConfig.html";
        // if access not enabled then directly redirect to help page for
        // same.
        if (NetsuiteUtilityHelper.isNetsuiteAccessEnabled()) {
            HttpSession session = request.getSession();
            String recordType = request.getParameter("rectype");
            String recordID = request.getParameter("recid");
            String recordDisplayName = request.getParameter("displayname");
            // get share folder name
            String shareFolderName = cvConfig.getNetsuiteShareFolderName();
            // check is netsuite shareinfo is already there.
            if (NetsuiteUtilityHelper.fetchSharedFolderInfo(shareFolderName)) {
                // Returns null when rectype or recid is missing or blank, which leaves the default
                // redirect in place.
                String guid = NetsuiteUtilityHelper.createFolderForNetsuiteRecord(recordType, recordID);
                if (guid != null) {
                    String shareFolderId = NetsuiteUtilityHelper.getSharedId().toString();
                    // Example: share "NS", id 7 and guid "abc" give
                    // <context>/browse/MyDrive.do?displayName=NS&shareFolderId=7&path=abc&isDirectoryShareBrowse=true,
                    // with the values appended unencoded.
                    redirectUri = request.getContextPath() + "/browse/MyDrive.do?displayName=" + shareFolderName
                            + "&shareFolderId=" + shareFolderId + "&path=" + guid + "&isDirectoryShareBrowse=true";
                    // The GUID and the record's display name are kept in the session so they
                    // outlive this redirect.
                    session.setAttribute("netsuiteFolderGUID", guid);
                    session.setAttribute("netsuiteFolderDisplayName", recordDisplayName);
                }
            }
        } else {
            logger.debug("Property \"netsuiteAccessEnabled\" not set to \"true\" in config.properties");
        }

        try {
            // An IOException from the redirect is only logged and nothing else is written.
            RequestContext.getResponse().sendRedirect(redirectUri);
        } catch (IOException e) {
            logger.error("Error while redirecting to the edge drive page [" + redirectUri + "]", e);
        }
    }
}
