/*
 * Serves browse, search, trash, recent-file and version views of a synced drive folder by
 * specializing the file-system backup browse handler. The inherited flow reads parameters, builds
 * a WebBrowseRequest and then calls the overrides here to adjust the request, pick sort columns,
 * shape result rows and build breadcrumbs. Per-request state lives in instance fields: the
 * SyncFolderCci loaded in getRequestRequiredParameters, and isTrashRequest, which customizeRequest
 * sets and the later sort, column and row hooks read, so customizeRequest must run before them.
 * Folder GUIDs are resolved to paths through GET calls to drive/item, drive/folder and
 * drive/syncfolder URLs. Backslash-separated display paths are then split and rebuilt for
 * breadcrumbs and containing-folder columns.
 */
package telnerex.web.backupbrowse.fs;

import com.google.common.base.Predicate;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import telnerex.msgs.web.App.ShareInfo;
import telnerex.msgs.web.DM2ContentIndexing.GResultItem;
import telnerex.msgs.web.DM2ContentIndexing.GResultItems;
import telnerex.msgs.web.databrowse.BrowseData;
import telnerex.msgs.web.databrowse.BrowseResponse;
import telnerex.msgs.web.databrowse.FilteredBrowseField;
import telnerex.msgs.web.databrowse.SortField;
import telnerex.msgs.web.databrowse.WebBrowseEchoRequestOption;
import telnerex.msgs.web.databrowse.WebBrowseRequest;
import telnerex.web.backupbrowse.BackupBrowseTableData;
import telnerex.web.backupbrowse.BreadcrumbItem;
import telnerex.web.backupbrowse.BrowseResultItem;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.FormatUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.ServerUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.CacheCandidate;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.util.CapabilitiesWrapper;
import telnerex.web.handlers.FavoriteManager;
import telnerex.web.model.AppType;
import telnerex.web.model.DataTableData;
import telnerex.web.model.ShareBrowseItemKey;
import telnerex.web.model.cci.CachedClientInfo;
import telnerex.web.model.cci.CciKey;
import telnerex.web.model.cci.SyncFolderCci;
import telnerex.web.model.cci.SyncFolderCciKey;
import telnerex.web.util.ClientManager;

import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
@CacheCandidate
public class SyncFolderBrowseHandler extends FsBaseBackupBrowseHandler {

    /**
     * Request parameter holding the display path the user drilled into; getBreadcrumb compares it
     * with the folder part of the first returned item's display path.
     */
    private static final String PARAM_DRILLDOWN_PATH = "drillDownDisplayPath";

    /**
     * Request parameter carrying the client's breadcrumb trail as a JSON array of BreadcrumbItem,
     * parsed with Gson in getBreadcrumbItemsForSync.
     */
    private static final String PARAM_DRILLDOWN_HISTORY = "drillDownHistory";

    /**
     * Browse path value, matched ignoring case, that customizeRequest turns into a deleted-items
     * request; it is also the path of the trash breadcrumb entry.
     */
    private static final String TRASH_FOLDER = "Trash";

    private static Logger logger = LoggerFactory.getLogger(SyncFolderBrowseHandler.class);

    /**
     * Client info for the sync folder, loaded per request from the request key;
     * getCachedClientInfo, getBrowsePath and the JSON folder response read it, so
     * getRequestRequiredParameters must have run first.
     */
    private SyncFolderCci cci;

    /**
     * Localized labels are resolved when the handler is constructed; driveLabel names the root
     * breadcrumb and the containing folder of root-level items in non-shared folders.
     */
    private final String driveLabel = getString("backupBrowse.label.BreadCrumbDriveEntry");

    private final String searchResultLabel = getString("backupBrowse.label.BreadCrumbSearchEntry");

    private final String viewRecentFilesLabel = getString("backupBrowse.label.RecentFiles");

    private final String trashLabel = getString("backupBrowse.action.showTrash");

    /**
     * Set by customizeRequest on every sync request it adjusts and read afterwards by the sort,
     * column, row and breadcrumb hooks, so it reflects the last customized request.
     */
    protected boolean isTrashRequest = false;

    /**
     * True only when the request sends isDirectoryShareBrowse=false; together with isViewVersions
     * it prefixes the folder name to the breadcrumb path.
     */
    protected boolean isFileShare = false;

    protected boolean isReviewDeletionReq = false;

    /**
     * Read only when isReviewDeletionReq is true, so it keeps the int default of 0 otherwise.
     */
    protected int reviewDeletionClientId;

    /**
     * Broker captured once at class load for the static URL helpers, which cannot use the
     * inherited instance broker.
     */
    private static ServerBroker serverBrokerStatic = CVCoreUtil.getServerBroker();

    @RequestHandlerMethod(url = "doSyncBrowse", requestMethod = { RequestMethod.GET, RequestMethod.POST })
    public void handleSyncBrowse() {

        // Parameters and client info must be loaded before startBrowse, whose flags for versions,
        // search, favorites and size distributions come from that preparation.
        prepareForBrowse();
        startBrowse(isViewVersions, isSearchRequest, isViewFavorites, retrieveSizeDistributions, parentSize);
    }

    @RequestHandlerMethod(url = "getMaxVTag.do", requestMethod = { RequestMethod.POST })
    public void handleGetMaxVTag() {
        // Starts at 0 and stays 0 when the response is empty or not a number.
        Long maxVTag = 0L;

        // Looks the client info up from the URL key instead of the cci field, so it does not
        // depend on the browse preparation path.
        CachedClientInfo cci = ClientManager.getClientInfo(CciKey.createCciKeyFromUrl(RequestContext.getRequest(), getAppType()));

        try {
            String browsePath = getBrowsePath();

            // Only a sync folder with a non-empty browse path reaches the server here; e.g. path
            // G1 on cloud 7 requests drive/folder/G1/maxvtag/cloudId/7 under the base URL.
            if (cci instanceof SyncFolderCci && browsePath != null && !browsePath.isEmpty()) {
                SyncFolderCci syncFolderCci = (SyncFolderCci)cci;

                StringBuilder urlParam = new StringBuilder();
                urlParam.append("drive/folder/");
                urlParam.append(browsePath);
                urlParam.append("/maxvtag/cloudId/");
                urlParam.append(syncFolderCci.getCloudId());

                RequestObject reqObj = new RequestObject(Util.getBaseUrl() + urlParam);
                reqObj.setRequestMethod(RequestMethod.GET);

                String response = serverBroker.getStringResponseForReq(reqObj);

                if (response != null && !response.isEmpty()) {
                    try {
                        // The body is trimmed first, so surrounding whitespace or a trailing
                        // newline still parses.
                        maxVTag = Long.parseLong(response.trim());
                    } catch (NumberFormatException nfe) {
                        logger.error("Invalid Max vTag", nfe);
                    }
                }
                writeJson(String.valueOf(maxVTag));
            }
        } catch (Exception e) {
            // Retain max vTag value as 0.
            writeJson(String.valueOf(0));
        }
    }

