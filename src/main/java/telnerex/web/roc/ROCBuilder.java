/*
 * Report builder that turns a ROCReqObj into a search request and returns the raw search response
 * string, creating a new ROCDataRequestBuilder on every call.
 */
package telnerex.web.roc;

import telnerex.msgs.web.DM2ContentIndexing.CVSearchReq;
import telnerex.web.reports.BaseReportBuilder;
import telnerex.web.reports.ReportRequestDeserializer;
import telnerex.web.reports.ReportTable;
import telnerex.web.reports.ReportsService;

import java.util.Locale;

public class ROCBuilder extends BaseReportBuilder {

	private ROCDataRequestBuilder rocRequestBuilder = null;
	private CVSearchReq searchRequest = null;
	ROCReqDeserializer deserializer = new ROCReqDeserializer();
	private ReportsService service;
	private Locale locale = null;
	private String componentReq = "";

	public ROCBuilder(ReportsService service, String comp, Locale locale) {
		super(service);
		componentReq = comp;
		this.locale = locale;
		this.service = service;
	}

	/**
	 * request must be a ROCReqObj. Any failure while building or sending the search is printed and
	 * rethrown wrapped in a RuntimeException. searchRequest is cleared after success so it is not
	 * held between reports.
	 */
	public Object processReport(Object request) {
		ROCReqObj reqObj = (ROCReqObj) request;
		String response = null;

		rocRequestBuilder = new ROCDataRequestBuilder(componentReq);
		try {
			searchRequest = rocRequestBuilder.getSearchRequest(reqObj,componentReq);
			response = rocRequestBuilder.getSearchResponse(reqObj, deserializer, searchRequest, locale);
			searchRequest = null;
		} catch (Exception e) {
			e.printStackTrace();
			
			throw new RuntimeException (e);
		}

		return response;
	}

	@Override
	public ReportRequestDeserializer getRequestDeserializer() {
		return deserializer;
	}

	/**
	 * Supplies no table layout and always returns null.
	 */
	protected ReportTable[] getTableInfo() {
		return null;
	}

}
