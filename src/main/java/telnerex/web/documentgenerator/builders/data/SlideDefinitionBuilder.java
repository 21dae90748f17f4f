/*
 * Builds a SlideDefinition from three parts: a data fetcher definition, a slide identifier and
 * slide display properties. buildFromJson extracts each part from its own JSON member, casts it to
 * the expected model type and stores it through the matching setter. It then calls build(), so the
 * fields keep these values after the call.
 */
package telnerex.web.documentgenerator.builders.data;

import telnerex.web.documentgenerator.models.data.DataFetcherDefinition;
import telnerex.web.documentgenerator.models.data.SlideDefinition;
import telnerex.web.documentgenerator.models.data.SlideDisplayProperties;
import telnerex.web.documentgenerator.models.data.SlideIdentifier;

public class SlideDefinitionBuilder extends DataModelBuilder
{
    private DataFetcherDefinition dataFetcherDefinition;
    private SlideIdentifier slideIdentifier;
    private SlideDisplayProperties slideDisplayProperties;

    public SlideDefinition build()
    {
        return new SlideDefinition(this.dataFetcherDefinition, this.slideIdentifier,
                this.slideDisplayProperties);
    }

    public SlideDefinitionBuilder setDataFetcherDefinition(DataFetcherDefinition dataFetcherDefinition)
    {
        this.dataFetcherDefinition = dataFetcherDefinition;
        return this;
    }
    
    public SlideDefinitionBuilder setSlideIdentifier(SlideIdentifier slideIdentifier)
    {
        this.slideIdentifier = slideIdentifier;
        return this;
    }
    
    public SlideDefinitionBuilder setSlideDisplayProperties(SlideDisplayProperties slideDisplayProperties)
    {
        this.slideDisplayProperties = slideDisplayProperties;
        return this;
    }

    @Override
    public SlideDefinition buildFromJson(String jsonString)
    {
        // Each cast throws ClassCastException if extractFromJson returns a model of a different
        // type for that member.
        setDataFetcherDefinition((DataFetcherDefinition) extractFromJson(getMemberElementFromJsonString(jsonString,
                        "dataFetcherDefinition")));
        
        // The slide-specific fields are read from the generic keys "componentIdentifier" and
        // "componentDisplayProperties", which the table and text-list builders use as well.
        setSlideIdentifier((SlideIdentifier) extractFromJson(getMemberElementFromJsonString(jsonString,
                        "componentIdentifier")));
        
        setSlideDisplayProperties((SlideDisplayProperties) extractFromJson(getMemberElementFromJsonString(jsonString,
                        "componentDisplayProperties")));
        
        return build();
    }
}
