/*
 * Two GET endpoints that run a CSV export through ScaleExportService and write the returned output
 * file name back as JSON. csvExportReportLevel.do calls the no-argument export, while
 * csvExportTableLevel.do passes the queryId request parameter to the single-argument overload.
 * Both log at trace level on entry and let any exception propagate to the caller.
 */
package telnerex.web.cloud.survey;

import telnerex.web.core.DefaultHandler;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;

import jakarta.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class ScaleExportHandler extends DefaultHandler {
	@Inject
	ScaleExportService exportService;
	
	private static final Logger logger = LoggerFactory.getLogger(ScaleExportHandler.class);

	@RequestHandlerMethod(url="csvExportReportLevel.do", requestMethod=RequestMethod.GET)
	public void handleCsvExportReportLevel() throws Exception {
		logger.trace("Received report level export request...");
		String outFileName = exportService.handleCSVExport();
		Util.writeResponseAsJson(outFileName, true);
	}

	@RequestHandlerMethod(url="csvExportTableLevel.do", requestMethod=RequestMethod.GET)
	public void handleCsvExportTableLevel(@ReqParam String queryId) throws Exception {
		logger.trace("Received table level export request...");
		String outFileName = exportService.handleCSVExport(queryId);
		Util.writeResponseAsJson(outFileName, true);
	}
}
