/*
 * Produces SlideDisplayProperties, which hold only the criterion under which a slide is deleted.
 * The object comes either from the setter value through build() or directly from JSON.
 */
package telnerex.web.documentgenerator.builders.data;

import com.google.gson.Gson;

import telnerex.web.documentgenerator.models.data.Criterion;
import telnerex.web.documentgenerator.models.data.SlideDisplayProperties;

public class SlideDisplayPropertiesBuilder extends DataModelBuilder
{
    private Criterion criterionToDeleteSlide;
    
    public SlideDisplayProperties build()
    {
        return new SlideDisplayProperties(this.criterionToDeleteSlide);
    }

    public SlideDisplayPropertiesBuilder setCriterionToDeleteSlide(Criterion criterionToDelete)
    {
        this.criterionToDeleteSlide = criterionToDelete;
        return this;
    }
    
    /**
     * Gson fills the model from matching JSON member names and ignores the builder's
     * criterionToDeleteSlide.
     */
    @Override
    public SlideDisplayProperties buildFromJson(String jsonString)
    {
        return new Gson().fromJson(jsonString, SlideDisplayProperties.class);
    }
    
}
