/*
 * Identifies a slide by its slidePartName string under the slide identifier builder type, and
 * serializes with Gson using its own class.
 */
package telnerex.web.documentgenerator.models.data;

import com.google.gson.Gson;

import telnerex.web.documentgenerator.builders.BuilderType;

public final class SlideIdentifier extends ComponentIdentifier {

	private final String slidePartName;
	
	public SlideIdentifier(String slidePartName) {
		super(BuilderType.SLIDE_IDENTIFIER_BUILDER);
		
		this.slidePartName = slidePartName;
	}
	
	public String getSlidePartName() {
		return this.slidePartName;
	}
	
	@Override
	public String toJson() {
		return new Gson().toJson(this, SlideIdentifier.class);
	}
}
