/*
 * Builds the browse or find request for mailbox data from a web browse request, then rewrites the
 * returned items for display. createBrowseRequestObject validates the request and fills in
 * defaults. It uses a wildcard path for find or the plain path for browse, sets options and
 * advanced flags, has the base class build the data and count queries, and then appends extra
 * criteria to every query. fixBrowseResponse runs on the response: it first restores encoded path
 * separators in the item strings, then replaces each display name with a folder name or a message
 * subject. The overridden hooks give the base class its keyword maps, contains field and aggregate
 * setting.
 */
package telnerex.web.backupbrowse.ws;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.IdxMetadata.ExchangeData;
import telnerex.msgs.web.IdxMetadata.IdxMetaData;
import telnerex.msgs.web.IdxMetadata.IndexingData;
import telnerex.msgs.web.IdxMetadata.MailboxPropertyType;
import telnerex.msgs.web.databrowse.AdditionalFlag;
import telnerex.msgs.web.databrowse.AdditionalFlagType;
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
import telnerex.msgs.web.databrowse.Criteria;
import telnerex.msgs.web.databrowse.DataOperator;
import telnerex.msgs.web.databrowse.FilteredBrowseCriteriaValue;
import telnerex.msgs.web.databrowse.FilteredBrowseField;
import telnerex.msgs.web.databrowse.LogicalOperator;
import telnerex.msgs.web.databrowse.Query;
import telnerex.msgs.web.databrowse.QueryType;
import telnerex.msgs.web.databrowse.WebBrowseRequest;
import telnerex.msgs.web.databrowse.itemType;
import telnerex.web.backupbrowse.MetadataSearchHelper;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;

import jakarta.enterprise.context.RequestScoped;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RequestScoped
public class ExchangeMailboxBrowseWebServiceHelper extends BrowseWebServiceHelper {
	private static Logger logger = LoggerFactory.getLogger(ExchangeMailboxBrowseWebServiceHelper.class);
	private CVConfig cvConfig = (CVConfig)CVCoreUtil.lookup(CVConfig.class);
	/**
	 * Separator searched for in folder names by fixDisplayName; the text between its first and
	 * second occurrence becomes the display name.
	 */
	private static final char DELIMITER = 18;

	@Override
	protected void validateBrowseRequest(WebBrowseRequest wbreq) {
		super.validateBrowseRequest(wbreq);
		// The base checks run first, and a missing backupset id stops the request here with
		// BrowseWebServiceException.
		if (wbreq.getBackupsetId(false) == null)
			throw new BrowseWebServiceException("backupsetId must be specified in WebBrowseRequest");
	}

