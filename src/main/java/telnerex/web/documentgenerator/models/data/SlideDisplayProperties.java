/*
 * Holds a single Criterion, criterionToDeleteSlide, as a slide's display setting; it may be null,
 * and toJson passes this class so that Gson includes the field.
 */
package telnerex.web.documentgenerator.models.data;

import com.google.gson.Gson;

import telnerex.web.documentgenerator.builders.BuilderType;

public final class SlideDisplayProperties extends ComponentDisplayProperties {
	
	private final Criterion criterionToDeleteSlide;

	public SlideDisplayProperties(Criterion criterionToDeleteSlide) {
		super(BuilderType.SLIDE_DISPLAY_PROPERTIES_BUILDER);
		
		this.criterionToDeleteSlide = criterionToDeleteSlide;
	}

	public Criterion getCriterionToDeleteSlide() {
		return this.criterionToDeleteSlide;
	}
	
	@Override
	public String toJson() {
		return new Gson().toJson(this, SlideDisplayProperties.class);
	}
}
