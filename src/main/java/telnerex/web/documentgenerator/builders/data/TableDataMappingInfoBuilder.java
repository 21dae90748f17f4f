/*
 * Produces a TableDataMappingInfo holding the list of column names, either through setColumnNames
 * and build() or straight from JSON.
 */
package telnerex.web.documentgenerator.builders.data;

import com.google.gson.Gson;

import telnerex.web.documentgenerator.models.data.TableDataMappingInfo;

import java.util.List;

public class TableDataMappingInfoBuilder extends DataModelBuilder
{
    /**
     * build() passes this reference on as is; the builder makes no copy.
     */
    private List<String> columnNames;

    public TableDataMappingInfo build()
    {
        return new TableDataMappingInfo(this.columnNames);
    }

    public TableDataMappingInfoBuilder setColumnNames(List<String> columnNames)
    {
        this.columnNames = columnNames;
        return this;
    }

    /**
     * Gson maps JSON members onto the model by field name, bypassing this builder's state.
     */
    @Override
    public TableDataMappingInfo buildFromJson(String jsonString)
    {
        return new Gson().fromJson(jsonString, TableDataMappingInfo.class);
    }
}
