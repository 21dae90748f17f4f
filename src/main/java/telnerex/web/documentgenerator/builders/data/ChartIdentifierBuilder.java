/*
 * Creates a ChartIdentifier naming a chart part, either via setChartPartName and build() or via
 * Gson straight from JSON, which bypasses this builder's field.
 */
package telnerex.web.documentgenerator.builders.data;

import com.google.gson.Gson;

import telnerex.web.documentgenerator.models.data.ChartIdentifier;

public class ChartIdentifierBuilder extends DataModelBuilder
{
	private String chartPartName = null;
	public ChartIdentifier build()
	{
		return new ChartIdentifier(chartPartName);
	}
	public ChartIdentifierBuilder setChartPartName(String chartPartName)
	{
		this.chartPartName = chartPartName;
		return this;
	}
	public ChartIdentifier buildFromJson(String jsonString) 
	{
	    return new Gson().fromJson(jsonString, ChartIdentifier.class);
	}

}
