/*
 * Serves the SharePoint backup browse table. A POST handler reads paging, sorting, time range,
 * search and version-view parameters from the request and builds a WebBrowseRequest for the client
 * resolved from the URL. It sends that request through the browse web service and hands the
 * response to the inherited processResponse. The base class then calls back into the overrides
 * here to sort the returned BrowseData, build breadcrumbs and convert each item into a
 * SharepointBrowseResultItem row. The "viewVersions" and "keyword" parameters are re-read in
 * several methods, and together they choose between a plain folder browse, a find query with
 * facets, and a version-history listing.
 */
package telnerex.web.backupbrowse.sharepoint;

import telnerex.cte.util.UTF8String;
import telnerex.msgs.web.databrowse.BrowseData;
import telnerex.msgs.web.databrowse.BrowseRequestPagingMetaInfo;
import telnerex.msgs.web.databrowse.BrowseResponseWrapper;
import telnerex.msgs.web.databrowse.FacetRequests;
import telnerex.msgs.web.databrowse.FilteredBrowseField;
import telnerex.msgs.web.databrowse.SortField;
import telnerex.msgs.web.databrowse.WebBrowseRequest;
import telnerex.web.backupbrowse.BackupBrowseHandler;
import telnerex.web.backupbrowse.BreadcrumbItem;
import telnerex.web.backupbrowse.BrowseResultItem;
import telnerex.web.backupbrowse.facets.FacetUtil;
import telnerex.web.backupbrowse.selection.SelectAction;
import telnerex.web.backupbrowse.ws.BrowseWebService;
import telnerex.web.core.FormatUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.CacheCandidate;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.model.AppType;
import telnerex.web.model.DataTableData;
import telnerex.web.model.cci.CachedClientInfo;
import telnerex.web.model.cci.CciKey;
import telnerex.web.util.ClientManager;
import telnerex.web.util.WebUtil;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
@CacheCandidate
public class SharepointBackupBrowseHandler extends BackupBrowseHandler{
    
    private static Logger logger = LoggerFactory.getLogger(SharepointBackupBrowseHandler.class);
    
    @Inject private RequestUtil reqUtil;
    
    @Inject
    FacetUtil facetUtil;
    
    @Inject private BrowseWebService bws;
    
    @Override
    protected AppType getAppType() {
        return AppType.SHAREPOINT;
    }
    
    /**
     * Handles a Sharepoint backup browse.
     */
    @RequestHandlerMethod(url="doSharepointBackupBrowse", requestMethod=RequestMethod.POST)
    public void handleSharepointBackupBrowse() {
        WebUtil.ensureAppTypeEnabled(getAppType());

        // Version view takes precedence over a keyword: when viewVersions is present, a keyword
        // alone does not make this a search.
        boolean isViewVersions = (reqUtil.isParameterPresent("viewVersions"));
        
        String searchKeywords = reqUtil.getParameter("keyword", null);
        boolean isViewBackupItems = reqUtil.isParameterPresent("viewBackupItems");
        // This flag is used only for response processing and is wider than the request's
        // isFindQuery, because viewBackupItems alone also makes it true. For example,
        // keyword="abc" with viewVersions gives false unless viewBackupItems is present too.
        boolean isSearchRequest = (!isViewVersions && (searchKeywords != null)) || isViewBackupItems;
        
        WebBrowseRequest wbreq = createWebBrowseRequest();
        // The wrapper returned here is passed unchanged to processResponse along with the current
        // request, response and servlet context.
        BrowseResponseWrapper rw = bws.processBrowse(AppType.SHAREPOINT, wbreq, true, null, null);
        
        processResponse(RequestContext.getRequest(), RequestContext.getResponse(), RequestContext.getServletContext(), isSearchRequest, rw);
    }
    
