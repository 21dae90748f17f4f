/*
 * Builds the queries sent to a server-side DoBrowse web service, and turns the responses into one
 * page of items plus paging counts. Subclasses supply the BrowseRequest payload and the keyword
 * maps. This base class adds data queries and optional aggregate count queries under fixed query
 * IDs such as "dataQuery", "dataQueryFolders" and "countQuery". The same IDs link the two halves:
 * inferPagingDataFromResponse finds each query by ID to work out or carry forward counts in
 * BrowseRequestPagingMetaInfo, and mergeAndTrimDataResponses picks data responses by ID to combine
 * folder and file pages. Paging works by asking for pageSize + 1 items, so that the extra item
 * shows whether another page exists.
 */
package telnerex.web.backupbrowse.ws;

import telnerex.msgs.web.databrowse.AggrType;
import telnerex.msgs.web.databrowse.AggregateParam;
import telnerex.msgs.web.databrowse.AggregateResult;
import telnerex.msgs.web.databrowse.BrowseData;
import telnerex.msgs.web.databrowse.BrowsePaging;
import telnerex.msgs.web.databrowse.BrowseRequest;
import telnerex.msgs.web.databrowse.BrowseRequestPagingMetaInfo;
import telnerex.msgs.web.databrowse.BrowseResponse;
import telnerex.msgs.web.databrowse.BrowseResponseList;
import telnerex.msgs.web.databrowse.BrowseResponseType;
import telnerex.msgs.web.databrowse.BrowseResult;
import telnerex.msgs.web.databrowse.BrowseSession;
import telnerex.msgs.web.databrowse.Criteria;
import telnerex.msgs.web.databrowse.DataOperator;
import telnerex.msgs.web.databrowse.DataParam;
import telnerex.msgs.web.databrowse.FacetRequests;
import telnerex.msgs.web.databrowse.FilteredBrowseCriteriaValue;
import telnerex.msgs.web.databrowse.FilteredBrowseField;
import telnerex.msgs.web.databrowse.LogicalOperator;
import telnerex.msgs.web.databrowse.Query;
import telnerex.msgs.web.databrowse.QueryType;
import telnerex.msgs.web.databrowse.SortField;
import telnerex.msgs.web.databrowse.SortParam;
import telnerex.msgs.web.databrowse.WebBrowseRequest;
import telnerex.msgs.web.databrowse.itemType;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.util.VMBrowseHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
* Common methods for the browse web services. Subclasses supply the
* BrowseRequest object and the search keyword and field mappings.
* 
* NOTE: Several methods return BrowseResponse and BrowseData objects. The
* BrowseData objects are contained within the BrowseResponse wrapper, so the
* same wrapper type is always used.
*/
public abstract class BrowseWebServiceHelper {
	
	/**
	 * Static, so every subclass instance shares it, and log lines are attributed to this base
	 * class.
	 */
	private static Logger logger = LoggerFactory.getLogger(BrowseWebServiceHelper.class);
	
	/**
	 * Used only by getResponse, and set once in the constructor from the CVCoreUtil lookup, so
	 * every request from this instance goes through the same broker.
	 */
	protected ServerBroker serverBroker = null;
	
	public BrowseWebServiceHelper() {
		this.serverBroker = (ServerBroker) CVCoreUtil.lookup(ServerBroker.class);
	}


	/* ===============================
	 * createRequestObject() methods *
	 =============================== */
	/**
	 * Subclasses must define this method to provide the BrowseRequest
	 * object used as the request payload in the RequestObject sent to
	 * the server.
	 */
	public abstract BrowseRequest createBrowseRequestObject(
			WebBrowseRequest wbreq, WebBrowseRequestExtension wbreqExtension);

	/**
	 * Subclasses may override this method to provide a custom timeout value
	 * for generated RequestObjects. If a value of null is returned, the
	 * timeout will not be modified in the RequestObject.
	 * 
	 * The default implementation returns null.
	 */
	protected Integer getRequestTimeout(WebBrowseRequest wbreq) {
		// Returning null makes createRequestObject leave the RequestObject's own timeout
		// untouched.
		return null;
	}

	/**
	 * Builds the request object around the BrowseRequest and the web service
	 * URL it will be sent to.
	 */
	public RequestObject createRequestObject(WebBrowseRequest wbreq,
			BrowseRequest browseRequest,
			boolean cacheResponses) {
		// First set up the URL to the DoBrowse web service method
		//
		RequestObject requestObject = new RequestObject(
				wbreq.getWebServiceUrl() + "DoBrowse", browseRequest);

		// Now set up caching for the request
		this.setCachable(requestObject, wbreq, cacheResponses);

		// Set a custom timeout value if supplied by subclass
		Integer timeout = this.getRequestTimeout(wbreq);
		// Only a non-null override changes the timeout; a zero or negative value is passed through
		// unchecked.
		if (timeout != null) {
			requestObject.setTimeout(timeout);
		}

		return requestObject;
	}

	/**
	 * Convert time in ms to telnerex time int (seconds); -1 is kept as -1.
	 */
	protected static Integer convertMsToTelnerexTime(Long msTime){
		
		// A null input gives null rather than a number, so callers can tell an absent time from a
		// zero time.
		if(msTime == null) return null;
		// -1 is kept as a sentinel; plain division would turn it into 0.
		if(msTime == -1) return -1;
		// Integer division truncates toward zero; for example 1500 ms gives 1 and 999 ms gives 0.
		return (int)(msTime/1000);
	}
	
	/**
	 * Sets the cacheable flag on a RequestObject based on the parameters.
	 */
	protected void setCachable(RequestObject requestObject,
			WebBrowseRequest wbreq, boolean cacheResponses) {
		// The checks run in order and the first match decides. Every branch sets the flag
		// explicitly, so the result never depends on the RequestObject's default.
		if (cacheResponses == false) {
			logger.debug("Caching is not requested for this WebBrowseRequest");
			requestObject.setCacheable(false);
		}
		// If this is a search request it will take some time to return the
		// results. We don't want to prematurely cache the intermediate results
		else if ((wbreq != null) && wbreq.getFindQuery()) {
			// Find queries can return partial results while the search is still running, so
			// caching them could serve an incomplete result later.
			logger.debug("Search request detected - not caching");
			requestObject.setCacheable(false);
		}
		// Do not cache machine browse requests
		else if (wbreq.getMachineBrowse() && wbreq.getMachineUserName() != null && wbreq.getMachineUserName().length() > 0) {
			logger.debug("Do not cache machine browse requests - not caching");
			requestObject.setCacheable(false);
		}
		else if ((wbreq != null) && (requestObject != null) &&
				(wbreq.getBrowseSessionId(false) == null)) {
			// Without a browse session ID the request is not cached.
			logger.debug("Browse request with no session ID detected - not caching");
			requestObject.setCacheable(false);
		} else {
			logger.debug("Caching is enabled for this WebBrowseRequest");
			// Reached only when caching was requested, the request is not a find query or a
			// machine browse with a user name, and a session ID exists.
			requestObject.setCacheable(true);
		}
	}


