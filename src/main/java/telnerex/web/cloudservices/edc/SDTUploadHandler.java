/*
 * Serves restartable file uploads, plus listing and deletion of those files, for per-request
 * folders on a drive share, and only for users whose email passes isCVEmployee. Each request id
 * names a folder. createFolderInDrive creates that folder under the configured root share, caches
 * its GUID in the HTTP session, then shares it with the logged-in user and caches the new share
 * id. After that, getShareIDForRequest prefers the cached share id over the root share, so uploads
 * and deletes go to the user's share. getFiles refreshes both caches from its share lookup and
 * search results. Uploads go through the base class: sendUploadHeaderData makes sure the folder
 * exists before the header is sent.
 */
package telnerex.web.cloudservices.edc;

import telnerex.msgs.web.App.CreateShareFolderReq;
import telnerex.msgs.web.App.FileResourceInfo;
import telnerex.msgs.web.App.FileResourceListResponse;
import telnerex.msgs.web.App.FileResourceResponse;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.GetSharedFoldersReq;
import telnerex.msgs.web.App.GetSharedFoldersResp;
import telnerex.msgs.web.App.ListOperationType;
import telnerex.msgs.web.App.ListPropertyLevels;
import telnerex.msgs.web.App.ReshareOperationType;
import telnerex.msgs.web.App.ShareBrowseInfo;
import telnerex.msgs.web.App.ShareBrowsePath;
import telnerex.msgs.web.App.ShareEmailInfo;
import telnerex.msgs.web.App.ShareInfo;
import telnerex.msgs.web.App.SharePermission;
import telnerex.msgs.web.App.ShareStatus;
import telnerex.msgs.web.App.ShareType;
import telnerex.msgs.web.App.ShareUserInfo;
import telnerex.msgs.web.App.ShareUserType;
import telnerex.msgs.web.App.SharedFoldersResp;
import telnerex.msgs.web.CvEntities.ShareFolderEntity;
import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.upload.RestartableBaseUploadHandler;
import telnerex.web.upload.UploadException;
import telnerex.web.upload.UploadTask;
import telnerex.web.util.UrlString;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.codehaus.jettison.json.JSONException;

@MultiRequestHandler
public class SDTUploadHandler extends RestartableBaseUploadHandler {

    /**
     * Resolved by lookup when the class loads, so the static fields below can read configuration
     * as soon as they initialise.
     */
    @Inject private static CVConfig         cvConfig           = (CVConfig) CVCoreUtil.lookup(CVConfig.class);
    @Inject private RequestUtil             reqUtil;
    @Inject private ServerBroker            serverBroker;
    @Inject LoginContext                    loginContext;

    /**
     * Root share id, read once per class load. It is the fallback in getShareIDForRequest, the
     * share searched for unshared folders, and the parent of every folder and share this class
     * creates.
     */
    private static int                      shareFolderId      = cvConfig.getSDTUploadShareFolderID();
    /**
     * A backslash followed by the configured share path. Only createFolderInDrive reads it, and it
     * trims off the first path component there.
     */
    private static String                   filePath           = "\\" + cvConfig.getSDTUploadSharePath();

    public SDTUploadHandler()
    {
    }


    @RequestHandlerMethod(url = "sdtFileUploadHandler.do", requestMethod = RequestMethod.POST)
    public void uploadHandler()
    {
        // For users who fail the check, this method writes nothing and the base upload handling
        // never runs.
        if (isCVEmployee()){
            super.handleRestartableUpload(RequestContext.getRequest(), RequestContext.getSession(), RequestContext.getResponse());
        }
    }

    /**
     * Empty override, so a finished upload triggers no further work here.
     */
    protected void postUpload(UploadTask uploadTask) {
    }


    /**
     * delete file from design request
     *
     * @param reqId
     *            : request id
     * @param fileGUID
     *            : file unique guid
     * @return : response holding whether the file was deleted
     * @throws Exception
     */

