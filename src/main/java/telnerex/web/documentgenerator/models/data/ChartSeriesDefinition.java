/*
 * Bundles one chart series: a data fetcher together with its series identifier, display properties
 * and data mapping, all handed to the base class under the CHART_SERIES component type.
 */
package telnerex.web.documentgenerator.models.data;

import telnerex.msgs.web.WebReport.DocumentReportComponentType;
import telnerex.web.documentgenerator.builders.BuilderType;

public final class ChartSeriesDefinition extends ComponentDefinition {

	public ChartSeriesDefinition(DataFetcherDefinition dataFetcherDefinition,
			ChartSeriesIdentifier chartSeriesIdentifier, ChartSeriesDisplayProperties chartSeriesDisplayProperties,
			ChartSeriesDataMappingInfo chartSeriesDataMappingInfo) {
		super(BuilderType.CHART_SERIES_DEFINITION_BUILDER, DocumentReportComponentType.CHART_SERIES,
				dataFetcherDefinition, chartSeriesIdentifier, chartSeriesDisplayProperties,
				chartSeriesDataMappingInfo);
	}

	/**
	 * Each typed getter casts the base field back; the constructor's parameter types guarantee the
	 * cast holds, and a null argument comes back as null.
	 */
	public ChartSeriesIdentifier getChartSeriesIdentifier() {
		return (ChartSeriesIdentifier) getComponentIdentifier();
	}

	public ChartSeriesDisplayProperties getChartSeriesDisplayProperties() {
		return (ChartSeriesDisplayProperties) getComponentDisplayProperties();
	}

	public ChartSeriesDataMappingInfo getChartSeriesDataMappingInfo() {
		return (ChartSeriesDataMappingInfo) getComponentDataMappingInfo();
	}
}
