/*
 * Builds the JSON text for a backup activity report page. handleRequest checks the caller's
 * authorization, then either hands off to dashboardData for dashboard requests or chooses views
 * from the request's survey id and error code. Each view's rows come from inherited helpers such
 * as getSurveySummary, getSurveyDetails and addReports, are wrapped in SurveyView objects, and are
 * serialized under fixed keys. Backup job status rows from survey 51 pass through
 * removeSkippedJobRows, performSkippedJobCalculations and mergeWeekendData, and then
 * convertBackupJobsTableData turns them into a status-by-date table. Every method reads the shared
 * inherited request; the two handleGetDashboardDataReq methods set its dToken before each
 * dashboardData call, so the order of those calls decides which blocks are sent.
 */
package telnerex.web.cloud.survey;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import telnerex.web.cloud.survey.SurveyConstants.ViewType;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.reports.model.DataTableModel.DataTableColumn;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The request, cvConfig and the table builders (buildColumnModel, buildDataList, buildDataTable)
 * used throughout are inherited from BaseSurveyBuilder, since this class declares none of them.
 */
public class OperationsReportBuilder extends BaseSurveyBuilder {

	/**
	 * Used only to log unparseable As Of values and missing cells while the backup summaries are
	 * converted.
	 */
	private static final Logger		logger		= LoggerFactory.getLogger(OperationsReportBuilder.class);

	@Override
	public SurveyRequestDeserializer getRequestDeserializer() {
		// A new deserializer is created on every call; none is cached.
		return new SurveyRequestDeserializer();
	}

	@Override
	public String getSelectedSurveyName() {
		String selectedSurveyName = "";
		int surveyId = request.getSurveyId();
		// Negative unique ids are clamped to 0 before the lookup, so SurveyUtils never gets a
		// negative id from this method.
		int commUnID = ((request.getUniqId() > 0) ? request.getUniqId() : 0);

		// A survey id of zero or less names the overview page with the literal Activity.
		// handleRequest compares against this name when it decides whether to add the special
		// reports.
		if(request.getSurveyId() > 0){
			selectedSurveyName = SurveyUtils.getSelectedSurveyName(surveyId,  commUnID, "");
		}else{
			selectedSurveyName = "Activity";
		}
		return selectedSurveyName;
	}

