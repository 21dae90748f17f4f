/*
 * Builds survey report views for export from a URL passed in the request's "url" parameter instead
 * of from the request itself. parseParams parses that URL into urlParams and urlPath, and the
 * overridden getParameter and getPath then serve those values to every method of the parent. A
 * path containing chargebackmonthly.jsp is built by ChargeBackMonthlyReportBuilder and then
 * filtered and given table parameters and requests here; every other path goes through the
 * parent's parseParams. getParameter and getPath depend on state that parseParams sets, so they
 * must not be called before it.
 */
package telnerex.web.cloud.survey;

import telnerex.web.core.RequestUtil;

import jakarta.inject.Inject;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Used for generating export reports.
 * Parameters and path are taken from the url passed in the request's "url" parameter;
 * this class overrides SurveyReportService.getParameter and SurveyReportService.getPath for that.
 */
public class SurveyReportServiceExportImpl extends SurveyReportService
{
	private static final Logger	logger	 = LoggerFactory.getLogger(SurveyReportServiceExportImpl.class);

	/**
	 * Null until parseParams runs; getParameter reads only this map.
	 */
	private HashMap<String, String> urlParams;
	private String urlPath;
	private SurveyRequest request;

	@Inject
	private RequestUtil reqUtil;

	/**
	 * Parses the parameters of the export url. Chargeback monthly reports are built by
	 * ChargeBackMonthlyReportBuilder, all others by SurveyReportService.parseParams.
	 */
	@Override
	public List<SurveyViewServer> parseParams() throws URISyntaxException, DLOException, Exception
	{

		String url = reqUtil.getParameter(this.httpRequest, "url", null);
		logger.debug("Parsing parameters from the url: "+url);
		URI uri = new URI(url);
		urlPath=uri.getPath();
		// Values are decoded as UTF-8; for a repeated name the last value wins because put
		// overwrites.
		List<NameValuePair> params = URLEncodedUtils.parse(uri, "UTF-8");
		this.urlParams = new HashMap<String, String>();
		for(NameValuePair param : params){
			this.urlParams.put(param.getName(), param.getValue());
		}
		logger.debug("Parameters are: "+this.urlParams);
		
		// This is the path of the passed URL, not of the export request.
		String path = getPath();
		List<SurveyViewServer> report = null;
		if(path.contains("chargebackmonthly.jsp"))
		{
			ChargeBackMonthlyReportBuilder builder = new ChargeBackMonthlyReportBuilder();
			this.request = builder.getRequestDeserializer().deserializeForExport(urlParams);
			builder.setRequest(request);
			report = builder.handleExport();
			report = filterView(report);
			
			for(SurveyViewServer view : report){
				if(view.getQueryId() != null){
					tableFilters.put(view.getView().getId(), parseTableParams(view.getView().getId()));
				}
				// A request is built only for views that have a query but no request from the
				// builder.
				if(view.getQuery()!=null && view.getOpReq() == null){
					setOpReq(view, view.getQuery());
				}
			}
	
		} else {
			// The parent reads through the overridden getParameter, so it sees the URL's
			// parameters.
			report = super.parseParams();
		}
		return report;
	}
	
	@Override
	protected String getParameter(String name) {
		return this.urlParams.get(name);
	};
	
	@Override
	protected String getPath() {
	    return this.urlPath;
	}
}