	@Override
	public BrowseRequest createBrowseRequestObject(WebBrowseRequest wbreq, WebBrowseRequestExtension extendedOptions) {
		validateBrowseRequest(wbreq);
		String browsePath = wbreq.getBrowsePath(false);
		if (browsePath == null)
			browsePath = "\\MB";
		// The parent GUID is used only when browsing with application id 137, where it is added as
		// a criterion to every query.
		String mbParentGuid = wbreq.getParentPath(false);
		if (mbParentGuid == null)
			mbParentGuid = "\\MB";
		Integer startIndex = wbreq.getStartIndex(false);
		if (startIndex == null)
			startIndex = Integer.valueOf(0);
		Integer pageSize = wbreq.getPageSize(false);
		Integer backupsetId = wbreq.getBackupsetId(false);
		if (backupsetId == null)
			backupsetId = Integer.valueOf(0);
		Integer subclientId = wbreq.getSubclientId(false);
		if (subclientId == null)
			subclientId = Integer.valueOf(0);
		// Both times are converted here but only reach the request in browse mode, since find
		// requests get no time range.
		Integer toTime = convertMsToTelnerexTime(wbreq.getToTime(false));
		Integer fromTime = convertMsToTelnerexTime(wbreq.getFromTime(false));
		boolean showDeletedItems = wbreq.getShowDeletedItems(true);

		boolean isFindQuery = wbreq.getFindQuery(true);

		BrowseRequest req = new BrowseRequest();
		// A browse session id is attached only when the application id is not 137.
		if (!isExchangeNewAppType(wbreq.getApplicationId()))
			setBrowseSessionId(req, wbreq);
		GenericEntity ent = new GenericEntity();
		ent.setClientName(wbreq.getClientName());
		ent.setClientId(wbreq.getClientId());
		ent.setApplicationId(wbreq.getApplicationId());
		ent.setInstanceId(Integer.valueOf(0));
		ent.setBackupsetId(backupsetId);
		ent.setSubclientId(Integer.valueOf(-1));

		if (isFindQuery) {
			String searchPath = browsePath;
			// The path must end in a separator so the wildcard below starts a child pattern:
			// "\MB\x" becomes "\MB\x\" and then "\MB\x\**\*".
			if (!searchPath.endsWith("/") && !searchPath.endsWith("\\"))
				searchPath = searchPath + "\\";
			if ((wbreq.getApplicationId().intValue() == 137 && !isFolderSearch(searchPath))
					|| wbreq.getApplicationId().intValue() == 54) {
				if (!searchPath.endsWith("/") && !searchPath.endsWith("\\")) {
					searchPath = searchPath + "\\";
				}
			}

			searchPath = searchPath + "**\\*";

			BrowsePath bpath = new BrowsePath();
			bpath.setPath(searchPath);
			req.setPaths(CVCoreUtil.createList(new BrowsePath[] { bpath }));
		} else {
			BrowsePath bpath = new BrowsePath();
			bpath.setPath(browsePath);
			req.setPaths(CVCoreUtil.createList(new BrowsePath[] { bpath }));
		}
		
		req.setEntity(ent);

		if (!isFindQuery) {
			BrowseTimeRange browseTimeRange = new BrowseTimeRange();
			browseTimeRange.setToTime(toTime);
			browseTimeRange.setFromTime(fromTime);
			req.setTimeRange(browseTimeRange);
		}

		BrowseOptions opts = new BrowseOptions();
		opts.setRestoreIndex(true);
		opts.setCaseInsensitive(true);
		opts.setShowDeletedFiles(showDeletedItems);
		if (isFindQuery) {
			opts.setPreferContentServer(true);
		}
		// Instant send is turned off whenever total counts are used, the same setting that
		// useAggregateQueries returns.
		opts.setInstantSend(!cvConfig.isUseTotalCountsInExchange());
		req.setOptions(opts);
		BrowseMode browseMode = new BrowseMode();
		browseMode.setMode(2);
		req.setMode(browseMode);
		req.getAdvOptions(true).setStubAsData(true);
		
		BrowseAdvancedConfigReq bacr = new BrowseAdvancedConfigReq();
		bacr.setIsDelegateAccess(wbreq.getIsDelegateAccess());
		BrowseAdvancedConfig bac = new BrowseAdvancedConfig();
		
		if (isFindQuery && wbreq.getApplicationId() == 137) {
			// The top-down graph flag is added only for a find with application id 137 when
			// isFolderSearch holds for the original browse path and graph queries are enabled.
			if (isFolderSearch(browsePath) && cvConfig.isGraphAPIEnabled()) {
				AdditionalFlag af = new AdditionalFlag();
				af.setFlagType(AdditionalFlagType.EXCH_USE_GRAPH_QUERY);
				af.setKey("TOPDOWN");
				List<AdditionalFlag> additionalFlags = new ArrayList<>();
				additionalFlags.add(af);
				bacr.setAdditionalFlags(additionalFlags);
			}
		}
		bac.setBrowseAdvancedConfigReq(bacr);
		BrowseAdvancedOptions bao = new BrowseAdvancedOptions();
		bao.setAdvConfig(bac);
		req.setAdvOptions(bao);

		List<FilteredBrowseField> sortBy = new ArrayList<>();
		List<Boolean> sortAscending = new ArrayList<>();
		// Fills the two lists in parallel, so sortAscending.get(i) belongs to sortBy.get(i).
		convertSortFields(wbreq, sortBy, sortAscending);

		List<Query> queries = null;
		if (isFindQuery) {
			req.setOpType(BrowseOperation.Find);
			// Find queries default to FILE items unless determineItemType picks another type from
			// the request.
			itemType findItemType = determineItemType(wbreq, itemType.FILE);
			queries = createFindAndCountQueries(wbreq, startIndex, pageSize, wbreq.getSearchKeywords(), sortBy,
					sortAscending, wbreq.getRetrieveFacets(false), wbreq.getFacetRequests(false), findItemType);
		} else {
			req.setOpType(BrowseOperation.Browse);
			queries = createBrowseAndCountQueries(wbreq, startIndex, pageSize, sortBy, sortAscending);
		}

		// for MB Only
		if (!isFindQuery && isExchangeNewAppType(wbreq.getApplicationId())) {
			// Each query gets an ANDed parent GUID criterion, so the browse lists only the
			// children of mbParentGuid.
			for (Iterator iterator = queries.iterator(); iterator.hasNext();) {
				Query query = (Query) iterator.next();
				List<Criteria> whereClause = query.getWhereClause();
				whereClause.add(createParentGuidCriterionList(mbParentGuid));
			}
		}

		// The PST exclusion is added to every query, count queries included, so totals and pages
		// stay consistent.
		if (cvConfig.isHideArchivedFromPSTEnabled()) {
			queries.stream()
					.forEach(p -> p.getWhereClause()
							.add(createMailBoxProperties(
									MailboxPropertyType.USERMBX_MAPI_PST.getEnumValue(),
									DataOperator.NOT_EQUAL)));
		}

		req.setQueries(queries);
		return req;
	}
	
