package telnerex.cte.workflow.db.engine;

import telnerex.cte.db.*;
import java.util.List;

public class WF_Trigger_t extends EngineStorage {

    public static List<WF_Trigger_t> select() throws CTEDBException {
        return new WF_Trigger_t().executeSelect();
    }

    public static List<WF_Trigger_t> select(final String sWhere) throws CTEDBException {
        return new WF_Trigger_t().executeSelect(sWhere);
    }

    public static List<WF_Trigger_t> select(final String sWhere, final String sOrderBy) throws CTEDBException {
        return new WF_Trigger_t().executeSelect(sWhere, sOrderBy);
    }

    public CTEDBInteger TriggerId = new CTEDBInteger("TriggerId", 1, true, true);
    public CTEDBLong jobId = new CTEDBLong("jobId", 2, false, false);
    public CTEDBInteger commCellId = new CTEDBInteger("commCellId", 3, false, false);
    public CTEDBString Message = new CTEDBString("Message", 4, false, false);

    public WF_Trigger_t() {
        super();
        this.initialize();
    }

    public WF_Trigger_t(CTEDBConnection connection) {
        super(connection);
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(TriggerId);
        this.getColumnStorage().add(jobId);
        this.getColumnStorage().add(commCellId);
        this.getColumnStorage().add(Message);
    }

    public String getName() {
        return "WF_Trigger";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    public WF_Trigger_t newInstance() {
        return new WF_Trigger_t();
    }

    public void setValues(WF_Trigger_t row) {
        super.setValues(row);
    }

}