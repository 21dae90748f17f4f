/*
 * Holds the column names that pair placeholders with their replacement values and produces a
 * SimpleTextDataMappingInfo, either from setter values through build() or directly from JSON.
 */
package telnerex.web.documentgenerator.builders.data;

import com.google.gson.Gson;

import telnerex.web.documentgenerator.models.data.SimpleTextDataMappingInfo;

public class SimpleTextDataMappingInfoBuilder extends DataModelBuilder
{
    private String placeholdersColumnName;
    private String replacementsColumnName;

    public SimpleTextDataMappingInfo build()
    {
        return new SimpleTextDataMappingInfo(this.placeholdersColumnName,
                this.replacementsColumnName);
    }

    /**
     * Gson matches JSON members to SimpleTextDataMappingInfo fields by name, so this path ignores
     * values set on the builder and never calls build().
     */
    @Override
    public SimpleTextDataMappingInfo buildFromJson(String jsonString)
    {
        return new Gson().fromJson(jsonString, SimpleTextDataMappingInfo.class);
    }

    public SimpleTextDataMappingInfoBuilder setPlaceholdersColumnName(String placeholdersColName)
    {
        this.placeholdersColumnName = placeholdersColName;
        return this;
    }

    public SimpleTextDataMappingInfoBuilder setReplacementsColumnName(String replacementsColName)
    {
        this.replacementsColumnName = replacementsColName;
        return this;
    }
}
