/*
 * Turns a growth response from the server into the JSON that drives a growth report page of charts
 * and tables. processRequest takes the response from cachedResp when one was set through
 * setCachedResponse; otherwise it sends the request, parses the XML reply and puts a successful
 * result in the system cache. It then appends one object to a "data" array for each section the
 * request asks for: configuration, data, job type and license. Each object is either a default
 * view, built by getJsonRows and getTableObject from the entities of that section's types, or a
 * drill-down into one time point, chosen through getDrillDownJson. Timestamps in the response are
 * epoch seconds and are multiplied by 1000 wherever a Calendar or Date is built.
 */
package telnerex.web.reports;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import telnerex.msgs.web.WebReport.CommCellGrowthRequest;
import telnerex.msgs.web.WebReport.CommCellGrowthResp;
import telnerex.msgs.web.WebReport.GrowthPredictionType;
import telnerex.msgs.web.WebReport.GrowthSummaryEntity;
import telnerex.msgs.web.WebReport.GrowthSummaryValue;
import telnerex.msgs.web.WebReport.GrowthValues;
import telnerex.msgs.web.WebReport.JobDetailItem;
import telnerex.msgs.web.WebReport.JobDetailView;
import telnerex.msgs.web.WebReport.JobSummaryEntity;
import telnerex.msgs.web.WebReport.RelTimeFreq;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.reports.model.ChartData;
import telnerex.web.reports.model.ChartDataProvider;
import telnerex.web.reports.model.ChartPoint;
import telnerex.web.reports.model.ChartSeriesConfig;
import telnerex.web.reports.server.exporter.DateValueTuple;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Report builder for growth data; one instance keeps cachedResp between calls, so a response set
 * once is reused by every later processRequest.
 */
public class CommCellGrowthReportBuilder extends BaseReportBuilder {
	
	private static Logger logger = LoggerFactory
	.getLogger(CommCellGrowthReportBuilder.class);
	
	/**
	 * Single deserializer instance, handed out unchanged by getRequestDeserializer.
	 */
	private CommCellGrowthReqDeserializer deserializer= new CommCellGrowthReqDeserializer();
	
	/**
	 * When non-null, processRequest uses this response and never contacts the server; only
	 * setCachedResponse assigns it.
	 */
	private CommCellGrowthResp cachedResp;	

	private boolean firstChart = true;

	public CommCellGrowthReportBuilder(ReportsService service){
		super(service);
	}
	
	
	
	/**
	 * The request must be a CommCellGrowthRequest or the cast throws ClassCastException. The
	 * result is a JSON string of the form {"data": [...]} with one entry per included section, in
	 * the fixed order configuration, data, job type, license.
	 */
	public String processRequest(Object request) {
	    CommCellGrowthRequest req = (CommCellGrowthRequest) request;
        String serverResponse = "";
        CommCellGrowthResp response = null;
        try {
                // The server is only asked when no cached response exists; the two false flags are
                // passed to sendRequest as they stand.
                if (cachedResp == null) {                	
                	serverResponse = sendRequest(request, "CommCellGrowthReport", false, false);   	
                	// The XML reply is mapped onto CommCellGrowthResp; only a successful
                	// ServerResponse yields a usable response object.
                	ServerResponse resp = CVCoreUtil.getRespObjectFromXml( CommCellGrowthResp.class, serverResponse);
        			// A successful response is stored in the system cache under
        			// "commcellGrowthCachedResponse"; the cast means service must be a
        			// ReportsServiceImpl at runtime.
        			if (resp.isSuccessful()) {
        				response = (CommCellGrowthResp) resp.getResponse();        				
        				((ReportsServiceImpl) service).putInSystemCache("commcellGrowthCachedResponse", response);
        			}
                } else {
                        response = cachedResp;
                }               
        } catch (Exception e) {
                // Any exception is printed to standard error and not rethrown, so processing
                // carries on with whatever response was assigned so far.
                e.printStackTrace();
        }       
        
        JsonObject jsonResponse = null;
                      
        JsonArray dataArray = new JsonArray();
        if (req.getIncludeConfiguration()) {
            // A drill type on the request switches this section to a drill-down; getDrillDownJson
            // picks the drill builder from the type's category, not from which section flag is
            // set.
            if (req.getConfigurationDrillBy() != null) {
            	JsonObject drillResponse = getDrillDownJson(req, response, req.getConfigurationDrillBy());
                dataArray.add(drillResponse);
            } else {
            	JsonObject data = getConfigurationDefaultJson(response, req);
            	dataArray.add(data);
            }
        }
        if (req.getIncludeData()) {
            // Same rule as the configuration section, but for the data section's own drill type.
            if (req.getDrillBy() != null) {
            	JsonObject drillResponse = getDrillDownJson(req, response, req.getDrillBy());
                dataArray.add(drillResponse);
            } else {
            	JsonObject data = getDataDefaultJson(response, req);
            	dataArray.add(data);
            }
        }
        if (req.getIncludeJobType()) {
            // Job type sections drill down through the job drill type and the job start and end
            // times.
            if (req.getJobDrillBy() != null) {
            	JsonObject drillResponse = getDrillDownJson(req, response, req.getJobDrillBy());
                dataArray.add(drillResponse);
            } else {
            	JsonObject data = getActivityDefaultJson(response, req);
            	dataArray.add(data);
            }
        }
        if (req.getIncludeLicense()) {
            // License has no drill-down path; it always gets the default view and is treated as
            // sized data (dataSize true), so values get two fraction digits and a unit.
            List<GrowthSummaryEntity> list = getRowsForLicense(response);
            JsonObject data = new JsonObject();
            data.add("chartData", getJsonRows(list, true, getString("LicenseGrowth"), "license_Chart"));
            // The table is built from the same filtered list as the chart, so chart series and
            // table rows line up one to one.
            data.add("tableData", getTableObject(req, list, true, ReportTable.growthLicenseDetail.toString()));
            data.add("errorMsgDomId", new JsonPrimitive("licenseErrorMsg"));
            data.add("contentDomId", new JsonPrimitive("licenseContentWrapper"));
            data.add("gType", new JsonPrimitive("license"));
            JsonArray path = new JsonArray();
            path.add(new JsonPrimitive(getString("CommCellGrowth.License")));
            data.add("path", path);
            dataArray.add(data);
        }       
        
        jsonResponse = new JsonObject();
        jsonResponse.add("data", dataArray);       
        
        // The whole payload is logged at debug level, which can be large for long histories.
        logger.debug("Response sent to browser: " + jsonResponse.toString());
        return jsonResponse.toString();
	}
	