    @RequestHandlerMethod(url = "sdtDeleteFile.do", requestMethod = RequestMethod.DELETE)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public ClientResp deleteFile(@ReqParam Integer reqId, @ReqParam String fileGUID) throws Exception
    {
        // Errors go back as the body of a normal JSON response rather than as an exception.
        ClientResp resp = new ClientResp();
        if (isCVEmployee())
        {
            // reqId is compared after unboxing, so zero and negative ids are rejected together
            // with a null or empty GUID.
            if ((fileGUID == null || fileGUID.isEmpty()) || (reqId <= 0))
            {
                resp.setErrorResponse("Invalid file guid.");
            } else
            {
                // False covers both a non-zero error code from the server and any exception, so
                // callers cannot tell the two apart.
                boolean isdeleted = deleteFileFromEdgeDrive(reqId, fileGUID);
                resp.addData("isDeleted", isdeleted);
            }
        } else
        {
            resp.setErrorResponse("Invalid request.");
        }
        return resp;
    }


    /**
     * Builds base URL + "drive/share/{share}/file/{encoded guid}". For example, reqId 42 with
     * cached share 7 and GUID "a b.c" gives ".../drive/share/7/file/a%20b%2Ec". Without a cached
     * share it uses the root share.
     */
    private boolean deleteFileFromEdgeDrive(Integer reqId, String fileGUID) {
        StringBuilder edgeDeleteUrl = new StringBuilder(cvConfig.getBaseUrl());
        Integer shareid = getShareIDForRequest(reqId);
        edgeDeleteUrl.append("drive/share/");
        edgeDeleteUrl.append(shareid);
        edgeDeleteUrl.append("/file/");
        edgeDeleteUrl.append(encodePathSegment(fileGUID));
        try
        {
            RequestObject edgeFolderReqObj = new RequestObject(edgeDeleteUrl.toString());
            edgeFolderReqObj.setRequestMethod(RequestMethod.DELETE);
            GenericResp resp = (GenericResp) serverBroker.getResponse(edgeFolderReqObj, GenericResp.class);
            if(resp.getErrorCode() != 0)
              return false;
        } catch (Exception e)
        {
            logger.error("Exception while deleting SDT files on shares...", e);
            return false;
        }
        return true;
    }

    private static String encodePathSegment(String segment) {
        // URLEncoder does form encoding, so a space becomes '+'; a literal '+' in the input has
        // already become %2B, so only spaces are turned into %20. It leaves '.' as it is, so dots
        // are encoded here so that a segment such as ".." is not read as a path step.
        return URLEncoder.encode(segment, StandardCharsets.UTF_8).replace("+", "%20").replace(".", "%2E");
    }


    /**
     * get files for given request id
     *
     * @param sdtReqID
     *            : request id
     * @return : list of files for given design request
     * @throws Exception
     */

