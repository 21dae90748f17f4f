/*
 * Exposes data cube report operations as web endpoints. Each method reads query parameters through
 * the injected RequestUtil, passes them unchanged to the injected DataCubeReportsActions, and
 * returns that object's JsonObject as a JSON response. The class keeps no state of its own beyond
 * these two injected collaborators, which every endpoint shares. The schema, export-status and
 * export calls also forward the servlet request, and the download call forwards the response too,
 * so the actions object can work with them directly.
 */
package telnerex.web.sea;

import com.google.gson.JsonObject;

import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

@MultiRequestHandler
public class DataCubeReportsAPIHandler {
    
    /**
     * Every endpoint delegates all real work to this object; the methods here only collect
     * parameters and pass them on.
     */
    @Inject
    private DataCubeReportsActions handler;
    
    /**
     * Parameters are read through this helper rather than from a request argument, so endpoints
     * that take no HttpServletRequest can still read the query.
     */
    @Inject
    private RequestUtil reqUtil;
    
    
    @RequestHandlerMethod( url = "getHandlerSchema.do", requestMethod = RequestMethod.GET )
    @RespBody( contentType = RespBody.ContentType.JSON )
    public JsonObject getHandlerSchema(HttpServletRequest request) throws Exception {
        String handlerId = reqUtil.getParameter("handlerId");
        // Passes the id with a path template holding a {0} placeholder, plus the true flag and the
        // request, unchanged to getSchema.
        return this.handler.getSchema(handlerId, "dcube/getHandlerSchema/{0}", true, request);
    }
    
    
    @RequestHandlerMethod( url = "getFederatedSchema.do", requestMethod = RequestMethod.GET )
    @RespBody( contentType = RespBody.ContentType.JSON )
    public JsonObject getFederatedSchema(HttpServletRequest request) throws Exception {
    	String federatedSearchId = reqUtil.getParameter("federatedSearchId");
        // Same call as getHandlerSchema; only the query parameter name and the path template
        // differ.
        return this.handler.getSchema(federatedSearchId, "dcube/getFederatedSchema/{0}", true, request);
    }
    
    @RequestHandlerMethod( url = "getHandlersBasicInfo.do", requestMethod = RequestMethod.GET )
    @RespBody( contentType = RespBody.ContentType.JSON )
    public JsonObject getHandlersBasicInfo() throws Exception {
        // Reads four query parameters and forwards them in this order, which must match the
        // parameter order of getHandlersBasicInfo.
        String dsId = reqUtil.getParameter("dataSourceId");
        String handlerId = reqUtil.getParameter("handlerId");
        String dsType = reqUtil.getParameter("type");
        String csName = reqUtil.getParameter("csName");
        
        return this.handler.getHandlersBasicInfo(dsId, handlerId, dsType, csName);
    }
    
    @RequestHandlerMethod( url = "getFederatedBasicInfo.do", requestMethod = RequestMethod.GET )
    @RespBody( contentType = RespBody.ContentType.JSON )
    public JsonObject getFederatedBasicInfo() throws Exception {
        String csName = reqUtil.getParameter("csName");
        
        return this.handler.getFederatedBasicInfo(csName);
    }
    
    @RequestHandlerMethod( url = "getHandler.do", requestMethod = RequestMethod.GET )
    @RespBody( contentType = RespBody.ContentType.JSON )
    public JsonObject getHandler() throws Exception {
        String dsId = reqUtil.getParameter("dataSourceId");
        String handlerId = reqUtil.getParameter("handlerId");
        return this.handler.getHandler(dsId, handlerId);
    }
    
    
    @RequestHandlerMethod( url = "getFederatedSearch.do", requestMethod = RequestMethod.GET )
    @RespBody( contentType = RespBody.ContentType.JSON )
    public JsonObject getFederatedSearch() throws Exception {
        // This endpoint spells the parameter "datasourceId", while getHandler uses "dataSourceId"
        // and the two lookups below use "dsId", so clients must send the exact name for each
        // endpoint.
        String dsId = reqUtil.getParameter("datasourceId");
        String csName = reqUtil.getParameter("csName");
        return this.handler.getFederatedSearch(dsId, csName);
    }
    
    
    @RequestHandlerMethod( url = "getDefaultHandler.do", requestMethod = RequestMethod.GET )
    @RespBody( contentType = RespBody.ContentType.JSON )
    public JsonObject getDefaultHandler() throws Exception {
        String dsId = reqUtil.getParameter("dsId");
        return this.handler.getDefaultHandler(dsId);
    }
    
    @RequestHandlerMethod( url = "getHandlerId.do", requestMethod = RequestMethod.GET )
    @RespBody( contentType = RespBody.ContentType.JSON )
    public JsonObject getHandlerId() throws Exception {
        String dsId = reqUtil.getParameter("dsId");
        String handlerName = reqUtil.getParameter("handlerName");
        return this.handler.getHandlerId(dsId, handlerName);
    }
    
    @RequestHandlerMethod( url = "getExportStatus.do", requestMethod = RequestMethod.GET )
    @RespBody( contentType = RespBody.ContentType.JSON )
    public JsonObject getExportStatus(HttpServletRequest request) throws Exception {
        String handlerId = reqUtil.getParameter("handlerId");
        String token = reqUtil.getParameter("token");
        // customHeaders is forwarded as the raw query string; nothing here parses or checks it.
        String customHeaders = reqUtil.getParameter("customHeaders");
        return this.handler.getExportStatus(handlerId, token, customHeaders, request);
    }
    
    @RequestHandlerMethod( url = "doExportDownload.do", requestMethod = RequestMethod.GET )
    @RespBody( contentType = RespBody.ContentType.JSON )
    public JsonObject doExportDownload(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Both request and response are handed to the actions object, so it can write the download
        // to the response itself.
        String downloadGuid = reqUtil.getParameter("downloadGuid");
        String customHeaders = reqUtil.getParameter("customHeaders");
        return this.handler.doExportDownload(downloadGuid, customHeaders, request, response);
    }
    
    
    @RequestHandlerMethod( url = "export.do", requestMethod = RequestMethod.POST )
    @RespBody( contentType = RespBody.ContentType.JSON )
    public JsonObject export(HttpServletRequest request) throws Exception {
        // The POST body is not read here; the whole request goes to exportSearchView, which reads
        // what it needs.
        return this.handler.exportSearchView(request);
    }
    
    
}
