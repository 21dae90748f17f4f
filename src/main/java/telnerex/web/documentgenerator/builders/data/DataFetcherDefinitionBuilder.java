/*
 * Builds a DataFetcherDefinition from a data set identifier, input parameters and computed inputs.
 * The builder keeps the caller's list references, so changes the caller makes to those lists
 * before build() reach the constructor. buildFromJson decodes the whole tree with plain Gson, so
 * nested computed inputs are read by field name rather than through their own builder.
 */
package telnerex.web.documentgenerator.builders.data;

import com.google.gson.Gson;

import telnerex.msgs.web.ReportPlus.Parameter;
import telnerex.web.documentgenerator.models.data.ComputedInput;
import telnerex.web.documentgenerator.models.data.DataFetcherDefinition;

import java.util.List;

/**
 * Builder Class for DataFetcherDefinition class
 *@see DataFetcherDefinition
 *
 */
public class DataFetcherDefinitionBuilder extends DataModelBuilder
{
	private String dataSetGuid;
	private List<Parameter> inputParameters;
	private List<ComputedInput> computedInputs;
	
	public DataFetcherDefinition build()
	{
		return new DataFetcherDefinition(dataSetGuid, inputParameters, computedInputs);
	}
	
	public DataFetcherDefinitionBuilder setDataSetGuid(String dataSetGuid)
	{
		this.dataSetGuid = dataSetGuid;
		return this;
	}
	
	public DataFetcherDefinitionBuilder setInputParameters(List<Parameter> inputParameters)
	{
		this.inputParameters = inputParameters;
		return this;
	}
	
	public DataFetcherDefinitionBuilder setComputedInputs(List<ComputedInput> computedInputs)
	{
		this.computedInputs = computedInputs;
		return this;
	}

	public DataFetcherDefinition buildFromJson(String jsonString) 
	{
	    return new Gson().fromJson(jsonString, DataFetcherDefinition.class);
	}

}
