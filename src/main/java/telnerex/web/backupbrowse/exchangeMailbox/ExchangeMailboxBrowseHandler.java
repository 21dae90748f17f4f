/*
 * Serves browsing of backed-up mailboxes and can erase every item that matches a search. A POST to
 * the browse endpoint is turned into a WebBrowseRequest built from request parameters by
 * createWebBrowseRequest, which uses getSortingColumns and replaceLocalizedKeywords. That request
 * is sent through BrowseWebService, and the response goes to the inherited processResponse. The
 * overridden hooks turn returned items into table rows with a view id, and build the breadcrumb
 * from the browse path. The erase endpoint reuses the same request building, switches the
 * operation to an end-user erase, posts it to the DoBrowse service and writes a JSON success or
 * error object.
 */
package telnerex.web.backupbrowse.exchangeMailbox;

import telnerex.cte.util.UTF8String;
import telnerex.msgs.web.databrowse.BrowseData;
import telnerex.msgs.web.databrowse.BrowseError;
import telnerex.msgs.web.databrowse.BrowseOperation;
import telnerex.msgs.web.databrowse.BrowseRequest;
import telnerex.msgs.web.databrowse.BrowseRequestPagingMetaInfo;
import telnerex.msgs.web.databrowse.BrowseResponse;
import telnerex.msgs.web.databrowse.BrowseResponseList;
import telnerex.msgs.web.databrowse.BrowseResponseWrapper;
import telnerex.msgs.web.databrowse.FacetRequests;
import telnerex.msgs.web.databrowse.FilteredBrowseField;
import telnerex.msgs.web.databrowse.SortField;
import telnerex.msgs.web.databrowse.WebBrowseRequest;
import telnerex.web.backupbrowse.BackupBrowseHandler;
import telnerex.web.backupbrowse.BreadcrumbItem;
import telnerex.web.backupbrowse.BrowseResultItem;
import telnerex.web.backupbrowse.MetadataSearchHelper;
import telnerex.web.backupbrowse.facets.FacetUtil;
import telnerex.web.backupbrowse.ws.BrowseWebService;
import telnerex.web.backupbrowse.ws.ExchangeMailboxBrowseWebServiceHelper;
import telnerex.web.config.CVConfig;
import telnerex.web.core.FormatUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.CacheCandidate;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.util.LogUtil;
import telnerex.web.handlers.ExchangeShareManager;
import telnerex.web.model.AppType;
import telnerex.web.model.DataTableData;
import telnerex.web.model.cci.CachedClientInfo;
import telnerex.web.model.cci.ExchangeMailboxCci;
import telnerex.web.model.cci.ExchangeMailboxCciKey;
import telnerex.web.util.ClientManager;
import telnerex.web.util.WebUtil;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handler for the mailbox browse and erase URLs. Its helpers parse the delimiter-separated item
 * names and backslash paths that the browse service returns.
 */
@MultiRequestHandler
@CacheCandidate
public class ExchangeMailboxBrowseHandler extends BackupBrowseHandler {

	private static Logger logger = LoggerFactory.getLogger(ExchangeMailboxBrowseHandler.class);

	/**
	 * Separator inside mailbox item names. extractAliasName and extractSmtpName split names on it,
	 * and breadcrumb names have it replaced by spaces.
	 */
	static final char delimiter = 18;

	@Inject private CVConfig cvConfig;
	@Inject private RequestUtil reqUtil;
	@Inject FacetUtil facetUtil;
	@Inject private BrowseWebService bws;

	@Inject private ExchangeMailboxBrowseWebServiceHelper emHelper;

	@Override
	protected AppType getAppType() {
		// Both endpoints check this type with ensureAppTypeEnabled before building a request.
		return AppType.EXCHANGEMAILBOX;
	}

