/*
 * Turns the browser's JSON report request into an ArraySnapReportReq. desrializeRequest reads the
 * entity selection, grouping, an optional snapshot-detail table filter and a custom time range. It
 * sets the array, copy and host filters to include everything. The distribution type and the
 * report filter list are stored on the deserializer, not on the request, so they hold values from
 * the most recent call only. All parsing runs inside one try block, so any exception is logged and
 * the partly filled request is still returned.
 */
package telnerex.web.reports;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import telnerex.msgs.web.WebReport.ArraySnapReportReq;
import telnerex.msgs.web.WebReport.EntityType;
import telnerex.msgs.web.WebReport.JobReportFilter;
import telnerex.msgs.web.WebReport.MediaReportFilter;
import telnerex.msgs.web.WebReport.StoragePolicyCopyFilter;
import telnerex.msgs.web.WebReport.TimeFrameType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdvancedSnapReqDesrializer extends ReportRequestDeserializer {


	private static Logger logger = LoggerFactory.getLogger(AdvancedSnapReqDesrializer.class);

	EntityType distribution;

	protected List<JobReportFilter> filters = null;

	@Override
	public ArraySnapReportReq desrializeRequest(JsonElement json) {
		logger.info("Deserializing request");
		ArraySnapReportReq req = new ArraySnapReportReq();
		try {

			JsonObject jObj = json.getAsJsonObject();
				// This runs first, so a missing includeAllEntities throws before any other field
				// is read, and the request comes back with only its defaults.
				setEntities(req, jObj);
			// groupBy and distribution must exactly match an EntityType constant name; an unknown
			// name makes valueOf throw and ends parsing at that point.
			if (jObj.get("groupBy") != null)
				req.setGroupBy(EntityType.valueOf(jObj.get("groupBy").getAsString()));

			if (jObj.get("distribution") != null)
				setDistribution(EntityType.valueOf(jObj.get("distribution").getAsString()));
			if (jObj.get("filteredTable") != null
					&& !jObj.get("filteredTable").getAsString().trim().equals("")) {
				String tableFiltered = jObj.get("filteredTable").getAsString();
				// Only snapDetail, in any letter case, maps to a server table filter plus a filter
				// clause; any other non-blank table name is ignored.
				if (tableFiltered.equalsIgnoreCase("snapDetail")) {
					req.setTableFilter(telnerex.msgs.web.WebReport.ReportTable.ADVANCEDSNAP_SNAPDETAILS);
					req.setFilters(ReportsUtil.getFilterClause(jObj, ReportTable.snapDetail.toString()));
				}
			}

            // These settings are the same for every request, whatever the input.
            req.setLastUpdateTime(0L);
            req.setReqModeFlags(3L);
            MediaReportFilter mediaReportFilter =  new MediaReportFilter();
            mediaReportFilter.setIncludeAll(true); 
            req.setArrayFilter(mediaReportFilter);
            StoragePolicyCopyFilter storagePolicyCopyFilter = new StoragePolicyCopyFilter();
            storagePolicyCopyFilter.setIncludeAll(true);
            req.setCopyFilter(storagePolicyCopyFilter);
            // A second MediaReportFilter is created, so the host filter and the array filter are
            // separate objects.
            mediaReportFilter =  new MediaReportFilter();
            mediaReportFilter.setIncludeAll(true); 
            req.setHostFilter(mediaReportFilter);

            getTimeRange(req, jObj);

			// Entries that are not JSON objects are skipped. In object entries, entityId,
			// entityName and order are required, and a missing one throws and ends parsing;
			// entityType is optional.
			if (jObj.get("reportFilters") != null && jObj.get("reportFilters") != JsonNull.INSTANCE &&
					jObj.get("reportFilters").isJsonArray()) {
				JsonArray filterArray = (JsonArray) jObj.get("reportFilters");
				List<JobReportFilter> filters = new ArrayList<JobReportFilter>();

				for (int i = 0; i < filterArray.size(); i++) {
					if (filterArray.get(i).isJsonObject()) {
						JsonObject item = (JsonObject) filterArray.get(i);
						JobReportFilter filterItem = new JobReportFilter();
						filterItem.setEntityId(item.get("entityId").getAsInt());
						filterItem.setEntityName(item.get("entityName").getAsString());
						filterItem.setOrder(item.get("order").getAsInt());
						if (item.get("entityType") != null)
							filterItem.setEntityType(EntityType.valueOf(item.get("entityType").getAsString()));
						filters.add(filterItem);
					}
				}
				// The built list replaces the deserializer's filters field and is not attached to
				// req here.
				setFilters(filters);
			}


		} catch (Exception e) {
		    e.printStackTrace();
			logger.error("",e);
		}
		return req;
	}
    /**
     * Only a Range time frame sets times; for any other frame, start and end stay unset.
     * timeFrameType is required, and if it is absent the exception lands in the caller's catch.
     */
    private void getTimeRange(ArraySnapReportReq req, JsonObject jObj) {
        if (jObj.get("timeFrameType").getAsString().equalsIgnoreCase(TimeFrameType.Range.toString())) {
            String startTime = jObj.get("startTime").getAsString();
            String endTime = jObj.get("endTime").getAsString();

            // Times are 12 digits in yyyyMMddHHmm form, read in the JVM's default time zone. Epoch
            // milliseconds are divided by 1000, so 90,000 ms is sent as 90 s.
            SimpleDateFormat formatter =  new SimpleDateFormat("yyyyMMddHHmm");
            try {
            	// If only the end time fails to parse, the start time is already set; the parse
            	// error is only printed.
            	req.setStartTime(formatter.parse(startTime).getTime()/1000);
            	req.setEndTime(formatter.parse(endTime).getTime()/1000);//in seconds
            } catch (ParseException parseException) {
                parseException.printStackTrace();
            }
        }
    }

    /**
     * When not all subclients are included, the base class's entity list goes into the request's
     * existing subclient filter object.
     */
    public void setEntities(ArraySnapReportReq req, JsonObject jObj) {
    	req.setIncludeAllSubclients(jObj.get("includeAllEntities").getAsBoolean());
		if (!req.getIncludeAllSubclients())
			req.getSubclientFilter().setSubclientFilterList(super.getEntities(jObj));

    }
    public EntityType getDistribution() {
        return distribution;
    }

    public void setDistribution(EntityType distribution) {
        this.distribution = distribution;
    }

	public List<JobReportFilter> getFilters() {
		return filters;
	}

	public void setFilters(List<JobReportFilter> filters) {
		this.filters = filters;
	}
}