	/**
	 * Check for the minimum required fields.
	 */
	protected void validateBrowseRequest(WebBrowseRequest wbreq) {
		// Passes when both clientId and a non-empty clientName are set, or when shareFolderId is
		// at least 1. For example clientId=5, clientName="" and shareFolderId=null throws, while
		// clientId=null and shareFolderId=3 passes.
		if (((wbreq.getClientId(false) == null) || (wbreq.getClientName(false) == null) || wbreq.getClientName(false).isEmpty())
				&& (!((wbreq.getShareFolderId(false) != null) && (wbreq.getShareFolderId(false) >= 1)))) {
			throw new BrowseWebServiceException(
					"clientId and clientName must be specified in WebBrowseRequest, or a shareFolderId must be specified for Share Folder Browse");
		}
		Integer pageSize = wbreq.getPageSize(false);
		// Page size must be positive, because createBrowsePaging requests pageSize + 1 items and
		// the trimming code compares against it.
		if (pageSize == null || pageSize <= 0) {
			throw new BrowseWebServiceException(
			"Page size must be specified in WebBrowseRequest");
		}
	}

	/**
	 * Is this a VM Image browse? The applicationId of WebBrowseRequest must
	 * be set to indicate the VM type.
	 */
	protected static boolean isVMImageBrowse(WebBrowseRequest wbreq) {
		// A null request is never treated as a VM image browse.
		if (wbreq == null)
			return false;
		
		// The decision rests only on the application ID, delegated to VMBrowseHelper.
		return VMBrowseHelper.isVMImageBrowse(wbreq.getApplicationId(false));
	}

	/**
	 * Is this a Share Folder browse? The ShareFolderId of WebBrowseRequest
	 * must be set
	 */
	protected static boolean isShareBrowse(WebBrowseRequest wbreq) {
		if (wbreq == null)
			return false;
		
		// Any positive shareFolderId marks a share browse, which matches the ">= 1" test in
		// validateBrowseRequest for integers.
		return ((wbreq.getShareFolderId(false) != null) && (wbreq.getShareFolderId() > 0));
	}

	/**
	 * Reuse browse session ID if it was set during an earlier request.
	 */
	protected void setBrowseSessionId(BrowseRequest req, WebBrowseRequest wbreq) {
		// Resume the browse session if one was specified in WebBrowseRequest.
		String browseSessionId = wbreq.getBrowseSessionId(false);
		// With no session ID, no BrowseSession is attached and the request carries no session.
		if (browseSessionId != null) {
			BrowseSession bsession = new BrowseSession();
			bsession.setSessionId(browseSessionId);
			req.setSession(bsession);
		}
	}
	
	/**
	 * Builds an AGGREGATE query that counts the FileName field. A FILE or FOLDER filter adds a
	 * Flags IN criterion, while null leaves the where clause unset so both files and folders are
	 * counted. The queryId is the key later passed to extractTotalResultCount.
	 */
	private static Query createCountQuery(String queryId, itemType filterCriterionValue) {
		AggregateParam aggrDataParam = new AggregateParam();
		aggrDataParam.setField(FilteredBrowseField.FileName);
		aggrDataParam.setAggrType(AggrType.COUNT);

		Query aggrQuery = new Query();
		aggrQuery.setType(QueryType.AGGREGATE);
		aggrQuery.setQueryId(queryId);
		aggrQuery.setAggrParam(aggrDataParam);
		if (filterCriterionValue != null) {
			aggrQuery.setWhereClause(createFileOrFolderCriterionList(filterCriterionValue));
		}
		
		return aggrQuery;
	}

	/**
	 * Query ID is "countQuery"
	 */
	protected static Query createFilesAndFoldersCountQuery() {
		// These three count IDs must match the strings looked up in inferPagingDataFromResponse
		// and skipped in extractDataBrowseResponses.
		return createCountQuery("countQuery", null);
	}
	
	/**
	 * Query ID is "countQueryFolders"
	 */
	protected static Query createFoldersCountQuery() {
		return createCountQuery("countQueryFolders", itemType.FOLDER);
	}
	
	/**
	 * Query ID is "countQueryFiles"
	 */
	protected static Query createFilesCountQuery() {
		return createCountQuery("countQueryFiles", itemType.FILE);
	}
	
	/**
	 * Creates a data query restricted to the given item type.
	 */
	protected Query createFilteredBrowseQuery(
			WebBrowseRequest wbreq,
			Integer startIndex,
			Integer pageSize,
			String queryId,
			itemType filterCriterionValue,
			List<FilteredBrowseField> sortBy,
			List<Boolean> sortAscending) {
		// A DATA query whose where clause comes from createFileOrFolderCriterionList. Passing
		// FILEFOLDER or null would leave the query unfiltered.
		Query dataQuery = new Query();
		dataQuery.setType(QueryType.DATA);
		dataQuery.setQueryId(queryId);

		dataQuery.setDataParam(this.createDataParam(wbreq, startIndex, pageSize, sortBy, sortAscending));
		dataQuery.setWhereClause(createFileOrFolderCriterionList(filterCriterionValue));
		
		return dataQuery;
	}
	
	/**
	 * Query ID is "dataQueryFolders"
	 */
	protected Query createBrowseFoldersQuery(
			WebBrowseRequest wbreq,
			Integer startIndex,
			Integer pageSize,
			List<FilteredBrowseField> sortBy,
			List<Boolean> sortAscending) {
		// "dataQueryFolders" is the ID that extractDataBrowseResponses places first in its list,
		// so mergeAndTrimDataResponses treats it as the folder page.
		return createFilteredBrowseQuery(wbreq, startIndex, pageSize, "dataQueryFolders", itemType.FOLDER, sortBy, sortAscending);
	}

	/**
	 * Query ID is "dataQueryFiles"
	 */
	protected Query createBrowseFilesQuery(
			WebBrowseRequest wbreq,
			Integer startIndex,
			Integer pageSize,
			List<FilteredBrowseField> sortBy,
			List<Boolean> sortAscending) {
		// "dataQueryFiles" is appended after any folder response, so its items fill the space the
		// folders leave on the page.
		return createFilteredBrowseQuery(wbreq, startIndex, pageSize, "dataQueryFiles", itemType.FILE, sortBy, sortAscending);
	}

