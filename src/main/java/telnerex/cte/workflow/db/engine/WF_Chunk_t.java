/*
 * Maps the WF_Chunk table, whose rows pair a binary Chunk payload with its step, job and commcell
 * ids plus size and time fields. Instances register their eight columns with EngineStorage through
 * initialize, in the same order as the positions given to each column. The static select overloads
 * query through a new instance's executeSelect, optionally filtered and ordered by caller-supplied
 * text. newInstance returns a fresh row built with the default constructor.
 */
package telnerex.cte.workflow.db.engine;

import telnerex.cte.db.CTEDBBinary;
import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBInteger;
import telnerex.cte.db.CTEDBLong;
import telnerex.cte.db.CTEDBStorageType;

import java.util.List;

public class WF_Chunk_t extends EngineStorage
{
    public static List<WF_Chunk_t> select()
        throws CTEDBException
    {
        return (new WF_Chunk_t()).executeSelect();
    }

    public static List<WF_Chunk_t> select( String sWhere )
        throws CTEDBException
    {
        return (new WF_Chunk_t()).executeSelect(sWhere);
    }

    public static List<WF_Chunk_t> select( String sWhere, String sOrderBy )
        throws CTEDBException
    {
        return (new WF_Chunk_t()).executeSelect(sWhere, sOrderBy);
    }

    public CTEDBInteger ChunkId = new CTEDBInteger("ChunkId", 1, true, true);
    public CTEDBInteger StepId = new CTEDBInteger("StepId", 2, false, false);
    /**
     * jobId is held as a CTEDBLong, while every other numeric column in this table is a
     * CTEDBInteger.
     */
    public CTEDBLong jobId = new CTEDBLong("jobId", 3, false, false);
    public CTEDBInteger commCellId = new CTEDBInteger("commCellId", 4, false, false);
    /**
     * The row's payload is the single CTEDBBinary column, at position 5.
     */
    public CTEDBBinary Chunk = new CTEDBBinary("Chunk", 5, false, false);
    public CTEDBInteger Size = new CTEDBInteger("Size", 6, false, false);
    /**
     * Created and Modified are integer columns here, whereas WF_Schema and WF_Utility hold
     * Modified as a CTEDBTimestamp.
     */
    public CTEDBInteger Created = new CTEDBInteger("Created", 7, false, false);
    public CTEDBInteger Modified = new CTEDBInteger("Modified", 8, false, false);

    public WF_Chunk_t()
    {
        super();
        initialize();
    }

    public WF_Chunk_t( final CTEDBConnection connection )
    {
        super(connection);
        initialize();
    }

    protected void initialize()
    {
        // Order matters: each add call follows the column's position number, from ChunkId at 1
        // through Modified at 8.
        getColumnStorage().clear();
        getColumnStorage().add(ChunkId);
        getColumnStorage().add(StepId);
        getColumnStorage().add(jobId);
        getColumnStorage().add(commCellId);
        getColumnStorage().add(Chunk);
        getColumnStorage().add(Size);
        getColumnStorage().add(Created);
        getColumnStorage().add(Modified);
    }

    public String getName()
    {
        return "WF_Chunk";
    }

    public CTEDBStorageType getType()
    {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    @Override
    public WF_Chunk_t newInstance()
    {
        return new WF_Chunk_t();
    }

    public void setValues(WF_Chunk_t row)
    {
        super.setValues(row);
    }

}