    private WebBrowseRequest createWebBrowseRequest() {
        // The client, instance, backupset and subclient ids copied into the request all come from
        // this cached client info keyed on the URL.
        CachedClientInfo cci = ClientManager.getClientInfo(CciKey.createCciKeyFromUrl(RequestContext.getRequest(), getAppType()));
        String browsePath = reqUtil.getParameter("path", SharepointBrowseConstants.DEFAULT_PARAM_PATH);
        // The page size is required, while the start index defaults to 0 for the first page.
        Integer pageSize = reqUtil.getRequiredIntegerParameter("iDisplayLength");
        Integer startIndex = reqUtil.getIntegerParameter("iDisplayStart", 0);
        boolean foldersOnly = reqUtil.getBooleanParameter("browseFoldersOnly", false);
        boolean filesOnly = reqUtil.getBooleanParameter("browseFilesOnly", false);
        Long toTimeMs = reqUtil.getLongParameter("toTime", null);
        @SuppressWarnings("unused")
        Long fromTimeMs = reqUtil.getLongParameter("fromTime", null);
        boolean showDeletedItems = reqUtil.getBooleanParameter("showDeletedItems", false);

        boolean isViewVersions = reqUtil.isParameterPresent("viewVersions");
        String searchKeywords = reqUtil.getParameter("keyword", null);
        // isFindQuery is computed from the keyword after localized keywords are replaced, not from
        // the raw parameter.
        searchKeywords = replaceLocalizedKeywords(searchKeywords);
        boolean isFindQuery = (!isViewVersions && (searchKeywords != null));
        String browseSessionId = reqUtil.getParameter("browseSessionId");
        
        // These counts are null when the parameters are absent, and they are copied as given into
        // the paging info below.
        Integer browseTrc = reqUtil.getIntegerParameter("browseTrc", null);
        Integer browseTrcFiles = reqUtil.getIntegerParameter("browseTrcFiles", null);
        Integer browseTrcFolders = reqUtil.getIntegerParameter("browseTrcFolders", null);
        
        WebBrowseRequest req = new WebBrowseRequest();
        
        req.setBrowseSessionId(browseSessionId);
        req.setClientName(cci.getClientName());
        req.setClientId(cci.getClientId());
        req.setApplicationId(cci.getAppTypeId());
        req.setInstanceId(cci.getInstanceId());
        req.setBackupsetId(cci.getBackupsetId());
        req.setSubclientId(cci.getSubclientId());
        req.setStartIndex(startIndex);
        req.setPageSize(pageSize);
        req.setViewVersions(isViewVersions);
        req.setShowDeletedItems(showDeletedItems);
        
        req.setFindQuery(isFindQuery);
        req.setSearchKeywords(searchKeywords);
        req.setFilesOnly(filesOnly);
        req.setFoldersOnly(foldersOnly);
        
        // These overrides must stay after the setFilesOnly/setFoldersOnly calls above, so a find
        // ignores browseFilesOnly and browseFoldersOnly. Facets are requested from whatever facet
        // info the request carries.
        if(isFindQuery) {
            // A find always retrieves files only.
            req.setRetrieveFacets(true);
            FacetRequests fr = new FacetRequests();
            fr.setFacetRequest(facetUtil.extractFacetInfoFromRequest());
            req.setFacetRequests(fr);
            req.setFilesOnly(true);
            req.setFoldersOnly(false);
        }
        
        // The time range applies only to a plain browse or version view. The lower bound is fixed
        // at 0, and the upper bound is "toTime", which may be null.
        if(!isFindQuery) {
            req.setToTime(toTimeMs);
            req.setFromTime(0L);
        }
        
        req.setSortFields(getSortingColumns());
            
        // In version view the browse path is the "path" entry of the item attributes encoded in
        // the URL, and the "path" parameter is not used.
        if(isViewVersions) {
            Map<String,String> itemAttrs = SelectAction.readItemAttrsEncodedMapFromUrl(true);
            String vvPath = itemAttrs.get("path");
            logger.debug("Processing view versions request for path: "+browsePath);
            req.setBrowsePath(vvPath);
        } else {
            req.setBrowsePath(browsePath);
        }

        // Each count from the request fills both the actual and the minimum field.
        BrowseRequestPagingMetaInfo pageInfo = new BrowseRequestPagingMetaInfo();

        pageInfo.setActualTotalCount(browseTrc);
        pageInfo.setMinTotalCount(browseTrc);
        
        pageInfo.setActualFileCount(browseTrcFiles);
        pageInfo.setMinFileCount(browseTrcFiles);
        
        pageInfo.setActualDirectoryCount(browseTrcFolders);
        pageInfo.setMinDirectoryCount(browseTrcFolders);
        req.setBrowseRequestPagingMetaInfo(pageInfo);
        
        return req;
    }
    
