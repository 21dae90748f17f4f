/*
 * Browses a remote server's file tree and returns the listing as JSON. getRequestObject picks one
 * of two endpoints from the selected server type. Object-store servers are listed through that
 * server's web console with a per-server auth token, and other server types go through the local
 * browse endpoint. The handler sends the request, choosing the reply type by the same server-type
 * test, and returns the caller's sEcho value with the data.
 */
package telnerex.web.downloadcenter;

import telnerex.msgs.web.App.FileResourceListResponse;
import telnerex.msgs.web.App.MachineBrowseItem;
import telnerex.msgs.web.App.MachineBrowseResp;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.core.util.UriUtil;
import telnerex.web.downloadcenter.model.DCServerTypeEntity;
import telnerex.web.downloadcenter.util.DCUtil;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class RepositoryBrowseHandler extends DefaultHandler {
    private static Logger logger = LoggerFactory
            .getLogger(RepositoryBrowseHandler.class);

    @Inject
    private RequestUtil reqUtil;

   
    @RequestHandlerMethod(url = "doMachineBrowse", requestMethod = RequestMethod.GET)
    public void handle() throws Exception {

        HttpServletRequest request = getRequest();
        getResponse();
        getServletContext();
        String target = reqUtil.getTarget();

        RequestObject reqObj = getRequestObject(target, request);

        ClientResp oClientResp = new ClientResp();

        String sEcho = request.getParameter("sEcho");
        // A missing sEcho is replaced by "1", so every response carries a value.
        if (CVCoreUtil.isNullOrEmpty(sEcho)) {
            sEcho = "1";
        }

        // getRequestObject returns null only for an object-store server with an empty auth token.
        // That case is reported as an authentication error with empty data.
        if (reqObj == null) {
            oClientResp.addData("machineBrowseError", "UnableToAuthenticate");
            oClientResp.addData("machineBrowseData", "");
            oClientResp.addData("sEcho", sEcho);
        } else {
            String serverTypeId = reqUtil.getParameter(request, "SELECTED_SERVER_TYPE", "");
            
            ServerResponse serverResp = null;
            // Server responses for Object Store and Other Server Type will be different hence the following check
            if (serverTypeId.equals(Integer.toString(DCServerTypeEntity.OBJECT_STORE.getServerType())))  {
                serverResp = serverBroker.getServerResponse(reqObj,
                        FileResourceListResponse.class);    
            } else {
                serverResp = serverBroker.getServerResponse(reqObj,
                        MachineBrowseResp.class);
            }
            

            // Object-store data is returned whether or not the call succeeded. For other types a
            // failed call leaves out both machineBrowseData and sEcho.
            if (serverTypeId.equals(Integer.toString(DCServerTypeEntity.OBJECT_STORE.getServerType())))  {
                oClientResp.addData("machineBrowseData", serverResp.getResponse());
                oClientResp.addData("sEcho", sEcho);
            } else if (serverResp.isSuccessful()) {
                oClientResp.addData("machineBrowseData", serverResp.getResponse());
                oClientResp.addData("sEcho", sEcho);
            }
        }
        
        Util.writeResponseAsJson(oClientResp);

    }

    /**
     * A null file type counts as not a directory; only a file type of exactly 1 marks one.
     */
    protected boolean isDirectory(MachineBrowseItem item) {
        boolean itemIsDirectory = false;
        if (item.getFileType() != null && item.getFileType().longValue() == 1L) {
            itemIsDirectory = true;
        }
        return itemIsDirectory;
    }

    /**
     * Reads server type, server id and path (default "/") from the request and builds the browse
     * request. Returns null when an object-store server has no auth token.
     */
    public RequestObject getRequestObject(String target, HttpServletRequest request) {

        String serverTypeId = reqUtil.getParameter(request, "SELECTED_SERVER_TYPE", "");
        String serverId = reqUtil.getParameter(request, "SELECTED_SERVER_ID", "");
        String webconsoleUrl = "";
        String authToken = "";
        String browsePath = reqUtil.getParameter(request, "path", "/");
        boolean refreshCache = reqUtil.getBooleanParameter("refreshCache", false);
        
        // Stores the refreshCache flag as the REFRESH_CACHE request attribute; this method does
        // not read it back.
        request.setAttribute("REFRESH_CACHE", refreshCache);
        
        RequestObject req;   
        if (serverTypeId.equals(Integer.toString(DCServerTypeEntity.OBJECT_STORE.getServerType())))  {
            authToken = DCUtil.getAuthToken(serverId);
            if(authToken.equals("")) {
                return null;
            }
            webconsoleUrl = DCUtil.getWebconsoleURL(serverId);
            req = new RequestObject(webconsoleUrl + "/api/contentstore/action/list?path=" + UriUtil.encodeURIComponent(browsePath)
                + "&serverId=" + UriUtil.encodeURIComponent(serverId));
            // The token overrides the cookie token for this call, because the request goes to the
            // selected server's web console instead of the local base URL.
            req.setOverrideCookieToken(authToken);
            req.setRequestMethod(RequestMethod.POST);
        } else {
            // The path is encoded once here for the local endpoint; the object-store branch
            // encodes it inline in the URL.
            browsePath = UriUtil.encodeURIComponent(browsePath);
            req = new RequestObject(getBaseURL()
                + "browseServerForPackageCreation/?serverType="
                + UriUtil.encodeURIComponent(serverTypeId)
                + "&serverId="
                + UriUtil.encodeURIComponent(serverId)
                + "&browsePath="
                + browsePath);
            req.setRequestMethod(RequestMethod.GET);
        }
        
        // 3600000000000 ns is 3600 seconds times 10^9.
        req.setCacheable(true);
        // one hour
        req.setCacheLifeInNanoSeconds(3600000000000L);

        return req;
    }
}
