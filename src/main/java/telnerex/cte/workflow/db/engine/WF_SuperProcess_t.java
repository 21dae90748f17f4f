package telnerex.cte.workflow.db.engine;

import telnerex.cte.db.*;
import java.util.List;

public class WF_SuperProcess_t extends EngineStorage {

    public static List<WF_SuperProcess_t> select() throws CTEDBException {
        return new WF_SuperProcess_t().executeSelect();
    }

    public static List<WF_SuperProcess_t> select(final String sWhere) throws CTEDBException {
        return new WF_SuperProcess_t().executeSelect(sWhere);
    }

    public static List<WF_SuperProcess_t> select(final String sWhere, final String sOrderBy) throws CTEDBException {
        return new WF_SuperProcess_t().executeSelect(sWhere, sOrderBy);
    }

    public CTEDBInteger SuperProcessId = new CTEDBInteger("SuperProcessId", 1, true, true);
    public CTEDBLong jobId = new CTEDBLong("jobId", 2, false, false);
    public CTEDBInteger ProcessStepId = new CTEDBInteger("ProcessStepId", 3, false, false);
    public CTEDBInteger DeploymentId = new CTEDBInteger("DeploymentId", 4, false, false);
    public CTEDBInteger ContextId = new CTEDBInteger("ContextId", 5, false, false);
    public CTEDBInteger LoopIndex = new CTEDBInteger("LoopIndex", 6, false, false);
    public CTEDBInteger State = new CTEDBInteger("State", 7, false, false);
    public CTEDBInteger Started = new CTEDBInteger("Started", 8, false, false);
    public CTEDBInteger Completed = new CTEDBInteger("Completed", 9, false, false);
    public CTEDBString Execution = new CTEDBString("Execution", 10, false, false);
    public CTEDBString Variables = new CTEDBString("Variables", 11, false, false);

    public WF_SuperProcess_t() {
        super();
        this.initialize();
    }

    public WF_SuperProcess_t(CTEDBConnection connection) {
        super(connection);
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(SuperProcessId);
        this.getColumnStorage().add(jobId);
        this.getColumnStorage().add(ProcessStepId);
        this.getColumnStorage().add(DeploymentId);
        this.getColumnStorage().add(ContextId);
        this.getColumnStorage().add(LoopIndex);
        this.getColumnStorage().add(State);
        this.getColumnStorage().add(Started);
        this.getColumnStorage().add(Completed);
        this.getColumnStorage().add(Execution);
        this.getColumnStorage().add(Variables);
    }

    public String getName() {
        return "WF_SuperProcess";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    public WF_SuperProcess_t newInstance() {
        return new WF_SuperProcess_t();
    }

    public void setValues(WF_SuperProcess_t row) {
        super.setValues(row);
    }

}