	/**
	 * Default configuration view: a line chart and a table over client, agent and VM totals, with
	 * dataSize false so values are whole counts with no unit suffix.
	 */
	private JsonObject getConfigurationDefaultJson(CommCellGrowthResp response, CommCellGrowthRequest req) {
		JsonObject data = new JsonObject();
        List<GrowthSummaryEntity> list = getRowsForConfiguration(response);
        data.add("chartData", getJsonRows(list, false, getString("ConfigurationGrowth"), "configuration_Chart"));
        data.add("tableData", getTableObject(req, list, false, ReportTable.growthConfigurationDetail.toString()));
        data.add("errorMsgDomId", new JsonPrimitive("configurationErrorMsg"));
        data.add("contentDomId", new JsonPrimitive("configurationContentWrapper"));  
        data.add("gType", new JsonPrimitive("configuration"));  
        JsonArray path = new JsonArray();
        path.add(new JsonPrimitive(getString("CommCellGrowth.Configuration")));
        data.add("path", path);
        return data;
	}
	
	/**
	 * Default activity view over full, incremental and aux-copy job entities; counts are shown
	 * with zero fraction digits, like the configuration view.
	 */
	private JsonObject getActivityDefaultJson(CommCellGrowthResp response, CommCellGrowthRequest req) {
		JsonObject data = new JsonObject();
        List<GrowthSummaryEntity> list = getRowsForJobTypes(response);
        data.add("chartData", getJsonRows(list, false, getString("ActivityGrowth"), "activity_Chart"));
        data.add("tableData", getTableObject(req, list, false, ReportTable.growthActivityDetail.toString()));
        data.add("errorMsgDomId", new JsonPrimitive("activityErrorMsg"));
        data.add("contentDomId", new JsonPrimitive("activityContentWrapper"));
        data.add("gType", new JsonPrimitive("activity"));  
        JsonArray path = new JsonArray();
        path.add(new JsonPrimitive(getString("CommCellGrowth.Activity")));
        data.add("path", path);
        return data;
	}
	
	/**
	 * Default data view over primary storage, protected data and AGG_LICS entities; dataSize true
	 * gives two fraction digits and a unit string from ReportsUtil.
	 */
	private JsonObject getDataDefaultJson(CommCellGrowthResp response, CommCellGrowthRequest req) {
        List<GrowthSummaryEntity> list = getRowsForData(response);
		JsonObject data = new JsonObject();
		JsonObject chartData = getJsonRows(list, true, getString("DataGrowth"), "data_Chart");
        data.add("chartData", chartData);
        data.add("tableData", getTableObject(req, list, true, ReportTable.growthDataDetail.toString()));
        data.add("errorMsgDomId", new JsonPrimitive("dataErrorMsg"));
        data.add("contentDomId", new JsonPrimitive("dataContentWrapper"));
        data.add("gType", new JsonPrimitive("data"));
        JsonArray path = new JsonArray();
        path.add(new JsonPrimitive(getString("CommCellGrowth.Data")));
        data.add("path", path);
        if (list.size() == 0) {                
                return data;
        }
        return data;               
	}
	
	/**
	 * Builds a three-bar chart (total, added, deleted) for the one configuration value whose start
	 * and end match the requested window. It returns an empty object when details is null or no
	 * value matches, so the client then gets no chartData, path or tableData.
	 */
	private JsonObject getConfigurationDrillDownJson(List<GrowthSummaryValue> details, GrowthPredictionType drillBy, long startDate, long endDate) {
		JsonObject jsonResponse = new JsonObject();   	
	    JsonArray path = new JsonArray();
	    if (details == null) {
	    	return jsonResponse;
	    }
        GrowthSummaryValue selectedPoint = null;
        for (GrowthSummaryValue val : details) {
        	// Both bounds must match exactly to the second; the first matching value wins and
        	// later duplicates are ignored.
        	if (val.getDateStart().equals(startDate) && val.getDateEnd().equals(endDate)) {
        		selectedPoint = val;
        		break;
        	}
        }
        
        if (selectedPoint == null) {
        	return jsonResponse;
        }
    	
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
    	JsonArray total = new JsonArray();
    	JsonArray added = new JsonArray();
    	JsonArray deleted = new JsonArray();
    	
    	JsonArray totalPopupLabels = new JsonArray();
    	JsonArray addedPopupLabels = new JsonArray();
    	JsonArray deletedPopupLabels = new JsonArray();
    	
    	JsonArray pointLabels = new JsonArray();
    	
    	
    	// The bar figures come from getDetailsOther, not from getEntityValue, so a point is drawn
    	// from its total, added and deleted counts.
    	GrowthValues gVal = selectedPoint.getDetailsOther();
    	
    	total.add(new JsonPrimitive(gVal.getTotal()));
    	added.add(new JsonPrimitive(gVal.getAdded()));
    	deleted.add(new JsonPrimitive(gVal.getDeleted()));
    	
    	Calendar cal = Calendar.getInstance();
    	// Start is in epoch seconds; multiplying by 1000L in long arithmetic gives milliseconds
    	// for Calendar.
    	cal.setTimeInMillis(selectedPoint.getDateStart() * 1000L);
    	
    	// All three popups share the start date; for example a total of 120 on a start of March 1
    	// becomes "120 <TotalOn text> 03/01/<year>".
    	totalPopupLabels.add(new JsonPrimitive(gVal.getTotal() + " " + getString("CommCellGrowth.TotalOn") + " " + formatter.format(cal.getTime())));
    	addedPopupLabels.add(new JsonPrimitive(gVal.getAdded() + " " + getString("CommCellGrowth.AddedOn") + " " + formatter.format(cal.getTime())));
    	deletedPopupLabels.add(new JsonPrimitive(gVal.getDeleted() + " " + getString("CommCellGrowth.DeletedOn") + " " + formatter.format(cal.getTime())));
    	
    	pointLabels.add(new JsonPrimitive(formatter.format(cal.getTime())));
    	
    	// yMax is the largest of the three raw counts with no headroom or scaling, unlike the data
    	// drill-down, which pads by 25%.
    	long max = Math.max(Math.max(gVal.getTotal().longValue(), gVal.getAdded().longValue()), gVal.getDeleted().longValue());
    	
    	JsonArray barSeries = new JsonArray();
    	barSeries.add(total);
    	barSeries.add(added);
    	barSeries.add(deleted);
    	
    	JsonArray popupLabels = new JsonArray();
    	popupLabels.add(totalPopupLabels);
    	popupLabels.add(addedPopupLabels);
    	popupLabels.add(deletedPopupLabels);
    	
    	JsonArray seriesLabels = new JsonArray();
    	seriesLabels.add(new JsonPrimitive( getString("CommCellGrowth.Total")));
    	seriesLabels.add(new JsonPrimitive(getString("CommCellGrowth.Added")));
    	seriesLabels.add(new JsonPrimitive( getString("CommCellGrowth.Deleted")));

    	JsonObject chartData = new JsonObject();
    	chartData.add("chart", barSeries);
    	chartData.add("xAxisLabels", pointLabels);
    	chartData.add("popupLabels", popupLabels);
    	chartData.add("yMax", new JsonPrimitive(max));
        chartData.add("seriesLabels", seriesLabels);
        // totalPoints is the number of series, always 3 here, since there is a single x label.
        chartData.add("totalPoints", new JsonPrimitive(seriesLabels.size()));
    	
        jsonResponse.add("chartData", chartData);
        // Registers a bar chart descriptor with no points under "configuration_Chart"; the
        // returned value is not used in this view.
        super.addChart(new ChartData(ChartData.ChartType.BAR, null, this.getLocaleString("ConfigurationGrowth")), "configuration_Chart");               
        jsonResponse.add("gType", new JsonPrimitive("configuration")); 
        path.add(new JsonPrimitive(getString("CommCellGrowth.Configuration")));
        path.add(new JsonPrimitive(getSeriesName(drillBy)));
        jsonResponse.add("path", path);
        
        ArrayList<GrowthValues> list = new ArrayList<GrowthValues>();
        list.add(gVal);
        // The table has one row, the selected GrowthValues; -1 and a null column calculator are
        // passed straight to generateTableDetail.
        JsonArray tableData = ReportsUtil.getAsJsonArray(list, GrowthValues.getAllFields(), GrowthValues.class);
        jsonResponse.add("tableData", generateTableDetail(tableData, ReportTable.growthConfigurationDetail.toString(), GrowthValues.getAllFields(), 
        		GrowthValues.class, Integer.valueOf(-1), null));
	    return jsonResponse;
	}
	