	/**
	 * Returns JSON object text whose keys depend on surveyId, uniqId and errorCode. Several
	 * branches return early with only part of the content, so a new view has to be added before
	 * the return that should include it.
	 */
	@Override
	public String handleRequest() throws Throwable {

		// 1. Check for permissions
		checkIfUserIsAuthorized();

		// 2. If it is a dashboard request, send dashboard response
		if (request.isDashboard()) {
			// Dashboard requests skip all survey logic. The dToken already set on the request
			// picks the block that is returned.
			String dashboard = dashboardData();
			return dashboard;
		}
		JsonObject jsonResponse = new JsonObject();
		JsonArray dataList = null;
		JsonArray colModel = null;
		// A single wrapper variable is reused for each fetch. Every view reads its query, data URL
		// and row count from the wrapper current at that point.
		TableDataWrapper wrapper = new TableDataWrapper();
		// Assign survey id to a local variable
		int sid = request.getSurveyId();

		// With no error code, the header views are built first: the customer info chart, the
		// survey picker and the participant count.
		if (request.getErrorCode() == null || request.getErrorCode().isEmpty()) {
			HashMap customerInfo = handleGetCommCellDetailsOfUniqId(request.getUniqId(), request.getSurveyId(), AppType.ACTIVITY);
			SurveyView customerView = new SurveyView(ViewType.custom, CVCoreUtil.getLocalizedStringForBundle("Last_24hr_Backup_Statistics",
					"localization.SurveyMessages", RequestContext.getRequest()), buildPieChart("", customerInfo, false));
			customerView.setNoData(CVCoreUtil.getLocalizedStringForBundle("No_Data_Available", "localization.SurveyMessages", RequestContext.getRequest()));
			customerView.setCollapsible(true);
			jsonResponse.add("customerInfo", CVCoreUtil.getJsonObjectForJavaObject(customerView));

			SurveyView surveyList = new SurveyView(ViewType.custom, handleGetSurveyList());
			jsonResponse.add("surveyList", CVCoreUtil.getJsonObjectForJavaObject(surveyList));

			String total = "0";
			// Under public metrics, a request whose company id is set and that
			// SurveyUtils.isMultiCommCellCompany rejects counts as "1" only when uniqId exceeds
			// 9999, and as "0" otherwise. Every other request asks
			// handleGetTotalCommCellsInOperations(1, 0) for the count as a string.
			if (SurveyUtils.isPublicMetrics() && request.getCompanyId() > 0 && !SurveyUtils.isMultiCommCellCompany(request.getCompanyId())) {
				if (request.getUniqId() > 9999) {
					total = "1";
				}
			} else {
				total = handleGetTotalCommCellsInOperations(1, 0);
			}

			SurveyView surveyCount = new SurveyView(ViewType.literal, total);
			jsonResponse.add("participient_count", CVCoreUtil.getJsonObjectForJavaObject(surveyCount));

			// With no participants and no survey selected, the response ends after the header
			// views. A selected survey still goes on even when the count is zero.
			if (total.equalsIgnoreCase("0") && sid <= 0) {
				return jsonResponse.toString();
			}
		}

		// For surveys 30, 25 and 23, a request with a specific id shows data if either the
		// ACTIVITY or the HEALTH app is enabled. Otherwise the survey list is sent again with a
		// no-data panel, and nothing else is built.
		if (sid == 30 || sid == 25 || sid == 23) {
			if (request.getUniqId() > 0 && !SurveyUtils.isAppEnabled(AppType.ACTIVITY, request.getUniqId()) && !SurveyUtils.isAppEnabled(AppType.HEALTH, request.getUniqId())) {
				SurveyView surveyList = new SurveyView(ViewType.custom, handleGetSurveyList());
				jsonResponse.add("surveyList", CVCoreUtil.getJsonObjectForJavaObject(surveyList));
				jsonResponse.add("noDataNotificationPanel", CVCoreUtil.getJsonObjectForJavaObject(new SurveyView(ViewType.literal, SurveyUtils.getNoDataMessage("No_Data_Activity", request.getUniqId()))));
				return jsonResponse.toString();
			}
		} else {
			// Surveys other than 30, 25 and 23 require the ACTIVITY app alone. This gate applies
			// only when sid is at least 1 or an error code is present, and survey 51 and requests
			// with uniqId <= 0 are exempt from it.
			if ((sid >= 1 || (request.getErrorCode() != null && !request.getErrorCode().isEmpty())) && sid != 51 && request.getUniqId() > 0 && !SurveyUtils.isAppEnabled(AppType.ACTIVITY, request.getUniqId())) {
				SurveyView surveyList = new SurveyView(ViewType.custom, handleGetSurveyList());
				jsonResponse.add("surveyList", CVCoreUtil.getJsonObjectForJavaObject(surveyList));
				jsonResponse.add("noDataNotificationPanel", CVCoreUtil.getJsonObjectForJavaObject(new SurveyView(ViewType.literal, SurveyUtils.getNoDataMessage("No_Data_Activity",request.getUniqId()))));
				return jsonResponse.toString();
			}
		}

		// Survey 51 gets only the two backup status summaries here. The generic details branch at
		// the end excludes it, so these are its only data views.
		if (sid==51){
			addLast8DaysBackupSummary(jsonResponse);
			addLast12MonthsBackupSummary(jsonResponse);
		} 

		// An error code replaces the header chart with one titled by the Jobs_Affected key. It
		// also adds a paged table from survey 30's summary, whose title is the localized prefix
		// with the error code appended.
		if (request.getErrorCode() != null && !request.getErrorCode().isEmpty()) {
			HashMap customerInfo = handleGetCommCellDetailsOfUniqId(request.getUniqId(), request.getSurveyId(), AppType.ACTIVITY);
			SurveyView customerView = new SurveyView(ViewType.custom, CVCoreUtil.getLocalizedStringForBundle("Jobs_Affected", "localization.SurveyMessages", RequestContext.getRequest()),
					buildPieChart("", customerInfo, false));
			customerView.setNoData(CVCoreUtil.getLocalizedStringForBundle("No_Data_Available", "localization.SurveyMessages", RequestContext.getRequest()));
			customerView.setCollapsible(true);
			jsonResponse.add("customerInfo", CVCoreUtil.getJsonObjectForJavaObject(customerView));

			// Get data for survey no. 30
			wrapper = getSurveySummary(30, 1);
			List<List<JQGridModel.Cell>> summary30Data = wrapper.getTableData();
			if (summary30Data != null && summary30Data.size() > 0) {
				// The column options go to buildColumnModel together with the rows, and the
				// Description option is widened to 300px.
				List<DataTableColumn> colWithOptions = new ArrayList<DataTableColumn>();
				colWithOptions.add(new DataTableColumn("Jobs Affected", "newJobsAffected", "newJobsAffected", false, true));
				DataTableColumn description = new DataTableColumn("Description", "Description", "Description", false, true);
				description.setsWidth("300px");
				colWithOptions.add(description);
				colWithOptions.add(new DataTableColumn("Error Code"));
				DataTableColumn commCellName = new DataTableColumn("CommCell Name", "CommCell Name", "commcellName", false, true);
				colWithOptions.add(commCellName);

				// colModel and dataList are overwritten for each table, so each one must be passed
				// to buildDataTable before the next table is built.
				colModel = buildColumnModel(summary30Data, colWithOptions);
				dataList = buildDataList(summary30Data);

				SurveyView view = new SurveyView(ViewType.clientTableWithPaging, CVCoreUtil.getLocalizedStringForBundle("Jobs_Affected_Error_Code",
						"localization.SurveyMessages", RequestContext.getRequest())
						+ request.getErrorCode(), buildDataTable(colModel, dataList, wrapper.getQuery()));
				view.setDataURL(wrapper.getDataURL());
				view.setCollapsible(true);
				view.setFilters(true);
				view.setexportExcel(true);
				view.setAlarm(true);
				jsonResponse.add("jobsAffected30", CVCoreUtil.getJsonObjectForJavaObject(view));
			}
		}

		// Overview: summaries of surveys 25, 44, 23 and 30
		if (sid < 1 && (request.getErrorCode() == null || request.getErrorCode().isEmpty())) {

			// Get backup job status summaries
			addLast8DaysBackupSummary(jsonResponse);
			addLast12MonthsBackupSummary(jsonResponse);

			// The backup summaries are added before this ACTIVITY check. An id without that app
			// therefore still gets them, plus a notification panel, and all the remaining overview
			// tables are skipped.
			if (request.getUniqId() > 0 && !SurveyUtils.isAppEnabled(AppType.ACTIVITY, request.getUniqId())) {
				jsonResponse.add("activityNotificationPanel", CVCoreUtil.getJsonObjectForJavaObject(new SurveyView(ViewType.literal,
						SurveyUtils.getNoDataMessage("No_Data_Activity_Rep", request.getUniqId()))));
				return jsonResponse.toString();
			}

			Map<String, SurveyView> viewMap = new LinkedHashMap<String, SurveyView>();

			// Survey 25's summary is fetched with 1 as the second argument. Its two column options
			// are created whether or not rows come back, but they are used only when rows exist.
			wrapper = getSurveySummary(25, 1);
			List<List<JQGridModel.Cell>> summary25Data = wrapper.getTableData();
			DataTableColumn tableColumn = new DataTableColumn("Strike Count", "Strike Count", "strikeCount", false, true);
			DataTableColumn commservColumn = new DataTableColumn("CommCell with most failures", "CommCell with most failures", "commceServ", false, true);
			commservColumn.setsWidth("200px");
			if (summary25Data != null && summary25Data.size() > 0) {

				colModel = buildColumnModel(summary25Data, new DataTableColumn[] { tableColumn, commservColumn });
				dataList = buildDataList(summary25Data);

				SurveyView view = new SurveyView(ViewType.clientTable, CVCoreUtil.getLocalizedStringForBundle("Strike_Count_Summary",
						"localization.SurveyMessages", RequestContext.getRequest()), buildDataTable(colModel, dataList, wrapper.getQuery()));
				view.setDataURL(wrapper.getDataURL());
				view.addUrl("View Details", "surveyId=25");
				view.setNoData(CVCoreUtil.getLocalizedStringForBundle("No_Data_Available", "localization.SurveyMessages", RequestContext.getRequest()));

				jsonResponse.add("summary25", CVCoreUtil.getJsonObjectForJavaObject(view));
			}

			// Get data for survey no. 44
			wrapper = getSurveySummary(44, 1);
			List<List<JQGridModel.Cell>> summary44Data = wrapper.getTableData();
			if (summary44Data != null && summary44Data.size() > 0) {
				DataTableColumn tableColumns = new DataTableColumn("Throughput(MB/sec)", "Throughput(MB/sec)", "throughput", false, true);

				// A single throughput column option is passed, and all other columns of survey
				// 44's summary use the defaults of buildColumnModel.
				colModel = buildColumnModel(summary44Data, new DataTableColumn[] { tableColumns });
				dataList = buildDataList(summary44Data);

				SurveyView view = new SurveyView(ViewType.clientTable, CVCoreUtil.getLocalizedStringForBundle("Slowest_Throughput_24hrs",
						"localization.SurveyMessages", RequestContext.getRequest()), buildDataTable(colModel, dataList, wrapper.getQuery()));
				view.setDataURL(wrapper.getDataURL());
				view.addUrl("View Details", "surveyId=44");
				view.setNoData(CVCoreUtil.getLocalizedStringForBundle("No_Data_Available", "localization.SurveyMessages", RequestContext.getRequest()));

				jsonResponse.add("summary44", CVCoreUtil.getJsonObjectForJavaObject(view));
			}

			// Get data for survey no. 23
			wrapper = getSurveyDetails(23);
			List<List<JQGridModel.Cell>> summary23Data = wrapper.getTableData();
			if (summary23Data != null && summary23Data.size() > 0) {

				// Only the first ten rows are shown, and subList returns a view over the fetched
				// list. setTotalRows below still reports the wrapper's full row count.
				if (summary23Data.size() > 10) {
					summary23Data = summary23Data.subList(0, 10);
				}
				
				DataTableColumn commcell = new DataTableColumn("CommCell Name", "CommCellName");
				DataTableColumn applicationSize = new DataTableColumn("Application Size<SIZEMB>", "Application Size", "capacityMB", false, true);
				colModel = buildColumnModel(summary23Data, new DataTableColumn[] {
						new DataTableColumn("CommCell ID"), commcell,
						applicationSize });
				dataList = buildDataList(summary23Data);

				SurveyView view = new SurveyView(ViewType.clientTable, CVCoreUtil.getLocalizedStringForBundle("Top_10_Largest_Clients", "localization.SurveyMessages", RequestContext.getRequest()),
						buildDataTable(colModel, dataList, wrapper.getQuery()));
				view.setDataURL(wrapper.getDataURL());
				view.addUrl("View Details", "surveyId=23");
				view.setNoData(CVCoreUtil.getLocalizedStringForBundle("No_Data_Available", "localization.SurveyMessages", RequestContext.getRequest()));
				view.setTotalRows(wrapper.getTotalRows());

				jsonResponse.add("summary23", CVCoreUtil.getJsonObjectForJavaObject(view));
			}
			// The survey 30 error summary is added only when the request has no tenant. When it
			// has no rows, a view titled by the same key that carries the No_Data_Available text
			// is sent instead, so summary30 is always present for requests without a tenant.
			if (CVCoreUtil.isNullOrEmpty(request.getTenant())) {
			// Get data for survey no. 30
				wrapper = getSurveySummary(30, 1);
				List<List<JQGridModel.Cell>> summary30Data = wrapper.getTableData();
				if (summary30Data != null && summary30Data.size() > 0) {
					DataTableColumn description = new DataTableColumn("Desciption", "Desciption", "Desciption", false, true);
					description.setsWidth("300px");
					DataTableColumn jobsAffected = new DataTableColumn("Jobs Affected<FORMATNUMBERNA>", "JobsAffected", "JobsAffected", false, true);
					colModel = buildColumnModel(summary30Data, false, new DataTableColumn[] {
							description, jobsAffected });
					dataList = buildDataList(summary30Data);


					SurveyView view = new SurveyView(ViewType.clientTable, CVCoreUtil.getLocalizedStringForBundle("Top_10_Errors_24hrs",
							"localization.SurveyMessages", RequestContext.getRequest()), buildDataTable(colModel, dataList, wrapper.getQuery()));
					view.setDataURL(wrapper.getDataURL());
					// The link label and target are passed to addUrl exactly as written.
					view.addUrl("Error Code", "10.0 Documentation");

					jsonResponse.add("summary30", CVCoreUtil.getJsonObjectForJavaObject(view));
				} else {
					SurveyView view = new SurveyView(ViewType.clientTable, CVCoreUtil.getLocalizedStringForBundle("Top_10_Errors_24hrs",
							"localization.SurveyMessages", RequestContext.getRequest()), CVCoreUtil.getLocalizedStringForBundle("No_Data_Available",
							"localization.SurveyMessages", RequestContext.getRequest()));
					jsonResponse.add("summary30", CVCoreUtil.getJsonObjectForJavaObject(view));
				}
			}
	
			viewMap = new LinkedHashMap<String, SurveyView>();
		} else if (sid == 25) {
			// For survey 25, a specific id (uniqId > 0) gets the summary table and any other id
			// gets the paged details table. The summary's column options are built before the row
			// check and discarded when there are no rows.
			if (request.getUniqId() > 0){
				wrapper = getSurveySummary();
				List<List<JQGridModel.Cell>> summaryData = wrapper.getTableData();

				List<DataTableColumn> colWithOptions = new ArrayList<DataTableColumn>();
				colWithOptions.add(new DataTableColumn("Strike Count", "Strike Count", "strikeCount", false, true));
				DataTableColumn commservColumn = new DataTableColumn("CommCell with most failures", "CommCell with most failures", "commceServ", false, true);
				commservColumn.setsWidth("200px");
				colWithOptions.add(commservColumn);
				colWithOptions.add(new DataTableColumn("CommCell ID"));
				colWithOptions.add(new DataTableColumn("Customer Name", "CustomerName"));
				colWithOptions.add(new DataTableColumn("Last Job Failure Reason", "Last Job Failure Reason", "failureReason", false, true));
				colWithOptions.add(new DataTableColumn("CommCell Name", "CommCellName"));
				colWithOptions.add(new DataTableColumn("Application Size<SIZEMB>", "Application Size", "capacityMB", false, true));
				if (summaryData != null && summaryData.size() > 0) {
					// The list form of the column options is used here, in the order the options
					// were added.
					colModel = buildColumnModel(summaryData, colWithOptions);
					dataList = buildDataList(summaryData);

					SurveyView view = new SurveyView(ViewType.clientTable, CVCoreUtil.getLocalizedStringForBundle("Strike_Count_Summary",
							"localization.SurveyMessages", RequestContext.getRequest()), buildDataTable(colModel, dataList, wrapper.getQuery()));
					view.setDataURL(wrapper.getDataURL());
					view.setNoData(CVCoreUtil.getLocalizedStringForBundle("No_Data_Available", "localization.SurveyMessages", RequestContext.getRequest()));
					view.setAlarm(true);
					jsonResponse.add("summary25", CVCoreUtil.getJsonObjectForJavaObject(view));
				}
				}
			else{

				// The details path uses the request's own survey id through getSurveyDetails()
				// with no arguments. It adds a paged table with filters, Excel export and an alarm
				// flag, and setTotalRows carries the full count for paging.
				wrapper = getSurveyDetails();
				List<List<JQGridModel.Cell>> detailData = wrapper.getTableData();
				if (detailData != null && detailData.size() > 0) {
					List<DataTableColumn> colWithOptions = new ArrayList<DataTableColumn>();
					colWithOptions.add(new DataTableColumn("CommCell ID"));
					colWithOptions.add(new DataTableColumn("CommCell Name", "strikesCCName"));

					colModel = buildColumnModel(detailData, colWithOptions);
					dataList = buildDataList(detailData);
					
					SurveyView view = new SurveyView(ViewType.clientTableWithPaging,CVCoreUtil.getLocalizedStringForBundle("Strike_Details", "localization.SurveyMessages", RequestContext.getRequest()),
							buildDataTable(colModel, dataList, wrapper.getQuery()));
					view.setDataURL(wrapper.getDataURL());
					view.setCollapsible(true);
					view.setFilters(true);
					view.setexportExcel(true);
					view.setAlarm(true);
					view.setTotalRows(wrapper.getTotalRows());
					view.setNoData(CVCoreUtil.getLocalizedStringForBundle("No_Data_Available", "localization.SurveyMessages", RequestContext.getRequest()));

					jsonResponse.add("details25", CVCoreUtil.getJsonObjectForJavaObject(view));
				}
			
			}
		} else if (sid == 44) {
			// Get data for survey no. 44
			wrapper = getSurveySummary();
			List<List<JQGridModel.Cell>> summaryData = wrapper.getTableData();
			// Both summary and details are fetched up front, and each is rendered only if it has
			// rows. The details view reads its query and URL from detailsWrapper, not from
			// wrapper.
			TableDataWrapper detailsWrapper = getSurveyDetails();
			List<List<JQGridModel.Cell>> detailData = detailsWrapper.getTableData();
			List<DataTableColumn> colWithOptions = new ArrayList<DataTableColumn>();
			colWithOptions.add(new DataTableColumn("Customer Name", "CustomerName"));
			colWithOptions.add(new DataTableColumn("CommCell ID"));
			colWithOptions.add(new DataTableColumn("Application Size<SIZEMB>", "Application Size", "capacityMB", false, true));
			colWithOptions.add(new DataTableColumn("Throughput(MB/sec)", "throughput"));
			colWithOptions.add(new DataTableColumn("Collection Time<DATETIME>", "dateTimeRenderer"));
			colWithOptions.add(new DataTableColumn("CommCell Name", "CommCellName"));
			if (summaryData != null && summaryData.size() > 0) {
				colModel = buildColumnModel(summaryData, colWithOptions);
				dataList = buildDataList(summaryData);

				SurveyView view = new SurveyView(ViewType.clientTable, "Slowest Clients Summary", buildDataTable(colModel, dataList, wrapper.getQuery()));
				view.setDataURL(wrapper.getDataURL());
				view.setNoData(CVCoreUtil.getLocalizedStringForBundle("No_Data_Available", "localization.SurveyMessages", RequestContext.getRequest()));
				jsonResponse.add("summary44", CVCoreUtil.getJsonObjectForJavaObject(view));
			}

			if (detailData != null && detailData.size() > 0) {
				// This extra column option is appended to the shared list after the summary table
				// has been built, so it affects only the details table.
				colWithOptions.add(new DataTableColumn("CommServer IP"));
				colModel = buildColumnModel(detailData, colWithOptions);
				dataList = buildDataList(detailData);

				SurveyView view = new SurveyView(ViewType.clientTableWithPaging, CVCoreUtil.getLocalizedStringForBundle("Slowest_Clients_Summary",
						"localization.SurveyMessages", RequestContext.getRequest()), buildDataTable(colModel, dataList, detailsWrapper.getQuery()));
				view.setDataURL(detailsWrapper.getDataURL());
				view.setNoData(CVCoreUtil.getLocalizedStringForBundle("No_Data_Available", "localization.SurveyMessages", RequestContext.getRequest()));
				view.setCollapsible(true);
				view.setFilters(true);
				view.setexportExcel(true);
				view.setAlarm(true);
				view.setTotalRows(detailsWrapper.getTotalRows());
				jsonResponse.add("details44", CVCoreUtil.getJsonObjectForJavaObject(view));
			}
		} else if (sid == 23) {
			// Get data for survey no. 23
			wrapper = getSurveySummary(23, 1);
			// Survey 23's summary feeds both a pie chart and a paged table. When it is empty, a
			// single no-data view is stored under summary23Data, so that key is always set for
			// this survey.
			List<List<JQGridModel.Cell>> summary30Data = wrapper.getTableData();
			if (summary30Data != null && summary30Data.size() > 0) {
				colModel = buildColumnModel(summary30Data);
				dataList = buildDataList(summary30Data);

				// generatePieChartData gets the raw rows together with the two index arguments as
				// written. The chart view is keyed separately from the table.
				JsonObject chartData = generatePieChartData(summary30Data, 0, 2);
				SurveyView view = new SurveyView(ViewType.pieChart, CVCoreUtil.getLocalizedStringForBundle("Clients_Count_By_Capacity_Range",
						"localization.SurveyMessages", RequestContext.getRequest()), chartData);
				view.setCollapsible(true);
				jsonResponse.add("summary23chart", CVCoreUtil.getJsonObjectForJavaObject(view));

				// Reusing view is harmless, because the chart view has already been serialized
				// into the response.
				view = new SurveyView(ViewType.clientTableWithPaging, "Summary", buildDataTable(colModel, dataList, wrapper.getQuery()));
				view.setDataURL(wrapper.getDataURL());
				view.setCollapsible(true);
				view.setFilters(true);
				view.setexportExcel(true);
				view.setAlarm(true);
				jsonResponse.add("summary23Data", CVCoreUtil.getJsonObjectForJavaObject(view));
			} else {
				SurveyView view = new SurveyView(ViewType.clientTable, CVCoreUtil.getLocalizedStringForBundle("Summary",
						"localization.SurveyMessages", RequestContext.getRequest()), CVCoreUtil.getLocalizedStringForBundle("No_Data_Available",
						"localization.SurveyMessages", RequestContext.getRequest()));
				view.setDataURL(wrapper.getDataURL());
				jsonResponse.add("summary23Data", CVCoreUtil.getJsonObjectForJavaObject(view));
			}

			// Get details for survey no. 23
			wrapper = getSurveyDetails();
			List<List<JQGridModel.Cell>> detailData = wrapper.getTableData();
			if (detailData != null && detailData.size() > 0) {
				List<DataTableColumn> colWithOptions = new ArrayList<DataTableColumn>();
				colWithOptions.add(new DataTableColumn("CommCell ID"));
				colWithOptions.add(new DataTableColumn("CommCell Name", "CommCellName"));
				colWithOptions.add(new DataTableColumn("Application Size<SIZEMB>", "Application Size", "capacityMB", false, true));

				colModel = buildColumnModel(detailData, colWithOptions);
				dataList = buildDataList(detailData);

				SurveyView view = new SurveyView(ViewType.clientTableWithPaging, CVCoreUtil.getLocalizedStringForBundle("Largest_Clients_Details",
						"localization.SurveyMessages", RequestContext.getRequest()), buildDataTable(colModel, dataList, wrapper.getQuery()));
				view.setDataURL(wrapper.getDataURL());
				view.setCollapsible(true);
				view.setFilters(true);
				view.setexportExcel(true);
				view.setAlarm(true);
				view.setTrend(true);
				view.setTotalRows(wrapper.getTotalRows());
				view.setNoData(CVCoreUtil.getLocalizedStringForBundle("No_Data_Available", "localization.SurveyMessages", RequestContext.getRequest()));

				jsonResponse.add("details23", CVCoreUtil.getJsonObjectForJavaObject(view));
			}
		} else if (sid == 30) {
			
			// Only negative unique ids get the top-errors summary, and zero skips it. Both cases
			// still go on to the details table below.
			if(request.getUniqId() < 0)
			{				
				wrapper = getSurveySummary(30, 1);
				List<List<JQGridModel.Cell>> summary30Data = wrapper.getTableData();
				if (summary30Data != null && summary30Data.size() > 0) {
					DataTableColumn description = new DataTableColumn("Description", "Description");
					description.setsWidth("500px");
					colModel = buildColumnModel(summary30Data, false, new DataTableColumn[] {
							description });
					dataList = buildDataList(summary30Data);

					SurveyView view = new SurveyView(ViewType.clientTable, CVCoreUtil.getLocalizedStringForBundle("Top_10_Errors_24hrs",
							"localization.SurveyMessages", RequestContext.getRequest()), buildDataTable(colModel, dataList, wrapper.getQuery()));
					view.setDataURL(wrapper.getDataURL());
					view.addUrl("Error Code", "10.0 Documentation");
					view.setCollapsible(true);

					jsonResponse.add("summary30Data", CVCoreUtil.getJsonObjectForJavaObject(view));
				} else {
					SurveyView view = new SurveyView(ViewType.clientTable, CVCoreUtil.getLocalizedStringForBundle("Top_10_Errors_24hrs",
							"localization.SurveyMessages", RequestContext.getRequest()), CVCoreUtil.getLocalizedStringForBundle("No_Data_Available",
							"localization.SurveyMessages", RequestContext.getRequest()));
					view.setDataURL(wrapper.getDataURL());
					jsonResponse.add("summary30Data", CVCoreUtil.getJsonObjectForJavaObject(view));
				}
			}
			wrapper = getSurveyDetails();
			List<List<JQGridModel.Cell>> detailData = wrapper.getTableData();
			if (detailData != null && detailData.size() > 0) {
				List<DataTableColumn> colWithOptions = new ArrayList<DataTableColumn>();
				colWithOptions.add(new DataTableColumn("CommCell ID"));
				colWithOptions.add(new DataTableColumn("CommCell Name", "CommCellName"));
				
				colModel = buildColumnModel(detailData, colWithOptions);
				dataList = buildDataList(detailData);
				
				// The details title depends on the sign of uniqId. For a positive id, the block
				// below also adds an error-code link and switches the paged table to a plain
				// clientTable.
				String title = "";
				if(request.getUniqId() < 0)
					title = "CommCell Details";
				else
					title = "Top 10 Errors in Last 24 Hours";
				
				SurveyView view = new SurveyView(ViewType.clientTableWithPaging, title, buildDataTable(colModel, dataList, wrapper.getQuery()));
				view.setDataURL(wrapper.getDataURL());
				view.setCollapsible(true);
				view.setFilters(true);
				view.setexportExcel(true);
				view.setAlarm(true);
				view.setNoData(CVCoreUtil.getLocalizedStringForBundle("No_Data_Available", "localization.SurveyMessages", RequestContext.getRequest()));
						
				if(request.getUniqId() > 0 ){
					view.addUrl("Error Code", "10.0 Documentation");
					view.setViewType(ViewType.clientTable);
				}
				jsonResponse.add("details30", CVCoreUtil.getJsonObjectForJavaObject(view));
			}
		} else if (sid == 103) {
			// Survey 103 adds three date-time columns with the dateTimeRenderer property. Their
			// last flag is false, unlike the size columns elsewhere, which pass true.
			wrapper = getSurveyDetails();
			List<List<JQGridModel.Cell>> detailData = wrapper.getTableData();
			if (detailData != null && detailData.size() > 0) {
				List<DataTableColumn> colWithOptions = new ArrayList<DataTableColumn>();
				colWithOptions.add(new DataTableColumn("CommCell ID"));
				colWithOptions.add(new DataTableColumn("CommCell Name", "CommCellName"));
				colWithOptions.add(new DataTableColumn("Collection Time<DATETIME>", "Collection Time", "dateTimeRenderer", false, false));
				colWithOptions.add(new DataTableColumn("Start Time<DATETIME>", "Start Time", "dateTimeRenderer", false, false));
				colWithOptions.add(new DataTableColumn("End Time<DATETIME>", "End Time", "dateTimeRenderer", false, false));

				colModel = buildColumnModel(detailData, colWithOptions);
				dataList = buildDataList(detailData);

				SurveyView view = new SurveyView(ViewType.clientTableWithPaging,
						CVCoreUtil.getLocalizedStringForBundle("CommCell_Details", "localization.SurveyMessages", RequestContext.getRequest()),
						buildDataTable(colModel, dataList, wrapper.getQuery()));
				view.setDataURL(wrapper.getDataURL());
				view.setCollapsible(true);
				view.setFilters(true);
				view.setexportExcel(true);
				view.setAlarm(true);
				view.setTotalRows(wrapper.getTotalRows());
				view.setNoData(CVCoreUtil.getLocalizedStringForBundle("No_Data_Available", "localization.SurveyMessages", RequestContext.getRequest()));

				jsonResponse.add("details103", CVCoreUtil.getJsonObjectForJavaObject(view));
			}

		} else if(request.getSurveyId() > 0 && request.getSurveyId() != 51){

			wrapper = getSurveyDetails();

			List<List<JQGridModel.Cell>> detailData = wrapper.getTableData();
			if (detailData != null && detailData.size() > 0) {

				colModel = buildColumnModel(detailData);
				dataList = buildDataList(detailData);

				SurveyView view = new SurveyView(ViewType.clientTableWithPaging,CVCoreUtil.getLocalizedStringForBundle("CommCell_Details", "localization.SurveyMessages", RequestContext.getRequest()),
						buildDataTable(colModel, dataList, wrapper.getQuery()));
				view.setDataURL(wrapper.getDataURL());
				view.setCollapsible(true);
				view.setFilters(true);
				view.setexportExcel(true);
				view.setAlarm(true);
				view.setTotalRows(wrapper.getTotalRows());
				view.setNoData(CVCoreUtil.getLocalizedStringForBundle("No_Data_Available", "localization.SurveyMessages", RequestContext.getRequest()));
				jsonResponse.add("details" +sid, CVCoreUtil.getJsonObjectForJavaObject(view));
			}
		}

		// Special reports are added only when the configuration enables them, no error code is
		// set, and the selected survey name is Activity, which getSelectedSurveyName returns when
		// surveyId <= 0.
		Boolean addReport = cvConfig.getAddReports();
		String selectedSurvey = getSelectedSurveyName();
		if (addReport && ((request.getErrorCode() == null || request.getErrorCode().isEmpty())) && (selectedSurvey.equalsIgnoreCase("Activity"))) {
			addSpecialReports(jsonResponse);
		}
		return jsonResponse.toString();
	}

