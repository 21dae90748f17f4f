/*
 * Builds and post-processes browse, find and version-listing requests for SharePoint backups sent
 * to the DoBrowse web service. createBrowseRequestObject first validates the web request, then
 * fills a BrowseRequest with the entity, path, time range, options and paged queries, picking the
 * operation type from the view-versions and find flags. createRequestObject wraps that request
 * with caching and a timeout. After the call, fixBrowseResponse rewrites each returned item's
 * display name so the client always sees a short, non-empty name.
 */
package telnerex.web.backupbrowse.ws;

import telnerex.msgs.web.CvEntities.GenericEntity;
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
import telnerex.msgs.web.databrowse.WebBrowseRequest;
import telnerex.msgs.web.databrowse.itemType;
import telnerex.web.backupbrowse.MetadataSearchHelper;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestObject;
import telnerex.web.model.cci.CachedClientInfo;
import telnerex.web.model.cci.SharepointCciKey;
import telnerex.web.util.ClientManager;

import jakarta.enterprise.context.RequestScoped;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RequestScoped
public class SharepointBrowseWebServiceHelper extends BrowseWebServiceHelper {
	/**
	 * Shared by all instances; used only for debug tracing of the chosen browse level and
	 * display-name rewrites.
	 */
	private static Logger logger = LoggerFactory.getLogger(SharepointBrowseWebServiceHelper.class);

	/**
	 * Looked up once per instance; it supplies the connection timeout, the backupset-level browse
	 * switch and the instant-send flag.
	 */
	private CVConfig cvConfig = (CVConfig) CVCoreUtil.lookup(CVConfig.class);

	@Override
	public RequestObject createRequestObject(WebBrowseRequest webBrowseRequest, BrowseRequest browseRequest,
			boolean cacheResponses) {
		RequestObject requestObject = new RequestObject(webBrowseRequest.getWebServiceUrl() + "DoBrowse",
				browseRequest);

		setCachable(requestObject, webBrowseRequest, cacheResponses);

		// The timeout is never below ten minutes: a configured 5 minutes gives 600000 ms, while 15
		// minutes gives 900000 ms.
		int timeout = (int) Util.convertMinutesToMs(cvConfig.getConnectionTimeout());
		int tenMin = (int) Util.convertMinutesToMs(10);
		timeout = timeout > tenMin ? timeout : tenMin;
		requestObject.setTimeout(timeout);
		return requestObject;
	}

	protected void validateBrowseRequest(WebBrowseRequest wbreq) {
		super.validateBrowseRequest(wbreq);
		// SharePoint requests are scoped by backupset, so a request without one is rejected before
		// any request object is built.
		if (wbreq.getBackupsetId(false) == null) {
			throw new BrowseWebServiceException("backupsetId must be specified in WebBrowseRequest");
		}
	}

	public BrowseRequest createBrowseRequestObject(WebBrowseRequest wbreq,
			WebBrowseRequestExtension extendedOptions) {
		validateBrowseRequest(wbreq);

		String browsePath = wbreq.getBrowsePath(false);
		// With no browse path given, browsing starts at "\MB".
		if (browsePath == null)
			browsePath = "\\MB";

		Integer startIndex = wbreq.getStartIndex(false);
		if (startIndex == null)
			startIndex = 0;

		Integer pageSize = wbreq.getPageSize();

		// we only send these to the webservice in the case of browse
		Integer toTime = convertMsToTelnerexTime(wbreq.getToTime(false));
		Integer fromTime = convertMsToTelnerexTime(wbreq.getFromTime(false));

		boolean showDeletedItems = wbreq.getShowDeletedItems(true);
		boolean isFindQuery = wbreq.getFindQuery(true);

		BrowseRequest req = new BrowseRequest();
		setBrowseSessionId(req, wbreq);

		GenericEntity ent = new GenericEntity();
		ent.setClientName(wbreq.getClientName(false));
		ent.setClientId(wbreq.getClientId(false));
		ent.setApplicationId(wbreq.getApplicationId(false));
		ent.setInstanceId(wbreq.getInstanceId(false));
		ent.setBackupsetId(wbreq.getBackupsetId(false));

		// When backupset-level browse is configured, the subclient is left unset so results span
		// the whole backupset; VM image browses always keep the subclient.
		if (cvConfig.isUseSPBackupsetLevelBrowse() && !isVMImageBrowse(wbreq)) {
			logger.debug("Performing backupset-level browse - omitting subclientID");
		} else {
			ent.setSubclientId(wbreq.getSubclientId(false));
		}
		req.setEntity(ent);

		BrowsePath bpath = new BrowsePath();
		bpath.setPath(browsePath);
		req.setPaths(CVCoreUtil.createList(bpath));

		if (!isFindQuery) {
			BrowseTimeRange browseTimeRange = new BrowseTimeRange();
			browseTimeRange.setToTime(toTime);
			browseTimeRange.setFromTime(fromTime);
			req.setTimeRange(browseTimeRange);
		}

		BrowseOptions opts = new BrowseOptions();
		opts.setRestoreIndex(true);
		opts.setShowDeletedFiles(showDeletedItems);
		if (isFindQuery) {
			opts.setPreferContentServer(true);
		}
		opts.setInstantSend(cvConfig.isInstantSendEnabled());
		req.setOptions(opts);

		BrowseMode browseMode = new BrowseMode();
		browseMode.setMode(2);
		req.setMode(browseMode);

		List<FilteredBrowseField> sortBy = new ArrayList<>();
		List<Boolean> sortAscending = new ArrayList<>();
		// Both lists are filled here, but each branch below decides whether sortBy is kept; only a
		// find on a client with CI enabled passes sorting through.
		convertSortFields(wbreq, sortBy, sortAscending);

		List<Query> queries;
		if (wbreq.getViewVersions(true)) {
			req.setOpType(BrowseOperation.Versions);
			logger.debug("Processing view versions request for sharepoint path: " + browsePath);

			sortBy = null;

			queries = createBrowseAndCountQueries(wbreq, startIndex, pageSize, sortBy, sortAscending);
		} else
		// find query
		if (isFindQuery) {
			// The cached client info is keyed by client, backupset and subclient, and decides
			// whether find results may be sorted.
			CachedClientInfo cci = ClientManager
					.getClientInfo(new SharepointCciKey(wbreq.getClientId(), wbreq.getBackupsetId(false),
							wbreq.getSubclientId(false)));
			if (!cci.isCiEnabled()) {
				// disable sorting capabilities if CI not enabled
				sortBy = null;
			}
			req.setOpType(BrowseOperation.Find);
			// FILEFOLDER is the item type used when determineItemType finds none on the request.
			itemType findItemType = determineItemType(wbreq, itemType.FILEFOLDER);

			queries = createFindAndCountQueries(wbreq, startIndex, pageSize, wbreq.getSearchKeywords(), sortBy,
					sortAscending, wbreq.getRetrieveFacets(false), wbreq.getFacetRequests(false), findItemType);

			// find uses a wildcard pattern built from the browse path
			bpath = new BrowsePath();
			// The plain browse path set earlier is replaced, because find needs a recursive
			// wildcard pattern rather than a single folder.
			bpath.setPath(getFindBrowsePath(wbreq, browsePath));
			req.setPaths(CVCoreUtil.createList(bpath));
		} else {
			sortBy = null;

			req.setOpType(BrowseOperation.Browse);

			queries = createBrowseAndCountQueries(wbreq, startIndex, pageSize, sortBy, sortAscending);
		}

		req.setQueries(queries);
		return req;
	}

