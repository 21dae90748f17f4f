/*
 * Collects a series name, a format code and a color for a ChartSeriesDisplayProperties, and any
 * field left unset reaches the constructor as null. buildFromJson skips the builder's state
 * entirely and lets Gson map the JSON fields onto the model by name.
 */
package telnerex.web.documentgenerator.builders.data;

import com.google.gson.Gson;

import telnerex.web.documentgenerator.models.data.ChartSeriesDisplayProperties;

public class ChartSeriesDisplayPropertiesBuilder extends DataModelBuilder
{
	private String seriesName;
	private String formatCode;
	private String color;
	
	public ChartSeriesDisplayProperties build()
	{
		return new ChartSeriesDisplayProperties(seriesName, formatCode, color);
	}
	
	public ChartSeriesDisplayPropertiesBuilder setSeriesName(String seriesName)
	{
		this.seriesName = seriesName;
		return this;
	}
	
	public ChartSeriesDisplayPropertiesBuilder setFormatCode(String formatCode)
	{
		this.formatCode = formatCode;
		return this;
	}
	
	public ChartSeriesDisplayPropertiesBuilder setColor(String color)
	{
		this.color = color;
		return this;
	}

	public ChartSeriesDisplayProperties buildFromJson(String jsonString) 
	{
	    return new Gson().fromJson(jsonString, ChartSeriesDisplayProperties.class);
	}

}
