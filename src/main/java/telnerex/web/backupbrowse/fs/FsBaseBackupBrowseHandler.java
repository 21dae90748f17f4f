/*
 * Serves file-system backup browse requests: it reads request parameters, builds a
 * WebBrowseRequest from the cached client info, sends it through BrowseWebService and turns the
 * returned BrowseData rows into FsBrowseResultItem rows with breadcrumbs, sorting, share ids and
 * favorite stars. Callers run prepareForBrowse first, because it fills the request-derived fields
 * that startBrowse, createWebBrowseRequest and handleBrowseFavorites later read.
 * createWebBrowseRequest also sets the isFindQuery field as a side effect. Subclasses decide on
 * special handling, adjust the outgoing request and supply the live-browse filter for favorites.
 * Favorites are served separately, from FavoriteManager, and paged in memory.
 */
package telnerex.web.backupbrowse.fs;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;

import telnerex.msgs.web.App.ShareInfo;
import telnerex.msgs.web.App.ShareStatus;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.IdxMetadata.AccessType;
import telnerex.msgs.web.databrowse.BrowseData;
import telnerex.msgs.web.databrowse.BrowseRequestPagingMetaInfo;
import telnerex.msgs.web.databrowse.BrowseResponseWrapper;
import telnerex.msgs.web.databrowse.FacetRequests;
import telnerex.msgs.web.databrowse.FilteredBrowseField;
import telnerex.msgs.web.databrowse.SortField;
import telnerex.msgs.web.databrowse.WebBrowseRequest;
import telnerex.web.backupbrowse.BackupBrowseHandler;
import telnerex.web.backupbrowse.BackupBrowseTableData;
import telnerex.web.backupbrowse.BreadcrumbItem;
import telnerex.web.backupbrowse.BrowseResultItem;
import telnerex.web.backupbrowse.facets.FacetUtil;
import telnerex.web.backupbrowse.selection.SelectAction;
import telnerex.web.backupbrowse.ws.BrowseWebService;
import telnerex.web.backupbrowse.ws.WebBrowseRequestExtension;
import telnerex.web.backupbrowse.ws.WebBrowseResponseExtension;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.FormatUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.handlers.FavoriteManager;
import telnerex.web.model.AppType;
import telnerex.web.model.DataTableData;
import telnerex.web.model.ShareBrowseItemKey;
import telnerex.web.model.cci.CachedClientInfo;
import telnerex.web.model.cci.CciKey;
import telnerex.web.model.cci.FsCci;
import telnerex.web.model.cci.VirtualServerCci;
import telnerex.web.summary.MonikerUtil;
import telnerex.web.sync.SyncService;
import telnerex.web.util.ClientManager;
import telnerex.web.util.VMBrowseHelper;
import telnerex.web.util.WebUtil;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract base for file-system style browse handlers. Its per-request state lives in instance
 * fields, so an instance is meant to carry one request from prepareForBrowse through to the
 * response.
 */
public abstract class FsBaseBackupBrowseHandler extends BackupBrowseHandler {

    protected static Logger logger = LoggerFactory.getLogger(FsBaseBackupBrowseHandler.class);

    /**
     * Maps a lowercase file extension, or the keys "folder" and "blank", to the file type label
     * shown for a row. It is built once per class load and shared by every handler instance.
     */
    protected static Map<String, String> fileImageLookup =  CVCoreUtil.buildFileImageLookup();

    /**
     * Set by getRequestParameters from the viewVersions flag. It also drives the version suffix in
     * names and the version path lookup in createWebBrowseRequest.
     */
    protected boolean isViewVersions;
    protected String searchKeywords;
    protected boolean isViewBackupItems;
    /**
     * True for a keyword search outside view-versions mode, or whenever viewBackupItems is
     * present.
     */
    protected boolean isSearchRequest;
    protected boolean isViewFavorites;
    protected boolean retrieveSizeDistributions;
    /**
     * pageSize and startIndex are only assigned for a favorites request outside view-versions
     * mode. handleBrowseFavorites depends on both, so it needs that parameter combination.
     */
    protected int pageSize;
    protected Integer startIndex;
    protected boolean isViewRecentFiles;
    /**
     * Assigned inside createWebBrowseRequest rather than getRequestParameters, so it only holds a
     * value after a browse request has been built.
     */
    protected boolean isFindQuery;
    /**
     * Size of the parent folder as sent by the client. Zero means no size is known, which lets the
     * indexing total be used for size distributions.
     */
    protected long parentSize;
    protected boolean refreshCache;

    @Inject
    protected CVConfig cvConfig;

    @Inject
    protected RequestUtil reqUtil;

    @Inject
    FacetUtil facetUtil;

    @Inject
    private BrowseWebService bws;
    @Inject
    private SyncService syncService;

    /**
     * The app type check runs before any parameter is read, so a disabled app type stops the
     * request before any field is filled.
     */
    protected void prepareForBrowse() {
        WebUtil.ensureAppTypeEnabled(getAppType());

        getRequestParameters();
    }

    /**
     * Required parameters are read first, so a subclass can reject the request before the optional
     * flags below are parsed.
     */
    protected void getRequestParameters() {
        getRequestRequiredParameters();

        isViewVersions = reqUtil.getBooleanParameter("viewVersions", false);
        isViewRecentFiles = reqUtil.getBooleanParameter("viewRecentFiles", false);
        retrieveSizeDistributions = reqUtil.getBooleanParameter("retrieveSizeDistributions", false);
        parentSize = reqUtil.getLongParameter("parentSize", 0l);
        searchKeywords = reqUtil.getParameter("keyword", null);
        isViewBackupItems = reqUtil.isParameterPresent("viewBackupItems");

        // For example, keyword=foo without viewVersions gives true; viewVersions with keyword=foo
        // gives false, unless viewBackupItems is also present.
        isSearchRequest = (!isViewVersions && searchKeywords != null) || isViewBackupItems;
        isViewFavorites = reqUtil.isParameterPresent("viewFavorites");

        // Favorites paging is read only here. A versions view of a favorite uses the normal browse
        // paging in createWebBrowseRequest instead.
        if( isViewFavorites && !isViewVersions ){
            // The page length is required in this mode, so a favorites request without
            // iDisplayLength fails according to reqUtil's rules for required parameters.
            pageSize = reqUtil.getRequiredIntegerParameter( "iDisplayLength");
            startIndex = reqUtil.getIntegerParameter( "iDisplayStart", 0);
        }

        refreshCache = reqUtil.getBooleanParameter("refreshCache", false);
    }

    /**
     * Any request parameters that MUST be provided can go here if needed
     */
    protected void getRequestRequiredParameters() {

    }

    /**
     * Takes the flags as arguments rather than reading the fields, which lets a caller pass values
     * other than the parsed ones. Either the subclass special path runs, or a normal browse runs;
     * never both.
     */
    protected void startBrowse(boolean isViewVersions, boolean isSearchRequest, boolean isViewFavorites,
            boolean retrieveSizeDistributions, long parentSize) {

        if (isSpecialHandlingRequired()) {
            doSpecialHandling();
        } else {
            // create the request
            WebBrowseRequest wbreq = createWebBrowseRequest(getCachedClientInfo());

            WebBrowseRequestExtension extendedOptions = new WebBrowseRequestExtension();
            extendedOptions.setRetrieveSizeDistributions(retrieveSizeDistributions);
            // if we are retrieving size samples, then we must retrieve and use the total size
            // returned by indexing (uses the current level size samples, regardless of
            // recursive trc option that the query builder uses for its samples)
            extendedOptions
                    .setRetrieveTotalSizeFromIndexing(retrieveSizeDistributions && parentSize == 0l);
            extendedOptions.setRefreshCache(refreshCache);

            // check if we need to process some additional fields
            WebBrowseResponseExtension responseExtension = null;

            // The response extension is only created when size distributions are requested.
            // Otherwise processResponse receives null for it.
            if (retrieveSizeDistributions) {
                responseExtension = new WebBrowseResponseExtension();
            }

            BrowseResponseWrapper rw = bws.processBrowse(getBrowseAppType(), wbreq, true,
                    extendedOptions, responseExtension);

            // process response
            processResponse(RequestContext.getRequest(), RequestContext.getResponse(),
                    RequestContext.getServletContext(), isSearchRequest, parentSize, rw,
                    responseExtension);
        }
    }

    /**
     * Looks the client info up again from the request URL on every call. The favorites code calls
     * it several times per item, and fetchLocalProfileMapping writes back into the object it
     * returns.
     */
    protected CachedClientInfo getCachedClientInfo() {
        return ClientManager.getClientInfo(CciKey.createCciKeyFromUrl(RequestContext.getRequest(),
                getAppType()));
    }

    /**
     * When true, startBrowse calls doSpecialHandling and sends no browse request at all.
     */
    protected abstract boolean isSpecialHandlingRequired();

    protected void doSpecialHandling() {

    }