	/**
	 * Transposes per-day or per-month status rows into one row per job status, with one column per
	 * date. The first cell of each output row holds the status label, and the following cells hold
	 * the values for each date in input order. If a NullPointerException occurs while the cells
	 * are read, an empty list is returned.
	 */
	private List<List<JQGridModel.Cell>> convertBackupJobsTableData(List<List<JQGridModel.Cell>> summary7Days51Data, boolean isMonthly, boolean isWeekendMerged,boolean isSkippedJobsRequired) {
		//configure the datatable columns headers
		List asofcolumns = new ArrayList();
		// asofcolumns holds the display headers and asofPropColumns the matching property names.
		// Index 0 of both is the Job Status label column, so date n of the input sits at index
		// n+1.
		asofcolumns.add("Job Status");
		List asofPropColumns = new ArrayList();
		asofPropColumns.add("Job Status");


		// One list per status, filled in input row order; each input row adds at most one entry to
		// each list that it has a cell for.
		List successRatecolumns = new ArrayList();
		List totalcolumns = new ArrayList();
		List successfulcolumns = new ArrayList();
		List completedWithErrorcolumns = new ArrayList();
		List fulloutcolumns = new ArrayList();
		List	failedcolumns = new ArrayList();
		List	killedcolumns = new ArrayList();
		List	skippedcolumns = new ArrayList();
		List	committedcolumns = new ArrayList();
		List	footnotecolumns = new ArrayList();

		// Weekly headers use the day name plus month and day, and monthly headers use the full
		// month name plus year.
		SimpleDateFormat formatter = new SimpleDateFormat("EEE MMM d");

		if (isMonthly) {
			formatter = new SimpleDateFormat("MMMM yyyy");
		}

		try{
			if(summary7Days51Data!=null && summary7Days51Data.size()>0){
				// i is a budget of calendar days for the weekend labels. It starts at 16, drops by
				// one for each input row and by one for each extra day a weekend label spans, so
				// the labels stop extending once 16 days are used.
				int i=16;
				for (List<JQGridModel.Cell> data : summary7Days51Data) {
					for (JQGridModel.Cell cdata : data) {
						if (cdata.getName().equalsIgnoreCase("As Of<DWDDMMM>")) {
							long val = 0;
							try{
							   // An unparseable As Of value leaves val at 0, so that column's
							   // header is built from time 0 and the conversion does not fail.
							   val = Long.parseLong(cdata.getValue().toString());
							}catch(NumberFormatException e){
								logger.info("Received invalid As Of date");
							}
							// Adding the JVM timezone offset (minutes converted to milliseconds)
							// makes the local-time formatter print the UTC calendar fields. The
							// three letters taken below therefore match the UTC day used for the
							// weekly label.
							String col = formatter.format(new Date((long)(val * 1000L) + (new Date((long) (val * 1000L)).getTimezoneOffset()*60*1000)));
							String cname = col.substring(0, 3);
							
							if (!isMonthly) {
								SimpleDateFormat formatter1 = new SimpleDateFormat("EEE MMM d");
								formatter1.setTimeZone(TimeZone.getTimeZone("UTC"));
								Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
								cal.setTimeInMillis((long)val * 1000L);
								// Weekly labels take the day name from cname and the month and day
								// from a UTC formatter. For example, a Friday gives Fri <BR>, then
								// the month and day, then the <FORMATNUMBERNA> marker, and col
								// keeps the full Fri-plus-date text as the property name.
								col = formatter1.format(cal.getTime()) ;
								cname +=" <BR>" + col.substring(3).trim() + "<FORMATNUMBERNA>";
								
								//Merge Weekend 
								if(isWeekendMerged && (cname.indexOf("Fri")>-1 || cname.indexOf("Sat")>-1 || cname.indexOf("Sun")>-1)){
									String colDate = "";
									do{
										colDate +="<BR>"+col.substring(3);
										cal.add(Calendar.DAY_OF_MONTH, +1);
										col = formatter1.format(cal.getTime());
										i--;
									}while((col.indexOf("Fri")>-1 || col.indexOf("Sat")>-1 || col.indexOf("Sun")>-1) && i>0);
									cname ="Weekend" + colDate;
									col = "Weekend" + colDate;
									i++;
								}
							}else {
								// Monthly headers are just the first three letters of the month
								// plus the number marker, while the property name keeps the full
								// month and year.
								cname +="<FORMATNUMBERNA>";
							}
							
							asofcolumns.add(cname);
							asofPropColumns.add(col);
						} else if (cdata.getName().equalsIgnoreCase("Success Rate (%)")) {
							successRatecolumns.add(cdata.getValue());
						} else if (cdata.getName().equalsIgnoreCase("Total")) {
							totalcolumns.add(cdata.getValue());
						} else if (cdata.getName().equalsIgnoreCase("Completed")) {
							successfulcolumns.add(cdata.getValue());
						} else if (cdata.getName().equalsIgnoreCase("Completed with Errors or Warnings")) {
							completedWithErrorcolumns.add(cdata.getValue());
						}
						else if (cdata.getName().equalsIgnoreCase("Failed")) {
							failedcolumns.add(cdata.getValue());
						}
						else if(cdata.getName().equalsIgnoreCase("Killed")) {
							killedcolumns.add(cdata.getValue());
						}
						else if(cdata.getName().equalsIgnoreCase("Skipped")){
							// Skipped values are collected only for the skipped variant. Otherwise
							// the Skipped list stays empty and is never added to alldata.
							if(isSkippedJobsRequired){
								skippedcolumns.add(cdata.getValue());
							}
						}
						else if(cdata.getName().equalsIgnoreCase("Committed")){
							committedcolumns.add(cdata.getValue());
						}
					}
					// The per-row decrement of the day budget applies to monthly rows as well,
					// where it has no effect on the labels.
					i--;
				}
			} 
			} catch(NullPointerException e) {
			// If a cell name or value is null, the conversion gives up and returns an empty table
			// instead of a partial one.
			return new ArrayList<List<JQGridModel.Cell>>();
		}

		List<List> alldata = new ArrayList<List>();

		// This is the output row order, and it must stay aligned with firstrow below, which
		// supplies the label for row i. Skipped goes between Committed and Total only when
		// requested.
		alldata.add(successfulcolumns);
		alldata.add(completedWithErrorcolumns);
		alldata.add(failedcolumns);
		alldata.add(killedcolumns);
		alldata.add(committedcolumns);
		if(isSkippedJobsRequired){
			alldata.add(skippedcolumns);
		}
		alldata.add(totalcolumns);
		alldata.add(successRatecolumns);
		
		// A first Completed value of <UNDEFINED> drops every status row and leaves an empty table.
		if(successfulcolumns.get(0).toString().equalsIgnoreCase("<UNDEFINED>")){
			alldata = new ArrayList<List>();
		}

		String[] firstrow;
		if(isSkippedJobsRequired)
			firstrow = new String[]{"Completed","Completed with Errors or Warnings","Failed", "Killed","Committed", "Skipped","Total","Success Rate (%)"};
		else
			firstrow = new String[]{"Completed","Completed with Errors or Warnings","Failed", "Killed","Committed","Total","Success Rate (%)"};
		//populate summary7Days51Data table
		List<List<JQGridModel.Cell>> summary7Days51TableData = new ArrayList<List<JQGridModel.Cell>>();
		int k = 0;
		// Cell (i, 0) is the status label and cell (i, j) is value j-1 of status i, with null
		// shown as 0. For example, 8 dates without skipped jobs give 7 rows of 9 cells.
		for (int i = 0; i < alldata.size(); i++) {
			List<JQGridModel.Cell> newList = new ArrayList<JQGridModel.Cell>();
			for (int j = 0; j < asofcolumns.size(); j++) {
				JQGridModel.Cell c = new JQGridModel.Cell("","");
				c.setName(asofcolumns.get(j).toString());
				c.setPropName(asofPropColumns.get(j).toString());
					if (j == 0) {
						c.setValue(firstrow[i].toString());
					} else {
						Object val = alldata.get(i).get(j - 1);
						String valStr = val==null?"0":val.toString();
						c.setValue(valStr);
					}
					newList.add(c);
			}
			summary7Days51TableData.add(newList);
		}
		return summary7Days51TableData;
	}

