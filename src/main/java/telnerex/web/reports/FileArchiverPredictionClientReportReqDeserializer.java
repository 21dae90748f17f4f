/*
 * Builds a FileArchiverPredictionClientReportReq from browser JSON. It reads the entity selection,
 * optional group-by and distribution types, age thresholds in days, a file size converted to
 * bytes, the extension string, the sortBy view type and an optional list of report filters. Size
 * conversion and entity selection follow the same rules as the FLA deserializer, but there is no
 * paging here. Nothing is caught, so a missing required key or an unknown enum name throws to the
 * caller and no request is returned.
 */
package telnerex.web.reports;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import telnerex.msgs.web.WebReport.EntityType;
import telnerex.msgs.web.WebReport.FileArchiverPredictionClientReportReq;
import telnerex.msgs.web.WebReport.FileArchiverViewType;
import telnerex.msgs.web.WebReport.JobReportFilter;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileArchiverPredictionClientReportReqDeserializer extends
        ReportRequestDeserializer {
    private static Logger logger = LoggerFactory
            .getLogger(FileArchiverPredictionClientReportReqDeserializer.class);

    @Override
    public FileArchiverPredictionClientReportReq desrializeRequest(JsonElement element)
            throws JsonParseException
    {
        logger.info("Deserializing request");
        FileArchiverPredictionClientReportReq req = new FileArchiverPredictionClientReportReq();

        JsonObject jObj = element.getAsJsonObject();
        // Logs the full incoming JSON at error level on every call.
        logger.error("JSON from browser: " + jObj.toString());

        // includeAllEntities is required, and subclient filters are read only when it is false.
        setEntities(req, jObj);
        // An absent key is skipped, but a present name must match an EntityType constant exactly.
        if (jObj.get("groupBy") != null)
        {
            req.setGroupBy(EntityType.valueOf(jObj.get("groupBy").getAsString()));
        }

        if (jObj.get("distribution") != null)
        {
            req.setDistribution(EntityType.valueOf(jObj.get("distribution").getAsString()));
        }

        req.setAccessedDays(jObj.get("accessedDays").getAsInt());
        req.setModifiedDays(jObj.get("modifiedDays").getAsInt());
        req.setCreatedDays(jObj.get("createdDays").getAsInt());
        req.setFileSize(getFileSize(jObj));
        req.setFileExtenstions(jObj.get("fileExtensions").getAsString());
        // sortBy is required and must name a FileArchiverViewType constant exactly.
        req.setSortBy(FileArchiverViewType.valueOf(jObj.get("sortBy").getAsString()));

        //Set report filters
        if (jObj.get("reportFilters") != null && jObj.get("reportFilters") != JsonNull.INSTANCE && jObj.get("reportFilters").isJsonArray()) {
            JsonArray filter = (JsonArray) jObj.get("reportFilters");
            List<JobReportFilter> filters = new ArrayList<>();
            for (int i = 0; i < filter.size(); i++) {
                // Non-object entries are skipped. Each object needs entityId, entityName and
                // order, and a missing one throws out of the whole method.
                if (filter.get(i).isJsonObject()) {
                    JsonObject item = (JsonObject) filter.get(i);
                    JobReportFilter filterItem = new JobReportFilter();
                    filterItem.setEntityId(item.get("entityId").getAsInt());
                    filterItem.setEntityName(item.get("entityName").getAsString());
                    filterItem.setOrder(item.get("order").getAsInt());
                    if (item.get("entityType") != null) {
                        filterItem.setEntityType(EntityType.valueOf(item.get("entityType").getAsString()));
                    }
                    filters.add(filterItem);
                }
            }
            // The filter list is replaced only when reportFilters is a JSON array; a missing key,
            // null or any other type leaves it at its default.
            req.getReportFilter().setFilters(filters);
        }
        return req;
    }

    /**
     * Same 1024-based scaling as the FLA deserializer, so 3 MB becomes 3145728. An unknown unit
     * leaves the value unchanged.
     */
    private long getFileSize(JsonObject jObj)
    {
        long size = jObj.get("fileSize").getAsLong();
        String unit = jObj.get("fileSizeUnit").getAsString();

        if (unit.equalsIgnoreCase("KB"))
        {
            size = size * 1024;
        }
        else if (unit.equalsIgnoreCase("MB"))
        {
            size = size * 1024 * 1024;
        }
        else if (unit.equalsIgnoreCase("GB"))
        {
            size = size * 1024 * 1024 * 1024;
        }
        else if (unit.equalsIgnoreCase("TB"))
        {
            size = size * 1024 * 1024 * 1024 * 1024;
        }
        else if (unit.equalsIgnoreCase("PB"))
        {
            size = size * 1024 * 1024 * 1024 * 1024 * 1024;
        }
        return size;
    }

    private void setEntities(FileArchiverPredictionClientReportReq req, JsonObject jObj)
    {
        req.setIncludeAllEntities(jObj.get("includeAllEntities").getAsBoolean());

        if (!req.getIncludeAllEntities())
        {
            // The subclient filters come from the inherited getEntities, reading the same JSON
            // object.
            req.getReportEntities().setSubclientFilterList(super.getEntities(jObj));
        }
    }
}
