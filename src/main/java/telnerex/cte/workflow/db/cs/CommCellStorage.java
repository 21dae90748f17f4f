package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.db.CTEDBTableRow;
import telnerex.cte.workflow.WorkflowProperties;

/**
 * A row of a table in the CommServe database; without a connection it uses the engine's
 * connection to the CommServe.
 */
public abstract class CommCellStorage extends CTEDBTableRow
{
    public CommCellStorage()
    {
        this(WorkflowProperties.getInstance().getCommCellConnection());
    }

    public CommCellStorage(CTEDBConnection connection)
    {
        super(connection);
    }
}
