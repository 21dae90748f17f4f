/*
 * Sends GET requests to a backend server through ServerBroker for data-source handler and
 * federated-search lookups, and returns the server's replies as strings. Each call fills an
 * APIList template with MessageFormat, optionally appends a query string built by getQueryString,
 * and sends the request. Only getSchema parses the reply: it turns the first collection's schema
 * into JSON or, when no collection comes back, into an error object with a localized message. The
 * other calls pass the raw body through unchanged, and the form-parameter helpers stand alone and
 * share no state.
 */
package telnerex.web.sea.ws;

import com.google.common.collect.Multimap;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import telnerex.msgs.web.DM2ContentIndexing.CVSchema;
import telnerex.msgs.web.DM2ContentIndexing.GetCollectionsResp;
import telnerex.msgs.web.DM2ContentIndexing.SECollectionInfo;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Default;
import jakarta.inject.Named;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

@ApplicationScoped
@Named("dCubeActions")
@Default
public class DataSourceActions {
    
    /**
     * URL templates whose {0} and {1} placeholders are filled in argument order by
     * MessageFormat.format.
     */
    public class APIList {
        static final String GET_HANDLER_SCHEMA = "dcube/getHandlerSchema/{0}";
        static final String GET_DEFAULT_HANDLER = "dcube/getdefaulthandler/{0}";
        static final String GET_HANDLER_ID = "dcube/getHandlerId/{0}/{1}";
        
        public static final String GET_FEDERATED_SCHEMA="dcube/getFederatedSchema/{0}";
        static final String GET_FEDERATED = "dcube/getfederatedinfos";
    }

    /**
     * Appends each entry as key=value followed by '&', then drops the last '&' and prefixes '?';
     * for example {a=1, b=2} gives "?a=1&b=2" in HashMap iteration order. An empty map gives "",
     * so callers can always append the result.
     */
    public String getQueryString(HashMap<String, String> paramsMap)
    {
        String qs = "";
        for(String key : paramsMap.keySet())
        {            
            qs = qs + key + "=" + paramsMap.get(key) + "&";
        }
        if(!qs.isEmpty())
        {
            qs = "?" + qs.substring(0, qs.length() - 1);
        }
        return qs;
    }
    
    /**
     * Works like the HashMap overload but emits the key once per value, so key f with values x and
     * y gives "?f=x&f=y".
     */
    public String getQueryString(Multimap<String, String> paramsMap)
    {
        String qs = "";
        for(String key : paramsMap.keySet())
        {            
            Iterator<String> it = paramsMap.get(key).iterator();
            while(it.hasNext())
            {
                qs = qs + key + "=" + it.next() + "&";
            }
        }
        if(!qs.isEmpty())
        {
            qs = "?" + qs.substring(0, qs.length() - 1);
        }
        return qs;
    }
    
    /**
     * Puts '/' before every element, so [a, b] gives "/a/b" and an empty list gives "".
     */
    public String getPathString(ArrayList<String> paramsMap) {
        String ps = "";
        for (String pathParam : paramsMap) {
            ps = ps + "/" + pathParam;
        }

        return ps;
    }
    
    /**
     * Returns defaultVal when the key is absent; otherwise parses the first value with
     * Boolean.valueOf, so any text other than "true" in any letter case gives false.
     */
    public Boolean getBooleanParameter(MultivaluedMap<String, String> form, String key, Boolean defaultVal)
    {
        Boolean returnVal = defaultVal;
        if(form.containsKey(key))
        {
            returnVal = Boolean.valueOf(form.getFirst(key));
        }
        
        return returnVal;        
    }
    
    /**
     * Returns defaultVal when the key is absent; otherwise Integer.valueOf throws
     * NumberFormatException if the first value is not a decimal integer.
     */
    public Integer getIntegerParameter(MultivaluedMap<String, String> form, String key, Integer defaultVal)
    {
        Integer returnVal = defaultVal;
        if(form.containsKey(key))
        {
            returnVal = Integer.valueOf(form.getFirst(key));
        }
        
        return returnVal;        
    }
    
