/*
 * Describes where a component's data comes from: a data set GUID, fixed input Parameters and
 * ComputedInputs. Both lists are copied on the way in and on the way out, so the stored lists
 * never change after construction. The inCache flag is the one value that stays mutable, through
 * setIsInCache.
 */
package telnerex.web.documentgenerator.models.data;

import telnerex.msgs.web.ReportPlus.Parameter;
import telnerex.web.documentgenerator.builders.BuilderType;

import java.util.ArrayList;
import java.util.List;

public final class DataFetcherDefinition extends ConfigurationDataModel {

	private final String dataSetGuid;
	private final List<Parameter> inputParameters;
	private final List<ComputedInput> computedInputs;
	private boolean inCache = false;

	public DataFetcherDefinition(String dataSetGuid, List<Parameter> inputParameters,
			List<ComputedInput> computedInputs) {
		super(BuilderType.DATA_FETCHER_DEFINITION_BUILDER);

		this.dataSetGuid = dataSetGuid;
		// Null lists become empty, so the getters always return a list, possibly an empty one; the
		// elements are shared, not cloned.
		this.inputParameters = new ArrayList<Parameter>();
		if (inputParameters != null) {
			this.inputParameters.addAll(inputParameters);
		}
		this.computedInputs = new ArrayList<ComputedInput>();
		if (computedInputs != null) {
			this.computedInputs.addAll(computedInputs);
		}
	}

	public String getDataSetGuid() {
		return dataSetGuid;
	}

	public List<Parameter> getInputParameters() {
		List<Parameter> inputParameters = new ArrayList<Parameter>();
		if (this.inputParameters != null) {
			inputParameters.addAll(this.inputParameters);
		}

		return inputParameters;
	}

	public List<ComputedInput> getComputedInputs() {
		List<ComputedInput> computedInputs = new ArrayList<ComputedInput>();
		if (this.computedInputs != null) {
			computedInputs.addAll(this.computedInputs);
		}

		return computedInputs;
	}
	
	/**
	 * Only stores the flag; construction never sets it, so it starts as false.
	 */
	public void setIsInCache(boolean inCache) {
		if(inCache) {
			this.inCache = true;
		} else {
			this.inCache = false;
		}
	}
	
	public boolean isInCache() {
		return this.inCache;
	}
}
