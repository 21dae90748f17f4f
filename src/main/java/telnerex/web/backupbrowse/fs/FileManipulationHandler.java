/*
 * Serves the browse page's file actions: delete, trash delete, restore, empty trash, rename, move,
 * create folder, share token lookup and local edit. Each action works either on a client's sync
 * folder (used when clientId is nonzero) or on a shared folder (used when shareFolderId is
 * nonzero). Multi-item handlers read the selected items from BrowseSelections and turn each one
 * into a FileFolderInfo. They wrap those in a request message and send it through the inherited
 * serverBroker to an API path under Util.getBaseUrl() or getBaseURL(). The reply's error code
 * becomes either the plain text "Success" or a localized message, looked up through
 * getBaseBundleName, and is written back to the caller. Sync-folder requests rely on
 * ClientManager's cached SyncFolderCci for the current request, which supplies the subclient id
 * and the root GUID.
 */
package telnerex.web.backupbrowse.fs;

import telnerex.msgs.web.App.CreateFolderRequest;
import telnerex.msgs.web.App.DeleteFilesOnShareReq;
import telnerex.msgs.web.App.DeleteFilesReq;
import telnerex.msgs.web.App.FileFolderInfo;
import telnerex.msgs.web.App.FileResourceInfo;
import telnerex.msgs.web.App.FileResourceResponse;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.MoveFilesOnShareReq;
import telnerex.msgs.web.App.RenameFilesReq;
import telnerex.msgs.web.App.TrashOperationReq;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;
import telnerex.web.backupbrowse.BrowseResultItem;
import telnerex.web.backupbrowse.selection.BrowseSelections;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerException;
import telnerex.web.download.DownloadHandler;
import telnerex.web.login.LoginContextImpl;
import telnerex.web.model.cci.CachedClientInfo;
import telnerex.web.model.cci.FsCciKey;
import telnerex.web.model.cci.SyncFolderCci;
import telnerex.web.model.cci.SyncFolderCciKey;
import telnerex.web.util.ClientManager;
import telnerex.web.util.UrlString;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpSession;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class FileManipulationHandler extends DefaultHandler {

    private static Logger logger = LoggerFactory.getLogger(DownloadHandler.class);

    private final static Integer ERROR_CODE_3020 = new Integer(3020);
    private final static Integer ERROR_CODE_2002 = new Integer(2002);
    private final static Integer ERROR_CODE_3024 = new Integer(3024);
    private final static Integer ERROR_CODE_409 = new Integer(409);
    private final static Integer ERROR_CODE_403 = new Integer(403);

    /**
     * Each path is appended to Util.getBaseUrl(). The short names (DeleteFile, RenameFile,
     * MoveFile) serve the sync-folder branches, and the drive/... paths serve shares and trash.
     */
    private final static String API_DELETE = "DeleteFile";
    private final static String API_DELETE_SHARE = "drive/share/operation/delete";
    private final static String API_RENAME = "RenameFile";
    private final static String API_MOVE = "MoveFile";
    private final static String API_MOVE_SHARE = "drive/share/operation/move";
    private final static String API_TRASH_DELETE = "drive/trash/operation/delete";
    private final static String API_TRASH_RECOVER = "drive/trash/operation/recover";
    private final static String API_TRASH_EMPTY = "drive/trash/operation/empty";

    /**
     * 1001 and 1005 make handledoEditLocal write "Download", and 1004 and 1006 make it write
     * "Start". 413 is used only by handleUnDelete, for the quota-exceeded message.
     */
    private final static Integer ERROR_CODE_1001 = new Integer(1001);
    private final static Integer ERROR_CODE_1004 = new Integer(1004);
    private final static Integer ERROR_CODE_1005 = new Integer(1005);
    private final static Integer ERROR_CODE_1006 = new Integer(1006);
    private final static Integer ERROR_CODE_413 = new Integer(413);

    @Inject
    private LoginContextImpl loginContext;

    @Inject
    private RequestUtil reqUtil;

    /**
     * Deletes the selected items. It sends one DeleteFile request carrying a client entity when
     * clientId is set, or otherwise one share delete request naming only the share folder id.
     */
    @RequestHandlerMethod(url="doDelete.do", requestMethod=RequestMethod.POST)
    public void handleDelete() {
        try {
            // A missing parameter reads as 0, so 0 means "not given". If both ids are present,
            // clientId wins and the share branch is skipped.
            int clientId = reqUtil.getIntegerParameter("clientId", 0);
            int shareFolderId = reqUtil.getIntegerParameter("shareFolderId", 0);
            RequestObject ro = null;
            if (clientId != 0) {
                List<? extends BrowseResultItem> items = BrowseSelections.getBrowseItemsListFromRequest();
                if (items != null && !items.isEmpty()) {
                    logger.debug("No. of items to delete: " + items.size());
                    
                    GenericEntity ge = new GenericEntity();
                    // The subclient id comes from the sync-folder info cached for this request. A
                    // failed lookup or cast throws inside the try and ends with the generic delete
                    // message.
                    SyncFolderCci sfCci = (SyncFolderCci) ClientManager.getSyncFolderInfo(new SyncFolderCciKey(getRequest()));
                    ge.setClientId(clientId);
                    ge.setSubclientId(sfCci.getSubclientId());
    
                    DeleteFilesReq dfReq = new DeleteFilesReq();
                    FileFolderInfo ffi;
                    for (BrowseResultItem item : items) {
                        ffi = new FileFolderInfo();
                        
                        //Set file or folder property here.
                        ffi.setFile(!item.isFolder());
                        ffi.setDirectory(item.isFolder());
                        // The browse item's path is sent as the GUID and its name as the file
                        // path. Every multi-item handler in this class uses the same mapping.
                        ffi.setFileGUID(item.getPath());
                        ffi.setFilePath(item.getName());
                        dfReq.getFileFolderInfo().add(ffi);
                    }
                    dfReq.setEntity(ge);
                    ro = new RequestObject(Util.getBaseUrl() + API_DELETE, dfReq);
                    ro.setRequestMethod(RequestMethod.POST);
                }
            } else if (shareFolderId != 0) {
                List<? extends BrowseResultItem> items = BrowseSelections.getBrowseItemsListFromRequest();
                if (items != null && !items.isEmpty()) {
                    DeleteFilesOnShareReq req = new DeleteFilesOnShareReq();
                    SyncWebFolderEntity syncFolder = new SyncWebFolderEntity();
                    syncFolder.setSyncWebFolderId(shareFolderId);
                    req.setSyncFolder(syncFolder);
                    FileFolderInfo ffi;
                    for (BrowseResultItem item : items) {
                        ffi = new FileFolderInfo();
                        
                        //Set file or folder property here.
                        ffi.setFile(!item.isFolder());
                        ffi.setDirectory(item.isFolder());
                        ffi.setFileGUID(item.getPath());
                        ffi.setFilePath(item.getName());
                        req.getFileFolderInfo().add(ffi);
                    }
                    ro = new RequestObject(Util.getBaseUrl() + API_DELETE_SHARE, req);
                    ro.setRequestMethod(RequestMethod.POST);
                }
            }
            // Only error code 0 counts as success. Every other code, 3020 included, gets the
            // single generic delete message, unlike the more detailed mapping in rename and move.
            GenericResp resp = (GenericResp) serverBroker.getResponse(ro, GenericResp.class);
            if (resp.getErrorCode().intValue() == 0) {
                write("Success");
            } else {
                write(getString("delete.error.generic"));
            }
        } catch (Exception e) {
            logger.error("Attempt to delete failed", e);
            write(getString("delete.error.generic"));
        }
    }

    /**
     * Permanently removes the selected items from the trash through drive/trash/operation/delete.
     * If the selection is null or empty, nothing is sent and nothing is written.
     */
    @RequestHandlerMethod(url="doTrashDelete.do", requestMethod=RequestMethod.POST)
    public void handleTrashDelete() {
        try {
            // The clientId is not branched on here. A missing parameter is sent in the entity as
            // 0.
            int clientId = reqUtil.getIntegerParameter("clientId", 0);
            List<? extends BrowseResultItem> items = BrowseSelections.getBrowseItemsListFromRequest();
            if (items != null && !items.isEmpty()) {
                logger.debug("No. of items to delete: " + items.size());

                GenericEntity ge = new GenericEntity();
                SyncFolderCci sfCci = (SyncFolderCci) ClientManager.getSyncFolderInfo(new SyncFolderCciKey(getRequest()));
                ge.setClientId(clientId);
                ge.setSubclientId(sfCci.getSubclientId());

                TrashOperationReq trashOperation = new TrashOperationReq();
                FileFolderInfo ffi;
                for (BrowseResultItem item : items) {
                    ffi = new FileFolderInfo();

                    //Set file or folder property here.
                    ffi.setFile(!item.isFolder());
                    ffi.setDirectory(item.isFolder());
                    ffi.setFileGUID(item.getPath());
                    ffi.setFilePath(item.getName());
                    trashOperation.getFileFolderInfo().add(ffi);
                }
                // The entity has to be attached after the loop so the request carries both the
                // items and the client and subclient ids.
                trashOperation.setEntity(ge);
                RequestObject ro = new RequestObject(Util.getBaseUrl() + API_TRASH_DELETE, trashOperation);
                ro.setRequestMethod(RequestMethod.POST);

                GenericResp resp = (GenericResp) serverBroker.getResponse(ro, GenericResp.class);
                if (resp.getErrorCode().intValue() == 0) {
                    write("Success");
                } else {
                    write(getString("delete.error.generic"));
                }
            }
        } catch (Exception e) {
            logger.error("Attempt to delete failed", e);
            write(getString("delete.error.generic"));
        }
    }

    /**
     * Restores the selected items from the trash. It builds the same TrashOperationReq as
     * handleTrashDelete but posts it to the recover path instead.
     */
    @RequestHandlerMethod(url = "doUnDelete.do", requestMethod = RequestMethod.POST)
    public void handleUnDelete() {
        try {
            int clientId = reqUtil.getIntegerParameter("clientId", 0);
            List<? extends BrowseResultItem> items = BrowseSelections.getBrowseItemsListFromRequest();
            if (items != null && !items.isEmpty()) {
                logger.debug("No. of items to undelete: " + items.size());

                GenericEntity ge = new GenericEntity();
                SyncFolderCci sfCci = (SyncFolderCci) ClientManager.getSyncFolderInfo(new SyncFolderCciKey(getRequest()));
                ge.setClientId(clientId);
                ge.setSubclientId(sfCci.getSubclientId());

                TrashOperationReq trashOperation = new TrashOperationReq();
                FileFolderInfo ffi;
                for (BrowseResultItem item : items) {
                    ffi = new FileFolderInfo();

                    //Set file or folder property here.
                    ffi.setFile(!item.isFolder());
                    ffi.setDirectory(item.isFolder());
                    ffi.setFileGUID(item.getPath());
                    ffi.setFilePath(item.getName());
                    trashOperation.getFileFolderInfo().add(ffi);
                }
                trashOperation.setEntity(ge);
                RequestObject ro = new RequestObject(Util.getBaseUrl() + API_TRASH_RECOVER, trashOperation);
                ro.setRequestMethod(RequestMethod.POST);
                GenericResp resp = (GenericResp) serverBroker.getResponse(ro, GenericResp.class);
                if (resp.getErrorCode().intValue() == 0) {
                    write("Success");
                } else if (ERROR_CODE_3020.equals(resp.getErrorCode())) {
                    write(getString("undelete.error.exists"));
                }else if (ERROR_CODE_2002.equals(resp.getErrorCode())) {
                    write(getString("operation.nosec.error"));
                } else if (ERROR_CODE_413.equals(resp.getErrorCode())) {
                    write(getString("upload.error.quotaExceeded"));
                } else {
                    write(getString("undelete.error.generic"));
                }
            }
        } catch (Exception e) {
            logger.error("Attempt to delete failed", e);
            write(getString("undelete.error.generic"));
        }
    }

    /**
     * Empties the trash. The request is posted with no body, so no client, folder or item is named
     * in it.
     */
    @RequestHandlerMethod(url = "doEmptyTrash.do", requestMethod = RequestMethod.POST)
    public void handleEmptyTrash() {
        try {
                RequestObject ro = new RequestObject(Util.getBaseUrl() + API_TRASH_EMPTY);
                ro.setRequestMethod(RequestMethod.POST);
                GenericResp resp = (GenericResp) serverBroker.getResponse(ro, GenericResp.class);
                if (resp.getErrorCode().intValue() == 0) {
                    write("Success");
                } else {
                    write(getString("emptytrash.error.generic"));
                }
        } catch (Exception e) {
            logger.error("Attempt to delete failed", e);
            write(getString("emptytrash.error.generic"));
        }
    }

    /**
     * Renames one item described entirely by request parameters, not by BrowseSelections. Sync
     * folders use a RenameFilesReq POST, and shares use a PUT to a per-file REST URL.
     */
    @RequestHandlerMethod(url="doRename.do", requestMethod=RequestMethod.POST)
    public void handleRename() {
        try {
            // newName is used only in the sync branch and actualNewFileName only in the share
            // branch. Callers must therefore fill the one that matches the id they send.
            String newName = reqUtil.getParameter("newName");
            String oldName = reqUtil.getParameter("actualFilePath");
            String newFileName = reqUtil.getParameter("actualNewFileName");
            // The parentGuid parameter becomes the renamed item's own GUID. In the share branch it
            // is also the path segment that identifies the file.
            String fileGuid = reqUtil.getParameter("parentGuid");
            boolean isFolder = reqUtil.getBooleanParameter("isFolder", false);
            // Boxed Integers are unboxed by the != 0 tests below. The default 0 keeps these values
            // from being null.
            Integer clientId = reqUtil.getIntegerParameter(RequestContext.getRequest(), "clientId", 0);
            Integer shareFolderId = reqUtil.getIntegerParameter(RequestContext.getRequest(), "shareFolderId", 0);
            
            List<FileFolderInfo> fileFolderInfos = new ArrayList<FileFolderInfo>();
            FileFolderInfo fileFolderInfo = new FileFolderInfo();
            fileFolderInfo.setFile(!isFolder);
            fileFolderInfo.setDirectory(isFolder);
            fileFolderInfo.setFileGUID(fileGuid);
            fileFolderInfo.setFilePath(oldName);
            fileFolderInfos.add(fileFolderInfo);

            RequestObject ro = null;
            if (clientId != 0) {
               
                GenericEntity ge = new GenericEntity();
                SyncFolderCci sfCci = (SyncFolderCci) ClientManager.getSyncFolderInfo(new SyncFolderCciKey(getRequest()));
                ge.setClientId(clientId);
                ge.setSubclientId(sfCci.getSubclientId());


                RenameFilesReq rnReq = new RenameFilesReq();
                rnReq.setFileFolderInfo(fileFolderInfos);
                rnReq.setNewFilePath(newName);
                rnReq.setEntity(ge);
                ro = new RequestObject(Util.getBaseUrl() + API_RENAME, rnReq);
                ro.setRequestMethod(RequestMethod.POST);

            } else if (shareFolderId != 0) {
                FileResourceInfo file = new FileResourceInfo();
                file.setName(newFileName);
                // The GUID is percent-encoded so that characters such as '/' or spaces cannot
                // split the URL path. For example, "a b/c" becomes "a%20b%2Fc".
                UrlString url = new UrlString(getBaseURL()+"/drive/share/" + shareFolderId
                        + "/file/"+encodePathSegment(fileGuid)+"/action/rename");

                ro = new RequestObject(url.toString(), file);
                ro.setRequestMethod(RequestMethod.PUT);
            }
            GenericResp resp = (GenericResp) serverBroker.getResponse(ro, GenericResp.class);
            // Both 0 and 200 are treated as success, so a reply from either the sync endpoint or
            // the share endpoint passes with its usual success code.
            if (resp.getErrorCode().intValue() == 0 || resp.getErrorCode().intValue() == 200) {
                write("Success");
            } else if (ERROR_CODE_3020.equals(resp.getErrorCode())) {
                write(getString("rename.error.exists"));
            }else if (ERROR_CODE_2002.equals(resp.getErrorCode())) {
                write(getString("operation.nosec.error"));
            }else if (ERROR_CODE_403.equals(resp.getErrorCode())) {
                write(getString("operation.permissions.error"));
            } else {
                write(getString("action.generic.error"));
            }
        } catch (Exception e) {
            logger.error("Attempt to rename failed", e);
            write(getString("action.generic.error"));
        }
    }

    /**
     * Moves the selected items under a new parent GUID. It uses MoveFile for sync folders and the
     * share move path for shares. Every failure message is prefixed with browse.move.error.
     */
    @RequestHandlerMethod(url = "doMove.do", requestMethod = RequestMethod.POST)
    public void handleMove() {
        // This read happens outside the try, so a failure here is not turned into the move error
        // message.
        String moveLocation = reqUtil.getParameter("newName");
        try {            
            Integer clientId = reqUtil.getIntegerParameter(RequestContext.getRequest(), "clientId", 0);
            Integer shareFolderId = reqUtil.getIntegerParameter(RequestContext.getRequest(), "shareFolderId", 0);
            RequestObject ro = null;
            // This info is read once before branching because both branches need its root GUID as
            // the fallback destination, and the client branch also needs its subclient id.
            SyncFolderCci sfCci = (SyncFolderCci) ClientManager.getClientInfo(new SyncFolderCciKey(getRequest()));

            if (clientId != 0) {
                List<? extends BrowseResultItem> items = BrowseSelections.getBrowseItemsListFromRequest();
                if (items != null && !items.isEmpty()) {
                    logger.debug("No. of items to move: " + items.size());
                    
                    RenameFilesReq mvReq = new RenameFilesReq();
                   
                    GenericEntity ge = new GenericEntity();                 
                    ge.setClientId(clientId);
                    ge.setSubclientId(sfCci.getSubclientId());
                    
                    List<FileFolderInfo> fileFolderInfos = new ArrayList<FileFolderInfo>();
                    
                    for (BrowseResultItem item : items) {
                        FileFolderInfo fileFolderInfo = new FileFolderInfo();
                        fileFolderInfo.setFile(!item.isFolder());
                        fileFolderInfo.setDirectory(item.isFolder());
                        fileFolderInfo.setFileGUID(item.getPath());
                        // Unlike delete, move sends the item's actual path, which needs the
                        // SyncBrowseResultItem cast. An item of another type throws
                        // ClassCastException, which is caught and reported as the generic move
                        // error.
                        fileFolderInfo.setFilePath(((SyncBrowseResultItem)item).getActualPath());
                        fileFolderInfos.add(fileFolderInfo);
                    }
                    mvReq.setFileFolderInfo(fileFolderInfos); 
                    // A missing target or the value "-1" means "move to the root". For example,
                    // newName=-1 makes the sync folder's root GUID the new parent.
                    if(moveLocation == null ||  (moveLocation != null && moveLocation.equalsIgnoreCase("-1")))
                    {
                        moveLocation = sfCci.getSyncFolderRootGuid();
                    }
                    // The destination is sent as a GUID, not a path, so newName must carry a
                    // folder GUID.
                    mvReq.setNewParentGuid(moveLocation);
                    mvReq.setEntity(ge);
                    ro = new RequestObject(Util.getBaseUrl() + API_MOVE, mvReq);
                    ro.setRequestMethod(RequestMethod.POST);

                }
            } else if (shareFolderId != 0) {
                List<? extends BrowseResultItem> items = BrowseSelections.getBrowseItemsListFromRequest();
                if (items != null && !items.isEmpty()) {
                    logger.debug("No. of items to move: " + items.size());
                    
                    MoveFilesOnShareReq req = new MoveFilesOnShareReq();
                    SyncWebFolderEntity syncFolder = new SyncWebFolderEntity();
                    syncFolder.setSyncWebFolderId(shareFolderId);
                    req.setSyncFolder(syncFolder);
                    
                    List<FileFolderInfo> fileFolderInfos = new ArrayList<FileFolderInfo>();
                    for (BrowseResultItem item : items) {
                        FileFolderInfo fileFolderInfo = new FileFolderInfo();
                        fileFolderInfo.setFile(!item.isFolder());
                        fileFolderInfo.setDirectory(item.isFolder());
                        fileFolderInfo.setFileGUID(item.getPath());
                        fileFolderInfo.setFilePath(((SyncBrowseResultItem)item).getActualPath());
                        fileFolderInfos.add(fileFolderInfo);
                    }

                    req.setFileFolderInfo(fileFolderInfos);
                    // This is the same root fallback as the client branch. A share move with no
                    // target therefore also lands in the root GUID of the sync folder cached for
                    // this request.
                    if(moveLocation == null ||  (moveLocation != null && moveLocation.equalsIgnoreCase("-1")))
                    {
                        moveLocation = sfCci.getSyncFolderRootGuid();
                    }
                    req.setNewParentGuid(moveLocation);
                    ro = new RequestObject(Util.getBaseUrl() + API_MOVE_SHARE, req);
                    ro.setRequestMethod(RequestMethod.POST);
                }
            }
            
            GenericResp resp = (GenericResp) serverBroker.getResponse(ro, GenericResp.class);
            if (resp.getErrorCode().intValue() == 0) {
                write("Success");
            } else if (ERROR_CODE_3020.equals(resp.getErrorCode())) {
                write(getString("browse.move.error") + " " + getString("move.error.exists"));
            } else if (ERROR_CODE_2002.equals(resp.getErrorCode())) {
                write(getString("browse.move.error") + " " + getString("operation.nosec.error"));
            } else if (ERROR_CODE_3024.equals(resp.getErrorCode())) {
                write(getString("browse.move.error") + " " + getString("operation.permissions.error"));
            }  else {
                write(getString("browse.move.error") + " " + getString("action.generic.error"));
            }
        } catch (Exception e) {
            logger.error("Attempt to move failed", e);
            write(getString("browse.move.error") + " " + getString("action.generic.error"));
        }
    }

    /**
     * Creates a folder. There are three cases: a sync folder client, a plain file system client,
     * or a share. This method has no catch-all, so exceptions other than the share ServerException
     * codes handled below propagate to the caller.
     */
    @RequestHandlerMethod(url="createFolder.do", requestMethod=RequestMethod.POST)
    public void handleCreateFolder() throws UnsupportedEncodingException {

        int clientId = reqUtil.getIntegerParameter("clientId", 0);
        int shareFolderId = reqUtil.getIntegerParameter("shareFolderId", 0);
        String destPath = reqUtil.getParameter("destLocation");
        String folderName = reqUtil.getParameter("folderName");
        String actualFilePath = reqUtil.getParameter("actualFilePath");
        String filePath = reqUtil.getParameter("sharedPath");
        String parentGuid = getStringParam("parentGuid");
        RequestObject req = null;
        if (clientId != 0) {
            if(SyncFolderCciKey.isSyncFolder(clientId)){
                if(actualFilePath == null || parentGuid == null){
                    write(getString("operation.nosec.error"));
                    return;
                }
                CreateFolderRequest request = new CreateFolderRequest();
                CachedClientInfo cci = ClientManager.getClientInfo(new SyncFolderCciKey(clientId));
                ClientEntity clientEntity = new ClientEntity();
                clientEntity.setClientId(clientId);
                request.setClientEntity(clientEntity);
                // A non-empty destLocation is only a flag here: the real parent path is
                // actualFilePath. Without destLocation, the sync folder id is used as the parent.
                // For example, id 12, delimiter "\" and folderName "New" give "12\New".
                if (destPath != null && !destPath.isEmpty()) {
                    destPath = actualFilePath;
                } else {
                    destPath = String.valueOf(((SyncFolderCci) cci).getSyncFolderId());
                }
                request.setPath(destPath + cci.getOsDelim() + folderName);
                request.setParentGUID(parentGuid);
                UrlString url = new UrlString(getBaseURL()+"CreateFolder");
                req = new RequestObject(url.toString(), request);
            }
            else{
                CreateFolderRequest request = new CreateFolderRequest();
                ClientEntity clientEntity = new ClientEntity();
                clientEntity.setClientId(clientId);
                request.setClientEntity(clientEntity);
                // Plain file system clients use destLocation as given, joined to folderName with
                // that client's OS delimiter taken from its FsCciKey cache entry.
                request.setPath(destPath + ClientManager.getClientInfo(new FsCciKey(clientId)).getOsDelim() + folderName);
                UrlString url = new UrlString(getBaseURL()+"CreateFolder");
                req = new RequestObject(url.toString(), request);
            }
            GenericResp resp = (GenericResp) serverBroker.getResponse(req, GenericResp.class);
            if (resp.getErrorCode().intValue() == 0) {
                write("Success");
            } else if (ERROR_CODE_3020.equals(resp.getErrorCode())) {
                write(getString("createfolder.error.exists"));
            } else if (ERROR_CODE_2002.equals(resp.getErrorCode())) {
                write(getString("operation.nosec.error"));
            } else {
                write(getString("action.generic.error"));
            }
        } else if (shareFolderId != 0) {
            // A null or empty parentGuid is replaced by the text "null". The null check on
            // parentGuid just below can therefore never fire, and only a missing sharedPath stops
            // the request.
            if (parentGuid == null || parentGuid.equals("")) {
                parentGuid = "null";
            }
            if(filePath == null || parentGuid == null){
                write(getString("operation.nosec.error"));
                return;
            }
            FileResourceInfo file = new FileResourceInfo();
            file.setName(folderName);
            // take second \ index
            int firstIndex = filePath.indexOf("\\");
            // The second backslash is searched for starting just after the first, so when it is
            // found the two indexes always differ. Everything before the second backslash is
            // dropped. For example, "\Share\docs\a" gives indexes 0 and 6, and the parent path
            // becomes "\docs\a". "\Share" has no second backslash, so it becomes "\".
            int lastIndex = filePath.indexOf("\\", firstIndex + 1);
            if (lastIndex > -1 && firstIndex != lastIndex) {
                filePath = filePath.substring(lastIndex);
            } else {
                filePath = "\\";
            }
            file.setParentPath(filePath);

            UrlString url = new UrlString(getBaseURL()+"/drive/share/" + shareFolderId + "/action/createfolder");
            req = new RequestObject(url.toString(), file);
            try {
                // The share endpoint returns a FileResourceResponse whose error code is nested
                // under getError(), unlike the flat GenericResp used elsewhere.
                FileResourceResponse resp = (FileResourceResponse) serverBroker.getResponse(req,
                        FileResourceResponse.class);
                if (resp.getError().getErrorCode().intValue() == 0) {
                    write("Success");
                } else if (ERROR_CODE_3020.equals(resp.getError().getErrorCode())) {
                    write(getString("createfolder.error.exists"));
                } else if (ERROR_CODE_2002.equals(resp.getError().getErrorCode())) {
                    write(getString("operation.nosec.error"));
                } else {
                    write(getString("action.generic.error"));
                }
            } catch (ServerException e) {
                if (ERROR_CODE_409.equals(e.getResponseCode())) {
                    write(getString("createfolder.error.exists"));
                } else if (ERROR_CODE_403.equals(e.getResponseCode())) {
                    write(getString("operation.permissions.error"));
                } else {
                    throw e;
                }
            }
        }
    }

    /**
     * Returns the token stored in the session for one shared folder. The session map is keyed by
     * the folder id as a string. If the map, the id or the key is missing, nothing is written.
     */
    @RequestHandlerMethod(url = "getAuthShareToken.do", requestMethod = RequestMethod.GET)
    public void handleGetAuthShareToken() {
        HttpSession session = RequestContext.getSession();
        Map<String, String> authShareToken = (Map<String, String>) session.getAttribute("Authsharetoken");
        // The default here is null, not 0, so an absent id can be told apart and skipped by the
        // check below.
        Integer sharedFolderId = reqUtil.getIntegerParameter("shareFolderId", null);

        if (authShareToken != null && sharedFolderId != null && authShareToken.containsKey(sharedFolderId.toString())) {
            write(authShareToken.get(sharedFolderId.toString()));
        }
    }

    /**
     * Asks the server to open an item for local editing. It sends a PUT to /WebEdit/ followed by
     * the encoded FileId, with shareId and isPublicShare as query parameters. The reply is reduced
     * to a short keyword or an error message.
     */
    @RequestHandlerMethod(url = "doEditLocal.do", requestMethod = RequestMethod.POST)
    public void handledoEditLocal() {
        Integer shareId = reqUtil.getIntegerParameter("shareFolderId", 0);
        // FileId is read straight from the servlet request and is encoded only when placed into
        // the URL path.
        String itemGuid = RequestContext.getRequest().getParameter("FileId");
        Boolean isPublicShare = reqUtil.getBooleanParameter("Public", false);
        RequestObject req = new RequestObject(new UrlString(getBaseURL() + "/WebEdit/" + encodePathSegment(itemGuid))
                .add("shareId", shareId)
                .add("isPublicShare", isPublicShare.toString())
                .toString());
        req.setRequestMethod(RequestMethod.PUT);
        // This endpoint answers with the Api variant of GenericResp, not the App one used by the
        // other handlers, so the fully qualified type is needed.
        telnerex.msgs.web.Api.GenericResp resp = (telnerex.msgs.web.Api.GenericResp) serverBroker.getResponse(req,
                telnerex.msgs.web.Api.GenericResp.class);
        // Success writes "Success". Codes 1001 and 1005 write "Download", and 1004 and 1006 write
        // "Start". Any other code writes the generic error with the server's message appended
        // directly, with no separator.
        if (resp.getErrorCode().intValue() == 0) {
            write("Success");
        } else if (resp.getErrorCode().equals(ERROR_CODE_1001) || resp.getErrorCode().equals(ERROR_CODE_1005)) {
            write("Download");
        } else if (resp.getErrorCode().equals(ERROR_CODE_1004) || resp.getErrorCode().equals(ERROR_CODE_1006)) {
            write("Start");
        } else {
            write(getString("action.generic.error") + resp.getErrorMessage());

        }
    }

    /**
     * Names the resource bundle that every getString key used above, such as delete.error.generic,
     * is looked up in.
     */
    protected String getBaseBundleName() {
		return "localization.BackupBrowseMessages";
    }

    /**
     * URLEncoder produces form encoding, where a space becomes "+". That "+" is then rewritten to
     * "%20" so the result is valid inside a URL path. A literal "+" in the input is already
     * encoded as "%2B", so only spaces are changed. For example, "my file+1" becomes
     * "my%20file%2B1".
     */
    private static String encodePathSegment(String segment) {
        if (segment == null) {
            return null;
        }
        return URLEncoder.encode(segment, StandardCharsets.UTF_8).replace("+", "%20");
    }
}
