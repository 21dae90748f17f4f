/*
 * Runs an email report end to end. A new EmailAnalyticsRequestBuilder is made on each call, builds
 * a search request for the stored component name and fetches the JSON response through the shared
 * deserializer. The facetsEnabled property is removed before the response is returned. An
 * EndUserException passes through unchanged, and every other failure is rethrown as a
 * RuntimeException.
 */
package telnerex.web.cireports.dashboard;

import com.google.gson.JsonObject;

import telnerex.msgs.web.DM2ContentIndexing.CVSearchReq;
import telnerex.web.reports.BaseReportBuilder;
import telnerex.web.reports.EndUserException;
import telnerex.web.reports.ReportRequestDeserializer;
import telnerex.web.reports.ReportTable;
import telnerex.web.reports.ReportsService;

import java.util.Locale;
import java.util.MissingResourceException;

public class EmailDiscoveryBuilder extends BaseReportBuilder {

	private EmailAnalyticsRequestBuilder emailRequestBuilder = null;
	private CVSearchReq searchRequest = null;
	private String componentReq = "";
	private FLAReqDeserializer deserializer= new FLAReqDeserializer();
	private ReportsService service;
	private Locale locale = null; 
	
	public EmailDiscoveryBuilder(ReportsService service, String componentReq,
			Locale locale) {
		super(service);
		this.componentReq = componentReq;
		this.locale = locale;
		this.service = service;
	}

	public Object processReport(Object request) {
		JsonObject response = null;
		// A fresh builder per call means the mode flags that getSearchRequest sets on it never
		// carry over from an earlier report.
		emailRequestBuilder = new EmailAnalyticsRequestBuilder();
		try {
			searchRequest = emailRequestBuilder.getSearchRequest(request,
					componentReq, isSearchResultExport());
			response = emailRequestBuilder.getSearchResponse(request,
					deserializer, searchRequest, locale);
			// Assumes a non-null response; a null here reaches the generic catch and is wrapped.
			response.remove("facetsEnabled");
		} catch (EndUserException e) {
			throw e;
		} catch (MissingResourceException e) {
			e.printStackTrace();
			// The MissingResourceException is replaced by a fixed message and is not attached as
			// the cause.
			throw new RuntimeException("Couldn't find an appropriate error reason.");
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}

		return response;
	}

	@Override
	public ReportRequestDeserializer getRequestDeserializer() {
		return deserializer;
	}

	/**
	 * Not needed for this report
	 */
	protected ReportTable[] getTableInfo() {
		return null;
	}
}
