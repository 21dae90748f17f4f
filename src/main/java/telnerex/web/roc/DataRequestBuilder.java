/*
 * Turns a ROCReqObj into the pieces of a search request. These pieces are a filter query string;
 * an advanced search group that combines a single-client security filter with docType, jobId and
 * facet filters; processing parameters for paging, response fields and sorting; and the user GUID
 * read from the HTTP session. Subclasses call populateAdvGroup, processSearchInfo and getUserInfo
 * and assemble the results, and populateAdvGroup relies on getClientFilter and populateFilter.
 * processColumnConfig then reshapes a JSON search response by converting its embedded XML jobInfo
 * into JSON.
 */
package telnerex.web.roc;

import telnerex.msgs.web.DM2ContentIndexing.CVGalaxySecurityClient;
import telnerex.msgs.web.DM2ContentIndexing.CVGalaxySecurityGroup;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchFilter;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchGroup;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchType;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.DM2ContentIndexing.CvAdvancedSearchGroup;
import telnerex.msgs.web.DM2ContentIndexing.FieldValue;
import telnerex.msgs.web.DM2ContentIndexing.IRBooleanOperator;
import telnerex.msgs.web.DM2ContentIndexing.Modifier;
import telnerex.msgs.web.DM2ContentIndexing.SearchMode;
import telnerex.msgs.web.DM2ContentIndexing.SearchParameters;
import telnerex.msgs.web.DM2ContentIndexing.SearchProcessingInfo;
import telnerex.msgs.web.DM2ContentIndexing.SearchReqType;
import telnerex.msgs.web.DM2ContentIndexing.SiteMode;
import telnerex.msgs.web.DM2ContentIndexing.UserInfo;
import telnerex.msgs.web.DM2ContentIndexing.Value;
import telnerex.msgs.web.DM2ContentIndexing.ValueDataType;
import telnerex.msgs.web.DM2ContentIndexing.ValueType;
import telnerex.web.cireports.dashboard.model.FacetFilter;
import telnerex.web.cireports.dashboard.model.FacetFilters;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.XML;

public class DataRequestBuilder {

	/**
	 * Set by subclasses; no method in this class reads it.
	 */
	public String component = null;
	
	/**
	 * Joins docType, clientId and jobId with "+AND+", then appends one &fq=name:"value" per facet
	 * filter, with the value URL-encoded. Example: docType 1, client 2, job 3 and facet path=C:\a
	 * gives docType:1+AND+clientId:2+AND+jobId:3&fq=path:"C%3A%5C%5Ca". getFilters() must be
	 * non-null, while a null or empty filter list just skips the loop.
	 */
	protected String populateFilterLabels(ROCReqObj reqObj) throws UnsupportedEncodingException {
		FacetFilters facetFilters = reqObj.getFilters();
		List<FacetFilter> facetFilter = facetFilters.getFilter();
		String url = null;

		url = "docType:" + reqObj.getDocType();
		url = url + "+AND+";
		url = url + "clientId:" + reqObj.getClientID();
		url = url + "+AND+";
		url = url + "jobId:" + reqObj.getJobId();

		if (!CVCoreUtil.isNullOrEmpty(facetFilter)) {
			for (FacetFilter filter : facetFilter) {
				String name = filter.getFilterName();
				String value = filter.getFilterValue();
				// Each backslash is doubled before encoding, so one backslash becomes %5C%5C. The
				// filter value must be non-null.
				value = value.replaceAll("\\\\", "\\\\\\\\");
				url = url + "&fq=";
				url = url + name + ":\"" + URLEncoder.encode(value, "UTF-8") + "\"";
			}
		}
		return url;
	}

	/**
	 * Returns a one-element list holding one CVGalaxySecurityGroup, which is tagged with
	 * searchType and holds a single client built from clientId, client and ccn.
	 */
	public static List<CVGalaxySecurityGroup> getClientFilter(Integer clientId, String client, Integer ccn, CVSearchType searchType, SiteMode siteModeValue) {
		CVGalaxySecurityGroup galaxySecurityGrp = new CVGalaxySecurityGroup();
		List<CVGalaxySecurityGroup> galaxySecurityLst = new ArrayList<>();
		Map<Integer, List<String>> appTypeMap = null;
		CVGalaxySecurityClient galaxySecurityClnt = new CVGalaxySecurityClient();

		galaxySecurityClnt.setClientId(clientId);
		galaxySecurityClnt.setClientName(client);
		galaxySecurityClnt.setCcn(ccn);
		if (appTypeMap != null)
			galaxySecurityClnt.setAppTypeGroups(appTypeMap.get(clientId));
		List<CVGalaxySecurityClient> galaxySecurityClntLst = new ArrayList<>();
		galaxySecurityClntLst.add(galaxySecurityClnt);

		galaxySecurityGrp.setClients(galaxySecurityClntLst);
		galaxySecurityGrp.setApplicationType(searchType);
		galaxySecurityLst.add(galaxySecurityGrp);
		return galaxySecurityLst;
	}
	
