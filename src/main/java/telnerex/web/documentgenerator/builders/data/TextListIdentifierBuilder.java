/*
 * Wraps a single slide part name in a TextListIdentifier, either through the setter and build() or
 * by Gson deserialization.
 */
package telnerex.web.documentgenerator.builders.data;

import com.google.gson.Gson;

import telnerex.web.documentgenerator.models.data.TextListIdentifier;

public class TextListIdentifierBuilder extends DataModelBuilder
{
    private String slidePartName;

    public TextListIdentifier build()
    {
        return new TextListIdentifier(this.slidePartName);
    }

    /**
     * Gson reads the fields from JSON directly, so a value set through setSlidePartName plays no
     * part here.
     */
    @Override
    public TextListIdentifier buildFromJson(String jsonString)
    {
        return new Gson().fromJson(jsonString, TextListIdentifier.class);
    }

    public TextListIdentifierBuilder setSlidePartName(String slidePartName)
    {
        this.slidePartName = slidePartName;
        return this;
    }
}
