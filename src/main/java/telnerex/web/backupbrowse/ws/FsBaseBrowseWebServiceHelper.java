/*
 * Builds a file-system BrowseRequest from a web browse request, then rewrites display names and
 * paths in the browse response for display. createBrowseRequestObject fills the entity, path, time
 * range and options, and picks either VM-image or index mode. It then builds queries for one of
 * three cases: a version view, a find (whose path comes from getFindBrowsePath), or a plain
 * browse. After the browse, fixBrowseResponse passes each returned item through fixDisplayName and
 * then fixBrowseResponsePathMain. That method runs fixBrowseResponsePath and then the
 * fixBrowseResponseData hook. Subclasses supply the RequestUtil for query parameters, and cvConfig
 * settings steer backupset-level browse, instant send, copy precedence and timeouts.
 */
package telnerex.web.backupbrowse.ws;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.databrowse.AdditionalFlag;
import telnerex.msgs.web.databrowse.AdditionalFlagType;
import telnerex.msgs.web.databrowse.AggrType;
import telnerex.msgs.web.databrowse.AggregateParam;
import telnerex.msgs.web.databrowse.BrowseAdvancedConfig;
import telnerex.msgs.web.databrowse.BrowseAdvancedConfigReq;
import telnerex.msgs.web.databrowse.BrowseAdvancedOptions;
import telnerex.msgs.web.databrowse.BrowseData;
import telnerex.msgs.web.databrowse.BrowseMode;
import telnerex.msgs.web.databrowse.BrowseOperation;
import telnerex.msgs.web.databrowse.BrowseOptions;
import telnerex.msgs.web.databrowse.BrowsePath;
import telnerex.msgs.web.databrowse.BrowseRequest;
import telnerex.msgs.web.databrowse.BrowseResponse;
import telnerex.msgs.web.databrowse.BrowseTimeRange;
import telnerex.msgs.web.databrowse.FilteredBrowseField;
import telnerex.msgs.web.databrowse.Query;
import telnerex.msgs.web.databrowse.QueryType;
import telnerex.msgs.web.databrowse.TopBottomParam;
import telnerex.msgs.web.databrowse.WebBrowseRequest;
import telnerex.msgs.web.databrowse.itemType;
import telnerex.web.backupbrowse.MetadataSearchHelper;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.model.cci.CachedClientInfo;
import telnerex.web.model.cci.FsCciKey;
import telnerex.web.util.ClientManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class FsBaseBrowseWebServiceHelper extends BrowseWebServiceHelper {
    protected static Logger logger = LoggerFactory.getLogger(FsBaseBrowseWebServiceHelper.class);

    /**
     * Lower bound for the VM-image request timeout: 10 * 60 * 1000 = 600000 ms.
     */
    private static final int VM_OPERATION_TIMEOUT_MS = 10 * 60 * 1000;

    /**
     * Configuration read for instant send, copy precedence, folder grouping, backupset-level
     * browse and the connection timeout.
     */
    private CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);

    /**
     * Gives access to the current request's query parameters; in this class it is read only while
     * building a find request.
     */
    abstract RequestUtil getRequestUtil();

    /**
     * Runs the inherited checks, then rejects a request that has neither a backupset id nor a
     * shared-folder id. createBrowseRequestObject calls it when a shared-folder id is present.
     */
    @Override
    protected void validateBrowseRequest(WebBrowseRequest wbreq) {
        super.validateBrowseRequest(wbreq);
        // accepts server level browse: a backupset or a shared folder is enough

        if (wbreq.getBackupsetId(false) == null && wbreq.getShareFolderId(false) == null) {
            throw new BrowseWebServiceException("backupsetId must be specified in WebBrowseRequest");
        }

    }

    /**
     * Returns null for a null request. Options are created and attached before the VM branch,
     * which edits them through req.getOptions() and the shared ent and opts references. Queries
     * are collected across the branches and attached last.
     */
    @Override
    public BrowseRequest createBrowseRequestObject(WebBrowseRequest wbreq, WebBrowseRequestExtension extendedOptions) {
        if (wbreq == null) {
            return null;
        }

        // A shared-folder id also triggers extra validation, the file-properties fetch for
        // non-directory shares, and the shared-folder info written near the end.
        Integer shareFolderId = wbreq.getShareFolderId(false);
        if (shareFolderId != null) {
            validateBrowseRequest(wbreq);
        }

        String browsePath = wbreq.getBrowsePath(false);

        // A missing path means the root, a single backslash.
        if (browsePath == null) {
            browsePath = "\\";
        }

        // Only a fromTime of exactly -1 triggers the Windows drive fix, e.g. "\\D:" becomes
        // "D:\\".
        if (wbreq.getFromTime(false) != null && wbreq.getFromTime(false).longValue() == -1) {
            browsePath = fixBrowseRequestPath(browsePath);
        }

        // Paging starts at 0 when no start index is given; the page size is passed on as it is and
        // may be null.
        Integer startIndex = wbreq.getStartIndex(false);
        if (startIndex == null) {
            startIndex = Integer.valueOf(0);
        }

        Integer pageSize = wbreq.getPageSize();

        // Both time bounds go through the inherited convertMsToTelnerexTime before being placed
        // in the time range.
        Integer toTime = convertMsToTelnerexTime(wbreq.getToTime(false));
        Integer fromTime = convertMsToTelnerexTime(wbreq.getFromTime(false));
        boolean showDeletedItems = wbreq.getShowDeletedItems(true);
        boolean showHiddenItems = wbreq.getShowHiddenItems(true);
        boolean isFindQuery = wbreq.getFindQuery(true);

        BrowseRequest req = new BrowseRequest();

        setBrowseSessionId(req, wbreq);

        GenericEntity ent = new GenericEntity();
        ent.setClientId(wbreq.getClientId(false));
        ent.setApplicationId(wbreq.getApplicationId(false));
        ent.setInstanceId(wbreq.getInstanceId(false));

        ent.setBackupsetId(wbreq.getBackupsetId(false));

        // for a backupset-level browse the subclient id is left out
        if (isBackupSetBrowse(wbreq)) {
            logger.debug("Performing backupset-level browse - omitting subclientID");
        } else {
            ent.setSubclientId(wbreq.getSubclientId(false));
        }

        req.setEntity(ent);

        // One browse path per request; a find replaces it below with a recursive search pattern.
        BrowsePath bpath = new BrowsePath();
        bpath.setPath(browsePath);
        req.setPaths(CVCoreUtil.createList(bpath));

        BrowseTimeRange browseTimeRange = new BrowseTimeRange();
        browseTimeRange.setToTime(toTime);
        browseTimeRange.setFromTime(fromTime);
        req.setTimeRange(browseTimeRange);

        // Hidden items are hidden unless the request asks to show them; a find also sets the
        // prefer-content-server option.
        BrowseOptions opts = new BrowseOptions();
        opts.setRestoreIndex(true);
        opts.setShowDeletedFiles(showDeletedItems);
        opts.setHideUserHidden(!showHiddenItems);
        if (isFindQuery) {
            opts.setPreferContentServer(true);
        }

        // only a shared file needs its file properties
        if (shareFolderId != null && !wbreq.getIsDirectoryShareFolder()) {
            opts.setFetchFileProperties(true);
        }

        // This option can skip Index restore saving some time
        opts.setInstantSend(cvConfig.isInstantSendEnabled());

        req.setOptions(opts);

        // The VM-image branch overrides earlier choices: instant send is forced off even if config
        // enables it, and deleted files are hidden whatever the request says. Copy precedence
        // falls back to 0 when config has none, and the entity's drive pool, library and MA client
        // ids are zeroed.
        if (isVMImageBrowse(wbreq)) {
            // native browse
            BrowseMode browseMode = new BrowseMode();
            browseMode.setMode(6);
            req.setMode(browseMode);
            req.getOptions().setLiveBrowse(true);
            req.getAdvOptions()
                    .setCopyPrecedence(cvConfig.getCopyPrecedence() != null ? cvConfig.getCopyPrecedence().intValue() : 0);
            ent.setDrivePoolId(0);
            ent.setLibraryId(0);
            req.getMa().setClientId(0);
            opts.setInstantSend(false);

            // vs file browse
            opts.setSkipIndexRestore(false);
            opts.setVsFileBrowse(true);
            opts.setShowDeletedFiles(false);

        } else {
            // index browse
            BrowseMode browseMode = new BrowseMode();
            browseMode.setMode(2);
            req.setMode(browseMode);
        }

        // Filled by setSortFields; both lists stay empty for a version view.
        List<FilteredBrowseField> sortBy = new ArrayList<FilteredBrowseField>();
        List<Boolean> sortAscending = new ArrayList<Boolean>();
        setSortFields(wbreq, sortBy, sortAscending);

        List<Query> queries = null;
        // Versions win over find, so a request flagged for both is handled as a version view.
        if (wbreq.getViewVersions(true)) {
            req.setOpType(BrowseOperation.Versions);
            logger.debug("Processing view versions request for file: " + browsePath);
            queries = createBrowseAndCountQueries(wbreq, startIndex, pageSize, sortBy, sortAscending);
        } else if (isFindQuery) {
            req.setOpType(BrowseOperation.Find);

            // FILEFOLDER is passed to determineItemType as the default item type for the find.
            itemType findItemType = determineItemType(wbreq, itemType.FILEFOLDER);
            queries = createFindAndCountQueries(wbreq, startIndex, pageSize, wbreq.getSearchKeywords(), sortBy, sortAscending,
                    wbreq.getRetrieveFacets(false), wbreq.getFacetRequests(false), findItemType);
            List<AdditionalFlag> additionalFlags = new ArrayList<AdditionalFlag>();

            // Check if we need to get sub directories too, and pass the flag to AdditionalFlags
            boolean hasShowFoldersParam = getRequestUtil().getBooleanParameter("showFolders", false);
            // The raw showFolders parameter string becomes the flag value; GROUP_FOLDERS_FIRST is
            // only ever sent together with SHOW_FOLDERS, and only when config enables folder
            // grouping.
            if (hasShowFoldersParam) {
                AdditionalFlag af1 = new AdditionalFlag();
                af1.setFlagType(AdditionalFlagType.CI_FLAGS);
                af1.setKey("SHOW_FOLDERS");
                af1.setValue(getRequestUtil().getParameter("showFolders"));
                additionalFlags.add(af1);
                if (cvConfig.isGroupFoldersFirst()) {
                    AdditionalFlag af3 = new AdditionalFlag();
                    af3.setFlagType(AdditionalFlagType.CI_FLAGS);
                    af3.setKey("GROUP_FOLDERS_FIRST");
                    af3.setValue("true");
                    additionalFlags.add(af3);
                }
            }

            boolean showAllIncrements = getRequestUtil().getBooleanParameter("showAllIncrements", false);

            showAllIncrements = true;
            // only the latest incremental files are asked for when not all increments are shown
            if (!showAllIncrements) {
                AdditionalFlag af2 = new AdditionalFlag();
                af2.setFlagType(AdditionalFlagType.CI_FLAGS);
                af2.setKey("RETURN_LATEST_INCREMENTAL_FILES");
                af2.setValue("true");
                additionalFlags.add(af2);
            }

            // When any flag exists, the request's advanced options are replaced by a fresh object
            // carrying them. The stub-as-data setting is applied after this replacement, so it is
            // kept.
            if (!additionalFlags.isEmpty()) {
                BrowseAdvancedConfigReq bacr = new BrowseAdvancedConfigReq();
                bacr.setAdditionalFlags(additionalFlags);
                BrowseAdvancedConfig bac = new BrowseAdvancedConfig();
                bac.setBrowseAdvancedConfigReq(bacr);
                BrowseAdvancedOptions bao = new BrowseAdvancedOptions();
                bao.setAdvConfig(bac);
                req.setAdvOptions(bao);

            }

            // get the stubs as well
            req.getAdvOptions(true).setStubAsData(true);

            // a find searches below the browse path
            bpath = new BrowsePath();
            // Example: a non-VM path "C:\\data" on a client without cached info becomes
            // "C:\\data\\**\\*".
            bpath.setPath(getFindBrowsePath(wbreq, browsePath));
            req.setPaths(CVCoreUtil.createList(bpath));

        } else {
            req.setOpType(BrowseOperation.Browse);
            // get the stubs as well
            req.getAdvOptions(true).setStubAsData(true);
            queries = createBrowseAndCountQueries(wbreq, startIndex, pageSize, sortBy, sortAscending);
            // The size-distribution queries need instant send turned off and are never added for
            // VM-image browse. The top-9 query is always added here; the folder and file size sums
            // are added only when total size from indexing is requested.
            if (extendedOptions != null && extendedOptions.retrieveSizeDistributions && !isVMImageBrowse(wbreq)) {
                req.getOptions(true).setInstantSend(false);
                queries.add(createSizeDistributionsQuery());
                if (extendedOptions.getRetrieveTotalSizeFromIndexing()) {
                    queries.add(createFolderSizeQuery());
                    queries.add(createFileSizeQuery());
                }
            }
        }

        if (wbreq.getBrowseViewNameList() != null) {
            req.getAdvOptions(true).setBrowseViewNameList(wbreq.getBrowseViewNameList());
        }

        // For a machine browse, the user name and password are each copied into the advanced
        // config only when present.
        if (wbreq.getMachineBrowse()) {
            req.getOptions(true).setMachineLiveBrowse(true);
            if (wbreq.getMachineUserName() != null) {
                req.getAdvOptions(true).getAdvConfig(true).getMachineBrowse(true).setUserName(wbreq.getMachineUserName());
            }
            if (wbreq.getMachinePassword() != null) {
                // The password comes in encoded - just copy it in!
                String encodedPassword = wbreq.getMachinePassword();
                req.getAdvOptions(true).getAdvConfig(true).getMachineBrowse(true).setPlainPassword(new String(encodedPassword));

            }
        }
        if (shareFolderId != null) {
            req.getAdvOptions(true).getAdvConfig(true).getSharedFolderInfo(true).setSharedFolderId(shareFolderId);

        }
        // Every branch above assigns queries, so the request always carries the version, find or
        // browse queries plus any size queries.
        req.setQueries(queries);
        return req;
    }

    /**
     * For VM-image browse, returns the larger of the configured connection timeout (minutes
     * converted to ms) and 600000 ms. For example, 15 minutes gives 900000, while 5 minutes gives
     * 300000, which is below the floor, so 600000 is returned. Every other browse returns null.
     */
    @Override
    protected Integer getRequestTimeout(WebBrowseRequest webBrowseRequest) {
        if (isVMImageBrowse(webBrowseRequest)) {
            int timeout = (int) (Util.convertMinutesToMs(
                    cvConfig.getConnectionTimeout().longValue()) > VM_OPERATION_TIMEOUT_MS
                            ? Util.convertMinutesToMs(cvConfig.getConnectionTimeout().longValue())
                            : VM_OPERATION_TIMEOUT_MS);
            logger.trace("VM Browse Request timeout set to : " + timeout);
            return timeout;
        }
        return null;
    }

    /**
     * If UseFsBackupsetLevelBrowse is ON, returns true unless VMImage (Drive) is selected
     */
    protected boolean isBackupSetBrowse(WebBrowseRequest wbreq) {
        // isCreateBrowseRequestObject uses this to leave the subclient id out of the entity.
        return cvConfig.isUseFsBackupsetLevelBrowse() && !isVMImageBrowse(wbreq);
    }

    /**
     * convertSortFields fills the caller's two lists in place; for a version view they are left
     * untouched.
     */
    protected void setSortFields(WebBrowseRequest wbreq, List<FilteredBrowseField> sortBy, List<Boolean> sortAscending) {
        // Note important: If viewversions is true, we dont use any sorting here.
        if (!wbreq.getViewVersions()) {
            convertSortFields(wbreq, sortBy, sortAscending);
        }
    }

    protected String getFindBrowsePath(WebBrowseRequest wbreq, String browsePath) {
        String searchPath = browsePath;
        if (isVMImageBrowse(wbreq)) {
            // a path without an inner backslash gets a * appended
            if (searchPath.lastIndexOf("\\") < 1) {
                searchPath = searchPath + "\\" + "*";
            }
            searchPath = searchPath + "\\**\\" + wbreq.getSearchKeywords();
        } else {
            CachedClientInfo cci = null;
            // no clientid set if shared folder
            Boolean isSharedFolder = wbreq.getShareFolderId() != null && wbreq.getShareFolderId() > 0;

            if (!isSharedFolder) {
                cci = ClientManager.getClientInfo(new FsCciKey(wbreq.getClientId()));
            }
            String searchPathDelim = "\\";
            String searchPathEnd = "**\\*";
            // With client info, the root "\\" is replaced by the client's own delimiter, and the
            // trailing "**" pattern uses that delimiter too.
            if (cci != null) {
                searchPathDelim = cci.getOsDelim();
                searchPathEnd = "**" + searchPathDelim + "*";
                if (browsePath.equals("\\")) {
                    searchPath = searchPathDelim;
                }

            }

            if ("/".equals(searchPath)) {
                searchPath = searchPathDelim;
            }

            // A delimiter is added only when the path ends in neither kind of slash, so "C:\\"
            // does not get a double separator.
            if (!searchPath.endsWith("/") && !searchPath.endsWith("\\")) {
                searchPath = searchPath + searchPathDelim;
            }
            searchPath = searchPath + searchPathEnd;
        }
        return searchPath;
    }

    /**
     * A TOPBOTTOM query sorted descending on FileSize with a count of 9; the id "sizeDist" tells
     * its result apart from the other queries.
     */
    protected Query createSizeDistributionsQuery() {
        Query q = new Query();
        q.setQueryId("sizeDist");
        q.setType(QueryType.TOPBOTTOM);
        TopBottomParam tb = q.getTopBottomParam();
        tb.setAscending(false); // get maximums
        tb.setCount(9); // top 9 largest files
        tb.setField(FilteredBrowseField.FileSize);
        return q;
    }

    /**
     * An AGGREGATE query that sums FolderSize under the id "folderSizeQuery".
     */
    protected Query createFolderSizeQuery() {
        Query aggrQuery = new Query();
        aggrQuery.setType(QueryType.AGGREGATE);
        aggrQuery.setQueryId("folderSizeQuery");
        AggregateParam aggrDataParam = new AggregateParam();
        aggrDataParam.setField(FilteredBrowseField.FolderSize);
        aggrDataParam.setAggrType(AggrType.SUM);
        aggrQuery.setAggrParam(aggrDataParam);
        return aggrQuery;
    }

    /**
     * Same form as the folder query, but it sums FileSize under the id "fileSizeQuery".
     */
    protected Query createFileSizeQuery() {
        Query aggrQuery = new Query();
        aggrQuery.setType(QueryType.AGGREGATE);
        aggrQuery.setQueryId("fileSizeQuery");
        AggregateParam aggrDataParam = new AggregateParam();
        aggrDataParam.setField(FilteredBrowseField.FileSize);
        aggrDataParam.setAggrType(AggrType.SUM);
        aggrQuery.setAggrParam(aggrDataParam);
        return aggrQuery;
    }

    /**
     * Does nothing when no items are returned. The display name is fixed first because
     * fixBrowseResponsePath reads it as the child name.
     */
    @Override
    public void fixBrowseResponse(WebBrowseRequest wbreq, BrowseResponse response) {

        List<BrowseData> returnedItems = extractBrowseResult(response);

        if (returnedItems == null || returnedItems.isEmpty()) {
            return;
        }
        for (BrowseData item : returnedItems) {
            fixDisplayName(wbreq, item);
            fixBrowseResponsePathMain(wbreq, item);
        }
    }

    /**
     * The path is rewritten before the data hook runs, so subclasses see the final path.
     */
    protected void fixBrowseResponsePathMain(WebBrowseRequest wbreq, BrowseData item) {
        fixBrowseResponsePath(wbreq, item);
        fixBrowseResponseData(wbreq, item);

        if (wbreq.getShareFolderId() != null && wbreq.getShareFolderId() > 0) {

            String newPath = item.getPath();

            item.setPath(newPath);

        }
    }

    /**
     * Empty hook for subclasses; it runs after the item's path and display path are rewritten.
     */
    protected void fixBrowseResponseData(WebBrowseRequest wbreq, BrowseData item) {
    }

    /**
     * Modifications:
     * (1) remove leading '\'
     * (2) strip the bad chars in the name
     */
    protected void fixDisplayName(WebBrowseRequest wbreq, BrowseData item) {
        // Order of the checks matters: a "\\\\" prefix must be tested before a single "\\". For
        // example, "\\C:" becomes "C:\\", "\\docs" becomes "docs", and a name containing a slash
        // becomes its last element as given by java.io.File. A null or empty name falls back to
        // the item name, then to its path.
        String oldDisplayName = item.getDisplayName();
        String newDisplayName;
        if (oldDisplayName != null && oldDisplayName.startsWith("\\\\")) { // UNC path, kept as it is
            newDisplayName = oldDisplayName;
        } else if (oldDisplayName != null && oldDisplayName.startsWith("\\")) {
            newDisplayName = oldDisplayName.substring(1);
            if (newDisplayName.endsWith(":")) {
                // The path comes in c:, d:, etc format
                // convert this to c:\, d:\, etc so it displays properly in the UI.
                newDisplayName += "\\";
            }
        } else if (oldDisplayName != null && (oldDisplayName.contains("\\") || oldDisplayName.contains("/"))) {
            newDisplayName = (new File(oldDisplayName)).getName();
        } else if (oldDisplayName == null || oldDisplayName.isEmpty()) {
            newDisplayName = item.getName();
            if (newDisplayName == null || newDisplayName.equals("")) {
                newDisplayName = item.getPath();
            } else if (!newDisplayName.equals(item.getPath())) {
                /*
                 * sometimes getting path name as 18[file_signature_bits] wired starting
                 * character is 18(0x12)
                 */
                int weird = newDisplayName.indexOf(18);
                // Only text after the first character 18 is kept; a name without one is left as it
                // is.
                if (weird != -1) {
                    newDisplayName = newDisplayName.substring(weird + 1);
                }
            }
        } else {
            // Any other non-empty name is already fine, so the item is left unchanged.
            if (logger.isDebugEnabled()) {
                logger.debug("Fixing BrowseData - displayName: old=[" + oldDisplayName + "], ok!");
            }
            return;
        }

        if (logger.isDebugEnabled()) {
            logger.debug("Fixing BrowseData - displayName: old=[" + oldDisplayName + "], new=[" + newDisplayName + "]");
        }
        item.setDisplayName(newDisplayName);
    }

    /**
     * Fixes the browse path for windows by removing extra leading \ in request.
     */
    private String fixBrowseRequestPath(String browsePath) {
        // Only a path of at least three characters that starts with "\\" and has ':' at index 2 is
        // changed. For example, "\\D:\\x" becomes "D:\\x", and "\\D:" becomes "D:\\". Any other
        // path is returned unchanged.
        String newPath = null;
        if (browsePath != null && browsePath.length() >= 3) {
            if (browsePath.startsWith("\\") && (browsePath.charAt(2) == ':')) {
                // WINDOWS
                // If paths starts with "\" then strip of the leading "\"
                newPath = browsePath.substring(1);
                if (browsePath.length() == 3) {
                    // eg \D: becomes D:, but it should be D:\
                    newPath += "\\";
                }
            }
        }

        if (newPath != null) {
            if (logger.isDebugEnabled()) {
                logger.debug("Fixed browsePath: old=[" + browsePath + "], new=[" + newPath + "]");
            }
            browsePath = newPath;
        }
        return browsePath;
    }

    /**
     * Modifications: remove leading '\',
     */
    protected void fixBrowseResponsePath(WebBrowseRequest wbreq, BrowseData item) {
        // An empty display path falls back to the item's path; child starts as the display name
        // already set by fixDisplayName.
        String displayPath = item.getDisplayPath();
        if (displayPath == null || displayPath.isEmpty()) {
            displayPath = item.getPath();
        }
        String newPath = null;
        String child = item.getDisplayName();

        // For VM-image items, child is the name up to the first character 18, or the whole name if
        // it is not empty. A find result keeps only that name as its display path and stops here.
        if (isVMImageBrowse(wbreq)) {
            // get actual name of item eg : D:, E:
            if (item.getName().indexOf(18) != -1) {
                child = item.getName().substring(0, item.getName().indexOf(18));
            } else if (!item.getName().isEmpty()) {
                child = item.getName();
            }
            // find results show the name only
            if (wbreq.getFindQuery()) {
                item.setDisplayPath(child);
                return;
            }
        }

        // display path for smartview content
        Boolean isSmartViewContentUnix = displayPath.startsWith("/{20d03aa2-7726-42d8-8381-fdda7a8a1c47}");
        Boolean isSmartViewContentWindows = displayPath.startsWith("{20d03aa2-7726-42d8-8381-fdda7a8a1c47}")
                || displayPath.startsWith("\\{20d03aa2-7726-42d8-8381-fdda7a8a1c47}");
        // A path under the fixed GUID prefix loses one leading separator in its display path, path
        // and browse-view link item path. The method then returns, skipping the general rewrite
        // below.
        if (isSmartViewContentUnix) {
            displayPath = displayPath.substring(1);
            item.setDisplayPath(displayPath);
            item.setPath(displayPath);

            // populate itempath of browseviewlinkdata
            String itemPath = item.getAdvancedData().getBrowseMetaData().getBrowseViewLinkData().getItemPath();
            if (itemPath != null && !itemPath.equals("") && itemPath.startsWith("/")) {
                item.getAdvancedData().getBrowseMetaData().getBrowseViewLinkData().setItemPath(itemPath.substring(1));
            }
            return;
        } else if (isSmartViewContentWindows) {
            if (displayPath.startsWith("\\")) {
                displayPath = displayPath.substring(1);
            }
            item.setDisplayPath(displayPath);
            item.setPath(displayPath);

            // populate itempath of browseviewlinkdata
            String itemPath = item.getAdvancedData().getBrowseMetaData().getBrowseViewLinkData().getItemPath();

            if (itemPath != null && !itemPath.equals("") && itemPath.startsWith("\\")) {
                item.getAdvancedData().getBrowseMetaData().getBrowseViewLinkData().setItemPath(itemPath.substring(1));
            }
            return;
        }

        // Because && binds tighter than ||, paths starting with "/" and backslash paths without a
        // leading backslash, such as "C:\\x", are both left unchanged.
        if (displayPath != null
                && (displayPath.startsWith("/") || !displayPath.startsWith("\\") && displayPath.contains("\\"))) {
            return;
        }

        String actualPath = item.getPath();
        // An item whose real path starts with "UNC-NT_" keeps its paths unchanged.
        if (actualPath != null && actualPath.startsWith("UNC-NT_")) {
            return;
        }

        if (displayPath != null && displayPath.startsWith("\\")) {
            // UNC paths are left as they are
            if (displayPath.startsWith("\\UNC-NT_")) {
                return;
            }
            // For VM-image or share browse the item's raw path is used; otherwise the leading
            // backslash is dropped, e.g. "\\C:" becomes "C:" and then "C:\\".
            if (isVMImageBrowse(wbreq) || isShareBrowse(wbreq)) {
                newPath = item.getPath();
            } else {
                newPath = displayPath.substring(1);
            }

            if (newPath.endsWith(":")) {
                // The path comes in c:, d:, etc format
                // convert this to c:\, d:\, etc so it displays properly in the UI.
                newPath += "\\";
            }
        } else {
            // Otherwise the path is rebuilt from the request's parent path. A parent "\\" with
            // child "E:" gives "E:\\". Any other parent is joined with the child by java.io.File,
            // which uses the server platform's separator.
            String parentPath = wbreq.getParentPath(false);

            // If path ends with e: (or any other drive name for Windows),
            // then we need to add a "\" to it.
            if (("/".equals(parentPath) || "\\".equals(parentPath)) && child.length() == 2
                    && ":".equals(child.substring(1, 2))) {
                newPath = child + "\\";

            } else {
                newPath = child;
                if (parentPath != null) {
                    newPath = (new File(parentPath, newPath)).getPath();
                }

            }

        }
        if (logger.isDebugEnabled()) {
            logger.debug("Fixing BrowseData - displayPath: old=[" + displayPath + "], new=[" + newPath + "]");
        }

        // Display path and path always end up with the same value in this branch.
        item.setDisplayPath(newPath);
        item.setPath(newPath);
    }

    /**
     * Find keyword matching on content uses the file contents field.
     */
    @Override
    protected FilteredBrowseField getContainsField() {
        return FilteredBrowseField.Contains_File;
    }

    /**
     * The keyword-to-field and search keyword maps are the file-system ones kept by the
     * MetadataSearchHelper instance.
     */
    @Override
    protected Map<String, FilteredBrowseField> getKeywordFieldMap() {
        return MetadataSearchHelper.instance().getFsFieldMap();
    }

    @Override
    protected Map<String, String> getSearchKeywordMap() {
        return MetadataSearchHelper.instance().getFsSearchKeywordMap();
    }

}
