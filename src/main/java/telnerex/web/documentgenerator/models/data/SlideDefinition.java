/*
 * Defines a slide component from a data fetcher, a slide identifier and slide display properties,
 * with no data mapping.
 */
package telnerex.web.documentgenerator.models.data;

import com.google.gson.Gson;

import telnerex.msgs.web.WebReport.DocumentReportComponentType;
import telnerex.web.documentgenerator.builders.BuilderType;

public final class SlideDefinition extends ComponentDefinition {
	
	public SlideDefinition(DataFetcherDefinition dataFetcherDefinition, SlideIdentifier slideIdentifier, SlideDisplayProperties slideDisplayProperties) {
		// Null is passed for the data mapping, so getComponentDataMappingInfo returns null for
		// slides; the typed getters below cast back the other two parts.
		super(BuilderType.SLIDE_DEFINITION_BUILDER, DocumentReportComponentType.SLIDE,
				dataFetcherDefinition, slideIdentifier, slideDisplayProperties, null);
	}
	
	@Override
	public String toJson() {
		return new Gson().toJson(this, SlideDefinition.class);
	}
	
	public SlideIdentifier getSlideIdentifier() {
		return (SlideIdentifier)getComponentIdentifier();
	}
	
	public SlideDisplayProperties getSlideDisplayProperties() {
		return (SlideDisplayProperties)getComponentDisplayProperties();
	}
}