	/**
	 * Builds one dashboard block chosen by request.getdToken(). Most tokens return a JSON object
	 * keyed summary plus the token. Tokens 3 and 5 each also emit the following token, so 4 and 6
	 * requested directly return an empty object.
	 */
	public String dashboardData() throws Throwable {

		JsonArray dataList = null;
		JsonArray colModel = null;
		JsonObject jsonResponse = new JsonObject();
		int dToken = request.getdToken();
		TableDataWrapper wrapper = null;
		if (dToken == 3) {

			// Token 3's block is fetched only for a specific id. Token 4 is always fetched after
			// it, with dToken incremented so its key becomes summary4.
			if (request.uniqId > 0) {
				wrapper = dashboard(dToken);
				List<List<JQGridModel.Cell>> dedupeRatioWW = wrapper.getTableData();
				if (dedupeRatioWW != null && dedupeRatioWW.size() > 0) {
					colModel = buildColumnModel(dedupeRatioWW);
					dataList = buildDataList(dedupeRatioWW);
					SurveyView view = new SurveyView(ViewType.custom, " ", buildDataTable(colModel, dataList));
					view.setDataURL(wrapper.getDataURL());
					jsonResponse.add("summary" + dToken, CVCoreUtil.getJsonObjectForJavaObject(view));
				}
			}
			dToken++;

			wrapper = dashboard(dToken);
			List<List<JQGridModel.Cell>> dedupeRatio = wrapper.getTableData();
			if (dedupeRatio != null && dedupeRatio.size() > 0) {
				colModel = buildColumnModel(dedupeRatio);
				dataList = buildDataList(dedupeRatio);
				SurveyView view = new SurveyView(ViewType.custom, " ", buildDataTable(colModel, dataList));
				view.setDataURL(wrapper.getDataURL());
				jsonResponse.add("summary" + dToken, CVCoreUtil.getJsonObjectForJavaObject(view));
			}
			return jsonResponse.toString();
		}

		if (dToken == 5) {

			// Token 5 is always fetched. Token 6 follows only for a specific id, the reverse of
			// the pattern for token 3.
			wrapper = dashboard(dToken);
			List<List<JQGridModel.Cell>> slaCommcell = wrapper.getTableData();
			if (slaCommcell != null && slaCommcell.size() > 0) {
				colModel = buildColumnModel(slaCommcell);
				dataList = buildDataList(slaCommcell);
				SurveyView view = new SurveyView(ViewType.custom, " ", buildDataTable(colModel, dataList));
				view.setDataURL(wrapper.getDataURL());
				jsonResponse.add("summary" + dToken, CVCoreUtil.getJsonObjectForJavaObject(view));
			}
			dToken++;

			if (request.uniqId > 0) {
				wrapper = dashboard(dToken);
				List<List<JQGridModel.Cell>> slaWW = wrapper.getTableData();
				if (slaWW != null && slaWW.size() > 0) {
					colModel = buildColumnModel(slaWW);
					dataList = buildDataList(slaWW);
					SurveyView view = new SurveyView(ViewType.custom, " ", buildDataTable(colModel, dataList));
					view.setDataURL(wrapper.getDataURL());
					jsonResponse.add("summary" + dToken, CVCoreUtil.getJsonObjectForJavaObject(view));
				}
			}
			return jsonResponse.toString();
		}

		if (dToken == 11) {

			// Token 11 carries the count from handleGetTotalCommCellsInOperations(0, 1) as a
			// literal view and the group count as a raw number under GroupsCount11.
			String total = handleGetTotalCommCellsInOperations(0, 1);
			SurveyView surveyCount = new SurveyView(ViewType.literal, total);
			jsonResponse.add("summary" + dToken, CVCoreUtil.getJsonObjectForJavaObject(surveyCount));
			jsonResponse.add("GroupsCount" + dToken, new JsonPrimitive(SurveyUtils.getCommCellGroupsCount()));
			return jsonResponse.toString();

		}

		if (dToken == 13) {

			// Token 13 requires a first row with at least three cells, and the first two must be
			// non-null, because they are read with toString.
			wrapper = dashboard(dToken);

			List<List<JQGridModel.Cell>> refreshAction = wrapper.getTableData();
			String status = refreshAction.get(0).get(0).getValue().toString();
			String msg = refreshAction.get(0).get(1).getValue().toString();
			Object last_connected_time = refreshAction.get(0).get(2).getValue();
			// The disconnected time is counted in whole hours since the epoch-seconds value in the
			// third cell, truncated; a value 7,199 seconds old gives 1. A null, non-numeric or
			// non-positive value leaves 0, and parse errors are swallowed.
			long hours = 0;
			if (last_connected_time != null) {
				int time = 0;
				try {
					time = Integer.parseInt(last_connected_time.toString());
					if (time > 0) {
						long diffSeconds = Calendar.getInstance().getTimeInMillis() / 1000 - time;
						hours = diffSeconds / (3600);
					}
				} catch (Exception e) {

				}
			}
			jsonResponse.add("DisconnectedTimeInHours", new JsonPrimitive(hours));
			jsonResponse.add("refreshStatus", new JsonPrimitive(status));
			jsonResponse.add("message", new JsonPrimitive(msg));
			return jsonResponse.toString();
		}

		if (dToken == 14) {

			// Token 14 reuses survey 30's summary instead of dashboard(14), then goes on to the
			// final return.
			TableDataWrapper top10ErrorsWrapper = getSurveySummary(30, 1);
			List<List<JQGridModel.Cell>> top10ErrorsData = top10ErrorsWrapper.getTableData();
			if (top10ErrorsData != null && top10ErrorsData.size() > 0) {
				colModel = buildColumnModel(top10ErrorsData);
				dataList = buildDataList(top10ErrorsData);
				SurveyView view = new SurveyView(ViewType.custom, " ", buildDataTable(colModel, dataList));
				view.setDataURL(top10ErrorsWrapper.getDataURL());
				jsonResponse.add("summary" + dToken, CVCoreUtil.getJsonObjectForJavaObject(view));
			}
		} else if (dToken != 4 && dToken != 6) {

			wrapper = dashboard(dToken);
			List<List<JQGridModel.Cell>> general = wrapper.getTableData();
			if (general != null) {
				colModel = buildColumnModel(general);
				dataList = buildDataList(general);
				SurveyView view = new SurveyView(ViewType.custom, " ", buildDataTable(colModel, dataList));
				view.setDataURL(wrapper.getDataURL());
				jsonResponse.add("summary" + dToken, CVCoreUtil.getJsonObjectForJavaObject(view));
			} else if (dToken == 10) {
				jsonResponse.add("summary" + dToken, CVCoreUtil.getJsonObjectForJavaObject(""));
			}
			return jsonResponse.toString();
		}
		return jsonResponse.toString();
	}