	/**
	 * Builds one ANDed criterion on the mailbox property type, with the numeric property passed as
	 * its decimal string and the given operator.
	 */
	private Criteria createMailBoxProperties(int mbTypeProperty, DataOperator dop) {
		FilteredBrowseCriteriaValue filt = new FilteredBrowseCriteriaValue();
		filt.setField(FilteredBrowseField.MailboxPropertyType);
		filt.setDataOperator(dop);
		filt.setValues(CVCoreUtil.createList(new String[] { String.valueOf(mbTypeProperty) }));
		Criteria criterion = new Criteria();
		criterion.setConnector(LogicalOperator.AND);
		criterion.setCriteria(filt);
		return criterion;
	}

	/**
	 * True for null, for a path not ending in "}", or for one with more than one "}": "\MB\{a}"
	 * gives false, while "\MB\{a}\{b}" and "\MB\x" give true.
	 */
	private boolean isFolderSearch(String browsePath) {
		return browsePath == null || !browsePath.endsWith("}") || browsePath.indexOf("}") != browsePath.lastIndexOf("}");
	}

	/**
	 * Builds an ANDed criterion matching the parent object GUID; no data operator is set on it.
	 */
	private static Criteria createParentGuidCriterionList(String parentGuid) {
		FilteredBrowseCriteriaValue filt = new FilteredBrowseCriteriaValue();
		filt.setField(FilteredBrowseField.ParentObjectGUID);
		filt.setValues(CVCoreUtil.createList(new String[] { parentGuid }));
		Criteria criterion = new Criteria();
		criterion.setConnector(LogicalOperator.AND);
		criterion.setCriteria(filt);
		return criterion;
	}

	@Override
	public void fixBrowseResponse(WebBrowseRequest wbreq, BrowseResponse response) {
		List<BrowseData> returnedItems = extractBrowseResult(response);
		// A null or empty result list leaves the response unchanged.
		if (returnedItems == null || returnedItems.isEmpty())
			return;

		for (BrowseData item : returnedItems) {
			// Strings are decoded before the display name is rebuilt, so the folder name parsing
			// in fixDisplayName works on the decoded name.
			fixStrings(item);
			fixDisplayName(wbreq, item);
		}
	}

	/**
	 * Null and empty strings come back unchanged. Both "#15!" and the \025 character become a
	 * backslash, and both "#16!" and \026 become a slash, so "a#15!b#16!c" becomes "a\b/c".
	 */
	public static String fixString(String s) {
		if (s == null || s.isEmpty())
			return s;

		String fixed = s.replace("#15!", "\\").replace("\025", "\\");
		fixed = fixed.replace("#16!", "/").replace("\026", "/");

		// Logs only when something actually changed, to keep trace output small.
		if (logger.isTraceEnabled() && !s.equals(fixed))
			logger.trace("Fixed string in exchange response: old=[" + s + "], new=[" + fixed + "]");
		return fixed;
	}

	protected void fixStrings(BrowseData item) {

		item.setName(fixString(item.getName(false)));

		item.setDisplayName(fixString(item.getDisplayName(false)));

		item.setDisplayPath(fixString(item.getDisplayPath(false)));

		IdxMetaData imd = item.getAdvancedData(true).getBrowseMetaData(false);
		// Browse metadata and its exchange and indexing parts may be absent, so each one is
		// checked before its name is decoded.
		if (imd != null) {
			ExchangeData ed = imd.getExchData(false);
			if (ed != null) {
				ed.setMailboxDisplayName(fixString(ed.getMailboxDisplayName(false)));
			}

			IndexingData id = imd.getIndexing(false);
			if (id != null) {
				id.setDisplayName(fixString(id.getDisplayName(false)));
			}
		}
	}