    @Override
    protected void getRequestParameters() {

        // Base parameters are read first; the sync-specific flags below are layered on top.
        super.getRequestParameters();

        // Directory share browse defaults to true, so isFileShare stays false unless the request
        // explicitly sends false.
        isFileShare = !reqUtil.getBooleanParameter("isDirectoryShareBrowse", true);
        isReviewDeletionReq = reqUtil.getBooleanParameter("isReviewDeletionView", false);
        if (isReviewDeletionReq) {
            // Read as a required parameter only in review-deletion mode.
            reviewDeletionClientId = reqUtil.getRequiredIntegerParameter("reviewDeletionClientId");
        }
    }

    @Override
    protected void getRequestRequiredParameters() {
        // Builds the sync folder key from the whole request and resolves the client info that
        // every later hook depends on.
        cci = ClientManager.getSyncFolderInfo(new SyncFolderCciKey(getRequest()));
    }

    @Override
    protected CachedClientInfo getCachedClientInfo() {

        return cci;
    }

    @Override
    protected void customizeRequest(CachedClientInfo cci, WebBrowseRequest request) {
        // Requests for any other client info type are left unchanged.
        if (cci instanceof SyncFolderCci) {
            SyncFolderCci syncFolderCci = (SyncFolderCci)cci;
            // Set the appropriate value for trash items request.
            if (request.getBrowsePath(false) != null && TRASH_FOLDER.equalsIgnoreCase(request.getBrowsePath())) {
                // A browse path of Trash in any case is not a real folder: the path is cleared and
                // deleted items are requested instead, e.g. path trash becomes a null path with
                // showDeletedItems true.
                isTrashRequest = true;
                request.setBrowsePath(null);
                request.setShowDeletedItems(true);
            } else {
                // Reset on every request because the flag is instance state and a previous trash
                // browse must not carry over.
                isTrashRequest = false;
                request.setShowDeletedItems(false);
            }

            // Scopes the browse to this folder's subclient and cloud.
            request.setSubclientId(cci.getSubclientId());
            request.setCloudId(((SyncFolderCci)cci).getCloudId());

            // Find queries return files and folders, or only files for the recent files view.
            if (request.getFindQuery()) {
                // Find queries never restrict to folders; with isViewRecentFiles true they are
                // limited to files.
                request.setFoldersOnly(false);
                request.setFilesOnly(isViewRecentFiles);
            }

            // When the browse path is the sync folder id itself, e.g. path 12 for folder id 12, it
            // is also sent as the override path.
            if (request.getBrowsePath().equalsIgnoreCase(String.valueOf(syncFolderCci.getSyncFolderId()))) {
                request.setOverridePath(request.getBrowsePath());
            }
            if (syncFolderCci.isSharedSyncFolder()) {
                // Shared folders are addressed by share folder id with client id 0 instead of by
                // the owning client.
                request.setShareFolderId(cci.getShareFolderId());
                request.setClientId(0);
            }

            // Every sync browse asks for the full echo of the request.
            request.setEchoRequestOption(WebBrowseEchoRequestOption.FULL);
            if (isReviewDeletionReq) {
                // Review-deletion views pass the client id captured in getRequestParameters and
                // ask for review-deletion items.
                request.setReviewDeletionClientId(reviewDeletionClientId);
                request.setShowReviewDeletionItems(true);
            }
        }
    }

    @Override
    protected List<SortField> getSortingColumns() {
        // A count of 0, the default when the parameter is absent, means the client asked for no
        // sort order.
        int iSortingCols = reqUtil.getIntegerParameter("iSortingCols", 0);
        // If no sorting is requested, sort Sync Folder items by LastTransactionID in descending order.
        if (iSortingCols <= 0
                && ((isFindQuery && isViewRecentFiles) || isViewVersions || isTrashRequest)) {
            // One descending LastTransactionID sort puts the newest changes first for recent
            // files, versions and trash; any explicit client sort goes to the base class instead.
            List<SortField> sortFields = new ArrayList<>();
            SortField sortField = new SortField();
            sortField.setName(FilteredBrowseField.LastTransactionID.name());
            sortField.setDescending(true);
            sortFields.add(sortField);
            return sortFields;
        }
        return super.getSortingColumns();
    }

    @Override
    protected FsBackupBrowseConstants.COLUMNS[] getSortingColumnsList() {
        FsBackupBrowseConstants.COLUMNS[] cols = null;
        // A keyword parameter or the mere presence of viewBackupItems marks the response as a
        // search.
        boolean isSearchResponse = (reqUtil.getParameter("keyword") != null || reqUtil.isParameterPresent("viewBackupItems"));

        // Recent files take precedence over trash, and trash over search, when several apply.
        if (isViewRecentFiles) {
            cols = FsBackupBrowseConstants.SYNC_SEARCH_COLS;
        } else if (isTrashRequest) {
            cols = FsBackupBrowseConstants.SYNC_TRASH_COLS;
        } else {
            cols = isSearchResponse ? FsBackupBrowseConstants.SYNC_SEARCH_COLS : FsBackupBrowseConstants.BROWSE_COLS;
        }

        return cols;
    }

