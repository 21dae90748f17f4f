package telnerex.cte.workflow.db.engine;

import telnerex.cte.db.*;
import java.util.List;

public class WF_Process_t extends EngineStorage {

    public static List<WF_Process_t> select() throws CTEDBException {
        return new WF_Process_t().executeSelect();
    }

    public static List<WF_Process_t> select(final String sWhere) throws CTEDBException {
        return new WF_Process_t().executeSelect(sWhere);
    }

    public static List<WF_Process_t> select(final String sWhere, final String sOrderBy) throws CTEDBException {
        return new WF_Process_t().executeSelect(sWhere, sOrderBy);
    }

    public CTEDBLong jobId = new CTEDBLong("jobId", 1, true, false);
    public CTEDBInteger commCellId = new CTEDBInteger("commCellId", 2, true, false);
    public CTEDBInteger DeploymentId = new CTEDBInteger("DeploymentId", 3, false, false);
    public CTEDBString processId = new CTEDBString("processId", 4, false, false);
    public CTEDBInteger userId = new CTEDBInteger("userId", 5, false, false);
    public CTEDBInteger taskId = new CTEDBInteger("taskId", 6, false, false);
    public CTEDBInteger subTaskId = new CTEDBInteger("subTaskId", 7, false, false);
    public CTEDBInteger initFrom = new CTEDBInteger("initFrom", 8, false, false);
    public CTEDBInteger localeId = new CTEDBInteger("localeId", 9, false, false);
    public CTEDBInteger flags = new CTEDBInteger("flags", 10, false, false);
    public CTEDBInteger Status = new CTEDBInteger("Status", 11, false, false);
    public CTEDBInteger State = new CTEDBInteger("State", 12, false, false);
    public CTEDBInteger StartTime = new CTEDBInteger("StartTime", 13, false, false);
    public CTEDBInteger EndTime = new CTEDBInteger("EndTime", 14, false, false);
    public CTEDBInteger Modified = new CTEDBInteger("Modified", 15, false, false);
    public CTEDBLong pendingTime = new CTEDBLong("pendingTime", 16, false, false);
    public CTEDBInteger completed = new CTEDBInteger("completed", 17, false, false);
    public CTEDBInteger statusCode = new CTEDBInteger("statusCode", 18, false, false);
    public CTEDBString sessionId = new CTEDBString("sessionId", 19, false, false);
    public CTEDBString logFile = new CTEDBString("logFile", 20, false, false);
    public CTEDBString jobDescription = new CTEDBString("jobDescription", 21, false, false);
    public CTEDBString Inputs = new CTEDBString("Inputs", 22, false, false);
    public CTEDBString outputs = new CTEDBString("outputs", 23, false, false);
    public CTEDBString Execution = new CTEDBString("Execution", 24, false, false);
    public CTEDBString xmlJobInfo = new CTEDBString("xmlJobInfo", 25, false, false);

    public WF_Process_t() {
        super();
        this.initialize();
    }

    public WF_Process_t(CTEDBConnection connection) {
        super(connection);
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(jobId);
        this.getColumnStorage().add(commCellId);
        this.getColumnStorage().add(DeploymentId);
        this.getColumnStorage().add(processId);
        this.getColumnStorage().add(userId);
        this.getColumnStorage().add(taskId);
        this.getColumnStorage().add(subTaskId);
        this.getColumnStorage().add(initFrom);
        this.getColumnStorage().add(localeId);
        this.getColumnStorage().add(flags);
        this.getColumnStorage().add(Status);
        this.getColumnStorage().add(State);
        this.getColumnStorage().add(StartTime);
        this.getColumnStorage().add(EndTime);
        this.getColumnStorage().add(Modified);
        this.getColumnStorage().add(pendingTime);
        this.getColumnStorage().add(completed);
        this.getColumnStorage().add(statusCode);
        this.getColumnStorage().add(sessionId);
        this.getColumnStorage().add(logFile);
        this.getColumnStorage().add(jobDescription);
        this.getColumnStorage().add(Inputs);
        this.getColumnStorage().add(outputs);
        this.getColumnStorage().add(Execution);
        this.getColumnStorage().add(xmlJobInfo);
    }

    public String getName() {
        return "WF_Process";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    public WF_Process_t newInstance() {
        return new WF_Process_t();
    }

    public void setValues(WF_Process_t row) {
        super.setValues(row);
    }

}