/*
 * Builds a SimpleTextDefinition that pairs a data fetcher definition with a
 * placeholder-to-replacement mapping. buildFromJson reads the "dataFetcherDefinition" and
 * "componentDataMappingInfo" members, passes each to extractFromJson, casts the result to the
 * expected model and stores it through the setters. It then calls build(), so the returned object
 * reflects the builder's fields at that moment.
 */
package telnerex.web.documentgenerator.builders.data;

import telnerex.web.documentgenerator.models.data.DataFetcherDefinition;
import telnerex.web.documentgenerator.models.data.SimpleTextDataMappingInfo;
import telnerex.web.documentgenerator.models.data.SimpleTextDefinition;

public class SimpleTextDefinitionBuilder extends DataModelBuilder
{
    private DataFetcherDefinition dataFetcherDefinition;
    private SimpleTextDataMappingInfo simpleTextDataMappingInfo;

    public SimpleTextDefinition build()
    {
        return new SimpleTextDefinition(this.dataFetcherDefinition, this.simpleTextDataMappingInfo);
    }

    @Override
    public SimpleTextDefinition buildFromJson(String jsonString)
    {
        setDataFetcherDefinition((DataFetcherDefinition) extractFromJson(
                getMemberElementFromJsonString(jsonString,
                        "dataFetcherDefinition")));
        // The mapping comes from the generic "componentDataMappingInfo" key, not a key named after
        // the field; a ClassCastException follows if the extracted model is not a
        // SimpleTextDataMappingInfo.
        setSimpleTextDataMappingInfo(
                (SimpleTextDataMappingInfo) extractFromJson(getMemberElementFromJsonString(jsonString,
                        "componentDataMappingInfo")));
        return build();
    }

    public SimpleTextDefinitionBuilder setDataFetcherDefinition(
            DataFetcherDefinition dataFetcherDefinition)
    {
        this.dataFetcherDefinition = dataFetcherDefinition;
        return this;
    }

    public SimpleTextDefinitionBuilder setSimpleTextDataMappingInfo(
            SimpleTextDataMappingInfo simpleTextDataMappingInfo)
    {
        this.simpleTextDataMappingInfo = simpleTextDataMappingInfo;
        return this;
    }
}