    /**
     * Builds the sort fields from the request's sort columns. A count outside 1..49 falls back to
     * name ascending. Each column index is looked up in BROWSE_COLS, and indexes at or past its
     * length are skipped. Only NAME, SIZE and MODIFIED_TS produce fields. For example,
     * iSortingCols=2, iSortCol_0=6 with "desc" and iSortCol_1=1 gives ModifiedDate desc,
     * ModifiedTime desc, FileName asc.
     */
    private List<SortField> getSortingColumns() {
        int iSortingCols = reqUtil.getIntegerParameter("iSortingCols", 0);
        
        int[] sortColsFromUrl;
        boolean[] sortAscFromUrl;
        
        if((iSortingCols > 0) && (iSortingCols < 50)) {
            sortColsFromUrl = new int[iSortingCols];
            sortAscFromUrl = new boolean[iSortingCols];
            for(int i = 0; i < iSortingCols; i++) {
                sortColsFromUrl[i] = reqUtil.getRequiredIntegerParameter("iSortCol_" + i);
                // A missing direction counts as ascending, and any value other than "asc"
                // (ignoring case) is treated as descending.
                sortAscFromUrl[i] = "asc".equalsIgnoreCase( reqUtil.getParameter("sSortDir_" + i,"asc") );
            }
        } else {
            // Set default - sort by name ASC.
            iSortingCols = 1;
            // Index 1 in BROWSE_COLS is NAME.
            sortColsFromUrl = new int[]{1};
            sortAscFromUrl = new boolean[]{true};
        }
        
        List<SortField> sortFields = new ArrayList<SortField>();

        for(int i = 0; i < sortColsFromUrl.length; i++) {
            SharepointBrowseConstants.COLUMNS[] cols = SharepointBrowseConstants.BROWSE_COLS;
            SharepointBrowseConstants.COLUMNS col = null;
            if(sortColsFromUrl[i] < cols.length) {
                col = cols[sortColsFromUrl[i]];
            } else {
                continue;
            }
            // SELECT, VERSION, CREATEDBY and TITLE have no case here, so sorting on those columns
            // adds no field.
            switch(col) {
                case NAME:
                    SortField sortField = new SortField();
                    sortField.setName(FilteredBrowseField.FileName.name());
                    sortField.setDescending(!sortAscFromUrl[i]);
                    sortFields.add(sortField);
                   break;
                case SIZE:
                    sortField = new SortField();
                    sortField.setName(FilteredBrowseField.FileSize.name());
                    sortField.setDescending(!sortAscFromUrl[i]);
                    sortFields.add(sortField);
                    break;
                // Modification time is sorted as two fields with the same direction. Date comes
                // first, so time only orders items that share a date.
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
            }
        }
        
        return sortFields;
    }
    

    
    /**
     * Walks the path from the leaf up through File parents and inserts each entry at the front, so
     * the list ends up in root-to-leaf order. An empty path or "/" yields no entries. With
     * appendSearchItem, only the first entry is kept and a localized search label with an empty
     * path follows it. For example, [A, A\B, A\B\C] becomes [A, search label].
     */
    @Override
    protected List<BreadcrumbItem> createBreadcrumbForPath(String fullPath, boolean appendSearchItem, CachedClientInfo cci) {
        List<BreadcrumbItem> breadcrumb = new ArrayList<BreadcrumbItem>();
        if (!fullPath.isEmpty() && !"/".equals(fullPath)) {
            
            //
            // To prevent the File type from messing up with the slashes, it is 
            // reset them to Character 19, and later swapped them out again.
            //
            fullPath = fullPath.replace('/',(char)19);
            File f = new File(fullPath);
            String entryName = null;
            do {
                // The entry path still holds character 19 wherever a name contained a slash; only
                // the display name is restored below.
                String entryPath = f.getPath().replace('/', '\\');
                
                //
                // switch the slashes back, see the replace of char 19 above.
                //
                entryName = f.getName().replace((char)19,'/');
                if (logger.isDebugEnabled()) {
                    logger.debug("Adding breadcrumb entry: name="+ entryName +", path=" + f.getPath());
                }
                // The loop ends when there is no parent or the current name is empty.
                f = f.getParentFile();
                String nextEntryName = "";
                if(f != null) {
                    nextEntryName = f.getName();
                }
                // An entry whose parent has no name is the top level and is never added. Instead,
                // a warning is logged unless that top entry is MB.
                if (!nextEntryName.isEmpty()) {
                    breadcrumb.add(0, new BreadcrumbItem(entryName, entryPath));
                } else if (!entryName.equalsIgnoreCase("MB") && !entryName.equalsIgnoreCase("\\MB")) {
                    logger.warn("Initial MB entry missing from exchange path: "+fullPath);
                }
            } while (f != null && !entryName.isEmpty());
        }

        if (appendSearchItem) {
            if(breadcrumb.size() > 1) {
                BreadcrumbItem firstEntry = breadcrumb.get(0);
                breadcrumb.clear();
                breadcrumb.add(firstEntry);
            }
            breadcrumb.add(new BreadcrumbItem(getString("backupBrowse.label.BreadCrumbSearchEntry"), ""));
        }
        return breadcrumb;
    }
    
