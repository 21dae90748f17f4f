/*
 * Assembles the parts of a content-indexing search request and reads totals back out of its stats
 * results. Facet and custom filters from the UI are typed through facetTypeMapper as string, range
 * or date, and that type decides how each value is parsed into a FieldValue, a facet parameter or
 * a stats bucket. Client, client-group and email-server client lists come from FlaSummaryHandler.
 * They are cached on first miss, either in the session or in the shared CacheManager under a key
 * built from the user guid. A typical request runs getCommonFilters for the field filters, then
 * addCVSeachGroup for the keyword, the AND-ed filter group and the galaxy client filter.
 * getStatsRequest or getFacetInfoList supply the facet requests, and getCVSearchReq joins
 * everything with the session's user info and the site mode.
 */
package telnerex.web.cireports.dashboard;

import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;

import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.DM2ContentIndexing.AnalyticsClient;
import telnerex.msgs.web.DM2ContentIndexing.AnalyticsGroup;
import telnerex.msgs.web.DM2ContentIndexing.AnalyticsGroupResp;
import telnerex.msgs.web.DM2ContentIndexing.AnalyticsReqType;
import telnerex.msgs.web.DM2ContentIndexing.CVGalaxySecurityClient;
import telnerex.msgs.web.DM2ContentIndexing.CVGalaxySecurityGroup;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchFilter;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchGroup;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchKeyword;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchReq;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchType;
import telnerex.msgs.web.DM2ContentIndexing.CvAdvancedSearchGroup;
import telnerex.msgs.web.DM2ContentIndexing.FieldValue;
import telnerex.msgs.web.DM2ContentIndexing.IRBooleanOperator;
import telnerex.msgs.web.DM2ContentIndexing.SearchParameters;
import telnerex.msgs.web.DM2ContentIndexing.SearchProcessingInfo;
import telnerex.msgs.web.DM2ContentIndexing.SiteMode;
import telnerex.msgs.web.DM2ContentIndexing.Value;
import telnerex.msgs.web.databrowse.DateParameter;
import telnerex.msgs.web.databrowse.FacetInfo;
import telnerex.msgs.web.databrowse.FacetRequests;
import telnerex.msgs.web.databrowse.RangeParameter;
import telnerex.msgs.web.databrowse.StatsDateParameter;
import telnerex.msgs.web.databrowse.StatsGroup;
import telnerex.msgs.web.databrowse.StatsInfo;
import telnerex.msgs.web.databrowse.StatsRangeParameter;
import telnerex.msgs.web.databrowse.StatsStringParameter;
import telnerex.msgs.web.databrowse.StringParameter;
import telnerex.web.cireports.dashboard.model.CIReqParamObj;
import telnerex.web.cireports.dashboard.model.FacetFilter;
import telnerex.web.cireports.dashboard.model.FacetFilters;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CacheManager;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.facets.DateFormatConstants;
import telnerex.web.facets.RangeFormatConstants;
import telnerex.web.facets.SharedConstants;
import telnerex.web.model.DataTableData;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SearchUtils{
	/**
	 * Resolved once when the class loads and shared by every request; holds per-user entries whose
	 * keys are a prefix ("flaClientGrp_", "exchangeServerInfo_", "cachedFilters_") followed by the
	 * user guid.
	 */
	private static CacheManager cacheManager = CVCoreUtil
		.lookup(CacheManager.class);
	/**
	 * Assigned at the end of the static block; static initializers run in textual order, so the
	 * logger is set before any static method can be called.
	 */
	private static Logger logger;
	/**
	 * Session attribute key for the map from client id to that client's distinct application ids,
	 * filled by loadClientsToCache and read by getClientFilter.
	 */
	public static final String ANALYTICS_CLIENT_CACHED = "cachedanAlyticsClient";
	/**
	 * Maps a facet or field name to one of the FACET_PARAMTYPE_* constants, which picks how a
	 * filter value is parsed. Lookups are case-sensitive, hence both "CVOWNER" and "cvowner";
	 * names not listed give null from get, and several callers here call equalsIgnoreCase on that
	 * result, so those callers need every facet name they receive to be present.
	 */
	public final static Map<String,String> facetTypeMapper = new HashMap<String,String>();
	static {
		facetTypeMapper.put(SharedConstants.FAST_MIME, SearchProcessingConstants.FACET_PARAMTYPE_STRING);
		facetTypeMapper.put("EXT_NAME", SearchProcessingConstants.FACET_PARAMTYPE_STRING);
		facetTypeMapper.put(SharedConstants.EMAIL_FROM_STRING, SearchProcessingConstants.FACET_PARAMTYPE_STRING);
		facetTypeMapper.put("CLIENTID", SearchProcessingConstants.FACET_PARAMTYPE_STRING);
		facetTypeMapper.put("HAS_ATTACHMENT", SearchProcessingConstants.FACET_PARAMTYPE_STRING);
		facetTypeMapper.put("DATA_TYPE", SearchProcessingConstants.FACET_PARAMTYPE_STRING);
		facetTypeMapper.put("CUSTODIAN", SearchProcessingConstants.FACET_PARAMTYPE_STRING);
		facetTypeMapper.put(SharedConstants.FOLDER_PATH, SearchProcessingConstants.FACET_PARAMTYPE_STRING);
		facetTypeMapper.put("CISTATE", SearchProcessingConstants.FACET_PARAMTYPE_STRING);
		facetTypeMapper.put("ERRNO", SearchProcessingConstants.FACET_PARAMTYPE_STRING);
		facetTypeMapper.put("JOBID", SearchProcessingConstants.FACET_PARAMTYPE_STRING);
		facetTypeMapper.put(SharedConstants.SIZEINKB, SearchProcessingConstants.FACET_PARAMTYPE_RANGE);
		facetTypeMapper.put(SharedConstants.SIZEINKB_RND, SearchProcessingConstants.FACET_PARAMTYPE_RANGE);
		facetTypeMapper.put(SharedConstants.MODIFIEDTIME, SearchProcessingConstants.FACET_PARAMTYPE_DATE);
		facetTypeMapper.put(SharedConstants.FILE_ACCESSEDTIME, SearchProcessingConstants.FACET_PARAMTYPE_DATE);

		facetTypeMapper.put(SharedConstants.FILE_FOLDER_PATH, SearchProcessingConstants.FACET_PARAMTYPE_STRING);
		facetTypeMapper.put(SharedConstants.FILE_NAME, SearchProcessingConstants.FACET_PARAMTYPE_STRING);
		facetTypeMapper.put(SharedConstants.CONTENT_HASH, SearchProcessingConstants.FACET_PARAMTYPE_STRING);
		
		facetTypeMapper.put(SharedConstants.FILE_NAME_TIME, SearchProcessingConstants.FACET_PARAMTYPE_STRING);
		facetTypeMapper.put(SharedConstants.FILE_NAME_TIME_SIZE, SearchProcessingConstants.FACET_PARAMTYPE_STRING);
				
		// "dateRanges" is the UI's generic date facet; callers later rename it to
		// FILE_ACCESSEDTIME or MODIFIEDTIME, but populateFiltersInSearchReq looks up the type by
		// the original name, so this entry is what lets it parse as a date.
		facetTypeMapper.put("dateRanges", SearchProcessingConstants.FACET_PARAMTYPE_DATE);
		
		facetTypeMapper.put(SharedConstants.CV_STUB, SearchProcessingConstants.FACET_PARAMTYPE_STRING);
		facetTypeMapper.put("CVOWNER", SearchProcessingConstants.FACET_PARAMTYPE_STRING);
		facetTypeMapper.put("cvowner", SearchProcessingConstants.FACET_PARAMTYPE_STRING);
		logger = LoggerFactory.getLogger(SearchUtils.class);
	}

	/**
	 * Returns the live static map itself, so a put by any caller changes type lookups for all
	 * later requests.
	 */
	public final static Map<String, String> getFacetTypeMap() {
		return facetTypeMapper;
	}

	public static FieldValue getFilters() {

		// Builds a new FieldValue on each call, so a caller may change the result without
		// affecting others; FTAny makes an item match when its CISTATE equals any one of the
		// listed values, which are sent as strings.
		logger.info("Adding common filter in cvsearch request");
		telnerex.msgs.web.DM2ContentIndexing.FieldValue fld = new telnerex.msgs.web.DM2ContentIndexing.FieldValue();
		fld.setDisplayFieldName("CI State");
		fld.setField("CISTATE");
		fld.setIntraFieldOp(IRBooleanOperator.FTAny);
		Value fldVal = new Value();
		List<String> valLst = new ArrayList<String>();
		valLst.add("2");
		valLst.add("16");
		valLst.add("1016");
		valLst.add("1016");
		valLst.add("2016");
		valLst.add("17");
		valLst.add("0");
		valLst.add("1");
		valLst.add("12");
		valLst.add("13");
		valLst.add("14");
		valLst.add("15");
		valLst.add("1014");
		fldVal.setIsRange(false);
		fldVal.setValues(valLst);
		fld.setFieldValues(fldVal);
		return fld;
	}
	
	public static telnerex.msgs.web.DM2ContentIndexing.FieldValue getStubFilter(boolean includeFilesOnly, boolean includeStubsOnly) {
		// With includeFilesOnly the list gets "0", with includeStubsOnly it gets "1"; both true
		// gives ["0","1"], and both false leaves the value list empty.
		logger.info("Adding stub filter in search request");
		telnerex.msgs.web.DM2ContentIndexing.FieldValue fld = new telnerex.msgs.web.DM2ContentIndexing.FieldValue();
		fld.setField(SharedConstants.CV_STUB);
		fld.setIntraFieldOp(IRBooleanOperator.FTAny);
		Value fldVal = new Value();
		List<String> valLst = new ArrayList<String>();
		if(includeFilesOnly) {
			valLst.add("0");
		}
		if(includeStubsOnly) {
			valLst.add("1");
		}
		fldVal.setIsRange(false);
		fldVal.setValues(valLst);
		fld.setFieldValues(fldVal);
		return fld;
	}
	
	/**
	 * Builds a FieldValue filter on the given field from the "name" values of the table rows.
	 * 
	 * @param tableData rows to take the names from
	 * @param groupBy field to filter on
	 * @return FieldValue
	 */
	public static telnerex.msgs.web.DM2ContentIndexing.FieldValue getFileItemFilter ( DataTableData tableData, String groupBy  ) {

		telnerex.msgs.web.DM2ContentIndexing.FieldValue fld = new telnerex.msgs.web.DM2ContentIndexing.FieldValue();
		fld.setField(groupBy);
		fld.setIntraFieldOp(IRBooleanOperator.FTAny);
		List<?> resultItem = tableData.getAaData();
		// Sized to the row count because each row contributes at most one value.
		List<String> valLst =  new ArrayList<String>( resultItem.size() );
		Value fldVal = new Value();		
		String key , value;		
		Iterator itr = resultItem.iterator();
		LinkedTreeMap<String, String> valueMap;
		while ( itr.hasNext() ) {
			valueMap = (LinkedTreeMap<String, String>)itr.next();
			// Only the first key equal to "name" ignoring case is used (the break below); a row
			// with no such key adds nothing.
			Iterator<String> keyItr = valueMap.keySet().iterator();
			while(keyItr.hasNext()){
				key = keyItr.next();
				if(key.equalsIgnoreCase("name")){
					value = valueMap.get(key);
					// The name is wrapped in double quotes like the other string filter values in
					// this class, e.g. report.pdf becomes "report.pdf".
					valLst.add(addQuotesInFilter(value));
					break;
				}				
			}
		}		
		fldVal.setIsRange(false);
		fldVal.setValues(valLst);
		fld.setFieldValues(fldVal);
		return fld;
	}
	
	/**
	 * Returns the value wrapped in double quotes, e.g. abc becomes "abc"; a null or empty value
	 * returns null instead of a quoted empty string.
	 */
	private static String addQuotesInFilter(String value){
		if(!CVCoreUtil.isNullOrEmpty(value)){
			return "\"" + value + "\"";
		}
		return null;
	}


	/**
	 * @param keyword
	 * @param isUseAccessTime
	 * @return
	 */
	public static CVSearchKeyword getSearchKeyword(final String keyword,
			boolean isUseAccessTime) {
		// The keyword must be non-null because equalsIgnoreCase is called on it. The access-time
		// prefix is applied before the match-all check, so "*:*" with isUseAccessTime becomes
		// "accesstime:*" and is not blanked, while "*" without it becomes "".
		logger.info("Adding search keyword in cvsearch request");
		String searchKeyword = keyword;
		CVSearchKeyword key = new CVSearchKeyword();
		// Example: keyword "budget" with isUseAccessTime becomes "accesstime:* AND budget"; a
		// match-all "*:*" becomes just "accesstime:*" so no dangling AND is produced.
		if (isUseAccessTime) {
			if (searchKeyword.equalsIgnoreCase("*:*"))
				searchKeyword = "accesstime:*";
			else
				searchKeyword = "accesstime:* AND " + searchKeyword;
		}
		// match-all keywords are sent as an empty keyword
		if(searchKeyword.equalsIgnoreCase("*:*") || searchKeyword.equalsIgnoreCase("*")){
			searchKeyword="";
		}
		key.setKeyword(searchKeyword);
		key.setKeywordIntraOperator(IRBooleanOperator.FTAny);
		return key;
	}

	/**
	 * @param clientId
	 * @param client
	 * @param ccn
	 * @param searchType
	 * @return
	 */
	public static List<CVGalaxySecurityGroup> getClientFilter(String clientId,
			String client, Integer ccn, CVSearchType searchType) {
		// Returns a one-element list holding one group with one client. clientId must parse as an
		// int or Integer.parseInt throws NumberFormatException; addCVSeachGroup passes -1 as ccn.
		logger.info("Adding client filter in cvsearch request");
		CVGalaxySecurityGroup galaxySecurityGrp = new CVGalaxySecurityGroup();
		List<CVGalaxySecurityGroup> galaxySecurityLst = new ArrayList<CVGalaxySecurityGroup>();
		Map<Integer, List<String>> appTypeMap = null;
		
		CVGalaxySecurityClient galaxySecurityClnt = new CVGalaxySecurityClient();
		galaxySecurityClnt.setClientId(Integer.parseInt(clientId));
		galaxySecurityClnt.setClientName(client);
		galaxySecurityClnt.setCcn(ccn);

		// Loads the application-type map only once per session; loadClientsToCache always stores a
		// map, even an empty one, so an empty result does not trigger another fetch on the next
		// call.
		if (RequestContext.getSession().getAttribute(
				ANALYTICS_CLIENT_CACHED) == null) {
			loadClientsToCache();
		}
		appTypeMap = (Map<Integer, List<String>>) RequestContext.getSession()
				.getAttribute(ANALYTICS_CLIENT_CACHED);

		if (appTypeMap != null) {
			// A client that had no subclients when the cache was built has no entry, so its
			// appTypeGroups becomes null.
			galaxySecurityClnt.setAppTypeGroups(appTypeMap.get(Integer
					.parseInt(clientId)));
		}

		List<CVGalaxySecurityClient> galaxySecurityClntLst = new ArrayList<CVGalaxySecurityClient>();
		galaxySecurityClntLst.add(galaxySecurityClnt);
		galaxySecurityGrp.setClients(galaxySecurityClntLst);
		galaxySecurityGrp.setApplicationType(searchType);
		galaxySecurityLst.add(galaxySecurityGrp);
		
		return galaxySecurityLst;
	}

	public static void loadClientsToCache () {

		// Fetches all analytics groups from getAnalyticsGroups/ with no query string and stores,
		// in the current session, a map from client id to that client's distinct application ids
		// as strings. Clients without subclients get no entry, and if a client appears in several
		// groups the last group's list replaces the earlier one.
		AnalyticsGroupResp analyticsGroupResp = null;
		String params = "";
		analyticsGroupResp = (AnalyticsGroupResp) FlaSummaryHandler
				.retrieveFlaClientInfo(Util.getBaseUrl(), null,
						"getAnalyticsGroups/", params);
		List<AnalyticsGroup> analyticsGroup = analyticsGroupResp
				.getAnalyticsGroups();
		Map<Integer, List<String>> appTypeMap = new HashMap<Integer, List<String>>();

		for (AnalyticsGroup clientGroup : analyticsGroup) {
			List<AnalyticsClient> clients = clientGroup.getAnalyticsClients();
			for (AnalyticsClient analyticsClient : clients) {
				if (!CVCoreUtil.isNullOrEmpty(analyticsClient.getSubClients())) {
					List<String> applicationTypeLst = new ArrayList<String>(
							analyticsClient.getSubClients().size());

					for (SubClientEntity subClientEntity : analyticsClient
							.getSubClients()) {
						// Deduplicates while keeping first-seen order, e.g. subclients with
						// application ids 33, 33, 29 give ["33","29"].
						if (!applicationTypeLst.contains(subClientEntity
								.getApplicationId().toString()))
							applicationTypeLst.add(subClientEntity
									.getApplicationId().toString());

					}
					appTypeMap.put(analyticsClient.getClientId(),
							applicationTypeLst);
				}
			}
		}

		// Overwrites any earlier map in the session, so calling this again refreshes the data for
		// the whole session.
		RequestContext.getSession().setAttribute(ANALYTICS_CLIENT_CACHED,
				appTypeMap);
	}
	
	private static void loadClientGroupsToCache(String userGuid) {
		// Requests groups of type ClientGroup and maps each group id, as a string, to its clients,
		// stored in CacheManager under "flaClientGrp_" plus the user guid. A null or empty group
		// list caches nothing, so the next getClientGrpFilter call fetches again.
		HashMap<String, List<AnalyticsClient>> clientMapByGrp =  new HashMap<String, List<AnalyticsClient>>();
		String params = "?analyticsReqType=" + AnalyticsReqType.ClientGroup.getEnumValue();
		AnalyticsGroupResp flaClientGrpResp = (AnalyticsGroupResp) FlaSummaryHandler.retrieveFlaClientInfo(Util.getBaseUrl(), null, "getAnalyticsGroups/",	params);
		List<AnalyticsGroup> flaClientGrpList = flaClientGrpResp.getAnalyticsGroups();
		
		if (!CVCoreUtil.isNullOrEmpty(flaClientGrpList)){
			for (AnalyticsGroup clientGroup : flaClientGrpList){
				clientMapByGrp.put(clientGroup.getClientGroupId().toString(), clientGroup.getAnalyticsClients());
			}			
			cacheManager.put("flaClientGrp_" + userGuid, clientMapByGrp) ;
		}
	}
	
	public static List<CVGalaxySecurityGroup> getClientGrpFilter(CIReqParamObj reqObj, String userGuid, CVSearchType searchType) {
		// Always returns a one-element list; in aggregate view, or when the cache is still empty
		// after loading, the single group carries only the application type and no clients.
		boolean isCacheEmpty = true;
		List<CVGalaxySecurityGroup> galaxySecurityLst = new ArrayList<CVGalaxySecurityGroup>();
		CVGalaxySecurityGroup galaxySecurityGrp = new CVGalaxySecurityGroup();
		boolean isFLAAggregate = reqObj.isAggregateView();
		
		if(!isFLAAggregate){
			String clientGrpId = reqObj.getClientGrpId();
			reqObj.getClientGrpName();		
			
			if (cacheManager.get("flaClientGrp_" + userGuid ) != null) {
				isCacheEmpty = false;
			}
			if (isCacheEmpty) {
				logger.info("cache for client list is empty going to fetch from server...");
				loadClientGroupsToCache(userGuid);	
			}
			
			// Checked again because loadClientGroupsToCache stores nothing when the server returns
			// no groups.
			if (cacheManager.get("flaClientGrp_" + userGuid ) != null){
				
				logger.info("Adding clients filter in cvsearch request from client group : " + clientGrpId );
				HashMap<String, List<AnalyticsClient>>  clientListMap = (HashMap<String, List<AnalyticsClient>>) cacheManager.get("flaClientGrp_" + userGuid );
				List<AnalyticsClient> flaClientLst = clientListMap != null? clientListMap.get(clientGrpId) : new ArrayList<AnalyticsClient>(1);
				List<CVGalaxySecurityClient> galaxySecurityClntLst = new ArrayList<CVGalaxySecurityClient>();
				
				for (AnalyticsClient flaClient : flaClientLst){
					// getGalaxySecurityClients appends to the list it is given and returns that
					// same list, so the reassignment keeps one growing list.
					galaxySecurityClntLst = getGalaxySecurityClients(flaClient, galaxySecurityClntLst, flaClientLst.size());
				}
				galaxySecurityGrp.setClients(galaxySecurityClntLst);
			} else {
				logger.info("client group list is empty...");				
			}
		}

		galaxySecurityGrp.setApplicationType(searchType);
		galaxySecurityLst.add(galaxySecurityGrp);
		
		return galaxySecurityLst;
	}
	
	private static List<CVGalaxySecurityClient> getGalaxySecurityClients(AnalyticsClient flaClient, List<CVGalaxySecurityClient> galaxySecurityClients, int numberOfClients){
		// Copies id, name and commcell number, and sets appTypeGroups to the distinct application
		// ids of the client's subclients, in first-seen order; with no subclients appTypeGroups is
		// left unset.
		CVGalaxySecurityClient galaxySecurityClnt = new CVGalaxySecurityClient();
		galaxySecurityClnt.setClientId(flaClient.getClientId());
		galaxySecurityClnt.setClientName(flaClient.getClientName());
		galaxySecurityClnt.setCcn(flaClient.getCommcellNumber());
		
		if (!CVCoreUtil.isNullOrEmpty(flaClient.getSubClients())) {
			List<String> applicationTypeLst = new ArrayList<String>(
					flaClient.getSubClients().size());

			for (SubClientEntity subClientEntity : flaClient
					.getSubClients()) {
				if (!applicationTypeLst.contains(subClientEntity
						.getApplicationId().toString()))
					applicationTypeLst.add(subClientEntity
							.getApplicationId().toString());

			}
			galaxySecurityClnt.setAppTypeGroups(applicationTypeLst);
		}
		galaxySecurityClients.add(galaxySecurityClnt);
		return galaxySecurityClients;
	}
	
	private static void loadExchangeServerClientToCache(String userGuid) {
		// Requests groups of type EmailServer and keys them by group name rather than id; groups
		// sharing a name are merged, e.g. two groups named mbx01 with 2 and 3 clients give one
		// entry of 5 clients. The map is stored under "exchangeServerInfo_" plus the user guid,
		// and only when the group list is non-empty.
		HashMap<String, List<AnalyticsClient>> clientMapByGrp =  new HashMap<String, List<AnalyticsClient>>();
		String params = "?analyticsReqType=" + AnalyticsReqType.EmailServer.getEnumValue();
		AnalyticsGroupResp flaClientGrpResp = (AnalyticsGroupResp) FlaSummaryHandler.retrieveFlaClientInfo(Util.getBaseUrl(), null, "getAnalyticsGroups/",	params);
		List<AnalyticsGroup> flaClientGrpList = flaClientGrpResp.getAnalyticsGroups();
		List<AnalyticsClient> flaclientLst = null;
		
		if (!CVCoreUtil.isNullOrEmpty(flaClientGrpList)){
			String clientGrpName = null;
			for (AnalyticsGroup flaClientGroup : flaClientGrpList){		
				flaClientGroup.getClientGroupId().toString();
				clientGrpName = flaClientGroup.getClientGroupName().toString();
				if (!clientMapByGrp.containsKey(clientGrpName)) {
					flaclientLst = new ArrayList<AnalyticsClient>();
				} else {
					flaclientLst = clientMapByGrp.get(clientGrpName);
				}
				flaclientLst.addAll (flaClientGroup.getAnalyticsClients());
				clientMapByGrp.put (clientGrpName, flaclientLst);
			}			
			cacheManager.put("exchangeServerInfo_"  + userGuid, clientMapByGrp) ;
		}
	}

	public static List<CVGalaxySecurityGroup> getExchangeServerProxyClients(final String serverId, final String exchangeServerName, String userGuid, CVSearchType searchType) {
		// Loads the server map on first use per user guid; when nothing could be cached, the
		// method returns an empty list rather than a group without clients, unlike
		// getClientGrpFilter.
		boolean isCacheEmpty = true;
		if (cacheManager.get("exchangeServerInfo_" + userGuid ) != null) {
			isCacheEmpty = false;
		}
		if (isCacheEmpty) {
			logger.info("cache for exchange server list is empty going to fetch from server...");
			loadExchangeServerClientToCache(userGuid);	
		}
		
		logger.info("Adding associated clients to filter in cvsearch request for exchange server : " + exchangeServerName);
		List<CVGalaxySecurityGroup> galaxySecurityLst = new ArrayList<CVGalaxySecurityGroup>();
		List<CVGalaxySecurityClient> galaxySecurityClntLst = new ArrayList<CVGalaxySecurityClient>();
		CVGalaxySecurityGroup galaxySecurityGrp = new CVGalaxySecurityGroup();
		HashMap<String, List<AnalyticsClient>>  clientListMap = (HashMap<String, List<AnalyticsClient>>) cacheManager.get("exchangeServerInfo_" + userGuid );
		if(clientListMap != null) {
			String decodeServerName = "";
			try {
				// The name arrives URL-encoded, e.g. "mail%20srv" or "mail+srv" both decode to
				// "mail srv", which matches the group names used as cache keys. UTF-8 is a charset
				// every Java runtime must support, so the catch keeps the raw name only as a
				// formality.
				decodeServerName = URLDecoder.decode(exchangeServerName, "UTF-8");
			} catch(UnsupportedEncodingException e) {
				decodeServerName = exchangeServerName;
			}
			// The decoded server name is tried as the key first, and serverId is used as the key
			// only when the name has no entry.
			List<AnalyticsClient> flaClientLst = clientListMap != null? clientListMap.get(decodeServerName)!=null ? clientListMap.get(decodeServerName) : clientListMap.get(serverId) : null;
			for (AnalyticsClient flaClient : flaClientLst){
				galaxySecurityClntLst = getGalaxySecurityClients(flaClient, galaxySecurityClntLst, flaClientLst.size());
			}
			galaxySecurityGrp.setClients(galaxySecurityClntLst);			
			galaxySecurityGrp.setApplicationType(searchType);
			galaxySecurityLst.add(galaxySecurityGrp);
		}
		return galaxySecurityLst;
	}


	public static List<StringParameter> getStringParamsforFacet(
			List<StringParameter> strParams, String facetValue,
			String customFilter, String selected) {

		// Appends one parameter and returns the same list for chaining. Boolean.parseBoolean
		// yields true only for "true" in any case, and false for null; customFilter must be
		// non-null since equalsIgnoreCase is called on it.
		StringParameter sp = new StringParameter();
		sp.setSelected(Boolean.parseBoolean(selected));
		sp.setName(facetValue);
		if (customFilter.equalsIgnoreCase("true"))
			sp.setCustom(true);
		else
			sp.setCustom(false);

		strParams.add(sp);
		return strParams;
	}

	public static List<RangeParameter> getRangeParamsforFacet(
			List<RangeParameter> rangeParams, String startValue,
			String endValue, String customFilter, String selected) {

		// Both bounds must be decimal long strings such as "0" and "1024", otherwise the Long
		// constructor throws NumberFormatException; customFilter must be non-null.
		RangeParameter rp = new RangeParameter();
		rp.setSelected(Boolean.parseBoolean(selected));
		rp.setStart(new Long(startValue));
		rp.setEnd(new Long(endValue));
		if (customFilter.equalsIgnoreCase("true"))
			rp.setCustom(true);
		else
			rp.setCustom(false);

		rangeParams.add(rp);
		return rangeParams;
	}

	public static List<DateParameter> getDateParamsforFacet(
			List<DateParameter> dateParams, String startValue,
			String endValue, String customFilter, String selected) {

		// Both bounds go through Integer.parseInt, so they must be decimal strings within int
		// range (up to 2147483647), otherwise NumberFormatException is thrown.
		DateParameter dp = new DateParameter();
		dp.setSelected(Boolean.parseBoolean(selected));
		dp.setStartUnixDate(Integer.parseInt(startValue));
		dp.setEndUnixDate(Integer.parseInt(endValue));

		if (customFilter.equalsIgnoreCase("true"))
			dp.setCustom(true);
		else
			dp.setCustom(false);

		dateParams.add(dp);
		return dateParams;
	}

	public static void populateCacheFilter(List<FieldValue> fieldValueLst) {
		// The key uses the guid from the current session, while hasCachedFilters and
		// getCachedSearchFilter take the guid as an argument, so callers must pass the same user's
		// guid to read this back; a later call for the same user replaces the list.
		cacheManager.put("cachedFilters_" + CommonUtil.getUserGuidFromSession(), fieldValueLst , -1L);

	}

	public static boolean hasCachedFilters(String userGuid) {
		// True whenever any object is cached under this user's filter key, including an empty
		// list.
		if (cacheManager.get("cachedFilters_" + userGuid) != null) {
			return true;
		}
		return false;
	}

	public static List<FieldValue> getCachedSearchFilter(String userGuid, String excludeFilter) {
		// The cache entry must exist, as hasCachedFilters reports, because size() is called on it
		// directly. The result is a new list, so adding to or removing from it leaves the cached
		// list unchanged; with a null excludeFilter every cached filter is copied.
		List<FieldValue> cachedFilters = (List<FieldValue>) cacheManager.get("cachedFilters_" + userGuid);
		List<FieldValue> modifiedFilters = new ArrayList<FieldValue>(cachedFilters.size());
		boolean isFound = false;
		for (FieldValue fieldValue : cachedFilters) {
			if (excludeFilter != null && excludeFilter.equalsIgnoreCase(fieldValue.getField()))
				isFound = true;			
			if (!isFound)
				modifiedFilters.add(fieldValue);
		}
		return modifiedFilters;
	}

	public static SearchParameters getSearchParam(String paramName, String paramValue) {
		// Wraps one name/value pair; getSearchParmList builds its whole parameter list from calls
		// to this.
		SearchParameters searchParameters = new SearchParameters();
		searchParameters.setParam(paramName);
		searchParameters.setValue(paramValue);
		return searchParameters;
	}

	public static CVSearchGroup getCVSearchGroup(List<FieldValue> lstFieldVal,
			IRBooleanOperator interFilterOP, String interFilterOPStr) {
		// The group is joined to other groups with FTAny (OR) and holds a single filter whose
		// members are joined with the given operator; interFilterOPStr is its text form, which
		// addCVSeachGroup sets as "AND" alongside FTAnd.
		CVSearchGroup cvSeaerchGrp = new CVSearchGroup();
		cvSeaerchGrp.setInterGroupOP(IRBooleanOperator.FTAny);
		CVSearchFilter cvSearchFilter = new CVSearchFilter();
		cvSearchFilter.setInterFilterOP(interFilterOP);
		cvSearchFilter.setInterFilterOPStr(interFilterOPStr);
		cvSearchFilter.setFilters(lstFieldVal);
		cvSeaerchGrp.setFilter(cvSearchFilter);
		return cvSeaerchGrp;
	}

	public static FacetRequests getFacetRequestForStats(List<StatsInfo> statsLst) {
		FacetRequests facetRequests = null;
		facetRequests = new FacetRequests();
		// Only the stats request is set on the returned FacetRequests.
		facetRequests.setStatsRequest(statsLst);
		return facetRequests;
	}
	
	/**
	 * Adds the non-facet filters (e.g. custom filters added from ui)
	 * to the fieldvalue list
	 */
	public static List<FieldValue> populateFiltersInSearchReq
	(List<FieldValue> listFldVal, List<FacetFilter> facetFilters, boolean useAccessTime ){
		// Filters marked as facets are skipped here because getFacetInfoList turns them into facet
		// parameters instead. The field name is taken after the dateRanges rename, but the type
		// lookup below uses the original filter name. A name not in facetTypeMapper still adds a
		// FieldValue, with an empty value list and isRange unset.
		List<String> valLst = null;
		FieldValue fld = null;
		Value fldVal = null;
		if (facetFilters != null) {			
			for (FacetFilter facetFilter : facetFilters) {
				if (!facetFilter.isFacet()) {
					fld = new FieldValue();
					String facetName = facetFilter.getFilterName();
					// "dateRanges" is sent as FILE_ACCESSEDTIME when access time is in use and as
					// MODIFIEDTIME otherwise.
					if (facetName.equalsIgnoreCase("dateRanges")) {
						if (useAccessTime) {
							facetName = SharedConstants.FILE_ACCESSEDTIME;
						} else {
							facetName = SharedConstants.MODIFIEDTIME;
						}
					}
					fld.setField(facetName);
					fld.setIntraFieldOp(IRBooleanOperator.FTAny);
					fldVal = new Value();
					valLst = new ArrayList<String>();
					String facetType = "";
					if (getFacetTypeMap().containsKey(
							facetFilter.getFilterName())) {
						facetType = getFacetTypeMap().get(
								facetFilter.getFilterName());
						if (facetType
								.equalsIgnoreCase(SearchProcessingConstants.FACET_PARAMTYPE_STRING)) {
							fldVal.setIsRange(false);
							// Extension filter
							if (facetName.equalsIgnoreCase("EXT_NAME")) {
								ExtTypeConstant extTypeConst = new ExtTypeConstant();
								extTypeConst.putDefaultValues();
								// others case
								if (facetFilter.getFilterValue().equalsIgnoreCase("others")) {
									Util
											.getLocalizedStringForBundle("fla.others",
													"localization.CIReportsMessages");
									// For "others" the filter is negated with FTNot over the list
									// that createExtTypeBuckets returns when its last flag is
									// true, so items matching none of those values are selected.
									fld.setIntraFieldOp(IRBooleanOperator.FTNot);
									valLst = (List<String>) extTypeConst
											.createExtTypeBuckets(
													null,
													null, false,
													true);

								} else {
									Object bucketInfo = extTypeConst
											.createExtTypeBuckets(
												facetFilter.getFilterValue(),
												null, false,
												false);
									// A single-string bucket is used only when the filter value is
									// not itself the category name reported by
									// getExtTypesCategory; a list result replaces the value list
									// entirely.
									if (bucketInfo instanceof String
											&& !facetFilter
													.getFilterValue()
													.equalsIgnoreCase(
															(String) extTypeConst
																	.getExtTypesCategory(
																			facetFilter
																					.getFilterValue(),
																			false))) {
										valLst.add((String) bucketInfo);
									} else if (bucketInfo instanceof List) {
										valLst = (List) bucketInfo;
									}
								}

							} else {//Normal String facets (Orgunit case, customs filters too)
								// Plain string values are quoted, e.g. Finance becomes "Finance".
								valLst.add("\""+facetFilter.getFilterValue()+"\"");
							}
						} else if (facetType
								.equalsIgnoreCase(SearchProcessingConstants.FACET_PARAMTYPE_RANGE)) {
							// Range values arrive as "start-end", e.g. "100-2048" gives start
							// "100" and end "2048" sent as a range; a value without "-" makes
							// values[1] throw ArrayIndexOutOfBoundsException.
							String [] values = facetFilter.getFilterValue().split("-");
							String start = values[0];
							String end = values[1];
							valLst.add(start);
							valLst.add(end);
							fldVal.setIsRange(true);
						} else if (facetType
								.equalsIgnoreCase(SearchProcessingConstants.FACET_PARAMTYPE_DATE)) {
							
							// Both parts of "from-to" are parsed as longs and converted by
							// DateFormatConstants.getTSDiffFromNow before being sent as a range.
							String [] values = facetFilter.getFilterValue().split("-");
							String from = null, to = null;
							from = String.valueOf(DateFormatConstants.getTSDiffFromNow(Long.valueOf(Long.parseLong(values[0]))));
							to = String.valueOf(DateFormatConstants.getTSDiffFromNow(Long.valueOf(Long.parseLong(values[1]))));
							valLst.add(from);
							valLst.add(to);
							fldVal.setIsRange(true);
						}
					}
					fldVal.setValues(valLst);
					fld.setFieldValues(fldVal);
					listFldVal.add(fld);
				}
			}			
		}
		return listFldVal;
	}
	
	public static List<FieldValue> populateCustomFiltersInSearchReq
	(List<FieldValue> listFldVal, StatsInfo cachedStatsInfo, boolean useAccessTime)
	{
		// Acts only when the stats field's type is range or date; a null cachedStatsInfo or a
		// string-typed field returns the list unchanged. Date parameters win over range
		// parameters, and each parameter becomes its own range FieldValue appended in order.
		List<String> valLst = null;
		FieldValue fld = null;
		Value fldVal = null;
	
		String facetType = "";
		if (cachedStatsInfo != null && getFacetTypeMap().containsKey(cachedStatsInfo.getStatsField())) {
			facetType = getFacetTypeMap().get(
					cachedStatsInfo.getStatsField());
			if (!facetType.equalsIgnoreCase(SearchProcessingConstants.FACET_PARAMTYPE_STRING)) {
				if (facetType
						.equalsIgnoreCase(SearchProcessingConstants.FACET_PARAMTYPE_RANGE)
						|| facetType
						.equalsIgnoreCase(SearchProcessingConstants.FACET_PARAMTYPE_DATE)) {
					
					if(!CVCoreUtil.isNullOrEmpty(cachedStatsInfo.getDateParameter())) {
						List<StatsDateParameter> dateFilters = cachedStatsInfo.getDateParameter();
						// The date field follows the access-time flag, mirroring the dateRanges
						// rename in populateFiltersInSearchReq.
						String dateFacetToUse = useAccessTime? SharedConstants.FILE_ACCESSEDTIME : SharedConstants.MODIFIEDTIME;
						for(StatsDateParameter statsDateParameter : dateFilters) {
							fld = new FieldValue();
							fld.setField(dateFacetToUse);
							fld.setIntraFieldOp(IRBooleanOperator.FTAny);
							fldVal = new Value();
							valLst = new ArrayList<String>();
							fldVal.setIsRange(true);
							valLst.add(statsDateParameter.getStartUnixDate().toString());
							valLst.add(statsDateParameter.getEndUnixDate().toString());
							fldVal.setValues(valLst);
							fld.setFieldValues(fldVal);
							listFldVal.add(fld);
						}
					} else if(!CVCoreUtil.isNullOrEmpty(cachedStatsInfo.getRangeParameter())) {
						List<StatsRangeParameter> rangeFilters = cachedStatsInfo.getRangeParameter();
						for(StatsRangeParameter statsRangeParameter : rangeFilters) {
							fld = new FieldValue();
							// Range filters always go on SIZEINKB_RND, whatever the stats field
							// name was.
							fld.setField(SharedConstants.SIZEINKB_RND);
							fld.setIntraFieldOp(IRBooleanOperator.FTAny);
							fldVal = new Value();
							valLst = new ArrayList<String>();
							fldVal.setIsRange(true);
							valLst.add(statsRangeParameter.getStart().toString());
							valLst.add(statsRangeParameter.getEnd().toString());
							fldVal.setValues(valLst);
							fld.setFieldValues(fldVal);
							listFldVal.add(fld);
						}
					}
				}
			}
		}
		return listFldVal;
	}

	public static List<StatsStringParameter> getEmailAttatchmentStatsParams() {
		// Yields two buckets named "false" then "true", both displayed as HAS_ATTACHMENT; val
		// flips after each iteration.
		Boolean val = false;
		List<StatsStringParameter> statsStringParamList = new ArrayList<StatsStringParameter>(2);
		for(int i=0; i<2; ++i) {
			StatsStringParameter strParam = new StatsStringParameter();
			strParam.setDisplayName("HAS_ATTACHMENT");
			strParam.setName(String.valueOf(val));
			statsStringParamList.add(strParam);
			val = !val; // flip val
		}
		return statsStringParamList;
	}
	
	public static void getStatsGroupInfo(String fieldName, Long count,
		Long offset, List<StatsGroup> statsGrpLst, boolean isDuplicate, long minCount, String sortField, String sortStyle) {
		
		// A minimum count of 0 is raised to 1, so groups with no matching items are never
		// requested; any other value passes through unchanged.
		minCount = (minCount == 0)?1:minCount;
		
		StatsGroup statsGrp = new StatsGroup();
		statsGrp.setCount(count);
		statsGrp.setOffset(offset);
		statsGrp.setGroupName(fieldName);
		statsGrp.setMinCount(minCount);
		// Sorting is sent only when both sortField and sortStyle are non-empty; otherwise the
		// group keeps its default order.
		if(!CVCoreUtil.isNullOrEmpty(sortField) && !CVCoreUtil.isNullOrEmpty(sortStyle)) {
			statsGrp.setSortField(sortField);
			statsGrp.setSortStyle(sortStyle);
		}
		statsGrpLst.add(statsGrp);
	}
	
	/**
	 * @param enableNavigation
	 * @param isFlaBrowse
	 * @param isFlaSearch
	 * @param minimumResFlds
	 * @param facets
	 * @param requiredFields
	 * @return
	 */
	public static List<SearchParameters> getSearchParmList(
			boolean enableNavigation, boolean isFlaBrowse,
			boolean isFlaSearch, boolean minimumResFlds, 
			List<String> facets, String requiredFields) {
		// Highlighting and default facets are always switched off, and ENABLE_NAVIGATION is always
		// added as "true" or "false".
		List<SearchParameters> searchParamsList = new ArrayList<SearchParameters>();
		searchParamsList.add(getSearchParam(SearchProcessingConstants.ENABLE_HIGHLIGHTING, "off"));
		searchParamsList.add(getSearchParam(SearchProcessingConstants.ENABLE_DEFAULTFACETS, "off"));
		// minimumResFlds asks only for SIZE_KB_ROUND; otherwise requiredFields, when not null,
		// replaces the default field list entirely rather than extending it.
		String resp_fields = minimumResFlds ? "SIZE_KB_ROUND" :  (requiredFields == null) ? "MODIFIEDTIME,FILE_ACCESSEDTIME,FILE_FOLDER,FILE_FOLDER_PATH,FILE_NAME,SIZEINKB,CLIENTID,FAST_MIME,CVSTUB,FAST_URL,BACKUPENDTIME" : requiredFields ;
		searchParamsList.add(getSearchParam(SearchProcessingConstants.RESPONSE_FIELD_LIST, resp_fields));
		
		if (isFlaSearch) {
			searchParamsList.add(getSearchParam(
				SearchProcessingConstants.FLA_SEARCH_REQUEST, "true"));
		}
		searchParamsList.add(getSearchParam(SearchProcessingConstants.ENABLE_NAVIGATION, String.valueOf(enableNavigation)));
		if (isFlaBrowse) {
			searchParamsList.add(getSearchParam(SearchProcessingConstants.ENABLE_FOLDERBROWSE, "true"));
		}
		
		if(!CVCoreUtil.isNullOrEmpty(facets)) {
			// Facet names are joined with commas, e.g. ["EXT_NAME","CLIENTID"] becomes
			// "EXT_NAME,CLIENTID".
			String commaSeparatedFacetList =  StringUtils.join(facets, ",");
			searchParamsList.add(getSearchParam(SearchProcessingConstants.EXCLUDE_DEFAULT_FACET_QUERIES_FOR_FIELDS, commaSeparatedFacetList));
		}
		return searchParamsList;
	}
	
	public static List<FieldValue> getCommonFilters(
		List<FacetFilter> filters, Boolean allowCustomFilter, StatsInfo customFilters, boolean useAccessTime) {
		
		// Non-facet UI filters are added first and custom stats filters after them;
		// allowCustomFilter is a Boolean that is auto-unboxed, so passing null throws
		// NullPointerException.
		List<FieldValue> lstFieldVal = new ArrayList<FieldValue>();
		// Add facets selection filters to search request
		lstFieldVal = populateFiltersInSearchReq(
			lstFieldVal, filters,useAccessTime);
		
		// Add custom Filters to search request
		if(allowCustomFilter) {
			lstFieldVal = populateCustomFiltersInSearchReq(
				lstFieldVal, customFilters,useAccessTime);
		}
		
		return lstFieldVal;
	}
	
	public static FacetRequests getStatsRequest(List<String> facets, boolean isFile,
		boolean isStatsReq, boolean isDuplicate, long mincount, String sortField, String sortStyle, long count, long num, long pageNum, long pageSize ) {
	
		// All facets share one StatsInfo on SIZEINKB_RND: range and date buckets from several
		// facets accumulate in the same lists, while a later EXT_NAME or HAS_ATTACHMENT replaces
		// the earlier string parameters. Every facet must be in facetTypeMapper, since its type is
		// used without a null check.
		List<StatsInfo> statsLstFinal = new ArrayList<StatsInfo>();
		
		StatsInfo statsInfo = new StatsInfo();
		statsInfo.setStatsField(SharedConstants.SIZEINKB_RND);
		List<StatsRangeParameter> statsRangeParamList = new ArrayList<StatsRangeParameter>();
		List<DateParameter>  dateParamList = new ArrayList<DateParameter>();
		List<StatsDateParameter>  statsDateParamList = new ArrayList<StatsDateParameter> ();
		List<RangeParameter> facetRangeParamList = new ArrayList<RangeParameter>();
		
		for(String facet:facets){
			String facetType = facetTypeMapper.get(facet);
			if(facetType.equalsIgnoreCase(SearchProcessingConstants.FACET_PARAMTYPE_STRING)){
				// Extension filter
				if (facet.equalsIgnoreCase("EXT_NAME")){
					ExtTypeConstant extTypeConst = new ExtTypeConstant() ;
					extTypeConst.putDefaultValues();
					statsInfo.setStringParameter((List<StatsStringParameter>)extTypeConst
						.createExtTypeBuckets(null,null, false, false));
				} else if (facet.equalsIgnoreCase("HAS_ATTACHMENT")) {
					statsInfo.setStringParameter(getEmailAttatchmentStatsParams());
				}
			} else if(facetType.equalsIgnoreCase(SearchProcessingConstants.FACET_PARAMTYPE_RANGE)){
				RangeFormatConstants.getFLASizeRanges(isFile, statsRangeParamList, facetRangeParamList, null);
			} else if(facetType.equalsIgnoreCase(SearchProcessingConstants.FACET_PARAMTYPE_DATE)){
					DateFormatConstants.createDateBuckets(facet,
							(List<StatsDateParameter>) statsDateParamList, dateParamList, null);
			}	
		}
		statsInfo.setRangeParameter(statsRangeParamList);
		statsInfo.setDateParameter(statsDateParamList);
		statsLstFinal.add(statsInfo);
		
		return getFacetRequestForStats(statsLstFinal);
	}
	/**
	 * Builds the stats request for a single facet: a stats group when isStatsReq is set,
	 * otherwise the string, range or date buckets of the facet.
	 */
	public static FacetRequests getStatsRequest(String facet, boolean isFile, boolean isStatsReq, 
		boolean isDuplicate, long mincount, String sortField, String sortStyle, long count, long num, long pageNum, long pageSize) {
		
		// With isStatsReq the passed count and num are replaced: duplicate requests page by
		// pageSize and pageNum. Otherwise the facet gets its string, range or date buckets, and an
		// unmapped facet throws NullPointerException at the type check.
		List<StatsInfo> statsLst = new ArrayList<StatsInfo>();
		List<StatsGroup> statsGrpLst = new ArrayList<StatsGroup>();
				
		StatsInfo statsInfo = new StatsInfo();
		statsInfo.setStatsField(SharedConstants.SIZEINKB_RND);
		if(isStatsReq){
			if(isDuplicate) {
				count = pageSize;
				num = pageNum;
			} else {
				count = 5; //default size of report on main browse page or picklist
				num = 0;
			}
			getStatsGroupInfo(facet, count, num, statsGrpLst, isDuplicate, mincount, sortField, sortStyle);
			statsInfo.setStatsGroup(statsGrpLst);
		} else {
			String facetType = facetTypeMapper.get(facet);
			if(facetType.equalsIgnoreCase(SearchProcessingConstants.FACET_PARAMTYPE_STRING)){
				// Extension filter
				if (facet.equalsIgnoreCase("EXT_NAME")){
					ExtTypeConstant extTypeConst = new ExtTypeConstant();
					extTypeConst.putDefaultValues();
					statsInfo.setStringParameter((List<StatsStringParameter>)extTypeConst.createExtTypeBuckets(null, null, false, false));
					// For email has_attachment case
				} else if (facet.equalsIgnoreCase("HAS_ATTACHMENT")) {
					statsInfo.setStringParameter(getEmailAttatchmentStatsParams());
				}
			} else if(facetType.equalsIgnoreCase(SearchProcessingConstants.FACET_PARAMTYPE_RANGE)){
				List<StatsRangeParameter> statsRangeParamList = new ArrayList<StatsRangeParameter>();
				List<RangeParameter> facetRangeParamList = new ArrayList<RangeParameter>();
				RangeFormatConstants.getFLASizeRanges(isFile, statsRangeParamList, facetRangeParamList, null);
				statsInfo.setRangeParameter(statsRangeParamList);
			} else if(facetType.equalsIgnoreCase(SearchProcessingConstants.FACET_PARAMTYPE_DATE)){
				List<StatsDateParameter>  statsDateParamList = new ArrayList<StatsDateParameter> ();
				List<DateParameter> dateParamList = new ArrayList<DateParameter>();
				DateFormatConstants.createDateBuckets(facet,
						(List<StatsDateParameter>) statsDateParamList, dateParamList, null);
				statsInfo.setDateParameter(statsDateParamList);
			}
		}
		statsLst.add(statsInfo);
		return getFacetRequestForStats(statsLst);
	}

	/**
	 * Use this api to add stats facets which were previously selected
	 * @param strParams
	 * @param filters
	 * @param facetNameToAdd
	 * @return
	 */
	public static List<StringParameter> getStringFacetParam(
			List<StringParameter> strParams, List<FacetFilter> filters, String facetNameToAdd) {
		// Adds a selected, non-custom parameter for every facet filter whose name equals
		// facetNameToAdd ignoring case; values are URL-decoded first, so "a%20b" is sent as "a b".
		for(FacetFilter facetFilter : filters){
			if(facetFilter.getFilterName().equalsIgnoreCase(facetNameToAdd) && facetFilter.isFacet()) {
				StringParameter stringParam = new StringParameter();
				stringParam.setSelected(true);
				stringParam.setCustom(false);
				stringParam.setName(CommonUtil.urlDecode(facetFilter.getFilterValue()));
				strParams.add(stringParam);
			}
		}
		return strParams; 
	}
	
	/**
	 * Use this method to format stats size results
	 * @param statsInfoLst
	 * @return data size in string formatted form
	 */
	public static String formatDataSize(List<StatsInfo> statsInfoLst) {
		// Each iteration overwrites the label, so the result reflects the last StatsInfo in the
		// list; an empty list returns null. The sum is scaled by the digit group from CommonUtil
		// and joined to its localized unit with a space.
		String totalSizeLabel = null;
		for (StatsInfo statsInfo : statsInfoLst) {
			Double totalSizeInByte = statsInfo.getStatistics().getSum();
			int digitGroup = CommonUtil.getSizeDigitGroup(totalSizeInByte);
			Double totalSize = CommonUtil.autoScaleSizeValue(
				totalSizeInByte, digitGroup);
			String sizeUnit = CommonUtil.getSizeStringLocalized(digitGroup);

			totalSizeLabel = new StringBuilder().append(totalSize).append(" ")
					.append(sizeUnit).toString();
		}
		return totalSizeLabel;
	}
	
	/**
	 * Use this method to get number of objects
	 * 
	 * @param statsInfoLst
	 * @return object_count
	 */
	public static Long getObjectCount(List<StatsInfo> statsInfoLst) {
		// As with formatDataSize, the count of the last StatsInfo is returned; an empty list gives
		// 0.
		Long count = 0L;
		for (StatsInfo statsInfo : statsInfoLst) {
			count = statsInfo.getStatistics().getCount();
		}
		return count;
	}
	
	public static Double getSizeInBytes(List<StatsInfo> statsInfoLst) {
		// Returns the last StatsInfo's sum, or 0.0 for an empty list.
		Double totalSizeInByte = 0d;
		for (StatsInfo statsInfo : statsInfoLst) {
			totalSizeInByte = (Double) statsInfo.getStatistics().getSum();
		}
		return totalSizeInByte;
	}

	public static  Map<Long, DateParameter> addDateFilters(
		Map<Long, DateParameter> dateParameterMap, List<FacetFilter> filters) {
		// Marks existing date buckets as selected; buckets are keyed by their end value, so the
		// end part of "start-end" is the key, e.g. "'10'-'20'" strips quotes to 20L. A filter
		// whose key is absent from the map adds no new bucket.
		if(!CVCoreUtil.isNullOrEmpty(filters)){
			for (FacetFilter facetFilter : filters) {
				String filterName = facetFilter.getFilterName();
				String filterValue = facetFilter.getFilterValue();
				String filterType = (String) getFacetTypeMap().get(filterName);
				if (isDateFilter(filterName) && facetFilter.isFacet()) {
					String[] facetValueAndType = filterValue.split("-");
					String endVal = facetValueAndType[1].replaceAll("['\"]", "");
					facetValueAndType[0].replaceAll("['\"]", "");
					Long end = Long.parseLong(endVal);
					if(dateParameterMap.containsKey(end)) {
						DateParameter oDateParameter = dateParameterMap.get(end);
						oDateParameter.setSelected(true);
						dateParameterMap.put(end, oDateParameter);
					}
				}
			}
		}
		return dateParameterMap;
	}
	
	public static Map<Long,RangeParameter> addRangeFilters (
		Map<Long,RangeParameter> rangeParameterMap, List<FacetFilter> filters) {
		
		// Marks existing range buckets, keyed by start value, as selected, e.g. "0-1024" looks up
		// 0L. Each filter name must be in facetTypeMapper, because filterType is used without a
		// null check.
		if(!CVCoreUtil.isNullOrEmpty(filters)){
			for(FacetFilter facetFilter : filters){
				String filterName = facetFilter.getFilterName();
				String filterValue = facetFilter.getFilterValue();
				String filterType = (String)getFacetTypeMap().get(filterName);
				if(filterType.equalsIgnoreCase(SearchProcessingConstants.FACET_PARAMTYPE_RANGE)
					&& facetFilter.isFacet()) {

					String [] facetValueAndType = filterValue.split("-" );
					facetValueAndType[1].replaceAll("['\"]", "");
					String startVal = facetValueAndType[0].replaceAll("['\"]", "");
					Long start = Long.parseLong(startVal);
					if(rangeParameterMap.containsKey(start)) {
						RangeParameter oRangeParameter = rangeParameterMap.get(start);
						oRangeParameter.setSelected(true);
						rangeParameterMap.put(start, oRangeParameter);
					}
				}
			}
		}
		return rangeParameterMap;
	}
	
	public static void addStringFilters(List<FacetFilter> filters,
			HashMap<String, String> clientMap, List<StringParameter> strParams,
			String facet) {
		// Selected string filters for this facet become selected parameters and are removed from
		// clientMap so they are not listed twice. For CLIENTID the clients left in clientMap are
		// then added as custom, unselected parameters with their display names, e.g. {2:srvA,
		// 5:srvB} with "2" selected gives 2 selected, then 5 shown as srvB.
		if (!CVCoreUtil.isNullOrEmpty(filters)) {
			for (FacetFilter facetFilter : filters) {
				String filterName = facetFilter.getFilterName();
				String filterValue = facetFilter.getFilterValue();
				String filterType = getFacetTypeMap().get(filterName);
				if (filterType
						.equalsIgnoreCase(SearchProcessingConstants.FACET_PARAMTYPE_STRING)
						&& facetFilter.isFacet() && filterName.equalsIgnoreCase(facet)) {
					StringParameter strParam = new StringParameter();
					strParam.setName(filterValue);
					strParam.setSelected(true);
					strParams.add(strParam);
					if (clientMap != null)
						clientMap.remove(filterValue);
				}
			}
		}
		if (clientMap != null && facet.equalsIgnoreCase("CLIENTID")) {
			for (Map.Entry<String, String> entry : clientMap.entrySet()) {
				StringParameter strParam = new StringParameter();
				strParam.setName(entry.getKey());
				strParam.setDisplayName(entry.getValue());
				strParam.setCustom(true);
				strParams.add(strParam);
			}
		}
	}

	public static List<FacetInfo> getFacetInfoList
	(FacetFilters facetFilters, boolean customBucketReq, 
			List<FieldValue> lstFieldVal, boolean useAccessTime, List<FacetInfo> facetInfoLst, Map<Long, RangeParameter> rangeParameterMap,
			Map<Long, DateParameter> dateParameterMap, HashMap<String, String> facetsPagingMap, 
			HashMap<String, String> chartOthersMap, boolean isFlaMode, String reportType) 
	{
		// Groups the filters by facet name into one FacetInfo each, kept in filterMap, and appends
		// them to facetInfoLst; filter values are URL-decoded first. The caller's
		// rangeParameterMap and dateParameterMap are updated and copied into the facet, so
		// predefined buckets travel with the selected one.
		List<FacetFilter> facetFilterList =  facetFilters.getFilter(); 
    	if (!CVCoreUtil.isNullOrEmpty(facetFilterList)) {
			List<StringParameter> stringParams = null;
			List<RangeParameter> rangeParams = null;
			List<DateParameter>  dateParams = null;
			List<String> valLst = new ArrayList<String>();
			HashMap<String, FacetInfo>  filterMap = new HashMap<String, FacetInfo>();// Keep facetname as key and object as value					
			FacetInfo oFacetInfo = null;
			for(FacetFilter facetFilter : facetFilterList){
				String facetName = facetFilter.getFilterName();
				String facetValue = facetFilter.getFilterValue();
				String cookieName = "customcategories_" + reportType + "_" + facetName;					
				try {
					facetValue = URLDecoder.decode(facetValue, "UTF-8");
				} catch(UnsupportedEncodingException e) {
					facetValue = facetFilter.getFilterValue();
				}					
				boolean isFacet = facetFilter.isFacet();
				boolean isCustom = facetFilter.isCustom();					
				if (facetName.equalsIgnoreCase("dateRanges")) {
					if (useAccessTime) {
						facetName = SharedConstants.FILE_ACCESSEDTIME;
					} else {
						facetName = SharedConstants.MODIFIEDTIME;
					}
				}
					
				if(filterMap.containsKey(facetName)) {
					oFacetInfo = (FacetInfo)filterMap.get(facetName);
					stringParams = oFacetInfo.getStringParameter();
					rangeParams = oFacetInfo.getRangeParameter();
					dateParams = oFacetInfo.getDateParameter();
				} else {
					oFacetInfo = new FacetInfo();
					stringParams = new ArrayList<StringParameter>();
					rangeParams = new ArrayList<RangeParameter>();
					dateParams = new ArrayList<DateParameter>();
				}
					
				FieldValue fld = new FieldValue();
				Value fldVal = new Value();					
				fld.setField(facetName);
				// fld and fldVal are only used by the EXT_NAME "others" branch, which switches the
				// operator to FTNot and adds the field to lstFieldVal.
				fld.setIntraFieldOp(IRBooleanOperator.FTOr);
				fldVal = new Value();
				String facetType = null;
				if (getFacetTypeMap().containsKey(facetName)) {
					facetType = (String) getFacetTypeMap().get(facetName);
				}
					
				if (!CVCoreUtil.isNullOrEmpty(facetType)) {
						
					if(facetType.equalsIgnoreCase(SearchProcessingConstants.FACET_PARAMTYPE_RANGE)) {					//range case
						// All range facets are reported under SIZEINKB_RND, whatever the filter
						// name was.
						oFacetInfo.setName(SharedConstants.SIZEINKB_RND);
					} else {
						oFacetInfo.setName(facetName);
					}
						
					if(facetType.equalsIgnoreCase(SearchProcessingConstants.FACET_PARAMTYPE_RANGE)){					//range case
						String[] facetValueArr = facetValue.split("-");
						Long.valueOf(Long.parseLong(facetValueArr[0]));
						Long.valueOf(Long.parseLong(facetValueArr[1]));
							
						RangeParameter rangeParam = new RangeParameter();
						rangeParam.setStart(Long.parseLong(facetValueArr[0]));
						rangeParam.setEnd(Long.parseLong(facetValueArr[1]));
						rangeParam.setSelected(true);
						rangeParam.setCustom(isCustom);
						rangeParam.setDisplayName(facetName);
						// The selected range replaces any bucket with the same start, e.g.
						// "0-1024" is stored under 0L, and then every bucket in the map is
						// appended to the facet's range list.
						rangeParameterMap.put(rangeParam.getStart(), rangeParam);
						for(Map.Entry<Long, RangeParameter> entry : rangeParameterMap.entrySet()) {
							rangeParams.add(entry.getValue());
						}
					} 
						
					if(facetType.equalsIgnoreCase(SearchProcessingConstants.FACET_PARAMTYPE_DATE)) {					//	date case
						facetValue.split("-");
						String x = null;
						String y = null;
						String from = null, to = null;
						// Splits on the last "-", so "30-90" gives x "30" and y "90"; a value
						// without "-" leaves both null and Long.parseLong throws. The bucket is
						// keyed by getDaysSinceEpoch of the converted end value.
						int lastIdxOfDelim = facetValue.lastIndexOf("-");
						if (lastIdxOfDelim != -1) {
							x = facetValue.substring(0, lastIdxOfDelim);
							y = facetValue.substring(lastIdxOfDelim + 1,
									facetValue.length());
						}
						from = String.valueOf(DateFormatConstants.getTSDiffFromNow(Long.valueOf(Long.parseLong(x))));
						to = String.valueOf(DateFormatConstants.getTSDiffFromNow(Long.valueOf(Long.parseLong(y))));
						Integer dateSinceEpoch = DateFormatConstants.getDaysSinceEpoch(Long.parseLong(to));
						DateParameter dateParam = new DateParameter();
						dateParam.setStartUnixDate(Integer.parseInt(from));
						dateParam.setEndUnixDate(Integer.parseInt(to));
						dateParam.setSelected(true);
						dateParam.setCustom(isCustom);
						dateParam.setDisplayName(facetName);
						dateParameterMap.put(dateSinceEpoch.longValue(), dateParam);
						for(Map.Entry<Long, DateParameter> entry : dateParameterMap.entrySet()) {
							dateParams.add(entry.getValue());
						}							
					}
						
					// string case
					if (facetType.equalsIgnoreCase(SearchProcessingConstants.FACET_PARAMTYPE_STRING)) {
						// Extension filter and custom extensions
						if (facetName.equalsIgnoreCase("EXT_NAME")) {
							ExtTypeConstant extTypeConst = new ExtTypeConstant();
							extTypeConst.putDefaultValues();
							// Custom categories come from the cookie
							// "customcategories_<reportType>_<facetName>" and are read as a list
							// of Gson JsonObjects.
							Object customCategories = CommonUtil.getFLACustomCategoriesFromCookie(cookieName);
							ArrayList<JsonObject> userCustomValues = null;
							if(customCategories != null) {
								userCustomValues = (ArrayList<JsonObject>) customCategories;
							}
							// if only others is selected and it's in FLA mode
							if (facetValue.equalsIgnoreCase("others") && isFlaMode) {
								fldVal.setIsRange(false);
								fld.setIntraFieldOp(IRBooleanOperator.FTNot);
								// bring in other parents and those not part of any bucket
								valLst = (List<String>) extTypeConst.createExtTypeBuckets(null,null, customBucketReq, true);
								fldVal.setValues(valLst);
								fld.setFieldValues(fldVal);
								lstFieldVal.add(fld);
								// Clearing oFacetInfo keeps this facet out of filterMap; the
								// selection travels only as the negated field filter added to
								// lstFieldVal.
								oFacetInfo = null; 	// dont add a string parameter to the facet info
							} else if(userCustomValues != null && !isFacet) {
								// if userCustomValues is not empty loop through the userCustomValues.
								for(JsonObject eachSlider : userCustomValues) {
									String categoryLabel = CommonUtil.urlDecode(eachSlider.get("categoryLabel").getAsString());
									String categoryValues = eachSlider.get("categoryValues").getAsString();
									if(categoryValues != null && !categoryValues.isEmpty() && categoryLabel.equalsIgnoreCase(facetValue)) {
										// Extensions are comma-separated and trimmed, e.g. "doc,
										// docx" gives "doc" and "docx", each selected.
										String[] valuesArr = categoryValues.split(",");
										for(String extension : valuesArr) {
											// its either or on a custom parent.  so this will either be cus:parent:child or cus:parent
											StringParameter strParam = new StringParameter();
											strParam.setName(extension.trim());
											strParam.setSelected(true);
											strParam.setCustom(isCustom);
											stringParams.add(strParam);
										}	
									}
								}
							} else {
								Object bucketInfo = extTypeConst.createExtTypeBuckets(
									facetValue, null, customBucketReq, false);
								// A single-string bucket is kept only when the value is not itself
								// a category name; list buckets expand to one selected parameter
								// per extension, and only in FLA mode.
								if (bucketInfo instanceof String && !facetValue.equalsIgnoreCase(
										(String) extTypeConst.getExtTypesCategory(facetValue, customBucketReq))) {
									StringParameter strParam = new StringParameter();
									strParam.setName(facetValue);
									strParam.setSelected(true);
									strParam.setCustom(isCustom);
									stringParams.add(strParam);
								} else if (bucketInfo instanceof List && isFlaMode) {
									List<String> extentionTypes = (List<String>) bucketInfo;
									for(String ext : extentionTypes) {
										StringParameter strParam = new StringParameter();
										strParam.setName(ext);
										strParam.setSelected(true);
										strParam.setCustom(isCustom);
										stringParams.add(strParam);
									}
									
								}
							}
						} 	// normal string case and org unit case
						else if (!facetValue.equalsIgnoreCase("others")) 
						{	
							// Values equal to "others" get no parameter in this branch.
							StringParameter strParam = new StringParameter();
							strParam.setName(facetValue);
							strParam.setSelected(true);
							strParam.setCustom(isCustom);
							stringParams.add(strParam);
						}
					}
				}
				if(!CVCoreUtil.isNullOrEmpty(rangeParams))
					oFacetInfo.setRangeParameter(rangeParams);
				if(!CVCoreUtil.isNullOrEmpty(stringParams))
					oFacetInfo.setStringParameter(stringParams);
				if(!CVCoreUtil.isNullOrEmpty(dateParams))
					oFacetInfo.setDateParameter(dateParams);
				if(oFacetInfo != null)
					filterMap.put(facetName, oFacetInfo);
			}
			// Output order follows HashMap iteration, so facet order is unspecified.
			for(String key : filterMap.keySet()) {
				facetInfoLst.add((FacetInfo)filterMap.get(key));
			}					
		} 
    	// facetsPagingMap takes precedence; chartOthersMap is used only when there is no paging
    	// map.
    	if (facetsPagingMap != null && facetsPagingMap.size() > 0) {
			setPaging(facetInfoLst, facetsPagingMap);
		} else if (chartOthersMap != null && chartOthersMap.size() > 0) {
			setPaging(facetInfoLst, chartOthersMap);
    	}    	
    	return facetInfoLst;
	}
	
	private static void setPaging(List<FacetInfo> facetInfoList,
			HashMap<String, String> facetsPagingMap) {
		if (facetsPagingMap != null && facetsPagingMap.size() > 0) {
			Iterator<?> pagingIterator = facetsPagingMap.entrySet().iterator();
			String[] offsets = null;
			String facetName = null;
			// New facets are collected here and added after the loops, since adding to
			// facetInfoList while a for-each is iterating it would throw
			// ConcurrentModificationException.
			List<FacetInfo> tempFacetList = new ArrayList<FacetInfo>();
			while (pagingIterator.hasNext()) {
				Map.Entry pagers = (Map.Entry) pagingIterator.next();
				facetName = pagers.getKey().toString();
				boolean isItemExist = false;
				if (facetInfoList.size() > 0) {
					for (FacetInfo facetInfo : facetInfoList) {
						if (facetInfo.getName().equalsIgnoreCase(facetName)) {
							// Paging values have the form "offset&count", e.g. "20&10" sets offset
							// 20 and count 10; names match ignoring case, and every matching facet
							// is updated.
							offsets = pagers.getValue().toString().split("&");
							facetInfo.setCount(Integer.parseInt(offsets[1]));
							facetInfo.setOffset(Integer.parseInt(offsets[0]));
							isItemExist = true;
						}
					}
					if (!isItemExist) {
						offsets = pagers.getValue().toString().split("&");
						createPagingInfo(offsets, tempFacetList, facetName);
					}
				} else {
					offsets = pagers.getValue().toString().split("&");
					createPagingInfo(offsets, tempFacetList, facetName);
				}
			}
			pagingIterator.remove();
			for (FacetInfo newFacetInfo : tempFacetList) {
				facetInfoList.add(newFacetInfo);
			}
		}
	}

	private static void createPagingInfo(String[] offsets,
			List<FacetInfo> tempFacetList, String facetName) {
		// Builds a facet entry that carries paging only, using the same "offset&count" order, for
		// a facet not present in the list.
		FacetInfo newFacetInfo = new FacetInfo();
		newFacetInfo.setCount(Integer.parseInt(offsets[1]));
		newFacetInfo.setOffset(Integer.parseInt(offsets[0]));
		newFacetInfo.setName(facetName);
		tempFacetList.add(newFacetInfo);
	}
	
	/**
	 * Sets the keyword, the common filter group and the client, client group
	 * or exchange server filter on the advanced search group.
	 * @param reqObj
	 * @param lstFieldVal
	 * @param advGroup
	 * @param useAccessTime
	 * @param isFile
	 */
	public static void addCVSeachGroup(CIReqParamObj reqObj, 
		List<FieldValue> lstFieldVal, CvAdvancedSearchGroup advGroup, boolean useAccessTime, boolean isFile){
		
	    // Sets the keyword, then one filter group whose filters are all AND-ed, then the galaxy
	    // filter. A file request with neither a client id nor a group id gets no galaxy filter.
	    advGroup.setCvSearchKeyword(SearchUtils.getSearchKeyword(reqObj.getSearchKeyword(), useAccessTime));
		
		CVSearchGroup cvSeaerchGrp = new CVSearchGroup();
		cvSeaerchGrp.setInterGroupOP(IRBooleanOperator.FTAnd);
		CVSearchFilter cvSearchFilter = new CVSearchFilter();
		cvSearchFilter.setInterFilterOP(IRBooleanOperator.FTAnd);
		cvSearchFilter.setInterFilterOPStr("AND");
		cvSearchFilter.setFilters(lstFieldVal);
		cvSeaerchGrp.setFilter(cvSearchFilter);
		
		List<CVSearchGroup> lstOfCVSearchGrp = new ArrayList<CVSearchGroup>();
		lstOfCVSearchGrp.add(cvSeaerchGrp);
		
		if(reqObj.getClientId() != null && isFile) {
			advGroup.setGalaxyFilter(SearchUtils
				.getClientFilter(reqObj.getClientId(), reqObj.getClientName(), -1, CVSearchType.File));
		} else if(reqObj.getClientGrpId() != null && isFile) {
			advGroup.setGalaxyFilter(SearchUtils
				.getClientGrpFilter(reqObj, CommonUtil.getUserGuidFromSession(), CVSearchType.File));
		} else if(!isFile){
			// Email requests always take this path; the client group id and name are passed as the
			// server id and server name.
			advGroup.setGalaxyFilter(SearchUtils.getExchangeServerProxyClients(reqObj.getClientGrpId(),
					reqObj.getClientGrpName(), CommonUtil.getUserGuidFromSession(), CVSearchType.Email));
		}
					
		advGroup.setCommonFilter(lstOfCVSearchGrp);
	}

	public static boolean isDateFilter(String filterType) {
		// Null or empty gives false; otherwise matches "dateRanges", MODIFIEDTIME or
		// FILE_ACCESSEDTIME ignoring case.
		if(!CVCoreUtil.isNullOrEmpty(filterType)) {
			return (filterType.equalsIgnoreCase("dateRanges") || filterType.equalsIgnoreCase(SharedConstants.MODIFIEDTIME)
				|| filterType.equalsIgnoreCase(SharedConstants.FILE_ACCESSEDTIME));
		}
		return false;
	}

	public static CVSearchReq getCVSearchReq(CvAdvancedSearchGroup advGroup,
			SearchProcessingInfo cvProcessingInfo, FacetRequests facetRequests, SiteMode siteModeValue) {
		
		CVSearchReq searchReq = new CVSearchReq();
		searchReq.setAdvSearchGrp(advGroup);
		searchReq.setSearchProcessingInfo(cvProcessingInfo);
		searchReq.setFacetRequests(facetRequests);
		// User information is taken from the current session, so this must run within a request
		// that has one.
		searchReq.setUserInformation(CommonUtil.getUserInfo());
		searchReq.setMode(siteModeValue);
		
		return searchReq;
	}
	
	/**
	 * Interface fields are implicitly public static final. ENABLE_DEFAULTFACETS and
	 * ENABLE_DEFAULT_FACETS hold the same value, and the three FACET_PARAMTYPE_* values are the
	 * types stored in facetTypeMapper.
	 */
	public interface SearchProcessingConstants {
		static final String ENABLE_HIGHLIGHTING = "ENABLE_HIGHLIGHTING";
		static final String RESPONSE_FIELD_LIST = "RESPONSE_FIELD_LIST";
		static final String ENABLE_NAVIGATION = "ENABLE_NAVIGATION";
		static final String ENABLE_OVERALLSTATS = "ENABLE_OVERALLSTATS";
		static final String DISABLE_SORT = "DISABLE_SORT";
		static final String ENABLE_DEFAULTFACETS = "ENABLE_DEFAULTFACETS";
		static final String FLA_SEARCH_REQUEST = "FLA_SEARCH_REQUEST";
		static final String ENABLE_DEFAULT_FACETS = "ENABLE_DEFAULTFACETS";
		static final String ENABLE_FOLDERBROWSE = "ENABLE_FOLDERBROWSE";
		static final String FACET_PARAMTYPE_STRING = "stringParameter";
		static final String FACET_PARAMTYPE_RANGE = "rangeParameter";
		static final String FACET_PARAMTYPE_DATE = "dateParameter";
		static final String GROUP_RESULTS_BY = "GROUP_RESULTS_BY";
		static final String EXCLUDE_DEFAULT_FACET_QUERIES_FOR_FIELDS = "EXCLUDE_DEFAULT_FACET_QUERIES_FOR_FIELDS";
		static final String RESPONSE_FIELD_DISP_NAME_LIST = "RESPONSE_FIELD_DISP_NAME_LIST";
		static final String JAVA_CLIENT_TIMEZONE_ID = "JAVA_CLIENT_TIMEZONE_ID";
		static final String INTEGER_TO_YES_NO_FIELDS = "INTEGER_TO_YES_NO_FIELDS";
		static final String ENABLE_DUPLICATE_FILE_STATS = "ENABLE_DUPLICATE_FILE_STATS";
		static final String FLA_AGGREGATE_VIEW = "FLA_AGGREGATE_VIEW";
		static final String FLA_AGGREGATE_CLIENT_GROUP = "FLA_AGGREGATE_CLIENT_GROUP";
	}

}
