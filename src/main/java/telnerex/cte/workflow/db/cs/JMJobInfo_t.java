package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.*;
import java.util.List;

public class JMJobInfo_t extends CommCellStorage {

    public static List<JMJobInfo_t> select() throws CTEDBException {
        return new JMJobInfo_t().executeSelect();
    }

    public static List<JMJobInfo_t> select(final String sWhere) throws CTEDBException {
        return new JMJobInfo_t().executeSelect(sWhere);
    }

    public static List<JMJobInfo_t> select(final String sWhere, final String sOrderBy) throws CTEDBException {
        return new JMJobInfo_t().executeSelect(sWhere, sOrderBy);
    }

    public CTEDBInteger jobId = new CTEDBInteger("jobId", 1, true, false);
    public CTEDBInteger commCellId = new CTEDBInteger("commCellId", 2, true, false);
    public CTEDBInteger opType = new CTEDBInteger("opType", 3, false, false);
    public CTEDBInteger initFrom = new CTEDBInteger("initFrom", 4, false, false);
    public CTEDBInteger userId = new CTEDBInteger("userId", 5, false, false);
    public CTEDBString opUsername = new CTEDBString("opUsername", 6, false, false);
    public CTEDBInteger state = new CTEDBInteger("state", 7, false, false);
    public CTEDBInteger displayState = new CTEDBInteger("displayState", 8, false, false);
    public CTEDBInteger percentcomplete = new CTEDBInteger("percentcomplete", 9, false, false);
    public CTEDBString failureReason = new CTEDBString("failureReason", 10, false, false);
    public CTEDBInteger pendingCause = new CTEDBInteger("pendingCause", 11, false, false);
    public CTEDBInteger errorType = new CTEDBInteger("errorType", 12, false, false);
    public CTEDBInteger noOfGUIMonitors = new CTEDBInteger("noOfGUIMonitors", 13, false, false);
    public CTEDBInteger timeToComplete = new CTEDBInteger("timeToComplete", 14, false, false);
    public CTEDBInteger jobStartTime = new CTEDBInteger("jobStartTime", 15, false, false);
    public CTEDBInteger jobElapsedTime = new CTEDBInteger("jobElapsedTime", 16, false, false);
    public CTEDBInteger elapsedTime = new CTEDBInteger("elapsedTime", 17, false, false);
    public CTEDBInteger serverEndTime = new CTEDBInteger("serverEndTime", 18, false, false);
    public CTEDBInteger attemptStartTime = new CTEDBInteger("attemptStartTime", 19, false, false);
    public CTEDBLong lastStateChangeTime = new CTEDBLong("lastStateChangeTime", 20, false, false);
    public CTEDBInteger lastUpdateFromClient = new CTEDBInteger("lastUpdateFromClient", 21, false, false);
    public CTEDBInteger lastStartOrRun = new CTEDBInteger("lastStartOrRun", 22, false, false);
    public CTEDBInteger startAttempts = new CTEDBInteger("startAttempts", 23, false, false);
    public CTEDBInteger runAttempts = new CTEDBInteger("runAttempts", 24, false, false);
    public CTEDBInteger currentPhase = new CTEDBInteger("currentPhase", 25, false, false);
    public CTEDBString currentPhaseName = new CTEDBString("currentPhaseName", 26, false, false);
    public CTEDBString jobDescription = new CTEDBString("jobDescription", 27, false, false);
    public CTEDBString xmlJobInfo = new CTEDBString("xmlJobInfo", 28, false, false);
    public CTEDBInteger clientPriority = new CTEDBInteger("clientPriority", 29, false, false);
    public CTEDBInteger opPriority = new CTEDBInteger("opPriority", 30, false, false);
    public CTEDBInteger appPriority = new CTEDBInteger("appPriority", 31, false, false);
    public CTEDBInteger restartable = new CTEDBInteger("restartable", 32, false, false);
    public CTEDBInteger preemptable = new CTEDBInteger("preemptable", 33, false, false);
    public CTEDBInteger taskLinkID = new CTEDBInteger("taskLinkID", 34, false, false);
    public CTEDBInteger jobCategory = new CTEDBInteger("jobCategory", 35, false, false);

    public JMJobInfo_t() {
        super();
        this.initialize();
    }

    public JMJobInfo_t(CTEDBConnection connection) {
        super(connection);
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(jobId);
        this.getColumnStorage().add(commCellId);
        this.getColumnStorage().add(opType);
        this.getColumnStorage().add(initFrom);
        this.getColumnStorage().add(userId);
        this.getColumnStorage().add(opUsername);
        this.getColumnStorage().add(state);
        this.getColumnStorage().add(displayState);
        this.getColumnStorage().add(percentcomplete);
        this.getColumnStorage().add(failureReason);
        this.getColumnStorage().add(pendingCause);
        this.getColumnStorage().add(errorType);
        this.getColumnStorage().add(noOfGUIMonitors);
        this.getColumnStorage().add(timeToComplete);
        this.getColumnStorage().add(jobStartTime);
        this.getColumnStorage().add(jobElapsedTime);
        this.getColumnStorage().add(elapsedTime);
        this.getColumnStorage().add(serverEndTime);
        this.getColumnStorage().add(attemptStartTime);
        this.getColumnStorage().add(lastStateChangeTime);
        this.getColumnStorage().add(lastUpdateFromClient);
        this.getColumnStorage().add(lastStartOrRun);
        this.getColumnStorage().add(startAttempts);
        this.getColumnStorage().add(runAttempts);
        this.getColumnStorage().add(currentPhase);
        this.getColumnStorage().add(currentPhaseName);
        this.getColumnStorage().add(jobDescription);
        this.getColumnStorage().add(xmlJobInfo);
        this.getColumnStorage().add(clientPriority);
        this.getColumnStorage().add(opPriority);
        this.getColumnStorage().add(appPriority);
        this.getColumnStorage().add(restartable);
        this.getColumnStorage().add(preemptable);
        this.getColumnStorage().add(taskLinkID);
        this.getColumnStorage().add(jobCategory);
    }

    public String getName() {
        return "JMJobInfo";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    public JMJobInfo_t newInstance() {
        return new JMJobInfo_t();
    }

    public void setValues(JMJobInfo_t row) {
        super.setValues(row);
    }

}