/*
 * Describes one computed input: a name and a DataType, three optional flags, and a data fetcher
 * paired with a column name.
 */
package telnerex.web.documentgenerator.models.data;

import telnerex.msgs.web.ReportPlus.DataType;
import telnerex.web.documentgenerator.builders.BuilderType;

public final class ComputedInput extends ConfigurationDataModel {

	private final String name;
	private final DataType dataType;
	/**
	 * The flags are boxed Boolean, so each may be null; unboxing a null flag into a boolean throws
	 * NullPointerException.
	 */
	private final Boolean isList;
	private final Boolean required;
	private final Boolean readOnly;
	/**
	 * DataFetcherDefinition itself holds a list of ComputedInput, so fetchers and computed inputs
	 * can refer to each other in a chain.
	 */
	private final DataFetcherDefinition dataFetcherDefinition;
	private final String columnName;

	public ComputedInput(String name, DataType dataType, Boolean isList, Boolean required, Boolean readOnly,
			DataFetcherDefinition dataFetcherDefinition, String columnName) {
		super(BuilderType.COMPUTED_INPUT_BUILDER);

		this.name = name;
		this.dataType = dataType;
		this.isList = isList;
		this.required = required;
		this.readOnly = readOnly;
		this.dataFetcherDefinition = dataFetcherDefinition;
		this.columnName = columnName;
	}

	public String getName() {
		return name;
	}

	public DataType getDataType() {
		return dataType;
	}

	public Boolean getIsList() {
		return isList;
	}

	public Boolean getRequired() {
		return required;
	}

	public Boolean getReadOnly() {
		return readOnly;
	}

	public DataFetcherDefinition getDataFetcherDefinition() {
		return dataFetcherDefinition;
	}

	public String getColumnName() {
		return columnName;
	}
}