    @RequestHandlerMethod(url = "getSDTFilesForADesign.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public ClientResp getFiles(@ReqParam String sdtReqID) throws Exception {
        ClientResp resp = new ClientResp();
        FileResourceListResponse files;
        // sdtReqID must parse as an integer greater than zero; the same string is later used as a
        // folder name.
        if (!isCVEmployee() || sdtReqID == null || Integer.parseInt(sdtReqID) <= 0) {
            resp.setErrorResponse("Invalid request.");
        }
        else
        {
            // Asks for shares shared with this user that carry the folder name sdtReqID; a null
            // result means the root share is searched instead.
            List<ShareInfo> shares = getSharedFolders(sdtReqID);
            Integer userShareId=0;
            if (shares != null) {
                for(int i=0; i<shares.size(); i++) {
                    ShareInfo s = shares.get(i);
                    // Only exact name matches count. Each match caches its share id, and because
                    // the loop never breaks, the last match wins.
                    if (sdtReqID.equals(s.getShareFolder().getSyncWebFolderName())) {
                        userShareId = s.getShareFolder().getSyncWebFolderId();
                        setShareIdInSession(Integer.parseInt(sdtReqID), userShareId);
                    }
                }
            }
            // userShareId stays 0 when nothing matched. Example: no share named "42" means a
            // search of the root share under path "\42".
            if (userShareId > 0) {
                files = getFilesFromUserSharedFolder(userShareId);
            } else {
                files = getFilesFromRootSharedFolder(sdtReqID);
            }
            if (files != null) {
                List<FileResourceInfo> fl = files.getFileResources();
                List<Integer> removeFiles = new ArrayList<Integer>();
                for (int i=0; i<fl.size(); i++) {
                    FileResourceInfo f = fl.get(i);
                    // Folders are dropped from the result, but their GUIDs are cached by name, so
                    // createFolderInDrive will not try to create a folder this listing has already
                    // seen.
                    if (!f.getFile()) {
                        // Its a folder, dont include it in final list of files.
                        setFolderGUIDInSession(f.getName(), f.getGUID());
                        removeFiles.add(i);
                    }
                }
                // Remove from the end so earlier indices stay valid
                for(int i=removeFiles.size() - 1; i>=0; i--) {
                    // intValue() picks List.remove(int); passing the Integer would call
                    // remove(Object) and delete by equality instead of by position.
                    fl.remove(removeFiles.get(i).intValue());
                }
                // The list returned by the search response is changed in place before being sent,
                // holding only files.
                resp.addData("files", fl);
            }
        }
        return resp;
    }


    private Integer getShareIDForRequest(Integer reqId) {
        // A share id is only in the session after getFiles matched a share or
        // shareFolderWithLoggedInUser succeeded in this same session.
        Integer shareid = getShareIdFromSession(reqId);
        if (shareid == null)
            shareid = shareFolderId;
        return shareid;
    }

    /**
     * POSTs to GetSharedFolders with extended properties and a shared-with-me filter on the folder
     * name. Any exception is logged and turns into null.
     */
    private List<ShareInfo> getSharedFolders(String folderName) {
        StringBuilder getSharesUrl = new StringBuilder(cvConfig.getBaseUrl());
        getSharesUrl.append("GetSharedFolders");
        GetSharedFoldersReq getSharesReq = new GetSharedFoldersReq();
        getSharesReq.setPropertyLevel(ListPropertyLevels.ExtentedProperties);
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setShareType(ShareType.SHAREDWITHME);
        SyncWebFolderEntity shareFolder = new SyncWebFolderEntity();
        // Set the Share Folder Name
        shareFolder.setSyncWebFolderName(folderName);
        shareInfo.setShareFolder(shareFolder);
        getSharesReq.setShareInfo(shareInfo);

        List<ShareInfo> shares = null;
        try {
            RequestObject req2 = new RequestObject(getSharesUrl.toString(), getSharesReq);
            req2.setRequestMethod(RequestMethod.POST);
            GetSharedFoldersResp sharesResp = (GetSharedFoldersResp) serverBroker.getResponse(req2, GetSharedFoldersResp.class);
            shares = sharesResp.getShares();
        } catch (Exception e) {
            logger.error("SDT: Unable to get shares", e);
        }
        return shares;
    }

    private FileResourceListResponse getFilesFromUserSharedFolder(Integer userShareId) {
        return searchEdgeDrive(userShareId, null);
    }

    private FileResourceListResponse getFilesFromRootSharedFolder(String folderName) {
        return searchEdgeDrive(shareFolderId, folderName);
    }

