/*
 * Produces a TableIdentifier from a table id and a slide part name, either through the setters and
 * build() or by Gson deserialization.
 */
package telnerex.web.documentgenerator.builders.data;

import com.google.gson.Gson;

import telnerex.web.documentgenerator.models.data.TableIdentifier;

public class TableIdentifierBuilder extends DataModelBuilder
{
    private String slidePartName;
    private String tableId;
    
    public TableIdentifier build()
    {
        // The constructor takes tableId first and slidePartName second, which is the reverse of
        // the field declaration order.
        return new TableIdentifier(this.tableId, this.slidePartName);
    }

    public TableIdentifierBuilder setSlidePartName(String slidePartName)
    {
        this.slidePartName = slidePartName;
        return this;
    }
    
    public TableIdentifierBuilder setTableId(String tableId)
    {
        this.tableId = tableId;
        return this;
    }

    /**
     * Gson reads the fields from JSON directly, so setter values are ignored.
     */
    @Override
    public TableIdentifier buildFromJson(String jsonString)
    {
        return new Gson().fromJson(jsonString, TableIdentifier.class);
    }
}