	/**
	 * Creates the BrowseData queries and count (aggregate) queries needed to
	 * retrieve the item information and counts for a result page. Always
	 * returns at least one query. Returns two queries if a count is needed.
	 */
	protected List<Query> createBrowseAndCountQueries(
			WebBrowseRequest wbreq, 
			Integer startIndex,
			Integer pageSize,
			List<FilteredBrowseField> sortBy,
			List<Boolean> sortAscending) {

		List<Query> queries = new ArrayList<>();
		BrowseRequestPagingMetaInfo pinfo = wbreq.getBrowseRequestPagingMetaInfo();
		// foldersOnly is tested first, so if both flags are TRUE only folders are queried.
		if (Boolean.TRUE.equals(wbreq.getFoldersOnly(false))) {
			// Display directory items only
			queries.add(createBrowseFoldersQuery(wbreq, startIndex, pageSize, sortBy, sortAscending));
			// The folder count query is added on the first request (pinfo null) or while the
			// actual directory count is still unknown, so later pages reuse the known count.
			if (aggregateQueryNeeded(pinfo, true, false)) {
				queries.add(createFoldersCountQuery());
			}
		} else if (Boolean.TRUE.equals(wbreq.getFilesOnly(false))) {
			// Display file items only
			queries.add(createBrowseFilesQuery(wbreq, startIndex, pageSize, sortBy, sortAscending));
			if (aggregateQueryNeeded(pinfo, false, true)) {
				queries.add(createFilesCountQuery());
			}
		} else {
			// Display both files and directory items
			Query dataQuery = new Query();
			// The combined query has no where clause, so folders and files come back sorted
			// together under the single ID "dataQuery".
			dataQuery.setType(QueryType.DATA);
			dataQuery.setQueryId("dataQuery");
			dataQuery.setDataParam(this.createDataParam(wbreq, startIndex, pageSize, sortBy, sortAscending));
			queries.add(dataQuery);

			// In the combined case the decision depends on the actual total count rather than the
			// per-type counts.
			if (aggregateQueryNeeded(wbreq.getBrowseRequestPagingMetaInfo(false), false, false)) {
				queries.add(createFilesAndFoldersCountQuery());
			}
		}

		return queries;
	}

	/**
	 * Builds the select fields, paging and sorting parameters of a data query.
	 */
	protected DataParam createDataParam(WebBrowseRequest wbreq, Integer startIndex, Integer pageSize, List<FilteredBrowseField> sortBy, List<Boolean> sortAscending) {
		// Select fields default to null through createSelectFields; paging and sorting come from
		// the helpers below.
		DataParam dataParam = new DataParam();
		dataParam.setSelectFields(createSelectFields(wbreq));
		dataParam.setPaging(createBrowsePaging(startIndex, pageSize));
		dataParam.setSortParam(createSortParam(sortBy, sortAscending));
		return dataParam;
	}

	 /**
	  * Subclasses may override this to select a list of fields. The default returns null.
	  */
	 protected List<FilteredBrowseField> createSelectFields(WebBrowseRequest wbreq) { return null; }

	 /**
	  * Skips startIndex items and requests one item more than the page size,
	  * so that a following page can be detected.
	  */
	protected BrowsePaging createBrowsePaging(Integer startIndex, Integer pageSize) {
		// skipNode is the item offset and firstNode is always 0. For example startIndex=50 and
		// pageSize=25 skips 50 and asks for 26; if 26 arrive, another page exists. pageSize must
		// not be null, since it is unboxed for the addition.
		BrowsePaging paging = new BrowsePaging();
		paging.setFirstNode(0L);
		paging.setSkipNode(startIndex);
		paging.setPageSize(pageSize + 1);
		return paging;
	}

	/**
	 * The sort direction is taken from the first entry of sortAscending.
	 */
	protected static SortParam createSortParam(
			List<FilteredBrowseField> sortBy, List<Boolean> sortAscending) {
		// Returns null when there are no sort fields, so the query carries no sort at all. Only
		// one direction flag is sent, and it is taken from the first entry of sortAscending.
		SortParam sortParam = null;
		if ((sortBy != null) && (!sortBy.isEmpty())) {
			sortParam = new SortParam();
			sortParam.setAscending(isSortAscending(sortAscending));
			sortParam.setSortBy(sortBy);
		}
		return sortParam;
	}

	/**
	 * Client can send in the ItemTypeFilter value FILE, FOLDER, or FILEFOLDER.
	 */
	protected static List<Criteria> createFileOrFolderCriterionList(itemType itemTypeFilter) {
		// FILEFOLDER and null both give null, meaning no item-type restriction is applied.
		if (itemTypeFilter == itemType.FILE) {
			return createFileOrFolderCriterionList("file");
		} else if (itemTypeFilter == itemType.FOLDER) {
			return createFileOrFolderCriterionList("folder");
		} else {
			return null;
		}
	}
	
	private static List<Criteria> createFileOrFolderCriterionList(String filterCriterionValue) {
		// A single criterion, Flags IN ["file"] or ["folder"], joined with AND to whatever
		// criteria it is combined with.
		FilteredBrowseCriteriaValue filt = new FilteredBrowseCriteriaValue();
		filt.setDataOperator(DataOperator.IN);
		filt.setField(FilteredBrowseField.Flags);
		filt.setValues(CVCoreUtil.createList(filterCriterionValue));

		Criteria criterion = new Criteria();
		criterion.setConnector(LogicalOperator.AND);
		criterion.setCriteria(filt);
		return CVCoreUtil.createList(criterion);
	}

	/**
	 * Get the FilteredBrowseField for Contains operator.
	 */
	protected abstract FilteredBrowseField getContainsField();
	
	/**
	 * Get a mapping of keywords to browse field enums.
	 */
	protected abstract Map<String, FilteredBrowseField> getKeywordFieldMap();
	
	/**
	 * Get a mapping of case insensitive search keywords to the default keyword value. This means
	 * keywords such as 'modifiedtime' can be used rather than 'modifiedTime', and the returned
	 * map will be used to convert back to the expected value.
	 */
	protected abstract Map<String, String> getSearchKeywordMap();

