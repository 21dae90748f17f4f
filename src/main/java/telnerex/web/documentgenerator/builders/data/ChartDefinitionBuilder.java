/*
 * Assembles a ChartDefinition from a data fetcher definition, a chart identifier, data-mapping
 * info and a list of series definitions. buildFromJson takes each nested JSON member out as a
 * string and passes it to extractFromJson. That call picks the concrete builder from the member's
 * own "builderType", so every nested object must carry one. The series array is decoded element by
 * element in the same way, and build() then combines whatever was set.
 */
package telnerex.web.documentgenerator.builders.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import telnerex.web.documentgenerator.models.data.ChartDataMappingInfo;
import telnerex.web.documentgenerator.models.data.ChartDefinition;
import telnerex.web.documentgenerator.models.data.ChartIdentifier;
import telnerex.web.documentgenerator.models.data.ChartSeriesDefinition;
import telnerex.web.documentgenerator.models.data.DataFetcherDefinition;

import java.util.ArrayList;
import java.util.List;

public class ChartDefinitionBuilder extends DataModelBuilder
{
	private DataFetcherDefinition dataFetcherDefinition;
	private ChartIdentifier chartIdentifier;
	private ChartDataMappingInfo chartDataMappingInfo;
	private List<ChartSeriesDefinition> chartSeriesDefinitions;
	
	public ChartDefinition build()
	{
		return new ChartDefinition(dataFetcherDefinition, chartIdentifier, chartDataMappingInfo, chartSeriesDefinitions);
	}
	
	public ChartDefinitionBuilder setDataFetcherDefinition(DataFetcherDefinition dataFetcherDefinition)
	{
		this.dataFetcherDefinition = dataFetcherDefinition;
		return this;
	}
	
	public ChartDefinitionBuilder setChartIdentifier(ChartIdentifier chartIdentifier)
	{
		this.chartIdentifier = chartIdentifier;
		return this;
	}
	
	public ChartDefinitionBuilder setChartDataMappingInfo(ChartDataMappingInfo chartDataMappingInfo)
	{
		this.chartDataMappingInfo = chartDataMappingInfo;
		return this;
	}
	
	public ChartDefinitionBuilder setChartSeriesDefinitions(List<ChartSeriesDefinition> chartSeriesDefinitions)
	{
		this.chartSeriesDefinitions = chartSeriesDefinitions;
		return this;
	}

	public ChartDefinition buildFromJson(String jsonString) 
	{
		// An absent member yields a null string, and extractFromJson returns null for it, so the
		// part stays null instead of failing. A present member whose builderType is missing or
		// unknown throws IllegalArgumentException. One naming a different builder fails the cast
		// with ClassCastException.
		setDataFetcherDefinition((DataFetcherDefinition)extractFromJson(getMemberElementFromJsonString(jsonString, "dataFetcherDefinition")));
		setChartIdentifier((ChartIdentifier)extractFromJson(getMemberElementFromJsonString(jsonString, "componentIdentifier")));
		setChartDataMappingInfo((ChartDataMappingInfo)extractFromJson(getMemberElementFromJsonString(jsonString, "componentDataMappingInfo")));
		
		JsonArray chartSeriesDefinitionsJsonArray = getMemberArrayFromJsonString(jsonString, "chartSeriesDefinitions");
		List<ChartSeriesDefinition> chartSeriesDefinitions = new ArrayList<ChartSeriesDefinition>();
		for(JsonElement chartSeriesDefinitionJson : chartSeriesDefinitionsJsonArray)
		{
			if(chartSeriesDefinitionJson != null)
			{
				chartSeriesDefinitions.add((ChartSeriesDefinition)extractFromJson(chartSeriesDefinitionJson.toString()));
			}
		}
		// An empty array leaves the field as it was, null on a fresh builder, so the definition
		// gets null rather than an empty list.
		if(!chartSeriesDefinitions.isEmpty())
		{
			setChartSeriesDefinitions(chartSeriesDefinitions);
		}
		
	    return build();
	}

}
