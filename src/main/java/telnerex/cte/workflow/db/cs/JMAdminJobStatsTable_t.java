package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.*;
import java.util.List;

public class JMAdminJobStatsTable_t extends CommCellStorage {

    public static List<JMAdminJobStatsTable_t> select() throws CTEDBException {
        return new JMAdminJobStatsTable_t().executeSelect();
    }

    public static List<JMAdminJobStatsTable_t> select(final String sWhere) throws CTEDBException {
        return new JMAdminJobStatsTable_t().executeSelect(sWhere);
    }

    public static List<JMAdminJobStatsTable_t> select(final String sWhere, final String sOrderBy) throws CTEDBException {
        return new JMAdminJobStatsTable_t().executeSelect(sWhere, sOrderBy);
    }

    public CTEDBInteger jobId = new CTEDBInteger("jobId", 1, true, false);
    public CTEDBInteger commCellId = new CTEDBInteger("commCellId", 2, true, false);
    public CTEDBInteger opType = new CTEDBInteger("opType", 3, false, false);
    public CTEDBInteger status = new CTEDBInteger("status", 4, false, false);
    public CTEDBInteger version = new CTEDBInteger("version", 5, false, false);
    public CTEDBString username = new CTEDBString("username", 6, false, false);
    public CTEDBInteger failureErrorCode = new CTEDBInteger("failureErrorCode", 7, false, false);
    public CTEDBInteger initFrom = new CTEDBInteger("initFrom", 8, false, false);
    public CTEDBString failureReason = new CTEDBString("failureReason", 9, false, false);
    public CTEDBInteger servStart = new CTEDBInteger("servStart", 10, false, false);
    public CTEDBInteger servEnd = new CTEDBInteger("servEnd", 11, false, false);
    public CTEDBInteger cloudId = new CTEDBInteger("cloudId", 12, false, false);
    public CTEDBInteger workFlowId = new CTEDBInteger("workFlowId", 13, false, false);
    public CTEDBInteger subTaskId = new CTEDBInteger("subTaskId", 14, false, false);
    public CTEDBInteger archGrpID = new CTEDBInteger("archGrpID", 15, false, false);
    public CTEDBString archGrpName = new CTEDBString("archGrpName", 16, false, false);
    public CTEDBInteger archGrpCopyID = new CTEDBInteger("archGrpCopyID", 17, false, false);
    public CTEDBString otherOpName = new CTEDBString("otherOpName", 18, false, false);
    public CTEDBInteger AP_NumDays = new CTEDBInteger("AP_NumDays", 19, false, false);
    public CTEDBInteger AP_IsForecast = new CTEDBInteger("AP_IsForecast", 20, false, false);
    public CTEDBInteger AP_SeqNum = new CTEDBInteger("AP_SeqNum", 21, false, false);
    public CTEDBInteger AC_NewMediaFlag = new CTEDBInteger("AC_NewMediaFlag", 22, false, false);
    public CTEDBInteger ER_BkpLevel = new CTEDBInteger("ER_BkpLevel", 23, false, false);
    public CTEDBString ER_DbName = new CTEDBString("ER_DbName", 24, false, false);
    public CTEDBString ER_Destination = new CTEDBString("ER_Destination", 25, false, false);
    public CTEDBInteger ER_SendCount = new CTEDBInteger("ER_SendCount", 26, false, false);
    public CTEDBInteger ER_MediasUsed = new CTEDBInteger("ER_MediasUsed", 27, false, false);
    public CTEDBInteger LibraryID = new CTEDBInteger("LibraryID", 28, false, false);
    public CTEDBInteger MI_InventoryType = new CTEDBInteger("MI_InventoryType", 29, false, false);
    public CTEDBInteger noOfStreams = new CTEDBInteger("noOfStreams", 30, false, false);
    public CTEDBInteger appID = new CTEDBInteger("appID", 31, false, false);
    public CTEDBLong TotalSize = new CTEDBLong("TotalSize", 32, false, false);
    public CTEDBLong embeddedObjects = new CTEDBLong("embeddedObjects", 33, false, false);
    public CTEDBLong uncompBytes = new CTEDBLong("uncompBytes", 34, false, false);
    public CTEDBLong numFiles = new CTEDBLong("numFiles", 35, false, false);
    public CTEDBLong skippedItems = new CTEDBLong("skippedItems", 36, false, false);
    public CTEDBLong nwTransBytes = new CTEDBLong("nwTransBytes", 37, false, false);
    public CTEDBInteger fromTime = new CTEDBInteger("fromTime", 38, false, false);
    public CTEDBInteger toTime = new CTEDBInteger("toTime", 39, false, false);

    public JMAdminJobStatsTable_t() {
        super();
        this.initialize();
    }

    public JMAdminJobStatsTable_t(CTEDBConnection connection) {
        super(connection);
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(jobId);
        this.getColumnStorage().add(commCellId);
        this.getColumnStorage().add(opType);
        this.getColumnStorage().add(status);
        this.getColumnStorage().add(version);
        this.getColumnStorage().add(username);
        this.getColumnStorage().add(failureErrorCode);
        this.getColumnStorage().add(initFrom);
        this.getColumnStorage().add(failureReason);
        this.getColumnStorage().add(servStart);
        this.getColumnStorage().add(servEnd);
        this.getColumnStorage().add(cloudId);
        this.getColumnStorage().add(workFlowId);
        this.getColumnStorage().add(subTaskId);
        this.getColumnStorage().add(archGrpID);
        this.getColumnStorage().add(archGrpName);
        this.getColumnStorage().add(archGrpCopyID);
        this.getColumnStorage().add(otherOpName);
        this.getColumnStorage().add(AP_NumDays);
        this.getColumnStorage().add(AP_IsForecast);
        this.getColumnStorage().add(AP_SeqNum);
        this.getColumnStorage().add(AC_NewMediaFlag);
        this.getColumnStorage().add(ER_BkpLevel);
        this.getColumnStorage().add(ER_DbName);
        this.getColumnStorage().add(ER_Destination);
        this.getColumnStorage().add(ER_SendCount);
        this.getColumnStorage().add(ER_MediasUsed);
        this.getColumnStorage().add(LibraryID);
        this.getColumnStorage().add(MI_InventoryType);
        this.getColumnStorage().add(noOfStreams);
        this.getColumnStorage().add(appID);
        this.getColumnStorage().add(TotalSize);
        this.getColumnStorage().add(embeddedObjects);
        this.getColumnStorage().add(uncompBytes);
        this.getColumnStorage().add(numFiles);
        this.getColumnStorage().add(skippedItems);
        this.getColumnStorage().add(nwTransBytes);
        this.getColumnStorage().add(fromTime);
        this.getColumnStorage().add(toTime);
    }

    public String getName() {
        return "JMAdminJobStatsTable";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    public JMAdminJobStatsTable_t newInstance() {
        return new JMAdminJobStatsTable_t();
    }

    public void setValues(JMAdminJobStatsTable_t row) {
        super.setValues(row);
    }

}