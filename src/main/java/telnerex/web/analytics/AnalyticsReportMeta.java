/*
 * Report metadata for analytics apps; localize treats the current name and description as keys and
 * replaces them with their text from the AnalyticsAppMessages bundle.
 */
package telnerex.web.analytics;

import telnerex.web.core.Util;
import telnerex.web.reports.model.ReportMeta;

public class AnalyticsReportMeta extends ReportMeta {
	public void localize() {
		setReportName(Util.getLocalizedStringForBundle(getReportName(), "localization.AnalyticsAppMessages"));
		setDescription(Util.getLocalizedStringForBundle(getDescription(), "localization.AnalyticsAppMessages"));
	}
}