	/**
	 * Builds a bar chart of application size per job entity for the data value matching the
	 * requested window, with one single-bar series per entity. It returns an empty object when
	 * details is null or no value matches both bounds.
	 */
	private JsonObject getDataDrillDownJson(List<GrowthSummaryValue> details, GrowthPredictionType drillBy, long startDate, long endDate) {
		JsonObject jsonResponse = new JsonObject();   	
	    JsonArray path = new JsonArray();
	    if (details == null) {
	    	return jsonResponse;
	    }
        GrowthSummaryValue selectedPoint = null;
        for (GrowthSummaryValue val : details) {
        	if (val.getDateStart().equals(startDate) && val.getDateEnd().equals(endDate)) {
        		selectedPoint = val;
        		break;
        	}
        }
        
        if (selectedPoint == null) {
        	return jsonResponse;
        }
    	
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
    	JsonArray pointLabels = new JsonArray();
    	JsonArray barSeries = new JsonArray();
    	JsonArray seriesLabels = new JsonArray();	
       	   	    	 
    	JobDetailView detail = selectedPoint.getDetailsStatus();
    	// Entities come from the status aggregate of the selected point; they are sorted and read
    	// below.
    	List<JobSummaryEntity> entities = detail.getAggregate().getEntities();
    	
    	JsonArray popupLabels = new JsonArray();
    	
    	Calendar cal = Calendar.getInstance();
    	cal.setTimeInMillis(selectedPoint.getDateStart() * 1000L);
    	
    	pointLabels.add(new JsonPrimitive(formatter.format(cal.getTime())));
    	
    	// max starts at 0, so with no entities it stays 0 and the chart has no series.
    	long max = 0;
    	for (JobSummaryEntity entity : entities) {
    		if (max < entity.getTotalAppSize()) {
    			max = entity.getTotalAppSize();
    		}
    	}
    	// Adds 25% headroom, rounded up; the compound assignment casts back to long. For example
    	// 800 becomes 800 + 200 = 1000, and 801 becomes 801 + 201 = 1002.
    	max += Math.ceil(max * .25);
    	// The unit and divisor are chosen once from the padded maximum, so every bar and popup
    	// uses the same unit.
    	String unitStr = ReportsUtil.getUnitString(max);
    	long minFactor = ReportsUtil.getMinFactor(max);
        
        NumberFormat numFormatter = NumberFormat.getInstance();
        numFormatter.setMaximumFractionDigits(2);
        numFormatter.setMinimumFractionDigits(2);
    	
    	// Sorts the list returned by getEntities in place, largest first, so the biggest entities
    	// get their own bars.
    	sortEntitiesOnSize(entities);
    	   	
    	boolean includeOthers = false;
    	long othersValue = 0;
    	// More than 10 entities keeps the first 9 as their own series and folds the rest into one
    	// "Others" series, so at most 10 bars appear. With 12 entities, indices 0 to 8 are shown
    	// and 9 to 11 are summed; with exactly 10, all are shown.
    	if (entities.size() > 10) {
    		includeOthers = true;
    	}
    	for (int i = 0; i < entities.size(); i++) {    		
    		JobSummaryEntity entity = entities.get(i);
    		if (includeOthers && i >= 9) {
    			othersValue += entity.getTotalAppSize();
    		} else {
	    		JsonArray series = new JsonArray();
	    		JsonArray popups = new JsonArray();
	    		
	    		// Converts the raw size into the chosen unit; the division is done in double so
	    		// fractions are kept for the two-digit formatting.
	    		double value = (double)entity.getTotalAppSize() / minFactor;
	    		
	    		series.add(new JsonPrimitive(numFormatter.format(value)));
	    		
	    		seriesLabels.add(new JsonPrimitive(entity.getEntityName()));	    	
	    		popups.add(new JsonPrimitive(numFormatter.format(value) + " " + unitStr + " " + entity.getEntityName()));
	    		
	    		barSeries.add(series);
	    		popupLabels.add(popups);
    		}
    	}
    	
    	if (includeOthers) {
    		JsonArray series = new JsonArray();
    		JsonArray popups = new JsonArray();
    		
    		// The summed remainder is scaled by the same divisor as the individual bars.
    		double value = (double)othersValue / minFactor;
    		
    		series.add(new JsonPrimitive(numFormatter.format(value)));
    		
    		seriesLabels.add(new JsonPrimitive(this.getLocaleString("Others")));	    	
    		popups.add(new JsonPrimitive(numFormatter.format(value) + " " + unitStr + " " + this.getLocaleString("Others")));
    		
    		barSeries.add(series);
    		popupLabels.add(popups);
    	}

    	JsonObject chartData = new JsonObject();
    	chartData.add("chart", barSeries);
    	chartData.add("xAxisLabels", pointLabels);
    	chartData.add("popupLabels", popupLabels);
    	// yMax is sent in the same unit as the bar values, as a double.
    	chartData.add("yMax", new JsonPrimitive((double)max / minFactor));
        chartData.add("seriesLabels", seriesLabels);
        chartData.add("totalPoints", new JsonPrimitive(barSeries.size()));
        chartData.add("unitStr", new JsonPrimitive(unitStr));
    	
        jsonResponse.add("chartData", chartData);
        super.addChart(new ChartData(ChartData.ChartType.BAR, null, this.getLocaleString("DataGrowth")), "data_Chart");               
        jsonResponse.add("gType", new JsonPrimitive("data")); 
        path.add(new JsonPrimitive(getString("CommCellGrowth.Data")));
        path.add(new JsonPrimitive(getSeriesName(drillBy)));
        jsonResponse.add("path", path);
        
        // The table lists every entity in sorted order, including those folded into "Others" on
        // the chart.
        JsonArray tableData = ReportsUtil.getAsJsonArray(entities, JobSummaryEntity.getAllFields(), JobSummaryEntity.class);    
        ColumnNameCalculator calc = new ColumnNameCalculator();
        jsonResponse.add("tableData", generateTableDetail(tableData, ReportTable.growthDataDetail.toString(), JobSummaryEntity.getAllFields(), 
        		JobSummaryEntity.class, Integer.valueOf(-1), calc));
	    return jsonResponse;
	}
	