	/**
	 * Creates the search data query and, if needed, the matching count query.
	 */
	protected List<Query> createFindAndCountQueries(
			WebBrowseRequest wbreq,
			Integer startIndex,
			Integer pageSize,
			String searchKeywords,
			List<FilteredBrowseField> sortBy,
			List<Boolean> sortAscending,
			Boolean retrieveFacets,
			FacetRequests facetRequests,
			itemType itemTypeFilter) {
		
		// The paging metadata is read once and later decides whether a count query is added.
		BrowseRequestPagingMetaInfo pinfo = wbreq.getBrowseRequestPagingMetaInfo(false);
		List<Query> queries = new ArrayList<>();

		// Parse full text search params
		List<Criteria> criterionList = 
			BrowseWebServiceSearchUtil.buildCriterionListFromKeywords(
					searchKeywords, getSearchKeywordMap(), getKeywordFieldMap(), getContainsField());
		
		// Add additional criteria if supplied
		String additionalCriteria = wbreq.getAdditionalCriteria();
		if ((additionalCriteria != null) && (additionalCriteria.length() > 0)) {
			List<Criteria> criterionList2 =
				BrowseWebServiceSearchUtil.buildAdditionalCriteriaList(
						additionalCriteria, getSearchKeywordMap(), getKeywordFieldMap(), getContainsField());
			if (criterionList2 != null) {
				// Extra criteria are appended after the keyword criteria in the same list, so
				// every condition lands in one where clause.
				criterionList.addAll(criterionList2);
			}
		}
			
		// Add file/folder item type filtering if requested by client - otherwise both
		// files and folders are included in the search result.
		if ((itemTypeFilter != null) && (itemTypeFilter != itemType.FILEFOLDER)) {
			// The item-type criterion is added only for FILE or FOLDER; null and FILEFOLDER leave
			// both types in the search.
			List<Criteria> criterionList2 = createFileOrFolderCriterionList(itemTypeFilter);
			if (criterionList2 != null) {
				criterionList.addAll(criterionList2);
			}
		}
		
		Query query = new Query();
		query.setType(QueryType.DATA);
		// Facets are turned on when retrieveFacets is TRUE, and also further down whenever
		// facetRequests is supplied, whatever retrieveFacets says.
		if (retrieveFacets != null && retrieveFacets) {
			query.setIsFacet(1);
		}
		query.setWhereClause(criterionList);
		query.setDataParam(this.createDataParam(wbreq, startIndex, pageSize, sortBy, sortAscending));
		// Searches reuse the "dataQuery" ID, so paging inference and response merging handle them
		// exactly like a combined browse.
		query.setQueryId("dataQuery");
		if (facetRequests != null) {
			query.setIsFacet(1); //Update isFacet field
			query.setFacetRequests(facetRequests);
		}
		
		// Set file/folder filtering if applicable - it is applied on both data and count queries
		query.setFileOrFolder(itemTypeFilter);
		// The file/folder setting on the query is set even when itemTypeFilter is null.
		queries.add(query);
		
		// The count query reuses the same criterionList object as the data query, so both count
		// the same matching items.
		if (aggregateQueryNeeded(pinfo, false, false)) {
			query = createFilesAndFoldersCountQuery();
			query.setWhereClause(criterionList);
			
			// Set file/folder filtering if applicable - it is applied on both data and count queries
			query.setFileOrFolder(itemTypeFilter);
			queries.add(query);
		}

		return queries;
	}
	
	/**
	 * Determines whether an aggregate query needs to be generated or not.
	 * Aggregate queries are only included if useAggregateQueries() allows it.
	 * If paging metadata passed in is null (first call), the query will be
	 * included. If the required count is missing from the metadata, the
	 * query will be included.
	 * 
	 * Only one of foldersOnly or filesOnly may be true.
	 */
	protected boolean aggregateQueryNeeded(BrowseRequestPagingMetaInfo pinfo, boolean foldersOnly, boolean filesOnly) {
		// Look to skip the aggregate query if it's unnecessary
		if (!this.useAggregateQueries()) {
			// When aggregates are disabled, no count query is ever added and counts can only be
			// inferred from page sizes.
			return false;
		}
		
		// First request - params not yet set
		if (pinfo == null) {
			// A null meta info is taken as the first request, so a count is always wanted then.
			return true;
		}
		
		// foldersOnly wins if both flags are true, so only the directory count is consulted.
		if (foldersOnly) {
			return (pinfo.getActualDirectoryCount(false) == null);
		} else if (filesOnly) {
			return (pinfo.getActualFileCount(false) == null);
		} else {
			return (pinfo.getActualTotalCount(false) == null);
		}
	}
	
	/**
	 * Converts the combination of foldersOnly and filesOnly flags in
	 * WebBrowseRequest to an itemType.
	 */
	protected itemType determineItemType(WebBrowseRequest wbreq, itemType defaultItemType) {
		// Each flag has three states, TRUE, FALSE or null. Examples: folders=null and files=null
		// gives defaultItemType; folders=FALSE and files=null gives FILEFOLDER; both FALSE gives
		// FILEFOLDER.
		if (Boolean.TRUE.equals(wbreq.getFoldersOnly(false))) {
			return itemType.FOLDER;
		}
		if (Boolean.TRUE.equals(wbreq.getFilesOnly(false))) {
			return itemType.FILE;
		}

		// Neither flag can be TRUE at this point, so this tests that both are null; the default is
		// used only when the client set neither flag.
		if ((!Boolean.FALSE.equals(wbreq.getFoldersOnly(false))) &&
				(!Boolean.FALSE.equals(wbreq.getFilesOnly(false)))) {
			return defaultItemType;
		}

		return itemType.FILEFOLDER;
	}
	
	/**
	 * Converts sort field and ascending/descending indicators from
	 * WebBrowseRequest to lists of browse fields and sort directions.
	 * 
	 * @param wbreq
	 * @param sortBy list into which the converted sort fields are placed
	 * @param sortAscending list into which the sort sense for the converted fields are placed
	 */
	protected void convertSortFields(WebBrowseRequest wbreq,
			List<FilteredBrowseField> sortBy,
			List<Boolean> sortAscending) {

		// The caller's lists are cleared and refilled, and they are kept parallel by index, one
		// direction entry per field.
		sortBy.clear();
		sortAscending.clear();
		
		boolean foldersFirstFieldPresent = false;
		Boolean firstSortAscending = null;
		List<SortField> wbReqSortFields = wbreq.getSortFields(false);
		if ((wbReqSortFields != null) && (!wbReqSortFields.isEmpty())) {
			for (SortField sf : wbReqSortFields) {
				try {
					// valueOf throws for an unknown or null name; the catch below skips that field
					// and logs a warning.
					FilteredBrowseField fbf = FilteredBrowseField.valueOf(sf.getName(false));
					sortBy.add(fbf);
					sortAscending.add(!sf.getDescending());
					// The direction of the first accepted field is remembered so that the inserted
					// Flags field can follow it.
					if (firstSortAscending == null) {
						firstSortAscending = !sf.getDescending();
					}
					
					// The client may already send the Flags field to sort
					// items as folders first and files last.
					//
					if (fbf == FilteredBrowseField.Flags) {
						foldersFirstFieldPresent = true;					
					}
					
				} catch (Exception e) {
					logger.warn("Ignoring unknown sort field: " + sf.getName(false));
				}
			}
		}
		
		// Keep folders first in the sort order. Sort field name will be Flags.
		if (this.isSortingByFlagsSupported() && !foldersFirstFieldPresent) {
			// Any non-null search keyword string, even an empty one, counts as a search, and
			// searches keep only the client's sort order.
			boolean isSearchResponse = (wbreq.getSearchKeywords(false) != null);
			
			// Add the Flags sort as the first sort field, except for searches
			if (!isSearchResponse) {
				// Flags is placed at index 0 of both lists. For example a sort by Name descending
				// becomes sortBy [Flags, Name] with [false, false], and no sort fields at all
				// becomes [Flags] with [true].
				sortBy.add(0, FilteredBrowseField.Flags);
				if (firstSortAscending == null) {
					firstSortAscending = true;
				}
				sortAscending.add(0, firstSortAscending);
			}
		}
	}
	