    @Override
    protected void processGridResponse(HttpServletRequest request, HttpServletResponse response, ServletContext context,
            String parentPath, WebBrowseRequest browseRequest, BrowseResponse browseResponse, Integer totalResultCount,
            Integer totalResultCountFolders, Integer totalResultCountFiles, Long totalSize, boolean isSearchResponse,
            String localizedUserErrorMessage, BrowseResponse sizeDistResponse) {
        // The JSON folder-tree response applies only when browseFoldersOnly is true and
        // responseType equals JSON ignoring case; every other request uses the base grid response.
        Boolean isFolderOnly = reqUtil.getBooleanParameter("browseFoldersOnly", false);
        String responseType = reqUtil.getParameter("responseType", "");
        if (isFolderOnly != null && isFolderOnly
                && responseType != null && !responseType.isEmpty() && responseType.equalsIgnoreCase("JSON")) {
            if (browseResponse != null) {
                String sessionId = null;
                // The session id, or null when the response carries none, is copied into every
                // folder item.
                if (browseResponse.getSession(false) != null && browseResponse.getSession().getSessionId(false) != null) {
                    sessionId = browseResponse.getSession().getSessionId();
                }

                List<FolderItem> folderItems = new ArrayList<FolderItem>();
                if (browseResponse.getBrowseResult(false) != null) {
                    if (browseResponse.getBrowseResult().getDataResultSet(false) != null) {
                        List<BrowseData> browseData = browseResponse.getBrowseResult().getDataResultSet();

                        List<String> sourcePathList = new ArrayList<String>();
                        // The optional sourcePath parameter names a path that must not appear in
                        // the list, matched exactly against each item's path.
                        String sourcePath = reqUtil.getParameter("sourcePath");
                        if (sourcePath != null && !sourcePath.isEmpty()) {
                            sourcePathList.add(sourcePath);
                        }
                        for (BrowseData data : browseData) {
                            String displayName = data.getDisplayName();
                            String displayPath = data.getPath();
                            // Only directories are kept; the item path becomes the key, and the
                            // display name fills title, href and internalName.
                            if (data.getFlags().getDirectory() && !sourcePathList.contains(displayPath)) {
                                FolderItem folderItem = new FolderItem();
                                folderItem.sessionId = sessionId;
                                folderItem.key = displayPath;
                                folderItem.title = displayName;
                                folderItem.href = displayName;
                                folderItem.internalName = displayName;
                                folderItem.unselectable = false;
                                folderItems.add(folderItem);
                            }
                        }
                    }
                }

                // An empty list at the sync folder root is replaced by a single item whose
                // internalName is -1, with every other field at its default.
                if (folderItems.isEmpty() && Objects.equals(browseRequest.getBrowsePath(), cci.getSyncFolderRootGuid())) {
                    FolderItem folderItem = new FolderItem();
                    folderItem.internalName = "-1";
                    folderItems.add(folderItem);
                }

                // Written as JSON directly and the grid response is skipped; when browseResponse
                // is null nothing is written at all.
                Util.writeResponseAsJson(folderItems);
            }
        } else {
            super.processGridResponse(request, response, context, parentPath, browseRequest, browseResponse, totalResultCount,
                    totalResultCountFolders, totalResultCountFiles, totalSize, isSearchResponse, localizedUserErrorMessage,
                    sizeDistResponse);
        }
    }

    @Override
    protected void setFolderPermissions(BrowseResponse browseResponse, BackupBrowseTableData tableData) {
        if (browseResponse != null) {
            // Each nested config level is checked with the non-creating getters before the sync
            // config is read.
            if (browseResponse.getBrowseResult(false) != null
                    && browseResponse.getBrowseResult().getAdvConfig(false) != null
                    && browseResponse.getBrowseResult().getAdvConfig().getBrowseAdvancedConfigSync(false) != null) {

                // isPermissionSet is always reported when the sync config is present;
                // inheritFromParent and permission are added only when it is true, the permission
                // as its enum's integer value in text.
                tableData.addUserdata("isPermissionSet", browseResponse.getBrowseResult().getAdvConfig()
                        .getBrowseAdvancedConfigSync().getIsPermissionSet().toString());

                if (browseResponse.getBrowseResult().getAdvConfig().getBrowseAdvancedConfigSync().getIsPermissionSet()) {
                    tableData.addUserdata("inheritFromParent", browseResponse.getBrowseResult().getAdvConfig()
                            .getBrowseAdvancedConfigSync().getInheritFromParent().toString());

                    tableData.addUserdata(
                            "permission",
                            Integer.valueOf(
                                    browseResponse.getBrowseResult().getAdvConfig().getBrowseAdvancedConfigSync()
                                            .getPermission().getEnumValue()).toString());
                }

            }
        }
    }

    @Override
    protected List<BrowseResultItem> createResultItems(CachedClientInfo cci, HttpServletRequest request,
            List<BrowseData> returnedItems, String parentPath, DataTableData tableData) {
        // Rows are built by the base class; this adds parentGuid and actualFilePath user data that
        // describe the current folder.
        List<BrowseResultItem> data = super.createResultItems(cci, request, returnedItems, parentPath, tableData);
        if (data != null && data.size() > 0) {
            // The cast holds because getBrowseResultItem creates SyncBrowseResultItem for every
            // row.
            SyncBrowseResultItem firstResponse = (SyncBrowseResultItem)data.get(0);
            String actualPath = firstResponse.getActualPath();
            // The folder path is the first row's actual path without its last segment, e.g.
            // Drive\Docs\a.txt gives Drive\Docs; a path with no backslash is kept whole.
            int index = actualPath.lastIndexOf("\\");
            if (index > -1) {
                actualPath = actualPath.substring(0, index);
            }
            tableData.addUserdata("parentGuid", firstResponse.getParentGuid());
            tableData.addUserdata("actualFilePath", actualPath);
        } else {
            // An empty trash view reports both values as null.
            if (isTrashRequest) {
                tableData.addUserdata("parentGuid", null);
                tableData.addUserdata("actualFilePath", null);
            } else {
                // Fall back to the root GUID when no parent path is given.
                if (parentPath == null || parentPath.isEmpty()) {
                    // With no parent path the root GUID stands in, so an empty root folder still
                    // reports its GUID and path.
                    parentPath = ((SyncFolderCci)cci).getSyncFolderRootGuid();
                }

                if (parentPath != null && !parentPath.isEmpty()) {
                    tableData.addUserdata("parentGuid", parentPath);
                }
                // Resolves the GUID to its first result item without share trimming;
                // actualFilePath is left unset when nothing is found.
                GResultItem firstResponse = getPathFromGuid(parentPath, cci, false);
                if (firstResponse != null) {
                    tableData.addUserdata("actualFilePath", firstResponse.getFilePath());
                }
            }
        }
        if (isTrashRequest) {
            // Trash responses are tagged with ViewId TrashView whether or not rows were returned.
            tableData.addUserdata("ViewId", "TrashView");
        }
        return data;
    }

    @Override
    protected BrowseResultItem getBrowseResultItem() {
        // Factory hook; returning the sync subtype is what makes the casts in createResultItems,
        // setAppTypeSpecificBrowseItem and assignPermissionFlags hold.
        return new SyncBrowseResultItem();
    }