    /**
     * Sorts the list of items with folders first and failed items last.
     * 
     * @param list The list to sort.
     */
    @Override
    protected void sortBrowseData(List<BrowseData> list) {
        // Failed items go last and directories come before files. Remaining ties are ordered by
        // display name, with null names first. String.compareTo is case-sensitive, so "Zeta" sorts
        // before "alpha".
        Collections.sort(list, new Comparator<BrowseData>() {
            @Override
            public int compare(BrowseData o1, BrowseData o2) {
                boolean err1 = isFailed(o1);
                boolean err2 = isFailed(o2);
                if (err1 && !err2) return 1;
                if (err2 && !err1) return -1;
                
                boolean d1 = SharepointBackupBrowseHandler.this.isDirectory(o1);
                boolean d2 = SharepointBackupBrowseHandler.this.isDirectory(o2);
                if (d1 && !d2) return -1;
                if (d2 && !d1) return 1;
                
                String n1 = o1.getDisplayName();
                String n2 = o2.getDisplayName();
                if (n1 == null) return (n2 == null)?0:-1;
                if (n2 == null) return 1;
                return n1.compareTo(n2);
            }
        });
    }
        
    /**
     * Records in the table's userdata which view produced the rows, then converts each returned
     * item in order. A null or empty list gives no rows.
     */
    @Override
    protected List<BrowseResultItem> createResultItems(CachedClientInfo cci, HttpServletRequest request, List<BrowseData> returnedItems,
            String parentPath, DataTableData tableData) {
        List<BrowseResultItem> rows = new ArrayList<BrowseResultItem>();
        DateFormat modTimeFormatter = FormatUtil.getTableDateTimeFormatter();
        
        boolean viewVersions = reqUtil.isParameterPresent("viewVersions");
        if (viewVersions) {
            tableData.addUserdata("ViewId", "viewVersions");
        } else {
            tableData.addUserdata("ViewId", "viewBackupItems");
        }
        
        if (returnedItems != null && !returnedItems.isEmpty()) {
            for (BrowseData bdata : returnedItems) {
                // The presence of viewVersions is passed on as the versionsRestore flag.
                BrowseResultItem item = convertBrowseItem(cci, bdata, modTimeFormatter, request.getLocale(), viewVersions);
                rows.add(item);
            }
        }
        return rows;
    }