	/**
	 * Turns a folder path into a recursive search pattern; only the VM image branch puts the
	 * search keywords into the path.
	 */
	protected String getFindBrowsePath(WebBrowseRequest wbreq, String browsePath) {
		String searchPath = browsePath;

		if (isVMImageBrowse(wbreq)) {
			String searchPathDelim = "\\";

			// A path whose only backslash is the leading one gets one extra "\*" level: "\vm1"
			// with keywords "report" becomes "\vm1\*\**\report", while "\vm1\C" becomes
			// "\vm1\C\**\report".
			if (searchPath.lastIndexOf("\\") < 1) {
				searchPath += searchPathDelim + "*";
			}

			searchPath += searchPathDelim;
			String wildcardDepth = "**";
			searchPath += wildcardDepth + searchPathDelim;
			searchPath += wbreq.getSearchKeywords();
		} else {
			String searchPathDelim = "\\";
			String searchPathEnd = "**\\*";

			// The root "/" becomes "\" so the result is "\**\*"; a path like "\MB\site" becomes
			// "\MB\site\**\*".
			if ("/".equals(searchPath))
				searchPath = searchPathDelim;

			if (!searchPath.endsWith("/") && !searchPath.endsWith("\\"))
				searchPath += searchPathDelim;

			searchPath += searchPathEnd;
		}

		return searchPath;
	}

	/**
	 * Changes items in place; a response with no items is left as is.
	 */
	public void fixBrowseResponse(WebBrowseRequest wbreq, BrowseResponse response) {
		List<BrowseData> returnedItems = extractBrowseResult(response);

		if (returnedItems == null || returnedItems.isEmpty()) {
			return;
		}
		for (BrowseData item : returnedItems) {
			fixDisplayName(wbreq, item);
		}
	}

	/**
	 * A display name that has no path separators and is not empty is kept; a null or empty one is
	 * replaced by the item name, or by the path when the name is empty.
	 */
	private void fixDisplayName(WebBrowseRequest wbreq, BrowseData item) {
		String oldDisplayName = item.getDisplayName();
		String newDisplayName;

		if (oldDisplayName == null || !(oldDisplayName.contains("\\") || oldDisplayName.contains("/"))) {
			if (oldDisplayName != null && !oldDisplayName.isEmpty()) {
				if (logger.isDebugEnabled()) {
					logger.debug("Fixing BrowseData - displayName: old=[" + oldDisplayName + "], ok!");
				}
				return;
			}
			newDisplayName = item.getName();
			if (newDisplayName == null || newDisplayName.equals("")) {
				newDisplayName = item.getPath();
			} else if (!newDisplayName.equals(item.getPath())) {
				int weird = newDisplayName.indexOf(18);
				if (weird != -1) {
					newDisplayName = newDisplayName.substring(weird + 1);
				}
			}
		} else {
			// A display name holding a separator is cut to its last component as java.io.File
			// parses it, which depends on the host's file separator.
			newDisplayName = new File(oldDisplayName).getName();
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Fixing BrowseData - displayName: old=[" + oldDisplayName + "], new=[" + newDisplayName + "]");
		}
		item.setDisplayName(newDisplayName);
	}

	@Override
	protected FilteredBrowseField getContainsField() {
		return FilteredBrowseField.Contains_Sharepoint;
	}

	@Override
	protected Map<String, FilteredBrowseField> getKeywordFieldMap() {
		// SharePoint reuses the file-system keyword field map, so metadata search terms map to the
		// same browse fields as file-system searches.
		return MetadataSearchHelper.instance().getFsFieldMap();
	}

	@Override
	protected Map<String, String> getSearchKeywordMap() {
		return MetadataSearchHelper.instance().getFsSearchKeywordMap();
	}
}