    @Override
    protected void setAppTypeSpecificBrowseItem(CachedClientInfo cci, BrowseData bdata, Locale locale, BrowseResultItem item,
            boolean isSearchResponse) {
        // Base fields are filled first; the sync-specific values below override or extend them.
        super.setAppTypeSpecificBrowseItem(cci, bdata, locale, item, isSearchResponse);
        SyncBrowseResultItem syncItem = (SyncBrowseResultItem)item;

        // Set the Actual Path from BrowseData
        syncItem.setActualPath(bdata.getDisplayPath());
        // Set the GUID
        syncItem.setParentGuid(bdata.getAdvancedData().getBrowseMetaData().getEdgeClientData().getParentGUID());

        // The subclient id is stored as text and left unset when the client info has none.
        if (cci.getSubclientId() != null) {
            syncItem.setSubclientId(String.valueOf(cci.getSubclientId()));
        }

        // Folders with a recorded size of 0 show an empty floating div instead of a size, and
        // every folder gets the actions menu page.
        if (isDirectory(bdata)) {
            if (syncItem.getUnformattedSize() == 0) {
                syncItem.setSize("<div style='float:left'></div>");
            }
            syncItem.setMenuPath("/browse/actionsMenu.jsp");
        }
        StringBuilder displayName = new StringBuilder(bdata.getDisplayName());
        syncItem.setName(displayName.toString());

        // Setting proper containingFolder value by parsing hierarchy of displayPath.
        if (isSearchResponse || isTrashRequest || isReviewDeletionReq) {
            // Containing-folder values are derived only for search, trash and review-deletion
            // rows, where items from many folders appear together.
            String parentdisplayPath = null;
            String fulldisplayPath = null;
            String currentDisplayPath = null;
            boolean isRootFolderOnly = false;

            // Get the DisplayPath of the item.
            parentdisplayPath = currentDisplayPath = fulldisplayPath = bdata.getDisplayPath();

            // Removal of last separator from the string.
            int index = parentdisplayPath.lastIndexOf("\\");
            // Drops the item's own name so only its folder path remains; quoteReplacement below
            // turns one backslash into two, which split reads as a regex for a literal backslash,
            // so paths holds the folder's segments.
            if (index > -1) {
                fulldisplayPath = parentdisplayPath = parentdisplayPath.substring(0, index);
            }

            // Split the string by delimiter.
            String[] paths = parentdisplayPath.split(Matcher.quoteReplacement("\\"));

            String rootLabel = driveLabel;
            if (cci instanceof SyncFolderCci) {
                SyncFolderCci syncFolderCci = (SyncFolderCci)cci;
                // In a shared folder the root label is the folder's own name, and the path
                // returned by replaceRoot is split again.
                if (syncFolderCci.isSharedSyncFolder()) {
                    rootLabel = syncFolderCci.getSyncFolderName();
                    fulldisplayPath = replaceRoot(fulldisplayPath, ((SyncFolderCci)cci).getSyncFolderRootPath());
                    // Splitting again with new values of fulldisplayPath.
                    paths = fulldisplayPath.split(Matcher.quoteReplacement("\\"));
                }
            }

            // Set containingFolder as actual Root.
            if (paths.length == 1) {
                parentdisplayPath = rootLabel;
                fulldisplayPath = rootLabel;
                isRootFolderOnly = true;
            }
            if (!isRootFolderOnly) {
                // The first segment is blanked and the rest rejoined with backslashes; e.g.
                // Drive\Docs\Work gives segments empty, Docs, Work and builds Docs\Work, since no
                // separator follows index 0 or the last index.
                paths = fulldisplayPath.split(Matcher.quoteReplacement("\\"));
                if (paths.length > 0) {
                    paths[0] = "";
                    // Construct updated display path using delimiters.
                    StringBuilder displayPath = new StringBuilder();
                    for (index = 0; index < paths.length; index++) {
                        String path = paths[index];
                        displayPath.append(path);
                        if (index != 0 && index != paths.length - 1) {
                            displayPath.append("\\");
                        }
                    }
                    fulldisplayPath = parentdisplayPath = displayPath.toString();
                }
            }

            logger.debug("Fixing displaypath Old Path: " + currentDisplayPath + " to parent path: " + parentdisplayPath);
            // Set the parent
            syncItem.setContainingFolder(fulldisplayPath);
            syncItem.setContainingFolderDisplayName(parentdisplayPath);

            // Setting the CreatedTime
            if (bdata.getAdvancedData().getCreateTime().intValue() != 0) {
                syncItem.setCreatedTime(FormatUtil.convertUnixTsToDateString(bdata.getAdvancedData().getCreateTime()
                        .intValue()));
            } else {
                syncItem.setCreatedTime("");
            }

            // Setting the DeletedTime
            if (bdata.getAdvancedData().getDeletedTime().intValue() != 0) {
                syncItem.setDeletedTime(FormatUtil.convertUnixTsToDateString(bdata.getAdvancedData().getDeletedTime()
                        .intValue()));
            } else {
                syncItem.setDeletedTime("");
            }

        }

        // Version rows get the created time whether or not the block above already set it.
        if (isViewVersions) {
            // Setting the CreatedTime
            if (bdata.getAdvancedData().getCreateTime().intValue() != 0) {
                syncItem.setCreatedTime(FormatUtil.convertUnixTsToDateString(bdata.getAdvancedData().getCreateTime()
                        .intValue()));
            } else {
                syncItem.setCreatedTime("");
            }

        }

        // Runs for every row, so every BrowseData must carry the advanced sync config chain.
        assignPermissionFlags(bdata, syncItem);
    }

    /**
     * Copies sync permission settings to the row; inheritFromParent defaults to true when absent,
     * and customPermission is set only when a permission value exists.
     */
    private void assignPermissionFlags(BrowseData bdata, BrowseResultItem item) {
        if ((bdata.getAdvancedData().getAdvConfig().getBrowseAdvancedConfigSync().getInheritFromParent(false)) != null) {
            ((SyncBrowseResultItem)item).setInheritFromParent(bdata.getAdvancedData().getAdvConfig()
                    .getBrowseAdvancedConfigSync().getInheritFromParent(false));
        } else {
            ((SyncBrowseResultItem)item).setInheritFromParent(true);
        }

        ((SyncBrowseResultItem)item).setCustomPermissionsSet(bdata.getAdvancedData().getAdvConfig()
                .getBrowseAdvancedConfigSync().getIsPermissionSet());

        if (bdata.getAdvancedData().getAdvConfig().getBrowseAdvancedConfigSync().getPermission() != null) {
            ((SyncBrowseResultItem)item).setCustomPermission(bdata.getAdvancedData().getAdvConfig()
                    .getBrowseAdvancedConfigSync().getPermission().getEnumValue());
        }
    }

