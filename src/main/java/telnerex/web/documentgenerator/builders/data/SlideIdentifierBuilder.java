/*
 * Wraps a single slide part name in a SlideIdentifier, either through the setter and build() or by
 * Gson deserialization.
 */
package telnerex.web.documentgenerator.builders.data;

import com.google.gson.Gson;

import telnerex.web.documentgenerator.models.data.SlideIdentifier;

public class SlideIdentifierBuilder extends DataModelBuilder
{
    private String slidePartName;
    
    public SlideIdentifier build()
    {
        return new SlideIdentifier(this.slidePartName);
    }

    public SlideIdentifierBuilder setSlidePartName(String slidePartName)
    {
        this.slidePartName = slidePartName;
        return this;
    }

    /**
     * Gson reads the fields directly from JSON, so any value set through setSlidePartName is
     * ignored here.
     */
    @Override
    public SlideIdentifier buildFromJson(String jsonString)
    {
        return new Gson().fromJson(jsonString, SlideIdentifier.class);
    }
}