    /**
     * Example: share 5 and folder "42" give ".../drive/share/5/action/search?path=\42". A null
     * folder searches from the share root "\". Returns null on any exception.
     */
    private FileResourceListResponse searchEdgeDrive(Integer shareId, String folderName) {
        StringBuilder edgeSearchUrl = new StringBuilder(cvConfig.getBaseUrl());
        edgeSearchUrl.append("drive/share/");
        edgeSearchUrl.append(shareId);
        edgeSearchUrl.append("/action/search?");
        edgeSearchUrl.append("path=\\");
        if (folderName != null)
            edgeSearchUrl.append(folderName);

        FileResourceListResponse files;
        try
        {
            logger.trace("SDT file search url:" + edgeSearchUrl.toString());
            RequestObject edgeFolderReqObj = getRequestObject(edgeSearchUrl.toString(), null);
            edgeFolderReqObj.setRequestMethod(RequestMethod.POST);
            files = (FileResourceListResponse) serverBroker.getResponse(edgeFolderReqObj,
                    FileResourceListResponse.class);
        } catch (Exception e)
        {
            logger.error("Exception while searching for SDT files on shares...", e);
            return null;
        }
        return files;
    }

    /**
     * Every request built here overrides its cookie token with EdcHandler's auth token. A null
     * data argument sends no body.
     */
    protected RequestObject getRequestObject(String url, Object data) {
        RequestObject req;
        if (data != null)
            req = new RequestObject(url, data);
        else
            req = new RequestObject(url);
        req.setOverrideCookieToken(EdcHandler.getAuthToken());
        return req;
    }

    protected String getUploadUrl(UploadTask uploadTask, HttpSession session) {
        // The URL ignores the task; which share the file goes to is carried on the task, set in
        // uploadTaskOptionalFileInfo.
        return getBaseURL(session) + "drive/share/file";
    }

    @Override
    protected void sendUploadHeaderData(HttpServletRequest request, HttpSession session, HttpServletResponse response)
            throws IOException, JSONException, UploadException {
        // The folder name is the request id sent with the upload.
        String folderName = this.reqUtil.getParameter("sdtReqID", "");
        if (folderName != null && !folderName.isEmpty()) {
            // The folder must exist or be cached before the base header data is sent. On failure
            // sendError runs and the base header is never sent.
            String folderGuid = createFolderInDrive(folderName);
            if (folderGuid != null && !folderGuid.isEmpty()) {
              logger.debug("Start sending Header data...");
              super.sendUploadHeaderData(request, session, response);
            } else {
              logger.error("SDT -- unable to create folder before uploading the file to webserver.");
              sendError(RequestContext.getRequest(), RequestContext.getResponse());
            }
        } else {
            logger.error("SDT -- No request id provided.");
            sendError(RequestContext.getRequest(), RequestContext.getResponse());
        }
    }

    /**
     * Empty override: no extra header fields are taken from the upload parameters.
     */
    protected void uploadTaskOptionalHeader(Hashtable<String, String> uploadParameters, UploadTask uploadTask) {
    }

    /**
     * Points every uploaded file at the share folder's root path and at the share for the request
     * id in sdtReqID, which must parse as an integer.
     */
    protected void uploadTaskOptionalFileInfo(Hashtable<String, String> uploadParameters, UploadTask uploadTask) {
        String folderName = uploadParameters.get("sdtReqID");
        String tasksPath = "/";
        uploadTask.setActualFilePath(tasksPath);
        uploadTask.setShareFolderId(getShareIDForRequest(Integer.parseInt(folderName)));
        SyncWebFolderEntity syncWebFolderEntity = new SyncWebFolderEntity();
        syncWebFolderEntity.setSyncWebFolderId(uploadTask.getShareFolderId());
        uploadTask.setSyncWebFolderEntity(syncWebFolderEntity);

        String actualFullPathString = uploadTask.getActualFilePath();

        if (actualFullPathString != null) {
            // Both separators are mapped, so the stored path is always File.separator; for example
            // "/" becomes "\" on Windows and stays "/" elsewhere.
            actualFullPathString = actualFullPathString.replace('\\', File.separatorChar);
            actualFullPathString = actualFullPathString.replace('/', File.separatorChar);
            uploadTask.setFilePath(actualFullPathString);
        }
    }

