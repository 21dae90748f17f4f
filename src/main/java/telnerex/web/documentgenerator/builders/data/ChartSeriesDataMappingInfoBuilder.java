/*
 * Creates a ChartSeriesDataMappingInfo holding the column that supplies a series. build() uses the
 * set name, or null if it was never set, while buildFromJson lets Gson fill the model directly and
 * ignores the builder's field.
 */
package telnerex.web.documentgenerator.builders.data;

import com.google.gson.Gson;

import telnerex.web.documentgenerator.models.data.ChartSeriesDataMappingInfo;

public class ChartSeriesDataMappingInfoBuilder extends DataModelBuilder
{
	private String seriesColumnName = null;
	public ChartSeriesDataMappingInfo build()
	{
		return new ChartSeriesDataMappingInfo(seriesColumnName);
	}
	public ChartSeriesDataMappingInfoBuilder setSeriesColumnName(String seriesColumnName)
	{
		this.seriesColumnName = seriesColumnName;
		return this;
	}
	public ChartSeriesDataMappingInfo buildFromJson(String jsonString) 
	{
	    return new Gson().fromJson(jsonString, ChartSeriesDataMappingInfo.class);
	}

}