	// sort entities on size (totalAppSize) in descending order
	private void sortEntitiesOnSize(List<JobSummaryEntity> entities) {
		// Compares the second value against the first to reverse the natural Long order, which
		// gives a descending sort.
		Comparator<JobSummaryEntity> jseComparator = new Comparator<JobSummaryEntity>(){
			@Override
			public int compare(JobSummaryEntity jse1, JobSummaryEntity jse2) {
			    return jse2.getTotalAppSize().compareTo(jse1.getTotalAppSize());
			}
		};
		Collections.sort(entities, jseComparator);		
	}

	/**
	 * Builds a pie chart of total job counts per job entity for the activity value matching the
	 * requested window. If no value matches, the pie has no points and the table is built from a
	 * null list.
	 */
	private JsonObject getActivityDrillDownJson(List<GrowthSummaryValue> details, GrowthPredictionType drillBy, long startDate, long endDate) {

		JsonObject jsonResponse = new JsonObject();
		JsonArray path = new JsonArray();

		if (details == null) {
			return jsonResponse;
		}

		List<ChartPoint> points = new ArrayList<ChartPoint>();

		GrowthSummaryValue selectedPoint = null;

		// The same exact match on start and end as the other drill-downs; the first match is used.
		for (GrowthSummaryValue val : details) {
			if (val.getDateStart().equals(startDate)
					&& val.getDateEnd().equals(endDate)) {
				selectedPoint = val;
				break;
			}
		}
		
		ArrayList<JobSummaryEntity> jobDetail = null;
		if (selectedPoint != null) {
			// The cast requires the runtime list to be an ArrayList, otherwise a
			// ClassCastException is thrown.
			jobDetail = (ArrayList<JobSummaryEntity>) selectedPoint.getDetailsStatus()
					.getAggregate().getEntities();
			for (JobSummaryEntity detail : jobDetail) {
				// Each slice carries the entity name, its job count as a Double, its id and the
				// drill type's name, so a later click can tell which entity and type it came from.
				ChartPoint point = new ChartPoint(detail.getEntityName(),
						new Double(detail.getTotalJobs().intValue()), detail.getEntityId(), drillBy.toString());
				points.add(point);
			}
		}

		JsonObject chartData = new JsonObject();
		ChartData chart = new ChartData(ChartData.ChartType.PIE, points, getString("ActivityGrowth"));
		// Unlike the bar drill-downs, the JSON returned by addChart becomes the "chart" value
		// itself.
		chartData.add("chart", super.addChart(chart, "activity_Chart"));
		jsonResponse.add("chartData", chartData);
                         
		jsonResponse.add("gType", new JsonPrimitive("activity")); 
        path.add(new JsonPrimitive(getString("CommCellGrowth.Activity")));
        path.add(new JsonPrimitive(getSeriesName(drillBy)));
        jsonResponse.add("path", path);
        
        JsonArray tableData = ReportsUtil.getAsJsonArray(jobDetail, JobSummaryEntity.getAllFields(), JobSummaryEntity.class);       
        ColumnNameCalculator cal = new ColumnNameCalculator();
        jsonResponse.add("tableData", generateTableDetail(tableData, ReportTable.growthActivityDetail.toString(), JobSummaryEntity.getAllFields(), 
        		JobSummaryEntity.class, Integer.valueOf(-1), cal));
        
		return jsonResponse;
	}
	
	/**
	 * Routes a drill-down to the configuration, activity or data builder by the category of
	 * drillBy, and passes that category's own start and end times from the request. Only the first
	 * entity of the matching type is used. If none matches, a new empty GrowthSummaryEntity stands
	 * in, so the builder gets whatever its getDetails returns. Types outside the three categories,
	 * such as license types, yield an empty object.
	 */
	private JsonObject getDrillDownJson(CommCellGrowthRequest request, CommCellGrowthResp response, GrowthPredictionType drillBy) {
		JsonObject jsonResponse = new JsonObject();		
		List<GrowthSummaryEntity> entities = response.getDetails();
		GrowthSummaryEntity selectedData = new GrowthSummaryEntity();
		for (GrowthSummaryEntity entity : entities) {
			if (drillBy == entity.getEntityType()) {
				selectedData = entity;
				break;
			}
		}		
		
		if (isConfigurationGrowth(drillBy)) {
			return getConfigurationDrillDownJson(selectedData.getDetails(), drillBy, request.getConfigurationStartTime(), request.getConfigurationEndTime());
		} else if (isActivityGrowth(drillBy)) {	
			return getActivityDrillDownJson(selectedData.getDetails(), drillBy, request.getJobStartTime(), request.getJobEndTime());
		} else if (isDataGrowth(drillBy)) {	
			return getDataDrillDownJson(selectedData.getDetails(), drillBy, request.getDrillStartTime(), request.getDrillEndTime());
		}
		
		
	    return jsonResponse;
	}
	