    /**
     * Builds the outgoing browse request by reading its own request parameters again rather than
     * relying on the fields. The exceptions are isViewVersions, which must already be set by
     * getRequestParameters, and isFindQuery, which it writes.
     */
    protected WebBrowseRequest createWebBrowseRequest( CachedClientInfo cci) {
        boolean showDeletedItems = reqUtil.getBooleanParameter("showDeletedItems", false);
        boolean showHiddenItems = reqUtil.isParameterPresent("showHiddenItems");
        boolean isViewBackupItems = reqUtil.isParameterPresent("viewBackupItems");
        String monikerSearchPath = reqUtil.getParameter("monikerSearchPath");
        String searchKeywords = reqUtil.getParameter("keyword", null);
        boolean showFoldersInSearchResults = reqUtil.getBooleanParameter("showFolders", false);
        // The keyword is passed through replaceLocalizedKeywords before it feeds the find flag and
        // the request, so the local value can differ from the searchKeywords field.
        searchKeywords = replaceLocalizedKeywords(searchKeywords);

        // Uses the field isViewVersions, so getRequestParameters must have run first or a versions
        // request would be treated as a search.
        isFindQuery = (!isViewVersions && searchKeywords != null) || isViewBackupItems ;

        // extract parameters from request
        String browsePath = getBrowsePath();

        // When the client sends no page length, WebBrowseRequest gets WebUtil.getBrowsePageSize;
        // when it sends no start index, paging starts at 0.
        Integer pageSize = reqUtil
                .getIntegerParameter("iDisplayLength", WebUtil.getBrowsePageSize());
        Integer startIndex = reqUtil.getIntegerParameter("iDisplayStart", 0);

        boolean foldersOnly = reqUtil.getBooleanParameter("browseFoldersOnly", false);
        boolean filesOnly = reqUtil.getBooleanParameter("browseFilesOnly", false);

        boolean isLiveBrowse = false;
        Long toTimeMs = reqUtil.getLongParameter("toTime", null);
        Long fromTimeMs = reqUtil.getLongParameter("fromTime", null);
        // Live browse is requested only when both times are exactly -1. For example, toTime=-1
        // with fromTime=0 is a normal point-in-time browse.
        if ((toTimeMs != null && toTimeMs == -1) && (fromTimeMs != null && fromTimeMs == -1)) {
            isLiveBrowse = true;
        }
        String browseSessionId = reqUtil.getParameter("browseSessionId");

        // Totals the client received from an earlier page are sent back as paging hints. Each
        // stays null when the client has none.
        Integer browseTrc = reqUtil.getIntegerParameter("browseTrc", null);
        Integer browseTrcFiles = reqUtil.getIntegerParameter("browseTrcFiles", null);
        Integer browseTrcFolders = reqUtil.getIntegerParameter("browseTrcFolders", null);

        boolean isDirectoryShareFolderBrowse = false;
        // The directory flag comes from the first browse path only. An absent or empty path list
        // leaves it false.
        if (cci.getBrowseInfo() != null && cci.getBrowseInfo().getPaths().size() > 0) {
            isDirectoryShareFolderBrowse = cci.getBrowseInfo().getPaths().get(0).getDirectory();
        }

        WebBrowseRequest req = new WebBrowseRequest();
        req.setBrowseSessionId(browseSessionId);
        // For virtual server browsing, the request targets the vCenter client. This relies on the
        // cached info being a VirtualServerCci whenever the app type is VIRTUALSERVER.
        if (getAppType() == AppType.VIRTUALSERVER) {
            VirtualServerCci vcci = (VirtualServerCci) cci;
            req.setClientName(vcci.getVCenterClientName());
            req.setClientId(vcci.getVCenterClientId());
        } else {
            req.setClientName(cci.getClientName());
            req.setClientId(cci.getClientId());
            req.setIsDirectoryShareFolder(isDirectoryShareFolderBrowse);
        }
        if(cci.getShareFolderId() != null){
            req.setShareFolderId(cci.getShareFolderId());
        }
        req.setApplicationId(cci.getAppTypeId());
        req.setInstanceId(cci.getInstanceId());
        req.setBackupsetId(cci.getBackupsetId());

        ClientEntity clientEntity = new ClientEntity();
        clientEntity.setClientId(cci.getClientId());
        clientEntity.setClientName(cci.getClientName());
        // The subclient id is only sent for file-system clients that are not NAS. Other client
        // info types browse without a subclient.
        if (cci instanceof FsCci && ((FsCci) cci).isNasClient() == false) {
            req.setSubclientId(cci.getSubclientId());
        }
        req.setStartIndex(startIndex);
        req.setPageSize(pageSize);
        req.setViewVersions(isViewVersions);
        req.setShowDeletedItems(showDeletedItems);
        req.setShowHiddenItems(showHiddenItems);
        req.setFindQuery(isFindQuery);
        req.setSearchKeywords(searchKeywords);
        req.setFilesOnly(filesOnly);
        req.setFoldersOnly(foldersOnly);

        // Searches also ask for facets built from the request's facet parameters. Unless
        // showFolders is set, searches are forced to files only, overriding browseFilesOnly and
        // browseFoldersOnly.
        if( isFindQuery ){
            req.setRetrieveFacets(true);
            FacetRequests fr = new FacetRequests();
            fr.setFacetRequest(facetUtil.extractFacetInfoFromRequest());
            req.setFacetRequests(fr);
            if(!showFoldersInSearchResults){
                req.setFilesOnly(true);
                req.setFoldersOnly(false);
            }
        }

        // Send the to/from time to be validated against Live browse
        if (isLiveBrowse && (!cci.getCapabilitiesWrapper().isLiveBrowse() || !cvConfig.isShowLiveBrowse())) {
            // Clearing both times turns a live browse into a normal one when the client lacks the
            // capability or live browse is switched off in config. It also keeps the
            // machine-browse check below from seeing -1 times.
            toTimeMs = null;
            fromTimeMs = null;
        }

        // Searches carry no time range; only plain browses and backup-items views are bounded by
        // to/from times.
        if (!isFindQuery || isViewBackupItems) {
            req.setToTime(toTimeMs);
            req.setFromTime(fromTimeMs);
        }

        // In versions mode the browse path is the item path taken from the encoded item
        // attributes. The parent path below still uses the browse path from the URL.
        if (isViewVersions) {
            // the view versions request has the file path in the encoded item attributes
            // of the request parameters

            Map<String, String> itemAttrs = SelectAction.readItemAttrsEncodedMapFromUrl(true);
            String vvPath = itemAttrs.get("path");
            logger.debug("Processing view versions request for path: " + browsePath);
            req.setBrowsePath(vvPath);
        } else {
            // For live browse the path is brought into the client's delimiter form. For example,
            // with delimiter "/" a bare "\" becomes "/"; with delimiter "\" the path "C:" becomes
            // "C:\".
            if (isLiveBrowse && cci.getOsDelim() != null) {
                if (browsePath.equals("\\") && cci.getOsDelim().equals("/")) {
                    browsePath = cci.getOsDelim();
                }
                if (browsePath.endsWith(cci.getOsDelim()) == false) {
                    browsePath = browsePath + cci.getOsDelim();
                }
                if (browsePath.startsWith("\\") && cci.getOsDelim().equals("/")) {
                    browsePath = browsePath.replaceFirst("\\\\", cci.getOsDelim());
                }

            }
            // A moniker search path replaces the browse path only when a keyword is also present.
            // Without a keyword the normal browse path is used.
            if(monikerSearchPath != null && searchKeywords != null){
                req.setBrowsePath(monikerSearchPath);
            }else{
                req.setBrowsePath(browsePath);
            }
        }
        req.setParentPath(browsePath);

        BrowseRequestPagingMetaInfo pageInfo = new BrowseRequestPagingMetaInfo();
        // Each hint fills both the actual and the minimum count, so the service receives the same
        // number for both.
        pageInfo.setActualTotalCount(browseTrc);
        pageInfo.setMinTotalCount(browseTrc);
        pageInfo.setActualFileCount(browseTrcFiles);
        pageInfo.setMinFileCount(browseTrcFiles);
        pageInfo.setActualDirectoryCount(browseTrcFolders);
        pageInfo.setMinDirectoryCount(browseTrcFolders);

        req.setBrowseRequestPagingMetaInfo(pageInfo);

        // Machine browse needs both the machineSupportsBrowse flag and live-browse times that
        // survived the capability check above. Credentials are copied only when present.
        if (reqUtil.getBooleanParameter("machineSupportsBrowse", false)
                == true) {
            if (toTimeMs != null && toTimeMs == -1
                    && fromTimeMs != null && fromTimeMs == -1) {
                String userName = reqUtil.getParameter("machineUser");
                String password = reqUtil.getParameter("machinePassword");
                req.setMachineBrowse(true);
                if (userName != null) {
                    req.setMachineUserName(userName);
                }
                if (password != null) {
                    req.setMachinePassword(password);
                }
            } else {
                req.setMachineBrowse(false);
            }
        } else {
            req.setMachineBrowse(false);
        }

        List<String> browseViewNameList = new ArrayList<>();
        Boolean isMonikerBrowseEnabled = (Boolean) RequestContext.getServletContext().getAttribute("isMonikerBrowseEnabled");
        // SmartContent is listed before "default" only for file-system browsing without a keyword;
        // every request ends with the default view.
        if (isMonikerBrowseEnabled && (getAppType() == AppType.FILESYSTEM ) && searchKeywords == null){
            browseViewNameList.add("SmartContent");
        }
        browseViewNameList.add("default");
        req.setBrowseViewNameList(browseViewNameList);

        // make implementation-specific customizations to request
        customizeRequest(cci, req);

        // sort columns specified in request
        req.setSortFields(getSortingColumns());

        return req;
    }

