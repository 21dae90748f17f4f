/*
 * Forwards web analytics report queries to the backend getWAReports service and returns the
 * results to the browser through three GET endpoints. Each endpoint reads a function name from
 * _func and rejects it if it contains "./" or "..". It then sends a POST built by
 * buildRequestObject and reads back an Error object whose error code signals the outcome and whose
 * log message carries the JSON payload. exportData turns the returned rows into a CSV attachment,
 * getWAReports wraps the payload in a JSON envelope with an isError flag, and
 * getPaginatedWAReports adds paging and sorting fields and passes the backend text through
 * unchanged.
 */
package telnerex.web.webanalytics;

import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;

import jakarta.inject.Inject;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class QueryHandler extends DefaultHandler {

    private static Logger logger = LoggerFactory.getLogger(QueryHandler.class);
    /**
     * Service path appended to the base URL; exportData passes the same text as a literal instead
     * of using this constant.
     */
    private static final String WA_REPORTS = "getWAReports";
    private static final String WA_LOCALE_BUNDLE = "localization.WebAnalyticsMessages";
    /**
     * Charset for URL-encoding payloads in the two JSON endpoints; exportData uses the
     * single-argument encode call instead.
     */
    private static final String ENCODING_CONST = "UTF-8";

    @Inject
    private RequestUtil reqUtil;
    
    /**
     * Streams a CSV attachment. The query JSON comes from _json and gets exportingFlag set to true
     * before it is forwarded. Its col1, col2 and col3 fields form the header row, and its heading
     * field followed by the current millisecond timestamp and ".csv" forms the file name.
     */
    @RequestHandlerMethod(url = "exportData", requestMethod = RequestMethod.GET)
    public void exportData() {
        logger.debug("Entering exportData function.");
        logger.debug("Data received "+reqUtil.getParameter("_func") + " : " + reqUtil.getParameter("_json"));
        JSONObject obj = null;
        String functionName = reqUtil.getParameter("_func");
        
        // Validation runs before any parsing, so a rejected name ends the request with an
        // exception before the backend is contacted.
        if (!validateFunctionName(functionName)) {
            throw new IllegalArgumentException("Invalid function name");
        }
        try {
            obj = new JSONObject(reqUtil.getParameter("_json"));
            obj.put("exportingFlag", true);
        } catch (JSONException e) {
            logger.error("JSONException occurred in exportData "+functionName+":", e);
        }
        JSONArray responseJSON = new JSONArray();
        // Starts as a default-constructed Error so that a failed backend call still leaves an
        // object to inspect; rows are read only when its error code is 0.
        telnerex.msgs.web.DM2ContentIndexing.Error statusObject = new telnerex.msgs.web.DM2ContentIndexing.Error();
        try {
            // The query's _id field becomes the id parameter, the URL-encoded query JSON becomes
            // data, and dataTable is null.
            statusObject = serverBroker.getResponse(buildRequestObject("getWAReports", functionName, obj.getString("_id"), null, URLEncoder.encode(obj.toString())), telnerex.msgs.web.DM2ContentIndexing.Error.class);
        } catch (JSONException e) {
            logger.error("JSONException occurred in exportData"+functionName+":", e);
        } catch (Exception e) {
            logger.error("Exception occurred in exportData"+functionName+":", e);
        }
        if (statusObject.getErrorCode() == 0) {
            try {
                final JSONObject receivedObj = new JSONObject(statusObject.getErrLogMessage());
                // Rows are taken only when the payload has both containsArray and array; otherwise
                // responseJSON stays empty and the file holds just the header line.
                if (receivedObj.has("containsArray") && receivedObj.has("array")) {
                    responseJSON = receivedObj.getJSONArray("array");
                }
            } catch (JSONException e) {
                logger.error("JSONException occurred in exportData "+functionName+":", e);
            }
        }        
        HttpServletResponse resp = RequestContext.getResponse();
        resp.setContentType("text/csv");
        try {
            resp.setHeader("Content-Disposition", "attachment; filename=\"" + obj.getString("heading") + new Date().getTime() + ".csv" + "\"" );
        } catch (JSONException e) {
            logger.error("JSONException occurred in exportData "+functionName+":", e);
        }
        try {
            ServletOutputStream o = resp.getOutputStream();
            String header = null;
            try {
                header = obj.getString("col1") + "," + obj.getString("col2") + "," + obj.getString("col3") + "\n";
            } catch (JSONException e1) {
                logger.error("JSONException occurred in exportData "+functionName+":", e1);
            }
            // Both the header and the rows are turned into bytes with the platform default
            // charset.
            o.write(header.getBytes());
            // Each row becomes one line of its data, count and value joined by commas. A row
            // missing any of these keys throws before anything is appended, so it is logged and
            // skipped. The whole body is written once after the loop.
            StringBuffer line = new StringBuffer();
            for (int i = 0; i < responseJSON.length(); i++) {
                try {
                    line.append(((JSONObject)responseJSON.get(i)).get("data").toString()+","+((JSONObject)responseJSON.get(i)).get("count").toString() + "," + ((JSONObject)responseJSON.get(i)).get("value").toString() + "\n");
                } catch (JSONException e) {
                    logger.error("JSONException occurred in exportData "+functionName+":", e);
                }
            }
            o.write(line.toString().getBytes());
            o.flush();
        } catch (IOException e) {
            logger.error("IOException occurred in exportData "+functionName+":", e);
        }                
    }

    /**
     * Builds a text/plain POST to the base URL plus the function path, carrying data, id,
     * dataTable and methodName as parameters. Null values, such as dataTable from the
     * non-paginated endpoints, go into the map as they are.
     */
    private RequestObject buildRequestObject(String function, String methodName, String ID, String dataTable, String data) {
        RequestObject reqObj = new RequestObject(Util.getBaseUrl() + function);
        Map<String, String> paramMap = new HashMap<String, String>(2);
        paramMap.put("data", data);
        paramMap.put("id", ID);
        paramMap.put("dataTable", dataTable);
        paramMap.put("methodName", methodName);
        reqObj.setParamMap(paramMap);
        reqObj.setRequestMethod(RequestMethod.POST);
        reqObj.setReqContentType("text/plain");
        return reqObj;
    }

    /**
     * Rejects a name containing "./" or ".." anywhere. For example, "a/../b" and "./x" fail, while
     * "getTopPages" passes.
     */
    private boolean validateFunctionName(String functionName) {
        if (functionName.contains("./") || functionName.contains("..")) {
            logger.error("functionName contains a directory traversal string " + functionName);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns the backend result to the client as a JSON envelope. The query comes from _json and
     * is forwarded with its _id as the id parameter.
     */
    @RequestHandlerMethod(url = "getWAReports", requestMethod = RequestMethod.GET)
    public void getWAReports() throws JSONException {        
        logger.debug("Entering getWAReports function.");
        logger.debug("Data received "+reqUtil.getParameter("_func") + " : " + reqUtil.getParameter("_json"));

        String functionName = reqUtil.getParameter("_func");
        if(!validateFunctionName(functionName)) {
            throw new IllegalArgumentException("Invalid function name");
        }
        
        JSONObject obj = null;
        try {
            obj = new JSONObject(reqUtil.getParameter("_json"));
        } catch (JSONException e) {
            logger.error("JSONException occurred in getWAReports "+functionName+":", e);
        }
        
        telnerex.msgs.web.DM2ContentIndexing.Error statusObject = new telnerex.msgs.web.DM2ContentIndexing.Error();
        
        //get response for the request object
        try {
            statusObject = serverBroker.getResponse(buildRequestObject(WA_REPORTS, functionName, obj.getString("_id"), null, URLEncoder.encode(obj.toString(), ENCODING_CONST)), telnerex.msgs.web.DM2ContentIndexing.Error.class);
        } catch (Exception e) {
            logger.error("Exception occurred in getWAReports "+functionName+":"+e.getMessage(), e);
            logger.error("Data received "+functionName+" : " + reqUtil.getParameter("_json"));
        }        
        
        JSONObject resp = new JSONObject();
        JSONArray emptyJSONArray = new JSONArray();
        String errorCodeStr = "E";
        String errorMsgStr = "";
        // Error code 0 means success. Error code 10571 becomes the bundle key "E10571", and the
        // localized text for that key is thrown as a RuntimeException, so nothing is written. Any
        // other code yields isError true, an empty errorMsg and the string "false" as the
        // response.
        switch (statusObject.getErrorCode()) {
        case 0:
            //successful response
            JSONObject receivedResponse = new JSONObject(statusObject.getErrLogMessage());
            // If containsArray is present, the response is the array, or an empty array when array
            // is absent; otherwise the whole parsed object is returned.
            if (receivedResponse.has("containsArray")) {
                if (receivedResponse.has("array")) {
                    resp.put("response", receivedResponse.getJSONArray("array"));
                } else {
                    resp.put("response", emptyJSONArray);
                }
            } else {
                resp.put("response", receivedResponse);
            }
            resp.put("isError", false);   
            break;
        case 10571:
            errorCodeStr = errorCodeStr + statusObject.getErrorCode();
            errorMsgStr = Util.getLocalizedStringForBundle(errorCodeStr, WA_LOCALE_BUNDLE);
            throw new RuntimeException(errorMsgStr);
        default:
            //error response
            resp.put("isError", true);
            // errorMsgStr is still empty here, because only the 10571 branch assigns it.
            resp.put("errorMsg", errorMsgStr);
            resp.put("response", "false");
            break;
        }
        Util.writeResponseAsJsonOrg(resp.toString());        
    }

    /**
     * Serves paged table data. The query JSON comes from queryData rather than _json. Sort column
     * and direction, echo counter, display start and length, and an optional search term go into a
     * separate object that is URL-encoded into the dataTable parameter.
     */
    @RequestHandlerMethod(url = "getPaginatedWAReports", requestMethod = RequestMethod.GET)
    public void getPaginatedWAReports() throws JSONException {        
        logger.debug("Entering getPaginatedWAReports function.");
        logger.debug("Data received "+reqUtil.getParameter("_func") + " : " + reqUtil.getParameter("_json"));

        String functionName = reqUtil.getParameter("_func");
        if(!validateFunctionName(functionName)) {
            throw new IllegalArgumentException("Invalid function name");
        }
        
        JSONObject obj = null;
        JSONObject dataTable = new JSONObject();
        try {
        	logger.debug("Extracting query Data: " + reqUtil.getParameter("queryData").toString());
            obj = new JSONObject(reqUtil.getParameter("queryData").toString());
        } catch (JSONException e) {
            logger.error("JSONException occurred in getPaginatedWAReports "+functionName+":", e);
        }
        
        try {
        	// Sort fields are copied only when both are present, while sEcho, iDisplayStart and
        	// iDisplayLength are read unconditionally.
        	if(reqUtil.isParameterPresent("iSortCol_0") && reqUtil.isParameterPresent("sSortDir_0")) {
	        	logger.debug("Extracting sSortDir: " + reqUtil.getParameter("sSortDir_0").toString());
	            dataTable.put("iSortCol_0", reqUtil.getParameter("iSortCol_0").toString());
	            dataTable.put("sSortDir_0", reqUtil.getParameter("sSortDir_0").toString());
        	}
            dataTable.put("sEcho", reqUtil.getParameter("sEcho").toString());
        	dataTable.put("iDisplayStart", reqUtil.getParameter("iDisplayStart").toString());
        	dataTable.put("iDisplayLength", reqUtil.getParameter("iDisplayLength").toString());
        	if(reqUtil.isParameterPresent("sSearch") && reqUtil.getParameter("sSearch") != null) {
        		dataTable.put("sSearch", reqUtil.getParameter("sSearch").toString());
        	}
        } catch (JSONException e) {
            logger.error("Exception occurred in getPaginatedWAReports "+functionName+":", e);
        }
        
        telnerex.msgs.web.DM2ContentIndexing.Error statusObject = new telnerex.msgs.web.DM2ContentIndexing.Error();
        
        //get response for the request object
        try {
            statusObject = serverBroker.getResponse(buildRequestObject(WA_REPORTS, functionName, obj.getString("_id"), URLEncoder.encode(dataTable.toString(), ENCODING_CONST), URLEncoder.encode(obj.toString(), ENCODING_CONST)), telnerex.msgs.web.DM2ContentIndexing.Error.class);
        } catch (Exception e) {
            logger.error("Exception occurred in getPaginatedWAReports "+functionName+":", e);
            logger.error("Data received "+functionName+" : " + reqUtil.getParameter("_json"));
        }        
        
        String errorCodeStr = "E";
        String errorMsgStr = "";
        // Only code 10571 changes the outcome. For 0 and every other code, the backend message
        // text is written unmodified as application/json, so the client receives the backend's own
        // payload.
        switch (statusObject.getErrorCode()) {
        case 0:
            break;
        case 10571:
            errorCodeStr = errorCodeStr + statusObject.getErrorCode();
            errorMsgStr = Util.getLocalizedStringForBundle(errorCodeStr, WA_LOCALE_BUNDLE);
            throw new RuntimeException(errorMsgStr);
        default:
        }
        write(statusObject.getErrLogMessage().toString(), "application/json");
    }
   
}