	/**
	 * Builds the views for reports 119, 24 and 138, each linked back to the request's surveyId. A
	 * specific id gets the default columns. Otherwise the columns are rebuilt with the id, name
	 * and size options, and the view carries the no-data text.
	 */
	public String addActivityReports() throws Throwable {

		JsonArray dataList = null;
		JsonArray colModel = null;
		JsonObject jsonResponse = new JsonObject();
		TableDataWrapper addreport119Wrapper = addReports(119);
		List<List<JQGridModel.Cell>> addreport119 = addreport119Wrapper.getTableData();
		if (addreport119 != null && addreport119.size() > 0) {
			// The column model and data list are built before the branch, and the else branch
			// rebuilds them with column options.
			colModel = buildColumnModel(addreport119);
			dataList = buildDataList(addreport119);

			if (request.uniqId > 0) {
				SurveyView view = new SurveyView(ViewType.clientTable, CVCoreUtil.getLocalizedStringForBundle("10_Least_Deduped_Subclients_Last_1day",
						"localization.SurveyMessages", RequestContext.getRequest()), buildDataTable(colModel, dataList));
				view.setDataURL(addreport119Wrapper.getDataURL());
				view.addUrl("View Details", "surveyId=" + request.surveyId);
				jsonResponse.add("summary" + request.surveyId + "small", CVCoreUtil.getJsonObjectForJavaObject(view));
			} else {
				DataTableColumn commcell = new DataTableColumn("CommCell Name", "CommCellName");
				commcell.setsWidth("200px");
				DataTableColumn applicationSize = new DataTableColumn("Application Size<SIZEMB>", "Application Size", "capacityMB", false, true);
				applicationSize.setsWidth("200px");
				colModel = null;
				dataList = null;
				colModel = buildColumnModel(addreport119, new DataTableColumn[] { new DataTableColumn("CommCell ID"), commcell, applicationSize });
				dataList = buildDataList(addreport119);

				SurveyView view = new SurveyView(ViewType.clientTable, CVCoreUtil.getLocalizedStringForBundle("10_Least_Deduped_Subclients_Last_1day",
						"localization.SurveyMessages", RequestContext.getRequest()), buildDataTable(colModel, dataList));
				view.setDataURL(addreport119Wrapper.getDataURL());
				view.addUrl("View Details", "surveyId=" + request.surveyId);
				view.setNoData(CVCoreUtil.getLocalizedStringForBundle("No_Data_Available", "localization.SurveyMessages", RequestContext.getRequest()));
				jsonResponse.add("summary" + request.surveyId + "small", CVCoreUtil.getJsonObjectForJavaObject(view));
			}
		}

		TableDataWrapper addreport24Wrapper = addReports(24);
		List<List<JQGridModel.Cell>> addreport24 = addreport24Wrapper.getTableData();
		if (addreport24 != null && addreport24.size() > 0) {
			colModel = buildColumnModel(addreport24);
			dataList = buildDataList(addreport24);

			if (request.uniqId > 0) {
				SurveyView view = new SurveyView(ViewType.clientTable, CVCoreUtil.getLocalizedStringForBundle("Top_10_Backup_Jobs_Last_1day", "localization.SurveyMessages", RequestContext.getRequest()),
						buildDataTable(colModel, dataList));
				view.setDataURL(addreport24Wrapper.getDataURL());
				view.addUrl("View Details", "surveyId=" + request.surveyId);
				jsonResponse.add("summary" + request.surveyId + "small", CVCoreUtil.getJsonObjectForJavaObject(view));
			} else {
				DataTableColumn commcell = new DataTableColumn("CommCell Name", "CommCellName");
				DataTableColumn applicationSize = new DataTableColumn("Application Size<SIZEMB>", "Application Size", "capacityMB", false, true);
				colModel = null;
				dataList = null;
				colModel = buildColumnModel(addreport24, new DataTableColumn[] { new DataTableColumn("CommCell ID"), commcell, applicationSize });
				dataList = buildDataList(addreport24);
				SurveyView view = new SurveyView(ViewType.clientTable, CVCoreUtil.getLocalizedStringForBundle("Top_10_Backup_Jobs_Last_1day", "localization.SurveyMessages", RequestContext.getRequest()),
						buildDataTable(colModel, dataList));
				view.setDataURL(addreport24Wrapper.getDataURL());
				view.addUrl("View Details", "surveyId=" + request.surveyId);
				view.setNoData(CVCoreUtil.getLocalizedStringForBundle("No_Data_Available", "localization.SurveyMessages", RequestContext.getRequest()));
				jsonResponse.add("summary" + request.surveyId + "small", CVCoreUtil.getJsonObjectForJavaObject(view));
			}
		}

		TableDataWrapper addreport138Wrapper = addReports(138);
		List<List<JQGridModel.Cell>> addreport138 = addreport138Wrapper.getTableData();
		if (addreport138 != null && addreport138.size() > 0) {
			colModel = buildColumnModel(addreport138);
			dataList = buildDataList(addreport138);

			if (request.uniqId > 0) {
				SurveyView view = new SurveyView(ViewType.clientTable, CVCoreUtil.getLocalizedStringForBundle("Top_10_Largest_Clients_Last_1day",
						"localization.SurveyMessages", RequestContext.getRequest()), buildDataTable(colModel, dataList));
				view.setDataURL(addreport138Wrapper.getDataURL());
				view.addUrl("View Details", "surveyId=" + request.surveyId);
				jsonResponse.add("summary" + request.surveyId + "small", CVCoreUtil.getJsonObjectForJavaObject(view));
			} else {
				DataTableColumn commcell = new DataTableColumn("CommCell Name", "CommCellName");
				DataTableColumn applicationSize = new DataTableColumn("Application Size<SIZEMB>", "Application Size", "capacityMB", false, true);
				colModel = null;
				dataList = null;
				colModel = buildColumnModel(addreport138, new DataTableColumn[] { new DataTableColumn("CommCell ID"), commcell, applicationSize });
				dataList = buildDataList(addreport138);
				SurveyView view = new SurveyView(ViewType.clientTable, CVCoreUtil.getLocalizedStringForBundle("Top_10_Largest_Clients_Last_1day",
						"localization.SurveyMessages", RequestContext.getRequest()), buildDataTable(colModel, dataList));
				view.setDataURL(addreport138Wrapper.getDataURL());
				view.addUrl("View Details", "surveyId=" + request.surveyId);
				view.setNoData(CVCoreUtil.getLocalizedStringForBundle("No_Data_Available", "localization.SurveyMessages", RequestContext.getRequest()));
				jsonResponse.add("summary" + request.surveyId + "small", CVCoreUtil.getJsonObjectForJavaObject(view));
			}
		}
		return jsonResponse.toString();
	}

