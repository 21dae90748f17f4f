package telnerex.cte.workflow.db.cs;

import telnerex.cte.db.*;

public class JMAddJobPendingParam_t extends CTEDBStorage {

    public CTEDBInteger r_MsgId = new CTEDBInteger("r_MsgId", 1, false, false);
    public CTEDBString r_ErrorStr = new CTEDBString("r_ErrorStr", 2, false, false);

    public JMAddJobPendingParam_t() {
        super();
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(r_MsgId);
        this.getColumnStorage().add(r_ErrorStr);
    }

    public String getName() {
        return "JMAddJobPendingParam";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_PROCEDURE;
    }

}