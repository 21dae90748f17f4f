/*
 * Turns a JSON request body into a DedupReportReq. desrializeRequest reads the optional group-by
 * and distribution entity types, the optional others level and an optional list of report filters.
 * It then reads the required mode flags and calls setStoragePolicyFilter last to attach the
 * storage policy copy filter. Any exception along the way is logged, and the request is returned
 * with whatever fields were set before the failure. isRefreshCache parses a raw JSON string on its
 * own to read one boolean flag.
 */
package telnerex.web.reports;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import telnerex.msgs.web.WebReport.CopySelectionType;
import telnerex.msgs.web.WebReport.DedupReportReq;
import telnerex.msgs.web.WebReport.EntityNameID;
import telnerex.msgs.web.WebReport.EntityType;
import telnerex.msgs.web.WebReport.JobReportFilter;
import telnerex.msgs.web.WebReport.SPCopyFilter;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DedupReportReqSerializer extends ReportRequestDeserializer {

    private static Logger logger = LoggerFactory.getLogger(DedupReportReqSerializer.class);

    @Override
    public DedupReportReq desrializeRequest(JsonElement json)
    {
        logger.info("Deserializing request");
        DedupReportReq req = new DedupReportReq();
        try
        {
            JsonObject jObj = json.getAsJsonObject();
            // The null check only covers an absent key. EntityType.valueOf throws
            // IllegalArgumentException for any name that is not an exact constant, and the catch
            // below absorbs it.
            if (jObj.get("groupBy") != null)
            {
                req.setGroupBy(EntityType.valueOf(jObj.get("groupBy").getAsString()));
            }
            if (jObj.get("distribution") != null)
            {
                req.setDistribution(EntityType.valueOf(jObj.get("distribution").getAsString()));
            }
            if (jObj.get("othersLevel") != null)
            {
                req.setOthersLevel(jObj.get("othersLevel").getAsInt());
            }
            //Set report filters
            if (jObj.get("reportFilters") != null && jObj.get("reportFilters") != JsonNull.INSTANCE && jObj.get("reportFilters").isJsonArray()) {
                JsonArray filter = (JsonArray) jObj.get("reportFilters");
                List<JobReportFilter> filters = new ArrayList<>();
                // Entries that are not JSON objects are skipped silently.
                for (int i = 0; i < filter.size(); i++) {
                    if (filter.get(i).isJsonObject()) {
                        JsonObject item = (JsonObject) filter.get(i);
                        JobReportFilter filterItem = new JobReportFilter();
                        // entityId, entityName and order are required in each filter object, while
                        // entityType is optional. If one is missing, the exception leaves the
                        // request's filter list untouched, because setFilters runs only after the
                        // loop completes.
                        filterItem.setEntityId(item.get("entityId").getAsInt());
                        filterItem.setEntityName(item.get("entityName").getAsString());
                        filterItem.setOrder(item.get("order").getAsInt());
                        if (item.get("entityType") != null) {
                            filterItem.setEntityType(EntityType.valueOf(item.get("entityType").getAsString()));
                        }
                        filters.add(filterItem);
                    }
                }
                req.getReportFilter().setFilters(filters);
            }
            // Set the mode
            long mode = jObj.get("mode").getAsJsonPrimitive().getAsLong();
            // The mode read just above is required. Without it, the exception skips both these
            // flags and the storage policy filter.
            req.setReqModeFlags(mode);
            // Set storage policy filter
            setStoragePolicyFilter(req, jObj);
        }
        catch(Exception e)
        {
            // The stack trace is printed and also logged, and the caller still gets the partly
            // filled request.
            e.printStackTrace();
            logger.error("",e);
        }
        return req;
    }

    /**
     * Returns true only when the key is present and its value reads as boolean true. A string
     * "true" also counts, since Gson parses string primitives. Unlike desrializeRequest, parse or
     * type errors propagate to the caller.
     */
    public boolean isRefreshCache(String jsonString) {
        JsonParser parser = new JsonParser();
        JsonElement json = parser.parse(jsonString);
        JsonObject jObj = json.getAsJsonObject();
        if (jObj.get("refreshCache") != null && jObj.get("refreshCache").getAsBoolean()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The copyFilter array is required. Exactly one element equal to "all" in any case selects
     * every policy. Otherwise each element's string becomes a policy name, so ["SP1","all"] gives
     * two named policies, one literally called "all". An empty array gives include-all false with
     * an empty list.
     */
    private void setStoragePolicyFilter(DedupReportReq req, JsonObject jObj) {
        SPCopyFilter copyFilter = new SPCopyFilter();
        JsonArray policyArray = (jObj.get("copyFilter").getAsJsonArray());
        if (policyArray.size() == 1 && policyArray.get(0).isJsonPrimitive() && policyArray.get(0).getAsString().equalsIgnoreCase("all")) {
            copyFilter.setIncludeAll(true);
        } else {
            copyFilter.setIncludeAll(false);
            List<EntityNameID> entities = new ArrayList<>();
            for (JsonElement element : policyArray) {
                EntityNameID entity = new EntityNameID();
                entity.setEntityName(element.getAsString());
                entities.add(entity);
            }
            copyFilter.setStoragePolicies(entities);
        }
        // Only the first element of copyType is read: "primary" or "secondary" in any case maps to
        // that selection, and any other string maps to all copies. A missing key leaves the copy
        // type unset, and an empty array throws before setSpCopyFilter is reached.
        if (jObj.get("copyType") != null) {
            JsonArray types = jObj.get("copyType").getAsJsonArray();
            String copyType = types.get(0).getAsString();
            if (copyType.equalsIgnoreCase("primary")) {
                copyFilter.setCopyType(CopySelectionType.PRIMARY_COPIES);
            } else if (copyType.equalsIgnoreCase("secondary")) {
                copyFilter.setCopyType(CopySelectionType.SECONDARY_COPIES);
            } else {
                copyFilter.setCopyType(CopySelectionType.All_COPIES);
            }
        }
        req.setSpCopyFilter(copyFilter);
    }
}
