/*
 * Builds the JSON reply for an audit-trail report page. processRequest sends the typed request to
 * the server's AuditTrailReport endpoint. It uses the typed response for two severity bar charts
 * (generateChart, then getBarChart) and a JSON copy of the same response for the audit and event
 * tables. The table rows are rewritten in place before generateTableDetail turns them into table
 * descriptors. GroupCalculator computes a title and a column display name from the request's
 * filters and grouping, and both tables use it as their column command.
 */
package telnerex.web.reports;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import telnerex.msgs.web.WebReport.AuditTrailReportData;
import telnerex.msgs.web.WebReport.AuditTrailReportReq;
import telnerex.msgs.web.WebReport.AuditTrailReportResp;
import telnerex.msgs.web.WebReport.EntityType;
import telnerex.msgs.web.WebReport.EventReportData;
import telnerex.msgs.web.WebReport.JobReportFilter;
import telnerex.msgs.web.WebReport.PlayBackLevel;
import telnerex.msgs.web.WebReport.TopNReportData;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.FormatUtil;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GuiAuditTrailReportBuilder extends BaseReportBuilder{
	/**
	 * Handed out unchanged by getRequestDeserializer; each builder has exactly one.
	 */
	GUIAuditTrailReportReqDeserializer desrializer = new GUIAuditTrailReportReqDeserializer();
	/**
	 * Looked up once per builder; every request this builder makes goes through this broker.
	 */
	private ServerBroker serverBroker = CVCoreUtil.lookup(ServerBroker.class);
	
	public GuiAuditTrailReportBuilder(ReportsService handler) {
		super(handler);
	}

	private static Logger logger = LoggerFactory.getLogger(GuiAuditTrailReportBuilder.class);
	@Override
	public
	String processRequest(Object request) {
		// The cast assumes the caller passes an AuditTrailReportReq; any other type throws
		// ClassCastException here.
		AuditTrailReportReq req = (AuditTrailReportReq) request;
		

		// The typed response feeds the charts, while its serialized JSON form, parsed below, feeds
		// the tables.
		AuditTrailReportResp resp = serverBroker.<AuditTrailReportResp>getResponse(new RequestObject(
		    Util.getBaseUrl() + "AuditTrailReport", req),
		    AuditTrailReportResp.class);
		String json = "";
		// A serialization failure is logged and rethrown unchecked, so the caller never gets a
		// half-built reply.
		try {
		  json = CVCoreUtil.getJSONForResponseObject(AuditTrailReportResp.class, resp);
		} catch (Exception e) {
		  logger.error("", e);
		  throw new RuntimeException(e);
		}

		JsonObject jsonResponse = new JsonObject();
		// Its constructor computes the title and column name at once, so it must be built after
		// the request is known and before the tables are generated.
		GroupCalculator cal = new GroupCalculator(req);
		
		JsonParser parser = new JsonParser();
		System.out.println("Json is: " + json);
		// The cast assumes the serialized response is a JSON object at the top level.
		JsonObject jsonObj = (JsonObject)parser.parse(json);
		

		String auditChartTitle = getString("AuditTrail");
		String eventChartTitle = getString("Events");

		jsonResponse.add("auditChartTitle", new JsonPrimitive(auditChartTitle));
	    // Each chart sums only its own top-N list by severity, so the audit and event charts are
	    // independent.
	    jsonResponse.add("auditChart", generateChart(resp.getAuditTrailTopNEntries(), req.getGroupBy(), auditChartTitle));
	    jsonResponse.add("eventChartTitle", new JsonPrimitive(eventChartTitle));
	    jsonResponse.add("eventChart", generateChart(resp.getEventTopNEntries(), req.getGroupBy(), eventChartTitle));
	    
	    // Modifying table UI elements received from server
	    JsonArray auditTrailData = ReportsUtil.getAsJsonArray(jsonObj.get("auditTrailEntries"));
		// Rows are changed in place, so the same array passed to generateTableDetail later carries
		// the rewritten values.
		int len = auditTrailData.size();
		
		for(int idx = 0; idx < len; idx++) {
			JsonObject item = auditTrailData.get(idx).getAsJsonObject();
			// modify severity level
			JsonPrimitive sevLevelWord = new JsonPrimitive("");
			if(item.has("severityLevel")) {
				int sevLevel = item.get("severityLevel").getAsInt();
				// A numeric level becomes the enum's name; a number matching none of the four
				// levels becomes an empty string rather than staying numeric.
				if(sevLevel == PlayBackLevel.CRITICAL.getEnumValue()){
					sevLevelWord = new JsonPrimitive(PlayBackLevel.CRITICAL.toString());
				}
				else if(sevLevel == PlayBackLevel.HIGH.getEnumValue()){
					sevLevelWord = new JsonPrimitive(PlayBackLevel.HIGH.toString());
				}
				else if(sevLevel == PlayBackLevel.MEDIUM.getEnumValue()){
					sevLevelWord = new JsonPrimitive(PlayBackLevel.MEDIUM.toString());
				}
				else if(sevLevel == PlayBackLevel.LOW.getEnumValue()){
					sevLevelWord = new JsonPrimitive(PlayBackLevel.LOW.toString());
				}
				item.remove("severityLevel");
				item.add("severityLevel", sevLevelWord);
			}
			// modify user
			JsonPrimitive newUser;
			// The nested user object collapses to its userName string; a row with no user still
			// gets "user" as "", so every row has that key.
			if(item.has("user")) {
				JsonObject user = item.get("user").getAsJsonObject();
				newUser = new JsonPrimitive(user.get("userName").getAsString());
				item.remove("user");
			}
			else{
				newUser = new JsonPrimitive("");
			}
			item.add("user", newUser);
			// modify time
			if (item.has("time")) {
				// The epoch value is replaced by text on a 12-hour clock with an AM/PM marker;
				// rows without time keep no time key.
				JsonPrimitive newTime = new JsonPrimitive(FormatUtil.convertUnixTsToDateString(item.get("time").getAsLong(), "MMM dd, yyyy hh:mm:ss a"));
				item.remove("time");
				item.add("time", newTime);
			}
			// A missing detail becomes "", so every row has the detail key.
			if(!item.has("detail")) {
				item.add("detail", new JsonPrimitive(""));
			}
		}
		
		// Modifying table UI elements received from server
		JsonArray eventData = ReportsUtil.getAsJsonArray(jsonObj.get("eventEntries"));
		int eventLen = eventData.size();
		
		for(int idx = 0; idx < eventLen; idx++) {
			JsonObject item = eventData.get(idx).getAsJsonObject();
			// Event rows lose ID and type entirely, unlike audit rows.
			if (item.has("ID")) {
				item.remove("ID");
			}
			// modify severity level
			JsonPrimitive sevLevelWord = new JsonPrimitive("");
			if(item.has("severityLevel")) {
				int sevLevel = item.get("severityLevel").getAsInt();
				if(sevLevel == PlayBackLevel.CRITICAL.getEnumValue()){
					sevLevelWord = new JsonPrimitive(PlayBackLevel.CRITICAL.toString());
				}
				else if(sevLevel == PlayBackLevel.HIGH.getEnumValue()){
					sevLevelWord = new JsonPrimitive(PlayBackLevel.HIGH.toString());
				}
				else if(sevLevel == PlayBackLevel.MEDIUM.getEnumValue()){
					sevLevelWord = new JsonPrimitive(PlayBackLevel.MEDIUM.toString());
				}
				else if(sevLevel == PlayBackLevel.LOW.getEnumValue()){
					sevLevelWord = new JsonPrimitive(PlayBackLevel.LOW.toString());
				}
				item.remove("severityLevel");
				item.add("severityLevel", sevLevelWord);
			}
			// delete the extra field
			if (item.has("type")) {
				item.remove("type");
			}
			// modify time
			if (item.has("time")) {
				JsonPrimitive eventTime = new JsonPrimitive(FormatUtil.convertUnixTsToDateString(item.get("time").getAsLong(), "MMM dd, yyyy hh:mm:ss a"));
				item.remove("time");
				item.add("time", eventTime);
			}
		}
		// Both tables share the same GroupCalculator for column display names.
		jsonResponse.add(ReportTable.auditTrail.toString(), generateTableDetail(
		    auditTrailData, ReportTable.auditTrail.toString(),
		    AuditTrailReportData.getAllFields(), AuditTrailReportData.class,
		    -1, cal));
		List<String> fields = EventReportData.getAllFields();
		// Drops type from the event columns to match the rows, which had that key removed above.
		fields.remove("type");
		jsonResponse.add(ReportTable.eventDetails.toString(), generateTableDetail(
		    eventData, ReportTable.eventDetails.toString(),
		    fields, EventReportData.class,
		    -1, cal));
        logger.error("Response sent to browser: " + jsonResponse.toString());
        return jsonResponse.toString();
	}
	
	private JsonElement generateChart(List<TopNReportData> entities, EntityType groupBy, String chartTitle) {
		// Counts are summed per severity and entries with any other level are ignored. For
		// example, (CRITICAL,3), (CRITICAL,2), (LOW,4) give critical 5, high 0, medium 0, low 4
		// and a total of 9.
		int criticalCount = 0, highCount = 0, mediumCount = 0, lowCount = 0;
		ArrayList<Integer> countList = new ArrayList<Integer>();
		ArrayList<String> entityNames = new ArrayList<String>();
		int totalNo = 0;
		// calculate the sum of counts for each severity level
		for(TopNReportData entity : entities){
			if(entity.getSeverityLevel().intValue() == PlayBackLevel.CRITICAL.getEnumValue()){
				criticalCount +=entity.getCount().intValue();
			}
			else if(entity.getSeverityLevel().intValue() == PlayBackLevel.HIGH.getEnumValue()){
				highCount +=entity.getCount().intValue();
			}
			else if(entity.getSeverityLevel().intValue() == PlayBackLevel.MEDIUM.getEnumValue()){
				mediumCount +=entity.getCount().intValue();
			}
			else if(entity.getSeverityLevel().intValue() == PlayBackLevel.LOW.getEnumValue()){
				lowCount +=entity.getCount().intValue();
			}
		}
		//add data for each severity level
		addBarData(criticalCount, PlayBackLevel.CRITICAL.toString(), countList,entityNames);
		addBarData(highCount, PlayBackLevel.HIGH.toString(), countList,entityNames);
		addBarData(mediumCount, PlayBackLevel.MEDIUM.toString(), countList,entityNames);
		addBarData(lowCount, PlayBackLevel.LOW.toString(), countList,entityNames);
		totalNo = criticalCount + highCount + mediumCount + lowCount;
		return getBarChart(totalNo,countList,entityNames, chartTitle);
	}
	
	// add data and entity names for bar chart
	private void addBarData(int count, String name, ArrayList<Integer> totalCountList,ArrayList<String> entityNames ){
		totalCountList.add(count);
		entityNames.add(name);
	}

	private JsonObject getBarChart(int totalNumber, ArrayList<Integer> totalCountList, ArrayList<String> entityNames, String title) {
		JsonArray count = new JsonArray();
		JsonArray severityPopups = new JsonArray();
		JsonArray seriesLabels = new JsonArray();
		JsonArray xLabels = new JsonArray();
		// With minFactor 1 the division leaves each count unchanged, so bar values are the raw
		// counts as doubles.
		long minFactor = 1;
		double total = totalNumber;
		double numConverted = total / minFactor;
		NumberFormat formatter = NumberFormat.getInstance();
	    formatter.setMaximumFractionDigits(2);
	    String formattedCount = formatter.format(numConverted);
		long max = totalNumber;
		// For each bar this adds the value, a popup of the form "<Count> N; <SeverityLevel> NAME"
		// built from localized strings, and a series label. The formatter shows at most two
		// fraction digits.
		for(int i = 0; i < totalCountList.size(); i++){
			numConverted = totalCountList.get(i).doubleValue() / minFactor;
			count.add(new JsonPrimitive(numConverted));
			formattedCount = formatter.format(numConverted);
			severityPopups.add(new JsonPrimitive(
			  getString("AuditTrailEventReport.Count") + " " +
			  formattedCount + "; " +
			  getString("AuditTrailEventReport.SeverityLevel") + " " +
			  entityNames.get(i).toString()));
			seriesLabels.add(new JsonPrimitive(
			  getString("AuditTrailEventReport.SeverityLevel") + " " + entityNames.get(i).toString()));
		}
		for(String name : entityNames) {
			xLabels.add(new JsonPrimitive(name));
		}
		// The values and popups are each wrapped in one more array, making a single series.
		JsonArray barSeries = new JsonArray();
		barSeries.add(count);
		JsonArray popupLabels = new JsonArray();
		popupLabels.add(severityPopups);
		// yMax is the total of all bars plus 20% rounded up. A total of 9 gives 9 + ceil(1.8) =
		// 11, and a total of 0 gives 0.
		max = max + (long)Math.ceil(max * 0.20);
		JsonObject chartData = new JsonObject();
		chartData.add("chart", barSeries);
		chartData.add("popupLabels", popupLabels);
		chartData.add("yMax", new JsonPrimitive(max));
		chartData.add("seriesLabels", seriesLabels);
		chartData.add("xLabels", xLabels);
		chartData.add("chartTitle", new JsonPrimitive(title));
		return chartData;
	}
	
	/**
	 * Supplies the report's title and column display name, computed once from the request, and
	 * answers the column questions asked during table generation.
	 */
	class GroupCalculator implements ReportsUtil.Command {
		private AuditTrailReportReq req;
        private String chartTitle = "";
        private String columnName = "";
        
        public GroupCalculator(AuditTrailReportReq req) {
            this.req = req;
            calculate();
        }
        
        public String getChartTitle() {
        	// The host name is appended in parentheses only when Util returns a non-null one.
        	String host = Util.getHostName();
            return chartTitle + (host != null ? " (" + host + ")" : "");
        }
        
        @Override
        public String getDisplayName(String colName) {
            // Returns the same name for every column, whatever colName is.
            return columnName;
        }
        
        public void calculate() {
            // With no filters, the title depends only on groupBy; any groupBy other than PlayBack
            // or User leaves both strings empty.
            if (req.getReportFilter(false) == null || req.getReportFilter(false).getFilters().size() <= 0) {
            	if (req.getGroupBy() == EntityType.PlayBack) {
                    this.chartTitle = getLocaleString("All");
                    this.columnName = getLocaleString("Play_Back");
                } 
            	else if (req.getGroupBy() == EntityType.User) {
            		chartTitle = getLocaleString("Play_Back_By_Users");
            		columnName = getLocaleString("User");
            	}
            } 
            else {
                // The last filter is the drill-down level. The first filter's entity name fills
                // placeholder {0} and the last one's fills {1}. For example, filters [A, B] with
                // distribution PlayBack and groupBy User give format(pattern, "A", "B").
                // Combinations not listed leave both strings empty.
                List<JobReportFilter> filters = req.getReportFilter().getFilters();
                JobReportFilter drillFilter = req.getReportFilter().getFilters().get((req.getReportFilter().getFilters().size()) - (1));
                String pathName = drillFilter.getEntityName();
                if (req.getDistribution() == EntityType.PlayBack) {
                	if (req.getGroupBy() == EntityType.User) {
                		chartTitle = MessageFormat.format(getLocaleString("Play_Back_By_Users"), filters.get(0).getEntityName(), pathName);
                		columnName = getLocaleString("User");
                	}
                }
                else if (req.getDistribution() == EntityType.User) {
					if (req.getGroupBy() == EntityType.PlayBack) {
						chartTitle = MessageFormat.format(getLocaleString("Play_Back"), filters.get(0).getEntityName());
						columnName = getLocaleString("Play_Back");
					}
				}
            }
        }
        /**
         * Delegates to the enclosing builder's localized strings.
         */
        private String getLocaleString(String string){
			return GuiAuditTrailReportBuilder.this.getString(string);
		}
		@Override
		public boolean isApplicableColumn(String fieldName) {
			// Every column is applicable, and none is forced optional or forced visible.
			return true;
		}

		@Override
		public boolean isForceOptional(String fieldName) {
			return false;
		}

		@Override
		public boolean isForceVisible(String fieldName) {
			return false;
		}
    }

	@Override
	public
	ReportRequestDeserializer getRequestDeserializer() {
		return desrializer;
	}
	@Override
	protected ReportTable[] getTableInfo(){
		// Declares auditTrail as this builder's table.
		return new ReportTable[] { ReportTable.auditTrail};
	}
}