	@RequestHandlerMethod(url = "doExchangeMailboxBrowse", requestMethod = RequestMethod.POST)
	public void handleExchangeMailboxBrowse() {

		WebUtil.ensureAppTypeEnabled(getAppType());

		// The search flag is based on the raw keyword, before localized keywords are replaced. It
		// only tests for presence, so the replacement cannot change it.
		boolean isViewVersions = reqUtil.isParameterPresent("viewVersions");
		String searchKeywords = reqUtil.getParameter("keyword", null);
		//a) it's a search of any kind
		//b) we are not trying to view versions of a file (because this search is for where x is in many locations)
		boolean isSearchRequest = !isViewVersions && searchKeywords != null;

		WebBrowseRequest wbreq = createWebBrowseRequest();

		BrowseResponseWrapper rw = bws.processBrowse(AppType.EXCHANGEMAILBOX, wbreq, false, null, null);

		// This method returns nothing itself. The reply to the client is left to processResponse,
		// which gets the raw response and the search flag.
		processResponse(RequestContext.getRequest(), RequestContext.getResponse(), RequestContext.getServletContext(), isSearchRequest, rw);
	}

	
	/**
	 * Reads all browse parameters afresh from the current request. Missing integers default to 0,
	 * a missing path defaults to the root "\MB", and iDisplayLength must be supplied.
	 */
	private WebBrowseRequest createWebBrowseRequest(){

		Integer clientId = reqUtil.getIntegerParameter("clientId", 0);
		// The client name and app type id come from client info looked up by a key built from the
		// request URL, not from the clientId parameter.
		ExchangeMailboxCci cci = ClientManager.getClientInfo(ExchangeMailboxCciKey.createExchangeMailboxCciKeyFromUrl(getRequest()));
		String clientName = cci.getClientName();

		Integer backupsetId = reqUtil.getIntegerParameter("backupsetId", 0);

		String browsePath = reqUtil.getParameter("path", "\\MB");

		Integer pageSize = reqUtil.getRequiredIntegerParameter("iDisplayLength");
		Integer startIndex = reqUtil.getIntegerParameter("iDisplayStart", 0);

		boolean foldersOnly = reqUtil.getBooleanParameter("browseFoldersOnly", false);
		boolean filesOnly = reqUtil.getBooleanParameter("browseFilesOnly", false);

		Long toTimeMs = reqUtil.getLongParameter("toTime", null);
		Long fromTimeMs = reqUtil.getLongParameter("fromTime", null);

		boolean showDeletedItems = reqUtil.getBooleanParameter("showDeletedItems", false);


		boolean isViewVersions = reqUtil.isParameterPresent("viewVersions");
		String searchKeywords = reqUtil.getParameter("keyword", null);
		// Localized search keywords are mapped before the find-query test, so the service gets the
		// mapped keyword text.
		searchKeywords = replaceLocalizedKeywords(searchKeywords);
		boolean isFindQuery = (searchKeywords != null);
		String browseSessionId = reqUtil.getParameter("browseSessionId");

		// These counts are copied into both the actual and the minimum fields of the paging info
		// below. A missing parameter leaves them null.
		Integer browseTrc = reqUtil.getIntegerParameter("browseTrc", null);
		Integer browseTrcFiles = reqUtil.getIntegerParameter("browseTrcFiles", null);
		Integer browseTrcFolders = reqUtil.getIntegerParameter("browseTrcFolders", null);

		boolean isDelegatedFolder = reqUtil.getBooleanParameter("isDelegated", false);
		String mbParentGuid  = reqUtil.getParameter("mbParentGuid");

		WebBrowseRequest req = new WebBrowseRequest();

		req.setBrowseSessionId(browseSessionId);
		req.setClientName(clientName);
		req.setClientId(clientId);
		req.setApplicationId(cci.getAppTypeId());
		req.setInstanceId(0);
		req.setBackupsetId(backupsetId);
		// subclient is always set to -1
		req.setSubclientId(-1);
		req.setStartIndex(startIndex);
		req.setPageSize(pageSize);
		req.setViewVersions(isViewVersions);
		req.setShowDeletedItems(showDeletedItems);
		req.setFindQuery(isFindQuery);
		req.setSearchKeywords(searchKeywords);

		req.setFilesOnly(filesOnly);
		req.setFoldersOnly(foldersOnly);



		// A keyword turns the request into a search with facets. Facet settings come from the
		// request, and the request is forced to files only: with browseFoldersOnly=true and a
		// keyword, filesOnly becomes true and foldersOnly becomes false.
		if (isFindQuery) {
			//user typed search criteria
			req.setRetrieveFacets(true);
			FacetRequests fr = new FacetRequests();
			fr.setFacetRequest(facetUtil.extractFacetInfoFromRequest());
			req.setFacetRequests(fr);
			//retrieve files but no folders
			req.setFilesOnly(true);
			req.setFoldersOnly(false);

		}

		// The time range is applied only to plain browsing; a search ignores toTime and fromTime.
		if (!isFindQuery) {
			req.setToTime(toTimeMs);
			req.setFromTime(fromTimeMs);
		}

		// Sorting uses the foldersOnly value as the parameter gave it, not the search override. A
		// search sent with browseFoldersOnly=true is therefore still sorted by file name.
		req.setSortFields(getSortingColumns(foldersOnly));
		req.setBrowsePath(browsePath);

		// The mailbox parent GUID is likewise sent only when browsing, never with a search.
		if (!isFindQuery) {
			req.setParentPath(mbParentGuid);
		}

		BrowseRequestPagingMetaInfo pageInfo = new BrowseRequestPagingMetaInfo();
		pageInfo.setActualTotalCount(browseTrc);
		pageInfo.setMinTotalCount(browseTrc);
		pageInfo.setActualFileCount(browseTrcFiles);
		pageInfo.setMinFileCount(browseTrcFiles);
		pageInfo.setActualDirectoryCount(browseTrcFolders);
		pageInfo.setMinDirectoryCount(browseTrcFolders);

		req.setBrowseRequestPagingMetaInfo(pageInfo);

		req.setIsDelegateAccess(isDelegatedFolder);

		return req;	
	}