    @Override
    protected List<BreadcrumbItem> getBreadcrumbItems(WebBrowseRequest browseRequest, BrowseResponse browseResponse,
            CachedClientInfo cci, String path, boolean isSearchResponse, boolean isViewBackupItems) {
        // Backup-item views use the base breadcrumb; all others build sync breadcrumbs, which
        // requires the client info to be a SyncFolderCci.
        if (isViewBackupItems) {
            return super.getBreadcrumbItems(browseRequest, browseResponse, cci, path, isSearchResponse, isViewBackupItems);
        }
        return getBreadcrumbItemsForSync(browseRequest, browseResponse, (SyncFolderCci)cci, path, isSearchResponse);
    }

    private List<BreadcrumbItem> getBreadcrumbItemsForSync(WebBrowseRequest browseRequest, BrowseResponse browseResponse,
            SyncFolderCci cci, String fullPath, boolean isSearchResponse) {

        // The breadcrumb is built from the leaf up with insertions at index 0; then the root entry
        // is prepended and adjacent duplicates removed.
        List<BreadcrumbItem> breadcrumb = new ArrayList<BreadcrumbItem>();
        Map<String, BreadcrumbItem> breadcrumbHistory = new Hashtable<String, BreadcrumbItem>();
        String drilldownHistoryJson = reqUtil.getParameter(PARAM_DRILLDOWN_HISTORY);
        if (drilldownHistoryJson != null && !drilldownHistoryJson.isEmpty()) {
            Type collectionType = new TypeToken<List<BreadcrumbItem>>(){
            }.getType();
            List<BreadcrumbItem> breadcrumbHistoryList = new Gson().fromJson(drilldownHistoryJson, collectionType);
            if (breadcrumbHistoryList != null) {
                String breadName = "";
                for (BreadcrumbItem item : breadcrumbHistoryList) {
                    // Keys accumulate names joined by File.separatorChar and restart after an
                    // entry named Drive; e.g. names Drive, A, B give keys Drive, A and A/B on
                    // Unix, matching the keys the path walk derives.
                    breadName = item.getName().equals("Drive") ? item.getName() : breadName + item.getName();
                    breadcrumbHistory.put(breadName, item);
                    breadName = item.getName().equals("Drive") ? "" : breadName + File.separatorChar;
                }
            }
            logger.debug("History: " + breadcrumbHistory);
        }
        // Becomes true once the session folder is reached; from then on, including the root entry,
        // paths are emptied.
        Boolean removePaths = false;

        // Trash is detected from the deleted-items flag that customizeRequest sets, not from the
        // path.
        boolean showTrash = (browseRequest.getShowDeletedItems(false) != null && browseRequest.getShowDeletedItems());
        // Path crumbs are shown for plain browses, and for searches inside a folder only when
        // folder-level search is enabled in config.
        boolean isPathedSearch = isSearchResponse && !isViewRecentFiles && !showTrash && !browseRequest.getBrowsePath().isEmpty();
        boolean showPathCrumbs = !isSearchResponse
                || (isPathedSearch && cvConfig.isEnableEdgeDriveFolderLevelSearch());
        if (showPathCrumbs) {
            String actualFullPathString = null;
            File fileFullPath = null;

            if (!showTrash) {
                String drilldownDisplayPath = reqUtil.getParameter(PARAM_DRILLDOWN_PATH);
                // Resolving the display path also fills breadcrumbHistory with the GUID of each
                // folder level.
                actualFullPathString = getBreadcrumb(drilldownDisplayPath, browseRequest.getBrowsePath(), cci,
                        browseResponse.getBrowseResult().getDataResultSet(false), breadcrumbHistory); // Updating
                                                                                                      // History
            } else if (showTrash) {
                // Trash gets a single Trash crumb and no path walk, because fileFullPath stays
                // null.
                breadcrumb.add(0, new BreadcrumbItem(trashLabel, TRASH_FOLDER));
            }
            if (!showTrash) {
                if (actualFullPathString != null && !actualFullPathString.isEmpty()) {
                    // Backslashes become the platform separator so File can split the path;
                    // without a resolved path the request's full path is used instead.
                    actualFullPathString = actualFullPathString.replace('\\', File.separatorChar);
                    fileFullPath = new File(actualFullPathString);
                } else {
                    fullPath = fullPath.replace('\\', File.separatorChar);
                    fileFullPath = new File(fullPath);
                }
            }

            Boolean netsuiteAccess = false;
            String netsuiteFolderGUID = null;
            String netsuiteFolderName = null;
            // When the config feature is on, a folder GUID and display name held in the session
            // are used only if both are present.
            if (cvConfig.isNetsuiteAccessEnabled()) {
                HttpSession session = RequestContext.getSession();
                netsuiteFolderGUID = (String)session.getAttribute("netsuiteFolderGUID");
                netsuiteFolderName = (String)session.getAttribute("netsuiteFolderDisplayName");
                // Avoid adding a null entry to the breadcrumb.
                netsuiteAccess = (netsuiteFolderGUID != null && netsuiteFolderName != null);
            }

            if (fileFullPath != null)
                do {
                    // Walks from the deepest path element up through parent files; the history key
                    // is the path without its first segment, e.g. Drive/Docs/Work gives name Work
                    // and key Docs/Work.
                    String entryName = fileFullPath.getName();
                    String entryKey = fileFullPath.getPath();
                    entryKey = entryKey.substring(entryKey.indexOf(File.separatorChar) + 1);
                    String entryPath = null;
                    // Last Part of history contains original display path inserted from currentDir of browseResult
                    BreadcrumbItem pathFromHistrory = breadcrumbHistory.get(entryKey);
                    // History supplies the GUID path; otherwise the first unmatched entry takes
                    // fullPath, which is then cleared so higher entries fall back to their own
                    // file path.
                    if (pathFromHistrory != null) { // Getting drill down path from the breadcrumb history
                        entryPath = pathFromHistrory.getPath();
                    } else {
                        // Getting the current folder path from the request for the last part
                        if (fullPath != null && !fullPath.isEmpty()) {
                            // Getting the parent path from the current dir, except last part
                            entryPath = fullPath;
                            fullPath = null;
                        } else {
                            entryPath = fileFullPath.getPath();
                        }
                    }
                    // Stop at the top entry so the user's folder structure stays separate from the drive name.
                    if (!entryName.isEmpty() && entryName.equalsIgnoreCase(fileFullPath.toString())) {
                        // The top single-segment element, whose name equals its whole path, is
                        // skipped because the root crumb is added separately below.
                        break;
                    }
                    if (logger.isDebugEnabled()) {
                        logger.debug("Adding breadcrumb entry: name=" + entryName + ", path=" + entryPath);
                    }

                    // At the session folder the name becomes its display name and removePaths
                    // switches on, so the ancestors visited later in the walk get empty paths.
                    if (netsuiteAccess && entryPath.equals(netsuiteFolderGUID)) {
                        removePaths = true;
                        entryName = netsuiteFolderName;
                    } else if (removePaths) {
                        entryPath = "";
                    }

                    // Inserting at index 0 keeps root-to-leaf order while the walk goes leaf to
                    // root.
                    breadcrumb.add(0, new BreadcrumbItem(entryName, entryPath));
                    fileFullPath = fileFullPath.getParentFile();
                } while (fileFullPath != null);

            if (isSearchResponse) {
                // Searches inside a folder end with a search-results crumb after the folder path.
                breadcrumb.add(new BreadcrumbItem(searchResultLabel, null));
            }
        } else if (isSearchResponse) {
            // Searches without path crumbs show one label: recent files, trash or search results,
            // in that priority.
            if (isViewRecentFiles) {
                breadcrumb.add(0, new BreadcrumbItem(viewRecentFilesLabel, null));
            } else {
                if (showTrash) {
                    breadcrumb.add(0, new BreadcrumbItem(trashLabel, TRASH_FOLDER));
                } else {
                    breadcrumb.add(0, new BreadcrumbItem(searchResultLabel, null));
                }
            }
        }
        // The root crumb is the shared folder's name or the drive label, pointing at the root GUID
        // unless removePaths emptied the paths.
        if (cci.isSharedSyncFolder()) {
            // Adding first entry as my network drive.
            breadcrumb.add(0, new BreadcrumbItem(cci.getSyncFolderName(), removePaths ? "" : cci.getSyncFolderRootGuid()));

        } else {
            // Adding first entry as my drive.
            breadcrumb.add(0, new BreadcrumbItem(driveLabel, removePaths ? "" : cci.getSyncFolderRootGuid()));
        }

        // Remove the duplicate breadcrumb from the list.
        for (int i = breadcrumb.size() - 1; i > 0; i--) {
            // Scanning from the end removes only adjacent entries with equal name, path and
            // internal path, and each removal leaves the indexes still to visit unchanged.
            BreadcrumbItem cur = breadcrumb.get(i);
            BreadcrumbItem prev = breadcrumb.get(i - 1);
            if (eqs(cur.getName(), prev.getName())
                    && eqs(cur.getPath(), prev.getPath())
                    && (eqs(cur.getInternalPath(), prev.getInternalPath()))) {
                breadcrumb.remove(i);
                logger.trace("Duplicate breadcrumb detected and removed: " + cur);
            }
        }

        return breadcrumb;
    }

