/*
 * Maps the WF_Handlers table, where each row stores a handler id, a package id and a class name.
 * The constructors fill the EngineStorage column list through initialize, in the order of the
 * columns' positions. The static select overloads run executeSelect on a temporary instance,
 * passing through optional where and order-by text.
 */
package telnerex.cte.workflow.db.engine;

import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBInteger;
import telnerex.cte.db.CTEDBStorageType;
import telnerex.cte.db.CTEDBString;

import java.util.List;

public class WF_Handlers_t extends EngineStorage
{
    public static List<WF_Handlers_t> select()
        throws CTEDBException
    {
        return (new WF_Handlers_t()).executeSelect();
    }

    public static List<WF_Handlers_t> select( String sWhere )
        throws CTEDBException
    {
        return (new WF_Handlers_t()).executeSelect(sWhere);
    }

    public static List<WF_Handlers_t> select( String sWhere, String sOrderBy )
        throws CTEDBException
    {
        return (new WF_Handlers_t()).executeSelect(sWhere, sOrderBy);
    }

    /**
     * HandlerId has both flags set; PackageId is an unflagged integer column.
     */
    public CTEDBInteger HandlerId = new CTEDBInteger("HandlerId", 1, true, true);
    public CTEDBInteger PackageId = new CTEDBInteger("PackageId", 2, false, false);
    public CTEDBString ClassName = new CTEDBString("ClassName", 3, false, false);

    public WF_Handlers_t()
    {
        super();
        initialize();
    }

    public WF_Handlers_t( final CTEDBConnection connection )
    {
        super(connection);
        initialize();
    }

    protected void initialize()
    {
        // Cleared before the three adds, so the list always holds exactly HandlerId, PackageId and
        // ClassName, in that order.
        getColumnStorage().clear();
        getColumnStorage().add(HandlerId);
        getColumnStorage().add(PackageId);
        getColumnStorage().add(ClassName);
    }

    public String getName()
    {
        return "WF_Handlers";
    }

    public CTEDBStorageType getType()
    {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    @Override
    public WF_Handlers_t newInstance()
    {
        return new WF_Handlers_t();
    }

    /**
     * This typed overload only delegates to the base setValues, so the compiler accepts only
     * another WF_Handlers_t here.
     */
    public void setValues(WF_Handlers_t row)
    {
        super.setValues(row);
    }

}