    /**
     * Returns the folder's GUID, or the "temp-guid" placeholder when the server reports a
     * conflict, or null on any other failure. The session cache is checked first, so each folder
     * name is created at most once per session.
     */
    public String createFolderInDrive(String fName) {
        RequestObject req = null;
        String folderName = "";
        String filePath = this.filePath;
        if (fName != null && !fName.isEmpty()) {
            String folderGUID = getFolderGUIDFromSession(fName);
            if (folderGUID != null && !folderGUID.isEmpty())
                return folderGUID; // Folder already exists, return the guid.

            folderName = fName;
            filePath = filePath + "\\";
            logger.info("SDT Creating Folder [" + folderName + "] in Drive");

            FileResourceInfo file = new FileResourceInfo();
            file.setName(folderName);

            // Drops the first path component and keeps the leading backslash. For example
            // "\Root\SDT\" gives first 0 and last 5, leaving "\SDT\". "\Root\" leaves just "\".
            int firstIndex = filePath.indexOf("\\");
            int lastIndex = filePath.indexOf("\\", firstIndex + 1);
            if (lastIndex > -1 && firstIndex != lastIndex) {
                filePath = filePath.substring(lastIndex);
            } else {
                filePath = "\\";
            }
            file.setParentPath(filePath);

            // The folder is always created in the root share, using Util's base URL rather than
            // the configured one used elsewhere.
            UrlString url = new UrlString(Util.getBaseUrl() + "drive/share/" + this.shareFolderId + "/action/createfolder");
            req = getRequestObject(url.toString(), file);
            try {
                FileResourceResponse resp = (FileResourceResponse) serverBroker.getResponse(req, FileResourceResponse.class);

                logger.debug("SDT Create Folder resp : Errod Code [" + resp.getError().getErrorCode() + "] Error Message ["+ resp.getError().getErrorMessage() +"] ");

                // A non-zero code returns null, which makes sendUploadHeaderData send an error.
                if (resp.getError().getErrorCode() != 0) {
                    return null;
                }
                // The GUID is cached before sharing, so a later call returns it even if the
                // sharing step fails.
                setFolderGUIDInSession(fName, resp.getFileResource().getGUID());
                // Share Folder with logged in User
                shareFolderWithLoggedInUser(fName, resp.getFileResource().getGUID());
                return resp.getFileResource().getGUID();
            }
            catch (ServerException e) {
                logger.error("SDT Create Folder Failed : ", e);
                // On 409 a placeholder GUID is cached and returned so the upload can go ahead;
                // other server errors fall through and return null.
                if (e.getResponseCode() == 409) {
                    // Folder already exists, return "temp-guid".
                    setFolderGUIDInSession(fName, "temp-guid");
                    return "temp-guid";
                }
            }
        } else {
            logger.error("SDT-- Received Folder name as empty: " + fName);
        }
        return null;
    }

