/*
 * Carries one request to the reports engine: a relative API path, an HTTP method, an optional body
 * object, media types, query values and extra headers. The static factories fix the method, and
 * the client service reads the fields to build the call. Every field is mutable and nothing is
 * validated, so a caller can still change any value after a factory returns.
 */
package telnerex.web.reportsplus.service;

import telnerex.msgs.web.ReportPlus.Parameter;
import telnerex.web.core.net.RequestMethod;

import java.util.List;
import java.util.Map;

public class CreRequestObject {

    /**
     * Relative path that the client service appends after its endpoint prefix; for example, api
     * "reports" becomes "reportsplusengine/reports" with the default prefix.
     */
    private String api;
    private String reqPayload;
    /**
     * Sent as the request media type and as the entity type of POST and PUT bodies; JSON unless
     * changed.
     */
    private String mediaType = "application/json";
    private String respContentType = "application/json";
    private String endPoint;
    /**
     * POST by default, so an object built with a constructor rather than a factory is sent as
     * POST.
     */
    private RequestMethod requestMethod = RequestMethod.POST;
    /**
     * Body entity for POST and PUT; the GET and DELETE paths of the client service never read it.
     */
    private Object reqObject;
    /**
     * Passed straight to accept() when the call is built; null until set.
     */
    private String acceptHeader;
    /**
     * Query values: a List value adds one URL-encoded query parameter per element, any other value
     * adds a single parameter from String.valueOf, and a null value adds an empty one.
     */
    private Map<String, Object> paramMap;
    private Map<String, String> headerMap;
    /**
     * Report parameters, sent as query parameters whose names get a "parameter." prefix, except a
     * name equal to "datasource" in any case.
     */
    List<Parameter> parameters;

    public CreRequestObject(String api) {
        this.api = api;
    }

    /**
     * Delegates to the one-argument constructor so the field defaults above still apply.
     */
    public CreRequestObject(String api, Object reqObject) {
        this(api);
        this.reqObject = reqObject;
    }

    public static CreRequestObject post(String api, Object reqObject) {
        CreRequestObject ro = new CreRequestObject(api, reqObject);
        ro.setRequestMethod(RequestMethod.POST);
        return ro;
    }

    public static CreRequestObject put(String api, Object reqObject) {
        CreRequestObject ro = new CreRequestObject(api, reqObject);
        ro.setRequestMethod(RequestMethod.PUT);
        return ro;
    }

    /**
     * The get and delete factories take no body object, matching the client service, which sends a
     * body only for POST and PUT.
     */
    public static CreRequestObject get(String api) {
        CreRequestObject ro = new CreRequestObject(api);
        ro.setRequestMethod(RequestMethod.GET);
        return ro;
    }

    public static CreRequestObject delete(String api) {
        CreRequestObject ro = new CreRequestObject(api);
        ro.setRequestMethod(RequestMethod.DELETE);
        return ro;
    }

    /**
     * @return the api
     */
    public String getApi() {
        return api;
    }

    /**
     * @param api the api to set
     */
    public void setApi(String api) {
        this.api = api;
    }

    /**
     * @return the reqPayload
     */
    public String getReqPayload() {
        return reqPayload;
    }

    /**
     * @param reqPayload the reqPayload to set
     */
    public void setReqPayload(String reqPayload) {
        this.reqPayload = reqPayload;
    }

    /**
     * @return the mediaType
     */
    public String getMediaType() {
        return mediaType;
    }

    /**
     * @param mediaType the mediaType to set
     */
    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * @return the respContentType
     */
    public String getRespContentType() {
        return respContentType;
    }

    /**
     * @param respContentType the respContentType to set
     */
    public void setRespContentType(String respContentType) {
        this.respContentType = respContentType;
    }

    /**
     * @return the endPoint
     */
    public String getEndPoint() {
        return endPoint;
    }

    /**
     * @param endPoint the endPoint to set
     */
    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    /**
     * @return the reqObject
     */
    public Object getReqObject() {
        return reqObject;
    }

    /**
     * @param reqObject the reqObject to set
     */
    public void setReqObject(Object reqObject) {
        this.reqObject = reqObject;
    }

    /**
     * @return the acceptHeader
     */
    public String getAcceptHeader() {
        return acceptHeader;
    }

    /**
     * @param acceptHeader the acceptHeader to set
     */
    public void setAcceptHeader(String acceptHeader) {
        this.acceptHeader = acceptHeader;
    }

    /**
     * @return the requestMethod
     */
    public RequestMethod getRequestMethod() {
        return requestMethod;
    }

    /**
     * @param requestMethod the requestMethod to set
     */
    public void setRequestMethod(RequestMethod requestMethod) {
        this.requestMethod = requestMethod;
    }

    /**
     * @return the paramMap
     */
    public Map<String, Object> getParamMap() {
        return paramMap;
    }

    /**
     * @param paramMap the paramMap to set
     */
    public void setParamMap(Map<String, Object> paramMap) {
        this.paramMap = paramMap;
    }

    /**
     * @return the headerMap
     */
    public Map<String, String> getHeaderMap() {
        return headerMap;
    }

    /**
     * @param headerMap the headerMap to set
     */
    public void setHeaderMap(Map<String, String> headerMap) {
        this.headerMap = headerMap;
    }

    /**
     * @param parameters the parameters to set
     */
    public void setParameters(List<Parameter> parameters) {
        this.parameters = parameters;
    }

    /**
     * @return the parameters
     */
    public List<Parameter> getParameters() {
        return parameters;
    }

}
