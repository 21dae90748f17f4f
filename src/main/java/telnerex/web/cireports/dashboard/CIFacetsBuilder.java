/*
 * Handles a CI facet report by giving each call a new CIFacetRequestBuilder, which turns the
 * request into a browse request and then into the JSON browse response. The component name and
 * locale given to the constructor are passed through to that response step.
 */
package telnerex.web.cireports.dashboard;

import com.google.gson.JsonObject;

import telnerex.msgs.web.DM2ContentIndexing.CVSearchReq;
import telnerex.msgs.web.databrowse.BrowseRequest;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.reports.BaseReportBuilder;
import telnerex.web.reports.EndUserException;
import telnerex.web.reports.ReportRequestDeserializer;
import telnerex.web.reports.ReportTable;
import telnerex.web.reports.ReportsService;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds the facet browse request for CI reports and returns the browse
 * response as JSON.
 * 
 */
public class CIFacetsBuilder extends BaseReportBuilder
{

    /**
     * Sent as the body by buildRequestObject; nothing in this class assigns it.
     */
    private CVSearchReq searchRequest = null;
    private BrowseRequest browserRequest=null;
    private static Logger logger = LoggerFactory.getLogger(CIFacetsBuilder.class);
    /**
     * variable to hold the current drill path of data browse
     */
    private String appliedGrpBy= "";
    /**
     * Passed to getBrowseResponse unchanged; it stays empty when the one-argument constructor is
     * used.
     */
    private String componentReq="";
    /**
     * CIdashboard builder
     */
    private CIFacetRequestBuilder facetRequestBuilder=null;
    
    //Locale needed for request parser
    private Locale locale = null;
    
    private CIReportsReqDeserializer deserializer = new CIReportsReqDeserializer();
    public  CIFacetsBuilder(final ReportsService service)
    {
        super(service);
    }
    
    public  CIFacetsBuilder(final ReportsService service, String componetReq,Locale locale)
    {
        super(service);
        this.componentReq= componetReq;
        this.locale=locale;
        
    }
    
    public Object processReport(Object request)
    {
        
        JsonObject response=null;
        try {
            // A fresh builder per call means the file and email flags it keeps never carry over
            // from an earlier report.
            facetRequestBuilder = new CIFacetRequestBuilder();
            browserRequest= facetRequestBuilder.getBrowseRequest(request);
            response=facetRequestBuilder.getBrowseResponse(request, componentReq, deserializer, browserRequest, locale, isExportRequest());
            return response;
        }
        catch(EndUserException e)
        {
            // End-user errors pass through unchanged so their message can reach the user.
            throw e;
        }
        catch (Exception e1) {
            e1.printStackTrace();
            // Any other failure, such as a parse or encoding error, is wrapped so the method needs
            // no checked exceptions.
            throw new RuntimeException(e1);
        }
    }
    
    protected RequestObject buildRequestObject() {
        // Posts to the doWebSearch method under the base URL.
        RequestObject reqObj = new RequestObject(Util.getBaseUrl() + "doWebSearch", searchRequest);
        reqObj.setRequestMethod(RequestMethod.POST);
        return reqObj;
    }
    

    private String getLocaleString(String string) {
        return getString(string);
    }
    
         
    @Override
    public ReportRequestDeserializer getRequestDeserializer()
    {
        return deserializer;
    }
    
    protected ReportTable[] getTableInfo()
    {
        return null;
    }

}
