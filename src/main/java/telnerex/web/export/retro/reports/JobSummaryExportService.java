/*
 * Implements ReportDataService for job summary exports; the constructor ignores its
 * ExportDefinition, and getData returns an empty string.
 */
package telnerex.web.export.retro.reports;

import telnerex.web.export.ExportDefinition;
import telnerex.web.export.reports.ReportDataService;

import java.util.Map;

public class JobSummaryExportService implements ReportDataService {	

	public JobSummaryExportService(ExportDefinition definition) {
	}

	@Override
	public String getData(String sessionKey, Map<String, ?> tableMetaData) {
		return "";
	}

}
