package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.*;
import java.util.List;

public class JMAdminJobAttemptInfoTable_t extends CommCellStorage {

    public static List<JMAdminJobAttemptInfoTable_t> select() throws CTEDBException {
        return new JMAdminJobAttemptInfoTable_t().executeSelect();
    }

    public static List<JMAdminJobAttemptInfoTable_t> select(final String sWhere) throws CTEDBException {
        return new JMAdminJobAttemptInfoTable_t().executeSelect(sWhere);
    }

    public static List<JMAdminJobAttemptInfoTable_t> select(final String sWhere, final String sOrderBy) throws CTEDBException {
        return new JMAdminJobAttemptInfoTable_t().executeSelect(sWhere, sOrderBy);
    }

    public CTEDBInteger jobId = new CTEDBInteger("jobId", 1, true, false);
    public CTEDBInteger commCellId = new CTEDBInteger("commCellId", 2, true, false);
    public CTEDBInteger phaseNum = new CTEDBInteger("phaseNum", 3, true, false);
    public CTEDBInteger attemptNum = new CTEDBInteger("attemptNum", 4, true, false);
    public CTEDBString phaseName = new CTEDBString("phaseName", 5, false, false);
    public CTEDBInteger status = new CTEDBInteger("status", 6, false, false);
    public CTEDBInteger startTime = new CTEDBInteger("startTime", 7, false, false);
    public CTEDBInteger endTime = new CTEDBInteger("endTime", 8, false, false);
    public CTEDBInteger elapsedTime = new CTEDBInteger("elapsedTime", 9, false, false);
    public CTEDBString failureReason = new CTEDBString("failureReason", 10, false, false);
    public CTEDBInteger writeTime = new CTEDBInteger("writeTime", 11, false, false);
    public CTEDBLong embeddedObjects = new CTEDBLong("embeddedObjects", 12, false, false);
    public CTEDBLong uncompBytes = new CTEDBLong("uncompBytes", 13, false, false);
    public CTEDBLong numFiles = new CTEDBLong("numFiles", 14, false, false);
    public CTEDBLong skippedItems = new CTEDBLong("skippedItems", 15, false, false);
    public CTEDBLong TotalSize = new CTEDBLong("TotalSize", 16, false, false);
    public CTEDBLong nwTransBytes = new CTEDBLong("nwTransBytes", 17, false, false);
    public CTEDBInteger totalAllocationTime = new CTEDBInteger("totalAllocationTime", 18, false, false);
    public CTEDBInteger totalWaitTimeBeforeAllocation = new CTEDBInteger("totalWaitTimeBeforeAllocation", 19, false, false);

    public JMAdminJobAttemptInfoTable_t() {
        super();
        this.initialize();
    }

    public JMAdminJobAttemptInfoTable_t(CTEDBConnection connection) {
        super(connection);
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(jobId);
        this.getColumnStorage().add(commCellId);
        this.getColumnStorage().add(phaseNum);
        this.getColumnStorage().add(attemptNum);
        this.getColumnStorage().add(phaseName);
        this.getColumnStorage().add(status);
        this.getColumnStorage().add(startTime);
        this.getColumnStorage().add(endTime);
        this.getColumnStorage().add(elapsedTime);
        this.getColumnStorage().add(failureReason);
        this.getColumnStorage().add(writeTime);
        this.getColumnStorage().add(embeddedObjects);
        this.getColumnStorage().add(uncompBytes);
        this.getColumnStorage().add(numFiles);
        this.getColumnStorage().add(skippedItems);
        this.getColumnStorage().add(TotalSize);
        this.getColumnStorage().add(nwTransBytes);
        this.getColumnStorage().add(totalAllocationTime);
        this.getColumnStorage().add(totalWaitTimeBeforeAllocation);
    }

    public String getName() {
        return "JMAdminJobAttemptInfoTable";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    public JMAdminJobAttemptInfoTable_t newInstance() {
        return new JMAdminJobAttemptInfoTable_t();
    }

    public void setValues(JMAdminJobAttemptInfoTable_t row) {
        super.setValues(row);
    }

}