/*
 * Assembles a ChartSeriesDefinition from a data fetcher definition, a series identifier, display
 * properties and data-mapping info. The setters can fill these one by one before build(), or
 * buildFromJson fills all four from named JSON members and then builds. Each member goes through
 * extractFromJson, so each nested object chooses its own builder by its "builderType" value.
 */
package telnerex.web.documentgenerator.builders.data;

import telnerex.web.documentgenerator.models.data.ChartSeriesDataMappingInfo;
import telnerex.web.documentgenerator.models.data.ChartSeriesDefinition;
import telnerex.web.documentgenerator.models.data.ChartSeriesDisplayProperties;
import telnerex.web.documentgenerator.models.data.ChartSeriesIdentifier;
import telnerex.web.documentgenerator.models.data.DataFetcherDefinition;

public class ChartSeriesDefinitionBuilder extends DataModelBuilder
{
	private DataFetcherDefinition dataFetcherDefinition;
	private ChartSeriesIdentifier chartSeriesIdentifier;
	private ChartSeriesDisplayProperties chartSeriesDisplayProperties;
	private ChartSeriesDataMappingInfo chartSeriesDataMappingInfo;
	
	public ChartSeriesDefinition build()
	{
		return new ChartSeriesDefinition(dataFetcherDefinition, chartSeriesIdentifier, chartSeriesDisplayProperties, chartSeriesDataMappingInfo);
	}
	
	public ChartSeriesDefinitionBuilder setDataFetcherDefinition(DataFetcherDefinition dataFetcherDefinition)
	{
		this.dataFetcherDefinition = dataFetcherDefinition;
		return this;
	}
	
	public ChartSeriesDefinitionBuilder setChartSeriesIdentifier(ChartSeriesIdentifier chartSeriesIdentifier)
	{
		this.chartSeriesIdentifier = chartSeriesIdentifier;
		return this;
	}
	
	public ChartSeriesDefinitionBuilder setChartSeriesDisplayProperties(ChartSeriesDisplayProperties chartSeriesDisplayProperties)
	{
		this.chartSeriesDisplayProperties = chartSeriesDisplayProperties;
		return this;
	}
	
	public ChartSeriesDefinitionBuilder setChartSeriesDataMappingInfo(ChartSeriesDataMappingInfo chartSeriesDataMappingInfo)
	{
		this.chartSeriesDataMappingInfo = chartSeriesDataMappingInfo;
		return this;
	}

	public ChartSeriesDefinition buildFromJson(String jsonString) 
	{
		// Absent members become null parts. A present member with a missing or unrecognized
		// builderType throws IllegalArgumentException, and one naming the wrong builder fails the
		// cast with ClassCastException. The keys are the generic componentIdentifier,
		// componentDisplayProperties and componentDataMappingInfo, not series-specific names.
		setDataFetcherDefinition((DataFetcherDefinition)extractFromJson(getMemberElementFromJsonString(jsonString, "dataFetcherDefinition")));
		setChartSeriesIdentifier((ChartSeriesIdentifier)extractFromJson(getMemberElementFromJsonString(jsonString, "componentIdentifier")));
		setChartSeriesDisplayProperties((ChartSeriesDisplayProperties)extractFromJson(getMemberElementFromJsonString(jsonString, "componentDisplayProperties")));
		setChartSeriesDataMappingInfo((ChartSeriesDataMappingInfo)extractFromJson(getMemberElementFromJsonString(jsonString, "componentDataMappingInfo")));

	    return build();
	}

}
