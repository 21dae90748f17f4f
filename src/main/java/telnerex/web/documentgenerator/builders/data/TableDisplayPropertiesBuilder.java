/*
 * Produces TableDisplayProperties from two settings: whether to delete the table when it has no
 * data, and which columns to span. The object comes either from setter values through build() or
 * directly from JSON.
 */
package telnerex.web.documentgenerator.builders.data;

import com.google.gson.Gson;

import telnerex.web.documentgenerator.models.data.TableDisplayProperties;

import java.util.List;

public class TableDisplayPropertiesBuilder extends DataModelBuilder
{
    /**
     * Defaults to false, so build() without setDeleteTableIfNoData passes false.
     */
    private boolean deleteTableIfNoData = false;
    private List<String> columnsToSpan;
    
    public TableDisplayProperties build()
    {
        return new TableDisplayProperties(this.deleteTableIfNoData, this.columnsToSpan);
    }

    public TableDisplayPropertiesBuilder setDeleteTableIfNoData(boolean deleteTableIfNoData)
    {
        this.deleteTableIfNoData = deleteTableIfNoData;
        return this;
    }
    
    public TableDisplayPropertiesBuilder setColumnsToSpan(List<String> columnNames)
    {
        this.columnsToSpan = columnNames;
        return this;
    }
    /**
     * Gson fills the model from JSON field names and ignores the flag and list held by this
     * builder.
     */
    @Override
    public TableDisplayProperties buildFromJson(String jsonString)
    {
        return new Gson().fromJson(jsonString, TableDisplayProperties.class);
    }
}
