package telnerex.cte.workflow.db.engine;

import telnerex.cte.db.*;
import java.util.List;

public class WF_Session_t extends EngineStorage {

    public static List<WF_Session_t> select() throws CTEDBException {
        return new WF_Session_t().executeSelect();
    }

    public static List<WF_Session_t> select(final String sWhere) throws CTEDBException {
        return new WF_Session_t().executeSelect(sWhere);
    }

    public static List<WF_Session_t> select(final String sWhere, final String sOrderBy) throws CTEDBException {
        return new WF_Session_t().executeSelect(sWhere, sOrderBy);
    }

    public CTEDBInteger id = new CTEDBInteger("id", 1, true, true);
    public CTEDBLong jobId = new CTEDBLong("jobId", 2, false, false);
    public CTEDBInteger commCellId = new CTEDBInteger("commCellId", 3, false, false);

    public WF_Session_t() {
        super();
        this.initialize();
    }

    public WF_Session_t(CTEDBConnection connection) {
        super(connection);
        this.initialize();
    }

    protected void initialize() {
        this.getColumnStorage().clear();
        this.getColumnStorage().add(id);
        this.getColumnStorage().add(jobId);
        this.getColumnStorage().add(commCellId);
    }

    public String getName() {
        return "WF_Session";
    }

    public CTEDBStorageType getType() {
        return CTEDBStorageType.CTEDB_TABLE;
    }

    public WF_Session_t newInstance() {
        return new WF_Session_t();
    }

    public void setValues(WF_Session_t row) {
        super.setValues(row);
    }

}