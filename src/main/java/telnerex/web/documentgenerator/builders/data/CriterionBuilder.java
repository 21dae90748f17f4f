/*
 * Builds a Criterion from a data fetcher definition, a column name and an expected value, each
 * null until set. buildFromJson uses plain Gson, so a nested data fetcher definition is mapped
 * field by field rather than routed through extractFromJson and its builderType lookup.
 */
package telnerex.web.documentgenerator.builders.data;

import com.google.gson.Gson;

import telnerex.web.documentgenerator.models.data.Criterion;
import telnerex.web.documentgenerator.models.data.DataFetcherDefinition;

public class CriterionBuilder extends DataModelBuilder
{

	private DataFetcherDefinition dataFetcherDefinition;
	private String columnName;
	private String expectedValue;
	
	public Criterion build()
	{
		return new Criterion(dataFetcherDefinition, columnName, expectedValue);
	}
	public CriterionBuilder setDataFetcherDefinition(DataFetcherDefinition dataFetcherDefinition)
	{
		this.dataFetcherDefinition = dataFetcherDefinition;
		return this;
	}
	public CriterionBuilder setColumnName(String columnName)
	{
		this.columnName = columnName;
		return this;
	}
	public CriterionBuilder setExpectedValue(String expectedValue)
	{
		this.expectedValue = expectedValue;
		return this;
	}
	public Criterion buildFromJson(String jsonString) 
	{
	    return new Gson().fromJson(jsonString, Criterion.class);
	}

}
