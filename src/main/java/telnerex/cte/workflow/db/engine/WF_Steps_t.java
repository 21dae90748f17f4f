package telnerex.cte.workflow.db.engine;

import telnerex.cte.db.*;
import java.util.List;

public class WF_Steps_t extends EngineStorage {

    public static List<WF_Steps_t> select() throws CTEDBException {
        return new WF_Steps_t().executeSelect();
    }

    public static List<WF_Steps_t> select(final String sWhere) throws CTEDBException {
        return new WF_Steps_t().executeSelect(sWhere);
    }

    public static List<WF_Steps_t> select(final String sWhere, final String sOrderBy) throws CTEDBException {
        return new WF_Steps_t().executeSelect(sWhere, sOrderBy);
    }

    public CTEDBInteger StepId = new CTEDBInteger("StepId", 1, true, true);
    public CTEDBInteger ParentStepId = new CTEDBInteger("ParentStepId", 2, false, false);
    public CTEDBInteger DeploymentId = new CTEDBInteger("DeploymentId", 3, false, false);
    public CTEDBInteger ActivityId = new CTEDBInteger("ActivityId", 4, false, false);
    public CTEDBString ClassName = new CTEDBString("ClassName", 5, false, false);
    public CTEDBString Operation = new CTEDBString("Operation", 6, false, false);
    public CTEDBInteger LocationId = new CTEDBInteger("LocationId", 7, false, false);
    public CTEDBBoolean WorkflowStart = new CTEDBBoolean("WorkflowStart", 8, false, false);
    public CTEDBString Definition = new CTEDBString("Definition", 9, false, false);
    public CTEDBString Name = new CTEDBString("Name", 10, false, false);
    public CTEDBString Namespace = new CTEDBString("Namespace", 11, false, false);
    public CTEDBString DisplayName = new CTEDBString("DisplayName", 12, false, false);
    public CTEDBString UniqueName = new CTEDBString("UniqueName", 13, false, false);
    public CTEDBString Description = new CTEDBString("Description", 14, false, false);
    public CTEDBString ServiceLocation = new CTEDBString("ServiceLocation", 15, false, false);
    public CTEDBBoolean ContinueOnFailure = new CTEDBBoolean("ContinueOnFailure", 16, false, false);
    public CTEDBInteger MaxRestarts = new CTEDBInteger("MaxRestarts", 17, false, false);
    public CTEDBInteger timeout = new CTEDBInteger("timeout", 18, false, false);
    public CTEDBXml ActivitySchema = new CTEDBXml("ActivitySchema", 19, false, false);
    public CTEDBString Inputs = new CTEDBString("Inputs", 20, false, false);
    public CTEDBInteger flags = new CTEDBInteger("flags", 21, false, false);
    public CTEDBInteger RestartInterval = new CTEDBInteger("RestartInterval", 22, false, false);
    public CTEDBString Outputs = new CTEDBString("Outputs", 23, false, false);
    public CTEDBString OnEnter = new CTEDBString("OnEnter", 24, false, false);
    public CTEDBString OnExit = new CTEDBString("OnExit", 25, false, false);
    public CTEDBString StepXml = new CTEDBString("StepXml", 26, false, false);
    public CTEDBString RepeatUntil = new CTEDBString("RepeatUntil", 27, false, false);
    public CTEDBBoolean SuperProcess = new CTEDBBoolean("SuperProcess", 28, false, false);
    public CTEDBString FormProperties = new CTEDBString("FormProperties", 29, false, false);

    public WF_Steps_t() {
        super();
        this.initialize();
    }

    public WF_Steps_t(CTEDBConnection connection) {
        super(connection);
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(StepId);
        this.getColumnStorage().add(ParentStepId);
        this.getColumnStorage().add(DeploymentId);
        this.getColumnStorage().add(ActivityId);
        this.getColumnStorage().add(ClassName);
        this.getColumnStorage().add(Operation);
        this.getColumnStorage().add(LocationId);
        this.getColumnStorage().add(WorkflowStart);
        this.getColumnStorage().add(Definition);
        this.getColumnStorage().add(Name);
        this.getColumnStorage().add(Namespace);
        this.getColumnStorage().add(DisplayName);
        this.getColumnStorage().add(UniqueName);
        this.getColumnStorage().add(Description);
        this.getColumnStorage().add(ServiceLocation);
        this.getColumnStorage().add(ContinueOnFailure);
        this.getColumnStorage().add(MaxRestarts);
        this.getColumnStorage().add(timeout);
        this.getColumnStorage().add(ActivitySchema);
        this.getColumnStorage().add(Inputs);
        this.getColumnStorage().add(flags);
        this.getColumnStorage().add(RestartInterval);
        this.getColumnStorage().add(Outputs);
        this.getColumnStorage().add(OnEnter);
        this.getColumnStorage().add(OnExit);
        this.getColumnStorage().add(StepXml);
        this.getColumnStorage().add(RepeatUntil);
        this.getColumnStorage().add(SuperProcess);
        this.getColumnStorage().add(FormProperties);
    }

    public String getName() {
        return "WF_Steps";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    public WF_Steps_t newInstance() {
        return new WF_Steps_t();
    }

    public void setValues(WF_Steps_t row) {
        super.setValues(row);
    }

}