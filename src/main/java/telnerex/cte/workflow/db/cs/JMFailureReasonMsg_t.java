package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.*;
import java.util.List;

public class JMFailureReasonMsg_t extends CommCellStorage {

    public static List<JMFailureReasonMsg_t> select() throws CTEDBException {
        return new JMFailureReasonMsg_t().executeSelect();
    }

    public static List<JMFailureReasonMsg_t> select(final String sWhere) throws CTEDBException {
        return new JMFailureReasonMsg_t().executeSelect(sWhere);
    }

    public static List<JMFailureReasonMsg_t> select(final String sWhere, final String sOrderBy) throws CTEDBException {
        return new JMFailureReasonMsg_t().executeSelect(sWhere, sOrderBy);
    }

    public CTEDBInteger id = new CTEDBInteger("id", 1, true, true);
    public CTEDBInteger jobId = new CTEDBInteger("jobId", 2, false, false);
    public CTEDBInteger commCellId = new CTEDBInteger("commCellId", 3, false, false);
    public CTEDBInteger messageId = new CTEDBInteger("messageId", 4, false, false);
    public CTEDBInteger paramNum = new CTEDBInteger("paramNum", 5, false, false);
    public CTEDBInteger errorType = new CTEDBInteger("errorType", 6, false, false);
    public CTEDBString client = new CTEDBString("client", 7, false, false);
    public CTEDBString subsystem = new CTEDBString("subsystem", 8, false, false);
    public CTEDBInteger copyId = new CTEDBInteger("copyId", 9, false, false);
    public CTEDBInteger rcId = new CTEDBInteger("rcId", 10, false, false);
    public CTEDBInteger reservationId = new CTEDBInteger("reservationId", 11, false, false);
    public CTEDBInteger flags = new CTEDBInteger("flags", 12, false, false);
    public CTEDBInteger guiAlertColorLevel = new CTEDBInteger("guiAlertColorLevel", 13, false, false);
    public CTEDBInteger clientVersion = new CTEDBInteger("clientVersion", 14, false, false);
    public CTEDBInteger serverVersion = new CTEDBInteger("serverVersion", 15, false, false);
    public CTEDBInteger iDA = new CTEDBInteger("iDA", 16, false, false);
    public CTEDBInteger opType = new CTEDBInteger("opType", 17, false, false);
    public CTEDBInteger phaseNumber = new CTEDBInteger("phaseNumber", 18, false, false);
    public CTEDBInteger customMessageId = new CTEDBInteger("customMessageId", 19, false, false);
    public CTEDBInteger failureReasonTime = new CTEDBInteger("failureReasonTime", 20, false, false);

    public JMFailureReasonMsg_t() {
        super();
        this.initialize();
    }

    public JMFailureReasonMsg_t(CTEDBConnection connection) {
        super(connection);
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(id);
        this.getColumnStorage().add(jobId);
        this.getColumnStorage().add(commCellId);
        this.getColumnStorage().add(messageId);
        this.getColumnStorage().add(paramNum);
        this.getColumnStorage().add(errorType);
        this.getColumnStorage().add(client);
        this.getColumnStorage().add(subsystem);
        this.getColumnStorage().add(copyId);
        this.getColumnStorage().add(rcId);
        this.getColumnStorage().add(reservationId);
        this.getColumnStorage().add(flags);
        this.getColumnStorage().add(guiAlertColorLevel);
        this.getColumnStorage().add(clientVersion);
        this.getColumnStorage().add(serverVersion);
        this.getColumnStorage().add(iDA);
        this.getColumnStorage().add(opType);
        this.getColumnStorage().add(phaseNumber);
        this.getColumnStorage().add(customMessageId);
        this.getColumnStorage().add(failureReasonTime);
    }

    public String getName() {
        return "JMFailureReasonMsg";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    public JMFailureReasonMsg_t newInstance() {
        return new JMFailureReasonMsg_t();
    }

    public void setValues(JMFailureReasonMsg_t row) {
        super.setValues(row);
    }

}