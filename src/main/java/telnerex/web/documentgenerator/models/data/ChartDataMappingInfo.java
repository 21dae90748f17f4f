/*
 * Immutable chart data-mapping settings: the column name for the major axis and a pivot count,
 * tagged with the chart data-mapping builder type.
 */
package telnerex.web.documentgenerator.models.data;

import com.google.gson.Gson;

import telnerex.web.documentgenerator.builders.BuilderType;

public final class ChartDataMappingInfo extends ComponentDataMappingInfo {

	private final String majorAxisColumnName;
	private final int pivotCount;

	public ChartDataMappingInfo(String majorAxisColumnName, int pivotCount) {
		super(BuilderType.CHART_DATAMAPPING_INFO_BUILDER);

		this.majorAxisColumnName = majorAxisColumnName;
		this.pivotCount = pivotCount;
	}

	public int getPivotCount() {
		return pivotCount;
	}

	public String getMajorAxisColumnName() {
		return majorAxisColumnName;
	}

	@Override
	public String toJson() {
		// Passing this class as the type makes Gson reflect over this class's own fields rather
		// than the base class's.
		return new Gson().toJson(this, ChartDataMappingInfo.class);
	}
}
