/*
 * Contract returning a named report's data as a string from parameters.
 */
package telnerex.web.export.reports;

import java.util.Map;

public interface ReportDataService {
    String getData(String reportName, Map<String,?> parameters);
}
