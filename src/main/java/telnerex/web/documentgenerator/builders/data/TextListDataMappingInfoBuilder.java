/*
 * Produces TextListDataMappingInfo from a list of placeholders and a flag saying whether every
 * placeholder must appear in the text. The object comes either from setter values through build()
 * or directly from JSON.
 */
package telnerex.web.documentgenerator.builders.data;

import com.google.gson.Gson;

import telnerex.web.documentgenerator.models.data.TextListDataMappingInfo;

import java.util.List;

public class TextListDataMappingInfoBuilder extends DataModelBuilder
{
    /**
     * Defaults to false, so build() without the setter passes false.
     */
    private boolean shouldAllPlaceholdersExistInText = false;
    private List<String> placeholders;

    public TextListDataMappingInfo build()
    {
        return new TextListDataMappingInfo(this.shouldAllPlaceholdersExistInText,
                this.placeholders);
    }

    /**
     * Gson maps JSON members to model fields by name and ignores this builder's values.
     */
    @Override
    public TextListDataMappingInfo buildFromJson(String jsonString)
    {
        return new Gson().fromJson(jsonString, TextListDataMappingInfo.class);
    }

    public TextListDataMappingInfoBuilder setShouldAllPlaceholdersExistInText(
            boolean shouldAllPlaceholdersExistInText)
    {
        this.shouldAllPlaceholdersExistInText = shouldAllPlaceholdersExistInText;
        return this;
    }

    public TextListDataMappingInfoBuilder setPlaceholders(List<String> placeholders)
    {
        this.placeholders = placeholders;
        return this;
    }
}
