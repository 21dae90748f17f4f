package telnerex.cte.workflow.db.engine;

import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.db.BaseProcedure;

/**
 * A stored procedure in the engine's own database; without a connection it uses the engine's.
 */
public abstract class EngineProcedure extends BaseProcedure
{
    public EngineProcedure()
    {
        this(WorkflowProperties.getInstance().getEngineConnection());
    }

    public EngineProcedure(CTEDBConnection connection)
    {
        super(connection);
    }
}
