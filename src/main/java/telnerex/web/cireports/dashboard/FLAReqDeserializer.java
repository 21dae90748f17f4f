/*
 * Extends the base CI reports deserializer with file analytics fields, reading each top-level key
 * into CIReqParamObj only when it is present, so absent keys keep the values the base deserializer
 * set. The "invisible" object carries custom buckets, stats table settings, the custom-Y flag and
 * the comma-separated facets the user selected. Order matters: statsTable is read before the
 * invisible block, whose table settings depend on it.
 */
package telnerex.web.cireports.dashboard;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import telnerex.web.cireports.dashboard.model.CIReqParamObj;
import telnerex.web.core.CVCoreUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FLAReqDeserializer extends CIReportsReqDeserializer {

    private static Logger logger = LoggerFactory.getLogger(FLAReqDeserializer.class);

    @Override
    protected CIReqParamObj desrializeRequest(JsonElement json) {
        logger.info("Deserializing request For FLAReports..");
        // The base deserializer fills the shared request object first; the fields below are laid
        // over it.
        req = super.desrializeRequest(json);
        JsonObject jObj = json.getAsJsonObject();

        if (jObj.get("custom") != null) {
            // The JSON value is applied only if the base deserializer left custom false, so a true
            // value is never cleared here.
            if (req.getCustom() == false) {
                req.setCustom(jObj.get("custom").getAsBoolean());
            }
        }

        if (jObj.get("statsField") != null) {
            req.setStatsField(jObj.get("statsField").getAsString());
        }

        if (jObj.get("statsTable") != null) {
            req.setStatsTable(jObj.get("statsTable").getAsBoolean());
        }

        if (jObj.get("client") != null) {
            req.setClientName(jObj.get("client").getAsString());
        }

        if (jObj.get("clientId") != null) {
            req.setClientId(jObj.get("clientId").getAsString());
        }

        if (jObj.get("clientGrp") != null) {
            req.setClientGrpName(jObj.get("clientGrp").getAsString());
        }

        if (jObj.get("clientGrpId") != null) {
            req.setClientGrpId(jObj.get("clientGrpId").getAsString());
        }

        if (jObj.get("facetName") != null) {
            req.setFacetName(jObj.get("facetName").getAsString());
        }

        if (jObj.get("accessTime") != null) {
            req.setUseAccessTime(jObj.get("accessTime").getAsBoolean());
        }

        if (jObj.get("browse") != null) {
            req.setHasBrowse(jObj.get("browse").getAsBoolean());
        }

        if (jObj.get("invisible") != null
                && jObj.get("invisible").toString().equalsIgnoreCase("") == false) {
            // The invisible element must be a JSON object at this point, because the calls below
            // read its fields by name.
            JsonObject invObj = jObj.get("invisible").getAsJsonObject();

            // The object form supplies a single bucket key, and the array form supplies a list of
            // bucket objects as user input. Either form marks the request as custom.
            if (invObj.get("flaCustomBuckets") != null) {
                Boolean isCustom = true;

                if (invObj.get("flaCustomBuckets").isJsonObject()) {
                    JsonObject flaCustomBucket = invObj.get("flaCustomBuckets").getAsJsonObject();
                    String bucketKey = (flaCustomBucket.get("bucketKey").getAsString());
                    isCustom = flaCustomBucket.get("custom").getAsBoolean();
                    req.setCustomBucketKey(bucketKey);
                }

                else if (invObj.get("flaCustomBuckets").isJsonArray()) {
                    JsonArray flaCustomBucketArr = invObj.get("flaCustomBuckets").getAsJsonArray();
                    ArrayList<JsonObject> userInputLst = new ArrayList<JsonObject>();

                    for (JsonElement bucketInfo : flaCustomBucketArr) {
                        JsonObject eachBucket = (JsonObject) bucketInfo.getAsJsonObject();
                        userInputLst.add(eachBucket);
                    }

                    req.setUserInput(userInputLst);
                }

                req.setCustom(true);
            }

            // Read only when statsTable, parsed earlier from the top level, is true.
            if (invObj.get("statsTypes") != null
                    && invObj.get("statsTypes").getAsJsonObject() != null
                    && req.isStatsTable()) {
                JsonObject obj = invObj.get("statsTypes").getAsJsonObject();
                setDataTableParams(obj);
            }

            if (req.isStatsTable()) {
                JsonObject tableObj = null;

                // When both mailBoxStats and extensionTypes are present, only mailBoxStats is
                // applied.
                if (invObj.get("mailBoxStats") != null
                        && invObj.get("mailBoxStats").getAsJsonObject() != null) {
                    tableObj = invObj.get("mailBoxStats").getAsJsonObject();
                } else if (invObj.get("extensionTypes") != null
                        && invObj.get("extensionTypes").getAsJsonObject() != null) {
                    tableObj = invObj.get("extensionTypes").getAsJsonObject();
                }

                if (tableObj != null) {
                    setDataTableParams(tableObj);

                }
            }

            if (invObj.get("customY") != null && invObj.get("customY").isJsonPrimitive()) {
                req.setCustomY(invObj.get("customY").getAsBoolean());
            }

            // add info about the facet which are selected by the user.
            // In case of ownership and FLA discovery these are selected by users.
            if (invObj.get("requestedFacets") != null) {
                // Split on commas with no trimming, so "OWNER,EXT_NAME" gives [OWNER, EXT_NAME].
                // An empty string sets an empty list instead of leaving the earlier value.
                String requestedFacets = invObj.get("requestedFacets").getAsString();
                List<String> facets = new ArrayList<String>();
                if (requestedFacets.equalsIgnoreCase("") == false) {
                    facets = CVCoreUtil.createList(
                            requestedFacets.split(","));
                }
                req.setRequestedFacets(facets);
            }
        }

        if (jObj.get("aggregateView") != null) {
            // Read from the top level after the invisible block; when true, FLADataRequestBuilder
            // strips the user information from the search request.
            req.setAggregateView(jObj.get("aggregateView").getAsBoolean());
        }

        return req;
    }
}
