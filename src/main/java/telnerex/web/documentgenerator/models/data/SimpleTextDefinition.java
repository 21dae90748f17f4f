/*
 * Defines a simple-text component from a data fetcher and its data mapping only; the mapping
 * getter casts the mapping back to SimpleTextDataMappingInfo.
 */
package telnerex.web.documentgenerator.models.data;

import com.google.gson.Gson;

import telnerex.msgs.web.WebReport.DocumentReportComponentType;
import telnerex.web.documentgenerator.builders.BuilderType;

public final class SimpleTextDefinition extends ComponentDefinition {
	
	public SimpleTextDefinition(DataFetcherDefinition dataFetcherDefinition,
			SimpleTextDataMappingInfo simpleTextDataMappingInfo) {
		// Identifier and display properties are passed as null, so their base getters return null
		// for simple text.
		super(BuilderType.SIMPLE_TEXT_DEFINITION_BUILDER, DocumentReportComponentType.SIMPLE_TEXT,
				dataFetcherDefinition, null, null,
				simpleTextDataMappingInfo);
	}

	@Override
	public String toJson() {
		return new Gson().toJson(this, SimpleTextDefinition.class);
	}
	
	public SimpleTextDataMappingInfo getSimpleTextDataMappingInfo() {
		return (SimpleTextDataMappingInfo)getComponentDataMappingInfo();
	}
}