	/**
	 * Adds the Last7days complex view: four bar charts and four tables for survey 51's daily rows.
	 * These cover skipped jobs left out or folded in, each with and without weekend merging.
	 * latest is 1 for a specific id and 2 otherwise, and it is passed as the second argument of
	 * getSurveySummary.
	 */
	@SuppressWarnings("unchecked")
    private void addLast8DaysBackupSummary(JsonObject jsonResponse) throws Throwable {

        Map<String, SurveyView> viewMap = new LinkedHashMap<String, SurveyView>();

        int latest = request.getUniqId() > 0 ? 1 : 2;
        TableDataWrapper wrapper = getSurveySummary(51, latest);

        List<List<JQGridModel.Cell>> summary7Days51DefaultData = wrapper.getTableData();

        // Both variants start from the unchanged default rows. removeSkippedJobRows drops the
        // Skipped cells, while performSkippedJobCalculations folds skipped jobs into Total and
        // Success Rate; each result then also gets a weekend-merged copy.
        List<List<JQGridModel.Cell>> summary7Days51NoSJData = removeSkippedJobRows(summary7Days51DefaultData);

        List<List<JQGridModel.Cell>> summary7Days51MWNoSJData = mergeWeekendData(summary7Days51NoSJData);

        List<List<JQGridModel.Cell>> summary7Days51SJData = performSkippedJobCalculations(summary7Days51DefaultData);

        List<List<JQGridModel.Cell>> summary7Days51MWSJData = mergeWeekendData(summary7Days51SJData);
        boolean enableJobDrilldown = SurveyUtils.isEnableJobsDrilldown(request.getUniqId());
        // The charts are built from the row-per-day data first. The same variables are later
        // overwritten with transposed tables, so the chart views must be created before the
        // conversion.
        if (summary7Days51DefaultData != null && summary7Days51DefaultData.size() > 0) {

            ViewType viewType = ViewType.vBarChart;
            viewMap.put("summaryLast7DaysChartData", buildSurveyView(summary7Days51NoSJData, wrapper, viewType));
            viewMap.put("summaryLast7DaysMergeWeekendChartData", buildSurveyView(summary7Days51MWNoSJData, wrapper, viewType));

            viewMap.put("summaryLast7DaysSkippedJobsChartData", buildSurveyView(summary7Days51SJData, wrapper, viewType));
            viewMap.put("summaryLast7DaysMWSJChartData", buildSurveyView(summary7Days51MWSJData, wrapper, viewType));
        }

        if (summary7Days51DefaultData != null && !summary7Days51DefaultData.isEmpty()) {

            // The no-skipped table is converted first, and the other three are converted only if
            // it produced rows.
            summary7Days51NoSJData = convertBackupJobsTableData(summary7Days51NoSJData, false, false, false);

            if (summary7Days51NoSJData != null && !summary7Days51NoSJData.isEmpty()) {
                ViewType viewType = ViewType.clientTable;
                DataTableColumn commservColumn = new DataTableColumn("Job Status", "Job Status", "Job Status", false, true);

                commservColumn.setsWidth("200px");

                // The weekend flag must match the data: merged rows need the Weekend labels that
                // convertBackupJobsTableData builds only when the flag is set.
                summary7Days51MWNoSJData = convertBackupJobsTableData(summary7Days51MWNoSJData, false, true, false);
                summary7Days51SJData = convertBackupJobsTableData(summary7Days51SJData, false, false, true);
                summary7Days51MWSJData = convertBackupJobsTableData(summary7Days51MWSJData, false, true, true);
                
                viewMap.put("summaryLast7Days51", buildSurveyView(summary7Days51NoSJData, wrapper, viewType, commservColumn));
                viewMap.put("summaryLast7DaysMergeWeekend51", buildSurveyView(summary7Days51MWNoSJData, wrapper, viewType, commservColumn));

                viewMap.put("summaryLast7DaysSkippedJobs51", buildSurveyView(summary7Days51SJData, wrapper, viewType, commservColumn));
                viewMap.put("summaryLast7DaysMWSJData51", buildSurveyView(summary7Days51MWSJData, wrapper, viewType, commservColumn));

            }
            // All eight views share one complex view under Last7days, and LinkedHashMap keeps
            // their insertion order. The view is added only when survey 51 returned rows.
            SurveyView complexView = new SurveyView(ViewType.complex, viewMap);
            complexView.setCollapsible(true);
            complexView.setEnableDrilldown(enableJobDrilldown);
            complexView.addDatePattern("ddd", "MMMM D", "ddd, MMM D");
            complexView.setTitle("Last 16 Days Backup Statistics");
            jsonResponse.add("Last7days", CVCoreUtil.getJsonObjectForJavaObject(complexView));
        }
    }
	
	/**
	 * Collapses each Friday-to-Sunday run of daily rows into one summed row and keeps weekday rows
	 * in order. The merged row is inserted where the weekend fell. Returns an empty list for null
	 * or empty input.
	 */
	private List<List<JQGridModel.Cell>> mergeWeekendData(List<List<JQGridModel.Cell>> tableData) {
		SimpleDateFormat formatter = new SimpleDateFormat("EEE MMM d");
		List<JQGridModel.Cell> friRowData = new ArrayList<JQGridModel.Cell>();
		List<JQGridModel.Cell> satRowData = new ArrayList<JQGridModel.Cell>();
		List<JQGridModel.Cell> sunRowData = new ArrayList<JQGridModel.Cell>();
		
		List<List<JQGridModel.Cell>> summary7Days51MergedWeekendData = new ArrayList<List<JQGridModel.Cell>>();
		HashMap<Integer, List<JQGridModel.Cell>> tempTableData = new HashMap<Integer, List<JQGridModel.Cell>>() ;
		
		if(tableData!=null && tableData.size()>0){
			int i=0;
			Iterator<List<JQGridModel.Cell>> rowIterator = tableData.iterator();
			while(rowIterator.hasNext()){
				List<JQGridModel.Cell> row = rowIterator.next();
				// Cells are copied up to and including the As Of cell, where the scan stops.
				// Weekend rows are stashed whole and their copy is cleared, so they are not
				// emitted directly.
				List<JQGridModel.Cell> copyRowValue = new ArrayList<JQGridModel.Cell>();
				for (JQGridModel.Cell cdata : row) {
					copyRowValue.add(cdata);
					if (cdata.getName().equalsIgnoreCase("As Of<DWDDMMM>")) {
						long val = 0;
						try{
						   val = Long.parseLong(cdata.getValue().toString());
						}catch(NumberFormatException e){
							logger.info("Received invalid As Of date");
						}
						// The As Of value is taken as epoch seconds and formatted in UTC, and the
						// day name alone decides whether the row is a weekend row.
						formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
						Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
						cal.setTimeInMillis((long)val * 1000L);
						String col = formatter.format(cal.getTime()) ;
						if((col.toLowerCase().contains("fri"))){
							friRowData = row;
							copyRowValue.clear();
						}else if(col.toLowerCase().contains("sat")){
							satRowData = row;
							copyRowValue.clear();
						}else if(col.toLowerCase().contains("sun")){
							sunRowData = row;
							copyRowValue.clear();
						}else{
							// i counts the emitted weekday rows, which gives each merged weekend
							// row its insertion position in the output.
							i++;
						}
						break;
					}
				
				}
				if(!copyRowValue.isEmpty())
					summary7Days51MergedWeekendData.add(copyRowValue);
				// A run is flushed when a Sunday has been seen, or when a Friday is pending and
				// this is the last row, so a trailing Friday and Saturday still merge.
				if( (!sunRowData.isEmpty()) || ((!friRowData.isEmpty()) && (!rowIterator.hasNext()))){
					List<JQGridModel.Cell> newRow = new ArrayList<JQGridModel.Cell>();
					
					Iterator<JQGridModel.Cell> friData = friRowData.iterator();
					Iterator<JQGridModel.Cell> satData = satRowData.iterator();
					Iterator<JQGridModel.Cell> sunData = sunRowData.iterator();
					int total = 0,commpleted=0,completedWithWarning=0;
					// Cells are combined position by position. A day that has fewer cells
					// contributes a shared placeholder cell with value 0.
					while(friData.hasNext() || sunData.hasNext()){
						JQGridModel.Cell temCell = new JQGridModel.Cell("",Integer.valueOf(0));
						JQGridModel.Cell friCell = friData.hasNext()?friData.next():temCell;
						JQGridModel.Cell satCell = satData.hasNext()?satData.next():temCell;
						JQGridModel.Cell sunCell = sunData.hasNext()?sunData.next():temCell;
						// The template is the Friday cell, else the Saturday cell, else the Sunday
						// cell, whichever is not the placeholder. It supplies the name, type and
						// SQL type of the merged cell.
						JQGridModel.Cell newCellTemplate = friCell.equals(temCell)?(satCell.equals(temCell)?sunCell:satCell):friCell;
						int value = 0;
						// As Of keeps the template's timestamp, so it is Friday's when a Friday
						// exists. Success Rate starts at 0 and is recomputed below. Every other
						// cell is the sum of its numeric day values, and non-numeric values are
						// ignored.
						if(newCellTemplate.getName().contains("As Of")){
							value = Integer.parseInt(newCellTemplate.getValue().toString());
						}else if(!newCellTemplate.getName().contains("Success Rate (%)")){
							if(NumberUtils.isNumber(friCell.getValue().toString()))
								value +=Long.parseLong(friCell.getValue().toString());
							if(NumberUtils.isNumber(satCell.getValue().toString()))
								value +=Long.parseLong(satCell.getValue().toString());
							if(NumberUtils.isNumber(sunCell.getValue().toString()))
								value +=Long.parseLong(sunCell.getValue().toString());
							 
						}
						// These three sums are kept to recompute the success rate once the whole
						// row has been built.
						if(newCellTemplate.getName().equalsIgnoreCase("Total"))
							total = value;
						else if(newCellTemplate.getName().equalsIgnoreCase("Completed"))
							commpleted = value;
						else if(newCellTemplate.getName().equalsIgnoreCase("Completed with Errors or Warnings"))
							completedWithWarning = value;
						
						JQGridModel.Cell newCell = new JQGridModel.Cell(newCellTemplate.getName(),Integer.valueOf(value),newCellTemplate.getType(),newCellTemplate.getSqlType());
						newRow.add(newCell);
					}
					Iterator<JQGridModel.Cell> newRowData = newRow.iterator();
					while(newRowData.hasNext()){
						JQGridModel.Cell newCell = newRowData.next();
						if(newCell.getName().equalsIgnoreCase("Success Rate (%)")){
							float value = 0;
							// The rate is rounded to one decimal place; for example, Completed 45
							// plus warnings 3 over Total 50 gives 960 / 10, which is 96.0.
							value = Math.round(((float)commpleted + completedWithWarning) / total * 1000) / 10.0F;
							newCell.setValue(Float.valueOf(value));
						}
					}
					// The merged row is stored at the current weekday count, and the stashes are
					// reset so the next weekend starts fresh.
					tempTableData.put(i++, newRow);
					friRowData = new ArrayList<JQGridModel.Cell>();
					satRowData = new ArrayList<JQGridModel.Cell>();
					sunRowData = new ArrayList<JQGridModel.Cell>();
				}
			}
			// Merged rows are inserted at their recorded positions. For example, Mon to Sun
			// followed by Mon emits Mon, Tue, Wed, Thu, Mon, and the weekend row stored at 4 is
			// inserted to give Mon, Tue, Wed, Thu, Weekend, Mon.
			Iterator itr = tempTableData.entrySet().iterator();
			while(itr.hasNext()) {
				Map.Entry pair = (Map.Entry)itr.next();
				if(pair.getValue() instanceof List)
					summary7Days51MergedWeekendData.add((Integer)pair.getKey(), (List<JQGridModel.Cell>) pair.getValue());
			}
		}
		return summary7Days51MergedWeekendData;
		
	}

