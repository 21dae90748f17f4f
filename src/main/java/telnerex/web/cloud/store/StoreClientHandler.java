/*
 * Maps software-store URLs to handler methods, each of which delegates to StoreClientService and
 * writes the result as plain text, XML or JSON. The revision, update-check and auto-update calls
 * return the service results directly. activity.do forwards to its JSP only when reached under the
 * softwarestore path. The login handler records in the session whether a login was automatic and,
 * for automatic logins, stores any failure under storeAutoLoginError. Exceptions from manual
 * logins go through handleError, which writes a JSON error body.
 */
package telnerex.web.cloud.store;

import com.google.gson.JsonObject;

import telnerex.msgs.web.WebReport.StoreItem;
import telnerex.msgs.web.WebReport.StoreItemResp;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.ServerException;
import telnerex.web.reports.EndUserException;
import telnerex.web.softwarestore.StoreException;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class StoreClientHandler extends DefaultHandler {
    
    private static Logger logger = LoggerFactory.getLogger(StoreClientHandler.class);
    
    @Inject
    private StoreClientService service;
    
    @RequestHandlerMethod(url = "storeRevision.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public List<StoreItem> handleStoreRevision(@ReqParam(defaultVal = "") String guidList) throws Throwable {
        logger.trace("Entering handleStoreRevision");
        StoreItemResp resp = service.getStoreRevision(guidList);
        return resp.getItems();
    }
    
    @RequestHandlerMethod(url = "checkStoreUpdates.do", requestMethod = RequestMethod.GET)
    public void handleCheckStoreUpdates() throws Throwable {
        logger.trace("Entering handleCheckStoreUpdates");
        StoreItemResp resp = service.doCheckStoreUpdates();
        // The result is written to the response as XML by StoreUtil instead of being returned.
        StoreUtil.writeAsXML(resp);
    }
    
    @RequestHandlerMethod(url = "saveAUConf.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject handleSaveAutoUpdateConfig(@ReqParam boolean auEnabled) {
        logger.trace("Entering handleSaveAutoUpdateConfig");
        return service.doSaveAutoUpdateConfig(auEnabled);
    }
    
    @RequestHandlerMethod(url = "getAUConf.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public String handleGetAutoUpdateConfig() throws Exception {
        logger.trace("Entering handleGetAutoUpdateConfig");
        return service.doGetAutoUpdateConfig();
    }
    
    @RequestHandlerMethod(url = "activity.do", requestMethod = RequestMethod.GET)
    public void handleStore() throws Exception {
        logger.trace("Entering handleStore");
        HttpServletRequest request = RequestContext.getRequest();
        // The JSP is served only when the servlet path ends with "/softwarestore/activity.do"; the
        // same handler reached by any other path forwards to the 404 page.
        if (request.getServletPath().endsWith("/softwarestore/activity.do")) {
            forwardTo("/softwarestore/activity.jsp");
        } else {
            forwardTo("/404.jsp");
        }
    }
    
    @RequestHandlerMethod(url = "checkAppstoreLogin.do", requestMethod = RequestMethod.POST)
    public void handleCheckAppStoreLogin(HttpServletRequest request) {
        // The body is built by string concatenation around the boolean from the service, for
        // example {"sessionAvailable":true}.
        writeJson("{\"sessionAvailable\":" + service.isCloudSessionAvailable(request) + "}");
    }
    
    @RequestHandlerMethod(url = "appstoreLogin.do", requestMethod = RequestMethod.POST)
    public void handleAppStoreLogin() {
        // login to Store and record the outcome in the session
        HttpServletRequest request = RequestContext.getRequest();
        HttpSession session = request.getSession();
        // A missing parameter, or any value other than "true" (ignoring case), means a manual
        // login.
        boolean autoLogin = Boolean.valueOf(request.getParameter("autoLogin"));
        ClientResp resp = new ClientResp();
        try {
            resp = service.doAppStoreLogin(autoLogin);
            // Success requires the "authorized" entry to equal Boolean.TRUE; a string "true" would
            // count as a failure.
            if (resp != null && resp.getData("authorized") != null && Boolean.TRUE.equals(resp.getData("authorized"))) {
                logger.trace("Successfully logged in to Store with CommCell information");
                // The flag is stored as the string "true" or "false", not as a Boolean.
                if (autoLogin) {
                    session.setAttribute("storeIsLoggedInAutomatically", Boolean.TRUE.toString());
                } else {
                    session.setAttribute("storeIsLoggedInAutomatically", Boolean.FALSE.toString());
                }
            } else {
                logger.error("Failed to login to Store");
                // A failed manual login only writes the response. A failed automatic login also
                // marks it ValidationError, copies "message" into "errorMessage" and keeps it in
                // the session.
                if (autoLogin) {
                    resp.addData("errorType", StoreConstants.ErrorType.ValidationError);
                    resp.addData("errorMessage", resp.getData("message"));
                    session.setAttribute("storeAutoLoginError", resp);
                }
            }
            writeJson(resp.toString());
        } catch (Exception e) {
            // If doAppStoreLogin threw, resp is still the empty ClientResp created above, so an
            // automatic login records and writes only the ServerError fields.
            if (autoLogin == true) {
                logger.error("", e);
                resp.addData("errorType", StoreConstants.ErrorType.ServerError);
                resp.addData("errorMessage", e.getMessage());
                session.setAttribute("storeAutoLoginError", resp);
                writeJson(resp.toString());
            } else {
                handleError(e);
            }
        }
    }
    
    /**
     * Starts from "Error from server" with code 1053. EndUserException and StoreException replace
     * both the message and the code, while ServerException replaces only the message, and only
     * when it is marked for users. The result is written as JSON with error set to true.
     */
    private void handleError(Throwable e) {
        logger.error("", e);
        String error = "Error from server";
        int errorCode = 1053;
        if (e instanceof EndUserException) {
            error = e.getMessage();
            errorCode = ((EndUserException) e).getCode();
        } else if (e instanceof ServerException) {
            ServerException se = (ServerException) e;
            if (se.isShowErrorMessageToUser()) {
                error = se.getMessage();
            }
        } else if (e instanceof StoreException) {
            error = e.getMessage();
            errorCode = ((StoreException) e).getCode();
        }
        ClientResp clientResponse = new ClientResp();
        clientResponse.addData("error", true);
        clientResponse.addData("message", error);
        clientResponse.addData("errorCode", errorCode);
        writeJson(clientResponse.toString());
    }
    
}