    /**
     * Checks if 2 objects are equals
     */
    private boolean eqs(String first, String second) {
        // Two nulls count as equal; a null and a non-null never do.
        return first == second || (first != null && first.equals(second));
    }

    /**
     * Returns the breadcrumb Path from drill down path or browsePath
     * 
     * @param drilldownPath
     * @param browsePath
     * @param cci
     * @param browseResponse
     * @param breadcrumbHistory
     * 
     * @return actualPath
     */
    private String getBreadcrumb(String drilldownPath, String browsePath, CachedClientInfo cci,
            List<BrowseData> browseResponse, Map<String, BreadcrumbItem> breadcrumbHistory) {
        String actualPath = null;
        // A drilldown path is taken when there are no results or when it matches, ignoring case,
        // the first result's folder; with no drilldown path the first result's display path is
        // taken.
        if (drilldownPath != null && !drilldownPath.isEmpty()) {
            if (browseResponse != null && browseResponse.size() > 0) {
                BrowseData firstBrowseResponse = browseResponse.get(0);
                String displayPath = firstBrowseResponse.getDisplayPath();
                int index = displayPath.lastIndexOf("\\");
                if (index > -1) {
                    displayPath = displayPath.substring(0, index);
                }
                if (displayPath.equalsIgnoreCase(drilldownPath)) {
                    actualPath = drilldownPath;
                }
            } else {
                actualPath = drilldownPath;
            }
        } else if (browseResponse != null && browseResponse.size() > 0) {
            BrowseData firstBrowseResponse = browseResponse.get(0);
            actualPath = firstBrowseResponse.getDisplayPath();
        }
        // Both branches end by resolving browsePath through getBreadcrumbHistoryFromGuid, which
        // also fills breadcrumbHistory, and its result becomes actualPath.
        if (actualPath == null) {
            actualPath = getBreadcrumbHistoryFromGuid(browsePath, cci, breadcrumbHistory);
        } else {
            actualPath.split(Matcher.quoteReplacement("\\"));
            actualPath = getBreadcrumbHistoryFromGuid(browsePath, cci, breadcrumbHistory);
        }
        // File Share Breadcrumb
        if (cci instanceof SyncFolderCci) {
            SyncFolderCci syncFolderCci = (SyncFolderCci)cci;
            // Shared folders pass the path through replaceRoot, or use the folder name when
            // nothing was found.
            if (syncFolderCci.isSharedSyncFolder()) {
                if (actualPath != null) {
                    actualPath = replaceRoot(actualPath, syncFolderCci.getSyncFolderRootPath());
                } else {
                    actualPath = syncFolderCci.getSyncFolderName();
                }
            }
            // File-share version views prefix the folder name and a backslash, e.g. Team and Docs
            // give Team\Docs.
            if (isViewVersions && isFileShare) {
                actualPath = syncFolderCci.getSyncFolderName() + "\\" + actualPath;
            }
        }

        return actualPath;
    }

    /**
     * Prepare the breadcrumb history object from the coming paths in EDGE drive
     * 
     * @param browseData
     * @param breadcrumb
     * 
     * @return actualFullPathString
     */
    private String getBreadcrumbFromResponse(BrowseData browseData, Map<String, BreadcrumbItem> breadcrumb) {
        // For a file, both the path and the folder name drop the last segment; for a directory
        // only the path does, e.g. file Drive\Docs\a.txt maps key Docs to an item named
        // Drive\Docs, while directory Drive\Docs maps key Docs to an item named Drive.
        String actualFullPathString = null;
        String filePath = browseData.getDisplayPath();
        String folderName = filePath;
        int index = -1;

        index = filePath.lastIndexOf("\\");
        if (index > -1) {
            if (browseData.getFlags().getDirectory()) {
                filePath = filePath.substring(0, index);
            } else {
                folderName = filePath.substring(0, index);
                filePath = filePath.substring(0, index);

            }
        }

        index = folderName.lastIndexOf("\\");
        if (index > -1) {
            folderName = folderName.substring(index + 1);
        }

        // Nothing is recorded when the path has no backslash, because the folder name then equals
        // the path.
        if (!filePath.equalsIgnoreCase(folderName)) {
            actualFullPathString = filePath;
            BreadcrumbItem breadcrumbItem = new BreadcrumbItem();
            breadcrumbItem.setName(filePath);
            breadcrumbItem.setPath(extractParentGuid(browseData));
            breadcrumb.put(folderName, breadcrumbItem);
        }
        return actualFullPathString;
    }

