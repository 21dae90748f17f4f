/*
 * Builds a TableDefinition from four parts: a data fetcher definition, a table identifier, table
 * display properties and table data mapping info. buildFromJson reads each part from its own JSON
 * member, passes it to extractFromJson, casts it to the expected type and stores it through the
 * matching setter. build() then combines all four in the constructor order fetcher, identifier,
 * display properties, mapping. Each cast throws ClassCastException if the extracted model has a
 * different type.
 */
package telnerex.web.documentgenerator.builders.data;

import telnerex.web.documentgenerator.models.data.ConfigurationDataModel;
import telnerex.web.documentgenerator.models.data.DataFetcherDefinition;
import telnerex.web.documentgenerator.models.data.TableDataMappingInfo;
import telnerex.web.documentgenerator.models.data.TableDefinition;
import telnerex.web.documentgenerator.models.data.TableDisplayProperties;
import telnerex.web.documentgenerator.models.data.TableIdentifier;

public class TableDefinitionBuilder extends DataModelBuilder
{
    private DataFetcherDefinition dataFetcherDefinition;
    private TableIdentifier tableIdentifier;
    private TableDisplayProperties tableDisplayProperties;
    private TableDataMappingInfo tableDataMappingInfo;

    public TableDefinition build()
    {
        return new TableDefinition(this.dataFetcherDefinition, this.tableIdentifier,
                this.tableDisplayProperties, this.tableDataMappingInfo);
    }

    public TableDefinitionBuilder setDataFetcherDefinition(DataFetcherDefinition dataFetcherDefinition)
    {
        this.dataFetcherDefinition = dataFetcherDefinition;
        return this;
    }

    public TableDefinitionBuilder setTableIdentifier(TableIdentifier tableIdentifier)
    {
        this.tableIdentifier = tableIdentifier;
        return this;
    }
    
    public TableDefinitionBuilder setTableDisplayProperties(
            TableDisplayProperties tableDisplayProperties)
    {
        this.tableDisplayProperties = tableDisplayProperties;
        return this;
    }
    
    public TableDefinitionBuilder setTableDataMappingInfo(TableDataMappingInfo tableDataMappingInfo)
    {
        this.tableDataMappingInfo = tableDataMappingInfo;
        return this;
    }

    /**
     * The declared return type is the wider ConfigurationDataModel even though build() returns a
     * TableDefinition, so callers need a cast to reach TableDefinition members.
     */
    @Override
    public ConfigurationDataModel buildFromJson(String jsonString)
    {
        setDataFetcherDefinition((DataFetcherDefinition) extractFromJson(
                getMemberElementFromJsonString(jsonString,
                        "dataFetcherDefinition")));
        // The identifier, display properties and mapping come from the shared generic keys
        // "componentIdentifier", "componentDisplayProperties" and "componentDataMappingInfo", not
        // from keys that name the table.
        setTableIdentifier((TableIdentifier) extractFromJson(
                getMemberElementFromJsonString(jsonString,
                        "componentIdentifier")));
        setTableDisplayProperties(
                (TableDisplayProperties) extractFromJson(getMemberElementFromJsonString(jsonString,
                        "componentDisplayProperties")));
        setTableDataMappingInfo(
                (TableDataMappingInfo) extractFromJson(getMemberElementFromJsonString(jsonString,
                        "componentDataMappingInfo")));
        return build();
    }

}
