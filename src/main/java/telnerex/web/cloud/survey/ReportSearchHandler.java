/*
 * Exposes three POST endpoints that return plain-text results from ReportSearchHelper.
 * reportContentSearch.do passes the searchContent and pageOffset request parameters to a content
 * search. dataSourceMap.do returns the data source to report map. isReportSearchConfigured.do
 * returns the configuration id as text.
 */
package telnerex.web.cloud.survey;

import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.net.RequestMethod;

import jakarta.inject.Inject;

@MultiRequestHandler
public class ReportSearchHandler {
	@Inject
	private ReportSearchHelper reportSearchHelper;

	@RequestHandlerMethod(url = "reportContentSearch.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public String reportContentSearchHandler(@ReqParam String searchContent, @ReqParam String pageOffset)
			throws Exception {
		return reportSearchHelper.getReportSearchResults(searchContent, pageOffset);
	}

	@RequestHandlerMethod(url = "dataSourceMap.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public String DatasourceToReportMapHandler() throws Exception {
		// The map may come from the session cache rather than from a fresh server call, as decided
		// by getReportDataSourceMap.
		return reportSearchHelper.getReportDataSourceMap();

	}

	@RequestHandlerMethod(url = "isReportSearchConfigured.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public String isReportSearchConfiguredHandler() throws Exception {
		return reportSearchHelper.isReportSearchConfigured();

	}
}