    /**
     * Uses the same pipeline as the daily summary, for monthly rows and without weekend merging.
     * latest is 2 for a specific id and 3 otherwise. Unlike the daily summary, Last12months is
     * always added, with an empty view map when there are no rows.
     */
    @SuppressWarnings("unchecked")
    private void addLast12MonthsBackupSummary(JsonObject jsonResponse) throws Throwable {

        int latest = request.getUniqId() > 0 ? 2 : 3;
        TableDataWrapper wrapper = getSurveySummary(51, latest);
        List<List<JQGridModel.Cell>> summary6Months51DefaultData = wrapper.getTableData();

        List<List<JQGridModel.Cell>> summary6Months51NoSJData = removeSkippedJobRows(summary6Months51DefaultData);

        List<List<JQGridModel.Cell>> summary6Months51SJData = performSkippedJobCalculations(summary6Months51DefaultData);

        Map<String, SurveyView> monthsDataMap = new LinkedHashMap<String, SurveyView>();
        boolean enableJobDrilldown = SurveyUtils.isEnableJobsDrilldown(request.getUniqId());
        if (summary6Months51DefaultData != null && summary6Months51DefaultData.size() > 0) {

            ViewType viewType = ViewType.vBarChart;
            // The chart views are created before the conversion overwrites these variables with
            // transposed tables.
            monthsDataMap.put("summaryLast6MonthsChartData51", buildSurveyView(summary6Months51NoSJData, wrapper, viewType));
            monthsDataMap.put("summaryLast6MonthsSkippedJobsChartData", buildSurveyView(summary6Months51SJData, wrapper, viewType));
        }

        if (summary6Months51DefaultData != null && summary6Months51DefaultData.size() > 0) {
            // The no-skipped rows are converted with monthly headers, giving the month
            // abbreviation as the display name and month plus year as the property.
            summary6Months51NoSJData = convertBackupJobsTableData(summary6Months51NoSJData, true, false, false);

            if (summary6Months51DefaultData != null && summary6Months51DefaultData.size() > 0) {
                DataTableColumn asOf = new DataTableColumn("Job Status", "Job Status", "Job Status", false, true);
                asOf.setsWidth("200px");

                ViewType viewType = ViewType.clientTable;

                summary6Months51SJData = convertBackupJobsTableData(summary6Months51SJData, false, false, true);
                // Both tables use the widened Job Status column option through the four-argument
                // buildSurveyView.
                monthsDataMap.put("summaryLast6Months51", buildSurveyView(summary6Months51NoSJData, wrapper, viewType, asOf));
                monthsDataMap.put("summaryLast6MonthsSkippedJobs51", buildSurveyView(summary6Months51SJData, wrapper, viewType, asOf));
            }
        }

        SurveyView complexView = new SurveyView(ViewType.complex, monthsDataMap);
        complexView.setCollapsible(true);
        complexView.setEnableDrilldown(enableJobDrilldown);
        complexView.addDatePattern("MMM", "MMMM YYYY", "MMM YYYY");
        complexView.setTitle("Last 12 Months Backup Statistics");
        jsonResponse.add("Last12months", CVCoreUtil.getJsonObjectForJavaObject(complexView));
    }
	
	/**
	 * Adds a paged table of survey 51 rows fetched with latest 0, keyed summary51. The name column
	 * option is made invisible when uniqId > 0, and buildDataTable gets 10 as an extra argument.
	 */
	private void addLast24HoursBackupSummary(JsonObject jsonResponse) throws Throwable {
		int latest = 0;
		TableDataWrapper wrapper = getSurveySummary(51, latest);
		List<List<JQGridModel.Cell>> summary51Data = wrapper.getTableData();
		if (summary51Data != null && summary51Data.size() > 0) {
			DataTableColumn ccidColumn = new DataTableColumn("CommCell ID", "commcellId");
			DataTableColumn commcellname = new DataTableColumn("CommCell Name", "CommCellName");
			if (request.getUniqId() > 0)
				commcellname.setbVisible(false);
			JsonArray colModel = buildColumnModel(summary51Data, new DataTableColumn[] { ccidColumn, commcellname, new DataTableColumn("CommCell ID") });
			JsonArray dataList = buildDataList(summary51Data);
			SurveyView view = new SurveyView(ViewType.clientTableWithPaging, CVCoreUtil.getLocalizedStringForBundle("Last_24hr_Backup_Statistics",
					"localization.SurveyMessages", RequestContext.getRequest()), buildDataTable(colModel, dataList, 10, wrapper.getQuery()));
			view.setDataURL(wrapper.getDataURL());
			view.setCollapsible(true);
			view.setFilters(true);
			view.setexportExcel(true);
			view.setAlarm(true);
			jsonResponse.add("summary51", CVCoreUtil.getJsonObjectForJavaObject(view));
		}
	}
	
	/**
	 * Adds reports 119, 24 and 138 under their own keys, summary119, summary24 and summary138. A
	 * specific id gets the plain columns. Otherwise each table gets the id, name and size column
	 * options and a no-data message.
	 */
	@SuppressWarnings("unchecked")
	private void addSpecialReports(JsonObject jsonResponse) throws Throwable {

		JsonArray dataList = null;
		JsonArray colModel = null;

		TableDataWrapper wrapper = addReports(119);
		List<List<JQGridModel.Cell>> addreport119 = wrapper.getTableData();
		if (addreport119 != null && addreport119.size() > 0) {
			colModel = buildColumnModel(addreport119);
			dataList = buildDataList(addreport119);

			if (request.uniqId > 0) {
				SurveyView view = new SurveyView(ViewType.clientTable, CVCoreUtil.getLocalizedStringForBundle("Last_24hr_Backup_Statistics",
						"localization.SurveyMessages", RequestContext.getRequest()), buildDataTable(colModel, dataList, wrapper.getQuery()));
				view.setDataURL(wrapper.getDataURL());
				// The View Details target carries an <ind> prefix for a specific id here, and a
				// <wor> prefix in the else branch.
				view.addUrl("View Details", "<ind>surveyId=119");
				jsonResponse.add("summary119", CVCoreUtil.getJsonObjectForJavaObject(view));
			} else {
				DataTableColumn commcell = new DataTableColumn("CommCell Name", "CommCellName");
				commcell.setsWidth("200px");
				DataTableColumn applicationSize = new DataTableColumn("Application Size<SIZEMB>", "Application Size", "capacityMB", false, true);
				applicationSize.setsWidth("200px");
				colModel = null;
				dataList = null;
				colModel = buildColumnModel(addreport119, new DataTableColumn[] { new DataTableColumn("CommCell ID"), commcell, applicationSize });
				dataList = buildDataList(addreport119);

				SurveyView view = new SurveyView(ViewType.clientTable, CVCoreUtil.getLocalizedStringForBundle("Top_10_Least_Deduped_Subclients_Last_1day",
						"localization.SurveyMessages", RequestContext.getRequest()), buildDataTable(colModel, dataList, wrapper.getQuery()));
				view.setDataURL(wrapper.getDataURL());
				view.addUrl("View Details", "<wor>surveyId=119");
				view.setNoData(CVCoreUtil.getLocalizedStringForBundle("No_Data_Available", "localization.SurveyMessages", RequestContext.getRequest()));
				jsonResponse.add("summary119", CVCoreUtil.getJsonObjectForJavaObject(view));
			}
		}

		wrapper = addReports(24);
		List<List<JQGridModel.Cell>> addreport24 = wrapper.getTableData();
		if (addreport24 != null && addreport24.size() > 0) {
			colModel = buildColumnModel(addreport24);
			dataList = buildDataList(addreport24);

			if (request.uniqId > 0) {
				SurveyView view = new SurveyView(ViewType.clientTable, CVCoreUtil.getLocalizedStringForBundle("Top_10_Backup_Jobs_Last_1day", "localization.SurveyMessages", RequestContext.getRequest()),
						buildDataTable(colModel, dataList, wrapper.getQuery()));
				view.setDataURL(wrapper.getDataURL());
				view.addUrl("View Details", "<ind>surveyId=24");
				jsonResponse.add("summary24", CVCoreUtil.getJsonObjectForJavaObject(view));
			} else {
				DataTableColumn commcell = new DataTableColumn("CommCell Name", "CommCellName");
				DataTableColumn applicationSize = new DataTableColumn("Application Size<SIZEMB>", "Application Size", "capacityMB", false, true);
				colModel = null;
				dataList = null;
				colModel = buildColumnModel(addreport24, new DataTableColumn[] { new DataTableColumn("CommCell ID"), commcell, applicationSize });
				dataList = buildDataList(addreport24);
				SurveyView view = new SurveyView(ViewType.clientTable, CVCoreUtil.getLocalizedStringForBundle("Top_10_Backup_Jobs_Last_1day", "localization.SurveyMessages", RequestContext.getRequest()),
						buildDataTable(colModel, dataList, wrapper.getQuery()));
				view.setDataURL(wrapper.getDataURL());
				view.addUrl("View Details", "<wor>surveyId=24");
				view.setNoData(CVCoreUtil.getLocalizedStringForBundle("No_Data_Available", "localization.SurveyMessages", RequestContext.getRequest()));
				jsonResponse.add("summary24", CVCoreUtil.getJsonObjectForJavaObject(view));
			}
		}

		wrapper = addReports(138);

		List<List<JQGridModel.Cell>> addreport138 = wrapper.getTableData();
		if (addreport138 != null && addreport138.size() > 0) {
			colModel = buildColumnModel(addreport138);
			dataList = buildDataList(addreport138);

			if (request.uniqId > 0) {
				SurveyView view = new SurveyView(ViewType.clientTable, CVCoreUtil.getLocalizedStringForBundle("Top_10_Largest_Clients_Last_1day",
						"localization.SurveyMessages", RequestContext.getRequest()), buildDataTable(colModel, dataList, wrapper.getQuery()));
				view.setDataURL(wrapper.getDataURL());
				view.addUrl("View Details", "<ind>surveyId=138");
				jsonResponse.add("summary138", CVCoreUtil.getJsonObjectForJavaObject(view));
			} else {
				DataTableColumn commcell = new DataTableColumn("CommCell Name", "CommCellName");
				DataTableColumn applicationSize = new DataTableColumn("Application Size<SIZEMB>", "Application Size", "capacityMB", false, true);
				colModel = null;
				dataList = null;
				colModel = buildColumnModel(addreport138, new DataTableColumn[] { new DataTableColumn("CommCell ID"), commcell, applicationSize });
				dataList = buildDataList(addreport138);
				SurveyView view = new SurveyView(ViewType.clientTable, CVCoreUtil.getLocalizedStringForBundle("Top_10_Largest_Clients_Last_1day",
						"localization.SurveyMessages", RequestContext.getRequest()), buildDataTable(colModel, dataList, wrapper.getQuery()));
				view.setDataURL(wrapper.getDataURL());
				view.addUrl("View Details", "<wor>surveyId=138");
				view.setNoData(CVCoreUtil.getLocalizedStringForBundle("No_Data_Available", "localization.SurveyMessages", RequestContext.getRequest()));
				jsonResponse.add("summary138", CVCoreUtil.getJsonObjectForJavaObject(view));
			}
		}
	}

