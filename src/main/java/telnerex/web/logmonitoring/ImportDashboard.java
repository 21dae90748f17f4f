/*
 * Turns an uploaded dashboard export into JSON for the client. handleRequest parses the multipart
 * request and takes the content of the first non-form part, which it decodes as XML into
 * DashBoardSearchExportInfo. Each saved search becomes a JSON object in the sList array, and the
 * dashboard info goes under dInfo. Any exception is printed and whatever was filled in so far is
 * returned.
 */
package telnerex.web.logmonitoring;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.msgs.web.LogMonitoring.DashBoardSearchExportInfo;
import telnerex.msgs.web.LogMonitoring.SearchInfo;
import telnerex.msgs.web.LogMonitoring.SearchURLInfo;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.Util;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileItemFactory;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;

public class ImportDashboard {
    public static JsonObject  handleRequest(HttpServletRequest request, HttpServletResponse response) throws Exception {
        
        JsonObject    searchResp = new JsonObject();
        FileItemFactory factory = new DiskFileItemFactory();
        ServletFileUpload upload = new ServletFileUpload(factory);
        response.setContentType("text/xml");
        try {
            List items = upload.parseRequest(request);
            Iterator iterate = items.iterator();
            String importDashboardContent = "";
            while (iterate.hasNext())
            {
                FileItem item = (FileItem) iterate.next();
                // Form fields are ignored and only the first file part is read; later files are
                // skipped by the break.
                if (!item.isFormField())
                {
                    // FileItem.getString decodes the bytes with the part's declared charset, or
                    // the library default when none is declared.
                    importDashboardContent = item.getString();
                    break;
                }
            }
            // An empty upload returns a response object with neither sList nor dInfo.
            if((importDashboardContent != null) && (!importDashboardContent.isEmpty()))
            {
                DashBoardSearchExportInfo dashboardExportInfo = (DashBoardSearchExportInfo) Util.decodeXml(importDashboardContent);
                if(dashboardExportInfo != null)
                {
                	JsonArray arr = new JsonArray();
                	List<SearchInfo> sList = dashboardExportInfo.getSearches(); 
                	if(sList != null)
                	{
                		for(SearchInfo searchInfo: sList)
                    	{                    		
                    		// Each search's urlInfo is itself XML and is decoded with the
                    		// telnerex.msgs.web. package prefix.
                    		SearchURLInfo url = (SearchURLInfo) XMLDecoder.decode(searchInfo.getUrlInfo(), "telnerex.msgs.web.");
                    		
                    		// Each entry combines the search, its decoded URL info, its id and its
                    		// dashboard info.
                    		JsonObject obj = LogMonitoringHandler.getSearchJsonObject(searchInfo, url, searchInfo.getSearchId(), searchInfo.getDashInfo());
                    		arr.add(obj);
                    	}
                	}                	
                	searchResp.add("sList", arr);
                	JsonObject dashboardItem = CVCoreUtil.getJsonObjectForJavaObject(dashboardExportInfo.getDInfo());
                	if(dashboardItem != null) {
                		// When dashBoardProp is present, its XML text is passed to
                		// processDashBoardListResponse and the returned object replaces
                		// dashboardItem; otherwise client navigation is set to false with an empty
                		// app name.
                		if(dashboardItem.get("dashBoardProp") != null) {
                			String dashboardPropxml = dashboardItem.get("dashBoardProp").getAsString();
                    		dashboardItem = LogMonitoringHandler.processDashBoardListResponse(dashboardItem, dashboardPropxml );
                		}else {
                			dashboardItem.add("isClientNavigation", new JsonPrimitive(false));
                			dashboardItem.add("clientNavigationApp", new JsonPrimitive(""));
                		}
                	}
                    
                	// Gson stores a null dashboardItem as JsonNull, so dInfo is always present
                	// once the export decodes.
                	searchResp.add("dInfo", dashboardItem);                	
                }
            }            
        } catch (Exception e) {        	
        	// Failures are only printed; the caller still gets the partially built object, e.g.
        	// with sList but no dInfo.
        	e.printStackTrace();
        }
        return searchResp;
    }
}
