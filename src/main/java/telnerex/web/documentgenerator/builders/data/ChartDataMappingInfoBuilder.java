/*
 * Builds a ChartDataMappingInfo from a major-axis column name and a pivot count, either through
 * the fluent setters and build() or directly from JSON through Gson, which ignores this builder's
 * fields.
 */
package telnerex.web.documentgenerator.builders.data;

import com.google.gson.Gson;

import telnerex.web.documentgenerator.models.data.ChartDataMappingInfo;

public class ChartDataMappingInfoBuilder extends DataModelBuilder
{
	private String majorAxisColumnName;
	/**
	 * Stays 0 unless setPivotCount is called.
	 */
	private int pivotCount;

	public ChartDataMappingInfo build()
	{
		return new ChartDataMappingInfo(majorAxisColumnName, pivotCount);
	}

	public ChartDataMappingInfoBuilder setMajorAxisColumnName(String majorAxisColumnName)
	{
		this.majorAxisColumnName = majorAxisColumnName;
		return this;
	}

	public ChartDataMappingInfo buildFromJson(String jsonString) 
	{
	    return new Gson().fromJson(jsonString, ChartDataMappingInfo.class);
	}

	public ChartDataMappingInfoBuilder setPivotCount(int pivotCount) {
	        this.pivotCount = pivotCount;
	        return this;
	    }
}