    /**
     * Token method for subclasses to use to customize the browse request
     * 
     * @param cci
     * @param req
     */
    protected abstract void customizeRequest(CachedClientInfo cci, WebBrowseRequest req);

    /**
     * Turns the table's sort parameters (iSortingCols, iSortCol_n, sSortDir_n) into service sort
     * fields. A count of 0 or below, or 50 or above, falls back to column index 1 ascending. A
     * missing direction counts as ascending.
     */
    protected List<SortField> getSortingColumns(){

        // determine sorting columns
        int iSortingCols = reqUtil.getIntegerParameter("iSortingCols", 0);
        int[] sortColsFromUrl;
        boolean[] sortAscFromUrl;

        if (iSortingCols <= 0 || iSortingCols >= 50) {
            iSortingCols = 1;
            sortColsFromUrl = new int[] { 1 };
            sortAscFromUrl = new boolean[] { true };

        } else {
            sortColsFromUrl = new int[iSortingCols];
            sortAscFromUrl = new boolean[iSortingCols];
            for (int i = 0; i < iSortingCols; i++) {
                sortColsFromUrl[i] = reqUtil.getRequiredIntegerParameter("iSortCol_" + i);
                sortAscFromUrl[i] = "asc"
                        .equalsIgnoreCase(reqUtil.getParameter("sSortDir_" + i, "asc"));
            }
        }

        List<SortField> sortFields = new ArrayList<>();
        // Column indexes are read against the search or browse column list, chosen by the same
        // test that marks a search response.
        FsBackupBrowseConstants.COLUMNS[] cols = getSortingColumnsList();
        for (int i = 0; i < sortColsFromUrl.length; i++) {
            FsBackupBrowseConstants.COLUMNS col = null;
            // An index beyond the column list is skipped, so for example an index of 9 against a
            // shorter list adds no sort field.
            if (sortColsFromUrl[i] < cols.length) {
                col = cols[sortColsFromUrl[i]];
            }else {
                continue;
            }
            switch (col) {
                case NAME:
                    SortField sortField = new SortField();
                    sortField.setName(FilteredBrowseField.FileName.name());
                    sortField.setDescending(!sortAscFromUrl[i]);
                    sortFields.add(sortField);
                    break;
                // Modification time expands into two fields, date then time, which together order
                // the full timestamp in the same direction.
                case MODIFIED_TS:
                    sortField = new SortField();
                    sortField.setName(FilteredBrowseField.ModifiedDate.name());
                    sortField.setDescending(!sortAscFromUrl[i]);
                    sortFields.add(sortField);
                    sortField = new SortField();
                    sortField.setName(FilteredBrowseField.ModifiedTime.name());
                    sortField.setDescending(!sortAscFromUrl[i]);
                    sortFields.add(sortField);
                    break;
                case CREATED_TS:
                    sortField = new SortField();
                    sortField.setName(FilteredBrowseField.CreateTime.name());
                    sortField.setDescending(!sortAscFromUrl[i]);
                    sortFields.add(sortField);
                    break;
                case DELETED_TS:
                    sortField = new SortField();
                    sortField.setName(FilteredBrowseField.DeletedTime.name());
                    sortField.setDescending(!sortAscFromUrl[i]);
                    sortFields.add(sortField);
                    break;
                case SIZE:
                    sortField = new SortField();
                    sortField.setName(FilteredBrowseField.FileSize.name());
                    sortField.setDescending(!sortAscFromUrl[i]);
                    sortFields.add(sortField);
                    break;
                case CONTAINING_FOLDER:
                    sortField = new SortField();
                    sortField.setName(FilteredBrowseField.Folderpath.name());
                    sortField.setDescending(!sortAscFromUrl[i]);
                    sortFields.add(sortField);
                    break;
            }
        }
        return sortFields;
    }

