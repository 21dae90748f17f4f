/*
 * Holds a single seriesColumnName under the chart-series data-mapping builder type; with no toJson
 * override, serialization goes through the base class's toJson.
 */
package telnerex.web.documentgenerator.models.data;

import telnerex.web.documentgenerator.builders.BuilderType;

public final class ChartSeriesDataMappingInfo extends ComponentDataMappingInfo {

	private final String seriesColumnName;

	public ChartSeriesDataMappingInfo(String seriesColumnName) {
		super(BuilderType.CHART_SERIES_DATAMAPPING_INFO_BUILDER);

		this.seriesColumnName = seriesColumnName;
	}

	public String getSeriesColumnName() {
		return seriesColumnName;
	}
}