	/**
	 * Builds line-chart JSON with one series per entity. Values are scaled by a divisor taken from
	 * the largest raw value over all entities, so every series shares one scale and unit. The x
	 * positions are plain indices, 0, 1, 2, and so on; the date labels come separately from
	 * getXAxisLabels. The rounded-up yMax is computed from the same scaled maximum.
	 */
	private JsonObject getJsonRows(List<GrowthSummaryEntity> details, boolean dataSize, String chartTitle, String chartId) {
		ChartDataProvider wrapper = new ChartDataProvider();
		List<ChartSeriesConfig> seriesList = new ArrayList<ChartSeriesConfig>();		
		List<Map<Object, Object>> store = new ArrayList<Map<Object, Object>>();
		JsonArray series = new JsonArray();
		SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
		Date date = new Date();
		long yMax = 0; 
		// First pass over every value of every entity, to find the raw maximum that picks the
		// shared unit and divisor.
		for (GrowthSummaryEntity detail : details) {
			for (GrowthSummaryValue val : detail.getDetails()) {
				long value = val.getEntityValue().longValue();
				if (yMax < value) {
					yMax = value;
				}
			}
		}		
		
		// Counts (dataSize false) get an empty unit, so their popups read "<value>  <name> ...".
		String unitStr = dataSize ? ReportsUtil.getUnitString(yMax) : "";
		long minFactor = ReportsUtil.getMinFactor(yMax);
		
		NumberFormat numFormatter = NumberFormat.getInstance();
		if (dataSize) {
			numFormatter.setMaximumFractionDigits(2);
			numFormatter.setMinimumFractionDigits(2);
		} else {
			numFormatter.setMaximumFractionDigits(0);
			numFormatter.setMinimumFractionDigits(0);
		}
		float [][] rawData = new float[details.size()][]; 
		String [][] rawChartLabels = new String [details.size()][]; 
		String [] barSeriesLabels = new String[details.size()];
        Map<String,List<DateValueTuple>> map = new TreeMap<String, List<DateValueTuple>>();
        int seriesIndex = -1;
        // Labels are taken from the first entity's dates only, so all series are assumed to share
        // the same time points.
        JsonArray xlabels = getXAxisLabels(details);//time labels from actual data
        
		for (GrowthSummaryEntity detail : details) {			
			seriesIndex++;
			rawData[seriesIndex] = new float[detail.getDetails().size()];
			rawChartLabels[seriesIndex] = new String[detail.getDetails().size()];
			
			JsonObject row = new JsonObject();
			String name = getSeriesName(detail.getEntityType());
			barSeriesLabels[seriesIndex] = name;
			
			// this is used for populating lineModel
			map.put(name, new ArrayList<DateValueTuple>());
			
			row.add("name", new JsonPrimitive(name));
			row.add("growthrate", new JsonPrimitive(detail.getGrowthRate()));
			// The entity's own maximum is scaled by the shared divisor, so it is directly
			// comparable with the y values.
			row.add("maxEntityValue", new JsonPrimitive(detail.getMaxEntityValue().doubleValue() / minFactor));
			JsonArray xValues = new JsonArray();
			JsonArray yValues = new JsonArray();
			JsonArray popupLabels = new JsonArray();
			JsonArray pointData = new JsonArray();
			int index = 0;
			ChartSeriesConfig seriesConfig = new ChartSeriesConfig(name, name);
			seriesConfig.setSeriesLabelProp(name);
			seriesList.add(seriesConfig);
			int pointIndex = -1;
			long oldDate = 0;
			
			for (GrowthSummaryValue val : detail.getDetails()) {
				pointIndex++;
				Map pointMap = new HashMap();
				double value = (double)val.getEntityValue().doubleValue() / minFactor;
				JsonObject data = new JsonObject();
				// y values are sent as locale-formatted strings, not as numbers.
				yValues.add(new JsonPrimitive(numFormatter.format(value)));				
				xValues.add(new JsonPrimitive(index++));
				date = new Date(val.getDateStart() * 1000L);
				Object[] args = {name, formatter.format(date)};
				String popupLabel = "";
				// Predicted points use a localized pattern filled with the series name and the
				// date; actual points read "<value> <unit> <name> <On> <date>".
				if (val.getIsPredicted()) {
					popupLabel = numFormatter.format(value) + " " + unitStr + " " + MessageFormat.format(getString("CommCellGrowth.PredictedChartPopupLabel"), args);
				} else {
					popupLabel = numFormatter.format(value) + " " + unitStr + " " + name + " " + getString("On") + " " +  formatter.format(date);
				}
				popupLabels.add(new JsonPrimitive(popupLabel));
				rawData[seriesIndex][pointIndex] = (float)value;
				rawChartLabels[seriesIndex][pointIndex] = popupLabel;
				
				if (oldDate == 0) {
					wrapper.setStartDate(val.getDateStart());
				}
				if (pointIndex == 1) {
					wrapper.setSecondDate(val.getDateStart());
				}
				oldDate = val.getDateStart();
				data.add("entityType", new JsonPrimitive(detail.getEntityType().toString()));
				data.add("startDate", new JsonPrimitive(val.getDateStart()));
				data.add("endDate", new JsonPrimitive(val.getDateEnd()));
				pointData.add(data);
				pointMap.put(seriesConfig.getSeriesLabelProp(), "");
				pointMap.put(seriesConfig.getSeriesValueProp(), numFormatter.format(value));
				store.add(pointMap);
				 Number values[] = new Number[1];
			        values[0] = value;
				   DateValueTuple tuple = new DateValueTuple(date, values, new String[]{popupLabel});
				   // populate the map used for lineModel
				   map.get(name).add(tuple);
			}
			// When the labels were padded past this series' length, one extra point with y value
			// -1 is appended at the next index.
			if (xValues.size() < xlabels.size()) {
				yValues.add(new JsonPrimitive(-1));
				xValues.add(new JsonPrimitive(index++));
			}
			
			row.add("xValues", xValues);
			row.add("yValues", yValues);
			row.add("popupLabels", popupLabels);
			row.add("pointData", pointData);
			series.add(row);			
		}
		
		JsonObject retData = new JsonObject();
		retData.add("chart", series);
		retData.add("xAxisLabels", xlabels);
		retData.add("totalPoints", new JsonPrimitive(xlabels.size()));
		// The step interval comes from the first entity's point count: 12 points give 12 / 5 = 2,
		// and any count below 5 gives 1.
		int size = 1;
		if (details.size() > 0) {
			size = details.get(0).getDetails().size();
		}
		int interval = size < 5 ? 1 : size / 5;
		retData.add("xStepInterval", new JsonPrimitive(interval));
		
		// yMax is first brought into the display unit, then padded by 10% rounded up, through a
		// long compound assignment.
		yMax = yMax / minFactor;
		yMax += Math.ceil(yMax * .1);
		// round the maximum up to the next leading digit
		String maxAsString = yMax + "";
		// Rounds up to the next leading digit: 2200 has first digit 2 and factor 10^3, giving
		// 3000; 95 gives 100; a maximum of 0 gives "0", so (0 + 1) * 1 = 1.
		int firstDigit = Integer.parseInt(maxAsString.substring(0, 1));
		double factor = Math.pow(10, maxAsString.length() -  1);
		
		yMax = (long)((firstDigit + 1) * factor);
		
		retData.add("yMax", new JsonPrimitive(yMax));
		if (dataSize) {
			retData.add("unitStr", new JsonPrimitive(unitStr));
		}
		wrapper.setPathName("path");
		wrapper.setChartTitle(chartTitle);
		wrapper.setStore(store);
		wrapper.setMaximum(yMax);
		wrapper.setSeries(seriesList);
		wrapper.setChartType(3);
		
		wrapper.setBarSeriesLabels(barSeriesLabels);
		wrapper.setRawData(rawData);
		wrapper.setRawChartLabels(rawChartLabels);
		wrapper.setLineChartData(map);
		
		
		new ChartData(ChartData.ChartType.LINE, null, chartTitle);
		return retData;
	}
	
	/**
	 * Configuration category: client, agent and VM totals; null is never in any category.
	 */
	private boolean isConfigurationGrowth(GrowthPredictionType type) {
		if (type == null) {
			return false;
		}
		switch (type) {
		case AGG_CLIENT_TOTAL:
		case AGG_AGENT_TOTAL:
		case AGG_VM:
			return true;
		default:
			return false;
		}
	}
	
	/**
	 * Activity category: full, incremental and aux-copy job aggregates only; the other job status
	 * types are excluded.
	 */
	private boolean isActivityGrowth(GrowthPredictionType type) {
		if (type == null) {
			return false;
		}
		switch (type) {
		case AGG_JOBS_FULL:
		case AGG_JOBS_INCR:
		case AGG_JOBS_AUX:
			return true;
		default:
			return false;
		}
	}
	
	/**
	 * Data category for drill-down and export formatting; AGG_LICS is not included here, although
	 * getRowsForData puts it in the data section.
	 */
	private boolean isDataGrowth(GrowthPredictionType type) {
			if (type == null) {
				return false;
			}
			switch (type) {
			case AGG_PRIMARYSTORAGE:
			case AGG_PROTECTEDDATA:			
				return true;
			default:
				return false;
			}
	}
	
