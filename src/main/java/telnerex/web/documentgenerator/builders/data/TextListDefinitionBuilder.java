/*
 * Builds a TextListDefinition from a data fetcher definition, a text list identifier and text list
 * data mapping info. buildFromJson reads each from its JSON member, passes it to extractFromJson,
 * casts it to the expected model and stores it through the setter. It then calls build(), so the
 * builder keeps these values afterwards.
 */
package telnerex.web.documentgenerator.builders.data;

import telnerex.web.documentgenerator.models.data.DataFetcherDefinition;
import telnerex.web.documentgenerator.models.data.TextListDataMappingInfo;
import telnerex.web.documentgenerator.models.data.TextListDefinition;
import telnerex.web.documentgenerator.models.data.TextListIdentifier;

public class TextListDefinitionBuilder extends DataModelBuilder
{
    private DataFetcherDefinition dataFetcherDefinition;
    private TextListIdentifier textListIdentifier;
    private TextListDataMappingInfo textListDataMappingInfo;

    public TextListDefinition build()
    {
        return new TextListDefinition(this.dataFetcherDefinition, this.textListIdentifier,
                this.textListDataMappingInfo);
    }

    public TextListDefinitionBuilder setDataFetcherDefinition(
            DataFetcherDefinition dataFetcherDefinition)
    {
        this.dataFetcherDefinition = dataFetcherDefinition;
        return this;
    }

    public TextListDefinitionBuilder setTextListIdentifier(TextListIdentifier textListIdentifier)
    {
        this.textListIdentifier = textListIdentifier;
        return this;
    }

    public TextListDefinitionBuilder setTextListDataMappingInfo(
            TextListDataMappingInfo textListDataMappingInfo)
    {
        this.textListDataMappingInfo = textListDataMappingInfo;
        return this;
    }

    @Override
    public TextListDefinition buildFromJson(String jsonString)
    {
        // Each cast throws ClassCastException if extractFromJson returns a model of a different
        // type.
        setDataFetcherDefinition((DataFetcherDefinition) extractFromJson(
                getMemberElementFromJsonString(jsonString,
                        "dataFetcherDefinition")));
        // The identifier and mapping come from the generic keys "componentIdentifier" and
        // "componentDataMappingInfo", which the slide and table builders share.
        setTextListIdentifier((TextListIdentifier) extractFromJson(
                getMemberElementFromJsonString(jsonString,
                        "componentIdentifier")));
        setTextListDataMappingInfo(
                (TextListDataMappingInfo) extractFromJson(getMemberElementFromJsonString(jsonString,
                        "componentDataMappingInfo")));
        // build() reads whatever the setters just stored, so the result reflects this JSON call
        // only.
        return build();
    }
}
