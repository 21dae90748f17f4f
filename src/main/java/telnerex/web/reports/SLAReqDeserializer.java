/*
 * Turns the SLA report's JSON filter object into an SLAReportReq. It reads client groups, the date
 * range, job counting options, the view type, report filters and per-table paging and sorting, and
 * records a debug flag on the current request. Enum fields are converted with valueOf, so their
 * names in the JSON must match the constants exactly or an IllegalArgumentException is thrown.
 */
package telnerex.web.reports;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import telnerex.msgs.web.WebReport.SLAReportReq;
import telnerex.msgs.web.WebReport.SLA_Category;
import telnerex.msgs.web.WebReport.SLA_OrderBy;
import telnerex.msgs.web.WebReport.SLA_Status;
import telnerex.msgs.web.WebReport.SLA_Type;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.reports.model.DataTableReq;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SLAReqDeserializer extends ReportRequestDeserializer{

    private static Logger logger = LoggerFactory.getLogger(SLAReqDeserializer.class);

    @Override
    public SLAReportReq desrializeRequest(JsonElement json) {

        logger.info("Deserializing request");

        SLAReportReq req = new SLAReportReq();
        JsonObject jObj = json.getAsJsonObject();

        if(jObj.get("clientGroup")!=null){
            JsonArray cgs = jObj.get("clientGroup").getAsJsonArray();

            for(int i=0;i<cgs.size();i++){
                String val = cgs.get(i).getAsString();
                req.getClientGroupFilter().add(val);
            }
        }
        
        // debug is true for any present, non-null value other than the exact string false; the
        // attribute is set either way.
        if(jObj.has("debug") && !jObj.get("debug").isJsonNull() && !"false".equals(jObj.get("debug").getAsString())) {
        	RequestContext.getRequest().setAttribute("debug", "true");
        } else {
        	RequestContext.getRequest().setAttribute("debug", "false");
        }
        
        int days = jObj.get("days").getAsInt();        
        req.setDays(days);
        // startDate and endDate are read only in this case; any other days value ignores them.
        if(days == -1){ // -1 selects a custom date range
            int start = jObj.get("startDate").getAsInt();
            int end = jObj.get("endDate").getAsInt();
            req.getStartDate().setTime(start);
            req.getEndDate().setTime(end);
        }
       
        req.setCountScheduledJobs(jObj.get("includeScheduledJobs").getAsInt());
        String countFullJobsOnly = jObj.get("countFullJobsOnly").getAsString();
        // "All" in any letter case gives 0, and any other text gives 1.
        req.setCountFullJobsOnly("All".equalsIgnoreCase(countFullJobsOnly) ? 0 : 1);
        
        req.setType(SLA_Type.valueOf(jObj.get("viewBy").getAsString()));

        if(jObj.get("reportFilters")!=null && jObj.get("reportFilters")!= JsonNull.INSTANCE && jObj.get("reportFilters").isJsonArray()){
            JsonArray filter = (JsonArray)jObj.get("reportFilters");
            for(int i=0;i<filter.size();i++){
                if(filter.get(i).isJsonObject()){
                    JsonObject item = (JsonObject)filter.get(i);
                    String name = item.get("entityName").getAsString();
                    String type = item.get("entityType").getAsString();
                    // Filters are applied in array order, so later entries override earlier ones
                    // for status and agent type.
                    if("status".equals(type)){
                        req.setStatus(SLA_Status.valueOf(name));
                    }
                    if("agentTypeAndStatus".equals(type)){
                        // The name packs both values as agentType;status, so X;Y sets agent type X
                        // and status Y.
                        String[]agentTypeAndStatus = name.split(";");
                        req.setStatus(SLA_Status.valueOf(agentTypeAndStatus[1]));
                        req.setAgentType(agentTypeAndStatus[0]);
                    }
                    if("category".equals(type)){
                        req.setCategory(SLA_Category.valueOf(name));
                    }
                    if("agentType".equals(type)){
                        req.setAgentType(name);
                    }
                }
            }
        }

        String tableFiltered = "";
        if(jObj.get("filteredTable")!=null && jObj.get("filteredTable").isJsonArray()) {
            JsonArray a = jObj.get("filteredTable").getAsJsonArray();

            for (int i = 0; i < a.size(); i++) {
                // Each listed table overwrites the filters, so only the last table name's filter
                // clause is kept.
                tableFiltered = a.get(i).getAsString();
                req.setFilters(ReportsUtil.getFilterClause(jObj, tableFiltered));
            }
        }
        // Paging and sorting come from the last table, in getAllTables order, that has data in the
        // JSON; tables without data leave earlier values in place.
        for(ReportTable table : SLAReportBuilder.getAllTables()){
            DataTableReq pd = ReportsUtil.getDataTableReq(jObj.get(table.toString()));
            if(pd!=null) {
                req.setPageNo(pd.getPageNo());
                req.setSortDirection(pd.getSortDirection());
                if(!CVCoreUtil.isNullOrEmpty(pd.getSortColumn())) {
                    req.setOrderBy(SLA_OrderBy.valueOf(pd.getSortColumn()));
                }
            }
        }

        
        return req;
    }

}
