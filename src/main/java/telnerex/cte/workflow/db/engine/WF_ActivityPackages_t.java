/*
 * Maps the three-column WF_ActivityPackages table onto EngineStorage, the base used by this
 * package, not CommCellStorage. The constructors build the column list through initialize, and the
 * static select overloads run executeSelect on a new instance with optional where and order-by
 * text. getName returns the table name, and getType marks the storage as a table.
 */
package telnerex.cte.workflow.db.engine;

import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBInteger;
import telnerex.cte.db.CTEDBStorageType;
import telnerex.cte.db.CTEDBString;

import java.util.List;

public class WF_ActivityPackages_t extends EngineStorage
{
    public static List<WF_ActivityPackages_t> select()
        throws CTEDBException
    {
        return (new WF_ActivityPackages_t()).executeSelect();
    }

    public static List<WF_ActivityPackages_t> select( String sWhere )
        throws CTEDBException
    {
        return (new WF_ActivityPackages_t()).executeSelect(sWhere);
    }

    public static List<WF_ActivityPackages_t> select( String sWhere, String sOrderBy )
        throws CTEDBException
    {
        return (new WF_ActivityPackages_t()).executeSelect(sWhere, sOrderBy);
    }

    /**
     * PackageId is flagged as primary key but not identity (true, false), unlike the id columns of
     * the other tables in this document.
     */
    public CTEDBInteger PackageId = new CTEDBInteger("PackageId", 1, true, false);
    public CTEDBString PackageName = new CTEDBString("PackageName", 2, false, false);
    public CTEDBInteger Imported = new CTEDBInteger("Imported", 3, false, false);

    public WF_ActivityPackages_t()
    {
        super();
        initialize();
    }

    public WF_ActivityPackages_t( final CTEDBConnection connection )
    {
        super(connection);
        initialize();
    }

    protected void initialize()
    {
        // Columns are added in position order 1 to 3 after the list is cleared, so calling
        // initialize again leaves no duplicate entries.
        getColumnStorage().clear();
        getColumnStorage().add(PackageId);
        getColumnStorage().add(PackageName);
        getColumnStorage().add(Imported);
    }

    public String getName()
    {
        return "WF_ActivityPackages";
    }

    public CTEDBStorageType getType()
    {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    @Override
    public WF_ActivityPackages_t newInstance()
    {
        return new WF_ActivityPackages_t();
    }

    public void setValues(WF_ActivityPackages_t row)
    {
        super.setValues(row);
    }

}
