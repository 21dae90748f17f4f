/*
 * Maps the WF_LockObjects table, where each row holds an object id, a lock id, a job id, a created
 * value, a step id and flags. Both constructors run the base EngineStorage constructor and then
 * initialize, which lists the six columns in the order of their position numbers. The static
 * select overloads query through a temporary instance's executeSelect and return typed rows,
 * optionally filtered and ordered by caller-supplied text.
 */
package telnerex.cte.workflow.db.engine;

import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBInteger;
import telnerex.cte.db.CTEDBLong;
import telnerex.cte.db.CTEDBStorageType;

import java.util.List;

public class WF_LockObjects_t extends EngineStorage
{
    public static List<WF_LockObjects_t> select()
        throws CTEDBException
    {
        return (new WF_LockObjects_t()).executeSelect();
    }

    public static List<WF_LockObjects_t> select( String sWhere )
        throws CTEDBException
    {
        return (new WF_LockObjects_t()).executeSelect(sWhere);
    }

    public static List<WF_LockObjects_t> select( String sWhere, String sOrderBy )
        throws CTEDBException
    {
        return (new WF_LockObjects_t()).executeSelect(sWhere, sOrderBy);
    }

    /**
     * The column names here start with a lowercase letter, unlike most tables in this package;
     * objectId is the key and identity column.
     */
    public CTEDBInteger objectId = new CTEDBInteger("objectId", 1, true, true);
    public CTEDBInteger lockId = new CTEDBInteger("lockId", 2, false, false);
    /**
     * jobId is a CTEDBLong, matching the jobId columns of WF_Chunk and WF_Context.
     */
    public CTEDBLong jobId = new CTEDBLong("jobId", 3, false, false);
    /**
     * created is an integer column, not a timestamp.
     */
    public CTEDBInteger created = new CTEDBInteger("created", 4, false, false);
    public CTEDBInteger stepId = new CTEDBInteger("stepId", 5, false, false);
    public CTEDBInteger flags = new CTEDBInteger("flags", 6, false, false);

    public WF_LockObjects_t()
    {
        super();
        initialize();
    }

    public WF_LockObjects_t( final CTEDBConnection connection )
    {
        super(connection);
        initialize();
    }

    protected void initialize()
    {
        // The list is rebuilt from empty in position order, objectId first and flags last at
        // position 6.
        getColumnStorage().clear();
        getColumnStorage().add(objectId);
        getColumnStorage().add(lockId);
        getColumnStorage().add(jobId);
        getColumnStorage().add(created);
        getColumnStorage().add(stepId);
        getColumnStorage().add(flags);
    }

    public String getName()
    {
        return "WF_LockObjects";
    }

    public CTEDBStorageType getType()
    {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    @Override
    public WF_LockObjects_t newInstance()
    {
        return new WF_LockObjects_t();
    }

    public void setValues(WF_LockObjects_t row)
    {
        super.setValues(row);
    }

}
