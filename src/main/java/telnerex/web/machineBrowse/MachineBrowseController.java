/*
 * Exposes three browse endpoints that turn request parameters into a browse query, hand it to
 * MachineBrowseService and return the listed entries as TreeNode lists. Every endpoint follows the
 * same order: fetch a MachineBrowseResp, optionally narrow it with filterFileType, then build
 * nodes with createTreeModel. The original path is passed to createTreeModel because that path
 * decides whether the nodes get sorted. The controller keeps no state of its own; all server
 * traffic goes through the injected service.
 */
package telnerex.web.machineBrowse;

import telnerex.msgs.web.App.CloudAppsBrowseProperties;
import telnerex.msgs.web.App.DistributedAppsBrowseProperties;
import telnerex.msgs.web.App.GetLogFileListResponse;
import telnerex.msgs.web.App.MachineBrowseReq;
import telnerex.msgs.web.App.MachineBrowseResp;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;

import jakarta.inject.Inject;

import java.util.List;

@MultiRequestHandler
public class MachineBrowseController {

    @Inject
    private MachineBrowseService service;

    /**
     * When clientId is absent it defaults to 2. The two JSON property objects are optional and are
     * parsed from the request body.
     */
    @RequestHandlerMethod(url = "machineBrowse.do", requestMethod = RequestMethod.POST)
    @RespBody
    public List<TreeNode> machineBrowse(@ReqParam String browsePath,
            @ReqParam(required = false, defaultVal = "false") boolean foldersOnly,
            @ReqParam(required = false, defaultVal = "2") int clientId,
            @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) CloudAppsBrowseProperties cloudAppsProperties,
            @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) DistributedAppsBrowseProperties distAppsProperties) {
        MachineBrowseReq request = new MachineBrowseReq();
        ClientEntity clientEntity = new ClientEntity();
        clientEntity.setClientId(clientId);
        request.setClientEntity(clientEntity);
        request.setPath(browsePath);

        // A null or empty path switches the request to listing drives instead of a folder's
        // contents.
        if (browsePath == null || browsePath.isEmpty()) {
            request.setGetDrives(true);
        }

        // The optional property objects are only attached when supplied, so absent JSON leaves
        // those request fields unset.
        if (cloudAppsProperties != null) {
            request.setCloudAppsProperties(cloudAppsProperties);
        }

        if (distAppsProperties != null) {
            request.setDistAppsProperties(distAppsProperties);
        }

        MachineBrowseResp resp = service.getMachineBrowseResponse(request);

        // Filtering happens after the server replies, so the server still returns every entry and
        // only items with file type 1 survive; for example types [0, 1, 1] leave two items.
        if (foldersOnly) {
            service.filterFileType(resp, 1, true);
        }

        // The caller's browsePath, not the server's path, is passed on; a path beginning with "/"
        // makes createTreeModel sort the nodes by name.
        return service.createTreeModel(resp, browsePath);
    }

    /**
     * Every option except clientId is nullable and passed through unchanged; the service leaves
     * null options out of the query, so foldersOnly here is filtered by the server rather than by
     * filterFileType.
     */
    @RequestHandlerMethod(url = "clientBrowse.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<TreeNode> clientBrowse(
            @ReqParam(required = true) Integer clientId,
            @ReqParam(required = false) String path,
            @ReqParam(required = false) Boolean foldersOnly,
            @ReqParam(required = false) Boolean showFloppy,
            @ReqParam(required = false) Boolean showCDROM,
            @ReqParam(required = false) Boolean showNet,
            @ReqParam(required = false) Boolean showDrive,
            @ReqParam(required = false) String userId,
            @ReqParam(required = false) String otherOptions) {
        MachineBrowseResp resp = service.getClientBrowseResponse(clientId, path, foldersOnly, showFloppy, showCDROM, showNet, showDrive, userId, otherOptions);
        return service.createTreeModel(resp, path);
    }

    /**
     * Returns both the tree nodes and the path the server reports, so the caller can tell which
     * folder it is now showing.
     */
    @RequestHandlerMethod(url = "browseLogFiles.do", requestMethod = RequestMethod.POST)
    @RespBody
    public LogFileResponse browseLogFiles(@ReqParam String browsePath,
            @ReqParam(required = false, defaultVal = "false") boolean foldersOnly,
            @ReqParam(required = false, defaultVal = "2") int clientId) {
        MachineBrowseReq request = new MachineBrowseReq();
        ClientEntity clientEntity = new ClientEntity();
        clientEntity.setClientId(clientId);
        request.setClientEntity(clientEntity);
        request.setPath(browsePath);

        if (browsePath == null || browsePath.isEmpty()) {
            request.setGetDrives(true);
        }
        // The log listing is fetched by client id and path alone; a single backslash path is sent
        // as an empty path by the service.
        GetLogFileListResponse logFileListResp = service.getBrowseLogFilesResponse(clientId, browsePath);
        // The log listing is copied into a MachineBrowseResp so the shared filterFileType and
        // createTreeModel helpers can be reused.
        MachineBrowseResp resp = new MachineBrowseResp();
        resp.setBrowseItems(logFileListResp.getBrowseItems());
        resp.setPath(logFileListResp.getPath());

        if (foldersOnly) {
            service.filterFileType(resp, 1, true);
        }

        LogFileResponse respObject = new LogFileResponse();
        respObject.setTreeNodes(service.createTreeModel(resp, browsePath));
        // The server-reported path is returned rather than browsePath, since the two can differ
        // when the service rewrites the path.
        respObject.setPath(resp.getPath());
        return respObject;
    }
}