    /**
     * Returns the breadcrumb from the root entry down to the last path element. It returns null
     * for a smart content path that does not fall under the user's profile mapping.
     */
    @Override
    protected List<BreadcrumbItem> createBreadcrumbForPath(String fullPath,
                                                           boolean appendSearchItem, CachedClientInfo cci) {
        logger.trace("createBreadcrumbForPath: fullPath=" + fullPath + ", cci.getOsDelim()=" + cci.getOsDelim() + ", File.separator=" + File.separator);

        List<BreadcrumbItem> breadcrumb = new ArrayList<>();

        // The breadcrumb for smart content is cleaned up such that
        // the {guid} is replaced with the word "Libraries"
        // also the /Smart Content/LocalAdmin will just be /LocalAdmin

        // the label to be displayed will be libraryLabel:
        String librariesLabel = CVCoreUtil.getLocalizedStringFromDefaultBundle("library", getRequest()) + cci.getOsDelim();
        Boolean isSmartBrowse = false;
        String internalPath = fullPath;
        // Smart content paths begin with this fixed braced identifier followed by "SmartContent".
        // The variant with a trailing delimiter is the form the synthetic library row uses.
        String smartContentRootPathMinusDelim = "{20d03aa2-7726-42d8-8381-fdda7a8a1c47}" + cci.getOsDelim()+"SmartContent";
        String smartContentRootPath = smartContentRootPathMinusDelim + cci.getOsDelim();

        // valid smart content paths for breadcrumb start with the smart folders GUID,
        // with or without a leading /

        if(fullPath.startsWith("{20d03aa2-7726-42d8-8381-fdda7a8a1c47}") || fullPath.startsWith("/{20d03aa2-7726-42d8-8381-fdda7a8a1c47}")) {
            String userProfileMappingName = fetchLocalProfileMapping();
            String initalPath = smartContentRootPath + userProfileMappingName;
            if(userProfileMappingName != null && fullPath.toLowerCase().startsWith(initalPath.toLowerCase())) {
                int idx = initalPath.length();
                String remainingPath = fullPath.substring(idx ,fullPath.length());
                fullPath = librariesLabel + remainingPath + cci.getOsDelim();
            } else {
                // Path does not match, therefore we cannot replace with the label.
                return null;
            }
            isSmartBrowse = true;
        }

        // preserve the original path separator
        // in case we need to build breadcrumb parts using it
        char originalPathSeparator = 0x5C; // \
        // Any forward slash marks the path as Unix style; otherwise backslash is assumed. This
        // choice also decides the separator written back into each entry path.
        if (fullPath.contains("/")) {
            originalPathSeparator = 0x2F; // /
        }
        boolean isUnixPath = (originalPathSeparator == 0x2F);
        logger.trace("createBreadcrumbForPath: originalPathSeparator=" + originalPathSeparator + ", isUnixPath=" + isUnixPath);

        File f;
        if (File.separator.equals("/") &&
                (cci.getOsDelim() == null
                        || cci.getOsDelim().equals("\\"))) {

            // We are running on Linux and this is likely a Windows client because the OS Delimiter is unknown or not Linux.
            // To avoid having the File class mangle the string by treating it as a Linux path,
            // we have to replace ALL of the \ separators with / before creating the File object.
            // Later when we encode the item paths for use by other services, we have to
            // change them back to the proper separator for the client.

            f = new File(fullPath.replace("\\","/"));
            logger.trace("createBreadcrumbForPath: replacing \\ with / before creating File object because this is a Linux OS handling a Windows path");
        } else {
            f = new File(fullPath);
        }
        logger.trace("createBreadcrumbForPath: File(fullPath).getPath()=" + f.getPath());

        // The empty path and "/" produce no path entries, only the root entry added after the
        // loop. Otherwise the loop walks from the leaf to the root with getParentFile, inserting
        // each entry at index 0 so the list ends up root first.
        if (fullPath.isEmpty() == false && "/".equals(fullPath) == false) {
            do {
                String entryName = f.getName();
                // An empty name means the walk reached a root. Unix paths stop there. A
                // Windows-style root such as "C:\" instead becomes the entry "C:", with the
                // trailing separator removed.
                if (entryName.isEmpty()) {
                    if (isUnixPath) {
                        break;
                    }
                    if(File.separator.equals(f.getPath())){
                        break;
                    } else{
                        entryName = f.getPath();
                        if(entryName.endsWith(File.separator)){
                            entryName = entryName.substring(0, entryName.length() - 1);
                        }
                    }

                }
                if(isSmartBrowse){
                    // Smart content names starting with "%" get a leading backslash before moniker
                    // localization.
                    if(entryName.startsWith("%")){
                        entryName = "\\" + entryName;
                    }
                    entryName = MonikerUtil.getLocalizedMonikerString(entryName);
                }
                String entryPath = f.getPath();
                if (File.separatorChar != originalPathSeparator) {
                    // We are running on Linux or Windows, but the OS delimiter
                    // of the client does not match the File.separator used in this OS.
                    // For example, if this is a Linux server converting a
                    // fullPath that includes Windows path separators, we should
                    // restore the original separator so we give it back
                    // to the client in the same format.
                    // Note that the internalPath is only used for smartbrowse now, but we
                    // keep a copy of it to ensure smartbrowse home works on linux cvimds.
                    entryPath = entryPath.replace(File.separatorChar, originalPathSeparator);
                    internalPath = internalPath.replace(File.separatorChar, originalPathSeparator);
                    logger.trace("createBreadcrumbForPath: restored original path separators so: entryPath=" + entryPath + ", internalPath=" + internalPath);
                }

                // translate network paths transmitted instances of 'UNC-NT_' back to '\\'
                if (entryName != null && entryName.startsWith("UNC-NT_")) {
                    // For example, "UNC-NT_server" is shown as "\\server".
                    entryName = "\\\\" + entryName.substring("UNC-NT_".length());
                }
                if(logger.isDebugEnabled()){
                    logger.debug("createBreadcrumbForPath: adding breadcrumb entry: name=" + entryName + ", path="+entryPath + ",internalPath="+internalPath);
                }
                // For a normal browse the internal path follows the entry path. For smart browse
                // it keeps the untranslated path and is trimmed by one delimiter segment each
                // pass, so clicks resolve to real smart content paths rather than the labelled
                // display path.
                if(!isSmartBrowse){
                    internalPath = entryPath;
                }
                String currentInternalPath = internalPath;
                // The home entry gets a trailing delimiter so its path equals the one
                // createSmartContentResultItem assigns to the library row.
                if(isSmartBrowse && internalPath.equals(smartContentRootPathMinusDelim)){
                    // smart content home click
                    currentInternalPath = smartContentRootPath;
                }
                breadcrumb.add(0, new BreadcrumbItem(entryName, entryPath, currentInternalPath));
                if(isSmartBrowse) {
                    if(internalPath.lastIndexOf(cci.getOsDelim()) >= 0) {
                        internalPath = internalPath.substring(0, internalPath.lastIndexOf(cci.getOsDelim()));
                    }
                }
                f = f.getParentFile();
            } while (f != null);
        }

        // The first element is relabelled "Volumes" for virtual server browsing. Shared folders
        // get a leading name entry with an empty path. Other clients get the client name with the
        // root separator as the path.
        if (getAppType() == AppType.VIRTUALSERVER) {
            if (breadcrumb.size() > 0 && breadcrumb.get(0) != null) {
                breadcrumb.get(0).setName("Volumes");
            }
        } else if (getAppType() == AppType.FILESYSTEM
                && cci instanceof FsCci && (((FsCci) cci).isSharedFsFolder())) {
            // display the shared folder name at the beginning of the breadcrumb
            // for shared share client
            String shareFolderName = reqUtil.getParameter("displayName","Shared Folder");
            String shareFolderPath = "";
            breadcrumb.add(0, new BreadcrumbItem(shareFolderName, shareFolderPath));
        } else {
            String clientName = cci.getClientName();
            // The root entry path is the detected separator as a string, "/" or "\". When the
            // cached info has no client name, the name is taken from the request.
            breadcrumb.add(0, new BreadcrumbItem(clientName == null ? extractClientName(RequestContext.getRequest()) : clientName, originalPathSeparator+""));
        }

        // The search entry has an empty path and always goes last.
        if (appendSearchItem) {
            breadcrumb.add(new BreadcrumbItem(getString("backupBrowse.label.BreadCrumbSearchEntry"), ""));
        }

        return breadcrumb;
    }

    /**
     * Parses the sort parameters with the same bounds and defaults as getSortingColumns, then
     * sorts the rows in place in memory.
     */
    @Override
    protected void sortBrowseData(List<BrowseData> rows) {
        // determine sorting columns
        int iSortingCols = reqUtil.getIntegerParameter("iSortingCols", 0);
        int[] sortCols;
        boolean[] sortAsc;

        if (iSortingCols <= 0 || iSortingCols >= 50) {
            iSortingCols = 1;
            sortCols = new int[] { 1 };
            sortAsc = new boolean[] { true };
        } else {
            sortCols = new int[iSortingCols];
            sortAsc = new boolean[iSortingCols];
            for (int i = 0; i < iSortingCols; i++) {
                sortCols[i] = reqUtil.getRequiredIntegerParameter("iSortCol_" + i);
                sortAsc[i] = "asc"
                        .equalsIgnoreCase(reqUtil.getParameter("sSortDir_" + i, "asc"));
            }
        }

        // sort rows in place
        sortBrowseDataByColumns(rows, iSortingCols, sortCols, sortAsc);
    }

    /**
     * Failed rows always sort after successful ones, and directories always before files, whatever
     * the requested direction. Only NAME, MODIFIED_TS and SIZE compare values; other columns add
     * nothing, and columns are always looked up in the browse list.
     */
    private void sortBrowseDataByColumns(List<BrowseData> rows, final int iSortingCols,
            final int[] sortCols, final boolean[] sortAsc) {
        Collections.sort(rows, new Comparator<BrowseData>() {

            @Override
            public int compare(BrowseData o1, BrowseData o2) {
                // get error status, failed items sort after successful ones
                boolean err1 = isFailed(o1);
                boolean err2 = isFailed(o2);

                if (err1 && !err2) {
                    return 1;
                } else if (err2 && !err1) {
                    return -1;
                }

                // get is directory

                boolean isDirectory1 = isDirectory(o1);
                boolean isDirectory2 = isDirectory(o2);

                // directory is less than file
                if (isDirectory1 && !isDirectory2) {
                    return -1;
                } else if (!isDirectory1 && isDirectory2) {
                    return 1;
                }

                // sort by requested columns if both are of the same type
                int comp = 0;
                for (int i = 0; i < iSortingCols; i++) {
                    // determine column to sort on..
                    int colNum = sortCols[i];
                    FsBackupBrowseConstants.COLUMNS col = null;
                    // An out-of-range column index leaves col null, so that sort key is skipped
                    // and the next one is tried.
                    if (colNum < FsBackupBrowseConstants.BROWSE_COLS.length) {
                        col = FsBackupBrowseConstants.BROWSE_COLS[colNum];
                    }
                    if (col == null) {
                        continue;
                    }

                    // compare based on column type
                    switch (col) {
                        case NAME:
                            // strings
                            String name1 = determineDisplayName(o1, isDirectory1);
                            String name2 = determineDisplayName(o2, isDirectory2);

                            if (name1 == null) {
                                // null is less than a string
                                comp = (name2 == null) ? 0 : -1;
                            } else if (name2 == null) {
                                // name2 is null but name1 is not, so
                                // name2 is less then name1
                                comp = 1;
                            } else {
                                // compare the strings
                                comp = name1.toLowerCase().compareTo(name2.toLowerCase());
                            }
                            break;

                        case MODIFIED_TS:
                            // times
                            Integer ts1 = o1.getModificationTime();
                            Integer ts2 = o2.getModificationTime();
                            // A missing time counts as 0, so undated rows sort as the oldest.
                            if (ts1 == null) {
                                ts1 = 0;
                            }
                            if (ts2 == null) {
                                ts2 = 0;
                            }

                            comp = ts1 - ts2;
                            break;

                        case SIZE:
                            // sizes
                            Long sz1 = isDirectory1 ? extractFolderSize(o1) : o1.getSize();
                            Long sz2 = isDirectory2 ? extractFolderSize(o2) : o2.getSize();
                            if (sz1 == null) {
                                sz1 = 0l;
                            }

                            if (sz2 == null) {
                                sz2 = 0l;
                            }

                            comp = (int) Math.signum(sz1 - sz2);
                            break;
                    }

                    // if comparison results are non-0, then we have
                    // a decision, otherwise we must tie-break on other
                    // columns in the sort
                    if (comp != 0) {
                        // Direction is applied per column, so an earlier ascending key and a later
                        // descending key can be combined.
                        return (sortAsc[i] ? comp : -comp);
                    }
                }

                // equal at this point.. unlikely all columns can have the same value.
                return 0;
            }
        });

    }