    /**
     * Converts from a BrowseData to a BrowseResultItem customized for sharepoint browse.
     * 
     * @param cci Client for which this item was returned.
     * @param bdata Input browse data item.
     * @param modTimeFormatter The format used when printing modification time.
     * @param locale The locale to be used to format the size string.
     * @param versionsRestore flag for restore type
     * @return The converted SharepointBrowseResultItem
     */
    private BrowseResultItem convertBrowseItem(CachedClientInfo cci, BrowseData bdata, DateFormat modTimeFormatter, Locale locale, boolean versionsRestore) {
        // populateSelectableFields must run first, because the file branch below reads and
        // rewrites the selection attributes it encodes.
        SharepointBrowseResultItem item = new SharepointBrowseResultItem();
        populateSelectableFields(item, bdata, versionsRestore);
        item.setVersionItem(versionsRestore);
        if (versionsRestore) {
            item.setVersion(bdata.getVersion());
        }

        item.setSharepointVersion(bdata.getAdvancedData().getBrowseMetaData().getSharePointIdxMetaData().getVersion());
        item.setDisplayPath(bdata.getPath());
        // Outside version view, the selection path gets the SharePoint version appended after a
        // backslash, while the display path keeps the plain path. For example, "\MB\site\doc.txt"
        // with version "2.0" gives path "\MB\site\doc.txt\2.0".
        if(!versionsRestore && (item.getSharepointVersion() != null) && !item.getSharepointVersion().isEmpty()) {
            item.setPath(bdata.getPath() + "\\" + item.getSharepointVersion());
        } else {
            item.setPath(bdata.getPath());
        }
        boolean itemIsDirectory = isDirectory(bdata);
        item.setFolder(itemIsDirectory);
        item.setModificationTime(bdata.getModificationTime());
        item.setHasExtents(bdata.getFlags().getHasExtents());
        item.setStub(isStub(bdata));
        
        // The display name is reduced by parseDisplayString before either branch uses it.
        String displayName = parseDisplayString(bdata.getDisplayName(true));
        if (itemIsDirectory) {
            item.setName(displayName);
        } else{
            if (reqUtil.isParameterPresent("viewVersions")) { //For Version History
                item.setName(parseFileNameForVersionedFile(bdata, displayName));
            } else { //For browse and find
                // For browse and find, the item's version is added to the decoded selection
                // attributes and the result is re-encoded, so a selection carries the version with
                // it.
                Map<String,String> selectableAttrs = SelectAction.convertFromEncodedJsonString(item.getSelectionAttrsEncoded());
                selectableAttrs.put("version", bdata.getAdvancedData().getBrowseMetaData().getSharePointIdxMetaData().getVersion());
                item.setSelectionAttrsEncoded(SelectAction.convertToEncodedJsonString(selectableAttrs));
                item.setName(displayName);
            }
            // Only files get the actions menu; folders are left without one.
            item.setMenuPath("/browse/actionsMenu.jsp");
        }
        
        item.setCreatedBy(bdata.getAdvancedData().getBrowseMetaData().getSharePointIdxMetaData().getOwner());
        item.setTitle(bdata.getAdvancedData().getBrowseMetaData().getSharePointIdxMetaData().getTitle());
        item.setObjGuid(extractObjGuid(bdata));
        item.setAfId(bdata.getAdvancedData().getArchiveFileId());
        item.setAfOffset(bdata.getAdvancedData().getOffset());
        item.setAppTypeId(cci.getAppTypeId());
        
        // Directories show an empty size column. A file with a null size is formatted as 0.
        long itemSize = 0;
        if (!itemIsDirectory && bdata.getSize() != null) {
            itemSize = bdata.getSize();
        }
        String sizeCol = itemIsDirectory ? "" : Util.formatSizeString(itemSize, locale);
        item.setSize(sizeCol);
        
        // The multiplication by 1000L is done in long, so large second counts do not overflow int.
        // The date column is empty when the time is null, "Unavailable" when it is 0 or negative,
        // and otherwise formatted with the table formatter.
        Date modTime = null;
        Integer modTimeNum = bdata.getModificationTime();
        if (modTimeNum != null) {
            modTime = new Date(modTimeNum*1000L); // convert seconds into milliseconds.
        }
        String modCol = "";
        if (modTime != null) {
            if (bdata.getModificationTime() > 0) {
                modCol = modTimeFormatter.format(modTime);
            } else {
                modCol = "Unavailable";
            }
        }
        item.setDate(modCol);
        
        // The subclient id, CommCell number and original subclient GUID are each set only when
        // present, and otherwise left at the item's defaults.
        Integer subclientId = bdata.getAdvancedData().getSubclient().getApplicationId(false);
        if (subclientId != null) {
            item.setSubclientId(subclientId.toString());
        }
        Integer ccn = getCommcellNumber(bdata);
        if (ccn != null) {
            item.setCommCellNumber(ccn.toString());
        }
        item.setFailed(isFailed(bdata));
        
        String origSubclientGuid = BackupBrowseHandler.extractOrigSubclientGuid(bdata);
        if (origSubclientGuid != null) {
            item.setOrigSubclientGuid(origSubclientGuid);
        }
        
        return item;
    }