	/**
	 * License category used by export formatting; it includes AGG_LICS, while getRowsForLicense
	 * does not.
	 */
	private boolean isLicenseGrowth(GrowthPredictionType type) {
		if (type == null) {
			return false;
		}
		switch (type) {
		case AGG_LICS:
		case AGG_LICS_ENT_BKP:
		case AGG_LICS_CORE_BKP:
		case AGG_LICS_ENT_ARC:	
		case AGG_LICS_CORE_ARC:
			return true;
		default:
			return false;
		}
	}
	
	/**
	 * Picks the four license subtypes in response order; AGG_LICS is left out, so it shows in the
	 * data section instead.
	 */
	private List<GrowthSummaryEntity> getRowsForLicense(CommCellGrowthResp resp) {
		List<GrowthSummaryEntity> rows = new ArrayList<GrowthSummaryEntity>();
		List<GrowthSummaryEntity> details = resp.getDetails();
		for (GrowthSummaryEntity detail : details) {
			GrowthPredictionType type = detail.getEntityType();
			if (type == GrowthPredictionType.AGG_LICS_ENT_BKP
					|| type == GrowthPredictionType.AGG_LICS_CORE_BKP
					|| type == GrowthPredictionType.AGG_LICS_ENT_ARC
					|| type == GrowthPredictionType.AGG_LICS_CORE_ARC) {
				rows.add(detail);
			}
		}
		return rows;
	}
	
	/**
	 * Filters the response to activity entities, keeping their order; the same predicate routes
	 * activity drill-downs.
	 */
	private List<GrowthSummaryEntity> getRowsForJobTypes(CommCellGrowthResp resp) {
		List<GrowthSummaryEntity> rows = new ArrayList<GrowthSummaryEntity>();
		List<GrowthSummaryEntity> details = resp.getDetails();
		for (GrowthSummaryEntity detail : details) {
			GrowthPredictionType type = detail.getEntityType();
			if (isActivityGrowth(type)) {
				rows.add(detail);
			}
		}
		return rows;
	}
	
	/**
	 * Filters the response to configuration entities, keeping their order.
	 */
	private List<GrowthSummaryEntity> getRowsForConfiguration(CommCellGrowthResp resp) {
		List<GrowthSummaryEntity> rows = new ArrayList<GrowthSummaryEntity>();
		List<GrowthSummaryEntity> details = resp.getDetails();
		for (GrowthSummaryEntity detail : details) {
			GrowthPredictionType type = detail.getEntityType();
			if (isConfigurationGrowth(type)) {
				rows.add(detail);
			}
		}
		return rows;
	}
	
	/**
	 * Data section rows: protected data, primary storage and AGG_LICS, in response order.
	 */
	private List<GrowthSummaryEntity> getRowsForData(CommCellGrowthResp resp) {
		List<GrowthSummaryEntity> rows = new ArrayList<GrowthSummaryEntity>();
		List<GrowthSummaryEntity> details = resp.getDetails();
		for (GrowthSummaryEntity detail : details) {
			GrowthPredictionType type = detail.getEntityType();
			if (type == GrowthPredictionType.AGG_PROTECTEDDATA
					|| type == GrowthPredictionType.AGG_PRIMARYSTORAGE
					|| type == GrowthPredictionType.AGG_LICS
					) {
				rows.add(detail);
			}
		}
		return rows;
	}
	
	/**
	 * Maps a type to its display name, mostly through localized strings, though VMs, Lics, Data
	 * Archive Enterprise and Cals are literals. A null type throws NullPointerException from the
	 * enum switch, and unlisted types map to the "Unknown" string.
	 */
	private String getSeriesName(GrowthPredictionType type) {
		switch(type) {
		case AGG_CLIENT_TOTAL:
			return getString("Clients");
		case AGG_AGENT_TOTAL:
			return getString("Agents");
		case AGG_VM:
			return "VMs";
		case AGG_JOBS_FULL:
			return getString("Full");
		case AGG_JOBS_INCR:
			return getString("Incremental");
		case AGG_JOBS_AUX:
			return getString("CommCellGrowth.AuxCopy");
		case AGG_PRIMARYSTORAGE:
			return getString("CommCellGrowth.PrimaryStorage");
		case AGG_PROTECTEDDATA:
			return getString("CommCellGrowth.ProtectedData");
		case AGG_LICS:
			return "Lics";
		case AGG_LICS_ENT_BKP:
			return getString("CommCellGrowth.DataProtectionEnterprise");
		case AGG_LICS_CORE_BKP:
			return getString("CommCellGrowth.DataProtectionCore");
		case AGG_LICS_ENT_ARC:
			return "Data Archive Enterprise";
		case AGG_LICS_CORE_ARC:
			return getString("CommCellGrowth.DataArchiveCore");
		case AGG_CAL:
			return "Cals";
		case AGG_JOBS_TOTAL:
			return getString("Total_Jobs");
		case AGG_JOBS_SUCCESS:
			return getString("Successful");
		case AGG_JOBS_SUCCESS_ERR:
			return getString("CommCellGrowth.SuccessWithErrors");
		case AGG_JOBS_SUCCESS_WRN:
			return getString("CommCellGrowth.SuccessWithWarnings");
		case AGG_JOBS_FAILED:
			return getString("Failed");
		case AGG_JOBS_KILLED:
			return getString("Killed");
		case AGG_JOBS_NORUN:
			return getString("No_Run");
		default:
			 return getString("Unknown");
		}
	}




	/**
	 * Returns the same deserializer instance on every call.
	 */
	public ReportRequestDeserializer getRequestDeserializer() {	
		return deserializer;
	}






	/**
	 * force to display x axis labels, padding them to at least 3 and an odd count
	 *
	 */
	private JsonArray getXAxisLabels(List<GrowthSummaryEntity> rawData) {
		JsonArray labels = new JsonArray();
		// With no entities there are no labels, and getJsonRows then reports 0 total points.
		if (rawData.size() == 0) {
			return labels;
		}
		
		List<GrowthSummaryValue> values = rawData.get(0).getDetails();
		
		Calendar startDate = Calendar.getInstance();
		Calendar endDate = Calendar.getInstance();
		SimpleDateFormat firstPointFormatter = new SimpleDateFormat("MM/dd/yyyy");
		SimpleDateFormat formatter = new SimpleDateFormat("MM/dd");
		startDate.setTimeInMillis(values.get(0).getDateStart() * 1000L);
		endDate.setTimeInMillis(values.get(0).getDateEnd() * 1000L);
		if (endDate.get(Calendar.YEAR) > startDate.get(Calendar.YEAR)) {
			formatter = firstPointFormatter;
		}
		int size = values.size();
		for (int i = 0; i < size; i++) {
			Date d = new Date(values.get(i).getDateStart() * 1000L);

			JsonPrimitive label = null;
			label = new JsonPrimitive(firstPointFormatter.format(d));
			labels.add(label);
		}
		int maxPoints = labels.size();
		//display at least 3 points
		if (maxPoints < 3) {
			maxPoints = 3;
		}
		//odd numbered labels only
		if (maxPoints % 2 == 0) {
			maxPoints++;
		}
		if (labels.size() < maxPoints) {
			//extrapolate further dates from the interval of the last two points
			long day1 = values.get(values.size() - 2).getDateStart();
			long day2 = values.get(values.size() - 1).getDateStart();
			// The step is the gap in seconds between the last two starts, repeated for each added
			// label, so a monthly series is continued with a fixed spacing.
			long interval = day2 - day1;
			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(day2 * 1000L);
			long day = day2;
			for (int i = values.size(); i < maxPoints; i++) {
				day += interval;
				Date date = new Date(day * 1000L);
				labels.add(new JsonPrimitive(firstPointFormatter.format(date)));
			}
	
		}
		return labels;
	}