	/**
	 * For the CS, the display name appears to be formed like this: parent_uid \022
	 * item_uid \022 name. For the files, however, the display name doesn't follow
	 * this pattern.
	 */
	private void fixDisplayName(WebBrowseRequest wbreq, BrowseData item) {
		String newDisplayName = null;

		// With application id 137, folders keep their display name and other items use the subject
		// from the version 2 exchange data.
		if (isExchangeNewAppType(wbreq.getApplicationId())) {
			if (item.getFlags(true).getDirectory(true)) {
				newDisplayName = item.getDisplayName();
			} else {
				newDisplayName = item.getAdvancedData(true).getBrowseMetaData().getExchDataV2().getSubject();
			}
		} else {
			if (item.getFlags(true).getDirectory(true)) {
				newDisplayName = item.getName();
				if (newDisplayName == null)
					newDisplayName = "";
				// Keeps the text between the first and second delimiter: "A" d "B" d "C" gives
				// "B". With no delimiter, a null name included, the result is "[Bad Name Format]",
				// and with only one delimiter everything after it is kept.
				int firstTokenIndex = newDisplayName.indexOf(DELIMITER);
				if (firstTokenIndex != -1)
					newDisplayName = newDisplayName.substring(firstTokenIndex + 1);
				else
					newDisplayName = "[Bad Name Format]";
				int secondTokenIndex = newDisplayName.indexOf(DELIMITER);
				if (secondTokenIndex != -1)
					newDisplayName = newDisplayName.substring(0, secondTokenIndex);
			} else {
				// Any exception while walking the metadata chain gives "[Subject missing]" instead
				// of failing the whole response.
				try {
					newDisplayName = item.getAdvancedData(true).getBrowseMetaData().getExchData().getSubject();
				} catch (Exception e) {
					newDisplayName = "[Subject missing]";
				}
			}
		}

		if (logger.isDebugEnabled())
			logger.debug("Fixing BrowseData - displayName: old=[" + item.getDisplayName() + "], new=["
					+ newDisplayName + "]");

		// The display name is always overwritten, even when the chosen value is null.
		item.setDisplayName(newDisplayName);
	}

	@Override
	protected FilteredBrowseField getContainsField() {
		// Keyword searches without a specific field are matched against the email contains field.
		return FilteredBrowseField.Contains_Email;
	}

	@Override
	protected Map<String, FilteredBrowseField> getKeywordFieldMap() {
		return MetadataSearchHelper.instance().getExchFieldMap();
	}

	@Override
	protected Map<String, String> getSearchKeywordMap() {
		return MetadataSearchHelper.instance().getExchSearchKeywordMap();
	}

	@Override
	protected boolean useAggregateQueries() {
		// Total counts in the response depend on configuration, and instant send is switched off
		// in step with this setting.
		return cvConfig.isUseTotalCountsInExchange();
	}
	@Override
	protected boolean isSortingByFlagsSupported() {
		// Sorting by flags is never offered for mailbox browses.
		return false;
	}
	
	/**
	 * Builds a DATA query whose where clause always filters on file or folder; only application id
	 * 137 also sets fileOrFolder on the query itself.
	 */
	@Override
	protected Query createFilteredBrowseQuery(WebBrowseRequest wbreq, Integer startIndex, Integer pageSize,
			String queryId, itemType filterCriterionValue, List<FilteredBrowseField> sortBy,
			List<Boolean> sortAscending) {
		Query dataQuery = new Query();
		dataQuery.setType(QueryType.DATA);
		dataQuery.setQueryId(queryId);
		if(isExchangeNewAppType(wbreq.getApplicationId()))
			dataQuery.setFileOrFolder(filterCriterionValue);
		dataQuery.setDataParam(createDataParam(wbreq, startIndex, pageSize, sortBy, sortAscending));
		dataQuery.setWhereClause(createFileOrFolderCriterionList(filterCriterionValue));
		return dataQuery;
	}
	
	/**
	 * True only for application id 137, which decides session ids, parent GUID criteria, graph
	 * flags and how display names are built.
	 */
	public boolean isExchangeNewAppType(int appId) {
		if (appId == 137) {
			return true;
		}
		return false;
	}
	
}