	/**
	 * Subclasses may override to control whether sorting by the Flags property is supported.
	 * If not supported, the Flags field will not be added to the sort list.
	 */
	protected boolean isSortingByFlagsSupported() {
		// Returning false stops convertSortFields from inserting the Flags field.
		return true;
	}
	
	/**
	 * Determine whether the first sort field is being sorted in ascending order.
	 * 
	 * @param sortAscending
	 */
	protected static boolean isSortAscending(List<Boolean> sortAscending) {
		// A null or empty list defaults to ascending.
		if ((sortAscending != null) && (!sortAscending.isEmpty())) {
			return sortAscending.get(0);
		}
		
		return true;
	}
	
	/**
	 * Gives back the skip offset stored by createBrowsePaging, or null when any level of the query
	 * is missing.
	 */
	private Integer extractQueryStartIndex(Query dataQuery) {
		if ((dataQuery != null) &&
				(dataQuery.getDataParam(false) != null) &&
				(dataQuery.getDataParam(false).getPaging(false) != null)) {
			return dataQuery.getDataParam(false).getPaging(false).getSkipNode();
		}
		
		return null;
	}
	
	/**
	 * This is the requested size, which is pageSize + 1 when the query was built by
	 * createBrowsePaging, so determineActualCount compares against the look-ahead size.
	 */
	private Integer extractPageSize(Query dataQuery) {
		if ((dataQuery != null) &&
				(dataQuery.getDataParam(false) != null) &&
				(dataQuery.getDataParam(false).getPaging(false) != null)) {
			return dataQuery.getDataParam(false).getPaging(false).getPageSize();
		}
		
		return null;
	}
	
	/**
	 * Gives the exact item count only when this page shows the end of the data. With requested
	 * size 26: startIndex=50 and 10 results gives 60; 26 results gives null because more items
	 * exist; 0 results at startIndex 0 gives 0.
	 */
	private Integer determineActualCount(Integer startIndex, Integer pageSize, int resultCount, Integer knownMinCount) {
		if (startIndex == null || pageSize == null || pageSize == 0) {
			// Page information not available - cannot determine actual count
			return null;
		}
		
		// An empty page at an offset no higher than the known minimum means the data ends exactly
		// at startIndex; for example startIndex=50 with knownMin=60 gives 50.
		if ((resultCount == 0) &&
				((startIndex == 0) || ((knownMinCount != null) && (startIndex <= knownMinCount)))) {
			//
			// actualCount is equal to startIndex if 0 results were found but one or more
			// results are expected from the previous pages, or there were no
			// results (result set starts at index 0)
			//
			return startIndex;
		}
		
		// Fewer results than the look-ahead size means this page reached the end.
		if (resultCount < pageSize) {
			// We reached the end of the result set
			return startIndex + resultCount;
		}
		
		// An actual count cannot be determined from this data
		return null;
	}
	
	/**
	 * The minimum only grows: the larger of the known minimum and startIndex + resultCount. For
	 * example known=60 with a page at 25 returning 26 gives 51, so 60 is kept.
	 */
	private Integer determineMinimumCount(Integer startIndex, int resultCount, Integer knownMinCount) {
		if (startIndex == null || resultCount == 0) {
			// No min count can be determined from this page
			return knownMinCount;
		}

		// Use the known minimum only if it is not less than the
		// count derived from this page
		int newMinCount = startIndex + resultCount;
		if ((knownMinCount != null) && (knownMinCount >= newMinCount)) {
			return knownMinCount;
		} else {
			return newMinCount;
		}
	}
	
	/**
	 * Number of items in the dataset can be inferred based on the startIndex,
	 * pageSize and actual number of returned results.
	 * 
	 * @return Integer[] { minCount, actualCount }
	 */
	private Integer[] inferCounts(Query query,
			BrowseResponse browseResp,
			Integer knownMinCount,
			Integer knownActualCount) {
		
		// Returns {min, actual}. A known actual count is final and also becomes the minimum;
		// otherwise both are worked out from this page.
		Integer actualCount = knownActualCount;
		Integer minCount = knownMinCount;
		if (knownActualCount != null) {
			minCount = knownActualCount;
		} else if (query != null) {
			Integer startIndex = this.extractQueryStartIndex(query);
			Integer pageSize = this.extractPageSize(query);
			// A missing response or result set counts as zero results, which can make the count
			// final at startIndex.
			int resultCount = 0;
			if ((browseResp != null) && (browseResp.getBrowseResult(false) != null) &&
					(browseResp.getBrowseResult(false).getDataResultSet(false) != null)) {
				resultCount = browseResp.getBrowseResult(false).getDataResultSet(false).size();
			}
			
			actualCount = determineActualCount(startIndex, pageSize, resultCount, knownMinCount);
			if (actualCount != null) {
				minCount = actualCount;
			} else {
				minCount = determineMinimumCount(startIndex, resultCount, knownMinCount);
			}
		}
		
		// inferPagingDataFromResponse reads index 0 as the minimum and index 1 as the actual
		// count.
		return new Integer[] { minCount, actualCount };
	}

	/**
	 * Extract total result count from an aggregate query response.
	 * 
	 * @param aggrQueryId
	 * @param responseList
	 * @return the count, or null if none was found
	 */
	protected Integer extractTotalResultCount(String aggrQueryId, BrowseResponseList responseList) {
		// Returns the first non-null aggregate value of the first response with a matching ID. The
		// Long is narrowed with intValue.
		for (BrowseResponse resp : responseList.getBrowseResponses()) {
			if (aggrQueryId.equals(resp.getBrowseResult().getQueryId())) {
				BrowseResult result = resp.getBrowseResult();
				if (result != null) {
					for (AggregateResult aggr : result.getAggrResultSet(true)) {
						Long count = aggr.getResult();
						if (count != null) {
							if (logger.isDebugEnabled()) {
								logger.debug("Extracted total result count from response: id=" + aggrQueryId + ", count=" + count);
							}
							return count.intValue();
						}
					}
				}
			}
		}
		
		return null;
	}
	
