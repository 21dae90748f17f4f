/*
 * Wraps a DocumentReportChartSeriesType in a ChartSeriesIdentifier, with the type null until
 * setChartSeriesType is called. buildFromJson relies on Gson to convert the JSON value into the
 * series type field, bypassing this builder's field.
 */
package telnerex.web.documentgenerator.builders.data;

import com.google.gson.Gson;

import telnerex.msgs.web.WebReport.DocumentReportChartSeriesType;
import telnerex.web.documentgenerator.models.data.ChartSeriesIdentifier;

public class ChartSeriesIdentifierBuilder extends DataModelBuilder
{
	private DocumentReportChartSeriesType chartSeriesType;
	
	public ChartSeriesIdentifier build()
	{
		return new ChartSeriesIdentifier(chartSeriesType);
	}
	
	public ChartSeriesIdentifierBuilder setChartSeriesType(DocumentReportChartSeriesType chartSeriesType)
	{
		this.chartSeriesType = chartSeriesType;
		return this;
	}

	public ChartSeriesIdentifier buildFromJson(String jsonString) 
	{
	    return new Gson().fromJson(jsonString, ChartSeriesIdentifier.class);
	}

}