    public String getSchema(String param, String api, Boolean getInternalCopyFields, HttpServletRequest request) throws Exception {
        Gson gson = CVGson.buildGson();
        JsonObject respObj = null;
        // With a null or empty param no request is sent and respObj stays null, so the method
        // returns the JSON text "null".
        if (!CVCoreUtil.isNullOrEmpty(param)) {
            HashMap<String, String> reqParams = new HashMap<>();
            // For example, true yields the query string "?internalCopyField=true".
            reqParams.put("internalCopyField", String.valueOf(getInternalCopyFields));

            RequestObject reqObj = RequestObject.get(MessageFormat.format(api, param) + getQueryString(reqParams));
            reqObj.setRequestMethod(RequestMethod.GET);

            ServerBroker serverBroker = CVCoreUtil.lookup(ServerBroker.class);
            GetCollectionsResp collectionResp = serverBroker.getResponse(reqObj, GetCollectionsResp.class);
            List<SECollectionInfo> collections = collectionResp.getCollections();
            telnerex.msgs.web.DM2ContentIndexing.Error error = collectionResp.getError();
            // Only the first collection's schema is used; if that schema is null, respObj stays
            // null.
            if(collections.size() > 0 && collections.get(0) != null) {
                CVSchema resp = collections.get(0).getSchema();
                if(resp != null) {
                    respObj = gson.toJsonTree(resp).getAsJsonObject();
                }
            }
            else {
                // The error payload is built only when no collection came back and the error code
                // is positive; otherwise the result is "null".
                if(error != null && error.getErrorCode() > 0) {
                    if(error.getErrorCode(true) != 0) {
                        // The bundle key is "E" plus the code, so code 5 looks up "E5" in the
                        // ReportsPlusMessages bundle.
                        String errorString = CVCoreUtil.getLocalizedStringForBundle("E" + error.getErrorCode(),
                                "localization.ReportsPlusMessages", request);
                        error.setErrLogMessage(errorString);
                    }
                    JsonObject errorJson = new JsonObject();
                    errorJson.add("error", gson.toJsonTree(error));
                    respObj = errorJson;
                }
            }
        }

        return gson.toJson(respObj);
    }
    
    public String getDefaultHandler(String dsId) throws Exception {
        ServerBroker serverBroker = CVCoreUtil.lookup(ServerBroker.class);
        RequestObject reqObj = RequestObject.get(MessageFormat.format(APIList.GET_DEFAULT_HANDLER, dsId));
        reqObj.setRequestMethod(RequestMethod.GET);
        
        String resp =serverBroker.getStringResponseForReq(reqObj);
        
        return resp;
    }
    
    public String getHandlerId(String dsId, String handlerName) throws Exception {       
        ServerBroker serverBroker = CVCoreUtil.lookup(ServerBroker.class);
        RequestObject reqObj = RequestObject.get(MessageFormat.format(APIList.GET_HANDLER_ID, dsId, handlerName));
        reqObj.setRequestMethod(RequestMethod.GET);
        // This request asks for JSON through the Accept header, which getDefaultHandler does not
        // set.
        reqObj.setAcceptHeader(MediaType.APPLICATION_JSON);  
        String resp =serverBroker.getStringResponseForReq(reqObj);
        
        return resp;
    }
   
    public String getFederatedSearch(String datasourceId) throws Exception{
        ServerBroker serverBroker = CVCoreUtil.lookup(ServerBroker.class);
        HashMap<String, String> reqParams = new HashMap<>();
        // A null id leaves the map empty, so the URL gets no query string.
        if(datasourceId != null)
            reqParams.put("datasourceId", datasourceId);
        RequestObject reqObj = RequestObject.get(APIList.GET_FEDERATED+getQueryString(reqParams));
        reqObj.setRequestMethod(RequestMethod.GET); 
        reqObj.setReqContentType("text/plain");
        String resp=serverBroker.getStringResponseForReq(reqObj);
        return resp;
    }
    
}
