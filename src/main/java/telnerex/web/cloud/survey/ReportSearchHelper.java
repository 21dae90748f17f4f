/*
 * Wraps three server APIs used by report content search, each called through ServerBroker at
 * Util.getBaseUrl() plus an API name. The configured check returns the id of an IdName response as
 * text. The data source map is fetched as a raw string and cached in the HTTP session. The content
 * search posts a request with fixed grouping and paging parameters and returns the result field of
 * the response.
 */
package telnerex.web.cloud.survey;

import telnerex.msgs.web.App.IdName;
import telnerex.msgs.web.CVGui.ReportSearchRequest;
import telnerex.msgs.web.CVGui.ReportSearchResp;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReportSearchHelper {
	private static final Logger logger = LoggerFactory.getLogger(ReportSearchHelper.class);
	final String searchURL = "ReportSearchRequest";
	final String dataSourceReportMapApi = "ReportSearchConfigList";
	final String dataSourceReportMap = "dataSourceReportMap";
	final String isReportSearchConfiguredApi = "isReportSearchConfigured";

	@Inject
	private ServerBroker serverBroker;

	public String isReportSearchConfigured() {
		IdName resp = null;
		try {
			RequestObject reqObj = new RequestObject(Util.getBaseUrl()+isReportSearchConfiguredApi);
			reqObj.setRequestMethod(RequestMethod.GET);
			resp = (IdName) serverBroker.getResponse(reqObj, IdName.class);
		} catch (Exception e) {
			logger.error("Exception while fetching result for report content search:" + e.getMessage(), e);
			// report search is treated as not configured when the lookup fails
			resp = new IdName();
			resp.setId(0);
		}
		return resp.getId().toString();
	}
	
	public String updateReportDataSourceMap() {
		String jsonResp = null;
		try {
			RequestObject reqObj = new RequestObject(Util.getBaseUrl()+dataSourceReportMapApi);
			reqObj.setRequestMethod(RequestMethod.GET);
			// The response is trimmed before it is cached, so the session holds the same text that
			// is returned. If the fetch throws, null is returned and an earlier cached value is
			// not replaced.
			jsonResp = serverBroker.getStringResponseForReq(reqObj).trim();
			RequestContext.getSession().setAttribute(dataSourceReportMap, jsonResp);
		} catch (Exception e) {
			logger.error("Exception while fetching result for report content search:" + e.getMessage(), e);
		}
		return jsonResp;
	}
	
	public String getReportDataSourceMap() {
		// The session acts as a per-user cache. A missing or empty value triggers a fetch through
		// updateReportDataSourceMap; otherwise the cached string is returned without a server
		// call.
		String jsonResp = (String) RequestContext.getSession().getAttribute(dataSourceReportMap);
		if(jsonResp == null || jsonResp.isEmpty()) {
			jsonResp = updateReportDataSourceMap();
		}
		return jsonResp;
	}

	public String getReportSearchResults(String content, String pageOffset) {
		ReportSearchResp resp = null;
		try {
			ReportSearchRequest searchInfo = builtRequestObject(content, pageOffset);
			RequestObject reqObj = new RequestObject(Util.getBaseUrl()+searchURL, searchInfo);
			reqObj.setRequestMethod(RequestMethod.POST);
			resp = (ReportSearchResp) serverBroker.getResponse(reqObj, ReportSearchResp.class);
		} catch (Exception e) {
			logger.error("Exception while fetching result for report content search:" + e.getMessage(), e);
		}
		return resp.getResult();
	}

	/**
	 * Builds a fixed parameter list around the search text. For content "disk" it is q=disk,
	 * group=true, group.field=data_source, group.limit=1, start=0, rows=20, which asks for one hit
	 * per data source and a page of 20 rows.
	 */
	private ReportSearchRequest builtRequestObject(String content, String pageOffset) {
		ReportSearchRequest searchInfo = new ReportSearchRequest();
		List<NameValue> queryParameters = new ArrayList<>();
		NameValue query = new NameValue();
		query.setName("q");
		query.setValue(content);
		queryParameters.add(query);
		query = new NameValue();
		query.setName("group");
		query.setValue("true");
		queryParameters.add(query);
		query = new NameValue();
		query.setName("group.field");
		query.setValue("data_source");
		queryParameters.add(query);
		query = new NameValue();
		query.setName("group.limit");
		query.setValue("1");
		queryParameters.add(query);
		query = new NameValue();
		query.setName("start");
		query.setValue("0");
		queryParameters.add(query);
		query = new NameValue();
		query.setName("rows");
		query.setValue("20");
		queryParameters.add(query);
		searchInfo.setQueryParameters(queryParameters);
		return searchInfo;
	}
}
