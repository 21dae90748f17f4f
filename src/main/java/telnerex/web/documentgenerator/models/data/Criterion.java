/*
 * Holds a condition as a data fetcher, a column name and an expected string value;
 * SlideDisplayProperties keeps one as its criterionToDeleteSlide. This class only stores these
 * values and performs no comparison itself.
 */
package telnerex.web.documentgenerator.models.data;

import telnerex.web.documentgenerator.builders.BuilderType;

public final class Criterion extends ConfigurationDataModel {

	private final DataFetcherDefinition dataFetcherDefinition;
	private final String columnName;
	private final String expectedValue;

	public Criterion(DataFetcherDefinition dataFetcherDefinition, String columnName, String expectedValue) {
		super(BuilderType.CRITERION_BUILDER);

		this.dataFetcherDefinition = dataFetcherDefinition;
		this.columnName = columnName;
		this.expectedValue = expectedValue;
	}

	public DataFetcherDefinition getDataFetcherDefinition() {
		return dataFetcherDefinition;
	}

	public String getColumnName() {
		return columnName;
	}

	public String getExpectedValue() {
		return expectedValue;
	}
}
