/*
 * Calls the drive and share services to find, create, update or delete the single shared folder
 * used for NetSuite records, and the per-record folders inside it. The share id, root GUID and
 * ShareInfo live in static fields that act as a process-wide cache. fetchSharedFolderInfo fills
 * that cache, and the cache is reused for up to an hour. The folder helpers read sharedId and
 * rootGUID directly, so fetchSharedFolderInfo must succeed before they are called.
 * configureSharedFolderForNetsuite clears the cache timestamp to force a fresh lookup. It then
 * creates a home folder and a share for it, deletes the share, or updates it, and after a
 * successful delete or update it clears the cached fields.
 */
package telnerex.web.cloudservices.netsuite;

import telnerex.msgs.web.App.CreateShareFolderReq;
import telnerex.msgs.web.App.DeleteSharedFolderReq;
import telnerex.msgs.web.App.FileResourceInfo;
import telnerex.msgs.web.App.FileResourceResponse;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.ListOperationType;
import telnerex.msgs.web.App.ShareBrowseInfo;
import telnerex.msgs.web.App.ShareBrowsePath;
import telnerex.msgs.web.App.ShareEmailInfo;
import telnerex.msgs.web.App.ShareInfo;
import telnerex.msgs.web.App.SharePermission;
import telnerex.msgs.web.App.ShareStatus;
import telnerex.msgs.web.App.ShareUserInfo;
import telnerex.msgs.web.App.ShareUserType;
import telnerex.msgs.web.App.SharedFoldersResp;
import telnerex.msgs.web.App.UpdateSharedFolderReq;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;
import telnerex.msgs.web.databrowse.BrowseErrorCode;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.util.Base64;
import telnerex.web.model.cci.SyncFolderCci;
import telnerex.web.util.ClientManager;
import telnerex.web.util.UrlString;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class NetsuiteUtilityHelper {

    private static Logger logger = LoggerFactory.getLogger(NetsuiteHandler.class);

    /**
     * Cached id of the NetSuite share; it is null before the first successful lookup and after a
     * successful delete or update.
     */
    private static Integer sharedId;
    /**
     * Path of the share's first browse entry, used as the parent when record-type folders are
     * created under the share root.
     */
    private static String rootGUID;
    /**
     * Full share record, kept for building the delete request and the update request.
     */
    private static ShareInfo shareInfo;
    /**
     * Seconds since the epoch when the cache was last reloaded; null makes the next lookup go to
     * the server.
     */
    private static Long cacheTimestamp;

    /**
     * Cache lifetime in seconds, compared against whole-second timestamps.
     */
    private static final Integer timeout = 3600;// 60 mins in sec

    private static CVConfig cvConfig = (CVConfig) CVCoreUtil.lookup(CVConfig.class);

    private static ServerBroker serverBroker = CVCoreUtil.getServerBroker();

    /**
     * Returns the cached id without refreshing it.
     */
    public static Integer getSharedId() {
        return sharedId;
    }

    public static boolean isNetsuiteAccessEnabled() {
        return Util.isTrue(cvConfig.isNetsuiteAccessEnabled());
    }

    /**
     * Returns true when the cache is fresh and complete; otherwise it reloads the share list and
     * caches the first share whose name equals shareFolderName exactly.
     */
    public static boolean fetchSharedFolderInfo(String shareFolderName) {
        // Example: after a load at 1000 s, a call at 4599 s uses the cache (4599 - 1000 = 3599,
        // below 3600), while a call at 4600 s reloads.
        Long currentTimestamp = System.currentTimeMillis() / 1000;
        if (cacheTimestamp != null && (currentTimestamp - cacheTimestamp < timeout) && sharedId != null
                && rootGUID != null && !rootGUID.equals("")) {
            return true;
        }
        try {
            // The fields are cleared and the timestamp set before the lookup, so a failed or empty
            // lookup leaves no stale id, and the next call still reloads because sharedId is null.
            sharedId = null;
            rootGUID = null;
            shareInfo = null;
            cacheTimestamp = Long.valueOf(System.currentTimeMillis() / 1000);
            List<ShareInfo> shares = ClientManager.retrieveShareFolderList();

            for (ShareInfo share : shares) {
                if (share.getShareFolder().getSyncWebFolderName().equals(shareFolderName)) {
                    sharedId = share.getShareFolder().getSyncWebFolderId();
                    // The root is the first browse path of the share; a share with no paths throws
                    // here, and the catch below reports it as false.
                    rootGUID = share.getBrowseInfo().getPaths().get(0).getPath();
                    shareInfo = share;
                    return true;
                }
            }
        } catch (Exception e) {
            // Any error, including a failing server call, is logged and reported as not found, and
            // the cache stays cleared.
            logger.error("Exception while fetching shared folder detail for Netsuite ", e);
            return false;
        }
        return false;
    }

    /**
     * Returns the GUID of a backslash path inside the cached share, or null if the path can't be
     * encoded as UTF-8.
     */
    public static String getEdgeShareFolderGUID(String path) {
        String guid = null;
        try {
            // The path travels base64-encoded, so a value such as \customer\42 is sent as one
            // query parameter.
            path = Base64.encode(path.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e2) {
            logger.error("Error while base64 encoding of path", e2);
            return null;
        }
        // Built on sharedId, so fetchSharedFolderInfo must have succeeded before this call.
        UrlString url = new UrlString(Util.getBaseUrl() + "drive" + "/share" + "/" + sharedId + "/" + "file");
        url.add("guid", "");
        url.add("path", path);
        RequestObject req = new RequestObject(url.toString());
        // The URL already holds the base64 path, so the request's own encoding step is turned off.
        req.setSkipEncoding(true);
        req.setRequestMethod(RequestMethod.GET);
        try {
            FileResourceResponse fileResourceResponse = serverBroker.getResponse(req, FileResourceResponse.class);
            guid = fileResourceResponse.getFileResource().getGUID();
        } catch (ServerException se) {
            if (se.getMessage() != "API_NOT_FOUND") {
                throw se;
            }
        }
        return guid;
    }

    /**
     * Creates folderName under parentGUID inside the cached share and returns the new GUID; a null
     * parent means the share root, and a blank name returns null without calling the server.
     */
    public static String createEdgeShareFolder(String parentGUID, String folderName) {
        // create folder in edgedrive under shared folder in root
        if (parentGUID == null) {
            parentGUID = rootGUID;
        }

        if (folderName == null || folderName.trim().isEmpty()) {
            return null;
        }

        String BaseURL = Util.getBaseUrl();
        UrlString url = new UrlString(BaseURL + "drive" + "/share" + "/" + sharedId + "/" + "folder");

        FileResourceInfo fileResourceInfo = new FileResourceInfo();
        fileResourceInfo.setParentGuid(parentGUID);
        fileResourceInfo.setName(folderName);
        RequestObject req = new RequestObject(url.toString(), fileResourceInfo);
        FileResourceResponse resp = serverBroker.getResponse(req, FileResourceResponse.class);
        // Only error codes 0 and 3020 produce a GUID; any other code gives null, which the caller
        // treats as a failed step.
        if (resp.getError().getErrorCode().intValue() == 0) {
            return resp.getFileResource().getGUID();
        } else {
            if (resp.getError().getErrorCode().intValue() == 3020) {
                // error 3020 still returns the GUID from the response
                return resp.getFileResource().getGUID();
            }
            return null;
        }
    }

    /**
     * Returns the GUID of \<type>\<id> inside the share, creating the missing folders, or null if
     * either name is blank or all three steps fail. Example: rectype customer with recid 42 first
     * looks up \customer\42, then tries to create 42 under an existing \customer, then creates
     * customer under the root and 42 under that.
     */
    public static String createFolderForNetsuiteRecord(String recordTypeName, String recordIdFolderName) {

        if (recordTypeName == null || recordTypeName.trim().isEmpty() || recordIdFolderName == null
                || recordIdFolderName.trim().isEmpty()) {
            return null;
        }

        String guid = null;
        // Step 1: check if path exist , if yes provide the GUID
        if ((guid = getEdgeShareFolderGUID("\\" + recordTypeName + "\\" + recordIdFolderName)) != null) {
            return guid;
        }

        // Step 2: create new only part of path. This call fails if item
        // already exists
        if ((guid = getEdgeShareFolderGUID("\\" + recordTypeName)) != null
                && (guid = createEdgeShareFolder(guid, recordIdFolderName)) != null) {
            return guid;
        }

        // Step 3: create the record type folder under the root, then the record folder
        if ((guid = createEdgeShareFolder(rootGUID, recordTypeName)) != null
                && (guid = createEdgeShareFolder(guid, recordIdFolderName)) != null) {
            return guid;
        }
        // folder could not be found or created
        return null;
    }

    /**
     * Sets up, updates or removes the NetSuite share and returns a GenericResp whose code is 0
     * only on success; the code starts at -1, so every early return reports failure.
     */
    public static GenericResp configureSharedFolderForNetsuite(String companyId,
            String shareGroupName, Boolean deConfigure) {
        GenericResp response = new GenericResp();
        response.setErrorCode(-1);

        String shareFolderName = cvConfig.getNetsuiteShareFolderName();
        SyncFolderCci clientInfo = ClientManager.getClientInfo(ClientManager.getSyncFolderCciKey());
        // Clearing the timestamp makes fetchSharedFolderInfo below query the server instead of
        // trusting the hour-long cache.
        cacheTimestamp = null;
        LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
        // With no share found, the method creates or reuses the home folder NETSUITE_<companyId>
        // and shares it; with a share found, it deletes or updates the share according to
        // deConfigure.
        if (!fetchSharedFolderInfo(shareFolderName)) {
            if (deConfigure) {
                // non-existent share folder for removal
                response.setErrorMessage("Share folder for netsuite doesn't exist");
                return response;
            }
            // share folder name
            String edgeFolderName = "NETSUITE_" + companyId;
            // check if folder exist in home directory
            String edgeFolderNameEncoded = "\\" + edgeFolderName;
            try {
                edgeFolderNameEncoded = Base64.encode(edgeFolderNameEncoded.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e2) {
                response.setErrorMessage("Error while base64 encoding folder name [\\" + "NETSUITE_" + companyId
                        + "]");
                return response;
            }
            FileResourceResponse fileResourceResponse = new FileResourceResponse();
            UrlString url = new UrlString(Util.getBaseUrl() + "drive" + "/" + "file");
            url.add("guid", "");
            url.add("path", edgeFolderNameEncoded);
            RequestObject req = new RequestObject(url.toString());
            req.setSkipEncoding(true);
            req.setRequestMethod(RequestMethod.GET);
            try {
                fileResourceResponse = serverBroker.getResponse(req, FileResourceResponse.class);
            } catch (ServerException se) {
                if (se.getMessage() != "API_NOT_FOUND") {
                    throw se;
                }
                fileResourceResponse = new FileResourceResponse();
            }
            // A plain file with the folder's name stops setup, with a message asking the user to
            // remove it.
            if (fileResourceResponse.getFileResource().getFile()) {
                // A file exists with same name
                response.setErrorMessage("A file exists with name [" + edgeFolderName
                        + "] in root of edge. Please remove it.");
                return response;
            }
            // This lookup GUID is replaced below by the GUID from whichever response is current
            // when the error check runs.
            String guid = fileResourceResponse.getFileResource().getGUID();
            if (clientInfo == null && !(clientInfo instanceof SyncFolderCci)) {
                response.setErrorMessage("No content store configured for user ["
                        + loginContext.getUserInfo().getUserName() + "]");
                return response;
            }
            // An existing directory is reused: its lookup response goes on to the error check and
            // GUID below, and no create call is made.
            if (!fileResourceResponse.getFileResource().getDirectory()) {
                // first time folder creation on edge drive
                // create folder in edge drive
                FileResourceInfo fileResourceInfo = new FileResourceInfo();
                fileResourceInfo.setParentPath("\\");
                fileResourceInfo.setName(edgeFolderName);
                UrlString driveFolderCreateURL = new UrlString(Util.getBaseUrl() + "drive" + "/folder");
                RequestObject driveFolderCreateReq = new RequestObject(driveFolderCreateURL.toString(), fileResourceInfo);
                fileResourceResponse = new FileResourceResponse();
                try {
                    fileResourceResponse = serverBroker.getResponse(driveFolderCreateReq, FileResourceResponse.class);
                } catch (ServerException se) {
                    if (se.getMessage() == "API_NOT_FOUND") {
                        response.setErrorMessage("Root doesn't exist in  content store configured for user ["
                                + loginContext.getUserInfo().getUserName() + "]");
                        return response;
                    }
                    throw se;
                }
            }
            // Reached with either the lookup response or the create response; only a no-error
            // result goes on to create the share.
            if (fileResourceResponse.getError().getErrorCode().intValue() == BrowseErrorCode.NOERROR.getEnumValue()) {
                guid = fileResourceResponse.getFileResource().getGUID();
                CreateShareFolderReq createShareFolderReq = new CreateShareFolderReq();
                // A new share is sent without an id, and the folder GUID becomes its only browse
                // path.
                createShareFolderReq.setShareInfo(createShareInfo(false, shareFolderName, guid, (SyncFolderCci) clientInfo,
                        shareGroupName, null, loginContext.getUserEntity()));
                UrlString shareFolderCreateURL = new UrlString(Util.getBaseUrl() + "CreateShareFolder");
                RequestObject shareFolderCreateReq = new RequestObject(shareFolderCreateURL.toString(), createShareFolderReq);
                SharedFoldersResp addResponse = serverBroker.getResponse(shareFolderCreateReq, SharedFoldersResp.class);
                // Success needs both code 0 and an empty message; a non-empty message with code 0
                // is still reported as a failure.
                if (addResponse.getResp().getErrorCode().intValue() == 0
                        && addResponse.getResp().getErrorMessage().isEmpty()) {
                    response.setErrorCode(0);
                } else {
                    response.setErrorMessage(addResponse.getResp().getErrorMessage().toString());
                    logger.error("Share Folder Creation Failed. Error: "
                            + addResponse.getResp().getErrorMessage().toString());
                }
            } else {
                response.setErrorCode(-1);
                response.setErrorMessage("Failed to create netsuite folder on edge drive");
                logger.error("Failed to create netsuite folder on edge drive with error ["
                        + fileResourceResponse.getError().getErrorMessage() + "]");
            }

        } else {
            if (deConfigure) {
                // delete share folder code
                DeleteSharedFolderReq deleteSharedFolderReq = new DeleteSharedFolderReq();
                // The delete request is built from the ShareInfo cached by the
                // fetchSharedFolderInfo call above.
                deleteSharedFolderReq.setShareFolder(shareInfo.getShareFolder());
                UrlString deleteFolderCreateURL = new UrlString(Util.getBaseUrl() + "DeleteSharedFolder");
                RequestObject updateFolderCreateReq = new RequestObject(deleteFolderCreateURL.toString(),
                        deleteSharedFolderReq);
                GenericResp deleteResponse = serverBroker.getResponse(updateFolderCreateReq, GenericResp.class);
                if (deleteResponse.getErrorCode().intValue() == 0 && deleteResponse.getErrorMessage().isEmpty()) {
                    // The cache is cleared after deletion so that later calls reload from the
                    // server.
                    sharedId = null;
                    rootGUID = null;
                    shareInfo = null;
                    response.setErrorCode(0);
                } else {
                    response.setErrorCode(-1);
                    response.setErrorMessage(deleteResponse.getErrorMessage().toString());
                    logger.error("Share Folder deletion Failed. Error: " + deleteResponse.getErrorMessage().toString());
                }
            } else {
                // The update reuses the cached share's client details, root GUID and id, and sends
                // shareGroupName as an ADD to the share's group list because overwrite is false.
                SyncFolderCci clientInfo2 = new SyncFolderCci(shareInfo);
                UpdateSharedFolderReq updateSharedFolderReq = new UpdateSharedFolderReq();
                updateSharedFolderReq.setShareInfo(createShareInfo(false, shareFolderName, rootGUID, clientInfo2,
                        shareGroupName, sharedId, loginContext.getUserEntity()));
                UrlString updateFolderCreateURL = new UrlString(Util.getBaseUrl() + "UpdateSharedFolder");
                RequestObject updateFolderCreateReq = new RequestObject(updateFolderCreateURL.toString(),
                        updateSharedFolderReq);
                GenericResp updateResponse = serverBroker.getResponse(updateFolderCreateReq, GenericResp.class);
                // Both code 0 and code 4 count as success here.
                if (updateResponse.getErrorCode().intValue() == 0
                        || updateResponse.getErrorCode().intValue() == 4) {
                    // The cache is cleared after a successful update so that the next lookup reads
                    // the changed share.
                    sharedId = null;
                    rootGUID = null;
                    shareInfo = null;
                    response.setErrorCode(0);
                } else {
                    response.setErrorMessage(updateResponse.getErrorMessage().toString());
                    logger.error("Share Folder update Failed. Error: " + updateResponse.getErrorMessage().toString());
                }
            }
        }
        return response;
    }

    /**
     * Builds a private share with EDIT user permission. It gets one directory browse path set to
     * guid, email suppressed, and a single user group, shareGroupName, granted EDIT. The share is
     * tied to the client and subclient of clientInfo.
     */
    private static ShareInfo createShareInfo(Boolean overwrite, String shareFolderName, String guid,
            SyncFolderCci clientInfo, String shareGroupName, Integer shareFolderId, UserEntity userEntity) {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setStatus(ShareStatus.PRIVATE);
        shareInfo.setUserPermission(SharePermission.EDIT);
        shareInfo.setSharedToOperationType(overwrite.booleanValue() ? ListOperationType.OVERWRITE
                : ListOperationType.ADD);

        SyncWebFolderEntity syncWebFolderEntity = new SyncWebFolderEntity();
        syncWebFolderEntity.setSyncWebFolderName(shareFolderName);
        // The id is set only for updates; a new share goes out without one.
        if (shareFolderId != null) {
            syncWebFolderEntity.setSyncWebFolderId(shareFolderId);
        }
        shareInfo.setShareFolder(syncWebFolderEntity);

        shareInfo.setOwner(userEntity);

        ShareBrowseInfo browseInfo = new ShareBrowseInfo();
        List<ShareBrowsePath> paths = new ArrayList<ShareBrowsePath>();
        ShareBrowsePath shareBrowsePath = new ShareBrowsePath();
        shareBrowsePath.setDirectory(true);
        shareBrowsePath.setPath(guid);
        paths.add(shareBrowsePath);
        browseInfo.setPaths(paths);

        browseInfo.setEdgeClient(true);
        // The parameter is already typed SyncFolderCci, so this check is false only when
        // clientInfo is null.
        if (clientInfo instanceof SyncFolderCci) {
            browseInfo.setCloudId(((SyncFolderCci) clientInfo).getCloudId());

        }

        ShareEmailInfo shareEmailInfo = new ShareEmailInfo();
        // No notification email is sent for this share.
        shareEmailInfo.setDontSendEmail(true);
        shareEmailInfo.setBrowseUrl(null);
        shareEmailInfo.setEmailMessage(null);
        shareEmailInfo.setDontCopyOwner(false);

        browseInfo.setEmailInfo(shareEmailInfo);

        shareInfo.setBrowseInfo(browseInfo);

        List<ShareUserInfo> sharedTo = new ArrayList<ShareUserInfo>();
        ShareUserInfo userInfo = new ShareUserInfo();
        userInfo.setPermission(SharePermission.EDIT);
        userInfo.setUserType(ShareUserType.COMMCELL_GROUP);
        UserGroupEntity userGroupEntity = new UserGroupEntity();
        userGroupEntity.setUserGroupName(shareGroupName);
        userInfo.setGroup(userGroupEntity);

        sharedTo.add(userInfo);
        shareInfo.setSharedTo(sharedTo);

        // The share is bound to the client and subclient of the content store passed in.
        SubClientEntity client = new SubClientEntity();
        client.setClientId(clientInfo.getClientId());
        client.setClientName(clientInfo.getClientName());
        client.setSubclientId(clientInfo.getSubclientId());

        shareInfo.setClient(client);
        return shareInfo;

    }
}
