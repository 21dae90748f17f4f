/*
 * Converts the browser's JSON for the audit trail report into an AuditTrailReportReq, covering
 * entity scope, grouping, severity levels, search text, time frame, record kinds, users and
 * drill-down filters. Any exception during parsing is logged and the partly filled request is
 * still returned, so fields after the failing one keep their defaults.
 */
package telnerex.web.reports;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import telnerex.msgs.web.WebReport.AuditTrailReportReq;
import telnerex.msgs.web.WebReport.EntityType;
import telnerex.msgs.web.WebReport.JobReportFilter;
import telnerex.msgs.web.WebReport.RelTimeFreq;
import telnerex.msgs.web.WebReport.TimeFrameType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GUIAuditTrailReportReqDeserializer extends ReportRequestDeserializer {

	private static Logger logger = LoggerFactory.getLogger(GUIAuditTrailReportReqDeserializer.class);

	protected AuditTrailReportReq desrializeRequest(JsonElement json) {

		logger.info("Deserializing request");

		AuditTrailReportReq req = new AuditTrailReportReq();
		try {
			JsonObject jObj = json.getAsJsonObject();
			setEntities(req, jObj);

			if (jObj.get("groupBy") != null) {
				req.setGroupBy(EntityType.valueOf(jObj.get("groupBy").getAsString()));
			}
			if (jObj.get("distribution") != null) {
				req.setDistribution(EntityType.valueOf(jObj.get("distribution").getAsString()));
			}
			// playBack and reportType are matched against their serialized JSON text. An "all"
			// entry turns on every severity level, and a reportType holding both "audit" and
			// "event" includes both kinds of record.
			String playBack = jObj.get("playBack").getAsJsonArray().toString();
			String reportType = jObj.get("reportType").toString();
			req.setCriticalLevel(playBack.contains("all") || playBack.contains("critical"));
			req.setHighLevel(playBack.contains("all") || playBack.contains("high"));
			req.setMediumLevel(playBack.contains("all") || playBack.contains("medium"));
			req.setLowLevel(playBack.contains("all") || playBack.contains("low"));
			req.setSearchString(jObj.get("searchString").getAsString());

			req.setLastUpdateTime(0L);
			getTimeRange(req, jObj);

			req.setIncludeAudit(reportType.contains("audit"));
			req.setIncludeEvent(reportType.contains("event"));
			JsonArray userArr = jObj.get("users").getAsJsonArray();
			int user_size = userArr.size();
			List<java.lang.String> userLists = new ArrayList<java.lang.String>();

			for (int idx = 0; idx < user_size; idx++) {
				userLists.add(userArr.get(idx).getAsString());
			}
			req.setUsers(userLists);
						
			//adding filters
			if (jObj.get("reportFilters") != null && jObj.get("reportFilters") != JsonNull.INSTANCE
					&& jObj.get("reportFilters").isJsonArray()) {
				// Filter entries that are not JSON objects are skipped. In each object, entityId,
				// entityName and order are required, while entityType is optional.
				JsonArray filter = (JsonArray) jObj.get("reportFilters");
				List<JobReportFilter> filters = new ArrayList<JobReportFilter>();
				for(int i = 0;i<filter.size(); i++){
					if(filter.get(i).isJsonObject()){
						JsonObject item = (JsonObject) filter.get(i);
						JobReportFilter filterItem = new JobReportFilter(); 
						filterItem.setEntityId(item.get("entityId").getAsInt());
						filterItem.setEntityName(item.get("entityName").getAsString());
						filterItem.setOrder(item.get("order").getAsInt());
						if(item.get("entityType") != null){
							filterItem.setEntityType(EntityType.valueOf(item.get("entityType").getAsString()));
						}
						filters.add(filterItem);
					}					
				}
				req.getReportFilter().setFilters(filters);
				
			}

		} catch (Exception e) {
			e.printStackTrace();
			logger.error("", e);
		}

		return req;
	}

	/**
	 * A Range frame needs startTime and endTime in yyyyMMddHHmm form; they are parsed in the JVM's
	 * default time zone and stored as epoch seconds, that is milliseconds divided by 1000. Any
	 * other timeFrameType value is treated as Relative and reads lastN and frequency instead.
	 */
	private void getTimeRange(AuditTrailReportReq req, JsonObject jObj) {

		if (jObj.get("timeFrameType").getAsString().equalsIgnoreCase(TimeFrameType.Range.toString())) {
			req.setTimeFrameType(TimeFrameType.Range);
			String startTime = jObj.get("startTime").getAsString();
			String endTime = jObj.get("endTime").getAsString();
			SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmm");
			try {
				req.setStartTime(formatter.parse(startTime).getTime() / 1000);
				req.setEndTime(formatter.parse(endTime).getTime() / 1000);
			} catch (ParseException e1) {
				e1.printStackTrace();
			}
		} else {
			req.setTimeFrameType(TimeFrameType.Relative);
			req.setNumberOfPeriods(jObj.get("lastN").getAsInt());
			req.setFrequency(RelTimeFreq.valueOf(jObj.get("frequency").getAsString()));
		}
	}

	/**
	 * When includeAllEntities is false, the subclient list comes from the base class's
	 * getEntities; otherwise the entity list is left as it is.
	 */
	public void setEntities(AuditTrailReportReq req, JsonObject jObj) {

		req.setIncludeAllEntities(jObj.get("includeAllEntities").getAsBoolean());
		if (!req.getIncludeAllEntities()) {
			req.getReportEntities().setSubclientFilterList(super.getEntities(jObj));
		}
	}
}