	/**
	 * Returns JSON array text built by running dashboardData for tokens 13 (specific id only), 8,
	 * 5 and 2, in that order. Each call overwrites request.dToken, so the request keeps the last
	 * token afterwards, and token 5 also brings token 6 for a specific id.
	 */
	public String handleGetDashboardDataReq1() throws Throwable {
		checkIfUserIsAuthorized();

		StringBuilder resp = new StringBuilder("[");
		if (request.isDashboard()) {
			// Refresh status and disconnected time, only for a single CommCell
			if (request.getUniqId() > 0) {
				request.setdToken(13);
				resp.append(dashboardData());
				resp.append(",");
			}

			request.setdToken(8);
			resp.append(dashboardData());
			resp.append(",");

			// SLA Compliance
			request.setdToken(5);
			resp.append(dashboardData());
			resp.append(",");

			request.setdToken(2);
			resp.append(dashboardData());

			// Under public metrics with a company, the group id from the request is used, or the
			// company's group when it is not positive. It is appended as a groupData object after
			// a separating comma.
			if (SurveyUtils.isPublicMetrics() && (request.getCompanyId() > 0)) {
				int groupId = request.getCcGroupId();
				if (groupId <= 0)
					groupId = SurveyUtils.getCommCellGroupForCompany(request.getCompanyId());

				JsonObject obj = new JsonObject();
				obj.add("ccGroupId", new JsonPrimitive(groupId));

				JsonObject data = new JsonObject();
				data.add("groupData", obj);
				resp.append(",");
				resp.append(data.toString());
			}
		}

		// A non-dashboard request still gets valid JSON: the empty array [].
		resp.append("]");
		return resp.toString();

	}

	/**
	 * Returns JSON array text for tokens 9, 1, 10, an optional 14, and 3, which also emits 4. A
	 * comma follows every element except the last, so the text stays a valid array while each
	 * block is valid JSON.
	 */
	public String handleGetDashboardDataReq2() throws Throwable {

		checkIfUserIsAuthorized();

		StringBuilder resp = new StringBuilder("[");

		if (request.isDashboard()) {
			
			request.setdToken(9);
			resp.append(dashboardData());
			resp.append(",");

			request.setdToken(1);
			resp.append(dashboardData());
			resp.append(",");

			request.setdToken(10);
			resp.append(dashboardData());
			resp.append(",");

			if (SurveyUtils.isPublicMetrics()) {
				// Under public metrics, token 14 is in effect added whenever companyId <= 0 or the
				// company is not a registered group. Without public metrics it is always added.
				if (((request.getCcGroupId() > 0) && (request.getCompanyId() <= 0))
						|| (request.getCompanyId() <= 0) || !SurveyUtils.isRegisteredCommcellGroup(request.getCompanyId())) {
					// Top 10 errors
					request.setdToken(14);
					resp.append(dashboardData());
					resp.append(",");
				} else if (request.getUniqId() > 0) {
				}
			} else {
				// Top 10 errors
				request.setdToken(14);
				resp.append(dashboardData());
				resp.append(",");
			}

			// Deduplication ratio
			request.setdToken(3);
			resp.append(dashboardData());

		}
		resp.append("]");

		return resp.toString();
	}

	/**
	 * Wraps a table as a view with a single-space title, the wrapper's query and data URL, and the
	 * no-data text. The backup summaries use it for both chart and table variants.
	 */
	private SurveyView buildSurveyView(List<List<JQGridModel.Cell>> tableData, TableDataWrapper wrapper, ViewType viewType) {

		JsonArray colModel = buildColumnModel(tableData);
		JsonArray dataList = buildDataList(tableData);

		SurveyView view = new SurveyView(viewType, " ", buildDataTable(colModel, dataList, wrapper.getQuery()));
		view.setDataURL(wrapper.getDataURL());
		view.setNoData(CVCoreUtil.getLocalizedStringForBundle("No_Data_Available", "localization.SurveyMessages", RequestContext.getRequest()));

		return view;

	}

	/**
	 * Works like the three-argument form, but passes false and one column option to
	 * buildColumnModel; the callers pass the widened Job Status column.
	 */
	private SurveyView buildSurveyView(List<List<JQGridModel.Cell>> tableData, TableDataWrapper wrapper, ViewType viewType, DataTableColumn commservColumn) {

		JsonArray colModel = buildColumnModel(tableData, false, new DataTableColumn[] {
				commservColumn });
		JsonArray dataList = buildDataList(tableData);

		SurveyView view = new SurveyView(viewType, " ", buildDataTable(colModel, dataList, wrapper.getQuery()));
		view.setDataURL(wrapper.getDataURL());
		view.setNoData(CVCoreUtil.getLocalizedStringForBundle("No_Data_Available", "localization.SurveyMessages", RequestContext.getRequest()));

		return view;

	}

	/**
	 * Returns new row lists without any cell named exactly Skipped, matched case-sensitively. The
	 * remaining Cell objects are the same instances as in the input.
	 */
	private List<List<JQGridModel.Cell>> removeSkippedJobRows(List<List<JQGridModel.Cell>> tableData) {
		List<List<JQGridModel.Cell>> tableDataNoSkippedJobs = new ArrayList<List<JQGridModel.Cell>>();

		for (List<JQGridModel.Cell> cellsList : tableData) {
			List<JQGridModel.Cell> cells = new ArrayList<JQGridModel.Cell>();

			for (JQGridModel.Cell cell : cellsList) {
				if (cell.name.equals("Skipped")) {
					continue;
				} else {
					cells.add(cell);
				}
			}
			tableDataNoSkippedJobs.add(cells);
		}
		return tableDataNoSkippedJobs;
	}

	/**
	 * Returns rows in which each Cell is rebuilt with the same name, value, type, SQL type and
	 * property name, so the input rows are not changed. It reads fixed positions: 1 Total, 2
	 * Completed, 3 Completed with Errors or Warnings, and 6 Skipped.
	 */
	private List<List<JQGridModel.Cell>> performSkippedJobCalculations(List<List<JQGridModel.Cell>> tableData) {
		List<List<JQGridModel.Cell>> tableDataSkippedJobs = new ArrayList<List<JQGridModel.Cell>>();
		for (List<JQGridModel.Cell> cellsList : tableData) {
			List<JQGridModel.Cell> cells = new ArrayList<JQGridModel.Cell>();

			for (JQGridModel.Cell cell : cellsList) {
				JQGridModel.Cell cellCopy = new JQGridModel.Cell(cell.name, cell.value, cell.type, cell.getSqlType());
				cellCopy.setPropName(cell.getPropName());
				// Success Rate is recomputed only when its original value parses as a double.
				// Other values pass through unchanged.
				if (cell.name.equals("Success Rate (%)") && isDouble(cell.value)) {
					Object successRate = null;
					/* Rows may lack some of the expected cells */
					try {

						JQGridModel.Cell totalCell = cellsList.get(1);
						JQGridModel.Cell completedCell = cellsList.get(2);
						JQGridModel.Cell completedWithErrorCell = cellsList.get(3);
						JQGridModel.Cell skippedCell = cellsList.get(6);

						// The rate starts as "0", so a row whose cells at those positions do not
						// have the expected names and integer values shows 0, not the old rate.
						successRate = "0";
						if (completedCell.name.equals("Completed") && isInteger(completedCell.value) && totalCell.name.equals("Total") && isInteger(totalCell.value) && skippedCell.name.equals("Skipped")
								&& isInteger(skippedCell.value) && completedWithErrorCell.name.equals("Completed with Errors or Warnings") && isInteger(completedWithErrorCell.value)) {
							// Skipped jobs count as attempted. For example, Completed 40 plus
							// warnings 5 over Total 50 plus Skipped 10 gives 45 / 60 * 100, which
							// is 75.0.
							successRate = (Double.parseDouble((String)completedCell.value) + Double.parseDouble((String)completedWithErrorCell.value))
								/ (Double.parseDouble((String)totalCell.value) + Double.parseDouble((String)skippedCell.value)) * 100.0;
						if(successRate.equals("NaN")){
							successRate = "0";
						}
						else{
							// The rate is rounded to one decimal place through multiplying by 10,
							// rounding, and dividing by 10.0.
							successRate = Math.round(((Double) successRate) * 10) / 10.0;
						}
						}

						cellCopy.setValue(successRate);
					} catch (IndexOutOfBoundsException ex) {
						logger.error("Cell not found", ex);
					}

				} else if (cell.name.equals("Total") && isInteger(cell.value)) {
					// Total becomes Total plus Skipped, for example 50 plus 10 gives 60, but only
					// when position 6 holds an integer Skipped value.
					try {
						JQGridModel.Cell skippedCell = cellsList.get(6);
						if (skippedCell.name.equals("Skipped") && isInteger(skippedCell.value)) {
							cellCopy.setValue(Integer.valueOf((String)cell.value) + Integer.valueOf((String)skippedCell.value));
						}
					}
					catch (IndexOutOfBoundsException ex) {
						logger.error("Skipped cell not found", ex);
					}
				}

				cells.add(cellCopy);
			}
			tableDataSkippedJobs.add(cells);
		}
		return tableDataSkippedJobs;
	}

	/**
	 * Only String values can pass: the cast throws for other types, and any exception returns
	 * false, so numeric cell objects count as non-integers.
	 */
	private boolean isInteger(Object value) {
		try {
			Integer.parseInt((String) value);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Like isInteger, a non-String or null value returns false instead of throwing.
	 */
	private boolean isDouble(Object value) {
		try {
			Double.parseDouble((String) value);
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
