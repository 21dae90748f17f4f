/*
 * Enumerates the builder kinds a JSON configuration can name in its "builderType" member, each
 * with a lowercase key string. Gson's SerializedName uses that same key when an enum field is
 * serialized or deserialized, while getBuilderType does a case-insensitive lookup for callers
 * holding a raw string. UNKNOWN is the fallback whenever no constant matches.
 */
package telnerex.web.documentgenerator.builders;

import com.google.gson.annotations.SerializedName;

public enum BuilderType 
{
	@SerializedName("datafetcherdefinitionbuilder")
	DATA_FETCHER_DEFINITION_BUILDER("datafetcherdefinitionbuilder"),
	@SerializedName("computedinputbuilder")
	COMPUTED_INPUT_BUILDER("computedinputbuilder"),
	@SerializedName("chartdefinitionbuilder")
	CHART_DEFINITION_BUILDER("chartdefinitionbuilder"),
	@SerializedName("chartseriesdefinitionbuilder")
	CHART_SERIES_DEFINITION_BUILDER("chartseriesdefinitionbuilder"),
	@SerializedName("tabledefinitionbuilder")
	TABLE_DEFINITION_BUILDER("tabledefinitionbuilder"),
	@SerializedName("textlistdefinitionbuilder")
	TEXT_LIST_DEFINITION_BUILDER("textlistdefinitionbuilder"),
	@SerializedName("simpletextdefinitionbuilder")
	SIMPLE_TEXT_DEFINITION_BUILDER("simpletextdefinitionbuilder"),
	@SerializedName("slidedefinitionbuilder")
	SLIDE_DEFINITION_BUILDER("slidedefinitionbuilder"),
	@SerializedName("chartidentifierbuilder")
	CHART_IDENTIFIER_BUILDER("chartidentifierbuilder"),
	@SerializedName("chartseriesidentifierbuilder")
	CHART_SERIES_IDENTIFIER_BUILDER("chartseriesidentifierbuilder"),
	@SerializedName("tableidentifierbuilder")
	TABLE_IDENTIFIER_BUILDER("tableidentifierbuilder"),
	@SerializedName("textlistidentifierbuilder")
	TEXT_LIST_IDENTIFIER_BUILDER("textlistidentifierbuilder"),
	@SerializedName("slideidentifierbuilder")
	SLIDE_IDENTIFIER_BUILDER("slideidentifierbuilder"),
	@SerializedName("chartseriesdisplaypropertiesbuilder")
	CHART_SERIES_DISPLAY_PROPERTIES_BUILDER("chartseriesdisplaypropertiesbuilder"),
	@SerializedName("tabledisplaypropertiesbuilder")
	TABLE_DISPLAY_PROPERTIES_BUILDER("tabledisplaypropertiesbuilder"),
	@SerializedName("slidedisplaypropertiesbuilder")
	SLIDE_DISPLAY_PROPERTIES_BUILDER("slidedisplaypropertiesbuilder"),
	@SerializedName("chartdatamappinginfobuilder")
	CHART_DATAMAPPING_INFO_BUILDER("chartdatamappinginfobuilder"),
	@SerializedName("chartseriesdatamappinginfobuilder")
	CHART_SERIES_DATAMAPPING_INFO_BUILDER("chartseriesdatamappinginfobuilder"),
	@SerializedName("tabledatamappinginfobuilder")
	TABLE_DATAMAPPING_INFO_BUILDER("tabledatamappinginfobuilder"),
	@SerializedName("textlistdatamappinginfobuilder")
	TEXT_LIST_DATAMAPPING_INFO_BUILDER("textlistdatamappinginfobuilder"),
	@SerializedName("simpletextdatamappinginfobuilder")
	SIMPLE_TEXT_DATAMAPPING_INFO_BUILDER("simpletextdatamappinginfobuilder"),
	@SerializedName("documentbuilder")
	DOCUMENT_BUILDER("documentbuilder"),
	@SerializedName("criterionbuilder")
	CRITERION_BUILDER("criterionbuilder"),
	/**
	 * UNKNOWN has no SerializedName, so Gson reads and writes it by its constant name, while
	 * getBuilderType returns it for unmatched input instead of null.
	 */
	UNKNOWN("unknown")
	;
	
	/**
	 * The lookup key, identical to the SerializedName string on each constant; Gson and
	 * getBuilderType only agree while the two stay the same.
	 */
	private String value;
	
	private BuilderType(String value)
	{
		this.value = value;
	}
	
	public String getValue() 
	{
		return value;
	}
	/**
	 * Returns the lowercase key, not the constant name, so logging and string concatenation show
	 * "documentbuilder" rather than DOCUMENT_BUILDER.
	 */
	public String toString()
	{
		return this.getValue();
	}
	
	/**
	 * Scans values() in order with equalsIgnoreCase, so "ChartIdentifierBuilder" resolves to
	 * CHART_IDENTIFIER_BUILDER. A null argument matches nothing because equalsIgnoreCase(null) is
	 * false, and the scan then returns UNKNOWN, so the result is never null.
	 */
	public static BuilderType getBuilderType(String builderTypeValue)
	{
		for(BuilderType value: BuilderType.values())
		{
			if(value.getValue().equalsIgnoreCase(builderTypeValue))
			{
				return value;
			}
		}
		return UNKNOWN;
	}
}
