/*
 * Serves a file analytics report request by turning it into a search request and returning the
 * search response as JSON. processReport builds a fresh FLADataRequestBuilder from componentReq
 * and asks it for a CVSearchReq, passing the base class export flag. It then asks the same builder
 * for the response, passing the shared deserializer and the locale.
 */
package telnerex.web.cireports.dashboard;

import com.google.gson.JsonObject;

import telnerex.msgs.web.DM2ContentIndexing.CVSearchReq;
import telnerex.msgs.web.databrowse.BrowseRequest;
import telnerex.web.reports.BaseReportBuilder;
import telnerex.web.reports.EndUserException;
import telnerex.web.reports.ReportRequestDeserializer;
import telnerex.web.reports.ReportTable;
import telnerex.web.reports.ReportsService;

import java.util.Locale;
import java.util.MissingResourceException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileAnalyticsBuilder extends BaseReportBuilder {

	/**
	 * processReport replaces these fields on every call, so they hold the state of the latest call
	 * only.
	 */
	private FLADataRequestBuilder flaRequestBuilder = null;
	private BrowseRequest browserRequest = null;
	private CVSearchReq searchRequest = null;
	private String componentReq = "";
	private static Logger logger = LoggerFactory.getLogger(FileAnalyticsBuilder.class);
	private FLAReqDeserializer deserializer = new FLAReqDeserializer();
	private ReportsService service;
	private Locale locale = null;
	
	public FileAnalyticsBuilder(ReportsService service,String componentReq,Locale locale) {
		super(service);
		this.componentReq = componentReq;
		this.locale = locale;
		this.service = service;
		
	}
	
	/**
	 * Returns null, so this builder supplies no ReportTable definitions.
	 */
	@Override
	protected ReportTable[] getTableInfo() {
		return null;
	}

	@Override
	public Object processReport(Object request)  {

		JsonObject response = null;
		flaRequestBuilder = new FLADataRequestBuilder(componentReq);		      
		try {	
			searchRequest=flaRequestBuilder.getSearchRequest(request,componentReq,this.isSearchResultExport());
			response = flaRequestBuilder.getSearchResponse(request, deserializer, searchRequest, locale);
			searchRequest = null;
	    } catch (EndUserException e) {
	    	throw e;
	    } catch (MissingResourceException mre) {
	    	mre.printStackTrace();
	    	throw new RuntimeException("Couldn't find an appropriate error reason.");
	    } catch (Exception e) {
	    	e.printStackTrace();
	    	throw new RuntimeException(e);
	    } 
		return response;		

	}
	
	/**
	 * Returns the same FLAReqDeserializer instance that processReport passes to getSearchResponse.
	 */
	@Override
	public ReportRequestDeserializer getRequestDeserializer() {
		return deserializer;
	}
}