    /**
     * Shares the new folder, identified by its GUID as a directory path, with the current user as
     * a private share under the root share. The user gets edit rights, resharing is off, and no
     * email is sent. The resulting share id is cached under the folder name, which is parsed as an
     * integer here.
     */
    protected void shareFolderWithLoggedInUser(String foldername, String guid)
    {
        if ((foldername != null && !foldername.isEmpty()) && (guid != null && !guid.isEmpty())) {
            RequestObject req = null;
            logger.debug("Sharing SDT folder [" + foldername + "] in Drive with user: " + loginContext.getUserInfo().getUserName());
            CreateShareFolderReq shareFolderReq = new CreateShareFolderReq();
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setSharedToOperationType(ListOperationType.ADD);
            shareInfo.setCanReshare(false);
            shareInfo.setStatus(ShareStatus.PRIVATE);
            shareInfo.setUserPermission(SharePermission.EDIT);
            shareInfo.setReshareOperationType(ReshareOperationType.KEEP);
            // Set the parent Share ID
            ShareFolderEntity parentShare = new ShareFolderEntity();
            parentShare.setShareId(this.shareFolderId);
            shareInfo.setParentShare(parentShare);
            // Share it with logged in user
            List<ShareUserInfo> sharedTo = new ArrayList<ShareUserInfo>();
            ShareUserInfo shareWith = new ShareUserInfo();
            shareWith.setUser(loginContext.getUserEntity());
            shareWith.setUserType(ShareUserType.USER);
            shareWith.setPermission(SharePermission.EDIT);
            sharedTo.add(shareWith);
            shareInfo.setSharedTo(sharedTo);

            SyncWebFolderEntity shareFolder = new SyncWebFolderEntity();
            // Set the Share Folder Name
            shareFolder.setSyncWebFolderName(foldername);
            shareInfo.setShareFolder(shareFolder);

            ShareBrowseInfo brInfo = new ShareBrowseInfo();
            List<ShareBrowsePath> paths = new ArrayList<ShareBrowsePath>();
            ShareBrowsePath sharePath = new ShareBrowsePath();
            sharePath.setPath(guid);
            sharePath.setDirectory(true);
            paths.add(sharePath);
            brInfo.setPaths(paths);
            ShareEmailInfo emlInfo = new ShareEmailInfo();
            emlInfo.setDontSendEmail(true);
            brInfo.setEmailInfo(emlInfo);

            shareInfo.setBrowseInfo(brInfo);
            shareFolderReq.setShareInfo(shareInfo);
            UrlString url = new UrlString(Util.getBaseUrl() + "CreateShareFolder");
            req = getRequestObject(url.toString(), shareFolderReq);
            req.setRequestMethod(RequestMethod.POST);

            try {
                SharedFoldersResp resp = (SharedFoldersResp) serverBroker.getResponse(req, SharedFoldersResp.class);
                logger.debug("SDT share folder resp : Errod Code [" + resp.getResp().getErrorCode() + "] Error Message ["
                        + resp.getResp().getErrorMessage() + "] ");
                // This cached id is what getShareIDForRequest returns for later uploads and
                // deletes for the same request.
                setShareIdInSession(Integer.parseInt(foldername), resp.getShareInfo().getShareFolder().getSyncWebFolderId());
            } catch (ServerException e)
            {
                logger.error("SDT sharing folder exception : ", e);
            }
        }
    }

    private void setFolderGUIDInSession(String fName, String guid) {
        // Keys are the prefix plus the folder name and live in the HTTP session, so each new
        // session has to resolve them again.
        RequestContext.getSession().setAttribute("SDTUPLOAD_FOLDER_GUID"+fName , guid);
    }


    private String getFolderGUIDFromSession(String fName) {
        return (String) RequestContext.getSession().getAttribute("SDTUPLOAD_FOLDER_GUID"+fName);
    }

    private Integer getShareIdFromSession(Integer reqId) {
        // Keyed by the request id's decimal string, so "42" from getFiles and 42 from deleteFile
        // share the same entry.
        return (Integer) RequestContext.getSession().getAttribute("SDTUPLOAD_SHAREDFOLDER_ID"+reqId.toString());
    }

    private void setShareIdInSession(Integer reqId, Integer shareId) {
        RequestContext.getSession().setAttribute("SDTUPLOAD_SHAREDFOLDER_ID"+reqId.toString(), shareId);
    }


    public String getUserEmail() {
        return loginContext.getUserInfo().getSmtpAddress();
    }

    private boolean isCVEmployee(){
        String email = getUserEmail();
        // A case-insensitive suffix check on the SMTP address; a null or empty address fails.
        if(email == null || email.isEmpty() || !email.toLowerCase().endsWith("@telnerex.com")){
            return false;
        }
        return true;
    }
}