	/**
	 * Builds a data-table payload with one row per entity: name, formatted growth rate, period per
	 * year, and the request's period and prediction counts, followed by one cell per time point.
	 * It returns an empty object when there are no entities. Cell keys must match the column keys
	 * from getColumnModel, which are derived from the first entity's values.
	 */
	private JsonObject getTableObject(CommCellGrowthRequest req, List<GrowthSummaryEntity> rawData, boolean dataSize, String tableTitle) {
		JsonObject target = new JsonObject();
		
		if (rawData.size() == 0) {
			return target; //return empty here if no data
		}
		
		// The point count comes from the first entity; every other entity must have at least this
		// many values, or get(i) below throws.
		int totalPoints = rawData.size() > 0 ? rawData.get(0).getDetails().size() : 0;
		int period = 1;
		// Periods per year follow the frequency: Monthly 12, Weekly 52, Daily 365, anything else
		// 1.
		switch (req.getFrequency()) {
		case Monthly:
			period = 12;
			break;
		case Weekly:
			period = 52;
			break;
		case Daily:
			period = 365;
			break;
		default:			
			break;
		}
		
		JsonArray aoColumnDefs = new JsonArray();		
		
		JsonArray rows = new JsonArray();
		
		NumberFormat numFormat = new DecimalFormat("#.##");
		
		for (GrowthSummaryEntity entity : rawData) {
			String name = getSeriesName(entity.getEntityType());
			JsonObject row = new JsonObject();
			row.add("name", new JsonPrimitive(name));
			// "#.##" drops trailing zeros: a rate of 2.5 shows as "2.5" and 3.0 as "3".
			row.add("rate", new JsonPrimitive(numFormat.format(entity.getGrowthRate())));
			row.add("period", new JsonPrimitive(period));
			row.add("numOfPeriods", new JsonPrimitive(req.getNumberOfPeriods()));
			row.add("numOfPrediction", new JsonPrimitive(req.getNumberOfPredictionSteps()));
			rows.add(row);
			
		}
		int predIndex = 0;
		// Points are walked column by column across all series, so predicted columns share one
		// counter. predIndex advances once per point index at which any series was predicted.
		for (int i = 0; i < totalPoints; i++) {
			boolean predicted = false;
			for (int k = 0; k < rawData.size(); k++) {//series loop			
				GrowthSummaryEntity entity = rawData.get(k);
				JsonObject row = (JsonObject) rows.get(k);
				GrowthSummaryValue detail = entity.getDetails().get(i);
				Long entityValue = detail.getEntityValue();	
				// For exports, size and license values are written with their own unit per cell,
				// chosen from that cell's value; other cells carry the raw Long.
				if (isExportRequest() && (isDataGrowth(entity.getEntityType()) || isLicenseGrowth(entity.getEntityType()))) { 
					String unitStr = ReportsUtil.getUnitString(entityValue.longValue());
					long minFactor = ReportsUtil.getMinFactor(entityValue.longValue());
					NumberFormat numFormatter = NumberFormat.getInstance();
					numFormatter.setMaximumFractionDigits(2);
					numFormatter.setMinimumFractionDigits(2);
					double value = (double)entityValue / minFactor;
					if (detail.getIsPredicted()) {
						row.add("Predicted_Growth_date_" + predIndex, 						
							new JsonPrimitive(numFormatter.format(value) + " " + unitStr));
						predicted = true;
					} else {
						row.add("Growth_date_" + i, new JsonPrimitive(numFormatter.format(value) + " " + unitStr));
					}					
				} else {	
					if (detail.getIsPredicted()) {
						row.add("Predicted_Growth_date_" + predIndex, new JsonPrimitive(entityValue));
						predicted = true;
					} else {
						row.add("Growth_date_" + i, new JsonPrimitive(entityValue));
					}
				}
			}
			if (predicted) {
				predIndex++;
			}
		}
		
		target.add("aaData", rows);		
		// Columns are built from the first entity's values, so the predicted positions of the
		// other series are assumed to match it.
		target.add("aoColumns", getColumnModel(rawData.get(0).getDetails(), req, dataSize));
		target.add("aoColumnDefs", aoColumnDefs);
		target.add("iDisplayLength", new JsonPrimitive(rows.size()));
		target.add("tableTitle", new JsonPrimitive(super.getString(tableTitle)));		
		return target;
	}
	
	/**
	 * Builds the table columns: Name first, then one column per point keyed "Growth_date_<i>" or
	 * "Predicted_Growth_date_<n>". An editable growth-rate column is inserted just before the
	 * first predicted column. For example, four actual points and then two predicted give Name, G0
	 * to G3, rate, P0, P1.
	 */
	private JsonArray getColumnModel(List<GrowthSummaryValue> rawData, CommCellGrowthRequest req, boolean dataSize) {
		JsonArray columnModel = new JsonArray();
		
		JsonObject column = new JsonObject();
		column.add("sTitle", new JsonPrimitive(getString("Name")));
		column.add("mDataProp", new JsonPrimitive("name"));
		columnModel.add(column);
		// With no values only the Name column is returned.
		if (rawData == null) {
			return columnModel;
		}
		
		
		
		SimpleDateFormat formatter = getFormatter(req.getFrequency());
		SimpleDateFormat firstPointFormatter = getFirstPointFormatter(req.getFrequency());
		int totalPoints = rawData.size();
		int firstPointYear = 0;
		int predIndex = 0;
		for (int i = 0; i < totalPoints; i++) {
			GrowthSummaryValue detail = rawData.get(i);
			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(rawData.get(i).getDateStart() * 1000L);
			column = new JsonObject();
			if (detail.getIsPredicted()) {
				if (predIndex == 0) {
					JsonObject rateColumn = new JsonObject();
					rateColumn.add("mDataProp", new JsonPrimitive("rate"));
					rateColumn.add("sTitle", new JsonPrimitive(getString("CommCellGrowth.GrowthRate")));
					// Sized data gets a capacity-aware editor for the rate; counts get a plain
					// editable cell.
					if (dataSize) {
						rateColumn.add("rendererType", new JsonPrimitive("editableCapacity"));						
					} else {
						rateColumn.add("rendererType", new JsonPrimitive("editable"));	
					}
					rateColumn.add("sClass", new JsonPrimitive("editable"));	
					columnModel.add(rateColumn);	
				}	
				column.add("mDataProp", new JsonPrimitive("Predicted_Growth_date_" + predIndex++));
			} else {
				column.add("mDataProp", new JsonPrimitive("Growth_date_" + i));
			}
			// The first column, and any column whose year differs from the last year seen, is
			// titled with the first-point formatter; the rest use the regular one.
			if (i == 0) {
				firstPointYear = cal.get(Calendar.YEAR);
				column.add("sTitle", new JsonPrimitive(firstPointFormatter.format(cal.getTime())));
			} else {
				int year = cal.get(Calendar.YEAR);	
				if (year != firstPointYear) {
					column.add("sTitle", new JsonPrimitive(firstPointFormatter.format(cal.getTime())));
					firstPointYear = year;
				} else {
					column.add("sTitle", new JsonPrimitive(formatter.format(cal.getTime())));
				}
			}			
			// Sized columns are marked for a capacity renderer and told not to use the rendered
			// value.
			if (dataSize) {
				column.add("rendererType", new JsonPrimitive("capacity"));
				column.add("bUseRendered", new JsonPrimitive(false));
			}
			columnModel.add(column);
		}
		return columnModel;
	}
	
