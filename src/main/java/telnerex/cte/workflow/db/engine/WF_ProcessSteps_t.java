package telnerex.cte.workflow.db.engine;

import telnerex.cte.db.*;
import java.util.List;

public class WF_ProcessSteps_t extends EngineStorage {

    public static List<WF_ProcessSteps_t> select() throws CTEDBException {
        return new WF_ProcessSteps_t().executeSelect();
    }

    public static List<WF_ProcessSteps_t> select(final String sWhere) throws CTEDBException {
        return new WF_ProcessSteps_t().executeSelect(sWhere);
    }

    public static List<WF_ProcessSteps_t> select(final String sWhere, final String sOrderBy) throws CTEDBException {
        return new WF_ProcessSteps_t().executeSelect(sWhere, sOrderBy);
    }

    public CTEDBInteger ProcessStepId = new CTEDBInteger("ProcessStepId", 1, true, true);
    public CTEDBLong jobId = new CTEDBLong("jobId", 2, false, false);
    public CTEDBInteger commCellId = new CTEDBInteger("commCellId", 3, false, false);
    public CTEDBInteger StepId = new CTEDBInteger("StepId", 4, false, false);
    public CTEDBInteger ParentId = new CTEDBInteger("ParentId", 5, false, false);
    public CTEDBString Name = new CTEDBString("Name", 6, false, false);
    public CTEDBInteger StartTime = new CTEDBInteger("StartTime", 7, false, false);
    public CTEDBInteger EndTime = new CTEDBInteger("EndTime", 8, false, false);
    public CTEDBInteger Modified = new CTEDBInteger("Modified", 9, false, false);
    public CTEDBInteger Status = new CTEDBInteger("Status", 10, false, false);
    public CTEDBInteger State = new CTEDBInteger("State", 11, false, false);
    public CTEDBInteger PathId = new CTEDBInteger("PathId", 12, false, false);
    public CTEDBInteger Attempts = new CTEDBInteger("Attempts", 13, false, false);
    public CTEDBInteger Executions = new CTEDBInteger("Executions", 14, false, false);
    public CTEDBInteger Restarts = new CTEDBInteger("Restarts", 15, false, false);
    public CTEDBString sessionId = new CTEDBString("sessionId", 16, false, false);
    public CTEDBInteger fromTransitionId = new CTEDBInteger("fromTransitionId", 17, false, false);
    public CTEDBInteger ContextId = new CTEDBInteger("ContextId", 18, false, false);
    public CTEDBBoolean WorkflowStart = new CTEDBBoolean("WorkflowStart", 19, false, false);
    public CTEDBInteger superProcessId = new CTEDBInteger("superProcessId", 20, false, false);
    public CTEDBInteger flags = new CTEDBInteger("flags", 21, false, false);
    public CTEDBLong wfJobId = new CTEDBLong("wfJobId", 22, false, false);
    public CTEDBLong subJobId = new CTEDBLong("subJobId", 23, false, false);
    public CTEDBXml Inputs = new CTEDBXml("Inputs", 24, false, false);
    public CTEDBXml Outputs = new CTEDBXml("Outputs", 25, false, false);
    public CTEDBString failureReason = new CTEDBString("failureReason", 26, false, false);
    public CTEDBInteger Phase = new CTEDBInteger("Phase", 27, false, false);

    public WF_ProcessSteps_t() {
        super();
        this.initialize();
    }

    public WF_ProcessSteps_t(CTEDBConnection connection) {
        super(connection);
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(ProcessStepId);
        this.getColumnStorage().add(jobId);
        this.getColumnStorage().add(commCellId);
        this.getColumnStorage().add(StepId);
        this.getColumnStorage().add(ParentId);
        this.getColumnStorage().add(Name);
        this.getColumnStorage().add(StartTime);
        this.getColumnStorage().add(EndTime);
        this.getColumnStorage().add(Modified);
        this.getColumnStorage().add(Status);
        this.getColumnStorage().add(State);
        this.getColumnStorage().add(PathId);
        this.getColumnStorage().add(Attempts);
        this.getColumnStorage().add(Executions);
        this.getColumnStorage().add(Restarts);
        this.getColumnStorage().add(sessionId);
        this.getColumnStorage().add(fromTransitionId);
        this.getColumnStorage().add(ContextId);
        this.getColumnStorage().add(WorkflowStart);
        this.getColumnStorage().add(superProcessId);
        this.getColumnStorage().add(flags);
        this.getColumnStorage().add(wfJobId);
        this.getColumnStorage().add(subJobId);
        this.getColumnStorage().add(Inputs);
        this.getColumnStorage().add(Outputs);
        this.getColumnStorage().add(failureReason);
        this.getColumnStorage().add(Phase);
    }

    public String getName() {
        return "WF_ProcessSteps";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    public WF_ProcessSteps_t newInstance() {
        return new WF_ProcessSteps_t();
    }

    public void setValues(WF_ProcessSteps_t row) {
        super.setValues(row);
    }

}