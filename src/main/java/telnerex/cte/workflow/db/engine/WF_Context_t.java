/*
 * Maps the WF_Context table: each row links a ContextId to a job, a commcell, a parent id and a
 * token id. Construction runs the base EngineStorage constructor and then initialize, which fills
 * the column list in position order. Static select calls create a temporary row object and return
 * whatever its executeSelect produces for the given where and order-by text.
 */
package telnerex.cte.workflow.db.engine;

import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBInteger;
import telnerex.cte.db.CTEDBLong;
import telnerex.cte.db.CTEDBStorageType;

import java.util.List;

public class WF_Context_t extends EngineStorage
{
    public static List<WF_Context_t> select()
        throws CTEDBException
    {
        return (new WF_Context_t()).executeSelect();
    }

    public static List<WF_Context_t> select( String sWhere )
        throws CTEDBException
    {
        return (new WF_Context_t()).executeSelect(sWhere);
    }

    public static List<WF_Context_t> select( String sWhere, String sOrderBy )
        throws CTEDBException
    {
        return (new WF_Context_t()).executeSelect(sWhere, sOrderBy);
    }

    /**
     * ContextId is the only column with both the primary-key and identity flags set.
     */
    public CTEDBInteger ContextId = new CTEDBInteger("ContextId", 1, true, true);
    public CTEDBLong jobId = new CTEDBLong("jobId", 2, false, false);
    public CTEDBInteger commCellId = new CTEDBInteger("commCellId", 3, false, false);
    /**
     * ParentId is stored as a plain integer column with no flags; nothing in this class ties its
     * value to another row.
     */
    public CTEDBInteger ParentId = new CTEDBInteger("ParentId", 4, false, false);
    public CTEDBInteger TokenId = new CTEDBInteger("TokenId", 5, false, false);

    public WF_Context_t()
    {
        super();
        initialize();
    }

    public WF_Context_t( final CTEDBConnection connection )
    {
        super(connection);
        initialize();
    }

    protected void initialize()
    {
        // The list is rebuilt from empty so that its entries match positions 1 to 5 exactly.
        getColumnStorage().clear();
        getColumnStorage().add(ContextId);
        getColumnStorage().add(jobId);
        getColumnStorage().add(commCellId);
        getColumnStorage().add(ParentId);
        getColumnStorage().add(TokenId);
    }

    public String getName()
    {
        return "WF_Context";
    }

    public CTEDBStorageType getType()
    {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    @Override
    public WF_Context_t newInstance()
    {
        return new WF_Context_t();
    }

    public void setValues(WF_Context_t row)
    {
        super.setValues(row);
    }

}