    /**
     * Converts service rows into table rows in returned order. Any smart content root row is
     * replaced by a synthetic library row placed first. The method also tags the table with a view
     * id for the client.
     */
    @Override
    protected List<BrowseResultItem> createResultItems(CachedClientInfo cci, HttpServletRequest request,
            List<BrowseData> returnedItems, String parentPath, DataTableData tableData) {
        // convert and add each item to a row
        List<BrowseResultItem> rows = new ArrayList<>();
        DateFormat modTimeFormatter = FormatUtil.getTableDateTimeFormatter();
        // A response counts as a search when a keyword or viewBackupItems is present, which is the
        // same test getSortingColumnsList uses.
        boolean isSearchResponse = reqUtil.getParameter("keyword") != null || reqUtil.isParameterPresent("viewBackupItems");

        String monikerSearchPath = reqUtil.getParameter("monikerSearchPath");
        boolean isMonikerSearch = false;
        // A moniker search needs a search response and a non-blank moniker path. It stops search
        // hits from being given smart folder icons below.
        if(isSearchResponse && monikerSearchPath != null && !monikerSearchPath.trim().equals("")){
            isMonikerSearch = true;
        }
        // checks if the browse is live browse for machine support
        boolean isLiveMachine = false;
        if (cci instanceof FsCci) {
            isLiveMachine = ((FsCci)cci).isLaptopClient();
        }
        Boolean isMonikerBrowseEnabled = (Boolean) RequestContext.getServletContext().getAttribute("isMonikerBrowseEnabled");
        // When the servlet context has no such attribute, this method treats moniker browse as
        // enabled.
        if(isMonikerBrowseEnabled == null){
            isMonikerBrowseEnabled = true;
        }
        // Share information is read from the session and may be null. It is computed once here,
        // then shared by every row for the shared-parent check and the share id lookup.
        Map<ShareBrowseItemKey, List<ShareInfo>> sharePaths = (Map<ShareBrowseItemKey, List<ShareInfo>>) RequestContext
                .getRequest().getSession().getAttribute("shareFolderPathsForBrowse");
        boolean isParentPathInSharePaths=isParentPathShared(parentPath , sharePaths, cci );
        boolean isViewVersionsResponse = false;
        String smartContentRoot = "{20d03aa2-7726-42d8-8381-fdda7a8a1c47}";
        if (returnedItems != null && !returnedItems.isEmpty()) {
            isViewVersionsResponse = reqUtil.isParameterPresent("viewVersions");
            for (BrowseData bdata : returnedItems) {
                // The smart content root is not converted like other rows. A library row is put at
                // the head instead, always writable, with the link target as its real path when
                // link data is present.
                if (isMonikerBrowseEnabled && bdata.getPath() != null && bdata.getPath().equals(smartContentRoot)) {
                    BrowseResultItem item = createSmartContentResultItem(cci.getOsDelim());
                    ((FsBrowseResultItem)item).setMoniker(true);
                    if (bdata.getAdvancedData().getBrowseMetaData().getBrowseViewLinkData() != null){
                        ((FsBrowseResultItem)item).setMonikerRealPath(bdata.getAdvancedData().getBrowseMetaData().getBrowseViewLinkData().getItemPath());
                    }
                    ((FsBrowseResultItem)item).setReadOnly(false);
                    rows.add(0, item);
                    continue;
                }
                boolean isEditable = isFileEditableUsingWOPI(bdata.getName());
                BrowseResultItem item = convertBrowseItem(cci, bdata, modTimeFormatter, request.getLocale(),
                        isViewVersionsResponse, isSearchResponse, isParentPathInSharePaths, sharePaths, isEditable);

                boolean isReadOnly = false;
                // Only an explicit ReadOnly access type makes a row read-only; a missing access
                // type leaves it writable.
                AccessType accessType = bdata.getAdvancedData().getBrowseMetaData(true).getSecurityData()
                        .getAccessType();
                if(accessType != null && accessType == AccessType.ReadOnly){
                    isReadOnly = true;
                }

                ((FsBrowseResultItem)item).setReadOnly(isReadOnly);

                // Children of the smart content root get a smart folder icon and sprite chosen by
                // display name. The real path is the row path, replaced by the link target when
                // link data exists.
                if (parentPath.startsWith(smartContentRoot) && !isMonikerSearch) {
                    ((FsBrowseResultItem)item).setMonikerRealPath(bdata.getPath());
                    String icon = MonikerUtil.getSmartFolderIcon(bdata.getDisplayName());
                    if (icon != null) {
                        ((FsBrowseResultItem)item).setIcon(icon);
                    }
                    String sprite = MonikerUtil.getSmartFolderSprite(bdata.getDisplayName());
                    if (sprite != null) {
                        ((FsBrowseResultItem)item).setSprite(sprite);
                    }
                    if (bdata.getAdvancedData().getBrowseMetaData().getBrowseViewLinkData() != null){
                        ((FsBrowseResultItem)item).setMonikerRealPath(bdata.getAdvancedData().getBrowseMetaData().getBrowseViewLinkData().getItemPath());
                    }
                    ((FsBrowseResultItem)item).setMoniker(true);
                } 
                // If the session's first share entry is a smart content share, every row is marked
                // as a moniker.
                if (isMonikerBrowseEnabled && isMonikerShare(sharePaths) ) {
                    ((FsBrowseResultItem)item).setMoniker(true);
                }
                rows.add(item);
            }
        }
        // A search takes precedence over view versions. The versions check reads the
        // isViewVersions field rather than the viewVersions parameter used for the rows.
        if (isSearchResponse) {
            tableData.addUserdata("ViewId", "FsSearchView");
        } else if (isViewVersions){
            tableData.addUserdata("ViewId", "FsViewVersionsView");
        } else {
            tableData.addUserdata("ViewId", "FsBrowseView");
        }
        return rows;
    }

    /**
     * The path is the smart content root plus delimiter, "SmartContent" and a trailing delimiter,
     * which matches the home path the breadcrumb builds.
     */
    private BrowseResultItem createSmartContentResultItem(String osDelim) {
        FsBrowseResultItem item = new FsBrowseResultItem();
        item.setPath("{20d03aa2-7726-42d8-8381-fdda7a8a1c47}" + osDelim + "SmartContent" + osDelim);
        item.setFolder(true);
        item.setName(Util.getLocalizedStringFromDefaultBundle("library"));
        item.setIcon("/../../clientDetails/img/moniker_library.png");
        item.setSprite("sprite icon-moniker_32_libraries");
        return item;
    }


    /**
     * checks whether there is WOPI applicable extension exist on file name
     * @param fileName - name of the file
     * @return boolean
     */
    protected boolean isFileEditableUsingWOPI(String fileName){
        // The base handler reports no file as editable; subclasses override this to turn on the
        // editable flag per file name.
        return false;
    }

    /**
     * check if the moniker folder is shared for moniker browse
     * @param sharePaths shared paths of the session
     * @return true if the first shared path is a moniker path
     */
    private boolean isMonikerShare(Map<ShareBrowseItemKey, List<ShareInfo>> sharePaths){

        boolean isMonikerShare = false;
        if (sharePaths != null && sharePaths.size() > 0) {
            for (Iterator<Map.Entry<ShareBrowseItemKey, List<ShareInfo>>> iterator = sharePaths.entrySet().iterator(); iterator
                    .hasNext(); ) {
                Map.Entry<ShareBrowseItemKey, List<ShareInfo>> e = iterator.next();
                if(e.getKey().getPath() != null && e.getKey().getPath().startsWith("{20d03aa2-7726-42d8-8381-fdda7a8a1c47}")){
                    isMonikerShare = true;
                }
                break;
            }
        }
        return isMonikerShare;
    }

