/*
 * Maps the WF_Utility table to a row object with five columns at positions 1 to 5, stored through
 * CommCellStorage. Each constructor runs the base constructor first and then initialize, which
 * lists the columns in position order. The static select methods create a throwaway row and
 * forward optional filter and ordering text to executeSelect. newInstance and the typed setValues
 * overload keep results and copies typed as WF_Utility_t.
 */
package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBInteger;
import telnerex.cte.db.CTEDBStorageType;
import telnerex.cte.db.CTEDBString;
import telnerex.cte.db.CTEDBTimestamp;

import java.util.List;

public class WF_Utility_t extends CommCellStorage
{
    public static List<WF_Utility_t> select()
        throws CTEDBException
    {
        return (new WF_Utility_t()).executeSelect();
    }

    public static List<WF_Utility_t> select( String sWhere )
        throws CTEDBException
    {
        return (new WF_Utility_t()).executeSelect(sWhere);
    }

    public static List<WF_Utility_t> select( String sWhere, String sOrderBy )
        throws CTEDBException
    {
        return (new WF_Utility_t()).executeSelect(sWhere, sOrderBy);
    }

    /**
     * UtilityId is marked as both primary key and identity, following the flag order in
     * DelayedXmlColumn's constructor; the other four columns carry neither flag.
     */
    public CTEDBInteger UtilityId = new CTEDBInteger("UtilityId", 1, true, true);
    public CTEDBInteger LocationId = new CTEDBInteger("LocationId", 2, false, false);
    public CTEDBString ClassName = new CTEDBString("ClassName", 3, false, false);
    public CTEDBInteger ImportType = new CTEDBInteger("ImportType", 4, false, false);
    public CTEDBTimestamp Modified = new CTEDBTimestamp("Modified", 5, false, false);

    public WF_Utility_t()
    {
        // initialize runs only after super() returns, so the field initializers above have already
        // created the column objects it adds.
        super();
        initialize();
    }

    public WF_Utility_t( final CTEDBConnection connection )
    {
        super(connection);
        initialize();
    }

    protected void initialize()
    {
        // The list is cleared and refilled in the same 1 to 5 order as the position numbers passed
        // to each column's constructor.
        getColumnStorage().clear();
        getColumnStorage().add(UtilityId);
        getColumnStorage().add(LocationId);
        getColumnStorage().add(ClassName);
        getColumnStorage().add(ImportType);
        getColumnStorage().add(Modified);
    }

    public String getName()
    {
        return "WF_Utility";
    }

    public CTEDBStorageType getType()
    {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    @Override
    public WF_Utility_t newInstance()
    {
        return new WF_Utility_t();
    }

    public void setValues(WF_Utility_t row)
    {
        super.setValues(row);
    }

}