    /**
     * For restoring versioned file, the item name needs to be parsed to insert version information
     * @param bdata The browse item whose path holds the file name.
     * @param version The text inserted before the file extension.
     * @return The file name with the version inserted.
     */
    private String parseFileNameForVersionedFile(BrowseData bdata, String version) {
        // Takes the path segment between the last two backslashes as the file name, then inserts
        // the given text in parentheses before the last dot. For example, path "a\b\report.docx\x"
        // with text "1.0" gives "report (1.0).docx". A path with only forward slashes keeps
        // everything before the last one. A name whose only dot is at position 0, such as
        // ".hidden", is returned unchanged.
        String fileName = bdata.getPath();    
        int index = 0;
        //split up the path. Take the last name split up in file name and extension
        if((index = fileName.lastIndexOf("\\"))>= 0|| (index = fileName.lastIndexOf("/"))>0) {
            int index2  = fileName.lastIndexOf("\\", index-1);
            fileName = fileName.substring(index2+1, index);
        }
        if((index = fileName.lastIndexOf(".")) >0) {
            //Insert version information
            fileName = fileName.substring(0, index) + " ("+version+")"+fileName.substring(index);
        }
        return fileName;
    }


    /**
     * Removes the base path from a display name and restores slashes in item names.
     * @param string The display name as returned by the browse.
     * @return The name to display, or "All Folders" for the base path itself.
     */
    private String parseDisplayString(String string) {
        //sharepoint items have a \MB prepended before them. remove this from display names
        if (string.startsWith(SharepointBrowseConstants.XPB_BASE_PATH)) {
            // When the string equals the base path, it becomes empty and is shown as "All
            // Folders". Otherwise the base path and the separator after it are dropped. For
            // example, "\MB\Site A" becomes "Site A".
            if (string.length() == SharepointBrowseConstants.XPB_BASE_PATH.length()) {
                string = UTF8String.emptyString;
            } else {
                string = string.substring(SharepointBrowseConstants.XPB_BASE_PATH.length()+1);// remove the \MB bit and the slash in front of the prefix.
            }
        }

        if(string.length() == 0)
            return SharepointBrowseConstants.AllFolders;
        else {
            //Browse items carry character 19 in place of slashes that are part of item names,
            //so they can be told apart from path separators. Restore them for display.
            string = string.replace((char)19, '/');
        }
        return string;
    }

    @Override
    protected String getDefaultBrowsePath() {
        // The default browse path is the same base path that parseDisplayString strips from names.
        return SharepointBrowseConstants.XPB_BASE_PATH;
    }
}