	/**
	 * Builds one CVSearchGroup whose filter ANDs field clauses together. docType and jobId always
	 * come first, followed by one clause per facet. Every clause uses FTAny within its field and
	 * carries a single non-range value.
	 */
	private List<CVSearchGroup> populateFilter(ROCReqObj reqObj) {
		List<FacetFilter> filt = reqObj.getFilters().getFilter();
		CVSearchFilter filter = new CVSearchFilter();
		filter.setInterFilterOP(IRBooleanOperator.FTAnd);
		filter.setInterFilterOPStr("AND");

		List<FieldValue> filterList = new ArrayList<FieldValue>();

		// doctype filter
		FieldValue fieldValue = new FieldValue();
		fieldValue.setField("docType");
		fieldValue.setIntraFieldOp(IRBooleanOperator.FTAny);
		Value val = new Value();
		List<String> valList = new ArrayList<String>();
		// toString is called on the doc type and job id, so both must be non-null.
		valList.add(reqObj.getDocType().toString());
		val.setIsRange(false);
		val.setValues(valList);
		fieldValue.setFieldValues(val);
		filterList.add(fieldValue);

		// job id filter
		fieldValue = new FieldValue();
		fieldValue.setField("jobId");
		fieldValue.setIntraFieldOp(IRBooleanOperator.FTAny);
		val = new Value();
		valList = new ArrayList<String>();
		valList.add(reqObj.getJobId().toString());
		val.setIsRange(false);
		val.setValues(valList);
		fieldValue.setFieldValues(val);
		filterList.add(fieldValue);

		if (!CVCoreUtil.isNullOrEmpty(filt)) {
			for (FacetFilter facet : filt) {
				fieldValue = new FieldValue();
				fieldValue.setField(facet.getFilterName());
				fieldValue.setIntraFieldOp(IRBooleanOperator.FTAny);
				val = new Value();
				valList = new ArrayList<String>();
				String decodedValue;
				try {
					// Facet values are URL-decoded here, whereas populateFilterLabels URL-encodes
					// them. On UnsupportedEncodingException the undecoded value is used as is.
					decodedValue = URLDecoder.decode(facet.getFilterValue(), "UTF-8");
				} catch (UnsupportedEncodingException e) {
					decodedValue = facet.getFilterValue();
				}
				// Backslashes are doubled and the whole value is wrapped in double quotes. For
				// example, a%5Cb decodes to a\b and is sent as "a\\b", quotes included.
				decodedValue = decodedValue.replaceAll("\\\\", "\\\\\\\\");
				decodedValue = "\"" + decodedValue + "\"";
				valList.add(decodedValue);
				val.setIsRange(false);
				val.setValues(valList);
				fieldValue.setFieldValues(val);
				filterList.add(fieldValue);
			}
		}

		filter.setFilters(filterList);
		CVSearchGroup searchGroup = new CVSearchGroup();
		searchGroup.setFilter(filter);
		List<CVSearchGroup> searchGroupList = new ArrayList<CVSearchGroup>();
		searchGroupList.add(searchGroup);
		return searchGroupList;
	}
	
	/**
	 * Pairs the client security filter (ccn -1, File search type) with the docType/jobId/facet
	 * search group and selects keyword querying.
	 */
	protected CvAdvancedSearchGroup populateAdvGroup(ROCReqObj reqObj) {
		CvAdvancedSearchGroup ad = new CvAdvancedSearchGroup();

		List<CVGalaxySecurityGroup> galaxySecurityLst = getClientFilter(reqObj.getClientID(), reqObj.getClientName(), -1, CVSearchType.File,
				SiteMode.WebConsole);
		List<CVSearchGroup> searchGroup = populateFilter(reqObj);
		ad.setCommonFilter(searchGroup);
		ad.setGalaxyFilter(galaxySecurityLst);
		ad.setModeOfQuerying(SearchMode.Keyword);
		return ad;
	}
	