    /**
     * For entries of the same client, a root parent ("/" or "\") always counts as shared.
     * Otherwise any share key path starting with the parent, ignoring case, does. For example,
     * parent "\Docs" matches key "\Docs\Reports". Entries of the same share folder use only the
     * prefix rule.
     */
    protected boolean isParentPathShared(String parentPath, Map<ShareBrowseItemKey, List<ShareInfo>> sharePaths, CachedClientInfo cci ) {
        if(sharePaths != null && sharePaths.size() > 0) {
            for(Iterator<Map.Entry<ShareBrowseItemKey, List<ShareInfo>>> iterator = sharePaths.entrySet().iterator(); iterator.hasNext();) {
                Map.Entry<ShareBrowseItemKey, List<ShareInfo>> e = iterator.next();
                if(e.getKey().getClientId() != null && e.getKey().getClientId().equals(cci.getClientId())) {
                    if((parentPath.equalsIgnoreCase("/") || parentPath.equalsIgnoreCase("\\"))) {
                        return true;
                    } else if(parentPath != null && !parentPath.isEmpty() && e.getKey().getPath().toLowerCase().startsWith(parentPath.toLowerCase())){
                        return true;
                    }
                }
                if(e.getKey().getShareFolderId() != null && e.getKey().getShareFolderId().equals(cci.getShareFolderId())){
                    if(parentPath != null && !parentPath.isEmpty() && e.getKey().getPath().toLowerCase().startsWith(parentPath.toLowerCase())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private BrowseResultItem convertBrowseItem(CachedClientInfo cci,
            BrowseData bdata, DateFormat modTimeFormatter, Locale locale, boolean isViewVersionsResponse, boolean isSearchResponse
            , boolean isParentPathInSharePaths, Map<ShareBrowseItemKey, List<ShareInfo>> sharePaths, boolean isEditable) {

        // The item comes from the getBrowseResultItem hook. Later steps cast it to
        // FsBrowseResultItem, so overrides must return that type or a subclass of it.
        BrowseResultItem item = getBrowseResultItem();
        // add fields common to both FS and SQL results
        populateSelectableFields(item, bdata, isViewVersionsResponse);
        item.setVersionItem(isViewVersionsResponse);
        if(isViewVersionsResponse){
            item.setVersion(bdata.getVersion());
        }
        item.setPath(bdata.getPath());
        String dp = bdata.getDisplayPath();
        // A missing or empty display path falls back to the raw path.
        if (dp == null || dp.isEmpty()) {
            // assume path is same as display path if the display path itself is omitted from the response
            dp = bdata.getPath();
        }
        item.setDisplayPath(dp);
        item.setObjGuid(extractObjGuid(bdata));
        item.setObjectGuid(extractObjectGuid(bdata));
        item.setVersionGuid(extractVersionGuid(bdata));
        item.setAfId(bdata.getAdvancedData().getArchiveFileId());
        item.setAfOffset(bdata.getAdvancedData().getOffset());
        item.setAppTypeId(cci.getAppTypeId());

        FavoriteManager fm = FavoriteManager.getFavoriteManager();
        // Favorite status is looked up by client id, path and the live-browse flag, so the same
        // path can be a favorite in one mode and not the other.
        item.setFavorite(fm.isFavorite(cci.getClientId(), bdata.getPath(), isLiveBrowse()));

        item.setFailed(isFailed(bdata));

        // Following attributes are used for building browse context for search menu actions
        Integer subclientId = bdata.getAdvancedData().getSubclient().getApplicationId(false);
        if (subclientId != null) {
            item.setSubclientId(subclientId.toString());
        }

        Integer ccn = getCommcellNumber(bdata);
        if (ccn != null) {
            item.setCommCellNumber(ccn.toString());
        }

        String origSubclientGuid = extractOrigSubclientGuid(bdata);
        if (origSubclientGuid != null) {
            item.setOrigSubclientGuid(origSubclientGuid);
        }

        item.setHasExtents(bdata.getFlags().getHasExtents());

        // add fields specific to the application type of the item
        setAppTypeSpecificBrowseItem(cci, bdata, locale, item, isSearchResponse);

        assignShareId(isParentPathInSharePaths, sharePaths, item, cci, bdata);

        item.setVersionOwner(bdata.getAdvancedData().getAdvConfig().getBrowseAdvancedConfigSync().getContentOwner());

        item.setEditableUsingWopi(isEditable);
        return item;
    }

    /**
     * Builds a lookup key from the client id, share folder id (null becomes 0) and the item path.
     * A smart content item with a real link path uses that path, without its leading separator,
     * and is looked up even when its parent is not shared.
     */
    private void assignShareId(boolean isParentPathInSharePaths, Map<ShareBrowseItemKey, List<ShareInfo>> sharePaths, BrowseResultItem item,
            CachedClientInfo cci, BrowseData bdata) {
        ShareBrowseItemKey key = new ShareBrowseItemKey();
        key.setClientId(cci.getClientId() != null ? cci.getClientId() : 0);
        key.setShareFolderId(cci.getShareFolderId() != null ? cci.getShareFolderId() : 0);
        key.setPath(item.getPath());
        if(item.getPath().startsWith("{20d03aa2-7726-42d8-8381-fdda7a8a1c47}") && bdata.getAdvancedData().getBrowseMetaData().getBrowseViewLinkData() != null) {
            String monikerRealPath = bdata.getAdvancedData().getBrowseMetaData().getBrowseViewLinkData().getItemPath();
            if(!org.apache.commons.lang3.StringUtils.isEmpty(monikerRealPath)) {
                // For example, the real path "\Users\Docs" becomes the key path "Users\Docs".
                if(monikerRealPath.startsWith("\\") || monikerRealPath.startsWith("/")){
                    monikerRealPath = monikerRealPath.substring(1);
                }
                key.setPath(monikerRealPath);
                isParentPathInSharePaths = true;

            }
        }
        if (sharePaths != null && isParentPathInSharePaths && sharePaths.containsKey(key)) {

            List<ShareInfo> ids = sharePaths.get(key);

            // PUBLIC shares fill the public id, PUBLICUPLOAD shares the upload link id, and any
            // other status the share folder id. A later entry with the same status overwrites an
            // earlier one.
            for(ShareInfo info : ids) {
                if(info.getStatus() == ShareStatus.PUBLIC) {
                    item.setPublicShareFolderId(info.getShareFolder().getSyncWebFolderId());
                } else if(info.getStatus() == ShareStatus.PUBLICUPLOAD) {
                    item.setUploadLinkShareFolderId(info.getShareFolder().getSyncWebFolderId());
                } else {
                    item.setShareFolderId(info.getShareFolder().getSyncWebFolderId());
                }
            }
        }
    }

    /**
     * Cuts at the last delimiter. For example, "C:\a\b.txt" with "\" gives "C:\a", and a name with
     * no delimiter gives "" for the root. A null delimiter falls back to java.io.File, which uses
     * the server's separator and can return null.
     */
    protected String removeFileNameFromPath(String path, String osdelim) {
        if (path == null) {
            return null;
        }

        // the OS delimiter could be null here, so infer the parent using the current OS delimiter
        if(osdelim == null) {
            logger.debug("OS Delim is null - inferring delimiter for containing folder");
            return new File(path).getParent();
        }

        int delimLoc = path.lastIndexOf(osdelim);
        if (delimLoc < 0) {
            return ""; // path is root
        } else {
            return path.substring(0, delimLoc);
        }
    }

    /**
     * Populates fields in the browse item specific to the application type in the backup session
     * 
     * @param cci
     * @param bdata
     * @param locale
     * @param item
     * @param isSearchResponse
     */
    protected void setAppTypeSpecificBrowseItem(CachedClientInfo cci,
            BrowseData bdata, Locale locale, BrowseResultItem item, boolean isSearchResponse) {
        FsBrowseResultItem fsItem = (FsBrowseResultItem) item;
        if (isSearchResponse) {
            // populate the containing folder for search responses
            String path = bdata.getPath();
            

            // The delimiter is set on the cached info before it is read for the parent path below.
            VMBrowseHelper.setOsDelim(cci, path);
            String parentPath = removeFileNameFromPath(path, cci.getOsDelim());
            
            if (parentPath != null) {
                // For shared folders, the display name puts the share name in front of the parent
                // path. For example, share "Team" with parent "\Docs" shows "Team\Docs", and a
                // parent of "\" shows just "Team".
                if (getAppType() == AppType.FILESYSTEM && cci instanceof FsCci
                        && (((FsCci) cci).isSharedFsFolder())) {
                    String shareFolderName = cci.getShareFolderName();
                    fsItem.setContainingFolder(parentPath);
                    if (parentPath.equals("\\")) {
                        fsItem.setContainingFolderDisplayName(shareFolderName);
                    } else {
                        fsItem.setContainingFolderDisplayName(shareFolderName+parentPath);
                    }
                } else if (VMBrowseHelper.isVMImageBrowse()){
                    // For VM image search results, the display path loses its first segment and
                    // backslash. For example, "vol1\dir\f.txt" becomes "dir\f.txt", and a path
                    // without the delimiter becomes "". No containing folder path is set in this
                    // case.
                    String pathDisplay = bdata.getDisplayPath();
                    if(pathDisplay != null) {
                        if(pathDisplay.lastIndexOf(cci.getOsDelim()) < 0) {
                            pathDisplay = "";
                        } else {
                            pathDisplay = pathDisplay.replaceFirst("[^\\\\]+\\\\", "");
                        }
                    }
                    fsItem.setContainingFolderDisplayName(pathDisplay);

                } else {
                    // Other searches prefer the parent of the display path when one is present and
                    // otherwise show the raw parent path.
                    fsItem.setContainingFolder(parentPath);
                    if (bdata.getDisplayPath(false) != null) {
                        String parentDisplayPath = removeFileNameFromPath(bdata.getDisplayPath(),
                                cci.getOsDelim());
                        fsItem.setContainingFolderDisplayName(parentDisplayPath);
                    } else {
                        fsItem.setContainingFolderDisplayName(parentPath);
                    }
                }
            }
        }

        boolean itemIsDirectory = isDirectory(bdata);
        fsItem.setFolder(itemIsDirectory);

        item.setModificationTime(bdata.getModificationTime(false));
        item.setStub(isStub(bdata));


        if (itemIsDirectory) {
            fsItem.setName(bdata.getDisplayName());
        } else {
            if(reqUtil.isParameterPresent("viewVersions")) {
                // Versioned files show their version in the name, for example "a.txt (3)", the
                // same format determineDisplayName uses for sorting.
                fsItem.setName(bdata.getDisplayName()+ " (" + bdata.getVersion() +")");
            }
            else {
                fsItem.setName(bdata.getDisplayName());
            }
        }
        fsItem.setMenuPath("/browse/actionsMenu.jsp");

        // sizes
        Long itemSize = null;

        if (itemIsDirectory) {
            // size of a directory
            itemSize = extractFolderSize(bdata);
        } else {
            // size of a file
            itemSize = bdata.getSize();
            // A file with no size counts as 0. A directory with no folder size stays null, which
            // leaves its size column blank.
            if (itemSize == null) {
                itemSize = 0l;
            }
        }

        fsItem.setUnformattedSize(itemSize == null ? 0l : itemSize);
        String sizeCol = ((itemSize == null) ? "" : Util.formatSizeString(itemSize, locale));

        Long toTimeMs = reqUtil.getLongParameter("toTime", null);
        Long fromTimeMs = reqUtil.getLongParameter("fromTime", null);
        if ((toTimeMs != null && toTimeMs == -1)
                && (fromTimeMs != null && fromTimeMs == -1)) {
        }
        // Only file-system directories get the favorite star markup, built from the favorite flag
        // set earlier. Every size column is wrapped in a floated div.
        if(getAppType() == AppType.FILESYSTEM && itemIsDirectory){
            String starStatus = null;
            String starClass = null;
            String starVisibility = null;
            int starVal = 0;
            if(fsItem.isFavorite()){
                starStatus = "icon-favorite";
                starClass = "star-cb sprite icon-favorite";
                starVal = 1;
                starVisibility = "visible";
            }else{
                starStatus = "icon-unfavorite";
                starClass = "star-cb sprite icon-unfavorite";
                starVal = 0;
                starVisibility = "hidden";
            }
            fsItem.setStarStateClass(starStatus);
            fsItem.setStarValue(starVal);
            fsItem.setStarVisibility(starVisibility);
            sizeCol = "<div style='float:left'>" + sizeCol + "</div>" + "<div id='FavoriteStar' class='" + starClass + "' data-value='"+starVal+"' name='' data-state='"+starStatus+"'></div>";
        }else{
            sizeCol = "<div style='float:left'>" + sizeCol + "</div>";
        }
        fsItem.setSize(sizeCol);

        // A missing or zero modification time leaves the modified column unset.
        if (bdata.getModificationTime() != null && bdata.getModificationTime() != 0) {
            fsItem.setModifiedTime((bdata.getModificationTime(false) == null)
                    ? CVCoreUtil.getLocalizedStringForBundle("backupBrowse.label.not_applicable",
                            "localization.BackupBrowseMessages", RequestContext.getRequest())
                    : FormatUtil.convertUnixTsToDateString(bdata.getModificationTime(false)));
        }
        String fileExtension = new String();

        // Lookup FileType value according to the file extension, default value set to "blank"
        if (itemIsDirectory) {
            fileExtension = "folder";
        } else if(fsItem.getName().contains(".")) {
            // The extension is taken after the last period, lowercased and cut at the first space.
            // For example, "Report.PDF (3)" in versions view gives "pdf".
            int lastPeriod = fsItem.getName().lastIndexOf(".");
            fileExtension = fsItem.getName().toLowerCase().substring(lastPeriod + 1).split(" ")[0];
        } else {
            fileExtension = "blank";
        }
        
        String fileImage = new String();
        if(bdata.getFlags().getSymLink()) {
            if (!bdata.getAdvancedData().getBrowseMetaData().getIndexing().getSymLinkTargetPath().equals("")) {
                fileImage = "Symbolic Link (" + bdata.getAdvancedData().getBrowseMetaData().getIndexing().getSymLinkTargetPath() + ")";
            }
            fileImage = "Symbolic Link";
        }

        else if (fileImageLookup.containsKey(fileExtension)) {
            // Non-link rows take their type label from the lookup by extension or by the "folder"
            // key. Extensions not in the lookup show "blank".
            fileImage = fileImageLookup.get(fileExtension);
        } else {
            fileImage = "blank";
        }
        

        fsItem.setFileType(fileImage);

    }

    protected BrowseResultItem getBrowseResultItem() {
        // Subclasses can return a richer item type, but it must stay assignable to
        // FsBrowseResultItem because of the casts in this class.
        return new FsBrowseResultItem();
    }

    /**
     * Determines the name to display for the item. If the item is a directory, then it is simply
     * the display name. If the item is a file, then the display name may include version
     * information if the parameter 'viewVersions' exists. If the item is a file and it is not
     * viewing versions, then simply the display name is used instead as returned in BrowseData
     * 
     * @param bdata
     * @param itemIsDirectory
     * @return
     */
    protected String determineDisplayName(BrowseData bdata, boolean itemIsDirectory) {
        if (itemIsDirectory) {
            // Directory, set the name from the display name even if displaying
            // versions
            return bdata.getDisplayName();
        }

        // is a file at this point, check if viewing versions
        if (reqUtil.isParameterPresent("viewVersions")) {
            // viewing versions, modify display name with version information
            return (bdata.getDisplayName() + " (" + bdata.getVersion() + ")");
        }

        return bdata.getDisplayName();
    }

    /**
     * Extracts the folder size value from the browse data object, or null if not present
     * 
     * @param bdata
     * @return
     */
    protected Long extractFolderSize(BrowseData bdata) {
        // Each level of the metadata chain is checked with its false-argument getter before going
        // deeper, and any missing level gives null instead of a size.
        if (bdata == null) {
            return null;
        }

        if (bdata.getAdvancedData(false) == null) {
            return null;
        }

        if (bdata.getAdvancedData().getBrowseMetaData(false) == null) {
            return null;
        }

        if (bdata.getAdvancedData().getBrowseMetaData().getIndexing(false) == null) {
            return null;
        }

        return bdata.getAdvancedData().getBrowseMetaData().getIndexing().getFolderSize(false);
    }

    @Override
    protected AppType getAppType() {
        // The displayed app type follows VM image browsing. getBrowseAppType, by contrast, always
        // returns FILESYSTEM for the service call.
        return getFsBrowseAppType();

    }
    /**
     * The browse app type provided to BWS.
     * 
     * @return
     */
    protected AppType getBrowseAppType() {
        // use filesystem always, for search can set the match criteria as CLI FileSearchTerms as
        // required
        return AppType.FILESYSTEM;
    }

    /**
     * The application type for the handler to display (must match session)
     * 
     * @return
     */
    public static AppType getFsBrowseAppType() {
        // VM image browsing is reported as VIRTUALSERVER, which switches createWebBrowseRequest to
        // the vCenter client and relabels the first breadcrumb entry.
        if(VMBrowseHelper.isVMImageBrowse()){
            return AppType.VIRTUALSERVER;
        }else{
            return AppType.FILESYSTEM;
        }

    }

    /**
     * Writes the favorites page as JSON. The same count fills both total and display totals, and a
     * single "Favorites" breadcrumb is set only when viewFavorites is present.
     */
    protected void processFavoritesGridResponse(HttpServletRequest request,
            List<FavoriteManager.MyFavorite> favorites,
            Integer trc) {
        BackupBrowseTableData tableData = new BackupBrowseTableData(
                RequestContext.getRequest().getParameter("sEcho"));

        List<BrowseResultItem> items = createResultItemsFromFavorites(request, favorites, tableData);

        tableData.setAaData(items);

        if (reqUtil.isParameterPresent("viewFavorites")) {
            List<BreadcrumbItem> breadcrumb = new ArrayList<>();
            breadcrumb.add(0, new BreadcrumbItem("Favorites", null));
            tableData.setBreadcrumb(breadcrumb);
        }

        tableData.addUserdata("ViewId", "FsFavorites");
        tableData.setiTotalDisplayRecords(trc);
        tableData.setiTotalRecords(trc);

        // set data to display the date range label
        tableData.addUserdata("dateRangeLabel", createDateRangeLabel());
        tableData.addUserdata("isLiveBrowse", isLiveBrowse().toString());
        Util.writeResponseAsJson(tableData);
    }

    private List<BrowseResultItem> createResultItemsFromFavorites(
            HttpServletRequest request,
            List<FavoriteManager.MyFavorite> favorites, BackupBrowseTableData tableData) {
        List<BrowseResultItem> items = new ArrayList<>();
        for (FavoriteManager.MyFavorite bi : favorites) {
            BrowseResultItem bri = convertFavoritesBrowseItem(request.getLocale(), bi);
            items.add(bri);

        }
        return items;
    }

    /**
     * Fetches the client's favorites sorted by the requested columns, keeps those matching the
     * current live-browse mode, then pages them in memory using the pageSize and startIndex
     * fields.
     */
    protected void handleBrowseFavorites() {
        List<SortField> sortColumns = getSortingColumns();
        FavoriteManager fm = FavoriteManager.getFavoriteManager();
        Integer clientId = reqUtil.getRequiredIntegerParameter("clientId");
        List<FavoriteManager.MyFavorite> favorites = fm.getFavorites(clientId, sortColumns);
        Collection<FavoriteManager.MyFavorite> filtered = null;


        // Collections2.filter returns a live filtered view, which is copied into a list below
        // before subList slices it.
        filtered = Collections2.filter(favorites, getPredicate(isLiveBrowse()) );


        Integer favoritesCount = 0;
        if(filtered != null) {
            favoritesCount = filtered.size();
        }
        // A start beyond the last item resets to the first page. For example, with 25 favorites
        // and page size 10, start 20 returns 5 items, while start 30 restarts at 0 and returns the
        // first 10.
        if (startIndex > favoritesCount - 1) {
            logger.debug("Invalid favorites start index: " + startIndex + " >= " + favoritesCount);
            startIndex = 0;
        }

        int endIndex = Math.min(startIndex + pageSize, favoritesCount);

        processFavoritesGridResponse(RequestContext.getRequest(),
                (new ArrayList<>(filtered)).subList(startIndex, endIndex), favoritesCount);

    }

    /**
     * Builds a table row from a stored favorite rather than from index data. Size is always 0, the
     * star is always shown as set, and the commcell number is fixed at "2".
     */
    private BrowseResultItem convertFavoritesBrowseItem(Locale locale,
            FavoriteManager.MyFavorite bdata) {
        FsBrowseResultItem item = new FsBrowseResultItem();
        // add fields common to both FS and SQL results
        populateFavoritesSelectableFields(item, bdata, false);
        item.setPath(bdata.getPath());

        String displayPath = bdata.getPath();
        String osDelim = getCachedClientInfo().getOsDelim();
        // Smart content favorites get a readable display path built from the user's profile
        // mapping and the client delimiter.
        if (bdata.getPath().startsWith("{20d03aa2-7726-42d8-8381-fdda7a8a1c47}") ) {
            String userProfileMappingName = fetchLocalProfileMapping();

            displayPath = MonikerUtil.getDisplayPathForMoniker(bdata.getPath(), userProfileMappingName, osDelim, getRequest());
        }

        item.setDisplayPath(displayPath);

        boolean itemIsDirectory = bdata.getIsFolder() == 1;

        item.setFolder(itemIsDirectory);

        item.setName(bdata.getDisplayName());

        if (itemIsDirectory) {
            item.setFolder(true);
        }

        item.setMenuPath("/browse/actionsMenu.jsp");

        item.setFavorite(true);

        // sizes
        Long itemSize = null;

        if (itemSize == null) {
            itemSize = 0L;
        }

        item.setUnformattedSize(itemSize == null ? 0l : itemSize);
        // With a size of 0, files show a formatted zero while folders show an empty size column.
        String sizeCol =
                (((itemSize == null) || (itemSize == 0 && itemIsDirectory == true)) ? ""
                        : Util.formatSizeString(itemSize, locale));


        String starStatus = null;
        String starClass = null;
        int starVal = 0;
        if(item.isFavorite()){
            starStatus = "icon-favorite";
            starClass = "star-cb sprite icon-favorite";
            starVal = 1;
        }else{
            starStatus = "icon-unfavorite";
            starClass = "star-cb sprite icon-unfavorite";
            starVal = 0;
        }
        sizeCol = "<div style='float:left'>" + sizeCol + "</div>"
                + "<div id='FavoriteStar' class='" + starClass + "' data-value='" + starVal
                + "' name='' data-state='" + starStatus + "'></div>";
        item.setSize(sizeCol);

        // The stored time is narrowed to int. A zero time leaves both modified fields unset.
        Integer modTimeNum = (int)(bdata.getModificationTime()/ 1);
        if (modTimeNum != null && modTimeNum != 0) {
            item.setUnformattedModifiedTime(""+modTimeNum);
            item.setModifiedTime(FormatUtil.convertUnixTsToDateString(modTimeNum));
        }


        item.setFailed(false);

        // Following attributes are used for building browse context for search menu actions
        item.setSubclientId(String.valueOf(bdata.getSubclientId()));

        item.setCommCellNumber("2");
        item.setFileType(CVCoreUtil.getFileImageType(fileImageLookup, item.getName(), itemIsDirectory));

        item.setStarStateClass("icon-favorite");
        item.setStarValue(1);
        item.setStarVisibility("visible");

        return item;

    }

    /**
     * Returns the profile mapping name, with everything up to the first backslash removed on "/"
     * clients. For example, "A\b" becomes "b". If the name is missing and a nonzero clientId
     * parameter exists, it is fetched from the sync service and stored on the cached FsCci for
     * later calls.
     */
    private String fetchLocalProfileMapping() {
        String userProfileMappingName = ((FsCci) getCachedClientInfo()).getUserProfileMappingName();
        String osDelim = getCachedClientInfo().getOsDelim();
        if(userProfileMappingName != null && osDelim.equals("/")) {
            // cannot have \\ or : in my path
            userProfileMappingName = userProfileMappingName.substring(userProfileMappingName.indexOf("\\")+1  );
        }
        if(userProfileMappingName == null) {
            // Try and fetch from the sync service. Might happen if a FAVORITE is clicked on to navigate.
            int clientId = reqUtil.getIntegerParameter("clientId", 0);
            String clientName = reqUtil.getParameter("clientName");
            if(clientId != 0) {
                userProfileMappingName = syncService.getAssociatedSyncProfile(clientId, clientName);
                if(osDelim.equals("/")) {
                    userProfileMappingName = userProfileMappingName.substring(userProfileMappingName.indexOf("\\")+1  );
                }
                ((FsCci) getCachedClientInfo()).setUserProfileMappingName(userProfileMappingName);
                logger.debug("associated sync profile" +userProfileMappingName );
            }
        }
        return userProfileMappingName;
    }


    /**
     * Builds the encoded selection attributes for a favorite row. The path, directory flag, backup
     * time, subclient id and the fixed commcell number "2" are always included.
     */
    private void populateFavoritesSelectableFields(BrowseResultItem item,
            FavoriteManager.MyFavorite bdata, boolean versionsRestore) {
        Map<String, String> selectableAttrs = new HashMap<>();
        // add fields common to both FS and SQL results
        selectableAttrs.put("path", bdata.getPath());

        if(bdata.getPath() != null) {
            selectableAttrs.put("displayName", bdata.getDisplayName());
        }
        selectableAttrs.put("isDirectory", String.valueOf(bdata.getIsFolder() == 1 ));
        Integer backupTime = (int)(bdata.getModificationTime()/ 1);
        if (backupTime != null) {
            selectableAttrs.put("backupTime", String.valueOf(backupTime));
            if (versionsRestore) {
                selectableAttrs.put("isVersion", "true");
            }
        }

        selectableAttrs.put("subclientId", bdata.getSubclientId().toString());

        selectableAttrs.put("commCellNumber", 2 + "");

        item.setSelectionAttrsEncoded(SelectAction.convertToEncodedJsonString(selectableAttrs));
    }

    /**
     * Subclasses return the filter that keeps favorites matching the current live-browse mode;
     * FavoritePredicate is the ready-made form of this.
     */
    protected abstract Predicate<? super FavoriteManager.MyFavorite> getPredicate(Boolean liveBrowse);

    /**
     * Keeps favorites whose stored integer live-browse flag equals the value given at
     * construction.
     */
    class FavoritePredicate implements Predicate<FavoriteManager.MyFavorite>{
        int liveBrowse;

        FavoritePredicate(int liveBrowse){
            this.liveBrowse = liveBrowse;
        }

        @Override
        public boolean apply(FavoriteManager.MyFavorite myFavorite) {
            return myFavorite.getIsLiveBrowse() == liveBrowse;
        }
    }

    /**
     * Search responses index sort columns against the search column list, and everything else
     * against the browse list. The same parameter index can therefore name different columns in
     * the two views.
     */
    protected FsBackupBrowseConstants.COLUMNS[] getSortingColumnsList(){
        FsBackupBrowseConstants.COLUMNS[] cols = null;

        boolean isSearchResponse = reqUtil.getParameter("keyword") != null
                || reqUtil.isParameterPresent("viewBackupItems");
        cols = (isSearchResponse ? FsBackupBrowseConstants.SEARCH_COLS : FsBackupBrowseConstants.BROWSE_COLS);
        return cols;
    }

}