	/**
	 * This method does best efforts to populate the metadata in
	 * BrowseRequestPagingMetaInfo. If no aggregate queries were involved,
	 * the metadata will only contain the minimum known result count, which
	 * will be the last page index (startIndex + resultCount) up to now.
	 * 
	 * @param wbreq
	 * @param browseReq
	 * @param response
	 * @return the updated paging metadata
	 */
	public BrowseRequestPagingMetaInfo inferPagingDataFromResponse(
			WebBrowseRequest wbreq, BrowseRequest browseReq, BrowseResponseList response) {
		
		// A new meta object is built from the request's current metadata, which is null on the
		// first request, and then filled in by the steps below.
		BrowseRequestPagingMetaInfo pinfo = new BrowseRequestPagingMetaInfo(
				wbreq.getBrowseRequestPagingMetaInfo(false));
		
		// If we have an aggregate query that returns the total count for *all* items
		// in the result set, we can simply set minTotalCount and actualTotalCount.
		Query query = findQueryById(browseReq, "countQuery");
		// A combined count answers both the minimum and the actual total at once, so the method
		// returns early. If the count is missing, an error is logged and inference continues.
		if (query != null) {
			Integer trc = this.extractTotalResultCount("countQuery", response);
			if (trc != null) {
				pinfo.setMinTotalCount(trc);
				pinfo.setActualTotalCount(trc);
				return pinfo;
			}
			
			logger.error("Total result count expected in response but not found: id=countQuery");
		}
		
		// If we have a query that returns a mixture of items that are sorted
		// together (e.g. "dataQuery"), we can use the previous startIndex and
		// page size to determine the resulting minTotalCount.
		query = findQueryById(browseReq, "dataQuery");
		// "dataQuery" covers both the combined browse and the search, since both use that ID.
		if (query != null) {
			// Once an earlier page has fixed the actual total, it is carried forward unchanged.
			if (pinfo.getActualTotalCount(false) != null) {
				// The total count is already known
				return pinfo;
			}
			
			BrowseResponse browseResp = findBrowseResponseById(response, "dataQuery");
			// Example: a previous minimum of 25, this page at startIndex 25 with requested size 26
			// and 7 results gives counts {32, 32}.
			Integer[] counts = inferCounts(query, browseResp, pinfo.getMinTotalCount(false), pinfo.getActualTotalCount(false));
			pinfo.setMinTotalCount(counts[0]);
			pinfo.setActualTotalCount(counts[1]);
			
			return pinfo;
		}
		
		// If we have separate queries that return folders and files separately,
		// we can determine the item counts. The minTotalCount will simply be the sum.
		
		// Derive directory count if query was run and response was returned
		query = findQueryById(browseReq, "countQueryFolders");
		// An exact folder count from the aggregate sets both the minimum and the actual directory
		// count.
		if (query != null) {
			Integer trc = this.extractTotalResultCount("countQueryFolders", response);
			if (trc != null) {
				pinfo.setMinDirectoryCount(trc);
				pinfo.setActualDirectoryCount(trc);
			} else {
				logger.error("Total result count expected in response but not found: id=countQueryFolders");
			}
		}
		
		query = findQueryById(browseReq, "dataQueryFolders");
		if (query != null) {
			// Folder counts are inferred again when the actual directory count is null or zero;
			// file counts below are inferred only when null.
			if ((pinfo.getActualDirectoryCount(false) == null) || (pinfo.getActualDirectoryCount(false) == 0)) {
				BrowseResponse browseResp = findBrowseResponseById(response, "dataQueryFolders");
				Integer[] counts = inferCounts(query, browseResp, pinfo.getMinDirectoryCount(false), pinfo.getActualDirectoryCount(false));
				pinfo.setMinDirectoryCount(counts[0]);
				pinfo.setActualDirectoryCount(counts[1]);
			}
		}
		
		// Derive file count if query was run and response was returned
		query = findQueryById(browseReq, "countQueryFiles");
		if (query != null) {
			Integer trc = this.extractTotalResultCount("countQueryFiles", response);
			if (trc != null) {
				pinfo.setMinFileCount(trc);
				pinfo.setActualFileCount(trc);
			} else {
				logger.error("Total result count expected in response but not found: id=countQueryFiles");
			}
		}

		query = findQueryById(browseReq, "dataQueryFiles");
		if (query != null) {
			// Skipped when the file count query above already supplied the actual file count.
			if (pinfo.getActualFileCount(false) == null) {
				BrowseResponse browseResp = findBrowseResponseById(response, "dataQueryFiles");
				Integer[] counts = inferCounts(query, browseResp, pinfo.getMinFileCount(false), pinfo.getActualFileCount(false));
				pinfo.setMinFileCount(counts[0]);
				pinfo.setActualFileCount(counts[1]);
			}
		}
		
		// Derive the total count from the directory count and file count
		Integer minCount = pinfo.getMinDirectoryCount(false);
		// The total minimum is the sum of the known per-type minimums, or just one of them if only
		// one is set; for example 30 folders and 12 files gives 42, and none at all gives null.
		if (minCount == null) {
			minCount = pinfo.getMinFileCount(false);
		} else if (pinfo.getMinFileCount(false) != null) {
			minCount += pinfo.getMinFileCount(false);
		}
		
		pinfo.setMinTotalCount(minCount);
		// An actual total is set only when both the folder and file actual counts are known.
		if ((pinfo.getActualDirectoryCount(false) != null) && (pinfo.getActualFileCount(false) != null)) {
			pinfo.setActualTotalCount(pinfo.getActualDirectoryCount(false) + pinfo.getActualFileCount(false));
		}
		
		return pinfo;
	}
	