    private String getBreadcrumbHistoryFromGuid(String browsePath, CachedClientInfo cci,
            Map<String, BreadcrumbItem> breadcrumb) {
        String actualFullPathString = null;
        // Recursive lookup with share trimming; each returned item that has both a document id and
        // a path becomes a history entry keyed by its last path segment.
        GResultItems response = getPathFromGuid(browsePath, cci, true, true);
        if (response != null) {
            if (response.getResultItem(false) != null) {
                for (GResultItem item : response.getResultItem()) {
                    if (item != null) {
                        if (item.getDocumentId(false) != null && item.getFilePath(false) != null) {
                            BreadcrumbItem breadcrumbItem = new BreadcrumbItem();
                            breadcrumbItem.setName(item.getFilePath());
                            breadcrumbItem.setPath(item.getDocumentId());

                            String folderName = item.getFilePath();
                            int index = folderName.lastIndexOf("\\");
                            if (index > -1) {
                                folderName = folderName.substring(index + 1);
                            }
                            // The item whose document id equals the browse path, ignoring case,
                            // supplies the returned display path.
                            if (browsePath.equalsIgnoreCase(breadcrumbItem.getPath())) {
                                actualFullPathString = breadcrumbItem.getName();
                            }
                            // Single-segment paths, such as the root itself, are not added to the
                            // history.
                            if (!folderName.equalsIgnoreCase(breadcrumbItem.getName())) {
                                breadcrumb.put(folderName, breadcrumbItem);
                            }
                        }
                    }
                }
            }
        }
        return actualFullPathString;
    }

    /**
     * Returns the first result item for the given GUID.
     */
    protected GResultItem getPathFromGuid(String browsePath, CachedClientInfo cci) {

        // Overload that always trims share paths.
        return getPathFromGuid(browsePath, cci, true);
    }

    /**
     * Returns the first result item for the given GUID.
     */
    protected GResultItem getPathFromGuid(String browsePath, CachedClientInfo cci, boolean trimPathForShare) {
        // Non-recursive lookup that returns the first item, or null when there is none.
        GResultItems response = getPathFromGuid(browsePath, cci, false, trimPathForShare);
        if (response != null && response.getResultItem(false) != null) {
            if (response.getResultItem().size() > 0) {
                return response.getResultItem().get(0);
            }
        }
        return null;
    }

    /**
     * Returns the result items for the given GUID.
     */
    protected GResultItems getPathFromGuid(String browsePath, CachedClientInfo cci, boolean recursive,
            boolean trimPathForShare) {
        GResultItems resultItems = null;
        // A null or empty GUID, or non-sync client info, gives null without a server call.
        if (browsePath != null && !browsePath.isEmpty()) {
            if (cci instanceof SyncFolderCci) {
                SyncFolderCci syncFolderCci = (SyncFolderCci)cci;
                resultItems = getFilePath(getBaseURL(), browsePath, syncFolderCci.isSharedSyncFolder(),
                        syncFolderCci.getShareFolderId(), syncFolderCci.getCloudId(), recursive);
                // For shared folders each item's path is passed through replaceRoot with the
                // folder's root path.
                if (trimPathForShare && syncFolderCci.isSharedSyncFolder()) {
                    if (resultItems != null && resultItems.getResultItem(false) != null) {
                        if (resultItems.getResultItem().size() > 0) {
                            for (GResultItem item : resultItems.getResultItem()) {
                                if (item.getFilePath(false) != null) {
                                    item.setFilePath(replaceRoot(item.getFilePath(),
                                            syncFolderCci.getSyncFolderRootPath()));
                                }
                            }
                        }
                    }
                }
            }
        }
        return resultItems;
    }

    /**
     * Returns the file path unchanged.
     * 
     * @param filePath
     * @param rootPath
     * @return filePath
     */
    private String replaceRoot(String filePath, String rootPath) {
        return filePath;
    }

    protected String getRootBrowsePath(CachedClientInfo cci) {
        if (cci instanceof SyncFolderCci) {
            SyncFolderCci syncFolderCci = (SyncFolderCci)cci;
            // Resolves the root GUID from the server using the folder and cloud ids; other client
            // info gives null.
            return getRootBrowsePath(getBaseURL(), syncFolderCci.getSyncFolderId(), syncFolderCci.getCloudId());
        }
        return null;

    }

    /**
     * getRootBrowsePath : Returns Root GUID
     * 
     * @return
     */
    public static String getRootBrowsePath(String baseURL, Integer syncFolderId, Integer cloudId) {
        // E.g. folder 12 on cloud 3 requests drive/syncfolder/12/cloud/3 appended to baseURL.
        StringBuilder urlParam = new StringBuilder(baseURL);
        urlParam.append("drive/syncfolder/").append(syncFolderId);
        urlParam.append("/cloud/").append(cloudId);

        RequestObject request = new RequestObject(urlParam.toString());
        request.setRequestMethod(RequestMethod.GET);
        // Marked non-cacheable so each call goes to the server.
        request.setCacheable(false);

        String rootBrowsePath = serverBrokerStatic.getStringResponseForReq(request);

        if (rootBrowsePath != null && !rootBrowsePath.trim().isEmpty()) {
            logger.debug("My Drive GUID: " + rootBrowsePath);
            // A blank response counts as no root; otherwise the GUID is returned trimmed.
            return rootBrowsePath.trim();
        }

        return null;
    }

