/*
 * Builds a FileArchiverPredictionFLAReportReq from browser JSON. It reads the entity selection, an
 * optional volume, access, modify and create ages in days, a file size converted to bytes, the
 * extension string and paging and sort settings. Nothing is caught here, so a missing required key
 * or a bad enum name throws to the caller.
 */
package telnerex.web.reports;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import telnerex.msgs.web.WebReport.FileArchiverPredictionFLAReportReq;
import telnerex.msgs.web.WebReport.SortColumn;
import telnerex.msgs.web.WebReport.SortDirection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileArchiverFLAReqDeserializer extends ReportRequestDeserializer
{
    private static Logger logger = LoggerFactory.getLogger(FileArchiverFLAReqDeserializer.class);

    @Override
    public FileArchiverPredictionFLAReportReq desrializeRequest(JsonElement element)
            throws JsonParseException
    {
        FileArchiverPredictionFLAReportReq req = new FileArchiverPredictionFLAReportReq();

        JsonObject jObj = element.getAsJsonObject();
        // Logs the full incoming JSON at error level on every call.
        logger.error("JSON from browser: " + jObj.toString());

        setEntities(req, jObj);

        // Volume is optional, and an explicit JSON null is skipped like an absent key.
        JsonElement ele = jObj.get("volume");
        if (ele != null && ele != JsonNull.INSTANCE)
            req.setVolume(ele.getAsString());

        // These keys are required, as are fileSize, fileSizeUnit, fileExtensions and
        // includeAllEntities.
        req.setAccessedDays(jObj.get("accessedDays").getAsInt());
        req.setModifiedDays(jObj.get("modifiedDays").getAsInt());
        req.setCreatedDays(jObj.get("createdDays").getAsInt());
        req.setFileSize(getFileSize(jObj));
        req.setFileExtenstions(jObj.get("fileExtensions").getAsString());
        setPageDetails(req, jObj);

        return req;
    }

    /**
     * Scales the size by powers of 1024 in long arithmetic, so 2 GB becomes 2147483648. An
     * unrecognised unit leaves the number as given. With PB the factor is 2^50, so 8192 PB or more
     * exceeds the long range and wraps.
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

    private void setEntities(FileArchiverPredictionFLAReportReq req, JsonObject jObj)
    {
        req.setIncludeAllEntities(jObj.get("includeAllEntities").getAsBoolean());

        // Only when not every entity is included is the subclient filter list taken from the
        // inherited getEntities.
        if (!req.getIncludeAllEntities())
        {
            req.getReportEntities().setSubclientFilterList(super.getEntities(jObj));
        }
    }

    /**
     * Defaults to page 1, descending. When the paging object is present, pageNo, sortDir and
     * iSort_Col are all required. Only an exact "asc" gives ascending order. An empty column name
     * leaves the sort column unset, and any other name must match a SortColumn constant exactly or
     * valueOf throws.
     */
    private void setPageDetails(FileArchiverPredictionFLAReportReq req, JsonObject jObj)
    {
        int pageno = 1;
        JsonElement el = jObj.get(ReportTable.flaData.toString());
        SortDirection dir = SortDirection.descending;

        if (el != null)
        {
            JsonObject pageDetails = el.getAsJsonObject();
            pageno = pageDetails.get("pageNo").getAsInt();
            if (pageDetails.get("sortDir").getAsString().equals("asc"))
            {
                dir = SortDirection.ascending;
            }
            String sortCol = pageDetails.get("iSort_Col").getAsString();
            if (sortCol != null && sortCol.length() != 0)
            {
                SortColumn col = SortColumn.valueOf(sortCol);
                if (col != null)
                {
                    req.setSortColumn(col);
                }
            }
        }

        req.getReportPaging().setCurrentPage(pageno);
        req.setSortDirection(dir);
    }
}
