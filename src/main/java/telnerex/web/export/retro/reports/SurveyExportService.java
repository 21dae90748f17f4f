/*
 * Implements ReportDataService; getData returns an empty string whatever session key or metadata
 * it receives.
 */
package telnerex.web.export.retro.reports;

import telnerex.web.export.reports.ReportDataService;

import java.util.Map;

public class SurveyExportService implements ReportDataService {
	
	@Override
	public String getData(String sessionKey, Map<String, ?> tableMetaData) {
		return "";
	}

}