	/**
	 * Returns a fresh "MM/dd/yy" formatter whatever the frequency; a new instance per call is
	 * never shared between threads.
	 */
	private SimpleDateFormat getFormatter(RelTimeFreq freq) {		
		return new SimpleDateFormat("MM/dd/yy");
	}
	
	/**
	 * Also "MM/dd/yy" regardless of frequency, so first-point and regular column titles look the
	 * same.
	 */
	private SimpleDateFormat getFirstPointFormatter(RelTimeFreq freq) {		
		return new SimpleDateFormat("MM/dd/yy");
	}
	
	private CommCellGrowthResp getDummyResponse(CommCellGrowthRequest request) {
		CommCellGrowthResp resp = new CommCellGrowthResp();
		resp.setRequest(request);
		List<GrowthSummaryEntity> details = new ArrayList<GrowthSummaryEntity>();
		
		GrowthSummaryEntity entity = new GrowthSummaryEntity();
		
		entity.setGrowthRate(100.0F);
		entity.setEntityType(GrowthPredictionType.AGG_CLIENT_TOTAL);
		entity.setDetails(getValues(100L));
		entity.setEntityType(GrowthPredictionType.AGG_CLIENT_TOTAL);
		details.add(entity);		
		
		entity = new GrowthSummaryEntity();
		entity.setEntityType(GrowthPredictionType.AGG_AGENT_TOTAL);
		entity.setDetails(getValues(200L));
		entity.setGrowthRate((float)25.0);
		entity.setEntityType(GrowthPredictionType.AGG_AGENT_TOTAL);
		details.add(entity);
		
		entity = new GrowthSummaryEntity();
		entity.setEntityType(GrowthPredictionType.AGG_JOBS_FULL);
		entity.setDetails(getValues(200L));
		entity.setGrowthRate((float)25.0);		
		details.add(entity);	

		entity = new GrowthSummaryEntity();
		entity.setEntityType(GrowthPredictionType.AGG_JOBS_INCR);
		entity.setDetails(getValues(200L));
		entity.setGrowthRate((float)25.0);		
		details.add(entity);	
		
		List<JobSummaryEntity> entities = new ArrayList<JobSummaryEntity>();
		String[] status = {"completed", "failed", "killed", "delayed", 
				"completed with errors", "test1", "test2", "test3", "test4", "test5"};
		
		for (int i = 0; i < status.length; i++) {
			JobSummaryEntity job = new JobSummaryEntity();
			job.setEntityName(status[i]);
			job.setEntityId(i + 1);
			job.setTotalJobs(i * 3);
			entities.add(job);			
		}
		
		
		List<JobDetailItem> jobs = new ArrayList<JobDetailItem>();
		for (int i = 0; i < 5; i++) {
			JobDetailItem job = new JobDetailItem();
			job.setJobId(i);
			job.setSubclientName("subclient test");
		}
		
		for (int i = 0; i < entity.getDetails().size(); i++) {
			GrowthSummaryValue value = entity.getDetails().get(i);
			value.getDetailsStatus().getAggregate().setEntities(entities);
			value.getDetailsJobs().setJobs(jobs);
		}
		
		resp.setDetails(details);	
		return resp;
	}
	/**
	 * Builds six sample values starting from now, one month apart, with entity value offset + 5i;
	 * an offset of 100 gives 100, 105, 110, 115, 120, 125. Indices 4 and 5 are flagged as
	 * predicted. Each value also gets details in which total is the value, added is the value
	 * minus 20, and deleted is total minus added, always 20.
	 */
	List<GrowthSummaryValue> getValues(long offset) {
		List<GrowthSummaryValue> values = new ArrayList<GrowthSummaryValue>();
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, 6);
		for (int i = 0; i < 6; i++) {
			cal = Calendar.getInstance();
			cal.add(Calendar.MONTH, i);		
			
			GrowthSummaryValue value = new GrowthSummaryValue();
			// Start and end are the same instant, converted from milliseconds to epoch seconds as
			// the rest of the builder expects.
			value.setDateStart(cal.getTimeInMillis()/ 1000);
			value.setDateEnd(cal.getTimeInMillis()/ 1000);
			value.setEntityValue(offset + i * 5);
			values.add(value);
			if (i > 3) {
				value.setIsPredicted(true);
			}
			GrowthValues detailsOther = new GrowthValues();
			detailsOther.setTotal(value.getEntityValue());
			detailsOther.setAdded(value.getEntityValue() - 20L);
			detailsOther.setDeleted(detailsOther.getTotal() - detailsOther.getAdded());
			value.setDetailsOther(detailsOther);
		}
		return values;
	}

	
	
	/**
	 * Setting a response makes every later processRequest skip the server; passing null makes the
	 * next call fetch again.
	 */
	public void setCachedResponse(CommCellGrowthResp cachedResp) {
		this.cachedResp = cachedResp;
	}


	@Override
	protected ReportTable[] getTableInfo() {
		// No table metadata is declared; tables here are assembled directly by getTableObject and
		// generateTableDetail.
		return new ReportTable[0];
	}
	
	/**
	 * Plain delegation to getString, used by the inner calculator and the drill-down charts.
	 */
	private String getLocaleString(String string){			
		return getString(string);
	}
	
	
	/**
	 * Column naming callback for drill-down tables. An inner, non-static class so it can reach
	 * getLocaleString. Every column keeps its applicability and is neither forced optional nor
	 * forced visible.
	 */
	class ColumnNameCalculator implements ReportsUtil.Command { 
		
		/**
		 * Ignores colName and always returns the localized "Name" string, so every column gets the
		 * same display name.
		 */
		public String getDisplayName(String colName) {
			 return getLocaleString("Name");
	    }
	    
	    public boolean isForceOptional(String fieldName) {
	        return false;
	    }
	    public boolean isForceVisible(String fieldName) {            
	        return false;
	    }
	    public boolean isApplicableColumn(String fieldName) {
	        return true;
	    }
	}


}