	/**
	 * A folders-only listing always gets one ascending FileName sort. Otherwise the table's column
	 * indexes are mapped to browse fields in the order the request lists them.
	 */
	private List<SortField> getSortingColumns(boolean foldersOnly){
		List<SortField> sortFields = new ArrayList<SortField>();

		if (foldersOnly) {
			SortField sorting = new SortField();
			sorting.setName(FilteredBrowseField.FileName.name());
			sorting.setDescending(false);
			sortFields.add(sorting);
		}

		else {
			// Column indexes map to: 1 has attachments, 2 from, 3 subject, 4 received time, 5 size
            int iSortingCols = reqUtil.getIntegerParameter("iSortingCols", 0);

            int[] sortColsFromUrl;
            boolean[] sortAscFromUrl;

            // Only counts from 1 to 49 are read from the request; 0, a negative count or 50 and
            // more fall back to the default. Example: iSortingCols=2, iSortCol_0=3,
            // sSortDir_0=desc, iSortCol_1=4 gives Subject descending, then ReceivedTime ascending,
            // because sSortDir_1 defaults to asc.
            if (iSortingCols > 0 && iSortingCols < 50) {
                    sortColsFromUrl = new int[iSortingCols];
                    sortAscFromUrl = new boolean[iSortingCols];

                    for (int i=0; i<iSortingCols; i++) {
                            sortColsFromUrl[i] = reqUtil.getRequiredIntegerParameter("iSortCol_"+i);
                            // Any direction other than "asc", ignoring case, counts as descending.
                            sortAscFromUrl[i] = "asc".equalsIgnoreCase(reqUtil.getParameter("sSortDir_"+i, "asc"));
                    }
            }

            else {
                    // default: received time, descending
                    iSortingCols = 1;
                    sortColsFromUrl = new int[] { 4 };
                    sortAscFromUrl = new boolean[] { false };
            }

            // An index outside 1 to 5 adds no field, so the returned list can be shorter than the
            // request's count, or empty.
            for (int i=0;i<sortColsFromUrl.length;++i) {
            	if (sortColsFromUrl[i] == 1) {
            		SortField sortField = new SortField();
            		sortField.setName(FilteredBrowseField.HasAttachments.name());
            		sortField.setDescending(!sortAscFromUrl[i]);
            		sortFields.add(sortField);
            	}
            	else if (sortColsFromUrl[i] == 2) {
                    SortField sortField = new SortField();
                	sortField.setName(FilteredBrowseField.From.name());
                	sortField.setDescending(!sortAscFromUrl[i]);
                	sortFields.add(sortField);
            	}
            	else if (sortColsFromUrl[i] == 3) {
                    SortField sortField = new SortField();
                    sortField.setName(FilteredBrowseField.Subject.name());
                    sortField.setDescending(!sortAscFromUrl[i]);
                    sortFields.add(sortField);
            	}
            	else if (sortColsFromUrl[i] == 4) {
                    SortField sortField = new SortField();
                    sortField.setName(FilteredBrowseField.ReceivedTime.name());
                    sortField.setDescending(!sortAscFromUrl[i]);
                    sortFields.add(sortField);
            	}
            	else if (sortColsFromUrl[i] == 5) {
                    SortField sortField = new SortField();
                    sortField.setName(FilteredBrowseField.FileSize.name());
                    sortField.setDescending(!sortAscFromUrl[i]);
                    sortFields.add(sortField);
            	}
            }    
		}
		
        return sortFields;
	}

