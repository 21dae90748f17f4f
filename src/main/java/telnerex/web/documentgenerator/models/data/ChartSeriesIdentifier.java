/*
 * Identifies a chart series by its DocumentReportChartSeriesType value, stored under the
 * chart-series identifier builder type; it has no toJson override, so the base class's version is
 * used.
 */
package telnerex.web.documentgenerator.models.data;

import telnerex.msgs.web.WebReport.DocumentReportChartSeriesType;
import telnerex.web.documentgenerator.builders.BuilderType;

public final class ChartSeriesIdentifier extends ComponentIdentifier {

	private final DocumentReportChartSeriesType chartSeriesType;

	public ChartSeriesIdentifier(DocumentReportChartSeriesType chartSeriesType) {
		super(BuilderType.CHART_SERIES_IDENTIFIER_BUILDER);

		this.chartSeriesType = chartSeriesType;
	}

	public DocumentReportChartSeriesType getChartSeriesType() {
		return chartSeriesType;
	}
}
