/*
 * Answers survey requests with JSON. The list handler builds the survey list and, for some users,
 * adds a custom-report listing. The summary handler picks a stored procedure from the survey id,
 * builds its ordered parameter list from request parameters, runs it on the shared executor and
 * writes the rows as chart or grid JSON. Surveys 96 and 196 skip the procedure and return growth
 * chart and table data. Output goes out through writeJson or Util.
 */
package telnerex.web.cloud.survey;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import telnerex.web.cloud.metrics.MetricsSPOpReq;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.cloud.metrics.QueryExecutor;
import telnerex.web.cloud.metrics.QueryExecutorImpl;
import telnerex.web.cloud.metrics.StoredProcedure;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.model.ClientResp;
import telnerex.web.reports.ReportsUtil;
import telnerex.web.reportsplus.common.dto.ReportListingResponse;
import telnerex.web.reportsplus.common.dto.ReportOverview;
import telnerex.web.reportsplus.service.ReportsPlusService;

import jakarta.inject.Inject;
import java.util.List;
import java.util.Map;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class SurveyHandler extends DefaultHandler {
	private final static Logger logger = LoggerFactory.getLogger(SurveyHandler.class);

	@Inject
	private LoginContext loginContext;

	@Inject
	private RequestUtil reqUtil;

	/**
	 * Looked up when the handler is built, not injected. Results come from getCellRowList after
	 * executeOperation, so the two calls must run in that order within one request.
	 */
	private QueryExecutor executor=(QueryExecutor) CVCoreUtil.lookup(QueryExecutorImpl.class);

	@Inject
	private CVConfig cvConfig;

	@Inject
	private ReportsPlusService reportPlusService=null;

	/**
	 * With writeToResp false, nothing is written and the caller only gets the returned object.
	 */
	public JsonObject handleGetSurveyList(boolean writeToResp) throws Throwable {
		String prefix = ReportsUtil.getJobIdLog();
		logger.debug("Starting handleGetSurveyList ..");
		JsonObject resp = new JsonObject();

		resp = SurveyUtils.handleGetSurveyList();

		boolean showCRList=false;
		// showCRList needs a positive configured group id, no commUniId and a companyId equal to
		// that group. For example, groupId 5, companyId 5 and commUniId 0 give true, while
		// commUniId 3 gives false.
		if (SurveyUtils.isPublicMetrics() && SurveyUtils.isTelnerexUser()) {
			int groupId = cvConfig.getCvUserDefaultDashboardGroupId();
			int companyId= LegacyRequestUtil.getIntegerParameter("companyId", 0);
			int commUniId = LegacyRequestUtil.getIntegerParameter("commUniId", 0);
			if (groupId > 0 &&
					commUniId <= 0 &&
					companyId== groupId) {
				showCRList=true;
			}
		}

		// A session user with the attribute also enters here, but then the showCRList property is
		// written as false.
		if(RequestContext.getSession().getAttribute("SurveySingleCommcellUser") != null || showCRList)
		{
			boolean includeNonDeployed = reqUtil.getBooleanParameter("includeNonDeployed", false);
			logger.debug("includeNonDeployed is set to " + includeNonDeployed);
			try {
				ReportListingResponse reports = reportPlusService.getAllReports(includeNonDeployed,false);

				for (ReportOverview report : reports.getReports()) {
					// Reports with an empty icon get a default image before they are serialized.
					if(report.getIcon().isEmpty())
						report.setIcon("vertical-bar.png");
				}

				JsonArray array = new JsonArray();
				if (reports != null && reports.getReports().size() > 0) {
					for (ReportOverview report : reports.getReports()) {
						if(report.getGuid().equals("759275a4-7a25-4007-b973-a31e33ab73c4")){ // skip the SLA custom report.
							logger.debug("Skipping SLA custom report from the reports list");
							continue;
                        }
						array.add(CVCoreUtil.getJsonObjectForJavaObject(report));
					}

				}
				// CR_LIST is always added in this branch, even as an empty array.
				resp.add("CR_LIST",array);
				resp.addProperty("showCRList",showCRList);
			} catch (Exception e) {
				// On failure the error is only logged, and the response goes out without CR_LIST
				// or showCRList.
				logger.error("Some thing went wrong when getting the customreports. " + e.getMessage());
			}

		}

		if (writeToResp)
			writeJson(resp.toString());
		logger.debug(prefix + "Complete handleGetSurveyList ..");
		return resp;
	}
	public void handleGetSurveySummary() throws Throwable {

		String prefix = ReportsUtil.getJobIdLog();
		logger.debug(prefix + "Starting handleGetSurveySummary ..");
		Integer latest = reqUtil.getIntegerParameter("latest", 1);

		Integer surveyId = getSurveyIdFromRequest();
		// -2 means no commcell was sent; several branches below turn it into 0 before passing it
		// on.
		Integer commcellId = reqUtil.getIntegerParameter("ccId", -2);

		String isChart = reqUtil.getParameter("isChart", "false");
		Boolean isCommcellClick = reqUtil.getBooleanParameter("isCommCellClick",
				false);
		Integer ccGroupId = reqUtil.getIntegerParameter("ccGroupId", -1);
		Integer bAggregate = reqUtil.getIntegerParameter("bAggregate", 1);
		String resultQuery = "";
		Integer companyId= reqUtil.getIntegerParameter("companyId", 0);
		String tenant = reqUtil.getParameter("tenant",null);
		// For public metrics with a company and no commcell, a multi-commcell company maps to its
		// commcell group, and any other company maps to its single commcell id.
		if (SurveyUtils.isPublicMetrics() &&
				companyId > 0 &&
				commcellId <= 0) {

			if(SurveyUtils.isMultiCommCellCompany(companyId))
			{
				ccGroupId = SurveyUtils.getCommCellGroupForCompany(companyId);
			}
			else
			{
				commcellId = SurveyUtils
						.getCommCellUniIdForCompany(companyId);
			}
		}

		String surveySP= SurveyDao.getSurveyStoredProcedure(surveyId);
		logger.debug(prefix +"Survey SP is .."+surveySP);
		int userId = loginContext.getUserEntity().getUserId();
		String repType=reqUtil.getParameter("repType");
		// These overrides replace the procedure read from SurveyDao. Surveys 96 and 196 return
		// early, so no procedure runs for them.
		if(surveyId == 51 && repType!=null) {
			surveySP = StoredProcedure.RptHourlyJobStats.name();
		}
		else if ( surveyId == 27 && commcellId > 0){
			surveySP = StoredProcedure.RptCommcellsummary.name();
		}
		else if(surveyId == 67){
			surveySP=StoredProcedure.Rpt_77ClientDetails.name();
		}else if(surveyId == 96 || surveyId == 196) {
			handleGrowthTrendsRequest(surveyId, ccGroupId, commcellId);
			return;
		}

		OpReq req = new MetricsSPOpReq(surveySP);
		// Only survey 55 defaults the aggregate to 2 instead of 1 when the parameter is missing.
		if(surveyId
				== 55)
			bAggregate = reqUtil.getIntegerParameter("bAggregate", 2);

		// Each branch must add parameters in the exact order the chosen procedure expects. This
		// check comes first, so it wins over the survey-id branches whenever the procedure is
		// RptSurveyResultsXML.
		if (StoredProcedure.RptSurveyResultsXML.name().equalsIgnoreCase(surveySP))
		{
			// The commcell argument is left off entirely when none was given.
			if (commcellId == -2) {
				req.addParam(ccGroupId).addParam(surveyId).addParam(1).addParam(latest);
			} else {
				req.addParam(ccGroupId).addParam(surveyId).addParam(1).addParam(latest).addParam(commcellId);
			}
		}  else if(surveyId
				== 4) {

			Integer aggr=reqUtil.getIntegerParameter("aggr",1);
			commcellId=commcellId==-2?0:commcellId;
			req.addParam(ccGroupId).addParam(1).addParam(1).addParam(commcellId).addNull().addNull().addParam(aggr);
		} else if(surveyId
				== 117) {

			commcellId=commcellId==-2?0:commcellId;
			req.addParam(ccGroupId).addParam(1).addParam(commcellId).addParam(reqUtil.getIntegerParameter("onController", 0)).addParam(reqUtil.getParameter("entity","MediaAgent"));

		} else if(surveyId
				== 134) {
			commcellId=commcellId==-2?0:commcellId;
			req.addParam(ccGroupId).addParam(1).addParam(commcellId);
		} else if(surveyId
				== 51 && repType!=null) {
			commcellId = commcellId == -2 ? 0 : commcellId;
			// Whole-day bounds are built by appending times, so startDate "D" becomes "D 00:00:00"
			// and endDate "D" becomes "D 23:59:59".
			String startDate=reqUtil.getParameter("startDate")+" 00:00:00";
			String endDate=reqUtil.getParameter("endDate")+" 23:59:59";
			int excludeTranscationLogs=reqUtil.getIntegerParameter("excludeTranscationLogs",0);
			req.addParam(ccGroupId).addParam(startDate).addParam(endDate).addParam(1).addParam(commcellId).addParam(excludeTranscationLogs).addParamOrNull(tenant);

		} else if(surveyId
				== 137) {
			commcellId = commcellId == -2 ? 0 : commcellId;
			String jobStatus=reqUtil.getParameter("jobStatus");
			String startDate=reqUtil.getParameter("startDate");
			String endDate=reqUtil.getParameter("endDate");
			int excludeTranscationLogs=reqUtil.getIntegerParameter("excludeTranscationLogs",0);
			int aggr=0;
			// aggr is 1 only for a monthly repType (any letter case), and 0 otherwise, including
			// when repType is absent.
			if(repType!=null && repType.equalsIgnoreCase("monthly"))
				aggr=1;
			req.addParam(ccGroupId).addParam(commcellId).addParam(startDate).addParam(endDate).addParam(jobStatus).addParam(aggr).
					addParam(0).addParam(0).addParam(0).addParam(0).addParam(0).addParam(excludeTranscationLogs).addParamOrNull(tenant);

		}else if ( surveyId == 27 && commcellId > 0){

			// The second argument is 4 for chart requests and 5 for table requests; 30 is passed
			// as given.
			req.addParam(ccGroupId).addParam("true".equals(isChart)?4:5).addParam(1).addParam(commcellId).addNull().addNull().addParam(30).
					addParamOrNull(tenant);

		} else if (surveyId
				== 67) {
			commcellId = commcellId == -2 ? 0 : commcellId;
			int blaggregate = reqUtil.getIntegerParameter("blaggregate",0);
			int includePsuedoClients = reqUtil.getIntegerParameter("includePsuedoClients",0);
			int showDeconfigClients = reqUtil.getIntegerParameter("showDeconfigClients",1);
			// showDeconfigClients 0 maps to 3, and any other value maps to 0.
			int latestSurveyVal=showDeconfigClients==0?3:0;
			req.addParam(ccGroupId).addParam(blaggregate).addParam(latestSurveyVal).addParam(commcellId).addNull().addNull().addParamOrNull(tenant).addParam(includePsuedoClients);

		} else {
			// Fallback for all other surveys. Without a commcell, only surveys 3 and 55 also get
			// aggregate and latest; the rest get the group id alone. With a commcell, all four are
			// passed.
			if (commcellId == -2) {
				if (surveyId == 3 || surveyId == 55) {
					req.addParam(ccGroupId).addParam(bAggregate).addParam(latest);
				} else
					req.addParam(ccGroupId);
			} else {

				req.addParam(ccGroupId).addParam(bAggregate).addParam(latest).addParam(commcellId);

			}
		}
		logger.debug(prefix + "QUERY Summary: " + resultQuery);
		executor.executeOperation(req);

		List<List<JQGridModel.Cell>> tableData = executor.getCellRowList();
		logger.debug(prefix + tableData);

		// An isChart value other than "true" or "false" still runs the procedure but writes
		// nothing.
		if ("true".equals(isChart)) {

			if (surveyId
					== 27 && commcellId > 0) {
				writeJson(CVCoreUtil.getJsonForObject(SurveyUtils.getSLATrendLineChartData(tableData)).toString());
			}else {
				generateChartData(tableData);
			}
		} 
		else if ("false".equals(isChart)) {
			
			JQGridModel model=displayJsonTable(tableData, isCommcellClick,
					surveyId, surveyId == 38 , req);
			// Drilldown is set only for the job-stats variants, which are the cases where repType
			// was supplied.
			if( (surveyId == 51 || surveyId==137) && repType!=null){
				model.setEnableDrilldown(SurveyUtils.isEnableJobsDrilldown(commcellId));
			}
			writeJson(CVCoreUtil.getJsonForObject(model));
		}

		logger.debug(prefix + "Complete handleGetSurveySummary ..");
	}

	/**
	 * Survey 196 selects the cloud library type and anything else selects the disk library type.
	 * commcellId -2 or lower becomes 0, and the remaining arguments 0, null, 2 and 10 are passed
	 * as given. If the service throws, the stack trace is printed and an empty ClientResp is still
	 * written.
	 */
	private  void handleGrowthTrendsRequest(Integer surveyId, Integer ccGroupId, Integer commcellId) {
		GrowthDashboardService service = new GrowthDashboardService();
		ClientResp res= new ClientResp();
		commcellId = commcellId <= -2 ? 0 : commcellId;
		String entityType = surveyId == 196 ? "Cloud Library": "Disk Library";
		String entityTypeName = surveyId == 196 ? "Cloud Library Growth": "Disk Library Growth";
		try {
			Map<String,Object> data = service.getTopNEntityGrowthChartData(ccGroupId, commcellId, entityType,entityTypeName, 0,
					null, 2, 10);
			res.addData("cData",data.get("chartData"));
			res.addData("tData",data.get("tableData"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		Util.writeResponseAsJson(res);
	}

}
