package telnerex.cte.workflow.db.engine;

import telnerex.cte.db.*;
import java.util.List;

public class WF_ProcessTransitions_t extends EngineStorage {

    public static List<WF_ProcessTransitions_t> select() throws CTEDBException {
        return new WF_ProcessTransitions_t().executeSelect();
    }

    public static List<WF_ProcessTransitions_t> select(final String sWhere) throws CTEDBException {
        return new WF_ProcessTransitions_t().executeSelect(sWhere);
    }

    public static List<WF_ProcessTransitions_t> select(final String sWhere, final String sOrderBy) throws CTEDBException {
        return new WF_ProcessTransitions_t().executeSelect(sWhere, sOrderBy);
    }

    public CTEDBInteger ProcessTransitionId = new CTEDBInteger("ProcessTransitionId", 1, true, true);
    public CTEDBLong jobId = new CTEDBLong("jobId", 2, false, false);
    public CTEDBInteger commCellId = new CTEDBInteger("commCellId", 3, false, false);
    public CTEDBInteger TransitionId = new CTEDBInteger("TransitionId", 4, false, false);
    public CTEDBInteger SourceProcessStepId = new CTEDBInteger("SourceProcessStepId", 5, false, false);
    public CTEDBString SourceActivity = new CTEDBString("SourceActivity", 6, false, false);
    public CTEDBInteger TargetProcessStepId = new CTEDBInteger("TargetProcessStepId", 7, false, false);
    public CTEDBInteger TargetStepId = new CTEDBInteger("TargetStepId", 8, false, false);
    public CTEDBInteger ContextId = new CTEDBInteger("ContextId", 9, false, false);
    public CTEDBInteger Created = new CTEDBInteger("Created", 10, false, false);

    public WF_ProcessTransitions_t() {
        super();
        this.initialize();
    }

    public WF_ProcessTransitions_t(CTEDBConnection connection) {
        super(connection);
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(ProcessTransitionId);
        this.getColumnStorage().add(jobId);
        this.getColumnStorage().add(commCellId);
        this.getColumnStorage().add(TransitionId);
        this.getColumnStorage().add(SourceProcessStepId);
        this.getColumnStorage().add(SourceActivity);
        this.getColumnStorage().add(TargetProcessStepId);
        this.getColumnStorage().add(TargetStepId);
        this.getColumnStorage().add(ContextId);
        this.getColumnStorage().add(Created);
    }

    public String getName() {
        return "WF_ProcessTransitions";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    public WF_ProcessTransitions_t newInstance() {
        return new WF_ProcessTransitions_t();
    }

    public void setValues(WF_ProcessTransitions_t row) {
        super.setValues(row);
    }

}