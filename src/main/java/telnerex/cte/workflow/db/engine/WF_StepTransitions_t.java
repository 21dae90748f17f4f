package telnerex.cte.workflow.db.engine;

import telnerex.cte.db.*;
import java.util.List;

public class WF_StepTransitions_t extends EngineStorage {

    public static List<WF_StepTransitions_t> select() throws CTEDBException {
        return new WF_StepTransitions_t().executeSelect();
    }

    public static List<WF_StepTransitions_t> select(final String sWhere) throws CTEDBException {
        return new WF_StepTransitions_t().executeSelect(sWhere);
    }

    public static List<WF_StepTransitions_t> select(final String sWhere, final String sOrderBy) throws CTEDBException {
        return new WF_StepTransitions_t().executeSelect(sWhere, sOrderBy);
    }

    public CTEDBInteger TransitionId = new CTEDBInteger("TransitionId", 1, true, true);
    public CTEDBInteger StepId = new CTEDBInteger("StepId", 2, false, false);
    public CTEDBInteger TargetStepId = new CTEDBInteger("TargetStepId", 3, false, false);
    public CTEDBString SourceActivity = new CTEDBString("SourceActivity", 4, false, false);
    public CTEDBString TargetActivity = new CTEDBString("TargetActivity", 5, false, false);
    public CTEDBString DisplayName = new CTEDBString("DisplayName", 6, false, false);
    public CTEDBInteger Status = new CTEDBInteger("Status", 7, false, false);
    public CTEDBString Value = new CTEDBString("Value", 8, false, false);
    public CTEDBInteger TransitionIndex = new CTEDBInteger("TransitionIndex", 9, false, false);
    public CTEDBInteger flags = new CTEDBInteger("flags", 10, false, false);
    public CTEDBString Condition = new CTEDBString("Condition", 11, false, false);
    public CTEDBString Inputs = new CTEDBString("Inputs", 12, false, false);
    public CTEDBString TransitionXml = new CTEDBString("TransitionXml", 13, false, false);

    public WF_StepTransitions_t() {
        super();
        this.initialize();
    }

    public WF_StepTransitions_t(CTEDBConnection connection) {
        super(connection);
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(TransitionId);
        this.getColumnStorage().add(StepId);
        this.getColumnStorage().add(TargetStepId);
        this.getColumnStorage().add(SourceActivity);
        this.getColumnStorage().add(TargetActivity);
        this.getColumnStorage().add(DisplayName);
        this.getColumnStorage().add(Status);
        this.getColumnStorage().add(Value);
        this.getColumnStorage().add(TransitionIndex);
        this.getColumnStorage().add(flags);
        this.getColumnStorage().add(Condition);
        this.getColumnStorage().add(Inputs);
        this.getColumnStorage().add(TransitionXml);
    }

    public String getName() {
        return "WF_StepTransitions";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    public WF_StepTransitions_t newInstance() {
        return new WF_StepTransitions_t();
    }

    public void setValues(WF_StepTransitions_t row) {
        super.setValues(row);
    }

}