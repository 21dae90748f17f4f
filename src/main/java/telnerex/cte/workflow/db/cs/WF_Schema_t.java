/*
 * Maps the WF_Schema table to a row object whose five public column fields each carry a column
 * name and a position from 1 to 5. Both constructors call initialize, which rebuilds the base
 * CommCellStorage column list in that position order. The static select overloads create a
 * throwaway instance and pass any where and order-by text to its executeSelect, returning the rows
 * as WF_Schema_t objects. getName and getType identify this storage as the table WF_Schema.
 */
package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBInteger;
import telnerex.cte.db.CTEDBStorageType;
import telnerex.cte.db.CTEDBString;
import telnerex.cte.db.CTEDBTimestamp;

import java.util.List;

public class WF_Schema_t extends CommCellStorage
{
    public static List<WF_Schema_t> select()
        throws CTEDBException
    {
        return (new WF_Schema_t()).executeSelect();
    }

    public static List<WF_Schema_t> select( String sWhere )
        throws CTEDBException
    {
        return (new WF_Schema_t()).executeSelect(sWhere);
    }

    public static List<WF_Schema_t> select( String sWhere, String sOrderBy )
        throws CTEDBException
    {
        return (new WF_Schema_t()).executeSelect(sWhere, sOrderBy);
    }

    /**
     * SchemaId is the only column here with both flags set; DelayedXmlColumn's constructor calls
     * these flags primaryKey and identity.
     */
    public CTEDBInteger SchemaId = new CTEDBInteger("SchemaId", 1, true, true);
    public CTEDBString Namespace = new CTEDBString("Namespace", 2, false, false);
    public CTEDBString XsdSchema = new CTEDBString("XsdSchema", 3, false, false);
    public CTEDBInteger LocationId = new CTEDBInteger("LocationId", 4, false, false);
    public CTEDBTimestamp Modified = new CTEDBTimestamp("Modified", 5, false, false);

    public WF_Schema_t()
    {
        super();
        initialize();
    }

    public WF_Schema_t( final CTEDBConnection connection )
    {
        super(connection);
        initialize();
    }

    protected void initialize()
    {
        // Clearing first means a repeated initialize call leaves each column in the list once, not
        // twice.
        getColumnStorage().clear();
        getColumnStorage().add(SchemaId);
        getColumnStorage().add(Namespace);
        getColumnStorage().add(XsdSchema);
        getColumnStorage().add(LocationId);
        getColumnStorage().add(Modified);
    }

    public String getName()
    {
        return "WF_Schema";
    }

    public CTEDBStorageType getType()
    {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    @Override
    public WF_Schema_t newInstance()
    {
        return new WF_Schema_t();
    }

    public void setValues(WF_Schema_t row)
    {
        super.setValues(row);
    }

}
