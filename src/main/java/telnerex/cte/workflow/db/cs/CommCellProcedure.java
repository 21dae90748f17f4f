package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.db.BaseProcedure;

/**
 * A stored procedure in the CommServe database; without a connection it uses the engine's
 * connection to the CommServe.
 */
public abstract class CommCellProcedure extends BaseProcedure
{
    public CommCellProcedure()
    {
        this(WorkflowProperties.getInstance().getCommCellConnection());
    }

    public CommCellProcedure(CTEDBConnection connection)
    {
        super(connection);
    }
}