    /**
     * This method is to get file path till the root level
     * 
     * @param baseURL
     * @param syncFolderRootPath
     * @param isSharedSyncFolder
     * @param shareFolderId
     * @param cloudId
     * @return
     */
    public static String getRootFilePath(String baseURL, String syncFolderRootPath, boolean isSharedSyncFolder,
            Integer shareFolderId, Integer cloudId) {
        // Non-recursive lookup of the given GUID; the first result's path is cut after its last
        // backslash, e.g. X\Y\Root gives X\Y\, and a path with no backslash gives an empty string.
        GResultItems resultItems = getFilePath(baseURL, syncFolderRootPath, isSharedSyncFolder, shareFolderId, cloudId,
                false);
        if (resultItems != null && resultItems.getResultItem(false) != null) {
            if (resultItems.getResultItem().size() > 0) {
                GResultItem result = resultItems.getResultItem().get(0);
                if (result != null && result.getFilePath(false) != null) {
                    String pathTillRoot = result.getFilePath();
                    int index = pathTillRoot.lastIndexOf("\\");
                    // Keep the trailing separator in the returned path.
                    pathTillRoot = pathTillRoot.substring(0, index + 1);
                    return pathTillRoot;
                }
            }
        }
        return null;
    }

    protected static GResultItems getFilePath(String baseURL, String syncFolderRootPath, boolean isSharedSyncFolder,
            Integer shareFolderId, Integer cloudId, boolean recursive) {
        // URL form: baseURL plus drive/item/ and the GUID, then /share/ and the id for shared
        // folders, /cloudId/ and the id, and ?recursive=true only when recursive; a null or empty
        // GUID returns null.
        if (syncFolderRootPath != null && !syncFolderRootPath.isEmpty()) {
            StringBuilder urlParam = new StringBuilder(baseURL);
            urlParam.append("drive/item/").append(syncFolderRootPath);
            if (isSharedSyncFolder) {
                urlParam.append("/share/").append(shareFolderId);
            }
            urlParam.append("/cloudId/").append(cloudId);
            if (recursive) {
                urlParam.append("?recursive=").append(recursive);
            }
            RequestObject request = new RequestObject(urlParam.toString());
            request.setRequestMethod(RequestMethod.GET);
            // The broker parses the reply into GResultItems.
            GResultItems response = (GResultItems)serverBrokerStatic.getResponse(request, GResultItems.class);
            return response;
        }
        return null;
    }

    /**
     * Both app type hooks report SYNCFOLDER, which also selects the client info key built in
     * handleGetMaxVTag and isFileEditableUsingWOPI.
     */
    @Override
    protected AppType getAppType() {
        return AppType.SYNCFOLDER;
    }

    @Override
    protected AppType getBrowseAppType() {
        return AppType.SYNCFOLDER;
    }

    @Override
    protected Predicate<? super FavoriteManager.MyFavorite> getPredicate(final Boolean liveBrowse) {
        // Live browse maps to 1 and anything else to 0 when building the favorites filter.
        return new FavoritePredicate(liveBrowse ? 1 : 0);
    }

    /**
     * Returns the browse path provided in the request.
     */
    @Override
    protected String getBrowsePath() {
        // Without a path parameter a non-find request browses the root GUID, while find queries
        // keep null.
        String browsePath = reqUtil.getParameter("path");
        if (!isFindQuery && browsePath == null) {
            browsePath = cci.getSyncFolderRootGuid();
        }
        return browsePath;
    }

    @Override
    protected String getDefaultBrowsePath() {
        return "";
    }

    @Override
    protected Map<String, String> createSelectableMap(BrowseData bdata, boolean versionsRestore) {

        Map<String, String> selectableAttrs = super.createSelectableMap(bdata, versionsRestore);
        // Row selection data also carries the sync marker, the display path and the parent GUID.
        selectableAttrs.put("isSyncFolder", String.valueOf(true));
        selectableAttrs.put("actualPath", bdata.getDisplayPath());
        selectableAttrs.put("parentGuid", extractParentGuid(bdata));
        return selectableAttrs;
    }

    @Override
    protected boolean isSpecialHandlingRequired() {
        // Special handling applies to favorites views except version views.
        return isViewFavorites && !isViewVersions;
    }

    @Override
    protected String determineDisplayName(BrowseData bdata, boolean itemIsDirectory) {
        // The display name comes straight from the data, with no change for directories.
        return bdata.getDisplayName();
    }

    /**
     * @return Always true for Sync Folder.
     */
    @Override
    protected boolean isParentPathShared(final String parentPath, final Map<ShareBrowseItemKey, List<ShareInfo>> sharePaths,
            final CachedClientInfo cci) {
        return true;
    }

    @Override
    protected boolean isFileEditableUsingWOPI(String fileName) {
        ServletContext context = getServletContext();
        // Returns false for no name, a name with no dot or only a leading dot such as .profile, no
        // servlet context, or no discovery URL attribute.
        if (fileName == null || fileName.equalsIgnoreCase("") || fileName.lastIndexOf('.') <= 0 || context == null
                || context.getAttribute("WopiDiscoveryUrl") == null) {
            return false;
        }

        // The extension is the text after the last dot, e.g. report.docx gives docx, and is looked
        // up as is in the discovery map.
        String extension = fileName.substring(fileName.lastIndexOf('.') + 1);
        String url = null;
        Map<String, String> extMap = new HashMap<String, String>();

        CachedClientInfo cci = ClientManager.getClientInfo(CciKey.createCciKeyFromUrl(RequestContext.getRequest(),
                getAppType()));
        if (cci != null) {
            CapabilitiesWrapper capabilites = cci.getCapabilitiesWrapper();
            // Only clients with object store upload are checked against the map.
            if (capabilites.isObjectStoreUpload()) { // call this only in case of object store upload
                extMap = (Map<String, String>)getServletContext().getAttribute("WopiDiscoveryXml");
                if (extMap == null) {
                    try {
                        // When the map is missing it starts the asynchronous loader and reads the
                        // attribute again; the map may still be absent, which gives false.
                        ServerUtil.addWopiSourceURLToMapAsync();
                        extMap = (Map<String, String>)getServletContext().getAttribute("WopiDiscoveryXml");
                    } catch (Exception e) {
                        logger.error(e.getMessage());
                    }
                }
                url = (extMap != null) ? extMap.get(extension) : null;
                if (url != null) {
                    return true;
                }
            }
        }
        return false;

    }

    @RequestHandlerMethod(url = "syncFavorites.do", requestMethod = { RequestMethod.POST })
    public void handleFavorites() {
        // Favorites posts go to the shared favorites handling.
        handleBrowseFavorites();
    }

    /**
     * Node shape serialized for the folder-only JSON response; isLazy and isFolder default to true
     * and unselectable to false.
     */
    class FolderItem {
        /*
         * "title": "Title", "key": "doc1", "folder": false, "href":
         * "https://www.dynatree.com/"
         */
        String sessionId = null;
        String title = null;
        String key = null;
        String href = null;
        String internalName = null;
        boolean isLazy = true;
        boolean isFolder = true;
        boolean unselectable = false;
    }
}
