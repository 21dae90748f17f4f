/*
 * Serves POST capacityGrowthDetail.do by calling the capacity peak usage details procedure with
 * values from the request and writing the resulting table as JSON, set to display 50 rows per
 * page.
 */
package telnerex.web.cloud.survey;

import com.google.gson.JsonObject;

import telnerex.web.cloud.metrics.MetricsSPOpReq;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.cloud.metrics.QueryExecutor;
import telnerex.web.cloud.metrics.QueryExecutorImpl;
import telnerex.web.cloud.metrics.StoredProcedure;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.reports.GrowthReportBuilder;
import telnerex.web.reports.model.DataTableModel;

import jakarta.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class CapacityGrowthDetailHandler extends DefaultHandler {

	@Inject
	private RequestUtil reqUtil;

	private static Logger logger = LoggerFactory.getLogger(GrowthReportBuilder.class);
	private QueryExecutor executor ;

	public CapacityGrowthDetailHandler() {
		executor = (QueryExecutor) CVCoreUtil.lookup(QueryExecutorImpl.class);
	}

	@RequestHandlerMethod(url = "capacityGrowthDetail.do", requestMethod = RequestMethod.POST)
	public void handleGetDetail() throws Throwable {
		Integer ccGroupId = reqUtil.getIntegerParameter("ccGroupId", -1);
		Integer commcellId = reqUtil.getIntegerParameter("commUniId", 0);
		String startDate = reqUtil.getParameter("startDate", "");
		Integer aggregate = reqUtil.getIntegerParameter("aggregate", 1);
		OpReq req = new MetricsSPOpReq(StoredProcedure.RptCapacityPeakUsageDetails);
		// Parameters are positional: ccGroupId (default -1), aggregate (default 1), a constant 1,
		// commUniId (default 0), then the start timestamp.
		req.addParamOrNull(ccGroupId);
		req.addParam(aggregate).addParam(1);
		req.addParamOrNull(commcellId);
		// The date is sent as startDate followed by " 00:00:00", so a missing startDate sends only
		// " 00:00:00".
		req.addParam(startDate + " 00:00:00");
		executor.executeOperation(req);
		DataTableModel table = executor.getDataTable();
		// Only the display length changes here; the rows returned by the procedure are passed
		// through as they are.
		table.setiDisplayLength(50);
		JsonObject jsonResponse = CVCoreUtil.getJsonObjectForJavaObject(table);
        RequestContext.getResponse().setContentType("application/json");
        RequestContext.getResponse().getWriter().print(jsonResponse);
	}

}
