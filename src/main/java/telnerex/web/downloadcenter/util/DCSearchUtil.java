/*
 * Static helpers fill a CVSearchReq in stages and send it; the class keeps no state of its own. A
 * caller sets keyword and site mode, builds a SearchProcessingInfo for paging, attaches name/value
 * query parameters to it, then may attach facet requests. getSearchRespFromServer posts the filled
 * request either to a cloud store endpoint, carrying the session's cloud login token, or to the
 * local server, and returns the parsed CVDownloadCenterResp.
 */
package telnerex.web.downloadcenter.util;

import telnerex.msgs.web.DM2ContentIndexing.CVDownloadCenterResp;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchReq;
import telnerex.msgs.web.DM2ContentIndexing.SearchParameters;
import telnerex.msgs.web.DM2ContentIndexing.SearchProcessingInfo;
import telnerex.msgs.web.DM2ContentIndexing.SiteMode;
import telnerex.msgs.web.databrowse.FacetInfo;
import telnerex.msgs.web.databrowse.FacetRequests;
import telnerex.msgs.web.databrowse.StringParameter;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.servlet.http.HttpSession;

import java.util.List;

public class DCSearchUtil {

	public static CVSearchReq getSearchReqObj(){
		
	    CVSearchReq requestForPackDetails = new CVSearchReq();
		
		return requestForPackDetails;
	}
	
	/**
	 * Admin callers search in Compliance mode and all others in EndUser mode; the keyword goes
	 * into the request's advanced search group.
	 */
	public static void setSearchModeAndKeyWord(CVSearchReq searchReq,
			String searchKeyWord, boolean isDCAdmin) {

		searchReq.getAdvSearchGrp().getCvSearchKeyword()
				.setKeyword(searchKeyWord);
		if (isDCAdmin) {
			searchReq.setMode(SiteMode.Compliance);
		} else {
			searchReq.setMode(SiteMode.EndUser);
		}
	}

	/**
	 * currentPage is zero-based and the offset one-based: pageSize 20 with page 0 gives offset 1,
	 * and page 2 gives 41. The product is computed as a long, but the page size is cast to int, so
	 * values beyond the int range are truncated.
	 */
	public static SearchProcessingInfo setPagingOffsets(long pageSize,
			int currentPage) {

		SearchProcessingInfo searchProcessingInfo = new SearchProcessingInfo();
		searchProcessingInfo.setPageSize((int) pageSize);
		Long resultSetOffSet = (currentPage * pageSize) + 1;
		searchProcessingInfo.setResultOffset(resultSetOffSet);
		
		return searchProcessingInfo;
	}

	public static SearchParameters getSearchParameters(String propName,
			String propValue) {
		
		SearchParameters dcSearchParam = new SearchParameters();
		dcSearchParam.setParam(propName);
		dcSearchParam.setValue(propValue);
		
		return dcSearchParam;
	}
	
	/**
	 * Both arguments are changed in place: the given list becomes the processing info's query
	 * parameters, and that info is then set on the request.
	 */
	public static void setSearchProcessingInfo(CVSearchReq searchReq,SearchProcessingInfo searchProcessingInfo,List<SearchParameters> searchParams){
		
		searchProcessingInfo.setQueryParams(searchParams);
		searchReq.setSearchProcessingInfo(searchProcessingInfo);	
	}

	/**
	 * Mutates the caller's lists. A count of 0 leaves the facet count unset. A non-empty
	 * facetValue adds a selected StringParameter to stringParameters, and that same list is
	 * assigned to the facet, so reusing it across calls shares it between facets. CATEGORY_NAME
	 * also appends an empty SUBCATEGORY_NAME facet, and facetName must not be null because of that
	 * comparison.
	 */
	public static void createFacetRequest(String facetName, String facetValue,
			int count, List<StringParameter> stringParameters,
			List<FacetInfo> facetInfos, FacetInfo facetInfo) {
		
		facetInfo.setName(facetName);

		if (count != 0) {
			facetInfo.setCount(count);
		}

		// StringParamObject
		if (!CVCoreUtil.isNullOrEmpty(facetValue)) {
			StringParameter sp = new StringParameter();
			sp.setSelected(true);
			sp.setName(facetValue);
			stringParameters.add(sp);
			facetInfo.setStringParameter(stringParameters);
		}

		facetInfos.add(facetInfo);

		// To Add SubCategory to the List.
		if (facetName.equals("CATEGORY_NAME")) {
			
			FacetInfo subCatFacetInfo = new FacetInfo();
			subCatFacetInfo.setName("SUBCATEGORY_NAME");
			facetInfos.add(subCatFacetInfo);
		}
	}	
	
	/**
	 * Facet requests stay unset when the list is null or empty.
	 */
	public static void setFacetRequest(CVSearchReq searchReq,List<FacetInfo> facetInfos){
		
		if (!CVCoreUtil.isNullOrEmpty(facetInfos)) {
			FacetRequests facetReqs = new FacetRequests();
			facetReqs.setFacetRequest(facetInfos);
			searchReq.setFacetRequests(facetReqs);
		}		
	}
	
	/**
	 * cloudUrl is joined directly to the path, so it must end with a slash. The store path also
	 * needs the session attribute CLOUD_LOGIN_TOKEN; its toString is sent as the cookie token
	 * override, and an absent attribute throws NullPointerException.
	 */
	public static CVDownloadCenterResp getSearchRespFromServer(CVSearchReq searchReq,boolean isStore,
			String cloudUrl, ServerBroker serverBroker){
		
			HttpSession session = RequestContext.getSession();

			String url = isStore ? cloudUrl + "RestServlet/searchReports" + DCUtil.getReleaseParam() : Util.getBaseUrl() + "searchPackages" + DCUtil.getReleaseParam();
			RequestObject reqObj = new RequestObject(
					url, searchReq);
			
			if (isStore) {
				reqObj.setOverrideCookieToken(session.getAttribute("CLOUD_LOGIN_TOKEN").toString());
			}
			
			CVDownloadCenterResp packagesResp = serverBroker.getResponse(reqObj,
					CVDownloadCenterResp.class);
	
			return packagesResp;			
	}
	
}
