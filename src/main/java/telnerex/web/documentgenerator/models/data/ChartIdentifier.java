/*
 * Names the chart a definition refers to through a single chartPartName string, tagged with the
 * chart identifier builder type; toJson hands Gson this class so that its own field is included.
 */
package telnerex.web.documentgenerator.models.data;

import com.google.gson.Gson;

import telnerex.web.documentgenerator.builders.BuilderType;

public final class ChartIdentifier extends ComponentIdentifier {
	
	private final String chartPartName;

	public ChartIdentifier(String chartPartName) {
		super(BuilderType.CHART_IDENTIFIER_BUILDER);

		this.chartPartName = chartPartName;
	}

	public String getChartPartName() {
		return chartPartName;
	}

	@Override
	public String toJson() {
		return new Gson().toJson(this, ChartIdentifier.class);
	}
}