	private Query findQueryById(BrowseRequest browseReq, String queryId) {
		// Null inputs give null; null entries in the list are skipped and the first query with the
		// matching ID is returned.
		if ((browseReq == null) || (queryId == null)) {
			return null;
		}
		
		List<Query> queries = browseReq.getQueries(false);
		if ((queries != null) && (!queries.isEmpty())) {
			for (Query query : queries) {
				if ((query != null) && queryId.equals(query.getQueryId(false))) {
					return query;
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Retrieve a response wrapped into a BrowseResponseList object.
	 * 
	 * @param requestObject
	 * @return the response list
	 */
	protected BrowseResponseList getResponse(RequestObject requestObject) {
		// Whatever the broker returns is cast to BrowseResponseList, so a different type would
		// fail here with ClassCastException.
		BrowseResponseList bRespList = (BrowseResponseList) this.serverBroker.getResponse(
				requestObject, BrowseResponseList.class);
		return bRespList; 
	}
	
	/**
	 * Returns the browse response corresponding to the given query ID, or
	 * null if none was found.
	 */
	public static BrowseResponse findBrowseResponseById(BrowseResponseList response, String queryId) {
		// Null inputs give null, null entries are skipped, and the first response whose result
		// carries the ID is returned.
		if ((response == null) || (queryId == null)) {
			return null;
		}
		
		List<BrowseResponse> browseRespList = response.getBrowseResponses(false);
		if ((browseRespList != null) && (!browseRespList.isEmpty())) {
			for (BrowseResponse browseResp: browseRespList) {
				if ((browseResp != null) && queryId.equals(browseResp.getBrowseResult().getQueryId(false))) {
					return browseResp;
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Extract the result set from a BrowseResponse object.
	 * 
	 * @param response
	 * @return the result set, or null
	 */
	protected List<BrowseData> extractBrowseResult(BrowseResponse response) {
		if (response == null) {
			return null;
		}
		
		// A response of the wrong type is only logged; its data result set is still returned.
		if (response.getRespType() != BrowseResponseType.Data) {
			logger.warn("Expected BrowseResponse of type BrowseResponseType.Data, received type: " + response.getRespType());
		}
		
		if (response.getBrowseResult(false) != null) {
			return response.getBrowseResult(false).getDataResultSet(false);
		}
		
		return null;
	}

	/**
	 * Gets a list of BrowseResponse objects (should only be a maximum of two)
	 * from a BrowseResponseList object. Valid queryId values for data browse
	 * responses are listed below.
	 * 
	 * queryId = "dataQueryFolders" :: folders only query
	 * queryId = "dataQueryFiles" :: files only query
	 * queryId = "dataQuery" :: folders/files query
	 * 
	 * @param responseList
	 * @return list of BrowseResponse objects with queryId corresponding to data list responses
	 */
	private List<BrowseResponse> extractDataBrowseResponses(BrowseResponseList responseList) {
		// Sorts responses by query ID into an ordered list: the folder response always at index 0
		// and the file response after it. mergeAndTrimDataResponses relies on this order.
		logger.debug("Extracting BrowseResponse objects from BrowseResponseList");
		
		BrowseResponse foldersBrowseResponse = null;
		BrowseResponse filesBrowseResponse = null;
		BrowseResponse unfilteredBrowseResponse = null;
		BrowseResponse endBrowseResponse = null;
		List<BrowseResponse> browseResponses = new ArrayList<>();
		for (BrowseResponse resp : responseList.getBrowseResponses()) {
			String queryId = resp.getBrowseResult().getQueryId(); // Might be null
			// A response with a null type is still processed by query ID; only known non-data
			// types are skipped.
			if (resp.getRespType() == null) {
				if (logger.isTraceEnabled()) {
					logger.trace("Processing BrowseResponse with unknown BrowseResponseType: respType=null"+
							", queryId="+queryId);
				}
			} else {
				// Only Data, Partial and End responses pass; any other type is dropped before the
				// ID is checked.
				if ((resp.getRespType() != BrowseResponseType.Data) &&
					(resp.getRespType() != BrowseResponseType.Partial) &&
					(resp.getRespType() != BrowseResponseType.End)) {

					if (logger.isTraceEnabled()) {
						logger.trace("Ignoring BrowseResponse with unhandled BrowseResponseType: respType="+resp.getRespType()+
								", queryId="+queryId);
					}
					
					continue;
				}
				
				if (logger.isTraceEnabled()) {
					logger.trace("Processing BrowseResponse: respType="+resp.getRespType()+", queryId="+queryId);
				}
			}
			
			// Look for folder response
			if ("dataQueryFolders".equals(queryId)) {
				// Later responses with the same ID have their items appended to the first one,
				// which is the only one placed in the output list.
				if (foldersBrowseResponse == null) {
					logger.debug("Found folders-only data query response (queryId="+queryId+")");
					foldersBrowseResponse = resp;
					// Inserted at index 0 so the folder page comes first even when the file
					// response arrived earlier.
					browseResponses.add(0, resp);
				} else {
					logger.debug("Found additional folders-only data query response (queryId="+queryId+")");
					foldersBrowseResponse.getBrowseResult().getDataResultSet().addAll(
							resp.getBrowseResult().getDataResultSet());
				}
			}
			// Look for file response
			else if ("dataQueryFiles".equals(queryId)) {
				if (filesBrowseResponse == null) {
					logger.debug("Found files-only data query response (queryId="+queryId+")");
					filesBrowseResponse = resp;
					browseResponses.add(resp);
				} else {
					logger.debug("Found additional files-only data query response (queryId="+queryId+")");
					filesBrowseResponse.getBrowseResult().getDataResultSet().addAll(
							resp.getBrowseResult().getDataResultSet());
				}
			}
			// Look for unfiltered (folders/files) response
			else if ("dataQuery".equals(queryId)) {
				if (unfilteredBrowseResponse == null) {
				logger.debug("Found unfiltered data query response (queryId="+queryId+")");
				unfilteredBrowseResponse = resp;
				browseResponses.add(resp);
				} else {
					logger.debug("Found additional standard data query response (queryId="+queryId+")");
					unfilteredBrowseResponse.getBrowseResult().getDataResultSet().addAll(
							resp.getBrowseResult().getDataResultSet());
					
				}
			}
			// Look for size distribution query response - this can be ignored
			else if ("sizeDist".equals(queryId) || "folderSizeQuery".equals(queryId) || "fileSizeQuery".equals(queryId)) {
				// Size distribution results carry no items for the page and are left out.
				if (logger.isTraceEnabled()) {
					logger.trace("Ignoring size distribution query response (queryId="+queryId+")");
				}
			}
			else if (resp.getRespType() == BrowseResponseType.End) {
				// End browse type - might be needed to track session ID
				endBrowseResponse = resp;
			}
			else {
				// Most likely the server omitted the query if the result was empty
				logger.debug("Query ID missing for BrowseResponse - probably empty query response omitted by server");
				
				// Count responses are left out so they do not add to the at-most-two data
				// responses; any other unmatched response, including one with a null ID, is kept.
				if ("countQuery".equals(queryId) || "countQueryFiles".equals(queryId) || "countQueryFolders".equals(queryId)) {
					continue;
				}
				browseResponses.add(resp);
			}
		}
		
		// An End response is kept only when nothing else was found, so the caller still receives a
		// response.
		if ((endBrowseResponse != null) && browseResponses.isEmpty()) {
			logger.debug("Found only an End browse response - including to retain session ID information");
			browseResponses.add(endBrowseResponse);
		}
		
		return browseResponses;
	}

	/**
	 * The data may hold more items than the page size, since one extra item
	 * is requested to detect a following page. Excess items are removed from the end.
	 */
	private void trimToPageSize(List<BrowseData> data, int pageSize) {
		// A null list is left alone.
		if (data == null) {
			return;
		}
		
		// For example pageSize=25 with 26 items gives extra=1, and the look-ahead item is removed.
		int extra = data.size() - pageSize;
		if (extra <= 0) {
			return;
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("Trimming excess BrowseData: pageSize="+pageSize+", data.size="+data.size());
		}
		
		// Items are always removed from the tail, so the first pageSize items keep their order.
		for (int i = 0; i < extra; i++) {
			data.remove(data.size() - 1);
		}
	}

	private void trimToPageSize(BrowseResponse browseResponse, int pageSize) {
		if ((browseResponse == null) || (browseResponse.getBrowseResult(false) == null)) {
			return;
		}
		
		this.trimToPageSize(browseResponse.getBrowseResult(false).getDataResultSet(false), pageSize);
	}
	
	/**
	 * Merge up to two data BrowseResponse objects and trim results to page
	 * size. A folder-only response will have queryId="dataQueryFolders" and
	 * the file-only response will have queryId="dataQueryFiles".
	 * 
	 * If only data from one response is found, it is returned. When two are
	 * found, files fill the space left after the folders.
	 * 
	 * Another responsibility of this method is trimming the results down to
	 * the specified page size, since pageSize + 1 results are requested in
	 * an effort to determine the last page.
	 * 
	 * @param response
	 * @param pageSize
	 * @return the merged response, or null if there is none
	 */
	public BrowseResponse mergeAndTrimDataResponses(BrowseResponseList response, int pageSize) {
		List<BrowseResponse> dataResponses = extractDataBrowseResponses(response);
		BrowseResponse merged = null;
		if (dataResponses.isEmpty()) {
			return null;
		}
		
		// A single response is returned as is, apart from trimming.
		if (dataResponses.size() == 1) {
			logger.debug("One response found - no merge necessary");
			merged = dataResponses.get(0);
		}
		else if (dataResponses.size() > 2) {
			// More than two data responses is treated as an error and throws.
			logger.error("Expected <= 2 BrowseResponse objects but found " + dataResponses.size());
			throw new RuntimeException("Expected <= 2 BrowseResponse objects but found " + dataResponses.size());
		}
		else {
			// Filtered
			logger.debug("Dual filtered responses found - merging");
			// Index 0 is the folder response and index 1 the file response, as ordered by
			// extractDataBrowseResponses.
			List<BrowseData> folderData = dataResponses.get(0).getBrowseResult(true).getDataResultSet(true);
			List<BrowseData> fileData = dataResponses.get(1).getBrowseResult(true).getDataResultSet(true);
			
			// Fill empty spaces in folder results with files
			int filesToInclude = Math.min(pageSize - folderData.size(), fileData.size());
			if (filesToInclude > 0) {
				for (int i = 0; i < filesToInclude; i++) {
					folderData.add(fileData.get(i));
				}
			}
	
			// The folder response object is changed in place and returned; the file response's own
			// list is not altered.
			merged = dataResponses.get(0);
		}

		// Trimming runs in every case, removing the pageSize + 1 look-ahead item.
		this.trimToPageSize(merged, pageSize);
		
		return merged;
	}
	
	
	/**
	 * Fix quirks in the BrowseResponse passed down from the server.
	 * Subclasses should override this method if there are quirks or bugs for the
	 * particular browse type.
	 * 
	 * @param wbreq
	 * @param response
	 */
	public void fixBrowseResponse(WebBrowseRequest wbreq, BrowseResponse response) {
		// The default implementation does nothing.
	}
	
	/**
	 * Removes System State entries from the list. Return the total number of
	 * items filtered.
	 */
	private int filterSystemState(List<BrowseData> list) {
		// The list is changed in place through the iterator, and the number of removed items is
		// returned.
		int filtered = 0;
		Iterator<BrowseData> iter = list.iterator();
		while (iter.hasNext()) {
			BrowseData browseData = iter.next();
			if (browseData.getFlags().getDirectory() &&
					"[System State BCD]".equals(browseData.getDisplayName()) ||
					"[System State]".equals(browseData.getDisplayName())) {
				
				if (logger.isDebugEnabled()) {
					logger.debug("Removed system state item from browse results: " + browseData.getPath());
				}
				filtered++;
				iter.remove();
			}
		}
		
		return filtered;
	}


	/**
	 * Remove the System State entries from the browse response if present,
	 * when browsing the root path and the result fits in one page. The paging
	 * metadata is adjusted to reflect that there are fewer items in the result.
	 * 
	 * @param wbreq
	 * @param response
	 * @param pmi
	 */
	public void removeSystemStateEntries(WebBrowseRequest wbreq, BrowseResponse response, BrowseRequestPagingMetaInfo pmi) {
		// Runs only when the browse path is exactly "/" or "\\".
		if (!("/".equals(wbreq.getBrowsePath()) || "\\".equals(wbreq.getBrowsePath()))) {
			return;
		}
		
		List<BrowseData> returnedItems = this.extractBrowseResult(response);
		if ((returnedItems == null) || returnedItems.isEmpty()) {
			return;
		}
		
		// Skipped when the response holds more items than one page.
		if (returnedItems.size() > wbreq.getPageSize()) {
			return;
		}
		
		Integer count;
		int removedRows = filterSystemState(returnedItems);

		// Counts are adjusted only if something was actually removed.
		if (removedRows <= 0) {
			return;
		}
			
		if (logger.isDebugEnabled()) {
			logger.debug("Removed " + removedRows + " system state items from browse results - adjusting counts");
		}
		
		// Each directory and total count is lowered by removedRows, never below 0, and only when
		// it is present and positive; file counts are not touched. For example an actual total of
		// 42 with one item removed becomes 41.
		count = pmi.getMinDirectoryCount(false);
		if ((count != null) && (count > 0)) {
			count = Math.max(0, count - removedRows);
			pmi.setMinDirectoryCount(count);
		}

		count = pmi.getActualDirectoryCount(false);
		if ((count != null) && (count > 0)) {
			count = Math.max(0, count - removedRows);
			pmi.setActualDirectoryCount(count);
		}

		count = pmi.getMinTotalCount(false);
		if ((count != null) && (count > 0)) {
			count = Math.max(0, count - removedRows);
			pmi.setMinTotalCount(count);
		}

		count = pmi.getActualTotalCount(false);
		if ((count != null) && (count > 0)) {
			count = Math.max(0, count - removedRows);
			pmi.setActualTotalCount(count);
		}
	}
	

	/**
	 * Subclasses can optionally override this to disable use of aggregate
	 * queries to count the number of items in the dataset.
	 * Aggregate queries are enabled by default.
	 */
	protected boolean useAggregateQueries() {
		// Returning false makes aggregateQueryNeeded always false, so counts come only from paging
		// inference.
		return true;
	}
}