	/**
	 * Treats a path with at most two backslashes as top level: "\MB\box1" has two and is top
	 * level, while "\MB\box1\Inbox" has three and is not.
	 */
	private boolean parseForTopLevel(String pathName) {
		char SLASH = '\\';
		int slashes = 0;
		for (int i =0; i<pathName.length(); ++i) {
			if (pathName.charAt(i) == SLASH) {
				++slashes;
			}
		}
		if (slashes <= 2) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the text after the third delimiter. With d as the delimiter, "adbdcdxdy" returns
	 * "xdy". With fewer than three delimiters it returns UTF8String.emptyString. A name with no
	 * delimiter becomes placeholder text that has none either, so it ends the same way.
	 */
	protected String extractSmtpName(BrowseData item) {

		String itemName = item.getName();
		if(itemName == null){
			itemName = "";
		}

		// The name holds several fields separated by the delimiter; this returns everything after the third one

		int firstTokenIndex = itemName.indexOf(delimiter);
		if(firstTokenIndex != -1)
			itemName = itemName.substring(firstTokenIndex+1);
		else
			itemName = "Bad Name Format";

		int secondTokenIndex = itemName.indexOf(delimiter);
		if(secondTokenIndex != -1){
			itemName = itemName.substring(secondTokenIndex+1);
		}

		String eName = UTF8String.emptyString;
		int thirdTokenIndex = itemName.indexOf(delimiter);
		if (thirdTokenIndex != -1) {
			eName = itemName.substring(thirdTokenIndex+1);
			itemName = itemName.substring(thirdTokenIndex+1);
		}

		return eName;
	}

	/**
	 * Returns the field between the second and third delimiters. "adbdcdx" steps to "bdcdx", then
	 * "cdx", and returns "c". The third delimiter is required: "adbdc" yields
	 * UTF8String.emptyString.
	 */
	protected String extractAliasName(BrowseData item) {

		String aName = UTF8String.emptyString;
		String itemName = item.getName();
		if(itemName == null){
			itemName = "";
		}

		// The name holds several fields separated by the delimiter; this returns the third one

		int firstTokenIndex = itemName.indexOf(delimiter);
		if(firstTokenIndex != -1)
			itemName = itemName.substring(firstTokenIndex+1);
		else
			itemName = "Bad Name Format";

		int secondTokenIndex = itemName.indexOf(delimiter);
		if(secondTokenIndex != -1){
			itemName = itemName.substring(secondTokenIndex+1);
		}

		int thirdTokenIndex = itemName.indexOf(delimiter);
		if(thirdTokenIndex != -1)
			aName = itemName.substring(0,thirdTokenIndex);

		return aName;
	}

	/**
	 * Removes a leading "\MB" and the separator after it, so "\MB\Inbox" becomes "Inbox" and "\MB"
	 * alone becomes UTF8String.emptyString. Strings not starting with "\MB" are returned
	 * unchanged.
	 */
	private String parseDisplayString(String string) {
		if(string.startsWith("\\MB")) {
			if(string.length() == "\\MB".length()) {
				string = UTF8String.emptyString;
			} else {
				string = string.substring("\\MB".length()+1);
			}
		}
		return string;
	}

	/**
	 * For app type id 137 the flag comes from ExchDataV2's hasAttachment; for every other id it
	 * comes from ExchData's attachment count. Either way it is true only for a count above zero,
	 * and false when any metadata level is missing.
	 */
	private boolean hasAttachment(BrowseData bdata, int appId){
		if(appId == 137){
			if(bdata != null && bdata.getAdvancedData() != null && bdata.getAdvancedData().getBrowseMetaData() != null
					&& bdata.getAdvancedData().getBrowseMetaData().getExchDataV2() != null){
				Integer count = bdata.getAdvancedData().getBrowseMetaData().getExchDataV2().getHasAttachment();
				return (count != null && count.intValue() > 0);
			}
		} else {
			if(bdata != null && bdata.getAdvancedData() != null && bdata.getAdvancedData().getBrowseMetaData() != null
					&& bdata.getAdvancedData().getBrowseMetaData().getExchData() != null){
				Integer count = bdata.getAdvancedData().getBrowseMetaData().getExchData().getAttachmentCount();
				return (count != null && count.intValue() > 0);
			}
		}
		return false;
	}

	/**
	 * Builds one row per returned item and classifies it. A file is a mail. A non-file with a
	 * top-level path is a mailbox. A deeper non-file is a folder. The mix of kinds decides the
	 * ViewId userdata.
	 */
	@Override
	protected List<BrowseResultItem> createResultItems(CachedClientInfo cci, HttpServletRequest request, List<BrowseData> returnedItems, String parentPath, DataTableData tableData){

		List<BrowseResultItem> rows = new ArrayList<BrowseResultItem>();

		DateFormat modTimeFormatter = FormatUtil.getTableDateTimeFormatter();

		boolean hasMails = false;
		boolean hasFolders = false;
		boolean hasMailboxes = false;

		Locale locale = request.getLocale();

		ExchangeShareManager exchShareMgr = ExchangeShareManager.getInstance();
		
		if(returnedItems != null && returnedItems.isEmpty() == false){

			for(BrowseData bdata : returnedItems){
				ExchangeMailboxBrowseResultItem item = new ExchangeMailboxBrowseResultItem();

				populateSelectableFields(item, bdata, false);

				item.setPath(bdata.getPath());
				item.setDisplayPath(bdata.getPath());

				final boolean itemIsFile = isFile(bdata);

				item.setFolder(!itemIsFile);

				item.setModificationTime(bdata.getModificationTime());
				item.setHasExtents(bdata.getFlags().getHasExtents());
				item.setStub(isStub(bdata));

				// A null size becomes 0, so both the raw size and the formatted size are always
				// set.
				long itemSize = 0;
				if(bdata.getSize() != null ){
					itemSize = bdata.getSize();
				}

				item.setUnformattedSize(itemSize);

				String sizeCol = Util.formatSizeString(itemSize, locale);

				item.setSize(sizeCol);
				ExchangeMailboxMessageFormat xmbMsgFormat = new ExchangeMailboxMessageFormat(bdata, cci.getAppTypeId().intValue());      

				Date modTime = null;
				Integer modTimeNum = bdata.getModificationTime();
				if (modTimeNum != null) {
					// Modification time is in seconds; the long literal avoids int overflow, since
					// 1,700,000,000 * 1000 exceeds the int range.
					modTime = new Date(modTimeNum*1000L);
				}

				String modCol = "";


				// A missing time leaves the column empty; a stored time of zero or below shows
				// "Unavailable" instead of the epoch.
				if (modTime != null) {
					if(bdata.getModificationTime() > 0) {
						modCol = modTimeFormatter.format(modTime);
					}
					else {
						modCol = "Unavailable";
					}
				}

				String displayName = parseDisplayString(bdata.getDisplayName());
				item.setDisplayName(displayName);

				item.setName(displayName);

				item.setObjGuid(extractObjGuid(bdata));

				item.setAfId(bdata.getAdvancedData().getArchiveFileId());
				item.setAfOffset(bdata.getAdvancedData().getOffset());

				item.setAppTypeId(cci.getAppTypeId());
				item.setFailed(isFailed(bdata));

				if(itemIsFile){
					hasMails = true;

					item.setAttachment(hasAttachment(bdata, cci.getAppTypeId()));
					item.setSubject(xmbMsgFormat.getSubject());

					// Messages in the "Sent Items" folder (or its localized name) show the recipient instead of the sender
					int lastIndex = parentPath.substring(4).indexOf("\\") + 1;
					if (parentPath.substring(4).substring(lastIndex).equals("Sent Items") || 
							parentPath.substring(4).substring(lastIndex).equals(getString("exchangeMailboxBrowse.label.sentItems"))) {
						item.setFrom(xmbMsgFormat.getRecipient());
					}
					else {
						item.setFrom(xmbMsgFormat.getSender());
					}

					item.setRecdSent(modCol);
					item.setMenuPath("/browse/actionsMenu.jsp");
				} else {
					item.setModifiedTime(modCol);

					// Non-file rows are split by path depth. Deeper folders may get a share id,
					// while top-level rows are mailboxes whose alias and SMTP address are parsed
					// from the delimited name.
					boolean topLevel = parseForTopLevel(bdata.getPath());

					if(!topLevel) {
						hasFolders = true;
						item.setType("Folder");
						// Adding folder share id if needed 
						if (exchShareMgr.isShared(bdata.getPath())) {
							item.setShareFolderId(exchShareMgr.getShareId(bdata.getPath()));
						}
					}
					else {
						hasMailboxes = true;
						item.setAliasName(extractAliasName(bdata));
						item.setSmtpAddress(extractSmtpName(bdata));
					}
				}

				// Subclient id, CommCell number and original subclient GUID are set only when
				// present in the item.
				Integer subclientId = bdata.getAdvancedData().getSubclient().getApplicationId(false);
				if (subclientId != null) {
					item.setSubclientId(subclientId.toString());
				}

				Integer ccn = getCommcellNumber(bdata);
				if (ccn != null) {
					item.setCommCellNumber(ccn.toString());
				}

				String origSubclientGuid = BackupBrowseHandler.extractOrigSubclientGuid(bdata);
				if (origSubclientGuid != null) {
					item.setOrigSubclientGuid(origSubclientGuid);
				}

				// The parent GUID is filled only for app type id 137.
				if(cci.getAppTypeId().intValue() == 137){
					item.setParentGuid(extractOnePassParentGuid(bdata));
				}

				item.setDeleted(bdata.getFlags().getDeleted());
				
				rows.add(item);
			}
		}


		// Mailbox is "TopLevel", folder level is "Folders", "Mails" are when contents are emails
		if (hasMailboxes) {
			if (hasMails || hasFolders) {
				throw new RuntimeException("Exchange mailbox browse contains top-level items as well as other items");
			}
			tableData.addUserdata("ViewId", "TopLevel");
		}
		else if (hasFolders && !hasMails) {
			tableData.addUserdata("ViewId", "Folders");
		}
		else {
			tableData.addUserdata("ViewId", "Mails");
		}

		// This case handles whether the top level of the folder structure (below mailbox) is shared with the user
		if (parseForTopLevel(parentPath)) {
			if (exchShareMgr.isShared(parentPath)) {
				tableData.addUserdata("shareFolderId", String.valueOf(exchShareMgr.getShareId(parentPath)));
			}
		}

		return rows;
	}

	@Override
	protected String getDefaultBrowsePath(){
		return "\\MB";
	}

	@Override
	protected List<BreadcrumbItem> createBreadcrumbForPath(String fullPath, boolean appendSearchItem, CachedClientInfo cci){
		boolean hideLinks = false;
		boolean isDelegatedFolder = reqUtil.getBooleanParameter("isDelegated", false);

		// Handling breadcrumbs in delegated cases is different
		// If delegation to a root level folder, actual breadcrumb should be used
		// Otherwise, it should be disabled to really indicate that the view is limited to the shared folder
		if (isDelegatedFolder) {
			// Delegation to the root, df equal to "\", keeps working links. Any other delegated
			// folder blanks every entry path, so the crumbs are shown without links.
			String df = reqUtil.getParameter("df");
			if (!df.equals("\\")) {
				logger.debug("Creating breadcrumb for delegated path - links will not be used: " + fullPath);
				hideLinks = true;
			}
		}

		List<BreadcrumbItem> breadcrumb = new ArrayList<BreadcrumbItem>();

		if (fullPath.isEmpty() == false && !"/".equals(fullPath)) {

			File f = new File(fullPath);

			// entry paths are converted back to the original backslash separator
			char originalPathSeparator = 92;
			String entryName = null;

			do {
				entryName = f.getName();

				String entryPath = f.getPath();
				if (File.separatorChar != originalPathSeparator) {
					entryPath = entryPath.replace(File.separatorChar, originalPathSeparator);
				}

				if (logger.isDebugEnabled()) {
					logger.debug("Adding breadcrumb entry: name=" + entryName + ", path=" + entryPath);
				}

				f = f.getParentFile();

				String nextEntryName = "";

				if (f != null) {
					nextEntryName = f.getName();
				}

				if (nextEntryName.isEmpty() == false) {

					if (hideLinks) {
						entryPath = "";
					}

					// Delimiters inside a path segment are shown as spaces before fixString
					// formats the name.
					String entryDisplayName = ExchangeMailboxBrowseWebServiceHelper.fixString(entryName.replace(delimiter, ' '));

					breadcrumb.add(0, new BreadcrumbItem(entryDisplayName, entryPath));
				}
				else if (entryName.equalsIgnoreCase("MB") == false) {
					logger.warn("Initial MB entry missing from exchange path: " + fullPath);
				}

			} while (f != null && entryName.isEmpty() == false);

			// The first crumb is the mailbox level, so its raw path name is replaced by the
			// mailbox display name from the request, default "".
			String displayName = ExchangeMailboxBrowseWebServiceHelper.fixString(reqUtil.getParameter("mailBoxName", "").replace(delimiter, ' '));

			if(breadcrumb.isEmpty() == false){
				breadcrumb.get(0).setName(displayName);
			}
		}

		// The search entry is always appended last, with an empty path, so it is never a link.
		if (appendSearchItem) {
			breadcrumb.add(new BreadcrumbItem(getString("backupBrowse.label.BreadCrumbSearchEntry"), ""));
		}

		return breadcrumb;
	}

	@Override
	protected String getFacetFormatterRequestId(){
		return "Email";
	}

	/**
	 * Returns the indexing object GUID from the item's browse metadata, or null when any metadata
	 * level is absent.
	 */
	protected String extractOnePassParentGuid(BrowseData item){

		String parentGuid = null;

		if(item.getAdvancedData(false) != null && item.getAdvancedData().getBrowseMetaData(false) != null
				&& item.getAdvancedData().getBrowseMetaData().getIndexing(false) != null){		
			parentGuid = item.getAdvancedData().getBrowseMetaData().getIndexing().getObjectGUID();
			if(logger.isDebugEnabled() && parentGuid != null && parentGuid.equals("") == false){
				logger.debug("Found parent guid in granular data: guid=" + parentGuid);
			}
		}

		if(parentGuid == null && logger.isDebugEnabled()){
			logger.debug("Unable to find parent guid");
		}

		return parentGuid;
	}

	@Override
	protected String replaceLocalizedKeywords(String localizedKeywordedSearch) {
		if (localizedKeywordedSearch == null) {
			return null;
		}
		Map<String, String> keyWords = MetadataSearchHelper.instance().getExchSearchKeywordMap();
		for (String kw : keyWords.keySet()) {
			localizedKeywordedSearch = localizedKeywordedSearch.replace(kw, keyWords.get(kw));
		}
		return localizedKeywordedSearch;
	}
	

	@Override
	protected boolean useAggregateQueries(){
		// Aggregate total-count queries are turned on or off by configuration rather than per
		// request.
		return cvConfig.isUseTotalCountsInExchange();
	}		
	

	
	/* Delete All Matching feature implementation 
	 * 
	 */

	@RequestHandlerMethod(url = "doDeleteAllMatching", requestMethod = RequestMethod.POST)
	public void handleDeleteAllMatching() {
		// Creating and processing the browse request
		BrowseRequest browseReq = createDeleteAllMatchingRequest();

		// The erase request goes straight to the DoBrowse service under the base URL; a base
		// without a trailing slash or backslash gets "/" appended.
		String wsUrl = Util.getBaseUrl();
		if(!wsUrl.endsWith("/") && !wsUrl.endsWith("\\"))
			wsUrl += "/";

		RequestObject reqObj = new RequestObject(wsUrl + "DoBrowse", browseReq);

		logger.debug("Sending delete all matching request");

		// Any null along the first response's first message's error code counts as success, and
		// the transaction id is returned. Otherwise code is "Error", with that message's error
		// text.
		BrowseResponseList response = (BrowseResponseList) serverBroker.getResponse(reqObj, BrowseResponseList.class);
		JSONObject returnVal = new JSONObject();

		try{
			if(response.getBrowseResponses(false) == null ||
					response.getBrowseResponses(false).get(0) == null || ((BrowseResponse)(response.getBrowseResponses(false).get(0))).getMessages(false) == null ||
					((BrowseResponse)(response.getBrowseResponses(false).get(0))).getMessages(false).get(0) == null ||
					((BrowseError)((BrowseResponse)(response.getBrowseResponses(false).get(0))).getMessages(false).get(0)).getErrorCode(false) == null){
				returnVal.put("code", "Success");
				returnVal.put("transactionId", ((BrowseResponse)(response.getBrowseResponses(false).get(0))).getTransactionId());
			}else{
				returnVal.put("code", "Error");
				returnVal.put("ErrorMessage", ((BrowseError)((BrowseResponse)(response.getBrowseResponses(false).get(0))).getMessages(false).get(0)).getErrorMessage(false));
			}
		}catch (JSONException e){
			e.printStackTrace();
		}
		write(returnVal.toString());
	}

	/**
	 * Builds the request exactly as a browse would, from the same parameters, then turns it into
	 * an erase. It also checks that the app type is enabled, because this path does not go through
	 * handleExchangeMailboxBrowse.
	 */
	private BrowseRequest createDeleteAllMatchingRequest() {
		WebUtil.ensureAppTypeEnabled(getAppType());
		boolean isViewVersions = reqUtil.isParameterPresent("viewVersions");
		String searchKeywords = reqUtil.getParameter("keyword", null);
		// a) it's a search of any kind
		// b) we are not trying to view versions of a file (because this search is for where x is in many locations)
		boolean isSearchRequest = !isViewVersions && searchKeywords != null;

		WebBrowseRequest wbreq = createWebBrowseRequest();

		logger.debug("Creating browse request");

		// Uses the request's web service URL when set, else the base URL, and makes it end in a
		// separator before the helper builds the BrowseRequest.
		String wsUrl = wbreq.getWebServiceUrl(false);
		if(wsUrl == null)
			wsUrl = Util.getBaseUrl();
		if(!wsUrl.endsWith("/") && !wsUrl.endsWith("\\"))
			wsUrl += "/";
		wbreq.setWebServiceUrl(wsUrl);

		BrowseRequest browseReq = this.emHelper.createBrowseRequestObject(wbreq, null);

		if (logger.isDebugEnabled()) {
			logger.debug(LogUtil.formatXmlForLogging("Browse request from client for deleteAllMatching", wbreq));
		}

		//Specify the operation type as DoEndUserErase
		browseReq.setOpType(BrowseOperation.DoEndUserErase);
		// Marks the erase as a bulk operation, so it applies to everything the query matches
		// rather than to listed items.
		browseReq.getOptions().setBulkOperation(true);
		return browseReq;
	}

}