	/**
	 * Collects page size and offset, highlighting and default facets off, the requested response
	 * fields, a request type chosen by isCVSea, navigation on, and sort parameters when a sort
	 * column is given.
	 */
	protected SearchProcessingInfo processSearchInfo(ROCReqObj reqObj) {
		SearchProcessingInfo spInfo = new SearchProcessingInfo();
		spInfo.setPageSize(reqObj.getPageSize());
		// The page number is used directly as the result offset, with no multiplication by page
		// size.
		spInfo.setResultOffset(reqObj.getPageNo());

		List<SearchParameters> spList = new ArrayList<SearchParameters>();

		SearchParameters sp = new SearchParameters();
		sp.setParam("ENABLE_HIGHLIGHTING");
		sp.setValue("off");
		spList.add(sp);

		sp = new SearchParameters();
		sp.setParam("ENABLE_DEFAULTFACETS");
		sp.setValue("off");
		spList.add(sp);

		sp = new SearchParameters();
		sp.setParam("RESPONSE_FIELD_LIST");
		sp.setValue(reqObj.getRequiredFields());
		spList.add(sp);

		sp = new SearchParameters();
		sp.setParam("MATHANALYTICS_SEARCH_REQUEST");
		if (reqObj.isCVSea()){
			sp.setValue(SearchReqType.ROCCVSea.toString());
		}else{
			sp.setValue(SearchReqType.ROCFLA.toString());	
		}
		spList.add(sp);

		sp = new SearchParameters();
		sp.setParam("ENABLE_NAVIGATION");
		sp.setValue("true");
		spList.add(sp);

		// Sorting is added only when a sort column is set. Any direction other than "asc"
		// (case-insensitive) sorts descending, and getiSortDir must then be non-null.
		if (!CVCoreUtil.isNullOrEmpty(reqObj.getiSortCol())) {
			SearchParameters sortStyle = new SearchParameters();
			sortStyle.setParam("SORT_STYLE");

			if (reqObj.getiSortDir().equalsIgnoreCase("asc")) {
				sortStyle.setValue("ASCENDING");
			} else {
				sortStyle.setValue("DESCENDING");
			}

			// This single literal ValueType with a MODE=PHRASE modifier is shared by both the
			// SORT_STYLE and SORTFIELD parameters.
			ValueType valType = new ValueType();
			valType.setValTyp(ValueDataType.literal);
			List<Modifier> modifiers = new ArrayList<Modifier>();
			Modifier modifier = new Modifier();
			modifier.setValDataType(ValueDataType.literal);
			modifier.setField("MODE");
			modifier.setValue("PHRASE");
			modifiers.add(modifier);

			valType.setModifiers(modifiers);
			sortStyle.setValtype(valType);

			spList.add(sortStyle);

			SearchParameters sortField = new SearchParameters();
			sortField.setParam("SORTFIELD");
			sortField.setValue(reqObj.getiSortCol());

			sortField.setValtype(valType);
			spList.add(sortField);
		}

		spInfo.setQueryParams(spList);
		return spInfo;
	}
	
	/**
	 * Looks for a CheckCredentialResp under "CREDENTIAL" in the session and falls back to
	 * "LOGIN_TOKEN_INFO". It returns that object's GUID, or an empty string when there is no
	 * session.
	 */
	private String getUserGuidFromSession() {
		CheckCredentialResp loginResp = null;
		String userGuid = "";
		if (RequestContext.getSession() != null) {
			loginResp = (CheckCredentialResp) RequestContext.getSession().getAttribute(
					"CREDENTIAL");
			if (loginResp == null) {
				loginResp = (CheckCredentialResp) RequestContext.getSession().getAttribute(
						"LOGIN_TOKEN_INFO");
			}
			userGuid = loginResp.getUserGUID();
		}
		return userGuid;
	}
	
	/**
	 * Wraps the session user GUID in a UserInfo so the search runs on behalf of that user.
	 */
	protected UserInfo getUserInfo() {
		UserInfo userInfo = new UserInfo();
		userInfo.setUserGuid(getUserGuidFromSession());
		return userInfo;
	}
	
	/**
	 * Expects JSON in which response.docs[0].jobInfo holds an XML string, and returns that XML
	 * converted to JSON text. On JSONException it returns the XML if it was already extracted, and
	 * otherwise null.
	 */
	protected String processColumnConfig(String response) {
		
		String xml = null;
		try {
			JSONObject respObj = new JSONObject(response);
			xml = respObj.getJSONObject("response").getJSONArray("docs").getJSONObject(0).getString("jobInfo");
			JSONObject xmlJSONObj = XML.toJSONObject(xml);
			// toString() without an indent gives compact single-line JSON.
			String jsonPrettyPrintString = xmlJSONObj.toString();
			return jsonPrettyPrintString;
		} catch (JSONException e) {
			e.printStackTrace();
			return xml;
		}
	}
	
	
}
