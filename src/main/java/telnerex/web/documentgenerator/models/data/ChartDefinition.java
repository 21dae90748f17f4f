/*
 * Assembles a chart component from a data fetcher, a chart identifier, a chart data mapping and an
 * owned list of series definitions. The base class stores the shared parts, and the typed getters
 * cast them back.
 */
package telnerex.web.documentgenerator.models.data;

import com.google.gson.Gson;

import telnerex.msgs.web.WebReport.DocumentReportComponentType;
import telnerex.web.documentgenerator.builders.BuilderType;

import java.util.ArrayList;
import java.util.List;

public final class ChartDefinition extends ComponentDefinition {

	private final List<ChartSeriesDefinition> chartSeriesDefinitions;

	public ChartDefinition(DataFetcherDefinition dataFetcherDefinition, ChartIdentifier chartIdentifier,
			ChartDataMappingInfo chartDataMappingInfo, List<ChartSeriesDefinition> chartSeriesDefinitions) {
		// No display properties are passed, so getComponentDisplayProperties returns null for
		// charts.
		super(BuilderType.CHART_DEFINITION_BUILDER, DocumentReportComponentType.CHART,
				dataFetcherDefinition, chartIdentifier, null, chartDataMappingInfo);

		// The list is copied, so later changes to the caller's list do not reach this definition;
		// a null argument leaves it empty.
		this.chartSeriesDefinitions = new ArrayList<ChartSeriesDefinition>();

		if (chartSeriesDefinitions != null) {
			this.chartSeriesDefinitions.addAll(chartSeriesDefinitions);
		}
	}

	public List<ChartSeriesDefinition> getChartSeriesDefinitions() {
		// Returns a fresh copy on each call, so callers can't change the stored series, though the
		// series objects themselves are shared.
		List<ChartSeriesDefinition> chartSeriesDefinitions = new ArrayList<ChartSeriesDefinition>();
		if (this.chartSeriesDefinitions != null) {
			chartSeriesDefinitions.addAll(this.chartSeriesDefinitions);
		}

		return chartSeriesDefinitions;
	}

	public ChartIdentifier getChartIdentifier() {
		return (ChartIdentifier) getComponentIdentifier();
	}

	public ChartDataMappingInfo getChartDataMappingInfo() {
		return (ChartDataMappingInfo) getComponentDataMappingInfo();
	}

	@Override
	public String toJson() {
		return new Gson().toJson(this, ChartDefinition.class);
	}
}
