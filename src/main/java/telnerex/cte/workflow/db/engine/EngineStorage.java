package telnerex.cte.workflow.db.engine;

import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.db.CTEDBTableRow;
import telnerex.cte.workflow.WorkflowProperties;

/**
 * A row of a table in the engine's own database; without a connection it uses the engine's.
 */
public abstract class EngineStorage extends CTEDBTableRow
{
    public EngineStorage()
    {
        this(WorkflowProperties.getInstance().getEngineConnection());
    }

    public EngineStorage(CTEDBConnection connection)
    {
        super(connection);
    }
}
